/*
 * Loads an XML document from a caller-supplied stream, a file path or an http location, parses it
 * into a DOM with external entities and external DTD loading turned off, and walks every node
 * depth-first in document order. doLoad drives the sequence: the onParsingBegin hook, building an
 * input source, parsing and walking, the onParsingEnd hook, then closing streams. Subclasses
 * receive each non-text node through handleData and can prune a subtree by returning false. The
 * isLoaded flag makes repeated doLoad calls return at once until reload clears it.
 */
package com.dradetia.lorvero.license;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** 
 * @ClassName: XMLBasicParser 
 * @Description: xml 配置文件解析器.
 * 
 */
public class XMLBasicParser {
	/**
	 * Set only by doLoad; while true, doLoad skips parsing and returns true.
	 */
	protected boolean isLoaded;
	protected String strXmlFile = null;
	protected Node rootNode;
	/**
	 * Message of the last exception caught by doLoad or parse; empty until one occurs.
	 */
	protected String strError;

	/**
	 * Overwritten, possibly with null, by the encoding read from the file's first line when
	 * loading from a path.
	 */
	protected String strEncoding = "ISO-8859-1";
	/**
	 * When set, takes precedence over strXmlFile and is closed once a load completes.
	 */
	protected InputStream inputStream = null;
	protected String inputEncoding = null;

	public XMLBasicParser() {
		isLoaded = false;
		strError = "";
	}

	public XMLBasicParser(String sXmlFile) {
		isLoaded = false;
		strError = "";
		strXmlFile = sXmlFile;
	}

	public XMLBasicParser(InputStream is) {
		isLoaded = false;
		strError = "";
		inputStream = is;
	}

	public XMLBasicParser(InputStream is, String encoding) {
		isLoaded = false;
		strError = "";
		inputStream = is;
		inputEncoding = encoding;
	}

	/**
	 * A stream source is closed by a completed load, so reloading from a stream needs a new one
	 * set through setInputStream first.
	 */
	public boolean reload() {
		isLoaded = false;
		return doLoad();
	}

	public void setXMLFile(String xmlFile) {
		strXmlFile = xmlFile;
	}

	public void setInputStream(InputStream is) {
		inputStream = is;
	}

