package com.ls.notes.data.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import manager.PermissionManager;

/**
 * Storage means reading images (READ_MEDIA_IMAGES from Android 13, external storage before) and,
 * up to Android 9, writing the camera's picture to shared storage.
 */
public final class PermissionManagerImpl implements PermissionManager {
    /**
     * Permission checks run against this context.
     */
    public final Context context;

    public PermissionManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasCameraPermission() {
        return granted(Manifest.permission.CAMERA);
    }

    /**
     * True only when every permission for the device's level is granted; below Android 10 that
     * means both read and write.
     */
    @Override
    public boolean hasStoragePermission() {
        for (String permission : storagePermissions()) {
            if (!granted(permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestCameraPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    @Override
    public void requestStoragePermission(Activity activity, int requestCode) {
        // Requests the same set that hasStoragePermission checks, so granting all of them makes it
        // return true.
        ActivityCompat.requestPermissions(activity, storagePermissions(), requestCode);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a new array on each call.
     */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
