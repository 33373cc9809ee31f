package com.dradetia.lorvero.cm.onu.callback.capability;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.List;

public class AutoNegsRenderer extends DradetiaTableCellRenderer {
    private static final long serialVersionUID = -5902569094010272276L;

    /**
     * The index is the capability code minus one: code 1 is "10BASE-T", code 15 is "1000BASE-T"
     * and code 17 is "UNKNOWN". The order must match the codes.
     */
    private static final String[] abilityArray = new String[]{
            "10BASE-T",				 		/*!< 10BASE-T(CAPABILITY_BIT_10BASE_T)	取值1*/
            "10BASE-THD",					/*!< 10BASE-T half duplex mode(CAPABILITY_BIT_10BASE_THD)	取值2*/
            "10BASE-TFD",					/*!< 10BASE-T full duplex(CAPABILITY_BIT_10BASE_TFD) 取值3*/
            "100BASE-T4",					/*!< 100BASE-T4(CAPABILITY_BIT_100BASE_T4) 取值4*/
            "100BASE-Tx", 					/*!< 100BASE-Tx(CAPABILITY_BIT_100BASE_TX)	取值5*/
            "100BASE-TXFD",					/*!< 100BASE-Tx full duplex mode(CAPABILITY_BIT_100BASE_TXFD)	取值6*/
            "FDXPause",						/*!< PAUSE for full-duplex links(CAPABILITY_BIT_FDXPAUSE) 取值7*/
            "FDXAPause",		            /*!< Asymmetric PAUSE for full-duplex links(CAPABILITY_BIT_FDXAPAUSE) 取值8*/
            "FDXSPause",					/*!< Symmetric PAUSE for full-duplex links(CAPABILITY_BIT_FDXSPAUSE) 取值9*/
            "FDXBPause",					/*!<Asymmetric and Symmetric PAUSE for full-duplex links(CAPABILITY_BIT_FDXBPAUSE) 取值10*/
            "100BASE-T2",					/*!< 100BASE-T2(CAPABILITY_BIT_100BASE_T2) 取值11*/
            "100BASE-T2FD",					/*!< 100BASE-T2 FULL DUPLEX(CAPABILITY_BIT_100BASE_T2FD) 取值12*/
            "1000BASE-X",					/*!< 1000BASE-X，FIBER、1000M link speed and full duplex amode(CAPABILITY_BIT_1000BASE_X) 取值13*/
            "1000BASE-XFD",					/*!< 1000BASE-X，FULL-DUPLEX mode(CAPABILITY_BIT_1000BASE_XFD) 取值14*/
            "1000BASE-T",					/*!< 1000BASE-T(CAPABILITY_BIT_1000BASE_T) 取值15*/
            "1000BASE-TFD",					/*!< 1000BASE-T full duplex mode(CAPABILITY_BIT_1000BASE_TFD) 取值16*/
            "UNKNOWN",						/*!< Unknow Name 取值17*/
    };
    /**
     * Renders a list of capability codes as "[a;b]", e.g. [1, 15] gives "[10BASE-T;1000BASE-T]". A
     * null value or a value that is not a List gives "".
     */
    public String getRenderVaule(Object value) {
        if(value==null) return "";
        if(value instanceof List){
            @SuppressWarnings("unchecked")
            List<Integer> list = (List<Integer>)value;
            StringBuffer sb = new StringBuffer();
            for(int i=0 ; i < list.size() ; i++){
                // The brackets are added inside the loop, so an empty list renders as "" with no
                // brackets.
                if(i==0) sb.append("[");
                Integer integer = list.get(i);
                // A code of 0 or above 17 throws ArrayIndexOutOfBoundsException; a null element
                // throws NullPointerException on unboxing.
                String ability = abilityArray[integer-1];
                if(i!=0) sb.append(";");
                sb.append(ability);
                if(i==list.size()-1) sb.append("]");
            }

            return sb.toString();
        }
        return "";
    }
}
