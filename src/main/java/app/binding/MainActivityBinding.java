/*
 * Binds the main screen: maps a nine-slot view tree and hands it to MainBaseBinding. The tree
 * holds the coordinator root, drawer layout, content frame, bottom navigation, two drawer frames
 * and two included layouts. It owns no bindings of its own, so executeBindings only clears
 * mDirtyFlags and runs the two included bindings. invalidateAll and hasPendingBindings also
 * forward to progressInclude and navigationInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennomex.meta.R;

public class MainActivityBinding extends MainBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Row 1 means both includes sit inside the view in slot 1, the searchInterface
        // LinearLayout; the first listed layout fills slot 2 and the second fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.layouts[1] = new String[]{"toolbar", "search_interface"};
        sIncludes.indexes[1] = new int[]{2, 3};
        sIncludes.layoutIds[1] = new int[]{R.layout.toolbar, R.layout.search_interface};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 4);
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
        sViewsWithIds.put(R.id.left_drawer, 7);
        sViewsWithIds.put(R.id.right_drawer, 8);
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Slots 2 and 3 arrive as binding objects, not views, and become
        // progressInclude and navigationInclude.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.fennomex.meta.view.PullRefreshLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (BrowserToolbarBaseBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (ProgressBaseBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root and searchInterface were found through binding tags, which are cleared once
        // mapped.
        this.coordinatorLayout.setTag(null);
        // included bindings point back to this containing binding
        ViewDataBinding navigationBinding = this.navigationInclude;
        if (navigationBinding != null) {
            setContainedBinding(navigationBinding);
        }
        ViewDataBinding progressBinding = this.progressInclude;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.searchInterface.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
        // The progress binding is rebound before the navigation binding.
        executeBindingsOn(progressInclude);
        executeBindingsOn(navigationInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole screen report pending bindings, even when this binding's
        // own flags are clear.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (navigationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is set, but executeBindings never reads it; it keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x4L;
        }
        progressInclude.invalidateAll();
        navigationInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
