package cz.zalrazo.filestocomputer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, as a device would, over the folder given by -Dfolder=PATH:
 * mvn -q test -Dtest=Start -Dfolder=PATH. Prints the rows and the copy info line and saves a
 * picture of the window to target/filestocomputer.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String folder = System.getProperty("folder");
        File root = folder == null ? Environment.getExternalStorageDirectory() : new File(folder).getAbsoluteFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        Activity activity = Robolectric.buildActivity(filestocomputer.class).setup().get();
        FileListScreenTest.waitForListing();
        for (int i = 0; i < 50; i++) // thumbnails load on their own tasks
            FileListScreenTest.waitForListing();
        for (Object item : filestocomputer.adapter.items) {
            FileEntry entry = (FileEntry) item;
            System.out.println(entry.getName() + "\t" + entry.getPath() + "\t" + (entry.isSelected() ? "selected" : "-"));
        }
        System.out.println("copy info: " + filestocomputer.copyInfoText.getText());
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/filestocomputer.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + png.getAbsolutePath());
    }
}
