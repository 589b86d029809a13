/*
 * Reports whether the running device's API level is at least Nougat.
 */
package app.measurement;

import android.os.Build;

public final class AndroidVersionUtil {

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
