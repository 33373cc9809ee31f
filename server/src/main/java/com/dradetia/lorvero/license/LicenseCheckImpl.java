/*
 * Puts the LicenseCheck instance behind LicenseCheckInf: each method fetches it, turns a load
 * failure into a console message plus false or null, and otherwise works on a copy of its entries.
 * isLicenseExpired compares the "expire" entry with the current time, reload re-reads the file
 * first, and getLicenseInfo returns the current entries without re-reading.
 */
package com.dradetia.lorvero.license;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Properties;

/**
 * @类功能说明: License检验类
 */
public class LicenseCheckImpl implements LicenseCheckInf {
    private static LicenseCheckImpl instance = null;

    private LicenseCheckImpl() {}

    public static LicenseCheckImpl getInstance() {
        if (instance == null) {
            instance = new LicenseCheckImpl();
        }
        return instance;
    }

    /**
     * Returns true when the license loads and has no "expire" entry or its time is not yet past;
     * an equal time still counts as valid. A value outside the yyyy-[m]m-[d]d hh:mm:ss[.f...] form
     * that Timestamp.valueOf accepts throws IllegalArgumentException out of this method.
     */
    public boolean isLicenseExpired() {
        LicenseCheck lic = null;
        try {
            lic = LicenseCheck.getInstance();
        } catch (Exception e) {
        	System.out.println("License file is not exist or invalid, please apply for license.");
            e.printStackTrace();
            return false;
        }
        if (lic == null) {
            return false;
        }
        Properties propty = lic.getProperties();
        if (propty.get("expire") != null) {
            LicenseKeyInfo expireInfo = (LicenseKeyInfo) propty.get("expire");
            Timestamp exDate = Timestamp.valueOf(expireInfo.getValue());
            System.out.println("Note:your license will expire at: " + exDate);
            Date curDate = new Date();
            if (curDate.getTime() > exDate.getTime()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 重新加载配置文件信息
     */
    public Properties reload() {
        LicenseCheck lic = null;
        try {
            lic = LicenseCheck.getInstance();
        } catch (Exception e) {
        	System.out.println("License file is not exist or invalid, please apply for license.");
            e.printStackTrace();
            return null;
        }
        if (lic == null) {
            return null;
        }

        try {
            // A null result means either loading or re-reading failed; otherwise the copy reflects
            // the re-read file.
            lic.reload();
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
        return lic.getProperties();
    }

    /**
     * 获取区域配置文件信息
     */
    @Override
    public Properties getLicenseInfo() {
        LicenseCheck lic = null;
        try {
            lic = LicenseCheck.getInstance();
        } catch (Exception e) {
        	System.out.println("License file is not exist or invalid, please apply for license.");
            e.printStackTrace();
            return null;
        }
        if (lic == null) {
            return null;
        }

        return lic.getProperties();
    }
}
