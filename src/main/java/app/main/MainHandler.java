/*
 * Carries out the main screen's reactions to Rx events, with the kind fixed at construction
 * choosing the reaction. The reactions are opening a note, animating the bar colours on a
 * night-mode change, syncing the "more apps" menu entry with a JSON list of apps, routing a tapped
 * menu label to the activity's subjects, or refreshing the note list adapter. Each branch reads or
 * changes state held by the activity, such as its menu list, preferences and subjects.
 */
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

public final class MainHandler implements Consumer, LsMenuView.OnItemClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public void accept(Object value) {
        // Each kind casts the value to its own type, so a handler must only be subscribed to
        // events of that type.
        switch (kind) {

            case 0:
                Long noteId = (Long) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator navigator = activity.getNavigator();

                // A null id throws here instead of reaching the navigator.
                Intrinsics.checkNotNullExpressionValue(noteId, "it");

                navigator.openNote(noteId.longValue());
                break;
            case 1:
                Boolean isNightMode = (Boolean) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isNightMode, "it");

                // The received flag picks the direction. True animates from the theme's window
                // background to the dialog colour through DarkColorApplier, and false swaps the
                // two colours and uses ColorApplier. Both branches pass the same 270L and trailing
                // arguments.
                if (isNightMode) {
                    int windowColor = ContextUtilsKt.resolveThemeColor(activity, android.R.attr.windowBackground, 0, 2);

                    // The dialog colour follows the stored preference, not the received flag: a
                    // stored night mode picks the dark resource, otherwise the light one.
                    Object storedNightMode = activity.getPrefs().isNightMode.get();

                    Intrinsics.checkNotNullExpressionValue(storedNightMode, "prefs.isNightMode.get()");

                    boolean dayMode = !(Boolean) storedNightMode;
                    int dialogColorRes = R.color.backgroundDialogNoAlphaDark;

                    if (dayMode) {
                        dialogColorRes = R.color.backgroundDialogNoAlpha;
                    }

                    int dialogColor = ContextUtilsKt.getColorRes(activity, dialogColorRes);

                    DarkColorApplier darkColorApplier = new DarkColorApplier(activity);

                    ColorAnimator.animateColor(activity, windowColor, dialogColor, 270L, darkColorApplier, null, 16);
                    break;
                }

                // Same colour choice as above, with the two colours handed to the animator in the
                // reverse order.
                Object storedNightMode = activity.getPrefs().isNightMode.get();

                Intrinsics.checkNotNullExpressionValue(storedNightMode, "prefs.isNightMode.get()");

                boolean dayMode = !(Boolean) storedNightMode;
                int dialogColorRes = R.color.backgroundDialogNoAlphaDark;

                if (dayMode) {
                    dialogColorRes = R.color.backgroundDialogNoAlpha;
                }

                int dialogColor = ContextUtilsKt.getColorRes(activity, dialogColorRes);
                int windowColor = ContextUtilsKt.resolveThemeColor(activity, android.R.attr.windowBackground, 0, 2);
                ColorApplier colorApplier = new ColorApplier(activity);

                ColorAnimator.animateColor(
                        activity,
                        dialogColor,
                        windowColor,
                        270L,
                        colorApplier,
                        null,
                        16
                );

                break;
            case 3:
                String appsJson = (String) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null result is treated the same as an empty list below.
                ArrayList<AppInfo> apps = (ArrayList<AppInfo>) ContextUtilsKt.tryOrNull(false, new AppsJsonLoader(appsJson), 1);

                Function0 action;

                // The "more apps" entry is shown only while there are apps to list.
                if ((apps == null || apps.isEmpty()) && activity.getMenuItems().contains(activity.getString(R.string.more_apps))) {
                    action = new RemoveMoreAppsAction(activity);
                } else if (!(apps == null || apps.isEmpty()) && !activity.getMenuItems().contains(activity.getString(R.string.more_apps))) {
                    // Apps exist but the entry is missing, so AddMoreAppsAction inserts it at
                    // index 1.
                    action = new AddMoreAppsAction(activity);
                } else {
                    // The menu already matches the app list, so the menu view is left untouched.
                    return;
                }

                // The action runs through tryOrNull with its result dropped, and the menu view
                // then receives the activity's updated list.
                ContextUtilsKt.tryOrNull(false, action, 1);

                ((LsMenuView) activity.findViewById(R.id.menuView)).setMenu(activity.getMenuItems());
                break;
            case 2:
                // A menu entry (its label) was tapped: the menu closes and the entry's subject
                // fires; the screen's handlers of these subjects do the rest.
                Object label = value;
                ((LsMenuView) activity.findViewById(R.id.menuView)).hideMenu();
                // Labels are compared with the current string resources. Edit and cancel-edit both
                // fire editSubject, and any other label only closes the menu. A null label throws
                // here.
                if (label.equals(activity.getString(R.string.edit)) || label.equals(activity.getString(R.string.cancel_edit))) {
                    activity.editSubject.onNext(kotlin.Unit.INSTANCE);
                } else if (label.equals(activity.getString(R.string.setting))) {
                    activity.settingSubject.onNext(kotlin.Unit.INSTANCE);
                } else if (label.equals(activity.getString(R.string.more_apps))) {
                    activity.moreAppsSubject.onNext(kotlin.Unit.INSTANCE);
                } else if (label.equals(activity.getString(R.string.backup_and_restore))) {
                    activity.backupSubject.onNext(kotlin.Unit.INSTANCE);
                }
                break;
            default:
                // Any kind other than 0 to 3 ignores the value and only redraws the adapter's
                // items.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAdapter().notifyDataSetChanged();
                break;

        }
    }

}
