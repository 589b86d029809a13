package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder stub for one interface descriptor; subclasses handle the calls in dispatchTransaction. */
public abstract class BinderStub extends Binder implements IInterface {

    private final String descriptor;

    public BinderStub(String descriptor) {
        this.descriptor = descriptor;
        // attachInterface lets queryLocalInterface return this object for the descriptor within
        // the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes are checked and dispatched. System codes, such as the interface
        // query, go straight to Binder.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            // This throws SecurityException if the caller wrote a different interface token.
            data.enforceInterface(descriptor);
            if (dispatchTransaction(code, data, reply, flags)) {
                return true;
            }
        }
        // Codes that the subclass rejects fall back to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }

    /** Handles call {@code code}; returns false when the code is not one of this interface. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
