/*
 * Calls that the main screen's handlers make on the screen for edit mode and note selection.
 */
package app.main;

import app.ui.StateView;

import java.util.List;

public interface MainView extends StateView<MainState> {
    void selectAll(List<Long> ids);

    void exitEditMode();

    void clearSelection();

    void setItemsChecked(List<Long> ids, boolean showPin);

    void toggleEditMode();
}
