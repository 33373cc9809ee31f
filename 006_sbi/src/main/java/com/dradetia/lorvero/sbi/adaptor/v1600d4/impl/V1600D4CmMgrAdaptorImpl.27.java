package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import java.util.List;

/**
 * ONU management adaptor. This part implements the ONU port classification,
 * global view selection, general ONU settings, PON protection and IGMP
 * configuration operations over SNMP.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public void setOnuClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> Classifyinfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each entry is handled on its own. An empty list writes nothing. The port view is
		// switched for every entry, even when the action is neither Add nor Delete, or is null;
		// those entries get nothing further.
		for(OnuPortClassifyInfo info:Classifyinfo){
			OnuPortClassifyAction action = info.getAction();
			//切换组网视图
			setOnuPortGlobalView(oltNe, info.getPonNo(), info.getOnuNo(), info.getOnuPortNo());
			// Add stages every field in the .11 group and applies nothing until the trigger write
			// to .11.28 at the end. Write the PON, ONU, port, precedence, priority and queue
			// first, then clear the match selectors, then write the chosen conditions, then
			// trigger.
			if(action == OnuPortClassifyAction.Add){
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.1.0", new SnmpInt(info.getPonNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.2.0", new SnmpInt(info.getOnuNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.3.0", new SnmpInt(info.getOnuPortNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.4.0", new SnmpInt(info.getClassPrecedence()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.5.0", new SnmpInt(info.getClassPri()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.29.0", new SnmpInt(info.getClassQueue()));
				//清除设备上已有的匹配条件选择
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0", new SnmpInt(0));
				}
				// The selectors sit at the even OIDs .11.6 through .11.26. Each is read and zeroed
				// only when non-zero, so no condition left on the device from an earlier add leaks
				// into this rule.
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0", new SnmpInt(0));
				}
				// A condition is written only when both its selector and its value are present;
				// otherwise it stays cleared. Each selector goes to an even OID and its value to
				// the next odd OID, for example .11.6 with .11.7.
				if(info.getDstMacValue() != null && info.getDstMacEqualSel() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0", new SnmpInt(info.getDstMacEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.7.0",new SnmpString(info.getDstMacValue()));
				}
				if(info.getSrcMacValue() != null && info.getSrcMacEqualSel() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0", new SnmpInt(info.getSrcMacEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.9.0",new SnmpString(info.getSrcMacValue()));
				}
				// A numeric value of 0 counts as absent, here and for CoS, protocol, TOS/DSCP and
				// the ports, so a rule cannot match a value of 0.
				if(info.getVlanEqualSel() != null && info.getVlanValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0",new SnmpInt(info.getVlanEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.11.0", new SnmpInt(info.getVlanValue()));
				}
				if(info.getCosEqualSel() != null && info.getCosValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0",new SnmpInt(info.getCosEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.13.0", new SnmpInt(info.getCosValue()));
				}
				if(info.getEthTypeEqualSel() != null && info.getEthTypeValue() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0",new SnmpInt(info.getEthTypeEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.15.0", new SnmpString(info.getEthTypeValue()));
				}
				if(info.getSrcIpEqualSel() != null && info.getSrcIpValue() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0",new SnmpInt(info.getSrcIpEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.17.0", new SnmpIpAddress(info.getSrcIpValue()));
				}
				if(info.getDestIpEqualSel() != null && info.getDestIpValue() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0",new SnmpInt(info.getDestIpEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.19.0", new SnmpIpAddress(info.getDestIpValue()));
				}
				if(info.getProtocolEqualSel() != null && info.getProtocolValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0",new SnmpInt(info.getProtocolEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.21.0", new SnmpInt(info.getProtocolValue()));
				}
				if(info.getTosDscpEuqalSel() != null & info.getTosDscpValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0",new SnmpInt(info.getTosDscpEuqalSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.23.0", new SnmpInt(info.getTosDscpValue()));
				}
				if(info.getSrcPortEqualSel() != null && info.getSrcPortValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0",new SnmpInt(info.getSrcPortEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.25.0", new SnmpInt(info.getSrcPortValue()));
				}
				if(info.getDestPortEqualSel() != null && info.getDestPortValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0",new SnmpInt(info.getDestPortEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.27.0", new SnmpInt(info.getDestPortValue()));
				}
				// This write applies the staged rule. It must stay last, because every field
				// written after it would belong to the next staged rule.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.28.0", new SnmpInt(1));
			} else if(OnuPortClassifyAction.Delete == action) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.1.0", new SnmpInt(info.getPonNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.2.0", new SnmpInt(info.getOnuNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.3.0", new SnmpInt(info.getOnuPortNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.4.0", new SnmpInt(info.getClassPrecedence()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.5.0", new SnmpInt(1));
			}
		}
	}

	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum) {
		// Negative numbers return without any write. setOnuClassifyInfo ignores this outcome and
		// still sends its Add or Delete fields.
		if(ponNum < 0 || onuNum < 0 )
			return;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.1.0", new SnmpInt(ponNum),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.2.0", new SnmpInt(onuNum),new int[]{1});
	}
	
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum) {
		// The same check applies to the port: any negative number skips all three writes.
		if(ponNum < 0 || onuNum < 0 || portNum < 0)
			return;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.1.0", new SnmpInt(ponNum),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.2.0", new SnmpInt(onuNum),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.3.0", new SnmpInt(portNum),new int[]{1});
	}

	@Override
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam) {
		SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuGeneralCfg generalCfg=new OnuGeneralCfg();
		return generalCfg;
	}

	@Override
	public void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		// Any exception is logged and swallowed, so the caller never learns of a failure. Groups
		// written before the failure stay applied on the device, and later groups are skipped.
		try{
			//LLID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.5.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.5.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.5.3.0", new SnmpInt(info.getLlidNo()),new int[]{1});
			//ONU主控PON口
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.6.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.6.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.6.3.0", new SnmpInt(info.getOnuMainPonNo()),new int[]{1});
			//ONUFEC使能
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.7.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.7.2.0", new SnmpInt(onuNo),new int[]{1});
			// A null FEC, IGMP mode or fast-leave enum fails here. The exception lands in the
			// catch below, and every group after it is skipped.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.7.3.0", new SnmpInt((info.getOnuFecEn().getValue())),new int[]{1});
			//ONUIGMP模式
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.1.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.1.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.1.3.0", new SnmpInt(info.getOnuIgmpMode().getValue()),new int[]{1});
			//ONUIGMP快速离开
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.2.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.2.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.2.3.0", new SnmpInt(info.getOnuIgmpFastLeave().getValue()),new int[]{1});
			//ONUMAC地址老化时间
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.16.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.16.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.16.3.0", new SnmpInt(info.getMacAgetime()),new int[]{1});
		}catch (Exception e) {
			 SbiContext.getLogger().error("[error] setOnuGeneralInfo ", e);
		}
		
	}
	
	@Override
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The table index is the PON then the auth number. For example, PON 3 and auth 12 give
		// ".3.12", so the optical LOS read is .14.6.1.3.3.12.
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		SnmpVarBind losOptical = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.6.1.3"+index);
		SnmpVarBind losMpcp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.6.1.4"+index);
		OnuPonProtectInfo info = new OnuPonProtectInfo();
		// The NE name comes from the ONU parameter's device name, not from the oltNe argument.
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(onuParam.getPonPortNo());
		info.setOnuNo(onuParam.getAuthNo());
		info.setLosOptical(SnmpContentUtil.snmpVar2Int(losOptical.getVariable()));
		info.setLosMpcp(SnmpContentUtil.snmpVar2Int(losMpcp.getVariable()));
		//获取holdover时间
		SnmpVarBind holdOver = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.17.1.4"+index);
		info.setHoldover(SnmpContentUtil.snmpVar2Int(holdOver.getVariable()));
		
		return info;
	}
	
	@Override
	public IgmpConfig getIgmpConfig(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each value is a separate scalar get on the .10.5 subtree, not one multi-varbind request.
		SnmpVarBind igmpSnoopingEnSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.1.0");
		SnmpVarBind querycountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.1.0");
		SnmpVarBind queryintervalSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.2.0");
		SnmpVarBind queryresponseSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.3.0");
		SnmpVarBind queryPacketSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.1.0");
		SnmpVarBind queryTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.2.0");
		SnmpVarBind sourceipSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.11.1.0");
		IgmpConfig info = new IgmpConfig();
		info.setNe(oltNe);
		// The snooping and query-packet states are stored as Enable values mapped from their
		// integer form. The other counters and times are kept as raw integers.
		info.setIgmpSnoopingEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpSnoopingEnSvb.getVariable())));
		info.setIgmpQueryCount(SnmpContentUtil.snmpVar2Int(querycountSvb.getVariable()));
		info.setIgmpQueryInterVal(SnmpContentUtil.snmpVar2Int(queryintervalSvb.getVariable()));
		info.setIgmpQueryResponse(SnmpContentUtil.snmpVar2Int(queryresponseSvb.getVariable()));
		info.setIgmpQueryPacket(Enable.getEnable(SnmpContentUtil.snmpVar2Int(queryPacketSvb.getVariable())));
		info.setIgmpQueryTime(SnmpContentUtil.snmpVar2Int(queryTimeSvb.getVariable()));
		// The source IP is read back as a string, not as an address type.
		info.setIgmpSourceip(SnmpContentUtil.snmpVar2Str(sourceipSvb.getVariable()));
		return info;
	}
}
