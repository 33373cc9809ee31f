/*
 * Lists the states of an FTP load or save, each tied to a fixed int code from 1 to 15, and maps a
 * code back to its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * FTP装载、保存的状态。
 */
public enum FtpLoadState implements EnumValue {

    waiting(1), // 等待装载、保存
    noResponse(2), // 无响应
    reject(3), // 拒绝
    notExsit(4), // 服务器上文件不存在
    loading(5), // 正在装载
    loadFail(6), // 装载失败
    checkErr(7), // 校验错误
    saving(8), // 正在保存
    saveErr(9), // 保存错误
    versionExist(10), // 该版本已经存在
    running(11), // 正在运行
    success(12), // 成功
    fail(13), // 保存或者装载失败
    poweroff(14), // 掉电
    lossLink(15); // 丢链

    private int value;

    private FtpLoadState(int v) {
        this.value = v;
    }

    /**
     * Scans values() in order and returns the constant whose code matches. Any code outside 1 to
     * 15 returns null, for example 0 or 16, so callers must check for null.
     */
    public static FtpLoadState getFtpLoadState(int v) {
        for (FtpLoadState f : FtpLoadState.values()) {
            if (f.value == v) {
                return f;
            }
        }

        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
