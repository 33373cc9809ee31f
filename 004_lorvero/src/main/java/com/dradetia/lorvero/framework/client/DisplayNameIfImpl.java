/*
 * Adapts DisplayNameInterface to ClientContext.getString(key, params), so names resolve through
 * the shared resource factory.
 */
package com.dradetia.lorvero.framework.client;

import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

public class DisplayNameIfImpl implements DisplayNameInterface {
public String getString(String key,Object ...params){
	return ClientContext.getString(key, params);
}
}
