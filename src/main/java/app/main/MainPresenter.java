/*
 * Holds the navigator, note DAO and preferences used by the main screen's handlers.
 */
package app.main;

import navigation.Navigator;
import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import app.ui.BasePresenter;

public final class MainPresenter extends BasePresenter<MainView, MainState> {
    public final AppPreferences prefs;
    public final Navigator navigator;
    public final NoteDao noteDao;

    public MainPresenter(Navigator navigator, NoteDao noteDao, AppPreferences appPreferences) {
        // Mask 2 makes the notes default to an empty list; the theme colour and night mode come
        // from the stored preferences.
        super(new MainState(((Number) appPreferences.themeColor.get()).intValue(), null, ((Boolean) appPreferences.isNightMode.get()).booleanValue(), 2));
        this.navigator = navigator;
        this.noteDao = noteDao;
        this.prefs = appPreferences;
    }
}
