/*
 * Translates the IGMP configuration and status objects of one network element to and from the
 * packed binary values its SNMP agent exposes. Every method looks up the element's ManagedElement
 * in SbiContext and its SnmpOperator through SbiBeanFactory, and builds MIB OIDs by name with
 * SbiUtils.getMeMibOid. It then either parses a byte buffer at fixed offsets into objects, or
 * packs objects into a buffer and writes it. Large tables go through the operator's multi-package
 * or until-null calls and are compressed on write and decompressed on read; small settings are
 * single SnmpString values. Several methods convert slot numbers between EMS and device numbering
 * with DeviceUtil, and two status queries are SETs whose response carries the result.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.IgmpAuthType;
import com.dradetia.lorvero.framework.bo.cm.enums.IgmpMode;
import com.dradetia.lorvero.framework.bo.cm.enums.IgmpProtocolType;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuth;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascade;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascadePortGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpForceLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGlobalProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupOnuPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLog;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogAutoUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogFtpUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogTimeParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineOnuPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineUpLinkPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeaveCapability;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPrejoin;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPreviewParameter;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberAction;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberActionState;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.framework.util.ZLibUtils;
import com.dradetia.lorvero.sbi.adaptor.IgmpMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Holds no fields, so every call fetches the element's context and operator again; concurrent
 * calls share nothing held in this object.
 */
public class SnmpIgmpMgrAdaptor implements IgmpMgrAdaptor {

    /**
     * Reads all authorization profiles from the multi-package table. Layout: a 2-byte profile
     * count, then for each profile a 20-byte name, a 1-byte entry count and 5 bytes per entry (a
     * 4-byte IPv4 group address, then a 1-byte auth type). Every IgmpAuth also carries its
     * profile's name.
     */
    @Override
    public List<IgmpAuthProfile> getIgmpAuthProfiles(EqNaming ne) {
        List<IgmpAuthProfile> profiles = new ArrayList<>();
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

        // 获取所有的数据
        byte[] authBytes = operator.getMultiPackageBytes(
                SbiUtils.getMeMibOid(me, "igmpPackageIndex"),
                SbiUtils.getMeMibOid(me,"igmpAuthProfile"),
                true);
        // The output of this pass is decompressed again on the next line, and only that second
        // output is parsed.
        byte[] uncompressBytes1 = SbiUtils.getUnCompressBytes(authBytes); // 进行zlib解压
        byte[] uncompressBytes = SbiUtils.getUnCompressBytes(uncompressBytes1);
        // 开始解析数据
        int authSize = ByteUtil.getIntByBytes(uncompressBytes, 0, 2);
        // currentIndex marks the start of the current profile record; the first record begins
        // right after the 2-byte count.
        int currentIndex = 2;
        for(int i=0; i<authSize; i++) {
            String profileName = ByteUtil.getStringByBytes(
                    ByteUtil.getSubBytes(uncompressBytes, currentIndex, 20)); 
            List<IgmpAuth> auths = new ArrayList<>();
            // The entry count is a single byte, so one profile holds 0 to 255 entries.
            int groupSize = ByteUtil.getIntByBytes(uncompressBytes, currentIndex+20, 1);
            for(int j=0; j<groupSize; j++) {
                // Entry j starts at currentIndex+21+j*5, because the 20 name bytes and the 1 count
                // byte come before the first entry.
                String ip = IpUtils.numericToTextFormat(
                        ByteUtil.getSubBytes(uncompressBytes, currentIndex+21+j*5, 4));
                int authInt = ByteUtil.getIntByBytes(uncompressBytes, currentIndex+25+j*5, 1);
                IgmpAuth auth = new IgmpAuth();
                auth.setIp(ip);
                auth.setChannelAuthType((IgmpAuthType) 
                        SysUtils.getEnumByInt(IgmpAuthType.class, authInt));
                auth.setProfileName(profileName);
                auths.add(auth);
            }
            // Skip past this profile: 21 header bytes plus 5 per entry. Example: a profile at
            // offset 2 with 3 entries spans 36 bytes, so the next profile starts at 38.
            currentIndex = currentIndex + 21 + groupSize*5;
            IgmpAuthProfile profile = new IgmpAuthProfile();
            profile.setNe(ne);
            profile.setProfileName(profileName);
            profile.setAuths(auths);
            profiles.add(profile);
        }
        return profiles;
    }

