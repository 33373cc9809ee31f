/*
 * Replaces the stored EMS access ACL entries of a target with the list read from the device,
 * clearing every stored entry for that element first.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.emsaccessacl.EmsAccessAclDao;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class EmsAccessAclSync extends AbstractCmSync {

	public void setEmsAccessAclDao(EmsAccessAclDao emsAccessAclDao) {
		this.emsAccessAclDao = emsAccessAclDao;
	}

	@Override
	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	private EmsAccessAclDao emsAccessAclDao;
	private SbiCmMgr sbiCmMgr;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		List<EmsAccessAcl> emsAccessAcls = sbiCmMgr.getEmsAccessAcls(target);
		
		// The delete by the ne property runs even when the device returns nothing, so an empty
		// answer clears all stored entries for the target. The read happens first, so a throwing
		// read leaves them intact.
		emsAccessAclDao.deleteEntityByProperty("ne", target);
		if(CollectionUtils.isNotEmpty(emsAccessAcls)) {
			emsAccessAclDao.saveBatch(emsAccessAcls);
		}
	}

}
