// Stand-in for the Facebook SDK's file download task: downloads nothing.
package download;

import java.io.File;

/** File download task; downloads nothing. */
public class FileDownloadTask {
    public FileDownloadTask(String url, File file, Callback callback) {
    }

    public void execute(String... args) {
    }

    /** Receives the downloaded file. */
    public interface Callback {
        void onFileLoaded(File file);
    }
}
