/*
 * Codes a fetch result as 0 for Failure and 1 for Success; getFetchState maps a code back, and a
 * null result means the code was neither 0 nor 1.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum FetchState implements EnumValue {

    Failure(0), Success(1);

    private int value;

    FetchState(int v) {
        value = v;
    }

    public static FetchState getFetchState(int v) {
        for (FetchState s : FetchState.values()) {
            if (s.getValue() == v) {
                return s;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }

}
