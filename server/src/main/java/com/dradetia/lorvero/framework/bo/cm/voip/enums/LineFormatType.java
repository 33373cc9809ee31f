/*
 * Line format choices with codes USER as 0, CTC as 1 and CNC as 2; getValue returns the code.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum LineFormatType implements EnumValue{
    USER	 (0),
    CTC		 (1),
    CNC		 (2);
    
    private int value;
    private LineFormatType(int v){
        this.value=v;
    }

    public int getValue() {
        return value;
    }
}
