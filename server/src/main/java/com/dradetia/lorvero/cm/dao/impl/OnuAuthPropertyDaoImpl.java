/*
 * Reads and updates OnuAuthProperty records. Lookups match authNaming by prefix through an HQL
 * like pattern, and a whole list of changed entities is written back through the inherited batch
 * update.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.OnuAuthPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuAuthPropertyDaoImpl extends BaseDaoSupport<OnuAuthProperty>
		implements OnuAuthPropertyDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuAuthProperty.class;
	}

	/**
	 * 根据认证标识获取认证列表信息
	 * @param authNaming
	 * @return
	 */
	@Override
	public List<OnuAuthProperty> getOnuAuthPropertyList(EqNaming authNaming){
		StringBuilder sb = new StringBuilder();
		sb.append("from ");
		sb.append(OnuAuthProperty.class.getSimpleName());
		sb.append("  onuAuthProperty where");
		sb.append(" onuAuthProperty.authNaming like ?");
		// Binds authNaming.toString() followed by %. For example, an authNaming rendered as X
		// returns every record whose authNaming starts with X, including X itself. The method
		// dereferences authNaming, so a null argument throws NullPointerException.
		return this.getHibernateTemplate().find(sb.toString(), new Object[]{authNaming.toString()+"%"});
	}
	/**
	 * 批量修改ONU认证属性
	 * @param onuAuthProperties
	 */
	@Override
	public void setOnuAuthProperties(List<OnuAuthProperty> onuAuthProperties){
		this.updateBatch(onuAuthProperties);
	}
}
