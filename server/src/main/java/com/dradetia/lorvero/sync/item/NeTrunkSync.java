/*
 * Reloads the trunks of a network element. The device names of its Ethernet cards are gathered
 * from the equipment service, and the device is asked for the trunks on those cards. The stored
 * trunks are then replaced by the result.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.TrunkDao;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ne trunk sync
 */
public class NeTrunkSync extends AbstractCmSync
{
	private TrunkDao trunkDao;
	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamins)
	{
		// Cards are looked up under the target itself, not target.getNe(); a target with no
		// Ethernet cards yields an empty array for the device query.
		List<EthernetCard> children = getEqmService().getChildren(EthernetCard.class, target);
		List<EqNaming> eqNamings = new ArrayList<EqNaming>();
		for(EthernetCard ethernetCard:children){
			eqNamings.add(ethernetCard.getDeviceName());
		}
		List<Trunk> trunks = getSbiCmMgr().getTrunks(target, eqNamings.toArray(new EqNaming[]{}));
		// Stored trunks are matched by the target's numeric instance, taken as a long, rather than
		// by naming; this delete comes after the device read.
		trunkDao.deleteEntityByProperty("neId",target.getInstance().longValue());
		trunkDao.saveBatch(trunks);
	}
	
	public void setTrunkDao(TrunkDao trunkDao){
		this.trunkDao = trunkDao;
	}

}
