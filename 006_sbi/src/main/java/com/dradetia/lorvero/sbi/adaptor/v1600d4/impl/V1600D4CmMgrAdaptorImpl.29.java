package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsCodecMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsServState;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor
{
	@Override
	public void deRegisterOnu(EqNaming oltNe, int ponNo, int onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
    	// PON and ONU go out as two separate calls, PON first. If the second call throws, the
    	// first value has already been written.
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.1.0", new SnmpInt(ponNo), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.2.0", new SnmpInt(onu), new int[]{1});
	}

	@Override
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe, OnuParam onuParam) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// The row index is PON then auth number, e.g. PON 2, auth 5 gives ".2.5".
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();

		SnmpVarBind pon = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.1" + index);
		SnmpVarBind onu = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.2" + index);
		SnmpVarBind upFirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.3" + index);
		SnmpVarBind upCirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.4" + index);
		SnmpVarBind upPirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.5" + index);
		SnmpVarBind upWeightSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.6" + index);

		// The downstream values come from a separate table under the same index, using its columns
		// 3 and 4.
		SnmpVarBind dnPirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.24.1.3" + index);
		SnmpVarBind dnWeightSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.24.1.4" + index);

		OnuStormLimitInfo info = new OnuStormLimitInfo();
		info.setNe(oltNe);
		// PON and ONU numbers are taken from the device reply, not copied from onuParam.
		info.setPonNo(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setOnuUpstreamFir(SnmpContentUtil.snmpVar2Int(upFirSvb.getVariable()));
		info.setOnuUpstreamCir(SnmpContentUtil.snmpVar2Int(upCirSvb.getVariable()));
		info.setOnuUpstreamPir(SnmpContentUtil.snmpVar2Int(upPirSvb.getVariable()));
		info.setOnuUpstreamWeight(SnmpContentUtil.snmpVar2Int(upWeightSvb.getVariable()));

		info.setOnuDownsteamPir(SnmpContentUtil.snmpVar2Int(dnPirSvb.getVariable()));
		info.setOnuDownsteamWeight(SnmpContentUtil.snmpVar2Int(dnWeightSvb.getVariable()));

		return info;
	}

	@Override
	public void setOnuStreamLimitInfo(EqNaming oltNe, OnuStormLimitInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// 上行
		if(info.getUpstreamAction() == 1){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.3.0", new SnmpInt(info.getOnuUpstreamFir()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.4.0", new SnmpInt(info.getOnuUpstreamCir()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.5.0", new SnmpInt(info.getOnuUpstreamPir()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.6.0", new SnmpInt(info.getOnuUpstreamWeight()), new int[]{1});
		}
		// PON, ONU and action are always written, even when the action is not 1. The rate values
		// above are sent only when the action is 1, and the action is the last value written in
		// this group.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.7.0", new SnmpInt(info.getUpstreamAction()), new int[]{1});
		
    	// 下行
    	if(info.getDownstreamAction() == 1){
    		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.3.0", new SnmpInt(info.getOnuDownsteamPir()), new int[]{1});
    		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.4.0", new SnmpInt(info.getOnuDownsteamWeight()), new int[]{1});
    	}
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.5.0", new SnmpInt(info.getDownstreamAction()), new int[]{1});
	}

	@Override
	public void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try{
        	String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.4.0"};
        	// The third value selects the operation: 1 here, 2 for deregister, 3 for reset; the
        	// fourth is always 1. All four values go out in one setValues call on the same four
        	// OIDs.
        	SnmpVar[] vars = {new SnmpInt(onuParam.getPonPortNo()), new SnmpInt(onuParam.getAuthNo()), new SnmpInt(1), new SnmpInt(1)};
        	operator.setValues(oids, vars, new int[]{1});
        }catch (Exception e) {
        	SbiContext.getLogger().error("[error] setOnuVoipIadReregister ", e);
        }
	}
	
	@Override
	public void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try{
        	String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.4.0"};
        	SnmpVar[] vars = {new SnmpInt(onuParam.getPonPortNo()), new SnmpInt(onuParam.getAuthNo()), new SnmpInt(2), new SnmpInt(1)};
        	operator.setValues(oids, vars, new int[]{1});
        }catch (Exception e) {
        	SbiContext.getLogger().error("[error] setOnuVoipIadDeregister ", e);
        }

	}
	
	@Override
	public void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		try{
        	String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.4.0"};
        	SnmpVar[] vars = {new SnmpInt(onuParam.getPonPortNo()), new SnmpInt(onuParam.getAuthNo()), new SnmpInt(3), new SnmpInt(1)};
        	operator.setValues(oids, vars, new int[]{1});
        }catch (Exception e) {
        	SbiContext.getLogger().error("[error] setOnuVoipIadReset ", e);
        }

	}
	
	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe,int portNo, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();
		
		// The row index adds the port number as a third part, e.g. PON 1, ONU 3, port 2 gives
		// ".1.3.2".
		String index = "."+ponNo+"."+onuNo+"."+portNo;
		
		SnmpVarBind voipPortManageSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.2.1.4" + index);
		// The manage flag comes from one table; status, service state and codec come from another
		// under the same index.
		SnmpVarBind portStatusSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.4.1.4" + index);
		SnmpVarBind servStateSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.4.1.5" + index);
		SnmpVarBind codecModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.4.1.6" + index);
		
		OnuVoipPotsInfo info = new OnuVoipPotsInfo();
		
		EqNaming portNaming = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		
		info.setNe(portNaming);
		// PON and ONU are copied from onuParam rather than read back from the device.
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setOnuVoipPot(portNo);
		
		info.setVoipPortManage(Enable.getEnable(SnmpContentUtil.snmpVar2Int(voipPortManageSvb.getVariable())));
		info.setPortStatus(OnuVoipPotsStatus.getOnuVoipPotsStatus(SnmpContentUtil.snmpVar2Int(portStatusSvb.getVariable())));
		info.setServState(OnuVoipPotsServState.getOnuVoipPotsServState(SnmpContentUtil.snmpVar2Int(servStateSvb.getVariable())));
		info.setCodecMode(OnuVoipPotsCodecMode.getOnuVoipPotsCodecMode(SnmpContentUtil.snmpVar2Int(codecModeSvb.getVariable())));
		
		return info;
	}
	
	@Override
	public void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		try{
			String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.4.0"};
			// Only the manage flag is changed; port status, service state and codec mode in info
			// are not written. A null getVoipPortManage() throws inside the try and is only
			// logged.
			SnmpVar[] vars = {new SnmpInt(info.getPonNo()), new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuVoipPot()), new SnmpInt(info.getVoipPortManage().getValue())};
			operator.setValues(oids, vars, new int[]{1});
		}catch (Exception e) {
			SbiContext.getLogger().error("[error] setOnuVoipPotsInfo ", e);
		}
		
	}
	
	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();
		
		// IAD rows are indexed per ONU only, without a port part, e.g. ".2.5".
		String index = "."+ponNo+"."+onuNo;
		
		SnmpVarBind macAddreSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.3" + index);
		SnmpVarBind protocolSupportSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.4" + index);
		SnmpVarBind softVersionSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.5" + index);
		SnmpVarBind softTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.6" + index);
		SnmpVarBind userCountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.7" + index);
		
		OnuVoipIadInfo info = new OnuVoipIadInfo();
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		
		info.setMacAddr(SnmpContentUtil.snmpVar2Str(macAddreSvb.getVariable()));
		info.setProtocolSupport(OnuVoipIadSupport.getOnuVoipIadSupport(SnmpContentUtil.snmpVar2Int(protocolSupportSvb.getVariable())));
		info.setSoftVersion(SnmpContentUtil.snmpVar2Str(softVersionSvb.getVariable()));
		info.setSoftTime(SnmpContentUtil.snmpVar2Str(softTimeSvb.getVariable()));
		info.setUserCount(SnmpContentUtil.snmpVar2Int(userCountSvb.getVariable()));
		
		return info;
	}
	
	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.3.0", new SnmpInt(info.getDigBlockNum()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.4.0", new SnmpInt(info.getDigMapId()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.5.0", new SnmpString(info.getDigitMap()), new int[]{1});		
    	// Six separate writes with the action value last, so the digit settings are already
    	// written when the action goes out. No catch here, so a failure propagates after the
    	// earlier values are set.
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.6.0", new SnmpInt(info.getSipDigitAction()), new int[]{1});		
	}

	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe,OnuProfileType profileType){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1.1", ".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1.2", ".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1.3"};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		// Rows are paired by position across columns. The loop is bounded by the type column, so
		// the id column must be at least as long. Column 0 is fetched but not read.
		SnmpVarBind[] typeVarBinds = columns[1];
		SnmpVarBind[] idVarBinds = columns[2];
		
		List<ProfileEdit> list = new ArrayList<ProfileEdit>();
		
		for (int j = 0; j < typeVarBinds.length; j++) {
			SnmpVarBind typeVar = typeVarBinds[j];
			SnmpVarBind profileIdVar = idVarBinds[j];
			
			ProfileEdit info = new ProfileEdit();
			info.setNe(oltNe);
			info.setProfileType(OnuProfileType.getOnuProfileType(SnmpContentUtil.snmpVar2Int(typeVar.getVariable())));
			info.setProfileId(SnmpContentUtil.snmpVar2Int(profileIdVar.getVariable()));
			// The display name is built from the id, e.g. id 3 gives "Template:3".
			info.setProfileName("Template:" + SnmpContentUtil.snmpVar2Int(profileIdVar.getVariable()));
			
			list.add(info);
		}
		
		List<ProfileEdit> typeList = new ArrayList<ProfileEdit>();
		// The whole table is read and then filtered. An empty table, or no row of the requested
		// type, returns an empty list.
		for (ProfileEdit info : list) {
			if(info.getProfileType() == profileType){
				typeList.add(info);
			}
		}
		
		return typeList;
	}
	
	@Override
	public void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.1.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.1.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.1.3.0"};
		// getProfileType() must be non-null; the three values are sent together in one setValues
		// call.
		SnmpVar[] vars = {new SnmpInt(profileEdit.getProfileType().getValue()), new SnmpInt(profileEdit.getProfileId()), new SnmpInt(profileEdit.getProfileAction())};
		operator.setValues(oids, vars, new int[]{1});
	}
	
	@Override
	public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.7.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.4.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.5.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.6.0"};
		// The ONU type is sent as a string and the rest as integers, in the same order as the OIDs
		// above. getAutoBindAction() must be non-null.
		SnmpVar[] vars = {new SnmpInt(info.getDbaProfileNo()), new SnmpInt(info.getSrvProfileNo()), new SnmpInt(info.getVoipProfileNo()), new SnmpInt(info.getAlarmProfileNo()), new SnmpString(info.getOnuType()), new SnmpInt(info.getAutoBindAction().getValue())};
		operator.setValues(oids, vars, new int[]{1});
	}

	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.1", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.2", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.3", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.4", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.5", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.6"};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		// Columns 1 to 5 are paired by row position, bounded by the dba column. The binding action
		// is not read back, so it stays unset on each returned object.
		SnmpVarBind[] dbaVarBinds = columns[1];
		SnmpVarBind[] srvVarBinds = columns[2];
		SnmpVarBind[] voipVarBinds = columns[3];
		SnmpVarBind[] alarmVarBinds = columns[4];
		SnmpVarBind[] onuTypeVarBinds = columns[5];
		
		List<ProfileAutoBinding> infos = new ArrayList<ProfileAutoBinding>();
		
		for (int j = 0; j < dbaVarBinds.length; j++) {
			SnmpVarBind dbaVar = dbaVarBinds[j];
			SnmpVarBind srvVar = srvVarBinds[j];
			SnmpVarBind voipVar = voipVarBinds[j];
			SnmpVarBind alarmVar = alarmVarBinds[j];
			SnmpVarBind onuTypeVar = onuTypeVarBinds[j];	
			
			ProfileAutoBinding info = new ProfileAutoBinding();
			info.setNe(oltNe);
			info.setDbaProfileNo(SnmpContentUtil.snmpVar2Int(dbaVar.getVariable()));
			info.setSrvProfileNo(SnmpContentUtil.snmpVar2Int(srvVar.getVariable()));
			info.setVoipProfileNo(SnmpContentUtil.snmpVar2Int(voipVar.getVariable()));
			info.setAlarmProfileNo(SnmpContentUtil.snmpVar2Int(alarmVar.getVariable()));
			info.setOnuType(SnmpContentUtil.snmpVar2Str(onuTypeVar.getVariable()));
			
			infos.add(info);
		}
		
		return infos;
	}
	

}
