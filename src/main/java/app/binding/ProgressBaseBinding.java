/*
 * Holds four views of a progress and tab bar layout: a progress bar, a FrameLayout tab container,
 * a toolbar LinearLayout and the root LinearLayout, each set once from the constructor. The
 * progressView argument is stored under the name progressBar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final com.fennomex.meta.view.ProgressBar progressBar;
    public final FrameLayout tabBarContainer;
    public final LinearLayout toolbar;
    public final LinearLayout rootView;

    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fennomex.meta.view.ProgressBar progressView
        , android.widget.FrameLayout tabBarContainer
        , android.widget.LinearLayout toolbar
        , android.widget.LinearLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressView;
        this.tabBarContainer = tabBarContainer;
        this.toolbar = toolbar;
        this.rootView = rootView;
    }
}
