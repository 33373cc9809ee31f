/*
 * Gives an OLT's network-management layer SNMP access to its GPON ONUs: discovery, authentication
 * state, detail, optical and capability data, per-ONU service configuration (T-CONT, GEM, service,
 * service port, port VLAN, multicast VLAN, IP host, UNI port) and ONU firmware upgrade. Every
 * public method first gets an SnmpOperator for the given EqNaming from SbiBeanFactory, so each
 * call works on exactly one network element and keeps no state between calls. Single-instance
 * reads build an index suffix from PON and ONU numbers, and table reads walk several columns at
 * once with getColumns, joining rows by position. Every value passes through SnmpContentUtil into
 * an info object. Several getters turn device sentinel codes into the display text "N/A" or into
 * names, and the matching setters either expect numeric text again or turn "N/A" back into a
 * sentinel, so a read-edit-save path works only when both sides use the same conventions.
 */
package com.dradetia.lorvero.sbi.snmp.impl.gpon;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.OnuUpgradeAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.CapabilityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.DetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuAutoUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindBaseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindDetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoMaticLearnCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OpticalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanStripInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.VSMIBUtil;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.oid.gpon.VSMIBGponONUGlobal;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Southbound SNMP access to the GPON ONU global MIB of an OLT. Reads use one get per instance or
 * column walks. Every setter stages its fields in scalar ".0" objects and writes the action object
 * last. Keep the action as the final write for each entry, or it goes out before that entry's
 * fields are staged.
 */
public class VSGponOnuGlobalSbiImpl extends VSMIBGponONUGlobal implements IVSGponOnuGlobalSbi {
	/**
	 * Reads one ONU's detail record with a separate get per column, 26 requests in all, and copies
	 * each value into a DetailInfo. Index, status, mode, count and chip values go through
	 * snmpVar2Int. Vendor, version, serial, equipment id, model, times, GEM total, region, product
	 * serial, description and both firmware versions are kept as strings. Nothing catches failures
	 * here: if a conversion throws, or a get returns null so that getVariable throws, the whole
	 * call fails and no partly filled object comes back.
	 */
	@Override
	public DetailInfo getGponOnuGlobalDtail(EqNaming oltNe, Long ponInx, int onuInx) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+ponInx+"."+onuInx;
		// Both indices 0 select the scalar instance ".0". Otherwise the instance is ".pon.onu",
		// e.g. PON 1, ONU 3 gives ".1.3". A null ponInx throws NullPointerException on unboxing
		// here.
		if(ponInx==0&&onuInx==0){
			index=".0";
		}
		SnmpVarBind PonInx = operator.getSingleValue(gOnuDetailInfoPonInx + index);
		SnmpVarBind OnuInx = operator.getSingleValue(gOnuDetailInfoOnuInx + index);
		SnmpVarBind VendorId = operator.getSingleValue(gOnuDetailInfoVendorId + index);
		SnmpVarBind Version = operator.getSingleValue(gOnuDetailInfoVersion + index);
		SnmpVarBind Sn = operator.getSingleValue(gOnuDetailInfoSn + index);
		SnmpVarBind AdminSta = operator.getSingleValue(gOnuDetailInfoAdminSta + index);
		SnmpVarBind BatMonitor = operator.getSingleValue(gOnuDetailInfoBatMonitor + index);
		SnmpVarBind SecMode = operator.getSingleValue(gOnuDetailInfoSecMode + index);
		SnmpVarBind ProductCode = operator.getSingleValue(gOnuDetailInfoProductCode + index);
		SnmpVarBind TotalPriQ = operator.getSingleValue(gOnuDetailInfoTotalPriQ + index);
		SnmpVarBind TotalTraQ = operator.getSingleValue(gOnuDetailInfoTotalTraQ + index);
		SnmpVarBind TraMngOpt = operator.getSingleValue(gOnuDetailInfoTraMngOpt + index);
		SnmpVarBind OpSta = operator.getSingleValue(gOnuDetailInfoOpSta + index);
		SnmpVarBind EquipmentId = operator.getSingleValue(gOnuDetailInfoEquipmentId + index);
		SnmpVarBind OmccVer = operator.getSingleValue(gOnuDetailInfoOmccVer + index);
		SnmpVarBind SecCap = operator.getSingleValue(gOnuDetailInfoSecCap + index);
		SnmpVarBind Model = operator.getSingleValue(gOnuDetailInfoModel + index);
		SnmpVarBind SurTime = operator.getSingleValue(gOnuDetailInfoSurTime + index);
		SnmpVarBind TotalGem = operator.getSingleValue(gOnuDetailInfoTotalGem + index);
		SnmpVarBind SysUpTime = operator.getSingleValue(gOnuDetailInfoSysUpTime + index);
		SnmpVarBind RegionCode = operator.getSingleValue(gOnuDetailInfoRegionCode + index);
		SnmpVarBind ProductSn = operator.getSingleValue(gOnuDetailInfoProductSn + index);
		SnmpVarBind ChipInfo = operator.getSingleValue(gOnuDetailInfoChipInfo + index);
		SnmpVarBind onuDesc = operator.getSingleValue(gOnuDetailInfoOnuDesc + index);
		SnmpVarBind mainVer = operator.getSingleValue(gOnuDetailInfoMainVer + index);//主版本
		SnmpVarBind byVer = operator.getSingleValue(gOnuDetailInfoStandbyVer + index);
		
