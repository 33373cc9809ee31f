/*
 * Builds QoS OID strings from one private root: a scheduler-mode scalar, a WRR table and an SP+WRR
 * table, each with queue and weight columns. Private prefixes sit above the public constants that
 * concatenate them, because static fields initialize in textual order and a prefix declared later
 * would still be null.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 管理QOS的MIB节点
 */
public class VSMIBOltQos {

    /**
     * Every constant derives from this root; wrrWeight, for example, expands to this value plus
     * ".2.1.2" (table, entry, column).
     */
    private static String qosOid = ".1.3.6.1.4.1.37950.1.1.5.10.4";
    /**
     * 队列调度方式选择
     * 用户设置设备的队列调度方式，该方式将应用于设备所有端口。
     * 1:sp
     * 2:wrr
     * 3:sp+wrr
     */
    private static String qosQueueScheduler = qosOid + ".1";
    /**
     * @table 加权循环调度表项设置
     * 用户可以设置设备的加权循环调度表项
     */
    private static String wrrTable = qosOid + ".2";
    /**
     * @table 严格优先级加权循环调度表项设置
     * 用户可以设置设备的严格优先级加权循环调度表项
     */
    private static String spWrrTable = qosOid + ".3";

    /**
     * Both tables share one layout under their entry: queue is column .1 and weight is column .2.
     */
    public static final String wrrEntry = wrrTable + ".1";
    /**
     * 加权循环队列选择
     **/
    public static final String wrrQueue = wrrEntry + ".1";
    /**
     * 加权循环调度表权重设置
     */
    public static final String wrrWeight = wrrEntry + ".2";

    /**
     * 严格优先级加权循环调度表项
     */
    public static final String spWrrEntry = spWrrTable + ".1";
    /**
     * 严格优先级加权循环队列选择
     */
    public static final String spWrrQueue = spWrrEntry + ".1";
    /**
     * 权重设置
     */
    public static final String spWrrWeight = spWrrEntry + ".2";

    /**
     * 队列调度方式选择
     * 用户设置设备的队列调度方式，该方式将应用于设备所有端口。
     * 1:sp
     * 2:wrr
     * 3:sp+wrr
     */
    public static final String qosQueueSchedulerUse = qosQueueScheduler;
}
