// Stand-in for AutoDispose 1.x's Scopes.completableOf callable (obfuscated name z7.g_2), written from the callers: the same callable as autodispose.ScopeConverter.
package z7;

import com.uber.autodispose.ScopeProvider;

public final class g_2 extends autodispose.ScopeConverter {
  public g_2(ScopeProvider provider) {
    super(provider);
  }
}
