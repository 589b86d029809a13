package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennomex.meta.R;

/**
 * Binding for the text progress bar. Slot 0 is the root LinearLayout, and slot 1 is the mapped
 * text view.
 */
public class TextProgressBarBinding extends TextProgressBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_progress_bar, 1);
    }

    public TextProgressBarBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // The array size 2 equals the root plus one mapped id.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TextProgressBarBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public void c() {
        // No data is bound, so executing bindings only clears the dirty flags.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            // The single flag bit is set and a rebind is requested.
            mDirtyFlags = 0x1L;
        }
        v();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
