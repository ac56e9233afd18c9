/*
 * Keeps one process-wide URL list. isNew scans it with equals, and addUrls appends every entry of
 * a set, so a URL added twice is stored twice.
 */
package app.fill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class UrlRegistry {
    public static ArrayList<String> urls = new ArrayList<>();

    public static boolean isNew(String url) {
        for (String existing : urls) {
            if (existing.equals(url)) {
                return false;
            }
        }
        return true;
    }

    public static void addUrls(Set<String> urlSet) {
        String[] array = new String[urlSet.size()];
        array = urlSet.toArray(array);
        Collections.addAll(urls, array);
    }

}
