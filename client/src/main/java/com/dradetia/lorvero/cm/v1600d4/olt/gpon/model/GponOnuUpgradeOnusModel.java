/*
 * Keeps a batch-upgrade list set from outside. When init gets an EqNaming as its first argument,
 * it sends that list and then the naming as two notifications.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class GponOnuUpgradeOnusModel extends AbstractClientModel<Bo>{
	
	private List<GponOnuBatchUpgrade> batchUpgradeOnuLists ;
	@Override
	public void init(Object... objects) {
		// Null arguments or a non-EqNaming first argument end init with nothing sent.
		if (objects == null || !(objects[0] instanceof EqNaming)) return;
  		EqNaming naming = (EqNaming)objects[0];
  		setChanged();
        // The list goes out as stored, so it is null until setBatchUpgradeOnuLists runs.
        notifyObservers(batchUpgradeOnuLists);
        //将object类型设置为实际类型
        setChanged();
        notifyObservers(naming);
	}
	public void setBatchUpgradeOnuLists(List<GponOnuBatchUpgrade> batchUpgradeOnuLists) {
		this.batchUpgradeOnuLists = batchUpgradeOnuLists;
	}
}
