/*
 * Exposes only the RecyclerView of a list screen. The constructor also takes the container
 * FrameLayout and the Toolbar but keeps just rlvWebsiteList, stored as recyclerView.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.recyclerview.widget.RecyclerView rlvWebsiteList
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rlvWebsiteList;
    }
}
