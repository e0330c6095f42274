package app.main;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 asks for the delete confirmation; every other kind ends edit mode.
 */
public final class ViewActionHandler implements Consumer {
    public final int kind;
    public final MainView view;

    public ViewActionHandler(MainView mainView, int kind) {
        this.kind = kind;
        this.view = mainView;

    }
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                view.showDeleteDialog();
                break;
            case 1:
                view.exitEditMode();
                break;
            default:
                view.exitEditMode();
                break;
        }
    }
}
