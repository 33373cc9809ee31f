/*
 * Reads and writes ONU private-port and POTS settings over SNMP on an OLT network element. Each
 * method gets an SnmpOperator for the OLT from SbiBeanFactory and builds OIDs from column prefixes
 * inherited from VSMIBOnuPrivatePort. Reads append a PON.ONU.port row index to each column, issue
 * one get per value, and convert each reply with SnmpContentUtil into a new info object. Writes go
 * to scalar ".0" objects in a fixed order: target PON, ONU and port first, then the values, and an
 * action object last. No state is kept between calls.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriPortSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuPrivatePort;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

public class VSOnuPriPortSbiImpl extends VSMIBOnuPrivatePort implements IVSOnuPriPortSbi{

	 
	@Override
	public OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port,String portTye,OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// For example, PON port 2, auth number 5 and port 1 give ".2.5.1", which is appended to
		// each column OID.
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo()+"."+port;
		OnuPriPortInfo info = new OnuPriPortInfo();
		info.setNe(oltNe);
		info.setPonNo(onuParam.getPonPortNo());
		info.setOnuNo(onuParam.getAuthNo());
		info.setPortNo(port);
		if(portTye.equals("MacLimit")){		 
			SnmpVarBind snmpVarBind = operator.getSingleValue(priPortMacLimitS+index);
			info.setPriMacLimit(SnmpContentUtil.snmpVar2Int(snmpVarBind.getVariable()));
		}
		if(portTye.equals("PortPKG")){
			SnmpVarBind broadcast = operator.getSingleValue(priPortPkgSuppressBroadcastS+index);
			SnmpVarBind multicast = operator.getSingleValue(priPortPkgSuppressMulticastS+index);
			SnmpVarBind unknown = operator.getSingleValue(priPortPkgSuppressUnkownS+index);
			info.setPriPkgBroadcast(SnmpContentUtil.snmpVar2Int(broadcast.getVariable()));
			info.setPriPkgMulticast(SnmpContentUtil.snmpVar2Int(multicast.getVariable()));
			info.setPriPkgUnknown(SnmpContentUtil.snmpVar2Int(unknown.getVariable()));
		}
		if(portTye.equals("Control")){
			SnmpVarBind control = operator.getSingleValue(priPortModeControlS+index);
			SnmpVarBind status = operator.getSingleValue(priPortModeStatusS+index);
			// The control and status columns are both decoded through
			// PriModeControl.getPriModeControl from their integer values.
			info.setPriModeControl(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(control.getVariable())));
			info.setPriPortModeStatus(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(status.getVariable())));
		}

		return info;
	}

	@Override
	public void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {priMacLimitPon+".0",priMacLimitOnu+".0",priMacLimitEthNo+".0",priMacLimit+".0",priMacLimitAction+".0"};
		SnmpVar[] vars = {new SnmpInt(info.getPonNo()),new SnmpInt(info.getOnuNo()),new SnmpInt(info.getPortNo()),new SnmpInt(info.getPriMacLimit()),new SnmpInt(info.getPriPortAction().getValue())};
		// This scope array is passed to setValues unchanged; the other batched setter uses the
		// same value.
		int[] scopes = {1};
		operator.setValues(oids, vars, scopes);

	}

	@Override
	public void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(priPkgSuppressPon+".0", new SnmpInt(info.getPonNo()));
		operator.setSingleValue(priPkgSuppressOnu+".0",new SnmpInt (info.getOnuNo()));
		operator.setSingleValue(priPkgSuppressEthNo+".0",  new SnmpInt(info.getPortNo()));
		operator.setSingleValue(priPkgBroadcast+".0",  new SnmpInt(info.getPriPkgBroadcast()));
		operator.setSingleValue(priPkgMulticast+".0",new SnmpInt (info.getPriPkgMulticast()));
		operator.setSingleValue(priPkgUnknown+".0",new SnmpInt (info.getPriPkgUnknown()));
		operator.setSingleValue(priPkgSuppressAction+".0", new SnmpInt(info.getPriPortAction().getValue()));

	}

	@Override
	public void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {priModeControlPon+".0",priModeControlOnu+".0",priModeControlEthNo+".0",priModeControl+".0",priModeControlAction+".0"};
		SnmpVar[] vars = {new SnmpInt(info.getPonNo()),new SnmpInt(info.getOnuNo()),new SnmpInt(info.getPortNo()),new SnmpInt(info.getPriModeControl().getValue()),new SnmpInt(info.getPriPortAction().getValue())};
		int[] scopes = {1};
		operator.setValues(oids, vars, scopes);

	}

	@Override
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe,OnuParam onuParam, int onuPortNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// This uses the same PON.ONU.port index layout as getOnuPriPortInfo, with eight separate
		// gets on the same row; the register mode is the register group's scalar, as set below.
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo()+"."+onuPortNo;
		SnmpVarBind pon = operator.getSingleValue(priPortPtPonS+index);
		SnmpVarBind onu = operator.getSingleValue(priPortPtOnuS+index);
		SnmpVarBind pots = operator.getSingleValue(priPortPtPotsS+index);
		SnmpVarBind vad = operator.getSingleValue(priPortPtVarS+index);
		SnmpVarBind inPutGain = operator.getSingleValue(priPotsPtInputGainS+index);
		SnmpVarBind outPutGain = operator.getSingleValue(priPotsPtOutputGainS+index);
		SnmpVarBind mode = operator.getSingleValue(priPotsPtDtmfModeS+index);
		SnmpVarBind cancle = operator.getSingleValue(priPortPtEchoCancleS+index);
		SnmpVarBind register = operator.getSingleValue(priPotsActionRegister+".0");
		
		// The PON, ONU and POTS numbers stored here come from the device's replies, not from
		// onuParam.
		OnuPriPotsparameterInfo info = new OnuPriPotsparameterInfo();
		info.setNe(oltNe);
		info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setPriPots(SnmpContentUtil.snmpVar2Int(pots.getVariable()));
		// The vad reply is decoded through Enable and stored with setVar; echo cancel is decoded
		// the same way.
		info.setVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vad.getVariable())));
		info.setPtInutGain(SnmpContentUtil.snmpVar2Int(inPutGain.getVariable()));
		info.setPtOutputGain(SnmpContentUtil.snmpVar2Int(outPutGain.getVariable()));
		info.setPtDtmfMode(PriPotsMode.getEnumName(SnmpContentUtil.snmpVar2Int(mode.getVariable())));
		info.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(cancle.getVariable())));
		info.setRegisterModes(RegisterMode.getEnumName(SnmpContentUtil.snmpVar2Int(register.getVariable())));
		return info;
	}

	@Override
	public void setOnuPriPotsInfo(EqNaming oltNe,
			OnuPriPotsparameterInfo info) {
		 
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// For example, action 3 sends 1 to the register action object, not 3. Action 2 takes the
		// else branch and sends 2. That branch needs getVar(), getEchoCancle() and getPtDtmfMode()
		// to be non-null.
		if(info.getAction() == 3){
			operator.setSingleValue(priPotsActionPon+".0", new SnmpInt(info.getPriPON()));
			operator.setSingleValue(priPotsActionOnu+".0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(priPotsActionPotsNo+".0", new SnmpInt(info.getPriPots()));
			operator.setSingleValue(priPotsActionRegister+".0", new SnmpInt(info.getRegisterModes().getValue()));
			operator.setSingleValue(priPotsActionAction+".0", new SnmpInt(1));
		}else{
			operator.setSingleValue(priPotsParameterPon+".0", new SnmpInt(info.getPriPON()));
			operator.setSingleValue(priPotsParameterOnu+".0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(priPotsParameterPots+".0", new SnmpInt(info.getPriPots()));
			operator.setSingleValue(priPotsParameterVar+".0", new SnmpInt(info.getVar().getValue()));
			operator.setSingleValue(priPotsParameterEchoCancle+".0", new SnmpInt(info.getEchoCancle().getValue()));
			operator.setSingleValue(priPotsPtInutGain+".0", new SnmpInt(info.getPtInutGain()));
			operator.setSingleValue(priPotsPtOutputGain+".0", new SnmpInt(info.getPtOutputGain()));
			operator.setSingleValue(priPotsPtDtmfMode+".0", new SnmpInt(info.getPtDtmfMode().getValue()));
			operator.setSingleValue(priPotsPtAction+".0", new SnmpInt(info.getAction()));
		}

	}

}
