/*
 * Reads and writes ONU port settings on an OLT over SNMP, using OID strings inherited from
 * VSMIBOnuPort and an SnmpOperator fetched per call from SbiBeanFactory for the given network
 * element. Read methods either issue single gets addressed by a ".pon.onu.port" instance suffix or
 * walk whole tables with getColumns and turn each row into a business object through
 * SnmpContentUtil conversions. Most write methods follow one shape: the PON, ONU and port numbers
 * go into scalar ".0" instances first, then the setting values, with any action value written
 * last; the statistics writers instead put the port into an instance suffix on each column. The
 * class declares no fields, so calls share no state beyond what the device holds between writes.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPortSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuPort;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IVSOnuPortSbi; every OID name used below, such as onuPortBasicPon or classAction, is
 * a field inherited from VSMIBOnuPort, so changing an OID means changing that superclass.
 */
public class VSOnuPortSbiImpl extends VSMIBOnuPort implements IVSOnuPortSbi {
	
	/**
	 * Builds one OnuPortInfo for a single ONU port by issuing one SNMP get per attribute, each
	 * addressed by the same instance suffix; the PON, ONU and port numbers in the result come from
	 * the arguments rather than from the device, and oltNe itself is stored as the port name.
	 */
	@Override
	public OnuPortInfo getOnuPortInfo(EqNaming oltNe, int port,
			OnuParam onuParam, boolean isPortEnable) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
        // Instance suffix appended to every column OID below; for PON 3, authorization number 5
        // and port 2 it is ".3.5.2".
        String index = "." + onuParam.getPonPortNo()
			+ "." + onuParam.getAuthNo() + "." + port;
        
		OnuPortInfo info = new OnuPortInfo();
		
		// The identifying fields are filled from the arguments before any SNMP request, so they
		// are set even though the values below come from the device.
		info.setOnuPortName(oltNe);
		info.setPonNo(onuParam.getPonPortNo());
		info.setOnuNo(onuParam.getAuthNo());
		info.setOnuPortNo(port);
		
		operator.getSingleValue(onuPortBasicPon + index);
		operator.getSingleValue(onuPortBasicOnu + index);
		operator.getSingleValue(onuPortBasicPort + index);
		
		// Link state is converted in two steps: snmpVar2Int gives the raw integer and
		// PortLinkState.getPortLinkState maps it to the enum.
		SnmpVarBind onuPortLinkstateValSvb = operator.getSingleValue(onuPortBasicLinkeStatus
				+ index);
		info.setOnuPortLinkstateVal(PortLinkState
				.getPortLinkState(SnmpContentUtil.snmpVar2Int(
				onuPortLinkstateValSvb.getVariable())));
		
