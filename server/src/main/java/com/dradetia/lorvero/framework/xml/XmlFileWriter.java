/*
 * An instance holds only the folder prefix of the mapping files, so one writer serves many data
 * files. writeFile builds a Castor context from the mapping and marshals the object into a fresh
 * DOM document. It then serializes that document as indented UTF-8 into the target file, creating
 * the parent folders first.
 */
package com.dradetia.lorvero.framework.xml;

import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.XMLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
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
		// Only a missing mapping gives false; errors while reading the mapping, marshalling or
		// writing reach the caller as exceptions.
		InputStream mapping = FileLoader.getInputStream(mappingPath + mappingFileName);
		if (mapping == null) {
			logger.error("no mapping file " + mappingPath + mappingFileName);
			return false;
		}
		try {
			// Castor reads the mapping source when it is added to the context.
			Mapping castorMapping = new Mapping(XmlFileWriter.class.getClassLoader());
			castorMapping.loadMapping(new InputSource(mapping));
			XMLContext context = new XMLContext();
			context.addMapping(castorMapping);
			File file = new File(dataFile);
			// A bare file name has no parent, so no folder is created.
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			// Marshalled into a DOM and written by the JDK's transformer: Castor's own writer
			// needs JDK-internal classes that Java 17 does not open.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setNode(document);
			marshaller.marshal(data);
			// The default transformer copies the DOM unchanged; only the encoding and indentation
			// are set.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// The file is opened only after marshalling has succeeded, so a failed marshal leaves
			// the old file as it was; from here on the file is truncated.
			Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				transformer.transform(new DOMSource(document), new StreamResult(writer));
			} finally {
				writer.close();
			}
		} finally {
			// The mapping stream is closed even when writing throws.
			mapping.close();
		}
		return true;
	}
}
