/*
 * Declares OnuAuthProperty persistence: reading the list held for one OLT naming and writing a
 * whole list of properties back in one call.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract ONT授权属性数据库操作接口
**/

public interface OnuAuthPropertyDao  extends BaseDao<OnuAuthProperty> {
	public List<OnuAuthProperty> getOnuAuthPropertyList(EqNaming olt);
	public void setOnuAuthProperties(List<OnuAuthProperty> onuAuthProperties);
}
