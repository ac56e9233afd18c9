/*
 * Reads an asset folder once, when the object is built. The item names come from the folder's
 * listing and the premium names from a text file under premium/. Both end up as arrays in the
 * public fields for callers to read. A failure in either read leaves that array empty instead of
 * throwing.
 */
package app.fill;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The items of an asset folder: one subfolder each. The premium ones are listed, one name a line, in
 * premium/<folderName>.txt.
 */
public class AssetFolder {
    public AssetManager assetManager;
    public String folderName;
    public String[] names = new String[0];
    public String[] premiumNames = new String[0];

    public AssetFolder(AssetManager assetManager, String folderName) {
        this.assetManager = assetManager;
        this.folderName = folderName;
        // Some asset managers list the files below the subfolders too ("cat/00.png"): the first part
        // of each entry is the item.
        LinkedHashSet<String> items = new LinkedHashSet<>();
        try {
            for (String entry : assetManager.list(folderName)) {
                // The set drops repeats and keeps first-seen order, so the entries cat, cat/00.png
                // and cat/01.png give the single item cat.
                items.add(entry.split("/")[0]);
            }
        } catch (Exception ignored) {}
        names = items.toArray(names);
        ArrayList<String> premium = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                assetManager.open("premium/" + folderName + ".txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Names are stored trimmed, so a line " kite " matches the item kite, and
                // whitespace-only lines add nothing.
                if (!line.trim().isEmpty()) premium.add(line.trim());
            }
        } catch (Exception ignored) {}
        premiumNames = premium.toArray(premiumNames);
    }
}
