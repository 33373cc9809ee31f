package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpGroupType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads ONU, WAN connection, unauthenticated ONU and IGMP group tables from the OLT over SNMP,
 * using the operator bound to the given NE. No method here writes to the device.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe,int srvSId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPrivateWanConnInfo> info = new ArrayList<OnuPrivateWanConnInfo>();
		// Holds 29 column OIDs, ending in .1 through .29. Their order fixes the column[k] index of
		// each field below, so inserting or reordering one shifts every later field.
		String oid[] = new String[29];
		oid[0]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.1";
		oid[1]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.2";
		oid[2]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.3";
		oid[3]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.4";
		oid[4]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.5";
		oid[5]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.6";
		oid[6]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.7";
		oid[7]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.8";
		oid[8]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.9";
		oid[9]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.10";
		oid[10]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.11";
		oid[11]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.12";
		oid[12]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.13";
		oid[13]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.14";
		oid[14]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.15";
		oid[15]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.16";
		oid[16]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.17";
		oid[17]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.18";
		oid[18]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.19";
		oid[19]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.20";
		oid[20]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.21";
		oid[21]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.22";
		oid[22]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.23";
		oid[23]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.24";
		oid[24]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.25";
		oid[25]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.26";
		oid[26]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.27";
		oid[27]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.28";
		oid[28]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.29";
		SnmpVarBind [][] column = operator.getColumns(oid);
		SnmpVarBind [] snmpVarBind = column[0];
		// The row count comes from column 0. Rows are matched by position j across all 29 columns,
		// so each column must return its rows in the same order and at least as many of them, or
		// indexing throws.
		for(int j=0;j<snmpVarBind.length;j++){
			SnmpVarBind sId = column[0][j];
			SnmpVarBind idS = column[1][j];
			SnmpVarBind lan = column[2][j];
			SnmpVarBind ssid = column[3][j];
			SnmpVarBind wanModeS = column[4][j];
			SnmpVarBind ConnTypeCfg = column[5][j];
			SnmpVarBind VlanId = column[6][j];
			SnmpVarBind ConnCos = column[7][j];
			SnmpVarBind NatEnable = column[8][j];
			SnmpVarBind ConnModeCfg = column[9][j];
			SnmpVarBind IpAddress = column[10][j];
			SnmpVarBind IpMask = column[11][j];
			SnmpVarBind Gateway = column[12][j];
			SnmpVarBind MasterDns = column[13][j];
			SnmpVarBind SlaveDns = column[14][j];
			SnmpVarBind PppoeProxy = column[15][j];
			SnmpVarBind PppoeUsername = column[16][j];
			SnmpVarBind PppoePassword = column[17][j];
			SnmpVarBind PppoeSerName = column[18][j];
			SnmpVarBind PppoeMode = column[19][j];
			SnmpVarBind QosEnable = column[20][j];
			SnmpVarBind VlanMode = column[21][j];
			SnmpVarBind TranslationEnable = column[22][j];
			SnmpVarBind TranslationVlan = column[23][j];
			SnmpVarBind TranslationCos = column[24][j];
			SnmpVarBind QinqEnable = column[25][j];
			SnmpVarBind QinqTpid = column[26][j];
			SnmpVarBind WanSvlan = column[27][j];
			SnmpVarBind SvlanCos = column[28][j];
			OnuPrivateWanConnInfo infos = new OnuPrivateWanConnInfo();
			infos.setNe(oltNe);
			// The service id is taken from the table row, not from the srvSId argument.
			infos.setSrvId(SnmpContentUtil.snmpVar2Int(sId.getVariable()));
			infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
			// Id and connection index both come from column 1, once parsed as long and once as
			// int.
			infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
			infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
			infos.setPriConnTypeCfg(ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
			infos.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
			infos.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
			infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
			infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
			infos.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
			infos.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
			infos.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
			infos.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
			infos.setPriConnMasterDns(SnmpContentUtil.snmpVar2Str(MasterDns.getVariable()));// ip 地址要转字符串
			infos.setPriConnSlaveDns(SnmpContentUtil.snmpVar2Str(SlaveDns.getVariable()));// ip 地址要转字符串
			infos.setPriConnPppoeProxy(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
			infos.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
			infos.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
			infos.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
			infos.setPriConnPppoeMode(ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
			infos.setPriConnQosEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
			infos.setPriConnVlanMode(ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
			infos.setPriConnTranslationEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
			infos.setPriConnTranslationVlan(SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
			infos.setPriConnTranslationCos(SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
			infos.setPriConnQinqEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
			infos.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
			infos.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
			infos.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
			info.add(infos);
		}
		return info;
	}


	@Override
	public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuNoAuthInfo> infoList= new ArrayList<OnuNoAuthInfo>();
		// Walks the whole table. Each row's varbinds are sorted into fields by their column
		// prefix, so the order of varbinds within a row does not matter.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1");
		// If the table is empty or its first row is empty, an empty list is returned. Any later
		// empty row still adds an OnuNoAuthInfo with all fields left at their defaults.
		if(allTableValues.length>0 && allTableValues[0].length>0){
			for(SnmpVarBind[] row:allTableValues){
				OnuNoAuthInfo info= new OnuNoAuthInfo();
				infoList.add(info);
				if(row.length>0){
					for(SnmpVarBind svb :row){
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps column prefixes from matching longer column
						// numbers. Without it, ".13.1.1" would also match ".13.1.10.x".
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.1.")){
							int index = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setFindIndex(index);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.2.")){
							int ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPonNo(ponNo);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.3.")){
							String mac = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setFindMac(mac);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.4.")){
							int timeOutLlid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setFindTimeOut(timeOutLlid);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.5.")){
							String llid = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setFindLlid(llid);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.6.")){
							String pwd = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setFindPwd(pwd);

						}
					}
				}
			}
		}
		return infoList;
	}


	@Override
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpGroupInfo> infos = new ArrayList<IgmpGroupInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1");
		// Only the first row is checked for emptiness. Every row, even an empty one, still yields
		// an IgmpGroupInfo.
		if(allTableValues.length>0 && allTableValues[0].length>0){
			for(SnmpVarBind[] row:allTableValues){
				IgmpGroupInfo info = new IgmpGroupInfo();
				infos.add(info);
				if(row.length>0){
					for(SnmpVarBind svb :row){
						String oid = svb.getObjectID().toString();
						// As in getOnuNoAuthList, the trailing dot makes each prefix match exactly
						// one column. Varbinds from any other column are ignored.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.1.")){
							int index = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupIndex(index);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.2.")){
							int gVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupGVlan(gVlan);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.3.")){
							String IP = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupIP(IP);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.4.")){
							String port = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupPort(port);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.5.")){
							int type = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupType(IgmpGroupType.getIgmpGroupType(type));

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.6.")){
							int userVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupUserVlan(userVlan);;

						}
					}
				}
			}
		}
		return infos;
	}

	@Override
	public List<OnuAuthInfo> getOnuAuthInfoManageIp(EqNaming ne, List<OnuAuthInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (OnuAuthInfo info : infos) {
			// The row index is ".pon.onu" appended to each column OID. For example, PON 2, ONU 5
			// gives ".2.5".
			String index = "."+info.getAuthInfoPonNo()+"."+info.getAuthInfoOnuNo();
			// ONUs marked busy or offline are skipped, so their manageIp stays as it came in.
			if(info.getExchange().equals("busy")||info.getLineStatus()==LineStatus.Offline){
				continue;
			}
			// when the auth entry can be read, ONUs that have not finished (finish == 0) are skipped
			try{
				// This read only serves as a probe of the auth entry. If it throws, the exception
				// is swallowed, the finish check is bypassed, and the manage IP is still read
				// below.
				operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.1" + index);
				if(info.getFinish()==0){
					continue;
				}
			} catch(Exception e){

			}
			SnmpVarBind manageIPVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.3" + index);
			info.setManageIp(SnmpContentUtil.snmpVar2IpAddress(manageIPVar.getVariable()));
		}
		// Returns the same list it was given, with manageIp filled in place on the entries that
		// were not skipped.
		return infos;
	}

	@Override
	public OnuAuthInfo getOnuAuthInfo(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuAuthInfo info = new OnuAuthInfo();
		info.setNe(ne);
		String index = "."+ponNo+"."+onuNo;
		// Every field is a separate GET on the same ".pon.onu" index, so one ONU costs fourteen
		// requests.
		SnmpVarBind ponNoVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.1" + index);
		SnmpVarBind onuNoVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.2" + index);
		SnmpVarBind llidVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.3" + index);
		SnmpVarBind lineStatusVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.4" + index);
		SnmpVarBind macVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.5" + index);
		SnmpVarBind typeVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.6" + index);
		SnmpVarBind exchangeVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.7" + index);
		SnmpVarBind modeVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.8" + index);
		SnmpVarBind descriptionVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.9" + index);
		SnmpVarBind loidVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.10" + index);
	    SnmpVarBind loidpwdVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.11" + index);
	    SnmpVarBind rttVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.12" + index);
	    SnmpVarBind type2Var = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.13" + index);
	    SnmpVarBind statusVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.14" + index);
		int authInfoPonNo = SnmpContentUtil.snmpVar2Int(ponNoVar.getVariable());
		info.setAuthInfoPonNo(authInfoPonNo);
		int authInfoOnuNo = SnmpContentUtil.snmpVar2Int(onuNoVar.getVariable());
		info.setAuthInfoOnuNo(authInfoOnuNo);

		int authInfoLlid = SnmpContentUtil.snmpVar2Int(llidVar.getVariable());
		info.setAuthInfoLlid(authInfoLlid);

		int lineStatus = SnmpContentUtil.snmpVar2Int(lineStatusVar.getVariable());
		info.setLineStatus(LineStatus.getLineStatus(lineStatus));

		String onuMacAddr = SnmpContentUtil.snmpVar2Str(macVar.getVariable());
		info.setOnuMacAddr(onuMacAddr);

		String onuType = SnmpContentUtil.snmpVar2Str(typeVar.getVariable());
		onuType = DeviceUtil.getOnuType(onuType);
		info.setOnuType(onuType);
		int exchange =SnmpContentUtil.snmpVar2Int(exchangeVar.getVariable());
		info.setExchange(Exchange.getExchange(exchange));
		int authMode =SnmpContentUtil.snmpVar2Int(modeVar.getVariable());
		info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
		String authinfodesc =SnmpContentUtil.snmpVar2Str(descriptionVar.getVariable());//描述信息
		// The device reports an empty description as the literal text "NULL", which is normalised
		// to an empty string. The LOID and LOID password below get the same treatment.
		if(authinfodesc.equals("NULL")){
			authinfodesc="";
		}
		info.setAuthInfoDescription(authinfodesc);
		// LOID is decoded with Snmpvar2MacLike, not with snmpVar2Str like the other text fields.
		String authinfoloid =SnmpContentUtil.Snmpvar2MacLike(loidVar.getVariable());//LOID信息
		if(authinfoloid.equals("NULL")){
			authinfoloid="";
		}
		info.setauthInfoLoid(authinfoloid);
		String authinfoloidpwd =SnmpContentUtil.snmpVar2Str(loidpwdVar.getVariable());//LOID密码信息
		if(authinfoloidpwd.equals("NULL")){
			authinfoloidpwd="";
		}
		info.setauthInfoLoidPwd(authinfoloidpwd);

		int authinfoRtt=SnmpContentUtil.snmpVar2Int(rttVar.getVariable());//RTT
		// The raw RTT is scaled by 1.6 and truncated toward zero by the int cast. For example, 10
		// becomes 16 and 7 becomes 11 (11.2 truncated).
		info.setAuthInfoRtt((int)(authinfoRtt*1.6));
		// Falls back to the second type column only when the first one maps to exactly "UNKNOWN";
		// otherwise the second value is read but not used.
		if(info.getOnuType().equals("UNKNOWN")){
			onuType = SnmpContentUtil.snmpVar2Str(type2Var.getVariable());
			onuType = DeviceUtil.getOnuType(onuType);
			info.setOnuType(onuType);
		}
		int status = SnmpContentUtil.snmpVar2Int(statusVar.getVariable());
		// The finish flag is read back by getOnuAuthInfoManageIp, where 0 makes it skip the manage
		// IP lookup when the auth entry is readable.
		info.setFinish(status);
		return info;
	}

}
