package com.dradetia.lorvero.framework.xml;

import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.XMLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;

/**
 * Writes objects into a data file through a Castor mapping file found in the mapping path.
 */
public class XmlFileWriter {

	private static final Logger logger = LoggerFactory.getLogger("framework");

	private final String mappingPath;

	public XmlFileWriter(String mappingPath) {
		this.mappingPath = mappingPath;
	}

	/**
	 * Writes the data (UTF-8) into the data file, replacing it.
	 * 
	 * @return false when the mapping is missing or the file can not be written
	 */
	public boolean writeFile(String mappingFileName, String dataFile, Object data) throws Exception {
		InputStream mapping = FileLoader.getInputStream(mappingPath + mappingFileName);
		if (mapping == null) {
			logger.error("no mapping file " + mappingPath + mappingFileName);
			return false;
		}
		Mapping castorMapping = new Mapping(XmlFileWriter.class.getClassLoader());
		try {
			castorMapping.loadMapping(new InputSource(mapping));
		} finally {
			mapping.close();
		}
		XMLContext context = new XMLContext();
		context.addMapping(castorMapping);
		File file = new File(dataFile);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			Marshaller marshaller = context.createMarshaller();
			marshaller.setWriter(writer);
			marshaller.setEncoding("UTF-8");
			marshaller.marshal(data);
		} finally {
			writer.close();
		}
		return true;
	}
}
