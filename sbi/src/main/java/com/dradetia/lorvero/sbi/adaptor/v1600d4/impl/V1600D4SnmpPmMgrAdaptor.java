/*
 * Reads one performance counter at a time over SNMP from an OLT network element and returns it as
 * a single-entry map keyed by a description of the measured object. A numeric parameter code
 * becomes a base OID through getPmTargetOid, which picks one of five code-to-OID tables from the
 * target's device type, ONU role and port type. getIndex, or the PON and ONU numbers, then supply
 * the instance suffix. ONU port counters are not indexed: setOnuPortGlobalView first writes PON,
 * ONU and port numbers into three selector scalars, and the following read of a scalar ending in
 * .0 uses that selection, so the write must come before the read. The realtime and history reads
 * share this flow and differ in the extra device-id prefix for PHOTON_OLT and in the operator call
 * used for the read; the other interface methods make no SNMP calls here.
 */
package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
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
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.pm.CollectMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields; each reading call gets its SnmpOperator from SbiBeanFactory for the given ne, so
 * nothing is held between calls in this class.
 */
public class V1600D4SnmpPmMgrAdaptor implements PmMgrAdaptor {

	@Override
	public void setECCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {

	}

	@Override
	public PerfSwitchState getUpLinkCardPerfSwitchState(EqNaming ne, EqNaming upLinkCard) {
		return null;
	}

	@Override
	public void setUpLinkCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {
		
	}

	@Override
	public List<PerfSwitchState> getECCardPerfSwitchStates(EqNaming ne, List<EqNaming> ecCardNamings) {
		return null;
	}

	/**
	 * Returns a map with one SbiPmObject mapped to a map with one entry, paramName to the counter
	 * value. The pmtarget must have a card type with a device type, because that is dereferenced
	 * before any branch.
	 */
	@Override
	public Map<SbiPmObject, Map<String, Double>> getRealtimePmDatas(EqNaming ne, PmTarget pmtarget,
			CollectMode collectMode, String paramName) {
			
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
		Double value=0.0;
		// Parsing first means a non-numeric paramName throws NumberFormatException before any SNMP
		// call; the parsed code picks the OID, while the original string becomes the key in the
		// returned value map.
		int paramNameInt = Integer.parseInt(paramName);
		// 用于判断是否是onu 不需要index
		String targerOID = getPmTargetOid(paramNameInt, pmtarget);
		DeviceType oltDy = pmtarget.getCardType().getDeviceType();

		// A target counts as an ONU only when its ONU type is set and has NeType.onu; any other
		// target, including one with a null ONU type, takes the port-indexing path below.
		if(pmtarget.getOnuType()!=null&&pmtarget.getOnuType().getNeType().equals(NeType.onu)){
			int ponNum=pmtarget.getPortNo();
			int onuNum=pmtarget.getAuthNo();
			int portNum=pmtarget.getOnuPortNo();
			// A negative ONU port number means the ONU itself is measured, so .pon.onu is
			// appended: PON 3 with getAuthNo 12 gives base + ".3.12". Otherwise the device is
			// first told which port to report on, and the ONU port table's .0 scalar is read
			// unchanged.
			if(pmtarget.getOnuPortNo()<0){
				targerOID=targerOID+"."+ponNum+"."+onuNum;
			}else{
				//pon:1.3.6.1.4.1.37950.1.1.5.12.5.3.1 
				//onu:1.3.6.1.4.1.37950.1.1.5.12.5.3.2
				//onu port:1.3.6.1.4.1.37950.1.1.5.12.5.3.3
				setOnuPortGlobalView(ne,ponNum,onuNum,portNum);
			}
		}else{
			// index is "" for port types other than PON and the two Ethernet types, and in that
			// case the base OID is read as it is.
			String index = getIndex(paramNameInt, pmtarget);
			if (!index.equals("")) {
				// For PHOTON_OLT a device id derived from the port number goes in front of the
				// port index: with deviceId 2 and index ".5" the suffix becomes ".2.0.5". A
				// deviceId of 0 or less leaves the index unchanged.
				if(oltDy.getVendor()==VendorType.PHOTON_OLT){//上海光环
					int deviceId=ObjectUtil.getDeviceIndexByPort(pmtarget.getPortNo(), 0);
					if(deviceId>0){
						index="."+deviceId+".0"+index;
					}
				}
				targerOID = targerOID + index;
			}
		} 
		
		// The varbind's variable is turned into raw bytes; a null byte array gives 0.0, otherwise
		// ByteUtil.getLongByBytes turns all of the bytes into one long.
		SnmpVarBind valueVb=operator.getSingleValue(targerOID);
		byte[] bytes = valueVb.getVariable().toBytes();
		if(bytes==null){
			value=0.0;
		}else{
			// Converting the long to Double loses precision for values above 2^53.
			value=new Double(ByteUtil.getLongByBytes(bytes, 0, bytes.length));
		}
		Map<String, Double> perfData=new HashMap<String, Double>();
		perfData.put(paramName, value);
		
		// The key copies ne, slot, port, getAuthNo, ONU port and card type from the target, so
		// callers can match the value to its object; a new key object and new maps are built on
		// each call.
		SbiPmObject object=new SbiPmObject();
		object.setAuthNo(pmtarget.getAuthNo());
		object.setNe(pmtarget.getNe());
		object.setPortNo(pmtarget.getPortNo());
		object.setSlotNo(pmtarget.getSlotNo());
		object.setOnuPortNo(pmtarget.getOnuPortNo());
		object.setCardType(pmtarget.getCardType());
		Map<SbiPmObject, Map<String, Double>> data=new HashMap<SbiPmObject, Map<String, Double>>();
		data.put(object,perfData);
		return data;
	}

