/*
 * Exports the chart view from ChartPopupMenuGenerator as an image, passing true to exportImage.
 * The image file chooser is created on the first invocation and reused afterwards.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.query.alarm.menu.ChartPopupMenuGenerator;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

import calralia.CalraLiaUtil;

public class ExportWholeChartAction extends DefaultPopupMenuAction {

	private JFileChooser chooser;

	private static final long serialVersionUID = 870648799520592979L;

	public ExportWholeChartAction(String actionId) {
		super(false, actionId, null, null, null);
		putValue(NAME, "alarm.exportWhole");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The chooser is built once and kept in the field, so each later export reuses the same
		// instance.
		if (chooser == null) {
			chooser = CalraLiaUtil.createImageFileChooser();
		}
		ChartPopupMenuGenerator.INSTANCE.getChartView().exportImage(chooser, true);
	}

}
