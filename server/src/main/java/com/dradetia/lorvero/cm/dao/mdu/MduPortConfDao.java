package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.data.MduPortConf;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * Is responsible for handling the port config information of MDU
 *
 */
public interface MduPortConfDao extends BaseDao<MduPortConf> {

	/**
	 * Is responsible to get the MduPortConf list
	 */
	public List<MduPortConf> getMduPortConfList(EqNaming ne);
}
