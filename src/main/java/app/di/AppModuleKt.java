package app.di;

/**
 * Holds the single application module, built eagerly when the class loads.
 */
public final class AppModuleKt {
    /**
     * Runs AppModuleDefinitions against the new module; the first and last arguments are passed to
     * xb.f1_2.b as shown.
     */
    public static final sc.a_2 appModule = xb.f1_2.b(false, AppModuleDefinitions.INSTANCE, 1);
}
