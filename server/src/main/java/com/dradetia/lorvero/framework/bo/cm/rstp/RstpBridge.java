/*
 * Carries one RSTP bridge's own settings and the root-bridge values it reports, tied to a device
 * by an EqNaming. The timer and priority fields start at the standard RSTP defaults (priority
 * 32768, max age 20, hello 2, forward delay 15). The root-side timer and priority fields start
 * equal to the local ones, so a freshly built object shows matching local and root figures until
 * setters overwrite them. Setters store their arguments without checks.
 */
package com.dradetia.lorvero.framework.bo.cm.rstp;

import com.dradetia.lorvero.framework.bo.cm.rstp.enums.RstpForceVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

/**
 * RSTP桥配置信息
 *
 */
public class RstpBridge implements Serializable {

    /**
     * Fixed id for Java serialization; keep it unchanged across compatible edits so that
     * serialized bridges still deserialize.
     */
    private static final long serialVersionUID = -8620626583176195603L;

    /**
     * 设备唯一名称
     */
    private EqNaming ne;
    /**
     * 桥编号
     */
    private int no;

    /**
     * 桥名称
     */
    private String name;

    /**
     * 桥最大老化时间
     */
    private int maxAge = 20;

    /**
     * 桥优先级
     */
    private int priority = 32768;

    /**
     * 桥MAC地址
     */
    private String mac;

    /**
     * 桥Hello时间
     */
    private int helloTime = 2;

    /**
     * 转发延迟
     */
    private int forwardDelay = 15;

    /**
     * 强制工作模式
     */
    private RstpForceVersion forceVersion = RstpForceVersion.RSTP;

    /**
     * 根桥优先级
     */
    private int rootBridgePriority = 32768;

    /**
     * 根桥MAC地址
     */
    private String rootBridgeMac;

    /**
     * 根端口
     */
    private int rootPort;

    /**
     * 根桥最大老化时间
     */
    private int rootMaxAge = 20;

    /**
     * 根hello时间
     */
    private int rootHelloTime = 2;

    /**
     * 根转发延迟
     */
    private int rootForwardDelay = 15;

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMaxAge() {
        return maxAge;
    }

    /**
     * Each timer is stored on its own, but RSTP expects 2*(forwardDelay-1) >= maxAge >=
     * 2*(helloTime+1); with the defaults this gives 28 >= 20 >= 6, and callers changing one timer
     * must keep that relation themselves.
     */
    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * In RSTP a lower number means a higher bridge priority; the default 32768 is also the
     * starting value of rootBridgePriority.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getHelloTime() {
        return helloTime;
    }

    public void setHelloTime(int helloTime) {
        this.helloTime = helloTime;
    }

    public int getForwardDelay() {
        return forwardDelay;
    }

    public void setForwardDelay(int forwardDelay) {
        this.forwardDelay = forwardDelay;
    }

    public RstpForceVersion getForceVersion() {
        return forceVersion;
    }

    /**
     * Null is accepted and replaces the RSTP default.
     */
    public void setForceVersion(RstpForceVersion forceVersion) {
        this.forceVersion = forceVersion;
    }

    public int getRootBridgePriority() {
        return rootBridgePriority;
    }

    public void setRootBridgePriority(int rootBridgePriority) {
        this.rootBridgePriority = rootBridgePriority;
    }

    public String getRootBridgeMac() {
        return rootBridgeMac;
    }

    public void setRootBridgeMac(String rootBridgeMac) {
        this.rootBridgeMac = rootBridgeMac;
    }

    public int getRootPort() {
        return rootPort;
    }

    /**
     * Starts at 0 because the field has no initializer, unlike the other root fields.
     */
    public void setRootPort(int rootPort) {
        this.rootPort = rootPort;
    }

    public int getRootMaxAge() {
        return rootMaxAge;
    }

    public void setRootMaxAge(int rootMaxAge) {
        this.rootMaxAge = rootMaxAge;
    }

    public int getRootHelloTime() {
        return rootHelloTime;
    }

    public void setRootHelloTime(int rootHelloTime) {
        this.rootHelloTime = rootHelloTime;
    }

    public int getRootForwardDelay() {
        return rootForwardDelay;
    }

    public void setRootForwardDelay(int rootForwardDelay) {
        this.rootForwardDelay = rootForwardDelay;
    }
}
