// Stand-in for Firebase's inject.Deferred; Firebase is not served here.
package inject;

public interface DeferredProvider<T> {
}
