/*
 * Deletes the stored PM data of a network element after that element is deleted. start registers
 * this object with the shared dispatch center for NetworkElement events and close removes it, so
 * deletions are only handled between the two calls. The DAO must be set before the first deletion
 * arrives.
 */
package com.dradetia.lorvero.pm.data;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.dao.PmDataDao;

public class HistoryPmDataManagerImpl extends BoAdapter<NetworkElement> implements HistoryPmDataManager{

	private PmDataDao pmDataDao;

	public void setPmDataDao(PmDataDao pmDataDao) {
		this.pmDataDao = pmDataDao;
	}

	@Override
	public void close() {
		BoEventDispatchCenter.getInstance().removeListener(this, NetworkElement.class);
	}

	@Override
	public void start() {
		BoEventDispatchCenter.getInstance().addListener(this, NetworkElement.class);
	}
	
	@Override
	public void afterDelete(final NetworkElement ne) {
		// The delete runs on the PM executor pool, so afterDelete returns at once and the data can
		// still exist briefly after the event.
		PmContext.getExecutorThreadPool().execute(new Runnable(){

			@Override
			public void run() {
				pmDataDao.deletePmDatas(ne.getDeviceName());
			}});
	}
	
	

}
