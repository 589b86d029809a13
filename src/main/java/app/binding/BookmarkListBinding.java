/*
 * Binds the bookmark list panel: maps the root, title layout, back button, title text and
 * RecyclerView into a five-slot array and passes them to BookmarkBaseBinding, where slot 2 becomes
 * icon and slot 4 becomes bookmarkList. No binding expression uses the views, so executeBindings
 * only clears mDirtyFlags. setPresenter stores the presenter without touching the flags or
 * requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookmark.BookmarkPresenter;

import com.fennomex.meta.R;

public class BookmarkListBinding extends BookmarkBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmark_title_layout, 1);
        sViewsWithIds.put(R.id.bookmark_back_button, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.list_bookmarks, 4);
    }

    public BookmarkListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root LinearLayout, found by its tag, and slots 1 to 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BookmarkListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering the binding under the root's dataBinding tag lets the data binding library
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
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
            // Bit 0x2 is set, but executeBindings never tests it. It only makes hasPendingBindings
            // report true until the scheduled rebind clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setPresenter(BookmarkPresenter Presenter) {
        this.presenter = Presenter;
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
