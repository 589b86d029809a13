/*
 * Holds the Settings and the remote and listing repositories passed at construction in public
 * final fields; it declares no methods.
 */
package stores;

import settings.Settings;

/**
 * Store over the remote and listing repositories.
 */
public final class ClientStore {
    public final Settings settings;
    public final RemoteRepository remoteRepository;
    public final ListingRepository listingRepository;

    public ClientStore(Settings settings, RemoteRepository remoteRepository, ListingRepository listingRepository) {
        this.settings = settings;
        this.remoteRepository = remoteRepository;
        this.listingRepository = listingRepository;
    }
}
