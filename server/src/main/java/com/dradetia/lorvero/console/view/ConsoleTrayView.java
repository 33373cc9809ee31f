/*
 * Puts the console icon into the system tray with a popup menu whose captions come from
 * ConsoleServiceModel. The constructor builds the menu first and then the icon, so the icon is
 * created with the popup attached. Only the open and exit items are added to the popup; all items
 * stay in protected fields, so listeners can be attached to them after construction.
 */
package com.dradetia.lorvero.console.view;

import com.dradetia.lorvero.console.model.ConsoleServiceModel;
import com.dradetia.lorvero.console.model.ResourceManager;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;

public class ConsoleTrayView{
	/**
	 * Null where the platform has no system tray (getSystemTray would throw); no icon is built then.
	 */
	private SystemTray tray = SystemTray.isSupported() ? SystemTray.getSystemTray() : null;
	protected TrayIcon trayIcon = null;
	protected MenuItem menuOpen = null;
	protected MenuItem menuRunServer = null;
	protected MenuItem menuStopServer = null;
	protected MenuItem menuRunSBI = null;
	protected MenuItem menuStopSBI = null;
	protected MenuItem menuLicensing = null;
	protected MenuItem menuExit = null;
	protected ConsoleServiceModel model;

	public ConsoleTrayView(ConsoleServiceModel model) {
		this.model = model;
		PopupMenu menu = this.createPopup();
		this.CreteTrayIcon(null, menu);
	}
	/**
	 * Changes only the tooltip, and does nothing when the system tray is unsupported, because then
	 * no icon was ever created.
	 */
	public void setTrayIcon(String tooltip) {
		if (this.trayIcon != null)
			this.trayIcon.setToolTip(tooltip);
	}
	private PopupMenu createPopup() {
		menuRunServer = new MenuItem(model.getString("RunServer"));
		menuStopServer = new MenuItem(model.getString("StopServer"));
		menuRunSBI = new MenuItem(model.getString("StopServer"));
		menuStopSBI = new MenuItem(model.getString("StopSbi"));
		menuLicensing = new MenuItem(model.getString("Licensing"));
		menuOpen = new MenuItem(model.getString("open"));
		menuExit = new MenuItem(model.getString("exit"));
		PopupMenu popup = new PopupMenu();
		popup.add(menuOpen);
		popup.add(menuExit);
		return popup;
	}
	/**
	 * Returns true only when tray.add succeeds; a null name becomes "Server", which the TrayIcon
	 * constructor uses as the tooltip.
	 */
	private boolean CreteTrayIcon(String trayName, PopupMenu popup) {
		boolean isCreated = false;
		if (SystemTray.isSupported()) {
			if (trayName == null)
				trayName = "Server";
			Image image = ResourceManager.getImage("./resource/META-INF/images/console/console.png");
			trayIcon = new TrayIcon(image, trayName, popup);
			trayIcon.setImage(image);
			// Scales the image to fit the tray slot.
			trayIcon.setImageAutoSize(true);
			try {
				tray.add(trayIcon);
				isCreated = true;
			} catch (AWTException e) {
				isCreated = false;
			}
		}
		return isCreated;
	}
}
