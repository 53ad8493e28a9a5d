/*
 * Runs the main activity under Robolectric, with a temporary folder set as external storage. Each
 * test resets the static state, starts the activity and idles the main looper until the background
 * listing shows. It then reads the rows through the RecyclerView's view holders. The tests cover
 * listing order and row looks, selection and its total, opening a folder and going back, thumbnail
 * binding on recycled rows, and the adapter's findTargetPosition rules on hand-built entries.
 */
package cz.zalrazo.filestocomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileListScreenTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void reset() {
        // The activity keeps its state in static fields, which outlive each test's fresh
        // application, so they are reset here.
        filestocomputer.pathMap.clear();
        filestocomputer.loadingActive = false;
    }

    /** Runs the main looper until the listing that the activity started is shown. */
    static void waitForListing() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(10);
            // Idling the main looper lets the AsyncTask deliver onPostExecute, which clears
            // loadingActive. The wait gives up after 10 s, and the assert then fails.
            shadowOf(Looper.getMainLooper()).idle();
        } while (filestocomputer.loadingActive && System.currentTimeMillis() < end);
        assertFalse(filestocomputer.loadingActive);
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object item : filestocomputer.adapter.items)
            names.add(((FileEntry) item).getName());
        return names;
    }

    static ItemHolder row(int position) {
        // Returns null for a position that has no laid-out row.
        return (ItemHolder) filestocomputer.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static File file(File folder, String name, String text) throws IOException {
        File file = new File(folder, name);
        // Writes UTF-8, so "hello" is 5 bytes.
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void listsSelectsOpensAndGoesBack() throws Exception {
        File root = temp.newFolder("storage");
        File dcim = new File(root, "DCIM");
        assertTrue(dcim.mkdir());
        try (FileOutputStream out = new FileOutputStream(new File(dcim, "photo.png"))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file(root, ".hidden", "secret");
        file(root, "notes.txt", "hello");
        // The listing starts at this temp folder. Because it has a parent, the first row is "..".
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());

        Robolectric.buildActivity(filestocomputer.class).setup();
        waitForListing();

        // Path order puts the dot file first and uppercase DCIM before lowercase notes.txt.
        assertEquals(Arrays.asList("..", ".hidden", "DCIM", "notes.txt"), names());
        assertEquals(View.GONE, row(0).checkBox.getVisibility());
        assertEquals(Color.GRAY, row(1).nameText.getCurrentTextColor());
        assertEquals(View.VISIBLE, row(2).typeIconView.getVisibility());
        assertEquals(root.getAbsolutePath() + "/notes.txt", row(3).pathText.getText().toString());
        assertTrue(row(3).checkBox.getVisibility() == View.VISIBLE && !row(3).checkBox.isChecked());
        // The start schedules the background check.
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The one pending job comes from the broadcast to NotificationDismissedReceiver in
        // onCreate.
        assertEquals(1, scheduler.getAllPendingJobs().size());

        row(3).nameText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FileEntry) filestocomputer.adapter.items.get(3)).isSelected());
        assertTrue(row(3).checkBox.isChecked());
        // One selected entry and the five bytes of "hello".
        assertEquals("1 | 5 B", filestocomputer.copyInfoText.getText().toString());

        // The select icon on the DCIM row opens that folder as a new listing.
        row(2).selectIconView.performClick();
        waitForListing();
        assertEquals(Arrays.asList("..", "photo.png"), names());

        // The ".." row holds DCIM itself, so its parent, the root, is listed again.
        row(0).nameText.performClick();
        waitForListing();
        assertEquals(Arrays.asList("..", ".hidden", "DCIM", "notes.txt"), names());
        // The selection survives the round trip through pathMap.
        assertTrue(((FileEntry) filestocomputer.adapter.items.get(3)).isSelected());
        assertEquals("1 | 5 B", filestocomputer.copyInfoText.getText().toString());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnThumbnail() throws Exception {
        File root = temp.newFolder("storage");
        file(root, "notes.txt", "hello");
        try (FileOutputStream out = new FileOutputStream(new File(root, "photo.png"))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        Robolectric.buildActivity(filestocomputer.class).setup();
        waitForListing();
        // The sorted order is "..", "notes.txt", "photo.png", so the photo is at index 2.
        FileEntry photo = (FileEntry) filestocomputer.adapter.items.get(2);
        long end = System.currentTimeMillis() + 10000;
        // The adapter loads the thumbnail in the background. A 400 by 300 image decodes at sample
        // 4, giving 100 by 75.
        while (!photo.isThumbnailLoaded() && System.currentTimeMillis() < end)
            Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(photo.getIcon(), row(2).iconView.getDrawable());

        // A thumbnail that finishes after its row was rebound to another entry stays out of it.
        new FileListAdapter.ThumbnailTask(filestocomputer.appContext, row(1).iconView, photo).onProgressUpdate();
        // Row 1 shows notes.txt, so a late delivery of the photo's thumbnail into its icon view
        // must be ignored.
        assertNotSame(photo.getIcon(), row(1).iconView.getDrawable());
        // Rebinding the photo's row to a file with no thumbnail drops the photo.
        ItemHolder holder = row(2);
        // Binding position 1, notes.txt, into the holder that showed the photo must clear the old
        // drawable.
        filestocomputer.adapter.onBindViewHolder(holder, 1);
        assertNotSame(photo.getIcon(), holder.iconView.getDrawable());
    }

    @Test
    public void findTargetPositionRules() throws IOException {
        File dcim = temp.newFolder("DCIM");
        file(dcim, "a.jpg", "a");
        // The folder name matches Environment.DIRECTORY_DCIM, and its size is 1 for its single
        // file.
        FileEntry dcimFolder = new FileEntry(dcim, false);
        FileEntry full = new FileEntry(file(temp.getRoot(), "full.txt", "data"), false);
        FileEntry otherFull = new FileEntry(file(temp.getRoot(), "other.txt", "more"), false);
        FileEntry empty = new FileEntry(file(temp.getRoot(), "empty.txt", ""), false);

        // Nothing selected: the first entry with size and date.
        assertEquals(2, target(null, empty, full, otherFull));
        // A selected entry with size and date comes before an earlier selected empty one.
        empty.setSelected(true);
        otherFull.setSelected(true);
        // empty at 0 and otherFull at 2 are both selected. Only otherFull has a size, so 2 wins.
        assertEquals(2, target(empty, full, otherFull));
        // A selected DCIM folder comes before every other selected entry.
        dcimFolder.setSelected(true);
        // The selected DCIM folder at 3 is chosen over otherFull at 2.
        assertEquals(3, target(empty, full, otherFull, dcimFolder));
        // With only empty entries selected, the first selected one.
        otherFull.setSelected(false);
        // full at 0 is unselected, so the selected empty entry at 1 wins even though it has no
        // size.
        assertEquals(1, target(full, empty));
        // No match, and a list that is not all FileEntry.
        empty.setSelected(false);
        assertEquals(-1, target(empty));
        // The leading string makes the result -1, even though full follows it.
        assertEquals(-1, target("not an entry", full));
    }

    static int target(Object... items) {
        // Builds an adapter over a mutable copy of the items and returns the position it picks.
        return new FileListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(items))).findTargetPosition();
    }
}
