package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Animates the editor's blocks as they are added, moved and removed: RecyclerView's default animations. */
public final class FormatItemAnimator extends DefaultItemAnimator {
}
