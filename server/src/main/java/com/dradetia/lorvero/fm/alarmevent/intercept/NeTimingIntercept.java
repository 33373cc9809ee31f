/*
 * On a device timing alarm, sets the reporting NE's clock to the server's current time through the
 * maintenance service. The call runs on a background thread, so intercept returns without waiting
 * for the device.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.cm.service.EqMaintainService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 
 * 设备授时
 */
public class NeTimingIntercept implements AlarmEventIntercept {
    
    private EqMaintainService eqMaintainService;

    /**
     * A single worker per interceptor instance means timing requests run one at a time, in the
     * order their alarms arrived.
     */
    private  Executor executor = Executors.newSingleThreadExecutor();

    public void setEqMaintainService( EqMaintainService eqMaintainService )
    {
        this.eqMaintainService = eqMaintainService;
    }




    @Override
    public void intercept(final AlarmEvent alarmEvent) {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                // The Date is created when the task runs, not when the alarm arrived, so queued
                // requests send the time current at execution.
                eqMaintainService.setTime(SysUtils.newArrayList(new EqNaming[]{alarmEvent.getNe()}), new Date());
            }

        });


    }

}
