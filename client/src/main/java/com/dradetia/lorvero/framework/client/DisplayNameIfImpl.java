package com.dradetia.lorvero.framework.client;

import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

/**
 * Delegates to ClientContext, so results follow its current resource factory and locale.
 */
public class DisplayNameIfImpl implements DisplayNameInterface{

	/**
	 * Return the resource string for the given key.
	 */
	@Override
	public String getString(String key, Object... objects) {
		return ClientContext.getString(key, objects);
	}

}
