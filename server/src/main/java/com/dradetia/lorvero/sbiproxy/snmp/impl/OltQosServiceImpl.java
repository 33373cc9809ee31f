/*
 * Keeps an element's QoS settings in step between the device, reached through the injected
 * ISbiOltQosMgr, and two DAOs that cache queue weights and SP weights. Getters with fromDevice
 * true fetch from the device, replace the stored rows for that ne, and return the DAO's rows.
 * Setters write to the device and then update the stored rows in batch.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltQosMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltQosService;

import java.util.List;

public class OltQosServiceImpl implements IOltQosService{
	private ISbiOltQosMgr sbiOltQosMgr;
	BaseDao<QosWeight_v1600d4> qosWeightDao_v1600d4;
	BaseDao<QosSpWeight> qosSpWeightDao_v1600d4;

	public void setSbiOltQosMgr(ISbiOltQosMgr sbiOltQosMgr) {
		this.sbiOltQosMgr = sbiOltQosMgr;
	}

	public void setQosWeightDao_v1600d4(
			BaseDao<QosWeight_v1600d4> qosWeightDao_v1600d4) {
		this.qosWeightDao_v1600d4 = qosWeightDao_v1600d4;
	}

	public void setQosSpWeightDao_v1600d4(
			BaseDao<QosSpWeight> qosSpWeightDao_v1600d4) {
		this.qosSpWeightDao_v1600d4 = qosSpWeightDao_v1600d4;
	}

	@Override
	public void setQosPriorityMode(EqNaming ne, QosPriorityMode info) {
		sbiOltQosMgr.setQosPriorityMode(ne,info);
	}
	@Override
	public QosPriorityMode getQosPriorityMode(EqNaming ne, boolean fromDevice) {
		// Always read from the device, whatever fromDevice says; the priority mode is not stored.
		return sbiOltQosMgr.getQosPriorityMode(ne);
	}

	@Override
	public void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos) {
		sbiOltQosMgr.setQosWeight(ne, infos);
		// Existing rows are updated only after the device call returns, so a device exception
		// leaves them untouched.
		qosWeightDao_v1600d4.updateBatch(infos);
	}

	@Override
	public List<QosWeight_v1600d4> getQosWeight(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<QosWeight_v1600d4> newInfos = sbiOltQosMgr.getQosWeight(ne);
			// Old rows for ne are removed before the fresh batch is saved, so the returned list
			// holds only the device's current values.
			qosWeightDao_v1600d4.deleteEntityByProperty("ne", ne);
			qosWeightDao_v1600d4.saveBatch(newInfos);
		}
		return qosWeightDao_v1600d4.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos) {
			sbiOltQosMgr.setQosSpWeight(ne, infos);
			// As with queue weights, the stored SP rows change only after the device accepts the
			// write.
			qosSpWeightDao_v1600d4.updateBatch(infos);
	}

	@Override
	public List<QosSpWeight> getQosSpWeight(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<QosSpWeight> newInfos = sbiOltQosMgr.getQosSpWeight(ne);
			qosSpWeightDao_v1600d4.deleteEntityByProperty("ne", ne);
			qosSpWeightDao_v1600d4.saveBatch(newInfos);
		}
		return qosSpWeightDao_v1600d4.getEntitiesByOneProperty("ne", ne);
	}

	
	

	
}
