/*
 * Tests one value against a fixed rule chosen by kind, for use with removeIf and other Predicate
 * consumers. Kinds 0 to 10 compare a menu label with a string resource of the activity. Even kinds
 * up to 8 match the edit label, odd kinds up to 9 match the cancel-edit label, and 10 matches the
 * more-apps label. Kind 11, set only by the AppSyncTask constructor, matches an AppInfo whose
 * package name equals the running app's. The object stored in context must be of the type that the
 * chosen kind casts it to.
 */
package app.main;

import app.notes.task.AppSyncTask;
import app.model.AppInfo;
import com.ls.notes.feature.main.MainActivity;
import com.soha.notes.notebook.R;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuItemFilter implements Predicate {
    public final int kind;
    /**
     * Holds an activity for kinds 0 to 10 and an AppSyncTask for kind 11; it is typed Object so
     * both fit.
     */
    public final Object context;

    /**
     * Every branch stores the activity, so the kind only matters later in test. Only kinds 0 to 10
     * fit this constructor: any other kind reaches the default branch of test, which casts context
     * to AppSyncTask.
     */
    public MenuItemFilter(MainActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.context = activity;
                break;
            case 1:
                this.context = activity;
                break;
            case 2:
                this.context = activity;
                break;
            case 3:
                this.context = activity;
                break;
            case 4:
                this.context = activity;
                break;
            case 5:
                this.context = activity;
                break;
            case 6:
                this.context = activity;
                break;
            case 7:
                this.context = activity;
                break;
            case 8:
                this.context = activity;
                break;
            case 9:
                this.context = activity;
                break;
            case 10:
                this.context = activity;
                break;
            default:
                this.context = activity;
                break;
        }
    }
    /**
     * Always uses kind 11, which test sends to its default branch.
     */
    public MenuItemFilter(AppSyncTask adapter) {
        this.kind = 11;
        this.context = adapter;
    }
    @Override
    public final boolean test(Object value) {
        // A null value fails the item check in each branch with an exception rather than returning
        // false.
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.context;
                String item = (String) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                // Exact string equality with the label from the current resources, so a label that
                // differs only in letter case does not match.
                return Intrinsics.areEqual(item, activity.getString(R.string.edit));

            case 1:
                MainActivity activity1 = (MainActivity) this.context;
                String item1 = (String) value;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Intrinsics.checkNotNullParameter(item1, "item");

                // Odd kinds test for the cancel-edit label with the same exact comparison.
                return Intrinsics.areEqual(item1, activity1.getString(R.string.cancel_edit));
            case 2:
                MainActivity activity2 = (MainActivity) this.context;
                String item2 = (String) value;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "item");

                return Intrinsics.areEqual(item2, activity2.getString(R.string.edit));
            case 3:
                MainActivity activity3 = (MainActivity) this.context;
                String item3 = (String) value;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(item3, "item");

                return Intrinsics.areEqual(item3, activity3.getString(R.string.cancel_edit));
            // Kinds 4, 6 and 8 repeat the check from kind 0, and kinds 5, 7 and 9 repeat the check
            // from kind 1.
            case 4:
                MainActivity activity4 = (MainActivity) this.context;
                String item4 = (String) value;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(item4, "item");

                return Intrinsics.areEqual(item4, activity4.getString(R.string.edit));
            case 5:
                MainActivity activity5 = (MainActivity) this.context;
                String item5 = (String) value;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullParameter(item5, "item");

                return Intrinsics.areEqual(item5, activity5.getString(R.string.cancel_edit));

            case 6:
                MainActivity activity6 = (MainActivity) this.context;
                String item6 = (String) value;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullParameter(item6, "item");

                return Intrinsics.areEqual(item6, activity6.getString(R.string.edit));
            case 7:
                MainActivity activity7 = (MainActivity) this.context;
                String item7 = (String) value;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                Intrinsics.checkNotNullParameter(item7, "item");

                return Intrinsics.areEqual(item7, activity7.getString(R.string.cancel_edit));
            case 8:
                MainActivity activity8 = (MainActivity) this.context;
                String item8 = (String) value;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                Intrinsics.checkNotNullParameter(item8, "item");

                return Intrinsics.areEqual(item8, activity8.getString(R.string.edit));
            case 9:
                MainActivity activity9 = (MainActivity) this.context;
                String item9 = (String) value;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                Intrinsics.checkNotNullParameter(item9, "item");

                return Intrinsics.areEqual(item9, activity9.getString(R.string.cancel_edit));
            case 10:
                MainActivity activity10 = (MainActivity) this.context;
                String item10 = (String) value;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                Intrinsics.checkNotNullParameter(item10, "item");

                // RemoveMoreAppsAction uses this kind to drop every more-apps entry from the menu
                // list, duplicates included.
                return Intrinsics.areEqual(item10, activity10.getString(R.string.more_apps));
            default:
                AppSyncTask adapter = (AppSyncTask) this.context;
                // The value must be an AppInfo; anything else fails this cast.
                AppInfo app = (AppInfo) value;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(app, "app");
                String appPackage = app.packageName;
                // Reads the package name from the context held by the AppSyncTask, which is the
                // running app's package.
                String packageName = adapter.context.getPackageName();

                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");

                // Case-sensitive comparison; a null package name on the AppInfo gives false.
                return StringsKt.equals(appPackage, packageName, false);
        }
    }
}
