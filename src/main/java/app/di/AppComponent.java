package app.di;

import android.content.SharedPreferences;

/**
 * The application's object graph, as the screens see it.
 */
public interface AppComponent {

    /**
     * The app's shared preferences, as the object graph provides them.
     */
    SharedPreferences sharedPreferences();
}
