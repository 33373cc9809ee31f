/*
 * Holds one SbiElement together with two separately settable SbiMgrGroup references, a raw one and
 * an active one; nothing links the two groups, and the key is read from the element.
 */
package com.dradetia.lorvero.sbiproxy.vo;

import com.dradetia.lorvero.framework.bo.sbiproxy.SbiElement;

public class SbiInfo {

    private SbiElement sbiElement;

    private SbiMgrGroup rawSbiMgr;
    private SbiMgrGroup activeSbiMgr;

    public SbiInfo() {
    }

    public SbiInfo(SbiElement sbiElement) {
        this.sbiElement = sbiElement;
    }

    /**
     * Delegates to the element, so after the no-argument constructor setSbiElement must run first,
     * or this throws NullPointerException.
     */
    public String getSbiKey() {
        return sbiElement.getSbiKey();
    }

    public SbiElement getSbiElement() {
        return sbiElement;
    }

    public void setSbiElement(SbiElement sbiElement) {
        this.sbiElement = sbiElement;
    }

    public SbiMgrGroup getRawSbiMgr() {
        return rawSbiMgr;
    }

    public void setRawSbiMgr(SbiMgrGroup rawSbiMgr) {
        this.rawSbiMgr = rawSbiMgr;
    }

    public SbiMgrGroup getActiveSbiMgr() {
        return activeSbiMgr;
    }

    public void setActiveSbiMgr(SbiMgrGroup activeSbiMgr) {
        this.activeSbiMgr = activeSbiMgr;
    }
}
