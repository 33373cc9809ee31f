/*
 * Broadcasts SNMP requests through SnmpCollector and gathers each responding IP with its matched
 * type into ipList. A single anonymous collector is created on first call and reused afterwards.
 * Its callback reads reqTypes, which each call replaces, so replies are matched against the most
 * recent request map. Each call clears ipList first, so results reflect only the current
 * broadcast.
 */
package com.dradetia.lorvero.sbi.bean;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过广播查询该网段下所有IP的工具类
 * 
 */
public class SnmpBroadcast {
    private Map<String, String> ipList;
    private SnmpCollector collector;
    // 当前请求的reqId与类型映射，供复用的collector回调使用
    private Map<Integer, SnmpType> reqTypes;

    /**
     * 无参构造函数
     */
    public SnmpBroadcast() {
        ipList = new HashMap<String, String>();
    }

    /**
     * 获取广播中的IP及板卡类型信息
     * 
     * @param reqObj 发送广播时的Map
     * @return SnmpCollector 对象
     */
    public SnmpCollector getCardIPListInfo(final Map<Integer, SnmpType> reqObj) {
        // Cleared rather than replaced, so a map previously obtained from getIpList also sees the
        // new results.
        ipList.clear();
        reqTypes = reqObj;
        if (collector == null) {
            collector = new SnmpCollector() {
                public void debugPrint(String message) {
                    SbiContext.getLogger().info(message);
                }

                @Override
                public boolean callback(SnmpSession session, SnmpPDU pdu, int reqId) {
                    if (pdu == null) {
                        return true;
                    }
                    // The responder IP is the part of the session id before its first colon.
                    String ip = pdu.getProtocolOptions().getSessionId().split(":")[0];
                    SnmpVarBind svb = pdu.getVariableBinding(0);
                    SnmpVar sv = svb.getVariable();
                    SbiContext.getLogger().info("[Response]IP:" + ip + " ReqId:" + reqId + " Type:" + sv);
                    // A null value means the queried OID is absent on that device, so the reply is
                    // ignored.
                    if (sv instanceof SnmpNull) {
                        return true;
                    }
                    SnmpType type = reqTypes.get(reqId);
                    if (type != null) {
                        // With no expected value, the first type to reply keeps the IP. Otherwise
                        // a reply must equal the value, e.g. expected "5" matches a reply of 5 but
                        // not 6, and a later match overwrites the earlier type.
                        if (type.getValue() == null || type.getValue().equals("")) {
                            // 针对相对OID没有固定值判断的情况，只加一次
                            if (!ipList.containsKey(ip)) {
                                ipList.put(ip, type.getType());
                            }
                            return true;
                        }
                        if (type.getValue().equals(sv.getVarObject().toString())) {
                            ipList.put(ip, type.getType());
                        }
                    }
                    return true;
                }
            };
        }
        try {
            // Blocks through sending and the reply wait; replies arrive on the session's callback
            // thread meanwhile. Errors are only printed, and the collector is still returned.
            collector.request(reqObj);
        } catch (SnmpException e) {
            e.printStackTrace();
        }
        return collector;
    }

    /**
     * @return Returns the ipList.
     */
    public Map<String, String> getIpList() {
        return ipList;
    }

    /**
     * @param ipList The ipList to set.
     */
    public void setIpList(Map<String, String> ipList) {
        this.ipList = ipList;
    }

}
