/*
 * Builds the state for one check: active if the ping succeeded, dead otherwise, always linked to
 * the given previous state.
 */
package com.dradetia.lorvero.sm.session;

public class ServerStateFactory {

	public static AbstractServerState createServerState(boolean livable, AbstractServerState lastState){
		AbstractServerState state = null;
		if (livable) {
			state = new ServerActiveState();
		}else{
			state = new ServerDeadState();
		}
		// The link is set before returning so that the caller's change() can compare against the
		// previous run.
		state.setLastState(lastState);
		return state;
	}
	
}
