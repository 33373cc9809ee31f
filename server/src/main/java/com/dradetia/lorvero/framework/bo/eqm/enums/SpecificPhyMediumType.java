/*
 * Maps physical medium types to codes 1 to 9, each carrying a hyphenated text label;
 * getC2kSpecificPhyMediumType finds a constant by its code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SpecificPhyMediumType implements EnumValue{
    combo_no_connector(1,"combo-no-connector"),combo_1000_base_fiber(2,"combo-1000-base-fiber"),
    combo_1000_base_copper(3,"combo-1000-base-copper"),G10_base_no_connector(4,"10G-base-no-connector"),
    G10_base_fiber(5,"10G-base-fiber"),G10_base_copper(6,"10G-base-copper"),   
    K1_base_no_connector(7,"1000-base-no-connector"),k1_base_fiber(8,"1000-base-fiber"),
    k1_base_copper(9,"1000-base-copper");


    /**
     * Linear scan over values(); a code outside 1 to 9 returns null.
     */
    public static SpecificPhyMediumType getC2kSpecificPhyMediumType(int value) {
        for (SpecificPhyMediumType mediumType : SpecificPhyMediumType.values()) {
            if ( mediumType.value == value ) {
                return mediumType;
            }
        }
        return null;
    }

    private int value;
    private String name;
    
    private SpecificPhyMediumType(int value,String name) {
        this.value = value;
        this.name = name;
    }
    
    /**
     * Returns the hyphenated label rather than the constant name: G10_base_fiber gives
     * 10G-base-fiber here, but G10_base_fiber from name().
     */
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return value;
    }
}
