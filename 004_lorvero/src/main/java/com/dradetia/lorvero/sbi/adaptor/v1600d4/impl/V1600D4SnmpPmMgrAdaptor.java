/*
 * Reads one performance counter over SNMP for a PON device and returns it keyed by the target's
 * identity. The history and realtime readers turn the numeric metric code and the target's kind
 * (whole ONU, ONU port, OLT PON port or Ethernet uplink) into a base OID from one of the lookup
 * tables. They then either append an index to it or, for an ONU port, first write pon/ONU/port
 * selector values to the device and read a scalar OID. The returned bytes are decoded into a long,
 * widened to Double, and wrapped in a one-entry map under an SbiPmObject built from the target's
 * addressing fields.
 */
package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.model.sbi.SbiPmObject;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.pm.CollectMode;
import com.dradetia.lorvero.sbi.snmp.oid.gpon.VSMIBGponONUGlobal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * V1600D4 Pmmgr适配
 */
public class V1600D4SnmpPmMgrAdaptor implements PmMgrAdaptor {

	@Override
	public List<PerfSwitchState> getECCardPerfSwitchStates(EqNaming ne, List<EqNaming> ecCardNamings) {
		return null;
	}

	@Override
	public Map<SbiPmObject, Map<String, Double>> getHistoryPmDatas(EqNaming ne, PmTarget pmtarget, Granularity granlarity,
			CollectMode collectMode, String paramName) {
		// A fresh operator is looked up for each call from the NE naming; the same lookup is used
		// by setOnuPortGlobalView, so the selector writes and the read below go to the same
		// element.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		Double value = 0d;
		// The device type comes from the shared SbiContext.managedElements cache keyed by the
		// target's NE. If that NE is not registered, get returns null and getNeType throws a
		// NullPointerException.
		DeviceType oltType = SbiContext.managedElements.get(pmtarget.getNe()).getNeType();
		// paramName must be a decimal integer string such as "702"; anything else makes parseInt
		// throw NumberFormatException before any SNMP traffic.
		int paramNameInt = Integer.parseInt(paramName);
		// 获取指标取后面的索引
		String index = getIndex(paramNameInt, pmtarget);
		// 获取targetoid
		String targerOID = getPmTargetOid(paramNameInt, pmtarget,oltType);
		// 拼接索引
		if (pmtarget.getOnuType() != null && pmtarget.getOnuType().getNeType().equals(NeType.onu)) {
			// An ONU port number of zero or less means a whole-ONU counter, indexed by PON port
			// then authorisation number. For example, code 702 with port 3 and auth 12 on the
			// plain table gives .1.3.6.1.4.1.37950.1.1.5.12.1.20.1.11.3.12.
			if (pmtarget.getOnuPortNo() <= 0) {
				targerOID += "." + pmtarget.getPortNo() + "." + pmtarget.getAuthNo();
			} else {
				// For a specific ONU port nothing is appended: the ONU-port table holds scalar
				// ".0" OIDs. The device must first be told which pon/ONU/port to report, so this
				// write has to happen before the get below. The index computed above is not used
				// on either ONU branch.
				setOnuPortGlobalView(ne, pmtarget.getPortNo(), pmtarget.getAuthNo(), pmtarget.getOnuPortNo(), oltType);
			}
		} else if (!index.equals("")) {
			targerOID = targerOID + index;
		}
		// The history path reads with getSingleValue_NoAfterSet while the realtime path uses
		// getSingleValue; both results are decoded the same way.
		SnmpVarBind valueVb = operator.getSingleValue_NoAfterSet(targerOID);
		byte[] bytes = valueVb.getVariable().toBytes();
		// A null byte array is reported as 0 rather than decoded; otherwise the value bytes are
		// decoded as a single long across the whole array, then widened to Double.
		if (bytes == null) {
			value = 0d;
		} else {
			value = new Double(ByteUtil.getLongByBytes(bytes, 0, bytes.length));
		}

		// The value is stored under the caller's original paramName string, not the parsed int, so
		// "0702" is looked up as code 702 but keyed as "0702".
		Map<String, Double> perfData = new HashMap<String, Double>();
		perfData.put(paramName, value);
		// The result key is built only from the target's addressing fields (NE, slot, port, auth,
		// ONU port, card type), so two targets with equal fields produce equal-looking keys.
		SbiPmObject object = new SbiPmObject();
		object.setAuthNo(pmtarget.getAuthNo());
		object.setNe(pmtarget.getNe());
		object.setPortNo(pmtarget.getPortNo());
		object.setSlotNo(pmtarget.getSlotNo());
		object.setOnuPortNo(pmtarget.getOnuPortNo());
		object.setCardType(pmtarget.getCardType());

		Map<SbiPmObject, Map<String, Double>> data = new HashMap<SbiPmObject, Map<String, Double>>();
		data.put(object, perfData);
		return data;
	}

