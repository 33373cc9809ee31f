/*
 * Ties the link-backup screen to its LinkBackupView and LinkBackupModel classes through the
 * framework's client controller, which works on LinkBackup objects; this class only passes those
 * two classes to the superclass.
 */
package com.dradetia.lorvero.cm.olt.controller;

import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * <p>
 * File：LinkBackupController.java
 * </p>
 * <p>
 * Title: 链路备份视图控制器
 * </p>
 * 
 */
public class LinkBackupController extends
		AbstractClientController<LinkBackup, LinkBackupView, LinkBackupModel> {

	public LinkBackupController(Class<LinkBackupView> viewClass,
			Class<LinkBackupModel> modelClass) {
		super(viewClass, modelClass);
	}

}
