package utils;

import app.ui.OptionalValue;
import io.reactivex.functions.Function;

/** Mappers the screens' streams share. */
public final class Mappings {
    /** Takes the value out of an OptionalValue; a filter before it lets only filled ones through. */
    public static final Function<OptionalValue, Object> UNWRAP = new Function<OptionalValue, Object>() {
        @Override
        public Object apply(OptionalValue optional) {
            // Only filled values may reach here, since RxJava's map does not accept a null result.
            return optional.value;
        }
    };

    private Mappings() {
    }
}
