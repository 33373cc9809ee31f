package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SNMP adaptor that reads ONU auth entries and reads or writes PRI POTS settings on the OLT given
 * as ne.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor
{
	@Override
	public List<OnuAuthInfo> getnewVersionOnuAuthInfo(EqNaming ne)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infoList = new ArrayList<OnuAuthInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1");
		// An empty table, or one whose first row is empty, returns an empty list; only the first
		// row's length is checked here.
		if(allTableValues.length > 0 && allTableValues[0].length > 0)
		{
			for( SnmpVarBind varstack[] : allTableValues )
			{
				OnuAuthInfo info = new OnuAuthInfo();
				info.setNe(ne);
				// The entry is added before any field is filled, so a row with no varbinds still
				// yields an entry holding only the ne.
				infoList.add(info);
				if(varstack.length > 0)
				{
					// the digit is pon no
					int authInfoPonNo = SnmpContentUtil.snmpVar2Int(varstack[0].getVariable());
					info.setAuthInfoPonNo(authInfoPonNo);
					// the digit is onu no
					int authInfoOnuNo = SnmpContentUtil.snmpVar2Int(varstack[1].getVariable());
					info.setAuthInfoOnuNo(authInfoOnuNo);
					// the digit is llid
					int authInfoLlid = SnmpContentUtil.snmpVar2Int(varstack[2].getVariable());
					info.setAuthInfoLlid(authInfoLlid);
					//Linestatus
					int lineStatus = SnmpContentUtil.snmpVar2Int(varstack[3].getVariable());
					info.setLineStatus(LineStatus.getLineStatus(lineStatus));
					// the digit is onu mac address
					String  onuMacAddr = SnmpContentUtil.snmpVar2Str(varstack[4].getVariable());
					info.setOnuMacAddr(onuMacAddr);
					// the digit is onu type
					String onuType = SnmpContentUtil.snmpVar2Str(varstack[5].getVariable());
					onuType = DeviceUtil.getOnuType(onuType);
					info.setOnuType(onuType);
					//the digit is Exchange.
					int exchange = SnmpContentUtil.snmpVar2Int(varstack[6].getVariable());
					info.setExchange(Exchange.getExchange(exchange));
					int authMode = SnmpContentUtil.snmpVar2Int(varstack[7].getVariable());
					info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
					String authinfodesc = SnmpContentUtil.snmpVar2Str(varstack[8].getVariable());
		            // The literal text "NULL" is stored as an empty string; description, LOID and
		            // LOID password all follow this rule.
		            if(authinfodesc.equals("NULL")) { authinfodesc = ""; }
		            info.setAuthInfoDescription(authinfodesc);			
					String authinfoloid = SnmpContentUtil.Snmpvar2MacLike(varstack[9].getVariable());
					if (authinfoloid.equals("NULL")) {
						authinfoloid = "";
					}
					info.setauthInfoLoid(authinfoloid);
					
					String authinfoloidpwd = SnmpContentUtil.snmpVar2Str(varstack[10].getVariable());
					if (authinfoloidpwd.equals("NULL")) {
						authinfoloidpwd = "";
					}
					info.setauthInfoLoidPwd(authinfoloidpwd);
					int authinfoRtt = SnmpContentUtil.snmpVar2Int(varstack[11].getVariable());
					// RTT is scaled by 1.6 and cast to int, which truncates: raw 25 gives 40, raw
					// 7 gives 11 (from 11.2).
					info.setAuthInfoRtt((int)(authinfoRtt * 1.6));
					// Column 12 is read only when the type mapped from column 5 comes out as
					// "UNKNOWN"; its mapped value then replaces it.
					if(info.getOnuType().equals("UNKNOWN")){
						onuType = SnmpContentUtil.snmpVar2Str(varstack[12].getVariable());
						onuType = DeviceUtil.getOnuType(onuType);
						info.setOnuType(onuType);
					}
					int status = SnmpContentUtil.snmpVar2Int(varstack[13].getVariable());
					info.setFinish(status);
				}
			}
		}
		return infoList;
	}

	@Override
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Row index shared by every column OID: PON port 2 and auth no 15 give ".2.15".
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		
		SnmpVarBind pon = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.1"+index);
		SnmpVarBind onu = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.2"+index);
		SnmpVarBind pots = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.3"+index);
		
		SnmpVarBind vad = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.4"+index);
		
		SnmpVarBind inPutGain = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.6"+index);
		
		SnmpVarBind outPutGain = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.7"+index);
		SnmpVarBind mode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.8"+index);
		SnmpVarBind cancle = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.5"+index);
		
		// Register mode is read from the same group that the action-3 branch of setOnuPriPotsInfo
		// writes, not from the per-port table used above.
		SnmpVarBind register = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.4"+index);
		
		OnuPriPotsparameterInfo info = new OnuPriPotsparameterInfo();
		info.setNe(oltNe);
		info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setPriPots(SnmpContentUtil.snmpVar2Int(pots.getVariable()));
		info.setVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vad.getVariable())));
		info.setPtInutGain(SnmpContentUtil.snmpVar2Int(inPutGain.getVariable()));
		info.setPtOutputGain(SnmpContentUtil.snmpVar2Int(outPutGain.getVariable()));
		info.setPtDtmfMode(PriPotsMode.getEnumName(SnmpContentUtil.snmpVar2Int(mode.getVariable())));
		info.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(cancle.getVariable())));
		info.setRegisterModes(RegisterMode.getEnumName(SnmpContentUtil.snmpVar2Int(register.getVariable())));
		return info;
	}

	@Override
	public void setOnuPriPotsInfo(EqNaming oltNe, OnuPriPotsparameterInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// action 3 triggers a query on the device; any other action writes the configuration
		if(info.getAction() == 3){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.1.0",new SnmpInt(info.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.2.0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.3.0", new SnmpInt(info.getPriPots()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.4.0", new SnmpInt(info.getRegisterModes().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.5.0", new SnmpInt(1));
		}
		else{
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.1.0",new SnmpInt(info.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.2.0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.3.0", new SnmpInt(info.getPriPots()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.4.0", new SnmpInt(info.getVar().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.5.0", new SnmpInt(info.getEchoCancle().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.6.0", new SnmpInt(info.getPtInutGain()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.7.0", new SnmpInt(info.getPtOutputGain()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.8.0", new SnmpInt(info.getPtDtmfMode().getValue()));
			// The action is written last, after every parameter in this group has been set.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.9.0", new SnmpInt(info.getAction()));
		}
	}
}
