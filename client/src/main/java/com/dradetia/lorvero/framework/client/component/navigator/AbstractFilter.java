/*
 * Base for navigator filters, each with a description, a key test and an element test. The
 * description alone drives the hash code, equality and text form, so two filters with the same
 * description count as one filter in sets and maps.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.ClientContext;

import org.slf4j.Logger;

import calralia.Element;

public abstract class AbstractFilter {
	protected Logger logger = ClientContext.getLogger("framework");
	public abstract String getDescription();
	public abstract boolean isFilter(String key);
	public abstract boolean filter(Element element, String key);

	@Override
	public int hashCode() {
		return getDescription().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return getDescription().equals(((AbstractFilter) obj).getDescription());
	}

	@Override
	public String toString() {
		return this.getDescription();
	}
}
