/*
 * Background job that decides whether to post a notification suggesting a copy of new files.
 * onStartJob creates the FileChecker and starts a worker thread, which runs checkAndNotify.
 * checkAndNotify loads settings from shared preferences and tests whether free space has dropped
 * more than 10 MB below the stored baseline. The space measured is a chosen storage folder or,
 * without one, device RAM. It then checks that the network is up and that a saved connection host
 * answers. It stores the next allowed check time and the baseline, then calls jobFinished. The
 * static connections list and free_memory are shared by all instances, and the destroyed flag set
 * by onStopJob cuts later steps short.
 */
package cz.zalrazo.filestocomputer;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class CheckFiles_Job_service extends JobService {

    /**
     * Static so it outlives a single job run. loadSettings clears and refills it only when the
     * decoded connection string is non-blank; otherwise the previous list is kept.
     */
    public static ArrayList<ConnectionInfo> connections = new ArrayList<>();
    public boolean notificationsEnabled = false;
    /**
     * Passed to TimeCalculator.getNextTime after a notification, and forwarded to the activity as
     * the from_notification extra.
     */
    public int notificationPeriod = 3;
    /**
     * Epoch millis before which checkAndNotify skips the whole check. loadSettings defaults it to
     * the current time, so a run with no stored value proceeds.
     */
    public long dateNextStart = 0;
    /**
     * Baseline for the 10 MB drop test. checkAndNotify reassigns it only after a notification is
     * shown, so the next notice needs a further drop below that level.
     */
    public static long free_memory; // in bytes
    /**
     * Path of the file system that getAvailableMemory measures. Null switches the measurement to
     * device RAM.
     */
    public String folder = null;

    /**
     * One-day back-off used whenever a check ends without a notification.
     */
    public long CHECK_DIRS_EVERY = TimeCalculator.DAY_MILLIS;

    /**
     * Set by onStopJob. checkAndNotify reads it before loading settings, before the drop test and
     * before saving, so a stopped job skips those steps.
     */
    public boolean destroyed = false;
    public FileChecker fileChecker = null;
    /**
     * Kept so the worker thread can call jobFinished for this run.
     */
    public JobParameters params = null;

    public static void runCheck(CheckFiles_Job_service checkFiles_job_service) {

        checkFiles_job_service.checkAndNotify();

    }


    public static void log(String message) {
        if (filestocomputer.batchMode) {
            new StringBuilder().append(message).append("");
        }
    }


    public final void checkAndNotify() {

        log("");

        // Settings must load first, because every later step reads the fields they set.
        if (!destroyed) loadSettings();

        long currentMilis = System.currentTimeMillis();

        // Before dateNextStart, nothing is tested or saved, but jobFinished below still runs.
        if (notificationsEnabled && !destroyed && dateNextStart <= currentMilis) {

            boolean newFiles = false;
            // Example: with a baseline of 500 MB, a current 480 MB passes (500 > 490) and the
            // hosts are probed, while 495 MB fails (500 > 505 is false) and the next check moves a
            // day ahead.
            long tmpFreeMemory = getAvailableMemory();

            // go on only when the free space dropped by more than 10 MB below the stored value
            if (free_memory > tmpFreeMemory + (10 * 1024 * 1024L) && !destroyed) {

                // The && short-circuits, so hosts are probed only while FileChecker reports the
                // network as available.
                if (fileChecker.isNetworkAvailable() && hasNewFiles()) newFiles = true;

                if (newFiles) {

                    free_memory = tmpFreeMemory;
                    showNotification();
                    // After a notice, the next start comes from the user's period; every other
                    // path below waits CHECK_DIRS_EVERY.
                    dateNextStart = new TimeCalculator().getNextTime(currentMilis, notificationPeriod);
                } else dateNextStart = currentMilis + CHECK_DIRS_EVERY;

            } else {

                dateNextStart = currentMilis + CHECK_DIRS_EVERY;
            }

            // Persists the baseline and next start, so the next run, possibly in a new process,
            // resumes from them.
            if (!destroyed) saveSettings();
        }

        // Runs on every path, including skipped and stopped runs, because onStartJob returned true
        // and the system waits for this call. The false argument asks for no reschedule of this
        // run.
        jobFinished(params, false);
    }

    /**
     * Without a folder, returns ActivityManager.MemoryInfo.availMem. With a folder, returns block
     * size times free blocks; for example, 4096 × 250000 gives 1,024,000,000 bytes.
     */
    public long getAvailableMemory() {

        if (folder == null) { // Memory
            ActivityManager actManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);


            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);

            return memInfo.availMem;

        } else {

            StatFs stat = new StatFs(folder);

            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        }
    }


    /**
     * Returns true when no connections are stored. Otherwise it returns true as soon as one host
     * passes FileChecker.isReachable with timeout argument 10000, and stops probing at that point.
     */
    public boolean hasNewFiles() {

        boolean newDirExists = true;

        if (connections.size() != 0) {

            newDirExists = false;

            for (int i = 0; i < connections.size() && !newDirExists; i++) {

                if (FileChecker.isReachable(connections.get(i).getHost(), connections.get(i).getPort(), 10000)) {

                    newDirExists = true;
                }
            }
        }
        return newDirExists;
    }


    public void loadSettings() {

        // MODE_MULTI_PROCESS makes the preferences reread values written by another process of the
        // app.
        SharedPreferences sharedPref = getSharedPreferences("filestocomputer", MODE_MULTI_PROCESS);

        notificationsEnabled = sharedPref.getBoolean("settings_notification_new_files", true);
        notificationPeriod = sharedPref.getInt("settings_notification_new_files_period", 3);

        free_memory = sharedPref.getLong("settings_available_memory", 0L);
        dateNextStart = sharedPref.getLong("settings_new_time_start", System.currentTimeMillis());


        folder = sharedPref.getString("select_storage_directory", null);

        // connections_data is decoded with FileChecker.decode. Any exception leaves the decoded
        // string empty, so the existing connection list is kept unchanged.
        String connectionsList = sharedPref.getString("connections_data", "");
        String settings_directories_to_check = "";

        if (connectionsList.length() > 0) {
            try {
                settings_directories_to_check = FileChecker.decode(connectionsList);
            } catch (Exception unused) {
            }
        }


        if (connections == null) connections = new ArrayList<ConnectionInfo>();

        if (settings_directories_to_check != null && settings_directories_to_check.trim().length() > 0) {

            connections.clear();

            settings_directories_to_check = settings_directories_to_check.trim();

            // Entries are separated by ';' and fields within an entry by '|'. An entry with fewer
            // than 9 or more than 12 fields is dropped without notice.
            String settingsItems[] = settings_directories_to_check.split(";");

            for (int i = 0; i < settingsItems.length; i++) {


                if (connections != null) {


                    String settingsParts[] = settingsItems[i].split("\\|");

                    if (settingsParts.length == 9 || settingsParts.length == 10 || settingsParts.length == 11 || settingsParts.length == 12) {
                        // The fields in order are protocol, host, user, password, path, port,
                        // copy-locations flag, active flag and name, optionally followed by
                        // display name, copy folder title and rename flag. Non-numeric protocol or
                        // port values throw NumberFormatException, which loadSettings does not
                        // catch.
                        Integer protocol = Integer.valueOf(settingsParts[0]);
                        String ip = settingsParts[1], username = settingsParts[2];
                        String password = settingsParts[3];

                        String path = settingsParts[4];
                        Integer portNumber = Integer.valueOf(settingsParts[5]);
                        Boolean copyLocations = Boolean.valueOf(settingsParts[6]);
                        boolean active = Boolean.valueOf(settingsParts[7]);
                        String name = settingsParts[8];
                        String displayName;
                        // A 9-field entry ends up with displayName "", folderTitleForCopy null
                        // and, after the check below, renameFile false.
                        if (settingsParts.length >= 10 && settingsParts[9] != null) {
                            displayName = settingsParts[9];
                        } else displayName = "";

                        String folderTitleForCopy = null;

                        if (settingsParts.length >= 11 && settingsParts[10] != null) {
                            folderTitleForCopy = settingsParts[10];
                        } else folderTitleForCopy = null;

                        boolean renameFile = true;

                        if (settingsParts.length >= 12 && settingsParts[11] != null) {
                            renameFile = Boolean.valueOf((settingsParts[11]));
                        } else renameFile = true;

                        // Renaming is forced off whenever the folder title is missing or blank,
                        // even if field 11 says true.
                        if (folderTitleForCopy == null || folderTitleForCopy.trim().length() == 0)
                            renameFile = false;

                        connections.add(new ConnectionInfo(protocol, renameFile, folderTitleForCopy, ip, username, password, path, portNumber, copyLocations, displayName, active, name));
                    }
                }
            }
        }
    }


    public void saveSettings() {

        // Uses the same preferences file and mode as loadSettings. commit() writes synchronously,
        // and dateNextStart is stored only when positive.
        SharedPreferences sharedPref = getSharedPreferences("filestocomputer", MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putLong("settings_available_memory", free_memory);
        if (dateNextStart > 0) editor.putLong("settings_new_time_start", dateNextStart);

        editor.commit();
    }


    /**
     * The check runs off the main thread because host probes wait up to their timeout, and
     * onStartJob must return promptly.
     */
    public final void startWorkerThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                runCheck(CheckFiles_Job_service.this );
            }
        }).start();

    }


    /**
     * Tapping the notification opens the filestocomputer activity with the period as
     * from_notification, and swiping it away fires NotificationDismissedReceiver, which
     * reschedules this job. The fixed id 0 makes each new notice replace the previous one. Any
     * exception is swallowed, so a failure only means no notification is shown.
     */
    public void showNotification() {

        try {
            //add a notification
            String dcrTitle = this.getResources().getString(R.string.notification_new_files_copy_title);
            String dcrText = this.getResources().getString(R.string.notification_new_files_copy_description);

            Intent intent = new Intent(this, filestocomputer.class);
            Bundle b = new Bundle();
            b.putInt("from_notification", notificationPeriod);
            intent.putExtras(b);


            // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with request
            // code 0, and FLAG_IMMUTABLE is required for PendingIntents on recent Android
            // versions.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);


            Intent dismissedReceiver = new Intent(this, NotificationDismissedReceiver.class);
            PendingIntent btPendingIntent = PendingIntent.getBroadcast(this, 0, dismissedReceiver, flags);


            Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon);


            Notification notification = new NotificationCompat.Builder(this, "notifi")
                    .setContentTitle(dcrTitle)
                    .setContentText(dcrText)
                    .setSmallIcon(R.drawable.filestoarrow)
                    .setLargeIcon(bm)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(btPendingIntent)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setColor(Color.rgb(0, 100, 200))
                    .build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;


            int idNotif = 0;
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            // On Android O and later, the notifi channel must exist before notify, and it must
            // match the id given to the builder; creating an existing channel again is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "notifi";
                CharSequence name = "Channel name";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);
                channel.setDescription(getString(R.string.app_name) + " Notification");
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(idNotif, notification);
        } catch (Exception e) {

        }



    }


    @Override
    public boolean onStartJob(JobParameters params) {

        log("Job started!");

        destroyed = false;
        this.params = params;

        fileChecker = new FileChecker(this);

        startWorkerThread();

        return true;
    }


    /**
     * Called by the system if the job is cancelled before being finished.
     */
    @Override
    public boolean onStopJob(JobParameters params) {

        // Only raises the flag; the worker thread sees it at its next check. Returning false asks
        // the system not to reschedule this run.
        destroyed = true;

        return false;

    }

}
