package au.com.elbetra.api;

import java.net.URI;

/**
 * One setting that points the app's fixed backend hosts at another server: the system property
 * elbetra.backend (for example http://127.0.0.1:8080). Unset, every URL stands as the code wrote it.
 */
public class BackendOverride {
    public static final String PROPERTY = "elbetra.backend";

    /**
     * The URL with its scheme, host and port replaced by the configured server's, or the URL
     * itself when no server is configured.
     */
    public static String rewrite(String url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty() || url == null) {
            return url;
        }
        URI original = URI.create(url);
        URI target = URI.create(backend);
        String rawPath = original.getRawPath() == null ? "" : original.getRawPath();
        String query = original.getRawQuery() == null ? "" : "?" + original.getRawQuery();
        return target.getScheme() + "://" + target.getRawAuthority() + rawPath + query;
    }
}
