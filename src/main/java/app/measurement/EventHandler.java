/*
 * A Binder interface for receiving measurement events and reporting an integer count.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface EventHandler extends IInterface {

    public int getHandledCount();

    public void onEvent(String eventName, String event, Bundle bundle, long time);
}
