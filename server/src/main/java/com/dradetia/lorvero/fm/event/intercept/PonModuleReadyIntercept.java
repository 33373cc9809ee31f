/*
 * When a PON module becomes ready, looks up the port named by the event's device name. It then
 * asks the fmService bean to clear the active alarms keyed by that port's device name.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;

/**
 * PON模块就绪(清除该端口的活动告警)
 * 
 */
public class PonModuleReadyIntercept implements InterceptHandler {

    private EqmService eqmService;
    private MessageService messageService;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }

    @Override
    public void intercept(Event event) {
        Port port = eqmService.getEqBo(event.getDeviceName(), Port.class);
        // FmService comes from the bean context on each call, while the other services arrive
        // through setters.
        FmService fmService = (FmService) BizContext
                .getBean("fmService");
        fmService.clearActiveAlarmsByEqNaming(port.getDeviceName());
    }
}