	/**
	 * Device types accepted by VSType.isExitType use the ONU, ONU port, PON or uplink table
	 * according to the target kind; PHOTON_OLT uses its own table for every target kind; any other
	 * device gets "". Each table also returns "" for a code it doesn't list. The same code can
	 * therefore resolve to different columns: 703 gives column 6 for an ONU, 9 for a PON port and
	 * 19 for an uplink port.
	 */
	private String getPmTargetOid(int  pmType, PmTarget pmtarget) {
		DeviceType oltDy=pmtarget.getCardType().getDeviceType();
		String oid;
		// isExitType is tested first, so a device type it accepts never reaches the PHOTON_OLT
		// branch, even when its vendor is PHOTON_OLT.
		if(VSType.isExitType(oltDy)){
			if (pmtarget.getOnuType() != null&&pmtarget.getOnuType().getNeType().equals(NeType.onu)) {
				if(pmtarget.getOnuPortNo()<0){
					oid = getOnuStatOid(pmType);
				}else{
					oid=getOnuPortStatOid(pmType);
				}
				
			} else {
				// Only the PON port type and the 1000M and 10G Ethernet types have tables here;
				// other port types get "".
				if (pmtarget.getPortType() == PortType.Pon_OLT) {
					oid = getOltPonStatOid(pmType);
				} else if (pmtarget.getPortType() == PortType.Ethernet_1000M
						|| pmtarget.getPortType() == PortType.Ethernet_10G) {
					oid = getOltUpLinkPortStatOid(pmType);
				} else {
					oid = "";
				}
			}
		}else if(oltDy.getVendor()==VendorType.PHOTON_OLT){
			oid=getPhotonOltPortOid( pmType);
		}else{
			oid = "";
		}
		return oid;
	}

