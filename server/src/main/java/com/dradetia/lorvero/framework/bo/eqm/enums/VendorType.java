/*
 * Identifies equipment vendors by integer code, each with a display name used by toString and
 * getDisplayName. The static block runs init once, after all constants exist. init chooses a
 * properties file from the OEM name returned by OemUtil and loads it from the classpath. It then
 * copies each NAME.name entry into the matching constant. Where there is no file or no entry,
 * toString falls back to name().
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.util.oem.OemUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public enum VendorType implements EnumValue {
    /** 未知未定义的 */
    UNKNOWN(1),
    /**
     * Declaration order differs from the codes (UNKNOWN is 1, DRADETIA is 0), so ordinal() cannot
     * stand in for getValue().
     */
    DRADETIA(0),
    YITONG(2),
    CISCO(3),
    VS(4),
    PHOTON(5),
    /** OLT */
    PHOTON_OLT(6);
    
    int value;
    
    String displayName;
    
    static {
        UNKNOWN.init();
    }
    
    VendorType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
    
    
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        if (displayName != null) return displayName;
        return name();
    }
    
    /**
     * 初始化,从vendortype属性文件读取显示名称
     */
    public void init() {
        String oemName = OemUtil.getOemName();
        StringBuffer sb = new StringBuffer();
        sb.append("/com/dradetia/lorvero/framework/bo/eqm/enums/vendortype");
        // Only the OEM name custom selects vendortype_custom.properties; any other name, or null,
        // uses vendortype.properties.
        if( null != oemName && oemName.equals("custom") ){
        	sb.append("_");
        	sb.append(oemName);
        }
        sb.append(".properties");
        URL url = getClass().getResource(sb.toString());
        InputStream in = null;
        // If the resource is absent, url is null and openStream throws. That exception is
        // swallowed, so in stays null and init returns below without setting any names.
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
        
        for (VendorType type : values()) {
            String nameKey = type.name() + ".name";
            String nameValue = p.getProperty(nameKey);
            // Only absent keys are skipped. Unlike SourceType, a key that is present but blank
            // still replaces the display name.
            if (nameValue == null ) continue;
            type.displayName = nameValue;
        }
    }
    
    /**
     * Prints DRADETIA through toString, which shows any loaded display name, and through name(),
     * which always gives the identifier.
     */
    public static void main(String[] args){
    	System.out.println(DRADETIA);
    	System.out.println(DRADETIA.name());
    	System.out.println(DRADETIA);
    	VendorType type = VendorType.valueOf("DRADETIA");
    	
    	System.out.println("-----"+type.name());
    }
    
}
