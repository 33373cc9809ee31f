/*
 * Forwards OLT port state, storm, mirror, isolation, aging time, MAC table, port setting, trunk,
 * bandwidth, power, VLAN port and maintenance commands for a network element to an injected
 * manager. VLAN configuration is the only data also kept in a store keyed by the element. getVlan
 * can refresh that store from the device and then answers from it. setVlan updates the device
 * first and then mirrors the change into the store. Aging time, MAC table and port settings are
 * only available live; asking for them with the flag false returns null.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.photon.olt.ISbiPhotonOltMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonOltService;

import java.util.List;

public class PhotonOltServiceImpl implements IPhotonOltService {
	private ISbiPhotonOltMgr sbiPhotonOltMgr;
	protected BaseDao<CommDeviceInfos> commDeviceDao;
	/**
	 * Store for per-element VLAN rows; only getVlan and setVlan use it, and it must be injected
	 * before either is called.
	 */
	BaseDao<VlanConfigInfo> vlanConfigInfoDao;

	public void setVlanConfigInfoDao(BaseDao<VlanConfigInfo> vlanConfigInfoDao) {
		this.vlanConfigInfoDao = vlanConfigInfoDao;
	}

	public void setCommDeviceDao(BaseDao<CommDeviceInfos> commDeviceDao) {
		this.commDeviceDao = commDeviceDao;
	}

	public void setSbiPhotonOltMgr(ISbiPhotonOltMgr sbiPhotonOltMgr) {
		this.sbiPhotonOltMgr = sbiPhotonOltMgr;
	}

	@Override
	public Port getPortLinkState(EqNaming ne, Port port) {
		return sbiPhotonOltMgr.getPortLinkState(ne, port);
	}

	@Override
	public void setPortAdminStatus(EqNaming oltNe, Port port) {
		sbiPhotonOltMgr.setPortAdminStatus(oltNe, port);
	}

	@Override
	public List<PhotonPortMirrorInfo> getSniMirror(EqNaming naming,
			boolean fromDevice) {
		return sbiPhotonOltMgr.getSniMirror(naming);
	}

	@Override
	public List<PhotonPortStormInfo> getPonStorm(EqNaming naming,
			boolean fromDevice) {
		return sbiPhotonOltMgr.getPonStorm(naming);
	}

	@Override
	public List<PhotonPortStormInfo> getPortStormInfos(EqNaming naming,
			boolean fromDevice) {
		return sbiPhotonOltMgr.getPortStormInfos(naming);
	}

	@Override
	public List<PortIsolation> getPortIsolationList(EqNaming ne,
			boolean fromDevice) {
		return sbiPhotonOltMgr.getPortIsolationList(ne, fromDevice);
	}

	@Override
	public void setPortIsolaInfos(EqNaming ne, List<PortIsolation> modifyDatas) {
		sbiPhotonOltMgr.setPortIsolaInfos(ne, modifyDatas);
	}

	@Override
	public OltAgingTimeInformation getAgingTime(EqNaming oltNe,
			boolean fromDevice) {
		if (fromDevice) {// 从设备获取
			return sbiPhotonOltMgr.getAgingTime(oltNe);
		} else {
			// Nothing is stored for aging time, so callers must handle null here; the same holds
			// for the MAC table and port settings below.
			return null;
		}
	}

	@Override
	public void setAgingTime(EqNaming oltNe, OltAgingTimeInformation agingTime) {
		sbiPhotonOltMgr.setAgingTime(oltNe, agingTime);
	}

	@Override
	public List<OltMacTableInformation> getMacTable(EqNaming oltNe,
			Boolean fromDevice) {
		// The flag is a boxed Boolean, so a null value throws NullPointerException when unboxed
		// here; the same happens in getPortSetting.
		if (fromDevice) {
			return sbiPhotonOltMgr
					.getMacTable(oltNe);
		} else {
			return null;
		}
	}

	@Override
	public List<OltPortSettingInformation> getPortSetting(EqNaming oltNe,
			Boolean fromDevice) {
		if (fromDevice) {
			return sbiPhotonOltMgr
					.getPortSetting(oltNe);
		} else {
			return null;
		}
	}

	@Override
	public void setPortSetting(EqNaming oltNe,
			List<OltPortSettingInformation> modifyInfos) {
		sbiPhotonOltMgr.setPortSetting(oltNe, modifyInfos);
	}

	@Override
	public List<TrunkInformation> getTrunkStaticInfos(EqNaming oltNe) {
		return sbiPhotonOltMgr.getTrunkStaticInfos(oltNe);
	}

	@Override
	public void setTrunkStaticInfos(EqNaming oltNe, List<TrunkInformation> infos) {
		sbiPhotonOltMgr.setTrunkStaticInfos(oltNe, infos);

	}

	@Override
	public void setPortSrormInfos(EqNaming oltNe, List<PhotonPortStormInfo> infos) {
		sbiPhotonOltMgr.setPortSrormInfos(oltNe, infos);
	}

	@Override
	public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming oltNe,
			boolean fromDevice) {
		return sbiPhotonOltMgr.getPonBandwidthInfos(oltNe);
	}

	@Override
	public List<PonPortTransceiver> getPonPowerInfos(EqNaming oltNe,
			boolean fromDevice) {
		return sbiPhotonOltMgr.getPonPowerInfos(oltNe);
	}

	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe, boolean fromDevice) {
		if (fromDevice) {
			// Fetch, delete and save run in that order, so a failing device read keeps the old
			// rows.
			List<VlanConfigInfo> newInfos = sbiPhotonOltMgr.getVlan(oltNe);
			vlanConfigInfoDao.deleteEntityByProperty("ne", oltNe);
			vlanConfigInfoDao.saveBatch(newInfos);
		}
		// The result always comes from the store, so with fromDevice false it is the snapshot from
		// the last refresh plus any setVlan edits since then.
		return vlanConfigInfoDao.getEntitiesByOnePropertyLike("ne", oltNe);
	}

	@Override
	public void setVlan(EqNaming oltNe, String[] vlans,
			String[] portValue, int action) {
		// The device is updated before the store, so an exception from the manager leaves the
		// stored rows untouched. Action 6 deletes this ne's stored rows with that VLAN id; any
		// other action saves one row.
		sbiPhotonOltMgr.setVlan(oltNe, vlans, portValue, action);
		if (action == 6) {
			for (VlanConfigInfo info : vlanConfigInfoDao.getEntitiesByOnePropertyLike("ne", oltNe)) {
				// vlans[0] is parsed again for each stored row. Every row of this element with a
				// matching VLAN id is removed, so duplicates go too, and an element with no rows
				// removes nothing.
				if (Integer.parseInt(vlans[0]) == info.getVlanId()) {
					vlanConfigInfoDao.deleteEntityByProperty("id", info.getId());
				}
			}
		}else{
			// vlans holds the VLAN id, the name and the stored row id ("0" for a new row).
			// portValue holds tagged and untagged ports as comma-separated integers. An empty port
			// string splits into one empty element, which is skipped.
			VlanConfigInfo entity = new VlanConfigInfo();
			entity.setNe(oltNe);
			entity.setVlanId(Integer.parseInt(vlans[0]));
			// A blank name defaults from the id: vlans {"100", "", "0"} gives the name vlan100.
			entity.setVlanName(vlans[1].isEmpty()? "vlan" + vlans[0]:vlans[1]);
			String[] tagPorts = portValue[0].split(",");
			String[] unTagPorts = portValue[1].split(",");
			int tagPortSize = tagPorts.length;
			int unTagPortSize = unTagPorts.length;
			StringBuffer tagPortByte = new StringBuffer();
			StringBuffer unTagPortByte = new StringBuffer();
			// 组成vlan标签端口设置的字符串
			for (int i = 0; i < tagPortSize; i++) {
				if (tagPorts[i].isEmpty()) {
					continue;
				}
				int tagPort = Integer.parseInt(tagPorts[i]);
				// Each port adds four space-separated tokens, with the port number in unpadded
				// decimal: a tag string of "3,12" becomes "01 00 3 00 01 00 12 00 ".
				tagPortByte.append("01 ");
				tagPortByte.append("00 ");
				tagPortByte.append(tagPort + " ");
				tagPortByte.append("00 ");
			}
			for (int i = 0; i < unTagPortSize; i++) {
				if (unTagPorts[i].isEmpty()) {
					continue;
				}
				// Untagged ports use the same four-token layout as tagged ones but are built into
				// a separate string.
				int unTagport = Integer.parseInt(unTagPorts[i]);
				unTagPortByte.append("01 ");
				unTagPortByte.append("00 ");
				unTagPortByte.append(unTagport + " ");
				unTagPortByte.append("00 ");
			}
			entity.setVlanTagPortStr(tagPortByte.toString());
			entity.setVlanUnTagPortStr(unTagPortByte.toString());
			// A non-zero row id turns the save into an update of that row and resets the name to
			// vlans[1] as given, so {"100", "", "7"} stores an empty name on row 7 rather than
			// vlan100.
			if(!vlans[2].equals("0")){
				entity.setId(Long.parseLong(vlans[2]));
				entity.setVlanName(vlans[1]);
			}
			// For id "0" the entity is saved without an id taken from vlans. A non-numeric id
			// throws NumberFormatException before this line, after the device has already changed.
			vlanConfigInfoDao.saveOrUpdate(entity);
		}
	}

	@Override
	public void setSniMirrorInfos(EqNaming oltNe,
			List<PhotonPortMirrorInfo> infos) {
		sbiPhotonOltMgr.setSniMirrorInfos(oltNe, infos);
	}
	@Override
	public void setVlanPortInfo(EqNaming oltNe, List<VlanPortInfo> infos) {
		sbiPhotonOltMgr.setVlanPortInfo(oltNe, infos);
	}

	@Override
	public List<VlanPortInfo> getVlanPortInfo(EqNaming oltNe) {
		return sbiPhotonOltMgr.getVlanPortInfo(oltNe);
	}

	@Override
	public void saveSysConfig(EqNaming eqNaming) {
		sbiPhotonOltMgr.saveSysConfig(eqNaming);

	}

	@Override
	public void deviceRestart(EqNaming eqNaming) {
		// Restart and config save go only to the device; the VLAN store is not touched.
		sbiPhotonOltMgr.deviceRestart(eqNaming);

	}

	@Override
	public void setPortStatisticReset(EqNaming eqNaming) {
		sbiPhotonOltMgr.setPortStatisticReset(eqNaming);
	}

}
