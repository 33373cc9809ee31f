/*
 * Periodically collects the active ONUs under each connected OLT and hands them to a
 * connection-status event handler. start reads a poll switch and period from the equipment
 * service's poll parameters, then registers the job. execute picks the OLTs from the DAO, asks the
 * southbound proxy for their active ONUs and passes the resulting map to the handler. Both setters
 * must be called before the first run. getConnEventHandler returns the same handler instance that
 * execute uses.
 */
package com.dradetia.lorvero.eqm.poller;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;

public class SfuOnuConnectionStatusCheckJob extends FixedIntervalSchedulerJob {
    private NeConnectionStatusEventHandler connEventHandler = new NeConnectionStatusEventHandler();

    private SbiProxyService sbiProxyService;
    private NetworkElementDao networkElementDao;
    /**
     * 轮询间隔，以分鐘為單位
     */ int intervalMinutes = 5 * 60;

    public void setSbiProxyService(SbiProxyService sbiProxyService) {
        this.sbiProxyService = sbiProxyService;
    }

    public void setNetworkElementDao(NetworkElementDao networkElementDao) {
        this.networkElementDao = networkElementDao;
    }

    public SfuOnuConnectionStatusCheckJob(int interval) {
        super(null, null, interval);
        // The first run is set for ten seconds after construction through the inherited starttime
        // field.
        long startTime = System.currentTimeMillis() + 10 * 1000;
        Date date = new Date(startTime);
        starttime = date;
    }

    public void start() {

        //acquire interval from the poll parameters if they are present.
        Properties pollParameters = ((EqmService) BizContext.getBean("eqmService")).getPollParameters();

        if (pollParameters != null) {
            // get switch status
            String onuPollingSwitch = pollParameters.getProperty("OnuPollingSwitch");

            if (onuPollingSwitch != null) {
                // Boolean.valueOf yields true only for "true" in any letter case. Any other value,
                // such as "1", stops the job from being registered, while a missing key leaves
                // polling on.
                boolean isCheckeNeed = Boolean.valueOf(onuPollingSwitch);

                if (!isCheckeNeed) {
                    return;
                }
            }

            // get interval
            String intervalStr = pollParameters.getProperty("OnuPollingTime");

            if (intervalStr != null) {
                Integer interval = SysUtils.getValueByString(
                        intervalStr.trim(), Integer.class);

                // An unparsable value leaves the 300-minute default in place.
                if (interval != null) {
                    this.intervalMinutes = interval;
                }
            }
        }

        // Minutes are converted to seconds, so the default 300 gives 18000. A zero or negative
        // value keeps the period passed to the constructor.
        if (this.intervalMinutes > 0) {
            setInterval(this.intervalMinutes * 60);
        }

        SchedulerExecutor.getInstance().startScheduleJob(this);
    }

    /**
     * Changes only the scheduled period; intervalMinutes keeps its old value, and zero or less is
     * ignored.
     */
    public void updateInterval(int intervalMinutes) {
        if (intervalMinutes > 0) {
            setInterval(intervalMinutes * 60);
        }
    }


    public void stop() {
        String jobName = getJobName();
        if (null != jobName) {
            SchedulerExecutor.getInstance().shutdownSchedulerJob(jobName, getJobGroupName());
        }
    }

    /**
     * Returns null when the DAO has no OLTs, otherwise a list that may be empty.
     */
    private List<EqNaming> getPollOltId() {
        List<Olt> olts = networkElementDao.getNetworkElements(Olt.class);

        if (CollectionUtils.isEmpty(olts)) {
            return null;
        }

        List<EqNaming> nes = new ArrayList<EqNaming>();

        for (Olt olt : olts) {
            boolean pollFlag = true;
            NeDiscoverOptions discoverParam = olt.getNeDiscoverOptions();
            if (discoverParam != null) {
                pollFlag = discoverParam.getAutoPollProxiedNe();
            }

            // An OLT is polled only when it is NORMAL_CONNECTED. It must also either have no
            // discovery options or allow auto-polling of proxied elements.
            if (pollFlag &&
                    olt.getConnectionState() != null &&
                    olt.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED)) {
                nes.add(olt.getDeviceName());
            }
        }

        return nes;
    }

    public void execute() {
        List<EqNaming> nes = getPollOltId();
        // Covers both a null and an empty result, so the proxy is never called without OLTs.
        if(CollectionUtils.isEmpty(nes)){
            return;
        }

        Map<EqNaming, List<Onu>> activedOnus = null;
        try{
            activedOnus = sbiProxyService.getActiveOnus(nes);
        }catch(Exception ex){
            String msg = ExceptionUtils.exToString(ex);
            EqmContext.getLogger().warn(msg);

            return;
        }

        connEventHandler.handleSfuOnu(activedOnus);
    }

    public NeConnectionStatusEventHandler getConnEventHandler() {
        return connEventHandler;
    }
}