	/**
	 * Maps a code to an ONU statistics column OID; callers append the .pon.onu instance suffix.
	 * Codes not listed fall through default and return "".
	 */
	public String getOnuStatOid( int  pmType) {
		String oid = "";
		switch (pmType) {
	
		case 703:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.6";
			break;
			
		case 702:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.4";
			break;

		case 704:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.5";
			break;
		case 705:
			/** 下游字节错误数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.18";
			break;
			
		case 729:
			/** 上游发送字节数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.12";
			break;
		case 728:
			/** 上游发送包数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.13";
			break;
		case 727:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.11";
			break;
			
		case 773:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.19";
			break;
			
		case 775:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.16";
			break;
			
		case 1039:
			/** 下游广播帧总数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.7";
			break;
		case 1040:
			/** 下游多播帧总数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.8";
			break;
		case 1041:
			/** 下游全双工丢弃帧总数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.9";
			break;
		case 1042:
			/** 上游广播帧总数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.14";
			break;
		case 1043:
			/** 上游多播帧总数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.15";
			break;
		case 1044:
			/** 上游全双工丢弃帧总数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.17";
			break;
		case 819:
			/** 光功率(uW). */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.10";
			break;
		case 820:
			/** 温度(Cel). */
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.3";
			break;
		default:
		}
		return oid;

	}

