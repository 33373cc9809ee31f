/*
 * Reads and bulk-deletes alarm threshold profile bindings whose mo field begins with a target
 * naming's text, through the Hibernate template of BaseDaoSupport. There are two read-and-delete
 * pairs. One uses a plain mo prefix match. The ONU variant also reaches bindings whose mo starts
 * with the deviceName of a network element whose upLinkPort begins with the target. Deletes run as
 * HQL bulk updates inside a HibernateCallback, so no entities are loaded first.
 */
package com.dradetia.lorvero.cm.dao.impl.alarmthreshold;

import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileBindDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class AlarmThresholdProfileBindDaoImpl extends BaseDaoSupport<AlarmThresholdProfileBind> implements AlarmThresholdProfileBindDao {

	@Override
	protected Class<?> getEntityClass() {
		return AlarmThresholdProfileBind.class;
	}

	@Override
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming target) {
		// The prefix is built from target's toString, so any mo equal to that text or extending it
		// matches.
		return this.getHibernateTemplate()
		.find(" from "+AlarmThresholdProfileBind.class.getSimpleName()+" bind where bind.mo like ?",target+"%");
	}

	@Override
	public void deleteAlarmThresholdProfileBinds(final EqNaming target) {
		this.getHibernateTemplate().execute(new HibernateCallback() {
			
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query=session.createQuery("delete from "+AlarmThresholdProfileBind.class.getSimpleName()+" bind where bind.mo like ?");
				// Here the prefix comes from getName(), while the matching read method uses
				// toString().
				query.setParameter(0, target.getName()+"%");
				// A bulk HQL delete goes straight to the database, so entities already loaded in
				// the session are neither removed nor refreshed by it.
				query.executeUpdate();
				return null;
			}
		});
		
	}
   /**
    * 获取onu设备上的告警门限模板绑定关系
    */
	@Override
	public List<AlarmThresholdProfileBind> getOnuAlarmThresholdProfileBinds(EqNaming target) {
		//联合网元表查询
		String hql="select distinct alarmthresholdprofilebind from "+AlarmThresholdProfileBind.class.getSimpleName()+" as alarmthresholdprofilebind,"
		+ NetworkElement.class.getSimpleName()+" as ne where alarmthresholdprofilebind.mo like ? or (alarmthresholdprofilebind.mo like ne.deviceName||'%' and ne.upLinkPort like ?)";
		// The query crosses every binding with every NetworkElement, so one binding can come back
		// once per element, and distinct collapses those repeats. A binding matches by its own mo
		// prefix, or when its mo starts with an element's deviceName and that element's upLinkPort
		// starts with the target. Both placeholders get the same target+"%".
		return this.getHibernateTemplate().find(hql,new Object[]{target+"%",target+"%"});
	}

	@Override
	public void deleteOnuAlarmThresholdProfileBinds(final EqNaming target) {
		
		this.getHibernateTemplate().execute(new HibernateCallback() {
			
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// This applies the same two conditions as the ONU read, but the element test is an
				// exists subquery, because an HQL bulk delete cannot join a second entity.
				Query query=session.createQuery("delete  from "+AlarmThresholdProfileBind.class.getSimpleName()+" bind"
						+" where bind.mo like ? or exists (select ne from "+NetworkElement.class.getSimpleName()+" ne"
						+" where bind.mo like ne.deviceName||'%' and ne.upLinkPort like ?)");
				query.setParameter(0, target+"%");
				query.setParameter(1, target+"%");
				query.executeUpdate();
				return null;
			}
		});
	}

}
