/*
 * Declares one lookup turning a key and arguments into a string.
 */
package com.dradetia.lorvero.interfaces.client.common;

public abstract interface DisplayNameInterface {
	String getString(String key,Object... args);
}
