/*
 * Reads and writes OLT VLAN, QinQ, ARP proxy, loopback and IPv6 SLAAC/address settings over SNMP,
 * converting between table columns and the framework's config beans. Each method first resolves an
 * SnmpOperator for the given network element and keeps no state between calls. Read methods fetch
 * several columns at once with getColumns and zip them row by row into one bean per row. Write
 * methods loop over the supplied beans and set the ".0" instance of scalar objects one value at a
 * time, usually ending with an action value, so entries are pushed to the device one after
 * another.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.RoutePrefType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltVlanSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltVlan;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The unqualified OID names used below, such as vlanCfgItem or qinqIndex, resolve to members of
 * the supertypes rather than being declared here.
 */
public class VSOltVlanSbiImpl extends VSMIBOltVlan implements IVSOltVlanSbi {

	@Override
	public void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig) {
		// Each element writes the same ".0" scalars, so entries are sent strictly in list order
		// and each overwrites the previous one's values; the action value is written last for
		// every entry.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanConfig info : vlanConfig){
			operator.setSingleValue(vlanCfgItem+"."+0,new SnmpInt(info.getVlanCfgItem()));
			operator.setSingleValue(serviceName+"."+0,new SnmpString(info.getServiceName()));
			operator.setSingleValue(startVid+"."+0,new SnmpInt(info.getStartVid()));
			operator.setSingleValue(endVid+"."+0,new SnmpInt(info.getEndVid()));
			operator.setSingleValue(upLinkPortNo+"."+0,new SnmpInt(info.getUpLinkPortNo()));
			operator.setSingleValue(vlanTag+"."+0,new SnmpInt(info.getVlanTag().getValue()));
			operator.setSingleValue(vlanAction+"."+0,new SnmpInt(info.getVlanAction().getValue()));
		}
	}

	@Override
	public List<VlanConfig> getVlanConfig(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<VlanConfig> infoList = new ArrayList<VlanConfig>();
		// getColumns returns one array per requested OID in this order, so columns[k][j] is row j
		// of oids[k]. vlanAction is written by setVlanConfig but is not part of this read.
		String[] oids = {vlanConfigItem,vlanCfgServiceName,vlanCfgStartVid,vlanCfgEndVid,vlanCfgUplinkPortNo,vlanCfgTagMode};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		// Row count comes from the first column only; each other column must return at least as
		// many rows, or indexing it throws ArrayIndexOutOfBoundsException.
		for(int j=0;j<snmpVarBinds.length;j++) {
			SnmpVarBind item = columns[0][j];
			SnmpVarBind servName = columns[1][j];
			SnmpVarBind StartId = columns[2][j];
			SnmpVarBind endVid = columns[3][j];
			SnmpVarBind portNo = columns[4][j];
			SnmpVarBind tag = columns[5][j];
			VlanConfig info = new VlanConfig();
			info.setNe(oltNe);
			// The bean is added before its fields are filled; the list holds the reference, so
			// later setters still show up in the result.
			infoList.add(info);
			info.setVlanCfgItem(SnmpContentUtil.snmpVar2Int(item.getVariable()));
			info.setServiceName(SnmpContentUtil.snmpVar2Str(servName.getVariable()));
			info.setStartVid(SnmpContentUtil.snmpVar2Int(StartId.getVariable()));
			info.setEndVid(SnmpContentUtil.snmpVar2Int(endVid.getVariable()));
			info.setUpLinkPortNo(SnmpContentUtil.snmpVar2Int(portNo.getVariable()));
			info.setVlanTag(TagMode.getTagMode(SnmpContentUtil.snmpVar2Int(tag.getVariable())));
		}
		return infoList;
	}
	
	@Override
	public void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanIpConfig info : vlanIpConfig){
			// Each entry writes VLAN id, address, mask and then action to the same scalars, so a
			// list of two entries makes eight sequential sets.
			operator.setSingleValue(vlanId+".0",new SnmpInt(info.getVlanId()));
			operator.setSingleValue(vlanIP+".0",new SnmpIpAddress(info.getVlanIP()));
			operator.setSingleValue(vlanIPMask+".0",new SnmpIpAddress(info.getVlanIPMask()));
			operator.setSingleValue(vlanIPAction+".0",new SnmpInt(info.getVlanIPAction().getValue()));
		}
	}

	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<VlanIpConfig> infoList = new ArrayList<VlanIpConfig>();
		// Only id, address and mask are read back; the action written by setVlanIpConfig has no
		// column here.
		String[] oids = {vlanIdIndex,vlanIPAddr,vlanIPMaskAddr};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++) {
			SnmpVarBind item = columns[0][j];
			SnmpVarBind ip = columns[1][j];
			SnmpVarBind mask = columns[2][j];
			VlanIpConfig info = new VlanIpConfig();
			info.setNe(oltNe);
			infoList.add(info);
			info.setVlanId(SnmpContentUtil.snmpVar2Int(item.getVariable()));
			info.setVlanIP(SnmpContentUtil.snmpVar2IpAddress(ip.getVariable()));
			info.setVlanIPMask(SnmpContentUtil.snmpVar2IpAddress(mask.getVariable()));
			
		}
		return infoList;
	}
	
	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// One global switch, written as the raw value of the Enable constant with no remapping.
		operator.setSingleValue(vlanQinqEn+".0", new SnmpInt(enable.getValue()));
	}
	
	@Override
	public void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanQinQ info : vlanQinQ){
				operator.setSingleValue(qinqPortId+".0",new SnmpInt(info.getQinqPortId()));
				operator.setSingleValue(qinqCVlanId+".0",new SnmpInt(info.getQinqCVlanId()));
				// The OLT type is looked up again for every entry, and the match is a substring
				// test on its string form, so any type name containing "GPON_OLT" takes this
				// branch.
				if(SbiUtils.getOltTypeByNe(ne).toString().contains("GPON_OLT")){
					// Both CoS columns in this branch are always written with the fixed value 8,
					// whatever the bean holds.
					operator.setSingleValue(qinqCCosCfg+".0",new SnmpInt(8));
					operator.setSingleValue(qinqSVlanCfg+".0",new SnmpInt(info.getQinqSVlanId()));
					operator.setSingleValue(qinqSCosCfg+".0",new SnmpInt(8));
					operator.setSingleValue(qinqModeCfg+".0", new SnmpInt(info.getQinqModeSelect().getValue()));
					operator.setSingleValue(qinqActionCfg+".0", new SnmpInt(info.getQinqAction().getValue()));
				}else {
					operator.setSingleValue(qinqSVlanId+".0",new SnmpInt(info.getQinqSVlanId()));
					operator.setSingleValue(qinqModeSelect+".0", new SnmpInt(info.getQinqModeSelect().getValue()));
					operator.setSingleValue(qinqAction+".0", new SnmpInt(info.getQinqAction().getValue()));
				}
		}
	}

	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<VlanQinQ> infoList = new ArrayList<VlanQinQ>();
		String[] oids = null;
		// The column set depends on the same "GPON_OLT" substring test as setVlanQinQ; both
		// variants list five columns in the same order, so the row loop below works for either.
		if(SbiUtils.getOltTypeByNe(oltNe).toString().contains("GPON_OLT")){
			oids = new String[]{qinqIndex,qinqPortIndex,qinqCVlanIndex,qinqSVlan,qinqModes};
		}else {
			oids = new String[]{qinqIndex,qinqPortIndex,qinqCVlanIndex,qinqSVlanIndex,qinqMode};
		}
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpBind = columns[0];
		for(int i=0;i<snmpBind.length;i++) {
			SnmpVarBind Id = columns[0][i];
			SnmpVarBind portIndex = columns[1][i];
			SnmpVarBind cvlan = columns[2][i];
			SnmpVarBind svlan = columns[3][i];
			SnmpVarBind qinqM = columns[4][i];
		
			VlanQinQ info = new VlanQinQ();
			info.setNe(oltNe);
			infoList.add(info);
			info.setQinqIndex(SnmpContentUtil.snmpVar2Int(Id.getVariable()));
			info.setQinqPortId(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
			info.setQinqCVlanId(SnmpContentUtil.snmpVar2Int(cvlan.getVariable()));
			info.setQinqSVlanId(SnmpContentUtil.snmpVar2Int(svlan.getVariable()));
			// Only the mode is read back; the QinQ action written by setVlanQinQ is left unset on
			// the returned beans.
			info.setQinqModeSelect(QinqMode.getQinqMode(SnmpContentUtil.snmpVar2Int(qinqM.getVariable())));
		}
		return infoList;
	}
	
	@Override
	public void setVlan(String[] vlans, String[] portValue, int action, EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String vlanOid ="."+vlans[0];
	
		// Example: vlans {"100","test"} with action 4 writes 4 to newVlanRowStatus.100, then
		// "test" to newVlanName.100, then any non-null port strings. The row-status set comes
		// first so the row is in place before its name and ports are written.
		if(action==4){//ADD
			operator.setSingleValue(newVlanRowStatus+vlanOid,new SnmpInt(4));
			operator.setSingleValue(newVlanName+vlanOid, new SnmpString(vlans[1]));
			if(portValue[0]!=null){
				operator.setSingleValue(newVlanTagPort+vlanOid, new SnmpString(portValue[0]));
			}
			if(portValue[1]!=null){
				operator.setSingleValue(newVlanUntagPort+vlanOid, new SnmpString(portValue[1]));
			}
		}else if(action == 5){//modify
			operator.setSingleValue(newVlanName+vlanOid, new SnmpString(vlans[1]));
			if(portValue[0]!=null){
				operator.setSingleValue(newVlanTagPort+vlanOid, new SnmpString(portValue[0]));
			}
			if(portValue[1]!=null){
				operator.setSingleValue(newVlanUntagPort+vlanOid, new SnmpString(portValue[1]));
			}
		}else if(action==6){//DELETE
			operator.setSingleValue(newVlanRowStatus+vlanOid,new SnmpInt(6));
		}
	
	}
	
	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
		List<VlanConfigInfo> infoList = new ArrayList<VlanConfigInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {newVlanId,newVlanName,newVlanTagPort,newVlanUntagPort};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpBind = columns[0];
		for(int i=0;i<snmpBind.length;i++) {
			SnmpVarBind vlanId = columns[0][i];
			// Despite its name, this local holds the newVlanName column, which is stored as the
			// VLAN name.
			SnmpVarBind vlanstate = columns[1][i];
			SnmpVarBind TagPort = columns[2][i];
			SnmpVarBind UntagPort = columns[3][i];
			VlanConfigInfo info = new VlanConfigInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanId.getVariable()));
			info.setVlanName(SnmpContentUtil.snmpVar2Str(vlanstate.getVariable()));
			info.setVlanTagPort(SnmpContentUtil.snmpVar2Str(TagPort.getVariable()));
			info.setVlanUnTagPort(SnmpContentUtil.snmpVar2Str(UntagPort.getVariable()));
		}
		return infoList;
	}


	@Override
	public List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming oltNe) {
		List<ArpProxyConfigInfo> infoList = new ArrayList<ArpProxyConfigInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Literal OIDs are used here instead of inherited names; the first column is read as the
		// VLAN id and the second as its enable state.
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.1",".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.2"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpBind = columns[0];
		for(int i=0;i<snmpBind.length;i++) {
			SnmpVarBind vlanId = columns[0][i];
			SnmpVarBind vlanstate = columns[1][i];
			ArpProxyConfigInfo info = new ArpProxyConfigInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanId.getVariable()));
			// The raw device integer is passed straight to Enable.getEnable, without the 0-to-2
			// mapping that the write path applies.
			info.setVlanEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vlanstate.getVariable())));
		}
		return infoList;
	}

	@Override
	public void setArpProxyConfigInfo(EqNaming oltNe, List<ArpProxyConfigInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (ArpProxyConfigInfo info : infos) {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.6.1.1.0",new SnmpInt(info.getVlanId()));
			// An Enable value of 0 is sent as 2 and any other value unchanged, so 0 becomes 2 and
			// 1 stays 1.
			int enable = info.getVlanEnable().getValue();
			if(enable==0){
				enable=2;
			}
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.6.1.2.0",new SnmpInt(enable));
		}
	}

	@Override
	public LookBackInfo setLookBackInfo(EqNaming oltNe, LookBackInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		//操作类型：info = null,查询dut操作 ,else修改请求. 
		if(info==null){//查询
			// Each of the four scalars is fetched in a separate getSingleValue call, so a query
			// makes four round trips. The returned bean has no network element set, unlike the
			// beans built by the table reads.
			int status = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(loopbackEn+".0").getVariable());
			int mode = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(loopbackmode+".0").getVariable());
			int time = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(agingTime+".0").getVariable());
			int rangeInt = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(range+".0").getVariable());
			LookBackInfo newInfo = new LookBackInfo();
			newInfo.setAgingTime(time);
			newInfo.setLoopbackEn(Enable.getEnable(status));
			newInfo.setLoopBackMode(mode);
			newInfo.setRange(rangeInt);
			return newInfo;
		}
		// Writing makes four sets in the order enable, mode, aging time, range, and the method
		// then returns null, so callers can only rely on a result in the query case.
		operator.setSingleValue(loopbackEn+".0",new SnmpInt(info.getLoopbackEn().getValue()));
		operator.setSingleValue(loopbackmode+".0",new SnmpInt(info.getLoopBackMode()));
		operator.setSingleValue(agingTime+".0",new SnmpInt(info.getAgingTime()));
		operator.setSingleValue(range+".0",new SnmpInt(info.getRange()));
		return null;
	}

	@Override
	public List<LookBackInfo> getLookBackInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<LookBackInfo> infos = new ArrayList<LookBackInfo>();
		// An empty suffix leaves the OIDs unchanged, so the whole columns are walked rather than a
		// single instance.
		String oid = "";
		String[] oids = {interfaceS+oid,modeS+oid,timeS+oid,srcInterface+oid};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpBind = columns[0];
		for(int i=0;i<snmpBind.length;i++) {
			SnmpVarBind interf = columns[0][i];
			SnmpVarBind modes = columns[1][i];
			SnmpVarBind agingTimes = columns[2][i];
			SnmpVarBind srcInterF = columns[3][i];
			LookBackInfo info = new LookBackInfo();
			info.setNe(oltNe);
			String aTime = SnmpContentUtil.snmpVar2Str(agingTimes.getVariable());
			// Aging time is read as a string and parsed, so a non-numeric value throws
			// NumberFormatException and aborts the whole read.
			info.setAgingTime(Integer.parseInt(aTime));
			int modeInt = SnmpContentUtil.snmpVar2Int(modes.getVariable());
			// Only 0 maps to "noShutdown"; every other mode value, including negative ones, is
			// labelled "shutdown". The numeric mode is kept alongside the label.
			if(modeInt==0){
				info.setLoopBackModeStr("noShutdown");
			}else {
				info.setLoopBackModeStr("shutdown");
			}
			info.setLoopBackMode(modeInt);
			info.setLookBInterface(SnmpContentUtil.snmpVar2Str(interf.getVariable()));
			info.setSrcInterface(SnmpContentUtil.snmpVar2Str(srcInterF.getVariable()));
			infos.add(info);
		}
		return infos;
	}

	@Override
	public void setIPV6_SLAACInfos(EqNaming oltNe, List<SLAACInfo> applyInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid = ".0";
		for(SLAACInfo info : applyInfos){
			// isPrefix chooses which of two groups of scalars is written for this entry. Both
			// groups share the VLAN id written first and the action written last.
			boolean isPrefix = info.isIsPrefix();
			operator.setSingleValue(ipv6SlaacVlanId+oid, new SnmpInt(info.getVlanId()));
			if(isPrefix){
				operator.setSingleValue(ipv6SlaacAddrPrefix+oid, new SnmpString(info.getIpv6Addr()));
				// Prefix length and both lifetimes are sent as SnmpGauge, while the RA parameters
				// below use SnmpInt apart from reachable time.
				operator.setSingleValue(ipv6SlaacPrefixLength+oid, new SnmpGauge(info.getPrefixLength()));
				operator.setSingleValue(ipv6AddrPrefixValidLifeTime+oid, new SnmpGauge(info.getValidLifeTime()));
				operator.setSingleValue(ipv6AddrPrefixPreferrefLifetime+oid, new SnmpGauge(info.getPreferrefLifetime()));
			}else {
				// The three on/off flags follow one rule: 0 is sent as 2 and any other value as 1,
				// so 0 becomes 2, 1 stays 1 and 3 becomes 1.
				operator.setSingleValue(ipv6SlaacSuppressRaEnable+oid, new SnmpInt(info.getRaEnable().getValue() == 0?2 : 1));	
				operator.setSingleValue(ipv6SlaacInt+oid, new SnmpInt(info.getInterval()));
				operator.setSingleValue(ipv6SlaacRALifetime+oid, new SnmpInt(info.getRaLifetime()));
				operator.setSingleValue(ipv6SlaacReachabletime+oid, new SnmpGauge(info.getReachabletime()));
				operator.setSingleValue(ipv6SlaacManaCfgFlag+oid, new SnmpInt(info.getManaCfgFlag().getValue() == 0?2 : 1));
				operator.setSingleValue(ipv6SlaacOtherCfgFlag+oid, new SnmpInt(info.getOtherCfgFlag().getValue() == 0?2 : 1));
				operator.setSingleValue(ipv6SlaacRouterPrefer+oid, new SnmpInt(info.getRouterPrefer().getValue()));
				// An MTU of 0 skips the MTU write, leaving whatever that scalar held before.
				if(info.getPfxMtu()!=0){
					operator.setSingleValue(ipv6SlaacMTU+oid, new SnmpInt(info.getPfxMtu()));
				}
			}
			operator.setSingleValue(ipv6SlaacAction+oid, new SnmpInt(info.getAction()));
		}
	}

	@Override
	public List<SLAACInfo> getIPV6_SLAACInfos(EqNaming oltNe, SLAACInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<SLAACInfo> infos = new ArrayList<SLAACInfo>();
		String[] oids = null;
		if(info.isIsPrefix()){
			oids = new String[]{ipv6SlaacVlanid,ipv6SlaacPrefix,ipv6AddrPfxAdvValidLifetime,ipv6AddrPfxAdvPreferredLifetime};
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpBind = columns[0];
			for(int i=0;i<snmpBind.length;i++) {
				SnmpVarBind vlanID = columns[0][i];
				SnmpVarBind prefix = columns[1][i];
				SnmpVarBind vTime = columns[2][i];
				SnmpVarBind fTime = columns[3][i];
				SLAACInfo newInfo = new SLAACInfo();
				String preStr = SnmpContentUtil.snmpVar2Str(prefix.getVariable());
				// Rows whose prefix is null or empty are dropped before any other column of that
				// row is converted.
				if(preStr==null || preStr.isEmpty()){
					continue;
				}
				newInfo.setVlanId(SnmpContentUtil.snmpVar2Int(vlanID.getVariable()));
				newInfo.setIpv6Addr(preStr);
				String validTime = SnmpContentUtil.snmpVar2Str(vTime.getVariable());
				String PreferredTime = SnmpContentUtil.snmpVar2Str(fTime.getVariable());
				// Both lifetimes are read as strings and parsed, so a non-numeric value throws
				// NumberFormatException and aborts the whole read.
				newInfo.setValidLifeTime(Integer.parseInt(validTime));
				newInfo.setPreferrefLifetime(Integer.parseInt(PreferredTime));
				infos.add(newInfo);
			}
		}else {
			// The nine columns must stay in this order, because the loop below reads them by
			// position 0 to 8.
			oids = new String[]{ipv6SlaacVlanid,ipv6SlaacSuppressRaStatus,ipv6SlaacRaInterval,ipv6SlaacRaLifetime,
					ipv6SlaacReachableTime,ipv6SlaacManaCfgFg,ipv6SlaacOtherCfgFg,ipv6AddrPfxRouterPreference,ipv6AddrPfxMtu};
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpBind = columns[0];
			for(int i=0;i<snmpBind.length;i++) {
				SnmpVarBind vlanId = columns[0][i];
				SnmpVarBind raEnable = columns[1][i];
				SnmpVarBind interval = columns[2][i];
				SnmpVarBind raLifetime = columns[3][i];
				SnmpVarBind reachabletime = columns[4][i];
				SnmpVarBind manaCfgFlag = columns[5][i];
				SnmpVarBind otherCfgFlag = columns[6][i];
				SnmpVarBind routerPrefer = columns[7][i];
				SnmpVarBind pfxMtu = columns[8][i];
				SLAACInfo newInfo = new SLAACInfo();
				int vlanIndex = SnmpContentUtil.snmpVar2Int(vlanId.getVariable());
				newInfo.setVlanId(vlanIndex);
				// Flags are converted with Enable.getEnable from the raw integer, without
				// reversing the 0-to-2 mapping used in setIPV6_SLAACInfos.
				newInfo.setRaEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(raEnable.getVariable())));
				newInfo.setInterval(SnmpContentUtil.snmpVar2Int(interval.getVariable()));
				newInfo.setRaLifetime(SnmpContentUtil.snmpVar2Int(raLifetime.getVariable()));
				newInfo.setReachabletime(SnmpContentUtil.snmpVar2Int(reachabletime.getVariable()));
				newInfo.setManaCfgFlag(Enable.getEnable(SnmpContentUtil.snmpVar2Int(manaCfgFlag.getVariable())));
				newInfo.setOtherCfgFlag(Enable.getEnable(SnmpContentUtil.snmpVar2Int(otherCfgFlag.getVariable())));
				newInfo.setRouterPrefer(RoutePrefType.getValue(SnmpContentUtil.snmpVar2Int(routerPrefer.getVariable())));
				newInfo.setPfxMtu(SnmpContentUtil.snmpVar2Int(pfxMtu.getVariable()));
				// Keeps only the first row seen for each VLAN id through a linear scan of the
				// results so far. Example: rows for VLANs 10, 10, 20 give two beans, the first row
				// for VLAN 10 and the row for VLAN 20.
				boolean isLike = true;
				for(SLAACInfo info2 : infos){
					int vlan2 = info2.getVlanId();
					if(vlanIndex==vlan2){
						isLike = false;
						break;
					}
				}
				if(isLike){
					infos.add(newInfo);
				}
			}
		}
		return infos;
	}

	@Override
	public List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<Ipv6VlanInfo> infos = new ArrayList<Ipv6VlanInfo>();
		String oid = "";
		// The empty suffix keeps these as whole-column OIDs; the inherited names are used here,
		// before the locals of the same names declared in the loop hide them.
		String[] oids = {ipv6Vlanid+oid,ipv6AddrIndex+oid,ipv6Address+oid,ipv6AddrPfxLen+oid,ipv6AddrPrefixDescr+oid};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpBind = columns[0];
		for(int i=0;i<snmpBind.length;i++) {
			// These locals share names with the inherited OID fields and hide them for the rest of
			// the loop body, so inside the loop these names refer to row values, not OIDs.
			SnmpVarBind ipv6Vlanid = columns[0][i];
			SnmpVarBind ipv6AddrIndex = columns[1][i];
			SnmpVarBind ipv6Address = columns[2][i];
			SnmpVarBind ipv6AddrPfxLen = columns[3][i];
			SnmpVarBind ipv6AddrPrefixDescr = columns[4][i];
			Ipv6VlanInfo info = new Ipv6VlanInfo();
			info.setNe(oltNe);
			info.setIpv6Vlanid(SnmpContentUtil.snmpVar2Int(ipv6Vlanid.getVariable()));
			info.setIpv6AddrIndex(SnmpContentUtil.snmpVar2Int(ipv6AddrIndex.getVariable()));
			info.setIpv6Address(SnmpContentUtil.snmpVar2Str(ipv6Address.getVariable()));
			info.setIpv6AddrPfxLen(SnmpContentUtil.snmpVar2Int(ipv6AddrPfxLen.getVariable()));
			info.setIpv6AddrPrefixDescr(SnmpContentUtil.snmpVar2Str(ipv6AddrPrefixDescr.getVariable()));
			infos.add(info);
		}
		return infos;
	}

	@Override
	public void setIpv6VlanInfo(EqNaming oltNe, List<Ipv6VlanInfo> list) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(Ipv6VlanInfo info : list){
			// The write columns vlanid, ipv6Addr, ipv6AddrPlen and ipv6AddrAction differ from the
			// columns read in getIpv6VlanInfo. intValue() unboxes the VLAN id and prefix length,
			// so a null in either throws NullPointerException before the entry is written.
			operator.setSingleValue(vlanid+".0", new SnmpInt(info.getIpv6Vlanid().intValue()));
			operator.setSingleValue(ipv6Addr+".0", new SnmpString(info.getIpv6Address()));
			operator.setSingleValue(ipv6AddrPlen+".0", new SnmpInt(info.getIpv6AddrPfxLen().intValue()));
			operator.setSingleValue(ipv6AddrAction+".0", new SnmpInt(info.getIpv6AddrAction().getValue()));
		}
	}
}
