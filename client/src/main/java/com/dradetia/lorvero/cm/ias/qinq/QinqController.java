package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Binds the QinQ table view and model over QinqProfile rows.
 */
public class QinqController extends AbstractClientController<QinqProfile, QinqView, QinqModel>{

	public QinqController(Class<QinqView> viewClazz,Class<QinqModel> modelClazz) {
		super(viewClazz,modelClazz);
	}
}
