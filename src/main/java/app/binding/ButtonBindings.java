package app.binding;

import android.widget.ImageButton;

/**
 * Static helpers used by bindings to apply tooltips.
 */
public final class ButtonBindings {

    /** Sets the tooltip of target to the string resource, resolved with button's resources. */
    public static void setButtonTooltip(ImageButton button, int tooltip, ImageButton target) {
        // The string is resolved from button's resources but applied to target; callers here pass
        // the same view for both.
        com.google.android.material.internal.Extensions.setTooltip(target, button.getResources().getString(tooltip));
    }
}
