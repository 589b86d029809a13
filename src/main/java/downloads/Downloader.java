package downloads;

import android.app.DownloadManager;

/**
 * Starts downloads through the system download manager.
 */
public final class Downloader {
    public final DownloadManager downloadManager;

    /**
     * Keeps the system download manager given by the caller.
     */
    public Downloader(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }
}
