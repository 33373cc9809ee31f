/*
 * Static helpers that turn a path string into a URL, a stream or a Properties object. getUrl
 * decides what kind of path it is and getInputStream opens what it returns. getProperties and
 * storeProperties instead work on plain files that getSettingsFile places in the class path's
 * configuration directory when it lies on disk, else under the working directory. Reads report
 * every failure as null, while a failed write throws; class path lookups go through the thread's
 * context class loader, falling back to this class's loader.
 */
package com.dradetia.lorvero.framework.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.springframework.util.ResourceUtils;

/**
 * Opens the files the programs read. A path is a class path resource when it starts with
 * "classpath:", a URL when it starts with a URL protocol, and otherwise a file; a file that does
 * not exist is looked for on the class path too. A bare name given to getProperties and
 * storeProperties is a file of the user's settings, kept in the configuration directory
 * (resource/META-INF/config/).
 */
public class FileLoader {

	/**
	 * Relative to a class path root or to the working directory; the trailing slash lets a name be
	 * appended directly.
	 */
	public static final String CONFIG_DIR = "resource/META-INF/config/";

	/**
	 * @return the URL of the path, or null when nothing is there
	 */
	public static URL getUrl(String path) {
		if (path == null) {
			return null;
		}
		// "classpath:/a/b.xml" and "classpath:a/b.xml" both resolve to "a/b.xml", since
		// ClassLoader.getResource takes names without a leading slash.
		if (path.startsWith(ResourceUtils.CLASSPATH_URL_PREFIX)) {
			return getClassLoader().getResource(stripSlash(path.substring(ResourceUtils.CLASSPATH_URL_PREFIX.length())));
		}
		// isUrl also accepts the "classpath:" prefix, which is why that prefix is handled first;
		// here it only meets real protocols such as http: or file:.
		if (ResourceUtils.isUrl(path)) {
			try {
				return new URL(path);
			} catch (MalformedURLException ex) {
				return null;
			}
		}
		// A relative file path is taken against the working directory, and existence is checked so
		// a missing file can still be found on the class path below.
		File file = new File(path);
		if (file.exists()) {
			try {
				return file.toURI().toURL();
			} catch (MalformedURLException ex) {
				return null;
			}
		}
		// Last resort: the same path as a class path name, e.g. "config/a.xml" absent on disk but
		// present in a jar; null when neither exists.
		return getClassLoader().getResource(stripSlash(path));
	}

	/**
	 * @return a stream on the path, or null when nothing is there
	 */
	public static InputStream getInputStream(String path) {
		URL url = getUrl(path);
		if (url == null) {
			return null;
		}
		try {
			// A path given in full URL form is not checked by getUrl, so a target that is not
			// there only shows up here, as null.
			return url.openStream();
		} catch (IOException ex) {
			return null;
		}
	}

	/**
	 * @return the settings of the file, or null when it does not exist or can not be read
	 */
	public static Properties getProperties(String name) {
		File file = getSettingsFile(name);
		// isFile rules out a directory of that name as well as a missing file.
		if (!file.isFile()) {
			return null;
		}
		Properties properties = new Properties();
		try {
			// The stream is closed in finally so a failing load does not leave the file open; that
			// failure then returns null rather than partial settings.
			InputStream in = new FileInputStream(file);
			try {
				properties.load(in);
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			return null;
		}
		return properties;
	}

	/**
	 * Writes the settings to the file, creating it when needed.
	 */
	public static void storeProperties(Properties properties, String name) {
		File file = getSettingsFile(name);
		// Creates the configuration directory on the first write; if it cannot be made, the
		// failure surfaces as the IOException below.
		file.getParentFile().mkdirs();
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				// Even with a null comment, Properties.store writes a timestamp comment line at
				// the top of the file.
				properties.store(out, null);
			} finally {
				out.close();
			}
		} catch (IOException ex) {
			throw new IllegalStateException("can not write " + file, ex);
		}
	}

	/**
	 * The file of the name in the configuration directory: the one on the class path when it is
	 * a directory of the disk, otherwise the one under the working directory.
	 */
	public static File getSettingsFile(String name) {
		URL dir = getClassLoader().getResource(CONFIG_DIR);
		// Only a file: URL can become a directory; a jar: URL has no File, so the working
		// directory is used instead.
		if (dir != null && "file".equals(dir.getProtocol())) {
			try {
				// toURI throws for a URL that is not a valid URI, and the empty catch then lets
				// the working-directory path be used.
				return new File(new File(dir.toURI()), name);
			} catch (Exception ex) {
				// falls back to the working directory
			}
		}
		return new File(new File(System.getProperty("user.dir"), CONFIG_DIR), name);
	}

	private static String stripSlash(String path) {
		return path.startsWith("/") ? path.substring(1) : path;
	}

	private static ClassLoader getClassLoader() {
		// The context loader comes first so resources visible to the thread's application are
		// found; it can be null, hence the fallback.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : FileLoader.class.getClassLoader();
	}
}
