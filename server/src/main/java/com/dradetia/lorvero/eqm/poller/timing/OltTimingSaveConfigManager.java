/*
 * Lazily creates one shared manager that builds a daily cron schedule from the configured save
 * hour and registers an OLT save job with the SchedulerExecutor; destroy unregisters that job.
 */
package com.dradetia.lorvero.eqm.poller.timing;

import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OltTimingSaveConfigManager {
    private static OltTimingSaveConfigManager oltTimingSaveConfigManager = null;

    public static OltTimingSaveConfigManager getInstance() {
        if (null == oltTimingSaveConfigManager) {
            oltTimingSaveConfigManager = new OltTimingSaveConfigManager();
        }
        return oltTimingSaveConfigManager;
    }

    private Properties getOltTimingItemParameters() {
        String path = "classpath:resource/META-INF/config/autobackupdb.properties";
        InputStream inputStream = FileLoader.getInputStream(path);
        Properties properties = new Properties();
        try {
            properties.load(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    private OltTimingSaveConfigJob oltTimingSaveConfigJob = null;

    public void start() {
        // The hour is read only when start runs, so a later change needs a restart; a missing key
        // throws here.
        String hour = getOltTimingItemParameters().get(OltTimingSaveConfigJob.OLT_TIMING_SAVE_HOUR).toString().trim();
        // Six-field cron of seconds, minutes, hours, day of month, month and day of week. An hour
        // of 2 gives "0 0 2 * * ?", which fires daily at 02:00.
        String cron = "0 0 " + hour + " * * ?";
        oltTimingSaveConfigJob = new OltTimingSaveConfigJob(cron);
        SchedulerExecutor.getInstance().startScheduleJob(oltTimingSaveConfigJob);
    }

    public void destroy() {
        // Does nothing if start was never called.
        if (null == oltTimingSaveConfigJob) {
            return;
        }
        SchedulerExecutor.getInstance().shutdownSchedulerJob(oltTimingSaveConfigJob.getJobName(),
                oltTimingSaveConfigJob.getJobGroupName());
    }
}
