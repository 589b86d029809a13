package app.di;

/**
 * The module of the object graph; the providers receive it, none calls anything on it.
 */
public final class AppModule {
}
