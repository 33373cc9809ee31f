package com.dradetia.lorvero.pm.data.transmit;

/**
 * 文件传输事件监听器
 */
public interface FTPEventListener{
}
