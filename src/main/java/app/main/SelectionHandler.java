package app.main;

import io.reactivex.functions.Consumer;

import model.Note;
import app.notes.dao.NoteDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 toggles select all; any other kind sets the checked state from the pinned majority of the
 * given notes.
 */
public final class SelectionHandler implements Consumer {
    public final int kind;
    public final MainView view;
    public final MainPresenter presenter;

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
    public final void accept(Object o) {

        switch (kind) {
            case 0:
                MainView mainView = this.view;
                MainPresenter mainPresenter = this.presenter;
                Boolean selectedAll = (Boolean) o;

                Intrinsics.checkNotNullParameter(mainView, "$view");
                Intrinsics.checkNotNullParameter(mainPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(selectedAll, "isSelectedAll");
                // If everything is already selected this clears the selection, otherwise it
                // selects the id of every stored note.
                if (selectedAll) {
                    mainView.clearSelection();
                } else {
                    Iterable iterable = mainPresenter.noteDao.getAllNotes();

                    // Presizes the list from the collection size, with 10 used when the size is
                    // unknown.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    Iterator iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        arrayList.add(Long.valueOf(((Note) iterator.next()).id));
                    }

                    mainView.selectAll(arrayList);
                }
                break;
            case 1:
                MainPresenter mainPresenter1 = this.presenter;
                MainView mainView1 = this.view;
                List<Long> list = (List<Long>) o;
                Intrinsics.checkNotNullParameter(mainPresenter1, "this$0");
                Intrinsics.checkNotNullParameter(mainView1, "$view");
                boolean checked = true;
                NoteDao noteDao = mainPresenter1.noteDao;
                Intrinsics.checkNotNullExpressionValue(list, "ids");
                List<Note> notesByIds = noteDao.getNotesByIds(list);
                Iterator<Note> iterator2 = notesByIds.iterator();
                int balance = 0;

                while (iterator2.hasNext()) {
                    // Pinned notes count -1 and unpinned notes +1, so a tie or an empty list gives
                    // a balance of 0 and leaves checked set to true. For example, 2 pinned and 1
                    // unpinned give -1, which sets checked to false.
                    balance += iterator2.next().isPin ? -1 : 1;
                }
                if (balance < 0) {
                    checked = false;
                }
                mainView1.setItemsChecked(list, checked);

                break;
            default:
                MainPresenter mainPresenter2 = this.presenter;
                MainView mainView2 = this.view;
                List<Long> list2 = (List<Long>) o;
                Intrinsics.checkNotNullParameter(mainPresenter2, "this$0");
                Intrinsics.checkNotNullParameter(mainView2, "$view");
                boolean checked2 = true;
                NoteDao noteDao2 = mainPresenter2.noteDao;
                Intrinsics.checkNotNullExpressionValue(list2, "ids");
                List<Note> notesByIds2 = noteDao2.getNotesByIds(list2);
                Iterator<Note> iterator4 = notesByIds2.iterator();
                int balance2 = 0;

                while (iterator4.hasNext()) {
                    balance2 += iterator4.next().isPin ? -1 : 1;
                }
                if (balance2 < 0) {
                    checked2 = false;
                }
                mainView2.setItemsChecked(list2, checked2);
                break;
        }
    }
}
