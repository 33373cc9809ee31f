/*
 * Value object for one SNMP query target: two OIDs, target IP, read and write community strings,
 * and port, with a copy constructor.
 */
package com.dradetia.lorvero.sbi.bean;

import com.dradetia.lorvero.framework.bo.Bo;

public class SnmpAutoTopoInfo extends Bo {

    private static final long serialVersionUID = 1L;

    // MAC地址oid
    private String macOid;

    // oid 查询MAC与设备类型对应值oid
    private String typeOid;

    // 设备ip地址
    private String snmpIp;

    // snmp read
    private String snmpRead;

    // snmp write
    private String snmpWrite;

    /**
     * Stays 0 until set, since no default port is assigned.
     */
    private int snmpPort;

    public SnmpAutoTopoInfo() {

    }

    /**
     * 拷贝构造函数
     * 
     * @param info
     */
    public SnmpAutoTopoInfo(SnmpAutoTopoInfo info) {

        // Copies field by field; the copy shares the same String instances, and a null info throws
        // NullPointerException.
        this.macOid = info.getMacOid();
        this.typeOid = info.getTypeOid();
        this.snmpIp = info.getSnmpIp();
        this.snmpRead = info.getSnmpRead();
        this.snmpWrite = info.getSnmpWrite();
        this.snmpPort = info.getSnmpPort();

    }

    public String getMacOid() {
        return macOid;
    }

    public void setMacOid(String macOid) {
        this.macOid = macOid;
    }

    public String getTypeOid() {
        return typeOid;
    }

    public void setTypeOid(String typeOid) {
        this.typeOid = typeOid;
    }

    public String getSnmpIp() {
        return snmpIp;
    }

    public void setSnmpIp(String snmpIp) {
        this.snmpIp = snmpIp;
    }

    public String getSnmpRead() {
        return snmpRead;
    }

    public void setSnmpRead(String snmpRead) {
        this.snmpRead = snmpRead;
    }

    public String getSnmpWrite() {
        return snmpWrite;
    }

    public void setSnmpWrite(String snmpWrite) {
        this.snmpWrite = snmpWrite;
    }

    public int getSnmpPort() {
        return snmpPort;
    }

    public void setSnmpPort(int snmpPort) {
        this.snmpPort = snmpPort;
    }

}
