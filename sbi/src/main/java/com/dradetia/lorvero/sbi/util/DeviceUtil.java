/*
 * Converts between equipment locations (slot, port and ONU numbers taken from EqNaming, OnuParam
 * or Onu) and the packed integer indexes and hex strings sent to devices. A location index packs
 * up to four fields, one byte each, most significant first; getOltPortLocationByIndex unpacks that
 * layout. ONU indexes use slotNo*256+authNo. Several per-device-type conversions return the input
 * or a fixed value without using the type.
 */
package com.dradetia.lorvero.sbi.util;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceUtil {

	/**
	 * Splits the int into four bytes, lowest into uni; e.g. 0x01020304 (16909060) gives {1,2,3,4}.
	 * A negative index yields negative fields because Java's % keeps the sign.
	 */
	public static int[] getOltPortLocationByIndex(int index) {
		int uni = 0;
		int opti = 0;
		int port = 0;
		int slot = 0;
		uni = index % 256;
		index /= 256;
		if (index != 0) {
			opti = index % 256;
		}
		index /= 256;
		if (index != 0) {
			port = index % 256;
		}
		index /= 256;
		if (index != 0) {
			slot = index % 256;
		}
		return new int[] { slot, port, opti, uni };
	}

	/**
	 * supports slot and port; other types give an empty array
	 * 
	 * @param eqNaming
	 * @return
	 */
	public static int[] getLocationByEqNaming(EqNaming eqNaming) {
		if (eqNaming.getEqObjectType().equals(EqObjectType.slot)) {
			int slotNo = EqNamingFactory.getSlotNoByNaming(eqNaming);
			return new int[] { slotNo };
		} else if (eqNaming.getEqObjectType().equals(EqObjectType.port)) {
			int slotNo = EqNamingFactory.getSlotNoByNaming(eqNaming);
			int portNo = EqNamingFactory.getPortNoByNaming(eqNaming);
			return new int[] { slotNo, portNo };
		}
		return new int[0];
	}

	public static int getIndexByEqNaming(EqNaming eqNaming) {
		EqObjectType objectType = eqNaming.getEqObjectType();
		if (objectType.equals(EqObjectType.slot)
				|| objectType.equals(EqObjectType.port)) {
			// Slot namings give one field and port namings two, and getIndexByLocation pads the
			// rest with "00" so fields fill from the most significant end.
			int[] index = getLocationByEqNaming(eqNaming);
			return getIndexByLocation(index);
		}
		return 0;
	}

	public static int getIndexByLocation(int... indexs) {
		// Accepts one to four fields, each non-negative; anything else raises SbiException.
		if (indexs == null || indexs.length == 0 || indexs.length > 4) {
			throw new SbiException(SbiException.SBI_INTERNAL_ERROR, new String[] { "index foramt:slot,pon,opti,uni" });
		}
		String str = "";
		for (int i : indexs) {
			if (i < 0) {
				throw new SbiException(SbiException.SBI_INTERNAL_ERROR, new String[] { "index foramt:slot,pon,opti,uni" });
			}
			str += SnmpOidUtil.getTwoBitHex(i);
		}
		for (int i = 0; i < 4 - indexs.length; i++) {
			str += "00";
		}
		// A hex string above 7fffffff makes parseInt throw NumberFormatException instead of
		// wrapping.
		return Integer.parseInt(str, 16);
	}

	public static String getHexString(int num) {
		// Each of the four bytes becomes two lowercase hex digits, so the result is always 8
		// chars; negative bytes are lifted into 0..255 by adding 256, e.g. -1 gives "ff", and
		// values under 16 get a leading zero, e.g. 10 gives "0a".
		byte[] bs = ByteUtil.getBytesByInt(num, 4);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			if (bs[i] == 0) {
				sb.append("00");
			} else {
				int v = 0;
				if (bs[i] < 0) {
					v = 256 + bs[i];
				} else {
					v = bs[i];
				}
				if (v > 15) {
					sb.append(Integer.toHexString(v));
				} else {
					sb.append("0").append(Integer.toHexString(v));
				}
			}
		}
		return sb.toString();
	}

	public static int getMibIndexByOnuParam(OnuParam onuParam) {
		EqNaming portNaming = onuParam.getOltPonPort();
		int authNo = onuParam.getAuthNo();
		int slotNo = EqNamingFactory.getSlotNoByNaming(portNaming);
		return getOnuIndex(slotNo, authNo);
	}

	public static int getOnuIndex(int slotNo, int authNo) {
		// E.g. slot 3, authNo 5 gives 773; slot stays recoverable only while authNo is 0..255.
		return slotNo * 256 + authNo;
	}

	public static int[] getLocationByOnuParam(OnuParam onuParam) {
		EqNaming portNaming = onuParam.getOltPonPort();
		// Yields the same slot and authNo pair that getMibIndexByOnuParam packs, left unpacked.
		int slotNo = EqNamingFactory.getSlotNoByNaming(portNaming);
		int branchNo = onuParam.getAuthNo();
		return new int[] { slotNo, branchNo };
	}

	public static Map<Integer, Onu> getOnuIndexParamMap(Onu... onus) {
		Map<Integer, Onu> onuMap = new HashMap<Integer, Onu>();
		for (Onu onu : onus) {
			int authNo = onu.getAuthNo();
			// The slot comes from the ONU's uplink port; two ONUs with the same slot and authNo
			// share a key, and the later one replaces the earlier in the map.
			int slotNo = EqNamingFactory
					.getSlotNoByNaming(onu.getUpLinkPort());
			int onuIndex = getOnuIndex(slotNo, authNo);
			onuMap.put(onuIndex, onu);
		}
		return onuMap;
	}

	public static List<Integer> getPonSlotList(DeviceType deviceType) {
		// Returns a new empty list whatever the device type.
		return new ArrayList<Integer>();
	}

	public static int convertPonToSbi(DeviceType deviceType, int ponNo) {
		return ponNo;
	}

	public static int convertPonForEmsByAuthNo(DeviceType deviceType, int authNo, boolean isPonSupport64) {
		// Returns 1 for every argument; the sibling below does the same.
		return 1;
	}

	public static int convertPonForSbiByAuthNo(DeviceType deviceType, int authNo, boolean isPonSupport64) {
		return 1;
	}

	/**
	 * NE ->EMS
	 * @param type
	 * @param slotNo
	 * @return
	 */
	public static int convertSlotNo2Ems(DeviceType type, int slotNo) {
		return slotNo;
	}

	/**
	 * EMS -> NE
	 * @param type
	 * @param slotNo
	 * @return
	 */
	public static int convertSlotNo2Ne(DeviceType type, int slotNo) {
		// Only slots 7 and 8 are remapped, to 9 and 10; the device type is not used.
		if(slotNo==7) return 9;
		else if(slotNo==8) return 10;
		 return slotNo;
	}

	/**
	 * EMS -> NE
	 * @param type
	 * @param portNo
	 * @return
	 */
	public static int convertVoipPort2Ne(DeviceType type, int portNo) {
		// VoIP ports are numbered after the Ethernet ports on the EMS side; e.g. with 4 Ethernet
		// ports, EMS port 5 is NE port 1.
		int feNum = type.getEthernetPortCount();
		return portNo - feNum;
	}

	/**
	 * NE -> EMS
	 * @param type
	 * @param portNo
	 * @return
	 */
	public static int convertVoipPort2Ems(DeviceType type, int portNo) {
		int feNum = type.getEthernetPortCount();
		// Inverse of convertVoipPort2Ne: NE port 1 with 4 Ethernet ports gives 5.
		return feNum + portNo;
	}

	public static boolean isMduOnu(DeviceType type) {
		return false;
	}

	/**
	 * maps an ONU model name to its port description; unknown names are
	 * returned with '-' replaced by '_'
	 * 
	 * @param onutype
	 * @return
	 */
	public static String getOnuType(String onutype) {
		// Replacing first lets "V5628-2A1" match "V5628_2A1"; all comparisons ignore case, and
		// null input throws NullPointerException.
		onutype = onutype.replace("-", "_");
		if (onutype.equalsIgnoreCase("HG326UE")) {
			onutype = "4FE+2POTS+WIFI";
		} else if (onutype.equalsIgnoreCase("HG326UEG")) {
			onutype = "4GE+2POTS+WIFI";
		} else if (onutype.equalsIgnoreCase("HG323UE")) {
			onutype = "2FE+1POTS";
		} else if (onutype.equalsIgnoreCase("HG323UEG")) {
			onutype = "1GE+1FE+1POTS";
		} else if (onutype.equalsIgnoreCase("HG323EW")) {
			onutype = "2GE+1POTS+1WIFI";
		} else if (onutype.equalsIgnoreCase("V2800EW")) {
			onutype = "4GE+2POTS+WIFI+CATV";
		}
		else if (onutype.equalsIgnoreCase("HG320EW")) {
			onutype = "2GE+1WIFI";
		} else if (onutype.equalsIgnoreCase("HG324E")) {
			onutype = "4GE+2POTS";
		} else if (onutype.equalsIgnoreCase("HG323RW")) {
			onutype = "1GE+1FE+1POTS+WIFI";
		} else if (onutype.equalsIgnoreCase("HG323RWT")) {
			onutype = "1GE+1FE+1POTS+WIFI+CATV";
		} else if (onutype.equalsIgnoreCase("V2808")) {
			onutype = "8FE";
		} else if (onutype.equalsIgnoreCase("V5628_2A1")) {
			onutype = "24FE";
		} else if (onutype.equalsIgnoreCase("V5628_2A2")) {
			onutype = "24FE";
		} else if (onutype.equalsIgnoreCase("V5628_10C")) {
			onutype = "24FE+24POTS";
		} else if (onutype.equalsIgnoreCase("V2801E")) {
			onutype = "1FE";
		} else if (onutype.equalsIgnoreCase("V2801CG")) {
			onutype = "1GE";
		} else if (onutype.equalsIgnoreCase("V2804C")) {
			onutype = "4FE";
		} else if (onutype.equalsIgnoreCase("V2804CG")) {
			onutype = "4GE";
		} else if (onutype.equalsIgnoreCase("V2804CT")) {
			onutype = "4FE+CATV";
		} else if (onutype.equalsIgnoreCase("V2801W")) {
			onutype = "1FE+WIFI";
		} else if (onutype.equalsIgnoreCase("V2802WT")) {
			onutype = "1GE+1FE+WIFI+CATV";
		} else if (onutype.equalsIgnoreCase("V2801ZE")) {
			onutype = "1GE";
		} else if (onutype.equalsIgnoreCase("V2804EW")) {
			onutype = "4GE+WIFI";
		} else if (onutype.equalsIgnoreCase("V2801HE")) {
			onutype = "1GE";
		} else if (onutype.equalsIgnoreCase("V2801HW")) {
			onutype = "1GE+WIFI";
		} else if (onutype.equalsIgnoreCase("V2801RW")) {
			onutype = "1GE+WIFI";
		}

		return onutype;
	}

	public static void main(String[] args) {
		// Logs getHexString for sample values across the one- and two-digit boundaries and for
		// negatives.
		SbiContext.getLogger().info(getHexString(0));
		SbiContext.getLogger().info(getHexString(1));
		SbiContext.getLogger().info(getHexString(9));
		SbiContext.getLogger().info(getHexString(10));
		SbiContext.getLogger().info(getHexString(16));
		SbiContext.getLogger().info(getHexString(100));
		SbiContext.getLogger().info(getHexString(-5));
		SbiContext.getLogger().info(getHexString(Integer.MIN_VALUE));
	}
}
