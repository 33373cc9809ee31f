/*
 * Reads and writes an OLT's queue-scheduling settings over SNMP: the scheduler mode scalar, the
 * WRR weight per queue and the SP-WRR weight per queue. Each method gets an SnmpOperator for the
 * network element from SbiBeanFactory. getQosWeight walks the whole table and matches columns by
 * OID prefix, while getQosSpWeight fetches two columns and pairs them by position. Each setter
 * makes one set call per list element, addressed by that element's queue index.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltQosSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltQos;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

public class VSOltQosSbiImpl extends VSMIBOltQos implements IVSOltQosSbi {

	@Override
	public void setQosPriorityMode(EqNaming ne, QosPriorityMode info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The enum's integer value is written at instance ".0", and getQosPriorityMode maps the
		// same integer back through QosPriorityMode.getQosPriorityMode.
		operator.setSingleValue(qosQueueSchedulerUse + ".0", new SnmpInt(info.getValue()));

	}

	@Override
	public QosPriorityMode getQosPriorityMode(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind qosQueueSchedulerSv = operator.getSingleValue(qosQueueSchedulerUse + ".0");
		int qosQueueScheduler = SnmpContentUtil.snmpVar2Int(qosQueueSchedulerSv.getVariable());
		return QosPriorityMode.getQosPriorityMode(qosQueueScheduler);
	}

	@Override
	public void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Queue index 2 with weight 10 writes 10 to wrrWeight + ".2". An empty list sends nothing.
		for (QosWeight_v1600d4 info: infos)
			operator.setSingleValue(wrrWeight + "." + info.getWrrQueueIndex(), new SnmpInt(info.getWrrWeight()));
	}

	@Override
	public List<QosWeight_v1600d4> getQosWeight(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<QosWeight_v1600d4> infoList = new ArrayList<QosWeight_v1600d4>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(wrrEntry);
		// An empty result, or an empty first row, returns an empty list.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row: allTableValues) {
				QosWeight_v1600d4 info = new QosWeight_v1600d4();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb: row) {
						String oid = svb.getObjectID().toString();
						// The column OID is followed by a dot so that only that column's instances
						// match. The local wrrWeight below shadows the field only inside its
						// branch.
						if (oid.startsWith(wrrQueue + ".")) {
							int wrrQueueIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setWrrQueueIndex(wrrQueueIndex);
						}
						else if (oid.startsWith(wrrWeight + ".")) {
							int wrrWeight = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setWrrWeight(wrrWeight);
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Writes happen in list order, one setSingleValue call per element, addressed by
		// getSpWrrQueueIndex.
		for (QosSpWeight info: infos)
			operator.setSingleValue(spWrrWeight + "." + info.getSpWrrQueueIndex(), new SnmpInt(info.getSpWrrWeight()));
	}

	@Override
	public List<QosSpWeight> getQosSpWeight(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<QosSpWeight> infoList=new ArrayList<QosSpWeight>();

		// The order of this array fixes the column positions: columns[0] holds queue indexes and
		// columns[1] holds weights.
		String[] oid=new String[]{spWrrQueue,spWrrWeight};

		SnmpVarBind[][] columns=operator.getColumns(oid);
		// The row count comes from the first column, and rows are paired by position j. This
		// requires columns[1] to have at least as many entries as columns[0].
		for(int j=0;j<columns[0].length;j++){
			// dbaProfileNoSvb holds the queue index and dbaFirSvb the weight for row j.
			SnmpVarBind dbaProfileNoSvb=columns[0][j];
			SnmpVarBind dbaFirSvb=columns[1][j];

			QosSpWeight info = new QosSpWeight();
			info.setNe(ne);
			infoList.add(info);

			int spWrrQueueIndex = SnmpContentUtil.snmpVar2Int(dbaProfileNoSvb.getVariable());
			info.setSpWrrQueueIndex(spWrrQueueIndex);
			int spWrrWeight = SnmpContentUtil.snmpVar2Int(dbaFirSvb.getVariable());
			info.setSpWrrWeight(spWrrWeight);
		}
		return infoList;
	}

}
