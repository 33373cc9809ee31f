/*
 * Declares a lookup of OnuWhiteList records narrowed by two keys at once, an OLT naming and a PON
 * port id.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract ONT授权列表数据库操作接口
**/

public interface OnuWhiteListDao  extends BaseDao<OnuWhiteList> {
	public List<OnuWhiteList> getOnuWhiteList(EqNaming olt,int ponPortId);
}
