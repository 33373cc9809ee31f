/*
 * Keeps hand-in-hand groups and switch controls for one network element in step between the
 * device, reached through sbiCmMgr, and the database, reached through two DAOs keyed by the "ne"
 * property. Each write goes to the device first. Then the stored rows for that element are
 * replaced or removed, and each method ends by returning what the database holds for that element.
 * Reads can first refresh the database from the device.
 */
package com.dradetia.lorvero.cm.service.handinhand;

import com.dradetia.lorvero.cm.service.HandinHandService;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class HandinHandServiceImpl implements HandinHandService {

	private BaseDao<HandinHandGroup> handinHandGroupDao;
	private BaseDao<HandinHandSwitchControl> handinHandSwitchControlDao;
	private SbiCmMgr sbiCmMgr;

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	public void setHandinHandGroupDao(
			BaseDao<HandinHandGroup> handinHandGroupDao) {
		this.handinHandGroupDao = handinHandGroupDao;
	}

	public void setHandinHandSwitchControlDao(
			BaseDao<HandinHandSwitchControl> handinHandSwitchControlDao) {
		this.handinHandSwitchControlDao = handinHandSwitchControlDao;
	}

	@Override
	public List<HandinHandGroup> getHandinHandGroup(EqNaming olt,
			boolean fromDevice) {
		// When fromDevice is true, the stored rows for this OLT are replaced wholesale by what the
		// device reports. The delete runs regardless, so an empty or null device list leaves no
		// rows.
		if (fromDevice) {
			List<HandinHandGroup> groups = sbiCmMgr.getHandinHandGroup(olt);
			handinHandGroupDao.deleteEntityByProperty("ne", olt);
			if (CollectionUtils.isNotEmpty(groups)) {
				handinHandGroupDao.saveBatch(groups);
			}
		}
		return handinHandGroupDao.getEntitiesByOneProperty("ne", olt);
	}

	@Override
	public List<HandinHandGroup> setHandinHandGroup(EqNaming olt,
			List<HandinHandGroup> gs) {
		sbiCmMgr.setHandinHandGroup(olt, gs);
		handinHandGroupDao.deleteEntityByProperty("ne", olt);
		// Instead of saving gs directly, the stored groups are reloaded from the device after the
		// write, so the result reflects what the device reports back.
		return getHandinHandGroup(olt, true);
	}

	@Override
	public List<HandinHandSwitchControl> getHandinHandSwitchControl(
			EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<HandinHandSwitchControl> groups = sbiCmMgr
					.getHandinHandSwitchControl(ne);
			handinHandSwitchControlDao.deleteEntityByProperty("ne", ne);
			if (CollectionUtils.isNotEmpty(groups)) {
				handinHandSwitchControlDao.saveBatch(groups);
			}
		}
		return handinHandSwitchControlDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<HandinHandSwitchControl> setHandinHandSwitchControl(
			EqNaming ne, List<HandinHandSwitchControl> cs) {
		sbiCmMgr.setHandinHandSwitchControl(ne, cs);
		handinHandSwitchControlDao.deleteEntityByProperty("ne", ne);
		// Unlike groups, switch controls are saved from the caller's list cs rather than read back
		// from the device.
		handinHandSwitchControlDao.saveOrUpdateAllEntities(cs);
		return handinHandSwitchControlDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<HandinHandGroup> deleteHandinHandGroup(EqNaming olt,
			List<HandinHandGroup> gs) {
		sbiCmMgr.deleteHandinHandGroup(olt, gs);
		for (HandinHandGroup g : gs) {
			// Rows are matched by network element and group ID together, so the same group ID
			// stored under another element is left untouched.
			String[] properties = { "ne", "groupID" };
			Object[] values = { olt, g.getGroupID() };
			handinHandGroupDao.deleteAllEntitiesByAndOr(properties,
					values, "id");
		}
		return handinHandGroupDao.getEntitiesByOneProperty("ne", olt);
	}

	@Override
	public List<HandinHandSwitchControl> deleteHandinHandSwitchControl(
			EqNaming ne, List<HandinHandSwitchControl> cs) {
		sbiCmMgr.deleteHandinHandSwitchControl(ne, cs);
		for (HandinHandSwitchControl c : cs) {
			handinHandSwitchControlDao.deleteEntity(c.getId());
		}
		return handinHandSwitchControlDao.getEntitiesByOneProperty("ne", ne);
	}
}
