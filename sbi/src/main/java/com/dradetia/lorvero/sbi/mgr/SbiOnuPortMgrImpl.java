/*
 * Serves the ONU port southbound manager interface by forwarding each call to one IVSOnuPortSbi.
 * It covers admin state, auto-negotiation, flow control, loop detection, rate limits, VLAN modes,
 * translation, trunk and aggregation, classification, IGMP and port statistics. The delegate is
 * fetched in the constructor and kept in a private field, so all methods of an instance share it.
 * Setters mostly take one OnuPortInfo or OnuPortVlanInfo, or a list of records. Getters take the
 * OLT naming and, for single-ONU reads, a port number and OnuParam. No checks, caching or
 * exception handling are added.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPortMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPortSbi;

import java.util.List;

public class SbiOnuPortMgrImpl implements ISbiOnuPortMgr {
    /**
     * Not final, but private and written only by the constructor, so after construction it holds
     * the same delegate for the life of the object.
     */
    private IVSOnuPortSbi onuPortSbi ;


    public SbiOnuPortMgrImpl(){
        // Runs once per instance; an exception thrown by the factory leaves the constructor, and
        // no manager object is produced.
        onuPortSbi = VSSbiFactory.getOnuPortSbi();
    }
	@Override
	public OnuPortInfo getOnuPortInfo(EqNaming oltNe, int port, OnuParam onuParam, boolean isPortEnable) {
		return onuPortSbi.getOnuPortInfo(oltNe, port, onuParam, isPortEnable);
	}

	
	@Override
	public List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe) {
		return onuPortSbi.getOnuPortInfoDisplay(oltNe);
	}

	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam) {
		return onuPortSbi.getOnuPortBiz(oltNe, onuParam);
	}

	@Override
	public OnuPortInfo getOnuPortBizInfo(EqNaming oltNe,int port, OnuParam onuParam) {
		return onuPortSbi.getOnuPortBizInfo(oltNe, port, onuParam);
	}

	@Override
	public OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe,int portNo, OnuParam onuParam) {
		return onuPortSbi.getOnuPortVlanInfo(oltNe, portNo, onuParam);
	}

	@Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe) {
		return onuPortSbi.getOnuPortAdminCfg(oltNe);
	}


	@Override
	public void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortAdmin(oltNe, info);
		
	}


	@Override
	public void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortAutoNeg(oltNe, info);
		
	}


	@Override
	public void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortAutoNegRst(oltNe, info);
	}


	@Override
	public void setOnuPortFc(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortFc(oltNe, info);
		
	}


	@Override
	public void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortLoopDetect(oltNe, info);
		
	}


	@Override
	public void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortDisLoop(oltNe, info);
		
	}


	@Override
	public void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortUpLimit(oltNe, info);
		
	}


	@Override
	public void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info) {
		onuPortSbi.setOnuPortDnLimit(oltNe, info);
		
	}


	@Override
	public void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info) {
		onuPortSbi.setOnuPortVlanMode(oltNe, info);
	}


	@Override
	public void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info) {
		onuPortSbi.setOnuPortPVID(oltNe, info);
	}

	@Override
	public void setOnuPortVlanTranslate(EqNaming oltNe,
			List<OnuPortVlanTranslate> infos) {
		onuPortSbi.setOnuPortVlanTranslate(oltNe, infos);
		
	}

	
	@Override
	public void setOnuPortTranslate(EqNaming ne,
			List<OnuPortVlanTranslate> infos) {
		onuPortSbi.setOnuPortTranslate(ne, infos);
	}
	
	@Override
	public void setOnuPortVlanTrunk(EqNaming oltNe,
			List<OnuPortVlanTrunk> infos) {
		onuPortSbi.setOnuPortVlanTrunk(oltNe, infos);
		
	}


	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe) {
		return onuPortSbi.getOnuPortVlanTrunk(oltNe);
	}


	@Override
	public void setOnuPortVlanAgg(EqNaming oltNe, List<OnuPortVlanAgg> infos) {
		onuPortSbi.setOnuPortVlanAgg(oltNe, infos);
		
	}

    @Override
    public void setOnuClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> Classifyinfo) {
        onuPortSbi.setOnuClassifyInfo(oltNe, Classifyinfo);
        
    }




    @Override
    public List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe, int PonPortNo, OnuParam onuParam) {
        return onuPortSbi.getOnuPortClassifyInfo(oltNe, PonPortNo, onuParam);
    }


	@Override
	public void setOnuPortIgmpVlanInfo(EqNaming oltNe, List<OnuPortIgmpVlanInfo> infos) {
		onuPortSbi.setOnuPortIgmpVlanInfo(oltNe, infos);
		
	}
	
	@Override
	public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam) {
		return onuPortSbi.getOnuPortIgmpVlanInfo(oltNe, onuPortNo, onuParam);
	}

	
	
	@Override
	public void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info) {
		onuPortSbi.setOnuPortIgmpMax(oltNe, info);
		
	}

	
	@Override
	public void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info) {
		onuPortSbi.setOnuPortIgmpTrasInfos(oltNe, info);
		
	}
	
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming oltNe, int[] portindex) {
		return onuPortSbi.getOnuPortIgmpTrasInfos(oltNe, portindex);
	}
	
	
	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo, OnuParam onuParam) {
		return onuPortSbi.getOnuPortIgmpMax(oltNe, portNo, onuParam);
	}


	@Override
	public void setOnuPortStatCfgInfo(EqNaming oltNe, List<OnuPortStatCfgInfo> infos) {
		onuPortSbi.setOnuPortStatCfgInfo(oltNe, infos);
		
	}

	
	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe, List<OnuPortStatClearInfo> infos) {
		onuPortSbi.setOnuPortStatClearInfo(oltNe, infos);
		
	}
	
	
	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe) {		
		return onuPortSbi.getOnuPortStatDisplay(oltNe);
	}
	
	
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum) {
		onuPortSbi.setOnuPortGlobalView(oltNe, ponNum, onuNum, portNum);
		
	}

	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum) {
		onuPortSbi.setOnuPortGlobalView(oltNe, ponNum, onuNum);
	}
}
