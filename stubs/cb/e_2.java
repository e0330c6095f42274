// Stand-in for the built app's ItemAnimator(Interpolator) (obfuscated name cb.e_2; no library match known): hands on to RecyclerView's DefaultItemAnimator.
package cb;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class e_2 extends DefaultItemAnimator {
    public e_2(Interpolator interpolator) {
        // DefaultItemAnimator runs its own interpolator, so the given one is not used.
    }
}
