package appcatalog;

import android.content.Context;

import com.google.android.material.internal.Extensions;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import model.WebsiteItem;

import org.json.JSONException;
import org.json.JSONObject;

import util.TextStreams;

public final class AppListLoader {
    public static final AppListLoader instance = new AppListLoader();

    /**
     * Reads "freeapps/<fileName>.json", so "games" opens freeapps/games.json. Any failure returns
     * "", which looks the same to callers as an empty file.
     */
    public final String readAsset(Context context, String fileName) {
        InputStreamReader inputStreamReader = null;
        String text;

        try {
            // Prepare the file path
            String filePath = "freeapps/" + fileName + ".json";

            // Open the stream
            InputStream is = context.getResources().getAssets().open(filePath);
            inputStreamReader = new InputStreamReader(is);

            // Read the stream
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            text = TextStreams.readText(bufferedReader);

        } catch (Exception e) {
            // Errors while opening or reading yield an empty string.
            e.printStackTrace();
            return "";

        } finally {
            // Always close the reader.
            if (inputStreamReader != null) {
                // The reader only exists if open succeeded, so nothing is closed when open throws.
                Extensions.closeQuietly(inputStreamReader);
            }
        }
        return text;
    }

    /**
     * Never returns null; callers get a WebsiteItem even when the JSON lacks every key.
     */
    public final WebsiteItem parseApp(JSONObject json) {
        WebsiteItem websiteItem = new WebsiteItem();

        try {
            // Reads "name", "desc", "icon" and "link";
            // a missing key leaves the remaining fields unset.
            websiteItem.name = json.getString("name");
            websiteItem.desc = json.getString("desc");
            websiteItem.icon = json.getString("icon");
            websiteItem.link = json.getString("link");
        } catch (JSONException ignored) {
        }
        return websiteItem;
    }
}
