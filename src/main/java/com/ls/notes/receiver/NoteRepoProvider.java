/*
 * Fetches NoteRepository for a plain Koin component such as ReminderReceiver and chooses the scope
 * by the component's type.
 */
package com.ls.notes.receiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import repository.NoteRepository;

public final class NoteRepoProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public NoteRepoProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // A KoinScopeComponent is served from its own scope; any other component, ReminderReceiver
        // included, is served from the root scope of its Koin instance.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null);
    }
}
