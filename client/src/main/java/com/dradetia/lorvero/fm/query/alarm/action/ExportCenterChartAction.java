/*
 * Exports the chart view from ChartPopupMenuGenerator as an image, passing false to exportImage.
 * The image file chooser is created on first use and then reused, so later exports reopen the same
 * chooser.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.query.alarm.menu.ChartPopupMenuGenerator;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

import calralia.CalraLiaUtil;

public class ExportCenterChartAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1164879746458857565L;

	private JFileChooser chooser;

	public ExportCenterChartAction(String actionId) {
		super(false, actionId, null, null, null);
		putValue(NAME, ClientContext.getString(ClientContext.getString("alarm.exportCenter")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The chooser is created lazily and stored in a field, so it keeps its state between
		// invocations.
		if (chooser == null) {
			chooser = CalraLiaUtil.createImageFileChooser();
		}
		ChartPopupMenuGenerator.INSTANCE.getChartView().exportImage(chooser, false);
	}

}
