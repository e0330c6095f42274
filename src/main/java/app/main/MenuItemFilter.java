package app.main;

import app.notes.task.AppSyncTask;
import app.model.AppInfo;
import com.ls.notes.feature.main.MainActivity;
import com.soha.notes.notebook.R;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Predicate chosen by kind: even kinds 0 to 8 match the "edit" label, odd kinds 1 to 9 match
 * "cancel edit", 10 matches "more apps", and 11 matches an app whose package equals this app's own
 * package.
 */
public final class MenuItemFilter implements Predicate {
    public final int kind;
    public final Object context;

    /**
     * Every kind stores the activity the same way, so the kind value only affects test. Passing 11
     * here would make test cast the activity to an adapter.
     */
    public MenuItemFilter(MainActivity o, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.context = o;
                break;
            case 1:
                this.context = o;
                break;
            case 2:
                this.context = o;
                break;
            case 3:
                this.context = o;
                break;
            case 4:
                this.context = o;
                break;
            case 5:
                this.context = o;
                break;
            case 6:
                this.context = o;
                break;
            case 7:
                this.context = o;
                break;
            case 8:
                this.context = o;
                break;
            case 9:
                this.context = o;
                break;
            case 10:
                this.context = o;
                break;
            default:
                this.context = o;
                break;
        }
    }
    /**
     * Kind 11 is reached only through this constructor, which pairs it with an adapter.
     */
    public MenuItemFilter(AppSyncTask adapter) {
        this.kind = 11;
        this.context = adapter;
    }
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.context;
                String item = (String) obj;
                int i3 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                // Compares with the localized string each time, so the match follows the current
                // locale.
                return Intrinsics.areEqual(item, activity.getString(R.string.edit));

            case 1:
                MainActivity activity1 = (MainActivity) this.context;
                String item1 = (String) obj;
                int i4 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Intrinsics.checkNotNullParameter(item1, "item");

                return Intrinsics.areEqual(item1, activity1.getString(R.string.cancel_edit));
            case 2:
                MainActivity activity2 = (MainActivity) this.context;
                String item2 = (String) obj;
                int i5 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "item");

                return Intrinsics.areEqual(item2, activity2.getString(R.string.edit));
            case 3:
                MainActivity activity3 = (MainActivity) this.context;
                String item3 = (String) obj;
                int i6 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(item3, "item");

                return Intrinsics.areEqual(item3, activity3.getString(R.string.cancel_edit));
            case 4:
                MainActivity activity4 = (MainActivity) this.context;
                String item4 = (String) obj;
                int i7 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(item4, "item");

                return Intrinsics.areEqual(item4, activity4.getString(R.string.edit));
            case 5:
                MainActivity activity5 = (MainActivity) this.context;
                String item5 = (String) obj;
                int i8 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullParameter(item5, "item");

                return Intrinsics.areEqual(item5, activity5.getString(R.string.cancel_edit));

            case 6:
                MainActivity activity6 = (MainActivity) this.context;
                String item6 = (String) obj;
                int i9 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullParameter(item6, "item");

                return Intrinsics.areEqual(item6, activity6.getString(R.string.edit));
            case 7:
                MainActivity activity7 = (MainActivity) this.context;
                String item7 = (String) obj;
                int i10 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                Intrinsics.checkNotNullParameter(item7, "item");

                return Intrinsics.areEqual(item7, activity7.getString(R.string.cancel_edit));
            case 8:
                MainActivity activity8 = (MainActivity) this.context;
                String item8 = (String) obj;
                int i11 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                Intrinsics.checkNotNullParameter(item8, "item");

                return Intrinsics.areEqual(item8, activity8.getString(R.string.edit));
            case 9:
                MainActivity activity9 = (MainActivity) this.context;
                String item9 = (String) obj;
                int i12 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                Intrinsics.checkNotNullParameter(item9, "item");

                return Intrinsics.areEqual(item9, activity9.getString(R.string.cancel_edit));
            case 10:
                MainActivity activity10 = (MainActivity) this.context;
                String item10 = (String) obj;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                Intrinsics.checkNotNullParameter(item10, "item");

                // Used by RemoveMoreAppsAction to drop every copy of the "more apps" label.
                return Intrinsics.areEqual(item10, activity10.getString(R.string.more_apps));
            default:
                AppSyncTask adapter = (AppSyncTask) this.context;
                AppInfo app = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(app, "app");
                String appPackage = app.packageName;
                String packageName = adapter.context.getPackageName();

                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");

                // The trailing false and 2 are a default-argument mask; they leave the comparison
                // case-sensitive.
                return StringsKt.equals(appPackage, packageName, false);
        }
    }
}
