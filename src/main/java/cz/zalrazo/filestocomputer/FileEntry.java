/*
 * Wraps one row of the folder list: a file, a folder, or the parent link. Whether it is a
 * directory, its size and its date are read once in the constructor, so a change on disk after
 * that does not show. Selection and the thumbnail icon are the only mutable state. loadThumbnail
 * decodes a downscaled bitmap in two passes and relies on the main activity having set its static
 * application context.
 */
package cz.zalrazo.filestocomputer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;

//polozka seznamu: soubor, slozka nebo odkaz na nadrazenou slozku
public class FileEntry {

    public static final int THUMBNAIL_SIZE = 96;

    private final File file;
    private final boolean parentLink;
    private final boolean directory;
    private final long size;
    private final long lastModified;
    private boolean selected;
    private int status;
    private Drawable icon;
    private boolean thumbnailLoaded;

    /**
     * A parent link holds the listed folder itself, so that its parent is the folder to go to.
     */
    public FileEntry(File file, boolean parentLink) {
        this.file = file;
        this.parentLink = parentLink;
        this.directory = file.isDirectory();
        // file.list() returns null for a folder that cannot be read, and the next line counts that
        // as zero entries.
        String[] names = directory ? file.list() : null;
        // A folder's size is its number of entries, a file's its length in bytes.
        this.size = directory ? (names == null ? 0 : names.length) : file.length();
        this.lastModified = file.lastModified();
    }

    public String getName() {
        // A parent link shows as "..", but getPath and isHidden still use the listed folder's own
        // path and name.
        return parentLink ? ".." : file.getName();
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public File getFile() {
        return file;
    }

    public boolean isDirectory() {
        return directory;
    }

    public boolean isHidden() {
        return file.getName().startsWith(".");
    }

    public boolean isAccessible() {
        return file.canRead();
    }

    public boolean isParentLink() {
        return parentLink;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getStatus() {
        return status;
    }

    private boolean isFolderNamed(String name) {
        // Matches only directories whose name equals the platform folder constant exactly, case
        // included.
        return directory && file.getName().equals(name);
    }

    public boolean isDcim() {
        return isFolderNamed(Environment.DIRECTORY_DCIM);
    }

    public boolean isDocuments() {
        return isFolderNamed(Environment.DIRECTORY_DOCUMENTS);
    }

    public boolean isDownloads() {
        return isFolderNamed(Environment.DIRECTORY_DOWNLOADS);
    }

    public boolean isMovies() {
        return isFolderNamed(Environment.DIRECTORY_MOVIES);
    }

    public boolean isPictures() {
        return isFolderNamed(Environment.DIRECTORY_PICTURES);
    }

    public boolean isMusic() {
        return isFolderNamed(Environment.DIRECTORY_MUSIC);
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isThumbnailLoaded() {
        return thumbnailLoaded;
    }

    //nacte zmenseny nahled obrazku; false, kdyz soubor neni obrazek
    public boolean loadThumbnail() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size. A file the decoder cannot read leaves outWidth
        // and outHeight at -1, so the method returns false.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
            return false;
        int sample = 1;
        // Doubles sample while the longest side divided by twice the sample is still at least
        // THUMBNAIL_SIZE, so the decoded longest side stays at 96 or more. For a 400 by 300 image,
        // sample goes 1, 2, 4; the next check gives 400/8 = 50 and stops, and the image decodes at
        // 100 by 75.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= THUMBNAIL_SIZE)
            sample *= 2;
        // Fresh options clear inJustDecodeBounds, so this second pass returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null)
            return false;
        // filestocomputer.appContext must already be set by the main activity's onCreate.
        icon = new BitmapDrawable(filestocomputer.appContext.getResources(), bitmap);
        thumbnailLoaded = true;
        return true;
    }
}
