package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.util.oem.OemUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.apache.commons.lang.ArrayUtils;

/**
 * Catalogue of card types, each with a numeric code, a display name, per-kind port counts and the
 * device types it fits. Lookups go by display name, by device type, or by text in the constant
 * name. Display names can change: the static block runs init once after all constants exist, and
 * init may replace names from a properties resource. That in turn changes what toString and
 * getCardType return.
 */
public enum CardType implements EnumValue {

	NONE(0, "NONE", 0, 0, 0, 0, 0),
	UNKNOWN(0xFFFF, "UNKNOWN", 0, 0, 0, 0, 0),
	PWR(0X2001, "PWR", 0, 0, 0, 0, 0, DeviceType.V1600D4, DeviceType.V1600D4),
	FAN(0X3001, "FAN", 0, 0, 0, 0, 0, DeviceType.V1600D4, DeviceType.V1600D4),
	SWA(0X15E, "SWA", 0, 0, 0, 0, 0, DeviceType.V1600D4, DeviceType.V1600D4),
	HUP(0XF9, "HUP", 0, 5, 0, 0, 0, DeviceType.V1600D4, DeviceType.V1600D4), 
	/**
	 * After the name come the PON, FE, GE, CATV and POTS port counts, then the device types, so
	 * V1600D4_SWA has 4 PON and 8 GE ports. Many board entries share code 1000 and display name
	 * "SWA", so getValue is not unique.
	 */
	V1600D4_SWA(1000, "SWA", 4, 0,8,0,0, DeviceType.V1600D4), 
	V1600D2_SWA(1000, "SWA", 2, 0, 4, 0, 0, DeviceType.V1600D2), 
	V1600D8_SWA(1000, "SWA", 8, 0,16, 0, 0, DeviceType.V1600D8), 
	V1600D_MINI_SWA(1000, "SWA", 4, 0, 4, 0,0, DeviceType.V1600D_MINI), 
	V1600D4L_SWA(1000, "SWA", 4, 0, 4, 0,0, DeviceType.V1600D4L), 
	V1600D2L_SWA(1000, "SWA", 2, 0, 4, 0, 0, DeviceType.V1600D2L), 
	V1600D16_SWA(1000, "SWA",16, 0, 12, 0,0, DeviceType.V1600D16), 
	V1600GP2_SWA(1000, "SWA", 2, 0, 4, 0,0, DeviceType.V1600GP2), 
	V1600GP4_SWA(1000, "SWA", 4, 0,8,0,0, DeviceType.V1600GP4), 
	V1600GP8_SWA(1000, "SWA", 8, 0, 16, 0,0, DeviceType.V1600GP8), 
	V1600GP16_SWA(1000, "SWA", 16,  0, 12, 0,0, DeviceType.V1600GP16), 
	V1600GP2L_SWA(1000, "SWA", 2,  0, 4, 0,0, DeviceType.V1600GP2L), 
	V1600GP4L_SWA(1000, "SWA", 4,  0, 4, 0, 0,DeviceType.V1600GP4L), 
	PTA5102Y_SWA(1000,"SWA",0,0,0,0,0,DeviceType.PTA5102Y),
	PTP3001H_SWA(1000,"SWA",12,0,0,0,0,DeviceType.PTP3001H),
	PTP3001A_SWA(1000,"SWA",16,0,0,0,0,DeviceType.PTP3001A),
	PTF3008_SWA(1000,"SWA",8,0,12,0,0,DeviceType.PTF3008),
	PTF3004_SWA(1000,"SWA",4,0,8,0,0,DeviceType.PTF3004),
    V3500_28X_SWA(1000,"SWA",0,0,28,0,0,DeviceType.V3500_28X); 
	
	int value;
	String displayName;
	/**
	 * Filled from the varargs, so entries listing no device type, such as NONE and UNKNOWN, get an
	 * empty array rather than null.
	 */
	DeviceType deviceType[];
	int ponPortNum;
	int fePortNum;
	int gePortNum;
	int catvPortNum;
	int potsPortNum;


