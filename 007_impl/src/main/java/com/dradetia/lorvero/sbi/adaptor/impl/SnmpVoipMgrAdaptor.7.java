package com.dradetia.lorvero.sbi.adaptor.impl;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuMgConfigurationReport;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPingTestResult;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Reads ONU media gateway configuration, NGN user port status and ping test results over SNMP.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

    /**
     * Asks the device for the MG configuration of a single ONU by writing a request frame to
     * ftthMgReportConfig and parsing the frame returned by the set. It returns one report per
     * entry in the reply.
     */
    public List<OnuMgConfigurationReport> getOnuMgConfigurationReports(EqNaming ne, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
        // The slot is converted to NE numbering because the device reads it from the request.
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
        int onuNo = onuParam.getAuthNo();
        int ponPortNo = onuParam.getPonPortNo();
        List<Byte> bytes = new ArrayList<>();
        // Request frame: a 32-byte zeroed header, a 4-byte item count of 1, then the 2-byte slot,
        // PON and ONU numbers and 14 zero bytes. That is 32 + 4 + 6 + 14 = 56 bytes.
        ByteUtil.addAll(bytes, new byte[32]);
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(1, 4));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(ponPortNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        ByteUtil.addAll(bytes, new byte[14]);
        byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));

        SnmpVarBind[] singleValue = operator.setSingleValue(
                SbiUtils.getMeMibOid(me, "ftthMgReportConfig"),
                new SnmpString(bs), new int[0]);

        List<OnuMgConfigurationReport> list = new ArrayList<>();
        // With no reply the list comes back empty, not null.
        if (singleValue != null) {
            // Only the first varbind of the reply is read.
            SnmpVarBind snmpVarBind = singleValue[0];
            byte[] resultBytes = snmpVarBind.getVariable().toBytes();

            // All offsets below apply to the decompressed bytes, not to the raw varbind value.
            byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
            // The reply reuses the request layout: a 32-byte header, then the 4-byte entry count
            // at offsets 32 to 35.
            int cursor = 32;

            int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
            cursor += 4;
            // A count of zero returns the empty list before any entry is parsed.
            if (objItem == 0) {
                return list;
            }


            // The cursor is never reset, so entries sit back to back. Each entry is 295 bytes: 20
            // (index and padding), 68 (ids and EID), 24 (six addresses), 24 (twelve VLAN words), 1
            // (ipMode), 24 (four addresses and two skips), 128 (PPPoE name and password) and 6
            // (keep-alive words). Entry two therefore starts at 36 + 295 = 331.
            for (int i = 0; i < objItem; i++) {
                OnuMgConfigurationReport report = new OnuMgConfigurationReport();
                // The six index bytes and the 14 padding bytes are skipped. Slot, PON and ONU
                // numbers come from onuParam, so the slot stays in EMS numbering and is never
                // converted back.
                cursor += 2;
                report.setSlotNo(onuParam.getSlotNo());
                cursor += 2;
                report.setPonNo(onuParam.getPonPortNo());
                cursor += 2;
                report.setOnuNo(onuParam.getAuthNo());
                cursor += 14;

                int mgid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setMgId(mgid);

                int protocolType = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setProtocolType(protocolType);


                byte[] eidBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String eid = ByteUtil.getStringByBytes(eidBs);
                report.setEid(eid);

                byte[] firMgcIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String firMgcIP = IpUtils.numericToTextFormat(firMgcIPBs);
                report.setFirstMgcIp(firMgcIP);

                byte[] secMgcIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String secMgcIP = IpUtils.numericToTextFormat(secMgcIPBs);
                report.setSecondMgcIp(secMgcIP);

                byte[] firSipServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String firSipServer = IpUtils.numericToTextFormat(firSipServerBs);
                report.setFirstSipServer(firSipServer);

                byte[] secSipServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String secSipServer = IpUtils.numericToTextFormat(secSipServerBs);
                report.setSecondSipServer(secSipServer);

                byte[] firSipProxyServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String firSipProxyServer = IpUtils.numericToTextFormat(firSipProxyServerBs);
                report.setFirstSipProxyServer(firSipProxyServer);

                byte[] secSipProxyServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String secSipProxyServer = IpUtils.numericToTextFormat(secSipProxyServerBs);
                report.setSecondSipProxyServer(secSipProxyServer);

                int signalSvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalSvlanTpid(signalSvlanTpid);

                int signalSvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalSvlanId(signalSvlanId);

                int svlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSvlanCos(svlanCos);

                int signalCvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalCvlanTpid(signalCvlanTpid);

                int signalCvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalCvlanId(signalCvlanId);

                int cvlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setCvlanCos(cvlanCos);

                int rtpSvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpSvlanTpid(rtpSvlanTpid);

                int rtpSvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpSvlanId(rtpSvlanId);

                int rtpSvlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpSvlanCos(rtpSvlanCos);

                int rtpCvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpCvlanTpid(rtpCvlanTpid);

                int rtpCvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpCvlanId(rtpCvlanId);

                int rtpCvlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpCvlanCos(rtpCvlanCos);

                // This is the only one-byte field in the entry, so every field after it starts at
                // an odd offset within the entry.
                int ipMode = ByteUtil.getIntByBytes(unBytes, cursor, 1);
                cursor += 1;
                report.setIpMode(ipMode);

                byte[] signalIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String signalIP = IpUtils.numericToTextFormat(signalIPBs);
                report.setSignalIp(signalIP);

                // Four bytes between the signal IP and the signal gateway are skipped unread. The
                // skip must stay; without it every later field in the entry, and every later
                // entry, is read four bytes off.
                cursor += 4;
                byte[] signalGatewayBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String signalGateway = IpUtils.numericToTextFormat(signalGatewayBs);
                report.setSignalGateway(signalGateway);

                byte[] rtpIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String rtpIP = IpUtils.numericToTextFormat(rtpIPBs);
                report.setRtpIp(rtpIP);

                // Four more bytes are skipped between the RTP IP and the RTP gateway. Removing
                // this shifts every later field, as with the signal gateway above.
                cursor += 4;
                byte[] rtpGatewayBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String rtpGateway = IpUtils.numericToTextFormat(rtpGatewayBs);
                report.setRtpGateway(rtpGateway);


                byte[] pppoeNameBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String pppoeName = ByteUtil.getStringByBytes(pppoeNameBs);
                report.setPppoeName(pppoeName);

                byte[] pppoePasswordBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String pppoePassword = ByteUtil.getStringByBytes(pppoePasswordBs);
                report.setPppoePassword(pppoePassword);

                int keepAlive = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setKeepAlive(keepAlive);

                int aliveInterval = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setAliveInterval(aliveInterval);

                int aliveTimes = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setAliveTimes(aliveTimes);

                list.add(report);
            }
        }

        return list;
    }

    /**
     * Queries the status of several NGN user ports in one set on ftthNGNUserPortStatus. The
     * request carries one 8-byte slot/PON/ONU/port entry per element of the list. The input
     * objects are used only to build the request; new status objects are returned.
     */
    public List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(
            EqNaming ne,
            List<OnuNgnUserPortStatus> onuNgnUserPortStatusList) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();

        List<Byte> bytes = new ArrayList<>();
        ByteUtil.addAll(bytes, new byte[32]);
        // The item count must equal the number of 8-byte port entries that follow, so it is taken
        // from the list size.
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatusList.size(), 4));


        for (OnuNgnUserPortStatus onuNgnUserPortStatus : onuNgnUserPortStatusList) {

            int slotNo = onuNgnUserPortStatus.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);

            // Slot No
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
            // PON No
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatus.getPonNo(), 2));
            // ONU No
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatus.getOnuNo(), 2));
            // Port No.
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatus.getPortNo(), 2));
        }

        // The 12 zero bytes are appended once, after all port entries. For 3 ports the request is
        // 32 + 4 + 3 * 8 + 12 = 72 bytes. An empty list still sends a count of 0 in 48 bytes.
        ByteUtil.addAll(bytes, new byte[12]);

        byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));

        // This call uses setSingleValue_NoIndex, while the MG report call uses setSingleValue.
        SnmpVarBind[] singleValue = operator.setSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftthNGNUserPortStatus"),
                new SnmpString(bs), new int[0]);

        List<OnuNgnUserPortStatus> list = new ArrayList<>();
        if (singleValue != null) {
            SnmpVarBind snmpVarBind = singleValue[0];
            byte[] resultBytes = snmpVarBind.getVariable().toBytes();

            byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
            int cursor = 32;

            int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
            cursor += 4;

            if (objItem == 0) {
                return list;
            }

            // Each entry is 240 bytes: 8 bytes of index, 12 skipped, then 220 bytes of fields.
            // Unlike the MG report, the index is read from the reply, so each status carries the
            // port the device answered for.
            for (int i = 0; i < objItem; i++) {
                OnuNgnUserPortStatus status = new OnuNgnUserPortStatus();

                int sn = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                // The device reports NE slot numbers; they are converted back to EMS numbering to
                // match what callers passed in.
                status.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, sn));

                int ponNo = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setPonNo(ponNo);

                int authNo = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setOnuNo(authNo);

                int portNo = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setPortNo(portNo);

                cursor += 12;
                int portStatus = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setPortStatus(portStatus);

                byte[] terminationIdBs = ByteUtil.getSubBytes(unBytes, cursor, 20);
                cursor += 20;
                String terminationId = ByteUtil.getStringByBytes(terminationIdBs);
                status.setTerminationId(terminationId);

                byte[] rtpNameBs = ByteUtil.getSubBytes(unBytes, cursor, 16);
                cursor += 16;
                String rtpName = ByteUtil.getStringByBytes(rtpNameBs);
                status.setRtpName(rtpName);

                int rtpPort = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setRtpPort(rtpPort);

                int iadPortServiceState = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setIadPortServiceState(iadPortServiceState);

                int iadPortCodecMode = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setIadPortCodecMode(iadPortCodecMode);

                int echoCancel = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setEchoCancel(echoCancel);

                int reversedPolarity = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setReversedPolarity(reversedPolarity);

                int rxGain = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setRxGain(rxGain);

                int txGain = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setTxGain(txGain);

                byte[] pnBs = ByteUtil.getSubBytes(unBytes, cursor, 32);
                cursor += 32;
                String pn = ByteUtil.getStringByBytes(pnBs);
                status.setPN(pn);

                byte[] sipuserNameBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String sipuserName = ByteUtil.getStringByBytes(sipuserNameBs);
                status.setSipuserName(sipuserName);

                byte[] sipuserPwdBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String sipuserPwd = ByteUtil.getStringByBytes(sipuserPwdBs);
                status.setSipuserPwd(sipuserPwd);

                list.add(status);
            }
        }

        return list;
    }

    /**
     * Writes a ping query for a single ONU and task to ftthPingQuery and builds the result from
     * the first entry of the reply. Returns null when the set yields nothing or the reply holds no
     * entries.
     */
    public OnuPingTestResult getPingTestResult(EqNaming ne, OnuParam onuParam, int taskId) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
        int onuNo = onuParam.getAuthNo();
        int ponPortNo = onuParam.getPonPortNo();
        List<Byte> bytes = new ArrayList<>();
        ByteUtil.addAll(bytes, new byte[32]);
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(1, 4));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(ponPortNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        ByteUtil.addAll(bytes, new byte[14]);
        // The task id follows the same 56-byte single-ONU frame used for the MG report, giving 58
        // bytes in all.
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(taskId, 2));
        byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));

        SnmpVarBind[] singleValue = operator.setSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftthPingQuery"),
                new SnmpString(bs), new int[0]);

        OnuPingTestResult onuPingTestResult = new OnuPingTestResult();
        if (singleValue != null) {
            SnmpVarBind snmpVarBind = singleValue[0];
            byte[] resultBytes = snmpVarBind.getVariable().toBytes();

            byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
            int cursor = 32;

            int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
            cursor += 4;

            if (objItem == 0) {
                // A reply with no entries gives null, as does no reply at all, never an empty
                // result object.
                return null;
            }

            // Only the first entry is read; the result describes a single ONU
            for (int i = 0; i < objItem; i++) {
                // As in the MG report, the index and padding are skipped and the ONU identity
                // comes from onuParam.
                cursor += 2;
                onuPingTestResult.setSlotNo(onuParam.getSlotNo());
                cursor += 2;
                onuPingTestResult.setPonNo(onuParam.getPonPortNo());
                cursor += 2;
                onuPingTestResult.setOnuNo(onuParam.getAuthNo());
                cursor += 14;

                // The task id is read here as a 4-byte field.
                int tId = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setTaskId(tId);

                int taskStatus = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                onuPingTestResult.setTaskStatus(taskStatus);

                byte[] destIpBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String destIp = IpUtils.numericToTextFormat(destIpBs);
                onuPingTestResult.setDestIp(destIp);

                byte[] destDnsBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String destDns = IpUtils.numericToTextFormat(destDnsBs);
                onuPingTestResult.setDestDns(destDns);

                int txPkts = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setTxPkts(txPkts);

                int rxPkts = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setRxPkts(rxPkts);

                int dropPkts = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setDropPkts(dropPkts);

                int maxDelayTime = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setMaxDelayTime(maxDelayTime);

                int minDelayTime = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setMinDelayTime(minDelayTime);

                int averageDelayTime = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setAverageDelayTime(averageDelayTime);

                int lost = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setLost(lost);

                // 32 bytes are skipped before the host count. The count sits 94 bytes into the
                // entry, and a 4-byte address for each host follows it.
                cursor += 32;
                int hostItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;

                // With no hosts the result is returned without calling setHostIps.
                if (hostItem == 0) {
                    return onuPingTestResult;
                }

                List<String> hostIpList = new ArrayList<>();
                for (int j = 0; j < hostItem; j++) {
                    byte[] hostIpBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                    cursor += 4;
                    String hostIp = IpUtils.numericToTextFormat(hostIpBs);
                    hostIpList.add(hostIp);
                }
                onuPingTestResult.setHostIps(hostIpList);

                return onuPingTestResult;
            }
        }

        return null;
    }
}
