/*
 * Each getXmlConfig overload resolves one more input and passes it on to the next. Names become
 * file paths, paths become streams through FileLoader, and the last overload builds a Castor
 * context from the mapping stream and unmarshals the data stream. The result is whatever root
 * object the mapping declares, so callers cast it. Every stream opened along the way is closed on
 * every path.
 */
package com.dradetia.lorvero.framework.xml;

import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.IOException;
import java.io.InputStream;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;

/**
 * Reads a data file into objects through its Castor mapping file. A data file named N has the
 * data N-data.xml and the mapping N-mapping.xml. Paths are as FileLoader takes them. Every method
 * returns null when a file is missing or can not be read.
 */
public class XmlFileReader {

	private static final Logger logger = LoggerFactory.getLogger("framework");

	/**
	 * Reads dataPath + name + "-data.xml" with mappingPath + name + "-mapping.xml".
	 */
	public static Object getXmlConfig(String dataPath, String mappingPath, String name) {
		return getXmlConfig(dataPath + name + "-data.xml", mappingPath + name + "-mapping.xml");
	}

	public static Object getXmlConfig(String dataFile, String mappingFile) {
		InputStream data = FileLoader.getInputStream(dataFile);
		if (data == null) {
			// A missing data file is logged at debug level, while a missing mapping is logged at
			// error level.
			logger.debug("no data file " + dataFile);
			return null;
		}
		return getXmlConfig(data, mappingFile);
	}

	public static Object getXmlConfig(InputStream data, String mappingFile) {
		InputStream mapping = FileLoader.getInputStream(mappingFile);
		if (mapping == null) {
			logger.error("no mapping file " + mappingFile);
			// The data stream goes no further on this path, so it is closed here.
			close(data);
			return null;
		}
		return getXmlConfig(mapping, data);
	}

	/**
	 * Reads the data stream with the mapping stream; both are closed.
	 */
	public static Object getXmlConfig(InputStream mapping, InputStream data) {
		try {
			// This class's loader is given to both the mapping and the unmarshaller, so the mapped
			// classes resolve from the same loader.
			Mapping castorMapping = new Mapping(XmlFileReader.class.getClassLoader());
			castorMapping.loadMapping(new InputSource(mapping));
			XMLContext context = new XMLContext();
			context.addMapping(castorMapping);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			unmarshaller.setClassLoader(XmlFileReader.class.getClassLoader());
			return unmarshaller.unmarshal(new InputSource(data));
		} catch (Exception ex) {
			logger.error("can not read xml data", ex);
			return null;
		} finally {
			close(mapping);
			close(data);
		}
	}

	private static void close(InputStream in) {
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException ex) {
		}
	}
}
