package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.enums.EmsAccessAction;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.ArrayUtils;

public class SnmpCmMgrAdaptor implements CmMgrAdaptor
{

    private ProfileProcessor profileProcessor = new ProfileProcessor();

    /**
     * Reads the ONU ACL table from the OLT as one octet string. Each rule is 1 action byte and 1
     * item count byte, then 24 bytes per item: 1 type, 6 value, 1 operator and 16 reserved bytes.
     * A rule with 2 items therefore takes 2 + 2*24 = 50 bytes.
     */
    public List<OnuAclRule> getOnuAclRules(EqNaming olt)
    {
        ManagedElement me = SbiContext.managedElements.get(olt);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        SnmpVarBind val = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCOnuAcl"));
        byte[] bs = val.getVariable().toBytes();

        List<OnuAclRule> rules = new ArrayList<OnuAclRule>();
        // A missing or very short value yields an empty list rather than an error.
        if (null == bs)
            return rules;
        if (bs.length < 3)
            return rules;

        // The 2-byte rule count is read at offset 36, and rules start right after it at offset 38.
        int cursor = 36;
        int rulesLen = ByteUtil.getIntByBytes(bs, cursor, 2);
        cursor += 2;
        for (int i = 0; i < rulesLen; i++)
        {
            OnuAclRule rule = new OnuAclRule();
            rules.add(rule);
            rule.setDeviceName(olt);

            int action = ByteUtil.getIntByBytes(bs, cursor, 1);
            rule.setAction(action);
            cursor++;

            int itemLen = ByteUtil.getIntByBytes(bs, cursor, 1);
            cursor++;

            List<PacketMatchRule> ruleItems = new ArrayList<PacketMatchRule>();
            rule.setRules(ruleItems);

            for (int j = 0; j < itemLen; j++)
            {
                PacketMatchRule ruleItem = new PacketMatchRule();
                ruleItems.add(ruleItem);

                int type = ByteUtil.getIntByBytes(bs, cursor, 1);
                ruleItem.setRuleType(type);
                cursor++;

                // The match value is always 6 bytes wide on the wire, whatever the rule type;
                // SbiUtils turns it into text according to that type.
                byte[] fieldVal = ByteUtil.getSubBytes(bs, cursor, 6);
                String tmpVal = SbiUtils.matchRuleByte2String(type, fieldVal);
                ruleItem.setRuleValue(tmpVal);
                cursor += 6;

                int oper = ByteUtil.getIntByBytes(bs, cursor, 1);
                ruleItem.setOperator(oper);
                cursor++;

                // skip reserved bytes
                cursor += 16;
            }
        }

        return rules;
    }

    /**
     * Builds the ACL octet string: 32 zero bytes, a 2-byte rule count, then each rule in the same
     * layout the reader walks. The whole table is sent in one set, so the list passed in is the
     * full rule set.
     */
    public void configOnuAclRules(EqNaming olt, List<OnuAclRule> rules)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        List<Byte> bs = new ArrayList<Byte>();

        byte[] reserved = new byte[32];
        ByteUtil.addAll(bs, reserved);

        int ruleLen = rules.size();
        ByteUtil.addAll(bs, ByteUtil.getBytesByInt(ruleLen, 2));

        for (OnuAclRule rule : rules)
        {
            ByteUtil.addAll(bs, ByteUtil.getBytesByInt(rule.getAction(), 1));

            List<PacketMatchRule> ruleItems = rule.getRules();
            // A rule with no item list is still written, with an item count of 0 and no item
            // bytes.
            if (null == ruleItems)
            {
                ByteUtil.addAll(bs, ByteUtil.getBytesByInt(0, 1));
                continue;
            }

            // The item count field is one byte wide.
            ByteUtil.addAll(bs, ByteUtil.getBytesByInt(ruleItems.size(), 1));
            for (PacketMatchRule item : ruleItems)
            {
                ByteUtil.addAll(bs, ByteUtil.getBytesByInt(item.getRuleType(), 1));
                // The value must come back as exactly 6 bytes to keep the 24-byte item stride the
                // reader depends on.
                byte[] ruleValueBs = SbiUtils.matchRuleString2Byte6(item.getRuleType(), item.getRuleValue());
                ByteUtil.addAll(bs, ruleValueBs);
                ByteUtil.addAll(bs, ByteUtil.getBytesByInt(item.getOperator(), 1));
                ByteUtil.addAll(bs, new byte[16]);
            }
        }

