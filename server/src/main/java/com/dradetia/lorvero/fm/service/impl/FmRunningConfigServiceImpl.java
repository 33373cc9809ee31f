/*
 * Turns an int setting into the fixed boolean answer of isSyncOnusForOnuLinkUp: 0 gives false, and
 * any other value, negatives included, gives true.
 */
package com.dradetia.lorvero.fm.service.impl;

import com.dradetia.lorvero.fm.service.FmRunningConfigService;

public class FmRunningConfigServiceImpl implements FmRunningConfigService {
    private final boolean syncOnusForOnuLinkUp;

    public FmRunningConfigServiceImpl(int syncOnusForOnuLinkUp) {
        if (syncOnusForOnuLinkUp == 0) {
            this.syncOnusForOnuLinkUp = false;
        } else {
            this.syncOnusForOnuLinkUp = true;
        }
    }

    @Override
    public boolean isSyncOnusForOnuLinkUp() {
        return syncOnusForOnuLinkUp;
    }
}
