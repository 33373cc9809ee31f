/*
 * Base for batch configuration items that target one ONU. An item keeps the ONU parameters and an
 * initialized flag, and reports its source element as the device name taken from those parameters.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

public class BatchConfigItem extends ServiceBo {

	private static final long serialVersionUID = 1884894800238322066L;

	protected OnuParam onuParam;
	
	protected boolean inited;

	@Override
	public EqNaming getSource() {
		return onuParam == null ? null : onuParam.getDeviceName();
	}

	public boolean isInited() {
		return inited;
	}

	public void setInited(boolean inited) {
		this.inited = inited;
	}

	public OnuParam getOnuParam() {
		return onuParam;
	}

	public void setOnuParam(OnuParam onuParam) {
		this.onuParam = onuParam;
	}

}