	/***
	 * 根据用户参数选择正确的targetOID
	 *
	 */
	private String getPmTargetOid(int pmType, PmTarget pmtarget,DeviceType oltType) {
		// The table is chosen first by whether the target is an ONU, then by port type. A code
		// missing from the chosen table yields "", which callers still extend with an index.
		String targerOID;
		if (pmtarget.getOnuType()!=null&&pmtarget.getOnuType().getNeType().equals(NeType.onu)) {
			if(pmtarget.getOnuPortNo()<=0){
				// A value of 1 from ObjectUtil.getOltByType selects the g-prefixed tables; any
				// other value selects the plain ones.
				if(ObjectUtil.getOltByType(oltType)==1){
					targerOID=getgOnuStatOid(pmType);
				}else{
					targerOID = getOnuStatOid(pmType);
				}
			}else{
				if(ObjectUtil.getOltByType(oltType)==1){
					targerOID = getgOnuPortStatOid(pmType);
				}else{
					targerOID = getOnuPortStatOid(pmType);
				}
			}
		} else if (pmtarget.getPortType() == PortType.Pon_OLT) {
			targerOID = getOltPonStatOid(pmType);
		} else if (pmtarget.getPortType() == PortType.Ethernet_1000M||pmtarget.getPortType()==PortType.Ethernet_10G) {
			targerOID = getOltUpLinkPortStatOid(pmType);
		}
		else {
			// Other port types get an empty OID.
			targerOID = "";
		}
		return targerOID;
	}
	/**
	 * 获取ONU性能对应的oid
	 */
	public String getOnuStatOid(int pmType){
		// Codes map to columns of the ONU statistics table, and the column order does not follow
		// the code order (702→11, 703→13, 704→12). Unknown codes fall through to "". The caller
		// appends ".pon.auth" to the result.
		String oid="";
		switch (pmType) {
		case 702:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.11";
		case 703:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.13";
		case 704:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.12";
		case 727:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.4";
		case 728:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.6";
		case 729:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.5";
		case 730:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.18";
		case 773:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.16";
		case 775:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.19";
		case 819:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.3";
		case 820:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.10";
		case 1039:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.7";
		case 1040:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.9";
		case 1041:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.8";
		case 1042:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.14";
		case 1043:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.15";
		case 1045:
			return ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.17";
		default:
			break;
		}
		return oid;
	}
	
