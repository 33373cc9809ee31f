/*
 * Loads SBI elements and SBI ping parameters from XML configuration under the classpath data
 * directory. Each SBI element's textual management IP scope is parsed into numeric start/end
 * pairs. A read failure is logged and yields an empty list.
 */
package com.dradetia.lorvero.sbiproxy.dao.impl;

import com.dradetia.lorvero.framework.bo.sbiproxy.SbiElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.dao.SbiElementDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SbiElementDaoImpl implements SbiElementDao {

	@Override
	public List<SbiElement> getAllSbiElements() {
		String path = "classpath:resource/META-INF/config/data/";
		try {
			// The reader's result is cast to ArrayListItems. A result of another type throws
			// ClassCastException, which the catch below turns into an empty list.
			Object mod_data = XmlFileReader.getXmlConfig(path, path, "sbi");
			ArrayListItems<SbiElement> sbiList = (ArrayListItems<SbiElement>) mod_data;
			List<SbiElement> sbis = sbiList.getItems();
			// Having no items returns null here, unlike the empty list returned on error, so
			// callers must handle both.
			if (sbis == null) { 
				return null;
			}
			for (SbiElement sbiElement : sbis) {
				String mgmtIpScopeInXml = sbiElement.getMgmtIpScopeInXml();
				List<Pair<Long, Long>> list = new ArrayList<Pair<Long, Long>>();
				sbiElement.setMgmtIpScopes(list);
				plainString2PairList(mgmtIpScopeInXml, list);
			}
			return sbis;
		} catch (Exception ex) {
			BizContext.getLogger().error(ex.getMessage());
			return new ArrayList<SbiElement>();
		}
	}

	@Override
	public List<SbiPingParameter> getAllSbiPingParameters() {
		String path = "classpath:resource/META-INF/config/data/";
		try {
			Object data = XmlFileReader.getXmlConfig(path, path, "sbi-ping-param");
			ArrayListItems<SbiPingParameter> paramItems = (ArrayListItems<SbiPingParameter>) data;
			return paramItems.getItems();
		} catch (Exception ex) {
			SbiProxyContext.getLogger().error(ex.getMessage());
			return new ArrayList<SbiPingParameter>();
		}
	}

	private void plainString2PairList(String ipRanges, List<Pair<Long, Long>> list) {
		if (StringUtils.isEmpty(ipRanges)) {
			return;
		}
		String[] scopeFields = ipRanges.split(",");
		if (scopeFields == null || scopeFields.length == 0) {
			return;
		}
		int len = scopeFields.length;
		for (int i = 0; i < len; i++) {
			String ipRange = scopeFields[i];
			if (StringUtils.isEmpty(ipRange)) {
				continue;
			}
			int pos = ipRange.indexOf("-");
			if (pos == -1) {
				long ipNumber = IpUtils.textToLongFormat(ipRange);
				Pair<Long, Long> p = new Pair<Long, Long>(ipNumber, ipNumber);
				list.add(p);
			} else {
				String sip = ipRange.substring(0, pos);
				String eip = ipRange.substring(pos + 1);
				long sipNumber = IpUtils.textToLongFormat(sip);
				long eipNumber = IpUtils.textToLongFormat(eip);
				Pair<Long, Long> p = new Pair<Long, Long>(sipNumber, eipNumber);
				list.add(p);
			}

		}
	}

}
