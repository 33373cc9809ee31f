/*
 * Reads and writes an OLT's RSTP settings over SNMP, using OID prefixes inherited from the parent
 * class. Each method gets an SnmpOperator for the element from SbiBeanFactory. It then either
 * reads single objects at instance ".0" or walks a table, and converts each variable with
 * SnmpContentUtil into the matching bean. Table reads name each port by its row position, while
 * port writes use the bean's port id as the instance suffix. Nothing is kept between calls, so
 * every method talks to the device afresh.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.RstpPortStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RstpPortRole;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltRstpSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltRstp;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Olt参数配置：RSTP
 * 
 */

public class VSOltRstpSbiImpl extends VSMIBOltRstp implements IVSOltRstpSbi {
	/**
	 * Reads only the global enable object and maps its integer through Enable.getEnable; the bean
	 * carries just the element name and this flag.
	 */
	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind rstpEnSvb = operator.getSingleValue(rstpEn_p + ".0");
		
		RstpEnableInfo info = new RstpEnableInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rstpEnSvb.getVariable())));
		
		return info;
	}
	
	/**
	 * A null info writes nothing; otherwise getRstpEn() must be non-null because its value is sent
	 * as an SnmpInt.
	 */
	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		if(null != info){
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			operator.setSingleValue(rstpEn_p + ".0", new SnmpInt(info.getRstpEn().getValue()));
		}
	}
	 
	/**
	 * Walks the port configuration table and builds one RstpPortInfo per row, including rows with
	 * no columns, so the list length equals the row count.
	 */
	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<RstpPortInfo> infoList = new ArrayList<RstpPortInfo>();
		
		// Port numbers start at 1 and follow row order: the third row becomes createPortNaming(ne,
		// 0, 3) whatever instance suffix its OIDs carry.
		int rowIndex = 1;
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(rstpPortCfgEntry);
		// An empty table, or one whose first row has no columns, gives an empty list; only the
		// first row is checked here.
		if(0 < allTableValues.length && 0 < allTableValues[0].length){
			for(SnmpVarBind[] row : allTableValues){
				
				int portIndex = rowIndex ++;
				
				RstpPortInfo info = new RstpPortInfo();
				EqNaming portName = EqNamingFactory.createPortNaming(ne, 0, portIndex);
				info.setNe(portName);
				infoList.add(info);//不论row是否为空，都添加info
				
				if(0 < row.length){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						// Columns are matched by prefix plus ".", so a column such as "x.1" cannot
						// claim "x.10.3". The first branch that matches wins, and OIDs matching no
						// branch are ignored.
						if(oid.startsWith(rstpPortId + ".")){
							int rstpPortId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortId(rstpPortId);
						}else if(oid.startsWith(rstpPortAdminStatus + ".")){
							int rstpPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortAdminStatus(Enable.getEnable(rstpPortAdminStatus));
						}else if(oid.startsWith(rstpPortPrioritySet + ".")){
							int rstpPortPrioritySet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortPrioritySet(rstpPortPrioritySet);
						}else if(oid.startsWith(rstpPortCostSet + ".")){
							int rstpPortCostSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortCostSet(rstpPortCostSet);
						}else if(oid.startsWith(rstpPortOperEdgeSet + ".")){
							int rstpPortOperEdgeSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortOperEdgeSet(Enable.getEnable(rstpPortOperEdgeSet));
						}else if(oid.startsWith(rstpPortP2PSet + ".")){
							int rstpPortP2PSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortP2PSet(Enable.getEnable(rstpPortP2PSet));
						}
					}
				}
			}
		}
		
		return infoList;
	}

	/**
	 * For each bean, six separate sets are sent, keyed by getRstpPortId() as the table instance.
	 * The port id is therefore the row instance on the device, not the row position used by the
	 * getter. Cost goes out as SnmpUnsignedInt, the other columns as SnmpInt. The three Enable
	 * getters must be non-null.
	 */
	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infoList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(RstpPortInfo info : infoList){
			int index = info.getRstpPortId();
			operator.setSingleValue(rstpPortId      		+ "." + index, new SnmpInt(info.getRstpPortId()));
			operator.setSingleValue(rstpPortAdminStatus 	+ "." + index, new SnmpInt(info.getRstpPortAdminStatus().getValue()));
			operator.setSingleValue(rstpPortPrioritySet 	+ "." + index, new SnmpInt(info.getRstpPortPrioritySet()));
			operator.setSingleValue(rstpPortCostSet     	+ "." + index, new SnmpUnsignedInt(info.getRstpPortCostSet()));
			operator.setSingleValue(rstpPortOperEdgeSet		+ "." + index, new SnmpInt(info.getRstpPortOperEdgeSet().getValue()));
			operator.setSingleValue(rstpPortP2PSet  		+ "." + index, new SnmpInt(info.getRstpPortP2PSet().getValue()));
		}
	}

	/**
	 * Reads the current enable value first and writes it only when it differs from the requested
	 * one, which saves a set when nothing changed.
	 */
	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		int rstp = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(rstpEn_p+ ".0").getVariable());
		if(rstp != info.getRstpEn().getValue()){
			operator.setSingleValue(rstpEn_p + ".0", new SnmpInt(info.getRstpEn().getValue()));
		}  
		// The four bridge parameters are written only when the requested enable value is non-zero,
		// so disabling RSTP leaves them as they were. The enable write above comes first, so the
		// protocol is on before they are set. These parameters go to the maxAge, bridgePriority,
		// helloTime and forwardDelay objects, whereas getRstpBridgeInfo reads the
		// rootBridge-prefixed ones.
		if((info.getRstpEn().getValue()) != 0){
			operator.setSingleValue(maxAge        		+ ".0", new SnmpInt(info.getMaxAge()));
			operator.setSingleValue(bridgePriority		+ ".0", new SnmpInt(info.getBridgePriority()));
			operator.setSingleValue(helloTime       	+ ".0", new SnmpInt(info.getHelloTime()));
			operator.setSingleValue(forwardDelay    	+ ".0", new SnmpInt(info.getForwardDelay()));
		}
	}

	
	/**
	 * Sends six single-value gets: the enable flag plus five rootBridge-prefixed objects. It
	 * converts the MAC with Snmpvar2Mac and the rest with snmpVar2Int.
	 */
	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		SnmpVarBind rstpEnSvb               = operator.getSingleValue(rstpEn_p + ".0");
		SnmpVarBind maxAgeSvb               = operator.getSingleValue(rootBridgeMaxAge              + ".0");
		SnmpVarBind bridgePrioritySvb       = operator.getSingleValue(rootBridgePriority       		+ ".0");
		SnmpVarBind bridgeMacSvb            = operator.getSingleValue(rootBridgeMac                 + ".0");
		SnmpVarBind helloTimeSvb            = operator.getSingleValue(rootBridgeHelloTime           + ".0");
		SnmpVarBind forwardDelaySvb         = operator.getSingleValue(rootBridgeForwardDelay        + ".0");
		
		RstpBridgeInfo info = new RstpBridgeInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rstpEnSvb.getVariable())));
		info.setMaxAge(SnmpContentUtil.snmpVar2Int(maxAgeSvb.getVariable()));
		info.setBridgePriority(SnmpContentUtil.snmpVar2Int(bridgePrioritySvb.getVariable()));
		info.setBridgeMac(SnmpContentUtil.Snmpvar2Mac(bridgeMacSvb.getVariable()));
		info.setHelloTime(SnmpContentUtil.snmpVar2Int(helloTimeSvb.getVariable()));
		info.setForwardDelay(SnmpContentUtil.snmpVar2Int(forwardDelaySvb.getVariable()));
		return info;
	}

	/**
	 * Sends seven single-value gets. Five of them are the same rootBridge objects that
	 * getRstpBridgeInfo reads; the other two are the path cost to the root and the root port.
	 */
	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		SnmpVarBind pathCostToRootBridgeSvb = operator.getSingleValue(pathCostToRootBridge + ".0");
		SnmpVarBind rootPortSvb 			= operator.getSingleValue(rootPort + ".0");
		SnmpVarBind rootBridgePrioritySvb   = operator.getSingleValue(rootBridgePriority   + ".0");
		SnmpVarBind rootBridgeMacSvb        = operator.getSingleValue(rootBridgeMac        + ".0");
		SnmpVarBind rootBridgeHelloTimeSvb  = operator.getSingleValue(rootBridgeHelloTime  + ".0");
		SnmpVarBind rootBridgeMaxAgeSvb     = operator.getSingleValue(rootBridgeMaxAge     + ".0");
		SnmpVarBind rootBridgeForwardDelaySvb = operator.getSingleValue(rootBridgeForwardDelay + ".0");

		RstpRootBridgeInfo info = new RstpRootBridgeInfo();
		info.setNe(ne);
		info.setPathCostToRootBridge(SnmpContentUtil.snmpVar2Int(pathCostToRootBridgeSvb.getVariable()));
		info.setRootPort(SnmpContentUtil.snmpVar2Int(rootPortSvb.getVariable()));
		info.setRootBridgePriority(SnmpContentUtil.snmpVar2Int(rootBridgePrioritySvb.getVariable()));
		info.setRootBridgeMac(SnmpContentUtil.Snmpvar2Mac(rootBridgeMacSvb.getVariable()));
		info.setRootBridgeHelloTime(SnmpContentUtil.snmpVar2Int(rootBridgeHelloTimeSvb.getVariable()));
		info.setRootBridgeMaxAge(SnmpContentUtil.snmpVar2Int(rootBridgeMaxAgeSvb.getVariable()));
		info.setRootBridgeForwardDelay(SnmpContentUtil.snmpVar2Int(rootBridgeForwardDelaySvb.getVariable()));
		
		return info;
	}

	/**
	 * Builds the port status list the same way getRstpPortInfo builds the configuration list, one
	 * entry per row named by position. Role and status map through their enums, while P2P stays a
	 * raw int.
	 */
	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<RstpPortStatusInfo> infoList = new ArrayList<RstpPortStatusInfo>();
		
		int rowIndex = 1;
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(rstpPortStatusEntry);
		if(0 < allTableValues.length && 0 < allTableValues[0].length){
			for(SnmpVarBind[] row : allTableValues){
				
				int portIndex = rowIndex ++;
				
				RstpPortStatusInfo info = new RstpPortStatusInfo();
				EqNaming portName = EqNamingFactory.createPortNaming(ne, 0, portIndex);
				info.setNe(portName);
				infoList.add(info);//不论row是否为空，都添加info
				
				if(0 < row.length){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						// The index column is stored as the port index, but the element name above
						// still comes from the row position.
						if(oid.startsWith(rstpPortIndex + ".")){
							int rstpPortId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortIndex(rstpPortId);
						}else if(oid.startsWith(rstpPortRole + ".")){
							int rstpPortRole = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortRole(RstpPortRole.getRstpPortRole(rstpPortRole));
						}else if(oid.startsWith(rstpPortStatus + ".")){
							int rstpPortStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortStatus(RstpPortStatus.getRstpPortStatus(rstpPortStatus));
						}else if(oid.startsWith(rstpPortCost + ".")){
							int rstpPortCost = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortCost(rstpPortCost);
						}else if(oid.startsWith(rstpPortPriority + ".")){
							int rstpPortPriority = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortPriority(rstpPortPriority);
						}else if(oid.startsWith(rstpPortP2P + ".")){
							int rstpPortP2P = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRstpPortP2P(rstpPortP2P);
						}
					}
				}
			}
		}
		
		return infoList;
	}

	
}