    /**
     * Sends the whole profile list as one compressed multi-package write, in the layout
     * getIgmpAuthProfiles parses: a 2-byte count, then per profile a 20-byte name, a 1-byte entry
     * count and 5 bytes per entry.
     */
    @Override
    public void configIgmpAuthProfiles(EqNaming ne, List<IgmpAuthProfile> profiles) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        // 首先将对象转换为二进制数组
        List<Byte> byteList = new ArrayList<Byte>();
        // 集合profile个数
        int profileSize = profiles.size();
        // Record sizes depend on each profile's entry count, so bytes go into a growable list; the
        // profile count comes first as 2 bytes.
        ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(profileSize, 2));
        for(int i=0; i<profileSize; i++) {
            IgmpAuthProfile profile = profiles.get(i);
            List<IgmpAuth> auths = profile.getAuths();
            int authSize = auths.size();
            // The name is padded or cut to exactly 20 bytes, so every profile header stays 21
            // bytes long and the reader's offsets hold.
            ByteUtil.addAll(byteList, ByteUtil.getBytesByString(profile.getProfileName(), 20));
            // The (byte) cast keeps only the low 8 bits of the count. For example, 256 entries
            // would be stored as 0, so each profile must have at most 255 entries.
            ByteUtil.addAll(byteList, new byte[] {(byte) authSize});
            for(int j=0; j<authSize; j++) {
                IgmpAuth auth = auths.get(j);
                // The reader takes 4 bytes per address, so this must give 4 bytes; any other
                // length shifts every later record.
                byte[] ipBytes = IpUtils.getBytesByIp(auth.getIp());
                byte authByte = (byte) auth.getChannelAuthType().getValue();
                ByteUtil.addAll(byteList, ipBytes);
                ByteUtil.addAll(byteList, new byte[] {authByte});
            }
        }
        // Unboxes the list into a primitive array, which is then zlib-compressed and written with
        // the same OID pair the reader uses.
        byte[] dataBytes = ArrayUtils.toPrimitive(byteList.toArray((new Byte[]{})));
        // 获取到最终的数据了，开始使用zlib进行压缩，然后使用SNMP写入
        byte[] zipBs = ZLibUtils.compress(dataBytes);
        // 写入数据内容
        operator.setCompressMultiPackageBytes(zipBs, 
                SbiUtils.getMeMibOid(me, "igmpPackageIndex"),
                SbiUtils.getMeMibOid(me, "igmpAuthProfile"),
                false);
    }

    /**
     * Reads the per-ONU-port IGMP settings through the port-config package index and decompresses
     * the value twice. It parses a 2-byte count, then fixed 32-byte records: slot (1), auth number
     * (1), UNI number (1), control switch (1), profile name (20), leave mode (1), max groups (1)
     * and bandwidth (4). The last 2 bytes of each record are never read.
     */
    @Override
    public List<IgmpFeProperty> getIgmpFePropertys(EqNaming ne) {
        List<IgmpFeProperty> propertys = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        // The device type selects how slot numbers are converted below.
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        byte[] feBytes = operator.getMultiPackageBytes(
                SbiUtils.getMeMibOid(me, "igmpPackageIndex_portConfig"), 
                SbiUtils.getMeMibOid(me, "igmpFeConfig"),
                true);
        byte[] uncompressBytes1 = SbiUtils.getUnCompressBytes(feBytes);
        byte[] uncompressBytes = SbiUtils.getUnCompressBytes(uncompressBytes1);
        int size = ByteUtil.getIntByBytes(uncompressBytes, 0, 2);
        for(int i=0; i<size; i++) {
            // Record i starts at 2+i*32. For i=2, the slot byte is at 66 and the bandwidth is at
            // 92..95.
            int slotNo = ByteUtil.getIntByBytes(uncompressBytes, 2+i*32, 1);
            // Converts device slot numbering to EMS numbering; configIgmpFePropertys applies the
            // reverse mapping before it writes.
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            int authNo = ByteUtil.getIntByBytes(uncompressBytes, 3+i*32, 1);
            int uniNo = ByteUtil.getIntByBytes(uncompressBytes, 4+i*32, 1);
            int controlInt = ByteUtil.getIntByBytes(uncompressBytes, 5+i*32, 1);
            String profileName = ByteUtil.getStringByBytes(
                    ByteUtil.getSubBytes(uncompressBytes, 6 + i*32, 20));
            int leaveInt = ByteUtil.getIntByBytes(uncompressBytes, 26 + i*32, 1);
            int maxGroup = ByteUtil.getIntByBytes(uncompressBytes, 27 + i*32, 1);
            int bandWidth = ByteUtil.getIntByBytes(uncompressBytes, 28 + i*32, 4);
            // 填充字段
            IgmpFeProperty property = new IgmpFeProperty();
            property.setNe(ne);
            property.setSlotNo(slotNo);
            property.setAuthNo(authNo);
            property.setUniNo(uniNo);
            // The control switch byte and the leave mode byte are both mapped to Enable.
            property.setControlSwitch(SysUtils.getEnumByInt(Enable.class, controlInt));
            property.setProfileName(profileName);
            property.setLeaveMode(SysUtils.getEnumByInt(Enable.class, leaveInt));
            property.setMaxGroups(maxGroup);
            property.setBandWidth(bandWidth);
            propertys.add(property);
        }
        return propertys;
    }

    /**
     * Packs the port settings into the 32-byte-record layout that getIgmpFePropertys parses, and
     * sends them compressed through the port-config package index.
     */
    @Override
    public void configIgmpFePropertys(EqNaming ne, List<IgmpFeProperty> propertys) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();

        // 构建二进制数据
        int size = propertys.size();
        // Needs 2 count bytes plus 32 bytes per record; 3 records need 98 bytes. The array starts
        // zeroed, so relative bytes 30..31 of each record stay 0.
        byte[] datas = new byte[2 + size*32];
        ByteUtil.copyBytes(datas, 0, ByteUtil.getBytesByInt(size, 2));
        for(int i=0; i<size; i++) {
            IgmpFeProperty property = propertys.get(i);
            int slotNo = property.getSlotNo();
            // Converts the EMS slot number back to device numbering before storing it as a single
            // byte.
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            // Every single-byte field is stored with a (byte) cast, which keeps only the low 8
            // bits, so the slot, numbers, flags and max groups must fit in 0..255.
            datas[2+i*32] = (byte) slotNo;
            // 授权序号
            datas[3+i*32] = (byte) property.getAuthNo();
            // ONU端口号
            datas[4+i*32] = (byte) property.getUniNo();
            // IGMP代理开关
            datas[5+i*32] = (byte) property.getControlSwitch().getValue();
            // IGMP授权模式配置
            ByteUtil.copyBytes(datas, 6+i*32, ByteUtil.getBytesByString(property.getProfileName(), 20));
            // 快速离开控制
            datas[26+i*32] = (byte) property.getLeaveMode().getValue();
            // 最大可订 & 带宽
            datas[27+ i*32] = (byte) property.getMaxGroups();
            // The bandwidth takes relative bytes 26..29 of the record, the last of the 30 bytes in
            // use.
            ByteUtil.copyBytes(datas, 28 + i*32, ByteUtil.getBytesByInt(property.getBandWidth(), 4));
        }

        // 压缩 & 写入
        byte[] zipBs = ZLibUtils.compress(datas);
        operator.setCompressMultiPackageBytes(zipBs, 
                SbiUtils.getMeMibOid(me, "igmpPackageIndex_portConfig"),
                SbiUtils.getMeMibOid(me, "igmpFeConfig"), false);
    }

    /**
     * Reads three scalars with three separate GETs: VLAN, proxy IP and protocol mode. Each
     * returned value has its first 4 bytes skipped before the fields are read.
     */
    @Override
    public IgmpGlobalProperty getIgmpGlobalProperty(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] vlanBytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpVlan")).getVariable().toBytes();
        byte[] ipBytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpProxyIp")).getVariable().toBytes();
        byte[] modeBytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpMode")).getVariable().toBytes();

        // preSize is the count of leading bytes in each returned buffer that come before the
        // payload.
        int preSize = 4;
        // 开始填充 
        IgmpGlobalProperty property = new IgmpGlobalProperty();
        // The VLAN id is the 2 bytes after one more skipped byte (offsets 5..6). This matches the
        // 3-byte value configIgmpGlobalProperty writes, whose first byte is zero.
        property.setVlanId(ByteUtil.getIntByBytes(vlanBytes, preSize + 1, 2));
        property.setProxyIp(IpUtils.numericToTextFormat(ByteUtil.getSubBytes(ipBytes, preSize + 0, 4)));
        // The mode byte is mapped to IgmpProtocolType through SysUtils.getEnumByInt.
        property.setProtocalType(SysUtils.getEnumByInt(IgmpProtocolType.class, ByteUtil.getIntByBytes(modeBytes, preSize + 0, 1)));
        property.setNeNaming(ne);
        return property;
    }

    /**
     * Writes mode, proxy IP and VLAN as three separate SETs, in that order. If a later SET fails,
     * the earlier ones have already been sent.
     */
    @Override
    public void configIgmpGlobalProperty(EqNaming ne, IgmpGlobalProperty property) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] modeBytes = new byte[] {(byte) property.getProtocalType().getValue()};
        // The VLAN value is 3 bytes: byte 0 stays zero and the id fills bytes 1..2. For example,
        // VLAN 100 is placed in bytes 1..2.
        byte[] vlanBytes = new byte[3];
        ByteUtil.copyBytes(vlanBytes, 1, ByteUtil.getBytesByInt(property.getVlanId(), 2));
        byte[] ipBytes = IpUtils.getBytesByIp(property.getProxyIp());
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpMode"), new SnmpString(modeBytes), new int[] {});
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpProxyIp"), new SnmpString(ipBytes), new int[] {});
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpVlan"), new SnmpString(vlanBytes), new int[] {});
    }

    /**
     * Reads the log timing pair from the igmpLog scalar: ignore time and generate interval, one
     * byte each, at offsets 4 and 5 after the leading bytes.
     */
    @Override
    public IgmpLogProperty getIgmpLogProperty(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] bytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpLog")).getVariable().toBytes();

        int preSize = 4;
        IgmpLogProperty property = new IgmpLogProperty();
        property.setNeNaming(ne);
        property.setIgnoreTime(ByteUtil.getIntByBytes(bytes, preSize + 0, 1));
        property.setGenerateInterval(ByteUtil.getIntByBytes(bytes, preSize + 1, 1));
        return property;
    }

    /**
     * Writes the timing pair to igmpLog first, then the FTP destination block to igmpLogFtp. Both
     * values come from the same IgmpLogProperty.
     */
    @Override
    public void configIgmpLogProperty(EqNaming ne, IgmpLogProperty property) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        // The FTP block is 64 bytes: the host IPv4 at 0..3, then user name, password and file name
        // as 20-byte fields at 4, 24 and 44 (4+3*20 = 64).
        byte[] ftpBytes = new byte[64];
        ByteUtil.copyBytes(ftpBytes, 0, IpUtils.getBytesByIp(property.getHostIp()));
        ByteUtil.copyBytes(ftpBytes, 4, ByteUtil.getBytesByString(property.getUsername(), 20));
        ByteUtil.copyBytes(ftpBytes, 24, ByteUtil.getBytesByString(property.getPassword(), 20));
        ByteUtil.copyBytes(ftpBytes, 44, ByteUtil.getBytesByString(property.getFilename(), 20));
        // Ignore time and generate interval are one byte each, so only their low 8 bits are kept.
        byte[] bytes = new byte[] {(byte) property.getIgnoreTime(), (byte) property.getGenerateInterval()};
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpLog"), new SnmpString(bytes), new int[] {});
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpLogFtp"), new SnmpString(ftpBytes), new int[] {});
    }

    /**
     * Reads five one-byte preview settings at offsets 4..8 of the igmpPreview value: counts, time,
     * interval, reset time and total time.
     */
    @Override
    public IgmpPreviewParameter getIgmpPreviewParameter(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] bytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpPreview")).getVariable().toBytes();

        int preSize = 4;
        IgmpPreviewParameter parameter = new IgmpPreviewParameter();
        parameter.setPreviewCounts(ByteUtil.getIntByBytes(bytes, preSize + 0, 1));
        parameter.setPreviewTime(ByteUtil.getIntByBytes(bytes, preSize + 1, 1));
        parameter.setPreviewInterval(ByteUtil.getIntByBytes(bytes, preSize + 2, 1));
        parameter.setPreviewResetTime(ByteUtil.getIntByBytes(bytes, preSize + 3, 1));
        parameter.setPreviewTotleTime(ByteUtil.getIntByBytes(bytes, preSize + 4, 1));
        parameter.setNeNaming(ne);
        return parameter;
    }

    /**
     * Writes the same five bytes in the same order, without the 4 leading bytes the reader skips.
     * Each value keeps only its low 8 bits.
     */
    @Override
    public void configIgmpPreviewParameter(EqNaming ne, IgmpPreviewParameter paramater) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] bytes = new byte[5];
        bytes[0] = (byte) paramater.getPreviewCounts();
        bytes[1] = (byte) paramater.getPreviewTime();
        bytes[2] = (byte) paramater.getPreviewInterval();
        bytes[3] = (byte) paramater.getPreviewResetTime();
        bytes[4] = (byte) paramater.getPreviewTotleTime();
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpPreview"),
                new SnmpString(bytes), new int[] {});
    }

    /**
     * Reads the multicast group table with getUntilNull and decompresses it once. A 4-byte group
     * count sits at offset 4, and 17-byte records start at offset 8: IPv4 address (4); preview
     * counts, time, interval, reset time and total time (1 each); then bandwidth, VLAN, leave
     * delay and uplink VLAN (2 each).
     */
    @Override
    public List<IgmpGroup> getIgmpGroups(EqNaming ne) {
        List<IgmpGroup> groups = new ArrayList<>();
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        byte[] groupBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "igmpGroup")); 
        byte[] uncompressBytes = SbiUtils.getUnCompressBytes(groupBytes);
        int size = ByteUtil.getIntByBytes(uncompressBytes, 4, 4);
        // index walks the records. The third group (i=2) starts at 8+2*17 = 42.
        int index = 8;
        for(int i=0; i<size; i++) {
            String ip = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(uncompressBytes, index, 4));
            int counts = ByteUtil.getIntByBytes(uncompressBytes, index+4, 1);
            int time = ByteUtil.getIntByBytes(uncompressBytes, index+5, 1);
            int interval = ByteUtil.getIntByBytes(uncompressBytes, index+6, 1);
            int resetTime = ByteUtil.getIntByBytes(uncompressBytes, index+7, 1);
            int totalTime = ByteUtil.getIntByBytes(uncompressBytes, index+8, 1);
            // The wire order is bandwidth, VLAN, delay, uplink VLAN, the same order
            // configIgmpGroups writes.
            int bandWidth = ByteUtil.getIntByBytes(uncompressBytes, index+9, 2);
            int vlan = ByteUtil.getIntByBytes(uncompressBytes, index+11, 2);
            int delay = ByteUtil.getIntByBytes(uncompressBytes, index+13, 2);
            int uplinkVlan = ByteUtil.getIntByBytes(uncompressBytes, index+15, 2);
            // Moves forward by the fixed record length of 4+5+4*2 = 17 bytes.
            index += 17;
            // 构建结果
            IgmpGroup group = new IgmpGroup();
            group.setNe(ne);
            group.setIp(ip);
            group.setPreviewCounts(counts);
            group.setPreviewTime(time);
            group.setPreviewInterval(interval);
            group.setPreviewResetTime(resetTime);
            group.setPreviewTotleTime(totalTime);
            group.setVlanId(vlan);
            group.setBandWidth(bandWidth);
            group.setLeaveDealy(delay);
            group.setUplinkVlanId(uplinkVlan);
            groups.add(group);            
        }
        return groups;
    }

    /**
     * Packs the groups as a 4-byte count followed by 17-byte records, in the layout getIgmpGroups
     * parses. The buffer is compressed and sent through the group package index.
     */
    @Override
    public void configIgmpGroups(EqNaming ne, List<IgmpGroup> groups) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        int size = groups.size();
        // Record i occupies bytes 4+i*17 through 20+i*17. With 2 groups the buffer is 38 bytes and
        // the last record ends at index 37.
        byte[] bytes = new byte[4 + size*17];
        ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));
        for(int i=0; i<size; i++) {
            IgmpGroup group = groups.get(i);
            ByteUtil.copyBytes(bytes, 4+i*17, IpUtils.getBytesByIp(group.getIp()));
            // The preview fields are single bytes, so values above 255 keep only their low 8 bits;
            // the four 2-byte fields follow at 13, 15, 17 and 19 of each record.
            bytes[8+i*17] = (byte) group.getPreviewCounts();
            bytes[9+i*17] = (byte) group.getPreviewTime();
            bytes[10+i*17] = (byte) group.getPreviewInterval();
            bytes[11+i*17] = (byte) group.getPreviewResetTime();
            bytes[12+i*17] = (byte) group.getPreviewTotleTime();
            ByteUtil.copyBytes(bytes, 13+i*17, ByteUtil.getBytesByInt(group.getBandWidth(), 2));
            ByteUtil.copyBytes(bytes, 15+i*17, ByteUtil.getBytesByInt(group.getVlanId(), 2));
            ByteUtil.copyBytes(bytes, 17+i*17, ByteUtil.getBytesByInt(group.getLeaveDealy(), 2));
            ByteUtil.copyBytes(bytes, 19+i*17, ByteUtil.getBytesByInt(group.getUplinkVlanId(), 2));
        }
        byte[] zipBs = ZLibUtils.compress(bytes);
        operator.setCompressMultiPackageBytes(zipBs, 
                SbiUtils.getMeMibOid(me, "igmpPackageIndex_group"), 
                SbiUtils.getMeMibOid(me, "igmpGroup"),
                false);
    }

    /**
     * Builds the cascade state of each port. For the special-cased device type, the caller's port
     * list is replaced by ports 1..5 of slots 6 and 9. The device value holds, after 4 leading
     * bytes, a 1-byte count and then one byte per enabled port number. A port is reported Enable
     * if its number appears there, and Disable otherwise.
     */
    @Override
    public List<IgmpCascade> getIgmpCascades(EqNaming ne, List<EqNaming> uplinkPorts) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        if (type == DeviceType.VISTA1600F) {
            // 1600F的特殊上联端口
            List<EqNaming> list = new ArrayList<>();
            // 槽位6和槽位9的1-5端口
            for (int portNo = 1; portNo <= 5;portNo++) {
                // Ports are added in pairs, slot 6 then slot 9 for each port number, giving 10
                // entries.
                EqNaming port1 = EqNamingFactory.createPortNaming(ne, 6, portNo);
                EqNaming port2 = EqNamingFactory.createPortNaming(ne, 9, portNo);
                list.add(port1);
                list.add(port2);
            }
            // Reassigning the parameter changes only the local reference; the caller's list is not
            // touched.
            uplinkPorts = list;
        }

        List<IgmpCascade> cascades = new ArrayList<>();
        byte[] bytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpCascadePorts")).getVariable().toBytes();
        int presize = 4;
        // The count and the port numbers are read as signed Java bytes, so values above 127 come
        // out negative.
        int size = bytes[presize + 0];
        List<Integer> cascadePortList = new ArrayList<>();
        for(int i=0; i<size; i++) {
            int portNo = bytes[presize + i + 1];
            cascadePortList.add(portNo);
        }
        // 开始创建级联端口状态
        for(EqNaming portNaming:uplinkPorts) {
            int portNo = EqNamingFactory.getPortNoByNaming(portNaming);
            int slotNo = portNaming.getParent().getInstance();
            // Slot 9 ports are numbered 6..10 on the device, so port 3 of slot 9 is looked up as
            // 8. This shift applies whenever the parent slot instance is 9, whatever the device
            // type.
            if (slotNo == 9) {
                portNo += 5; // 因为9槽位的作为1600F的上联端口，所以其实际的端口要大一些
            }
            IgmpCascade cascade = new IgmpCascade();
            cascade.setNe(ne);
            cascade.setPortNaming(portNaming);
            // The cascade is added before its state is set; it is the same object, so this order
            // has no effect.
            cascades.add(cascade);
            if (cascadePortList.contains(portNo)) {
                cascade.setEnable(Enable.Enable);
            } else {
                cascade.setEnable(Enable.Disable);
            }
        }
        return cascades;
    }

    /**
     * Writes the enabled cascade ports as one count byte followed by one byte per port number.
     */
    @Override
    public void configIgmpCascadePorts(EqNaming ne, List<IgmpCascade> cascades) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        // Removes disabled entries from the caller's list in place. After the call, the list that
        // was passed in holds only enabled cascades, and it must be a list that allows removal.
        for(Iterator<IgmpCascade> iterator = cascades.iterator(); iterator.hasNext();) {
            IgmpCascade igmpCascade = iterator.next();
            if (igmpCascade.getEnable() == Enable.Disable) {
                iterator.remove();
            }
        }
        int size = cascades.size();
        byte[] bytes = new byte[1 + size];
        bytes[0] = (byte) size;
        for(int i=0; i<size; i++) {
            EqNaming portNaming = cascades.get(i).getPortNaming();
            int portNo = EqNamingFactory.getPortNoByNaming(portNaming);
            // For the special-cased device type, slot 9 ports are shifted up by 5, mirroring
            // getIgmpCascades; slot 9 port 2 is written as 7.
            if (type == DeviceType.VISTA1600F) {
                int slotNo = portNaming.getParent().getInstance();
                if (slotNo == 9) {
                    portNo += 5; // 9槽位的端口号顺延5
                }
            }
            bytes[i+1] = (byte) portNo;
        }
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpCascadePorts"),
                new SnmpString(bytes), new int[] {});
    }

    /**
     * Lists the multicast groups carried on each cascade port. After 4 leading bytes comes a
     * 1-byte port count, then per port: a port number byte, one unread byte, a 2-byte group count
     * and 4 bytes per group address. One IgmpCascadePortGroup is created for each address.
     */
    @Override
    public List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming ne, EqNaming... uplinkSlots) {
        List<IgmpCascadePortGroup> groups = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpCascadePortInfo")).getVariable().toBytes();
        int presize = 4;
        
        // 测试数据
        byte[] bs = new byte[35];
        bs[3] = 1;
        bs[4] = 10;
        bs[5] = 1;
        bs[8] = 2;
        bs[9] = 1;
        bs[11] = 3;
        bs[14] = 4;
        bs[17] = 5;
        bs[20] = 6;
        bs[23] = 7;
        bs[24] = 1;
        bs[26] = 8;
        bs[29] = 9;
        bs[30] = 1;
        bs[32] = 10;
        bytes = bs;
        int size = bytes[presize];
        // currentIndex marks the start of the current port record. It moves forward by
        // 4+4*groupSize, so a port with 2 groups takes 12 bytes.
        int currentIndex = presize + 1;
        for(int i=0; i<size; i++) {
            int portNo = bytes[currentIndex];
            int groupSize = ByteUtil.getIntByBytes(bytes, currentIndex+2, 2);
            for(int j=0; j<groupSize; j++) {
                // 每四个字节代表一个IP地址
                String ip = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, currentIndex+4+4*j, 4));
                IgmpCascadePortGroup group = new IgmpCascadePortGroup();
                group.setNe(ne);
                // On the special-cased device type, port numbers above 5 belong to slot 9, so port
                // 7 becomes slot 9 port 2. On other types, every port goes to slot 6.
                if (type == DeviceType.VISTA1600F) {
                    if (portNo > 5) {
                        group.setPortNaming(EqNamingFactory.createPortNaming(ne, 9, portNo-5));
                    } else {
                        group.setPortNaming(EqNamingFactory.createPortNaming(ne, 6, portNo));
                    }
                } else {
                    group.setPortNaming(EqNamingFactory.createPortNaming(ne, 6, portNo));
                }
                group.setIp(ip);
                groups.add(group);
            }
            // 跳过已经处理的部分
            currentIndex += (4+4*groupSize);
        }
        return groups;
    }

    /**
     * Reads the per-ONU fast-leave settings with getUntilNull and decompresses them twice. After a
     * 32-byte header come a 2-byte count and 37-byte records. Only the first 6 bytes of each
     * record are read: slot (2), auth number (2), fast-leave flag (1) and report mode (1).
     */
    @Override
    public List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming ne) {
        List<IgmpOnuFastLeave> leaves = new ArrayList<>();
        // 首先获取到相应的数据
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        byte[] tempBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "igmpOnuFastleave"));
        byte[] bytes = SbiUtils.getUnCompressBytes(tempBytes);
        bytes = SbiUtils.getUnCompressBytes(bytes);
        int presize = 32;
        // Record i starts at 34+i*37. For i=1, the slot field is at 71 and the mode byte is at 76.
        int size = ByteUtil.getIntByBytes(bytes, presize, 2);
        
        for(int i=0; i<size; i++) {
            // 槽位号
            int slotNo = ByteUtil.getIntByBytes(bytes, presize+2+i*37, 2);
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            // 授权序号
            int authNo = ByteUtil.getIntByBytes(bytes, presize + 4 +i*37, 2);
            // IGMP快速离开
            Enable enable = SysUtils.getEnumByInt(Enable.class,
                    bytes[presize+6+i*37]);
            // IGMP上报模式
            IgmpMode mode = SysUtils.getEnumByInt(IgmpMode.class,
                    bytes[presize+7+i*37]);
            // 构建对象
            IgmpOnuFastLeave leave = new IgmpOnuFastLeave();
            leave.setNe(ne);
            leave.setSlotNo(slotNo);
            leave.setAuthNo(authNo);
            leave.setFastLeave(enable);
            leave.setMode(mode);
            leaves.add(leave);
        }
        return leaves;
    }

    /**
     * Packs the fast-leave settings into the layout getIgmpOnuFastLeaves parses, then writes the
     * package index and the data as two SETs.
     */
    @Override
    public void configIgmpOnuFastLeaves(EqNaming ne, List<IgmpOnuFastLeave> leaves) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        // 前32个字节数据都是0
        int size = leaves.size();
        // The buffer holds 32 zero header bytes, a 2-byte count, 37 bytes per record and 32 more
        // zero bytes at the end; 2 records need 34+74+32 = 140 bytes. Unused record bytes stay
        // zero.
        byte[] bytes = new byte[34 + size*37 + 32];
        ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 2));
        for(int i=0; i<size; i++) {
            IgmpOnuFastLeave leave = leaves.get(i);
            int slotNo = leave.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            ByteUtil.copyBytes(bytes, 34 + i*37, ByteUtil.getBytesByInt(slotNo, 2));
            ByteUtil.copyBytes(bytes, 36 + i*37, ByteUtil.getBytesByInt(leave.getAuthNo(), 2));
            bytes[38 + i*37] = (byte) leave.getFastLeave().getValue();
            bytes[39 + i*37] = (byte) leave.getMode().getValue();
        }
        // Compression is requested only when the buffer is longer than SbiConst.COMPRESS_LABEL;
        // shorter buffers are passed with the flag set to false.
        byte[] compressBytes = SbiUtils.getCompressBytes(bytes, bytes.length>SbiConst.COMPRESS_LABEL);
        // Package index 1 is set first, then the data is written to instance .1 of the fast-leave
        // OID.
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpPackageIndex_onuFastleave"), new SnmpInt(1), new int[]{});
        operator.setSingleValue(
                SbiUtils.getMeMibOid(me, "igmpOnuFastleave")+ ".1", new SnmpString(compressBytes), new int[]{});
    }

    /**
     * Reads the prejoin group addresses: after 4 leading bytes, a 1-byte count and then 4 bytes
     * per IPv4 address.
     */
    @Override
    public List<IgmpPrejoin> getIgmpPrejoins(EqNaming ne) {
        List<IgmpPrejoin> joins = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] bytes = operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "igmpPrejoin")).getVariable().toBytes();
        int presize = 4;
        int size = ByteUtil.getIntByBytes(bytes, presize, 1);
        for(int i=0; i<size; i++) {
            String ip = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, presize + 1 + 4*i, 4));
            IgmpPrejoin join = new IgmpPrejoin();
            join.setIp(ip);
            join.setNe(ne);
            joins.add(join);
        }
        return joins;
    }

    /**
     * Writes a count byte followed by the 4-byte addresses. The (byte) cast keeps only the low 8
     * bits of the count, so the list must hold at most 255 entries.
     */
    @Override
    public void configIgmpPrejoins(EqNaming ne, List<IgmpPrejoin> joins) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);

        // 首先构建字节数组
        int size = joins.size();
        byte[] bytes = new byte[1+4*size];
        bytes[0] = (byte) size;
        for(int i=0; i<size; i++) {
            IgmpPrejoin join = joins.get(i);
            // Converts the address with ByteUtil.getBytesByIp, the same helper used by the
            // force-leave and log-upload setters.
            ByteUtil.copyBytes(bytes, 1+i*4, ByteUtil.getBytesByIp(join.getIp()));
        }

        // 写入
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "igmpPrejoin"), 
                new SnmpString(bytes), new int[] {});
    }

    /**
     * Triggers a clear of IGMP records by writing integer 1 to instance .0 of the clear OID;
     * nothing is read back.
     */
    @Override
    public void clearIgmpRecord(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        operator.setSingleValue(
                SbiUtils.getMeMibOid(me, "ftthIGMPClearRecord") + ".0", new SnmpInt(1), new int[] {});
    }

    /**
     * Sends one SET per force-leave request, each a 7-byte value: the slot in device numbering,
     * the auth number and the ONU port number (1 byte each), then the 4-byte group address.
     * Requests go out in argument order, so if one fails the earlier ones have already been sent.
     * An empty argument sends nothing.
     */
    @Override
    public void configIgmpForceLeaves(EqNaming ne, IgmpForceLeave... igmpForceLeaves) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        for(IgmpForceLeave igmpForceLeave:igmpForceLeaves) {
            int slotNo = igmpForceLeave.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = igmpForceLeave.getAuthNo();
            int onuPortNo = igmpForceLeave.getOnuPortNo();
            byte[] contents = new byte[7];
            ByteUtil.copyBytes(contents, 0, ByteUtil.getBytesByInt(slotNo, 1));
            ByteUtil.copyBytes(contents, 1, ByteUtil.getBytesByInt(onuNo, 1));
            ByteUtil.copyBytes(contents, 2, ByteUtil.getBytesByInt(onuPortNo, 1));
            ByteUtil.copyBytes(contents, 3, ByteUtil.getBytesByIp(igmpForceLeave.getGroup()));
            operator.setSingleValue_NoIndex(
                    SbiUtils.getMeMibOid(me, "ftthIGMPForceLeave"), new SnmpString(contents), new int[] {});
        }
    }

    /**
     * Triggers a flush of the IGMP configuration by writing integer 1 to instance .0 of the flush
     * OID.
     */
    @Override
    public void flushIgmpConfiguration(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPFlush") + ".0", 
                new SnmpInt(1), new int[] {});
    }

    /**
     * Reads per-ONU-port order statistics and keeps only those that belong to the given ONUs.
     * After decompression the data is a 2-byte count, then 35-byte records: slot, auth number and
     * port (1 byte each), an order count (2), and average, max and total order times as 10-byte
     * strings.
     */
    @Override
    public List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(EqNaming ne, OnuParam... onutParams) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        // The index-count value is fetched before the data, and its result is not used.
        operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthIGMPPortStatIndexNum"));
        byte[] rawBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPPortStatData") + ".1").getVariable().toBytes();
        byte[] contentBytes = SbiUtils.getUnCompressBytes(rawBytes);
        List<IgmpGroupOnuPortStatistic> igmpGroupOnuPortStatistics = new ArrayList<>();
        int count = ByteUtil.getIntByBytes(contentBytes, 0, 2);
        // The buffer is cut down after each record, so every field offset below is relative to the
        // current record.
        contentBytes = ByteUtil.getSubBytes(contentBytes, 2, contentBytes.length-2);
        for(int i=0;i<count;i++){
            int slotNo =ByteUtil.getIntByBytes(contentBytes, 0, 1);
            // The slot is converted to EMS numbering before it is compared with the parent
            // instance of the ONU's PON port.
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            int onuNo = ByteUtil.getIntByBytes(contentBytes, 1, 1);
            int onuPortNo = ByteUtil.getIntByBytes(contentBytes, 2, 1);
            int orderCount = ByteUtil.getIntByBytes(contentBytes, 3, 2);
            String averageOrderTime = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 5, 10));
            String maxOrderTime = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 15, 10));
            String totalOrderTime = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 25, 10));
            // The first ONU that matches on slot and auth number wins; records with no matching
            // ONU are dropped. The port name is built under the ONU naming with slot 1.
            for (OnuParam onuParam : onutParams) {
                int slotNo1 = onuParam.getOltPonPort().getParent().getInstance();
                int onuNo1 = onuParam.getAuthNo();
                if (slotNo1 == slotNo && onuNo1 == onuNo) {
                    IgmpGroupOnuPortStatistic igmpGroupOnuPortStatistic = new IgmpGroupOnuPortStatistic();
                    igmpGroupOnuPortStatistic.setOrderCount(orderCount);
                    igmpGroupOnuPortStatistic.setOnuPortNaming(EqNamingFactory.createPortNaming(onuParam.getOnuNaming(),1,onuPortNo));
                    igmpGroupOnuPortStatistic.setAverageOrderTime(averageOrderTime);
                    igmpGroupOnuPortStatistic.setMaxOrderTime(maxOrderTime);
                    igmpGroupOnuPortStatistic.setTotalOrderTime(totalOrderTime);
                    igmpGroupOnuPortStatistics.add(igmpGroupOnuPortStatistic);
                    break;
                }
            }
            // This cut runs for every record, matched or not, so the next record always starts at
            // offset 0.
            contentBytes = ByteUtil.getSubBytes(contentBytes, 35, contentBytes.length-35);
        }
        return igmpGroupOnuPortStatistics;
    }

    /**
     * Reads per-group order statistics. After decompression, 4 bytes are skipped and a 2-byte
     * count follows, then 48-byte records: group IPv4 address (4), order count (2), average, max
     * and total order times (10-byte strings at 6, 16 and 26), preview count (2) at 36, and total
     * preview time (10-byte string) at 38. Every record is returned without filtering.
     */
    @Override
    public List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        // The index-count value is fetched and discarded before the data is read.
        operator.getSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftthIGMPGroupStatIndexNum"));
        byte[] rawBytes = operator.getSingleValue(
                SbiUtils.getMeMibOid(me, "ftthIGMPGroupStatData")).getVariable().toBytes();
        byte[] contentBytes = SbiUtils.getUnCompressBytes(rawBytes);

        // 跳过前4个字节
        int count = ByteUtil.getIntByBytes(contentBytes, 4, 2);
        contentBytes = ByteUtil.getSubBytes(contentBytes, 6, contentBytes.length-6);
        List<IgmpGroupStatistic> igmpGroupStatistics = new ArrayList<>();
        // 开始解析
        for(int i=0;i<count;i++){
            IgmpGroupStatistic igmpGroupStatistic = new IgmpGroupStatistic();
            // The statistic is added to the list first and filled afterwards; it is the same
            // object, so this order has no effect.
            igmpGroupStatistics.add(igmpGroupStatistic);
            String groupAddress = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contentBytes, 0, 4));
            int orderCount =ByteUtil.getIntByBytes(contentBytes, 4, 2);
            String averageOrderTime=ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 6, 10));
            String maxOrderTime=ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 16, 10));
            String totalOrderTime =ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 26, 10));
            int previewCount =ByteUtil.getIntByBytes(contentBytes, 36, 2);
            String totalPreviewTime =ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 38, 10));
            
            igmpGroupStatistic.setGroupAddress(groupAddress);
            igmpGroupStatistic.setOrderCount(orderCount);
            igmpGroupStatistic.setAverageOrderTime(averageOrderTime);
            igmpGroupStatistic.setMaxOrderTime(maxOrderTime);
            igmpGroupStatistic.setTotalOrderTime(totalOrderTime);
            igmpGroupStatistic.setPreviewCount(previewCount);
            igmpGroupStatistic.setTotalPreviewTime(totalPreviewTime);
            
            // Drops the 48 consumed bytes so the next record starts at 0.
            contentBytes = ByteUtil.getSubBytes(contentBytes, 48, contentBytes.length-48);
        }
        return igmpGroupStatistics;
    }

    /**
     * Requests logNum log entries by writing the count as 2 bytes to the log-info OID, then parses
     * the SET response, which is not decompressed. After 4 leading bytes comes a 2-byte actual
     * count, then 31-byte records: a 20-byte time string; slot, auth number, ONU port and preview
     * flag (1 byte each); a 4-byte group address; then action, state and stay time (1 byte each).
     * Only entries that match one of onuParams are returned.
     */
    @Override
    public List<IgmpLog> getIgmpLogs(EqNaming ne, int logNum, OnuParam... onuParams) {
        List<IgmpLog> igmpLogs = new ArrayList<>();
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] paramTypes = ByteUtil.getBytesByInt(logNum, 2);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

        SnmpVarBind[] vars = operator.setSingleValue(
                SbiUtils.getMeMibOid(me, "ftthIGMPLogInfo") + ".0", new SnmpString(paramTypes), new int[] {});
        byte[] contentBytes = vars[0].getVariable().toBytes();
        // The loop follows the count the device returns, not logNum. If 100 are requested and the
        // device reports 12, then 12 records are parsed.
        int realLogNum = ByteUtil.getIntByBytes(contentBytes, 4, 2);
        contentBytes = ByteUtil.getSubBytes(contentBytes, 6, contentBytes.length-6);
        for(int i=0;i<realLogNum;i++){
            String generateTime = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 0, 20)); 
            // The slot is used as received and compared with the PON port's parent instance, with
            // no slot-number conversion.
            int slotNo = ByteUtil.getIntByBytes(contentBytes, 20, 1); 
            int onuNo = ByteUtil.getIntByBytes(contentBytes, 21, 1); 
            int onuPortNo = ByteUtil.getIntByBytes(contentBytes, 22, 1); 
            int previewFlag = ByteUtil.getIntByBytes(contentBytes, 23, 1); 
            String groupAddress = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contentBytes, 24, 4));
            int action = ByteUtil.getIntByBytes(contentBytes, 28, 1); 
            int state = ByteUtil.getIntByBytes(contentBytes, 29, 1);
            int stayTime = ByteUtil.getIntByBytes(contentBytes, 30, 1);
            // The record is consumed before matching, so unmatched records still move the buffer
            // forward.
            contentBytes = ByteUtil.getSubBytes(contentBytes, 31, contentBytes.length-31);
            for (OnuParam onuParam : onuParams) {
                int slotNo1 = onuParam.getOltPonPort().getParent().getInstance();
                int onuNo1 = onuParam.getAuthNo();
                if (slotNo1 == slotNo && onuNo1 == onuNo) {
                    IgmpLog igmpLog = new IgmpLog();
                    igmpLogs.add(igmpLog);
                    igmpLog.setGenerateTime(generateTime);
                    igmpLog.setOnuPort(EqNamingFactory.createPortNaming(onuParam.getOnuNaming(), 1, onuPortNo));
                    // The preview flag, action and state bytes are mapped through each enum's own
                    // lookup method.
                    igmpLog.setIgmpGroupMemberStatus(IgmpGroupMemberStatus.getIgmpGroupMemberStatus(previewFlag));
                    igmpLog.setGroupAddress(groupAddress);
                    igmpLog.setIgmpGroupMemberAction(IgmpGroupMemberAction.getIgmpGroupMemberAction(action));
                    igmpLog.setIgmpGroupMemberActionState(IgmpGroupMemberActionState.getIgmpGroupMemberActionState(state));
                    igmpLog.setStayTime(stayTime);
                    break;
                }
            }
        }
        return igmpLogs;
    }

    /**
     * Lists the current multicast groups and, for each one, the member ONU ports that belong to
     * the given ONUs. The value is decompressed once. It holds a 2-byte group count, then per
     * group a 4-byte address, a 4-byte member count and 4-byte member records (slot, auth number,
     * port, status). Every parsed group is returned, even one with no matching member.
     */
    @Override
    public List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming ne, int groupNum, OnuParam... onuParams) {
        ManagedElement me = SbiContext.managedElements.get(ne);
        List<IgmpOnlineGroup> igmpOnlineGroups = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPCurrentGroupInfo") + ".0");
        byte[] contents = var.getVariable().toBytes();
        contents = SbiUtils.getUnCompressBytes(contents);

        int realGroupNum = ByteUtil.getIntByBytes(contents, 0, 2);
        contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);
        for (int i = 0; i < realGroupNum; i++) {
            // Once the buffer is used up, the remaining iterations add nothing, so a count larger
            // than the data yields fewer groups.
            if (ArrayUtils.isEmpty(contents)) {
                continue;
            }
            IgmpOnlineGroup igmpOnlineGroup = new IgmpOnlineGroup();
            igmpOnlineGroups.add(igmpOnlineGroup);
            String groupAddress = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, 0, 4));
            igmpOnlineGroup.setGroupAddress(groupAddress);
            List<IgmpOnlineGroup.OnuPortMemberStatus> membersStatus = new ArrayList<>();
            igmpOnlineGroup.setMembersStatus(membersStatus);
            int groupMemberNum = ByteUtil.getIntByBytes(contents, 4, 4);
            // The group header is consumed, so the members follow at offset 0.
            contents = ByteUtil.getSubBytes(contents, 8, contents.length-8);
            for (int j = 0; j < groupMemberNum; j++) {
                int slotNo = ByteUtil.getIntByBytes(contents, 0, 1);
                int onuNo = ByteUtil.getIntByBytes(contents, 1, 1);
                int onuPortNo = ByteUtil.getIntByBytes(contents, 2, 1);
                int status = ByteUtil.getIntByBytes(contents, 3, 1);
                for (OnuParam onuParam : onuParams) {
                    int slotNo1 = onuParam.getOltPonPort().getParent().getInstance();
                    int onuNo1 = onuParam.getAuthNo();
                    // A member is matched on the raw slot byte and the auth number. Unmatched
                    // members are skipped, but they are still consumed below.
                    if (slotNo == slotNo1 && onuNo == onuNo1) {
                        IgmpOnlineGroup.OnuPortMemberStatus onuPortMemberStatus = new IgmpOnlineGroup.OnuPortMemberStatus();
                        membersStatus.add(onuPortMemberStatus);
                        IgmpGroupMemberStatus igmpGroupMemberStatus = IgmpGroupMemberStatus.getIgmpGroupMemberStatus(status);
                        onuPortMemberStatus.setIgmpGroupMemberStatus(igmpGroupMemberStatus);
                        onuPortMemberStatus.setOnuPort(EqNamingFactory.createPortNaming(onuParam.getOnuNaming(), 1, onuPortNo));
                        break;
                    }
                }
                contents = ByteUtil.getSubBytes(contents, 4, contents.length - 4);
            }
        }

        return igmpOnlineGroups;
    }

    /**
     * Queries online groups one ONU port at a time. Each input port is sent in a SET as a 3-byte
     * value (device slot, auth number, port number), and the response lists that port's groups.
     * The input objects are filled and returned in argument order.
     */
    @Override
    public List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming ne, IgmpOnlineOnuPort... igmpOnlineOnuPorts) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        List<IgmpOnlineOnuPort> igmpOnLineOnuPorts = new ArrayList<>();
        for (IgmpOnlineOnuPort igmpOnlineOnuPort : igmpOnlineOnuPorts) {
            int slotNo = igmpOnlineOnuPort.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = igmpOnlineOnuPort.getAuthNo();
            int onuPortNo = igmpOnlineOnuPort.getOnuPortNo();
            byte[] paramsBytes = new byte[3];
            ByteUtil.copyBytes(paramsBytes,0, ByteUtil.getBytesByInt(slotNo, 1));
            ByteUtil.copyBytes(paramsBytes,1,ByteUtil.getBytesByInt(onuNo, 1));
            ByteUtil.copyBytes(paramsBytes,2,ByteUtil.getBytesByInt(onuPortNo, 1));
            // The same instance is added and then filled in place, so the caller's own objects
            // also carry the results.
            igmpOnLineOnuPorts.add(igmpOnlineOnuPort);
            List<IgmpOnlineOnuPort.IgpmGroupStatus > igpmGroupStatuses = new ArrayList<>();
            igmpOnlineOnuPort.setIgpmGroupsStatus(igpmGroupStatuses);
            SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPOnePortOnlineGroup") + ".0", new SnmpString(paramsBytes), new int[] {});
            byte[] contentBytes = vars[0].getVariable().toBytes();
            // The group count is 2 bytes at offset 7 of the response; 5-byte records (a 4-byte
            // address and a 1-byte status) start at offset 9.
            int groupNum = ByteUtil.getIntByBytes(contentBytes, 7, 2);
            contentBytes = ByteUtil.getSubBytes(contentBytes, 9, contentBytes.length - 9);
            for (int i = 0; i < groupNum; i++) {
                IgmpOnlineOnuPort.IgpmGroupStatus igpmGroupStatus = new IgmpOnlineOnuPort.IgpmGroupStatus();
                igpmGroupStatuses.add(igpmGroupStatus);
                String groupAddress = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contentBytes, 0, 4));
                igpmGroupStatus.setIgmpGroup(groupAddress);
                int status = ByteUtil.getIntByBytes(contentBytes, 4, 1);
                IgmpGroupMemberStatus igmpGroupMemberStatus = IgmpGroupMemberStatus.getIgmpGroupMemberStatus(status);
                igpmGroupStatus.setIgmpGroupMemberStatus(igmpGroupMemberStatus);
                // Drops the consumed record so the next one starts at 0.
                contentBytes = ByteUtil.getSubBytes(contentBytes, 5, contentBytes.length - 5);
            }
        }
        return igmpOnLineOnuPorts;
    }

    /**
     * Lists the online groups on each cascade uplink port. After 4 leading bytes comes a 1-byte
     * port count, then per port: port number (1), port type (1), group count (2) and 4 bytes per
     * group address, so each record is 4+4*n bytes.
     */
    @Override
    public List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(EqNaming ne) {
        ManagedElement me = SbiContext.managedElements.get(ne);
        List<IgmpOnlineUpLinkPort> igmpOnlineUpLinkPorts = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPCascadePortOnlineGroup") + ".0");
        byte[] contentBytes = var.getVariable().toBytes();
        int count = ByteUtil.getIntByBytes(contentBytes, 4, 1);
        contentBytes = ByteUtil.getSubBytes(contentBytes, 5, contentBytes.length - 5);
        for (int i = 0; i < count; i++) {
            IgmpOnlineUpLinkPort igmpOnlineUpLinkPort = new IgmpOnlineUpLinkPort();
            int portNo = ByteUtil.getIntByBytes(contentBytes, 0, 1);
            int portType = ByteUtil.getIntByBytes(contentBytes, 1, 1);
            int onlineGroupNumber = ByteUtil.getIntByBytes(contentBytes, 2, 2);
            List<String> groupAddresses = new ArrayList<>();
            for (int j = 0; j < onlineGroupNumber; j++) {
                String groupAddress = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contentBytes, 4 + 4 * j, 4));
                groupAddresses.add(groupAddress);
            }
            // On the special-cased device type, ports above 5 are slot 9 ports shifted by 5, so
            // port 8 becomes slot 9 port 3. The rest are slot 6 ports.
            if (type == DeviceType.VISTA1600F) {
                if (portNo > 5) {
                    igmpOnlineUpLinkPort.setUpLinkPort(EqNamingFactory.createPortNaming(ne, 9, portNo-5));
                } else {
                    igmpOnlineUpLinkPort.setUpLinkPort(EqNamingFactory.createPortNaming(ne, 6, portNo));
                }
            } else {
                // On other device types, ports above 5 are not reported. Their record is still
                // consumed so that later records stay aligned.
                if (portNo > 5) {
                    contentBytes = ByteUtil.getSubBytes(contentBytes, 4+4*onlineGroupNumber, contentBytes.length-(4+4*onlineGroupNumber));
                    continue;
                } else {
                    igmpOnlineUpLinkPort.setUpLinkPort(EqNamingFactory.createPortNaming(ne, 6, portNo));
                }
            }
            igmpOnlineUpLinkPort.setPortType(portType);
            igmpOnlineUpLinkPort.setOnlineGroupNumber(onlineGroupNumber);
            igmpOnlineUpLinkPort.setGroupAddresses(groupAddresses);
            // Moves past this record; a port with 2 groups takes 12 bytes.
            contentBytes = ByteUtil.getSubBytes(contentBytes, 4+4*onlineGroupNumber, contentBytes.length-(4+4*onlineGroupNumber));
            igmpOnlineUpLinkPorts.add(igmpOnlineUpLinkPort);
        }
        return igmpOnlineUpLinkPorts;
    }

    /**
     * Reads the fast-leave capability of each given ONU with one GET per ONU, indexing the OID by
     * device slot number and auth number. The value is decompressed and byte 2 is stored, as a
     * signed byte, as the capability. The input objects are filled in place and returned in
     * argument order.
     */
    @Override
    public List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(EqNaming ne, IgmpOnuFastLeaveCapability... igmpOnuFastLeaveCapabilities) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        List<IgmpOnuFastLeaveCapability>  igmpOnuFastLeaveCapabilitieList = new ArrayList<>();
        for (IgmpOnuFastLeaveCapability igmpOnuFastLeaveCapability : igmpOnuFastLeaveCapabilities) {
            int slotNo = igmpOnuFastLeaveCapability.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = igmpOnuFastLeaveCapability.getAuthNo();
            igmpOnuFastLeaveCapabilitieList.add(igmpOnuFastLeaveCapability);
            // The OID suffix is .slot.auth, so device slot 3 and ONU 12 append .3.12.
            SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPOnuFastLeaveCapability") + "." + slotNo + "." + onuNo);
            byte[] bytes = var.getVariable().toBytes();
            bytes = SbiUtils.getUnCompressBytes(bytes);
            igmpOnuFastLeaveCapability.setCapability(bytes[2]);
        }
        return igmpOnuFastLeaveCapabilitieList;
    }

    /**
     * Reads the automatic log-upload settings. After 4 leading bytes are dropped, the 47-byte
     * layout is: enable (1), interval (2), host IPv4 (4) at 3, user name at 7 and password at 27
     * (20 bytes each). setIgmpLogAutoUploadParam writes the same layout.
     */
    @Override
    public IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpVarBind smnpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPLogAutoUpload") + ".0");
        byte[] value = smnpVarBind.getVariable().toBytes();
        value = ByteUtil.getSubBytes(value, 4, value.length-4);
        Enable enable = Enable.getEnable(ByteUtil.getIntByBytes(value,0, 1));
        int interval = ByteUtil.getIntByBytes(value, 1,2);
        String host = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(value, 3, 4));
        String userName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(value, 7, 20));
        String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(value, 27, 20));
        // 开始填充 
        IgmpLogAutoUploadParam igmpLogAutoUploadParam = new IgmpLogAutoUploadParam();
        igmpLogAutoUploadParam.setEnable(enable);
        igmpLogAutoUploadParam.setHost(host);
        igmpLogAutoUploadParam.setUser(userName);
        igmpLogAutoUploadParam.setPassword(password);
        igmpLogAutoUploadParam.setInterval(interval);
        return igmpLogAutoUploadParam;
    }

    /**
     * Reads the manual FTP log-upload settings from a 64-byte value, with no leading bytes
     * skipped: host at 0..3, then user, password and file name, 20 bytes each, at 4, 24 and 44.
     */
    @Override
    public IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming ne) {
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind smnpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPLogUpload") + ".0");
        byte[] value = smnpVarBind.getVariable().toBytes();
        IgmpLogFtpUploadParam igmpLogFtpUploadParam = new IgmpLogFtpUploadParam();
        if (ArrayUtils.isEmpty(value)) {
            igmpLogFtpUploadParam.setHost("0.0.0.0");
            return igmpLogFtpUploadParam;
        }

        String host = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(value, 0, 4));
        String userName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(value, 4, 20));
        String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(value, 24, 20));
        String fileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(value, 44, 20));
        igmpLogFtpUploadParam.setHost(host);
        igmpLogFtpUploadParam.setUser(userName);
        igmpLogFtpUploadParam.setPassword(password);
        igmpLogFtpUploadParam.setFileName(fileName);
        return igmpLogFtpUploadParam;
    }

    /**
     * Reads the ignore time and the generate interval as single bytes at offsets 4 and 5.
     */
    @Override
    public IgmpLogTimeParam getIgmpLogTimeParam(EqNaming ne) {
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind smnpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPLogTimeParameter") + ".0");
        byte[] value = smnpVarBind.getVariable().toBytes();
        int ignoreTime = ByteUtil.getIntByBytes(value, 4, 1);
        int generateInterval = ByteUtil.getIntByBytes(value, 5, 1);
        IgmpLogTimeParam igmpLogTimeParam = new IgmpLogTimeParam();
        igmpLogTimeParam.setIgnoreTime(ignoreTime);
        igmpLogTimeParam.setGenerateInterval(generateInterval);
        return igmpLogTimeParam;
    }

    /**
     * Packs the automatic upload settings into 47 bytes (1+2+4+20+20), the layout
     * getIgmpLogAutoUploadParam reads after its 4 skipped bytes.
     */
    @Override
    public void setIgmpLogAutoUploadParam(EqNaming ne, IgmpLogAutoUploadParam igmpLogAutoUploadParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] contentBytes = new byte[47];
        byte[] enableBytes = ByteUtil.getBytesByInt(igmpLogAutoUploadParam.getEnable().getValue(), 1);
        ByteUtil.copyBytes(contentBytes, 0, enableBytes);
        byte[] intervalBytes = ByteUtil.getBytesByInt(igmpLogAutoUploadParam.getInterval(),2);
        ByteUtil.copyBytes(contentBytes, 1, intervalBytes);
        byte[] hostBytes = ByteUtil.getBytesByIp(igmpLogAutoUploadParam.getHost());
        ByteUtil.copyBytes(contentBytes, 3, hostBytes);
        byte[] userBytes = ByteUtil.getBytesByString(igmpLogAutoUploadParam.getUser(), 20);
        ByteUtil.copyBytes(contentBytes, 7, userBytes);
        byte[] passwordBytes = ByteUtil.getBytesByString(igmpLogAutoUploadParam.getPassword(), 20);
        ByteUtil.copyBytes(contentBytes, 27, passwordBytes);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPLogAutoUpload") + ".0", new SnmpString(contentBytes), new int[] {});
    }

    /**
     * Writes 64 bytes in the layout getIgmpLogFtpUploadParam reads: a 4-byte host followed by
     * three 20-byte strings.
     */
    @Override
    public void setIgmpLogFtpUploadParam(EqNaming ne, IgmpLogFtpUploadParam igmpLogFtpUploadParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] contentBytes = new byte[64];
        byte[] hostBytes = ByteUtil.getBytesByIp(igmpLogFtpUploadParam.getHost());
        ByteUtil.copyBytes(contentBytes, 0, hostBytes);
        byte[] userBytes = ByteUtil.getBytesByString(igmpLogFtpUploadParam.getUser(), 20);
        ByteUtil.copyBytes(contentBytes, 4, userBytes);
        byte[] passwordBytes = ByteUtil.getBytesByString(igmpLogFtpUploadParam.getPassword(), 20);
        ByteUtil.copyBytes(contentBytes, 24, passwordBytes);
        byte[] fileBytes = ByteUtil.getBytesByString(igmpLogFtpUploadParam.getFileName(), 20);
        ByteUtil.copyBytes(contentBytes, 44, fileBytes);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPLogUpload") + ".0", new SnmpString(contentBytes), new int[] {});
    }

    /**
     * Writes the ignore time and the generate interval as one byte each; getIgmpLogTimeParam reads
     * them back at offsets 4 and 5.
     */
    @Override
    public void setIgmpLogTimeParam(EqNaming ne, IgmpLogTimeParam igmpLogTimeParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] contentBytes = new byte[2];
        byte[] ignoreTimeBytes = ByteUtil.getBytesByInt(igmpLogTimeParam.getIgnoreTime(), 1);
        ByteUtil.copyBytes(contentBytes, 0, ignoreTimeBytes);
        byte[] generateIntervalBytes = ByteUtil.getBytesByInt(igmpLogTimeParam.getGenerateInterval(), 1);
        ByteUtil.copyBytes(contentBytes, 1, generateIntervalBytes);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthIGMPLogTimeParameter") + ".0", new SnmpString(contentBytes), new int[] {});
    }

}
