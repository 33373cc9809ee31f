/*
 * Answers model-specific questions about devices, cards and ONUs through static methods that share
 * no state. Most methods return a fixed result whatever their arguments. getVoipPortNum and
 * is1000mPort instead match the DeviceType against hard-coded groups of constants. The last two
 * methods convert port numbers by shifting them by the model's Ethernet port count.
 */
package com.dradetia.lorvero.framework.util;

import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 根据设备型号进行不同处理的通用方法；
 */
public class DeviceModeUtils {
    /**
     * 返回Pon板卡槽位号：1、18；
     * @param deviceType
     * @return
     */
    public static List<Integer> getPonSlotNo(DeviceType deviceType) {
        return SysUtils.newArrayList(1, 18, null);
    }

    /**
     * 判断是否为主控卡
     * @param cardType
     * @param deviceType
     * @return
     */
    public static boolean isScuCard(CardType cardType, DeviceType deviceType) {
        // A null cardType short-circuits to false before CardType.isMcCard is called; deviceType
        // is not consulted.
        return cardType != null && CardType.isMcCard(cardType);
    }

    /**
     * 判断是否是lpu卡；
     * @param cardType
     * @return
     */
    public static boolean isLpuCard(CardType cardType) {
        return false;
    }

    /**
     * 判断是否是SLU卡
     * @param cardType
     * @return
     */
    public static boolean isSluCard(CardType cardType, DeviceType deviceType) {
        return false;
    }

    /**
     * 判断是否是POTS卡；
     * @param cardType
     * @return
     */
    public static boolean isPotsCard(CardType cardType) {
        return false;
    }

    /**
     * 是否是V系列VOIP Onu;
     * @param onuType
     * @return
     */
    public static boolean isVoipOnu(DeviceType onuType) {
        return false;
    }

    /**
     * 是否是V系列 CATV ONU;
     * @param onuType
     * @return
     */
    public static boolean isCatvOnu(DeviceType onuType) {
        return false;
    }
    /**
     * 是否是COM ONU;
     * @param onuType
     * @return
     */
    public static boolean isComOnu(DeviceType onuType) {
        return false;
    }
    
    public static int getComboPortNum(DeviceType onuType){
		return 0;
    }

    /**
     * 根据设备类型返回VOIP电口数目
     * @param onuType
     * @return
     */
    public static int getVoipPortNum(DeviceType onuType) {
        // Starts at 0, which is returned for any type outside the three groups below, including
        // null, since the enum constants are compared by identity with ==.
        int num = 0;
        if (onuType == DeviceType.HG326UE || onuType == DeviceType.HG326UEG
                || onuType == DeviceType.V2800EW || onuType == DeviceType.FE4_2POTS
                || onuType == DeviceType.GE4_2POTS || onuType == DeviceType.FE5_2POTS) {
            num = 2;
        } else if (onuType == DeviceType.HG323UE || onuType == DeviceType.HG323EW
                || onuType == DeviceType.FE2_1POTS || onuType == DeviceType.GE1_1FE_1POTS
        		|| onuType == DeviceType.GE2_1POTS || onuType == DeviceType.GE1_1POTS){
            num = 1;
        } else if (onuType == DeviceType.V5628_10C || onuType == DeviceType.FE24_24POTS) {
            num = 24;
        }
        return num;
    }

    /**
     * 根据设备类型返回该端口是否为1000m口；
     * @param onuType
     * @return
     */
    public static boolean is1000mPort(DeviceType onuType) {
        // Only the eleven listed models give true; every other type, and null, leaves the flag
        // false.
        boolean is1000m = false;

        if (onuType == DeviceType.HG326UEG
                || onuType == DeviceType.HG323EW
                || onuType == DeviceType.V2800EW
                || onuType == DeviceType.V2801CG
                || onuType == DeviceType.V2804CG
                || onuType == DeviceType.V2801ZE
                || onuType == DeviceType.V2804EW
                || onuType == DeviceType.V2806LD
                || onuType == DeviceType.GE4
                || onuType == DeviceType.GE1
                || onuType == DeviceType.GE2) {
            is1000m = true;
        }
        return is1000m;
    }
    /**
     * 判断Pon口版本是否是支持64个Onu的版本；当前始终返回false
     * @param version
     * @return
     */
    public static boolean isPonSupport64Onus(String version){
    	// StringUtils.isEmpty catches both null and the empty string, so split never runs on null.
    	if(StringUtils.isEmpty(version)){
			//空版本返回：false
			return false;
		}
    	String[] verParts = version.split("_");
    	verParts[0].substring(1);
    	return false;
    }
    
   
	/**
     * 添加Onu时，根据Pon提供的能力将authNo转换为下发的Pon口；
     */
    public static int convertPonForSbiByAuthNo(DeviceType dType, int onuAuth, boolean isPonSupport64){
    		return 1;
    }

    /**
     * SBI发来的Pon口对应具体的物理Pon口；主要用于上报；
     * @param deviceType
     * @param onuAuth
     * @param isPonSupport64
     * @return
     */
    public static int convertPonForEmsByAuthNo(DeviceType deviceType, int onuAuth, boolean isPonSupport64){
        return 1;
    }

	public static int getVoipPortByVoipPort(DeviceType onuType, int voipNoInBo) {
		// Subtracts the Ethernet port count from voipNoInBo; for a model with 4 Ethernet ports, 6
		// gives 2. onuType must be non-null, and a value not above the Ethernet count gives zero
		// or less.
		int userPort = onuType.getEthernetPortCount();
		return  voipNoInBo - userPort;
	}

	public static int getVoipPortByOnuUpLink(DeviceType onuType, int upLinkNo) {
		// The inverse shift of getVoipPortByVoipPort: with 4 Ethernet ports, uplink 1 becomes 5,
		// and passing 5 back through that method returns 1.
		int etherPortNo = onuType.getEthernetPortCount();
		return  upLinkNo + etherPortNo;
	}

}
