/*
 * Holds a settings screen's views as public final fields: dividers, two row layouts, checkboxes,
 * text views, four ImageButtons and a ScrollView container. The constructor copies each argument
 * into the field of the same name and does nothing else, so subclasses must pass the views in
 * exactly this order. Many arguments share the type TextView or View, so a swapped pair still
 * compiles.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    /**
     * The four dividers are typed as plain View, so any view type can be passed for them.
     */
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.view.View sectionDivider;
    public final android.view.View footerDivider;
    public final android.widget.LinearLayout switchRow;
    public final android.widget.LinearLayout optionRow;
    /**
     * autoCheckBox sits here, while enabledCheckBox and secureCheckBox come after valueText, so
     * the three checkboxes are not adjacent in the argument list.
     */
    public final android.widget.CheckBox autoCheckBox;
    /**
     * Fifteen TextViews follow in two runs, titleText to valueText and then hintText through
     * counterText, and each is its own field.
     */
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView valueText;
    public final android.widget.CheckBox enabledCheckBox;
    public final android.widget.CheckBox secureCheckBox;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView errorText;
    public final TextView helperText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView captionText;
    public final TextView overlineText;
    public final TextView noteText;
    public final TextView footnoteText;
    public final TextView linkText;
    public final TextView counterText;
    /**
     * The four ImageButtons come after all the text fields and before scrollContainer, which is
     * the last argument.
     */
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton reloadButton;
    public final ImageButton stopButton;
    public final ScrollView scrollContainer;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
     * 29 arguments map one to one onto the fields.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View topDivider
            , android.view.View bottomDivider
            , android.view.View sectionDivider
            , android.view.View footerDivider
            , android.widget.LinearLayout switchRow
            , android.widget.LinearLayout optionRow
            , android.widget.CheckBox autoCheckBox
            , TextView titleText
            , TextView summaryText
            , TextView valueText
            , android.widget.CheckBox enabledCheckBox
            , android.widget.CheckBox secureCheckBox
            , TextView hintText
            , TextView labelText
            , TextView errorText
            , TextView helperText
            , TextView subtitleText
            , TextView descriptionText
            , TextView captionText
            , TextView overlineText
            , TextView noteText
            , TextView footnoteText
            , TextView linkText
            , TextView counterText
            , ImageButton backButton
            , ImageButton forwardButton
            , ImageButton reloadButton
            , ImageButton stopButton
            , ScrollView scrollContainer
    ) {
        // The super call must come first. Each final field is then assigned exactly once, in
        // declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.sectionDivider = sectionDivider;
        this.footerDivider = footerDivider;
        this.switchRow = switchRow;
        this.optionRow = optionRow;
        this.autoCheckBox = autoCheckBox;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.enabledCheckBox = enabledCheckBox;
        this.secureCheckBox = secureCheckBox;
        this.hintText = hintText;
        this.labelText = labelText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.overlineText = overlineText;
        this.noteText = noteText;
        this.footnoteText = footnoteText;
        this.linkText = linkText;
        this.counterText = counterText;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.reloadButton = reloadButton;
        this.stopButton = stopButton;
        this.scrollContainer = scrollContainer;
    }
}
