/*
 * Searches TerminalUserInfo records using a condition object, where each non-empty field adds a
 * substring like test. Inside a HibernateCallback, the HQL text and its list of positional
 * parameters are built side by side. The tests are joined with and, and the parameters are then
 * bound in the order they were added before the query runs.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.TerminalUserInfoDao;
import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class TerminalUserInfoDaoImpl extends BaseDaoSupport<TerminalUserInfo>
		implements TerminalUserInfoDao {

	@Override
	protected Class<?> getEntityClass() {
		return TerminalUserInfo.class;
	}

	@Override
	public List<TerminalUserInfo> queryTerminalUserInfo(
			final TerminalUserInfoQueryCondition queryCondition) {
		// The callback returns the untyped result of query.list(), which is cast here to the typed
		// list this method returns.
		List<TerminalUserInfo> results = (List<TerminalUserInfo>) this
				.getHibernateTemplate().execute(
						new HibernateCallback() {
							@Override
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								StringBuffer sb = new StringBuffer();
								// 查询条件的绑定参数，按出现顺序排列
								List<String> params = new ArrayList<String>();
								sb.append(" from ");
								sb.append(TerminalUserInfo.class
										.getSimpleName());		
								sb.append(" userInfo ");
								// flag records whether where has already been written. The first
								// criterion present writes where, and each later one writes and.
								// For example, if only uid and phone are set, the clause becomes
								// where uid like ? and phone like ?.
								boolean flag = false;
								String account = queryCondition.getAccount();
								// StringUtils.isNotEmpty is false for null and for the empty
								// string, so such fields add no filter. When all five fields are
								// empty, the query has no where clause and returns every record.
								if (StringUtils.isNotEmpty(account)) {
									if(!flag){
										sb.append(" where ");
										flag=true;
									}
									sb.append(" userInfo.account like ?");
									// Wrapping the value in % on both sides matches it anywhere in
									// the column. For example, an account value of 12 matches
									// x12y.
									params.add("%" + account + "%");
								}
								String uid = queryCondition.getUid();
								if (StringUtils.isNotEmpty(uid)) {
									if(!flag){
										sb.append(" where ");
										flag=true;
									} else{
										sb.append(" and ");
									}
									sb.append(" userInfo.uid like ?");
									params.add("%" + uid + "%");
								}
								
								String phone = queryCondition.getPhone();
								if (StringUtils.isNotEmpty(phone)) {
									if(!flag){
										sb.append(" where ");
										flag=true;
									} else{
										sb.append(" and ");
									}
									sb.append(" userInfo.phone like ?");
									params.add("%" + phone + "%");
								}
								String address = queryCondition.getAddress();
								if (StringUtils.isNotEmpty(address)) {
									if(!flag){
										sb.append(" where ");
										flag=true;
									} else{
										sb.append(" and ");
									}
									sb.append(" userInfo.address like ?");
									params.add("%" + address + "%");
								}
								String location = queryCondition.getLocation();
								if (StringUtils.isNotEmpty(location)) {
									if(!flag){
										sb.append(" where ");
										flag=true;
									} else{
										sb.append(" and ");
									}
									sb.append(" userInfo.location like ?");
									params.add("%" + location + "%");
								}
								// The HQL is only parsed here, after every optional clause has
								// been appended, so the number of ? markers equals params.size().
								Query query = session.createQuery(sb.toString());
								// Each parameter was added in the same order as its ? marker, so
								// index i binds the i-th marker. Positional parameters on a
								// Hibernate Query start at 0.
								for (int i = 0; i < params.size(); i++) {
									query.setString(i, params.get(i));
								}
								return query.list();
							}
						});
		return results;
	}
}
