package presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.fennomex.meta.R;

/**
 * Gives the host activity the apps settings screen's title.
 */
public final class AppsSettingsPresenter {

    /**
     * Sets the title once, at construction, and keeps no reference to the activity.
     */
    public AppsSettingsPresenter(AppCompatActivity activity) {
        activity.setTitle(R.string.settings_apps);
    }
}
