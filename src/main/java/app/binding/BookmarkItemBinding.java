/*
 * Binds one bookmark row: maps the row's views into a slot array, passes them to the base class
 * through its ImageButton constructor, and on rebind gives that button an edit tooltip. State
 * lives in mDirtyFlags, guarded by synchronized(this). invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the flags before acting.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennomex.meta.R;

public class BookmarkItemBinding extends BookmarkItemBaseBinding {
    /**
     * Maps view ids to slot indexes in the array mapBindings returns. Slots 0 and 1 (the card and
     * the button) are not listed here, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faviconBookmark, 2);
        sViewsWithIds.put(R.id.textBookmark, 3);
    }

    public BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageButton, so the first base constructor runs and leadingIcon holds
        // the button, which the casts below and in executeBindings rely on.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.ImageButton) this.leadingIcon).setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by invalidateAll during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once after invalidateAll sets bit 0x1, giving the button its edit tooltip.
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonBindings.setButtonTooltip((android.widget.ImageButton) this.leadingIcon, R.string.title_edit_bookmark, (android.widget.ImageButton) this.leadingIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
