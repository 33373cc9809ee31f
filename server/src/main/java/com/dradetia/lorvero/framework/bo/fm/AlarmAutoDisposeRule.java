/*
 * Persisted rule that adds a free-text dispose description to Rule; matching is passed straight to
 * the Rule implementation.
 */
package com.dradetia.lorvero.framework.bo.fm;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy( lazy = false )
public class AlarmAutoDisposeRule extends Rule {
	public Boolean match(Object o){
		return super.match(o);
	}
	private static final long serialVersionUID = 2938596927540650162L;
	private String disposeDesc;
	public String getDisposeDesc() {
		return disposeDesc;
	}
	public void setDisposeDesc(String disposeDesc) {
		this.disposeDesc = disposeDesc;
	}
}
