// Stand-in for AutoDispose 1.x com.uber.autodispose.lifecycle.CorrespondingEventsFunction (not served here), written from the callers.
package com.uber.autodispose.lifecycle;

import io.reactivex.functions.Function;

/** Maps the last lifecycle event to the event at which a subscription made then must end. */
public interface CorrespondingEventsFunction<E> extends Function<E, E> {
}