        byte[] dataBytes = ArrayUtils.toPrimitive(bs.toArray(new Byte[0]));
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCOnuAcl"), new SnmpString(dataBytes), 30);
    }

    /**
     * 增加或修改PON口配置属性集。
     * 
     * @param olt 网元名。
     * @param profiles 配置属性集列表。
     * */
    public List<Integer> configProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        // Profile types are matched by exact, case-sensitive string. An unknown type returns null
        // here, does nothing on delete, and returns null on get.
        if ("BandwidthProfile".equals(profileType))
        {
            return profileProcessor.configBandWidthProfiles(olt, profileType, profiles, operator);
        }
        else if ("OnuDataPortAttributeProfile".equals(profileType))
        {
            return profileProcessor.configPortAttributeProfiles(olt, profileType, profiles, operator);
        }
        else if ("OnuPortSpeedLimitProfile".equals(profileType))
        {
            return profileProcessor.configPortLimitProfiles(olt, profileType, profiles, operator);
        }
        else if ("OnuPotsAdvancedConfigureProfile".equals(profileType))
        {
            return profileProcessor.configOnuPotsAdvancedConfigureProfiles(olt, profileType, profiles, operator);
        }
        else if ("ServiceModelProfile".equals(profileType))
        {
            return profileProcessor.configServiceModelProfiles(olt, profileType, profiles, operator);
        }
        else if ("StreamRuleProfile".equals(profileType))
        {
            return profileProcessor.configStreamRuleProfiles(olt, profileType, profiles, operator);
        }
        else
        {
            return null;
        }
    }

    /**
     * 删除PON口配置属性集。
     * 
     * @param olt 网元名。
     * @param profileIds 配置属性集id列表。
     * */
    public void deleteProfiles(EqNaming olt, String profileType, List<Integer> profileIds)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        if ("BandwidthProfile".equals(profileType))
        {
            profileProcessor.deleteBandWidthProfiles(olt, profileType, profileIds, operator);
        }
        else if ("OnuDataPortAttributeProfile".equals(profileType))
        {
            profileProcessor.deletePortAtributeProfiles(olt, profileType, profileIds, operator);
        }
        else if ("OnuPortSpeedLimitProfile".equals(profileType))
        {
            profileProcessor.deletePortLimitProfiles(olt, profileType, profileIds, operator);
        }
        else if ("OnuPotsAdvancedConfigureProfile".equals(profileType))
        {
            profileProcessor.deleteOnuPotsAdvancedConfigureProfiles(olt, profileType, profileIds, operator);
        }
        else if ("ServiceModelProfile".equals(profileType))
        {
            profileProcessor.deleteServiceModelProfiles(olt, profileType, profileIds, operator);
        }
        else if ("StreamRuleProfile".equals(profileType))
        {
            profileProcessor.deleteStreamRuleProfiles(olt, profileType, profileIds, operator);
        }

    }

    /**
     * 获取PON口配置属性集。
     * 
     * @param olt 网元名。
     * */
    public List<BaseProfile> getProfiles(EqNaming olt, String profileType)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        if ("BandwidthProfile".equals(profileType))
        {
            return profileProcessor.getBandWidthProfiles(olt, profileType, operator);
        }
        else if ("OnuDataPortAttributeProfile".equals(profileType))
        {
            return profileProcessor.getPortAttributeProfiles(olt, profileType, operator);
        }
        else if ("OnuPortSpeedLimitProfile".equals(profileType))
        {
            return profileProcessor.getPortLimitProfiles(olt, profileType, operator);
        }
        else if ("OnuPotsAdvancedConfigureProfile".equals(profileType))
        {
            return profileProcessor.getOnuPotsAdvancedConfigureProfiles(olt, profileType, operator);
        }
        else if ("ServiceModelProfile".equals(profileType))
        {
            return profileProcessor.getServiceModelProfiles(olt, profileType, operator);
        }
        else if ("StreamRuleProfile".equals(profileType))
        {
            return profileProcessor.getStreamRuleProfiles(olt, profileType, operator);
        }
        else
        {
            return null;
        }
    }

    /**
     * Reads the EMS access list. The 2-byte entry count sits at offset 4 and entries start at
     * offset 6. Each entry is 7 bytes: number, 4 IPv4 bytes, mask code and action code.
     */
    public List<EmsAccessAcl> getEmsAccessAcls(EqNaming ne)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpVarBind snmpVarBind = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCAcl"));
        byte[] contents = snmpVarBind.getVariable().toBytes();
        int item = ByteUtil.getIntByBytes(contents, 4, 2);
        contents = ByteUtil.getSubBytes(contents, 6, contents.length - 6);
        List<EmsAccessAcl> emsAccessAcls = new ArrayList<EmsAccessAcl>();
        for (int i = 0; i < item; i++)
        {
            EmsAccessAcl emsAccessAcl = new EmsAccessAcl();
            emsAccessAcl.setNe(ne);
            int no = ByteUtil.getIntByBytes(contents, 0, 1);
            emsAccessAcl.setNo(no);
            String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, 1, 4));
            emsAccessAcl.setIp(ip);
            SubNetMask subNetMask = SubNetMask.getSubNetMask(ByteUtil.getIntByBytes(contents, 5, 1));
            emsAccessAcl.setNetmask(subNetMask);
            EmsAccessAction emsAccessAction = EmsAccessAction.getEmsAccessAction(ByteUtil.getIntByBytes(contents, 6, 1));
            emsAccessAcl.setAccessAction(emsAccessAction);
            emsAccessAcls.add(emsAccessAcl);
            // The consumed entry is cut off the front, so each pass reads its fields from offset
            // 0.
            contents = ByteUtil.getSubBytes(contents, 7, contents.length - 7);
        }
        return emsAccessAcls;
    }

    /**
     * Writes the EMS access list as a 2-byte count followed by 7 bytes per entry, in list order.
     * For 3 entries that is 2 + 3*7 = 23 bytes.
     */
    public void setEmsAccessAcls(EqNaming ne, List<EmsAccessAcl> emsAccessAcls)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] contents = new byte[]
        {};
        byte[] numBytes = ByteUtil.getBytesByInt(emsAccessAcls.size(), 2);
        contents = ByteUtil.appendBytes(contents, numBytes);
        for (EmsAccessAcl emsAccessAcl : emsAccessAcls)
        {
            byte[] noBytes = ByteUtil.getBytesByInt(emsAccessAcl.getNo(), 1);
            contents = ByteUtil.appendBytes(contents, noBytes);
            byte[] ipBytes = ByteUtil.getBytesByIp(emsAccessAcl.getIp());
            contents = ByteUtil.appendBytes(contents, ipBytes);
            byte[] subnetMaskBytes = ByteUtil.getBytesByInt(emsAccessAcl.getNetmask().getValue(), 1);
            contents = ByteUtil.appendBytes(contents, subnetMaskBytes);
            byte[] accessActionBytes = ByteUtil.getBytesByInt(emsAccessAcl.getAccessAction().getValue(), 1);
            contents = ByteUtil.appendBytes(contents, accessActionBytes);
        }
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCAcl"), new SnmpString(contents));
    }

    /**
     * The table is indexed by NE slot number and ONU number. The result keeps the EMS slot number,
     * so callers never see the converted value.
     */
    public List<OnuCatvService> getOnuCatvStates(EqNaming olt, OnuParam... onuParam)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();

        List<OnuCatvService> services = new ArrayList<OnuCatvService>();
        for (int i = 0; i < onuParam.length; i++)
        {
            OnuParam onu = onuParam[i];
            int slotNo = onu.getOltPonPort().getParent().getInstance().intValue();

            int slotNoNe = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = onu.getAuthNo();
            try
            {
                SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUserUserCATVConfig") + "."
                        + slotNoNe + "." + onuNo);
                byte[] bs = var.getVariable().toBytes();
                // The CATV enable flag is the byte at index 6 of the returned value.
                Enable flag = SysUtils.getEnumByInt(Enable.class, bs[6]);

                OnuCatvService service = new OnuCatvService();
                service.setOltNaming(olt);
                service.setSlotNo(slotNo);
                service.setAuthNo(onuNo);
                service.setCatvState(flag);
                services.add(service);
            }
            catch (Exception e)
            {
                OnuCatvService service = new OnuCatvService();
                service.setOltNaming(olt);
                service.setSlotNo(slotNo);
                service.setAuthNo(onuNo);
                service.setCatvState(Enable.DISABLE);
                services.add(service);
            }
        }
        return services;
    }

    public void setOnuCatvStates(EqNaming olt, List<OnuCatvService> services)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();
        for (OnuCatvService service : services)
        {
            int slotNo = service.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = service.getAuthNo();
            // The value is 3 bytes: NE slot, ONU number and state. The casts keep only the low 8
            // bits of each.
            byte[] bs = new byte[]
            { (byte) slotNo, (byte) onuNo, (byte) service.getCatvState().getValue() };
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthUserUserCATVConfig") + "." + slotNo + "." + onuNo,
                    new SnmpString(bs));
        }
    }

    /**
     * The index is NE slot.ONU.port; the slot is converted from EMS numbering first, and the value
     * written is always 0.
     */
    public void configOnuFeAutonegotiate(EqNaming olt, OnuPortAutonegotiate onuPortAutonegotiate)
    {
        ManagedElement me = SbiContext.managedElements.get(olt);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPortAutonegotiate.getSlotNo());
        int onuNo = onuPortAutonegotiate.getOnuNo();
        int portNo = onuPortAutonegotiate.getPortNo();
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniRestartAutonegotiation") + "." + slotNo + "." + onuNo
                + "." + portNo, new SnmpInt(0));
    }

    /**
     * Same index form as autonegotiation: NE slot.ONU.port, with the value 0.
     */
    public void configOnuFeLookBack(EqNaming olt, OnuPortLoopBack onuPortLoopBack)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPortLoopBack.getSlotNo());
        int onuNo = onuPortLoopBack.getOnuNo();
        int portNo = onuPortLoopBack.getPortNo();
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniPortLoopBack") + "." + slotNo + "." + onuNo + "."
                + portNo, new SnmpInt(0));
    }

    /**
     * 查询ONU设备信息。 支持一次查询多个ONU的设备信息。
     * 
     * @param ne 所在网元。
     * @param batchParam 查询参数列表，由一组ONU的参数构成。
     */
    @Override
    public List<OnuDeviceInformation> getOnuDeviceInformation(EqNaming ne, BatchOnuParam batchParam)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = (SbiContext.managedElements.get(ne)).getNeType();
        // The query is built as 32 zero bytes and a 4-byte ONU count, then 20 bytes per ONU:
        // 2-byte NE slot, 2-byte PON port, 2-byte ONU number and 14 zero bytes. For 2 ONUs that is
        // 32 + 4 + 40 = 76 bytes.
        byte[] paramBytes = new byte[32];
        int objectitem = batchParam.getOnuParams().size();
        paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(objectitem, 4));
        List<OnuDeviceInformation> onuDeviceInformations = new ArrayList<OnuDeviceInformation>();
        for (OnuParam onuParam : batchParam.getOnuParams())
        {
            int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
            byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
            paramBytes = ByteUtil.appendBytes(paramBytes, slotNoBytes);
            int portNo = onuParam.getPonPortNo();
            byte[] portNoBytes = ByteUtil.getBytesByInt(portNo, 2);
            paramBytes = ByteUtil.appendBytes(paramBytes, portNoBytes);
            int onuNo = onuParam.getAuthNo();
            byte[] onuNoBytes = ByteUtil.getBytesByInt(onuNo, 2);
            paramBytes = ByteUtil.appendBytes(paramBytes, onuNoBytes);
            paramBytes = ByteUtil.appendBytes(paramBytes, new byte[14]);
        }
        // The query is sent as a set, and the answer is taken from the value in the first returned
        // varbind.
        SnmpVarBind[] snmpVarBind = operator.setSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftth1UdeviceInformation"), new SnmpString(paramBytes));
        byte[] contentBytes = snmpVarBind[0].getVariable().toBytes();
        // The reply is decompressed before parsing. All offsets below apply to the decompressed
        // bytes.
        contentBytes = SbiUtils.getUnCompressBytes(contentBytes);

        // The record count is at offset 32, and records start at 36. Each record is 268 bytes, and
        // the fields are fixed slices inside it: model at 20 (16 bytes), OUI at 36 (8), hardware
        // at 44 (32), software at 76 (32) and serial at 108 (32).
        int count = ByteUtil.getIntByBytes(contentBytes, 32, 4);
        contentBytes = ByteUtil.getSubBytes(contentBytes, 36, contentBytes.length - 36);
        for (int i = 0; i < count; i++)
        {
            int slotNo = ByteUtil.getIntByBytes(contentBytes, 0,2);
            // The slot is converted back to EMS numbering so it can match the caller's parameters.
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            int ponPortNo = ByteUtil.getIntByBytes(contentBytes, 2,2);
            int onuNo = ByteUtil.getIntByBytes(contentBytes, 4,2);
            String modelName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 20, 16));
            String manufacturerOUI = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 36, 8));
            String hardwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 44, 32));
            String softwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 76, 32));
            String serialNumber = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 108, 32));
            // The record is consumed before the match check, so a record the caller did not ask
            // for is skipped without upsetting the offsets of later ones.
            contentBytes = ByteUtil.getSubBytes(contentBytes, 268, contentBytes.length - 268);
            OnuParam onuParam = batchParam.getOnuParam(ne, slotNo, ponPortNo, onuNo);
            // Records with no matching requested ONU are dropped. The result can therefore be
            // shorter than the request, and its order follows the reply, not the request.
            if (null != onuParam)
            {
                OnuDeviceInformation onuDeviceInformation = new OnuDeviceInformation();
                onuDeviceInformations.add(onuDeviceInformation);
                onuDeviceInformation.setOnuNaming(onuParam.getOnuNaming());
                onuDeviceInformation.setManufacturerOUI(manufacturerOUI);
                onuDeviceInformation.setModelName(modelName);
                onuDeviceInformation.setHardwareVersion(hardwareVersion);
                onuDeviceInformation.setSoftwareVersion(softwareVersion);
                onuDeviceInformation.setSerialNumber(serialNumber);
            }
        }
        return onuDeviceInformations;
    }

}
