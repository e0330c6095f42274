package app.ui;

/** Carries a value that may be null through a stream, which takes no null items. */
public final class OptionalValue<T> {
    public final T value;

    /**
     * value may be null; only the wrapper has to be non-null.
     */
    public OptionalValue(T value) {
        this.value = value;
    }
}
