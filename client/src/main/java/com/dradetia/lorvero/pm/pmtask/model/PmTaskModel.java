/*
 * Model for a single PmTask whose init accepts any parameters and does nothing with them.
 */
package com.dradetia.lorvero.pm.pmtask.model;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PmTaskModel extends AbstractClientModel<PmTask> {

	@Override
	public void init(Object... params) {
		
	}

}
