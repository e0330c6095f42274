/*
 * Answers selection events from the main screen by reading notes from the presenter's DAO and
 * telling the view what to select or mark. Kind 0 handles select-all. Every other kind passes the
 * chosen ids to the view with a showPin flag, decided by a majority of the selected notes' pin
 * flags.
 */
package app.main;

import io.reactivex.functions.Consumer;

import model.Note;
import app.notes.dao.NoteDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandler implements Consumer {
    public final int kind;
    public final MainView view;
    public final MainPresenter presenter;

    /**
     * Fixes the kind at 0; the other constructor takes the presenter and view in the opposite
     * order.
     */
    public SelectionHandler(MainView mainView, MainPresenter mainPresenter) {
        this.kind = 0;
        this.view = mainView;
        this.presenter = mainPresenter;
    }

    public SelectionHandler(MainPresenter mainPresenter, MainView mainView, int kind) {
        this.kind = kind;
        this.presenter = mainPresenter;
        this.view = mainView;
    }

    @Override
    public final void accept(Object value) {

        switch (kind) {
            case 0:
                // Any value other than a non-null Boolean fails at this cast or at the null check
                // below.
                Boolean selectedAll = (Boolean) value;

                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(selectedAll, "isSelectedAll");
                // True clears the selection; false selects every note the DAO returns, read fresh
                // on each event.
                if (selectedAll) {
                    view.clearSelection();
                } else {
                    Iterable notes = presenter.noteDao.getAllNotes();

                    // Presized to the notes' count when they form a collection, or to 10
                    // otherwise.
                    ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));

                    Iterator iterator = notes.iterator();

                    while (iterator.hasNext()) {
                        ids.add(Long.valueOf(((Note) iterator.next()).id));
                    }

                    view.selectAll(ids);
                }
                break;
            case 1:
                List<Long> ids = (List<Long>) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                boolean showPin = true;
                NoteDao noteDao = presenter.noteDao;
                Intrinsics.checkNotNullExpressionValue(ids, "ids");
                List<Note> notesByIds = noteDao.getNotesByIds(ids);
                Iterator<Note> noteIterator = notesByIds.iterator();
                int balance = 0;

                while (noteIterator.hasNext()) {
                    // Pinned notes count -1 and unpinned notes +1, so a tie or an empty list gives
                    // a balance of 0 and leaves showPin set to true. For example, 2 pinned and 1
                    // unpinned give -1, which sets showPin to false.
                    balance += noteIterator.next().isPin ? -1 : 1;
                }
                if (balance < 0) {
                    showPin = false;
                }
                // The view receives the ids as passed, not the notes found for them.
                view.setItemsChecked(ids, showPin);

                break;
            default:
                // Same computation as kind 1, so every kind other than 0 behaves alike.
                List<Long> ids2 = (List<Long>) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                boolean showPin2 = true;
                NoteDao noteDao2 = presenter.noteDao;
                Intrinsics.checkNotNullExpressionValue(ids2, "ids");
                List<Note> notesByIds2 = noteDao2.getNotesByIds(ids2);
                Iterator<Note> noteIterator2 = notesByIds2.iterator();
                int balance2 = 0;

                while (noteIterator2.hasNext()) {
                    balance2 += noteIterator2.next().isPin ? -1 : 1;
                }
                if (balance2 < 0) {
                    showPin2 = false;
                }
                view.setItemsChecked(ids2, showPin2);
                break;
        }
    }
}