		// The admin status is stored as the raw integer, not converted to Enable, unlike the
		// auto-negotiation, flow-control and loop-detect values that follow.
		SnmpVarBind onuPortAdminValSvb = operator.getSingleValue(onuPortBasicAdminStatus
				+ index);
		info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(
				onuPortAdminValSvb.getVariable()));
		
		SnmpVarBind onuPortAutoNegValSvb = operator.getSingleValue(onuPortBasicAutoNgt
				+ index);
		info.setOnuPortAutoNegVal(Enable
				.getEnable(SnmpContentUtil.snmpVar2Int(
						onuPortAutoNegValSvb.getVariable())));
		
		SnmpVarBind onuPortFcValSvb = operator.getSingleValue(onuPortBasicFlowCtl
				+ index);
		info.setOnuPortFcVal(Enable
				.getEnable(SnmpContentUtil.snmpVar2Int(
						onuPortFcValSvb.getVariable())));
		
		SnmpVarBind portLoopdetectValSvb = operator.getSingleValue(onuPortBasicLookback
				+ index);
		info.setPortLoopdetectVal(Enable
				.getEnable(SnmpContentUtil.snmpVar2Int(
						portLoopdetectValSvb.getVariable())));
		
		// The four policy values are fetched first and converted afterwards; policy state, CIR,
		// CBS and EBS fill the upstream-limit fields of the result.
		SnmpVarBind policyState = operator.getSingleValue(onuPortBasicPolicyState
				+ index);
		SnmpVarBind onuPortUpstreamLimitCirSvb = operator.getSingleValue(onuPortBasicPolicyCir
				+ index);
		SnmpVarBind onuPortUpstreamLimitCbsSvb = operator.getSingleValue(onuPortBasicPolicyCbs
				+ index);
		SnmpVarBind onuPortUpstreamLimitEbsSvb = operator.getSingleValue(onuPortBasicPolicyEbs
				+ index);
		info.setPolicyState(Enable
				.getEnable(SnmpContentUtil.snmpVar2Int(
						policyState.getVariable())));
		info.setOnuPortUpstreamLimitCir(SnmpContentUtil
				.snmpVar2Int(
						onuPortUpstreamLimitCirSvb.getVariable()));
		info.setOnuPortUpstreamLimitCbs(SnmpContentUtil
				.snmpVar2Int(
						onuPortUpstreamLimitCbsSvb.getVariable()));
		info.setOnuPortUpstreamLimitEbs(SnmpContentUtil
				.snmpVar2Int(
						onuPortUpstreamLimitEbsSvb.getVariable()));
		
		// The rate-limit state, CIR and PIR fill the downstream-limit fields, so upstream carries
		// CIR, CBS and EBS while downstream carries CIR and PIR.
		SnmpVarBind rateState = operator.getSingleValue(onuPortBasicRateState
				+ index);
		SnmpVarBind onuPortDownstreamLimitCirSvb = operator.getSingleValue(onuPortBasicRateCir
				+ index);
		SnmpVarBind onuPortDownstreamLimitPirSvb = operator.getSingleValue(onuPortBasicRatePir
				+ index);
		info.setRateState(Enable
				.getEnable(SnmpContentUtil.snmpVar2Int(
						rateState.getVariable())));
		info.setOnuPortDownstreamLimitCir(SnmpContentUtil
				.snmpVar2Int(onuPortDownstreamLimitCirSvb.getVariable()));
		info.setOnuPortDownstreamLimitPir(SnmpContentUtil
				.snmpVar2Int(onuPortDownstreamLimitPirSvb.getVariable()));
		
		return info;
	}

	/**
	 * Walks ten table columns in one getColumns call and builds one OnuPortInfoDisplay per row,
	 * tagging each with oltNe; with an empty table the returned list is empty.
	 */
	@Override
	public List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPortInfoDisplay> infoList 
   				= new ArrayList<OnuPortInfoDisplay>();		

		String[] oids = new String[] { displayPortNo,
				linkState, flowControl, policyState, policyCir,
				policyCbs, policyEbs, rateLimitState, rateLimitCir, rateLimitPir};

		// columns[i] holds the rows of oids[i], so the order of the array above fixes the index
		// each attribute is read from below; inserting a column means shifting every later index.
		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		// The row count comes from column 0 only; every other column must have at least as many
		// rows, otherwise columns[k][j] throws ArrayIndexOutOfBoundsException.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind displayPortNoSvb = columns[0][j];
			SnmpVarBind linkStateSvb = columns[1][j];
			SnmpVarBind flowControlSvb = columns[2][j];
			SnmpVarBind policyStateSvb = columns[3][j];
			SnmpVarBind policyCirSvb = columns[4][j];
			SnmpVarBind policyCbsSvb = columns[5][j];
			SnmpVarBind policyEbsSvb = columns[6][j];
			SnmpVarBind rateLimitStateSvb = columns[7][j];
			SnmpVarBind rateLimitCirSvb = columns[8][j];
			SnmpVarBind rateLimitPirSvb = columns[9][j];

			OnuPortInfoDisplay info = new OnuPortInfoDisplay();
			info.setNe(oltNe);
			// The object is added to the list before its fields are filled; the list holds the
			// reference, so callers see the values set afterwards.
			infoList.add(info);

			// The row carries no PON or ONU column here, so the port number read from
			// displayPortNo is the only identifier in each result.
			info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(displayPortNoSvb.getVariable()));
			info.setLinkState(PortLinkState.getPortLinkState(
					SnmpContentUtil.snmpVar2Int(linkStateSvb.getVariable())));
			info.setFlowControl(Enable.getEnable(
					SnmpContentUtil.snmpVar2Int(flowControlSvb.getVariable())));
			info.setPolicyState(Enable.getEnable(
					SnmpContentUtil.snmpVar2Int(policyStateSvb.getVariable())));
			info.setPolicyCir(SnmpContentUtil.snmpVar2Int(policyCirSvb.getVariable()));
			info.setPolicyCbs(SnmpContentUtil.snmpVar2Int(policyCbsSvb.getVariable()));
			info.setPolicyEbs(SnmpContentUtil.snmpVar2Int(policyEbsSvb.getVariable()));
			info.setRateLimitState(Enable.getEnable(
					SnmpContentUtil.snmpVar2Int(
					rateLimitStateSvb.getVariable())));
			info.setRateLimitCir(SnmpContentUtil.snmpVar2Int(rateLimitCirSvb.getVariable()));
			info.setRateLimitPir(SnmpContentUtil.snmpVar2Int(rateLimitPirSvb.getVariable()));
		}

		return infoList;
	}

	/**
	 * Reads the admin-status columns for one ONU: each column OID is extended with the ONU's
	 * ".pon.auth" suffix before getColumns, and one OnuPortInfo is built per returned row.
	 */
	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
    	
		HashMap<String, OnuPortInfo> map = new HashMap<String, OnuPortInfo>();
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo();
    	//返回信息列表
    	List<OnuPortInfo> infoList 
    				= new ArrayList<OnuPortInfo>();		

    		// The four OIDs keep the order PON, ONU, port, admin value, which the column indexes 0
    		// to 3 in the loop rely on.
    		String[] oids = new String[] { onuPortAdminPonIndex + index ,
    				onuPortAdminOnuIndex + index,  onuPortAdminPortIndex + index, 
    				onuPortAdminVal + index};

    		SnmpVarBind[][] columns = operator.getColumns(oids);

    		SnmpVarBind[] snmpVarBinds = columns[0];
    		for (int j = 0; j < snmpVarBinds.length; j++) {
    			SnmpVarBind onuPortAdminPonIndexSvb = columns[0][j];
    			SnmpVarBind onuPortAdminOnuIndexSvb = columns[1][j];
    			SnmpVarBind onuPortAdminPortIndexSvb = columns[2][j];
    			SnmpVarBind onuPortAdminValSvb = columns[3][j];
    			
    			// The port name is built from the device name and the port index read from the
    			// row, so each result names its own port rather than one given by the caller.
    			EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, SnmpContentUtil.snmpVar2Int(
    		    		 onuPortAdminPortIndexSvb.getVariable()));
    			OnuPortInfo info = new OnuPortInfo();
    			info.setOnuPortName(portName);
    			infoList.add(info);

    			info.setPonNo(SnmpContentUtil.snmpVar2Int(
    		    		 onuPortAdminPonIndexSvb.getVariable()));
    			
    			info.setOnuNo(SnmpContentUtil.snmpVar2Int(
    		    		 onuPortAdminOnuIndexSvb.getVariable()));
    			
    			info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(
    		    		 onuPortAdminPortIndexSvb.getVariable()));
    			
    			info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(
    		    		 onuPortAdminValSvb.getVariable()));
    			
    			map.put(info.getPonNo() + "." + info.getOnuNo() +"." + info.getOnuPortNo(), info);
    		}
    		return infoList;
	}

	/**
	 * Single-port variant of getOnuPortBiz: five gets under one ".pon.auth.port" suffix fill the
	 * index fields, the admin value and the link state.
	 */
	@Override
	public OnuPortInfo getOnuPortBizInfo(EqNaming oltNe, int port,
			OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		OnuPortInfo info = new OnuPortInfo();
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo() + "." + port;
		SnmpVarBind onuPortAdminPonIndexSvb = operator.getSingleValue(onuPortAdminPonIndex   
						 + index);		
		SnmpVarBind onuPortAdminOnuIndexSvb = operator.getSingleValue(onuPortAdminOnuIndex   
					 + index);		
		SnmpVarBind onuPortAdminPortIndexSvb = operator.getSingleValue(onuPortAdminPortIndex   
					 + index);
 			
		SnmpVarBind onuPortAdminValSvb = operator.getSingleValue(onuPortAdminVal   
					 + index);		
		// Link state here is read from onuPortLinkstateVal, a different OID from the
		// onuPortBasicLinkeStatus column used in getOnuPortInfo.
		SnmpVarBind onuPortLinkstateValSvb = operator.getSingleValue(onuPortLinkstateVal   
				 + index);	
		info.setOnuPortLinkstateVal(PortLinkState.getPortLinkState(
				SnmpContentUtil.snmpVar2Int(onuPortLinkstateValSvb.getVariable())));
		info.setPonNo(SnmpContentUtil.snmpVar2Int(
	    		onuPortAdminPonIndexSvb.getVariable()));
		
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(
				onuPortAdminOnuIndexSvb.getVariable()));
		
		info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(
				onuPortAdminPortIndexSvb.getVariable()));
		
		info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(
				onuPortAdminValSvb.getVariable()));
		// The port name uses the port index returned by the device, not the port argument, so it
		// reflects the instance the device answered for.
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, SnmpContentUtil.snmpVar2Int(
	    		 onuPortAdminPortIndexSvb.getVariable()));
			
			info.setOnuPortName(portName);
		
		return info;
	}

	/**
	 * Reads one port's VLAN settings with six gets under a ".pon.auth.port" suffix; the port name
	 * uses the caller's portNo, while the stored PON, ONU and port numbers come from the device's
	 * index columns.
	 */
	@Override
	public OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe, int portNo,
			OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo() + "." + portNo;
		SnmpVarBind onuVlanPonIndexSvb = operator.getSingleValue(onuVlanPonIndex 
				 + index);	
		SnmpVarBind onuVlanOnuIndexSvb= operator.getSingleValue(onuVlanOnuIndex 
				 + index);	
		SnmpVarBind onuVlanPortIndexSvb = operator.getSingleValue(onuVlanPortIndex 
				 + index);	
		SnmpVarBind onuVlanPortModeSvb = operator.getSingleValue(onuVlanPortMode 
				 + index);	
		SnmpVarBind onuVlanPortPvidSvb = operator.getSingleValue(onuVlanPortPvid 
				 + index);	
		SnmpVarBind onuVlanPortVlanSvb = operator.getSingleValue(onuVlanPortVlan 
				 + index);	
		
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1,
				portNo);
		OnuPortVlanInfo info = new OnuPortVlanInfo();			
		info.setOnuPortName(portName);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(
	    		onuVlanPonIndexSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(
				onuVlanOnuIndexSvb.getVariable()));
		info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(
				onuVlanPortIndexSvb.getVariable()));

		// The device value is shifted by one before lookup: a raw 0 is passed to
		// getOnuPortVlanMode as 1, and a raw 2 as 3.
		info.setVlanMode(OnuPortVlanMode.getOnuPortVlanMode(SnmpContentUtil.snmpVar2Int(
				onuVlanPortModeSvb.getVariable()) + 1));
		
		info.setPortPvidValue(SnmpContentUtil.snmpVar2Int(
				onuVlanPortPvidSvb.getVariable()));
		// The VLAN list is kept as the string snmpVar2Str produces, not parsed into numbers.
		String vlanStr = SnmpContentUtil.snmpVar2Str(
				onuVlanPortVlanSvb.getVariable());
		info.setOnuVlanPortVlan(vlanStr);
		
		return info;
	}

	/**
	 * Walks the four admin columns and returns one OnuPortAdminCfg per row, each tagged with
	 * oltNe; unlike getOnuPortBiz, the column OIDs are used bare, with no ONU suffix added.
	 */
	@Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortAdminCfg> infoList 
				= new ArrayList<OnuPortAdminCfg>();
		
		String[] oids = new String[] { portAdminPonNo,
				portAdminOnuNo,  portAdminPortNo, portAdmin};

		SnmpVarBind[][] columns = operator.getColumns(oids);

		// As in the other table readers, column 0 sets the row count and the other three columns
		// are indexed with the same j.
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind portAdminPonNoSvb = columns[0][j];
			SnmpVarBind portAdminOnuNoSvb = columns[1][j];
			SnmpVarBind portAdminPortNoSvb = columns[2][j];
			SnmpVarBind portAdminSvb = columns[3][j];
			
			OnuPortAdminCfg info = new OnuPortAdminCfg();
			info.setNe(oltNe);
			infoList.add(info);

			info.setPortAdminPonNo(SnmpContentUtil.snmpVar2Int(
					portAdminPonNoSvb.getVariable()));
			
			info.setPortAdminOnuNo(SnmpContentUtil.snmpVar2Int(
					portAdminOnuNoSvb.getVariable()));
			
			info.setPortAdminPortNo(SnmpContentUtil.snmpVar2Int(
					portAdminPortNoSvb.getVariable()));

			info.setPortAdmin(Enable.getEnable(SnmpContentUtil.snmpVar2Int(
					portAdminSvb.getVariable())));
			
		}
		
		return infoList;
	}

	/**
	 * Sends the port key and the admin value in one setValues call on scalar ".0" instances; the
	 * PON, ONU and port numbers travel as values rather than in the OID.
	 */
	@Override
	public void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] oids = new String[] {
				portAdminPonNo + ".0", 
				portAdminOnuNo  + ".0", 
				portAdminPortNo + ".0", 
				portAdmin + ".0"};
		
		// The values are paired with the OIDs above by position, so both arrays must keep the same
		// order and length: PON, ONU, port, then the admin value.
		SnmpVar[] vars = new SnmpVar[] { 
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), 
				new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getOnuPortAdminVal()), };

		
		operator.setValues(oids, vars);

	}

	/**
	 * Same four-element key-plus-value shape as setOnuPortAdmin, but uses the three-argument
	 * setValues with the int array {1}.
	 */
	@Override
	public void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] autoNegOids = new String[] { autoNegPonNo + ".0",
				autoNegOnuNo + ".0",
				autoNegPortNo + ".0",
				portAutoNeg + ".0" };
		
		// The enum is turned into its integer while the array is built, so a null auto-negotiation
		// value throws NullPointerException before any SNMP traffic.
		SnmpVar[] autoVars = new SnmpVar[] { new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getOnuPortAutoNegVal().getValue()) };
		

		int[] excludeVar = new int[] { 1 };
		

		operator.setValues(autoNegOids, autoVars, excludeVar);
	}

	/**
	 * Triggers an auto-negotiation restart with the same key-plus-value shape, taking the value
	 * from getPortAutoNegRestart(); the two-argument setValues is used here.
	 */
	@Override
	public void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] oids = new String[] { autoNegRstPonNo  + ".0", 
				autoNegRstOnuNo + ".0", 
				autoNegRstPortNo + ".0", 
				portAutoNegRestart + ".0"};
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getPortAutoNegRestart().getValue()) };
		operator.setValues(oids, vars);

	}

	/**
	 * Flow-control write: PON, ONU, port and the flow-control enum value in one setValues call; a
	 * null enum throws while the array is built, before anything is sent.
	 */
	@Override
	public void setOnuPortFc(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = new String[] { fcPonNo + ".0", fcOnuNo + ".0",
				fcPortNo + ".0", portFlowControl + ".0" };
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getOnuPortFcVal().getValue()) };
		operator.setValues(oids, vars);
	}

	/**
	 * Loop-detection write in the same four-value shape, with the Enable value from
	 * getPortLoopdetectVal().
	 */
	@Override
	public void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = new String[] { loopPonNo + ".0",
				loopOnuNo + ".0", loopPortNo + ".0",
				portLoopdetect + ".0" };
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getPortLoopdetectVal().getValue()) };
		
		operator.setValues(oids, vars);

	}

	/**
	 * Writes the disable-loop setting in the same four-value shape, using getPortDisableLoopEn().
	 */
	@Override
	public void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[] { disLoopPonNo  + ".0", 
				disLoopOnuNo + ".0", disLoopPortNo + 
				".0", portDisableLoopEn + ".0" };
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getPortDisableLoopEn().getValue())};
		operator.setValues(oids, vars);
	}

	/**
	 * Writes the upstream limit with seven separate sets to literal OIDs that share one prefix and
	 * differ only in the next-to-last number, 1 to 7, in the order PON, ONU, port, CIR, CBS, EBS,
	 * action.
	 */
	@Override
	public void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// Each set is its own request, so if one throws, the later ones are not sent and the
		// earlier ones have already gone out.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.1.0",
				new SnmpInt(info.getPonNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.2.0",
				new SnmpInt(info.getOnuNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.3.0",
				new SnmpInt(info.getOnuPortNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.4.0",
				new SnmpInt(info.getOnuPortUpstreamLimitCir()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.5.0",
				new SnmpInt(info.getOnuPortUpstreamLimitCbs()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.6.0",
				new SnmpInt(info.getOnuPortUpstreamLimitEbs()));
		// getUpLimitAction() is dereferenced only at this last write, so a null action throws
		// after the six earlier sets have been sent.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.8.7.0",
				new SnmpInt(info.getUpLimitAction().getValue()));	

	}

	/**
	 * Downstream counterpart of setOnuPortUpLimit using named OIDs and one six-element setValues:
	 * key, CIR, PIR, then the action value from getDownLimitAction().
	 */
	@Override
	public void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = new String[] { downLimitPonNo + ".0", 
				downLimitOnuNo + ".0", downLimitPortNo + ".0", 
				downLimitCir + ".0", downLimitPir + ".0", 
				downLimitAction + ".0" };
		// All six values are built before setValues, so a null down-limit action throws before
		// anything is sent.
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getOnuPortDownstreamLimitCir()), 
				new SnmpInt(info.getOnuPortDownstreamLimitPir()),
				new SnmpInt(info.getDownLimitAction().getValue())};
		operator.setValues(oids, vars);

	}

	/**
	 * Writes the VLAN mode by setting three key scalars and then the mode; only the final write is
	 * guarded, so a failure in a key write propagates while a failure in the mode write is printed
	 * and swallowed.
	 */
	@Override
	public void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		int onuPortNo = info.getOnuPortNo();
		int mode = info.getVlanMode().getValue();
		
		// The key scalars are written before the mode, so within this call the mode write always
		// follows the selection of the port it is for.
		operator.setSingleValue(vlanModePonNo + ".0",
				new SnmpInt(ponNo));
		operator.setSingleValue(vlanModeOnuNo + ".0",
				new SnmpInt(onuNo));
		operator.setSingleValue(vlanModePortNo + ".0",
				new SnmpInt(onuPortNo));
		try {
			operator.setSingleValue(vlanMode + ".0",
					new SnmpInt(mode));
			// Pauses 100 ms after the mode write, so the method returns, and any following call on
			// this device starts, no sooner than that; an interrupt during the pause lands in the
			// same catch.
			Thread.sleep(100);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes PVID and priority for one port, then the constant 1 to pvidAction; the key and value
	 * writes sit outside the try, while the action write and the 100 ms pause sit inside it.
	 */
	@Override
	public void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		operator.setSingleValue(portPvidPonNo + ".0",
				new SnmpInt(info.getPonNo()));
		operator.setSingleValue(portPvidOnuNo + ".0",
				new SnmpInt(info.getOnuNo()));
		operator.setSingleValue(portPvidPortNo + ".0",
				new SnmpInt(info.getOnuPortNo()));
		operator.setSingleValue(portPvidValue + ".0",
				new SnmpInt(info.getPortPvidValue()));
		operator.setSingleValue(portPriValue + ".0",
				new SnmpInt(info.getPortPriValue()));
		try {
			// The action value is always 1 here, whatever the object holds; the PVID and priority
			// must already be written when it goes out.
			operator.setSingleValue(pvidAction + ".0",
					new SnmpInt(1));
			Thread.sleep(100);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Sends each translation entry as six scalar writes, key first, then old VLAN and new VLAN,
	 * with the entry's action last; entries go strictly in list order with no pause, and an empty
	 * list sends nothing.
	 */
	@Override
	public void setOnuPortVlanTranslate(EqNaming oltNe,
			List<OnuPortVlanTranslate> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		//VLAN翻译业务的下发处理，逐条顺序下发
		for(OnuPortVlanTranslate info : infos){						
			operator.setSingleValue(translatePonNo + ".0",
					new SnmpInt(info.getPonNo()));
			operator.setSingleValue(translateOnuNo + ".0",
					new SnmpInt(info.getOnuNo()));
			operator.setSingleValue(translatePortNo + ".0",
					new SnmpInt(info.getOnuPortNo()));
			operator.setSingleValue(translateOldVlan + ".0",
					new SnmpInt(info.getTranslateOldVlan()));
			operator.setSingleValue(translateNewVlan + ".0",
					new SnmpInt(info.getTranslateNewVlan()));
			// A null translate action throws only here, after the five earlier writes of that
			// entry have been sent.
			operator.setSingleValue(translateAction + ".0",
					new SnmpInt(info.getTranslateAction().getValue()));
		}		
		
	}

	/**
	 * Same six writes per entry as setOnuPortVlanTranslate, followed by a 1000 ms pause after
	 * every entry, the last included, so a list of three entries takes at least three seconds.
	 */
	@Override
	public void setOnuPortTranslate(EqNaming ne,
			List<OnuPortVlanTranslate> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		for(OnuPortVlanTranslate info : infos){
			
			operator.setSingleValue(translatePonNo + "." + 0, 
					new SnmpInt(info.getPonNo()));
			
			operator.setSingleValue(translateOnuNo + "." + 0, 
					new SnmpInt(info.getOnuNo()));
			
			operator.setSingleValue(translatePortNo + "." + 0, 
					new SnmpInt(info.getOnuPortNo()));
			
			operator.setSingleValue(translateOldVlan + "." + 0, 
					new SnmpInt(info.getTranslateOldVlan()));
			
			operator.setSingleValue(translateNewVlan + "." + 0, 
					new SnmpInt(info.getTranslateNewVlan()));
			
			operator.setSingleValue(translateAction + "." + 0, 
					new SnmpInt(info.getTranslateAction().getValue()));			
							
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * For each trunk entry writes PON, ONU, port, the trunk VID and then the entry's action, one
	 * entry after another with no pause.
	 */
	@Override
	public void setOnuPortVlanTrunk(EqNaming oltNe,
			List<OnuPortVlanTrunk> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPortVlanTrunk info : infos){
			operator.setSingleValue(trunkPonNo + ".0",
					new SnmpInt(info.getPonNo()));
			operator.setSingleValue(trunkOnuNo + ".0",
					new SnmpInt(info.getOnuNo()));
			operator.setSingleValue(trunkPortNo + ".0",
					new SnmpInt(info.getOnuPortNo()));

			operator.setSingleValue(trunkPortVid + ".0",
					new SnmpInt(info.getTrunkPortVid()));

			// A null trunk action throws here, after the four earlier writes of that entry have
			// gone out.
			operator.setSingleValue(trunkPortVidAction + ".0",
					new SnmpInt(info.getTrunkPortVidAction().getValue()));		
					
		}
		
	}

	/**
	 * Walks the five trunk columns and returns one OnuPortVlanTrunk per row, with the row's item
	 * number from column 0 and every object tagged with oltNe.
	 */
	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortVlanTrunk> infoList 
				= new ArrayList<OnuPortVlanTrunk>();
		
		String[] oids = new String[] { 
				vlanTrunkItem,
				vlanTrunkPonNo,
				vlanTrunkOnuNo,
				vlanTrunkPortNo,
				vlanTrunkVid
							
		};

		// The item number is column 0 and therefore also sets the row count for the loop.
		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind vlanTrunkItemSvb = columns[0][j];
			SnmpVarBind vlanTrunkPonNoSvb = columns[1][j];
			SnmpVarBind vlanTrunkOnuNoSvb = columns[2][j];
			SnmpVarBind vlanTrunkPortNoSvb = columns[3][j];
			SnmpVarBind vlanTrunkVidSvb = columns[4][j];
			
			OnuPortVlanTrunk info = new OnuPortVlanTrunk();	
			
			info.setNe(oltNe);
			infoList.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(
					vlanTrunkPonNoSvb.getVariable()));
			
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(
					vlanTrunkOnuNoSvb.getVariable()));
			
			info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(
					vlanTrunkPortNoSvb.getVariable()));
			
			info.setVlanTrunkItem(SnmpContentUtil.snmpVar2Int(
					vlanTrunkItemSvb.getVariable()));		
			
			info.setTrunkPortVid(SnmpContentUtil.snmpVar2Int(
					vlanTrunkVidSvb.getVariable()));			
		}
		
		return infoList;
	}

	/**
	 * For each aggregation entry writes the key, the new VLAN, all eight old-VLAN slots and
	 * finally the action; all eight slots are sent every time, whatever value the object holds for
	 * each.
	 */
	@Override
	public void setOnuPortVlanAgg(EqNaming oltNe, List<OnuPortVlanAgg> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		for(OnuPortVlanAgg info : infos){
		
			operator.setSingleValue(onuVlanAggPonNo + ".0", new SnmpInt(info.getPonNo()));
			operator.setSingleValue(onuVlanAggOnuNo + ".0", new SnmpInt(info.getOnuNo()));
			operator.setSingleValue(onuVlanAggPortNo + ".0", new SnmpInt(info.getOnuPortNo()));
			operator.setSingleValue(onuAggNewVlan + ".0", new SnmpInt(info.getOnuAggNewVlan()));
			operator.setSingleValue(onuAggOldVlan1 + ".0", new SnmpInt(info.getOnuAggOldVlan1()));
			operator.setSingleValue(onuAggOldVlan2 + ".0", new SnmpInt(info.getOnuAggOldVlan2()));
			operator.setSingleValue(onuAggOldVlan3 + ".0", new SnmpInt(info.getOnuAggOldVlan3()));
			operator.setSingleValue(onuAggOldVlan4 + ".0", new SnmpInt(info.getOnuAggOldVlan4()));
			operator.setSingleValue(onuAggOldVlan5 + ".0", new SnmpInt(info.getOnuAggOldVlan5()));
			operator.setSingleValue(onuAggOldVlan6 + ".0", new SnmpInt(info.getOnuAggOldVlan6()));
			operator.setSingleValue(onuAggOldVlan7 + ".0", new SnmpInt(info.getOnuAggOldVlan7()));
			operator.setSingleValue(onuAggOldVlan8 + ".0", new SnmpInt(info.getOnuAggOldVlan8()));
			// getAggAction() is dereferenced only at this last write, so a null action throws
			// after the twelve earlier writes of that entry have gone out.
			operator.setSingleValue(onuAggAction + ".0", new SnmpInt(info.getAggAction().getValue()));
		
		}
	
		
	}

	/**
	 * ONU端口全局视图设置
	 * 
	 * @param oltNe 
	 * 	上联OLT设备的NE命名对象
	 * @param ponNum
	 * 	PON编号
	 * @param onuNum
	 * 	ONU设备编号
	 * @param portNum
	 * 	端口编号
	 */
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum) {
		
		// Any negative number aborts the whole call with no write: for (1, -1, 2) nothing is sent.
		// Zero is accepted in all three positions, unlike the three-argument overload, which skips
		// an ONU number of 0.
		if(ponNum < 0 || onuNum < 0 || portNum <0)
			return;
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// PON, ONU and port are written in that order as three separate sets with no try, so an
		// exception from any of them propagates and the later ones are not sent.
		operator.setSingleValue(globalViewPonNum + ".0", new SnmpInt(ponNum));		
		operator.setSingleValue(globalViewOnuNum + ".0", new SnmpInt(onuNum));
		operator.setSingleValue(globalViewPortNum + ".0", new SnmpInt(portNum));
		
		return;			
		
	}

	/**
	 * 给目标PON端口上的ONU端口设置用户流分类、流重标记、流队列组配置项目
	 * 
	 * @param oltNe
	 * 	上联的OLT网元名称
	 * @param Classifyinfo
	 * 	设置目标流分类、流重标记、流队列组配置策略
	 */
	@Override
	public void setOnuClassifyInfo(EqNaming oltNe,
			List<OnuPortClassifyInfo> Classifyinfo) {
		
		// Processes each classification entry in list order: the global view is first moved to the
		// entry's PON, ONU and port (sending nothing if any is negative, while the entry is still
		// processed). An Add entry writes key, precedence, priority and queue, clears and refills
		// the match selectors and commits with classAction 1; a Delete entry writes the delete key
		// and precedence and commits with classDelAction 1. Any other action, null included, only
		// moves the global view.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		//单次List下的配置列表
		for(OnuPortClassifyInfo info : Classifyinfo){
			
			//当前ONU标记操作是新增用户流，删除用户流
			OnuPortClassifyAction action = info.getAction();
			
			// 先执行全局视图指令
			setOnuPortGlobalView(oltNe, info.getPonNo(), info.getOnuNo(), info.getOnuPortNo());
			
			//新增流分类
			if((OnuPortClassifyAction.Add) == action){		
				
				//设置分类端口PON口编号
				operator.setSingleValue(classPonNo + "." + 0, 
						new SnmpInt(info.getPonNo()));				
				
				//设置分类端口ONU编号
				operator.setSingleValue(classOnuNo + "." + 0, 
						new SnmpInt(info.getOnuNo()));								
				
				//设置分类端口的端口编号
				operator.setSingleValue(classPortNo + "." + 0, 
						new SnmpInt(info.getOnuPortNo()));					
				
				//设置流分类等优先级
				operator.setSingleValue(classPrecedence + "." + 0, 
						new SnmpInt(info.getClassPrecedence()));				
				
				//设置分类优先级
				operator.setSingleValue(classPri + "." + 0, 
						new SnmpInt(info.getClassPri()));			
					
				//设置流队列数值
				operator.setSingleValue(classQueue + "." + 0, 
						new SnmpInt(info.getClassQueue()));	
				
				//先将非零的各匹配选择项清零
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(dstMacEqualSel + "." + 0).getVariable())) != (0)){					
					// Each selector is read back and reset to 0 only when it is non-zero, so a
					// selector already at 0 costs one get and no set; this clears any match still
					// held in the scalar, such as one written by an earlier entry in this loop,
					// before the new fields are written.
					operator.setSingleValue(dstMacEqualSel+ "." + 0, 
							new SnmpInt(0));
				}
				
				// The same read-then-clear step repeats for all eleven selectors, each one get and
				// at most one set.
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(srcMacEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(srcMacEqualSel+ "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(vlanEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(vlanEqualSel+ "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(cosEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(cosEqualSel + "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(ethTypeEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(ethTypeEqualSel + "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(srcIpEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(srcIpEqualSel+ "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(destIpEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(destIpEqualSel + "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(protocolEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(protocolEqualSel + "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(tosDscpEuqalSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(tosDscpEuqalSel + "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(srcPortEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(srcPortEqualSel + "." + 0, 
							new SnmpInt(0));
				}
				
				if((SnmpContentUtil.snmpVar2Int(operator.getSingleValue(destPortEqualSel + "." + 0).getVariable())) != (0)){					
					operator.setSingleValue(destPortEqualSel + "." + 0, 
							new SnmpInt(0));
				}
				
				//设置各流分类属性域
				//目的MAC
				if(info.getDstMacValue() != null && info.getDstMacEqualSel() != null){
					// A field is matched only when both its selector and its value are present; if
					// either is missing, the selector keeps the 0 written above and no value is
					// sent.
					operator.setSingleValue(dstMacEqualSel+ "." + 0, 
							new SnmpInt(info.getDstMacEqualSel().getValue()));			
					// The selector is written before its value, and both go out as separate sets.
					operator.setSingleValue(dstMacValue + "." + 0, new SnmpString(info.getDstMacValue()));
				}
				
				//源MAC
				if(info.getSrcMacValue() != null && info.getSrcMacEqualSel() != null){
					operator.setSingleValue(srcMacEqualSel + "." + 0, 
							new SnmpInt(info.getSrcMacEqualSel().getValue()));
					operator.setSingleValue(srcMacValue + "." + 0, new SnmpString(info.getSrcMacValue()));
				}
				
				//VLAN域
				if(info.getVlanEqualSel() != null && info.getVlanValue() != 0){
					// For integer fields the guard is value != 0, so a VLAN of 0 cannot be sent as
					// a match: with vlanValue 0 and any selector, vlanEqualSel stays 0 and
					// vlanValue is not written.
					operator.setSingleValue(vlanEqualSel+ "." + 0, 
							new SnmpInt(info.getVlanEqualSel().getValue()));
					operator.setSingleValue(vlanValue + "." + 0, new SnmpInt(info.getVlanValue()));
				}
				
				//COS域
				if(info.getCosEqualSel() != null && info.getCosValue() != 0){
					// The COS field follows the same rule, so a COS value of 0 leaves its selector
					// cleared.
					operator.setSingleValue(cosEqualSel + "." + 0, 
							new SnmpInt(info.getCosEqualSel().getValue()));
					operator.setSingleValue(cosValue + "." + 0, new SnmpInt(info.getCosValue()));
				}
				
				//以太网类型
				if(info.getEthTypeEqualSel() != null && info.getEthTypeValue() != null){
					operator.setSingleValue(ethTypeEqualSel + "." + 0, 
							new SnmpInt(info.getEthTypeEqualSel().getValue()));
					// The Ethernet type is sent as an SnmpString built from the object's string,
					// unlike the integer fields around it.
					operator.setSingleValue(ethTypeValue + "." + 0, new SnmpString(info.getEthTypeValue()));
				}
				
				//源IP
				if(info.getSrcIpEqualSel() != null && info.getSrcIpValue() != null){
					operator.setSingleValue(srcIpEqualSel+ "." + 0, 
							new SnmpInt(info.getSrcIpEqualSel().getValue()));
					// Source and destination IPs are wrapped as SnmpIpAddress, while the MAC and
					// Ethernet-type values go out as SnmpString.
					operator.setSingleValue(srcIpValue + "." + 0, new SnmpIpAddress(info.getSrcIpValue()));
				}
				
				//目的IP
				if(info.getDestIpEqualSel() != null && info.getDestIpValue() != null){
					operator.setSingleValue(destIpEqualSel + "." + 0, 
							new SnmpInt(info.getDestIpEqualSel().getValue()));
					operator.setSingleValue(destIpValue + "." + 0, new SnmpIpAddress(info.getDestIpValue()));
				}
				
				//三层协议域
				if(info.getProtocolEqualSel() != null && info.getProtocolValue() != 0){
					operator.setSingleValue(protocolEqualSel + "." + 0, 
							new SnmpInt(info.getProtocolEqualSel().getValue()));
					// The protocol value follows the integer rule: a protocol of 0 is never sent
					// as a match.
					operator.setSingleValue(protocolValue + "." + 0, new SnmpInt(info.getProtocolValue()));
				}
				
				//DSCP域
				if(info.getTosDscpEuqalSel() != null & info.getTosDscpValue() != 0){
					operator.setSingleValue(tosDscpEuqalSel + "." + 0, 
							new SnmpInt(info.getTosDscpEuqalSel().getValue()));
					operator.setSingleValue(tosDscpValue + "." + 0, new SnmpInt(info.getTosDscpValue()));
				}
				
				//源4层端口
				if(info.getSrcPortEqualSel() != null && info.getSrcPortValue() != 0){
					// The layer-4 port fields follow the same rule: a port value of 0 leaves its
					// selector cleared.
					operator.setSingleValue(srcPortEqualSel + "." + 0, 
							new SnmpInt(info.getSrcPortEqualSel().getValue()));
					operator.setSingleValue(srcPortValue + "." + 0, new SnmpInt(info.getSrcPortValue()));
				}
				
				//目的4层端口
				if(info.getDestPortEqualSel() != null && info.getDestPortValue() != 0){
					operator.setSingleValue(destPortEqualSel + "." + 0, 
							new SnmpInt(info.getDestPortEqualSel().getValue()));
					operator.setSingleValue(destPortValue + "." + 0, new SnmpInt(info.getDestPortValue()));
				}
				
				//设置流分类的新增处理操作
				operator.setSingleValue(classAction + "." + 0, new SnmpInt(1));
				
			}
		
			//执行基于其中一个流分类优先级的删除动作
			else if((OnuPortClassifyAction.Delete) == action){
				
				//设置分类端口PON口编号
				operator.setSingleValue(classDelPonNo + "." + 0, 
						new SnmpInt(info.getPonNo()));				
				
				//设置分类端口ONU编号
				operator.setSingleValue(classDelOnuNo + "." + 0, 
						new SnmpInt(info.getOnuNo()));				
				
				//设置分类端口的端口编号
				operator.setSingleValue(classDelPortNo + "." + 0, 
						new SnmpInt(info.getOnuPortNo()));				
				
				//设置所要删除流的流分类优先级
				operator.setSingleValue(classDelPrecedence + "." + 0, 
						new SnmpInt(info.getClassPrecedence()));				
				
				//设置流分类的删除动作
				operator.setSingleValue(classDelAction + "." + 0, new SnmpInt(1));	
			
			}
			
		}
	
	}

	/**
	 * Walks all 29 classification columns and returns one OnuPortClassifyInfo per row; selectors
	 * are mapped through EqualType.getEqualType, MACs through Snmpvar2Mac, IPs through
	 * snmpVar2IpAddress and the Ethernet type through snmpVar2Str. Every row read is added to the
	 * list; none is filtered out.
	 */
	@Override
	public List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe,
			int PonPortNo, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortClassifyInfo> infoList 
				= new ArrayList<OnuPortClassifyInfo>();				
							
		String[] oids = new String[] { classifyItem, 
				classifyPonNo, classifyOnuNo, classifyPortNo, classifyPrecedence,classifyPri,
				dstMacEqual, dstMacVal, srcMacEqual, srcMacVal, vlanEqual, vlanVal, 
				cosEqual, cosVal, ethTypeEqual, ethTypeVal, srcIpEqual, srcIpVal, 
				destIpEqual, destIpVal, protocolEqual, protocolVal, tosDscpEuqal, tosDscpVal, 
				srcPortEqual, srcPortVal, destPortEqual, destPortVal, classifyQueue};

		// Indexes 0 to 28 below follow the oids array exactly, with the queue column last at 28;
		// adding a column means updating every later index.
		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			
			SnmpVarBind classifyItemSvb = columns[0][j];			
			SnmpVarBind classifyPonNoSvb = columns[1][j];
			SnmpVarBind classifyOnuNoSvb = columns[2][j];
			SnmpVarBind classifyPortNoSvb = columns[3][j];
			SnmpVarBind classifyPrecedenceSvb = columns[4][j];
			SnmpVarBind classifyPriSvb = columns[5][j];
			SnmpVarBind dstMacEqualSvb = columns[6][j];
			SnmpVarBind dstMacValSvb = columns[7][j];
			SnmpVarBind srcMacEqualSvb = columns[8][j];
			SnmpVarBind srcMacValSvb = columns[9][j];
			SnmpVarBind vlanEqualSvb = columns[10][j];
			SnmpVarBind vlanValSvb = columns[11][j];
			SnmpVarBind cosEqualSvb = columns[12][j];
			SnmpVarBind cosValSvb = columns[13][j];
			SnmpVarBind ethTypeEqualSvb = columns[14][j];
			SnmpVarBind ethTypeValSvb = columns[15][j];
			SnmpVarBind srcIpEqualSvb = columns[16][j];
			SnmpVarBind srcIpValSvb = columns[17][j];	
			SnmpVarBind destIpEqualSvb = columns[18][j];
			SnmpVarBind destIpValSvb = columns[19][j];
			SnmpVarBind protocolEqualSvb = columns[20][j];
			SnmpVarBind protocolValSvb = columns[21][j];
			SnmpVarBind tosDscpEuqalSvb = columns[22][j];
			SnmpVarBind tosDscpValSvb = columns[23][j];
			SnmpVarBind srcPortEqualSvb = columns[24][j];
			SnmpVarBind srcPortValSvb = columns[25][j];
			SnmpVarBind destPortEqualSvb = columns[26][j];
			SnmpVarBind destPortValSvb = columns[27][j];
			SnmpVarBind Queue = columns[28][j];
			
			//对象赋值，并且向列表中添加
			OnuPortClassifyInfo info = new OnuPortClassifyInfo();	
			// The NE here is onuParam's device name, not oltNe as in most other table readers.
			info.setNe(onuParam.getDeviceName());	
			info.setClassifyItem(SnmpContentUtil.snmpVar2Int(
					classifyItemSvb.getVariable()));
			info.setPonNo(SnmpContentUtil.snmpVar2Int(
					classifyPonNoSvb.getVariable()));			
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(
					classifyOnuNoSvb.getVariable()));			
			info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(
					classifyPortNoSvb.getVariable()));			
			info.setClassPrecedence(SnmpContentUtil.snmpVar2Int(
					classifyPrecedenceSvb.getVariable()));
			info.setClassPri(SnmpContentUtil.snmpVar2Int(
					classifyPriSvb.getVariable()));			
			info.setDstMacEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							dstMacEqualSvb.getVariable())));
			info.setDstMacValue(
					SnmpContentUtil.Snmpvar2Mac(dstMacValSvb.getVariable()));
			info.setSrcMacEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
						srcMacEqualSvb.getVariable())));		
			info.setSrcMacValue(
					SnmpContentUtil.Snmpvar2Mac(srcMacValSvb.getVariable()));					
			info.setVlanEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
						vlanEqualSvb.getVariable())));			
			info.setVlanValue(SnmpContentUtil.snmpVar2Int(
					vlanValSvb.getVariable()));			
			info.setCosEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
						cosEqualSvb.getVariable())));
			info.setCosValue(SnmpContentUtil.snmpVar2Int(
					cosValSvb.getVariable()));			
			info.setEthTypeEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							ethTypeEqualSvb.getVariable())));
			info.setEthTypeValue(SnmpContentUtil.snmpVar2Str(
					ethTypeValSvb.getVariable()));
			info.setSrcIpEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							srcIpEqualSvb.getVariable())));			
			info.setSrcIpValue(SnmpContentUtil.snmpVar2IpAddress(
					srcIpValSvb.getVariable()));		
			info.setDestIpEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							destIpEqualSvb.getVariable())));
			info.setDestIpValue(SnmpContentUtil.snmpVar2IpAddress(
					destIpValSvb.getVariable()));	
			info.setProtocolEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							protocolEqualSvb.getVariable())));
			info.setProtocolValue(SnmpContentUtil.snmpVar2Int(
					protocolValSvb.getVariable()));			
			info.setTosDscpEuqalSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							tosDscpEuqalSvb.getVariable())));
			info.setTosDscpValue(SnmpContentUtil.snmpVar2Int(
					tosDscpValSvb.getVariable()));			
			info.setSrcPortEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							srcPortEqualSvb.getVariable())));			
			info.setSrcPortValue(SnmpContentUtil.snmpVar2Int(
					srcPortValSvb.getVariable()));			
			info.setDestPortEqualSel(EqualType.getEqualType(
					SnmpContentUtil.snmpVar2Int(
							destPortEqualSvb.getVariable())));			
			info.setDestPortValue(SnmpContentUtil.snmpVar2Int(
					destPortValSvb.getVariable()));
			info.setClassQueue(SnmpContentUtil.snmpVar2Int(
					Queue.getVariable()));			
			infoList.add(info);		
		}
			
		return infoList;
	}

	/**
	 * Writes each multicast VLAN entry as key, VLAN value and then its action; an action of 3 ends
	 * the loop once written, so later entries are never sent, while any other action is followed
	 * by a 100 ms pause.
	 */
	@Override
	public void setOnuPortIgmpVlanInfo(EqNaming oltNe,
			List<OnuPortIgmpVlanInfo> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// The starting value 1 is replaced by each entry's own action before use, so it never
		// reaches the device.
		int action = 1;
		for(OnuPortIgmpVlanInfo info : infos){
			// getMcVlanAction() is dereferenced outside the try, so a null action throws out of
			// the method, as do failures in the four key and value writes; only the action write
			// and the pause are caught.
			action = info.getMcVlanAction().getValue();
			operator.setSingleValue(mcVlanPonNo + ".0",
					new SnmpInt(info.getPonNo()));
			operator.setSingleValue(mcVlanOnuNo + ".0",
					new SnmpInt(info.getOnuNo()));
			operator.setSingleValue(mcVlanPortNo + ".0",
					new SnmpInt(info.getOnuPortNo()));
			operator.setSingleValue(mcVlanVal + ".0",
					new SnmpInt(info.getMcVlanVal()));
			try {
				// With actions [1, 3, 1], the first entry is sent and paused on, the second is
				// sent and the loop stops, and the third is never written.
				if(action != 3){
					operator.setSingleValue(mcVlanAction + ".0",
							new SnmpInt(action));
					Thread.sleep(100);
				}else{					
					operator.setSingleValue(mcVlanAction + ".0",
							new SnmpInt(action));
					//动作3下发成功后不再处理后续项
					break;
				}				
			} catch (Exception e) {
				// A failed action write is printed and the loop continues, even for action 3,
				// because the break is skipped when the write throws.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the whole multicast VLAN table, builds one object per row, then keeps only rows whose
	 * PON, ONU and port equal onuParam's PON, onuParam's authorization number and onuPortNo.
	 */
	@Override
	public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe,
			int onuPortNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortIgmpVlanInfo> infoList 
				= new ArrayList<OnuPortIgmpVlanInfo>();				
							
		String[] oids = new String[] { mVlanItem, mVlanPonNo, mVlanOnuNo, mVlanPortNo, mVlanVal};

		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			
			SnmpVarBind mVlanItemSvb = columns[0][j];			
			SnmpVarBind mVlanPonNoSvb = columns[1][j];
			SnmpVarBind mVlanOnuNoSvb = columns[2][j];
			SnmpVarBind mVlanPortNoSvb = columns[3][j];
			SnmpVarBind mVlanValSvb = columns[4][j];
			
			//对象赋值，并且向列表中添加
			OnuPortIgmpVlanInfo info = new OnuPortIgmpVlanInfo();	
			// Every row, kept or not, gets a port name built from the caller's onuPortNo rather
			// than from the row's own port column.
			EqNaming portName =EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1,
					 onuPortNo);
			info.setNe(portName);
			infoList.add(info);
			
			info.setPonNo(SnmpContentUtil.snmpVar2Int(
					mVlanPonNoSvb.getVariable()));
			
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(
					mVlanOnuNoSvb.getVariable()));
			
			info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(
					mVlanPortNoSvb.getVariable()));
			
			info.setMVlanItem(SnmpContentUtil.snmpVar2Int(
					mVlanItemSvb.getVariable()));	
			
			info.setMcVlanVal(SnmpContentUtil.snmpVar2Int(
					mVlanValSvb.getVariable()));	
			
		}
		
		List<OnuPortIgmpVlanInfo> list =
				new ArrayList<OnuPortIgmpVlanInfo>();
		
		for(OnuPortIgmpVlanInfo vlanInfo : infoList){
			
			// getAuthNo() is unboxed with intValue(), so a null authorization number throws
			// NullPointerException here once the table has rows; an empty table returns an empty
			// list without reaching this check.
			if(vlanInfo.getPonNo() == onuParam.getPonPortNo() 
					&& vlanInfo.getOnuNo() == onuParam.getAuthNo().intValue()
					&& vlanInfo.getOnuPortNo() == onuPortNo){
				
				list.add(vlanInfo);	
				
			}
			
		}
		
		return list;
	}

	/**
	 * Sends the key and the maximum group count in one three-argument setValues call with the int
	 * array {1}, the same shape as setOnuPortAutoNeg.
	 */
	@Override
	public void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		int onuPortNo = info.getOnuPortNo();

		String[] oids = new String[] { maxgrpPonNo  + ".0", 
				maxgrpOnuNo + ".0",  maxgrpPortNo + ".0",
				maxgrpVal + ".0"};
		
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(ponNo),
				new SnmpInt(onuNo), new SnmpInt(onuPortNo),
				new SnmpInt(info.getMaxgrpVal()) };
		
		int[] excludeVar = new int[] { 1 };
		
		operator.setValues(oids, vars, excludeVar);
	}

	/**
	 * Writes the port key, then, only for strip mode 2, the eight group-VLAN and user-VLAN pairs
	 * in slot order 0 to 7, and finally the strip mode itself; getOnuPortIgmpTrasInfos maps a
	 * device mode of 2 to TagStripMode.vlanTrans.
	 */
	@Override
	public void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		operator.setSingleValue(mctagstripPonNo + ".0",
		new SnmpInt(info.getPonNo()));
		operator.setSingleValue(mctagstripOnuNo + ".0",
		new SnmpInt(info.getOnuNo()));
		operator.setSingleValue(mctagstripPortNo
				+ ".0", new SnmpInt(info
				.getOnuPortNo()));
		// getStripMode() is dereferenced after the three key writes, so a null strip mode throws
		// with the key already sent.
		int stripMode = info.getStripMode().getValue();
		// For any other mode the sixteen pair scalars are not written in this call at all.
		if(stripMode == 2){
			operator.setSingleValue(mctagstripGroupVlan0
					+ ".0", new SnmpInt(info.getGroupVlan0()));
			operator.setSingleValue(mctagstripUserVlan0
					+ ".0", new SnmpInt(info.getUserVlan0()));
			operator.setSingleValue(mctagstripGroupVlan1
					+ ".0", new SnmpInt(info.getGroupVlan1()));
			operator.setSingleValue(mctagstripUserVlan1
					+ ".0", new SnmpInt(info.getUserVlan1()));
			operator.setSingleValue(mctagstripGroupVlan2
					+ ".0", new SnmpInt(info.getGroupVlan2()));
			operator.setSingleValue(mctagstripUserVlan2
					+ ".0", new SnmpInt(info.getUserVlan2()));
			operator.setSingleValue(mctagstripGroupVlan3
					+ ".0", new SnmpInt(info.getGroupVlan3()));
			operator.setSingleValue(mctagstripUserVlan3
					+ ".0", new SnmpInt(info.getUserVlan3()));
			operator.setSingleValue(mctagstripGroupVlan4
					+ ".0", new SnmpInt(info.getGroupVlan4()));
			operator.setSingleValue(mctagstripUserVlan4
					+ ".0", new SnmpInt(info.getUserVlan4()));
			operator.setSingleValue(mctagstripGroupVlan5
					+ ".0", new SnmpInt(info.getGroupVlan5()));
			operator.setSingleValue(mctagstripUserVlan5
					+ ".0", new SnmpInt(info.getUserVlan5()));
			operator.setSingleValue(mctagstripGroupVlan6
					+ ".0", new SnmpInt(info.getGroupVlan6()));
			operator.setSingleValue(mctagstripUserVlan6
					+ ".0", new SnmpInt(info.getUserVlan6()));
			operator.setSingleValue(mctagstripGroupVlan7
					+ ".0", new SnmpInt(info.getGroupVlan7()));
			operator.setSingleValue(mctagstripUserVlan7
					+ ".0", new SnmpInt(info.getUserVlan7()));
		}
		// The mode write comes after the pairs; its exceptions are caught and discarded without
		// any output, and the method returns normally either way.
		try {
			operator.setSingleValue(mctagstripMode
					+ ".0", new SnmpInt(stripMode));
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the strip mode and VLAN-translation string of one port and returns them in a
	 * one-element list; portindex must hold at least three values, taken as PON, ONU and port, or
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(
			EqNaming oltNe, int[] portindex) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortIgmpVlanTransInfo> infoList = 
				new ArrayList<OnuPortIgmpVlanTransInfo>();
		OnuPortIgmpVlanTransInfo tempVlanInfo = new OnuPortIgmpVlanTransInfo();
		int ponno = portindex[0];
		int onuno = portindex[1];
		int portno = portindex[2];

		
		// The three numbers become the instance suffix through SnmpOidUtil.getIndexes, and both
		// gets below append it to their column OIDs.
		String portIndex = SnmpOidUtil.getIndexes(new int[]{ponno, onuno, portno});

			SnmpVarBind vlanMode = operator.getSingleValue(mVlanTagsMode 
					+ portIndex);
			int mode = SnmpContentUtil.snmpVar2Int(vlanMode.getVariable());
			
			SnmpVarBind vlanTransStr = operator.getSingleValue(mVlanTagsVlanTrans  
					+ portIndex);
			String vlantrans = SnmpContentUtil.snmpVar2Str(vlanTransStr.getVariable());
			
			tempVlanInfo.setPonNo(ponno);
			tempVlanInfo.setOnuNo(onuno);
			tempVlanInfo.setOnuPortNo(portno);
			// Device modes 0, 1 and 2 map to no_tagstrip, tagstrip and vlanTrans; any other value
			// leaves the strip mode unset on the new object.
			if(0 == mode){
				tempVlanInfo.setStripMode(TagStripMode.no_tagstrip);
			}else if(1 == mode){
				tempVlanInfo.setStripMode(TagStripMode.tagstrip);
			}else if(2 == mode){
				tempVlanInfo.setStripMode(TagStripMode.vlanTrans);
			}
			
			tempVlanInfo.setVlanTrans(vlantrans);

			// Exactly one element is added whenever both gets complete, whatever the mode.
			infoList.add(tempVlanInfo);		
			
		return infoList;
	}

	/**
	 * Reads one port's maximum multicast group count with a single get; PON, ONU and port in the
	 * result come from the arguments, and the name is the port naming built from portNo.
	 */
	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo,
			OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = onuParam.getPonPortNo();
		// getAuthNo() is unboxed into an int here, so a null authorization number throws before
		// any SNMP request.
		int onuNo = onuParam.getAuthNo();
		// For PON 2, authorization number 7 and port 1 the get goes to mcMaxGrpVal + ".2.7.1".
		String index = "." + ponNo + "." + onuNo + "." + portNo;
		
		SnmpVarBind mcMaxGrpValSvb = operator.getSingleValue(mcMaxGrpVal + index);
		
		OnuPortIgmpMaxVal info = new OnuPortIgmpMaxVal();
		
		EqNaming portName =EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1,
				 portNo);
		info.setNe(portName);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setOnuPortNo(portNo);      
		info.setMaxgrpVal(SnmpContentUtil.snmpVar2Int(
				mcMaxGrpValSvb.getVariable()));
		
		
		return info;
	}

	/**
	 * Unlike the scalar ".0" writers above, this addresses the port through an instance suffix on
	 * each column, for example PON 1, ONU 4, port 2 gives ".1.4.2", and sends monitor status,
	 * cycle, on/off action, query mode and query action in one setValues call per entry.
	 */
	@Override
	public void setOnuPortStatCfgInfo(EqNaming oltNe,
			List<OnuPortStatCfgInfo> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		for(OnuPortStatCfgInfo info : infos){
			
			String index = "." + info.getPonNo() + "." + info.getOnuNo() +"." + info.getOnuPortNo();
			
			String[] oids = new String[] { monitorStatus  + index, 
					statisticCycle + index,  statOnOffAction + index,
					queryMode + index , queryAction + index};
			
			// Both enum getters are dereferenced while building the array, so a null monitor
			// status or query mode stops the loop at that entry, after earlier entries were
			// already sent.
			SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getMonitorStatus().getValue()),
					new SnmpInt(info.getStatisticCycle()), new SnmpInt(info.getStatOnOffAction()),
					new SnmpInt(info.getQueryMode().getValue()), new SnmpInt(info.getQueryAction())};
			
			// The int array {1} is passed to the three-argument setValues as in setOnuPortAutoNeg;
			// entries go one call each, in list order.
			operator.setValues(oids, vars, new int[]{1});
			
		}
		
	}

	/**
	 * Sends one clear-action value per entry to clrStatAction under the entry's ".pon.onu.port"
	 * suffix, one setValues call each; an empty list sends nothing.
	 */
	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe,
			List<OnuPortStatClearInfo> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		for(OnuPortStatClearInfo info : infos){
			
			String index = "." + info.getPonNo() + "." + 
					info.getOnuNo() +"." + info.getOnuPortNo();
			
			String[] oids = new String[] { clrStatAction  + index};
			
			SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getClrStatAction())};
			
			operator.setValues(oids, vars, new int[]{1});
		}
		
	}

	/**
	 * Walks 38 statistics columns in one getColumns call and builds one OnuPortStatDisplay per
	 * row; every counter, octet totals included, is read through snmpVar2Int into the object's
	 * setters.
	 */
	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortStatDisplay> infoList
				= new ArrayList<OnuPortStatDisplay>();
		
		String[] oids = new String[] { 
				statDisplayPortNo, dnDropEvents,upDropEvents, dnOctets, upOctets, dnFrames, upFrames,
				dnBcFrames, upBcFrames, dnMcFrames, upMcFrames, dnCrcErrFrames, upCrcErrFrames,
				dnUndersizeFrames, upUndersizeFrames, dnOversizeFrames, upOversizeFrames,dnFragments,
				upFragments, dnJabbers, upJabbers, dn64OctetsFrames, dn65to127OctetsFrames, 
				dn128to255OctetsFrames, dn256to511OctetsFrames, dn512to1023OctetsFrames, dn1024to1518OctetsFrames, 
				up64OctetsFrames, up65to127OctetsFrames, up128to255OctetsFrames, up256to511OctetsFrames, 
				up512to1023OctetsFrames, up1024to1518OctetsFrames, dnDiscardFrames, upDiscardFrames, dnErrFrames,
				upErrFrames, statusChangeTimes};

		// Column indexes 0 to 37 below follow the oids array: port number first, then down/up
		// pairs, then six downstream size buckets and six upstream ones, then discard, error and
		// status-change counts.
		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind statDisplayPortNoSvb = columns[0][j];
			SnmpVarBind dnDropEventsSvb = columns[1][j];
			SnmpVarBind upDropEventsSvb = columns[2][j];
			SnmpVarBind dnOctetsSvb = columns[3][j];
			SnmpVarBind upOctetsSvb = columns[4][j];
			SnmpVarBind dnFramesSvb = columns[5][j];
			SnmpVarBind upFramesSvb = columns[6][j];
			SnmpVarBind dnBcFramesSvb = columns[7][j];
			SnmpVarBind upBcFramesSvb = columns[8][j];
			SnmpVarBind dnMcFramesSvb = columns[9][j];
			SnmpVarBind upMcFramesSvb = columns[10][j];
			SnmpVarBind dnCrcErrFramesSvb = columns[11][j];
			SnmpVarBind upCrcErrFramesSvb = columns[12][j];
			SnmpVarBind dnUndersizeFramesSvb = columns[13][j];
			SnmpVarBind upUndersizeFramesSvb = columns[14][j];
			SnmpVarBind dnOversizeFramesSvb = columns[15][j];
			SnmpVarBind upOversizeFramesSvb = columns[16][j];
			SnmpVarBind dnFragmentsSvb = columns[17][j];
			SnmpVarBind upFragmentsSvb = columns[18][j];
			SnmpVarBind dnJabbersSvb = columns[19][j];
			SnmpVarBind upJabbersSvb = columns[20][j];
			SnmpVarBind dn64OctetsFramesSvb = columns[21][j];
			SnmpVarBind dn65to127OctetsFramesSvb = columns[22][j];
			SnmpVarBind dn128to255OctetsFramesSvb = columns[23][j];
			SnmpVarBind dn256to511OctetsFramesSvb = columns[24][j];
			SnmpVarBind dn512to1023OctetsFramesSvb = columns[25][j];
			SnmpVarBind dn1024to1518OctetsFramesSvb = columns[26][j];
			SnmpVarBind up64OctetsFramesSvb = columns[27][j];
			SnmpVarBind up65to127OctetsFramesSvb = columns[28][j];
			SnmpVarBind up128to255OctetsFramesSvb = columns[29][j];
			SnmpVarBind up256to511OctetsFramesSvb = columns[30][j];
			SnmpVarBind up512to1023OctetsFramesSvb = columns[31][j];
			SnmpVarBind up1024to1518OctetsFramesSvb = columns[32][j];
			SnmpVarBind dnDiscardFramesSvb = columns[33][j];
			SnmpVarBind upDiscardFramesSvb = columns[34][j];
			SnmpVarBind dnErrFramesSvb = columns[35][j];
			SnmpVarBind upErrFramesSvb = columns[36][j];
			SnmpVarBind statusChangeTimesSvb = columns[37][j];
			
			OnuPortStatDisplay info = new OnuPortStatDisplay();
			
			// Each row is tagged with oltNe and added before its counters are filled, as in the
			// other table readers.
			info.setNe(oltNe);
			infoList.add(info);

			info.setStatDisplayPortNo(SnmpContentUtil.snmpVar2Int(
					statDisplayPortNoSvb.getVariable()));
			
			info.setDnDropEvents(SnmpContentUtil.snmpVar2Int(
					dnDropEventsSvb.getVariable()));
			
			info.setUpDropEvents(SnmpContentUtil.snmpVar2Int(
					upDropEventsSvb.getVariable()));
			
			info.setDnOctets(SnmpContentUtil.snmpVar2Int(
					dnOctetsSvb.getVariable()));
					
			info.setUpOctets(SnmpContentUtil.snmpVar2Int(
					upOctetsSvb.getVariable()));
			
			info.setDnFrames(SnmpContentUtil.snmpVar2Int(
					dnFramesSvb.getVariable()));
			
			info.setUpFrames(SnmpContentUtil.snmpVar2Int(
					upFramesSvb.getVariable()));
			
			info.setDnBcFrames(SnmpContentUtil.snmpVar2Int(
					dnBcFramesSvb.getVariable()));
			
			info.setUpBcFrames(SnmpContentUtil.snmpVar2Int(
					upBcFramesSvb.getVariable()));
			
			info.setDnMcFrames(SnmpContentUtil.snmpVar2Int(
					dnMcFramesSvb.getVariable()));
					
			info.setUpMcFrames(SnmpContentUtil.snmpVar2Int(
					upMcFramesSvb.getVariable()));
					
			info.setDnCrcErrFrames(SnmpContentUtil.snmpVar2Int(
					dnCrcErrFramesSvb.getVariable()));
					
			info.setUpCrcErrFrames(SnmpContentUtil.snmpVar2Int(
					upCrcErrFramesSvb.getVariable()));
					
			info.setDnUndersizeFrames(SnmpContentUtil.snmpVar2Int(
					dnUndersizeFramesSvb.getVariable()));
					
			info.setUpUndersizeFrames(SnmpContentUtil.snmpVar2Int(
					upUndersizeFramesSvb.getVariable()));
					
			info.setDnOversizeFrames(SnmpContentUtil.snmpVar2Int(
					dnOversizeFramesSvb.getVariable()));
					
			info.setUpOversizeFrames(SnmpContentUtil.snmpVar2Int(
					upOversizeFramesSvb.getVariable()));
					
			info.setDnFragments(SnmpContentUtil.snmpVar2Int(
					dnFragmentsSvb.getVariable()));
					
			info.setUpFragments(SnmpContentUtil.snmpVar2Int(
					upFragmentsSvb.getVariable()));
					
			info.setDnJabbers(SnmpContentUtil.snmpVar2Int(
					dnJabbersSvb.getVariable()));
					
			info.setUpJabbers(SnmpContentUtil.snmpVar2Int(
					upJabbersSvb.getVariable()));
					
			info.setDn64OctetsFrames(SnmpContentUtil.snmpVar2Int(
					dn64OctetsFramesSvb.getVariable()));
					
			info.setDn65to127OctetsFrames(SnmpContentUtil.snmpVar2Int(
					dn65to127OctetsFramesSvb.getVariable()));
					
			info.setDn128to255OctetsFrames(SnmpContentUtil.snmpVar2Int(
					dn128to255OctetsFramesSvb.getVariable()));
					
			info.setDn256to511OctetsFrames(SnmpContentUtil.snmpVar2Int(
					dn256to511OctetsFramesSvb.getVariable()));
					
			info.setDn512to1023OctetsFrames(SnmpContentUtil.snmpVar2Int(
					dn512to1023OctetsFramesSvb.getVariable()));
					
			info.setDn1024to1518OctetsFrames(SnmpContentUtil.snmpVar2Int(
					dn1024to1518OctetsFramesSvb.getVariable()));
					
			info.setUp64OctetsFrames(SnmpContentUtil.snmpVar2Int(
					up64OctetsFramesSvb.getVariable()));
					
			info.setUp65to127OctetsFrames(SnmpContentUtil.snmpVar2Int(
					up65to127OctetsFramesSvb.getVariable()));
					
			info.setUp128to255OctetsFrames(SnmpContentUtil.snmpVar2Int(
					up128to255OctetsFramesSvb.getVariable()));
					
			info.setUp256to511OctetsFrames(SnmpContentUtil.snmpVar2Int(
					up256to511OctetsFramesSvb.getVariable()));
					
			info.setUp512to1023OctetsFrames(SnmpContentUtil.snmpVar2Int(
					up512to1023OctetsFramesSvb.getVariable()));
					
			info.setUp1024to1518OctetsFrames(SnmpContentUtil.snmpVar2Int(
					up1024to1518OctetsFramesSvb.getVariable()));
					
			info.setDnDiscardFrames(SnmpContentUtil.snmpVar2Int(
					dnDiscardFramesSvb.getVariable()));
					
			info.setUpDiscardFrames(SnmpContentUtil.snmpVar2Int(
					upDiscardFramesSvb.getVariable()));
					
			info.setDnErrFrames(SnmpContentUtil.snmpVar2Int(
					dnErrFramesSvb.getVariable()));
					
			info.setUpErrFrames(SnmpContentUtil.snmpVar2Int(
					upErrFramesSvb.getVariable()));
					
			info.setStatusChangeTimes(SnmpContentUtil.snmpVar2Int(
					statusChangeTimesSvb.getVariable()));
		}
		
		return infoList;
	}

	/**
	 * Moves the global view by PON and ONU only: the PON is written when it is 0 or more and the
	 * ONU only when it is above 0, each independently, so (2, 0) writes just the PON and (-1, 5)
	 * just the ONU.
	 */
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		try {			
			if(ponNum >= 0)
				operator.setSingleValue(globalViewPonNum + ".0", 
						new SnmpInt(ponNum));		
			
			if(onuNum > 0)
				operator.setSingleValue(globalViewOnuNum + ".0", 
						new SnmpInt(onuNum));
		} catch (Exception e) {
			// Errors from either write are logged through SbiContext's logger and not rethrown,
			// unlike the four-argument overload, which lets exceptions propagate.
			SbiContext.getLogger()
			.error("VSOnuPortSbiImpl.setOnuPortGlobalView();/n" + e );
		}				
		
	}

	
}
