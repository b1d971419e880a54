// Stand-in for Firebase (no network): nothing is sent or received.
package v6;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Locale;

import n6.b_2;

/** Database address parsing. */
public final class i_2 {

    /** Parses "http[s]://host[:port]/path?ns=namespace"; the namespace defaults to the host's first label. */
    public static e_2 d(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (uri.getHost() == null || !(scheme.equals("http") || scheme.equals("https"))) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
        String host = uri.getHost().toLowerCase(Locale.ROOT);
        String namespace = host.split("\\.")[0];
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (pair.startsWith("ns=")) {
                    namespace = decode(pair.substring(3));
                }
            }
        }
        StringBuilder path = new StringBuilder();
        if (uri.getRawPath() != null) {
            for (String segment : uri.getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.append('/').append(decode(segment));
                }
            }
        }
        if (uri.getPort() != -1) {
            host += ":" + uri.getPort();
        }
        return new e_2(new e_2.Repo(host, scheme.equals("https"), namespace), path.toString());
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
