/*
 * Card slot state, derived from comparing the installed card type with the expected one.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CardState implements EnumValue {

    EMPTY(1), RESERVED(2), INIT(3), MISMATCH(4), NORMAL(5);

    private int value;

    CardState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String toString() {
        return name();
    }
    
	/**
	 * A null actual type counts as NONE. For example, actual HUP with expected FAN gives MISMATCH.
	 * A null expected type is not NONE, so it gives RESERVED when the slot is empty and MISMATCH
	 * otherwise.
	 */
	public static CardState getCardState(CardType actualType, CardType expType) {
		CardType insType = (actualType == null ? CardType.NONE : actualType);
		if (CardType.NONE.equals(insType) && CardType.NONE.equals(expType))
			return EMPTY;

		if (CardType.NONE.equals(insType) && !CardType.NONE.equals(expType))
			return RESERVED;

		if (!CardType.NONE.equals(insType) && CardType.NONE.equals(expType))
			return INIT;

		if (!insType.equals(expType))
			return MISMATCH;

		return NORMAL;
	}
}
