/*
 * Abstract SNMP client for broadcast discovery. request builds one PDU per broadcast address for
 * every SnmpType and sends them all on a lazily created session. It then waits the configured send
 * timeout while the subclass callback handles replies, and closes the session. Broadcast addresses
 * come from BroadcastIpUtil's configured string, or else from all local broadcast addresses.
 * Another thread can stop sending early through setFlag(false).
 */
package com.dradetia.lorvero.sbi.bean;

import com.adventnet.snmp.snmp2.Snmp3Message;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.util.BroadcastIpUtil;
import com.dradetia.lorvero.sbi.util.IPAddressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.springframework.util.StringUtils;

public abstract class SnmpCollector implements SnmpClient {

    // 发送完一条广播后，等待10ms
    private final static long WAIT_TIME = 10;
    private SnmpSession session;
    private SnmpAPI snmpAPI;
    private boolean flag = true;
    private Map<Integer, List<SnmpPDU>> pduMap;

    public abstract boolean callback(SnmpSession session, SnmpPDU snmpPDU, int reqId);

    /**
     * SNMP请求
     * 
     * @param reqObj
     * @throws SnmpException
     */
    public void request(Map<Integer, SnmpType> reqObj) throws SnmpException {
        if (reqObj.isEmpty()) {
            return;
        }
        // flag is reset here, so a setFlag(false) from an earlier run does not suppress this one.
        getSnmpSessioin().open();
        flag = true;
        pduMap = getPDUMap(reqObj);
        Iterator<Entry<Integer, List<SnmpPDU>>> iter = pduMap.entrySet().iterator();
        // Clearing flag stops both loops after the current send. A failed send is swallowed so the
        // remaining PDUs still go out.
        while (iter.hasNext() && flag) {
            try {
                Entry<Integer, List<SnmpPDU>> entry = iter.next();
                List<SnmpPDU> pduList = entry.getValue();
                Iterator<SnmpPDU> pduIterator = pduList.iterator();
                while (pduIterator.hasNext()) {
                    try {
                        SnmpPDU snmpPDU = pduIterator.next();
                        getSnmpSessioin().send(snmpPDU);
                        SbiContext.getLogger()
                                .info("[Resquest]IP:" + snmpPDU.getRemoteHost() + " ReqId:" + snmpPDU.getReqid());
                        Thread.sleep(WAIT_TIME);
                        if (!flag) {
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
        }
        // Waits the full timeout even if replies arrived sooner; the session is then closed and
        // nulled, so the next request opens a fresh one.
        SysUtils.sleepNotException(BroadcastIpUtil.getSendTimeOut());
        closeSnmpSession();
    }

    /**
     * Keyed by SnmpType.getId rather than by the request map key, so two types sharing an id leave
     * only the later one's PDUs; a type that throws is skipped.
     */
    private Map<Integer, List<SnmpPDU>> getPDUMap(Map<Integer, SnmpType> reqObj) {
        pduMap = new HashMap<Integer, List<SnmpPDU>>();
        List<String> ipList = getIPList();
        Iterator<Entry<Integer, SnmpType>> iter = reqObj.entrySet().iterator();
        while (iter.hasNext() && flag) {
            try {
                Entry<Integer, SnmpType> entry = iter.next();
                SnmpType value = entry.getValue();
                List<SnmpPDU> pduList = getPDUList(ipList, value);
                pduMap.put(value.getId(), pduList);
            } catch (Exception e) {
            }
        }
        return pduMap;
    }

    /**
     * 去掉相同的元素
     */
    public void removeDuplicate(List arlList) {
        // Rebuilds through a HashSet, so the original order of the list is lost.
        HashSet h = new HashSet(arlList);
        arlList.clear();
        arlList.addAll(h);
    }

    private List<String> getIPList() {
        String broadcastIp = BroadcastIpUtil.getBroadcastIpString();
        if (null != broadcastIp) {
            String delimiter = "";
            if (-1 != broadcastIp.indexOf(";")) {
                delimiter = ";";
            } else if (-1 != broadcastIp.indexOf(",")) {
                delimiter = ",";
            } else {
                delimiter = " ";
            }
            return SysUtils.newArrayList(StringUtils.tokenizeToStringArray(broadcastIp, delimiter));
        }
        List<String> bcList = IPAddressUtil.getAllBroadcastIpAddress();
        removeDuplicate(bcList);
        return bcList;
    }

    /**
     * 获取PDU列表,每个IP地址对应一个PDU
     * 
     * @param ipList
     * @param type
     */
    private List<SnmpPDU> getPDUList(List<String> ipList, SnmpType type) {
        List<SnmpPDU> pduList = new ArrayList<SnmpPDU>();
        Iterator<String> iter = ipList.iterator();
        while (iter.hasNext()) {
            String bcAddr = iter.next();
            SnmpPDU pdu = getSnmpPDU(bcAddr, type);
            // Every PDU for a type carries that type's id, which is how the callback's reqId maps
            // a reply back to its SnmpType.
            pdu.setReqid(type.getId());
            pduList.add(pdu);
        }
        return pduList;
    }

    /**
     * 获取SNMP会话
     */
    public SnmpSession getSnmpSessioin() {
        if (session == null) {
            session = new SnmpSession(getSnmpAPI());
            session.setTimeout(3);
            session.addSnmpClient(this);
            // Replies are delivered on a separate callback thread, which is why request can sleep
            // while callbacks still run.
            session.setCallbackthread(true);
        }
        return session;
    }

    /**
     * 关闭session
     */
    public void closeSnmpSession() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    /**
     * Only SNMPv3 replies are checked, by their authentication-failure flag; other versions are
     * accepted and the community is not compared.
     */
    public boolean authenticate(SnmpPDU pdu, String community) {
        if (pdu.getVersion() == 3) {
            return !((Snmp3Message) pdu.getMsg()).isAuthenticationFailed();
        }
        return true;
    }

    private SnmpAPI getSnmpAPI() {

        if (snmpAPI == null) {
            snmpAPI = new SnmpAPI();
        }
        return snmpAPI;
    }

    private SnmpPDU getSnmpPDU(String bcastAddress, SnmpType type) {
        SnmpPDU pdu = new SnmpPDU();
        UDPProtocolOptions udpPO = new UDPProtocolOptions();
        udpPO.setRemoteHost(bcastAddress);
        udpPO.setRemotePort(type.getPort());
        pdu.setProtocolOptions(udpPO);

        // 支持以逗号分隔的多个OID同时存在
        // 通过OID是否存在，识别在线/不在线的卡
        String[] oids = type.getOid().split(",");
        for (String oid : oids) {
            pdu.addNull(new SnmpOID(oid));
        }

        pdu.setCommunity(type.getCommunity());
        pdu.setVersion(type.getSnmpVersion());
        pdu.setCommand((byte) (0xa0));
        return pdu;
    }

    public void setFlag(boolean bool) {
        flag = bool;
    }
}
