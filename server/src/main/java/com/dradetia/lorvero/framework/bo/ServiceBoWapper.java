/*
 * Groups a list of service objects under one EqNaming source, itself a ServiceBo so it can travel
 * wherever a single one is expected, such as table data.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * 将EqNaming与服务类包装起来，多用于表格数据
 *
 * @param <T>
 */
public class ServiceBoWapper<T extends ServiceBo> extends ServiceBo {
	private static final long serialVersionUID = -881524889050696888L;
	private EqNaming source;
	private List<T> serviceBos;

	public ServiceBoWapper(EqNaming source, List<T> serviceBos) {
		super();
		this.source = source;
		this.serviceBos = serviceBos;
	}

	public List<T> getServiceBos() {
		return serviceBos;
	}

	public EqNaming getSource() {
		return source;
	}
	
}
