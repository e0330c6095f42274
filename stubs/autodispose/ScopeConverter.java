// Stand-in for AutoDispose 1.x's Scopes.completableOf callable (invented name autodispose.ScopeConverter), written from the callers: hands on to ScopeProvider.requestScope() of the replacement in stubs/com/uber/autodispose (also the base of scope.ScopeConverter and z7.g_2).
package autodispose;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public class ScopeConverter implements Callable<CompletableSource> {

  private final ScopeProvider provider;

  public ScopeConverter(ScopeProvider provider) {
    this.provider = provider;
  }

  @Override
  public CompletableSource call() throws Exception {
    return provider.requestScope();
  }
}
