package app.main;

import android.content.Intent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import model.Note;
import navigation.Navigator;
import app.notes.dao.NoteDao;
import app.ui.BasePresenter;
import com.ls.notes.feature.apps.AppsActivity;
import com.ls.notes.feature.backup.BackupActivity;
import com.ls.notes.feature.setting.SettingActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds: 0 theme colour, 1 settings, 2 apps, 3 backup, 5 night mode, 6 delete, any other pin
 * toggle. apply reports whether the ids cover every note.
 */
public final class NoteListHandler implements Consumer, BiFunction {
    public final int kind;
    public final MainPresenter presenter;

    public NoteListHandler(MainPresenter mainPresenter, int kind) {

        this.kind = kind;
        switch (kind) {

            default:
                this.presenter = mainPresenter;
                break;
        }

    }

    @Override
    public Object apply(Object obj, Object obj1) {
        MainPresenter presenter = this.presenter;
        kotlin.Unit unit = (kotlin.Unit) obj;
        List<Long> list = (List) obj1;

        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$noName_0");
        Intrinsics.checkNotNullParameter(list, "ids");
        // Compares counts only, so a list with duplicate ids can still equal the total.
        return list.size() == presenter.noteDao.getAllNotes().size();
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            // Deletes exactly the ids emitted, with no confirmation step here.
            case 6:
                MainPresenter mainPresenter6 = this.presenter;
                List<Long> list = (List<Long>) o;
                Intrinsics.checkNotNullParameter(mainPresenter6, "this$0");
                NoteDao noteDao = mainPresenter6.noteDao;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                noteDao.deleteByIds(list);
                break;


            case 5:
                BasePresenter basePresenter = this.presenter;
                Boolean nightMode = (Boolean) o;
                Intrinsics.checkNotNullParameter(basePresenter, "this$0");
                basePresenter.reduce(new NightModeReducer(nightMode));
                break;

            case 1:
                MainPresenter mainPresenter1 = this.presenter;
                kotlin.Unit unit = (kotlin.Unit) o;
                Intrinsics.checkNotNullParameter(mainPresenter1, "this$0");
                Navigator settings3 = mainPresenter1.navigator;
                settings3.startActivity(new Intent(settings3.context, SettingActivity.class));

                break;
            case 2:
                MainPresenter mainPresenter2 = this.presenter;
                kotlin.Unit unit2 = (kotlin.Unit) o;

                Intrinsics.checkNotNullParameter(mainPresenter2, "this$0");
                Navigator settings = mainPresenter2.navigator;

                settings.startActivity(new Intent(settings.context, AppsActivity.class));

                break;
            case 3:
                MainPresenter mainPresenter3 = this.presenter;
                kotlin.Unit unit3 = (kotlin.Unit) o;
                Intrinsics.checkNotNullParameter(mainPresenter3, "this$0");
                Navigator settings2 = mainPresenter3.navigator;
                settings2.startActivity(new Intent(settings2.context, BackupActivity.class));
                break;
            case 0:
                BasePresenter basePresenter1 = this.presenter;
                Integer integer = (Integer) o;
                Intrinsics.checkNotNullParameter(basePresenter1, "this$0");
                basePresenter1.reduce(new ThemeColorReducer(integer));
                break;


            default:
                MainPresenter mainPresenter = this.presenter;
                List<Long> list2 = (List<Long>) o;
                Intrinsics.checkNotNullParameter(mainPresenter, "this$0");
                boolean pin = true;
                NoteDao noteDao1 = mainPresenter.noteDao;
                Intrinsics.checkNotNullExpressionValue(list2, "ids");
                List<Note> notesByIds = noteDao1.getNotesByIds(list2);
                Iterator<Note> iterator = notesByIds.iterator();
                int balance = 0;
                // Decided by which flag state most of the selected notes have.
                while (iterator.hasNext()) {
                    // For example, 3 unpinned and 1 pinned give a balance of 2, so all of them are
                    // pinned; a tie also pins.
                    balance += iterator.next().isPin ? -1 : 1;
                }
                if (balance < 0) {
                    pin = false;
                }
                if (pin) {
                    noteDao1.updatePinned(list2, true);

                } else {
                    noteDao1.setPinned(list2, false);
                }

        }
    }

}
