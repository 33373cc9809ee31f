/*
 * Lists upgrade failure reasons, each with an int code from 1 to 5 and a readable description read
 * through getDes; getAutoOnuUpgradeReason turns a code back into its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AutoOnuUpgradeReason implements EnumValue{

    UNKNOWN_UPGRADE_FILE(1, "Unknown upgrade file type or wrong crc of file") , 
    UNCONSISTENT_UPGRADE_FILE_TYPE(2, "Unconsistent upgrade file type with ONU type"), 
    DOWNLOAD_FILES_ERROR(3, "Error occurs when download files from FTP server"), 
    GSW_LINECAED_COMMUNICATION_FAILURE(4, "communication between GSW and line cards"), 
    LINECAED_ONU_COMMUNICATION_FAILURE(5, "communication between line cards and ONUs");

    private int value;
    private String des;

    AutoOnuUpgradeReason(int value, String des) {
        this.value = value;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches, so 3
     * gives DOWNLOAD_FILES_ERROR; 0, 6 or any other unlisted code gives null, which callers must
     * check before calling getDes.
     */
    public static AutoOnuUpgradeReason getAutoOnuUpgradeReason(int value) {
        for (AutoOnuUpgradeReason autoOnuUpgradeReason : values()) {
            if (autoOnuUpgradeReason.getValue() == value) {
                return autoOnuUpgradeReason;
            }
        }
        return null;
    }
}
