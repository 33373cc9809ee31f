/*
 * Converts enum constants to and from their declared names for list storage; toObject throws
 * IllegalArgumentException when the name matches no constant of the given type.
 */
package com.dradetia.lorvero.framework.bo.userType;

import java.io.Serializable;

public class EnumListElementUserType implements ListElementUserType<Enum>, Serializable{

	private static final long serialVersionUID = -2238827846473642630L;

	@Override
	public Enum toObject(String name, Class<Enum> type) {
		return Enum.valueOf(type, name);
	}

	@Override
	public String toString(Enum value, Class<Enum> type) {
		return value.name();
	}

}
