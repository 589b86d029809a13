/*
 * Checks the app list loader against the bundled asset. It reads the JSON for a locale and maps
 * the first entry of the "tool" array into a website item. A locale with no asset gives an empty
 * string. An object without a desc key leaves every field except the name null.
 */
package appcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import model.WebsiteItem;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppListLoaderTest {

    @Test
    public void readsTheBundledListAndMapsEachApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String json = AppListLoader.instance.readAsset(app, "en");
        WebsiteItem first = AppListLoader.instance.parseApp(
                new JSONObject(json).getJSONArray("tool").getJSONObject(0));
        assertEquals("Notes", first.name);
        assertEquals("Write and keep short notes.", first.desc);
        assertEquals("ic_notes", first.icon);
        assertEquals("https://example.com/apps/notes", first.link);

        // A locale with no bundled file returns an empty string rather than throwing.
        assertEquals("", AppListLoader.instance.readAsset(app, "xx"));
        WebsiteItem partial = AppListLoader.instance.parseApp(
                new JSONObject("{\"name\":\"N\",\"icon\":\"i\",\"link\":\"l\"}"));
        assertEquals("N", partial.name);
        assertNull(partial.desc);
        assertNull(partial.icon);
        // Without desc, only the name is filled: the test expects icon and link to be null even
        // though the JSON has them.
        assertNull(partial.link);
    }
}
