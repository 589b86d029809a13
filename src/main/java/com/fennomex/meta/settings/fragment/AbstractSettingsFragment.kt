package com.fennomex.meta.settings.fragment

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat

/** A settings screen built from the preferences XML that the subclass names. */
abstract class AbstractSettingsFragment : PreferenceFragmentCompat() {
    /**
     * Must return a preferences XML resource id. It is read each time the preferences are created.
     */
    abstract fun providePreferencesXmlResource(): Int

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(providePreferencesXmlResource())
    }
}
