// Stand-in for Firebase Remote Config's ConfigContainer; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
