package app.main;

import app.model.AppInfo;
import navigation.Navigator;
import app.ui.ColorAnimator;
import app.ui.ContextUtilsKt;
import com.ls.notes.common.widget.LsMenuView;
import com.ls.notes.feature.main.MainActivity;
import com.soha.notes.notebook.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on kind: 0 opens a note by id, 1 animates the bar colours for a night mode change, 3
 * syncs the "more apps" menu entry, and any other value refreshes the adapter.
 */
public final class MainHandler implements Consumer, LsMenuView.OnItemClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public void accept(Object o) {
        switch (kind) {

            case 0:
                MainActivity activity = this.activity;
                Long tm = (Long) o;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                int i3 = MainActivity.DEFAULT_INDEX;
                Navigator appSettings = activity.getAppSettings();

                // A null id from the stream fails here before any note is opened.
                Intrinsics.checkNotNullExpressionValue(tm, "it");

                appSettings.openNote(tm.longValue());
                break;
            case 1:
                MainActivity activity1 = this.activity;
                Boolean isNightMode = (Boolean) o;

                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Intrinsics.checkNotNullExpressionValue(isNightMode, "it");
                boolean statusBarIsDarkMode = isNightMode;

                // The true branch animates from the window background towards the dialog colour,
                // and the false branch runs the same animation in reverse.
                if (statusBarIsDarkMode) {
                    int windowColor = ContextUtilsKt.resolveThemeColor(activity1, android.R.attr.windowBackground, 0, 2);

                    // The dialog colour follows the stored preference, not the value just
                    // received, so both can differ while the preference is still updating.
                    Object obj2 = activity1.getPrefs().isNightMode.get();

                    Intrinsics.checkNotNullExpressionValue(obj2, "prefs.isNightMode.get()");

                    boolean dayMode = !(Boolean) obj2;
                    int i7 = R.color.backgroundDialogNoAlphaDark;

                    if (dayMode) {
                        i7 = R.color.backgroundDialogNoAlpha;
                    }

                    int dialogColor = ContextUtilsKt.getColorRes(activity1, i7);

                    DarkColorApplier darkColorApplier = new DarkColorApplier(activity1);

                    // Runs for 270 ms; 16 is the default-argument mask that leaves the listener
                    // unset.
                    ColorAnimator.animateColor(activity1, windowColor, dialogColor, 270L, darkColorApplier, null, 16);
                    break;
                }

                Object obj1 = activity1.getPrefs().isNightMode.get();

                Intrinsics.checkNotNullExpressionValue(obj1, "prefs.isNightMode.get()");

                boolean dayMode1 = !(Boolean) obj1;
                int dialogColorRes = R.color.backgroundDialogNoAlphaDark;

                if (dayMode1) {
                    dialogColorRes = R.color.backgroundDialogNoAlpha;
                }

                int dialogColor1 = ContextUtilsKt.getColorRes(activity1, dialogColorRes);
                int windowColor1 = ContextUtilsKt.resolveThemeColor(activity1, android.R.attr.windowBackground, 0, 2);
                ColorApplier colorApplier = new ColorApplier(activity1);

                ColorAnimator.animateColor(
                        activity1,
                        dialogColor1,
                        windowColor1,
                        270L,
                        colorApplier,
                        null,
                        16
                );

                break;
            case 3:
                MainActivity activity3 = this.activity;
                String appsJson = (String) o;

                Intrinsics.checkNotNullParameter(activity3, "this$0");

                // A string that fails to parse yields null and is treated like an empty list.
                ArrayList<AppInfo> apps = (ArrayList<AppInfo>) ContextUtilsKt.tryOrNull(false, new AppsJsonLoader(appsJson), 1);

                Function0 action;

                // The "more apps" entry is shown only while there are apps to list.
                if ((apps == null || apps.isEmpty()) && activity3.getMenuItems().contains(activity3.getString(R.string.more_apps))) {
                    action = new RemoveMoreAppsAction(activity3);
                } else if (!(apps == null || apps.isEmpty()) && !activity3.getMenuItems().contains(activity3.getString(R.string.more_apps))) {
                    action = new AddMoreAppsAction(activity3);
                } else {
                    // The menu already matches the app list, so the menu view is not reset.
                    return;
                }

                // Menu edits go through tryOrNull, so a failure leaves the list unchanged and only
                // the setMenu call follows.
                ContextUtilsKt.tryOrNull(false, action, 1);

                ((LsMenuView) activity3.findViewById(R.id.menuView)).setMenu(activity3.getMenuItems());
                break;
            case 2:
                // A menu entry (its label) was tapped: the menu closes and the entry's subject
                // fires; the screen's handlers of these subjects do the rest.
                MainActivity activity4 = this.activity;
                Object label = o;
                ((LsMenuView) activity4.findViewById(R.id.menuView)).hideMenu();
                if (label.equals(activity4.getString(R.string.edit)) || label.equals(activity4.getString(R.string.cancel_edit))) {
                    activity4.selectionSubject.onNext(kotlin.Unit.INSTANCE);
                } else if (label.equals(activity4.getString(R.string.setting))) {
                    activity4.deleteSubject.onNext(kotlin.Unit.INSTANCE);
                } else if (label.equals(activity4.getString(R.string.more_apps))) {
                    activity4.checkboxSubject.onNext(kotlin.Unit.INSTANCE);
                } else if (label.equals(activity4.getString(R.string.backup_and_restore))) {
                    activity4.pinSubject.onNext(kotlin.Unit.INSTANCE);
                }
                break;
            default:
                MainActivity activity2 = this.activity;
                Boolean selectedAll = (Boolean) o;

                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The received selection flag is ignored; only the adapter is notified.
                activity2.getAdapter().notifyDataSetChanged();
                break;

        }
    }

}
