package listener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.ui.ContextUtilsKt;

import com.ls.notes.feature.crop.CropImageActivity;
import com.ls.notes.feature.crop.CropView;
import com.soha.notes.notebook.R;

import crop.AspectType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The crop screen's buttons: 0 back (no result), 1 done (the crop, saved to a file, is the
 * result), 2 to 6 the aspect buttons in AspectType's order.
 */
public final class CropClickListener implements View.OnClickListener {
    public final CropImageActivity activity;
    public final int kind;

    public CropClickListener(CropImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind above 1 is an aspect button. kind - 2 indexes AspectType, so kinds past 6
        // throw ArrayIndexOutOfBoundsException.
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                done();
                break;
            default:
                activity.modeRelay.onNext(AspectType.values()[kind - 2]);
        }
    }

    /** Writes the crop to a JPEG in the app's files and returns its file uri with RESULT_OK. */
    private void done() {
        Bitmap cropped = ((CropView) activity.findViewById(R.id.cropView)).getCroppedBitmap();
        // Before an image is loaded, the click does nothing.
        if (cropped == null) {
            return;
        }
        try {
            // A new unique name in the app's own files directory, so repeated crops never
            // overwrite each other.
            File file = File.createTempFile("crop_", ".jpg", activity.getFilesDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Set only after the JPEG is fully written and closed.
            activity.tempFile = file;
        } catch (IOException e) {
            // On a failed write, the screen stays open and no result is set.
            ContextUtilsKt.showToast(activity, R.string.something_wrong);
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(activity.tempFile)));
        activity.finish();
    }
}
