// Stand-in for AutoDispose 1.x com.uber.autodispose.ScopeProvider (not served here), written from the callers.
package com.uber.autodispose;

import io.reactivex.CompletableSource;

/** Provides the scope that bounds a subscription: it ends when the returned source completes. */
public interface ScopeProvider {

  CompletableSource requestScope() throws Exception;
}
