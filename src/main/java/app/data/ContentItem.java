/*
 * Holds one content entry: a name, a URI, a folder name and flags for premium and colouring. It is
 * built either from a packaged resource id or from explicit values.
 */
package app.data;

import android.net.Uri;

public class ContentItem {
    public String name;
    public Uri uri;
    /**
     * This is true only for items made by the resource-id constructor.
     */
    public boolean isResource = false;
    public String folderName;
    public boolean isPremium;
    /**
     * These are static, so one counter and one width and height pair are shared by every item.
     */
    public static int nextIndex = 0;
    public static int maxWidth = 200;
    public static int maxHeight = 200;
    public boolean coloring = false;

    public ContentItem (int resourceId) {
        isResource = true;
        // Resource items get only a URI. name and folderName stay null and isPremium stays false.
        uri = Uri.parse("android.resource://com.selvevo.gacha/" + resourceId);
    }
    /**
     * Here coloring keeps its default of false; only the five-argument constructor sets it.
     */
    public ContentItem(String name, Uri uri, String folderName, boolean isPremium){
        this.name = name;
        this.uri = uri;
        this.isPremium = isPremium;
        this.folderName = folderName;
    }

    public ContentItem(String name, Uri uri, String folderName, boolean isPremium, boolean coloring){
        this.name = name;
        this.uri = uri;
        this.isPremium = isPremium;
        this.folderName = folderName;
        this.coloring = coloring;
    }
}
