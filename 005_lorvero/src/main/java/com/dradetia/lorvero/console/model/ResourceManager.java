package com.dradetia.lorvero.console.model;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Images of the console, read from files (paths relative to the working directory) and kept
 * once read.
 */
public class ResourceManager {

	private static final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

	public static synchronized Icon getIcon(String path) {
		ImageIcon icon = icons.get(path);
		if (icon == null) {
			icon = new ImageIcon(path);
			icons.put(path, icon);
		}
		return icon;
	}

	public static Image getImage(String path) {
		return Toolkit.getDefaultToolkit().getImage(path);
	}
}
