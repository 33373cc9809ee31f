package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmDisableCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SNMP adaptor for one OLT type. Each method looks up its own SnmpOperator for the given network
 * element, so calls do not share session state.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor{

	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe) {
		SnmpOperator SnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPortStatDisplay> infoList = new ArrayList<OnuPortStatDisplay>();
		// columns of the ONU port statistics table, in the order read below
		String[] oids = {
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.1",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.2",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.3",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.4",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.5",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.6",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.7",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.8",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.9",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.10",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.11",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.12",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.13",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.14",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.15",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.16",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.17",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.18",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.19",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.20",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.21",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.22",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.23",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.24",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.25",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.26",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.27",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.28",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.29",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.30",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.31",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.32",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.33",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.34",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.35",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.36",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.37",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.38"
		};
		
		// The outer array is read as one column per entry of oids, in the same order. Columns[k]
		// holds oids[k], so reordering or inserting an OID shifts every setter below.
		SnmpVarBind[][] columns = SnmpOperator.getColumns(oids);
		// The first column decides the row count. Every other column is assumed to have at least
		// as many entries.
		SnmpVarBind[] snmpVarBinds = columns[0];
	
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {	
				// Same element as snmpVarBinds[j]. A shorter column makes one of these reads throw
				// before the row object exists, so that row is skipped entirely.
				SnmpVarBind statDisplayPortNoSvb	=columns[0][j];
				SnmpVarBind dnDropEventsSvb			=columns[1][j];
				SnmpVarBind upDropEventsSvb			=columns[2][j];
				SnmpVarBind dnOctetsSvb				=columns[3][j];
				SnmpVarBind upOctetsSvb				=columns[4][j];
				SnmpVarBind dnFramesSvb				=columns[5][j];
				SnmpVarBind upFramesSvb				=columns[6][j];
				SnmpVarBind dnBcFramesSvb			=columns[7][j];
				SnmpVarBind upBcFramesSvb			=columns[8][j];
				SnmpVarBind dnMcFramesSvb			=columns[9][j];
				SnmpVarBind upMcFramesSvb			=columns[10][j];
				SnmpVarBind dnCrcErrFramesSvb		=columns[11][j];
				SnmpVarBind upCrcErrFramesSvb		=columns[12][j];
				SnmpVarBind dnUndersizeFramesSvb	=columns[13][j];
				SnmpVarBind upUndersizeFramesSvb	=columns[14][j];
				SnmpVarBind dnOversizeFramesSvb		=columns[15][j];
				SnmpVarBind upOversizeFramesSvb		=columns[16][j];
				SnmpVarBind dnFragmentsSvb			=columns[17][j];
				SnmpVarBind upFragmentsSvb			=columns[18][j];
				SnmpVarBind dnJabbersSvb			=columns[19][j];
				SnmpVarBind upJabbersSvb			=columns[20][j];	
				SnmpVarBind dn64OctetsFramesSvb		=columns[21][j];
				SnmpVarBind dn65to127OctetsFramesSvb	=columns[22][j];
				SnmpVarBind dn128to255OctetsFramesSvb	=columns[23][j];
				SnmpVarBind dn256to511OctetsFramesSvb	=columns[24][j];
				SnmpVarBind dn512to1023OctetsFramesSvb	=columns[25][j];
				SnmpVarBind dn1024to1518OctetsFramesSvb	=columns[26][j];
				SnmpVarBind up64OctetsFramesSvb			=columns[27][j];
				SnmpVarBind up65to127OctetsFramesSvb	=columns[28][j];
				SnmpVarBind up128to255OctetsFramesSvb	=columns[29][j];
				SnmpVarBind up256to511OctetsFramesSvb	=columns[30][j];
				SnmpVarBind up512to1023OctetsFramesSvb	=columns[31][j];
				SnmpVarBind up1024to1518OctetsFramesSvb	=columns[32][j];
				SnmpVarBind dnDiscardFramesSvb			=columns[33][j];        
				SnmpVarBind upDiscardFramesSvb			=columns[34][j];        
				SnmpVarBind dnErrFramesSvb				=columns[35][j];        
				SnmpVarBind upErrFramesSvb				=columns[36][j];        
				SnmpVarBind statusChangeTimesSvb		=columns[37][j];
				
				OnuPortStatDisplay info =new OnuPortStatDisplay();
				info.setNe(oltNe);	
				// The row is added before any field is filled. If a conversion below throws, the
				// row stays in the list with only the fields set so far.
				infoList.add(info);
				info.setStatDisplayPortNo			(SnmpContentUtil.snmpVar2Int(statDisplayPortNoSvb.getVariable()));
				info.setDnDropEvents				(SnmpContentUtil.snmpVar2Int(dnDropEventsSvb.getVariable()));
				info.setUpDropEvents				(SnmpContentUtil.snmpVar2Int(upDropEventsSvb.getVariable()));
				info.setDnOctets					(SnmpContentUtil.snmpVar2Int(dnOctetsSvb.getVariable()));
				info.setUpOctets					(SnmpContentUtil.snmpVar2Int(upOctetsSvb.getVariable()));
				info.setDnFrames					(SnmpContentUtil.snmpVar2Int(dnFramesSvb.getVariable()));
				info.setUpFrames					(SnmpContentUtil.snmpVar2Int(upFramesSvb.getVariable()));	
                info.setDnBcFrames					(SnmpContentUtil.snmpVar2Int(dnBcFramesSvb.getVariable()));        
                info.setUpBcFrames					(SnmpContentUtil.snmpVar2Int(upBcFramesSvb.getVariable()));        
                info.setDnMcFrames					(SnmpContentUtil.snmpVar2Int(dnMcFramesSvb.getVariable()));        
                info.setUpMcFrames					(SnmpContentUtil.snmpVar2Int(upMcFramesSvb.getVariable()));        
                info.setDnCrcErrFrames				(SnmpContentUtil.snmpVar2Int(dnCrcErrFramesSvb.getVariable()));        
                info.setUpCrcErrFrames				(SnmpContentUtil.snmpVar2Int(upCrcErrFramesSvb.getVariable()));        
                info.setDnUndersizeFrames			(SnmpContentUtil.snmpVar2Int(dnUndersizeFramesSvb.getVariable()));        
                info.setUpUndersizeFrames			(SnmpContentUtil.snmpVar2Int(upUndersizeFramesSvb.getVariable()));        
                info.setDnOversizeFrames			(SnmpContentUtil.snmpVar2Int(dnOversizeFramesSvb.getVariable()));        
                info.setUpOversizeFrames			(SnmpContentUtil.snmpVar2Int(upOversizeFramesSvb.getVariable()));        
                info.setDnFragments					(SnmpContentUtil.snmpVar2Int(dnFragmentsSvb.getVariable()));        
                info.setUpFragments					(SnmpContentUtil.snmpVar2Int(upFragmentsSvb.getVariable()));        
                info.setDnJabbers					(SnmpContentUtil.snmpVar2Int(dnJabbersSvb.getVariable()));        
                info.setUpJabbers					(SnmpContentUtil.snmpVar2Int(upJabbersSvb.getVariable()));        
                info.setDn64OctetsFrames			(SnmpContentUtil.snmpVar2Int(dn64OctetsFramesSvb.getVariable()));        
                info.setDn65to127OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn65to127OctetsFramesSvb.getVariable()));        
                info.setDn128to255OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn128to255OctetsFramesSvb.getVariable()));
                info.setDn256to511OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn256to511OctetsFramesSvb.getVariable()));        
                info.setDn512to1023OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn512to1023OctetsFramesSvb.getVariable()));
                info.setDn1024to1518OctetsFrames	(SnmpContentUtil.snmpVar2Int(dn1024to1518OctetsFramesSvb.getVariable()));        
                info.setUp64OctetsFrames			(SnmpContentUtil.snmpVar2Int(up64OctetsFramesSvb.getVariable()));
                info.setUp65to127OctetsFrames		(SnmpContentUtil.snmpVar2Int(up65to127OctetsFramesSvb.getVariable()));
                info.setUp128to255OctetsFrames		(SnmpContentUtil.snmpVar2Int(up128to255OctetsFramesSvb.getVariable()));
                info.setUp256to511OctetsFrames		(SnmpContentUtil.snmpVar2Int(up256to511OctetsFramesSvb.getVariable()));
                info.setUp512to1023OctetsFrames		(SnmpContentUtil.snmpVar2Int(up512to1023OctetsFramesSvb.getVariable()));
                info.setUp1024to1518OctetsFrames	(SnmpContentUtil.snmpVar2Int(up1024to1518OctetsFramesSvb.getVariable()));
                info.setDnDiscardFrames				(SnmpContentUtil.snmpVar2Int(dnDiscardFramesSvb.getVariable()));        
                info.setUpDiscardFrames				(SnmpContentUtil.snmpVar2Int(upDiscardFramesSvb.getVariable()));        
                info.setDnErrFrames					(SnmpContentUtil.snmpVar2Int(dnErrFramesSvb.getVariable()));        
                info.setUpErrFrames					(SnmpContentUtil.snmpVar2Int(upErrFramesSvb.getVariable()));
                info.setStatusChangeTimes			(SnmpContentUtil.snmpVar2Int(statusChangeTimesSvb.getVariable()));
			} catch (Exception e) {
				// A failure affects only row j. It is logged, and the loop goes on with the next
				// row.
				SbiContext.getLogger().error(" getOnuPortStatDisplay " , e);
			}
		}
		// Never null. This is an empty list when the first column has no entries.
		return infoList;
	}

	/**
	 * Each entry is written as its own SNMP set. A failure on one is logged and does not stop the
	 * rest. The loop runs outside the try, so a null list throws to the caller.
	 */
	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe,	List<OnuPortStatClearInfo> infos) {
		SnmpOperator SnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (OnuPortStatClearInfo info : infos) {
			try {
				// row index: .ponNo.onuNo.onuPortNo
				String index ="."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
				String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.1.4" + index };
				// The clear action value is sent as an SNMP integer, matching the SnmpInt type.
				// The format array must have one entry per OID, like vars.
				SnmpVar[] vars = { new SnmpInt(info.getClrStatAction())}; 
				int[] format = { 1 };
				SnmpOperator.setValues(oids, vars, format);
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setOnuPortStatClearInfo ", e);
			}
		}
	}

	@Override
	public List<AlarmDisableCfgInfo> getAlarmDisableCfgInfo(EqNaming oltNe) {
		return null;
	}
		
}
