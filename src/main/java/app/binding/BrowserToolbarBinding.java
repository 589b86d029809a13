/*
 * Binds the browser toolbar: it maps the root, the buttons, the tab counter and an included search
 * layout into nine slots, then attaches the search binding as a child. When bit 0x2 is dirty, it
 * sets five buttons' tooltips from string resources. invalidateAll, hasPendingBindings and
 * executeBindings each also forward to searchInclude, so the child is invalidated, checked and
 * rebound together with this toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennomex.meta.R;

public class BrowserToolbarBinding extends BrowserToolbarBaseBinding {
    /**
     * Describes the included search layout. Row 0 of each array means the include sits inside the
     * view in slot 0, the root LinearLayout, and its binding is put in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count passed to mapBindings, so each slot index can carry its own
        // list of includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.layouts[0] = new String[]{"search"};
        sIncludes.indexes[0] = new int[]{6};
        sIncludes.layoutIds[0] = new int[]{R.layout.search};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_button, 7);
        sViewsWithIds.put(R.id.button_more, 8);
    }

    public BrowserToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrowserToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold the five buttons that get tooltips (home, good, reload, back,
        // forward), slot 6 the search binding, and slots 7 and 8 the tab counter and the more
        // button.
        super(bindingComponent, root, 1
            , (SearchBinding) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.fennomex.meta.icon.TabCountView) bindings[7]
            );
        // the included binding points back to this containing binding
        ViewDataBinding searchBinding = this.searchInclude;
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        // Clears the binding tags that the five tooltip buttons and the root carried for
        // mapBindings; the more button and the tab counter were found by id instead.
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.goodButton.setTag(null);
        this.reloadButton.setTag(null);
        this.homeButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tooltips are set only when bit 0x2 is set, which invalidateAll sets once at construction.
        if ((dirtyFlags & 0x2L) != 0) {
            ButtonBindings.setButtonTooltip(this.backButton, R.string.action_back, this.backButton);
            ButtonBindings.setButtonTooltip(this.forwardButton, R.string.action_forward, this.forwardButton);
            ButtonBindings.setButtonTooltip(this.goodButton, R.string.action_good, this.goodButton);
            ButtonBindings.setButtonTooltip(this.reloadButton, R.string.action_reload, this.reloadButton);
            ButtonBindings.setButtonTooltip(this.homeButton, R.string.home, this.homeButton);
        }
        // Runs the search binding's pending work even when this toolbar had no flags set.
        executeBindingsOn(searchInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated alongside this binding, so the scheduled pass rebinds both.
        searchInclude.invalidateAll();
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