	/**
	 * Reads raw bytes up to the first newline and returns the text between the first two double
	 * quotes after the last occurrence of encoding, e.g. <?xml version="1.0" encoding="UTF-8"?>
	 * gives UTF-8. Returns null when encoding is absent, when more than 101 bytes come before a
	 * newline, or on any exception.
	 */
	private static String getEncoding(File file) throws Exception {
		try {
			int lineCnt = 0;
			BufferedInputStream bufferedInputStream = new BufferedInputStream(
					new FileInputStream(file));

			// read the first line,only the first line has encoding mes
			StringBuffer stringBuffer = new StringBuffer();
			char c = 0;
			while ((c = (char) bufferedInputStream.read()) != '\n') {
				if (lineCnt > 100) {
					bufferedInputStream.close();
					BizContext
							.getLogger()
							.error("[Critical Warning @XMLBasicParser::getEncoding()] This XML File:"
									+ file.getPath()
									+ " might have no any content!");
					return null;
				}
				stringBuffer.append(c);
				lineCnt++;
			}
			bufferedInputStream.close();

			String content = stringBuffer.toString();
			int encodingIndex = content.lastIndexOf("encoding");
			if (encodingIndex < 0) {
				return null;
			}
			int openQuote = content.indexOf('\"', encodingIndex);
			int closeQuote = content.indexOf('\"', openQuote + 1);
			String encodingName = content.substring(openQuote + 1, closeQuote);
			return encodingName;
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	/**
	 * Stream opened here from a URL or file, kept so closeInputStream can release it.
	 */
	private InputStream tmpInputStream = null;

	/**
	 * Uses the caller's stream first, with its optional encoding, then strXmlFile; returns null
	 * when neither is set or opening fails, which doLoad logs and reports as false.
	 */
	private InputSource createInputSource() {
		if (inputStream != null) {
			InputSource inputSource = new InputSource(inputStream);
			if (inputEncoding != null) {
				inputSource.setEncoding(inputEncoding);
			}
			return inputSource;
		}

		if (strXmlFile == null)
			return null;

		String systemId = null;
		String tmp = strXmlFile.toLowerCase();

		InputSource inputSource = null;

		if (tmp.indexOf("http://") >= 0) {
			tmpInputStream = getInputStreamFromURL(strXmlFile);
			if (tmpInputStream == null) {
				return null;
			}
			inputSource = new InputSource(tmpInputStream);
			inputSource.setEncoding("gb2312");
			return inputSource;
		}
		try {
			// The system id is the absolute path with forward slashes after file:, e.g.
			// C:\conf\a.xml becomes file:C:/conf/a.xml.
			systemId = "file:"
					+ new File(strXmlFile).getAbsolutePath().replace(
							File.separatorChar, '/');
			String trueFileName = new File(strXmlFile).getAbsolutePath()
					.replace(File.separatorChar, '/');

			tmpInputStream = openFile(new File(trueFileName));
			inputSource = new InputSource(tmpInputStream);
			// The file is opened a second time just to read its declared encoding; a null result
			// leaves the parser to detect the encoding itself.
			strEncoding = getEncoding(new File(trueFileName));

			if (strEncoding != null) {
				inputSource.setEncoding(strEncoding);
			}
			inputSource.setSystemId(systemId);
			return inputSource;
		} catch (Exception ex) {

			if (ex instanceof FileNotFoundException) {
				BizContext.getLogger().error(
						"XMLBasicParser Warning: configuration file not found - "
								+ strXmlFile);
			} else {
				ex.printStackTrace();
			}

			return null;
		}
	}

	private InputStream getInputStreamFromURL(String theLocation) {
		try {
			URL url = new URL(theLocation);
			return url.openStream();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

	}

	/**
	 * Closes both the internally opened stream and the caller's stream, printing any close failure
	 * instead of throwing.
	 */
	private void closeInputStream() {
		if (tmpInputStream != null) {
			try {
				tmpInputStream.close();
			} catch (Exception exx1) {
				exx1.printStackTrace();
			}
		}

		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (Exception exx) {
				exx.printStackTrace();
			}
		}
	}

	/**
	 * A null input source returns false without onParsingEnd or closing; a parse failure returns
	 * false with onParsingEnd still called, because parse catches its own exceptions, so only
	 * exceptions escaping elsewhere reach onParsingError.
	 */
	public boolean doLoad() {
		if (isLoaded) {
			return true;
		}

		try {
			onParsingBegin();
			InputSource inputSource = createInputSource();
			if (inputSource == null) {
				String tempStr = "[null]";
				if (strXmlFile != null) {
					tempStr = strXmlFile;
				}
				BizContext.getLogger().error(
						"inputsource is null,file:" + tempStr);
				return false;
			}

			isLoaded = parse(inputSource);
			onParsingEnd();
			closeInputStream();
			return isLoaded;
		} catch (Exception exception) {
			isLoaded = false;
			strError = exception.getMessage();
			exception.printStackTrace();
			onParsingError();
			return false;
		}
	}

	/**
	 * isLeaf is true only for a node without children, so <abc>value</abc> is not a leaf, its text
	 * being a child. Returning false skips the node's children.
	 */
	protected boolean handleData(String sNodeName, String sNodeVal,
			Hashtable htAttr, boolean isLeaf) {
		return true;
	}

	protected void onParsingBegin() {

	}

	protected void onParsingEnd() {

	}

	protected void onParsingError() {

	}

	public boolean isLoaded() {
		return isLoaded;
	}

	/**
	 * Returns null rather than an empty table when the node has no attributes or is not an
	 * element.
	 */
	Hashtable map2Hashtable(NamedNodeMap namedNodeMap) {
		if (namedNodeMap == null || namedNodeMap.getLength() < 1) {
			return null;
		}
		Hashtable hashTable = new Hashtable();
		for (int i = 0; i < namedNodeMap.getLength(); i++) {
			Node node = namedNodeMap.item(i);
			if (node != null) {
				hashTable.put(node.getNodeName(), node.getNodeValue());
			}
		}
		return hashTable;
	}

	/**
	 * With the JavaWebStart system property set, the file is looked up on the classpath by its
	 * bare name, ignoring its directories.
	 */
	private InputStream openFile(File file) throws IOException {
		Object obj = null;
		if (System.getProperty("JavaWebStart") != null) {
			System.out.println("Java Web Start mode in Scheduler: " + file);
			String s = file.getName();
			obj = getClass().getClassLoader().getResourceAsStream(s);
		} else {
			obj = new FileInputStream(file);
		}
		return (InputStream) obj;
	}

	/**
	 * Malformed XML or an unsupported feature is caught, stored in strError and reported as false.
	 */
	private boolean parse(InputSource inputSource) {
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
					.newInstance();
			// do not resolve external entities or external DTDs
			documentBuilderFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature(
					"http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder documentBuilder = documentBuilderFactory
					.newDocumentBuilder();
			Document document = documentBuilder.parse(inputSource);

			rootNode = document.getDocumentElement();
			// parse
			walkOnNodes(rootNode);
			return true;
		}

		catch (Exception e) {
			strError = e.getMessage();
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Type 3 is Node.TEXT_NODE; text reaches handleData through its parent element instead.
	 */
	boolean needFilter(Node node) {
		if (node == null) {
			return true;
		}

		if (node.getNodeName().equals("#text") && node.getNodeType() == 3) {
			return true;
		}
		return false;
	}

	/**
	 * For <abc>value of abc</abc> this yields the text; if the first child is an element it yields
	 * null, and whitespace before a nested element yields that whitespace.
	 */
	String getTheNextNodeValue(Node node) {
		NodeList nodeList = node.getChildNodes();
		if (nodeList == null) {
			return null;
		}

		Node firstChild = nodeList.item(0);
		if (firstChild == null) {
			return null;
		}

		String val = firstChild.getNodeValue();
		return val;
	}

	/**
	 * Each node is handled before its children, and children are visited even when the node itself
	 * was filtered.
	 */
	private void walkOnNodes(Node node) {
		if (node == null) {
			return;
		}
		NamedNodeMap namedNodeMap = node.getAttributes();
		Hashtable hashTable = map2Hashtable(namedNodeMap);
		boolean needFilter = needFilter(node);
		boolean flag = true;
		if (!needFilter) {

			String nodeVal = null;
			// Elements have a null node value, so their text comes from the first child.
			if (node.getNodeValue() != null) {
				nodeVal = node.getNodeValue();
			}
			// maybe <abc>value of abc</abc>
			else {
				nodeVal = getTheNextNodeValue(node);
			}
			flag = handleData(node.getNodeName(), nodeVal, hashTable,
					!node.hasChildNodes());
			if (!flag) {
				return;
			}
		}
		NodeList nodeList = node.getChildNodes();
		if (nodeList == null) {
			return;
		}

		for (int j = 0; j < nodeList.getLength(); j++) {
			Node child = nodeList.item(j);
			walkOnNodes(child);
		}
	}
}
