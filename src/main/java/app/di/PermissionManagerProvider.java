package app.di;

import android.content.Context;

import com.ls.notes.data.manager.PermissionManagerImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the PermissionManager binding, implemented by PermissionManagerImpl over Context.
 */
public final class PermissionManagerProvider extends Lambda implements ob.p_2 {
    public static final PermissionManagerProvider INSTANCE = new PermissionManagerProvider();

    public PermissionManagerProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The concrete type is returned, but it is registered under the PermissionManager
        // interface.
        return new PermissionManagerImpl((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
