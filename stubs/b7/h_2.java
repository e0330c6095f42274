// Stand-in for Firebase Realtime Database's core.utilities.Utilities (obfuscated b7.h_2); Firebase is not served here. c = parseUrl.
package b7;

import java.net.URI;
import java.net.URISyntaxException;

import core.RepoInfo;

public final class h_2 {
    private h_2() {
    }

    public static d_2 c(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new database.DatabaseException("Invalid Firebase Database url specified: " + url, e);
        }
        String host = uri.getHost();
        if (host == null) {
            throw new database.DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new d_2(new RepoInfo(host, host.split("\\.")[0], "https".equals(uri.getScheme())), new y6.h_2(path));
    }
}
