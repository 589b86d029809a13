/*
 * A server-side Binder stub that unpacks incoming transactions and passes them to the EventHandler
 * methods that a subclass implements.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerProxyStub extends BinderStub implements EventHandler {

    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        int count;
        boolean handled = false;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            count = getHandledCount();
            reply.writeNoException();
            reply.writeInt(count);
            handled = true;
        } else {
            String eventName = data.readString();
            String event = data.readString();
            Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            long time = data.readLong();
            onEvent(eventName, event, bundle, time);
            reply.writeNoException();
            handled = true;
        }
        return handled;
    }
}
