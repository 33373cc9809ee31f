/*
 * Configures log4j at most once, when built with a readable configuration file, then only hands
 * out SLF4J loggers by module name.
 */
package com.dradetia.lorvero.framework.log;

import java.net.URL;

import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives each module ("framework", "cm", "eqm", "sbi", ...) its logger. Built with a
 * configuration file, it first sets up log4j from it: an .xml file in log4j's XML format, any
 * other in log4j's properties format. Without one (or when it does not exist), log4j keeps the
 * set-up it has.
 */
public class DradetiaLogFactory {

	public DradetiaLogFactory() {
	}

	public DradetiaLogFactory(URL configFile) {
		if (configFile == null || !exists(configFile)) {
			return;
		}
		// The choice goes by the path's suffix alone and is case-sensitive, so a file named
		// "log4j.XML" is read as properties.
		if (configFile.getPath().endsWith(".xml")) {
			DOMConfigurator.configure(configFile);
		} else {
			PropertyConfigurator.configure(configFile);
		}
	}

	private static boolean exists(URL url) {
		try {
			// Existence is tested by opening and closing a stream, which works the same for file,
			// jar and class path URLs; any failure, not only a missing file, counts as absent.
			url.openStream().close();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * @param module the module name, which is also the logger name
	 */
	public Logger getLogger(String module) {
		return LoggerFactory.getLogger(module);
	}
}
