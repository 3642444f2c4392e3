/*
 * Splits the text after a URL's first '?' into key/value pairs in their original order, optionally
 * URL-decoding the values, and joins a map back into a query string without any encoding.
 */
package app.lib.social;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes the query of a URL.
 */
public class UrlParamUtils {
    /** The query's parameters in order; values are URL-decoded when {@code decode} is set. */
    public static Map<String, String> parseParams(String url, boolean decode) {
        Map<String, String> params = new LinkedHashMap<>();
        int start = url.indexOf('?');
        if (start < 0) return params;
        // Example: "a?x=1&y&x=2" gives {x=2, y=""}. A key without '=' maps to the empty string,
        // and a repeated key keeps its last value but its first position, because LinkedHashMap
        // keeps insertion order when a key is put again.
        for (String pair : url.substring(start + 1).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(key, decode ? URLDecoder.decode(value, "utf-8") : value);
            } catch (java.io.UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this is not expected to run.
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    /** key=value pairs joined by '&', values as given. */
    public static String buildQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The separator goes before every pair except the first, so an empty map gives "".
            if (query.length() > 0) query.append('&');
            query.append(e.getKey()).append('=').append(e.getValue());
        }
        return query.toString();
    }
}
