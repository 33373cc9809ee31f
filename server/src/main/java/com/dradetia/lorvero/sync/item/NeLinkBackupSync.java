/*
 * Replaces the stored link-backup entries of a network element with those read from the device.
 * The Ethernet cards under the target supply the namings for the SbiCmMgr query. Every stored row
 * whose neId equals the target's numeric instance is then deleted, and the fetched list is
 * batch-saved.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.LinkBackupDao;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步网元链路备份信息
 * 
 */
public class NeLinkBackupSync extends AbstractCmSync {

	private LinkBackupDao linkBackupDao;

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners,
			EqNaming... eqNam) {
		List<EthernetCard> children = this.getEqmService().getChildren(
				EthernetCard.class, target);
		List<EqNaming> eqNamings = new ArrayList<EqNaming>();
		for (EthernetCard ethernetCard : children) {
			eqNamings.add(ethernetCard.getDeviceName());
		}
		List<LinkBackup> linkBackups = getSbiCmMgr().getLinkBackups(target,
				eqNamings.toArray(new EqNaming[0]));
		// The delete is unconditional and keyed by neId, so rows are cleared even when the device
		// returns none.
		linkBackupDao.deleteEntityByProperty("neId", target.getInstance().longValue());
		linkBackupDao.saveBatch(linkBackups);
	}

	public void setLinkBackupDao(LinkBackupDao linkBackupDao) {
		this.linkBackupDao = linkBackupDao;
	}

}
