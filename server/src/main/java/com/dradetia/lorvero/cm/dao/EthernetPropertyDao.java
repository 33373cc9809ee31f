/*
 * Declares EthernetProperty persistence on top of BaseDao: a single record looked up for one
 * element naming, or a list of records for an OLT naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 网络属性数据库操作接口
**/

public interface EthernetPropertyDao  extends BaseDao<EthernetProperty> {
	public EthernetProperty getEthernetPropertyByNe(EqNaming ne);
	public List<EthernetProperty> getEthernetPropertyByOlt(EqNaming oltName);
	
}
