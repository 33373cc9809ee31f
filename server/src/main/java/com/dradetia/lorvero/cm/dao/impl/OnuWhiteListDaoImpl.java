/*
 * Queries the OnuWhiteList entries of one OLT, filtered by list type, through the inherited
 * multi-property lookup.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.OnuWhiteListDao;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuWhiteListDaoImpl extends BaseDaoSupport<OnuWhiteList> implements
		OnuWhiteListDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuWhiteList.class;
	}
	/**
	 * 获取ONU白名单列表
	 * @param oltNaming
	 * @param type
	 * 	白名单类型
	 * @return
	 * 	ONU白名单列表
	 */
	@Override
	public List<OnuWhiteList> getOnuWhiteList(EqNaming oltNaming, int type){
		// Property names and values are paired by position: ne takes the OLT naming and listType
		// takes the int type, autoboxed to Integer. Both arrays must therefore keep the same order
		// and length.
		return
			this.getEntitiesByPropNames(new String[]{"ne","listType"},
					new Object[]{oltNaming, type});
	}

}
