/*
 * Translates MAC table requests into SNMP gets and sets on an OLT's private MIB objects, each
 * found by name through SbiUtils.getMeMibOid for the managed element. Every method gets its
 * SnmpOperator from SbiBeanFactory and its ManagedElement from the shared
 * SbiContext.managedElements map. Where slots are involved, it converts the EMS slot number to the
 * device's numbering and adds slot, auth number and port to the OID. It then parses the returned
 * octet string at fixed byte offsets into framework beans. Writes pack counts and values into byte
 * arrays the same way, and nothing is kept between calls.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sbi.adaptor.MacMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnmpMacMgrAdaptor implements MacMgrAdaptor {

    /**
     * Makes one timed read per card and returns one flat list for all cards, so an empty card list
     * gives an empty list. Each card's reply is decompressed, then read as a 3-byte header
     * followed by 8-byte records: a 6-byte MAC and a 2-byte VLAN. The mid value is the record's
     * 1-based position within its card, so numbering starts again at 1 for each card.
     */
    @Override
    public List<MacLearningInfo> getMacLearningTable(EqNaming ne, List<EqNaming> cards) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        ManagedElement me = SbiContext.managedElements.get(ne);

        List<MacLearningInfo> macLearningInfos = new ArrayList<MacLearningInfo>();

        for (EqNaming card : cards) {
            int slotNo = card.getInstance();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            // After conversion, device slots 6 and 9 are indexed as 29 and 30 in this table.
            // macLocationFind treats the same two raw slot numbers as special.
            if (slotNo == 6) {
                slotNo = 29;
            }
            if (slotNo == 9) {
                slotNo = 30;
            }

            // Only this read passes a timeout argument (20). Every other read in this class uses
            // the plain getSingleValue.
            SnmpVarBind snmpVarBind = operator.getSingleValueWithTimeOut(SbiUtils.getMeMibOid(me,
                    "ftthGSWCMacAddrInfo") + "." + slotNo, 20);

            byte[] contents = snmpVarBind.getVariable().toBytes();
            contents = SbiUtils.getUnCompressBytes(contents);

            // Byte 0 is not used and the record count is in bytes 1–2. Cutting off the first 3
            // bytes puts the first record at offset 0. For example, a count of 2 leaves a 16-byte
            // body.
            int number = ByteUtil.getIntByBytes(contents, 1, 2);
            contents = ByteUtil.getSubBytes(contents, 3, contents.length - 3);

            for (int i = 0; i < number; i++) {
                MacLearningInfo macLearningInfo = new MacLearningInfo();
                macLearningInfo.setMid(i + 1);
                macLearningInfo.setSlotNo(card);

                String macAddress = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(contents, 0, 6));
                macLearningInfo.setMacAddress(macAddress);

                int vlanId = ByteUtil.getIntByBytes(contents, 6, 2);
                macLearningInfo.setVlanId(vlanId);

                macLearningInfos.add(macLearningInfo);

                // Each record is removed once read, so every pass reads the MAC at offset 0 and
                // the VLAN at offset 6.
                contents = ByteUtil.getSubBytes(contents, 8, contents.length - 8);
            }
        }

        return macLearningInfos;
    }


    /**
     * Makes one read per ONU port, indexed slot.authNo.portNo, and builds one result per port that
     * answers with at least 9 bytes. Ports with shorter or null replies are skipped and get no
     * entry at all. The count is in bytes 7–8 and the MACs follow packed 6 bytes apiece from
     * offset 9. For example, the third MAC (i=2) starts at 9 + 12 = 21.
     */
    @Override
    public List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming ne,
            List<OnuPortParam> onuPortParams) {
        List<ONUPortMacLearningInfo> onuPortMacLearningInfos = new ArrayList<ONUPortMacLearningInfo>();

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();

        for (OnuPortParam onuPortParam : onuPortParams) {
            int slotNo = onuPortParam.getOnuParam().getOltPonPort().getParent().getInstance();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onuPortParam.getOnuParam().getAuthNo();
            int onuPortNo = onuPortParam.getOnuPortNaming().getInstance();

            SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils
                    .getMeMibOid(me, "ftth1UonuPortMacAddr")
                    + "." + slotNo + "." + authNo + "." + onuPortNo);
            byte[] contents = snmpVarBind.getVariable().toBytes();
            if (contents == null || contents.length < 9) {
                continue;
            }

            int number = ByteUtil.getIntByBytes(contents, 7, 2);

            ONUPortMacLearningInfo onuPortMacLearningInfo = new ONUPortMacLearningInfo();
            onuPortMacLearningInfos.add(onuPortMacLearningInfo);
            onuPortMacLearningInfo.setOnuPortNaming(onuPortParam.getOnuPortNaming());
            List<String> macs = new ArrayList<String>();
            onuPortMacLearningInfo.setMacs(macs);
            for (int i = 0; i < number; i++) {
                String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(contents, 9 + 6 * i, 6));
                macs.add(mac);
            }
        }
        return onuPortMacLearningInfos;
    }


    /**
     * Reads the same per-port MAC object as getOnuPortMacLearningTable, but only returns the
     * requested MACs that were found, each mapped to the port naming where it was seen. If the
     * same MAC shows up on a later port, that port replaces the earlier one in the map.
     */
    @Override
    public Map<String, EqNaming> searchMacInOnuPort(EqNaming olt, List<String> macAddrs,
            List<OnuPortParam> onuPortParams) {

        Map<String, EqNaming> macLocation = new HashMap<String, EqNaming>();

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = SbiContext.managedElements.get(olt).getNeType();

        for (OnuPortParam onuPortParam : onuPortParams) {

            // Stops early once every requested MAC has a location. This depends on the map size
            // reaching the request size, so duplicates in macAddrs keep the scan going over all
            // ports.
            if (macLocation.size() == macAddrs.size()) {
                // 都查到了
                break;
            }

            int slotNo = onuPortParam.getOnuParam().getOltPonPort().getParent().getInstance();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onuPortParam.getOnuParam().getAuthNo();
            int onuPortNo = onuPortParam.getOnuPortNaming().getInstance();

            SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils
                    .getMeMibOid(me, "ftth1UonuPortMacAddr")
                    + "." + slotNo + "." + authNo + "." + onuPortNo);
            byte[] contents = snmpVarBind.getVariable().toBytes();
            if (contents == null || contents.length < 9) {
                continue;
            }

            int number = ByteUtil.getIntByBytes(contents, 7, 2);
            for (int i = 0; i < number; i++) {
                // MACs are formatted with the false flag and then lowercased. A MAC is matched
                // only if macAddrs holds it in exactly that lowercase form.
                String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(contents, 9 + 6 * i, 6), false);
                mac = mac.toLowerCase();
                if (macAddrs.contains(mac)) {
                    macLocation.put(mac, onuPortParam.getOnuPortNaming());
                }
            }
        }

        return macLocation;
    }


    /**
     * Makes one read per ONU, indexed slot.authNo. The entry count is in bytes 6–7, followed by
     * 2-byte pairs, with the port number in the first byte and the limit in the second. For
     * example, entry i=1 has its port in byte 10 and its limit in byte 11.
     */
    @Override
    public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming ne, List<OnuParam> onuParams) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();

        List<ONUPortMacLearningLimit> onuPortMacLearningLimits = new ArrayList<ONUPortMacLearningLimit>();

        for (OnuParam onuParam : onuParams) {
            int slotNo = onuParam.getOltPonPort().getParent().getInstance();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onuParam.getAuthNo();

            SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils
                    .getMeMibOid(me, "ftthMiniPortMacLimit")
                    + "." + slotNo + "." + authNo);

            byte[] contents = snmpVarBind.getVariable().toBytes();

            int number = ByteUtil.getIntByBytes(contents, 6, 2);

            DeviceType onuType = onuParam.getDeviveType();
            int maxPortNo = onuType.getEthernetPortCount();

            for (int i = 0; i < number; i++) {
                ONUPortMacLearningLimit onuPortMacLearningLimit = new ONUPortMacLearningLimit();

                int portNo = ByteUtil.getIntByBytes(contents, 8 + 2 * i, 1);

                EqNaming onuPortNaming = EqNamingFactory.createPortNaming(onuParam.getOnuNaming(), 1, portNo);

                onuPortMacLearningLimit.setOnuPortNaming(onuPortNaming);

                int limit = ByteUtil.getIntByBytes(contents, 9 + 2 * i, 1);

                onuPortMacLearningLimit.setLimitNum(limit);

                // Ports above the Ethernet port count of the ONU's device type are logged at info
                // level and left out of the result. Ports within range are kept.
                if (portNo > maxPortNo) {
                    // 端口号超出范围,记录日志并跳过
                    SbiContext.getLogger().info(
                            "onu port mac addr limit error," + "portNo is over range,Port=" + portNo + ",type="
                                    + onuType);
                } else {
                    onuPortMacLearningLimits.add(onuPortMacLearningLimit);
                }
            }
        }
        return onuPortMacLearningLimits;
    }


    /**
     * Sends one SNMP set per map entry, indexed slot.authNo, with a value built as follows: slot
     * (1 byte), authNo (1 byte), a 2-byte entry count, then one port byte and one limit byte per
     * entry. For example, two limits give 4 + 2×2 = 8 bytes. An empty list is still sent, with a
     * count of 0.
     */
    @Override
    public void setONUPortMacLearningLimits(EqNaming ne, Map<OnuParam, List<ONUPortMacLearningLimit>> onuPortMacLearningLimits) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();

        for (Map.Entry<OnuParam, List<ONUPortMacLearningLimit>> entry : onuPortMacLearningLimits
                .entrySet()) {
            OnuParam onuParam = entry.getKey();
            List<ONUPortMacLearningLimit> values = entry.getValue();

            byte[] contents = new byte[0];

            int slotNo = onuParam.getOltPonPort().getParent().getInstance();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onuParam.getAuthNo();

            contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(slotNo, 1));
            contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(authNo, 1));

            contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(values.size(), 2));

            for (ONUPortMacLearningLimit onuPortMacLearningLimit : values) {
                // The port number and the limit are each cut to a single byte, so values above 255
                // do not fit this layout.
                contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(onuPortMacLearningLimit
                        .getOnuPortNaming().getInstance(), 1));

                contents = ByteUtil.appendBytes(contents,
                        ByteUtil.getBytesByInt(onuPortMacLearningLimit.getLimitNum(), 1));
            }

            operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniPortMacLimit") + "." + slotNo
                    + "." + authNo, new SnmpString(contents));

        }
    }


    /**
     * Reads the scalar instance .0 and parses the variable's string form as an integer. A value
     * that is not numeric makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public FDBAgingTime getFDBAgingTime(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpVarBind snmVarBind = operator.getSingleValue(SbiUtils
                .getMeMibOid(me, "ftthGSWCFdbAgingTime")
                + ".0");
        int agingTime = Integer.valueOf(snmVarBind.getVariable().getVarObject().toString());

        FDBAgingTime fDBAgingTime = new FDBAgingTime();

        fDBAgingTime.setNe(ne);
        fDBAgingTime.setAgingTime(agingTime);

        return fDBAgingTime;
    }


    /**
     * Writes the aging time as an SnmpInt to the same scalar instance .0 that getFDBAgingTime
     * reads.
     */
    @Override
    public void setFDBAgingTime(EqNaming ne, FDBAgingTime fdbAgingTime) {
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCFdbAgingTime") + ".0", new SnmpInt(
                fdbAgingTime.getAgingTime()));
    }

    /**
     * Sends all requested MACs in one SNMP set and builds the located entries from the varbinds
     * that come back. Returns null instead of a list when the result code from the last varbind
     * parsed is not 1, and also when no varbinds come back.
     */
    @Override
    public List<MacLocationFind> macLocationFind(EqNaming target, List<MacLocationFind> data) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(target);
        ManagedElement me = SbiContext.managedElements.get(target);
        DeviceType type = me.getNeType();

        int length = data.size();

        // Request layout: 32 leading zero bytes, a 2-byte MAC count at offset 32, the 6-byte MACs
        // from offset 34, and 32 trailing zero bytes. For example, 3 MACs give 34 + 18 + 32 = 84
        // bytes, with the MACs at offsets 34, 40 and 46.
        byte[] autoBytes = new byte[34 + length * 6 + 32];
        ByteUtil.copyBytes(autoBytes, 32, ByteUtil.getBytesByInt(length, 2));
        int index = 34;
        for (int i = 0; i < length; i++) {
            MacLocationFind property = data.get(i);
            String mac = property.getMacAddress();
            byte[] macBytes = ByteUtil.getBytesByMac(mac);
            ByteUtil.copyBytes(autoBytes, index, macBytes);
            index += 6;
        }

        int rs = 0;
        List<MacLocationFind> newData = new ArrayList<MacLocationFind>();
        SnmpVarBind[] values = operator.setSingleValue(SbiUtils.getMeMibOid(me,
                "ftth_get_original_location_of_mac") + ".0", new SnmpString(autoBytes));

        for (SnmpVarBind snmpVarBind : values) {
            // 使用自定义mib,返回的是字节数组
            byte[] contents = snmpVarBind.getVariable().toBytes();

            int indexOf = 0;
            // The 4-byte result code is read before the length check, so a short reply still sets
            // rs even though its records are skipped.
            rs = ByteUtil.getIntByBytes(contents, indexOf, 4);

            if (contents.length < 130) {
                continue;
            }

            int conut;
            // The reply header is the 4-byte code plus 32 skipped bytes, so the count is at offset
            // 36 and the first record starts at 38.
            indexOf += 4;
            // 跳过32字节
            indexOf += 32;
            conut = ByteUtil.getIntByBytes(contents, indexOf, 2);
            indexOf += 2;

            for (int j = 0; j < conut; j++) {
                MacLocationFind property = new MacLocationFind();

                String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(contents, indexOf, 6));
                // Each record is 46 bytes: the MAC in its first 6 bytes, then slot, ONU, port and
                // VLAN as 2-byte fields at record offsets 38, 40, 42 and 44. For example, a record
                // starting at 38 has its slot at 76 and its VLAN at 82, and the next record begins
                // at 84.
                indexOf += 32;
                indexOf += 6;
                int slotNo = ByteUtil.getIntByBytes(contents, indexOf, 2);
                indexOf += 2;
                int onuNo = ByteUtil.getIntByBytes(contents, indexOf, 2);
                indexOf += 2;
                int portNo = ByteUtil.getIntByBytes(contents, indexOf, 2);
                indexOf += 2;
                int vlanId = ByteUtil.getIntByBytes(contents, indexOf, 2);
                indexOf += 2;

                property.setOltNaming(target);
                property.setMacAddress(mac);
                // Raw slots 6 and 9 are reported as they are, with the ONU field used as the PON
                // number and the ONU number set to 0. Other slots are converted back to EMS
                // numbering, and their PON is derived from the ONU number, which depends on
                // whether the NE version supports 64 ONUs per PON.
                if (slotNo != 6 && slotNo != 9) {
                    property.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, slotNo));
                    property.setPonNo(DeviceUtil.convertPonForEmsByAuthNo(type, onuNo,
                            DeviceModeUtils.isPonSupport64Onus(me.getNeVersion())));
                    property.setOnuNo(onuNo);
                } else {
                    property.setSlotNo(slotNo);
                    property.setPonNo(onuNo);
                    property.setOnuNo(0);
                }
                property.setPortNo(portNo);
                property.setVlanId(vlanId);
                newData.add(property);
            }
        }
        if (rs != 1) {
            newData = null;
        }
        return newData;
    }

}
