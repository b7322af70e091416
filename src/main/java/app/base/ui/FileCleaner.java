/*
 * Lazily created singleton that deletes a file, or a directory with everything beneath it. It
 * works depth first, so each directory is emptied before it is deleted itself.
 */
package app.base.ui;

import java.io.File;

public class FileCleaner {

    public static FileCleaner instance;

    public static FileCleaner getInstance() {
        if (instance == null) {
            synchronized (FileCleaner.class) {
                if (instance == null) {
                    instance = new FileCleaner();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing for null, missing or plain files. Delete results are ignored, so a failed
     * delete leaves entries behind without any signal.
     */
    public final void deleteRecursively(File dir) {
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                // listFiles returns null when the directory cannot be listed. The directory delete
                // is then tried directly, and it fails if the directory still has content.
                if (dir.listFiles() == null) {
                    dir.delete();
                } else {
                    File[] arr = dir.listFiles();
                    int len = arr.length;

                    for (int i = 0; i < len; ++i) {
                        File f = arr[i];
                        if (f.isFile()) {
                            f.delete();
                        } else if (f.isDirectory()) {
                            this.deleteRecursively(f);
                        }
                    }

                    dir.delete();
                }
            }
        }
    }

    /**
     * Unlike deleteRecursively, a null file here throws NullPointerException.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                this.deleteRecursively(file);
            } else {
                file.delete();
            }
        }
    }
}
