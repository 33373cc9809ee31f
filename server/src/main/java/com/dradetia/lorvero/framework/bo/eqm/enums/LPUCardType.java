/*
 * Lists four LPU card variants as bare constants with no numeric codes.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

public enum LPUCardType {
    LPU2P,
    LPU2PT,
    LPU4,
    LPU4T;
}
