/*
 * Resolves the SplashViewModel through Koin's view-model support, using an owner producer to
 * choose the ViewModelStore that holds it, so later invokes against the same store get the stored
 * instance.
 */
package com.ls.notes.feature.splash;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import splash.SplashViewModel;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    /**
     * Produces the owner for getViewModel; in SplashActivity it is a ViewModelStoreProvider.
     */
    public final Function0 ownerProducer;

    /**
     * The qualifier and parameters are dropped, so invoke always asks for the unqualified binding
     * with no parameters.
     */
    public ViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Function0 ownerProducer = this.ownerProducer;
        return ComponentCallbackExtKt.getViewModel(componentCallbacks, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class), ownerProducer, null);
    }
}
