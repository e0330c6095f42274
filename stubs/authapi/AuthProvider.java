// Stand-in for Firebase Auth's InternalAuthProvider; Firebase is not served here.
package authapi;

public interface AuthProvider {
}
