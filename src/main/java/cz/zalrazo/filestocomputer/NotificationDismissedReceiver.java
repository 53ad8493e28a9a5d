/*
 * On broadcast, which the new-files notification sends when dismissed, schedules
 * CheckFiles_Job_service as a persisted periodic job with id 0 that runs only while the device is
 * idle. Scheduling with the same id replaces any pending job with that id. A RuntimeException is
 * swallowed, so a failed scheduling goes unreported.
 */
package cz.zalrazo.filestocomputer;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationDismissedReceiver extends BroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            ComponentName serviceName = new ComponentName(context, CheckFiles_Job_service.class);
            JobInfo jobInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 1000 × 60 × 60 × 12 gives 43,200,000 ms (12 hours), and the flex of 7,200,000 ms
                // lets each run fall in the last 2 hours of its period.
                long period = (long) 1000 * 60 * 60 * 12, flex = (long) 1000 * 60 * 60 * 2;
                jobInfo = new JobInfo.Builder(0, serviceName)
                        .setPeriodic(period, flex)
                        .setRequiresDeviceIdle(true)
                        .setPersisted(true)
                        .build();
            } else {
                // older APIs have no flex interval
                long period = (long) 1000 * 60 * 60 * 12;
                jobInfo = new JobInfo.Builder(0, serviceName)
                        .setPeriodic(period)
                        .setRequiresDeviceIdle(true) // device should be idle
                        .setPersisted(true)
                        .build();
            }
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.schedule(jobInfo);

        } catch (RuntimeException e) {

        }
    }
}
