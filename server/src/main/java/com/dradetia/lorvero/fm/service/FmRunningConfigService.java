package com.dradetia.lorvero.fm.service;

/**
 * Running switches of fault management.
 */
public interface FmRunningConfigService {

    /**
     * 上层网板或者ONU复位回来时是否同步下层ONU
     * @return true 则同步;
     *         false 则不同步
     */
    public boolean isSyncOnusForOnuLinkUp();

}
