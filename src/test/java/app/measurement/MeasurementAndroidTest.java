/*
 * Drives the measurement classes that need Android. A binder proxy is fed hand-built parcels, and
 * the test checks how it answers three transaction codes. A settings observer must clear the
 * cached config, bump a shared change counter and call every listener. A version check is tested
 * by setting the SDK level by hand.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.internal.measurement.ConfigChanges;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MeasurementAndroidTest {

    private static Parcel call() {
        Parcel data = Parcel.obtain();
        // Every call begins with this interface token; the handler reads it before any arguments.
        data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        return data;
    }

    @Test
    public void eventTransactionsReachTheHandlerAndCountIsReplied() throws Exception {
        EventHandlerProxy handler = new EventHandlerProxy();
        // The same event transaction is sent once with a bundle and once with null, so both
        // branches of the bundle flag are covered.
        for (Bundle bundle : new Bundle[] {new Bundle(), null}) {
            Parcel data = call(), reply = Parcel.obtain();
            data.writeString("name");
            data.writeString("event");
            // The int flag tells the reader whether a bundle follows: 1 means it does and 0 means
            // it does not.
            data.writeInt(bundle == null ? 0 : 1);
            if (bundle != null) bundle.writeToParcel(data, 0);
            data.writeLong(42L);
            assertTrue(handler.transact(1, data, reply, 0));
            // No bytes are left in the parcel, so the handler read every field that was written.
            assertEquals(0, data.dataAvail());
            // Throws if the handler wrote an exception into the reply.
            reply.readException();
        }
        Parcel reply = Parcel.obtain();
        assertTrue(handler.transact(2, call(), reply, 0));
        reply.readException();
        // Two events were sent above, so code 2 replies with a count of 2.
        assertEquals(2, reply.readInt());
        // Code 3 is not handled: transact returns false and the count stays at 2.
        assertFalse(handler.transact(3, call(), Parcel.obtain(), 0));
        assertEquals(2, handler.getHandledCount());
    }

    @Test
    public void settingsChangeClearsCacheCountsAndCallsEveryListener() {
        ConfigHolder holder = new ConfigHolder();
        holder.cache = new HashMap<>();
        int[] calls = {0};
        holder.listeners.add(() -> calls[0]++);
        holder.listeners.add(() -> calls[0] += 10);
        int before = ConfigChanges.count.get();
        new SettingsObserver(holder).onChange(false);
        assertNull(holder.cache);
        assertEquals(before + 1, ConfigChanges.count.get());
        // 11 = 1 + 10, which shows that each of the two listeners ran exactly once.
        assertEquals(11, calls[0]);
    }

    @Test
    public void nougatCheckFollowsTheSdk() {
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Runs first at the test's default SDK, which must be at least 24.
            assertTrue(AndroidVersionUtil.isAtLeastNougat());
            // 24 is the Nougat API level and 23 is the level just below it, so together they test
            // the boundary.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
            assertTrue(AndroidVersionUtil.isAtLeastNougat());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            assertFalse(AndroidVersionUtil.isAtLeastNougat());
        } finally {
            // The real SDK_INT is restored in finally so that later tests see the real value even
            // if an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