	/**
	 * Same lookup for the alternative device family, returning OIDs held as constants in
	 * VSMIBGponONUGlobal. The codes overlap with the other tables, but only the one selected in
	 * getPmTargetOid is consulted.
	 */
	public String getgOnuStatOid(int pmType){
		String oid="";
		switch (pmType) {
		case 700:
			return VSMIBGponONUGlobal.gOnuStaInputOctets;
		case 701:
			return VSMIBGponONUGlobal.gOnuStaInputPackets;
		case 756:
			return VSMIBGponONUGlobal.gOnuStaInputRateBps;
		case 757:
			return VSMIBGponONUGlobal.gOnuStaInputBandThoughput;
		case 758:
			return VSMIBGponONUGlobal.gOnuStaInputRatePps;
		case 725:
			return VSMIBGponONUGlobal.gOnuStaOutputOctets;
		case 726:
			return VSMIBGponONUGlobal.gOnuStaOutputPackets;
		case 759:
			return VSMIBGponONUGlobal.gOnuStaOutputRateBps;
		case 760:
			return VSMIBGponONUGlobal.gOnuStaOutputBandThoughput;
		case 761:
			return VSMIBGponONUGlobal.gOnuStaOutputRatePps;
		case 1046:
			return VSMIBGponONUGlobal.gOnuStaInputPeakRateBps;
		case 1047:
			return VSMIBGponONUGlobal.gOnuStaInputPeakRatePps;
		case 1048:
			return VSMIBGponONUGlobal.gOnuStaOutputPeakRateBps;
		case 1049:
			return VSMIBGponONUGlobal.gOnuStaOutputPeakRatePps;
		default:
			break;
		}
		return oid;
	}
	
	
	/**
	 * 获取该板卡上联口的性能OID
	 */
	public String getOltUpLinkPortStatOid(int pmType){
		// Uplink-port columns are keyed by metric code. Codes shared with other tables (e.g. 700)
		// map to different columns here, so the table choice matters. For example, 700 on port 5
		// reads .1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.13.5.
		String oid="";
		switch (pmType) {
		case 700:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.13";
		case 701:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.20";
		case 307:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.10";
		case 309:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.11";
		case 317:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.12";
		case 139:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.25";
		case 306:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.21";
		case 308:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.22";
		case 316:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.23";
		case 762:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.24";
		case 662:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.26";
		case 1000:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.27";
		case 1001:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.28";
		case 763:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.29";
		case 766:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.30";
		case 767:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.31";
		case 768:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.32";
		case 725:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.2";
		case 726:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.9";
		case 727:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.6";
		case 728:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.8";
		case 729:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.7";
		case 704:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.18";
		case 703:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.19";
		case 702:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.17";
		case 756:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.14";
		case 757:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.15";
		case 758:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.16";
		case 759:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.3";
		case 760:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.4";
		case 761:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.5";
		case 770:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.34";
		case 771:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.35";
		case 769:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.33";

		default:
			break;
		}
		return oid;
	}
	
	/**
	 * PON-port columns are keyed by metric code. The row index appended by getIndex is the PON
	 * number derived from the card type and port, so the same code on a different card type can
	 * address a different row.
	 */
	public String getOltPonStatOid(int pmType){
		String oid="";
		switch (pmType) {
		case 700:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.2";
		case 772:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.6";
		case 701:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.7";
		case 702:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.8";
		case 703:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.9";
		case 704:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.10";
		case 1003:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.12";
		case 1005:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.13";
		case 705:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.11";
		case 708:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.14";
		case 709:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.16";
		case 710:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.17";
		case 711:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.18";
		case 712:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.19";
		case 713:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.20";
		case 714:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.21";
		case 715:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.22";
		case 716:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.15";
		case 725:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.23";
		case 774:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.27";
		case 1004:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.34";
		case 726:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.28";
		case 727:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.29";
		case 728:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.30";
		case 729:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.31";
		case 730:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.32";
		case 1002:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.33";
		case 733:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.35";
		case 734:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.37";
		case 735:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.38";
		case 736:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.39";
		case 737:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.40";
		case 738:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.41";
		case 739:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.42";
		case 740:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.43";
		case 741:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.36";
		case 756:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.3";
		case 757:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.4";
		case 758:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.5";
		case 759:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.24";
		case 760:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.25";
		case 761:
			return ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.26";
		default:
			break;
		}
		return oid;
	}
	
