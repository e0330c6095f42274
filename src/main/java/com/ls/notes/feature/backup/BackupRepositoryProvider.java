/*
 * Hands the backup repository out as a zero-argument Kotlin function. Each invoke reaches the Koin
 * scope of the stored component and asks it for a BackupRepository.
 */
package com.ls.notes.feature.backup;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.BackupRepository;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class BackupRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public BackupRepositoryProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    // Resolves the repository from the dependency container.
    @Override
    public final Object invoke() {
        // A null qualifier and null parameters ask Koin for the default definition. RestoreService
        // wraps this in a synchronized lazy, so the lookup runs once per service.
        return AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null);
    }
}
