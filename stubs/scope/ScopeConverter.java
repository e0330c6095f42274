// Stand-in for AutoDispose 1.x's Scopes.completableOf callable (invented name scope.ScopeConverter), written from the callers: the same callable as autodispose.ScopeConverter.
package scope;

import com.uber.autodispose.ScopeProvider;

public final class ScopeConverter extends autodispose.ScopeConverter {
  public ScopeConverter(ScopeProvider provider) {
    super(provider);
  }
}