	/**
	 * Every OID here ends in ".0" and takes no index. The value returned depends on the
	 * pon/ONU/port selector last written by setOnuPortGlobalView on the same element, which is why
	 * callers write that selector immediately before reading.
	 */
	public String getOnuPortStatOid(int pmType){
		String oid="";
		switch (pmType) {
		case 700:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.5.0";
		case 725:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.4.0";
		case 716:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.3.0";
		case 741:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.2.0";
		case 1002:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.14.0";
		case 1003:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.15.0";
		case 1004:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.16.0";
		case 1005:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.17.0";
		case 1006:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.6.0";
		case 1007:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.7.0";
		case 1008:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.8.0";
		case 1009:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.9.0";
		case 1010:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.10.0";
		case 1011:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.11.0";
		case 1012:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.12.0";
		case 1013:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.13.0";
		case 1018:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.18.0";
		case 1019:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.19.0";
		case 1020:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.20.0";
		case 1021:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.21.0";
		case 1022:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.22.0";
		case 1023:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.23.0";
		case 1024:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.24.0";
		case 1025:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.25.0";
		case 1026:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.26.0";
		case 1027:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.27.0";
		case 1028:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.28.0";
		case 1029:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.29.0";
		case 1030:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.30.0";
		case 1031:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.31.0";
		case 1032:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.32.0";
		case 1033:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.33.0";
		case 1034:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.34.0";
		case 1035:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.35.0";
		case 1036:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.36.0";
		case 1037:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.37.0";
		case 1038:
			return ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.38.0";
			
		default:
			break;
		}


		return oid;
	}
	
	public String getgOnuPortStatOid(int pmType){
		String oid="";
		return oid;
	}
	
	/**
	 * 获取指标oid后面拼接的索引
	 */
	public String getIndex(int pmType, PmTarget pmtarget) {
		// The result is either empty or a single leading-dot component, ready to append directly
		// to a base OID.
		StringBuffer oid = new StringBuffer();
		int portNo = pmtarget.getPortNo();
		if (pmtarget.getPortType() == PortType.Pon_OLT) {
			// The card type must be set on PON targets, otherwise getDeviceType is called on null.
			// The port number is translated to a PON number via ObjectUtil.getPonByPort for that
			// device type.
			DeviceType oltDy = pmtarget.getCardType().getDeviceType();
			int ponNo = ObjectUtil.getPonByPort(oltDy, portNo);
			oid.append(".").append(ponNo);
		} else if (pmtarget.getPortType() == PortType.Ethernet_1000M||pmtarget.getPortType()==PortType.Ethernet_10G) {
			// Ethernet ports are indexed by their raw port number, e.g. port 5 gives ".5".
			oid.append(".").append(portNo);
		} 
		return oid.toString();
	}

	@Override
	public Map<SbiPmObject, Map<String, Double>> getImmediatePmDatas(EqNaming ne, PmTarget pmtarget, CollectMode collectMode,
			String paramName) {
		return null;
	}

	@Override
	public List<PerfSwitchState> getOnuPerfSwitchStates(EqNaming ne, boolean isAllOnu, List<OnuParam> onuParams) {
		return null;
	}

	@Override
	public List<OpticalDetectSwitchState> getOpticalDetectSwitchStates(EqNaming ne, boolean isAllOnu, List<OnuParam> onuParams) {
		return null;
	}

