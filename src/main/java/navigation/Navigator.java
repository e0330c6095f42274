package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ls.notes.feature.crop.CropImageActivity;
import com.ls.notes.feature.note.NoteActivity;

import app.service.AnalyticsSink;

/**
 * The app's navigator: opens its screens, the store page and the image picker. It holds the
 * application context, so every screen it opens starts in a new task.
 */
public final class Navigator {
    public final Context context;
    public final AnalyticsSink analytics;

    public Navigator(Context context, AnalyticsSink analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same as startActivity.
     */
    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Same as startActivity.
     */
    public void launch(Intent intent) {
        startActivity(intent);
    }

    /** Opens the editor on a note; -1 opens a new note. */
    public void openNote(long noteId) {
        // The key must match the one the editor reads.
        startActivity(new Intent(context, NoteActivity.class).putExtra("NOTE_ID_EXTRA", noteId));
    }

    /** Opens another app's screen; nothing happens when no app can take the intent. */
    public void startExternalActivity(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app to take it
        }
    }

    public void rateApp() {
        // Both open the store page of this very package, so a build under another id opens that
        // id's page.
        startExternalActivity(storePage());
    }

    public void openAppUpdate() {
        startExternalActivity(storePage());
    }

    private Intent storePage() {
        // A market: Uri needs a store app; without one, startExternalActivity does nothing.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    /** Opens the crop screen on an image; its result comes back to the activity with that code. */
    public void startCrop(Activity activity, Uri imageUri, int requestCode) {
        // Started from the activity, not the app context, so the result comes back to it; the Uri
        // goes as a string.
        activity.startActivityForResult(new Intent(activity, CropImageActivity.class)
                .putExtra("IMAGE_URI_EXTRA", imageUri.toString()), requestCode);
    }

    public Intent pickImageIntent() {
        // Any image type; the picked image's Uri comes back in the result's data.
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }
}
