/*
 * Counts how many pings in a row have failed and kicks the client off once that count passes
 * SmClientModule.SERVER_FAILED_NUM. The count is carried forward only when the previous state was
 * also dead, so one successful ping resets it.
 */
package com.dradetia.lorvero.sm.session;

import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.action.KickOffAction;

public class ServerDeadState extends AbstractServerState{
	
	protected int failedTimes;
	
	@Override
	public AbstractServerState change() {
		// No previous state means this is the first check, so it counts as the first failure.
		if (this.lastState == null) {
			failedTimes = 1;
		}else{
			// Chaining works across runs because the scheduler job passes the previous run's state
			// object in as lastState, and failedTimes lives on that object.
			if (this.lastState instanceof ServerDeadState ) {
				ServerDeadState oldState = (ServerDeadState)this.lastState ;
				failedTimes = oldState.failedTimes + 1;
			}else{
				failedTimes = 1; 
			}
		}
		
		// Strictly greater than: with a limit of 3, failures one to three pass quietly and the
		// fourth triggers the kick-off. Every later consecutive failure triggers it again, because
		// the count keeps rising.
		if (failedTimes > SmClientModule.SERVER_FAILED_NUM) {
			// kick off
			KickOffAction kickOffAction = new KickOffAction();
			kickOffAction.execute();
		}
		
		
		return this;
	}

}
