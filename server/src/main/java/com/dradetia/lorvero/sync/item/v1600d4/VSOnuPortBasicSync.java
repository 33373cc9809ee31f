/*
 * ONU port sync item whose sync method returns immediately, so running it reads no device data and
 * changes nothing stored.
 */
package com.dradetia.lorvero.sync.item.v1600d4;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractEqmSync;

import java.util.List;

/**
 * ONU所有端口同步
 * 不做处理
 */
public class VSOnuPortBasicSync extends AbstractEqmSync {

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners,
					 EqNaming... complexEqNaming) {
		return ;
	}

}
