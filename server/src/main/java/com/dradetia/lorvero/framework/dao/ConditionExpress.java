/*
 * Holds a query condition fragment with its positional parameters and merges several such
 * fragments into one. combineAndConditionExpress skips null entries, wraps each fragment in
 * parentheses and joins them with and. It appends the parameters in the same order, so the
 * placeholders still line up. For example, "a = ?" with [1] and "b = ?" with [2] give "(a = ?) and
 * (b = ?)" with [1, 2]. If every entry is null it returns null.
 */
package com.dradetia.lorvero.framework.dao;

import java.util.ArrayList;
import java.util.List;

public class ConditionExpress {
	private Object[] obj;
	private String sql;

	public Object[] getObj() {
		return obj;
	}

	public void setObj(Object[] obj) {
		this.obj = obj;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public static ConditionExpress combineAndConditionExpress(
			ConditionExpress[] smallExpress) {

		StringBuilder sb = null;
		List<Object> params = new ArrayList<Object>();
		for (ConditionExpress exp : smallExpress) {
			if (exp != null) {
				if (sb == null) {
					sb = new StringBuilder();
					sb.append("(").append(exp.getSql()).append(")");
				} else {
					sb.append(" and (").append(exp.getSql()).append(")");
				}
				Object[] objs = exp.getObj();
				for (Object obj : objs) {
					params.add(obj);
				}
			}
		}

		ConditionExpress combineExp = null;
		if (sb != null) {
			combineExp = new ConditionExpress();
			combineExp.setSql(sb.toString());
			int len = params.size();
			Object[] objs = new Object[len];
			int i = 0;
			for (Object obj : params) {
				objs[i] = obj;
				i++;
			}
			combineExp.setObj(objs);
		}

		return combineExp;
	}
}
