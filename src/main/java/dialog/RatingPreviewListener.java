/*
 * Touch listener that swaps a preview image to match the current rating bar value in the same
 * dialog, returning false so the touched view still processes the event.
 */
package dialog;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.soha.notes.notebook.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPreviewListener implements View.OnTouchListener {
    public final Dialog dialog;

    public RatingPreviewListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // Ratings map by upper bound: up to 1 gives star_1, above 1 up to 2 gives star_2, and so
        // on; e.g. 2.5 gives star_3 and anything above 4 gives star_5.
        if (((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).getRating() <= 1.0f) {
            ((AppCompatImageView) dialog.findViewById(R.id.preview)).setImageResource(R.drawable.star_1);
        } else if (((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).getRating() <= 2.0f) {
            ((AppCompatImageView) dialog.findViewById(R.id.preview)).setImageResource(R.drawable.star_2);
        } else if (((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).getRating() <= 3.0f) {
            ((AppCompatImageView) dialog.findViewById(R.id.preview)).setImageResource(R.drawable.star_3);
        } else if (((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).getRating() <= 4.0f) {
            ((AppCompatImageView) dialog.findViewById(R.id.preview)).setImageResource(R.drawable.star_4);
        } else {
            ((AppCompatImageView) dialog.findViewById(R.id.preview)).setImageResource(R.drawable.star_5);
        }
        // Not consuming the event leaves normal touch handling in place.
        return false;
    }
}
