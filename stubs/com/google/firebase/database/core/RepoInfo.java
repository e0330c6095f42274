// Stand-in for Firebase Realtime Database's core.RepoInfo; the Realtime Database is not served here. The database host a URL names.
package com.google.firebase.database.core;

public final class RepoInfo {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public RepoInfo(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RepoInfo && host.equals(((RepoInfo) o).host) && namespace.equals(((RepoInfo) o).namespace)
                && secure == ((RepoInfo) o).secure;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * host.hashCode() + namespace.hashCode()) + (secure ? 1 : 0);
    }

    @Override
    public String toString() {
        return (secure ? "https" : "http") + "://" + host;
    }
}
