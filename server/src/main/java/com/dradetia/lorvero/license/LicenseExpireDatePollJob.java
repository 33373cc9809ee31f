/*
 * Scheduled job that warns when the license nears or passes expiry. start and stop register and
 * remove it with SchedulerExecutor; each execute gets the expiry time through getExpiredDate,
 * compares it with now and sends a system message through the injected MessageService.
 */
package com.dradetia.lorvero.license;

import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Properties;

/**
 * @类功能说明: license 过期提示扫描的Job类
 */
public class LicenseExpireDatePollJob extends FixedIntervalSchedulerJob {

    /**
     * Must be set before the job runs, because execute sends through it without a null check.
     */
    private MessageService messageService;
    
    public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
    }
    
    public LicenseExpireDatePollJob() {
        // 60 * 120 = 7200 is the interval handed to FixedIntervalSchedulerJob, together with two
        // null arguments.
        super(null, null, 60 * 120);
    }

    
    public void start() {
        SchedulerExecutor.getInstance().startScheduleJob(this);
    }

    public void stop() {
        SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
    }
    
    public void execute() {
        Date currDate = new Date();
        Timestamp expiredDate = getExpiredDate();
        if (expiredDate == null) {
            return;
        }
        long intv = expiredDate.getTime() - currDate.getTime();
        // 3*24*60*60*1000 = 259,200,000 ms still fits in an int. Example: an expiry 36 hours away
        // gives intv = 129,600,000, inside the window; an expiry equal to now gives 0, also a
        // warning; any negative value takes the expired branch.
        if (intv < 3*24*60*60*1000 && intv >= 0) {
            // 距过期不足3天且尚未过期时发送提醒
            SystemMessage msg = new SystemMessage(SystemMessage.MessageCode.SYS_LICENSE_WILL_BE_EXPIRED);
            msg.addContentItem("expired_date", getExpiredDate().toString());
            messageService.sendSystemMessage(msg);
            
        } else if (intv < 0) {
            SystemMessage msg = new SystemMessage(SystemMessage.MessageCode.SYS_LICENSE_IS_EXPIRED);
            msg.addContentItem("expired_date", getExpiredDate().toString());
            messageService.sendSystemMessage(msg);
            // 关闭404 PON上所有功能
            Utils.closeAllCatvFunctionFor404AndPon();
        }
    }  


    public Timestamp getExpiredDate() {
        LicenseCheck lic = null;
        try {
            lic = LicenseCheck.getInstance();
            // reload runs on every call, so each check re-reads and decrypts the license file; any
            // failure there yields null and execute does nothing.
            lic.reload();
        } catch (Exception e) {
            return null;
        }
        if (lic == null) {
            return null;
        }
        Properties propty = lic.getProperties();
        if (propty.get("expire") != null) {
            LicenseKeyInfo expireInfo = (LicenseKeyInfo)propty.get("expire");
            Timestamp exDate = Timestamp.valueOf(expireInfo.getValue());
            return exDate;
        }
        return null;
    }

}
