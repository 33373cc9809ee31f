/*
 * Declares PortRstp reads that all take an element naming: one record, a list of records, or the
 * ONU port records for an OLT.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 端口生成树数据库操作接口
**/

public interface PortRstpDao extends BaseDao<PortRstp>{

	public PortRstp getPortRstp(EqNaming eqName);
	public List<PortRstp> getPortRstps(EqNaming eqName);
	public List<PortRstp> getAllOnuPortRstpByOlt(EqNaming eqName);

}
