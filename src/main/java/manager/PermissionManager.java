package manager;

import android.app.Activity;

/** The runtime permissions an image block needs. */
public interface PermissionManager {
    boolean hasCameraPermission();

    boolean hasStoragePermission();

    /**
     * The request code lets the activity tell the answers apart.
     */
    void requestCameraPermission(Activity activity, int requestCode);

    void requestStoragePermission(Activity activity, int requestCode);
}
