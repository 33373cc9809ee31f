package com.dradetia.lorvero.sm.session;

/**
 * How to use? 
 * First ,create a state then let state change .
 * @see change ChangeState and invoke {@link #setLastState(AbstractServerState)} method to fill last state, else fill null.
 *
 */
public abstract class AbstractServerState {
	
	/**
	 * State from the previous check; null on the first check, and also after ServerSessionCheckJob
	 * cuts the chain to one step.
	 */
	protected AbstractServerState lastState;
	
	public void setLastState(AbstractServerState lastState) {
		this.lastState = lastState;
	}
	
	/**
	 * Let State Change.
	 * @return if State not change, it will return same state.
	 */
	public abstract AbstractServerState change();
}
