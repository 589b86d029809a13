/*
 * Holds the views of a bookmark panel as final fields: an icon, a title text and a RecyclerView
 * list. It also holds a mutable presenter that subclasses set through setPresenter. The
 * titleLayout argument is taken by the constructor but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookmark.BookmarkPresenter;

public abstract class BookmarkBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public BookmarkPresenter presenter;
    public final ImageView icon;
    public final androidx.recyclerview.widget.RecyclerView bookmarkList;
    public final TextView titleText;

    /**
     * The list parameter is stored under the name bookmarkList.
     */
    public BookmarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , android.widget.LinearLayout titleLayout
            , androidx.recyclerview.widget.RecyclerView list
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.bookmarkList = list;
        this.titleText = titleText;
    }
    public abstract void setPresenter(BookmarkPresenter presenter);
}
