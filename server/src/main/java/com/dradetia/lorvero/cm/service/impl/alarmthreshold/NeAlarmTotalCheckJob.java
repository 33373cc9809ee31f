/*
 * Runs on a fixed interval and checks the number of active alarms against the "MaxAlarmCount" FM
 * parameter. Each run sends an inner event about the EMS server with cause
 * ALARM_NUM_OVER_THRESHOLD: the boolean argument is false when the count is above the limit and
 * true otherwise. Both services are injected through setters and must be set before start(),
 * because execute() uses them directly.
 */
package com.dradetia.lorvero.cm.service.impl.alarmthreshold;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.topo.service.TopoService;

public class NeAlarmTotalCheckJob extends FixedIntervalSchedulerJob
{
    private AlarmThresholdService alarmThresholdService;
    private FmService fmService;

    public void setAlarmThresholdService(AlarmThresholdService alarmThresholdService)
    {
        this.alarmThresholdService = alarmThresholdService;
    }

    public void setFmService(FmService fmService)
    {
        this.fmService = fmService;
    }

    public NeAlarmTotalCheckJob(int interval)
    {
        // The job name and group passed to the base class are null. The interval is passed through
        // unchanged, and stop() reads the name and group back from the base class.
        super(null, null, interval);
    }

    public void start()
    {
        SchedulerExecutor.getInstance().startScheduleJob(this);
    }

    public void stop()
    {
        SchedulerExecutor.getInstance().shutdownSchedulerJob(this.getJobName(), this.getJobGroupName());
    }

    @Override
    public void execute()
    {
        // A missing parameter throws NullPointerException here, and a non-numeric value throws
        // NumberFormatException. Either one ends the run before any event is sent.
        int maxCount = Integer.parseInt(this.alarmThresholdService.getFmParameters().get("MaxAlarmCount").toString());

        AlarmQueryCondition condition = new AlarmQueryCondition();
        condition.setAlarmStates(SysUtils.newArrayList(AlarmState.ACTIVE));

        int count = this.fmService.getCurrentAlarmCount(condition);

        // The comparison is strict. With a limit of 1000, a count of 1000 takes the else branch
        // and sends true; only 1001 or more sends false.
        if (count > maxCount)
        {
            TopoService topoService = (TopoService)BizContext.getBean("topoService");
            EqNaming emsDeviceName = topoService.getEmsServerName();
            // The event goes through the service returned by FmUtils, not the injected fmService.
            // The limit is included in the message text as "maxCount=<n>".
            FmUtils.getFmService().sendInnerEventMessage(emsDeviceName, ProbableCause.ALARM_NUM_OVER_THRESHOLD, false, "maxCount=" + maxCount);
        }
        else
        {
            TopoService topoService = (TopoService)BizContext.getBean("topoService");
            EqNaming emsDeviceName = topoService.getEmsServerName();
            FmUtils.getFmService().sendInnerEventMessage(emsDeviceName, ProbableCause.ALARM_NUM_OVER_THRESHOLD, true, "maxCount=" + maxCount);
        }
    }
}
