/*
 * Model of the realtime collection screen. It forwards to its observers only those PmMessages
 * whose object class is TaskItem, and addPmData pushes a single PmData to the same observers.
 */
package com.dradetia.lorvero.pm.realtime.model;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.PmMessage;

@SuppressWarnings("rawtypes")
public class PmRealtimeCollectModel extends AbstractClientModel<PmTask> {

	@Override
	public void init(Object... parameters) {
		
	}

	public void addPmData(PmData newPmData){
		super.setChanged();
		super.notifyObservers(newPmData);
	}
	
	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return PmMessage.class;
	}

	@Override
	public void onMessage(BaseMessage message) {
		// Messages about other object classes are dropped without notifying observers; a message
		// that is not a PmMessage throws ClassCastException here.
		if (((PmMessage)message).getObjectClass() != TaskItem.class){
			return;
		}
		setChanged();
		notifyObservers(message);
	}

}
