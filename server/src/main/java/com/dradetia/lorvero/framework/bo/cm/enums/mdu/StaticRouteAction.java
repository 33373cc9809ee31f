/*
 * Maps codes 1 and 2 to the add and delete actions for a static route, and getStaticRouteAction
 * converts a code back.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 静态路由动作
 */
public enum StaticRouteAction implements EnumValue {

    add(1), delete(2);

    private int value;

    private StaticRouteAction(int value) {
        this.value = value;
    }

    /**
     * This scans both constants by their stored code. For example, 2 gives delete, and a code such
     * as 0 gives null rather than a default action.
     */
    public static StaticRouteAction getStaticRouteAction(int value) {
        for (StaticRouteAction s : StaticRouteAction.values()) {
            if (s.value == value) {
                return s;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

}
