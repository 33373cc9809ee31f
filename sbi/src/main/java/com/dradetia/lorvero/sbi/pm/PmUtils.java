package com.dradetia.lorvero.sbi.pm;

/**
 * <p>
 * Title: PM管理工具类
 * </p>
 * <p>
 * Description: PM管理工具类
 * </p>
 *
 */

public class PmUtils {
    /**
     * EMS实例的槽位号转为EQ槽位号
     * 
     * @param slotNo
     *            EMS的槽位号
     * @return EQ的槽位号
     */
    public static int changeSlotNoToEq(int slotNo) {
        // EMS slots 10-14 shift up by one and 7-8 shift up by two. For example, EMS 12 becomes EQ
        // 13 and EMS 7 becomes EQ 9. All other slots pass through unchanged.
        if (slotNo <= 14 && slotNo >= 10) {
            slotNo = slotNo + 1;
        } else if (slotNo <= 8 && slotNo >= 7) {
            slotNo = slotNo + 2;
        }
        return slotNo;
    }

    /**
     * EQ槽位号转为EMS实例的槽位号
     * 
     * @param slotNo
     *            EQ的槽位号
     * @return EMS的槽位号
     */
    public static int changeSlotNoToEms(int slotNo) {
        // This reverses changeSlotNoToEq: EQ 11-15 drop by one and EQ 9-10 drop by two. For
        // example, EQ 13 becomes EMS 12 and EQ 9 becomes EMS 7.
        if (slotNo <= 15 && slotNo >= 11) {
            slotNo = slotNo - 1;
        } else if (slotNo <= 10 && slotNo >= 9) {
            slotNo = slotNo - 2;
        }
        return slotNo;
    }

}
