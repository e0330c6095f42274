// Stand-in for AutoDispose 1.x's Scopes.completableOf callable (obfuscated name z7.g_2), written from the callers: hands on to ScopeProvider.requestScope() of the replacement in stubs/com/uber/autodispose.
package z7;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<CompletableSource> {

  private final ScopeProvider provider;

  public g_2(ScopeProvider provider) {
    this.provider = provider;
  }

  @Override
  public CompletableSource call() throws Exception {
    return provider.requestScope();
  }
}
