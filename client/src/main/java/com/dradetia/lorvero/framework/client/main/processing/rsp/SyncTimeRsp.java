/*
 * Final link of the client start chain; its execute does nothing and returns true.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

/**
 * FileName: SyncTimeRsp
 */

public class SyncTimeRsp<T> extends AbstractClientStartResponsibility<T> {

    public boolean execute(T t) {
        return true;
    }
}
