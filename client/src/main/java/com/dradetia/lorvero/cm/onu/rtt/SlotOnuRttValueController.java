/*
 * Controller tying the slot ONU RTT view to its model over EqNaming data.
 */
package com.dradetia.lorvero.cm.onu.rtt;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;

public class SlotOnuRttValueController extends AbstractClientController<EqNaming, SlotOnuRttValueView, SlotOnuRttValueModel>{

	public SlotOnuRttValueController(Class<SlotOnuRttValueView> viewClass, Class<SlotOnuRttValueModel> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * Returns every row currently held in the view's ONU table, as filled by the last card query.
	 */
	public List<Onu> getOnusRttValue(){
		return getClientView().getOnusRttValue().getAllDatas();
	}

}