	/**
	 * Maps a code to a column of the uplink-port statistics table; callers append .portNo from
	 * getIndex. Codes not listed return "".
	 */
	public String getOltUpLinkPortStatOid(int  pmType) {
		String oid = "";
		switch (pmType) {
		case 725:
			/** 收到的超过措施的帧数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.2";
			break;
		case 726:
			/** OCTETS发送字节. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.9";
			break;
		case 729:
			/** OCTETS接收字节. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.7";
			break;
		case 728:
			/** PKTS接收. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.8";
			break;
		case 727:
			/** PKTS接收丢弃. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.6";
			break;
		case 1000:
			/** OCTETS发送丢弃. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.27";
			break;
		case 1001:
			/** PKTS发送丢弃. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.28";
			break;
		case 762:
			/** 上行接收脏包数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.24";
			break;
		case 763:
			/** CRC32接收错误包数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.29";
			break;
		case 766:
			/** 上游 DROPS 丢包数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.30";
			break;
		case 767:
			/** 上游单播数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.31";
			break;
		case 768:
			/** 上游多播数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.32";
			break;
		case 769:
			/** 上游广播数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.33";
			break;
		case 770:
			/** 上游流控帧. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.34";
			break;
		case 771:
			/** 上游长度小于64字节的数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.35";
			break;
			
		case 700:
			/** 链路状态变化总次数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.13";
			break;
		case 701:
			/** 上游过载丢弃的2层以及大于2层的数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.20";
			break;
		case 702:
			/** 下游广播数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.17";
			break;
		case 703:
			/** 下游多播数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.19";
			break;
		case 704:
			/** 下游单播数据包. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.18";
			break;
		case 662:
			/** 下游CRC错误. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.26";
			break;
		case 756:
			/** 上传速率. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.14";
			break;
		case 139:
			/** 上游错误包数 端口软开关状态. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.25";
			break;
			
		case 759:
			/** 下传速率. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.3";
			break;
		case 760:
			/** 下传脏包的总速率. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.4";
			break;
		case 761:
			/** CRC32错误的总速率. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.5";
			break;
			
		case 757:
			/** 上传脏包的总速率. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.15";
			break;
		case 758:
			/** CRC32错误的总速率. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.16";
			break;
			
		case 306:
			/** CRC/长度错误包数. */
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.21";
			break;
			
		case 307:
			/**发送到NNI的OCTETS数量.*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.10";
			break;
			
		case 309:
			/**发送到NNI的数据包数量.*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.11";
			break;
			
		case 308:
			/**收到有效帧的总速率.*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.22";
			break;
			
		case 316:
			/**收到有效achievable BW 帧的速率.*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.23";
			break;
			
		case 317:
			/**收到丢弃帧速率.*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.12";
			break;

		default:
			oid="";
		}
		return oid;
	}

	/**
	 * Maps a code to a column of the PON-port statistics table. The row index that callers append
	 * is the PON number from ObjectUtil.getPonByPort, not the raw port number. Codes not listed
	 * return "".
	 */
	public String getOltPonStatOid(int pmType) {
		String oid = "";
		switch (pmType) {
		case 700:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.2";
			break;
		case 701:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.7";
			break;
		case 702:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.8";
			break;
		case 703:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.9";
			break;
		case 704:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.10";
			break;
		case 705:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.11";
			break;
		case 708:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.14";
			break;
		case 709:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.16";
			break;
		case 710:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.17";
			break;
		case 711:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.18";
			break;
		case 712:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.19";
			break;
		case 713:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.20";
			break;
		case 714:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.21";
			break;
		case 715:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.22";
			break;
		case 716:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.15";
			break;
		case 725:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.23";
			break;
		case 726:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.28";
			break;
		case 727:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.29";
			break;
		case 728:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.30";
			break;
		case 729:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.31";
			break;
		case 730:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.32";
			break;
		case 733:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.35";
			break;
		case 734:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.37";
			break;
		case 735:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.38";
			break;
		case 736:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.39";
			break;
		case 737:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.40";
			break;
		case 738:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.41";
			break;
		case 739:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.42";
			break;
		case 740:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.43";
			break;
		case 741:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.36";
			break;
		case 756:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.3";
			break;
		case 757:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.4";
			break;
		case 758:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.5";
			break;
		case 759:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.24";
			break;
		case 760:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.25";
			break;
		case 761:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.26";
			break;
		case 772:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.6";
			break;
		case 774:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.27";
			break;
		case 1002:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.33";
			break;
		case 1003:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.12";
			break;
		case 1004:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.34";
			break;
		case 1005:
			oid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.2.1.13";
			break;
		default:
		}
		return oid;
	}

	
	/**
	 * Builds the instance suffix from the target's port. A PON port gives "." plus the PON number
	 * that ObjectUtil.getPonByPort derives from the device type and port number. An Ethernet 1000M
	 * or 10G port gives "." plus the port number itself, so port 7 gives ".7". Any other port type
	 * gives "". A non-empty result always starts with a dot, so callers concatenate it directly
	 * onto the base OID.
	 */
	public String getIndex(int pmType, PmTarget pmtarget) {
		StringBuffer oid =new StringBuffer();
		
	    int portNo=pmtarget.getPortNo(); 
		DeviceType oltDy=pmtarget.getCardType().getDeviceType();
		if (pmtarget.getPortType() == PortType.Pon_OLT) {
			int ponNo=ObjectUtil.getPonByPort(oltDy, portNo);
			oid.append(".").append(ponNo);
		} else if (pmtarget.getPortType() == PortType.Ethernet_1000M
				|| pmtarget.getPortType() == PortType.Ethernet_10G) {
			oid.append(".").append(portNo);
		}
		
		return oid.toString();
			
	}

	@Override
	public Map<SbiPmObject, Map<String, Double>> getImmediatePmDatas(EqNaming ne, PmTarget pmtarget,
			CollectMode collectMode, String paramName) {
		return null;
	}

	/**
	 * Reads the counter for the same OID table and returns the same single-entry map shape as
	 * getRealtimePmDatas; paramName must parse as an integer or NumberFormatException is thrown.
	 */
	@Override
	public Map<SbiPmObject, Map<String, Double>> getHistoryPmDatas(EqNaming ne, PmTarget pmtarget,
			Granularity granlarity, CollectMode collectMode, String paramName) {
		
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
		Double value=0.0;
		int paramNameInt = Integer.parseInt(paramName);
		// index is computed for every target but is appended only when the target is not an ONU.
		String index = getIndex(paramNameInt, pmtarget);
		
		String targerOID= getPmTargetOid(paramNameInt, pmtarget);
		// ONU targets are indexed or selected as in getRealtimePmDatas.
		if(pmtarget.getOnuType()!=null&&pmtarget.getOnuType().getNeType().equals(NeType.onu)){
			if(pmtarget.getOnuPortNo()<0){
				targerOID=targerOID+"."+pmtarget.getPortNo()+"."+pmtarget.getAuthNo();
			}else{
				setOnuPortGlobalView(ne,pmtarget.getPortNo(),pmtarget.getAuthNo(),pmtarget.getOnuPortNo());
			}
		}else if (!index.equals("")) {
			// For PON and Ethernet ports the suffix is appended directly, so a PHOTON_OLT port is
			// read at base + ".5" here, where the realtime read with deviceId 2 would use
			// ".2.0.5".
			targerOID=targerOID+index;
		}
		
		// Unlike getRealtimePmDatas, no device-id prefix is added. It reads through
		// getSingleValue_NoAfterSet rather than getSingleValue.
		SnmpVarBind valueVb=operator.getSingleValue_NoAfterSet(targerOID);
		// Same conversion as the realtime read: null bytes give 0.0, otherwise the bytes become
		// one long.
		byte[] bytes = valueVb.getVariable().toBytes();
		if(bytes==null){
			value=0.0;
		}else{
			value=new Double(ByteUtil.getLongByBytes(bytes, 0, bytes.length));
		}
		
		Map<String, Double> perfData=new HashMap<String, Double>();
		perfData.put(paramName, value);

		// The key is built from the same target fields as in getRealtimePmDatas, so realtime and
		// history results for one target carry equal field values.
		SbiPmObject object=new SbiPmObject();
		object.setAuthNo(pmtarget.getAuthNo());
		object.setNe(pmtarget.getNe());
		object.setPortNo(pmtarget.getPortNo());
		object.setSlotNo(pmtarget.getSlotNo());
		object.setOnuPortNo(pmtarget.getOnuPortNo());
		object.setCardType(pmtarget.getCardType());
		Map<SbiPmObject, Map<String, Double>> data=new HashMap<SbiPmObject, Map<String, Double>>();
		data.put(object,perfData);
		return data;
	}

	@Override
	public void setPortPerfSwitchState(EqNaming ne, Map<String, Integer> indexMap, Integer value) {

	}

	@Override
	public void setOnuPerfSwitchState(EqNaming ne, OnuParam onuParam, PerfSwitchState perfSwitchState) {
		System.out.println("test");

		
	}

	@Override
	public List<PerfSwitchState> getOnuPerfSwitchStates(EqNaming ne, boolean isAllOnu, List<OnuParam> onuParams) {
		return null;
	}

	/**
	 * Writes three integer selectors on the device in the order PON, ONU, port; callers do this
	 * just before reading an OID from getOnuPortStatOid. If any of the three numbers is negative,
	 * the method returns without writing anything.
	 */
	public void setOnuPortGlobalView(EqNaming ne, int ponNum, int onuNum, int portNum) {
		
		if(ponNum<0||onuNum<0||portNum<0){
			return;
		}		
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
		// pon
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.1.0", new SnmpInt(ponNum), new int []{1});
		// onu
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.2.0", new SnmpInt(onuNum), new int []{1});
		//portNum
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.3.0", new SnmpInt(portNum), new int []{1});			
	}
	//onu port
	public String getOnuPortStatOid( int  pmType) {
		// Maps a code to an OID ending in .0 that is read with no index appended; the port it
		// describes comes from the selection that setOnuPortGlobalView writes just before the
		// read. Codes not listed return "".
		String oid = "";
		switch (pmType) {
		case 700: 
			/**PKTS RX*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.5.0";
			break;
		case 725: 
			/**PKTS TX*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.4.0";
			break;
		case 741:
			/**cbs状态*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.2.0";
			break;
		case 716: 
			/**链路物理连接状态*/
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.3.0";
			break;
		case 1002:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.14.0";
			break;
		case 1003:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.15.0";
			break;
		case 1004:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.16.0";
			break;
		case 1005:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.17.0";
			break;
		case 1006:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.6.0";
			break;
		case 1007:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.7.0";
			break;
		case 1008:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.8.0";
			break;
		case 1009:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.9.0";
			break;
		case 1010:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.10.0";
			break;
		case 1011:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.11.0";
			break;
		case 1012:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.12.0";
			break;
		case 1013:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.13.0";
			break;
		case 1018:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.18.0";
			break;
		case 1019:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.19.0";
			break;
		case 1020:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.20.0";
			break;
		case 1021:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.21.0";
			break;
		case 1022:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.22.0";
			break;
		case 1023:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.23.0";
			break;
		case 1024:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.24.0";
			break;
		case 1025:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.25.0";
			break;
		case 1026:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.26.0";
			break;
		case 1027:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.27.0";
			break;
		case 1028:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.28.0";
			break;
		case 1029:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.29.0";
			break;
		case 1030:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.30.0";
			break;
		case 1031:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.31.0";
			break;
		case 1032:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.32.0";
			break;
		case 1033:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.33.0";
			break;
		case 1034:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.34.0";
			break;
		case 1035:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.35.0";
			break;
		case 1036:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.36.0";
			break;
		case 1037:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.37.0";
			break;
		case 1038:
			oid = ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.38.0";
			break;
		default:
		
		}
		return oid;
	}

	//上海光环 olt
	public String getPhotonOltPortOid( int  pmType) {
			// Maps a code to a column under a separate enterprise subtree that is used for every
			// PHOTON_OLT target. For port targets, getRealtimePmDatas appends the device-id and
			// port suffix, while getHistoryPmDatas appends only the port suffix. Codes not listed
			// return "".
			String oid = "";
			switch (pmType) {
			case 700:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.4";
				break;
			case 701:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.5";
				break;
			case 703:
				/**go32labelerrpktnum*/
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.6";
				break;
			case 704:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.7";
				break;
			case 705:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.44";
				break;
			case 708:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.25";
				break;
			case 709:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.8";
				break;
			case 710:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.9";
				break;
			case 711:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.10";
				break;
			case 712:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.11";
				break;
			case 713:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.12";
				break;
			case 714:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.13";
				break;
			case 715:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.14";
				break;
			case 716:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.23";
				break;
			case 725:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.26";
				break;
			case 726:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.27";
				break;
			case 728:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.28";
				break;
			case 729:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.29";
				break;
			case 730:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.44";
				break;
			case 733:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.47";
				break;
			case 734:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.30";
				break;
			case 735:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.31";
				break;
			case 736:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.32";
				break;
			case 737:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.33";
				break;
			case 738:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.34";
				break;
			case 739:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.35";
				break;
			case 740:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.36";
				break;
			case 741:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.45";
				break;
			case 772:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.19";
				break;
			case 773:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.20";
				break;
			case 774:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.41";
				break;
			case 775:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.42";
				break;
			case 1002:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.37";
				break;
			case 1003:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.15";
				break;
			case 1004:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.38";
				break;
			case 1005:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.16";
				break;
			case 1020:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.46";
				break;
			case 1021:
				oid = ".1.3.6.1.4.1.12170.2.3.10.1.1.24";
				break;
			default:
			}
			return oid;	
	}

	@Override
	public void resetOnuStatistic(EqNaming ne, List<OnuParam> onuParams) {
		
	}
	
	@Override
	public void setOpticalDetectSwitchState(EqNaming ne, OnuParam onuParam,
			OpticalDetectSwitchState opticalDetectSwitchState) {
		
	}
	
	@Override
	public List<OpticalDetectSwitchState> getOpticalDetectSwitchStates(EqNaming ne, boolean isAllOnu,
			List<OnuParam> onuParams) {
		return null;
	}
	
}
