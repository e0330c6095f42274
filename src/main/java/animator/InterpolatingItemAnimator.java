package animator;

import android.animation.TimeInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's default item animations, with the given interpolator for rows that appear,
 * disappear or move.
 */
public class InterpolatingItemAnimator extends DefaultItemAnimator {
    /**
     * Used for add, remove and move only; change animations keep the default interpolator.
     */
    public final TimeInterpolator interpolator;

    public InterpolatingItemAnimator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    // Each animate* call resets the row's animator to the default interpolator first, so ours is
    // set after it; the pending animation then runs with it.
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // super's result passes through unchanged; true asks RecyclerView to run the pending
        // animations later.
        boolean pending = super.animateAdd(holder);
        holder.itemView.animate().setInterpolator(interpolator);
        return pending;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        boolean pending = super.animateRemove(holder);
        holder.itemView.animate().setInterpolator(interpolator);
        return pending;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        boolean pending = super.animateMove(holder, fromX, fromY, toX, toY);
        holder.itemView.animate().setInterpolator(interpolator);
        return pending;
    }
}
