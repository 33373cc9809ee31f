package com.dradetia.lorvero.framework.bo.eqm.enums;

/**
 * Maps each supported device type to its SNMP read and write community strings. Every entry here
 * uses "public" for reading and "private" for writing.
 */
public enum CommunityType {
	V1600d2(DeviceType.V1600D2, "public","private"),
	V1600d4(DeviceType.V1600D4, "public","private"),
	V1600d8(DeviceType.V1600D8, "public","private"),
	V1600d16(DeviceType.V1600D16, "public","private"),
	V1600d2L(DeviceType.V1600D2L, "public","private"),
	V1600d4L(DeviceType.V1600D4L, "public","private"),
	V1600d_MINI(DeviceType.V1600D_MINI, "public","private"),
	V1600GP2(DeviceType.V1600GP2, "public","private"),
	V1600GP4(DeviceType.V1600GP4, "public","private"),
	V1600GP8(DeviceType.V1600GP8, "public","private"),
	V1600GP16(DeviceType.V1600GP16, "public","private"),
	V1600GP2L(DeviceType.V1600GP2L, "public","private"),
	V1600GP4L(DeviceType.V1600GP4L, "public","private"),
    PTA5102Y(DeviceType.PTA5102Y, "public","private"),
    PTP3001A(DeviceType.PTP3001A, "public","private"),
    PTP3001H(DeviceType.PTP3001H, "public","private"),
    PTF3008(DeviceType.PTF3008, "public","private"),
    PTF3004(DeviceType.PTF3004, "public","private"),
    V3500_28X(DeviceType.V3500_28X,"public","private");

		

	private DeviceType deviceType;
	private String readCommunity;
	private String writeCommunity;

	CommunityType(DeviceType deviceType,String readCommunity,String writeCommunity) {
		this.deviceType = deviceType;
		this.readCommunity = readCommunity;
		this.writeCommunity = writeCommunity;
	}
	
	
	public String getReadCommunity() { 
		return this.readCommunity;
	}
	
	public String getWriteCommunity(){
		return this.writeCommunity;
	}
	
	public DeviceType getDeviceType() {
		return this.deviceType;
	}
	
	
	/**
	 * Compares by identity and returns the first matching entry. A device type with no entry, or
	 * null, falls back to V1600d4, so the result is never null. For example, V3500_28X maps to its
	 * own entry, while an unlisted type gets the V1600d4 communities.
	 */
	public static CommunityType getCommunityType(DeviceType newType) {
		for(CommunityType type : values()) {
			if (type.getDeviceType() == newType) return type;
		}
		
		return V1600d4;
	}

}
