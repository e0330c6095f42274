/*
 * Supplies NoteRepository from the Koin scope of an Android component; the lookup happens only
 * when invoke is called, and SplashActivity defers that until its startup task is built.
 */
package com.ls.notes.feature.splash;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import repository.NoteRepository;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Supplies the NoteRepository for the splash screen's SplashStartupTask; the qualifier and parameters are
 * accepted but never stored.
 */
public final class NoteRepoProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public NoteRepoProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // A null qualifier and null parameters select the unqualified NoteRepository binding, and
        // a missing binding throws here, on first use rather than at construction.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null);
    }
}
