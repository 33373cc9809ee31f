/*
 * Adapts SNMP access to OLT devices, mainly VISTA1600E/F, for the equipment layer. It registers a
 * ManagedElement per NE in SbiContext.managedElements, then reads and writes cards, PON and uplink
 * ports, ONU authorization and white lists, ONU settings and trap servers. Most methods fetch the
 * element and an SnmpOperator for an NE naming, resolve MIB object names through
 * SbiUtils.getMeMibOid, and pack or parse fixed-layout byte buffers carried in SNMP octet strings,
 * some of them compressed. Slot numbers pass through DeviceUtil between EMS and NE numbering, and
 * PON numbers are derived from ONU auth numbers. addManagedElement or updateManagedElement must
 * run for an NE before its device queries, because those look the element up for its type, version
 * and OID class.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.PotsCard;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DataType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentObject;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.model.SyncStrategy;
import com.dradetia.lorvero.framework.model.sbi.DoyanOltMIBDefinition;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.model.sbi.PonOltMIBDefinition;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.model.MoStatus;
import com.dradetia.lorvero.sbi.search.DeviceTypeSearch;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * Holds no instance fields; all per-NE state it uses comes from SbiContext.managedElements and the
 * operators handed out by SbiBeanFactory.
 */
public class SnmpEqmMgrAdaptor implements EqmMgrAdaptor {
    
    private static Logger logger = SbiContext.getLogger();
    private static final String SNMP_TIMEOUT = "NeConnectionStatusCheck.timeOut";// 网元探测超时
    private static final String SNMP_RETRY = "NeConnectionStatusCheck.retry";// 探测失败重试次数
    
    private static final String OLT_TIMEOUT = "OltStatusCheck.timeout"; // OLT状态轮询超时
    private static final String OLT_RETRY = "OltStatusCheck.retry"; // OLT状态轮询重试次数
    /**
     * Property key read by pingNe; when its value parses as true, reachability is judged by an
     * ICMP ping alone and no SNMP request is made.
     */
    private static final String JUST_PING = "JUST_PING";
    
    
    public SnmpEqmMgrAdaptor() {
    }

    /**
     * Identifies an E/F model by reading a model OID under the .5875 subtree and falls back to the
     * .37737 subtree only when the first read gives null. A non-null UNKNOWN from the first read
     * ends the search. The cast requires SNMP login parameters; any other subclass throws
     * ClassCastException.
     */
    public DeviceType searchDeviceType(ManufactureNeLoginParam param) {
        DeviceType type = null;
        // SNMP协议
        SnmpProtocalLoginParam snmpLoginParams = (SnmpProtocalLoginParam) param;
        SnmpOperator operator = new SnmpOperator(snmpLoginParams);
        String modelOid = ".1.3.6.1.4.1.5875.89.1.11.0";
        type = getDeviceType(operator, modelOid);
        if (type == null) {
            modelOid = ".1.3.6.1.4.1.37737.89.1.11.0";
            type = getDeviceType(operator, modelOid);
        }
        return type;
    }
    