	CardType(int value, String displayName, int ponPortNum,int fePortNum,int gePortNum,int catvPortNum,int potsPortNum,DeviceType... deviceType) {
		this.value = value;
		this.displayName=displayName;
		this.deviceType=deviceType;
		this.ponPortNum=ponPortNum;
		this.fePortNum=fePortNum;
		this.gePortNum=gePortNum;
		this.catvPortNum=catvPortNum;
		this.potsPortNum=potsPortNum;
		
	}
	
    /**
     * Returns the first listed device type, or null when none is listed.
     */
    public DeviceType getDeviceType()
    {
        if(this.deviceType==null||this.deviceType.length==0) return null;
        return this.deviceType[0];
    }

    public boolean isDeviceType(DeviceType type)
    {
        if(this.deviceType==null||this.deviceType.length==0) return false;
        for(int i=0;i<this.deviceType.length;i++){
            if(this.deviceType[i]==type)
                return true;
        }
        return false;
    }

    public int getValue() {
		return value;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * Returns the first constant in declaration order with a matching name. So "SWA" yields SWA,
	 * not any board-specific entry. No match, including null input, gives UNKNOWN.
	 */
	public static CardType getCardType(String displayName){
	    for(CardType type:CardType.values()){
	        if(type.getDisplayName().equals(displayName)){
	            return type;
	        }
	    }
	    return CardType.UNKNOWN;
	}
    
    /**
     * Asks each listed DeviceType for its NeType. An empty array, as for NONE, gives false.
     */
    public boolean isOltCard(){
        for(int i=0;i<this.deviceType.length;i++){
            DeviceType type=this.deviceType[i];
            if(type.getNeType().equals(NeType.olt))
                return true;
        }
        return false;
    }
    
    /**
     * Matches on the constant name, not the display name. V1600D4_SWA contains "SW" and gives
     * true; HUP contains neither "SW" nor "MC" and gives false.
     */
    public static boolean isMcCard(CardType cardType){
        String name=cardType.name();
        if(name.indexOf("SW")>=0)
            return true;
        return name.indexOf("MC")>=0;
    }

    /**
     * Scans in declaration order, so a device type also listed under PWR, FAN, SWA or HUP is found
     * there first. For example, V1600D4 maps to PWR.
     */
    public static CardType getCardTypeByOnuType(DeviceType deviceType){
        for(CardType cardType:CardType.values()){
            if(ArrayUtils.contains(cardType.deviceType,deviceType)){
                return cardType;
            }
        }
        return CardType.UNKNOWN;
    }
    
    @Override
    public String toString() {
        return this.displayName!=null?this.displayName:this.name();
    }

    
	public int getPonPortNum() {
		return ponPortNum;
	}

	public int getFePortNum() {
		return fePortNum;
	}


	public int getGePortNum() {
		return gePortNum;
	}


	public int getCatvPortNum() {
		return catvPortNum;
	}


	public int getPotsPortNum() {
		return potsPortNum;
	}
	
	/**
	 * The resource is cardtype_custom.properties when the OEM name is exactly "custom", and
	 * cardtype.properties otherwise. Each key is a constant name plus ".name", such as HUP.name.
	 */
	public void init(){
		String oemName=OemUtil.getOemName();
		StringBuffer sb=new StringBuffer();
		sb.append("/com/dradetia/lorvero/framework/bo/eqm/enums/cardtype");
		if(null!=oemName &&oemName.equals("custom")){
			sb.append("_");
			sb.append(oemName);
		}
		sb.append(".properties");
		URL url=getClass().getResource(sb.toString());
		InputStream in=null;
		try{
			in=url.openStream();
		}catch(Exception e){
			// a missing resource keeps the default display names
		}
		if(in==null)
			return;
		Properties p=new Properties();
		try {
			p.load(in);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		if(p.isEmpty())
			return;
		for(CardType type:CardType.values()){
			String nameKey=type.name()+".name";
			String nameValue=p.getProperty(nameKey);
			// Blank or whitespace-only values keep the current display name.
			if(nameValue==null||nameValue.trim().equals(""))
				continue;
			// Writes into the shared constant, so the new name is seen everywhere for the rest of
			// the run.
			type.displayName=nameValue;
		}
	}

	static {
		// Called on one constant only, because init loops over all values. The static block runs
		// after every constant is built, so it runs exactly once.
		UNKNOWN.init();
	}

}
