/*
 * Base for a bookmark row binding that exposes the row's MaterialCardView and one leading view.
 * The two constructors fill leadingIcon differently: the first with the ImageButton, the second
 * with folderIcon. That is why leadingIcon is typed Object and callers must cast it to the view
 * they expect; the favicon and text arguments are accepted but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BookmarkItemBaseBinding extends ViewDataBinding {
    public final Object leadingIcon;
    public final com.google.android.material.card.MaterialCardView card;

    public BookmarkItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton button
            , com.google.android.material.card.MaterialCardView card
            , ImageView faviconBookmark
            , TextView textBookmark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = button;
        this.card = card;
    }
    public BookmarkItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView faviconBookmark
            , ImageView folderIcon
            , com.google.android.material.card.MaterialCardView card
            , TextView textBookmark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = folderIcon;
        this.card = card;
    }
}
