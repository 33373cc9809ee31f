/*
 * Resolves a console image path to a URL and loads it two ways: getIcon returns a cached ImageIcon
 * per path, while getImage asks the toolkit each time. An existing file always wins over a class
 * path resource. When neither exists, the file URL is still returned.
 */
package com.dradetia.lorvero.console.model;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Images of the console, read from files (paths relative to the working directory), else from the
 * same path on the class path, and kept once read.
 */
public class ResourceManager {

	/**
	 * Only read and written inside the synchronized getIcon; entries are never removed.
	 */
	private static final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

	public static synchronized Icon getIcon(String path) {
		ImageIcon icon = icons.get(path);
		if (icon == null) {
			icon = new ImageIcon(getUrl(path));
			icons.put(path, icon);
		}
		return icon;
	}

	public static Image getImage(String path) {
		return Toolkit.getDefaultToolkit().getImage(getUrl(path));
	}

	private static URL getUrl(String path) {
		File file = new File(path);
		// The class path is searched only when no file exists, with a leading "./" stripped, e.g.
		// "./images/run.png" becomes "images/run.png".
		URL url = file.isFile() ? null : ResourceManager.class.getClassLoader().getResource(path.replaceFirst("^\\./", ""));
		try {
			// When neither the file nor the resource exists, the file URL is returned anyway, so a
			// missing image shows up only when it is loaded.
			return url != null ? url : file.toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(path, e);
		}
	}
}
