/*
 * Builds a Windows command line that starts telnet to a host and optional port. The address and
 * port are checked against restricted character sets before they are joined into the command, and
 * bad values throw IllegalArgumentException.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.framework.util.FileUtils;

import org.apache.commons.lang.StringUtils;

/**
 * Telnet命令的Action
 *
 */
public class TelnetIpAction extends IpTestAction {
    private static final long serialVersionUID = 132084442296867L;

    /**
     * Digits, ASCII letters, dot, colon and hyphen are allowed, which covers host names and IPv4
     * and IPv6 text forms.
     */
    private static final String HOST_CHARS =
        "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ.:-";

    public TelnetIpAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public String getCmdLine(String ipAddr, String port) {
        String sys32 = "C:\\Windows\\System32\\telnet.exe ";
        String sys64 = "C:\\Windows\\SysWOW64\\telnet.exe ";
        String filePath = "";

        if (FileUtils.isExists(sys32)) {
            filePath = sys32;
        }

        // The SysWOW64 binary is used when it exists, otherwise the System32 path. Both path
        // strings end in a space, so the address follows as a separate argument.
        if (FileUtils.isExists(sys64)) {
            filePath = sys64;
        } else {
            filePath = sys32;
        }

        if (ipAddr == null || !StringUtils.containsOnly(ipAddr, HOST_CHARS)) {
            throw new IllegalArgumentException("Invalid address: " + ipAddr);
        }

        if (StringUtils.isEmpty(port)) {
            return new StringBuilder("cmd /c start ").append(filePath).append(ipAddr).toString();
        }
        // Only digits pass, so "23" is accepted and "23a" or "-1" throws.
        if (!StringUtils.isNumeric(port)) {
            throw new IllegalArgumentException("Invalid port: " + port);
        }
        return new StringBuilder("cmd /c start ").append(filePath).append(ipAddr).append(" ")
            .append(port).toString();
    }
}
