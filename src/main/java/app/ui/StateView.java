/*
 * Lifecycle-owning screen that draws each state a presenter hands it.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

public interface StateView<State> extends LifecycleOwner {
    void render(State state);
}
