/*
 * Models a server that answered the last ping; change() looks at the previous state but only ever
 * returns this same instance.
 */
package com.dradetia.lorvero.sm.session;

public class ServerActiveState extends AbstractServerState {

	@Override
	public AbstractServerState change() {
		boolean lastActive = false;
		
		if (this.lastState == null) {
			lastActive = true;
		} else {
			if (lastState instanceof ServerActiveState) {
				lastActive = true;
			}else{
				lastActive = false;
			}
		}
		
		return this;
	}

}
