/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; this class contributes only the three type arguments and a forwarding
 * constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OnuProfileDbaAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OnuProfileDbaAddCommitView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfileDbaAddCommitView with OnuProfileDbaAddCommitModel.
 */
public class OnuProfileDbaAddCommitController extends AbstractTabController<Bo, OnuProfileDbaAddCommitView, OnuProfileDbaAddCommitModel> {

	/**
	 * Passes both classes on unchanged. A DradetiaException from the base constructor reaches the
	 * caller, as nothing here catches it.
	 */
	public OnuProfileDbaAddCommitController(Class<OnuProfileDbaAddCommitView> viewClass, Class<OnuProfileDbaAddCommitModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
