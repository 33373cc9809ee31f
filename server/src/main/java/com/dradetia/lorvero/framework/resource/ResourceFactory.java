/*
 * Holds a program's locale, application context and OEM name, and from them answers lookups for
 * texts and resource URLs. Every URL lookup goes through find, which tries the class path and then
 * the working directory; lookups differ only in whether a missing file yields its would-be URL or
 * null. Images read by path are cached in a concurrent map keyed by their path below the image
 * directory, so reset is needed when the locale or images change, while the scaled logo is never
 * cached. The fields are plain setters, so the application context and locale must be set before
 * texts are asked for.
 */
package com.dradetia.lorvero.framework.resource;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.springframework.context.ApplicationContext;

/**
 * The resources of a program: texts by key in the locale (from the message source of the
 * application context; a key without text stands for itself), the configuration files
 * (resource/META-INF/config/), the images (resource/META-INF/images/<module>/) and the sounds
 * (resource/META-INF/sounds/). A resource is looked for on the class path, then under the working
 * directory.
 */
public class ResourceFactory {

	public static final String CONFIG_DIR = "resource/META-INF/config/";

	public static final String IMAGE_DIR = "resource/META-INF/images/";

	public static final String SOUND_DIR = "resource/META-INF/sounds/";

	/** The logo of the about box, which the user may replace. */
	private static final String LOGO = "framework/custom/logo.png";

	/** Key of getIcon(key, width, height) that reads the logo again after it was replaced. */
	private static final String UPDATE_LOGO = "updateLogo";

	/**
	 * Starts as the JVM default and is passed on every message lookup, so a change applies to the
	 * next getString at once.
	 */
	private Locale locale = Locale.getDefault();

	private ApplicationContext applicationContext;

	private String oemName;

	/**
	 * Keyed by "module/name"; two threads may read the same image at once, in which case the later
	 * put wins.
	 */
	private final Map<String, ImageIcon> icons = new ConcurrentHashMap<String, ImageIcon>();

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public String getOemName() {
		return oemName;
	}

	public void setOemName(String oemName) {
		this.oemName = oemName;
	}

	/**
	 * Forgets the images read, e.g. after a change of locale.
	 */
	public void reset() {
		icons.clear();
	}

	public String getString(String key) {
		// The cast selects the varargs overload with a null array, rather than an array holding
		// one null element.
		return getString(key, (Object[]) null);
	}

	/**
	 * The text of the key in the locale, with the arguments put in its {0}, {1}... places.
	 */
	public String getString(String key, Object... args) {
		if (key == null) {
			return null;
		}
		if (applicationContext != null) {
			// The key doubles as the default message, so a key without text returns the key itself
			// instead of throwing NoSuchMessageException.
			return applicationContext.getMessage(key, args, key, locale);
		}
		// Without a context the key itself is the text; with arguments it becomes the pattern,
		// e.g. key "{0} done" with argument "Sync" gives "Sync done".
		if (args == null || args.length == 0) {
			return key;
		}
		// Single quotes in the key act as MessageFormat escapes rather than literal text.
		return MessageFormat.format(key, args);
	}

	/**
	 * The configuration file of the name; it need not exist.
	 */
	public URL getConfigFile(String name) {
		// With orFile true the result is null only when the URL cannot be built, so a caller gets
		// a location even for a file not yet created.
		return find(CONFIG_DIR + name, true);
	}

	public URL getSoundFile(String name) {
		return find(SOUND_DIR + name, true);
	}

	/**
	 * The image of the module; when it is missing, the URL where it was looked for.
	 */
	public URL getIconUrl(String module, String name) {
		// Unlike getIconUrlWithNull, a missing image gives the working-directory URL rather than
		// null.
		return find(imagePath(module, name), true);
	}

	/**
	 * The image of the module, or null when it is missing.
	 */
	public URL getIconUrlWithNull(String module, String name) {
		return find(imagePath(module, name), false);
	}

	/**
	 * The image of the module, or null when it is missing.
	 */
	public Icon getIcon(String module, String name) {
		// Builds the full path only to strip the image directory off again, leaving "module/name",
		// or just "name" for a null module, as the cache key.
		return getIcon(imagePath(module, name).substring(IMAGE_DIR.length()));
	}

	/**
	 * The image of the path under the image directory ("module/name"), or null when it is
	 * missing.
	 */
	public Icon getIcon(String path) {
		ImageIcon icon = icons.get(path);
		// A miss is not cached, so each call for a missing image searches the class path and disk
		// again.
		if (icon == null) {
			URL url = find(IMAGE_DIR + path, false);
			if (url == null) {
				return null;
			}
			icon = new ImageIcon(url);
			icons.put(path, icon);
		}
		return icon;
	}

	/**
	 * The logo scaled to the size; the key "updateLogo" reads the logo file again.
	 */
	public Icon getIcon(String key, int width, int height) {
		// The logo path is fixed whatever the key is; the key only decides whether the file is
		// read again.
		URL url = find(IMAGE_DIR + LOGO, false);
		if (url == null) {
			return null;
		}
		// Toolkit.getImage may hand back an image it already read for the same URL, so after the
		// logo file changes only createImage, chosen by the "updateLogo" key, shows the new
		// content.
		Image image = UPDATE_LOGO.equals(key) ? Toolkit.getDefaultToolkit().createImage(url)
				: Toolkit.getDefaultToolkit().getImage(url);
		// Wrapping in ImageIcon waits for the image to load before scaling; SCALE_SMOOTH favours
		// quality over speed, and a width or height of -1 keeps the aspect ratio.
		image = new ImageIcon(image).getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
		return new ImageIcon(image);
	}

	private static String imagePath(String module, String name) {
		// A null module puts the name right under the image directory, e.g. (null, "a.png") gives
		// "resource/META-INF/images/a.png".
		return module == null ? IMAGE_DIR + name : IMAGE_DIR + module + "/" + name;
	}

	/**
	 * The resource on the class path, else the file under the working directory; when neither
	 * exists, that file's URL if orFile, else null.
	 */
	private static URL find(String path, boolean orFile) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ResourceFactory.class.getClassLoader();
		}
		URL url = loader.getResource(path);
		if (url != null) {
			return url;
		}
		// The fallback file is relative to user.dir, e.g. "resource/META-INF/sounds/x.wav" under
		// the directory the program runs in.
		File file = new File(System.getProperty("user.dir"), path);
		// null is returned only when the file is missing and orFile is false; a missing file with
		// orFile true still yields its URL.
		if (!file.exists() && !orFile) {
			return null;
		}
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException ex) {
			return null;
		}
	}
}
