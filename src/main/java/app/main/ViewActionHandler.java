/*
 * Forwards each Rx event to one edit-mode call on the view, chosen by kind, and ignores the
 * event's value entirely.
 */
package app.main;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 toggles edit mode; every other kind ends edit mode.
 */
public final class ViewActionHandler implements Consumer {
    public final int kind;
    public final MainView view;

    public ViewActionHandler(MainView mainView, int kind) {
        this.kind = kind;
        this.view = mainView;

    }
    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                view.toggleEditMode();
                break;
            // Kind 1 and the default branch make the same call.
            case 1:
                view.exitEditMode();
                break;
            default:
                view.exitEditMode();
                break;
        }
    }
}
