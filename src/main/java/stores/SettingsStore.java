/*
 * Bundles a settings object with the content and listing repositories into one immutable holder.
 * The constructor only stores the three references, with no checks.
 */
package stores;

import settings.Settings;

/**
 * Store over the content and listing repositories.
 */
public final class SettingsStore {
    public final Settings settings;
    public final ContentRepository contentRepository;
    public final ListingRepository listingRepository;

    public SettingsStore(Settings settings, ContentRepository contentRepository, ListingRepository listingRepository) {
        this.settings = settings;
        this.contentRepository = contentRepository;
        this.listingRepository = listingRepository;
    }
}
