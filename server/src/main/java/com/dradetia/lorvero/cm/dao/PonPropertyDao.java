/*
 * Adds to BaseDao a single query that returns the PonProperty records listed for a given OLT
 * naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract PON属性数据库操作接口
**/

public interface PonPropertyDao  extends BaseDao<PonProperty> {
	public List<PonProperty> getPonProperties(EqNaming oltName);
}