    /**
     * Maps the integer model code at oid to a device type: 1 gives VISTA1600E, 2 gives VISTA1600F,
     * any other number UNKNOWN. An SnmpNull reply is raised as an exception so that it lands in
     * the same empty catch as timeouts, null binds and unreadable values, and all of these return
     * null, which callers read as no answer on this OID.
     */
    private DeviceType getDeviceType(SnmpOperator operator, String oid) {
        DeviceType type = null;
        try {
            SnmpVarBind bind = operator.getSingleValueWithTimeOut(oid, 5);
            SnmpVar modelVar = bind.getVariable();
            if (modelVar instanceof SnmpNull) {
                throw new Exception();
            }
            int code = SnmpContentUtil.snmpVar2Int(modelVar);
            if (code == 1) {
                type = DeviceType.VISTA1600E;
            } else if (code == 2) {
                type = DeviceType.VISTA1600F;
            } else {
                type = DeviceType.UNKNOWN;
            }
            return type;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Tries each expected device type in order and, for each one, every community in turn through
     * that type's DeviceTypeSearch. The first community that yields any type ends that type's
     * inner loop: a match marks success, a different type records error 3014, and a success also
     * ends the outer loop. Example: types [E, F]; E's search returns F on community a, giving
     * failure 3014, then F's search returns F, giving success.
     */
    public EquipmentScanResult searchDeviceType(String ip, int snmpPort, List<DeviceType> deviceTypes, List<String> communities) {
        DeviceType realDeviceType = null;
        EquipmentScanResult equipmentScanResult = null;
        for (DeviceType deviceType : deviceTypes) {
            equipmentScanResult = null;
            DeviceTypeSearch deviceTypeSearch = DeviceTypeSearch.getDeviceTypeSearch(deviceType);
            List<String> copyOfCommunities = new ArrayList<String>(communities);
            for (String community : copyOfCommunities) {
                realDeviceType = deviceTypeSearch.searchDeviceType(ip, snmpPort, community);
                if (realDeviceType == null) {
                    continue;
                }
                EquipmentObject equipmentObject = new EquipmentObject(ip, snmpPort, community, realDeviceType);
                equipmentScanResult = new EquipmentScanResult(equipmentObject);
                if (realDeviceType.equals(deviceType)) {
                    equipmentScanResult.setSuccess(true);
                } else {
                    equipmentScanResult.setSuccess(false);
                    equipmentScanResult.setErrorCode(3014);
                }
                break;
            }
            if (equipmentScanResult != null && equipmentScanResult.isSuccess()) {
                break;
            }
        }
        // This check sees only the result of the last search performed, so when the last tried
        // type finds nothing on any community the result becomes error 3015 with an empty
        // community, even if an earlier type reported a mismatch. An empty deviceTypes list also
        // ends here with 3015.
        if (realDeviceType == null) {
            EquipmentObject equipmentObject = new EquipmentObject(ip, snmpPort, "", realDeviceType);
            equipmentScanResult = new EquipmentScanResult(equipmentObject);
            equipmentScanResult.setSuccess(false);
            equipmentScanResult.setErrorCode(3015);
        }
        return equipmentScanResult;
    }

    /**
     * Registers the NE first, with its retry count taken from the ping parameters of its device
     * type, so that later lookups by naming find it. Only VISTA1600E/F NEs get the device probes
     * below; other types are registered with login parameters and retry count alone.
     */
    public void addManagedElement(NetworkElement ne) {
        EqNaming neNaming = ne.getDeviceName();

        SbiPingParameter pingParameter = SbiContext.getSbiPingParameterByType(ne.getDeviceType());
        
        ManagedElement managedElement = new ManagedElement(neNaming);
        managedElement.setNeType(ne.getDeviceType());
        ManufactureNeLoginParam loginParam = ne.getLoginParam();
        managedElement.setLoginParams(loginParam);
        managedElement.setMaxRetryTimes(pingParameter.getRetryNum());
        SbiContext.managedElements.put(neNaming, managedElement);

        if (loginParam instanceof SnmpProtocalLoginParam) {
            SnmpProtocalLoginParam snmpLoginParams = (SnmpProtocalLoginParam) loginParam;
            logger.info("add a networkElement,neid=" + neNaming +
                                 ",ip=" + snmpLoginParams.getIpAddress() +
                                 ",type=" + managedElement.getNeType().toString());
        }
        
        if(ne.getDeviceType().equals(DeviceType.VISTA1600E) || ne.getDeviceType().equals(DeviceType.VISTA1600F)){
        	// The OID class is stored before the version lookup, and getSwaVersion fetches this
        	// same element from the map and resolves its slotVersion object through it.
        	managedElement.setOidClass(getOIDClass(ne.getDeviceName()));
        	
        	String neVer = "";
        	try {
				neVer = ne.getGeneralFwVersion();
			} catch (Exception e) {
				logger.error("Get E/F Version failed!");
			}
			// An empty or unreadable stored firmware version falls back to the slot 7/8 software
			// version read from the device; getSwaVersion returns an empty string when no such
			// record exists.
			if(StringUtils.isEmpty(neVer)){
				managedElement.setNeVersion(getSwaVersion(neNaming));
			}else{
				managedElement.setNeVersion(neVer);
			}
		}
        	
    }

    /**
     * Replaces the OID class of an already registered element; a naming with no element is
     * ignored.
     */
    private void updateManagedElementOIDClass(EqNaming ne,Class cl) {
        ManagedElement element = SbiContext.managedElements.get(ne);
        if (element != null) {
        	element.setOidClass(cl);
        }
    }
    
    
    
    /**
     * Picks the MIB definition class by which model OID answers with an E or F code: the .37737
     * subtree is tried first and maps to DoyanOltMIBDefinition, the .5875 subtree maps to
     * PonOltMIBDefinition. Null is returned when neither answers with E or F, including when one
     * answers UNKNOWN. The probe order here is the reverse of
     * searchDeviceType(ManufactureNeLoginParam).
     */
    private Class getOIDClass(EqNaming olt) {
    	
    	DeviceType type = null;
    	SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
    	String modelOid = ".1.3.6.1.4.1.37737.89.1.11.0";
    	type = getDeviceType(operator, modelOid);
    	if(type != null){
			if(type.equals(DeviceType.VISTA1600E) || type.equals(DeviceType.VISTA1600F)){
				return DoyanOltMIBDefinition.class;
			}
    	}
    	
    	modelOid = ".1.3.6.1.4.1.5875.89.1.11.0";
    	type = getDeviceType(operator,modelOid);
    	if(type != null){
			if(type.equals(DeviceType.VISTA1600E) || type.equals(DeviceType.VISTA1600F)){
				return PonOltMIBDefinition.class;
			}
    	}
    	return null;
    }
    
    
    /**
     * Only drops the map entry; nothing is sent to the device.
     */
    public void deleteManagedElement(EqNaming neid) {
        SbiContext.managedElements.remove(neid);
    }
    
    /**
     * A registered NE only gets its login parameters replaced; its type, OID class, version and
     * retry count stay as they were. An unregistered NE goes through the full addManagedElement
     * path, device probes included.
     */
    public void updateManagedElement(NetworkElement ne) {
        EqNaming neNaming = ne.getDeviceName();
        ManagedElement element = SbiContext.managedElements.get(neNaming);
        if (element == null) {
            addManagedElement(ne);
        } else {
            element.setLoginParams(ne.getLoginParam());
        }
    }
    
    /**
     * Builds the card list from two sources: the slotVersion blob supplies hardware and software
     * versions per slot, and slotInstallType is read for fixed NE slots 1 to 7. Slots reporting
     * CardType.NONE are skipped; each remaining slot becomes a McCard, EponCard, EthernetCard or
     * PotsCard by DeviceModeUtils' classification, or stays a plain Card when none applies.
     * Versions are matched by EMS slot number, so a slot absent from the version blob keeps null
     * versions.
     */
    public List<Card> getOltCardsByNe(EqNaming neid, List<Card> cardsInEms) {
        // 首先查询槽位和单板信息
        List<Card> cardList = new ArrayList<Card>();
        Set<Integer> cardNosInNe = new HashSet<Integer>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        Map<Integer, Pair<String, String>> slotVersionMap = new HashMap<Integer, Pair<String, String>>();
        // The version blob holds a 2-byte record count at offset 4, then 33-byte records from
        // offset 6: a 1-byte NE slot, a 16-byte hardware string and a 16-byte software string.
        // Example: record 1 (i = 1) has its slot at 39, hardware at 40..55 and software at 56..71.
        byte[] versionBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "slotVersion")
                + ".0").getVariable().toBytes();
        int versionNum = ByteUtil.getIntByBytes(versionBytes, 4, 2);
        for (int i = 0; i < versionNum; i++) {
            int rawSlotIndex = ByteUtil.getIntByBytes(versionBytes, 6 + i * 33, 1);
            // Keyed by EMS slot because the lookup further down uses the converted EMS slot number
            // of each card.
            int slotIndex = DeviceUtil.convertSlotNo2Ems(type, rawSlotIndex);
            String hardwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(versionBytes, 7 + i * 33, 16));
            String softwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(versionBytes, 23 + i * 33, 16));
            slotVersionMap.put(slotIndex, new Pair<String, String>(hardwareVersion, softwareVersion));
        }
        List<Integer> slotList = SysUtils.newArrayList(1, 2, 3, 4, 5, 6, 7);
        for (int i : slotList) {
            SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "slotInstallType") + "."
                    + i);
            int snmpVar2Int = SnmpContentUtil.snmpVar2Int(var.getVariable());
            CardType cardType = SysUtils.getEnumByInt(CardType.class, snmpVar2Int);
            if (i == 6) {
                // 第6槽固定按HUP处理
                cardType = CardType.HUP;
            }
            if (cardType == CardType.NONE) {
                continue;
            }
            // The loop variable is the NE slot used in the OID index; the card naming and version
            // lookup need the EMS number.
            int slotNo = DeviceUtil.convertSlotNo2Ems(type, i);
            Card card = new Card();
            if (DeviceModeUtils.isScuCard(cardType, type)) {
                card = new McCard();
            } else if (DeviceModeUtils.isLpuCard(cardType)) {
                card = new EponCard();
            } else if (DeviceModeUtils.isSluCard(cardType, type)) {
                card = new EthernetCard();
            } else if (DeviceModeUtils.isPotsCard(cardType)) {
            	card = new PotsCard();
            }
            
            cardNosInNe.add(slotNo);
            card.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neid, slotNo));
            card.setCardType(cardType);
            
            Pair<String, String> versionPair = slotVersionMap.get(slotNo);
            if (versionPair != null) {
                card.setHwVer(versionPair.getK());
                card.setSwVer(versionPair.getV());
            }
            cardList.add(card);
        }
        return cardList;
    }

    /**
     * Returns a holder for every NE slot 1 to 7, empty ones included, with expected and installed
     * type both set from slotInstallType, except that slot 6 always expects HUP whatever is
     * installed. Holder namings use EMS slot numbers.
     */
    public List<CardHolder> getSlotConfigByNe(EqNaming neid, List<CardHolder> oldCardHolders) {
        List<CardHolder> holderList = new ArrayList<CardHolder>();
        ManagedElement me = SbiContext.managedElements.get(neid);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        List<Integer> slotList = SysUtils.newArrayList(1, 2, 3, 4, 5, 6, 7);
        for (int i : slotList) {
            SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "slotInstallType") + "."
                    + i);
            int snmpVar2Int = SnmpContentUtil.snmpVar2Int(var.getVariable());
            CardType cardType = SysUtils.getEnumByInt(CardType.class, snmpVar2Int);
            CardHolder holder = new CardHolder();
            holder.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neid,
                    DeviceUtil.convertSlotNo2Ems(me.getNeType(), i)));
            holder.setExceptedEqType(cardType);
            holder.setInstalledEqType(cardType);
            if (i == 6) {
                // 第6槽的预期单板固定为HUP
                holder.setExceptedEqType(CardType.HUP);
            }
            holderList.add(holder);
        }
        return holderList;
    }

    public void setExpectedCard(EqNaming neName, CardHolder slot) {
    }

    /**
     * Reports a single fan without querying the device, named as slot 23 under the NE.
     */
    public List<Fan> getFanCardsByNe(EqNaming neid) {
    	Fan fan = new Fan();
        fan.setCardType(CardType.FAN);
        fan.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neid, 23)); 
    	return SysUtils.newArrayList(fan);
    }

    /**
     * Reports a single power unit without querying the device, named as slot 21 under the NE.
     */
    public List<Power> getPowerCardsByNe(EqNaming neid) {
    	Power power = new Power();
        power.setCardType(CardType.PWR);
        power.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neid, 21)); 
    	return SysUtils.newArrayList(power);
    	
    }

    /**
     * Reads the authorization strategy and auto-auth enable blobs and pairs their records by
     * position. Strategy records are 38 bytes from offset 40 with a 2-byte NE slot, a MAC-list
     * flag at +20 and a LOID-list flag at +21; auto-enable records are 37 bytes from offset 40
     * with the mode at +20. The count comes from the strategy blob alone, so both blobs must list
     * the same slots in the same order.
     */
    public List<OnuAuthProperty> getOnuAuthPropertyListByNe(EqNaming neid) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<OnuAuthProperty> propertyList = new ArrayList<OnuAuthProperty>();
        byte[] autoBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuAuthAutoEnable") + ".0")
                .getVariable().toBytes();
        byte[] strategyBytes = operator.getSingleValue(
                SbiUtils.getMeMibOid(me, "onuAuthStrategy") + ".0").getVariable().toBytes();
        int slotSize = ByteUtil.getIntByBytes(strategyBytes, 36, 4);
        for (int i = 0; i < slotSize; i++) {
            int slotNo = ByteUtil.getIntByBytes(strategyBytes, 40 + i * 38, 2);
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            int macList = ByteUtil.getIntByBytes(strategyBytes, 60 + i * 38, 1);
            int loidList = ByteUtil.getIntByBytes(strategyBytes, 61 + i * 38, 1);
            int authAuto = ByteUtil.getIntByBytes(autoBytes, 60 + i * 37, 1);
            OnuAuthProperty property = new OnuAuthProperty();
            property.setAuthNaming(EqNamingFactory.createNoRackSlotNaming(neid, slotNo));
            // The two flags form a 2-bit value with LOID as the high bit: MAC 1 and LOID 0 give 1,
            // MAC 0 and LOID 1 give 2, both give 3. configOnuAuthPropertyList splits the value
            // back the same way.
            property.setOnuAuthStrategy(SysUtils.getEnumByInt(OnuAuthStrategy.class, loidList * 2
                    + macList));
            property.setAuthMode(SysUtils.getEnumByInt(OnuAuthMode.class, authAuto));
            propertyList.add(property);
        }
        return propertyList;
    }

    /**
     * Writes the two blobs getOnuAuthPropertyListByNe reads, one record per property: a 4-byte
     * count at offset 32 and records from offset 36, four bytes earlier than where the reply
     * records begin. The strategy blob is sent before the auto-enable blob, so a failure on the
     * second leaves the first applied. Example: two properties give a 36 + 2*38 = 112 byte
     * strategy buffer and a 36 + 2*37 = 110 byte auto buffer.
     */
    public void configOnuAuthPropertyList(EqNaming neid, OnuAuthProperty... properties) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        int length = properties.length;
        byte[] autoBytes = new byte[36 + length * 37];
        byte[] strategyBytes = new byte[36 + length * 38];
        ByteUtil.copyBytes(autoBytes, 32, ByteUtil.getBytesByInt(length, 4));
        ByteUtil.copyBytes(strategyBytes, 32, ByteUtil.getBytesByInt(length, 4));
        int j = 0;
        for (int i = 0; i < length; i++) {
            OnuAuthProperty property = properties[i];
            int slotNo = EqNamingFactory.getSlotNoByNaming(property.getAuthNaming());
            // EMS slots 7 and 8 are written with their EMS number unchanged; every other slot goes
            // through convertSlotNo2Ne.
            if (slotNo != 7 && slotNo != 8) {
                slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            }
            OnuAuthStrategy strategy = property.getOnuAuthStrategy();
            OnuAuthMode mode = property.getAuthMode();
            ByteUtil.copyBytes(autoBytes, 36 + j * 37, ByteUtil.getBytesByInt(slotNo, 2));
            ByteUtil.copyBytes(autoBytes, 56 + j * 37, ByteUtil.getBytesByInt(mode.getValue(), 1));
            ByteUtil.copyBytes(strategyBytes, 36 + j * 38, ByteUtil.getBytesByInt(slotNo, 2));
            // Splits the strategy value into its MAC bit (value % 2) and LOID bit (value / 2):
            // value 3 writes 1 and 1, value 2 writes 0 and 1.
            ByteUtil.copyBytes(strategyBytes, 56 + j * 38, ByteUtil.getBytesByInt(strategy.getValue() % 2, 1));
            ByteUtil.copyBytes(strategyBytes, 57 + j * 38, ByteUtil.getBytesByInt(strategy.getValue() / 2, 1));
            j++;
        }
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuAuthStrategy") + ".0", new SnmpString(
                strategyBytes));
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuAuthAutoEnable") + ".0", new SnmpString(
                autoBytes));
    }

    /**
     * First creates cardType.getPonPortNum() PON ports per card, named under the card and kept in
     * a map keyed by NE slot and port number, so the reads below can find them. Then, per card,
     * the ftthEC2PONEnable value indexed by NE slot gives the port count at byte 5 and an enable
     * byte per port at 7 + 2i, and a firmware version is read from one of four per-port columns.
     * NOACTIVE ports are marked LINKDOWN; other link states stay unset.
     */
    public List<PonPort> getAllPonPortsByNe(EqNaming neid, List<Card> cardList) {
        List<PonPort> result = new ArrayList<PonPort>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        Map<String, PonPort> portMap = new HashMap<String, PonPort>();
        for (Card card : cardList) {
            int slotNo = EqNamingFactory.getSlotNoByNaming(card.getDeviceName());
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            CardType cardType = card.getCardType();
            for (int i = 1; i <= cardType.getPonPortNum(); i++) {
                PonPort port = new PonPort();
                EqNaming portName = EqNamingFactory.createPortNaming(card.getDeviceName(), i);
                port.setDeviceName(portName);
                port.setPortType(PortType.Pon_OLT);
                result.add(port);
                portMap.put(slotNo + "-" + i, port);
            }
        }
        try {
            for (Card card : cardList) {
                int slotNo = EqNamingFactory.getSlotNoByNaming(card.getDeviceName());
                slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
                byte[] enableBytes = operator.getSingleValue(
                        SbiUtils.getMeMibOid(me, "ftthEC2PONEnable")
                                + SnmpOidUtil.getIndexes(new int[] { slotNo })).getVariable().toBytes();
                int portSize = ByteUtil.getIntByBytes(enableBytes, 5, 1);
                String[] ponVersionOids = new String[] { SbiUtils.getMeMibOid(me, "ftthEC2PON1FirmwareVerInfo"),
                        SbiUtils.getMeMibOid(me, "ftthEC2PON2FirmwareVerInfo"),
                        SbiUtils.getMeMibOid(me, "ftthEC2PON3FirmwareVerInfo"),
                        SbiUtils.getMeMibOid(me, "ftthEC2PON4FirmwareVerInfo") };

                // A device port count above four, or above the ports created from the card type,
                // throws and lands in the catch below; ports already filled keep their values and
                // the whole list is still returned.
                for (int i = 0; i < portSize; i++) {
                    String ponVersion = operator.getSingleValue(
                            ponVersionOids[i]
                                    + SnmpOidUtil.getIndexes(new int[] { slotNo })).getVariable().toString();
                    int portEnable = ByteUtil.getIntByBytes(enableBytes, 7 + i * 2, 1);
                    PonPort port = portMap.get(slotNo + "-" + (i + 1));
                    port.setAdminState(SysUtils.getEnumByInt(PortAdminState.class, portEnable));
                    port.setFirmwareVersion(ponVersion);
                    if (port.getAdminState() == PortAdminState.NOACTIVE) {
                        port.setLinkState(PortLinkState.LINKDOWN);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses only the first card of cardList, so the uplink card must come first; an empty list
     * throws IndexOutOfBoundsException before any request. Seven ports are created by default and
     * five for HUP, where port 5 is 10G and the others 1000M. The ports are then filled from the
     * ftthUplinkCardUplinkPortConfig blob and the ftthUplinkCardLinkStatus column.
     */
    public List<EthernetPort> getAllUplinkPortsByNe(EqNaming neid, List<Card> cardList) {
        List<EthernetPort> result = new ArrayList<EthernetPort>();
        ManagedElement me = SbiContext.managedElements.get(neid);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        Map<String, EthernetPort> namePortMap = new HashMap<String, EthernetPort>();
        Card card = cardList.get(0);
        int slotNo = EqNamingFactory.getSlotNoByNaming(card.getDeviceName());
        CardType cardType = card.getCardType();
        int upLinkPortNumber = 7;
        if ("GUP7".equals(cardType.name())) {
            upLinkPortNumber = 7;
        }
        if (cardType == CardType.HUP) {
            upLinkPortNumber = 5;
        }

        for (int portNo = 1; portNo <= upLinkPortNumber; portNo++) {
            EthernetPort upLinkPort = new EthernetPort();
            EqNaming portName = EqNamingFactory.createPortNaming(neid, slotNo, portNo);
            upLinkPort.setDeviceName(portName);
            if ("GUP7".equals(cardType.name())) {
                upLinkPort.setPortType(PortType.Ethernet_1000M);
            } else if (cardType == CardType.HUP) {
                if (portNo == 5) {
                    upLinkPort.setPortType(PortType.Ethernet_10G);
                } else {
                    upLinkPort.setPortType(PortType.Ethernet_1000M);
                }
            } else {
                upLinkPort.setPortType(PortType.Ethernet_1000M);
            }
            result.add(upLinkPort);
            namePortMap.put(slotNo + "-" + portNo, upLinkPort);
        }
        try {
            // Each port's nine fields sit at 7 + 10i through 15 + 10i: port type, admin state,
            // auto-negotiation, speed, duplex, flow control, MAC learning, priority state and
            // priority. Example: port 2 (i = 1) has its type at 17 and its priority at 25.
            // setUplinkPortFeInfo writes the same records four bytes earlier.
            byte[] bytes = operator.getSingleValue(
                    SbiUtils.getMeMibOid(me, "ftthUplinkCardUplinkPortConfig") + ".0").getVariable()
                    .toBytes();
            // Link states are taken by position, row i for port i + 1; a column shorter than the
            // port count throws into the catch below and leaves the remaining ports without config
            // or link state.
            SnmpVarBind[] ftthUplinkCardLinkStatus = operator.getTableColumnValues_NotBulk(SbiUtils.getMeMibOid(me,
                    "ftthUplinkCardLinkStatus"));
            for (int i = 0; i < upLinkPortNumber; i++) {
                EthernetPort upLinkPort = namePortMap.get(slotNo + "-" + (i + 1));
                int portType = ByteUtil.getIntByBytes(bytes, 7 + i * 10, 1);
                upLinkPort
                        .setEthernetPortType(SysUtils.getEnumByInt(EthernetPortType.class, portType));
                int adminState = ByteUtil.getIntByBytes(bytes, 8 + i * 10, 1);
                upLinkPort.setAdminState(SysUtils.getEnumByInt(PortAdminState.class, adminState));
                int autoNeg = ByteUtil.getIntByBytes(bytes, 9 + i * 10, 1);
                upLinkPort.setAutoNeg(SysUtils.getEnumByInt(AutoNeg.class, autoNeg));
                int speed = ByteUtil.getIntByBytes(bytes, 10 + i * 10, 1);
                upLinkPort.setSpeed(SysUtils.getEnumByInt(PortSpeed.class, speed));
                int duplex = ByteUtil.getIntByBytes(bytes, 11 + i * 10, 1);
                upLinkPort.setDuplex(SysUtils.getEnumByInt(SpdDxMode.class, duplex));
                int flowControlState = ByteUtil.getIntByBytes(bytes, 12 + i * 10, 1);
                upLinkPort.setFlowControlState(SysUtils.getEnumByInt(Enable.class, flowControlState));
                int macLearn = ByteUtil.getIntByBytes(bytes, 13 + i * 10, 1);
                upLinkPort.setMacLearn(SysUtils.getEnumByInt(Enable.class, macLearn));
                int priorityState = ByteUtil.getIntByBytes(bytes, 14 + i * 10, 1);
                upLinkPort.setPriorityState(SysUtils.getEnumByInt(Enable.class, priorityState));
                int priority = ByteUtil.getIntByBytes(bytes, 15 + i * 10, 1);
                upLinkPort.setPriority(priority);
                int linkState = SnmpContentUtil.snmpVar2Int((ftthUplinkCardLinkStatus[i].getVariable()));
                upLinkPort.setLinkState(SysUtils.getEnumByInt(PortLinkState.class, linkState));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Creates 16 FXS ports, numbered 1 to 16, under each given card without any SNMP request.
     */
    public List<VoipPort> getAllVoipPortsByNe(EqNaming neid, List<Card> cardList) {
        List<VoipPort> portList = new ArrayList<VoipPort>();
        for (Card card : cardList) {
            for (int i = 1; i < 17; i++) {
                VoipPort port = new VoipPort();
                port.setDeviceName(EqNamingFactory.createPortNaming(card.getDeviceName(), i));
                port.setPortType(PortType.Port_FXS);
                portList.add(port);
            }
        }
        return portList;
    }

    @Override
    public List<CATVPort> getAllCATVPortByNe(EqNaming neid) {
        return new ArrayList<CATVPort>();
    }
    
    /**
     * Builds an NE from the cached type plus the standard MIB-II sysDescr and sysName objects,
     * stored as comments and host name. A null bind for either leaves that field unset.
     */
    public NetworkElement getNeBasicInfo(EqNaming neid) {
        NetworkElement ne = new NetworkElement();
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        ne.setDeviceName(neid);
        ne.setDeviceType(type);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        SnmpVarBind descrBind = operator.getSingleValue(".1.3.6.1.2.1.1.1.0");
        if(descrBind != null){
        	String neDescr = descrBind.getVariable().toString();
            ne.setComments(neDescr);
        }
        SnmpVarBind hostNameBind = operator.getSingleValue(".1.3.6.1.2.1.1.5.0");
        if(hostNameBind != null){
        	String hostName = hostNameBind.getVariable().toString();
            ne.setHostName(hostName);
        }
        return ne;
    }

    /**
     * Writes only the comments, to the same sysDescr object getNeBasicInfo reads; the host name is
     * not sent.
     */
    public void configNeBasicInfo(EqNaming neName, NetworkElement ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        operator.setSingleValue(".1.3.6.1.2.1.1.1.0", new SnmpString(ne.getComments()));
    }

    /**
     * Lists authorized ONUs on the given slots in three stages. It requests the whole onuAuthList
     * with an empty 36-byte query and keeps records whose EMS slot is among the requested slots,
     * adding each ONU's firmware version from the CM adaptor and then its link state and general
     * settings. It then gathers slot/authNo keys from the onuAuthAction table, and finally adds
     * back EMS ONUs that the device list lacks but onuAuthAction still holds, marked DISCONNECTED.
     */
    public List<Onu> getOnuListByEqNaming(EqNaming neid, List<Onu> onusInEms, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<Onu> onus = new ArrayList<Onu>();
        List<Integer> slotNoList = new ArrayList<Integer>();
        for (EqNaming slotNaming : eqNamings) {
            int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
            slotNoList.add(slotNo);
        }
        Set<String> newOnuIds = new HashSet<String>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        byte[] bytes = new byte[36];
        byte[] totalBytes = SbiUtils.getCompressBytes(bytes, false);
        byte[] onuBytes = operator.setUntilNullCompressPackage(SbiUtils.getMeMibOid(me, "onuAuthList"),
                new SnmpString(totalBytes));
        byte[] decompressBytes = SbiUtils.getUnCompressBytes(onuBytes);
        // A decompressed reply of 36 bytes or less has no room for the record count, so it is
        // raised as a get error carrying the reply bytes in hex.
        if (decompressBytes.length <= 36) {
            String errorMsg = ByteUtil.getHexStringFromByteArray(decompressBytes);
            throw new SbiException(SbiException.SBI_GET_ERROR, new String[] { "0x" + errorMsg });
        }
        CmMgrAdaptor cmAdap = SbiBeanFactory.getCmMgrAdaptor(neid);
        // Records are 296 bytes from offset 40: 2-byte NE slot at +0, 2-byte auth number at +4,
        // MAC at +20, 24-byte LOID at +46, 12-byte password at +134 and 2-byte ONU type code at
        // +166. Example: the third record (i = 2) starts at 632, so its MAC is at 652.
        int onuSize = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
        for (int i = 0; i < onuSize; i++) {
            int slot = ByteUtil.getIntByBytes(decompressBytes, 40 + i * 296, 2);
            slot = DeviceUtil.convertSlotNo2Ems(type, slot);
            if (slotNoList.contains(slot)) {
                int authNo = ByteUtil.getIntByBytes(decompressBytes, 44 + i * 296, 2);
                // The EMS PON number is derived from the auth number, and the rule depends on
                // whether the NE version supports 64 ONUs per PON.
                int ponNo = DeviceUtil.convertPonForEmsByAuthNo(type, authNo,
                        DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
                String macAddress = ByteUtil
                        .from6BytesToMac(ByteUtil.getSubBytes(decompressBytes, 60 + i * 296, 6));
                String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 86 + i * 296,
                        24));
                String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes,
                        174 + i * 296, 12));
                int onuType = ByteUtil.getIntByBytes(decompressBytes, 206 + i * 296, 2);
                Onu onu = new Onu();
                onu.setMacAddress(macAddress);
                onu.setIpAddress(operator.getIpAddress());
                onu.setAuthLoid(loid);
                onu.setAuthPassword(password);
                onu.setDeviceType(DeviceType.getDeviceTypeByCode(onuType));
                onu.setBranchNo(1);
                onu.setBranchPortNo(0);
                onu.setAuthNo(authNo);
                onu.setUpLinkPort(EqNamingFactory.createPortNaming(neid, slot, ponNo));
                // The key EMS slot/authNo is the identity matched below against onuAuthAction
                // entries and against onusInEms.
                newOnuIds.add(slot + "/" + authNo);

                // A firmware version failure for one ONU is printed and that ONU is still listed
                // without it.
                try {
                    OnuDeviceInformation info = cmAdap
                            .getOnuDeviceInformation(neid, new BatchOnuParam(onu)).get(0);
                    onu.setGeneralFwVersion(info.getSoftwareVersion());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onus.add(onu);
            }
        }
        // Failures here are printed and the list is still returned; getOnuGeneralInfo stops at the
        // first ONU whose reads fail, so later ONUs keep no link state or settings.
        try {
            getOnuGeneralInfo(neid, onus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 从onuAuthAction中收集已下发认证的ONU
        SnmpVarBind[] vars2 = operator.getTableColumnValues_NotBulk(SbiUtils.getMeMibOid(me, "onuAuthAction"));
        if (vars2 == null || vars2.length == 0) {
            return onus;
        }
        Set<String> insertedOnu = new HashSet<String>();

        for (int k = 0; k < vars2.length; k++) {
            // Each onuAuthAction value mirrors, four bytes later, the buffer authOnus writes: NE
            // slot at byte 4, PON at 5, a 2-byte count at 6 and 32-byte entries whose auth number
            // lands at 15 + 32n. Values of 8 bytes or less and PON 0xff are skipped.
            byte[] onuBs = vars2[k].getVariable().toBytes();
            if (onuBs == null || onuBs.length <= 8) {
                continue;
            }
            int slotNo = onuBs[4];
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            if (!slotNoList.contains(slotNo)) {
                continue;
            }
            int ponPort = onuBs[5] & 0xff;
            if (ponPort == 0xff) {
                continue;
            }
            int item = ByteUtil.getIntByBytes(onuBs, 6, 2);
            for (int n = 0; n < item; n++) {
                int authNo = ByteUtil.getIntByBytes(onuBs, 15 + n * 32, 1);
                insertedOnu.add(slotNo + "/" + authNo);
            }
        }
        // ONUs the device already listed are skipped; the key is built from the uplink port's
        // parent instance, which is the EMS slot of ONUs built above, so both sides compare like
        // with like.
        for (Onu tmpOnu : onusInEms) {
            EqNaming portName = tmpOnu.getUpLinkPort();
            String tmpOnuId = portName.getParent().getInstance() + "/" + tmpOnu.getAuthNo();
            if (newOnuIds.contains(tmpOnuId)) {
                continue;
            }
            if (insertedOnu.contains(tmpOnuId)) {
                tmpOnu.setConnectionState(ConnectionState.DISCONNECTED);
                onus.add(tmpOnu);
            }
        }

        return onus;
    }

    /**
     * Runs the same onuAuthList parse as getOnuListByEqNaming but fetches only link state: no
     * firmware version or general settings, and EMS ONUs missing from the device are not merged
     * back. A link-state failure is printed, and ONUs after the failing one keep no connection
     * state.
     */
    @Override
    public List<Onu> getOnuListForNeModel(EqNaming neid, List<Onu> onusInEms, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<Onu> onus = new ArrayList<Onu>();
        List<Integer> slotNoList = new ArrayList<Integer>();
        for (EqNaming slotNaming : eqNamings) {
            int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
            slotNoList.add(slotNo);
        }
        Set<String> newOnuIds = new HashSet<String>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        byte[] bytes = new byte[36];
        byte[] totalBytes = SbiUtils.getCompressBytes(bytes, false);
        byte[] onuBytes = operator.setUntilNullCompressPackage(SbiUtils.getMeMibOid(me, "onuAuthList"),
                new SnmpString(totalBytes));
        byte[] decompressBytes = SbiUtils.getUnCompressBytes(onuBytes);
        if (decompressBytes.length <= 36) {
            String errorMsg = ByteUtil.getHexStringFromByteArray(decompressBytes);
            throw new SbiException(SbiException.SBI_GET_ERROR, new String[] { "0x" + errorMsg });
        }
        int onuSize = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
        for (int i = 0; i < onuSize; i++) {
            int slot = ByteUtil.getIntByBytes(decompressBytes, 40 + i * 296, 2);
            slot = DeviceUtil.convertSlotNo2Ems(type, slot);
            if (slotNoList.contains(slot)) {
                int authNo = ByteUtil.getIntByBytes(decompressBytes, 44 + i * 296, 2);
                int ponNo = DeviceUtil.convertPonForEmsByAuthNo(type, authNo,
                        DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
                String macAddress = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(decompressBytes, 60 + i * 296, 6));
                String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 86 + i * 296, 24));
                String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 174 + i * 296, 12));
                int onuType = ByteUtil.getIntByBytes(decompressBytes, 206 + i * 296, 2);
                Onu onu = new Onu();
                onu.setMacAddress(macAddress);
                onu.setIpAddress(operator.getIpAddress());
                onu.setAuthLoid(loid);
                onu.setAuthPassword(password);
                onu.setDeviceType(DeviceType.getDeviceTypeByCode(onuType));
                onu.setBranchNo(1);
                onu.setBranchPortNo(0);
                onu.setAuthNo(authNo);
                onu.setUpLinkPort(EqNamingFactory.createPortNaming(neid, slot, ponNo));
                newOnuIds.add(slot + "/" + authNo);
                onus.add(onu);
            }
        }
        try {
            getOnuLinkStatus(neid, onus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return onus;
    }
    
    /**
     * Shares the parser with getOnuBlackListByEqNaming; only the table OID, onuUnAuthList here,
     * differs.
     */
    public List<OnuAuthFailure> getOnuAuthFailureListByEqNaming(EqNaming neid, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        return getOnuAuthFailureListByEqNaming(neid, SbiUtils.getMeMibOid(me, "onuUnAuthList"), eqNamings);
    }

    /**
     * Same parser as getOnuAuthFailureListByEqNaming, pointed at onuBlackList.
     */
    public List<OnuAuthFailure> getOnuBlackListByEqNaming(EqNaming neid, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        return getOnuAuthFailureListByEqNaming(neid, SbiUtils.getMeMibOid(me, "onuBlackList"), eqNamings);
    }

    /**
     * Sends one query per naming and concatenates the results. The query is 44 bytes for a whole
     * NE, with filter count 0 at offset 40, and 64 bytes otherwise: filter count 1, then the NE
     * slot at 44, the port number or 65535 at 46 and 65535 at 48. All queries start with the same
     * fixed 8-byte header; the reply is decompressed and parsed as 294-byte records from offset
     * 40.
     */
    public List<OnuAuthMacLoid> getOnuAuthMacLoidListByEqNaming(EqNaming neid, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<OnuAuthMacLoid> onus = new ArrayList<OnuAuthMacLoid>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        for (EqNaming eqNaming : eqNamings) {
            // 查询pon所有的，id、mac、loid
            byte[] bytes = new byte[64];
            if (eqNaming.getEqObjectType() == EqObjectType.ne) {
                bytes = new byte[44];
            }
            byte[] preBytes = new byte[] { 0, 0, 0, 0x3C, (byte) 0xB6, (byte) 0xB6, (byte) 0xB6, (byte) 0xB6 };
            ByteUtil.copyBytes(bytes, 0, preBytes);
            ByteUtil.copyBytes(bytes, 8, ByteUtil.getBytesByInt(0, 32));
            
            if (eqNaming.getEqObjectType() == EqObjectType.ne) {
                ByteUtil.copyBytes(bytes, 40, ByteUtil.getBytesByInt(0, 4));
            } else {
                int slotNo = EqNamingFactory.getSlotNoByNaming(eqNaming);
                slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
                ByteUtil.copyBytes(bytes, 40, ByteUtil.getBytesByInt(1, 4));
                ByteUtil.copyBytes(bytes, 44, ByteUtil.getBytesByInt(slotNo, 2));
                if (eqNaming.getEqObjectType() == EqObjectType.slot) {
                    ByteUtil.copyBytes(bytes, 46, ByteUtil.getBytesByInt(65535, 2));
                    ByteUtil.copyBytes(bytes, 48, ByteUtil.getBytesByInt(65535, 2));
                } else if (eqNaming.getEqObjectType() == EqObjectType.port) {
                    int portNo = EqNamingFactory.getPortNoByNaming(eqNaming);
                    ByteUtil.copyBytes(bytes, 46, ByteUtil.getBytesByInt(portNo, 2));
                    ByteUtil.copyBytes(bytes, 48, ByteUtil.getBytesByInt(65535, 2));
                }
                ByteUtil.copyBytes(bytes, 50, ByteUtil.getBytesByInt(0, 14));
            }
            byte[] onuBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "onuAuthMacLoid"), new SnmpString(
                    bytes));
            byte[] decompressBytes = SbiUtils.getUnCompressBytes(onuBytes);

            // Records carry the 2-byte NE slot at +0, auth number at +4, 24-byte LOID at +20,
            // 12-byte password at +108 and MAC at +140. Example: the second record (onuNo = 1) has
            // its MAC at 180 + 294 = 474. The PON is derived from the auth number, as in the ONU
            // list.
            int onuSize = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
            for (int onuNo = 0; onuNo < onuSize; onuNo++) {
                int slot = ByteUtil.getIntByBytes(decompressBytes, 40 + onuNo * 294, 2);
                slot = DeviceUtil.convertSlotNo2Ems(type, slot);
                int authNo = ByteUtil.getIntByBytes(decompressBytes, 44 + onuNo * 294, 2);
                int port = DeviceUtil.convertPonForEmsByAuthNo(type, authNo,
                        DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
                String macAddress = ByteUtil
                        .from6BytesToMac(ByteUtil.getSubBytes(decompressBytes, 180 + onuNo * 294, 6));
                String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 60 + onuNo * 294,
                        24));
                String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 148 + onuNo
                        * 294, 12));
                OnuAuthMacLoid failure = new OnuAuthMacLoid();
                failure.setPonNaming(EqNamingFactory.createPortNaming(neid, slot, port));
                failure.setAuthNo(authNo);
                failure.setLoid(loid);
                failure.setPassword(password);
                failure.setMacAddress(macAddress);
                onus.add(failure);
            }

        }
        return onus;
    }

    /**
     * Parses the onuMacLoid blob: a 4-byte count at 32, then 242-byte records from 36 with the MAC
     * at +0 and a 24-byte LOID at +26. configOnuMacLoidList writes the same layout.
     */
    public List<OnuMacLoid> getOnuMacLoidListByNe(EqNaming neid) {
        List<OnuMacLoid> list = new ArrayList<OnuMacLoid>();
        ManagedElement me = SbiContext.managedElements.get(neid);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuMacLoid") + ".0").getVariable().toBytes();
        int size = ByteUtil.getIntByBytes(bytes, 32, 4);
        for (int i = 0; i < size; i++) {
            OnuMacLoid macLoid = new OnuMacLoid();
            String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bytes, 36 + i * 242, 6));
            String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 62 + i * 242, 24));
            macLoid.setNeNaming(neid);
            macLoid.setMacAddress(mac);
            macLoid.setLoid(loid);
            list.add(macLoid);
        }
        return list;
    }

    /**
     * Parses onuMacReplace: a 2-byte count at offset 4, then 15-byte records from 6 with the NE
     * slot at +0, auth number at +2, old MAC at +3 and new MAC at +9. The byte at +1 is not read;
     * the PON is derived from the auth number instead. configOnuReplace writes the same records
     * four bytes earlier, with the PON in that +1 byte.
     */
    public List<OnuReplace> getOnuReplaceList(EqNaming neid) {
        List<OnuReplace> replaces = new ArrayList<OnuReplace>();
        ManagedElement me = SbiContext.managedElements.get(neid);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuMacReplace") + ".0")
                .getVariable().toBytes();
        int size = ByteUtil.getIntByBytes(bytes, 4, 2);
        for (int i = 0; i < size; i++) {
            int slotNo = bytes[6 + i * 15];
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            int authNo = ByteUtil.getIntByBytes(bytes, 8 + i * 15, 1);
            int ponNo = DeviceUtil.convertPonForEmsByAuthNo(type, authNo,
                    DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
            String oldMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bytes, 9 + i * 15, 6));
            String newMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bytes, 15 + i * 15, 6));
            OnuReplace replace = new OnuReplace();
            replace.setNe(neid);
            replace.setSlotNo(slotNo);
            replace.setPonNo(ponNo);
            replace.setAuthNo(authNo);
            replace.setOldMac(oldMac);
            replace.setNewMac(newMac);
            replaces.add(replace);
        }
        return replaces;
    }

    /**
     * Builds a 2 + 15n byte buffer: a 2-byte count, then per replacement the NE slot, PON and auth
     * number as single bytes, the old MAC and the new MAC. The byte casts keep only the low 8 bits
     * of each number. Example: two replacements give 32 bytes, the second starting at offset 17.
     */
    public void configOnuReplace(EqNaming neid, List<OnuReplace> replaces) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        int size = replaces.size();
        byte[] bytes = new byte[2 + 15 * size];
        ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
        for (int i = 0; i < size; i++) {
            OnuReplace repalce = replaces.get(i);
            int slotNo = DeviceUtil.convertSlotNo2Ne(type, repalce.getSlotNo());
            int authNo = repalce.getAuthNo();
            int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo,
                    DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
            String oldMac = repalce.getOldMac();
            String newMac = repalce.getNewMac();
            bytes[2 + i * 15] = (byte) slotNo;
            bytes[3 + i * 15] = (byte) ponPortNo;
            bytes[4 + i * 15] = (byte) authNo;
            ByteUtil.copyBytes(bytes, 5 + i * 15, ByteUtil.getBytesByMac(oldMac));
            ByteUtil.copyBytes(bytes, 11 + i * 15, ByteUtil.getBytesByMac(newMac));
        }
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuMacReplace") + ".0", new SnmpString(bytes));
    }

    /**
     * Sends loidList as one blob in the layout getOnuMacLoidListByNe parses; each LOID is fitted
     * to 24 bytes by getBytesByString, and an empty list sends a 36-byte buffer with count 0.
     */
    public void configOnuMacLoidList(EqNaming neid, List<OnuMacLoid> loidList) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        int size = loidList.size();
        byte[] bytes = new byte[36 + 242 * size];
        ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 4));
        for (int i = 0; i < size; i++) {
            OnuMacLoid macLoid = loidList.get(i);
            String mac = macLoid.getMacAddress();
            String loid = macLoid.getLoid();
            ByteUtil.copyBytes(bytes, 36 + i * 242, ByteUtil.getBytesByMac(mac));
            ByteUtil.copyBytes(bytes, 62 + i * 242, ByteUtil.getBytesByString(loid, 24));
        }
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuMacLoid") + ".0", new SnmpString(bytes));
    }

    /**
     * Creates, per ONU, as many Ethernet ports as its type declares, numbered from 1 under card 1
     * of the ONU and typed 1000M or 100M by DeviceModeUtils.is1000mPort. Live UNI state is read
     * per port only when the ONU carries a Boolean linkStatus hint and syncStrategy is not all;
     * otherwise the port is just marked LINKDOWN.
     */
    public List<EthernetPort> getAllEthernetPortByOnu(EqNaming neid, boolean isAllOnus, SyncStrategy syncStrategy,
            OnuParam... onuParams) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<EthernetPort> portList = new ArrayList<EthernetPort>();
        for (OnuParam param : onuParams) {
            int slotNo = EqNamingFactory.getSlotNoByNaming(param.getOltPonPort());
            // NE slot and auth number, together with the port number, form the three-part uniIno
            // index.
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = param.getAuthNo();
            DeviceType onuType = param.getDeviveType();
            Object onuLinkStatus = param.getAdditionalInfo("linkStatus"); 
            boolean linkUp = false;
            if(onuLinkStatus != null && onuLinkStatus instanceof Boolean){
            	linkUp = true;
            }
            for (int portNo = 1; portNo <= onuType.getEthernetPortCount(); portNo++) {
                EthernetPort port = new EthernetPort();
                port.setDeviceName(EqNamingFactory.createPortNaming(param.getOnuNaming(), 1, portNo));
                if (DeviceModeUtils.is1000mPort(onuType)) {
                    port.setPortType(PortType.Ethernet_1000M);
                } else {
                    port.setPortType(PortType.Ethernet_100M);
                }
                portList.add(port);
                
                // Under SyncStrategy.all no per-port reads happen and every port is reported
                // LINKDOWN.
                if(linkUp && syncStrategy != SyncStrategy.all){
                	try {
                		SnmpVarBind uniVar = operator.getSingleValue(
    	                        SbiUtils.getMeMibOid(me, "uniIno")
    	                                + SnmpOidUtil.getIndexes(new int[] { slotNo, authNo, portNo }));
                		if(uniVar != null){
                			byte[] rawUniBytes = uniVar.getVariable().toBytes();
                    		// Replies of four bytes or less leave the port's state unset; longer
                    		// ones are decompressed and give link state at byte 3, flow control at
                    		// 4, admin state at 5 and auto-negotiation at 6. A failure on one port
                    		// is printed and the loop goes on with the next.
                    		if(rawUniBytes != null && rawUniBytes.length > 4){
                    			byte[] uniBytes = SbiUtils.getUnCompressBytes(rawUniBytes);
                    			port.setLinkState(SysUtils.getEnumByInt(PortLinkState.class,ByteUtil.getIntByBytes(uniBytes,3, 1)));
                    			port.setFlowControlState(SysUtils.getEnumByInt(Enable.class,ByteUtil.getIntByBytes(uniBytes, 4, 1)));
                    			port.setAdminState(SysUtils.getEnumByInt(PortAdminState.class,ByteUtil.getIntByBytes(uniBytes, 5, 1)));
                    			port.setAutoNeg(SysUtils.getEnumByInt(AutoNeg.class,ByteUtil.getIntByBytes(uniBytes, 6, 1)));
                    		}
                		}
                	} catch (Exception e) {
                		e.printStackTrace();
                	}
                }else{
                	port.setLinkState(PortLinkState.LINKDOWN);
                }
            }
        }

        return portList;
    }

    /**
     * Gives each ONU one PON_ONU port, named card 1 port 0 under the ONU naming, without any SNMP
     * request.
     */
    public List<PonPort> getAllPonPortByOnu(EqNaming neid, boolean isAllOnus, SyncStrategy syncStrategy,
            OnuParam... onuParams) {
        List<PonPort> portList = new ArrayList<PonPort>();
        for (OnuParam param : onuParams) {
            PonPort port = new PonPort();
            port.setDeviceName(EqNamingFactory.createPortNaming(neid, 1, 0));
            port.setDeviceName(EqNamingFactory.createPortNaming(param.getOnuNaming(), 1, 0));
            port.setPortType(PortType.Pon_ONU);
            portList.add(port);
        }
        return portList;
    }

    /**
     * One holder per ONU at slot 1 under the ONU's instance number, with expected and installed
     * type both derived from the ONU's device type.
     */
    public List<CardHolder> getSlotConfigByOnu(EqNaming neid, boolean isAllOnus, OnuParam... onuParams) {
        List<CardHolder> holders = new ArrayList<CardHolder>();
        for (OnuParam param : onuParams) {
            CardHolder holder = new CardHolder();
            CardType cardType = CardType.getCardTypeByOnuType(param.getDeviveType());
            holder.setExceptedEqType(cardType);
            holder.setInstalledEqType(cardType);
            holder.setDeviceName(EqNamingFactory.createNoRackSlotNaming(param.getOnuNaming().getInstance().longValue(), 1));
            holders.add(holder);
        }
        return holders;
    }

    /**
     * One McCard per ONU, at the same slot 1 naming getSlotConfigByOnu uses and with the card type
     * derived from the ONU type.
     */
    public List<Card> getOnuCardsByOnu(EqNaming neid, boolean isAllOnus, OnuParam... onuParams) {
        List<Card> cards = new ArrayList<Card>();
        for (OnuParam param : onuParams) {
            McCard card = new McCard();
            card.setCardType(CardType.getCardTypeByOnuType(param.getDeviveType()));
            card.setDeviceName(EqNamingFactory.createNoRackSlotNaming(param.getOnuNaming().getInstance().longValue(), 1));
            cards.add(card);
        }
        return cards;
    }

    /**
     * Follows getOnuListByEqNaming, but reads each kept ONU's link state inline from onuLinkStatus
     * and skips firmware and general settings; disconnected EMS ONUs still present in
     * onuAuthAction are merged back. A link-state read failure here is not caught and aborts the
     * whole call.
     */
    public List<Onu> getActiveOnus(EqNaming neid, List<Onu> onusInEms, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<Onu> onus = new ArrayList<Onu>();
        List<Integer> slotNoList = new ArrayList<Integer>();
        for (EqNaming slotNaming : eqNamings) {
            int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
            slotNoList.add(slotNo);
        }
        Set<String> newOnuIds = new HashSet<String>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        byte[] bytes = new byte[36];
        byte[] totalBytes = SbiUtils.getCompressBytes(bytes, false);
        byte[] onuBytes = operator.setUntilNullCompressPackage(SbiUtils.getMeMibOid(me, "onuAuthList"),
                new SnmpString(totalBytes));
        byte[] decompressBytes = SbiUtils.getUnCompressBytes(onuBytes);
        if (decompressBytes.length <= 36) {
            String errorMsg = ByteUtil.getHexStringFromByteArray(decompressBytes);
            throw new SbiException(SbiException.SBI_GET_ERROR, new String[] { "0x" + errorMsg });
        }
        int onuSize = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
        for (int i = 0; i < onuSize; i++) {
            int rawSlot = ByteUtil.getIntByBytes(decompressBytes, 40 + i * 296, 2);
            int slot = DeviceUtil.convertSlotNo2Ems(type, rawSlot);
            if (slotNoList.contains(slot)) {
                int authNo = ByteUtil.getIntByBytes(decompressBytes, 44 + i * 296, 2);
                int ponNo = DeviceUtil.convertPonForEmsByAuthNo(type, authNo,
                        DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
                String macAddress = ByteUtil
                        .from6BytesToMac(ByteUtil.getSubBytes(decompressBytes, 60 + i * 296, 6));
                String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 86 + i * 296,
                        24));
                String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes,
                        174 + i * 296, 12));
                int onuType = ByteUtil.getIntByBytes(decompressBytes, 206 + i * 296, 2);
                Onu onu = new Onu();
                onu.setMacAddress(macAddress);
                onu.setIpAddress(operator.getIpAddress());
                onu.setAuthLoid(loid);
                onu.setAuthPassword(password);
                onu.setDeviceType(DeviceType.getDeviceTypeByCode(onuType));
                onu.setBranchNo(1);
                onu.setBranchPortNo(0);
                onu.setAuthNo(authNo);
                onu.setUpLinkPort(EqNamingFactory.createPortNaming(neid, slot, ponNo));
                newOnuIds.add(slot + "/" + authNo);

                // The index uses the raw NE slot straight from the record, so no conversion back
                // from EMS numbering is needed.
                String onuIndex = SnmpOidUtil.getIndexes(new int[] { rawSlot, authNo });
                SnmpVarBind linkRttVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuLinkStatus") + onuIndex);
                byte[] linkBytes = linkRttVars.getVariable().toBytes();
                // Connection state is the first 4 bytes of the value read as an int and mapped
                // through ConnectionState.
                int onuLinkInt = ByteUtil.getIntByBytes(linkBytes, 0, 4);
                onu.setConnectionState(SysUtils.getEnumByInt(ConnectionState.class, onuLinkInt));
                onus.add(onu);
            }
        }

        // 从onuAuthAction中收集已下发认证的ONU
        SnmpVarBind[] vars2 = operator.getTableColumnValues_NotBulk(SbiUtils.getMeMibOid(me, "onuAuthAction"));
        if (vars2 == null || vars2.length == 0) {
            return onus;
        }
        Set<String> insertedOnu = new HashSet<String>();

        for (int k = 0; k < vars2.length; k++) {
            byte[] onuBs = vars2[k].getVariable().toBytes();
            if (onuBs == null || onuBs.length <= 8) {
                continue;
            }
            int slotNo = onuBs[4];
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            if (!slotNoList.contains(slotNo)) {
                continue;
            }
            int ponPort = onuBs[5] & 0xff;
            if (ponPort == 0xff) {
                continue;
            }
            int item = ByteUtil.getIntByBytes(onuBs, 6, 2);
            for (int n = 0; n < item; n++) {
                int authNo = ByteUtil.getIntByBytes(onuBs, 15 + n * 32, 1);
                insertedOnu.add(slotNo + "/" + authNo);
            }
        }
        for (Onu tmpOnu : onusInEms) {
            EqNaming portName = tmpOnu.getUpLinkPort();
            String tmpOnuId = portName.getParent().getInstance() + "/" + tmpOnu.getAuthNo();
            if (newOnuIds.contains(tmpOnuId)) {
                continue;
            }
            if (insertedOnu.contains(tmpOnuId)) {
                tmpOnu.setConnectionState(ConnectionState.DISCONNECTED);
                onus.add(tmpOnu);
            }
        }

        return onus;
    }

    /**
     * Reads onuLinkStatus for each ONU at index NE slot.authNo and maps the first 4 bytes to a
     * ConnectionState keyed by the ONU's device name. Null or empty input returns an empty map; a
     * failed read throws out of the method and no partial map is returned.
     */
    public Map<EqNaming, ConnectionState> getOnuLinkStatus(EqNaming oltNaming, OnuParam... onuIds) {
        ManagedElement me = SbiContext.managedElements.get(oltNaming);
        Map<EqNaming, ConnectionState> result = new HashMap<EqNaming, ConnectionState>();
        if (onuIds == null || onuIds.length == 0) {
            return result;
        }
        DeviceType type = SbiContext.managedElements.get(oltNaming).getNeType();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
        for (int i = 0; i < onuIds.length; i++) {
            int slotInNe = DeviceUtil.convertSlotNo2Ne(type, onuIds[i].getSlotNo());
            String onuIndex = SnmpOidUtil.getIndexes(new int[] { slotInNe, onuIds[i].getAuthNo() });
            SnmpVarBind linkRttVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuLinkStatus") + onuIndex);
            byte[] linkBytes = linkRttVars.getVariable().toBytes();
            int onuLinkInt = ByteUtil.getIntByBytes(linkBytes, 0, 4);
            result.put(onuIds[i].getDeviceName(), SysUtils.getEnumByInt(ConnectionState.class,
                    onuLinkInt));
        }
        return result;
    }

    /**
     * Decides whether the NE answers. All four numeric properties are parsed with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException; the OLT timeout and
     * retry default to 5 and 4 when blank. Outside ping-only mode, reachability is a read of
     * sysCurrentTime with those values.
     */
    public boolean pingNe(EqNaming neId) {
    	Properties properties = SbiUtils.getParameters();
    	// 网元状态轮询的超时参数
    	String timeOut = properties.getProperty(SNMP_TIMEOUT);
    	int iTimeOut = 5;
    	if(timeOut != null && !timeOut.equals("")){
    		iTimeOut = Integer.parseInt(timeOut);
    	}
    	String retry = properties.getProperty(SNMP_RETRY);
    	int iRetry = 4;
    	if(retry != null && !retry.equals("")){
    		iRetry = Integer.parseInt(retry);
    	}
    	SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neId);
    	ManagedElement me = SbiContext.managedElements.get(neId);
    	String ipAddr = me.getLoginParams().getIpAddress();
    	
    	//使用SYS.JAR中的PING方法
    	String just_ping = properties.getProperty(JUST_PING);
    	// Only a value Boolean.parseBoolean accepts, true in any letter case after trimming,
    	// enables ping-only mode.
    	if(just_ping != null && Boolean.parseBoolean(just_ping.trim())){
    		boolean execPing = SysUtils.pingIp(ipAddr, "1", "1000");
    		logger.info("[pingNe] ping " + ipAddr + " result = " + execPing);
    		return execPing;
    	}
    	
		// 获取olt采集的超时参数
    	String tt = properties.getProperty(OLT_TIMEOUT);
    	String rt = properties.getProperty(OLT_RETRY);
    	int olttimeout = 5;
    	int oltretry = 4;
    	if(!StringUtils.isBlank(tt)){
    		 olttimeout = Integer.parseInt(tt);
    	}
    	if(!StringUtils.isBlank(rt)){
    		 oltretry = Integer.parseInt(rt);
    	}
    	
    	// A MoStatus for the IP is placed in SbiContext.pingNes for the duration of the read,
    	// keeping any entry already there, then fetched and removed. A failed or SnmpNull read
    	// still returns true when that entry reports connected by the time the read returns.
    	SbiContext.pingNes.putIfAbsent(me.getLoginParams().getIpAddress(), new MoStatus(me.getLoginParams().getIpAddress()));
    	
    	SnmpVarBind var = operator.getSingleValueWithTimeOut(SbiUtils.getMeMibOid(me, "sysCurrentTime") + ".0", oltretry, olttimeout);
    	MoStatus status = SbiContext.pingNes.get(me.getLoginParams().getIpAddress());
    	SbiContext.pingNes.remove(me.getLoginParams().getIpAddress());
    	
    	if((var == null || (var.getVariable() instanceof SnmpNull ))){
			if(status.isConnected()){
				return true;
			}
			return false;
		}else{
			return true;
		}
    }

    /**
     * Always reports reachable without contacting the device.
     */
    public boolean pingNe(SnmpProtocalLoginParam loginParam) {
        return true;
    }
    
    

    /**
     * Asks onuAuthList for one ONU: the 56-byte query holds filter count 1 at 32 and the NE slot,
     * PON and auth number as 2-byte values at 36, 38 and 40, and is compressed before sending. The
     * reply's first record uses the same offsets as in getOnuListByEqNaming. Null is returned when
     * the device reports zero ONUs or anything throws, including the general-info fetch.
     */
    public Onu getOnuByOnuParam(EqNaming neid, OnuParam param) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        try {
            byte[] bytes = new byte[56];
            int slotNo = EqNamingFactory.getSlotNoByNaming(param.getOltPonPort());
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = param.getAuthNo();
            int portNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo,
                    DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
            ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(1, 4));
            ByteUtil.copyBytes(bytes, 36, ByteUtil.getBytesByInt(slotNo, 2));
            ByteUtil.copyBytes(bytes, 38, ByteUtil.getBytesByInt(portNo, 2));
            ByteUtil.copyBytes(bytes, 40, ByteUtil.getBytesByInt(authNo, 2));

            byte[] totalBytes = SbiUtils.getCompressBytes(bytes, false);
            byte[] onuBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "onuAuthList"), new SnmpString(
                    totalBytes));
            byte[] decompressBytes = SbiUtils.getUnCompressBytes(onuBytes);
            int onuSize = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
            if (onuSize == 0) {
                return null;
            }

            Onu onu = new Onu();
            onu.setUpLinkPort(param.getOltPonPort());
            onu.setAuthNo(authNo);
            String macAddress = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(decompressBytes, 60, 6));
            String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 86, 24));
            String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 174, 12));
            int onuType = ByteUtil.getIntByBytes(decompressBytes, 206, 2);

            onu.setMacAddress(macAddress);
            onu.setIpAddress(operator.getIpAddress());// 将网元的ipAddress赋给Onu
            onu.setAuthLoid(loid);
            onu.setAuthPassword(password);
            onu.setDeviceType(DeviceType.getDeviceTypeByCode(onuType));

            // Link state and general settings are filled by the same helper used for full ONU
            // lists.
            getOnuGeneralInfo(neid, SysUtils.newArrayList(onu));
            return onu;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Numbers VoIP ports after the ONU's Ethernet ports: a type with 4 Ethernet and 2 VoIP ports
     * yields FXS ports 5 and 6 on card 1.
     */
    public List<VoipPort> getAllVoipPortByOnu(EqNaming neid, boolean isAllOnus, SyncStrategy syncStrategy,
            OnuParam... onuParams) {
        List<VoipPort> portList = new ArrayList<VoipPort>();
        for (OnuParam param : onuParams) {
            EqNaming onuNaming = param.getOnuNaming();
            DeviceType onuType = param.getDeviveType();
            int feNum = onuType.getEthernetPortCount();
            int voipPortNum = DeviceModeUtils.getVoipPortNum(onuType);
            for (int portNo = 1; portNo <= voipPortNum; portNo++) {
                VoipPort port = new VoipPort();
                port.setDeviceName(EqNamingFactory.createPortNaming(onuNaming, 1, feNum + portNo));
                port.setPortType(PortType.Port_FXS);
                portList.add(port);
            }
        }
        return portList;
    }

    /**
     * Matches ONU type names: the three 404/804 types get an RF port numbered 7, the two 504 types
     * port 5, and every other type gets no CATV port.
     */
    public List<CATVPort> getAllCATVPortByOnu(EqNaming neid, boolean isAllOnus, SyncStrategy syncStrategy,
            OnuParam... onuParams) {
        List<CATVPort> portList = new ArrayList<CATVPort>();
        for (OnuParam param : onuParams) {
            DeviceType onuType = param.getDeviveType();
            CATVPort port = new CATVPort();
            port.setPortType(PortType.Port_RF);
            if ("VISTA_B03_404_EA_ANL".equals(onuType.name())
                    || "VISTA_B03_404_EA_TNL".equals(onuType.name())
                    || "VISTA_B03_804_EA_TNL".equals(onuType.name())) {
                port.setDeviceName(EqNamingFactory.createPortNaming(param.getDeviceName(), 1, 7));
            } else if ("VISTA_B03_504_EA".equals(onuType.name())
                    || "VISTA_B03_504_DA".equals(onuType.name())) {
                port.setDeviceName(EqNamingFactory.createPortNaming(param.getDeviceName(), 1, 5));
            } else {
                continue;
            }
            portList.add(port);
        }
        return portList;
    }

    /**
     * Numbers combo ports after the Ethernet ports, like the VoIP ports: a type with 4 Ethernet
     * and 1 combo port gets COM port 5. Types with no combo ports add nothing.
     */
    public List<ComPort> getAllComPortByOnu(EqNaming neid, boolean isAllOnus, SyncStrategy syncStrategy,
            OnuParam... onuParams) {
        List<ComPort> ports = new ArrayList<ComPort>();
        for (OnuParam param : onuParams) {
            DeviceType onuType = param.getDeviveType();
            int comSize = DeviceModeUtils.getComboPortNum(onuType);
            int feSize = onuType.getEthernetPortCount();
            if (comSize > 0) {
                for (int portNo = 1; portNo <= comSize; portNo++) {
                    ComPort port = new ComPort();
                    port.setDeviceName(EqNamingFactory.createPortNaming(param.getDeviceName(), 1, feSize + portNo));
                    port.setPortType(PortType.Port_COM);
                    ports.add(port);
                }
            }
        }
        return ports;
    }

    /**
     * Sends one onuAuthAction set for all given ONUs, indexed by NE slot.PON. Slot and PON come
     * from the first ONU, so all ONUs must share its PON, and an empty array throws before any
     * request. Buffer: slot and PON as one byte each, a 2-byte count, then 32-byte records with
     * the type code at +0, MAC at +1 and auth number at +7. Example: 3 ONUs make 4 + 96 = 100
     * bytes.
     */
    public void authOnus(EqNaming neid, Onu... onus) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        int onuSize = onus.length;
        byte[] bytes = new byte[4 + 32 * onuSize];
        EqNaming ponNaming = onus[0].getUpLinkPort();
        int authNo = onus[0].getAuthNo();
        int slotNo = EqNamingFactory.getSlotNoByNaming(ponNaming);
        slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
        int ponNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo,
                DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
        ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(slotNo, 1));
        ByteUtil.copyBytes(bytes, 1, ByteUtil.getBytesByInt(ponNo, 1));
        ByteUtil.copyBytes(bytes, 2, ByteUtil.getBytesByInt(onuSize, 2));
        for (int i = 0; i < onuSize; i++) {
            Onu onu = onus[i];
            DeviceType onuType = onu.getDeviceType();
            String macAddress = onu.getMacAddress();
            ByteUtil.copyBytes(bytes, 4 + i * 32, ByteUtil.getBytesByInt(onuType.getValue(), 1));
            ByteUtil.copyBytes(bytes, 5 + i * 32, ByteUtil.getBytesByMac(macAddress));
            ByteUtil.copyBytes(bytes, 11 + i * 32, ByteUtil.getBytesByInt(onu.getAuthNo(), 1));
        }
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuAuthAction")
                + SnmpOidUtil.getIndexes(new int[] { slotNo, ponNo }), new SnmpString(bytes));
    }

    /**
     * Sends one onuUnAuthAction set indexed by the NE slot of the first ONU, so all ONUs must be
     * on that slot. Buffer: a slot byte, a 2-byte count, then 7-byte records of auth number and
     * MAC; two ONUs give 17 bytes. No PON number is written.
     */
    public void unAuthOnus(EqNaming neid, Onu... onus) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        ManagedElement me = SbiContext.managedElements.get(neid);
        int onuSize = onus.length;
        byte[] bytes = new byte[3 + 7 * onuSize];
        EqNaming ponNaming = onus[0].getUpLinkPort();
        int slotNo = EqNamingFactory.getSlotNoByNaming(ponNaming);
        slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
        ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(slotNo, 1));
        ByteUtil.copyBytes(bytes, 1, ByteUtil.getBytesByInt(onuSize, 2));
        for (int i = 0; i < onuSize; i++) {
            Onu onu = onus[i];
            int authNo = onu.getAuthNo();
            String macAddress = onu.getMacAddress();
            ByteUtil.copyBytes(bytes, 3 + i * 7, ByteUtil.getBytesByInt(authNo, 1));
            ByteUtil.copyBytes(bytes, 4 + i * 7, ByteUtil.getBytesByMac(macAddress));
        }
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuUnAuthAction")
                + SnmpOidUtil.getIndexes(new int[] { slotNo }), new SnmpString(bytes));
        
    }

    
    /**
     * Writes integer 4 to a fixed OID suffixed with each ONU's index, one set per ONU, passing the
     * extra int array to setSingleValue as given.
     */
    public void unAuthOnus_vista1600c(EqNaming neName, Onu... onus) {
      	SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
      	SnmpInt var = new SnmpInt(4);
      	
    	for (Onu info : onus) {
    		
    		operator.setSingleValue(".1.3.6.1.4.1.29992.1.1.1.12.1.3." + info.getOnuIndex(), var, new int[]{30});
		}
    }
    
    
    /**
     * Type 1 adds MAC entries and type 2 LOID entries; for any other type only packageIndexNum is
     * set. packageIndexNum is set to 1 first, then the buffer from getBytesByOnuWhiteList is
     * compressed when longer than SbiConst.COMPRESS_LABEL and sent in packages through
     * setMultiPackageBytes.
     */
    public void addOnuWhiteList(EqNaming neid, int type, List<OnuWhiteList> whiteList) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType deviceType = SbiContext.managedElements.get(neid).getNeType();
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "packageIndexNum") + ".0", new SnmpInt(1));
        if (type == 1) {
            byte[] whiteBytes = getBytesByOnuWhiteList(deviceType, type, whiteList);
            byte[] compressBytes = SbiUtils.getCompressBytes(whiteBytes,
                    whiteBytes.length > SbiConst.COMPRESS_LABEL ? true : false);
            operator.setMultiPackageBytes(compressBytes, SbiUtils.getMeMibOid(me, "packageIndexNum"),
                    SbiUtils.getMeMibOid(me, "onuWhitelistMac"), false);
        } else if (type == 2) {
            byte[] bytes = getBytesByOnuWhiteList(deviceType, type, whiteList);
            byte[] compressBytes = SbiUtils.getCompressBytes(bytes,
                    bytes.length > SbiConst.COMPRESS_LABEL ? true : false);
            operator.setMultiPackageBytes(compressBytes, SbiUtils.getMeMibOid(me, "packageIndexNum"),
                    SbiUtils.getMeMibOid(me, "onuWhiteListLoid"), false);
        }
    }

    
    /**
     * Builds and compresses the buffer exactly as addOnuWhiteList does, but sends it in one set to
     * the matching delete object at index 1 rather than in packages; packageIndexNum is still set
     * to 1 first.
     */
    public void deleteOnuWhiteList(EqNaming neid, int type, List<OnuWhiteList> whiteList) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType deviceType = SbiContext.managedElements.get(neid).getNeType();
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "packageIndexNum") + ".0", new SnmpInt(1));
        if (type == 1) {
            byte[] whiteBytes = getBytesByOnuWhiteList(deviceType, type, whiteList);
            byte[] compressBytes = SbiUtils.getCompressBytes(whiteBytes,
                    whiteBytes.length > SbiConst.COMPRESS_LABEL ? true : false);
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuWhitelistMacDelete") + ".1",
                    new SnmpString(compressBytes));
        } else if (type == 2) {
            byte[] bytes = getBytesByOnuWhiteList(deviceType, type, whiteList);
            byte[] compressBytes = SbiUtils.getCompressBytes(bytes,
                    bytes.length > SbiConst.COMPRESS_LABEL ? true : false);
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuWhiteListLoidDelete") + ".1",
                    new SnmpString(compressBytes));
        }
    }

    /**
     * Reads the whole list with getUntilNull and decompresses it. MAC entries are 62-byte records
     * from 40 with the MAC at +0, NE slot at +26 and port at +28; LOID entries are 156-byte
     * records from 40 with the LOID at +0, password at +88, slot at +120 and port at +122. These
     * match getBytesByOnuWhiteList's layout four bytes later. Any type other than 1 or 2 returns
     * an empty list without a request.
     */
    @SuppressWarnings("deprecation")
    public List<OnuWhiteList> getOnuWhiteList(EqNaming neid, int type) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType deviceType = SbiContext.managedElements.get(neid).getNeType();
        List<OnuWhiteList> list = new ArrayList<OnuWhiteList>();
        if (type == 1) {
            byte[] macBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "onuWhitelistMac"));
            byte[] decompressBytes = SbiUtils.getUnCompressBytes(macBytes);
            int size = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
            for (int i = 0; i < size; i++) {
                String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(decompressBytes, 40 + i * 62, 6));
                int slotNo = ByteUtil.getIntByBytes(decompressBytes, 66 + i * 62, 2);
                slotNo = DeviceUtil.convertSlotNo2Ems(deviceType, slotNo);
                int portNo = ByteUtil.getIntByBytes(decompressBytes, 68 + i * 62, 2);
                // getOnuWhiteListNaming turns the 65535 wildcards back into an NE or slot naming.
                EqNaming whiteListNaming = getOnuWhiteListNaming(neid, slotNo, portNo);
                OnuWhiteList whiteList = new OnuWhiteList();
                whiteList.setNe(neid);
                whiteList.setListType(1);
                whiteList.setMacAddress(mac);
                whiteList.setWhiteListNaming(whiteListNaming);
                list.add(whiteList);
            }
            return list;
        } else if (type == 2) {
            byte[] loidBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "onuWhiteListLoid"));
            byte[] decompressBytes = SbiUtils.getUnCompressBytes(loidBytes);
            int size = ByteUtil.getIntByBytes(decompressBytes, 36, 4);
            for (int i = 0; i < size; i++) {
                String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 40 + i * 156, 24));
                String password = ByteUtil
                        .getStringByBytes(ByteUtil.getSubBytes(decompressBytes, 128 + i * 156, 12));
                int slotNo = ByteUtil.getIntByBytes(decompressBytes, 160 + i * 156, 2);
                slotNo = DeviceUtil.convertSlotNo2Ems(deviceType, slotNo);
                int portNo = ByteUtil.getIntByBytes(decompressBytes, 162 + i * 156, 2);
                EqNaming whiteListNaming = getOnuWhiteListNaming(neid, slotNo, portNo);
                OnuWhiteList whiteList = new OnuWhiteList();
                whiteList.setNe(neid);
                whiteList.setListType(2);
                whiteList.setLoid(loid);
                whiteList.setPassword(password);
                whiteList.setWhiteListNaming(whiteListNaming);
                list.add(whiteList);
            }
            return list;
        }
        return list;
    }

    
    /**
     * Writes admin states for the given PON ports in one ftthEC2PONEnable set, indexed by the NE
     * slot of the first port's parent, so all ports must be on one card. Buffer: a slot byte, a
     * count byte, then a port-number and enable-value byte pair per port; three ports give 8
     * bytes. getAllPonPortsByNe reads the same pairs starting at offset 6.
     */
    public void setPonPortAdminState(EqNaming oltName, PonPort... ponPorts) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
        ManagedElement me = SbiContext.managedElements.get(oltName);
        DeviceType type = SbiContext.managedElements.get(oltName).getNeType();
        int slotNo = ponPorts[0].getDeviceName().getParent().getInstance().intValue();
        slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
        String ponEnableOid = SbiUtils.getMeMibOid(me, "ftthEC2PONEnable")
                + SnmpOidUtil.getIndexes(new int[] { slotNo });
        int portSize = ponPorts.length;
        byte[] byteData = new byte[2 + portSize * 2];
        byteData[0] = (byte) slotNo;
        byteData[1] = (byte) portSize;
        int i = 0;
        for (PonPort ponPort : ponPorts) { // 只处理要修改的pon口的属性，其他的口的属性不做修改
            byte portNo = ponPort.getPortNo().byteValue();
            PortAdminState adminState = ponPort.getAdminState();
            int enableVal = adminState.getValue();
            byteData[2 + i * 2] = portNo;
            ByteUtil.copyBytes(byteData, 3 + i * 2, ByteUtil.getBytesByInt(enableVal, 1));
            i++;
        }
        operator.setSingleValue(ponEnableOid, new SnmpString(byteData));
    }

    /**
     * Encodes the ports in the layout getAllUplinkPortsByNe reads, four bytes earlier: a 2-byte
     * count, then 10-byte records of port number, port type, admin state, auto-negotiation, speed,
     * the duplex byte (left 0), flow control, MAC learning, priority state and priority.
     */
    public void setUplinkPortFeInfo(EqNaming oltName, EthernetPort... upLinkPorts) {
        ManagedElement me = SbiContext.managedElements.get(oltName);
		String uplinkPortOid = SbiUtils.getMeMibOid(me, "ftthUplinkCardUplinkPortConfig") + ".0";
		int portSize = upLinkPorts.length;
		byte[] byteData = new byte[2 + portSize * 10];
		ByteUtil.copyBytes(byteData, 0, ByteUtil.getBytesByInt(portSize, 2));
		int i = 0;
		for (EthernetPort fe : upLinkPorts) {
			ByteUtil.copyBytes(byteData, 2 + i * 10, ByteUtil.getBytesByInt(fe.getPortNo().intValue(), 1));
			ByteUtil.copyBytes(byteData, 3 + i * 10, ByteUtil.getBytesByInt(fe.getEthernetPortType().getValue(), 1));
			ByteUtil.copyBytes(byteData, 4 + i * 10, ByteUtil.getBytesByInt(fe.getAdminState().getValue(), 1));
			// Fields after the admin state are written only for ACTIVE ports; other ports send
			// zeros there.
			if(PortAdminState.ACTIVE.equals(fe.getAdminState())){
				ByteUtil.copyBytes(byteData, 5 + i * 10, ByteUtil.getBytesByInt(fe.getAutoNeg().getValue(), 1));
				// Speed is written only for a non-fiber port without auto-negotiation enabled;
				// otherwise it stays 0.
				if(!AutoNeg.ENABLE.equals(fe.getAutoNeg())){
					if(fe.getEthernetPortType() != EthernetPortType.FIBER) {
						ByteUtil.copyBytes(byteData, 6 + i * 10, ByteUtil.getBytesByInt(fe.getSpeed().getValue(), 1));
					}
				}
				ByteUtil.copyBytes(byteData, 8 + i * 10, ByteUtil.getBytesByInt(fe.getFlowControlState().getValue(), 1));
				ByteUtil.copyBytes(byteData, 9 + i * 10, ByteUtil.getBytesByInt(fe.getMacLearn().getValue(), 1));
				ByteUtil.copyBytes(byteData, 10 + i * 10, ByteUtil.getBytesByInt(fe.getPriorityState().getValue(), 1));
				// The priority byte is written only when priority is enabled, otherwise it stays
				// 0.
				if(Enable.Enable.equals(fe.getPriorityState())){
					ByteUtil.copyBytes(byteData, 11 + i * 10, ByteUtil.getBytesByInt(fe.getPriority(), 1));
				}
			}
			i++;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		operator.setSingleValue(uplinkPortOid, new SnmpString(byteData));        
    }

    /**
     * Per ONU, sends four sets indexed by NE slot.authNo: encryption (slot, auth, state, 2-byte
     * refresh time), FEC and isolation (slot, auth, value), and the protect switch as an integer
     * in column 1 of ftth1UConfigEntry. A failure on one ONU aborts the rest, with earlier ONUs
     * and earlier sets already applied.
     */
    public void configOnuGeneralInfo(EqNaming neid, List<OnuGeneralInfo> onus) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        for (OnuGeneralInfo onuGeneralInfo : onus) {
            int slotNo = EqNamingFactory.getSlotNoByNaming(onuGeneralInfo.getPonNaming());
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onuGeneralInfo.getAuthNo();
            String onuIndex = SnmpOidUtil.getIndexes(new int[] { slotNo, authNo });
            byte[] encryptBytes = new byte[5];
            byte[] fecBytes = new byte[3];
            byte[] isolateBytes = new byte[3];
            encryptBytes[0] = (byte) slotNo;
            encryptBytes[1] = (byte) authNo;
            encryptBytes[2] = (byte) onuGeneralInfo.getEncryptAdminState().getValue();
            ByteUtil.copyBytes(encryptBytes, 3, ByteUtil.getBytesByInt(onuGeneralInfo.getEncryptRefreshTime(), 2));
            fecBytes[0] = (byte) slotNo;
            fecBytes[1] = (byte) authNo;
            // FEC is stored as 3 - value and isolation as 2 - value; getOnuGeneralInfo applies the
            // same subtraction when reading. Example: an enum value of 1 is sent as 2 for FEC and
            // as 1 for isolation.
            fecBytes[2] = (byte) (3 - onuGeneralInfo.getFec().getValue());
            isolateBytes[0] = (byte) slotNo;
            isolateBytes[1] = (byte) authNo;
            isolateBytes[2] = (byte) (2 - onuGeneralInfo.getPortIsolate().getValue());
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuEncryption") + onuIndex, new SnmpString(encryptBytes));
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuFec") + onuIndex, new SnmpString(fecBytes));
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuIsolate") + onuIndex, new SnmpString(
                    isolateBytes));
            int lineProtect = onuGeneralInfo.getProtectSwitch().getValue();
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UConfigEntry") + ".1" + onuIndex, new SnmpInt(lineProtect));
        }
    }

    /**
     * Sets each ONU's connection state from onuLinkStatus; the slot is the uplink port's parent
     * instance converted to NE numbering. The first failing read throws and leaves later ONUs
     * unchanged.
     */
    private void getOnuLinkStatus(EqNaming neid, List<Onu> onus) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        for (Onu onu : onus) {
            int slotNo = onu.getUpLinkPort().getParent().getInstance().intValue();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onu.getAuthNo();
            String onuIndex = SnmpOidUtil.getIndexes(new int[] { slotNo, authNo });
            SnmpVarBind linkVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuLinkStatus") + onuIndex);
            byte[] linkBytes = linkVars.getVariable().toBytes();
            int onuLinkInt = ByteUtil.getIntByBytes(linkBytes, 0, 4);
            onu.setConnectionState(SysUtils.getEnumByInt(ConnectionState.class, onuLinkInt));
        }
    }

    /**
     * For each ONU, reads link state, then the encryption, FEC and isolation columns in one
     * getColumnsByIndex call, then the protect switch, and attaches a new OnuGeneralInfo. A
     * failure on one ONU throws and leaves later ONUs untouched.
     */
    private void getOnuGeneralInfo(EqNaming neid, List<Onu> onus) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        for (Onu onu : onus) {
            int slotNo = onu.getUpLinkPort().getParent().getInstance().intValue();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = onu.getAuthNo();
            String onuIndex = SnmpOidUtil.getIndexes(new int[] { slotNo, authNo });
            SnmpVarBind linkVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuLinkStatus") + onuIndex);
            byte[] linkBytes = linkVars.getVariable().toBytes();
            int onuLinkInt = ByteUtil.getIntByBytes(linkBytes, 0, 4);
            onu.setConnectionState(SysUtils.getEnumByInt(ConnectionState.class, onuLinkInt));
            SnmpVarBind[] vars = operator.getColumnsByIndex(onuIndex, new String[] {
                    SbiUtils.getMeMibOid(me, "onuEncryption"),
                            SbiUtils.getMeMibOid(me, "onuFec"),
                            SbiUtils.getMeMibOid(me, "onuIsolate") });
            // The column values carry 4 bytes before the slot and auth bytes that
            // configOnuGeneralInfo writes, so each setting is at byte 6 and the refresh time at
            // 7..8.
            int preSize = 4;
            byte[] encryptionBytes = vars[0].getVariable().toBytes();
            int encryptionEnableInt = ByteUtil.getIntByBytes(encryptionBytes, preSize + 2, 1);
            int refreshTime = ByteUtil.getIntByBytes(encryptionBytes, preSize + 3, 2);
            byte[] fecBytes = vars[1].getVariable().toBytes();
            int fecEnableInt = ByteUtil.getIntByBytes(fecBytes, preSize + 2, 1);
            byte[] isolateBytes = vars[2].getVariable().toBytes();
            int isolateEnableInt = ByteUtil.getIntByBytes(isolateBytes, preSize + 2, 1);
            OnuGeneralInfo info = new OnuGeneralInfo();
            info.setEncryptAdminState(SysUtils.getEnumByInt(Enable.class, encryptionEnableInt));
            info.setEncryptRefreshTime(refreshTime);
            info.setFec(SysUtils.getEnumByInt(Enable.class, 3 - fecEnableInt));
            info.setPortIsolate(SysUtils.getEnumByInt(Enable.class, 2 - isolateEnableInt));
            //ftth1UConfigEntry
            SnmpVarBind proVar = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftth1UConfigEntry") + ".1" + onuIndex);
            // A null reply leaves the protect switch unset; any value other than the text 1 means
            // Disable.
            if (proVar != null) {
            	String proStr = proVar.getVariable().toString();
            	if ("1".equals(proStr)) {
            		info.setProtectSwitch(Enable.Enable);
				}else {
					info.setProtectSwitch(Enable.Disable);
				}
            }
            onu.setOnuGeneralInfo(info);
        }
    }

    /**
     * Sends one query per naming, built like getOnuAuthMacLoidListByEqNaming's (44 bytes for a
     * whole NE, else 64), except that only byte 46 can carry the 65535 wildcard and bytes 48..63
     * stay zero. Results from all namings are concatenated.
     */
    private List<OnuAuthFailure> getOnuAuthFailureListByEqNaming(EqNaming neid, String oid, EqNaming... eqNamings) {
        ManagedElement me = SbiContext.managedElements.get(neid);
        List<OnuAuthFailure> onus = new ArrayList<OnuAuthFailure>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        for (EqNaming eqNaming : eqNamings) {
            // 查询pon所有的，id、mac、loid
            byte[] bytes = new byte[64];
            if (eqNaming.getEqObjectType() == EqObjectType.ne) {
                bytes = new byte[44];
            }
            byte[] preBytes = new byte[] { 0, 0, 0, 0x3C, (byte) 0xB6, (byte) 0xB6, (byte) 0xB6, (byte) 0xB6 };
            ByteUtil.copyBytes(bytes, 0, preBytes);
            ByteUtil.copyBytes(bytes, 8, ByteUtil.getBytesByInt(0, 32));
            if (eqNaming.getEqObjectType() == EqObjectType.ne) {
                ByteUtil.copyBytes(bytes, 40, ByteUtil.getBytesByInt(0, 4));
            } else {
                int slotNo = EqNamingFactory.getSlotNoByNaming(eqNaming);
                slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
                ByteUtil.copyBytes(bytes, 40, ByteUtil.getBytesByInt(1, 4));
                ByteUtil.copyBytes(bytes, 44, ByteUtil.getBytesByInt(slotNo, 2));
                if (eqNaming.getEqObjectType() == EqObjectType.slot) {
                    ByteUtil.copyBytes(bytes, 46, ByteUtil.getBytesByInt(65535, 2));
                } else if (eqNaming.getEqObjectType() == EqObjectType.port) {
                    int portNo = EqNamingFactory.getPortNoByNaming(eqNaming);
                    ByteUtil.copyBytes(bytes, 46, ByteUtil.getBytesByInt(portNo, 2));
                }
                ByteUtil.copyBytes(bytes, 48, ByteUtil.getBytesByInt(0, 16));
            }
            byte[] compressOnuBytes = operator.setUntilNull(oid, new SnmpString(bytes));
            byte[] onuBytes = null;
            // The framing label at bytes 4..7 chooses how to unwrap the reply: the uncompressed
            // label drops a 12-byte prefix, the compressed label is decompressed twice, and any
            // other value just drops the first 4 bytes.
            byte[] compressLabel = ByteUtil.getSubBytes(compressOnuBytes, 4, 4);
            if (ArrayUtils.isEquals(compressLabel, SbiConst.NO_COMPRESS_BYTES)) {
                onuBytes = ByteUtil.getSubBytes(compressOnuBytes, 12, compressOnuBytes.length - 12);
            } else if (ArrayUtils.isEquals(compressLabel, SbiConst.COMPRESS_BYTES)) {
                onuBytes = SbiUtils.getUnCompressBytes(compressOnuBytes);
                onuBytes = SbiUtils.getUnCompressBytes(onuBytes);
            } else {
                onuBytes = ByteUtil.getSubBytes(compressOnuBytes, 4, compressOnuBytes.length - 4);
            }

            // Records are 296 bytes from offset 36 with NE slot +0, port +2, MAC +20, LOID +46,
            // password +134 and type code +166. The port number is taken as sent rather than
            // derived from an auth number, and no auth number is kept.
            int onuSize = ByteUtil.getIntByBytes(onuBytes, 32, 4);
            for (int onuNo = 0; onuNo < onuSize; onuNo++) {
                int slot = ByteUtil.getIntByBytes(onuBytes, 36 + onuNo * 296, 2);
                slot = DeviceUtil.convertSlotNo2Ems(type, slot);
                int port = ByteUtil.getIntByBytes(onuBytes, 38 + onuNo * 296, 2);
                String macAddress = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(onuBytes, 56 + onuNo * 296, 6));
                String loid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(onuBytes, 82 + onuNo * 296, 24));
                String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(onuBytes, 170 + onuNo * 296,
                        12));
                int onuType = ByteUtil.getIntByBytes(onuBytes, 202 + onuNo * 296, 2);
                OnuAuthFailure failure = new OnuAuthFailure();
                failure.setPonPortNaming(EqNamingFactory.createPortNaming(neid, slot, port));
                failure.setLoid(loid);
                failure.setPassword(password);
                failure.setInvalidOnuType(DeviceType.getDeviceTypeByCode(onuType));
                failure.setMacAddres(macAddress);
                onus.add(failure);
            }
        }
        return onus;
    }

    /**
     * Builds the white-list buffer: a 4-byte count at 32, then per entry either a 62-byte MAC
     * record (MAC, then 2-byte NE slot and port at +26 and +28) or, for any type other than 1, a
     * 156-byte LOID record (24-byte LOID, 12-byte password at +88, slot and port at +120 and
     * +122). Example: three MAC entries take 36 + 186 = 222 bytes.
     */
    private byte[] getBytesByOnuWhiteList(DeviceType deviceType, int type, List<OnuWhiteList> whiteList) {
        int size = whiteList.size();
        if (type == 1) {
            byte[] whiteBytes = new byte[36 + 62 * size];
            ByteUtil.copyBytes(whiteBytes, 32, ByteUtil.getBytesByInt(size, 4));
            for (int i = 0; i < size; i++) {
                OnuWhiteList list = whiteList.get(i);
                EqNaming whiteListEqnaming = list.getWhiteListNaming();
                int[] slotPortNo = getSlotPonNo(deviceType, whiteListEqnaming);
                // Only the slot is converted here; for a port scope getSlotPonNo has already
                // converted the PON number.
                slotPortNo[0] = DeviceUtil.convertSlotNo2Ne(deviceType, slotPortNo[0]);
                ByteUtil.copyBytes(whiteBytes, 36 + i * 62, ByteUtil.getBytesByMac(list.getMacAddress()));
                ByteUtil.copyBytes(whiteBytes, 62 + i * 62, ByteUtil.getBytesByInt(slotPortNo[0], 2));
                ByteUtil.copyBytes(whiteBytes, 64 + i * 62, ByteUtil.getBytesByInt(slotPortNo[1], 2));
            }
            return whiteBytes;
        } else {
            byte[] bytes = new byte[36 + 156 * size];
            ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 4));
            for (int i = 0; i < size; i++) {
                OnuWhiteList list = whiteList.get(i);
                EqNaming whiteListEqnaming = list.getWhiteListNaming();
                int[] slotPortNo = getSlotPonNo(deviceType, whiteListEqnaming);
                slotPortNo[0] = DeviceUtil.convertSlotNo2Ne(deviceType, slotPortNo[0]);
                ByteUtil.copyBytes(bytes, 36 + i * 156, ByteUtil.getBytesByString(list.getLoid(), 24));
                ByteUtil.copyBytes(bytes, 124 + i * 156, ByteUtil.getBytesByString(list.getPassword(), 12));
                ByteUtil.copyBytes(bytes, 156 + i * 156, ByteUtil.getBytesByInt(slotPortNo[0], 2));
                ByteUtil.copyBytes(bytes, 158 + i * 156, ByteUtil.getBytesByInt(slotPortNo[1], 2));
            }
            return bytes;
        }
    }

    /**
     * Inverse of getSlotPonNo: slot 65535 means the whole NE, port 65535 a whole slot, anything
     * else one PON port.
     */
    private EqNaming getOnuWhiteListNaming(EqNaming neid, int slotNo, int portNo) {
        EqNaming whiteListNaming = null;
        if (slotNo == 65535) {
            whiteListNaming = neid;
        } else if (portNo == 65535) {
            whiteListNaming = EqNamingFactory.createNoRackSlotNaming(neid, slotNo);
        } else {
            whiteListNaming = EqNamingFactory.createPortNaming(neid, slotNo, portNo);
        }
        return whiteListNaming;
    }

    /**
     * Returns {slot, port} for a white-list scope: 65535 for both on an NE, the EMS slot plus
     * 65535 on a slot, and the EMS slot plus the device PON number on a port. Any other naming
     * type gives {0, 0}.
     */
    private int[] getSlotPonNo(DeviceType deviceType, EqNaming whiteListEqnaming) {
        int slotNo = 0;
        int portNo = 0;
        if (whiteListEqnaming.isNe()) {
            slotNo = 65535;
            portNo = 65535;
        } else if (whiteListEqnaming.getEqObjectType() == EqObjectType.slot) {
            slotNo = EqNamingFactory.getSlotNoByNaming(whiteListEqnaming);
            portNo = 65535;
        } else if (whiteListEqnaming.getEqObjectType() == EqObjectType.port) {
            slotNo = EqNamingFactory.getSlotNoByNaming(whiteListEqnaming);
            portNo = EqNamingFactory.getPortNoByNaming(whiteListEqnaming);
            portNo = DeviceUtil.convertPonToSbi(deviceType, portNo);
        }
        return new int[] { slotNo, portNo };

    }


	@Override
	public List<Port> getMcCardsPortsByNe(EqNaming neid, List<Card> mcCards) {
		return new ArrayList<Port>();
	}

	@Override
	public Onu getOnuByIndex(EqNaming ne, int index) {
		return null;
	}
	
	/**
	 * Re-probes the MIB definition class for E/F NEs and stores it only when a probe succeeds, so
	 * a failed probe keeps the previous class; other device types are left alone.
	 */
	public void pollNeEnterprisesOid(EqNaming neId) {
		
		SbiBeanFactory.getSnmpOperatorByNe(neId);
		DeviceType type = SbiContext.managedElements.get(neId).getNeType();
		// 仅处理VISTA1600E/F
		if (DeviceType.VISTA1600E.equals(type)
				|| DeviceType.VISTA1600F.equals(type)) {
			
			Class oid = getOIDClass(neId);
			if(oid != null){
				updateManagedElementOIDClass(neId,oid);
			}
		}
	}
	
	
	/**
	 * Reads one OID and converts the value through SnmpContentUtil according to valueType; a null
	 * bind throws NullPointerException.
	 */
	private Object getSingleProperty(EqNaming neName, String oid, DataType valueType) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        SnmpVarBind singleValue = operator.getSingleValue(oid);
        SnmpVar variable = singleValue.getVariable();
        return SnmpContentUtil.getValueBySnmpVar(valueType, variable);
    }
	
	
	/**
	 * Returns the value as text, or null when there is no reply or the reply is SnmpNull.
	 */
	private String getDeviceTypeByOid(SnmpOperator operator, String oid) {
        SnmpVarBind var = operator.getSingleValueWithTimeOut(oid, 0, 1); // 加重试为0  超时时间：1秒
        String Cbat = null;

        if (var != null && !(var.getVariable() instanceof SnmpNull)) {
        	Cbat = var.getVariable().toString();
        }
        return Cbat;
    }
	
	
	/**
	 * Reads the whole octet value as a single integer through ByteUtil; no reply or an SnmpNull
	 * gives 0.
	 */
	private int getCbatOnlineByOid(SnmpOperator operator, String oid) {
        SnmpVarBind var = operator.getSingleValueWithTimeOut(oid, 0, 1); // 加重试为0  超时时间：1秒
        int Cbat = 0;

        if (var != null && !(var.getVariable() instanceof SnmpNull)) {
        	byte[] bytes = var.getVariable().toBytes();
        	Cbat = ByteUtil.getIntByBytes(bytes, 0, bytes.length);
        }
        return Cbat;
    }

	/**
	 * Sends all moves in one ftth_set_migrate_of_onu set: a 2-byte count at 32, then 26-byte
	 * records from 34 with the MAC, the new NE slot and the new ONU number, and 32 zero bytes
	 * after the last record. Example: two moves make 34 + 52 + 32 = 118 bytes.
	 */
	@Override
	public List<Long> onu_PonMove(EqNaming target, List<OnuPonMove> data) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(target);
        ManagedElement me = SbiContext.managedElements.get(target);
        DeviceType type = SbiContext.managedElements.get(target).getNeType();
        int length = data.size();
        byte[] autoBytes = new byte[34 + length * 26 + 32];
        ByteUtil.copyBytes(autoBytes, 32, ByteUtil.getBytesByInt(length, 2));
        int indexOf = 34;
        for (int i = 0; i < length; i++) {
            OnuPonMove property = data.get(i);
            int slotNo = property.getNewSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = property.getNewOnuNo();
            String mac = property.getOnuMacAddress();
            
            ByteUtil.copyBytes(autoBytes, indexOf, ByteUtil.getBytesByMac(mac));
            indexOf += 6;
            
            ByteUtil.copyBytes(autoBytes, indexOf, ByteUtil.getBytesByInt(slotNo, 2));
            indexOf += 2;
            
            ByteUtil.copyBytes(autoBytes, indexOf, ByteUtil.getBytesByInt(onuNo, 2));
            indexOf += 2;
            // Skips the 16 trailing bytes of the record, which stay zero.
            indexOf += 16;
        }
        SnmpVarBind[] values = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftth_set_migrate_of_onu")+ ".0", new SnmpString(autoBytes));
        List<Long> rsData = new ArrayList<Long>();
        // Each returned binding of at least 4 bytes adds its first 4 bytes as a long, in reply
        // order; shorter ones add nothing.
        for(SnmpVarBind val : values){
        	byte[] contents = val.getVariable().toBytes();
        	if(contents.length >= 4){
        		long rs = ByteUtil.getLongByBytes(contents, 0, 4);
        		rsData.add(rs);
        	}
        }
		return rsData;
	}
	
	/**
	 * Parses the same slotVersion blob as getOltCardsByNe and returns the software version of the
	 * first record whose EMS slot is 7 or 8, or an empty string when none is.
	 */
	@Override
	public String getSwaVersion(EqNaming neid){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        DeviceType type = SbiContext.managedElements.get(neid).getNeType();
        
        //查询版本信息
		byte[] versionBytes = operator.getSingleValue(
				SbiUtils.getMeMibOid(me, "slotVersion") + ".0")
				.getVariable().toBytes();
		
		int versionNum = ByteUtil.getIntByBytes(versionBytes, 4, 2);
		for (int i = 0; i < versionNum; i++) {
			int rawSlotIndex = ByteUtil.getIntByBytes(versionBytes, 6 + i * 33,
					1);
			int slotIndex = DeviceUtil.convertSlotNo2Ems(type, rawSlotIndex);
			
			String softwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(versionBytes, 23 + i * 33, 16));
			if(slotIndex == 7 || slotIndex == 8){
				return softwareVersion;
			}
		}
        return "";
	}
	
	//config the trap server
	public void configTrapServers(EqNaming neid, List<TrapServerInfo> list){
		// Buffer: a 2-byte count at 32, then 50-byte records from 34 with a 4-byte IP address,
		// 4-byte port, 32-byte community and 2-byte SNMP version; the last 8 bytes of each record
		// stay zero. getTrapServerInfoListByNe reads the same records starting at 38. Example: two
		// servers take 134 bytes.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        ManagedElement me = SbiContext.managedElements.get(neid);
        
        int size = list.size();
        byte[] bytes = new byte[34 + 50 * size];
        ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 2));
        
        for (int i = 0; i < size; i++) {
        	TrapServerInfo temp = list.get(i);
        	byte[] ipBytes = IpUtils.getBytesByIp(temp.getIpAddress());
        	byte[] portBytes = ByteUtil.getBytesByInt(temp.getServerPort(), 4);
        	byte[] communityBytes = ByteUtil.getBytesByString(temp.getTrapCommunity(), 32);
        	
        	int snmpVersionInt = temp.getTrapVersion().getValue();
        	byte[] versionBytes = ByteUtil.getBytesByInt(snmpVersionInt, 2);
        	
        	ByteUtil.copyBytes(bytes, 34 + 50 * i, ipBytes);
        	ByteUtil.copyBytes(bytes, 38 + 50 * i, portBytes);
        	ByteUtil.copyBytes(bytes, 42 + 50 * i, communityBytes);
        	ByteUtil.copyBytes(bytes, 74 + 50 * i, versionBytes);
		}
        
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "trapServer") + ".0", new SnmpString(bytes));
	}
	
	
	/**
	 * Reads trapServer with a 2-byte count at offset 36 and 50-byte records from 38: IP at +0,
	 * port at +4, community at +8 and version at +40, mapped through SnmpVersion.
	 */
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid){
		List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
		
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		
		//查询trapserver信息
		byte[] trapServerBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "trapServer") + ".0").getVariable().toBytes();
		int reservedNo = 36;
		int num = ByteUtil.getIntByBytes(trapServerBytes, reservedNo, 2);
		for(int i  = 0; i < num; i++){
			TrapServerInfo info = new TrapServerInfo();
			String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(trapServerBytes, 38 + i * 50, 4));
			int trapPort = ByteUtil.getIntByBytes(trapServerBytes, 42 + i * 50, 4);
			String community = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(trapServerBytes, 46 + i * 50, 32));
			int versionInt = ByteUtil.getIntByBytes(trapServerBytes, 78 + i * 50, 2);
			info.setDeviceName(neid);
			info.setIpAddress(ip);
			info.setServerPort(trapPort);
			info.setTrapCommunity(community);
			info.setTrapVersion(SysUtils.getEnumByInt(SnmpVersion.class,versionInt));
			
			trapServerList.add(info);
		}
		
		return trapServerList;
	}
}
