package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Cached settings and the listeners told when they change. */
public final class ConfigHolder {
    public final Object lock = new Object();
    /**
     * The field is volatile, so a reader sees a newly assigned map without taking the lock.
     */
    public volatile Map<String, String> cache;
    public final List<ConfigListener> listeners = new ArrayList<>();
}
