/*
 * Unit tests for the measurement helpers that run on a plain JVM. They check that flag providers
 * hand back one shared value. They check that generated messages register their default instances
 * and answer each dispatch code with a fixed kind of result. They also check that a fresh message
 * tracks whether its name is set, and that the sequence iterator walks indexes, characters or list
 * elements until it is empty.
 */
package app.measurement;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.ListHolder;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

public class MeasurementTest {

    @Test
    public void flagProvidersGiveTheirFactorysFlagEveryTime() {
        FlagValue value = (FlagValue) FlagProvider.INSTANCE.get();
        assertFalse(value.evaluate());
        // A second get returns the same instance, so the provider keeps one value and does not
        // build a new one each time.
        assertSame(value, FlagProvider.INSTANCE.get());
        EventFlag flag = EventFlagProvider.INSTANCE.get();
        assertSame(flag, EventFlagProvider.INSTANCE.get());
    }

    @Test
    public void messagesRegisterTheirDefaultsAndAnswerEachKind() throws Exception {
        AppMetadata app = AppMetadata.getDefaultInstance();
        EventRecord event = EventRecord.getDefaultInstance();
        // The registry is private and static, so it is read by reflection with a null receiver.
        Field field = GeneratedMessage.class.getDeclaredField("defaultInstances");
        field.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) field.get(null);
        assertSame(app, registered.get(AppMetadata.class));
        assertSame(event, registered.get(EventRecord.class));
        // Both message types must answer codes 1 to 7 in the same way, so one loop covers them.
        for (GeneratedMessage<?, ?> m : new GeneratedMessage<?, ?>[] {app, event}) {
            assertEquals((byte) 1, m.dispatchMethod(1, null, null));
            assertNull(m.dispatchMethod(2, null, null));
            assertSame(m, ((RawMessageInfo) m.dispatchMethod(3, null, null)).defaultInstance);
            Object made = m.dispatchMethod(4, null, null);
            // Code 4 makes a new object of the same class, not the default instance itself.
            assertTrue(made != m && made.getClass() == m.getClass());
            assertSame(m, ((MessageBuilder<?, ?>) m.dispatchMethod(5, null, null)).defaultInstance);
            assertSame(m, m.dispatchMethod(6, null, null));
            assertNull(m.dispatchMethod(7, null, null));
        }
        // Code 4 gives a mutable instance, so the name can be set on it without touching the
        // default instance.
        AppMetadata named = (AppMetadata) app.dispatchMethod(4, null, null);
        assertFalse(named.hasNameField());
        AppMetadata.setName(named, "shop");
        assertEquals("shop", named.getName());
        // Setting the name also sets its presence flag, which was false before.
        assertTrue(named.hasNameField());
        assertFalse(named.hasSettingsField() || named.hasGlobalConfigField() || named.hasFlagField());
        // Unset sub-message fields return the shared default instances rather than null.
        assertSame(SettingsMessage.getDefaultInstance(), named.getSettingsInfo());
        assertSame(ConfigMessage.getDefaultInstance(), named.getGlobalConfig());
    }

    @Test
    public void sequenceIteratorWalksIndexesCharactersAndElements() {
        StringHolder ab = new StringHolder("ab");
        // Mode 0 yields the indexes as text and mode 1 yields the characters, so "ab" gives 0,1
        // and a,b.
        assertEquals("0,1,", drain(new SequenceIterator(ab, 0)));
        assertEquals("a,b,", drain(new SequenceIterator(ab, 1)));
        ListHolder list = new ListHolder(Arrays.asList(new StringHolder("x"), new StringHolder("y")));
        assertEquals("x,y,", drain(new SequenceIterator(list)));
    }

    private static String drain(Iterator<?> it) {
        StringBuilder out = new StringBuilder();
        while (it.hasNext()) out.append(((StringHolder) it.next()).text).append(',');
        // The iterator is already exhausted here, so one more next call must throw rather than
        // return null.
        assertThrows(NoSuchElementException.class, it::next);
        return out.toString();
    }
}
