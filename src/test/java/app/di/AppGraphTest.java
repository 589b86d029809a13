/*
 * Checks the app's dependency graph through the generated component that the application holds.
 * Reflection walks every public Provider field of the component. For each one, the test checks
 * that the object it supplies has the declared type, and that only the unscoped providers build a
 * new object on each get. Further tests pin the preferences file, the logger chosen by the
 * debuggable flag, and the scheduler threads.
 */
package app.di;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import com.fennomex.meta.BrowserApp;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.TreeSet;
import javax.inject.Provider;
import logging.DebugLogger;
import logging.ReleaseLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private final BrowserApp app = (BrowserApp) RuntimeEnvironment.getApplication();

    private AppComponentImpl graph() {
        // The field is read again on each call, so the checks always see the component that is
        // current at that moment, for example after onCreate runs again.
        return (AppComponentImpl) app.applicationComponent;
    }

    @Test
    public void everyProviderGivesItsFieldTypeAndOnlyUnscopedOnesBuildAnew() throws Exception {
        TreeSet<String> fresh = new TreeSet<>();
        for (Field f : AppComponentImpl.class.getFields()) {
            if (f.getType() != Provider.class) continue;
            Provider<?> p = (Provider<?>) f.get(graph());
            Object a = p.get();
            // The declared type argument is reduced to its raw class, so that a type such as
            // Single of X can be checked with isInstance.
            Type t = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getRawType();
            assertTrue(f.getName(), ((Class<?>) t).isInstance(a));
            // Two different objects from two gets mean the provider is unscoped. The TreeSet keeps
            // the collected names sorted and without duplicates, so the expected string does not
            // depend on the order of the fields.
            if (a != p.get()) fresh.add(a.getClass().getSimpleName());
        }
        assertEquals("[DefaultContentMapper, DefaultListingMapper, DefaultMediaMapper, "
                + "DefaultRemoteMapper, Downloader, Tracker]", fresh.toString());
    }

    @Test
    public void preferencesAreTheAppDefaultFile() {
        // The package name plus "_preferences", opened in mode 0 (private), is the name of the
        // default shared preferences file.
        Object file = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertSame(file, graph().sharedPreferences());
        assertSame(file, graph().sharedPreferencesProvider.get());
    }

    @Test
    public void loggerFollowsTheBuildType() {
        ApplicationInfo info = app.getApplicationInfo();
        // The debuggable flag is flipped on the live ApplicationInfo and onCreate is run again, so
        // the logger is picked afresh for each build type.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertTrue(graph().loggerProvider.get() instanceof DebugLogger);
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertTrue(graph().loggerProvider.get() instanceof ReleaseLogger);
    }

    @Test
    public void backgroundAndSerialEachHaveOneThreadAndMainIsRxAndroids() {
        Thread background = thread(graph().backgroundSchedulerProvider);
        Thread serial = thread(graph().serialSchedulerProvider);
        assertSame(background, thread(graph().backgroundSchedulerProvider));
        // Getting the same thread twice from each scheduler shows that each scheduler runs on a
        // single thread.
        assertSame(serial, thread(graph().serialSchedulerProvider));
        assertNotSame(background, serial);
        assertSame(AndroidSchedulers.mainThread(), graph().mainSchedulerProvider.get());
    }

    private static Thread thread(Provider<Scheduler> scheduler) {
        // Runs a callable on the given scheduler and blocks until it returns the thread that ran
        // it.
        return Single.fromCallable(Thread::currentThread).subscribeOn(scheduler.get()).blockingGet();
    }
}
