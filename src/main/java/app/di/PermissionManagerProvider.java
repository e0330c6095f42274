/*
 * Provides the PermissionManager binding as a PermissionManagerImpl built from the scope's
 * Context; Koin builds it on first lookup and caches it.
 */
package app.di;

import android.content.Context;

import com.ls.notes.data.manager.PermissionManagerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PermissionManagerProvider extends Lambda implements Function2 {
    public static final PermissionManagerProvider INSTANCE = new PermissionManagerProvider();

    public PermissionManagerProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only Context is resolved; the parameters holder is checked for null but never read, so
        // values passed with get are ignored.
        return new PermissionManagerImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
