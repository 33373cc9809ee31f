package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduMacType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.RstpPortStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RstpPortRole;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the v1600d4 CM beans to SNMP gets and sets under the enterprise subtree
 * .1.3.6.1.4.1.37950.1.1.5.10. Scalars use the ".0" instance, and table columns are told apart by
 * their OID prefix.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<MacLearningInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1");
        // If the walk returns no rows, or the first row is empty, the result is an empty list
        // rather than an exception.
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	for(SnmpVarBind[] row : allTableValues){
        		MacLearningInfo info = new MacLearningInfo();
        		info.setNe(ne);
        		// The bean is added before the row is checked. An empty row therefore still yields
        		// an entry carrying only the NE, and the list length always equals the row count.
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.1.")){
        				int macAddrIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setMacAddrIndex(macAddrIndex);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.2.")){
        				int macVlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setMacVlanId(macVlanId);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.3.")){
        				String macAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
        				info.setMacAddr(macAddr);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.4.")){
        				int macType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setMacType(MduMacType.getMduMacType(macType));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.5.")){
        				String macPortId = SnmpContentUtil.snmpVar2Str(svb.getVariable());
        				info.setMacPortId(macPortId);
        			}
        		}
        	}
        }
		return infoList;
	}
	
	@Override
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PortMacLearningLimit> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	for(SnmpVarBind[] row : allTableValues){
        		PortMacLearningLimit info = new PortMacLearningLimit();
        		info.setNe(ne);
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.1.")){
        				int portMacLimitIdx = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setPortId(portMacLimitIdx);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.2.")){
        				int portMacAddrLimit = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setPortMacAddrLimit(portMacAddrLimit);
        			}
        		}
        	}
        }
		return infoList;
	}

	@Override
	public void setAgingTime(EqNaming ne, MacAgingTime info) {
		// The aging time goes to a single scalar, with no per-port instance.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.3.1.0", new SnmpInt(info.getAgingTime()));
	}
	
	@Override
	public void setPortMacLearningLimit(EqNaming ne, List<PortMacLearningLimit> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// A null list throws before the loop, outside the per-port catch.
		for(PortMacLearningLimit info : infos){
			// Each port is written on its own. A failing write is logged and the loop moves on, so
			// a partial update can happen without the caller seeing an error.
			try {
				// The instance suffix is the port id. For example, port 5 writes
				// ".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.2.5".
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.2."+info.getPortId(), new SnmpInt(info.getPortMacAddrLimit()));
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setPortMacLearningLimit ", e);
			}
		}
	}

	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each scalar is fetched with its own get, so the values are not read as one snapshot.
		SnmpVarBind stormCtr = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.1.0");
		SnmpVarBind broadcastEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.2.0");
		SnmpVarBind multicastEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.3.0");
		SnmpVarBind unknownEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.4.0");
		SnmpVarBind broadcastSpeedSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.5.0");
		SnmpVarBind multicastSpeedSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.6.0");
		SnmpVarBind unknownSpeedSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.7.0");
		StormControlCfg info = new StormControlCfg();
		info.setNe(ne);
		info.setStormCtrPid(SnmpContentUtil.snmpVar2Int(stormCtr.getVariable()));
		info.setBroadcastStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(broadcastEn.getVariable())));
		info.setMulticastStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(multicastEn.getVariable())));
		info.setUnknownStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unknownEn.getVariable())));
		info.setBroadcastSpeed(SnmpContentUtil.snmpVar2Int(broadcastSpeedSvb.getVariable()));
		info.setMulticastSpeed(SnmpContentUtil.snmpVar2Int(multicastSpeedSvb.getVariable()));
		info.setUnknownSpeed(SnmpContentUtil.snmpVar2Int(unknownSpeedSvb.getVariable()));
		// When no id is set, the storm control pid scalar, read as a long, is reused as the id.
		if(info.getId() == null){
			info.setId(SnmpContentUtil.snmpVar2Long(stormCtr.getVariable()));
		}
		return info;
	}

	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg info) {
		// A null info writes nothing.
		if(null != info){
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			// These are seven separate sets in this order. A failure partway leaves the earlier
			// scalars already changed on the device.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.1.0", new SnmpInt(info.getStormCtrPid()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.2.0", new SnmpInt(info.getBroadcastStormCtrEn().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.3.0", new SnmpInt(info.getMulticastStormCtrEn().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.4.0", new SnmpInt(info.getUnknownStormCtrEn().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.5.0", new SnmpInt(info.getBroadcastSpeed()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.6.0", new SnmpInt(info.getMulticastSpeed()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.7.0", new SnmpInt(info.getUnknownSpeed()));
		}
	}

	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind rstpEnSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1");
		RstpEnableInfo info  = new RstpEnableInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rstpEnSvb.getVariable())));
		return info;
	}
	
	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<RstpPortInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	// The row counter starts at 1, so the first row maps to port 1.
        	int i = 1;
        	for(SnmpVarBind[] row : allTableValues){
        		int j = i++;
        		RstpPortInfo info = new RstpPortInfo();
        		// The port name comes from the row's position, not from the index column. The
        		// first row becomes port 1 on slot 0, so this relies on the agent returning rows
        		// in port order.
        		EqNaming portName = EqNamingFactory.createPortNaming(ne, 0, j);
        		info.setNe(portName);
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.1.")){
        				int rstpPortId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortId(rstpPortId);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.2.")){
        				int rstpPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortAdminStatus(Enable.getEnable(rstpPortAdminStatus));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.3.")){
        				int rstpPortPrioritySet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortPrioritySet(rstpPortPrioritySet);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.4.")){
        				int rstpPortCostSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortCostSet(rstpPortCostSet);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.5.")){
        				int rstpPortOperEdgeSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortOperEdgeSet(Enable.getEnable(rstpPortOperEdgeSet));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.6.")){
        				int rstpPortP2PSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortP2PSet(Enable.getEnable(rstpPortP2PSet));
        			}
        		}
        	}
        }
		return infoList;
	}
	
	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		// A null info writes nothing.
		if(null != info){
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0", new SnmpInt(info.getRstpEn().getValue()));
		}
	}

	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(RstpPortInfo info : infos){
			// Nothing catches here, so an exception on any write ends the loop. Earlier ports, and
			// earlier columns of this port, stay changed.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.2."+info.getRstpPortId(), new SnmpInt(info.getRstpPortAdminStatus().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.3."+info.getRstpPortId(), new SnmpInt(info.getRstpPortPrioritySet()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.5."+info.getRstpPortId(), new SnmpInt(info.getRstpPortOperEdgeSet().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.6."+info.getRstpPortId(), new SnmpInt(info.getRstpPortP2PSet().getValue()));
		}
	}

	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// This writes the same RSTP enable scalar as setRstpEnableInfo, before the timing values.
		// A null info throws here instead of being skipped. The bridge MAC (.9.2.3.0) is read by
		// getRstpBridgeInfo but is not written.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0", new SnmpInt(info.getRstpEn().getValue()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.1.0", new SnmpInt(info.getMaxAge()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.2.0", new SnmpInt(info.getBridgePriority()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.4.0", new SnmpInt(info.getHelloTime()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.5.0", new SnmpInt(info.getForwardDelay()));
	}

	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind rstp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0");
		SnmpVarBind maxAgeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.1.0");
		SnmpVarBind bridgePrioritySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.2.0");
		SnmpVarBind bridgeMacSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.3.0");
		SnmpVarBind helloTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.4.0");
		SnmpVarBind forwardDelaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.5.0");
		RstpBridgeInfo info = new RstpBridgeInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rstp.getVariable())));
		info.setMaxAge(SnmpContentUtil.snmpVar2Int(maxAgeSvb.getVariable()));
		info.setBridgePriority(SnmpContentUtil.snmpVar2Int(bridgePrioritySvb.getVariable()));
		info.setBridgeMac(SnmpContentUtil.Snmpvar2Mac(bridgeMacSvb.getVariable()));
		info.setHelloTime(SnmpContentUtil.snmpVar2Int(helloTimeSvb.getVariable()));
		info.setForwardDelay(SnmpContentUtil.snmpVar2Int(forwardDelaySvb.getVariable()));
		return info;
	}

	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<RstpPortStatusInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	// The row counter starts at 1, so the first row maps to port 1.
        	int i = 1;
        	for(SnmpVarBind[] row : allTableValues){
        		int j = i++;
        		RstpPortStatusInfo info = new RstpPortStatusInfo();
        		// Naming follows row position here as in getRstpPortInfo. The device's own port
        		// index is stored separately, from column 1.
        		EqNaming portName = EqNamingFactory.createPortNaming(ne, 0, j);
        		info.setNe(portName);
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.1.")){
        				int rstpPortId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortIndex(rstpPortId);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.2.")){
        				int rstpPortRole = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortRole(RstpPortRole.getRstpPortRole(rstpPortRole));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.3.")){
        				int rstpPortStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortStatus(RstpPortStatus.getRstpPortStatus(rstpPortStatus));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.4.")){
        				int rstpPortCost = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortCost(rstpPortCost);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.5.")){
        				int rstpPortPriority = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortPriority(rstpPortPriority);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.6.")){
        				int rstpPortP2P = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortP2P(rstpPortP2P);
        			}
        		}
        	}
        }
		return infoList;
	}
}
