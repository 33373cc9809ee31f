/*
 * Identifies equipment and port kinds by hexadecimal type codes, each with a display name that
 * toString returns. When the class initialises, the static block calls init once. init reads
 * devicetype.properties from the classpath and sets the display name of every constant that has a
 * non-blank NAME.name entry. Constants without such an entry keep their constructor name or fall
 * back to name(). getSourceType turns a code back into its constant.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public enum SourceType implements EnumValue {
    UNKNOWN_DEVICE(0x00002FFF),
    /** 网管 */
    Ems(0x00001117),
    /** 4路FE */
    EP4(0x0104),
    /** GPON设备 */
    PON(0x0105),
    /** EC2-X 4路GE */
    EC2_X(0x02D3),
    /** EC2-X GPON设备 */
    EC2_X_PON(0x02D4),
    /** ET2 4路GE */
    ET2(0x02D6),
    /** ET2 GPON设备 */
    ET2_PON(0x02D7),
    /** AC托管1600路 */
    AC16(0x00004000),
    /** AC16 V5端口 */
    AC16_V5_PORT(0x00004001),
    /** AC16 E1端口 */
    AC16_E1_PORT(0x00004002),
    
    /** TDM */
    TDM(0x132),
    TDM_A(0x02BD),
    TDM_B(0x02BE),
    
    /** 交换机 */
    SWA(0x015E),
    /** GPON 交换机端口 */
    GUP7(0x0103),
    /** GPON GE端口 */
    HUP(0xF9),
    /** 交换机电口 */
    GE_ELECTRICAL_PORT(0xFD),
    /** 交换机光口 */
    GE_OPTICAL_PORT(0xF2),
    
    ONU_GE(0x02BB),
    ONU_FE(0x0108),
    ONU_09B_FE(0x02CD),
    ONU_FXS(0x0258),
    ONU_E1(0x011D),
    ONU_PON(0x0107),
    ONU_RF(0x0259),
    HG220_USB(0x02D8),
    VISTA_B05_212_DN_AKN(0x58),
    VISTA_B03_504_DA(0x57),
    
    Unknown(0xFF),
    /**
     * Only constant given a display name by its constructor, taken from DeviceType.V1600D4; a
     * V1600D4.name entry in the properties file still replaces it.
     */
    V1600D4(0x8060,DeviceType.V1600D4.toString())
    ;
    
    private int value;
    private String displayName;
    
    static {
        // Calling init on one constant updates all of them, because init loops over values(). This
        // block runs only after every constant has been constructed.
        UNKNOWN_DEVICE.init();
    }
    
    private SourceType(int value) {
        this.value = value;
    }
    
    private SourceType(int value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }
    
    @Override
    public int getValue() {
        return value;
    }
    
    /**
     * Linear scan over values(); an unknown code, for example 0x1234, returns null.
     */
    public static SourceType getSourceType(int value) {
        for (SourceType sourceType : SourceType.values()) {
            if (sourceType.getValue() == value) return sourceType;
        }
        return null;
    }
    
    @Override
    public String toString() {
        if (displayName != null) return displayName;
        return name();
    }
    

    /**
     * 初始化,从devicetype.properties读取显示名称
     */
    public void init() {
        URL url = getClass().getResource(
                "/com/dradetia/lorvero/framework/bo/eqm/enums/devicetype.properties");
        InputStream in = null;
        // If the resource is absent, url is null and openStream throws. The exception is
        // swallowed, in stays null, and init returns without setting any names.
        try {
            in = url.openStream();
        } catch (Exception e) {
        }
        if (in == null) return;
        Properties p = new Properties();
        try {
            p.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (p.isEmpty()) return;
        
        for (SourceType type : values()) {
            String nameKey = type.name() + ".name";
            String nameValue = p.getProperty(nameKey);
            // Absent or whitespace-only entries are skipped, so an entry such as "PON.name= "
            // leaves the existing display name in place.
            if (nameValue == null || nameValue.trim().equals("") ) continue;
            type.displayName = nameValue;
        }
    }
}
