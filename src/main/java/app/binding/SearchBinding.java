/*
 * Binds the search layout, whose single mapped view is the root EditText. The binding has no
 * variables or observed fields, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.fennomex.meta.R;

/**
 * Binding for the search layout. Slot 0 is the root, the search field itself.
 */
public class SearchBinding extends ViewDataBinding {
    public final EditText search;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for one slot, and slot 0 is the root, so bindings[0] is the EditText itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there are no observables, so onFieldChange is never needed.
        super(bindingComponent, root, 0);
        this.search = (EditText) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl checked, now that the binding exists.
        this.search.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones; it leaves just bit 0
        // set and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flags under the lock is the whole pass.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
