/*
 * Discovery settings embedded in each NetworkElement row: whether the element is polled
 * automatically, how it and its proxied elements are discovered, and whether proxied elements are
 * polled automatically. Equality and hashing cover all four settings.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.ProxiedNeDiscoverModel;

import javax.persistence.Embeddable;

import org.apache.commons.lang.ObjectUtils;

@Embeddable
public class NeDiscoverOptions extends Bo {

	private static final long serialVersionUID = -1855163907116397000L;

	/**
	 * New instances start with both polling flags true and the ServiceAndProxiedNeList and
	 * ProxiedNeService models; the Boolean wrappers can still be set to null.
	 */
	private Boolean isAutoPolled = true;

	private NeDiscoverModel neDiscoverModel = NeDiscoverModel.ServiceAndProxiedNeList;

	private ProxiedNeDiscoverModel proxiedNeDiscoverModel = ProxiedNeDiscoverModel.ProxiedNeService;
	
	private Boolean autoPollProxiedNe = true;

	public Boolean getIsAutoPolled() {
		return isAutoPolled;
	}

	public void setIsAutoPolled(Boolean isAutoPolled) {
		this.isAutoPolled = isAutoPolled;
	}

	public NeDiscoverModel getNeDiscoverModel() {
		return neDiscoverModel;
	}

	public void setNeDiscoverModel(NeDiscoverModel neDiscoverModel) {
		this.neDiscoverModel = neDiscoverModel;
	}

	public ProxiedNeDiscoverModel getProxiedNeDiscoverModel() {
		return proxiedNeDiscoverModel;
	}

	public void setProxiedNeDiscoverModel(ProxiedNeDiscoverModel proxiedNeDiscoverModel) {
		this.proxiedNeDiscoverModel = proxiedNeDiscoverModel;
	}

	public Boolean getAutoPollProxiedNe() {
		return autoPollProxiedNe;
	}

	public void setAutoPollProxiedNe(Boolean autoPollProxiedNe) {
		this.autoPollProxiedNe = autoPollProxiedNe;
	}

	@Override
	public int hashCode() {
		// Hashes the four settings in a fixed order without mixing in Bo's hash; a null setting
		// counts as 0 through ObjectUtils.hashCode.
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(getAutoPollProxiedNe());
		result = prime * result + ObjectUtils.hashCode(getIsAutoPolled());
		result = prime * result + ObjectUtils.hashCode(getNeDiscoverModel());
		result = prime * result + ObjectUtils.hashCode(getProxiedNeDiscoverModel());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Bo's check must pass first; the exact-class check after it then rules out subclasses
		// before the cast.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		NeDiscoverOptions other = (NeDiscoverOptions) obj;
		 // Each comparison is null-safe, so two instances that both hold null in a setting count
		 // as equal there.
		 return ObjectUtils.equals(getAutoPollProxiedNe(), other.getAutoPollProxiedNe())
					&&ObjectUtils.equals(getIsAutoPolled(), other.getIsAutoPolled())
					&&ObjectUtils.equals(getNeDiscoverModel(), other
						.getNeDiscoverModel())
					&&ObjectUtils.equals(getProxiedNeDiscoverModel(), other
							.getProxiedNeDiscoverModel());
	}

}
