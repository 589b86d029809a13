package model;

/**
 * The data of an ad row: the advertised app's package, its icon, title, body and action text.
 */
public final class AdItem {
    public final String packageName;
    public final int iconRes;
    public final String title;
    public final String body;
    public final String action;

    public AdItem(String packageName, int iconRes, String title, String body, String action) {
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.title = title;
        this.body = body;
        this.action = action;
    }
}
