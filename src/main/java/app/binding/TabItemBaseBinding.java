/*
 * Base binding for a tab item, holding its delete frame, delete icon, favicon and title views as
 * public final fields. Subclasses pass these views up from their own view mapping, and the local
 * field count goes on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for tab items. The root card is accepted but not stored.
 */
public abstract class TabItemBaseBinding extends ViewDataBinding {
    public final FrameLayout deleteAction;
    public final ImageView deleteButton;
    public final ImageView faviconTab;
    public final TextView textTab;

    public TabItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout deleteAction
            , ImageView deleteButton
            , ImageView faviconTab
            , com.google.android.material.card.MaterialCardView tabItemBackground
            , TextView textTab
    ) {
        // The super call must come first; the field count tells ViewDataBinding how many observed
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAction = deleteAction;
        this.deleteButton = deleteButton;
        this.faviconTab = faviconTab;
        this.textTab = textTab;
    }
}
