/*
 * Holds the discovery and auto-polling settings that a network element embeds in its own persisted
 * row. There are four options: whether the element is auto polled, how network elements are
 * searched, how proxied elements are searched, and whether proxied elements are auto polled. A new
 * instance starts with true, ServiceAndProxiedNeList, ProxiedNeService and true. Equality and
 * hashing compare these four options by value, and a null option is allowed in either method.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.ProxiedNeDiscoverModel;

import javax.persistence.Embeddable;

import org.apache.commons.lang.ObjectUtils;

/**
 * 管理对象的设备自动巡检选项。
 */
@Embeddable
public class NeDiscoverOptions extends Bo {
	
	private static final long serialVersionUID = -1855163907116397000L;
	
	/**
	 * 设备自动巡检选项。
	 */
	private Boolean isAutoPolled = true;
	
	/**
	 * 网元搜索方式（服务、服务关联网元、自定义网元列表）
	 */
	private NeDiscoverModel neDiscoverModel = NeDiscoverModel.ServiceAndProxiedNeList;
	
	/**
	 * 被代理网元搜索方式（代理网元系统、自定义ONU列表）。
	 */
	private ProxiedNeDiscoverModel proxiedNeDiscoverModel = ProxiedNeDiscoverModel.ProxiedNeService;

	/**
	 * 自动巡检被代理网元。
	 */
	private Boolean autoPollProxiedNe = true;

	public Boolean getIsAutoPolled() {
		return isAutoPolled;
	}

	public void setIsAutoPolled(final Boolean isAutoPolled) {
		this.isAutoPolled = isAutoPolled;
	}
	
	public NeDiscoverModel getNeDiscoverModel() {
		return neDiscoverModel;
	}

	public void setNeDiscoverModel(final NeDiscoverModel neDiscoverModel) {
		this.neDiscoverModel = neDiscoverModel;
	}

	public ProxiedNeDiscoverModel getProxiedNeDiscoverModel() {
		return proxiedNeDiscoverModel;
	}

	public void setProxiedNeDiscoverModel(
			final ProxiedNeDiscoverModel proxiedNeDiscoverModel) {
		this.proxiedNeDiscoverModel = proxiedNeDiscoverModel;
	}

	public Boolean getAutoPollProxiedNe() {
		return autoPollProxiedNe;
	}

	public void setAutoPollProxiedNe(Boolean autoPollProxiedNe) {
		this.autoPollProxiedNe = autoPollProxiedNe;
	}

	/**
	 * The four options are mixed in a fixed order with multiplier 31, and a null option
	 * contributes 0 through ObjectUtils. Two instances that equals accepts therefore always share
	 * a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ObjectUtils.hashCode(this.getAutoPollProxiedNe());
		result = prime * result
				+ ObjectUtils.hashCode(this.getIsAutoPolled());
		result = prime * result
				+ ObjectUtils.hashCode(this.getNeDiscoverModel());
		result = prime
				* result
				+ ObjectUtils.hashCode(this.getProxiedNeDiscoverModel());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The base class's equality must pass before the exact class match and the four option
		// comparisons run.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		final NeDiscoverOptions other = (NeDiscoverOptions) obj;
		// Every option must match, and two nulls count as equal, so default options compare equal
		// to default options.
		return (ObjectUtils.equals(this.getAutoPollProxiedNe(), other
				.getAutoPollProxiedNe())
				&& ObjectUtils.equals(this.getIsAutoPolled(), other
						.getIsAutoPolled())
				&& ObjectUtils.equals(this.getNeDiscoverModel(), other
						.getNeDiscoverModel()) && ObjectUtils.equals(
				this.getProxiedNeDiscoverModel(), other
						.getProxiedNeDiscoverModel()));

	}
	
	
}
