/*
 * Checks that each data-bound layout inflates to its generated binding class, with the view fields
 * tied to the expected ids. It also checks how pending bindings pass between a parent layout and
 * its includes: executing bindings fills in the toolbar tooltips, and invalidating an include
 * marks its parent as pending. All tests inflate through one helper so that each binding is built
 * the same way the app builds it.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bookmark.BookmarkPresenter;

import com.fennomex.meta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each bound layout inflates through DataBindingUtil to its binding, as the app's mapper joins them. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {
    /**
     * The app theme is wrapped around the application so that inflated views can resolve their
     * theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends ViewDataBinding> T inflate(int layout) {
        // Inflates with no parent and no attach, so the binding's root is the layout's own top
        // view.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void mainLayoutBindsItsIncludesTooltipsAndDirtyFlags() {
        MainActivityBinding main = inflate(R.layout.activity_main);
        // The include fields are typed more loosely than the generated binding classes, so they
        // are cast to reach the include's own views.
        MainTabBarBinding tabBar = (MainTabBarBinding) main.progressInclude;
        BrowserToolbarBinding toolbar = (BrowserToolbarBinding) main.navigationInclude;
        assertSame(main.getRoot(), main.coordinatorLayout);
        assertEquals(R.id.drawer_layout, main.drawerLayout.getId());
        assertEquals(R.id.content_frame, main.swipeRefresh.getId());
        assertEquals(R.id.left_drawer, main.leftDrawer.getId());
        assertEquals(R.id.right_drawer, main.rightDrawer.getId());
        // The search interface is the toolbar root's parent, which shows the toolbar include is
        // nested inside it.
        assertSame(main.searchInterface, toolbar.getRoot().getParent());
        assertSame(tabBar.rootView, tabBar.getRoot());
        assertEquals(R.id.tabBarContainer, tabBar.tabBarContainer.getId());
        assertEquals(R.id.toolbar, tabBar.toolbar.getId());
        assertEquals(R.id.progress_view, tabBar.progressBar.getId());
        assertSame(toolbar.searchInclude.search, toolbar.searchInclude.getRoot());
        assertEquals(R.id.tabs_button, toolbar.tabCount.getId());
        assertEquals(R.id.button_more, toolbar.moreButton.getId());

        // A freshly inflated binding has not yet run its expressions, so the toolbar tooltips are
        // still unset at this point.
        assertTrue(main.hasPendingBindings());
        assertNull(toolbar.goodButton.getTooltipText());
        main.executePendingBindings();
        assertFalse(main.hasPendingBindings());
        assertFalse(toolbar.searchInclude.hasPendingBindings());
        // The tooltips and buttons are paired by index, so the two arrays must stay in the same
        // order.
        String[] tooltips = {"Back", "Forward", "Free apps", "Reload", "Home"};
        ImageButton[] buttons = {toolbar.backButton, toolbar.forwardButton, toolbar.goodButton, toolbar.reloadButton, toolbar.homeButton};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(tooltips[i], buttons[i].getTooltipText());
        }

        // invalidateAll marks the parent and its includes; an include hands execution to its parent.
        main.invalidateAll();
        // Both the direct include and the include nested inside the toolbar are marked pending.
        assertTrue(tabBar.hasPendingBindings());
        assertTrue(toolbar.searchInclude.hasPendingBindings());
        // Executing through an include runs the whole tree from its parent, so the main binding is
        // no longer pending afterwards.
        tabBar.executePendingBindings();
        assertFalse(main.hasPendingBindings());
        toolbar.searchInclude.invalidateAll();
        // Invalidating the nested search include marks the main binding as pending again, so the
        // change travels up to the root.
        assertTrue(main.hasPendingBindings());
        toolbar.searchInclude.executePendingBindings();
        assertFalse(main.hasPendingBindings());
    }

    @Test
    public void bookmarkLayoutsBindPresenterViewsAndEditTooltip() {
        BookmarkListBinding list = inflate(R.layout.bookmark_list);
        assertEquals(R.id.bookmark_back_button, list.icon.getId());
        assertEquals(R.id.list_bookmarks, list.bookmarkList.getId());
        assertEquals(R.id.textTitle, list.titleText.getId());
        // An empty anonymous subclass is enough to give the test a distinct presenter instance to
        // compare against.
        BookmarkPresenter presenter = new BookmarkPresenter() { };
        list.setPresenter(presenter);
        assertSame(presenter, list.presenter);

        BookmarkItemBinding item = inflate(R.layout.bookmark_item);
        assertSame(item.card, item.getRoot());
        item.executePendingBindings();
        assertFalse(item.hasPendingBindings());
        // The leading icon field is typed as View, so it is cast to ImageButton before its tooltip
        // is read. The tooltip only exists after the pending bindings have run.
        assertEquals("Edit bookmark", ((ImageButton) item.leadingIcon).getTooltipText());
    }

    @Test
    public void tabItemProgressTextAndWebsiteListMapTheirViews() {
        TabItemBinding tab = inflate(R.layout.tab_item);
        assertEquals(R.id.deleteAction, tab.deleteAction.getId());
        assertEquals(R.id.deleteButton, tab.deleteButton.getId());
        assertEquals(R.id.faviconTab, tab.faviconTab.getId());
        assertEquals(R.id.textTab, tab.textTab.getId());
        // getBinding on the root returns the same instance, which shows the binding is attached to
        // its root view.
        assertSame(tab, DataBindingUtil.getBinding(tab.getRoot()));

        TextProgressBarBinding progress = inflate(R.layout.progress_text);
        // The text progress bar has no field on the binding, so it is looked up by id under the
        // root instead.
        assertNotNull(progress.getRoot().findViewById(R.id.text_progress_bar));
        assertSame(progress, DataBindingUtil.getBinding(progress.getRoot()));

        WebsiteListBinding websites = inflate(R.layout.activity_good);
        assertEquals(R.id.rlvWebsiteList, websites.recyclerView.getId());
        View toolbar = websites.getRoot().findViewById(R.id.toolbar);
        // The website list layout must contain an AndroidX Toolbar, not the platform one.
        assertTrue(toolbar instanceof androidx.appcompat.widget.Toolbar);
    }
}
