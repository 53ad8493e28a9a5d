/*
 * Runs the main screen: a folder list from which files are picked for copying. onCreate sets the
 * shared static state, connects the list to FileListAdapter and starts the first listing.
 * loadDirectory runs ListTask, whose background pass builds FileEntry objects and whose
 * onPostExecute swaps them into the adapter, restores selections and calls updateCopyInfo. pathMap
 * keeps the selection across folders, so the shown rows are synced into it before totals are
 * computed. loadingActive marks a listing in progress from loadDirectory until onPostExecute or
 * cancelAllTasks.
 */
package cz.zalrazo.filestocomputer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

//hlavni obrazovka: seznam slozek a vyber souboru ke kopirovani do pocitace
public class filestocomputer extends Activity {

    /**
     * Set in onCreate; FileEntry.loadThumbnail reads it to get resources.
     */
    public static Context appContext;
    public static boolean batchMode = false;
    public static boolean firstLaunch = false;
    /** True while a folder listing runs. */
    public static boolean loadingActive = false;
    public static boolean loadThumbnails = false;
    public static boolean darkTheme = false;
    /** The selected entries by absolute path, across folders. */
    public static HashMap<String, FileEntry> pathMap = new HashMap<>();

    public static FileListAdapter adapter;
    public static RecyclerView recyclerView;
    public static TextView copyInfoText;
    private static ListTask listTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // The system night-mode bits decide darkTheme before the adapter is created.
        darkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        setContentView(R.layout.main);
        copyInfoText = findViewById(R.id.copyInfo);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileListAdapter(this, new ArrayList());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                adapter.setScrollState(newState);
            }
        });
        loadDirectory(this, Environment.getExternalStorageDirectory().getAbsolutePath());
        // Nothing else schedules the check job the first time.
        sendBroadcast(new Intent(this, NotificationDismissedReceiver.class));
    }

    //nacist obsah slozky na pozadi
    public static void loadDirectory(Context context, String path) {
        // The flag is raised before the task starts, and the tests poll it to know when the
        // listing is on screen.
        loadingActive = true;
        listTask = new ListTask(context, new File(path));
        listTask.execute();
    }

    /**
     * cancel(true) may interrupt the worker, and a cancelled AsyncTask skips onPostExecute, so the
     * flag is cleared here instead.
     */
    public static void cancelAllTasks() {
        if (listTask != null)
            listTask.cancel(true);
        loadingActive = false;
    }

    /**
     * Puts the shown selected entries into pathMap, takes the unselected ones out and shows the
     * count and the total size of the selected files. busy says that a listing or a thumbnail load
     * runs, which rebinds the rows itself; refresh rebinds them now.
     */
    public static void updateCopyInfo(Context context, boolean busy, boolean refresh) {
        // The shown rows are synced first so the totals include picks made in this folder. Entries
        // from other folders stay in the map untouched.
        for (Object item : adapter.items) {
            FileEntry entry = (FileEntry) item;
            if (entry == null || entry.isParentLink())
                continue;
            if (entry.isSelected())
                pathMap.put(entry.getPath(), entry);
            else
                pathMap.remove(entry.getPath());
        }
        long bytes = 0;
        // Folders add to the count but not to the bytes. With only the 5-byte notes.txt selected,
        // the text reads "1 | 5 B".
        for (FileEntry entry : pathMap.values()) {
            if (!entry.isDirectory())
                bytes += entry.getSize();
        }
        copyInfoText.setText(pathMap.size() + " | " + Formatter.formatFileSize(context, bytes));
        if (refresh)
            adapter.notifyDataSetChanged();
    }

    //nacist nahled souboru hned
    public static boolean loadFileIcon(Context context, FileEntry entry) {
        if (entry.isDirectory() || entry.isParentLink())
            return false;
        // Loads on the calling thread. The method returns true whenever a load was tried, even if
        // the file turned out not to be an image.
        entry.loadThumbnail();
        // indexOf compares by identity, because FileEntry does not override equals. An entry that
        // is no longer listed gets no row update.
        int position = adapter.items.indexOf(entry);
        if (position >= 0)
            adapter.notifyItemChanged(position);
        return true;
    }

    //ukol - nacteni slozky na pozadi
    public static class ListTask extends AsyncTask<Void, Void, ArrayList<FileEntry>> {

        public final Context context;
        public final File folder;

        public ListTask(Context context, File folder) {
            this.context = context;
            this.folder = folder;
        }

        @Override
        public ArrayList<FileEntry> doInBackground(Void... params) {
            ArrayList<FileEntry> entries = new ArrayList<>();
            // Only a folder that has a parent gets the ".." entry, so the filesystem root has
            // none.
            if (folder.getParentFile() != null)
                entries.add(new FileEntry(folder, true));
            // listFiles returns null for an unreadable folder, which leaves just the parent link.
            File[] files = folder.listFiles();
            if (files != null) {
                // Files compare by path, character by character, so ".hidden" sorts before "DCIM",
                // which sorts before "notes.txt".
                Arrays.sort(files);
                for (File file : files)
                    entries.add(new FileEntry(file, false));
            }
            return entries;
        }

        @Override
        public void onPostExecute(ArrayList<FileEntry> entries) {
            loadingActive = false;
            for (FileEntry entry : entries)
                entry.setSelected(!entry.isParentLink() && pathMap.containsKey(entry.getPath()));
            adapter.clear();
            adapter.items.addAll(entries);
            adapter.notifyDataSetChanged();
            int target = adapter.findTargetPosition();
            if (target >= 0)
                recyclerView.scrollToPosition(target);
            // refresh is false because notifyDataSetChanged above already rebinds the rows.
            updateCopyInfo(context, false, false);
        }
    }
}
