/*
 * Checks the apps settings screen as a user reaches it, by clicking the main activity's more
 * button. It expects one switch for each stored preference whose key starts with "app_", titled
 * with the rest of the key and checked from the stored value. It also expects that clicking a
 * switch writes the new value back under that same key.
 */
package com.fennomex.meta.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.fennomex.meta.MainActivity;
import com.fennomex.meta.R;
import com.fennomex.meta.settings.activity.SettingsActivity;
import com.fennomex.meta.settings.fragment.AppsSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The apps settings, opened from the main toolbar's more button as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppsSettingsTest {

    @Test
    public void prefixedKeysGetSwitchesThatWriteTheirKey() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // night_mode has no "app_" prefix, so it must not get a switch; the count of two asserted
        // below rests on this key being left out.
        preferences.edit().putBoolean("app_mail", true).putBoolean("app_maps", false).putBoolean("night_mode", true).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_more).performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and handed to a freshly built SettingsActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("Apps", settings.getTitle().toString());
        AppsSettingsFragment fragment = (AppsSettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        PreferenceScreen screen = fragment.getPreferenceScreen();
        assertEquals(2, screen.getPreferenceCount());
        SwitchPreferenceCompat mail = fragment.findPreference("app_mail");
        SwitchPreferenceCompat maps = fragment.findPreference("app_maps");
        assertEquals("mail", mail.getTitle().toString());
        assertEquals("maps", maps.getTitle().toString());
        assertTrue(mail.isChecked());
        assertFalse(maps.isChecked());

        // Clicking toggles the switch, so maps goes from false to true, and the test reads the
        // change from the same default preferences it seeded.
        maps.performClick();
        assertTrue(preferences.getBoolean("app_maps", false));
    }
}
