/*
 * Base message for business-object events, carrying the affected object and an optional map of
 * string parameters. The one-argument constructor leaves params null, and setParams can attach
 * them later.
 */
package com.dradetia.lorvero.framework.bo.event;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.message.BaseMessage;

import java.io.Serializable;
import java.util.Map;

public class BoEvent extends BaseMessage  implements Serializable {
	private static final long serialVersionUID = -2585338212431001223L;
	private Bo bo;
	private Map<String, String> params;
	
	public BoEvent(Bo bo, Map<String, String> params){
		this.bo = bo;
		this.params = params;
	}
	
	public BoEvent(Bo bo){
		this(bo, null);
	}

	public Bo getBo() {
		return bo;
	}

	public Map<String, String> getParams() {
		return params;
	}
	
	public void setParams(Map<String, String> params) {
		this.params = params;
	}
}
