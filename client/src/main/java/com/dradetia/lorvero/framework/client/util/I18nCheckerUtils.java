/*
 * Checks translation entries at runtime: text still equal to its key, one text reused under two
 * keys, and a key registered twice. A static map shared by all callers keeps each accepted key and
 * text, so the result of checkI18nDouble depends on the calls made before it. Only checkI18nDouble
 * throws; the other two checks just print a stack trace.
 */
package com.dradetia.lorvero.framework.client.util;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractButton;

import org.apache.commons.lang.StringUtils;

public class I18nCheckerUtils {

	private static Map<String, String> i18nMap = new ConcurrentHashMap<String, String>();

	public static void checkI18nDouble(String key, String value) throws Throwable {
		if(StringUtils.isEmpty(key)) {
			return;
		}
		checkI18n(key, value);
		boolean keyExist = i18nMap.containsKey(key);
		boolean valueExist = i18nMap.containsValue(value);
		// A new key whose text already belongs to another key throws with that key's name. For
		// example, after ("a","X") is stored, ("b","X") throws naming a.
		if(!keyExist) {
			if(valueExist) {
				Set<Entry<String, String>> entrySet = i18nMap.entrySet();
				for(Entry<String, String> entry : entrySet) {
					if(entry.getValue().equals(value)) {
						String tempKey = entry.getKey();
						throw new Throwable("国际化文件的key:'" + tempKey + "'与key:'" + key + "'的值内容相同！");
					}
				}
			} else {
				i18nMap.put(key, value);
			}
		} else {
			// A known key fails only when its text is not stored under any key. After ("a","X"),
			// the call ("a","Y") throws.
			if(!valueExist) {
				throw new Throwable("重复的国际化key定义:'" + key + "'");
			}
		}
	}

	public static void checkI18n(String key, String value) {
		if(key.equals(value)) {
			Throwable t = new Throwable("'" + key + "'没有进行国际化或者调用了两遍国际化方法！");
			t.printStackTrace();
		}
	}

	public static void checkI18nEnAndCh(String key, String en, String zh) {
		if(StringUtils.isEmpty(key) || key.equals("<") || key.equals(">") || key.equals(">>") || key.equals("<<")) {
			return;
		} else {
			// Only an untranslated key is reported, meaning both texts match and equal the key.
			// ("OK","OK","OK") prints, but ("id","ID","ID") returns.
			if(zh.equals(en)) {
				if(!key.equals(en) && !key.equals(zh)) {
					return;
				}
				Throwable t = new Throwable("'" + key + "'没有进行国际化！");
				StackTraceElement[] stackTrace = t.getStackTrace();
				boolean isPrint = true;
				// The trace is printed unless some frame is AbstractButton.setAction.
				for(StackTraceElement stackTraceElement : stackTrace) {
					String className = stackTraceElement.getClassName();
					if(AbstractButton.class.getName().equals(className)) {
						String methodName = stackTraceElement.getMethodName();
						if(methodName.equals("setAction")) {
							isPrint = false;
						}
					}
				}
				if(isPrint) {
					t.printStackTrace();
				}
			}
		}
	}

}
