/*
 * Keeps the OLT access-control lists on a device, reached through sbiOltAclMgr, in step with
 * database tables, one DAO per ACL kind. Most set methods write to the device first and then save
 * or delete each entry in its table, depending on the entry's action. Every get method can first
 * read the device and replace all stored rows for that network element; it then returns what the
 * table holds. MAC fields are converted around the device call: getAclMACSixteen turns them into
 * six raw characters for the device, and getMacByMib turns them back into colon-separated hex for
 * storage. ACL-to-port bindings travel as a 32-bit hex mask with one bit per port label of the
 * element's device type; intArrayToHexString builds it and hexToIntArray reads it back.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAclMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltAclService;

import java.util.List;
import java.util.Objects;

public class OltAclServiceImpl implements IOltAclService {

	/**
	 * Every device write and device read goes through this manager, while the DAO fields below
	 * hold the stored copy, keyed per network element by the property "ne".
	 */
	private ISbiOltAclMgr sbiOltAclMgr;
	private EqmService eqmService;

	BaseDao<AclEffect> aclEffectDao;
	BaseDao<AclExtIPFilterCfg> aclExtIPFilterCfgDao;
	BaseDao<AclMacFilterCfg> aclMacFilterCfgDao;
	BaseDao<AclPortBaseFilterCfg> aclPortBaseFilterCfgDao;
	BaseDao<AclQosBaseFilterCfg> aclQosBaseFilterCfgDao;
	BaseDao<AclStdIPFilterCfg> aclStdIPFilterCfgDao;
	BaseDao<IPv6AclStdIPFilterCfg> ipv6AclStdIPFilterCfgDao;
	BaseDao<IPv6AclExtIPFilterCfg> ipv6AclExtIPFilterCfgDao;
	BaseDao<IPv6AclPortBaseCfg> ipv6AclPortBaseFilterCfgDao;
	BaseDao<IPv6AclEffect> ipv6AclEffectFilterCfgDao;
	/**
	 * Used only by getNetworkElement, to find the element's device type, which fixes the port
	 * labels and port count for binding masks.
	 */
	protected NetworkElementDao networkElementDao;

	/**
	 * Setters for injection; none checks for null, and the service methods call each dependency
	 * without a null check.
	 */
	public void setSbiOltAclMgr(ISbiOltAclMgr sbiOltAclMgr) {
		this.sbiOltAclMgr = sbiOltAclMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setAclEffectDao(BaseDao<AclEffect> aclEffectDao) {
		this.aclEffectDao = aclEffectDao;
	}

	public void setAclExtIPFilterCfgDao(
			BaseDao<AclExtIPFilterCfg> aclExtIPFilterCfgDao) {
		this.aclExtIPFilterCfgDao = aclExtIPFilterCfgDao;
	}

	public void setAclMacFilterCfgDao(
			BaseDao<AclMacFilterCfg> aclMacFilterCfgDao) {
		this.aclMacFilterCfgDao = aclMacFilterCfgDao;
	}

	public void setAclPortBaseFilterCfgDao(
			BaseDao<AclPortBaseFilterCfg> aclPortBaseFilterCfgDao) {
		this.aclPortBaseFilterCfgDao = aclPortBaseFilterCfgDao;
	}

	public void setAclQosBaseFilterCfgDao(
			BaseDao<AclQosBaseFilterCfg> aclQosBaseFilterCfgDao) {
		this.aclQosBaseFilterCfgDao = aclQosBaseFilterCfgDao;
	}

	public void setAclStdIPFilterCfgDao(
			BaseDao<AclStdIPFilterCfg> aclStdIPFilterCfgDao) {
		this.aclStdIPFilterCfgDao = aclStdIPFilterCfgDao;
	}

	public void setNetworkElementDao(NetworkElementDao networkElementDao) {
		this.networkElementDao = networkElementDao;
	}

	public void setIpv6AclStdIPFilterCfgDao(
			BaseDao<IPv6AclStdIPFilterCfg> ipv6AclStdIPFilterCfgDao) {
		this.ipv6AclStdIPFilterCfgDao = ipv6AclStdIPFilterCfgDao;
	}

	public void setIpv6AclExtIPFilterCfgDao(
			BaseDao<IPv6AclExtIPFilterCfg> ipv6AclExtIPFilterCfgDao) {
		this.ipv6AclExtIPFilterCfgDao = ipv6AclExtIPFilterCfgDao;
	}

	public void setIpv6AclPortBaseFilterCfgDao(
			BaseDao<IPv6AclPortBaseCfg> ipv6AclPortBaseFilterCfgDao) {
		this.ipv6AclPortBaseFilterCfgDao = ipv6AclPortBaseFilterCfgDao;
	}

	public void setIpv6AclEffectFilterCfgDao(
			BaseDao<IPv6AclEffect> ipv6AclEffectFilterCfgDao) {
		this.ipv6AclEffectFilterCfgDao = ipv6AclEffectFilterCfgDao;
	}

	/**
	 * The list goes to the device before the table is touched, so an exception from the device
	 * leaves the table unchanged. After that, an entry whose action is DELETE or CLEAR is removed
	 * and any other entry is saved.
	 */
	@Override
	public void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos) {
		sbiOltAclMgr.setAclStdIPFilterCfg(ne, infos);
		for (AclStdIPFilterCfg info : infos) {
			if (info.getStdIpFilterAction() == Action.DELETE||info.getStdIpFilterAction() == Action.CLEAR) {
				aclStdIPFilterCfgDao.deleteEntity(info);
			} else {				
				aclStdIPFilterCfgDao.saveEntity(info);
			}
		}
	}

	/**
	 * With fromDevice true, the device is read before the stored rows for ne are removed, so an
	 * exception from the read keeps the old rows. The rows are replaced as a whole, not merged.
	 * With false the method only reads the table.
	 */
	@Override
	public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne,
			boolean fromDevice) {
		if (fromDevice) {
			List<AclStdIPFilterCfg> newInfos = sbiOltAclMgr
					.getAclStdIPFilterCfg(ne);
			aclStdIPFilterCfgDao.deleteEntityByProperty("ne", ne);
			aclStdIPFilterCfgDao.saveBatch(newInfos);
		}
		return aclStdIPFilterCfgDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos) {
		sbiOltAclMgr.setAclExtIPFilterCfg(ne, infos);
		for (AclExtIPFilterCfg info : infos) {
			// Unlike the standard IP list, only DELETE removes a row here; an entry with CLEAR is
			// saved.
			if (info.getExtIpFilterAction() == Action.DELETE) {				
				aclExtIPFilterCfgDao.deleteEntity(info);
			} else {				
				aclExtIPFilterCfgDao.saveEntity(info);
			}
		}
	}

	/**
	 * Same read-then-replace refresh as getAclStdIPFilterCfg.
	 */
	@Override
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne,
			boolean fromDevice) {
		if (fromDevice) {
			List<AclExtIPFilterCfg> newInfos = sbiOltAclMgr
					.getAclExtIPFilterCfg(ne);
			aclExtIPFilterCfgDao.deleteEntityByProperty("ne", ne);
			aclExtIPFilterCfgDao.saveBatch(newInfos);
		}
		return aclExtIPFilterCfgDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos) {
		// Converts each MAC and mask into the six-character raw form before the device call; the
		// caller's objects are changed in place.
		for (AclMacFilterCfg info : infos) {
			info.setMacFilterSrcMac(getAclMACSixteen(info.getMacFilterSrcMac()));
			info.setMacFilterSrcMacMask(getAclMACSixteen(info
					.getMacFilterSrcMacMask()));
			info.setMacFilterDstMac(getAclMACSixteen(info.getMacFilterDstMac()));
			info.setMacFilterDstMacMask(getAclMACSixteen(info
					.getMacFilterDstMacMask()));
		}
		sbiOltAclMgr.setAclMacFilterCfg(ne, infos);
		
		// Converts the same fields back to colon-separated lowercase hex before storing, so the
		// table never receives the raw form and an all-zero address is stored as an empty string.
		// Only DELETE removes a row.
		for (AclMacFilterCfg info : infos) {
			info.setMacFilterSrcMac(getMacByMib(info.getMacFilterSrcMac()));
			info.setMacFilterSrcMacMask(getMacByMib(info
					.getMacFilterSrcMacMask()));
			info.setMacFilterDstMac(getMacByMib(info.getMacFilterDstMac()));
			info.setMacFilterDstMacMask(getMacByMib(info
					.getMacFilterDstMacMask()));
			if (info.getMacFilterAction() == Action.DELETE) {
				aclMacFilterCfgDao.deleteEntity(info);
			} else {
				aclMacFilterCfgDao.saveEntity(info);
			}
		}
	}
	
	/**
	 * Inverse of getAclMACSixteen: it reads the first six characters as numeric values and writes
	 * each as at least two lowercase hex digits, joined by colons. Characters with codes 0, 26,
	 * 43, 60, 77 and 94 give 00:1a:2b:3c:4d:5e. Null or empty input, and an all-zero result, give
	 * an empty string.
	 */
	public static String getMacByMib(String macAddress) {
		if (macAddress==null || macAddress == "") {
			return "";
		}
		char[] macs = macAddress.toCharArray();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			int value = Integer.valueOf((int) macs[i]);
			// Values below 16 get a leading zero so every group has two digits; for example, 10
			// becomes 0a.
			if (value<16) {
				sb.append("0"+Integer.toHexString(value));
			}else {
				sb.append(Integer.toHexString(value));
			}			
			sb.append(":");
		}
		// Drops the colon left after the sixth group.
		String macString = sb.toString().substring(0, sb.length() - 1);
		if (macString == null || macString.equals("00:00:00:00:00:00")) {
			return "";
		}
		return macString;
		
	}

	/**
	 * The separator is the third character, so 00:1A:2B:3C:4D:5E and 00-1A-2B-3C-4D-5E both split
	 * into six parts. Each part goes through ByteUtil.hexToInt and becomes one character with that
	 * code. Null or empty input, or fewer than six parts, return an empty string, and parts beyond
	 * the sixth are ignored.
	 */
	public String getAclMACSixteen(String macAddress) {
		if (macAddress==null || macAddress == "" || macAddress.isEmpty()) {
			return "";
		}
		String macSplit = macAddress.substring(2, 3);
		String[] macs = macAddress.split(macSplit);
		if (macs.length<6) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			String mac = macs[i];
			char value = (char) ByteUtil.hexToInt(mac);
			sb.append(value);
		}
		return sb.toString();
	}

	/**
	 * Rows read from the device are stored as returned, without the getMacByMib conversion applied
	 * on writes.
	 */
	@Override
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<AclMacFilterCfg> newInfos = sbiOltAclMgr
					.getAclMacFilterCfg(ne);
			aclMacFilterCfgDao.deleteEntityByProperty("ne", ne);
			aclMacFilterCfgDao.saveBatch(newInfos);
		}
		return aclMacFilterCfgDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void setAclPortBaseFilterCfg(EqNaming ne,
			List<AclPortBaseFilterCfg> infos) {

		// Same raw MAC conversion as setAclMacFilterCfg, applied to the destination and source
		// fields before the device call.
		for (AclPortBaseFilterCfg info : infos) {
			info.setPortBaseDstMac(getAclMACSixteen(info.getPortBaseDstMac()));
			info.setPortBaseDstMacMask(getAclMACSixteen(info
					.getPortBaseDstMacMask()));
			info.setPortBaseSrcMac(getAclMACSixteen(info.getPortBaseSrcMac()));
			info.setPortBaseSrcMacMask(getAclMACSixteen(info
					.getPortBaseSrcMacMask()));
		}

		sbiOltAclMgr.setAclPortBaseFilterCfg(ne, infos);

		// Back to colon hex for storage; here both DELETE and CLEAR remove the row.
		for (AclPortBaseFilterCfg info : infos) {
			info.setPortBaseDstMac(getMacByMib(info.getPortBaseDstMac()));
			info.setPortBaseDstMacMask(getMacByMib(info
					.getPortBaseDstMacMask()));
			info.setPortBaseSrcMac(getMacByMib(info.getPortBaseSrcMac()));
			info.setPortBaseSrcMacMask(getMacByMib(info
					.getPortBaseSrcMacMask()));
			if (info.getPortBaseAction() == Action.DELETE
					||info.getPortBaseAction() == Action.CLEAR) {
				
				aclPortBaseFilterCfgDao.deleteEntity(info);
			} else {
				
				aclPortBaseFilterCfgDao.saveEntity(info);
			}
		}

	}

	/**
	 * Same read-then-replace refresh as getAclStdIPFilterCfg.
	 */
	@Override
	public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne,
			boolean fromDevice) {
		if (fromDevice) {
			List<AclPortBaseFilterCfg> newInfos = sbiOltAclMgr
					.getAclPortBaseFilterCfg(ne);
			aclPortBaseFilterCfgDao.deleteEntityByProperty("ne", ne);
			aclPortBaseFilterCfgDao.saveBatch(newInfos);
		}
		return aclPortBaseFilterCfgDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void setAclQosBaseFilterCfg(EqNaming ne,
			List<AclQosBaseFilterCfg> infos) {
		// Same MAC round trip and DELETE-or-CLEAR rule as setAclPortBaseFilterCfg, on the QoS
		// fields.
		for (AclQosBaseFilterCfg info : infos) {
			info.setQosBaseDstMac(getAclMACSixteen(info.getQosBaseDstMac()));
			info.setQosBaseDstMacMask(getAclMACSixteen(info
					.getQosBaseDstMacMask()));
			info.setQosBaseSrcMac(getAclMACSixteen(info.getQosBaseSrcMac()));
			info.setQosBaseSrcMacMask(getAclMACSixteen(info
					.getQosBaseSrcMacMask()));
		}
		sbiOltAclMgr.setAclQosBaseFilterCfg(ne, infos);

		for (AclQosBaseFilterCfg info : infos) {
			info.setQosBaseDstMac(getMacByMib(info.getQosBaseDstMac()));
			info.setQosBaseDstMacMask(getMacByMib(info.getQosBaseDstMacMask()));
			info.setQosBaseSrcMac(getMacByMib(info.getQosBaseSrcMac()));
			info.setQosBaseSrcMacMask(getMacByMib(info.getQosBaseSrcMacMask()));
			if (info.getQosBaseAction() == Action.DELETE
					||info.getQosBaseAction() == Action.CLEAR) {								
				aclQosBaseFilterCfgDao.deleteEntity(info);
			} else {				
				aclQosBaseFilterCfgDao.saveEntity(info);
			}
		}
	}

	@Override
	public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne,
			boolean fromDevice) {
		if (fromDevice) {
			List<AclQosBaseFilterCfg> newInfos = sbiOltAclMgr
					.getAclQosBaseFilterCfg(ne);
			aclQosBaseFilterCfgDao.deleteEntityByProperty("ne", ne);
			aclQosBaseFilterCfgDao.saveBatch(newInfos);
		}
		return aclQosBaseFilterCfgDao.getEntitiesByOneProperty("ne", ne);
	}

	/**
	 * Each binding entry is stored while aclPort still holds comma-separated port names, and only
	 * afterwards is aclPort replaced with the hex mask. The device receives the list only when
	 * isDB is true. A non-binding entry gets a null aclPort and is stored that way. A binding
	 * entry with a null aclPort is stored and left unchanged, but still goes to the device with
	 * the rest of the list.
	 */
	@Override
	public void setAclEffect(EqNaming ne, List<AclEffect> infos,boolean isDB) {
		String portName = "";
		// Throws NullPointerException when ne is null, before the device type is read.
		NetworkElement element = getNetworkElement(ne);
		DeviceType oltType = element.getDeviceType();

		// Label index i in oltTypePort corresponds to mask bit 31 - i, so index 0 is the top bit.
		String[] oltTypePort = ObjectUtil.getPortListByDevType(oltType);
		int portNum = ObjectUtil.getPortNumber(oltType);

		for (AclEffect info : infos) {
			if (info.isBinding()) {
				// A fresh array per entry, so bits from a previous entry do not carry over.
				int[] portArray = new int[portNum];
				aclEffectDao.updateEntity(info);
				String ab = new String();
				if (info.getAclPort() == null) {
					continue;
				}
				String[] aclName = info.getAclPort().split(",");
				// Builds a comma string of the label indexes that listed names match, for example
				// "0,2,". Names that match no label are dropped, and a name listed twice only sets
				// the same bit again. On device types where getOltByType returns 1, any name
				// containing PON is first rewritten to PON1.
				for (int i = 0; i < portNum; i++) {
					for (int j = 0; j < aclName.length; j++) {						
						if (ObjectUtil.getOltByType(oltType) == 1 && aclName[j].contains("PON")) {
							aclName[j] = "PON1";
						}
						if (aclName[j].equals(oltTypePort[i])) {							
							ab += i + ",";
						}
					}
				}
				// When nothing matched, split returns one empty piece, which the isEmpty check
				// skips, leaving a mask of all zeros.
				String[] portS = ab.split(",");

				for (int i = 0; i < portS.length; i++) {
					if (!portS[i].isEmpty()) {
						portArray[Integer.parseInt(portS[i])] = 1;
					}
				}
				// For 8 ports with indexes 0 and 2 set, the mask is a0000000. With only index 7
				// set, toHexString gives 1000000, which checkStr pads to 01000000.
				portName = checkStr(intArrayToHexString(portArray, portNum));
				info.setAclPort(portName);
			} else {
				info.setAclPort(null);
				aclEffectDao.updateEntity(info);
			}
		}
		if (isDB) {
			sbiOltAclMgr.setAclEffect(ne, infos);
		}
	}

	/**
	 * Before device rows are stored, the hex mask from getPort is decoded into comma-separated
	 * labels in aclPort; a mask with no bits set gives null.
	 */
	@Override
	public List<AclEffect> getAclEffect(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			NetworkElement element = getNetworkElement(ne);
			DeviceType oltNe = element.getDeviceType();

			List<AclEffect> newInfos = sbiOltAclMgr.getAclEffect(ne);
			for (AclEffect info : newInfos) {
				String portStr = parsePortValue(oltNe, info.getPort());
				
				// Undoes the PON1 renaming from setAclEffect on these device types by dropping the
				// last character of the whole string, so a list ending in PON1 is stored ending in
				// PON.
				if (ObjectUtil.getOltByType(oltNe) == 1 && portStr != null && portStr.contains("PON1")) {
					 portStr = portStr.substring(0,portStr.length()-1);
				}
				
				info.setAclPort(portStr);
			}
			aclEffectDao.deleteEntityByProperty("ne", ne);
			aclEffectDao.saveBatch(newInfos);
		}
		return aclEffectDao.getEntitiesByOneProperty("ne", ne);
	}

	/**
	 * Returns the one element whose deviceName property matches ne.
	 */
	public NetworkElement getNetworkElement(EqNaming ne) {
		if (ne == null) {
			throw new NullPointerException();
		}
		return networkElementDao.getUniqueEntityByOneProperty(
				"deviceName", ne);
	}

	/**
	 * Packs the flags so that index i lands on bit 31 - i. A set flag enters at bit 0 and is
	 * shifted once in its own pass and once in each later pass, portNum - i shifts in all, and the
	 * final shift adds 31 - portNum. Only values equal to 1 count as set. A null or empty array
	 * returns null.
	 */
	private String intArrayToHexString(int[] intArray, int portNum) {
		if (intArray == null || intArray.length <= 0) {
			return null;
		}
		
		String result = new String();
		int intResult = 0;
		for (int i = 0; i < portNum; i++) {
			if (intArray[i] == 1) {
				intResult |= 1;
				intResult <<= 1;
			} else {
				intResult <<= 1;
			}
		}
		intResult <<= (32 - portNum - 1);

		// Leading zeros are not written, so callers pad the result with checkStr.
		result = Integer.toHexString(intResult);
		return result;
	}

	/**
	 * Left-pads with zeros to eight characters, so 1000000 becomes 01000000; longer values are
	 * returned unchanged.
	 */
	private String checkStr(String value) {
		int leng = value.length();

		if (leng < 0) {
			return null;
		} else if (leng < 8) {
			StringBuilder padded = new StringBuilder();
			for (int i = 0; i < (8 - leng); i++) {
				padded.append('0');
			}
			padded.append(value);
			value = padded.toString();
		}
		return value;
	}
	
	/**
	 * Parses ValueStr as hex into a long and keeps the low 32 bits, so masks with the top bit set,
	 * such as a0000000, still fit an int. Each flag set by hexToIntArray then adds its port label.
	 * With 8 ports, a0000000 yields the labels at indexes 0 and 2, joined by a comma. No set flags
	 * gives null, and text that is not hex throws NumberFormatException.
	 */
	private String parsePortValue(DeviceType oltNe, String ValueStr) {
		String parseResult = null;
		int[] portValueInt = null;
		int portCount = ObjectUtil.getPortNumber(oltNe);

		Long valuel = Long.parseLong(ValueStr, 16);
		int value = valuel.intValue();

		StringBuilder tempPort = new StringBuilder();
		portValueInt = hexToIntArray(portCount, value);
		if (portValueInt != null) {
			for (int i = 0; i < portCount; i++) {
				if (portValueInt[i] == 1) {
					tempPort.append(ObjectUtil.getPortListByDevType(oltNe)[i]).append(",");
				}
			}
		}
		if (tempPort.length() > 0) {
			parseResult = tempPort.toString().substring(0,
					tempPort.length() - 1);
		}
		return parseResult;
	}

	/**
	 * Inverse of intArrayToHexString. Shifting right by 32 - portCount brings the top portCount
	 * bits to the bottom, and bit i goes to index portCount - 1 - i, so input bit 31 becomes index
	 * 0. The shift copies the sign bit into high bits that are never tested. For portCount 8 and
	 * a0000000, the low byte a0 sets indexes 0 and 2.
	 */
	private int[] hexToIntArray(int portCount, int value) {
		int compareValue = 1;
		int[] result = new int[portCount];
		value >>= (32 - portCount);
		for (int i = 0; i < portCount; i++) {
			int tempValue = value;
			tempValue &= compareValue;
			if (tempValue != 0) {
				result[portCount - i - 1] = 1;
			} else {
				result[portCount - i - 1] = 0;
			}
			compareValue <<= 1;
		}
		return result;
	}

	/**
	 * Same read-then-replace refresh as getAclStdIPFilterCfg.
	 */
	@Override
	public List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming oltNe, boolean flag) {
		if (flag) {			
			List<IPv6AclStdIPFilterCfg> newInfos = sbiOltAclMgr.getIPv6AclStdIPFilterCfg(oltNe);
			ipv6AclStdIPFilterCfgDao.deleteEntityByProperty("ne", oltNe);
			ipv6AclStdIPFilterCfgDao.saveBatch(newInfos);
		}
		return ipv6AclStdIPFilterCfgDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * Only the first entry's action decides the table change for the whole list. Value 2 deletes
	 * every listed entry, value 1 saves them all in one batch, and any other value leaves the
	 * table alone. The list is passed to the device before the null-or-empty check.
	 */
	@Override
	public void setIPv6AclStdIPFilterCfg(EqNaming oltNe,
			List<IPv6AclStdIPFilterCfg> datas) {
		sbiOltAclMgr.setIPv6AclStdIPFilterCfg(oltNe,datas);
		
		if (datas!=null&&datas.size()>0) {
			if (datas.get(0).getStdIpv6FilterAction().getValue() == 2) {
				ipv6AclStdIPFilterCfgDao.deleteAllEntities(datas);
			} else if (datas.get(0).getStdIpv6FilterAction().getValue() == 1){				
				ipv6AclStdIPFilterCfgDao.saveBatch(datas);
			}
		}
		
	}

	@Override
	public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming oltNe, boolean from) {
		if (from) {			
			List<IPv6AclExtIPFilterCfg> newInfos = sbiOltAclMgr.getIPv6AclExtIPFilterCfg(oltNe);
			ipv6AclExtIPFilterCfgDao.deleteEntityByProperty("ne", oltNe);
			ipv6AclExtIPFilterCfgDao.saveBatch(newInfos);
		}
		return ipv6AclExtIPFilterCfgDao.getEntitiesByOneProperty("ne", oltNe);
	}

	@Override
	public void setIPv6AclExtIPFilterCfg(EqNaming oltNe,
			List<IPv6AclExtIPFilterCfg> datas) {

		sbiOltAclMgr.setIPv6AclExtIPFilterCfg(oltNe,datas);
		
		if (datas!=null&&datas.size()>0) {
			// Deletes match on extIpv6FilterId within ne.
			if (datas.get(0).getExtIpv6FilterAction().getValue() == 2) {
				// Also decided by the first entry alone. For each listed entry the stored rows for
				// oltNe are queried again, and every row with an equal id is deleted.
				// Objects.equals makes a null id match stored rows whose id is also null.
				for (IPv6AclExtIPFilterCfg info : datas) {					
					for (IPv6AclExtIPFilterCfg row : ipv6AclExtIPFilterCfgDao.getEntitiesByOneProperty("ne", oltNe)) {
						if (Objects.equals(row.getExtIpv6FilterId(), info.getExtIpv6FilterId())) {
							ipv6AclExtIPFilterCfgDao.deleteEntity(row);
						}
					}
				}
			} else if (datas.get(0).getExtIpv6FilterAction().getValue() == 1){				
				ipv6AclExtIPFilterCfgDao.saveBatch(datas);
			}
		}
	}

	@Override
	public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming oltNe, boolean from) {
		if (from) {			
			List<IPv6AclPortBaseCfg> newInfos = sbiOltAclMgr.getIPv6AclPortBaseFilterCfg(oltNe);
			ipv6AclPortBaseFilterCfgDao.deleteEntityByProperty("ne", oltNe);
			ipv6AclPortBaseFilterCfgDao.saveBatch(newInfos);
		}
		return ipv6AclPortBaseFilterCfgDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * Same MAC round trip as setAclMacFilterCfg, but the action is read per entry, not taken from
	 * the first entry as in the other IPv6 setters.
	 */
	@Override
	public void setIPv6AclPortBaseFilterCfg(EqNaming oltNe,
			List<IPv6AclPortBaseCfg> datas) {
		
		for (IPv6AclPortBaseCfg info : datas) {
			info.setPortBasev6SrcMac(getAclMACSixteen(info.getPortBasev6SrcMac()));
			info.setPortBasev6SrcMacMask(getAclMACSixteen(info.getPortBasev6SrcMacMask()));
			info.setPortBasev6DstMac(getAclMACSixteen(info.getPortBasev6DstMac()));
			info.setPortBasev6DstMacMask(getAclMACSixteen(info.getPortBasev6DstMacMask()));
		}
		
		sbiOltAclMgr.setIPv6AclPortBaseFilterCfg(oltNe,datas);
		
		for (IPv6AclPortBaseCfg info : datas) {
			info.setPortBasev6SrcMac(getMacByMib(info.getPortBasev6SrcMac()));
			info.setPortBasev6SrcMacMask(getMacByMib(info.getPortBasev6SrcMacMask()));
			info.setPortBasev6DstMac(getMacByMib(info.getPortBasev6DstMac()));
			info.setPortBasev6DstMacMask(getMacByMib(info.getPortBasev6DstMacMask()));
			// Value 2 deletes rows by portBasev6AclId within oltNe. Values other than 1 and 2 change nothing in
			// the database.
			if (info.getPortBasev6Action().getValue() == 2) {				
				for (IPv6AclPortBaseCfg row : ipv6AclPortBaseFilterCfgDao.getEntitiesByOneProperty("ne", oltNe)) {
					if (Objects.equals(row.getPortBasev6AclId(), info.getPortBasev6AclId())) {
						ipv6AclPortBaseFilterCfgDao.deleteEntity(row);
					}
				}
			} else if (info.getPortBasev6Action().getValue() == 1){				
				ipv6AclPortBaseFilterCfgDao.saveEntity(info);
			}
		}		
	}

	/**
	 * Decodes masks and trims PON1 exactly as getAclEffect does before replacing the stored rows.
	 */
	@Override
	public List<IPv6AclEffect> getIPv6AclEffect(EqNaming oltNe, boolean from) {
		if (from) {
			NetworkElement element = getNetworkElement(oltNe);
			DeviceType oltDeviceType = element.getDeviceType();
			
			List<IPv6AclEffect> newInfos = sbiOltAclMgr.getIPv6AclEffect(oltNe);
			for (IPv6AclEffect info : newInfos) {
				String portStr = parsePortValue(oltDeviceType, info.getPort());
				if (ObjectUtil.getOltByType(oltDeviceType) == 1 && portStr != null && portStr.contains("PON1")) {
					 portStr = portStr.substring(0,portStr.length()-1);
				}
				info.setAclPort(portStr);
			}
			ipv6AclEffectFilterCfgDao.deleteEntityByProperty("ne", oltNe);
			ipv6AclEffectFilterCfgDao.saveBatch(newInfos);
		}
		
		return ipv6AclEffectFilterCfgDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * Same name-to-mask conversion as setAclEffect, but the list is always sent to the device at
	 * the end.
	 */
	@Override
	public void setIPv6AclEffect(EqNaming oltNe, List<IPv6AclEffect> infos) {
		String portName = "";
		NetworkElement element = getNetworkElement(oltNe);
		DeviceType oltType = element.getDeviceType();

		String[] oltTypePort = ObjectUtil.getPortListByDevType(oltType);
		int portNum = ObjectUtil.getPortNumber(oltType);

		for (IPv6AclEffect info : infos) {
			if (info.isBinding()) {
				int[] portArray = new int[portNum];
				// As in setAclEffect, the entry is stored before aclPort becomes a hex mask.
				ipv6AclEffectFilterCfgDao.updateEntity(info);
				String ab = new String();
				if (info.getAclPort() == null) {
					continue;
				}
				String[] aclName = info.getAclPort().split(",");
				for (int i = 0; i < portNum; i++) {
					for (int j = 0; j < aclName.length; j++) {
						if (ObjectUtil.getOltByType(oltType) == 1  && aclName[j].contains("PON")) {
							aclName[j] = "PON1";
						}
						
						if (aclName[j].equals(oltTypePort[i])) {
							ab += i + ",";
						}
					}
				}
				String[] portS = ab.split(",");

				for (int i = 0; i < portS.length; i++) {
					if (!portS[i].isEmpty()) {
						portArray[Integer.parseInt(portS[i])] = 1;
					}
				}
				portName = checkStr(intArrayToHexString(portArray, portNum));
				info.setAclPort(portName);
			} else {
				info.setAclPort(null);
				ipv6AclEffectFilterCfgDao.updateEntity(info);
			}
		}
		sbiOltAclMgr.setIPv6AclEffect(oltNe, infos);
	}

}
