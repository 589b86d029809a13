package navigation;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Keeps the action bar title on the top back stack entry's name, or on the activity's own title
 * when the back stack is empty.
 */
public final class FragmentCallbacks implements FragmentManager.OnBackStackChangedListener {
    public final AppCompatActivity activity;
    public final CharSequence title;

    public FragmentCallbacks(AppCompatActivity activity) {
        this.activity = activity;
        // Captured once here, so a later change to the activity's title is not shown when the back
        // stack empties.
        this.title = activity.getTitle();
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager manager = activity.getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // An entry added to the back stack without a name yields a null title.
            actionBar.setTitle(count == 0 ? title : manager.getBackStackEntryAt(count - 1).getName());
        }
    }
}
