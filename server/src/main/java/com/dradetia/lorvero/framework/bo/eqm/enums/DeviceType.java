/*
 * Catalogues equipment models as enum constants, each holding an integer code, an optional parent
 * model, an NeType, an Ethernet port count, a proxied flag, a VendorType and an optional display
 * name. Static helpers filter values() by proxied flag and NeType, test a type's NeType or port
 * count, and map a code or a display string back to a constant, falling back to UNKNOWNONU and
 * UNKNOWN respectively. Display names are shared mutable state: the static initializer runs init
 * once, which may overwrite displayName on any constant from a properties file chosen by the OEM
 * name, and toString, toStringWithNeType and getDeviceType all read the result.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.util.oem.OemUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public enum DeviceType implements EnumValue {
    /**
     * Arguments are code, parent, NeType, Ethernet port count and proxied flag, then optionally
     * vendor and display name; five-argument constants get vendor VS and no display name, so
     * toString falls back to the constant identifier.
     */
    STANDARD(4380, null, NeType.olt, 0, false), UNKNOWN(12287, null, NeType.unknown,
            0, true), Splitter32(4376, null, NeType.splitter, 0, true), Splitter64(4377,
                    null, NeType.splitter, 0, true), Ems(4375, null, NeType.ems, 0, false),
    Onu(150, null, NeType.onu, 0, false),
        /**
         * A parent must be declared above its children, because constants are constructed in
         * declaration order and STANDARD has to exist already when these entries pass it in.
         */
        VISTA1600E(32790, DeviceType.STANDARD, NeType.olt, 0, false),
        VISTA1600F(32832, DeviceType.STANDARD, NeType.olt, 0, false),

        /**
         * UNKNOWNONU, code 255, is what getDeviceTypeByCode returns when no constant carries the
         * requested code; its NeType is unknown, not onu, so onu filters never include it.
         */
        UNKNOWNONU(255, null, NeType.unknown, 0, true, VendorType.VS, "Unknown"),

        /** 维纳斯1600D2 */
        V1600D2(200, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_D2"),
        /** 维纳斯1600D4 */
        V1600D4(201, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_D4"),
        /** 维纳斯1600D8 */
        V1600D8(202, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_D8"),
        /** 维纳斯1600D-MINI */
        V1600D_MINI(203, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_MINI"),
        /** 维纳斯1600D2L */
        V1600D2L(204, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_D2L"),
        /** 维纳斯1600D4L */
        V1600D4L(205, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_D4L"),
        /** 维纳斯1600D16 */
        V1600D16(206, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "EPON_OLT_D16"),
        /** 维纳斯1600GP2 双口盒子式 */
        V1600GP2(207, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "GPON_OLT_2"),
        /** 维纳斯1600GP4 四口盒子式 */
        V1600GP4(208, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "GPON_OLT_4"),
        /** 维纳斯1600GP8 八口盒子式 */
        V1600GP8(209, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "GPON_OLT_8"),
        /** 维纳斯1600GP16 十六口盒子式 */
        V1600GP16(210, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "GPON_OLT_16"),
        /** 维纳斯1600GP2L 双口板卡式 */
        V1600GP2L(211, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "GPON_OLT_2L"),
        /** 维纳斯1600GP4L 四口板卡式 */
        V1600GP4L(212, DeviceType.STANDARD, NeType.olt, 0, false, VendorType.VS,
                "GPON_OLT_4L"),
        /** PTA5102Y */
        PTA5102Y(213, null, NeType.olt, 0, false, VendorType.PHOTON, "OL"),
        /** PTP3001H */
        PTP3001H(214, null, NeType.olt, 12, false, VendorType.PHOTON, "PTP3001H"),
        /** PTP3001A */
        PTP3001A(215, null, NeType.olt, 16, false, VendorType.PHOTON, "PTP3001A"),

        PTF3008(217, null, NeType.olt, 8, false, VendorType.PHOTON_OLT, "PTF3008"),
        /**
         * V3500_28X has code 216 although it follows 217 and 218; lookups scan every constant, so
         * declaration order of codes does not matter, but each code must stay unique because the
         * first match wins.
         */
        PTF3004(218, null, NeType.olt, 4, false, VendorType.PHOTON_OLT, "PTF3004"), V3500_28X(
                216, DeviceType.STANDARD, NeType.olt, 28, false, VendorType.VS,
                "V3500_28X"),

        /**
         * Proxied ONU models whose port count feeds isMdu, which needs more than 8 ports, so from
         * here to V2806LD only the three V5628 entries with 24 ports qualify.
         */
        HG326UE(102, null, NeType.onu, 4, true, VendorType.VS),
        HG326UEG(103, null, NeType.onu, 4, true, VendorType.VS),
        HG323UE(104, null, NeType.onu, 2, true, VendorType.VS),
        HG323EW(105, null, NeType.onu, 2, true, VendorType.VS),
        V2800EW(106, null, NeType.onu, 4, true, VendorType.VS),
        V2808(107, null, NeType.onu, 8, true, VendorType.VS),
        V5628_2A1(108, null, NeType.onu, 24, true, VendorType.VS),
        V5628_2A2(109, null, NeType.onu, 24, true, VendorType.VS),
        V5628_10C(110, null, NeType.onu, 24, true, VendorType.VS),
        V2801E(111, null, NeType.onu, 1, true, VendorType.VS),
        V2801CG(112, null, NeType.onu, 1, true, VendorType.VS),
        V2804C(113, null, NeType.onu, 4, true, VendorType.VS),
        V2804CG(114, null, NeType.onu, 4, true, VendorType.VS),
        V2804CT(115, null, NeType.onu, 4, true, VendorType.VS),
        V2801W(116, null, NeType.onu, 1, true, VendorType.VS),
        V2801ZE(117, null, NeType.onu, 1, true, VendorType.VS),
        V2804EW(118, null, NeType.onu, 4, true, VendorType.VS),
        V2806LD(119, null, NeType.onu, 4, true, VendorType.VS),
        /**
         * Apart from Onu, UNDEFINED is the only onu constant that is not proxied, so
         * getNotProxiedDeviceTypes(NeType.onu) yields exactly Onu and UNDEFINED, in that order.
         */
        UNDEFINED(120, null, NeType.onu, 4, false),

        /**
         * Port-profile ONU entries with codes 121 to 140; FE24 and FE24_24POTS have 24 ports and
         * are the only ones in this run that isMdu accepts, while FE8 with 8 ports does not.
         */
        GE4(121, null, NeType.onu, 4, true, VendorType.VS), FE4(122, null, NeType.onu, 4,
                true, VendorType.VS), GE1(123, null, NeType.onu, 1, true,
                        VendorType.VS), FE8(124, null, NeType.onu, 8, true,
                                VendorType.VS), FE4_2POTS(125, null, NeType.onu, 4, true,
                                        VendorType.VS), GE4_2POTS(126, null, NeType.onu, 4,
                                                true, VendorType.VS), FE2_1POTS(127, null,
                                                        NeType.onu, 2, true,
                                                        VendorType.VS), GE1_1FE_1POTS(128,
                                                                null, NeType.onu, 2, true,
                                                                VendorType.VS), GE2_1POTS(
                                                                        129, null,
                                                                        NeType.onu, 2,
                                                                        true,
                                                                        VendorType.VS), FE24(
                                                                                130, null,
                                                                                NeType.onu,
                                                                                24, true,
                                                                                VendorType.VS), FE24_24POTS(
                                                                                        131,
                                                                                        null,
                                                                                        NeType.onu,
                                                                                        24,
                                                                                        true,
                                                                                        VendorType.VS), FE1(
                                                                                                132,
                                                                                                null,
                                                                                                NeType.onu,
                                                                                                1,
                                                                                                true,
                                                                                                VendorType.VS), GE2(
                                                                                                        133,
                                                                                                        null,
                                                                                                        NeType.onu,
                                                                                                        2,
                                                                                                        true,
                                                                                                        VendorType.VS), FE5_2POTS(
                                                                                                                134,
                                                                                                                null,
                                                                                                                NeType.onu,
                                                                                                                5,
                                                                                                                true,
                                                                                                                VendorType.VS), GE1_1POTS(
                                                                                                                        135,
                                                                                                                        null,
                                                                                                                        NeType.onu,
                                                                                                                        2,
                                                                                                                        true,
                                                                                                                        VendorType.VS), V2801HE(
                                                                                                                                136,
                                                                                                                                null,
                                                                                                                                NeType.onu,
                                                                                                                                1,
                                                                                                                                true,
                                                                                                                                VendorType.VS), FE2(
                                                                                                                                        137,
                                                                                                                                        null,
                                                                                                                                        NeType.onu,
                                                                                                                                        2,
                                                                                                                                        true,
                                                                                                                                        VendorType.VS), V2801HW(
                                                                                                                                                138,
                                                                                                                                                null,
                                                                                                                                                NeType.onu,
                                                                                                                                                1,
                                                                                                                                                true,
                                                                                                                                                VendorType.VS), V2801RW(
                                                                                                                                                        139,
                                                                                                                                                        null,
                                                                                                                                                        NeType.onu,
                                                                                                                                                        1,
                                                                                                                                                        true,
                                                                                                                                                        VendorType.VS), HG323UEG(
                                                                                                                                                                140,
                                                                                                                                                                null,
                                                                                                                                                                NeType.onu,
                                                                                                                                                                1,
                                                                                                                                                                true,
                                                                                                                                                                VendorType.VS);

    /**
     * STANDARD for the VISTA and V1600 series and V3500_28X, null for every other constant; only
     * getParent reads it here.
     */
    DeviceType parent;
    /**
     * Boxed code returned by getValue and matched by getDeviceTypeByCode; every constant passes an
     * int literal, so unboxing never meets null.
     */
    Integer code;
    NeType neType;
    /**
     * Compared against 8 by isMdu.
     */
    int ethernetPortCount;
    /**
     * Splits the constants between the proxied and not-proxied filter methods.
     */
    boolean isProxied;
    VendorType vendor;
    /**
     * Null unless the constructor sets it or init overwrites it; toString falls back to name()
     * while it is null.
     */
    String displayName;

    /**
     * Stays false unless the eight-argument constructor sets it.
     */
    boolean isWiFi = false;

    DeviceType(String name) {
        this.valueOf(name);
    };

    DeviceType(Integer code, DeviceType parent, NeType neType, int ethernetPortCount,
            boolean isProxied) {
        // Delegates with VendorType.VS, so every five-argument constant, including STANDARD,
        // UNKNOWN, the splitters and UNDEFINED, reports vendor VS.
        this(code, parent, neType, ethernetPortCount, isProxied, VendorType.VS);
    }

    DeviceType(Integer code, DeviceType parent, NeType neType, int ethernetPortCount,
            boolean isProxied, VendorType vendor) {
        this.parent = parent;
        this.code = code;
        this.neType = neType;
        this.isProxied = isProxied;
        this.ethernetPortCount = ethernetPortCount;
        this.vendor = vendor;
    }

    DeviceType(Integer code, DeviceType parent, NeType neType, int ethernetPortCount,
            boolean isProxied, VendorType vendor, String displayName) {
        // Runs the six-argument form first, then stores the display name that toString returns in
        // place of the identifier.
        this(code, parent, neType, ethernetPortCount, isProxied, vendor);
        this.displayName = displayName;
    }

    DeviceType(Integer code, DeviceType parent, NeType neType, int ethernetPortCount,
            boolean isProxied, VendorType vendor, String displayName, boolean isWiFi) {
        this(code, parent, neType, ethernetPortCount, isProxied, vendor, displayName);
        this.isWiFi = isWiFi;
    }

    @Override
    public int getValue() {
        // Unboxes the code, e.g. V1600D2 gives 200 and STANDARD gives 4380.
        return this.code.intValue();
    }

    public DeviceType getParent() {
        return parent;
    }

    public NeType getNeType() {
        return neType;
    }

    public boolean isProxied() {
        return isProxied;
    }

    public VendorType getVendor() {
        return vendor;
    }

    public int getEthernetPortCount() {
        return ethernetPortCount;
    }

    /**
     * 获取非代理设备
     */
    public static DeviceType[] getNotProixedDeviceTypes() {
        // Scans values() in declaration order and returns a new array on each call; the result
        // begins STANDARD, Ems, Onu, VISTA1600E.
        List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
        for (DeviceType deviceType : DeviceType.values()) {
            if (!deviceType.isProxied()) {
                deviceTypes.add(deviceType);
            }
        }
        return deviceTypes.toArray(new DeviceType[0]);
    }

    /**
     * 获取代理设备
     */
    public static DeviceType[] getProxiedDeviceTypes(NeType neType) {
        List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
        for (DeviceType deviceType : DeviceType.values()) {

            // Example: NeType.splitter yields Splitter32 and Splitter64, the only splitter
            // constants, both proxied.
            if (deviceType.isProxied() && deviceType.getNeType() == neType) {
                deviceTypes.add(deviceType);
            }
        }
        return deviceTypes.toArray(new DeviceType[0]);
    }

    /**
     * 获取非代理设备
     */
    public static DeviceType[] getNotProxiedDeviceTypes(NeType neType) {
        List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
        for (DeviceType deviceType : DeviceType.values()) {

            // Example: NeType.olt yields every olt constant, since none of them is proxied.
            if (!deviceType.isProxied() && deviceType.getNeType() == neType) {
                deviceTypes.add(deviceType);
            }
        }
        return deviceTypes.toArray(new DeviceType[0]);
    }

    /**
     * 获取代理设备
     */
    public static DeviceType[] getProxiedDeviceTypes() {
        List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
        for (DeviceType deviceType : DeviceType.values()) {

            // The result begins UNKNOWN, Splitter32, Splitter64, UNKNOWNONU and then the proxied
            // ONU models in declaration order.
            if (deviceType.isProxied()) {
                deviceTypes.add(deviceType);
            }
        }
        return deviceTypes.toArray(new DeviceType[0]);
    }

    /**
     * 判断设备是否是本厂商的设备类型。
     */
    public static boolean isDyDevice(DeviceType type) {
        // Null input answers false instead of reaching getNeType.
        if (type == null)
            return false;
        // Accepts the onu, olt, splitter and unknown NeTypes; among the constants declared here
        // only Ems, whose NeType is ems, gets false.
        NeType neType = type.getNeType();
        if (NeType.onu.equals(neType)) {
            return true;
        }
        if (NeType.olt.equals(neType)) {
            return true;
        }
        if (NeType.splitter.equals(neType)) {
            return true;
        }
        if (NeType.unknown.equals(neType)) {
            return true;
        }
        return false;
    }

    public static boolean isOlt(DeviceType type) {
        if (type == null)
            return false;
        // Null-safe reference comparison, e.g. PTF3008 gives true and Onu gives false.
        return NeType.olt == type.getNeType();
    }

    public static boolean isMdu(DeviceType type) {
        // The type must be non-null because the field is read directly; true only above 8 ports,
        // e.g. V5628_2A1 with 24 is true and V2808 with 8 is false.
        return type.ethernetPortCount > 8;
    }

    public static boolean isDomainOnu(DeviceType type) {
        return false;
    }

    @Override
    public String toString() {
        // E.g. V1600GP2 prints GPON_OLT_2 and HG326UE prints HG326UE, unless init has loaded
        // another name for them.
        if (this.displayName != null) {
            return this.displayName;
        } else
            return name();
    }

    public String toStringWithNeType() {
        // UNKNOWN is printed without a prefix; any other constant gives its NeType's string, a
        // colon and toString, so V1600D4 ends in :EPON_OLT_D4.
        if (this.equals(UNKNOWN))
            return toString();
        return neType.toString() + ":" + toString();
    }

    public static DeviceType getDeviceType(String displayName) {
        for (DeviceType it : DeviceType.values()) {
            // Compares against toString, so it matches display names and, for constants without
            // one, identifiers; after init the loaded names are what match. The first match wins,
            // and a null or unmatched argument returns UNKNOWN.
            if (it.toString().equals(displayName)) {
                return it;
            }
        }
        return DeviceType.UNKNOWN;
    }

    static {
        // Runs once when the enum class initializes, after every constant exists, so init can walk
        // values(); the receiver does not matter since init updates all constants and reads
        // nothing from the instance besides its class.
        DeviceType.UNKNOWN.init();
    }

    public static DeviceType getDeviceTypeByCode(int code) {
        for (DeviceType it : DeviceType.values()) {
            // Integer.equals boxes the int argument, so 4380 finds STANDARD and 216 finds
            // V3500_28X; a code no constant carries, e.g. 999, returns UNKNOWNONU, not UNKNOWN.
            if (it.code.equals(code)) {
                return it;
            }
        }
        return DeviceType.UNKNOWNONU;
    }

    public static List<DeviceType> getNeDeviceTypeList(NeType neType) {
        List<DeviceType> onuTypeList = new ArrayList<DeviceType>();
        for (DeviceType it : DeviceType.values()) {
            // Works for any NeType and returns a new mutable list in declaration order; equals is
            // called on each constant's NeType, so a null argument gives an empty list.
            if (it.getNeType().equals(neType)) {
                onuTypeList.add(it);
            }
        }

        return onuTypeList;
    }

    /**
     * 从属性文件加载各设备类型的显示名称。
     */
    public void init() {
        // The OEM name picks the file: exactly custom selects devicetype_custom.properties,
        // anything else, including null, selects devicetype.properties, both under this package's
        // path from the classpath root.
        String oemName = OemUtil.getOemName();
        String nameValue;
        Properties p = new Properties();
        StringBuffer sb = new StringBuffer();
        sb.append("/com/dradetia/lorvero/framework/bo/eqm/enums/devicetype");
        if (null != oemName && oemName.equals("custom")) {
            sb.append("_");
            sb.append(oemName);
        }
        sb.append(".properties");

        URL url = this.getClass().getResource(sb.toString());
        InputStream in = null;
        // A missing resource leaves url null so openStream throws; the catch swallows that and any
        // other open failure, in stays null and the method returns with names unchanged.
        try {
            in = url.openStream();
        } catch (Exception e1) {
        }
        if (in == null) {
            return;
        } else {
            try {
                // A read failure prints the stack trace and likewise leaves every display name as
                // it was.
                p.load(in);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        if (p.isEmpty())
            return;
        for (DeviceType type : DeviceType.values()) {
            // Keys are the constant identifier plus .name, e.g. V1600D2.name; a missing or blank
            // value keeps the current display name, any other value replaces it for toString and
            // getDeviceType.
            String nameKey = type.name() + ".name";
            nameValue = p.getProperty(nameKey);
            if (nameValue != null && !nameValue.trim().equals("")) {
                type.displayName = nameValue;
            }
        }
    }

    public static boolean isMduType(DeviceType type) {
        return false;
    }

    public static boolean isB03ONU(DeviceType type) {
        return false;
    }

    public static boolean isB03ONU(int type) {
        return false;
    }
}
