/*
 * Turns a raw value into display text by looking up the localized string keyed "fieldName.value";
 * field "state" with value 2 looks up "state.2".
 */
package com.dradetia.lorvero.framework.client.component.textarea;

import com.dradetia.lorvero.framework.client.ClientContext;

/**
 * @see ValueRenderer
 * 
 */
public class DefaultValueRenderer implements ValueRenderer {

	private String fieldName;

	public DefaultValueRenderer(String fieldName) {
		this.fieldName = fieldName;
	}

	@Override
	public String getShowValue(Object realValue) {
		return ClientContext.getString(fieldName + "." + realValue);
	}
}
