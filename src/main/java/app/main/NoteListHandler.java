/*
 * Runs the presenter-side reaction to one main-screen event chosen by kind. A reaction updates
 * state through a reducer, starts another screen through the navigator, or changes notes through
 * the DAO. As a BiFunction it ignores the Unit event and looks only at the id list.
 */
package app.main;

import android.content.Intent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import model.Note;
import app.notes.dao.NoteDao;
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
        // The switch has only a default branch, so every kind stores the presenter.
        switch (kind) {

            default:
                this.presenter = mainPresenter;
                break;
        }

    }

    @Override
    public Object apply(Object value, Object idsValue) {
        MainPresenter presenter = this.presenter;
        kotlin.Unit unit = (kotlin.Unit) value;
        List<Long> list = (List) idsValue;

        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$noName_0");
        Intrinsics.checkNotNullParameter(list, "ids");
        // Compares counts only: 3 ids with 3 stored notes give true, and 2 of 3 give false. The
        // DAO is read again on every call.
        return list.size() == presenter.noteDao.getAllNotes().size();
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                List<Long> list = (List<Long>) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                NoteDao noteDao = presenter.noteDao;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Removes the notes with these ids through the DAO; this branch does no state
                // reduction.
                noteDao.deleteByIds(list);
                break;


            case 5:
                Boolean nightMode = (Boolean) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.reduce(new NightModeReducer(nightMode));
                break;

            // Cases 1 to 3 ignore the value and differ only in the activity class started from the
            // navigator's context.
            case 1:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.navigator.startActivity(new Intent(presenter.navigator.context, SettingActivity.class));

                break;
            case 2:

                Intrinsics.checkNotNullParameter(presenter, "this$0");

                presenter.navigator.startActivity(new Intent(presenter.navigator.context, AppsActivity.class));

                break;
            case 3:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.navigator.startActivity(new Intent(presenter.navigator.context, BackupActivity.class));
                break;
            case 0:
                Integer themeColor = (Integer) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The colour is unboxed inside ThemeColorReducer, so a null colour fails only when
                // the reducer runs.
                presenter.reduce(new ThemeColorReducer(themeColor));
                break;


            default:
                List<Long> ids = (List<Long>) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                boolean pin = true;
                NoteDao noteDao1 = presenter.noteDao;
                Intrinsics.checkNotNullExpressionValue(ids, "ids");
                List<Note> notesByIds = noteDao1.getNotesByIds(ids);
                Iterator<Note> iterator = notesByIds.iterator();
                int balance = 0;
                // Decided by which flag state most of the selected notes have.
                while (iterator.hasNext()) {
                    // Pinned notes count -1 and unpinned notes +1. With 2 unpinned and 1 pinned
                    // the balance is 1, so all ids get pinned. With 2 pinned and 1 unpinned it is
                    // -1, so all get unpinned. A tie or no notes pins.
                    balance += iterator.next().isPin ? -1 : 1;
                }
                if (balance < 0) {
                    pin = false;
                }
                if (pin) {
                    // Pinning and unpinning go through two different DAO methods, updatePinned and
                    // setPinned.
                    noteDao1.updatePinned(ids, true);

                } else {
                    noteDao1.setPinned(ids, false);
                }

        }
    }

}
