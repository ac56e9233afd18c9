/*
 * Builds the page URLs for one content id. An id with fewer than three semicolon-separated parts
 * names an asset folder whose files are listed. Otherwise the second part names a remote folder,
 * and each later part names one page. If anything throws, the constructor still returns, and any
 * field not yet set keeps its default.
 */
package app.fill;

import android.content.res.AssetManager;

public class PageUrls {
    public String[] pageUrls;
    public int pageCount;

    public PageUrls(AssetManager am, String urlID) {
        try {
            String[] params = urlID.split(";");
            if (params.length < 3) {
                String[] files = am.list("content/" + urlID);
                this.pageCount = files.length;
                String extension;

                // The extension comes from the first listed file alone, and every page uses it.
                if (files[0].equals("00.png")) {
                    extension = ".png";
                } else {
                    extension = ".jpg";
                }

                pageUrls = new String[this.pageCount];

                // The last page always maps to "00". With three files this gives 01, 02, 00; with
                // twelve files, 10 and 11 are followed by 00.
                for (int i = 1; i <= this.pageCount; i++) {
                    if (i == this.pageCount) {
                        pageUrls[i - 1] = "file:///android_asset/content/" + urlID + "/00" + extension;
                    } else if (i < 10) {
                        pageUrls[i - 1] = "file:///android_asset/content/" + urlID + "/0" + i + extension;
                    } else {
                        pageUrls[i - 1] = "file:///android_asset/content/" + urlID + "/" + i + extension;
                    }
                }
            } else {
                // For example, "x;b;p1;p2" gives two pages, .../b/p1 and .../b/p2. The first part
                // is not used.
                this.pageCount = params.length - 2;
                pageUrls = new String[pageCount];
                for (int i = 2; i < params.length; i++) {
                    pageUrls[i - 2] = "https://cdn.example/G_LIfe/new0804/Content/" + params[1] + "/" + params[i];
                }
            }
        } catch (Exception e) {

        }
    }
}
