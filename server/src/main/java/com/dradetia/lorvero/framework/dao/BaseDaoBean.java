/*
 * Concrete BaseDaoSupport for any entity, whose class is supplied once through the constructor.
 */
package com.dradetia.lorvero.framework.dao;

/**
 * BaseDao接口的实现类 对于每个Bo对象可以通过构造器参数传入其类型，从而得到一个BaseDao的实例
 * 
 */
public class BaseDaoBean extends BaseDaoSupport {

	private Class<?> boClazz;

	public BaseDaoBean(final Class<?> boClazz) {
		this.boClazz = boClazz;
	}

	@Override
	protected Class getEntityClass() {
		return boClazz;
	}

}
