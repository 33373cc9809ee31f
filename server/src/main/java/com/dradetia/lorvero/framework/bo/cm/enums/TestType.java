/*
 * Codes test types as forced 1 and notforced 2, each also storing a lowercase name string;
 * getTestType maps a code back to its constant by comparing the value field and returns null for
 * any code other than 1 or 2.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TestType implements EnumValue {

    forced(1, "forced"), notforced(2, "notforced");

    private int value;
    private String name;

    TestType(int v, String n) {
        value = v;
        name = n;
    }

    public static TestType getTestType(int v) {
        for (TestType t : TestType.values()) {
            if (t.value == v) {
                return t;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
