/*
 * Minimal ServiceBo that just carries the EqNaming given at construction and returns it as its
 * source.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class SimpleServiceBo extends ServiceBo {
	private static final long serialVersionUID = -4097786608384565696L;
	private EqNaming eqNaming;
	
	public SimpleServiceBo(EqNaming eqNaming){
		this.eqNaming = eqNaming;
	}

	public EqNaming getSource() {
		return eqNaming;
	}
	
	
	
	
}
