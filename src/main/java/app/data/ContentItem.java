package app.data;

import android.net.Uri;

public class ContentItem {
    public String name;
    public Uri uri;
    public boolean isResource = false;
    public String description;
    public boolean isPremium;
    /**
     * These are static, so they are shared by every item rather than set per instance.
     */
    public static int nextIndex = 0;
    public static int maxWidth = 200;
    public static int maxHeight = 200;
    public boolean selected = false;

    public ContentItem (int resouceID) {
        isResource = true;
        // Resource items get only a URI. name and description stay null and isPremium stays false.
        uri = Uri.parse("android.resource://com.selvevo.gacha/" + resouceID);
    }
    public ContentItem(String name, Uri uri, String description, boolean enabled){
        this.name = name;
        this.uri = uri;
        this.isPremium = enabled;
        this.description = description;
    }

    public ContentItem(String name, Uri uri, String description, boolean enabled, boolean selected){
        this.name = name;
        this.uri = uri;
        this.isPremium = enabled;
        this.description = description;
        this.selected = selected;
    }
}
