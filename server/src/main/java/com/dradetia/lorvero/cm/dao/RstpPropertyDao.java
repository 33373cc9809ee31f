/*
 * Declares RstpProperty reads: a single record for one element naming, or the ONU records for an
 * OLT naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 生成树属性数据库操作接口
**/

public interface RstpPropertyDao extends BaseDao<RstpProperty>{
	public RstpProperty getRstpProperty(EqNaming eqName);
	public List<RstpProperty> getOnuRstpPropertiesByOlt(EqNaming eqName);
}
