package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adaptor for the v1600d4 OLT configuration MIB. Each call gets its SNMP operator from the network
 * element's naming. Reads walk a whole table and map columns to beans. Writes set scalar objects
 * one at a time, one SET per field.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor{

	@Override
	public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (LoidList info : loidList) {
			int ponIndex = info.getLoidPonNo();
			// The PON number, LOID and password are written before the action value, one SET each,
			// so the action is applied after the fields it refers to. A null LOID action throws a
			// NullPointerException after the first three fields have already been sent.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.1.0", new SnmpInt(ponIndex));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.2.0", new SnmpString(info.getLoidValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.3.0", new SnmpString(info.getLoidPwd()));			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.4.0", new SnmpInt(info.getLoidAction().getValue()));
		}
	}

	@Override
	public void unAuthOnus(EqNaming neid, Onu[] onus) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		for(Onu onu : onus){
			int onuIndex = onu.getAuthNo();
			// The PON number comes from the ONU's uplink port naming, and the ONU index comes from
			// its auth number.
			int ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			// The PON index is written before the ONU index, each with the extra argument {1}.
			// setAuthOnus writes the same two objects in the same order.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.1.0", new SnmpInt(ponIndex),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.2.0", new SnmpInt(onuIndex), new int[]{1});				
		}
	}
	
	@Override
	public void setAuthOnus(EqNaming oltNe,int pon,int onu){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON is written before the ONU, matching the order used in unAuthOnus.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.1.0", new SnmpInt(pon),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.2.0", new SnmpInt(onu), new int[]{1});	
	}

	@Override
	public List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuTypeInfo> infoList = new ArrayList<OnuTypeInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1");
		// Only the first row is checked for content. An empty walk returns an empty list. The bean
		// is added before it is filled, so a row with no matching columns still gives an entry
		// with default fields.
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				OnuTypeInfo info = new OnuTypeInfo();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						// Each prefix ends with a dot, so column 1 does not also match column 10
						// or later (".1." versus ".10."). Columns with no branch are ignored.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.1.")){
							int onuTypeIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOnuTypeIndex(onuTypeIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.2.")){
							String onuVerdorID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setOnuVerdorId(onuVerdorID);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.3.")){
							String onuModelID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setOnuModelId(onuModelID);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.4.")){
							int onuTpyeLanPortVal = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOnuTpyeLanPortNo(onuTpyeLanPortVal);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.5.")){
							String onuTypeVal = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setOnuTypeValue(onuTypeVal);
						}                                     
						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setOnuTypeInfo(EqNaming ne, List<OnuTypeInfo> onuTypeInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (OnuTypeInfo info : onuTypeInfo) {
			
			// The vendor, model, LAN port count and type value are written first, and the action
			// value is written last. A null action throws a NullPointerException after four fields
			// have already been sent.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.1.0",new SnmpString(info.getOnuVerdorId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.2.0",new SnmpString(info.getOnuModelId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.3.0",new SnmpInt(info.getOnuTpyeLanPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.4.0",new SnmpString(info.getOnuTypeValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.5.0",new SnmpInt(info.getOnuTypeAction().getValue()));
		}

	}

	@Override
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infoList = new ArrayList<OnuAuthInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.12.1");
		// Entries are created even for rows with no varbinds, so the list size matches the row
		// count.
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				OnuAuthInfo info = new OnuAuthInfo();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					// Columns are read by position, not by OID, so row[0]..row[13] must follow the
					// table's column order. A row shorter than the highest index it reaches ends
					// the read with an ArrayIndexOutOfBoundsException.
					int authInfoIndex=SnmpContentUtil.snmpVar2Int(row[0].getVariable());
					info.setAuthInfoIndex(authInfoIndex);
					int authInfoPonNo=SnmpContentUtil.snmpVar2Int(row[1].getVariable());
					info.setAuthInfoPonNo(authInfoPonNo);
					int authInfoOnuNo=SnmpContentUtil.snmpVar2Int(row[2].getVariable());
					info.setAuthInfoOnuNo(authInfoOnuNo);
					int authInfoLlid=SnmpContentUtil.snmpVar2Int(row[3].getVariable());
					info.setAuthInfoLlid(authInfoLlid);
					int lineStatus=SnmpContentUtil.snmpVar2Int(row[4].getVariable());
					info.setLineStatus(LineStatus.getLineStatus(lineStatus));
					String onuMacAddr=SnmpContentUtil.snmpVar2Str(row[5].getVariable());
					info.setOnuMacAddr(onuMacAddr);
					String onuType=SnmpContentUtil.snmpVar2Str(row[6].getVariable());
					onuType=DeviceUtil.getOnuType(onuType);
					info.setOnuType(onuType);
					int exchange=SnmpContentUtil.snmpVar2Int(row[7].getVariable());
					info.setExchange(Exchange.getExchange(exchange));
					int authMode=SnmpContentUtil.snmpVar2Int(row[8].getVariable());
					info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
					String authinfodesc=SnmpContentUtil.snmpVar2Str(row[9].getVariable());
					// The device reports an empty text field as the literal string "NULL". It is
					// stored as "" so callers see no value.
					if(authinfodesc.equals("NULL"))
						authinfodesc="";
					info.setAuthInfoDescription(authinfodesc);
					String authinfoloid=SnmpContentUtil.Snmpvar2MacLike(row[10].getVariable());
					if(authinfoloid.equals("NULL"))
						authinfoloid="";
					info.setauthInfoLoid(authinfoloid);
					String authinfoloidpwd=SnmpContentUtil.snmpVar2Str(row[11].getVariable());
					if(authinfoloidpwd.equals("NULL"))
						authinfoloidpwd="";
					info.setauthInfoLoidPwd(authinfoloidpwd);
					int authinfoRtt=SnmpContentUtil.snmpVar2Int(row[12].getVariable());
					// The raw RTT is scaled by 1.6 and truncated toward zero. For example, 100
					// becomes 160 and 7 becomes 11 (from 11.2).
					info.setAuthInfoRtt((int) (authinfoRtt*1.6));
					// Column 13 is read only when column 6 maps to "UNKNOWN". It gives a second
					// source for the ONU type.
					if(info.getOnuType().equals("UNKNOWN"))
					{
						onuType=SnmpContentUtil.snmpVar2Str(row[13].getVariable());
						onuType=DeviceUtil.getOnuType(onuType);
						info.setOnuType(onuType);
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<VlanConfig> getVlanConfig(EqNaming ne) {
		SnmpOperator operator =  SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<VlanConfig> infoList = new ArrayList<VlanConfig>();
		// Columns are matched by OID prefix, so their order inside a row does not matter here.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				VlanConfig info = new VlanConfig();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.1.")){
							int vlanConfigItem=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanCfgItem(vlanConfigItem);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.2.")){
							String vlanCfgServiceName=SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setServiceName(vlanCfgServiceName);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.3.")){
							int startVid=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setStartVid(startVid);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.4.")){
							int endVid=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setEndVid(endVid);;
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.5.")){
							int upLinkPortNo=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortNo(upLinkPortNo);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.6.")){
							int tagMode=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanTag(TagMode.getTagMode(tagMode));
						}
						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming ne) {
		// The map merges two tables by VLAN id before the list is built.
		HashMap<Integer,VlanIpConfig> infoMap = new HashMap<Integer, VlanIpConfig>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<VlanIpConfig> infoList = new ArrayList<VlanIpConfig>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				VlanIpConfig info = new VlanIpConfig();
				info.setNe(ne);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1.1.")){
							int vlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanId(vlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1.2.")){
							String vlanIP=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setVlanIP(vlanIP);;
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1.3.")){
							String vlanIPMask=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setVlanIPMask(vlanIPMask);
						}
						
					}
				}
				// The map is keyed by VLAN id, so a later row with the same id replaces an earlier
				// one.
				infoMap.put(info.getVlanId(), info);
			}
		}
		// The second table adds the enable state to VLANs already found in the first table. Inside
		// a row, column 1 (the VLAN id) must come before column 2, because the lookup result is
		// held in info.
		SnmpVarBind[][] arpValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.6.2.1");
		if(arpValues.length > 0 && arpValues[0].length > 0){
			for(SnmpVarBind[] row : arpValues){
				VlanIpConfig info = null;
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.1.")){
							int vlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info = infoMap.get(vlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.2.")){
							if(info != null){
								int vlanEnable=SnmpContentUtil.snmpVar2Int(svb.getVariable());
								info.setVlanEnable(Enable.getEnable(vlanEnable));
							}else{
								// The VLAN id is not in the first table, so the rest of this row
								// is skipped and no entry is created for it.
								break;
							}
						}	
					}
				}
			}
		}
		
		// The result follows HashMap iteration order, not the order the device returned the rows
		// in.
		for(Integer index : infoMap.keySet()){
			infoList.add(infoMap.get(index));
		}
		return infoList;
	}

	@Override
	public List<StaticRoute> getStaticRoute(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<StaticRoute> infoList = new ArrayList<StaticRoute>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				StaticRoute info = new StaticRoute();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.1.")){
							int stitem=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setStaticRouteItem(stitem);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.2.")){
							String stip=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setStaticRouteIp(stip);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.3.")){
							String stmask=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setStaticRouteIpMask(stmask);;
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.4.")){
							String stgw=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setStaticRouteIpGw(stgw);
						}						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<VlanQinQ> infoList = new ArrayList<VlanQinQ>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				VlanQinQ info = new VlanQinQ();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.1.")){
							int qinqIndex=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqIndex(qinqIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.2.")){
							int qinqPortId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqPortId(qinqPortId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.3.")){
							int qinqCVlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqCVlanId(qinqCVlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.4.")){
							int qinqSVlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqSVlanId(qinqSVlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.5.")){
							int qinqMode=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqModeSelect(QinqMode.getQinqMode(qinqMode));
						}
						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (VlanConfig info : vlanConfig) {
			
			// Seven scalar fields are set in column order, with the action last. A null tag mode
			// or action throws a NullPointerException partway through, after earlier fields of
			// that entry have been sent.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.1.0",new SnmpInt(info.getVlanCfgItem()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.2.0",new SnmpString(info.getServiceName()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.3.0",new SnmpInt(info.getStartVid()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.4.0",new SnmpInt(info.getEndVid()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.5.0",new SnmpInt(info.getUpLinkPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.6.0",new SnmpInt(info.getVlanTag().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.7.0",new SnmpInt(info.getVlanAction().getValue()));
		}

	}

}
