/*
 * Holds the browser toolbar's views: the included search layout's binding, six ImageButtons and a
 * TabCountView, each stored in the final field of the same name. Subclasses pass the views in a
 * fixed parameter order, so swapping two ImageButton arguments still compiles but wires the wrong
 * button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class BrowserToolbarBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final SearchBinding searchInclude;
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton goodButton;
    public final ImageButton moreButton;
    public final ImageButton reloadButton;
    public final ImageButton homeButton;
    public final com.fennomex.meta.icon.TabCountView tabCount;

    /**
     * searchInclude is a binding, not a view; BrowserToolbarBinding attaches it with
     * setContainedBinding.
     */
    public BrowserToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SearchBinding searchInclude
            , ImageButton backButton
            , ImageButton forwardButton
            , ImageButton goodButton
            , ImageButton moreButton
            , ImageButton reloadButton
            , ImageButton homeButton
            , com.fennomex.meta.icon.TabCountView tabCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInclude = searchInclude;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.goodButton = goodButton;
        this.moreButton = moreButton;
        this.reloadButton = reloadButton;
        this.homeButton = homeButton;
        this.tabCount = tabCount;
    }
}
