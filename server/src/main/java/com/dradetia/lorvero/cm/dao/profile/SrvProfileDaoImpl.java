/*
 * Stores, reads, updates and deletes a service profile and its seventeen kinds of per-port child
 * rows through the inherited Hibernate template, with every row keyed by network element and
 * profile number. Saving writes the profile row and then each child list in batches. Reading loads
 * the profile and attaches only the child lists whose edit flags are set on the request object.
 * Updating handles each flagged child kind by clearing it, deleting the given rows, appending them
 * or replacing the whole set, chosen by the first row's action, and then updates the profile row.
 * Deleting removes every child kind before the profile itself.
 */
package com.dradetia.lorvero.cm.dao.profile;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CtcCfyDelAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortMacLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortModeControlList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Data access for a profile and its child row kinds, all bound to one profile by the pair of
 * properties "ne" and "srvProfileNo".
 */
public class SrvProfileDaoImpl extends BaseDaoSupport<SrvProfile> implements
		ISrvProfileDao {

	/**
	 * Tells the generic base class which mapped entity this object handles.
	 */
	@Override
	protected Class<?> getEntityClass() {
		return SrvProfile.class;
	}

	/**
	 * Deletes a whole profile by key, using the element and number carried by the given object
	 * rather than its identity.
	 */
	public void deleteSrvProfileByPropProperty(SrvProfile srvProfile) {
		EqNaming oltNe = srvProfile.getNe();
		int profileId = srvProfile.getSrvProfileNo();
		// Fully qualified class names used as HQL entity names; each one becomes its own bulk
		// delete in deleteAllEntities, so a child kind left off this array would keep its rows
		// after the profile is gone.
		String[] strs = {
				OnuCtcPauseInfo.class.getName(),
				SrvLoopDetect.class.getName(),
				SrvTagstrip.class.getName(),
				SrvVlantransList.class.getName(),
				OnuPortPhyAdmin.class.getName(),
				OnuPortAutoNegConfig.class.getName(),
				OnuPortMaxIgmpGrp.class.getName(),
				SrvPortUpLimitList.class.getName(),
				DownLimitList.class.getName(),
				SrvOnuPortVlanInfo.class.getName(),
				SrvPortIGMPVlan.class.getName(),
				SrvPortStreamPolicy.class.getName(),
				OnuDisableLoopConfigInfo.class.getName(),
				PortStatList.class.getName(),
				PriPortMacLimitList.class.getName(),
				PriPortPkgSuppressList.class.getName(),
				PriPortModeControlList.class.getName()};
		// Child rows go first, so no child row is left keyed to a profile that has already been
		// removed.
		deleteAllEntities(oltNe, profileId, strs);
		deleteAllEntities(oltNe, profileId, new String[]{SrvProfile.class
				.getName()});
	}

	/**
	 * Returns the first profile row matching element and number, or null when none matches; no
	 * child lists are loaded here.
	 */
	public SrvProfile getDbaSrvProfile(EqNaming oltNe, int profileId) {
		List<SrvProfile> srvProfileList = this.getEntity(oltNe, profileId,
				SrvProfile.class);
		SrvProfile srvProfile = null;
		// If several rows share the key, only the first one returned by the query is used.
		if (CollectionUtils.isEmpty(srvProfileList) == false) {
			srvProfile = srvProfileList.get(0);
		}
		return srvProfile;
	}

	/**
	 * Looks up the profile by the given element and by the number taken from the request object,
	 * then fills in only the child lists the request marks as being edited.
	 */
	public SrvProfile getSrvProfileEntity(EqNaming oltNe,
			SrvProfile srvProfile) {
		// The flags read below come from the request object, not from the loaded row, so the
		// caller picks which child lists are fetched.
		int profileId = srvProfile.getSrvProfileNo();
		List<SrvProfile> srvProfileList = getEntity(oltNe, profileId,
				SrvProfile.class);
		SrvProfile info = null;
		// When no profile row exists, no child queries run and null is returned.
		if (CollectionUtils.isEmpty(srvProfileList) == false) {
			info = srvProfileList.get(0);
			// Each child list is a separate criteria query on the same element and number; with
			// every flag unset the result carries only what the profile row query loaded.
			if (srvProfile.isEditCtcPause()) {
				List<OnuCtcPauseInfo> pauseInfos = getEntity(oltNe, profileId,
						OnuCtcPauseInfo.class);
				info.setCtcPauseInfoList(pauseInfos);
			}
			if (srvProfile.isEditCtcLoopdetect()) {
				List<SrvLoopDetect> loopDetects = getEntity(oltNe, profileId,
						SrvLoopDetect.class);
				info.setLoopDetectList(loopDetects);
			}
			if (srvProfile.isEditCtcTagstrip()) {
				List<SrvTagstrip> tagstrips = getEntity(oltNe, profileId,
						SrvTagstrip.class);
				info.setTagstrip(tagstrips);
			}
			if (srvProfile.isEditCtcMcTransVlan()) {
				List<SrvVlantransList> vlantransLists = getEntity(oltNe,
						profileId, SrvVlantransList.class);
				info.setVlanTranslist(vlantransLists);
			}
			if (srvProfile.isEditCtcPortAdmin()) {
				List<OnuPortPhyAdmin> portPhyAdmins = getEntity(oltNe,
						profileId, OnuPortPhyAdmin.class);
				info.setOnuPortPhyAdminList(portPhyAdmins);
			}
			if (srvProfile.isEditCtcAutoNeg()) {
				List<OnuPortAutoNegConfig> portAutoNegs = getEntity(oltNe,
						profileId, OnuPortAutoNegConfig.class);
				info.setOnuPortAutoNegConfigList(portAutoNegs);
			}
			if (srvProfile.isEditCtcMcMaxGrp()) {
				List<OnuPortMaxIgmpGrp> portMaxIgmpGrps = getEntity(oltNe,
						profileId, OnuPortMaxIgmpGrp.class);
				info.setOnuPortMaxIgmpGrpList(portMaxIgmpGrps);
			}
			if (srvProfile.isEditCtcUpLimit()) {
				List<SrvPortUpLimitList> portUpLimitLists = getEntity(oltNe,
						profileId, SrvPortUpLimitList.class);
				info.setUpLimitList(portUpLimitLists);
			}
			if (srvProfile.isEditCtcDownLimit()) {
				List<DownLimitList> downLimitLists = getEntity(oltNe, profileId,
						DownLimitList.class);
				info.setDownLimitlist(downLimitLists);
			}
			if (srvProfile.isEditCtcVlanMode()) {
				List<SrvOnuPortVlanInfo> portVlanInfos = getEntity(oltNe,
						profileId, SrvOnuPortVlanInfo.class);
				info.setPortVlanList(portVlanInfos);
			}
			// This flag getter's lower-case spelling differs from the others; it is called as
			// declared.
			if (srvProfile.isEditctcMcVlan()) {
				List<SrvPortIGMPVlan> portIGMPVlans = getEntity(oltNe,
						profileId, SrvPortIGMPVlan.class);
				info.setVlanIGMPList(portIGMPVlans);
			}
			if (srvProfile.isEditCtcPrecedence()) {
				List<SrvPortStreamPolicy> portStreamPolicies = getEntity(oltNe,
						profileId, SrvPortStreamPolicy.class);
				info.setClassifyList(portStreamPolicies);
			}
			// Disable-loop rows are fetched like the others; the same flag also drives their
			// update branch below.
			if (srvProfile.isEditDisableLoopEn()) {
				List<OnuDisableLoopConfigInfo> loopConfigInfos = getEntity(oltNe,
						profileId, OnuDisableLoopConfigInfo.class);
				info.setOnuDisableLoopConfigInfoList(loopConfigInfos);
			}
			// The monitor flag governs the port statistics list.
			if (srvProfile.isEditCtcMonitor()) {
				List<PortStatList> portStatLists = getEntity(oltNe, profileId,
						PortStatList.class);
				info.setListPortStat(portStatLists);
			}
			if (srvProfile.isEditPriMacLimit()) {
				List<PriPortMacLimitList> macLimitLists = getEntity(oltNe, profileId,
						PriPortMacLimitList.class);
				info.setPriPortMacLimitLists(macLimitLists);
			}
			if (srvProfile.isEditPriPkgSuppress()) {
				List<PriPortPkgSuppressList> pkgSuppressLists = getEntity(oltNe, profileId,
						PriPortPkgSuppressList.class);
				info.setPriPortPkgSuppressLists(pkgSuppressLists);
			}
			// Last of the seventeen child kinds; the same set and order appear in the save, update
			// and delete methods.
			if (srvProfile.isEditPriModeControl()) {
				List<PriPortModeControlList> modeControlLists = getEntity(oltNe, profileId,
						PriPortModeControlList.class);
				info.setPriPortModeControlLists(modeControlLists);
			}
		}
		return info;
	}

	/**
	 * Applies the caller's edits child kind by child kind, then updates the profile row itself;
	 * only flagged kinds are touched.
	 */
	public void updateSrvProfileEntity(SrvProfile srvProfile) {
		EqNaming oltNe = srvProfile.getNe();
		int profileId = srvProfile.getSrvProfileNo();

		// Every block follows one pattern: an empty or null list clears all rows of that kind, a
		// first row marked Remove deletes the listed rows, a first row marked Add appends them,
		// and any other action replaces the stored set with the list.
		if (srvProfile.isEditCtcPause()) {
			List<OnuCtcPauseInfo> pauseInfos = srvProfile.getCtcPauseInfoList();
			// A flag set with an empty list wipes the kind; for example clearing all pause entries
			// in the request removes every stored pause row for this element and number.
			if (CollectionUtils.isEmpty(pauseInfos)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuCtcPauseInfo.class.getName() });
			} else if (pauseInfos.get(0).getCtcPauseAction() == ProfileAction.Remove) {
				// Only the first row's action decides; a list whose first row is Remove and second
				// row is Add has both rows deleted.
				deleteEntities(pauseInfos);
			} else if (pauseInfos.get(0).getCtcPauseAction() == ProfileAction.Add) {
				// Adding does not remove existing rows, so sending a row that is already stored
				// again saves it once more.
				saveSrvProfileBatch(pauseInfos);
			} else {
				// Reached when the first row's action is neither Remove nor Add, including null,
				// since the enum comparisons then fail; the stored set is cleared and rebuilt from
				// the list.
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuCtcPauseInfo.class.getName() });
				saveSrvProfileBatch(pauseInfos);
			}
		}

		// Loop detection rows follow the same four-way choice, keyed on their own action field.
		if (srvProfile.isEditCtcLoopdetect()) {
			List<SrvLoopDetect> loopDetects = srvProfile.getLoopDetectList();
			if (CollectionUtils.isEmpty(loopDetects)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvLoopDetect.class.getName() });
			} else if (loopDetects.get(0).getCtcLoopdetectAction() == ProfileAction.Remove) {
				deleteEntities(loopDetects);
			} else if (loopDetects.get(0).getCtcLoopdetectAction() == ProfileAction.Add) {
				saveSrvProfileBatch(loopDetects);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvLoopDetect.class.getName() });
				saveSrvProfileBatch(loopDetects);
			}
		}

		if (srvProfile.isEditCtcTagstrip()) {
			List<SrvTagstrip> tagstrips = srvProfile.getTagstrip();
			if (CollectionUtils.isEmpty(tagstrips)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvTagstrip.class.getName() });
			} else if (tagstrips.get(0).getTagstripAction() == ProfileAction.Remove) {
				deleteEntities(tagstrips);
			} else if (tagstrips.get(0).getTagstripAction() == ProfileAction.Add) {
				saveSrvProfileBatch(tagstrips);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvTagstrip.class.getName() });
				saveSrvProfileBatch(tagstrips);
			}
		}

		if (srvProfile.isEditCtcMcTransVlan()) {
			List<SrvVlantransList> vlantransLists = srvProfile
					.getVlanTranslist();
			if (CollectionUtils.isEmpty(vlantransLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvVlantransList.class.getName() });
			} else if (vlantransLists.get(0).getCtcMcTransAction() == ProfileAction.Remove) {
				deleteEntities(vlantransLists);
			} else if (vlantransLists.get(0).getCtcMcTransAction() == ProfileAction.Add) {
				saveSrvProfileBatch(vlantransLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvVlantransList.class.getName() });
				saveSrvProfileBatch(vlantransLists);
			}
		}

		// Port admin rows follow the same pattern with their own action getter.
		if (srvProfile.isEditCtcPortAdmin()) {
			List<OnuPortPhyAdmin> portPhyAdmins = srvProfile
					.getOnuPortPhyAdminList();
			if (CollectionUtils.isEmpty(portPhyAdmins)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuPortPhyAdmin.class.getName() });
			} else if (portPhyAdmins.get(0).getCtcPortAdminAction() == ProfileAction.Remove) {
				deleteEntities(portPhyAdmins);
			} else if (portPhyAdmins.get(0).getCtcPortAdminAction() == ProfileAction.Add) {
				saveSrvProfileBatch(portPhyAdmins);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuPortPhyAdmin.class.getName() });
				saveSrvProfileBatch(portPhyAdmins);
			}
		}

		if (srvProfile.isEditCtcAutoNeg()) {
			List<OnuPortAutoNegConfig> portAutoNegs = srvProfile
					.getOnuPortAutoNegConfigList();
			if (CollectionUtils.isEmpty(portAutoNegs)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuPortAutoNegConfig.class.getName() });
			} else if (portAutoNegs.get(0).getCtcAutoNegAction() == ProfileAction.Remove) {
				deleteEntities(portAutoNegs);
			} else if (portAutoNegs.get(0).getCtcAutoNegAction() == ProfileAction.Add) {
				saveSrvProfileBatch(portAutoNegs);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuPortAutoNegConfig.class.getName() });
				saveSrvProfileBatch(portAutoNegs);
			}
		}

		if (srvProfile.isEditCtcMcMaxGrp()) {
			List<OnuPortMaxIgmpGrp> portMaxIgmpGrps = srvProfile
					.getOnuPortMaxIgmpGrpList();
			if (CollectionUtils.isEmpty(portMaxIgmpGrps)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuPortMaxIgmpGrp.class.getName() });
			} else if (portMaxIgmpGrps.get(0).getMcMaxGrpAction() == ProfileAction.Remove) {
				deleteEntities(portMaxIgmpGrps);
			} else if (portMaxIgmpGrps.get(0).getMcMaxGrpAction() == ProfileAction.Add) {
				saveSrvProfileBatch(portMaxIgmpGrps);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuPortMaxIgmpGrp.class.getName() });
				saveSrvProfileBatch(portMaxIgmpGrps);
			}
		}

		// From here some kinds use AddDeleteAction, whose Delete value plays the role of
		// ProfileAction.Remove above.
		if (srvProfile.isEditCtcUpLimit()) {
			List<SrvPortUpLimitList> portUpLimitLists = srvProfile
					.getUpLimitList();
			if (CollectionUtils.isEmpty(portUpLimitLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvPortUpLimitList.class.getName() });
			} else if (portUpLimitLists.get(0).getCtcUpLimitAction() == AddDeleteAction.Delete) {
				deleteEntities(portUpLimitLists);
			} else if (portUpLimitLists.get(0).getCtcUpLimitAction() == AddDeleteAction.Add) {
				saveSrvProfileBatch(portUpLimitLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvPortUpLimitList.class.getName() });
				saveSrvProfileBatch(portUpLimitLists);
			}
		}

		// Down-limit rows use AddDeleteAction as well, so Delete selects removal of the listed
		// rows.
		if (srvProfile.isEditCtcDownLimit()) {
			List<DownLimitList> downLimitLists = srvProfile.getDownLimitlist();
			if (CollectionUtils.isEmpty(downLimitLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { DownLimitList.class.getName() });
			} else if (downLimitLists.get(0).getCtcDownLimitAction() == AddDeleteAction.Delete) {
				deleteEntities(downLimitLists);
			} else if (downLimitLists.get(0).getCtcDownLimitAction() == AddDeleteAction.Add) {
				saveSrvProfileBatch(downLimitLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { DownLimitList.class.getName() });
				saveSrvProfileBatch(downLimitLists);
			}
		}

		// VLAN mode rows go back to ProfileAction.
		if (srvProfile.isEditCtcVlanMode()) {
			List<SrvOnuPortVlanInfo> portVlanInfos = srvProfile
					.getPortVlanList();
			if (CollectionUtils.isEmpty(portVlanInfos)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvOnuPortVlanInfo.class.getName() });
			} else if (portVlanInfos.get(0).getVlanModeAction() == ProfileAction.Remove) {
				deleteEntities(portVlanInfos);
			} else if (portVlanInfos.get(0).getVlanModeAction() == ProfileAction.Add) {
				saveSrvProfileBatch(portVlanInfos);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvOnuPortVlanInfo.class.getName() });
				saveSrvProfileBatch(portVlanInfos);
			}
		}
		// The IGMP VLAN action getter's spelling is used as declared.
		if (srvProfile.isEditctcMcVlan()) {
			List<SrvPortIGMPVlan> portIGMPVlans = srvProfile.getVlanIGMPList();
			if (CollectionUtils.isEmpty(portIGMPVlans)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvPortIGMPVlan.class.getName() });
			} else if (portIGMPVlans.get(0).getCtcMcValnAction() == ProfileAction.Remove) {
				deleteEntities(portIGMPVlans);
			} else if (portIGMPVlans.get(0).getCtcMcValnAction() == ProfileAction.Add) {
				saveSrvProfileBatch(portIGMPVlans);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvPortIGMPVlan.class.getName() });
				saveSrvProfileBatch(portIGMPVlans);
			}
		}
		// Stream policy rows use their own action enum, and their Delete path removes by matching
		// key fields instead of by entity.
		if (srvProfile.isEditCtcPrecedence()) {
			List<SrvPortStreamPolicy> portStreamPolicies = srvProfile
					.getClassifyList();
			if (CollectionUtils.isEmpty(portStreamPolicies)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvPortStreamPolicy.class.getName() });
			} else if (portStreamPolicies.get(0).getCtcCfyDelAction() == CtcCfyDelAction.Delete) {
				// Each listed policy is removed by element, profile number, port number and
				// precedence, so the rows passed in need not be loaded entities.
				deleteSrvPortStreamPolicyEntitiesByProperty(portStreamPolicies);
			} else if (portStreamPolicies.get(0).getCtcCfyDelAction() == CtcCfyDelAction.Add) {
				saveSrvProfileBatch(portStreamPolicies);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { SrvPortStreamPolicy.class.getName() });
				saveSrvProfileBatch(portStreamPolicies);
			}
		}

		// Disable-loop rows use AddDeleteAction.
		if (srvProfile.isEditDisableLoopEn()) {
			List<OnuDisableLoopConfigInfo> loopConfigInfos = srvProfile
					.getOnuDisableLoopConfigInfoList();
			if (CollectionUtils.isEmpty(loopConfigInfos)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuDisableLoopConfigInfo.class.getName() });
			} else if (loopConfigInfos.get(0).getDisLoopAction() == AddDeleteAction.Delete) {
				deleteEntities(loopConfigInfos);
			} else if (loopConfigInfos.get(0).getDisLoopAction() == AddDeleteAction.Add) {
				saveSrvProfileBatch(loopConfigInfos);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { OnuDisableLoopConfigInfo.class.getName() });
				saveSrvProfileBatch(loopConfigInfos);
			}
		}

		// Port statistics rows use ProfileAction.
		if (srvProfile.isEditCtcMonitor()) {
			List<PortStatList> portStatLists = srvProfile.getListPortStat();
			if (CollectionUtils.isEmpty(portStatLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { PortStatList.class.getName() });
			}  else if (portStatLists.get(0).getPortStatAction() == ProfileAction.Remove) {
				deleteEntities(portStatLists);
			} else if (portStatLists.get(0).getPortStatAction() == ProfileAction.Add) {
				saveSrvProfileBatch(portStatLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { PortStatList.class.getName() });
				saveSrvProfileBatch(portStatLists);
			}
		}

		// The three remaining kinds all use AddDeleteAction.
		if (srvProfile.isEditPriMacLimit()) {
			List<PriPortMacLimitList> macLimitLists = srvProfile.getPriPortMacLimitLists();
			if (CollectionUtils.isEmpty(macLimitLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { PriPortMacLimitList.class.getName() });
			}  else if (macLimitLists.get(0).getMacLimitAction() == AddDeleteAction.Delete) {
				deleteEntities(macLimitLists);
			} else if (macLimitLists.get(0).getMacLimitAction() == AddDeleteAction.Add) {
				saveSrvProfileBatch(macLimitLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { PriPortMacLimitList.class.getName() });
				saveSrvProfileBatch(macLimitLists);
			}
		}

		if (srvProfile.isEditPriPkgSuppress()) {
			List<PriPortPkgSuppressList> pkgSuppressLists = srvProfile.getPriPortPkgSuppressLists();
			if (CollectionUtils.isEmpty(pkgSuppressLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { PriPortPkgSuppressList.class.getName() });
			}  else if (pkgSuppressLists.get(0).getPkgSuppressAction() == AddDeleteAction.Delete) {
				deleteEntities(pkgSuppressLists);
			} else if (pkgSuppressLists.get(0).getPkgSuppressAction() == AddDeleteAction.Add) {
				saveSrvProfileBatch(pkgSuppressLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { PriPortPkgSuppressList.class.getName() });
				saveSrvProfileBatch(pkgSuppressLists);
			}
		}
		if (srvProfile.isEditPriModeControl()) {
			List<PriPortModeControlList> modeControlLists = srvProfile.getPriPortModeControlLists();
			if (CollectionUtils.isEmpty(modeControlLists)) {
				deleteAllEntities(oltNe, profileId,
						new String[] { PriPortModeControlList.class.getName() });
			}  else if (modeControlLists.get(0).getModeControlAction() == AddDeleteAction.Delete) {
				deleteEntities(modeControlLists);
			} else if (modeControlLists.get(0).getModeControlAction() == AddDeleteAction.Add) {
				saveSrvProfileBatch(modeControlLists);
			} else {
				deleteAllEntities(oltNe, profileId,
						new String[] { PriPortModeControlList.class.getName() });
				saveSrvProfileBatch(modeControlLists);
			}
		}

		// The profile row is updated only after all child edits, so the child writes above are not
		// undone by it.
		updateEntity(srvProfile);
	}



	/**
	 * Stores a new profile and every child list it carries, regardless of edit flags.
	 */
	public void saveSrvProfileEntity(SrvProfile srvProfile) {
		List<OnuCtcPauseInfo> pauseInfos = srvProfile.getCtcPauseInfoList();
		List<SrvLoopDetect> loopDetects = srvProfile.getLoopDetectList();
		List<SrvTagstrip> tagstrips = srvProfile.getTagstrip();
		List<SrvVlantransList> vlantransLists = srvProfile.getVlanTranslist();
		List<OnuPortPhyAdmin> portPhyAdmins = srvProfile
				.getOnuPortPhyAdminList();
		List<OnuPortAutoNegConfig> portAutoNegs = srvProfile
				.getOnuPortAutoNegConfigList();
		List<OnuPortMaxIgmpGrp> portMaxIgmpGrps = srvProfile
				.getOnuPortMaxIgmpGrpList();
		List<SrvPortUpLimitList> portUpLimitLists = srvProfile.getUpLimitList();
		List<DownLimitList> downLimitLists = srvProfile.getDownLimitlist();
		List<SrvOnuPortVlanInfo> portVlanInfos = srvProfile.getPortVlanList();
		List<SrvPortIGMPVlan> portIGMPVlans = srvProfile.getVlanIGMPList();
		List<SrvPortStreamPolicy> portStreamPolicies = srvProfile
				.getClassifyList();
		List<OnuDisableLoopConfigInfo> loopConfigInfos = srvProfile.getOnuDisableLoopConfigInfoList();
		List<PortStatList> portStatLists = srvProfile.getListPortStat();
		List<PriPortMacLimitList> macLimitLists = srvProfile.getPriPortMacLimitLists();
		List<PriPortPkgSuppressList> pkgSuppressLists = srvProfile.getPriPortPkgSuppressLists();
		List<PriPortModeControlList> modeControlLists = srvProfile.getPriPortModeControlLists();

		// The profile row is saved before its children; null or empty child lists are skipped
		// inside saveSrvProfileBatch.
		saveEntity(srvProfile);
		saveSrvProfileBatch(pauseInfos);
		saveSrvProfileBatch(loopDetects);
		saveSrvProfileBatch(tagstrips);
		saveSrvProfileBatch(vlantransLists);
		saveSrvProfileBatch(portPhyAdmins);
		saveSrvProfileBatch(portAutoNegs);
		saveSrvProfileBatch(portMaxIgmpGrps);
		saveSrvProfileBatch(portUpLimitLists);
		saveSrvProfileBatch(downLimitLists);
		saveSrvProfileBatch(portVlanInfos);
		saveSrvProfileBatch(portIGMPVlans);
		saveSrvProfileBatch(portStreamPolicies);
		saveSrvProfileBatch(loopConfigInfos);
		saveSrvProfileBatch(portStatLists);
		saveSrvProfileBatch(macLimitLists);
		saveSrvProfileBatch(pkgSuppressLists);
		saveSrvProfileBatch(modeControlLists);
	}

	/**
	 * Saves a collection in one Hibernate session, flushing and clearing it so the session does
	 * not hold every saved object; null or empty input does nothing.
	 */
	private <T> void saveSrvProfileBatch(final Collection<T> entities) {
		if (CollectionUtils.isEmpty(entities)) {
			return;
		}
		getHibernateTemplate().execute(new HibernateCallback() {

			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				int i = 0;
				for (T t : entities) {
					session.save(t);
					// flush and clear periodically to keep the session small
					if (i++ % 130 == 0) {
						session.flush();
						// Clearing detaches the entities saved so far, so later changes to those
						// objects are not tracked by this session.
						session.clear();
					}
				}
				// Writes the entities saved since the last periodic flush; with 140 entities the
				// last nine are written here.
				session.flush();
				session.clear();
				return null;
			}
		});
	}

	/**
	 * Criteria query for all rows of the given class whose "ne" and "srvProfileNo" equal the
	 * arguments; the result is cast unchecked to the requested element type.
	 */
	private <T> List<T> getEntity(final EqNaming oltNe, final int profileId,
			final Class<T> clz) {
		final String[] propertyNames = new String[] { "ne", "srvProfileNo" };
		// The profile number is boxed here, so only the element value can be null.
		final Object[] values = new Object[] { oltNe, profileId };
		return (List<T>) getHibernateTemplate().execute(new HibernateCallback() {

			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Criteria c = session.createCriteria(clz);
				for (int i = 0; i < propertyNames.length; i++) {
					// A null value becomes an IS NULL test, because an equality test against null
					// would match no rows.
					if (values[i] != null) {
						c.add(Restrictions.eq(propertyNames[i], values[i]));
					} else {
						c.add(Restrictions.isNull(propertyNames[i]));
					}
				}
				return c.list();
			}
		});
	}

	/**
	 * Runs one HQL bulk delete per entity name, each limited to the given element and profile
	 * number; an empty array deletes nothing.
	 */
	private void deleteAllEntities(EqNaming oltNe, int profileId, String[] strs) {
		for (int i = 0; i < strs.length; i++) {
			// The entity name is concatenated into the query, so each string must be a mapped
			// entity name such as those built from getName above.
			StringBuffer sb = new StringBuffer("delete from " + strs[i]
					+ " where ne = ? and srvProfileNo = ? ");
			// Bulk deletes go straight to the database and bypass the session, so objects already
			// loaded in it are not updated.
			getHibernateTemplate().bulkUpdate(
					sb.toString(),
					new Object[] { oltNe, profileId });
		}
	}

	/**
	 * Deletes each listed entity through the template one call at a time, by the identity of the
	 * object passed in.
	 */
	private <T> void deleteEntities(List<T> entities) {
		for (T entity : entities) {
			getHibernateTemplate().delete(entity);
		}
	}
	/**
	 * Removes policy rows by key fields; each row uses its own element and profile number, not the
	 * parent profile's.
	 */
	private void deleteSrvPortStreamPolicyEntitiesByProperty(List<SrvPortStreamPolicy> delinfos) {
		EqNaming oltNe = null;
		int profileId = 0;
		int ethno = 0;
		int precedance = 0;
		// One bulk delete per list entry; an entry matching no stored row deletes nothing and
		// raises no error.
		for (SrvPortStreamPolicy delitem : delinfos) {
			oltNe = delitem.getNe();
			profileId = delitem.getSrvProfileNo();
			ethno  = delitem.getCfyEthNo();
			precedance = delitem.getCtcPrecedence();
			// Four positional parameters, bound in the order element, profile number, port number,
			// precedence.
			StringBuffer sb = new StringBuffer("delete from " + SrvPortStreamPolicy.class.getName()
					+ " where ne = ? and srvProfileNo = ? and cfyEthNo = ? and  ctcPrecedence = ?");
			getHibernateTemplate().bulkUpdate(
					sb.toString(),
					new Object[] { oltNe, profileId, ethno, precedance });
		}
	}
}
