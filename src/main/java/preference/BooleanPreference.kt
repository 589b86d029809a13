/*
 * Backs a delegated Boolean property with one SharedPreferences key; the owner and property
 * arguments are ignored.
 */
package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored as a boolean under the given key.
 */
class BooleanPreference(
    private val key: String,
    private val defaultValue: Boolean,
    private val preferences: SharedPreferences
) : ReadWriteProperty<Any, Boolean> {

    /**
     * Returns defaultValue while the key is unset.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        preferences.edit().putBoolean(key, value).apply()
    }
}
