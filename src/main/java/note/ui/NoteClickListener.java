/*
 * A click listener whose type picks the action. Type 0 pushes a signal into the activity's
 * pinClicks stream, and every other type acts as a back press.
 */
package note.ui;

import android.view.View;

import com.ls.notes.feature.note.NoteActivity;

import kotlin.Unit;

public final class NoteClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int type;
    public final NoteActivity activity;

    public NoteClickListener(NoteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.pinClicks.onNext(Unit.INSTANCE);
                return;
            // Any type other than 0 lands here, negative values included.
            default:
                activity.onBackPressed();
                return;
        }
    }
}
