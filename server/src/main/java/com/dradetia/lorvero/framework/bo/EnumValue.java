/*
 * Lets an enum expose the integer value that stands for it.
 */
package com.dradetia.lorvero.framework.bo;

public interface EnumValue {
	int getValue();
}
