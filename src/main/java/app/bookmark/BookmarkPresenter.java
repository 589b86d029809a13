package app.bookmark;

/**
 * The presenter of the bookmark list, as its binding holds it.
 */
public interface BookmarkPresenter {
}
