/*
 * Parses an XML document once, during construction, and keeps its root element for
 * getDocumentElement. A bad URL or a parse or read failure is only logged and leaves the root
 * null, so callers must check for null. The static getNodeAttr helpers read attributes from any
 * element.
 */
package com.dradetia.lorvero.framework.xml;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XmlUtil {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private URL xmlFile = null;
    private Element root = null;

    /**
     * 根据node获取NAME对应的VALUE，若没有对应的name，则返回null
     */
    public static String getNodeAttr(Element node, String nameAttr) {
        return node.getAttributeValue(nameAttr);
    }

    /**
     * 根据node获取NAME对应的VALUE，若没有对应的name，则返回defaultValue
     */
    public static String getNodeAttr(Element node, String nameAttr, String defaultValue) {
        return node.getAttributeValue(nameAttr, defaultValue);
    }

    public XmlUtil(URL file) {
        xmlFile = file;
        init();
    }

    public XmlUtil(String file) {
        try {
            // On a malformed string xmlFile stays null, and init logs an error and returns.
            xmlFile = new URL(file);
        } catch (MalformedURLException e) {
            logger.debug(e.getMessage(), e);
        }
        init();
    }

    private void init() {
        if (xmlFile == null) {
            logger.error("Xml is null!");
            return;
        }

        SAXBuilder builder = new SAXBuilder();
        // 禁止解析外部实体
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        try {
            // The document is read from the URL here, so a file or network fetch happens inside
            // the constructor.
            Document doc = builder.build(xmlFile);
            root = doc.getRootElement();
        } catch (JDOMException e) {
            logger.debug(e.getMessage(), e);
        } catch (IOException e) {
            logger.debug(e.getMessage(), e);
        }
    }

    public Element getDocumentElement() {
        return root;
    }
}
