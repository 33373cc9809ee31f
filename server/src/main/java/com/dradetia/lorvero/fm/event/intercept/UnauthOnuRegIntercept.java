/*
 * Queues the port namings from unauthorized-ONU registration events and retries automatic ONU
 * authorization for each one on a background timer. intercept only adds to the shared set. The
 * timer task, started in the constructor, drains that set every period, and both sides lock the
 * set itself.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.cm.service.OnuAuthService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 处理unauthOnuReg事件
 */
public class UnauthOnuRegIntercept implements InterceptHandler {
    // 定义自动认证的周期，目前为2分钟
    private final long PERIOD = 2 * 60 * 1000;
    /**
     * Being a set, it holds one entry per port however many events repeat it.
     */
    private Set<EqNaming> namings = new HashSet<EqNaming>();
    
    public UnauthOnuRegIntercept() {
        TimerTask task = new TimerTask() {
            public void run() {
                // The lock is held for the whole sweep, so intercept blocks until every queued
                // naming has been tried.
                synchronized (namings) {
                    Iterator<EqNaming> iterator = namings.iterator();
					while (iterator.hasNext()) {
						EqNaming naming = iterator.next();
						try {
							UnauthOnuRegIntercept.this.getOnuAuthService().autoAuthOnus(naming);
							// Only namings whose authorization returned normally are removed,
							// through the iterator so the loop can continue.
							iterator.remove();
						} catch (RuntimeException e) {
							// 认证失败的端口保留在队列中，下个周期重试
						}
					}
                }
            }
        };
        Timer timer = new Timer("Unauth_Onu_Reg_Intercept_Timer");
        // The first run starts at once (delay 0), and later runs follow every PERIOD, which is
        // 120000 ms.
        timer.scheduleAtFixedRate(task, 0, PERIOD);
    }
    
    @Override
    public void intercept(Event event) {
        EqNaming portNaming = event.getSource();
        synchronized (namings) {
            namings.add(portNaming);
        }
    }
    
    private OnuAuthService getOnuAuthService() {
    	return (com.dradetia.lorvero.cm.service.OnuAuthService)BizContext.getBean("onuAuthService");
    }
}
