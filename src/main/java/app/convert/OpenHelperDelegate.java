package app.convert;

/**
 * Wrappers implement this so unwrap can reach the helper they wrap.
 */
public interface OpenHelperDelegate {
  i1.c_2 getDelegate();
}
