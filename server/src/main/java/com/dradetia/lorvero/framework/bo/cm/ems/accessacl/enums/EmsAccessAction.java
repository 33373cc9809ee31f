/*
 * Pairs each access action with an int code, forbid 0 and permit 1, and getEmsAccessAction maps a
 * code back to its constant, returning null for any other code.
 */
package com.dradetia.lorvero.framework.bo.cm.ems.accessacl.enums;

public enum EmsAccessAction {
    
    forbid(0), permit(1);

    private int value;

    EmsAccessAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EmsAccessAction getEmsAccessAction(int value) {
        for (EmsAccessAction emsAccessAction : values()) {
            if (emsAccessAction.getValue() == value) {
                return emsAccessAction;
            }
        }
        return null;
    }
}
