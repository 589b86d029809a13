/*
 * Maps each bound layout to its binding class, checking the root view's tag before building one.
 * LAYOUTS and NAMES are parallel arrays: the position of a layout id in LAYOUTS gives both the
 * expected tag name in NAMES and the switch case that builds the binding. getLayoutId does the
 * reverse lookup, from a tag back to a layout id. The per-view lookup and the tag check must agree
 * with those two arrays, so any change to one array has to be matched in the other and in the
 * switch.
 */
package androidx.databinding;

import android.view.View;

import app.binding.BookmarkItemBinding;
import app.binding.BookmarkListBinding;
import app.binding.BrowserToolbarBinding;
import app.binding.MainActivityBinding;
import app.binding.MainTabBarBinding;
import app.binding.SearchBinding;
import app.binding.TabItemBinding;
import app.binding.TextProgressBarBinding;
import app.binding.WebsiteListBinding;

import com.fennomex.meta.R;

/**
 * The mapper that the data binding compiler would generate: each bound layout, by its id and its
 * root tag "layout/NAME_0", to its binding. DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: entry i pairs with NAMES[i] and with case i of the switch in getDataBinder.
     */
    private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.toolbar, R.layout.search_interface,
            R.layout.search, R.layout.activity_good, R.layout.bookmark_list, R.layout.bookmark_item,
            R.layout.tab_item, R.layout.progress_text};
    /**
     * Same length and order as LAYOUTS; each name becomes the root tag "layout/" + name + "_0".
     */
    private static final String[] NAMES = {"activity_main", "toolbar", "search_interface",
            "search", "activity_good", "bookmark_list", "bookmark_item",
            "tab_item", "progress_text"};

    DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Linear search for the layout id; the table is small, so a scan is enough.
        int index = 0;
        while (index < LAYOUTS.length && LAYOUTS[index] != layoutId) {
            index++;
        }
        // An id that is not in the table gives null rather than an exception.
        if (index == LAYOUTS.length) {
            return null;
        }
        Object tag = view.getTag();
        // A known id whose root tag differs (a null tag included) throws. For example,
        // activity_main expects exactly "layout/activity_main_0".
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        // Cases follow the index positions of LAYOUTS and NAMES.
        switch (index) {
            case 0:
                return new MainActivityBinding(component, view);
            case 1:
                return new MainTabBarBinding(component, view);
            case 2:
                return new BrowserToolbarBinding(component, view);
            case 3:
                return new SearchBinding(component, view);
            case 4:
                return new WebsiteListBinding(component, view);
            case 5:
                return new BookmarkListBinding(component, view);
            case 6:
                return new BookmarkItemBinding(component, view);
            case 7:
                return new TabItemBinding(component, view);
            // Only index 8 reaches here, because index is always below LAYOUTS.length at this
            // point.
            default:
                return new TextProgressBarBinding(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not supported; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Rebuilds each expected tag and compares it; equals with a null tag is false, so null
        // falls through to 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 means the tag matches no layout in the table.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only binding id 0 has a name, "_all"; every other id maps to null.
        return id == 0 ? "_all" : null;
    }
}
