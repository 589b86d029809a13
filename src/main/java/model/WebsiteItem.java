package model;

import java.util.Locale;

/**
 * One app of the bundled app list.
 */
public class WebsiteItem {
    public String name;
    public String desc;
    /** Name of the drawable shown as the icon. */
    public String icon;
    public String link;
    public int type;
    public String language;

    /** Returns the first letter of the name in upper case, or "" for an empty name. */
    public String getLetter() {
        if (name == null || name.isEmpty()) {
            return "";
        }
        // Cuts a whole code point, so a surrogate pair stays intact; upper-casing follows the
        // device locale.
        return name.substring(0, Character.charCount(name.codePointAt(0))).toUpperCase(Locale.getDefault());
    }
}
