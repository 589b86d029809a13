/*
 * Backs a delegated String property with one SharedPreferences key, ignoring the owner and
 * property arguments.
 */
package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored as a string under the given key.
 */
class StringPreference(
    private val key: String,
    private val defaultValue: String,
    private val preferences: SharedPreferences
) : ReadWriteProperty<Any, String> {

    /**
     * getString is nullable to Kotlin, so a null result also falls back to defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * apply() writes to disk asynchronously, reporting no failure.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
