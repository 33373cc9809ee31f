/*
 * Client module registered under the name "fm". It owns a session alarm counter that listens for
 * alarm messages between startup and stop. Facade proxies and the alarm rule module are created on
 * the first call to their getters, then cached and reused.
 */
package com.dradetia.lorvero.fm;

import com.dradetia.lorvero.fm.alarm.count.SessionAlarmSeverityCounter;
import com.dradetia.lorvero.fm.alarmrule.AlarmRuleModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.module.DefaultClientModule;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

public class FmClientModule extends DefaultClientModule {

	private EqmFacade eqmFacade;
	private FmFacade fmFacade;
	private SmFacade smFacde;
	private AlarmRuleModule alarmRuleModule;
	private SessionAlarmSeverityCounter sessionAlarmSeverityCounter;

	public FmClientModule() {
		// The counter is built in the constructor, so startup and stop can use it without a null
		// check.
		sessionAlarmSeverityCounter = new SessionAlarmSeverityCounter();
	}

	@Override
	public String getName() {
		return "fm";
	}

	@Override
	public void release() {
	}

	@Override
	public void startup() {
		// The menu interpreter is set up before the counter begins listening for alarm count
		// messages.
		initMenuInterpreter();
		sessionAlarmSeverityCounter.start();
	}

	public AlarmRuleModule getAlarmRuleModule() {
		if (alarmRuleModule == null) {
			alarmRuleModule = new AlarmRuleModule();
		}
		return alarmRuleModule;
	}

	public EqmFacade getEqmFacade() {
		if (eqmFacade == null) {
			// The first call asks the ClientContext proxy factory for the facade, and later calls
			// return the cached proxy.
			eqmFacade = ClientContext.getFacadeProxyFactory().getFacade(EqmFacade.class);
		}
		return eqmFacade;
	}

	public FmFacade getFmFacade() {
		if (fmFacade == null) {
			fmFacade = ClientContext.getFacadeProxyFactory().getFacade(FmFacade.class);
		}
		return fmFacade;
	}

	public SmFacade getSmFacade() {
		if (smFacde == null) {
			smFacde = ClientContext.getFacadeProxyFactory().getFacade(SmFacade.class);
		}
		return smFacde;
	}

	@Override
	public void stop() {
		// This unregisters the counter from the message dispatcher, so no alarm blink or sound
		// changes arrive after the module stops.
		sessionAlarmSeverityCounter.close();
	}

	@Override
	public void initData() {
	}

}
