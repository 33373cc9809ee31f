package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * Is responsible for handling the snmp vlan config information of MDU
 *
 */
public interface MduSnmpVlanConfDao extends BaseDao<MduSnmpVlanConf> {

	/**
	 * Is responsible to get the MduSnmpVlanConf list
	 */
	public List<MduSnmpVlanConf> getMduSnmpVlanConfList(EqNaming ne);
}
