// Stand-in for Firebase App Check's InteropAppCheckTokenProvider; App Check is not served here.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
