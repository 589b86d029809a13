package entries;

import android.graphics.Bitmap;

/**
 * One entry: a page with its title, address, icon and state.
 */
public class Entry {
    public final int id;
    public final Bitmap icon;
    public final int state;
    private final String title;
    private final String url;

    /**
     * Argument order differs from field order: title comes before url, and icon and state come
     * last.
     */
    public Entry(int id, String title, String url, Bitmap icon, int state) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.state = state;
    }

    public String title() {
        return title;
    }

    public String url() {
        return url;
    }
}
