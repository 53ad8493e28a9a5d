/*
 * Drives CheckFiles_Job_service under Robolectric against a real loopback socket. runJob stores
 * the notification switch, a memory threshold and one encoded connection in the shared
 * preferences, starts the job and waits until its shadow reports it finished. The tests then read
 * the posted notifications and settings_new_time_start. A reachable computer gives one
 * notification and a next start three days on; an unreachable one gives none and a next start one
 * day on.
 */
package cz.zalrazo.filestocomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckFilesJobTest {

    /** Stores the settings the job reads, starts it as the system does and waits for its thread. */
    static long runJob(int port) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        CheckFiles_Job_service service = Robolectric.buildService(CheckFiles_Job_service.class).create().get();
        // The pipe-separated record carries the loopback address and the port under test. It is
        // stored Base64-encoded from UTF-8, which is the form FileChecker.decode reverses.
        String connection = "0|" + InetAddress.getLoopbackAddress().getHostAddress() + "|user|secret|/backup|" + port + "|true|true|pc";
        // The memory threshold is set 20 MiB (20971520 bytes) above what the service reports as
        // available.
        app.getSharedPreferences("filestocomputer", Context.MODE_PRIVATE).edit()
                .putBoolean("settings_notification_new_files", true)
                .putLong("settings_available_memory", service.getAvailableMemory() + 20 * 1024 * 1024L)
                .putString("connections_data", Base64.encodeToString(connection.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))
                .commit();
        long before = System.currentTimeMillis();
        // onStartJob returning true means the work goes on in another thread, so the loop polls
        // every 10 ms for up to 20 s.
        assertTrue(service.onStartJob(null));
        long end = before + 20000;
        while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < end)
            Thread.sleep(10);
        assertTrue(shadowOf(service).getIsJobFinished());
        // The start time lets callers bound the next scheduled run. The 20 s window allows for the
        // job's own running time.
        return before;
    }

    static long nextStart() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("filestocomputer", Context.MODE_PRIVATE).getLong("settings_new_time_start", 0);
    }

    static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void notifiesWhenAComputerIsReachable() throws Exception {
        long before;
        // Port 0 picks a free port. The socket listens with a backlog of 1, so the job's connect
        // succeeds.
        try (ServerSocket computer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            before = runJob(computer.getLocalPort());
        }
        assertEquals(1, notifications().size());
        assertEquals("New files to copy", shadowOf(notifications().get(0)).getContentTitle().toString());
        // Three days after before is before plus 259200000 ms.
        long expected = new TimeCalculator().getNextTime(before, 3);
        assertTrue(nextStart() >= expected && nextStart() < expected + 20000);
    }

    @Test
    public void waitsADayWhenNoComputerAnswers() throws Exception {
        int port;
        // Closing the socket before the job runs leaves a port nothing listens on, so the job's
        // connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        long before = runJob(port);
        assertEquals(0, notifications().size());
        assertTrue(nextStart() >= before + 86400000L && nextStart() < before + 86400000L + 20000);
    }

    @Test
    public void receiverSchedulesThePeriodicCheck() {
        Context app = RuntimeEnvironment.getApplication();
        new NotificationDismissedReceiver().onReceive(app, new Intent());
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The receiver schedules the check under job id 0.
        JobInfo job = scheduler.getPendingJob(0);
        assertEquals(CheckFiles_Job_service.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic() && job.isPersisted());
    }
}
