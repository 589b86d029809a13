/*
 * Holds the main screen's views and its two included bindings as final fields, which subclasses
 * fill in one constructor call. The bottomNavigation argument is accepted but not stored, so no
 * field exposes it. The other arguments land in same-named fields, with navigationInclude and
 * progressInclude typed as the toolbar and progress binding bases.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fennomex.meta.view.PullRefreshLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final PullRefreshLayout swipeRefresh;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * A binding object rather than a view; the toolbar's buttons are reached through its fields.
     */
    public final BrowserToolbarBaseBinding navigationInclude;
    public final android.widget.FrameLayout leftDrawer;
    public final android.widget.FrameLayout rightDrawer;
    public final ProgressBaseBinding progressInclude;
    public final android.widget.LinearLayout searchInterface;

    /**
     * Argument order matters: the two FrameLayouts come in a row, so swapping them still compiles
     * but exchanges leftDrawer and rightDrawer.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bottomNavigation
            , PullRefreshLayout swipeRefresh
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.drawerlayout.widget.DrawerLayout drawerLayout
            , BrowserToolbarBaseBinding navigationInclude
            , android.widget.FrameLayout leftDrawer
            , android.widget.FrameLayout rightDrawer
            , ProgressBaseBinding progressInclude
            , android.widget.LinearLayout searchInterface
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.navigationInclude = navigationInclude;
        this.leftDrawer = leftDrawer;
        this.rightDrawer = rightDrawer;
        this.progressInclude = progressInclude;
        this.searchInterface = searchInterface;
    }
}
