/*
 * Loads a Spring XML application context from the classpath and serves strings from its messages,
 * falling back to the key itself when nothing resolves.
 */
package com.dradetia.lorvero.console.model;

import java.util.Locale;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ConsoleServiceModel {
	private ApplicationContext ctx = null;

	/**
	 * Tries the path with the resource prefix first; if that throws, the trace is printed and the
	 * plain path is loaded, and a failure there propagates to the caller.
	 */
	public ConsoleServiceModel() {
		try {
			if (ctx == null)
				ctx = new ClassPathXmlApplicationContext(
						"classpath:resource/META-INF/config/consoleContext.xml");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ctx == null) {
			ctx = new ClassPathXmlApplicationContext(
					"classpath:META-INF/config/consoleContext.xml");
		}
	}
	
	public String getString(String key) {
		String value = null;
		try {
			// A key with no message makes getMessage throw; the trace is printed and value stays
			// null, so the key itself is returned, for example "RunServer".
			value = ctx.getMessage(key,null,Locale.getDefault());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (value == null) {
			return key;
		}
		return value;
	}
}
