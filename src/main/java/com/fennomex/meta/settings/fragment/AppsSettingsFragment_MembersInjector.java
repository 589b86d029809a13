package com.fennomex.meta.settings.fragment;

import android.content.SharedPreferences;

/** Injects the members of AppsSettingsFragment, as Dagger writes it. */
public final class AppsSettingsFragment_MembersInjector {

    public static void injectPreferences(AppsSettingsFragment instance, SharedPreferences preferences) {
        // The field is written directly, so it must be visible from this package.
        instance.preferences = preferences;
    }
}
