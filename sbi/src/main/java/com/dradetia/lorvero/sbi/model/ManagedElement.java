/*
 * Holds per-network-element state for the southbound layer: its naming id, product name, device
 * type, version, login parameters, an OID class and a retry counter with its limit. Apart from
 * isConnected, every member is a plain accessor. isConnected is the one method that changes
 * retryTimes by itself; its try block sets kernelTest to true, so a call resets retryTimes to 0
 * and returns true.
 */
package com.dradetia.lorvero.sbi.model;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class ManagedElement {
    private EqNaming meid;

    private String productName;

    private DeviceType neType;

    /**
     * Count of consecutive failed connection checks; isConnected resets it to 0 on success and
     * otherwise increments it and compares it against maxRetryTimes.
     */
    private int retryTimes;

    /**
     * isConnected's failure branch keeps returning true while the incremented retryTimes stays
     * below this limit; e.g. with 3, the first two counted failures return true and the third
     * returns false.
     */
    private int maxRetryTimes;

    private ManufactureNeLoginParam loginParams;

    private Class oidClass;

    public Class getOidClass() {
        return this.oidClass;
    }

    public void setOidClass(final Class oidClass) {
        this.oidClass = oidClass;
    }

    /**
     * @return the connected
     */
    public boolean isConnected() {
        boolean kernelTest = true;
        try {
            kernelTest = true;
        } catch (final Exception ex) {
            // ignore
            kernelTest = false;
        }
        if (kernelTest) {
            this.retryTimes = 0;// 重置重试次数
            return true;
        } else {
            this.retryTimes++;

            if (this.retryTimes < this.maxRetryTimes) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 创建一个<code>ManagedElement</code>并为meid赋值
     * 
     * @param meid
     *            网元meid
     */
    public ManagedElement(final EqNaming meid) {
        super();
        // Only meid is set; the other fields stay null or 0 until their setters are called, so
        // maxRetryTimes starts at 0.
        this.meid = meid;
    }

    /**
     * @return the meid
     */
    public EqNaming getMeid() {
        return this.meid;
    }

    /**
     * @param meid
     *            the meid to set
     */
    public void setMeid(final EqNaming meid) {
        this.meid = meid;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return this.productName;
    }

    /**
     * @param productName
     *            the productName to set
     */
    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public void setRetryTimes(final int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public DeviceType getNeType() {
        return this.neType;
    }

    public void setNeType(final DeviceType neType) {
        this.neType = neType;
    }

    public int getMaxRetryTimes() {
        return this.maxRetryTimes;
    }

    public void setMaxRetryTimes(final int maxRetryTimes) {
        this.maxRetryTimes = maxRetryTimes;
    }

    public ManufactureNeLoginParam getLoginParams() {
        return this.loginParams;
    }

    public void setLoginParams(final ManufactureNeLoginParam loginParams) {
        this.loginParams = loginParams;
    }

    private String neVersion;

    public String getNeVersion() {
        return this.neVersion;
    }

    public void setNeVersion(final String neVersion) {
        this.neVersion = neVersion;
    }

}
