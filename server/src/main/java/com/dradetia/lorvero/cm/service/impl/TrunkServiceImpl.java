/*
 * Keeps stored trunks matching the list configured on a device. configTrunks sends the list to the
 * device first, then reconciles the rows stored for that element: unknown trunks are inserted,
 * known ones get their host and member ports updated, and stored trunks missing from the list are
 * deleted.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.TrunkDao;
import com.dradetia.lorvero.cm.service.TrunkService;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrunkServiceImpl implements TrunkService {
	private TrunkDao trunkDao;
	private SbiCmMgr sbiCmMgr;

	@Override
	public List<Trunk> getTrunkListByNe(EqNaming ne) {
		return trunkDao.getTrunkList(ne.getNe().getInstance());
	}

	public void setTrunkDao(TrunkDao trunkDao) {
		this.trunkDao = trunkDao;
	}

	/**
	 * 以SBI为准，同步与EMS本地数据库的同步数据
	 */
	@Override
	public void configTrunks(EqNaming ne, List<Trunk> trunks) {
		sbiCmMgr.configTrunks(ne, trunks);
		// Indexing stored rows by id lets each incoming trunk find its row directly.
		List<Trunk> trunksInDb = trunkDao.getEntitiesByOneProperty("neId", ne.getInstance().longValue());
		Map<Long, Trunk> trunkMap = new HashMap<Long, Trunk>();
		for (Trunk trunk : trunksInDb) {
			trunkMap.put(trunk.getId(), trunk);
		}
		List<Long> ids = new ArrayList<Long>();
		for (Trunk trunk : trunks) {
			Trunk trunkInDb = null;
			// A null id or an id not stored for this element counts as new; the id is reset to 0
			// before saving.
			if (trunk.getId() != null) {
				trunkInDb = trunkMap.get(trunk.getId());
			}
			if (trunkInDb == null) {
				trunk.setId(0L);
				trunkDao.saveEntity(trunk);
				ids.add(trunk.getId());
			} else {
				// Only host port and member ports are copied; other fields of the stored row keep
				// their values.
				trunkInDb.setHostPort(trunk.getHostPort());
				trunkInDb.setMemberPorts(trunk.getMemberPorts());
				trunkDao.updateEntity(trunkInDb);
				ids.add(trunkInDb.getId());
			}
		}
		// Example: stored ids 1 and 2, incoming trunks with id 1 and null update 1, insert the new
		// one and delete 2.
		for (Trunk tempTrunk : trunksInDb) {
			if (!ids.contains(tempTrunk.getId())) {
				trunkDao.deleteEntity(tempTrunk);
			}
		}
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

}
