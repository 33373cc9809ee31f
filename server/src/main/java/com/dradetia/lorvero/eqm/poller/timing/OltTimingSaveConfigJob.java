/*
 * Saves the running configuration of every OLT when its schedule fires, optionally repeating the
 * save after a pause. Each execute call rereads the enable flag and the retry pause from the
 * properties file, so changes to those take effect on the next run. The firing time is fixed by
 * the cron expression given to the constructor. The equipment and maintenance services are taken
 * from the bean context at construction.
 */
package com.dradetia.lorvero.eqm.poller.timing;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.service.EqMaintainService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.timing.olt.OltTimingItem;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.schedule.CommonSchedulerJob;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;

/**
 * OLT定时保存配置任务.
 *
 */
public class OltTimingSaveConfigJob extends CommonSchedulerJob {
    public static final String OLT_TIMING_SAVE_ENABLE = "OLT_TIMING_SAVE_ENABLE";
    public static final String OLT_TIMING_SAVE_HOUR = "OLT_TIMING_SAVE_HOUR";
    public static final String OLT_TIMING_SAVE_SLEEP = "OLT_TIMING_SAVE_SLEEP";

    //日志类.
    private final Logger logger = CmContext.getLogger();

    //设备服务类.
    private EqmService eqmService = null;
    //配置备份服务类.
    private EqMaintainService eqMaintainService = null;

    //再次重试备份的休眠等待时间.
    private long sleep = 0L;

    /**
     * 获取配置文件中的参数.
     */
    private OltTimingItem getOltTimingItemParameters() {
        String path = "classpath:resource/META-INF/config/autobackupdb.properties";
        InputStream inputStream = FileLoader.getInputStream(path);
        Properties properties = new Properties();
        OltTimingItem item = new OltTimingItem();
        try {
            properties.load(inputStream);
            // Only IOException is caught here. A missing key fails in toString and a non-numeric
            // value fails in the parse calls, so either error leaves execute.
            String sHour = properties.get(OLT_TIMING_SAVE_HOUR).toString().trim();
            String sEnable = properties.get(OLT_TIMING_SAVE_ENABLE).toString().trim();

            item.setEnable(Integer.parseInt(sEnable));
            item.setHour(Integer.parseInt(sHour));

            // The pause is configured in seconds and stored in milliseconds, so 30 becomes 30000.
            // As an instance field, it keeps the previous run's value when loading fails.
            sleep = Long.parseLong(
                    properties.get(OLT_TIMING_SAVE_SLEEP).toString().trim()
            ) * 1000;
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return item;
    }


    /**
     * 构造函数
     */
    public OltTimingSaveConfigJob(String cronTrigger) {
        super(cronTrigger);
        // The beans are resolved here, so the bean context must already be loaded when the job is
        // built.
        if (null == eqmService) {
            eqmService = (EqmService) BizContext.getBean("eqmService");
        }
        if (null == eqMaintainService) {
            eqMaintainService = (EqMaintainService) BizContext.getBean("eqMaintainService");
        }
    }

    /**
     * Saves the running configuration of every OLT.
     */
    private void excuteSave() {
        // Every OLT is saved in turn, whatever its connection state.
        for (Olt olt : eqmService.getNetworkElements(Olt.class)) {
            eqMaintainService.saveRunningConfig(olt.getDeviceName());
        }
    }


    /**
     * 执行任务.
     */
    @Override
    public void execute() {
        logger.info("OltTimingSaveConfigJob start...");
        OltTimingItem item = getOltTimingItemParameters();
        // Any enable value other than 1 skips the run entirely.
        if (1 == item.getEnable()) {
            excuteSave();
            //如果设置了重试间隔,且不为0则先进行休眠,然后再重新进行备份任务
            if (0 != sleep) {
                logger.info("OltTimingSaveConfigJob ready retry,sleep...");
                SysUtils.sleepNotException(sleep);
                excuteSave();
            }
        } else {
            logger.info("AUTO_BACKUP_ENABLE == 0,exit");
        }
    }

}
