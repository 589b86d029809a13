/*
 * Wraps a provider so that its value is computed at most once and shared afterwards.
 */
package app.measurement;

public final class Providers {

    /** A provider that runs {@code delegate} once, on the first get(), and then returns that value. */
    public static <T> Provider<T> wrap(Provider<T> delegate) {
        return new Memoized<>(delegate);
    }

    private static final class Memoized<T> implements Provider<T> {
        private Provider<T> delegate;
        /**
         * Volatile so that the unlocked first check sees a completed write; the second check
         * inside the lock stops two threads that both saw false from calling the delegate twice.
         */
        private volatile boolean done;
        private T value;

        Memoized(Provider<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            if (!done) {
                synchronized (this) {
                    if (!done) {
                        value = delegate.get();
                        // Drops the delegate once it has run, so it is never called again.
                        delegate = null;
                        done = true;
                    }
                }
            }
            return value;
        }
    }
}