		DetailInfo info=new DetailInfo();
		// PON and ONU are taken from the device's own index columns, not from the arguments, so in
		// the scalar ".0" case the object holds whatever the device reports for those columns.
		info.setgOnuDetailInfoPonInx(SnmpContentUtil.snmpVar2Int(PonInx.getVariable()));
		info.setgOnuDetailInfoOnuInx(SnmpContentUtil.snmpVar2Int(OnuInx.getVariable()));
		info.setgOnuDetailInfoVendorId(SnmpContentUtil.snmpVar2Str(VendorId.getVariable()));
		info.setgOnuDetailInfoVersion(SnmpContentUtil.snmpVar2Str(Version.getVariable()));
		info.setgOnuDetailInfoSn(SnmpContentUtil.snmpVar2Str(Sn.getVariable()));
		info.setgOnuDetailInfoAdminSta(SnmpContentUtil.snmpVar2Int(AdminSta.getVariable()));
		info.setgOnuDetailInfoBatMonitor(SnmpContentUtil.snmpVar2Int(BatMonitor.getVariable()));
		info.setgOnuDetailInfoSecMode(SnmpContentUtil.snmpVar2Int(SecMode.getVariable()));
		info.setgOnuDetailInfoProductCode(SnmpContentUtil.snmpVar2Int(ProductCode.getVariable()));
		info.setgOnuDetailInfoTotalPriQ(SnmpContentUtil.snmpVar2Int(TotalPriQ.getVariable()));
		info.setgOnuDetailInfoTotalTraQ(SnmpContentUtil.snmpVar2Int(TotalTraQ.getVariable()));
		info.setgOnuDetailInfoTraMngOpt(SnmpContentUtil.snmpVar2Int(TraMngOpt.getVariable()));
		info.setgOnuDetailInfoOpSta(SnmpContentUtil.snmpVar2Int(OpSta.getVariable()));
		info.setgOnuDetailInfoEquipmentId(SnmpContentUtil.snmpVar2Str(EquipmentId.getVariable()));
		info.setgOnuDetailInfoOmccVer(SnmpContentUtil.snmpVar2Int(OmccVer.getVariable()));
		info.setgOnuDetailInfoSecCap(SnmpContentUtil.snmpVar2Int(SecCap.getVariable()));
		info.setgOnuDetailInfoModel(SnmpContentUtil.snmpVar2Str(Model.getVariable()));
		info.setgOnuDetailInfoSurTime(SnmpContentUtil.snmpVar2Str(SurTime.getVariable()));
		info.setgOnuDetailInfoTotalGem(SnmpContentUtil.snmpVar2Str(TotalGem.getVariable()));
		info.setgOnuDetailInfoSysUpTime(SnmpContentUtil.snmpVar2Str(SysUpTime.getVariable()));
		info.setgOnuDetailInfoRegionCode(SnmpContentUtil.snmpVar2Str(RegionCode.getVariable()));
		info.setgOnuDetailInfoProductSn(SnmpContentUtil.snmpVar2Str(ProductSn.getVariable()));
		info.setgOnuDetailInfoChipInfo(SnmpContentUtil.snmpVar2Int(ChipInfo.getVariable()));
		info.setgOnuDetailInfoOnuDesc(SnmpContentUtil.snmpVar2Str(onuDesc.getVariable()));
		info.setgOnuDetailInfoMainVer(SnmpContentUtil.snmpVar2Str(mainVer.getVariable()));
		info.setgOnuDetailInfoStandbyVer(SnmpContentUtil.snmpVar2Str(byVer.getVariable()));
		info.setNe(oltNe);
		return info;
	}

	/**
	 * Reads one ONU's optical module values with one get each: the two index columns as integers,
	 * and temperature, voltage, bias current, transmit power and receive power as strings exactly
	 * as the device formats them, with no unit or scale conversion here. ponInx is a Long joined
	 * into the OID by string concatenation, so a null ponInx puts the text "null" into the
	 * instance instead of throwing. That differs from getGponOnuGlobalDtail, which unboxes it in
	 * its zero test.
	 */
	@Override
	public OpticalInfo getGponOnuGlobalOptical(EqNaming oltNe,Long ponInx, int onuInx) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// There is no scalar case here: PON 0, ONU 0 reads instance ".0.0".
		String index = "."+ponInx+"."+onuInx;
		SnmpVarBind PonInx = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoPonInx + index);
		SnmpVarBind OnuInx = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoOnuInx + index);
		SnmpVarBind Temp = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoTemp + index);
		SnmpVarBind Volt = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoVolt + index);
		SnmpVarBind Bias = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoBias + index);
		SnmpVarBind TxPwr = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoTxPwr + index);
		SnmpVarBind RxPwr = operator.getSingleValue(VSMIBGponONUGlobal.gOnuOpticalInfoRxPwr + index);
		
		OpticalInfo info=new OpticalInfo();
		info.setgOnuOpticalInfoPonInx(SnmpContentUtil.snmpVar2Int(PonInx.getVariable()));
		info.setgOnuOpticalInfoOnuInx(SnmpContentUtil.snmpVar2Int(OnuInx.getVariable()));
		// The five measurements are passed on as device text, so parsing or unit handling, if
		// needed, happens in the caller.
		info.setgOnuOpticalInfoTemp(SnmpContentUtil.snmpVar2Str(Temp.getVariable()));
		info.setgOnuOpticalInfoVolt(SnmpContentUtil.snmpVar2Str(Volt.getVariable()));
		info.setgOnuOpticalInfoBias(SnmpContentUtil.snmpVar2Str(Bias.getVariable()));
		info.setgOnuOpticalInfoTxPwr(SnmpContentUtil.snmpVar2Str(TxPwr.getVariable()));
		info.setgOnuOpticalInfoRxPwr(SnmpContentUtil.snmpVar2Str(RxPwr.getVariable()));
		info.setNe(oltNe);
		return info;
	}

	/**
	 * Reads one ONU's capability row with one get per column, at instance ".pon.onu".
	 */
	@Override
	public CapabilityInfo getGponOnuCapability(EqNaming oltNe, int ponInx, int onuInx) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+ponInx+"."+onuInx;
		SnmpVarBind PonInx = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityPon + index);
		SnmpVarBind OnuInx = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityOnu + index);
		SnmpVarBind TcontNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityTcontNum + index);
		SnmpVarBind GemNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityGemNum + index);
		SnmpVarBind TpqNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityTpqNum + index);
		SnmpVarBind UpqNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityUpqNum + index);
		SnmpVarBind DpqNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityDpqNum + index);
		SnmpVarBind TraNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityTraNum + index);
		SnmpVarBind Option = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityOption + index);
		SnmpVarBind TUniNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityTUniNum + index);
		SnmpVarBind EUniNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityEUniNum + index);
		SnmpVarBind GE10Num = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapability10GENum + index);
		SnmpVarBind GENum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityGENum + index);
		SnmpVarBind FENum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityFENum + index);
		SnmpVarBind CESNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityCESNum + index);
		SnmpVarBind POTSNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityPOTSNum + index);
		SnmpVarBind VideoNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityVideoNum + index);
		SnmpVarBind WifiNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityWifiNum + index);
		SnmpVarBind XDSLNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityXDSLNum + index);
		SnmpVarBind IPHostNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityIPHostNum + index);
		SnmpVarBind IPv6HostNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityIPv6HostNum + index);
		SnmpVarBind VeipNum = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityVeipNum + index);
		SnmpVarBind OpId = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityOpId + index);
		SnmpVarBind CtcVer = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityCtcVer + index);
		SnmpVarBind CucVer = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityCucVer + index);
		SnmpVarBind OnuType = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityOnuType + index);
		SnmpVarBind TxControl = operator.getSingleValue(VSMIBGponONUGlobal.gOnuCapabilityTxControl + index);
		
		CapabilityInfo info=new CapabilityInfo();
		// As in the other single-ONU readers, PON and ONU come back from the device columns rather
		// than from the arguments.
		info.setgOnuCapabilityPon(SnmpContentUtil.snmpVar2Int(PonInx.getVariable()));
		info.setgOnuCapabilityOnu(SnmpContentUtil.snmpVar2Int(OnuInx.getVariable()));
		info.setgOnuCapabilityTcontNum(SnmpContentUtil.snmpVar2Int(TcontNum.getVariable()));
		info.setgOnuCapabilityGemNum(SnmpContentUtil.snmpVar2Int(GemNum.getVariable()));
		info.setgOnuCapabilityTpqNum(SnmpContentUtil.snmpVar2Int(TpqNum.getVariable()));
		info.setgOnuCapabilityUpqNum(SnmpContentUtil.snmpVar2Int(UpqNum.getVariable()));
		info.setgOnuCapabilityDpqNum(SnmpContentUtil.snmpVar2Int(DpqNum.getVariable()));
		info.setgOnuCapabilityTraNum(SnmpContentUtil.snmpVar2Int(TraNum.getVariable()));
		// Option, operator id, CTC version, CUC version, ONU type and Tx control are kept as
		// strings. Every other capability column is a count or index read as an int, e.g. the
		// T-CONT, GEM, queue and per-interface-type port numbers.
		info.setgOnuCapabilityOption(SnmpContentUtil.snmpVar2Str(Option.getVariable()));
		info.setgOnuCapabilityTUniNum(SnmpContentUtil.snmpVar2Int(TUniNum.getVariable()));
		info.setgOnuCapabilityEUniNum(SnmpContentUtil.snmpVar2Int(EUniNum.getVariable()));
		info.setgOnuCapability10GENum(SnmpContentUtil.snmpVar2Int(GE10Num.getVariable()));
		info.setgOnuCapabilityGENum(SnmpContentUtil.snmpVar2Int(GENum.getVariable()));
		info.setgOnuCapabilityFENum(SnmpContentUtil.snmpVar2Int(FENum.getVariable()));
		info.setgOnuCapabilityCESNum(SnmpContentUtil.snmpVar2Int(CESNum.getVariable()));
		info.setgOnuCapabilityPOTSNum(SnmpContentUtil.snmpVar2Int(POTSNum.getVariable()));
		info.setgOnuCapabilityVideoNum(SnmpContentUtil.snmpVar2Int(VideoNum.getVariable()));
		info.setgOnuCapabilityWifiNum(SnmpContentUtil.snmpVar2Int(WifiNum.getVariable()));
		info.setgOnuCapabilityXDSLNum(SnmpContentUtil.snmpVar2Int(XDSLNum.getVariable()));
		info.setgOnuCapabilityIPHostNum(SnmpContentUtil.snmpVar2Int(IPHostNum.getVariable()));
		info.setgOnuCapabilityIPv6HostNum(SnmpContentUtil.snmpVar2Int(IPv6HostNum.getVariable()));
		info.setgOnuCapabilityVeipNum(SnmpContentUtil.snmpVar2Int(VeipNum.getVariable()));
		info.setgOnuCapabilityOpId(SnmpContentUtil.snmpVar2Str(OpId.getVariable()));
		info.setgOnuCapabilityCtcVer(SnmpContentUtil.snmpVar2Str(CtcVer.getVariable()));
		info.setgOnuCapabilityCucVer(SnmpContentUtil.snmpVar2Str(CucVer.getVariable()));
		info.setgOnuCapabilityOnuType(SnmpContentUtil.snmpVar2Str(OnuType.getVariable()));
		info.setgOnuCapabilityTxControl(SnmpContentUtil.snmpVar2Str(TxControl.getVariable()));
		info.setNe(oltNe);
		return info;
	}

	/**
	 * Lists ONUs that the OLT has discovered but that are not necessarily configured, one entry
	 * per base-table row with PON, ONU, serial number and state. State stays as the device's text
	 * and is not mapped to an enum. An empty walk gives an empty list, never null.
	 */
	@Override
	public List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming oltNe, int ponNos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuAutoFindBaseInfo> infoList=new ArrayList<OnuAutoFindBaseInfo>();
		String oid="";
		// PON 0 walks every row. A nonzero PON appends ".pon", so the walk covers only that PON's
		// rows.
		if(ponNos!=0){
		oid="."+ponNos;
		}
		// The same suffix goes on every column, so all four walks cover the same subtree and stay
		// aligned by row. For example, PON 3 walks each of the four columns under ".3", and PON 0
		// walks each one whole.
		String[] oids = { gOnuAutoFindBasePonInx+oid,gOnuAutoFindBaseOnuInx+oid,
				gOnuAutoFindBaseSn+oid,gOnuAutoFindBaseState+oid
		};
		
		// getColumns returns one array per requested OID, in the order of oids. Rows are matched
		// by position across these arrays, and column 0 sets the row count.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		// A shorter column or an unconvertible value throws inside the try. The row's remaining
		// fields are then left unset, and the loop moves on.
		for (int i = 0; i < snmpVarBind.length; i++) {
			try {
				SnmpVarBind ponIndex = columns[0][i];
				SnmpVarBind onuIndex = columns[1][i];
				SnmpVarBind sn = columns[2][i];
				SnmpVarBind status = columns[3][i];
				OnuAutoFindBaseInfo info=new OnuAutoFindBaseInfo();
				info.setNe(oltNe);
				// The entry joins the list before its fields are filled. A row that throws partway
				// is still returned, holding only the fields set before the failure.
				infoList.add(info);
				// The id is the PON index, so every ONU found on one PON carries the same id.
				info.setId(SnmpContentUtil.snmpVar2Long(ponIndex.getVariable()));
				// One PON variable feeds two fields: the id, converted to a long, and the find
				// PON, converted to an int.
				info.setFindPon(SnmpContentUtil.snmpVar2Int(ponIndex.getVariable()));
				info.setFindOnu(SnmpContentUtil.snmpVar2Int(onuIndex.getVariable()));
				info.setFindBaseSn(SnmpContentUtil.snmpVar2Str(sn.getVariable()));
				info.setFindBaseState(SnmpContentUtil.snmpVar2Str(status.getVariable()));
			}catch(Exception e){}
	}
		
		return infoList;
	}

	/**
	 * Same discovery walk as getOnuFindBaseInfo, but over the detail table's eight columns: the
	 * two indices plus serial number, hpw, LOID, pw, model and version. The PON filter works the
	 * same way, so PON 0 walks every row and any other PON only that PON's rows. The id is again
	 * the PON index.
	 */
	@Override
	public List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming oltNe, int ponNos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuAutoFindDetailInfo> infoList=new ArrayList<OnuAutoFindDetailInfo>();
		String oid="";
		if(ponNos!=0){
		oid="."+ponNos;
		}
		String[] oids = { gOnuAutoFindDetailPonInx+oid,gOnuAutoFindDetailOnuInx+oid,
				gOnuAutoFindDetailSn+oid,gOnuAutoFindDetailHpw+oid,gOnuAutoFindDetailLoid+oid,gOnuAutoFindDetailPw+oid,
				gOnuAutoFindDetailModel+oid,gOnuAutoFindDetailVersion+oid
		};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		// All eight column cells are fetched before the entry is created. If one column is shorter
		// than column 0, the ArrayIndexOutOfBoundsException comes before the add, and that row is
		// left out rather than partly filled. Only a failure during conversion leaves a partial
		// entry in the list.
		for (int i = 0; i < snmpVarBind.length; i++) {
			try {
				SnmpVarBind ponIndex = columns[0][i];
				SnmpVarBind onuIndex = columns[1][i];
				SnmpVarBind sn = columns[2][i];
				SnmpVarBind hpw = columns[3][i];
				SnmpVarBind loid = columns[4][i];
				SnmpVarBind pw = columns[5][i];
				SnmpVarBind model = columns[6][i];
				SnmpVarBind version = columns[7][i];
				OnuAutoFindDetailInfo info=new OnuAutoFindDetailInfo();
				info.setNe(oltNe);
				infoList.add(info);
				info.setId(SnmpContentUtil.snmpVar2Long(ponIndex.getVariable()));
				info.setFindPon(SnmpContentUtil.snmpVar2Int(ponIndex.getVariable()));
				info.setFindOnu(SnmpContentUtil.snmpVar2Int(onuIndex.getVariable()));
				// trim drops leading and trailing padding from each device string. A null string
				// throws here, and the catch leaves the already-added entry partly filled.
				info.setFindDetailSn(SnmpContentUtil.snmpVar2Str(sn.getVariable()).trim());
				info.setFindDetailHpw(SnmpContentUtil.snmpVar2Str(hpw.getVariable()).trim());
				info.setFindDetailLoid(SnmpContentUtil.snmpVar2Str(loid.getVariable()).trim());
				info.setFindDetailPw(SnmpContentUtil.snmpVar2Str(pw.getVariable()).trim());
				info.setFindDetailModel(SnmpContentUtil.snmpVar2Str(model.getVariable()).trim());
				info.setFindDetailVersion(SnmpContentUtil.snmpVar2Str(version.getVariable()).trim());
			}catch(Exception e){}
		}
		return infoList;
	}

	/**
	 * Returns authentication and running state for one ONU, one PON or every PON. Admin and OMCC
	 * status map through Enable.getEnable, phase status through GponOnuStatus.getOnuAuthMode, and
	 * auth mode through GponOnuAuthMode.getOnuAuthMode. Profile name and auth info stay as text,
	 * and the RTT distance is an int. For example, PON 2 with ONU 5 does nine single gets, PON 2
	 * with ONU 0 walks PON 2's rows, and PON 0 walks the whole table.
	 */
	@Override
	public List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming oltNe, int ponNos,int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuAuthStatusInfo> infoList = new ArrayList<OnuAuthStatusInfo>();
		String oid = "";
		// A single ONU is read only when both PON and ONU are nonzero. An ONU number given with
		// PON 0 is ignored and every row is walked.
		if (ponNos != 0) {
			oid = "." + ponNos;
			if(onuNo!=0){
				// On this path the list holds exactly one entry, built by getOnuAuthInfo, and any
				// exception from those gets or conversions propagates to the caller.
				infoList.add(getOnuAuthInfo(oltNe,ponNos,onuNo));
				return infoList;
			}
		}

		// The nine columns come from the status group (indices, admin, OMCC, phase), the auth
		// group (profile name, mode, info) and the RTT column. They are joined only by position,
		// so row i of each walk must describe the same ONU for the merged entry to be consistent.
		String[] oids = { 
				VSMIBGponONUGlobal.gOnuStaInfoPonInx + oid,
				VSMIBGponONUGlobal.gOnuStaInfoOnuInx + oid,
				VSMIBGponONUGlobal.gOnuStaInfoAdminSta + oid,
				VSMIBGponONUGlobal.gOnuStaInfoOmccSta + oid, 
				VSMIBGponONUGlobal.gOnuStaInfoPhaseSta + oid,
				VSMIBGponONUGlobal.gOnuAuthInfoOnuPName + oid, 
				VSMIBGponONUGlobal.gOnuAuthInfoAuthMode + oid,
				VSMIBGponONUGlobal.gOnuAuthInfoAuthInfo + oid,
				VSMIBGponONUGlobal.gOnuRttDistance + oid };

		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		// There is no try here. A short column or an unconvertible value propagates, and the
		// caller gets no list at all.
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind ponIndex = columns[0][i];
			SnmpVarBind onuIndex = columns[1][i];
			SnmpVarBind adminStatus = columns[2][i];
			SnmpVarBind omccstatus = columns[3][i];
			SnmpVarBind phaseSta = columns[4][i];
			SnmpVarBind profileName = columns[5][i];
			SnmpVarBind authMode = columns[6][i];
			SnmpVarBind authInfo = columns[7][i];
			SnmpVarBind onuRtt = columns[8][i];

			OnuAuthStatusInfo info = new OnuAuthStatusInfo();
			info.setNe(oltNe);
			infoList.add(info);
			// As in the discovery lists, the id is the PON index, so entries from the same PON
			// share an id.
			info.setId(SnmpContentUtil.snmpVar2Long(ponIndex.getVariable()));
			info.setAuthPon(SnmpContentUtil.snmpVar2Int(ponIndex.getVariable()));
			info.setAuthOnu(SnmpContentUtil.snmpVar2Int(onuIndex.getVariable()));
			info.setAdminStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminStatus.getVariable())));
			info.setOmccStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(omccstatus.getVariable())));
			info.setPhaseStatus(GponOnuStatus.getOnuAuthMode(SnmpContentUtil.snmpVar2Int(phaseSta.getVariable())));
			info.setOnuProfileName(SnmpContentUtil.snmpVar2Str(profileName.getVariable()));
			info.setAuthMode(GponOnuAuthMode.getOnuAuthMode(SnmpContentUtil.snmpVar2Int(authMode.getVariable())));
			info.setAuthInfo(SnmpContentUtil.snmpVar2Str(authInfo.getVariable()));
			info.setOnuRttDistance(SnmpContentUtil.snmpVar2Int(onuRtt.getVariable()));

		}
		return infoList;
	}

	/**
	 * Reads the same nine fields as getOnuAuthStatusInfo for a single ONU, with one get per field
	 * at instance ".pon.onu".
	 */
	private OnuAuthStatusInfo getOnuAuthInfo(EqNaming oltNe, int ponNos, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuAuthStatusInfo info = new OnuAuthStatusInfo();
		info.setNe(oltNe);
		// Unlike the walk, this path always uses a two-part instance. For example, PON 2 and ONU 5
		// read ".2.5" from each of the nine columns.
		String oid = "." + ponNos +"." + onuNo;
		SnmpVarBind ponIndex = operator.getSingleValue(VSMIBGponONUGlobal.gOnuStaInfoPonInx + oid);
		SnmpVarBind onuIndex = operator.getSingleValue(VSMIBGponONUGlobal.gOnuStaInfoOnuInx + oid);
		SnmpVarBind adminStatus = operator.getSingleValue(VSMIBGponONUGlobal.gOnuStaInfoAdminSta + oid);
		SnmpVarBind omccstatus = operator.getSingleValue(VSMIBGponONUGlobal.gOnuStaInfoOmccSta + oid);
		SnmpVarBind phaseSta = operator.getSingleValue(VSMIBGponONUGlobal.gOnuStaInfoPhaseSta + oid);
		SnmpVarBind profileName = operator.getSingleValue(VSMIBGponONUGlobal.gOnuAuthInfoOnuPName + oid);
		SnmpVarBind authMode = operator.getSingleValue(VSMIBGponONUGlobal.gOnuAuthInfoAuthMode + oid);
		SnmpVarBind authInfo = operator.getSingleValue(VSMIBGponONUGlobal.gOnuAuthInfoAuthInfo + oid);
		SnmpVarBind onuRtt = operator.getSingleValue(VSMIBGponONUGlobal.gOnuRttDistance + oid);
		
		// Fields are converted the same way as in the walk, so an entry from either path has the
		// same shape; only the NE is set before any get.
		info.setId(SnmpContentUtil.snmpVar2Long(ponIndex.getVariable()));
		info.setAuthPon(SnmpContentUtil.snmpVar2Int(ponIndex.getVariable()));
		info.setAuthOnu(SnmpContentUtil.snmpVar2Int(onuIndex.getVariable()));
		info.setAdminStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminStatus.getVariable())));
		info.setOmccStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(omccstatus.getVariable())));
		info.setPhaseStatus(GponOnuStatus.getOnuAuthMode(SnmpContentUtil.snmpVar2Int(phaseSta.getVariable())));
		info.setOnuProfileName(SnmpContentUtil.snmpVar2Str(profileName.getVariable()));
		info.setAuthMode(GponOnuAuthMode.getOnuAuthMode(SnmpContentUtil.snmpVar2Int(authMode.getVariable())));
		info.setAuthInfo(SnmpContentUtil.snmpVar2Str(authInfo.getVariable()));
		info.setOnuRttDistance(SnmpContentUtil.snmpVar2Int(onuRtt.getVariable()));
		return info;
	}

	@SuppressWarnings("unused")
	private List<OnuAuthStatusInfo> getAllOnuAuthInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuAuthStatusInfo> infoList = new ArrayList<OnuAuthStatusInfo>();
		HashMap<Integer, OnuAuthStatusInfo> infoMap = new HashMap<Integer, OnuAuthStatusInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBGponONUGlobal.gOnuSrvInfoTcontEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				OnuAuthStatusInfo info =new OnuAuthStatusInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					// row.length>0表示他是一行有效的数据
					for (SnmpVarBind svb : row) {
						// 这行记录的oid
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(VSMIBGponONUGlobal.gOnuStaInfoPonInx+".")) {
							// 这个oid下的值
								int oidValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
								info.setAuthPon(oidValue);							
						} 
						else if(oid.startsWith(VSMIBGponONUGlobal.gOnuStaInfoOnuInx + ".")){
							int oidValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAuthOnu(oidValue);
						}
						else if(oid.startsWith(VSMIBGponONUGlobal.gOnuStaInfoAdminSta + ".")){
							int oidValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAdminStatus(Enable.getEnable(oidValue));
						}
						else if(oid.startsWith(VSMIBGponONUGlobal.gOnuStaInfoOmccSta + ".")){
							int oidValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOmccStatus(Enable.getEnable(oidValue));
						}
						else if(oid.startsWith(VSMIBGponONUGlobal.gOnuStaInfoPhaseSta + ".")){
							int oidValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPhaseStatus(GponOnuStatus.getOnuAuthMode(oidValue));
						}
					}
					infoMap.put(info.getAuthPon(), info);
				}
			}
		}
		return infoList;
	}
	
	/**
	 * Adds one ONU by hand through the manual-add group. PON, ONU and auth mode are sent as
	 * integers, profile name, serial number, LOID and password as strings, and then the action
	 * value from the entry's Action enum. All seven fields are staged whatever the auth mode. If
	 * getAction returns null, getValue throws after the seven fields have been written, and the
	 * staged values stay on the device with no action sent.
	 */
	@Override
	public void setOnuManual(EqNaming oltNe, OnuManualInfo addOnuInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Every field goes to the add group's ".0" scalars, and the action is written last.
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddPonInx+".0", new SnmpInt(addOnuInfo.getAuthPon()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddOnuInx+".0", new SnmpInt(addOnuInfo.getAuthOnu()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddAuthMode+".0", new SnmpInt(addOnuInfo.getAuthMode()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddOnuProfile+".0", new SnmpString(addOnuInfo.getOnuProfileName()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddSn+".0", new SnmpString(addOnuInfo.getAddSn()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddLoid+".0", new SnmpString(addOnuInfo.getAddLoid()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddPw+".0", new SnmpString(addOnuInfo.getAddPw()));
		operator.setSingleValue(VSMIBGponONUGlobal.gOnuAddAction+".0", new SnmpInt(addOnuInfo.getAction().getValue()));
	}

	/**
	 * Runs one operation on one ONU through the operation group: PON and ONU are staged in ".0"
	 * scalars and the mapped action code is written after them. For example, actionName
	 * "ActiveOnu" with PON 1 and ONU 4 writes 1, then 4, then action 3.
	 */
	@Override
	public void setGponOnuGlobalRegisterOrUnAuth(EqNaming oltNe, int ponNo, int onuNo, String actionName) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
			operator.setSingleValue(VSMIBGponONUGlobal.gOnuOpPonInx+".0", new SnmpInt(ponNo));
			operator.setSingleValue(VSMIBGponONUGlobal.gOnuOpOnuInx+".0", new SnmpInt(onuNo));
			// Action names are matched case-sensitively: "Register" 1, "UnAuthOnu" 2, "ActiveOnu"
			// 3, "DeactiveOnu" 4. Any other name still writes action 0. A null name throws
			// NullPointerException after PON and ONU are staged but before the action write.
			int onuAction=0;
			if(actionName.equals("Register")){
				 onuAction=1;
			}else if(actionName.equals("UnAuthOnu")){
				 onuAction=2;
			}else if(actionName.equals("ActiveOnu")){
				onuAction=3;
			}else if(actionName.equals("DeactiveOnu")){
				onuAction=4;
			}
			operator.setSingleValue(VSMIBGponONUGlobal.gOnuOpAction+".0", new SnmpInt(onuAction));
		
	}

	/**
	 * Reads the auto-bind rules through VSMIBUtil.getAllTableValues. Each row becomes an
	 * OnuAutoBindCfgInfo with the equipment id and the ONU, line, service, alarm and priority
	 * profile names, all as strings. Pon index and action are not set by this read, so an entry
	 * taken from it needs both before it goes back through setGponOnuAutoBindCfg.
	 */
	@Override
	public List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming oltNe) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids={gOnuAutoBindTEquId,gOnuAutoBindTOnuProfile,
				gOnuAutoBindTLineProfile,gOnuAutoBindTSrvProfile,gOnuAutoBindTAlarmProfile,gOnuAutoBindTPriProfile};
		List<OnuAutoBindCfgInfo> infoList = new ArrayList<OnuAutoBindCfgInfo>();
		// Each row comes back as a map keyed by column OID. A column missing from a row gives null
		// from get, which is passed straight to snmpVar2Str. A null list from VSMIBUtil gives an
		// empty result.
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator,VSMIBGponONUGlobal.gOnuAutoBindEntry, oids);
		if(list!=null){
			for(Map<String, SnmpVar> m:list){
				OnuAutoBindCfgInfo info = new OnuAutoBindCfgInfo();
				info.setGOnuAutoBindEquId(SnmpContentUtil.snmpVar2Str(m.get(VSMIBGponONUGlobal.gOnuAutoBindTEquId)));
				info.setGOnuAutoBindOnuProfile(SnmpContentUtil.snmpVar2Str(m.get(VSMIBGponONUGlobal.gOnuAutoBindTOnuProfile)));
				info.setGOnuAutoBindLineProfile(SnmpContentUtil.snmpVar2Str(m.get(VSMIBGponONUGlobal.gOnuAutoBindTLineProfile)));
				info.setGOnuAutoBindSrvProfile(SnmpContentUtil.snmpVar2Str(m.get(VSMIBGponONUGlobal.gOnuAutoBindTSrvProfile)));
				info.setGOnuAutoBindAlarmProfile(SnmpContentUtil.snmpVar2Str(m.get(VSMIBGponONUGlobal.gOnuAutoBindTAlarmProfile)));
				info.setGOnuAutoBindPriProfile(SnmpContentUtil.snmpVar2Str(m.get(VSMIBGponONUGlobal.gOnuAutoBindTPriProfile)));
				info.setNe(oltNe);
				infoList.add(info);
				}
			}
		return infoList;
	}

	@Override
	public List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The three columns have no instance suffix, so every PON's learn row is read in one call.
		String[] oids = {gOnuAutoLearnPonInx,gOnuAutoLearnSta,gOnuAutoLearnDefaultProfile};
		List<OnuAutoMaticLearnCfgInfo> infoList=new ArrayList<OnuAutoMaticLearnCfgInfo>();
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		// A failing row is skipped whole here, because the entry is added only after all its
		// fields are set.
		for (int i = 0; i < snmpVarBind.length; i++) {
			try {
			SnmpVarBind ponIndex = columns[0][i];
			SnmpVarBind LearnSta = columns[1][i];
			SnmpVarBind DefaultProfile = columns[2][i];
			OnuAutoMaticLearnCfgInfo info = new OnuAutoMaticLearnCfgInfo();
			info.setGOnuAutoLearnSetPonInx(SnmpContentUtil.snmpVar2Int(ponIndex.getVariable()));
			// The learn status goes through Enable.getEnable, and the default profile name stays
			// as text.
			info.setGOnuAutoLearnSta(Enable.getEnable(SnmpContentUtil.snmpVar2Int(LearnSta.getVariable())));
			info.setGOnuAutoLearnDefaultProfile(SnmpContentUtil.snmpVar2Str(DefaultProfile.getVariable()));
			info.setNe(oltNe);
			infoList.add(info);
			}catch(Exception e){
				
			}
		}
		return infoList;
	}

	@Override
	public void setGponOnuGlobalAutoLearn(EqNaming oltNe, List<OnuAutoMaticLearnCfgInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// These writes go straight to the learn-table row indexed by the PON number, with no
		// action object. Status is written before the default profile. A null list throws
		// NullPointerException.
		for (OnuAutoMaticLearnCfgInfo info : datas) {
			// The instance is the PON number itself. For example, PON 4 writes the status to ".4"
			// of the status column and the profile to ".4" of the profile column. The status value
			// comes from the Enable enum on the entry. If the second write fails, the status has
			// changed but the profile has not.
			operator.setSingleValue(gOnuAutoLearnSta + "." + info.getGOnuAutoLearnSetPonInx(),
						new SnmpInt(info.getGOnuAutoLearnSta().getValue()));
			operator.setSingleValue(gOnuAutoLearnDefaultProfile + "." + info.getGOnuAutoLearnSetPonInx(),
						new SnmpString(info.getGOnuAutoLearnDefaultProfile()));
		}
	}

	/**
	 * Applies auto-bind settings entry by entry in list order. Each entry ends with its own action
	 * write, so every entry is staged and committed before the next one starts. An empty list
	 * writes nothing.
	 */
	@Override
	public void setGponOnuAutoBindCfg(EqNaming oltNe, List<OnuAutoBindCfgInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (OnuAutoBindCfgInfo info : datas) {
			// A pon index of -1 writes the global auto-bind group. Any other value confirms a
			// found ONU on that PON through the confirm group, using the same profile fields plus
			// the auth mode.
			int ponNO = info.getPonIndex();
			if (ponNO == -1) {
				operator.setSingleValue(gOnuAutoBindEquId + ".0", new SnmpString(info.getGOnuAutoBindEquId()));
				operator.setSingleValue(gOnuAutoBindOnuProfile + ".0", new SnmpString(info.getGOnuAutoBindOnuProfile()));
				operator.setSingleValue(gOnuAutoBindLineProfile + ".0",new SnmpString(info.getGOnuAutoBindLineProfile()));
				operator.setSingleValue(gOnuAutoBindSrvProfile + ".0", new SnmpString(info.getGOnuAutoBindSrvProfile()));
				operator.setSingleValue(gOnuAutoBindAlarmProfile + ".0",new SnmpString(info.getGOnuAutoBindAlarmProfile()));
				operator.setSingleValue(gOnuAutoBindPriProfile + ".0", new SnmpString(info.getGOnuAutoBindPriProfile()));
				// Only the global case sends the equipment id. The confirm branch sends no
				// equipment id, but it does send the PON id and auth mode that the global group
				// lacks.
				operator.setSingleValue(gOnuAutoBindAction + ".0", new SnmpInt(info.getAction().getValue()));
			} else {
				// For example, pon index 3 stages PON 3 in the confirm group, then the auth mode
				// and the five profile names taken from the auto-bind fields, then the action.
				operator.setSingleValue(gOnuAutoFindOnuConfirmPonId + ".0", new SnmpInt(ponNO));
				operator.setSingleValue(gOnuAutoFindOnuConfirmAuthMode + ".0", new SnmpInt(info.getAuthMode()));
				operator.setSingleValue(gOnuAutoFindOnuConfirmOnuProfile + ".0",new SnmpString(info.getGOnuAutoBindOnuProfile()));
				operator.setSingleValue(gOnuAutoFindOnuConfirmLineProfile + ".0",new SnmpString(info.getGOnuAutoBindLineProfile()));
				operator.setSingleValue(gOnuAutoFindOnuConfirmSrvProfile + ".0",new SnmpString(info.getGOnuAutoBindSrvProfile()));
				operator.setSingleValue(gOnuAutoFindOnuConfirmAlarmProfile + ".0",new SnmpString(info.getGOnuAutoBindAlarmProfile()));
				operator.setSingleValue(gOnuAutoFindOnuConfirmPriProfile + ".0",new SnmpString(info.getGOnuAutoBindPriProfile()));
				operator.setSingleValue(gOnuAutoFindOnuConfirmAction + ".0", new SnmpInt(info.getAction().getValue()));
				}
			}
		}

	/**
	 * Walks the T-CONT service table and returns one entry per row with PON, ONU, T-CONT id,
	 * T-CONT name and DBA profile name. No try guards the loop, so a short column or a failing
	 * conversion ends the call with an exception and no list comes back.
	 */
	@Override
	public List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GOnuCfgTcontInfo> infoList=new ArrayList<GOnuCfgTcontInfo>();
		String oidIndex="";
		// The index is added only when both numbers are nonzero. This differs from the other
		// service-table getters, which drop it only when both are zero. So PON 2 with ONU 0 walks
		// the whole table, not just PON 2.
		if(ponInx!=0&&onuInx!=0){
		oidIndex="."+ponInx+"."+onuInx;
		}
		String[] oids={gOnuSrvInfoTcontPonInx+oidIndex,gOnuSrvInfoTcontOnuInx+oidIndex,
				gOnuSrvInfoTcontId+oidIndex,gOnuSrvInfoTcontName+oidIndex,
				gOnuSrvInfoTcontDbaName+oidIndex};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
			GOnuCfgTcontInfo info=new GOnuCfgTcontInfo();
			SnmpVarBind tcontPonId = columns[0][i];
			SnmpVarBind tcontOnuId = columns[1][i];
			SnmpVarBind tcontId = columns[2][i];
			SnmpVarBind tcontName = columns[3][i];
			SnmpVarBind tcontDbaName = columns[4][i];
			
			// PON and ONU come from the row, so a whole-table walk keeps each T-CONT tagged with
			// its real owner.
			info.setPonIndex(SnmpContentUtil.snmpVar2Int(tcontPonId.getVariable()));
			info.setOnuIndex(SnmpContentUtil.snmpVar2Int(tcontOnuId.getVariable()));
			info.setTcontID(SnmpContentUtil.snmpVar2Int(tcontId.getVariable()));
			info.setTcontName(SnmpContentUtil.snmpVar2Str(tcontName.getVariable()));
			info.setTcontDbaName(SnmpContentUtil.snmpVar2Str(tcontDbaName.getVariable()));
			
			infoList.add(info);
		}
		return infoList;
	}

	@Override
	public void setGponOnuCfgTcont(EqNaming oltNe, List<GOnuCfgTcontInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Entries are written one after another, each ending with its own action.
		for (GOnuCfgTcontInfo info : datas) {
			operator.setSingleValue(gOnuCfgTcontPonInx + ".0", new SnmpInt(info.getPonIndex()));
			operator.setSingleValue(gOnuCfgTcontOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
			operator.setSingleValue(gOnuCfgTcontId + ".0", new SnmpInt(info.getTcontID()));
			operator.setSingleValue(gOnuCfgTcontName + ".0", new SnmpString(info.getTcontName()));
			operator.setSingleValue(gOnuCfgTcontDba + ".0", new SnmpString(info.getTcontDbaName()));
			// The action value comes from the entry's Action enum. For example, PON 1, ONU 2,
			// T-CONT 3 is sent as 1, 2, 3, then the name, the DBA name, and finally the action.
			operator.setSingleValue(gOnuCfgTcontAction + ".0", new SnmpInt(info.getAction().getValue()));
		}
	}

	/**
	 * Walks the GEM port table's eleven columns and turns device sentinels into display text.
	 * Empty or 8 cos, empty or 4 up queue, empty or 8 down queue, and empty traffic profile names
	 * all become "N/A". State 0 or 1 goes through Enable.getEnable. No try guards the loop, so any
	 * failing row ends the whole call.
	 */
	@Override
	public List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex="."+ponInx+"."+onuInx;
		// With both indices 0 the whole table is walked; otherwise only rows under ".pon.onu".
		if(ponInx==0&&onuInx==0){
			oidIndex="";
		}
		String[] oids = { gOnuSrvInfoGemPonInx+oidIndex,gOnuSrvInfoGemOnuInx+oidIndex,
				gOnuSrvInfoGemId+oidIndex,gOnuSrvInfoGemName+oidIndex,gOnuSrvInfoGemTcontId+oidIndex,gOnuSrvInfoGemCos+oidIndex,
				gOnuSrvInfoGemUpTraffic+oidIndex,gOnuSrvInfoGemDnTraffic+oidIndex,gOnuSrvInfoGemUpQId+oidIndex,gOnuSrvInfoGemDnQId+oidIndex,
				gOnuSrvInfoGemState+oidIndex
		};
		List<GOnuCfgGemInfo> infoList=new ArrayList<GOnuCfgGemInfo>();
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			GOnuCfgGemInfo info=new GOnuCfgGemInfo();
			SnmpVarBind gemPonId = columns[0][i];
			SnmpVarBind gemOnuId = columns[1][i];
			SnmpVarBind gemId = columns[2][i];
			SnmpVarBind gemName = columns[3][i];
			SnmpVarBind gemTcontId = columns[4][i];
			SnmpVarBind gemCos = columns[5][i];
			SnmpVarBind gemUpTraffic = columns[6][i];
			SnmpVarBind gemDnTraffic = columns[7][i];
			SnmpVarBind gemUpQId = columns[8][i];
			SnmpVarBind gemDnQId = columns[9][i];
			SnmpVarBind gemState = columns[10][i];
			
			// Indices, GEM id and T-CONT id are kept as ints, and the GEM name as text.
			info.setPonIndex(SnmpContentUtil.snmpVar2Int(gemPonId.getVariable()));
			info.setOnuIndex(SnmpContentUtil.snmpVar2Int(gemOnuId.getVariable()));
			info.setGemID(SnmpContentUtil.snmpVar2Int(gemId.getVariable()));
			info.setGemName(SnmpContentUtil.snmpVar2Str(gemName.getVariable()));
			info.setGemTcontID(SnmpContentUtil.snmpVar2Int(gemTcontId.getVariable()));
			String cosStr=SnmpContentUtil.snmpVar2Str(gemCos.getVariable());
			// An empty cos or cos 8 is shown as "N/A", and other values are shown as read. A
			// non-numeric value throws NumberFormatException out of the method, and the whole list
			// is lost.
			if(cosStr!=null){
				// A null cos string skips this whole block and leaves the cos field unset. Only a
				// non-null string is tested for empty or parsed.
				if(cosStr.equals("")){
					info.setGemCos("N/A");
				}else{
					// For example, cos text "3" parses to 3, and the field is set from a fresh
					// conversion of the same variable, giving "3". Text "8" gives "N/A".
					int cos=Integer.valueOf(cosStr);
					if(cos==8){
						info.setGemCos("N/A");
					}else{
						info.setGemCos(SnmpContentUtil.snmpVar2Str(gemCos.getVariable()));
					}
				}
			}
			
			String upTra=SnmpContentUtil.snmpVar2Str(gemUpTraffic.getVariable());
			// Unlike cos, a null traffic string is not checked here and throws
			// NullPointerException.
			if(upTra.equals("")){
				info.setUpTra("N/A");
			}else{
				// A non-empty traffic profile name is stored as the device reports it. The down
				// direction below follows the same rule.
				info.setUpTra(SnmpContentUtil.snmpVar2Str(gemUpTraffic.getVariable()));
			}
			String dnTra=SnmpContentUtil.snmpVar2Str(gemDnTraffic.getVariable());
			if(dnTra.equals("")){
				info.setDnTra("N/A");
			}else{
				info.setDnTra(SnmpContentUtil.snmpVar2Str(gemDnTraffic.getVariable()));
			}
			
			
			String upQueldStr=SnmpContentUtil.snmpVar2Str(gemUpQId.getVariable());
			// As with cos, a null up-queue string leaves the field unset, and an empty one gives
			// "N/A".
			if(upQueldStr!=null){
				if(upQueldStr.equals("")){
					info.setUpQueld("N/A");
				}else{
				int upQueld=Integer.valueOf(upQueldStr);
				// Up queue 4 and down queue 8 are the values shown as "N/A".
				if(upQueld==4){
					info.setUpQueld("N/A");
				}else{
					info.setUpQueld(SnmpContentUtil.snmpVar2Str(gemUpQId.getVariable()));
					}
				}
			}
			String dnQueldStr=SnmpContentUtil.snmpVar2Str(gemDnQId.getVariable());
			// For example, down-queue text "8" gives "N/A", "2" gives "2", and a null string
			// leaves the field unset.
			if(dnQueldStr!=null){
				if(dnQueldStr.equals("")){
					info.setDnQueld("N/A");
				}else{
				int dnQueld=Integer.valueOf(dnQueldStr);
				if(dnQueld==8){
					info.setDnQueld("N/A");
				}else{
					info.setDnQueld(SnmpContentUtil.snmpVar2Str(gemDnQId.getVariable()));
					}
				}
			}
			
			int statevalue=SnmpContentUtil.snmpVar2Int(gemState.getVariable());
			// Only states 0 and 1 go through Enable.getEnable. Any other state is shown as
			// Disable.
			if((statevalue==0)||(statevalue==1)){
				info.setGemSta(Enable.getEnable(SnmpContentUtil.snmpVar2Int(gemState.getVariable())));
			}else{
				info.setGemSta(Enable.Disable);
			}
			
			// The NE is set only after every field has converted, just before the add.
			info.setNe(oltNe);
			infoList.add(info);
		}
		
		return infoList;
	}

	/**
	 * Creates, changes or deletes GEM ports one entry at a time through the GEM configuration
	 * group. Every branch stages the PON, ONU and GEM id keys first and writes the action last. A
	 * non-delete entry also stages the T-CONT id, name, cos, both traffic profiles, both queue ids
	 * and the state before the action.
	 */
	@Override
	public void setGponOnuCfgGem(EqNaming oltNe, List<GOnuCfgGemInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GOnuCfgGemInfo info : datas) {
			// Delete sends only the keys (PON, ONU, GEM id) and the action.
			if(info.getAction().equals(Action.DELETE)){
				operator.setSingleValue(gOnuCfgGemPonInx + ".0", new SnmpInt(info.getPonIndex()));
				operator.setSingleValue(gOnuCfgGemOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
				operator.setSingleValue(gOnuCfgGemId + ".0", new SnmpInt(info.getGemID()));
				operator.setSingleValue(gOnuCfgGemAction + ".0", new SnmpInt(info.getAction().getValue()));
			}else{
			operator.setSingleValue(gOnuCfgGemPonInx + ".0", new SnmpInt(info.getPonIndex()));
			operator.setSingleValue(gOnuCfgGemOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
			operator.setSingleValue(gOnuCfgGemId + ".0", new SnmpInt(info.getGemID()));
			operator.setSingleValue(gOnuCfgGemTcont + ".0", new SnmpInt(info.getGemTcontID()));
			operator.setSingleValue(gOnuCfgGemName + ".0", new SnmpString(info.getGemName()));
			// Cos and both queue ids must be numeric text here. The getter shows cos 8, up queue 4
			// and down queue 8 as "N/A", which parseInt rejects. Those values have to become
			// numbers again before a save.
			operator.setSingleValue(gOnuCfgGemCos + ".0", new SnmpInt(Integer.parseInt(info.getGemCos())));
			// Traffic profile names are sent as strings, so the "N/A" shown for an empty name goes
			// to the device as the literal text.
			operator.setSingleValue(gOnuCfgGemUpTra + ".0", new SnmpString(info.getUpTra()));
			operator.setSingleValue(gOnuCfgGemDnTra + ".0", new SnmpString(info.getDnTra()));
				operator.setSingleValue(gOnuCfgGemUpQueId + ".0", new SnmpInt(Integer.parseInt(info.getUpQueld())));
				operator.setSingleValue(gOnuCfgGemDnQueId + ".0", new SnmpInt(Integer.parseInt(info.getDnQueld())));
			// The state comes from the entry's Enable enum and is written just before the action.
			operator.setSingleValue(gOnuCfgGemSta + ".0", new SnmpInt(info.getGemSta().getValue()));
			operator.setSingleValue(gOnuCfgGemAction + ".0", new SnmpInt(info.getAction().getValue()));
			}
		}
	}

	/**
	 * Walks the service table and returns one entry for each row with a non-empty service name.
	 * Each entry carries the GEM id, the VLAN mode from VlanMode.getVlanMode, the vlan and cos
	 * lists and the port number. No try guards the loop, so one failing row ends the call.
	 */
	@Override
	public List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex="."+ponInx+"."+onuInx;
		if(ponInx==0&&onuInx==0){
			oidIndex="";
		}
		String[] oids = { gOnuSrvInfoSrvPonInx+oidIndex,gOnuSrvInfoSrvOnuInx+oidIndex,
				gOnuSrvInfoSrvName+oidIndex,gOnuSrvInfoSrvGemId+oidIndex,gOnuSrvInfoSrvVlanMode+oidIndex,
				gOnuSrvInfoSrvVlanList+oidIndex,gOnuSrvInfoSrvCosList+oidIndex,gOnuSrvInfoSrvPort+oidIndex};
		List<GOnuCfgSrvInfo> infoList=new ArrayList<GOnuCfgSrvInfo>();
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			GOnuCfgSrvInfo info=new GOnuCfgSrvInfo();
			SnmpVarBind srvPonId = columns[0][i];
			SnmpVarBind srvOnuId = columns[1][i];
			SnmpVarBind srvNameSV = columns[2][i];
			SnmpVarBind srvGemId = columns[3][i];
			SnmpVarBind srvVlanModeSV = columns[4][i];
			SnmpVarBind srvVlanList = columns[5][i];
			SnmpVarBind srvVlanCosList = columns[6][i];
			SnmpVarBind srvVlanPort = columns[7][i];
			
			// PON and ONU are converted before the name test, but they only take effect for rows
			// that pass it.
			info.setPonIndex(SnmpContentUtil.snmpVar2Int(srvPonId.getVariable()));
			info.setOnuIndex(SnmpContentUtil.snmpVar2Int(srvOnuId.getVariable()));
			String srvName=SnmpContentUtil.snmpVar2Str(srvNameSV.getVariable());
			// Rows with an empty service name are left out of the result. A null name throws
			// NullPointerException.
			if(!srvName.equals("")){
			info.setSrvName(srvName);
			info.setSrvGemID(SnmpContentUtil.snmpVar2Int(srvGemId.getVariable()));
			int srvVlanMode=SnmpContentUtil.snmpVar2Int(srvVlanModeSV.getVariable());
			info.setSrvMode(VlanMode.getVlanMode(srvVlanMode));
			// Vlan mode 2 shows "N/A" for the vlan list and leaves the cos list unset.
			if(srvVlanMode==2){
				info.setSrvVlanList("N/A");
			}else{
				info.setSrvVlanList(SnmpContentUtil.snmpVar2Str(srvVlanList.getVariable()));
				String cosList=SnmpContentUtil.snmpVar2Str(srvVlanCosList.getVariable());
				// A null or empty cos list leaves the cos field unset instead of storing an empty
				// string.
				if(cosList!=null&&!cosList.isEmpty()){
					info.setSrvCosList(cosList);
				}
			}
			// The raw variable text is compared with "N/A" before conversion. A port reported as
			// "N/A" leaves the port field unset.
			if(!srvVlanPort.getVariable().toString().equals("N/A")){
				info.setSrvVlanPort(SnmpContentUtil.snmpVar2Int(srvVlanPort.getVariable()));
			}
			
			info.setNe(oltNe);
			infoList.add(info);
			}
		}
		
		
		return infoList;
	}

	/**
	 * Writes service entries one at a time: PON, ONU, name, VLAN mode and GEM id, then the vlan
	 * and cos lists in mode 1, then port type and port number, then the action. Mode and port type
	 * come from enums on the entry. The port type is read from the entry's SrvPortType, which
	 * getGponOnuCfgSrv does not fill, so an entry from that getter needs it set before a save.
	 */
	@Override
	public void setGponOnuCfgSrv(EqNaming oltNe, List<GOnuCfgSrvInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GOnuCfgSrvInfo info : datas) {
			operator.setSingleValue(gOnuCfgSrvPonInx + ".0", new SnmpInt(info.getPonIndex()));
			operator.setSingleValue(gOnuCfgSrvOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
			operator.setSingleValue(gOnuCfgSrvName + ".0", new SnmpString(info.getSrvName()));
			// The mode value is read once and used both for the write and for the mode-1 test
			// below.
			int srvmodevalue=info.getSrvMode().getValue();
			operator.setSingleValue(gOnuCfgSrvMode + ".0", new SnmpInt(srvmodevalue));
			operator.setSingleValue(gOnuCfgSrvGemId + ".0", new SnmpInt(info.getSrvGemID()));
			// Vlan list and cos list are sent only in mode 1.
			if(srvmodevalue==1){
			operator.setSingleValue(gOnuCfgSrvVlanList + ".0", new SnmpString(info.getSrvVlanList()));
			operator.setSingleValue(gOnuCfgSrvCosList + ".0", new SnmpString(info.getSrvCosList()));
			}
			// For example, port type 2 with port 3 writes 2 and then 3, and port type 0 writes 0
			// and then 0 whatever port the entry holds.
			int portType=info.getSrvPortType().getValue();
			operator.setSingleValue(gOnuCfgSrvPortType + ".0", new SnmpInt(portType));
			// Port type 0 always sends port number 0, whatever the entry holds.
			if(portType!=0){
				operator.setSingleValue(gOnuCfgSrvPortNum + ".0", new SnmpInt(info.getSrvVlanPort()));
			}else{
				operator.setSingleValue(gOnuCfgSrvPortNum + ".0", new SnmpInt(0));
			}
			operator.setSingleValue(gOnuCfgSrvAction + ".0", new SnmpInt(info.getAction().getValue()));
		}
	}

	/**
	 * Walks the service-port table's fourteen columns and turns codes into display text. The set
	 * mode becomes a name, VIDs and user priority of 0 become "N/A", negative cos values become
	 * "N/A", and an empty user ethertype becomes "N/A". All other values become decimal strings.
	 * No try guards the loop, so one failing row ends the whole call.
	 */
	@Override
	public List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex="."+ponInx+"."+onuInx;
		if(ponInx==0&&onuInx==0){
			oidIndex="";
		}
		String[] oids = { gOnuSrvInfoSrvPortPonInx+oidIndex,gOnuSrvInfoSrvPortOnuInx+oidIndex,gOnuSrvInfoSrvPortId+oidIndex,
				gOnuSrvInfoSrvPortGemId+oidIndex,gOnuSrvInfoSrvPortSetMode+oidIndex,gOnuSrvInfoSrvPortDesc+oidIndex,
				gOnuSrvInfoSrvPortBVid+oidIndex,gOnuSrvInfoSrvPortEVid+oidIndex,gOnuSrvInfoSrvPortUPri+oidIndex,
				gOnuSrvInfoSrvPortEType+oidIndex,gOnuSrvInfoSrvPortVid+oidIndex,gOnuSrvInfoSrvPortCos+oidIndex,
				gOnuSrvInfoSrvPortSVid+oidIndex,gOnuSrvInfoSrvPortSCos+oidIndex
				};
		List<GOnuCfgSrvPortInfo> infoList=new ArrayList<GOnuCfgSrvPortInfo>();
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			GOnuCfgSrvPortInfo info=new GOnuCfgSrvPortInfo();
			SnmpVarBind srvPortPonId = columns[0][i];
			SnmpVarBind srvPortOnuId = columns[1][i];
			SnmpVarBind srvPortId = columns[2][i];
			SnmpVarBind srvPortGemId = columns[3][i];
			SnmpVarBind srvPortSetMode = columns[4][i];
			SnmpVarBind srvPortDesc = columns[5][i];
			SnmpVarBind srvPortBVid = columns[6][i];
			SnmpVarBind srvPortEVid = columns[7][i];
			SnmpVarBind srvPortUPri = columns[8][i];
			SnmpVarBind srvPortEType = columns[9][i];
			SnmpVarBind srvPortVid = columns[10][i];
			SnmpVarBind srvPortCos = columns[11][i];
			SnmpVarBind srvPortSVid = columns[12][i];
			SnmpVarBind srvPortSCos = columns[13][i];
			
			info.setPonIndex(SnmpContentUtil.snmpVar2Int(srvPortPonId.getVariable()));
			info.setOnuIndex(SnmpContentUtil.snmpVar2Int(srvPortOnuId.getVariable()));
			info.setSrvPortID(SnmpContentUtil.snmpVar2Int(srvPortId.getVariable()));
			info.setOnuSrvInfoSrvPortGemId(SnmpContentUtil.snmpVar2Int(srvPortGemId.getVariable()));
			
			// For example, code 5 gives "CVlan Range Transparent" and code 9 gives the empty
			// string.
			int portmode=SnmpContentUtil.snmpVar2Int(srvPortSetMode.getVariable());
			String portModeStr="";
			// Mode codes 1 to 8 map to display names; any other code gives an empty string.
			if(portmode==1){
				portModeStr="CVlan";
			}else if(portmode==2){
				portModeStr="CVlan+Etype";
			}else if(portmode==3){
				portModeStr="CVlan+Userdefined Etype";
			}else if(portmode==4){
				portModeStr="CVlan+Priority";
			}else if(portmode==5){
				portModeStr="CVlan Range Transparent";
			}else if(portmode==6){
				portModeStr="Untagged";
			}else if(portmode==7){
				portModeStr="Untagged+Etype";
			}else if(portmode==8){
				portModeStr="Untagged+Userdefined Etype";
			}
			info.setOnuCfgSrvPortSetMode(portModeStr);
			
			info.setOnuCfgSrvPortDesc(SnmpContentUtil.snmpVar2Str(srvPortDesc.getVariable()));
			
			// BVid, EVid, user priority, VID and SVID use 0 for unset and show it as "N/A".
			int bvid=SnmpContentUtil.snmpVar2Int(srvPortBVid.getVariable());
			if(bvid==0){
				info.setOnuCfgSrvPortBVid("N/A");
			}else{
			    // For example, BVid 100 gives "100" and BVid 0 gives "N/A". EVid, user priority,
			    // VID and SVID below follow the same rule.
			    info.setOnuCfgSrvPortBVid(String.valueOf(bvid));
			}
			
			int evid=SnmpContentUtil.snmpVar2Int(srvPortEVid.getVariable());
			if(evid==0){
				info.setOnuCfgSrvPortEVid("N/A");
			}else{
			    info.setOnuCfgSrvPortEVid(String.valueOf(evid));
			}
			
			int upri=SnmpContentUtil.snmpVar2Int(srvPortUPri.getVariable());
			if(upri==0){
				info.setOnuCfgSrvPortUPri("N/A");
			}else{
			    info.setOnuCfgSrvPortUPri(String.valueOf(upri));
			}
			
			// The ethertype column fills the user-ethertype field. A null or empty string shows
			// "N/A", and any other text is stored as read.
			String etypeStr=SnmpContentUtil.snmpVar2Str(srvPortEType.getVariable());
			if(etypeStr!=null&&!etypeStr.isEmpty()){
			   info.setOnuCfgSrvPortUserEtype(SnmpContentUtil.snmpVar2Str(srvPortEType.getVariable()));
			}else{
				info.setOnuCfgSrvPortUserEtype("N/A");
			}
			
			int portvid=SnmpContentUtil.snmpVar2Int(srvPortVid.getVariable());
			if(portvid==0){
				info.setOnuCfgSrvPortVid("N/A");
			}else{
				info.setOnuCfgSrvPortVid(String.valueOf(portvid));
			}
			
			int cos=SnmpContentUtil.snmpVar2Int(srvPortCos.getVariable());
			// Cos marks unset with a negative value, so cos 0 is shown as "0", not "N/A". SCos
			// below follows the same rule.
			if(cos<0){
				info.setOnuCfgSrvPortCos("N/A");
			}else{
				info.setOnuCfgSrvPortCos(String.valueOf(cos));
			}
			
			int svid=SnmpContentUtil.snmpVar2Int(srvPortSVid.getVariable());
			if(svid==0){
				info.setOnuCfgSrvPortSVid("N/A");
			}else{
				info.setOnuCfgSrvPortSVid(String.valueOf(svid));
			}
			
			int scos=SnmpContentUtil.snmpVar2Int(srvPortSCos.getVariable());
			if(scos<0){
				info.setOnuCfgSrvPortSCos("N/A");
			}else{
				info.setOnuCfgSrvPortSCos(String.valueOf(scos));
			}
			info.setNe(oltNe);
			infoList.add(info);
		}
		
		return infoList;
	}

	/**
	 * Writes service-port entries through the service-port configuration group. A non-delete entry
	 * stages the keys, GEM id, numeric set mode and description, then the fields its mode needs,
	 * then the shared VLAN and cos fields unless the mode is 5, then the action. The getter fills
	 * the user-ethertype field, but not the ethertype or user-vlan fields read here for modes 2
	 * and 7 and for modes 1 to 4.
	 */
	@Override
	public void setGponOnuCfgSrvPort(EqNaming oltNe, List<GOnuCfgSrvPortInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GOnuCfgSrvPortInfo info : datas) {
			// Delete sends only PON, ONU, port id, GEM id and the action.
			if(info.getAction().equals(Action.DELETE)){
				operator.setSingleValue(gOnuCfgSrvPortPonInx + ".0", new SnmpInt(info.getPonIndex()));
				operator.setSingleValue(gOnuCfgSrvPortOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
				operator.setSingleValue(gOnuCfgSrvPortId + ".0", new SnmpInt(info.getSrvPortID()));
				operator.setSingleValue(gOnuCfgSrvPortGemId + ".0", new SnmpInt(info.getOnuSrvInfoSrvPortGemId()));
				operator.setSingleValue(gOnuCfgSrvPortAction + ".0", new SnmpInt(info.getAction().getValue()));
			}else{
			operator.setSingleValue(gOnuCfgSrvPortPonInx + ".0", new SnmpInt(info.getPonIndex()));
			operator.setSingleValue(gOnuCfgSrvPortOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
			operator.setSingleValue(gOnuCfgSrvPortId + ".0", new SnmpInt(info.getSrvPortID()));
			operator.setSingleValue(gOnuCfgSrvPortGemId + ".0", new SnmpInt(info.getOnuSrvInfoSrvPortGemId()));
			// The set mode must be the numeric code as text, e.g. "5". getGponOnuCfgSrvPort fills
			// this field with display names such as "CVlan Range Transparent", and Integer.valueOf
			// rejects those with NumberFormatException.
			int setmode=Integer.valueOf(info.getOnuCfgSrvPortSetMode());
			operator.setSingleValue(gOnuCfgSrvPortSetMode + ".0", new SnmpInt(setmode));
			operator.setSingleValue(gOnuCfgSrvPortDesc + ".0", new SnmpString(info.getOnuCfgSrvPortDesc()));
			
			// Modes 1 and 6 need no mode-specific field before the shared fields below.
			if(setmode==1){

			}else if(setmode==2){
				String portEtype=info.getOnuCfgSrvPortEtype();
				// Ethertype "PPPoE" is sent as 1 and any other text as 2. In mode 2 a null
				// ethertype throws NullPointerException; mode 7 skips the write instead.
				if(portEtype.equals("PPPoE")){
					operator.setSingleValue(gOnuCfgSrvPortEtype + ".0", new SnmpInt(1));
				}else{
					operator.setSingleValue(gOnuCfgSrvPortEtype + ".0", new SnmpInt(2));
				}
				
			}else if(setmode==3){
				// Modes 3 and 8 send the user-defined ethertype as a string, taken from the same
				// field the getter fills from the ethertype column.
				operator.setSingleValue(gOnuCfgSrvPortUserEtype + ".0", new SnmpString(info.getOnuCfgSrvPortUserEtype()));
			}else if(setmode==4){
				// Mode 4 needs the user priority as numeric text; for example "5" writes 5. The
				// "N/A" the getter shows for 0 throws NumberFormatException.
				operator.setSingleValue(gOnuCfgSrvPortUPri + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortUPri())));
			}else if(setmode==5){
				// Mode 5 sends the first and last VID of the transparent range. Both must be
				// numeric text, for example "100" and "200", and both are written before the
				// description-independent action.
				operator.setSingleValue(gOnuCfgSrvPortBVid + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortBVid())));
				operator.setSingleValue(gOnuCfgSrvPortEVid + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortEVid())));
			}else if(setmode==6){

			}else if(setmode==7){
				String etypeStr=info.getOnuCfgSrvPortEtype();
				if(etypeStr!=null){
					if(etypeStr.equals("PPPoE")){
						operator.setSingleValue(gOnuCfgSrvPortEtype + ".0", new SnmpInt(1));
					}else{
						operator.setSingleValue(gOnuCfgSrvPortEtype + ".0", new SnmpInt(2));
					}
				}
				
			}else if(setmode==8){
				operator.setSingleValue(gOnuCfgSrvPortUserEtype + ".0", new SnmpString(info.getOnuCfgSrvPortUserEtype()));
			}
			// range-transparent mode (5) sends no VLAN/CoS values
			if(setmode!=5){
				// User vlan is sent only for modes 1 to 4. Modes 6 to 8 still send VID, cos, SVID
				// and SCos. All of these must be numeric text: the "N/A" the getter shows for 0 or
				// for a negative value throws NumberFormatException.
				if((setmode!=6)&&(setmode!=7)&&(setmode!=8)){
					operator.setSingleValue(gOnuCfgSrvPortUserVlan + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortUserVlan())));
				}
				operator.setSingleValue(gOnuCfgSrvPortVid + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortVid())));
				operator.setSingleValue(gOnuCfgSrvPortCos + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortCos())));
				// For example, mode 2 with VID "10", cos "0", SVID "100" and SCos "3" writes 10,
				// 0, 100 and 3 after the user vlan.
				int svlan=Integer.valueOf(info.getOnuCfgSrvPortSVid());
				operator.setSingleValue(gOnuCfgSrvPortSVid + ".0", new SnmpInt(svlan));
				operator.setSingleValue(gOnuCfgSrvPortSCos + ".0", new SnmpInt(Integer.valueOf(info.getOnuCfgSrvPortSCos())));
			}
			// The action is written for every non-delete mode. A code outside 1 to 8 stages no
			// mode-specific field, but it still sends the user vlan and the shared fields.
			operator.setSingleValue(gOnuCfgSrvPortAction + ".0", new SnmpInt(info.getAction().getValue()));
			}
		}
	}

	/**
	 * Walks the port VLAN table and maps mode codes 1 to 5 to transparent, trunk, tag, hybrid and
	 * translate. Each mode fills only the fields it uses, from its own columns, and a priority of
	 * 8 is treated as unset. The port name is stored for every row. No try guards the loop, so one
	 * failing row ends the call.
	 */
	@Override
	public List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex="."+ponInx+"."+onuInx;
		if(ponInx==0&&onuInx==0){
			oidIndex="";
		}
		String[] oids = { gOnuSrvInfoPortVlanPonInx+oidIndex,gOnuSrvInfoPortVlanOnuInx+oidIndex,
				gOnuSrvInfoPortVlanName+oidIndex,gOnuSrvInfoPortVlanMode+oidIndex,
				gOnuSrvInfoPortVlanTPri+oidIndex,gOnuSrvInfoPortVlanList+oidIndex,
				gOnuSrvInfoPortVlanVid+oidIndex,gOnuSrvInfoPortVlanPri+oidIndex,
				gOnuSrvInfoPortVlanTslCVid+oidIndex,gOnuSrvInfoPortVlanTslCPri+oidIndex,
				gOnuSrvInfoPortVlanTslSVid+oidIndex,gOnuSrvInfoPortVlanTslSPri+oidIndex};
		List<GOnuCfgPortVlanInfo> infoList=new ArrayList<GOnuCfgPortVlanInfo>();
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			GOnuCfgPortVlanInfo info=new GOnuCfgPortVlanInfo();
			SnmpVarBind portVlanPonId = columns[0][i];
			SnmpVarBind portVlanOnuId = columns[1][i];
			SnmpVarBind portVlanName = columns[2][i];
			SnmpVarBind portVlanMode = columns[3][i];
			SnmpVarBind portVlanTPri = columns[4][i];
			SnmpVarBind portVlanVList = columns[5][i];
			SnmpVarBind portVlanVid = columns[6][i];
			SnmpVarBind portVlanDefPri = columns[7][i];
			
			SnmpVarBind portVlanTslCVid = columns[8][i];
			SnmpVarBind portVlanTslCPri = columns[9][i];
			SnmpVarBind portVlanTslSVid = columns[10][i];
			SnmpVarBind portVlanTslSPri = columns[11][i];
			
			info.setPonIndex(SnmpContentUtil.snmpVar2Int(portVlanPonId.getVariable()));
			info.setOnuIndex(SnmpContentUtil.snmpVar2Int(portVlanOnuId.getVariable()));
			info.setSrvPPortVlanPortName(SnmpContentUtil.snmpVar2Str(portVlanName.getVariable()));
			
			int portMode=SnmpContentUtil.snmpVar2Int(portVlanMode.getVariable());
			// Every optional field starts as "N/A", so each mode below overwrites only the fields
			// it uses. An unknown mode code leaves the port mode unset and every optional field at
			// "N/A".
			info.setSrvPPortVlanVlanList("N/A");
			info.setSrvPPortVlanTagPri("N/A");
			info.setSrvPPortVlanDVid("N/A");
			info.setSrvPPortVlanDPri("N/A");
			info.setSrvPPortVlanTslCVid("N/A");
			info.setSrvPPortVlanTslCPri("N/A");
			info.setSrvPPortVlanTslSVid("N/A");
			info.setSrvPPortVlanTslSPri("N/A");
			if(portMode==1){
				info.setSrvPPortVlanPortMode("transparent");
			}else if(portMode==2){
				info.setSrvPPortVlanPortMode("trunk");
				// Trunk shows only the vlan list column; the VID and every priority stay "N/A".
				info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(portVlanVList.getVariable()));
			}else if(portMode==3){
				info.setSrvPPortVlanPortMode("tag");
				// Tag mode keeps its single VID in the vlan list field.
				info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(portVlanVid.getVariable()));
				int vlanPri=SnmpContentUtil.snmpVar2Int(portVlanTPri.getVariable());
				// Priority 8 means unset, so the field stays "N/A".
				if(vlanPri!=8){
					info.setSrvPPortVlanTagPri(String.valueOf(vlanPri));
				}
			}else if(portMode==4){
				info.setSrvPPortVlanPortMode("hybrid");
				info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(portVlanVList.getVariable()));
				// Hybrid shows the VID column as the default VID with no 0 or 8 check, so a VID of
				// 0 is shown as "0".
				info.setSrvPPortVlanDVid(String.valueOf(SnmpContentUtil.snmpVar2Int(portVlanVid.getVariable())));
				int defPri=SnmpContentUtil.snmpVar2Int(portVlanDefPri.getVariable());
				if(defPri!=8){
					info.setSrvPPortVlanDPri(String.valueOf(defPri));
				}
			}else if(portMode==5){
				info.setSrvPPortVlanPortMode("translate");
				info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(portVlanVList.getVariable()));
				// Translate mode takes its tag priority from the default-priority column.
				int vlanPri=SnmpContentUtil.snmpVar2Int(portVlanDefPri.getVariable());
				if(vlanPri!=8){
					info.setSrvPPortVlanTagPri(String.valueOf(vlanPri));
				}
				// Translate shows both VIDs as numbers with no zero check, but tests each priority
				// against 8. For example, C-VID 100 with C-priority 8 gives "100" and "N/A".
				int cvlan=SnmpContentUtil.snmpVar2Int(portVlanTslCVid.getVariable());
				info.setSrvPPortVlanTslCVid(String.valueOf(cvlan));
				int svlan=SnmpContentUtil.snmpVar2Int(portVlanTslSVid.getVariable());
				info.setSrvPPortVlanTslSVid(String.valueOf(svlan));
				
				int cpri=SnmpContentUtil.snmpVar2Int(portVlanTslCPri.getVariable());
				if(cpri!=8){
					info.setSrvPPortVlanTslCPri(String.valueOf(cpri));
				}
				int spri=SnmpContentUtil.snmpVar2Int(portVlanTslSPri.getVariable());
				if(spri!=8){
					info.setSrvPPortVlanTslSPri(String.valueOf(spri));
				}
				
			}
			
			info.setNe(oltNe);
			infoList.add(info);
		}
		
		return infoList;
	}

	/**
	 * Writes port VLAN entries one at a time: the keys, vlan type, port type and port id, then the
	 * values that type uses, then the action. Type codes follow the getter's modes: 1 transparent,
	 * 2 trunk, 3 tag, 4 hybrid, 5 translate.
	 */
	@Override
	public void setGponOnuCfgPortVlan(EqNaming oltNe, List<GOnuCfgPortVlanInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GOnuCfgPortVlanInfo collectData : datas) {
			// Delete sends the keys, vlan type, port type, port id and the action, but no vlan
			// values.
			if(collectData.getAction().equals(Action.DELETE)){
				operator.setSingleValue(gOnuCfgSrvPortVlanPonInx + ".0", new SnmpInt(collectData.getPonIndex()));
				operator.setSingleValue(gOnuCfgSrvPortVlanOnuInx + ".0", new SnmpInt(collectData.getOnuIndex()));
				// Vlan type, port type and port id are read from fields that getGponOnuCfgPortVlan
				// does not fill. That getter stores the mode only as a display name. An entry from
				// it therefore needs these three set before a save, including a delete.
				operator.setSingleValue(gOnuCfgPortVlanVlanSetType + ".0", new SnmpInt(collectData.getSrvPPortVlanType()));
				operator.setSingleValue(gOnuCfgPortVlanPortType + ".0", new SnmpInt(collectData.getSrvPPortVlanPort()));
				operator.setSingleValue(gOnuCfgPortVlanPortId + ".0", new SnmpInt(collectData.getSrvPPortVlanPortId()));
				operator.setSingleValue(gOnuCfgPortVlanAction + ".0", new SnmpInt(collectData.getAction().getValue()));
			}else{
			operator.setSingleValue(gOnuCfgSrvPortVlanPonInx + ".0", new SnmpInt(collectData.getPonIndex()));
			operator.setSingleValue(gOnuCfgSrvPortVlanOnuInx + ".0", new SnmpInt(collectData.getOnuIndex()));
			int vlanType=collectData.getSrvPPortVlanType();
			operator.setSingleValue(gOnuCfgPortVlanVlanSetType + ".0", new SnmpInt(vlanType));
			operator.setSingleValue(gOnuCfgPortVlanPortType + ".0", new SnmpInt(collectData.getSrvPPortVlanPort()));
			operator.setSingleValue(gOnuCfgPortVlanPortId + ".0", new SnmpInt(collectData.getSrvPPortVlanPortId()));
			if(vlanType==1){
				//透明
			}else if(vlanType==2){
				//trunk
				operator.setSingleValue(gOnuCfgPortVlanVlanList + ".0", new SnmpString(collectData.getSrvPPortVlanVlanList()));
			}else if(vlanType==3){
				// tag
				operator.setSingleValue(gOnuCfgPortVlanDefVlan + ".0", new SnmpInt(Integer.valueOf(collectData.getSrvPPortVlanVlan())));
				String vlanPri=collectData.getSrvPPortVlanTagPri();
				// "N/A" becomes priority 8, which is the value getGponOnuCfgPortVlan shows as
				// "N/A". So a read followed by a save keeps an unset priority unset. Any other
				// text must parse as an integer, or Integer.valueOf throws NumberFormatException
				// after the keys are already staged.
				if(vlanPri.equals("N/A")){
					operator.setSingleValue(gOnuCfgPortVlanTPri + ".0", new SnmpInt(8));
				}else{
					operator.setSingleValue(gOnuCfgPortVlanTPri + ".0", new SnmpInt(Integer.valueOf(vlanPri)));
				}
			}else if(vlanType==4){
				//hybrid
				operator.setSingleValue(gOnuCfgPortVlanVlanList + ".0", new SnmpString(collectData.getSrvPPortVlanVlanList()));
				// Hybrid takes the default VID from the D-VID field, which the getter fills from
				// the VID column as plain digits, so read values parse here. The default priority
				// maps "N/A" to 8 the same way tag mode does.
				operator.setSingleValue(gOnuCfgPortVlanDefVlan + ".0", new SnmpInt(Integer.valueOf(collectData.getSrvPPortVlanDVid())));
				String defPri=collectData.getSrvPPortVlanDPri();
				if(defPri.equals("N/A")){
					operator.setSingleValue(gOnuCfgPortVlanDefPri + ".0", new SnmpInt(8));
				}else{
					operator.setSingleValue(gOnuCfgPortVlanDefPri + ".0", new SnmpInt(Integer.valueOf(defPri)));
				}
				
			}else if(vlanType==5){
				//translate
				operator.setSingleValue(gOnuCfgPortVlanVlanList + ".0", new SnmpString(collectData.getSrvPPortVlanVlan()));
				collectData.getSrvPPortVlanTagPri();
				// Translate sends C-VID and S-VID as numeric text. In translate mode the getter
				// always fills both with digits, for example "100".
				operator.setSingleValue(gOnuCfgPortVlanCVlan + ".0", new SnmpInt(Integer.valueOf(collectData.getSrvPPortVlanTslCVid())));
				operator.setSingleValue(gOnuCfgPortVlanSVlan + ".0", new SnmpInt(Integer.valueOf(collectData.getSrvPPortVlanTslSVid())));
				
				String cvlanPri=collectData.getSrvPPortVlanTslCPri();
				// Both translate priorities follow the same rule: "N/A" becomes 8 and any other
				// text must parse.
				if(cvlanPri.equals("N/A")){
					operator.setSingleValue(gOnuCfgPortVlanCPri + ".0", new SnmpInt(8));
				}else{
					operator.setSingleValue(gOnuCfgPortVlanCPri + ".0", new SnmpInt(Integer.valueOf(cvlanPri)));
				}
				String svlanPri=collectData.getSrvPPortVlanTslSPri();
				if(svlanPri.equals("N/A")){
					operator.setSingleValue(gOnuCfgPortVlanSPri + ".0", new SnmpInt(8));
				}else{
					operator.setSingleValue(gOnuCfgPortVlanSPri + ".0", new SnmpInt(Integer.valueOf(svlanPri)));
				}
				
			}
			// A type outside 1 to 5 stages only the keys and the port fields before this action.
			operator.setSingleValue(gOnuCfgPortVlanAction + ".0", new SnmpInt(collectData.getAction().getValue()));
		}
	  }
	}

	/**
	 * Reads one ONU's multicast VLAN list as text. Unlike the table getters here, it does one get
	 * and no column walk.
	 */
	@Override
	public List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex="."+ponInx+"."+onuInx;
		if(ponInx==0&&onuInx==0){
			oidIndex="";
		}
		// This does one get only. With both indices 0 the request uses the bare column OID with no
		// instance. The method always returns a one-entry list whose PON and ONU are the
		// arguments, not values read back.
		SnmpVarBind vlanListstr = operator.getSingleValue(gOnuSrvInfoMVlanList + oidIndex);
		List<GOnuCfgMVlanInfo> infoList = new ArrayList<GOnuCfgMVlanInfo>();
		GOnuCfgMVlanInfo info = new GOnuCfgMVlanInfo();
		info.setNe(oltNe);
		info.setPonIndex(ponInx);
		info.setOnuIndex(onuInx);
		info.setOnuCfgMVlanList(SnmpContentUtil.snmpVar2Str(vlanListstr.getVariable()));
		infoList.add(info);
		return infoList;
	}

	@Override
	public void setGponOnuCfgMulVlan(EqNaming oltNe, List<GOnuCfgMVlanInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GOnuCfgMVlanInfo info : datas) {
			// Staged per entry, with the action last.
			operator.setSingleValue(gOnuCfgMVlanPonInx + ".0", new SnmpInt(info.getPonIndex()));
			operator.setSingleValue(gOnuCfgMVlanOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
			operator.setSingleValue(gOnuCfgMVlanList + ".0", new SnmpString(info.getOnuCfgMVlanList()));
			// For example, PON 1, ONU 2 and the list text stage 1, 2 and the list, and then the
			// entry's action value is written.
			operator.setSingleValue(gOnuCfgMVlanAction + ".0", new SnmpInt(info.getAction().getValue()));
		}
	}

	/**
	 * Walks the multicast VLAN strip table and returns PON, ONU, port name and translation list
	 * per row, with the same index rule as the other service getters. Port type and port id, which
	 * setGponOnuCfgMulVlanStrip writes, are not read here. No try guards the loop.
	 */
	@Override
	public List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming oltNe, int ponInx, int onuInx, boolean flag) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex="."+ponInx+"."+onuInx;
		if(ponInx==0&&onuInx==0){
			oidIndex="";
		}
		String[] oids = { gOnuSrvInfoMVlanStripPonInx+oidIndex,gOnuSrvInfoMVlanStripOnuInx+oidIndex,
				gOnuSrvInfoMVlanStripPortName+oidIndex,gOnuSrvInfoMVlanStripTransList+oidIndex};
		List<GOnuCfgMVlanStripInfo> infoList=new ArrayList<GOnuCfgMVlanStripInfo>();
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
			GOnuCfgMVlanStripInfo info=new GOnuCfgMVlanStripInfo();
			SnmpVarBind mVlanStripPonId = columns[0][i];
			SnmpVarBind mVlanStripOnuId = columns[1][i];
			SnmpVarBind mVlanStripPortName = columns[2][i];
			SnmpVarBind mVlanStripTList = columns[3][i];
			
			info.setPonIndex(SnmpContentUtil.snmpVar2Int(mVlanStripPonId.getVariable()));
			info.setOnuIndex(SnmpContentUtil.snmpVar2Int(mVlanStripOnuId.getVariable()));
			info.setOnuCfgMVlanStripTransList(SnmpContentUtil.snmpVar2Str(mVlanStripTList.getVariable()));
			info.setOnuSrvInfoMVlanStripPortName(SnmpContentUtil.snmpVar2Str(mVlanStripPortName.getVariable()));
			info.setNe(oltNe);
			infoList.add(info);
		}
		
		return infoList;
	}

	@Override
	public void setGponOnuCfgMulVlanStrip(EqNaming oltNe, List<GOnuCfgMVlanStripInfo> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GOnuCfgMVlanStripInfo info : datas) {
			// Port type and port id are staged before the list, and the action is written last.
			operator.setSingleValue(gOnuCfgMVlanStripPonInx + ".0", new SnmpInt(info.getPonIndex()));
			operator.setSingleValue(gOnuCfgMVlanStripOnuInx + ".0", new SnmpInt(info.getOnuIndex()));
			operator.setSingleValue(gOnuCfgMVlanStripPortType + ".0", new SnmpInt(info.getOnuCfgMVlanStripPortType()));
			operator.setSingleValue(gOnuCfgMVlanStripPortId + ".0", new SnmpInt(info.getOnuCfgMVlanStripPortId()));
			operator.setSingleValue(gOnuCfgMVlanStripTransList + ".0", new SnmpString(info.getOnuCfgMVlanStripTransList()));
			operator.setSingleValue(gOnuCfgMVlanStripAction + ".0", new SnmpInt(info.getAction().getValue()));
		}
	}

	@Override
	public List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GponOnuBatchUpgradeStatus> infoList=new ArrayList<GponOnuBatchUpgradeStatus>();
		// Reads all rows of the upgrade status table, with no PON filter. Rows that fail
		// conversion are skipped.
		String[] oids = { gOnuUpStatusPonInx,gOnuUpStatusOnuInx,gOnuUpStatusAction,gOnuUpStatusSta,gOnuUpStatusProgress,gOnuUpStatusFailreason,gOnuUpStatusCommitTime};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			try {
				SnmpVarBind ponNo = columns[0][i];
				SnmpVarBind onuNo = columns[1][i];
				SnmpVarBind action = columns[2][i];
				SnmpVarBind statues = columns[3][i];
				SnmpVarBind progress = columns[4][i];
				SnmpVarBind failreason = columns[5][i];
				SnmpVarBind time = columns[6][i];
				
				GponOnuBatchUpgradeStatus info=new GponOnuBatchUpgradeStatus();
				info.setPon(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
				info.setOnu(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
				// The action code maps through OnuUpgradeAction.getCtcUpgrade. Status, progress,
				// failure reason and commit time are kept as device text.
				info.setOnuUpStatusAction(OnuUpgradeAction.getCtcUpgrade(SnmpContentUtil.snmpVar2Int(action.getVariable())));
				info.setOnuStatusProcess(SnmpContentUtil.snmpVar2Str(progress.getVariable()));
				info.setOnuUpStatusCommitTime(SnmpContentUtil.snmpVar2Str(time.getVariable()));
				info.setOnuUpStatusSta(SnmpContentUtil.snmpVar2Str(statues.getVariable()));
				info.setOnuUpStatusFailreason(SnmpContentUtil.snmpVar2Str(failreason.getVariable()));
				infoList.add(info);
			}catch(Exception e){
				
			}
		}
		return infoList;
	}
	/**
	 * Walks the manual upgrade table and returns the image name, PON index and ONU list for each
	 * row with a non-empty ONU list. A row that fails conversion is skipped whole, because it is
	 * added only after every field is set and the test passes.
	 */
	@Override
	public List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GponOnuBatchUpgrade> infoList=new ArrayList<GponOnuBatchUpgrade>();
		String[] oids = { gOnuUpManuInfoImg,gOnuUpManuInfoPonInx,gOnuUpManuInfoOnuList };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
			try {
			SnmpVarBind img = columns[0][i];
			SnmpVarBind ponNo = columns[1][i];
			SnmpVarBind onuList = columns[2][i];
			GponOnuBatchUpgrade info=new GponOnuBatchUpgrade();
			info.setNe(oltNe);
			info.setOnuUpManuImg(SnmpContentUtil.snmpVar2Str(img.getVariable()));
			info.setOnuUpManuPonInx(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
			info.setOnuUpManuOnuList(SnmpContentUtil.snmpVar2Str(onuList.getVariable()));
			// Rows with a null or empty ONU list are dropped.
			if(info.getOnuUpManuOnuList()!=null&&!info.getOnuUpManuOnuList().equals("")){
				infoList.add(info);
			}
			}catch(Exception e){
				
			}
		}
			return infoList;
	}

	@Override
	public List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming oltNe, GponOnuBatchUpgrade info) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GponOnuBatchUpgrade> infoList=new ArrayList<GponOnuBatchUpgrade>();
		// This method has two modes. With isUpgradeLoadFile set, it starts the image load and
		// returns null. Otherwise it returns the image list, which is empty when the device
		// reports none. Callers must check for null.
		if(info.isUpgradeLoadFile()){
			operator.setSingleValue(gOnuUpTftpLoadFileName + ".0", new SnmpString(info.getImageName()));
			// The server address is sent as a string, not as an SnmpIpAddress.
			operator.setSingleValue(gOnuUpTftpLoadFileServer + ".0", new SnmpString(info.getServerIp()));
			operator.setSingleValue(gOnuUpTftpLoadFileAction + ".0", new SnmpInt(1),new int[]{10});
			return null;
		}else{
		// The list path walks a single column of image names, and each entry it returns carries
		// only that name.
		SnmpVarBind[][] columns = operator.getColumns(new String[]{gOnuUpOnuImg});
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
			SnmpVarBind onuImg = columns[0][i];
			GponOnuBatchUpgrade newInfo=new GponOnuBatchUpgrade();
			newInfo.setOnuUpOnuImg(SnmpContentUtil.snmpVar2Str(onuImg.getVariable()));
			infoList.add(newInfo);
		}
		}
		return infoList;
	}

	/**
	 * Starts manual ONU upgrades one entry at a time: image name, PON index and ONU list are
	 * staged, then the mode and action from enums on the entry. Unlike setOnuAutoUgprade, there is
	 * no pause between entries.
	 */
	@Override
	public void setOnuBatchUgprade(EqNaming oltNe, List<GponOnuBatchUpgrade> addInfo) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
			for(GponOnuBatchUpgrade info:addInfo){
			// Each entry is staged in the manual upgrade group, with mode before action and the
			// action last.
			operator.setSingleValue(gOnuUpManuImg + ".0", new SnmpString(info.getOnuUpManuImg()));
			operator.setSingleValue(gOnuUpManuPonInx + ".0", new SnmpInt(info.getOnuUpManuPonInx()));
			operator.setSingleValue(gOnuUpManuOnuList + ".0", new SnmpString(info.getOnuUpManuOnuList()));
			operator.setSingleValue(gOnuUpManuMode + ".0", new SnmpInt(info.getOnuUpManuMode().getValue()));
			operator.setSingleValue(gOnuUpManuAction + ".0", new SnmpInt(info.getOnuUpManuAction().getValue()));
				}
	}
	/**
	 * Stages the equipment id, software version and image name of each auto-upgrade rule, then
	 * writes its action from the entry's enum.
	 */
	@Override
	public void setOnuAutoUgprade(EqNaming oltNe, List<GponOnuAutoUpgradeInfo> addInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (GponOnuAutoUpgradeInfo info : addInfo) {
			operator.setSingleValue(gOnuUpAutoEquId + ".0", new SnmpString(info.getOnuUpAutoEquId()));
			operator.setSingleValue(gOnuUpAutoSwVer + ".0", new SnmpString(info.getOnuUpAutoSwVer()));
			operator.setSingleValue(gOnuUpAutoOnuImg + ".0", new SnmpString(info.getOnuUpAutoOnuImg()));
			operator.setSingleValue(gOnuUpAutoAction + ".0", new SnmpInt(info.getOnuUpAutoAction().getValue()));
			// Each entry is followed by a 100 ms pause, so n entries take at least n × 100 ms,
			// e.g. 20 entries take at least 2 s. An interrupt ends only the current pause, and the
			// loop goes on with the next entry.
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				
				e.printStackTrace();
			}
		}
	}

	@Override
	public List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming oltNe) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GponOnuAutoUpgradeInfo> infoList=new ArrayList<GponOnuAutoUpgradeInfo>();
		// The three columns are walked whole, with no PON or ONU filter, so every auto-upgrade
		// rule on the device is returned.
		String[] oids = { gOnuUpAutoInfoEquId,gOnuUpAutoInfoSwVer,gOnuUpAutoInfoOnuImg };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		// A row that fails conversion is skipped whole, since it is added only after all fields
		// are set.
		for(int i=0;i<snmpVarBind.length;i++){
			try {
			SnmpVarBind equid = columns[0][i];
			SnmpVarBind swVer = columns[1][i];
			SnmpVarBind img = columns[2][i];
			GponOnuAutoUpgradeInfo info=new GponOnuAutoUpgradeInfo();
			info.setOnuUpAutoEquId(SnmpContentUtil.snmpVar2Str(equid.getVariable()));
			info.setOnuUpAutoOnuImg(SnmpContentUtil.snmpVar2Str(img.getVariable()));
			info.setOnuUpAutoSwVer(SnmpContentUtil.snmpVar2Str(swVer.getVariable()));
			infoList.add(info);
			}catch(Exception e){
				
			}
		}
		
		return infoList;
	}

	/**
	 * Reads one UNI port's admin state, loop-detect setting and speed. The PON column is fetched
	 * first as an existence check. The keys in the result come from the arguments, so they are set
	 * even when the port is absent.
	 */
	@Override
	public GOnuCfgPortInfo getGponOnuPortInfo(EqNaming oltNe, int ponNo, int onuNo, int onuPortIndex) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		GOnuCfgPortInfo info=new GOnuCfgPortInfo();
		info.setNe(oltNe);
		info.setPonIndex(ponNo);
		info.setOnuIndex(onuNo);
		info.setOnuPortIndex(onuPortIndex);
		// The instance has three parts, ".pon.onu.port", e.g. PON 1, ONU 2, port 3 gives ".1.2.3".
		String oids=("."+ponNo+"."+onuNo+"."+onuPortIndex);
		SnmpVarBind ponIndex = operator.getSingleValue(gOnuSrvInfoPortPonInx + oids);
		String ponVal = SnmpContentUtil.snmpVar2Str(ponIndex.getVariable());
		// A null value, or the text "null" in any case, returns the entry with only its keys set.
		// State, loop detect and speed then keep their defaults.
		if(ponVal==null||ponVal.equalsIgnoreCase("null")){
			
		}else{
		operator.getSingleValue(gOnuSrvInfoPortOnuInx + oids);
		operator.getSingleValue(gOnuSrvInfoPortOnuPortId + oids);
		SnmpVarBind state = operator.getSingleValue(gOnuSrvInfoPortState + oids);
		SnmpVarBind loop = operator.getSingleValue(gOnuSrvInfoPortLoopDetect + oids);
		SnmpVarBind speed = operator.getSingleValue(gOnuSrvInfoPortSpeed + oids);
		// Admin state, loop detect and speed are stored as raw integer codes, the same form
		// setGponOnuPortInfo writes back.
		info.setAdminStauts(SnmpContentUtil.snmpVar2Int(state.getVariable()));
		info.setLoopDetect(SnmpContentUtil.snmpVar2Int(loop.getVariable()));
		info.setPortSpeed(SnmpContentUtil.snmpVar2Int(speed.getVariable()));
		}
		return info;
	}

	@Override
	public void setGponOnuPortInfo(EqNaming oltNe, GOnuCfgPortInfo info) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oids=".0";
		// Staged in the port group's ".0" scalars, with the numeric action last.
		operator.setSingleValue(gOnuCfgPortPonInx + oids, new SnmpInt(info.getPonIndex()));
		operator.setSingleValue(gOnuCfgPortOnuInx + oids, new SnmpInt(info.getOnuIndex()));
		// For example, PON 1, ONU 2, port 3 stages 1, 2 and 3, then the enable, loop-detect and
		// speed codes as ints, and the action last.
		operator.setSingleValue(gOnuCfgPortId + oids, new SnmpInt(info.getOnuPortIndex()));
		operator.setSingleValue(gOnuCfgPortEnable + oids, new SnmpInt(info.getAdminStauts()));
		operator.setSingleValue(gOnuCfgPortLoopDetect + oids, new SnmpInt(info.getLoopDetect()));
		operator.setSingleValue(gOnuCfgPortSpeed + oids, new SnmpInt(info.getPortSpeed()));
		operator.setSingleValue(gOnuCfgPortAction + oids, new SnmpInt(info.getAction()));
	}

	@Override
	public List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming oltNe, int ponNo, int onuNo, int action) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GOnuCfgIpHostInfo> infos=new ArrayList<GOnuCfgIpHostInfo>();
		String oidIndex="";
		// The instance is added only when both numbers are positive; otherwise the whole table is
		// read.
		if(ponNo>0&&onuNo>0){
		oidIndex="."+ponNo+"."+onuNo;
		}
		// Action 0 reads only the largest iphost id. Any other value walks the iphost table.
		if(action==0){
				SnmpVarBind  maxId= operator.getSingleValue(gOnuSrvInfoiphostMaxIdValue + oidIndex);
				GOnuCfgIpHostInfo info= new GOnuCfgIpHostInfo();
				info.setPonNo(ponNo);
				info.setOnuNo(onuNo);
				info.setNe(oltNe);
				// For example, if the device reports 3, the single returned entry has iphost id 3
				// and the PON and ONU passed in.
				int ipMaxId=SnmpContentUtil.snmpVar2Int(maxId.getVariable());
				info.setIphostId(ipMaxId);
				infos.add(info);
		}else{
		
		String[] oids={gOnuSrvInfoIphostId+oidIndex,gOnuSrvInfoIphostDesc+oidIndex,
				gOnuSrvInfoIphostIpMode+oidIndex,gOnuSrvInfoIphostIpAddr+oidIndex,
				gOnuSrvInfoIphostMask+oidIndex,gOnuSrvInfoIphostGateway+oidIndex,
				gOnuSrvInfoIphostdns1+oidIndex,gOnuSrvInfoIphostdns2+oidIndex};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
			// A row that fails conversion is left out whole, since it is added only after every
			// field is set.
			try {
			SnmpVarBind ipHostId = columns[0][i];
			SnmpVarBind desc = columns[1][i];
			SnmpVarBind ipMode = columns[2][i];
			SnmpVarBind IpAddre = columns[3][i];
			SnmpVarBind mask = columns[4][i];
			SnmpVarBind gateway = columns[5][i];
			SnmpVarBind dns1 = columns[6][i];
			SnmpVarBind dns2 = columns[7][i];
			
			GOnuCfgIpHostInfo info= new GOnuCfgIpHostInfo();
			info.setNe(oltNe);
			// PON and ONU come from the arguments, not from the row. A whole-table walk with 0, 0
			// therefore tags every entry 0, 0.
			info.setPonNo(ponNo);
			info.setOnuNo(onuNo);
			info.setIphostId(SnmpContentUtil.snmpVar2Int(ipHostId.getVariable()));
			info.setIphostDesc(SnmpContentUtil.snmpVar2Str(desc.getVariable()));
			int ipModeInt=SnmpContentUtil.snmpVar2Int(ipMode.getVariable());
			// Only ip mode 1 is DHCP; every other value is shown as Static_IP.
			if(ipModeInt==1){
				info.setModeStr("DHCP");
			}else{
				info.setModeStr("Static_IP");
			}
			info.setIpMode(ipModeInt);
			// Address, mask, gateway and both DNS servers go through snmpVar2IpAddress rather than
			// being kept as raw strings.
			info.setIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddre.getVariable()));
			info.setIpMask(SnmpContentUtil.snmpVar2IpAddress(mask.getVariable()));
			info.setGateway(SnmpContentUtil.snmpVar2IpAddress(gateway.getVariable()));
			info.setDns1(SnmpContentUtil.snmpVar2IpAddress(dns1.getVariable()));
			info.setDns2(SnmpContentUtil.snmpVar2IpAddress(dns2.getVariable()));
			infos.add(info);
			}catch(Exception e){
				
			}
		}
		}
		return infos;
	}

	@Override
	public void setGOnuCfgIpHostInfo(EqNaming oltNe, List<GOnuCfgIpHostInfo> newInfos) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(GOnuCfgIpHostInfo info:newInfos){
		String oids="."+info.getPonNo()+"."+info.getOnuNo();
		// Each entry stages PON, ONU and iphost id first. For example, PON 1, ONU 2, id 1 with
		// action 0 and mode 1 then sends the description, mode 1 and both DNS servers, and finally
		// action 0.
		operator.setSingleValue(gOnuCfgIphostPonInx + ".0", new SnmpInt(info.getPonNo()));
		operator.setSingleValue(gOnuCfgIphostOnuInx + ".0",new SnmpInt(info.getOnuNo()));
		operator.setSingleValue(gOnuCfgIphostId + ".0",new SnmpInt(info.getIphostId()));
		// Action 0 sends the description, the mode and both DNS servers, and sends address, mask
		// and gateway only for mode 2. Any other action sends just the keys and the action.
		if(info.getAction()==0){
			operator.setSingleValue(gOnuCfgIphostDesc + ".0",new SnmpString(info.getIphostDesc()));
			operator.setSingleValue(gOnuCfgIphostIpMode + ".0",new SnmpInt(info.getIpMode()));
			if(info.getIpMode()==2){
				// A static configuration sends address, mask and gateway as SnmpIpAddress values
				// built from the entry's values, so each must be a form SnmpIpAddress accepts.
				operator.setSingleValue(gOnuCfgIphostIpAddr + ".0",new SnmpIpAddress(info.getIpAddress()));
				operator.setSingleValue(gOnuCfgIphostMask + ".0",new SnmpIpAddress(info.getIpMask()));
				operator.setSingleValue(gOnuSrvIphostGateway + ".0",new SnmpIpAddress(info.getGateway()));
			}
			operator.setSingleValue(gOnuSrvIphostdns1 + ".0",new SnmpIpAddress(info.getDns1()));
			operator.setSingleValue(gOnuSrvIphostdns2 + ".0",new SnmpIpAddress(info.getDns2()));
		}
		// The action is a plain int on the entry, not an enum. It is written for every entry as
		// the last step, after whatever fields that action needed.
		operator.setSingleValue(gOnuCfgIphostAction + ".0",new SnmpInt(info.getAction()));
	  }
	}

}
