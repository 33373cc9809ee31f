/*
 * Compares edited ONU FE port settings with the stored ones and sets each profile id to 0 when its
 * settings no longer match, so a record stops naming a profile it has drifted from. Ports are
 * paired by port name, and the items within a port by list position. The news list is changed in
 * place, and the method returns whether any id was cleared.
 */
package com.dradetia.lorvero.cm.ias.util;

import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.List;
import java.util.Map;

public class OnuFePortBizUtils {
	
	/**
	 * 判断前台传来的bean与数据库中的中bean属性是否一致
	 */
	public static boolean checkAndModifyOnuFePortBizs(List<OnuFePortBiz> olds,List<OnuFePortBiz> news) {
		boolean isModify = false;
		// Stored records are keyed by onuPortName so each edited record can find its counterpart;
		// every new port name is expected to be among them.
		Map<EqNaming,OnuFePortBiz> namingBizMap=SysUtils.getMapByList(olds, "onuPortName", EqNaming.class);
		for (OnuFePortBiz biz : news) {
			OnuFePortBiz oldBiz=namingBizMap.get(biz.getOnuPortName());
			// A nonzero id means the port claims a basic-config profile; any difference in
			// autonegotiation, speed, duplex or flow control resets it to 0.
			if(biz.getPortConfigProfileId()!=0){//基础配置
				EthernetPort fe=biz.getFe();
				EthernetPort oldFe=oldBiz.getFe();
				if(fe.getAutoNeg()!=oldFe.getAutoNeg() || 
				   fe.getSpeed()!=oldFe.getSpeed()||
				   fe.getDuplex()!=oldFe.getDuplex() ||
				   fe.getFlowControlState()!=oldFe.getFlowControlState()){
					biz.setPortConfigProfileId(0);
					isModify=true;
				}
			}
			// Upstream and downstream policing are checked separately, and a mismatch in either
			// one clears the QoS profile id.
			if(biz.getQosProfileId()!=0){//QOS配置
				if(biz.getCtcUsPolicingFlag()!=oldBiz.getCtcUsPolicingFlag() ||
				   biz.getCtcUsCbs()!=oldBiz.getCtcUsCbs() ||
				   biz.getCtcUsEbs()!=oldBiz.getCtcUsEbs() ||
				   biz.getCtcUsPolicingCir()!=oldBiz.getCtcUsPolicingCir()){
					biz.setQosProfileId(0);
					isModify=true;
				}
				
				if(biz.getCtcDsPolicingFlag()!=oldBiz.getCtcDsPolicingFlag() ||
				   biz.getCtcDsCir()!=oldBiz.getCtcDsCir() || 
				   biz.getCtcDsPir()!=oldBiz.getCtcDsPir()){
					biz.setQosProfileId(0);
					isModify=true;
				}
			}
			
			List<OnuFeBizItem> items=biz.getOnuFeBizItems();
			List<OnuFeBizItem> oldItems=oldBiz.getOnuFeBizItems();
			// Items are matched by index; items past the end of the stored list have no
			// counterpart and are left as they are.
			for(int i=0;i<items.size();i++) {
				OnuFeBizItem item=items.get(i);
				if(i<oldItems.size()) {//以前有配置,ONU不支持业务,数量不一致时，目前只能重新配置业务
					OnuFeBizItem oldItem=oldItems.get(i);
					if(item.getServiceModelProfileId()!=0){//业务配置
						if(item.getServiceType()!=oldItem.getServiceType() ||
						   item.getCvlanMode()!=oldItem.getCvlanMode() ||
						   item.getTranslationState()!=oldItem.getTranslationState() || 
						   item.getQinqState()!=oldItem.getQinqState()){
							item.setServiceModelProfileId(0);	
							isModify=true;
						}
					}
				}
			}
		}
		return isModify;
	}
}
