/*
 * Holds the media mapper, the application and the file manager that uploads draw on. The
 * constructor stores the three references as given and does no other work.
 */
package uploads;

import android.app.Application;

import files.FileManager;

import media.MediaMapper;

/**
 * Source of uploads.
 */
public final class UploadDataSource {
    public final MediaMapper mapper;
    public final Application application;
    public final FileManager fileManager;

    public UploadDataSource(MediaMapper mapper, Application application, FileManager fileManager) {
        this.mapper = mapper;
        this.application = application;
        this.fileManager = fileManager;
    }
}
