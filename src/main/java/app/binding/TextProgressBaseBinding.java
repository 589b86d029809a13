/*
 * Forwards binding setup to ViewDataBinding; the TextView argument is accepted but kept in no
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextProgressBaseBinding extends ViewDataBinding {

    public TextProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
