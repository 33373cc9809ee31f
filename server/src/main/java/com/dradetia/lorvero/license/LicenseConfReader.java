/*
 * Parses decrypted license XML into a map from each key node's id attribute to that node's
 * attribute table. getInstance builds a fresh reader on every call and runs doLoad, after which
 * getKeyMap returns what handleData collected.
 */
package com.dradetia.lorvero.license;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class LicenseConfReader extends XMLBasicParser {
	private static LicenseConfReader _instance;

	private 	LicenseConfReader(InputStream fis,String encoding) {
		super(fis,encoding);
	}

	public static LicenseConfReader getInstance(InputStream fis,String encoding) {
		_instance = new LicenseConfReader(fis,encoding);
		_instance.doLoad();
		return _instance;
	}

	private Map keyMap = new HashMap();

	// 最近一个key节点的属性表，PropertySet子节点挂在其下
	private Hashtable ht = null;

	protected boolean handleData(String sNodeName, String sNodeVal,
			Hashtable htAttr, boolean isLeaf) {

		if (sNodeName.equalsIgnoreCase("key")) {
			ht = htAttr;
			keyMap.put(htAttr.get("id"), htAttr);
		}
		// A PropertySet node is stored inside the most recent key node's table under its own value
		// attribute; one seen before any key node is ignored.
		if (sNodeName.equalsIgnoreCase("PropertySet") && ht != null) {
			ht.put(htAttr.get("value"), htAttr);
		}

		return true;
	}

	public Map getKeyMap() {
		return this.keyMap;
	}


}
