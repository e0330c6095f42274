package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Holds the single application module, built eagerly when the class loads.
 */
public final class AppModuleKt {
    /**
     * Runs AppModuleDefinitions against the new module, which is not created at start
     * (createdAtStart = false).
     */
    public static final Module appModule = ModuleKt.module(false, AppModuleDefinitions.INSTANCE);
}
