/*
 * Runs the steps that lead up to showing the login window, built as a chain in the constructor.
 * The order matters because later steps read what earlier ones stored in ClientContext.
 */
package com.dradetia.lorvero.framework.client.main.processing;

import com.dradetia.lorvero.framework.client.main.processing.rsp.LoadResourceRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.OpenLoginFrameRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.SettingLookAndFeelRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartApplicationModuleRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartLogModuleRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.itf.Responsibility;

/**
 * FileName: OpenLoginProcessor
 */
public class OpenLoginProcessor<T> implements Processor<T> {
    private Responsibility<T> openLoginResponsibility = null;

    public OpenLoginProcessor() {
        // Resources come first because StartApplicationModuleRsp and SettingLookAndFeelRsp both
        // call ClientContext.getResourceFactory, which is only set here.
        openLoginResponsibility = new LoadResourceRsp<T>();
        openLoginResponsibility.setNext(new StartLogModuleRsp<T>())
                .setNext(new StartApplicationModuleRsp<T>())
                .setNext(new SettingLookAndFeelRsp<T>())
                .setNext(new OpenLoginFrameRsp<T>());
    }

    public void process(T t) {
        openLoginResponsibility.process(t);
    }

}