	@Override
	public Map<SbiPmObject, Map<String, Double>> getRealtimePmDatas(EqNaming ne, PmTarget pmtarget, CollectMode collectMode,
			String paramName) {
		// Same flow as getHistoryPmDatas, except that the index is only computed on the non-ONU
		// branch and the value is read with getSingleValue.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		Double value = 0d;

		DeviceType oltType = SbiContext.managedElements.get(pmtarget.getNe())
				.getNeType();
		int paramNameInt = Integer.parseInt(paramName);
		// 获取targetoid
		String targerOID = getPmTargetOid(paramNameInt, pmtarget, oltType);

		// 拼接索引
		if (pmtarget.getOnuType() != null
				&& pmtarget.getOnuType().getNeType().equals(NeType.onu)) {
			int ponNum = pmtarget.getPortNo();
			int onuNum = pmtarget.getAuthNo();
			int portNum = pmtarget.getOnuPortNo();
			// Zero or negative ONU port means a whole-ONU counter indexed ".pon.onu"; for example,
			// pon 2 and ONU 7 gives base + ".2.7".
			if(pmtarget.getOnuPortNo()<=0){
				targerOID += "." + ponNum + "." + onuNum;
			}else{
				// Selects the ONU port on the device so that the scalar ".0" OID read below
				// reports that port; this must precede the get.
				setOnuPortGlobalView(ne, ponNum, onuNum, portNum, oltType);
			}
		} else {
			String index = getIndex(paramNameInt, pmtarget);
			// An empty index leaves the base OID unchanged, which happens for port types outside
			// PON and Ethernet.
			if (!index.equals("")) {
				targerOID = targerOID + index;
			}
		}




		SnmpVarBind valueVb = operator.getSingleValue(targerOID);
		byte[] bytes = valueVb.getVariable().toBytes();
		// A null byte array is reported as 0; otherwise the whole array is decoded as one long, as
		// in the history path.
		if (bytes == null) {
			value = 0d;
		} else {
			value = new Double(ByteUtil.getLongByBytes(bytes, 0, bytes.length));
		}
		Map<String, Double> perfData = new HashMap<String, Double>();
		perfData.put(paramName, value);
		SbiPmObject object = new SbiPmObject();
		object.setAuthNo(pmtarget.getAuthNo());
		object.setNe(pmtarget.getNe());
		object.setPortNo(pmtarget.getPortNo());
		object.setSlotNo(pmtarget.getSlotNo());
		object.setOnuPortNo(pmtarget.getOnuPortNo());
		object.setCardType(pmtarget.getCardType());

		Map<SbiPmObject, Map<String, Double>> data = new HashMap<SbiPmObject, Map<String, Double>>();
		data.put(object, perfData);
		return data;
	}

	@Override
	public PerfSwitchState getUpLinkCardPerfSwitchState(EqNaming ne, EqNaming upLinkCard) {
		return null;
	}

	@Override
	public void resetOnuStatistic(EqNaming ne, List<OnuParam> onuParams) {
	}

	@Override
	public void setECCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {
	}

	@Override
	public void setOnuPerfSwitchState(EqNaming ne, OnuParam onuParam, PerfSwitchState perfSwitchState) {
		System.out.println("test");
	}

	@Override
	public void setOpticalDetectSwitchState(EqNaming ne, OnuParam onuParam, OpticalDetectSwitchState opticalDetectSwitchState) {
	}

	@Override
	public void setPortPerfSwitchState(EqNaming ne, Map<String, Integer> indexMap, Integer value) {
	}

	@Override
	public void setUpLinkCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {
	}
	/**
	 * 设置ONU端口全局视图的PON口、ONU和端口索引
	 * @param ne
	 * @param ponNum
	 * @param onuNum
	 * @param portNum
	 * @param oltType
	 */
	public void setOnuPortGlobalView(EqNaming ne,int ponNum,int onuNum,int portNum,DeviceType oltType){
		// Any negative argument makes this return without writing anything. The caller then still
		// reads the scalar OID, which reflects whatever selection the device already holds. Zero
		// values are written.
		if(ponNum<0||onuNum<0||portNum<0){
			return;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The three selector values are written in pon, ONU, port order to one group of scalars.
		// Each write passes an SnmpInt and the same single-element int array.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.1.0", new SnmpInt(ponNum), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.2.0", new SnmpInt(onuNum), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.3.0", new SnmpInt(portNum), new int[] { 1 });
		// When ObjectUtil.getOltByType returns 0, the same three selectors are also written to a
		// second group, followed by two further scalars that are always set to 1.
		if(ObjectUtil.getOltByType(oltType)==0){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.1.0", new SnmpInt(ponNum), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.2.0", new SnmpInt(onuNum), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.3.0", new SnmpInt(portNum), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.4.0", new SnmpInt(1), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.6.0", new SnmpInt(1), new int[] { 1 });
		}
	}

}
