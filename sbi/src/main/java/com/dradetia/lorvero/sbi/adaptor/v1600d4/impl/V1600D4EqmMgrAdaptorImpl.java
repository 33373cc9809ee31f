/*
 * Adapts a single-slot OLT to the equipment model by reading and writing SNMP objects through the
 * SnmpOperator that SbiBeanFactory returns for each network element. Card holders and cards each
 * come back as one entry at the slot held in the slotNo field, and both carry the MAC read by
 * getVSMac. getPortsByNe then builds ports from the card type's counts, with uplink (GE) ports
 * numbered first and PON ports after them. addManagedElement and deleteManagedElement maintain the
 * shared SbiContext.managedElements map, and pingNe reads the element's IP from it, so an element
 * must be added before it is pinged. ONU Ethernet ports are read from a table indexed by PON port,
 * auth number and port number.
 */
package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.model.MoStatus;
import com.dradetia.lorvero.sbi.search.VSDeviceTypeSearch;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltPortSbiImpl;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * Holds no state apart from slotNo, so every holder, card and port naming built here shares slot 1
 * unless that field changes.
 */
public class V1600D4EqmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4EqmMgrAdaptor {
    private static Logger logger = SbiContext.getLogger();

    /**
     * Returns a one-element list. Expected and installed equipment types are both set to the card
     * type derived from deviceType, so the holder never shows a mismatch. The MAC is stored
     * through setToModifiedValueMap under the key "macAddress" rather than through a setter, and
     * it costs one SNMP get per call.
     */
    @Override
    public List<CardHolder> getCardHoldersByNe(EqNaming neName, DeviceType deviceType) {
        String macAddress = getVSMac(neName);
        List<CardHolder> holderList = new ArrayList<CardHolder>();
        CardHolder holder = new CardHolder();
        holder.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neName, slotNo));
        holder.setToModifiedValueMap("macAddress", macAddress);
        CardType cardType = ObjectUtil.getCardType(deviceType);
        holder.setExceptedEqType(cardType);
        holder.setInstalledEqType(cardType);
        holderList.add(holder);
        return holderList;
    }

    /**
     * Builds one V1600D4Card from eleven scalar gets: the MAC through getVSMac, then ten system
     * values. Each varbind is dereferenced without a check, so any get that yields null ends the
     * call with an exception and no list is returned. cardsInEms plays no part in the result.
     */
    @Override
    public List<Card> getCardListByNe(EqNaming neName, List<Card> cardsInEms, DeviceType deviceType) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        List<Card> cardList = new ArrayList<Card>();
        String macAddress = getVSMac(neName);
        logger.info("[getCardListByNe] mac value = " + macAddress);
        V1600D4Card card = new V1600D4Card();
        // The list holds a reference to the card, so the setters below still reach the card that
        // is returned.
        cardList.add(card);
        SnmpVarBind sysHostNameSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.1.0");
        SnmpVarBind sysContactSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.2.0");
        SnmpVarBind sysLocationSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.3.0");
        SnmpVarBind sysRunningTimeSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.8.0");
        SnmpVarBind sysFirmVersionSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.4.0");
        SnmpVarBind sysHardVersionSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.5.0");
        SnmpVarBind mibSupSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.6.0");
        SnmpVarBind temperature = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.9.0");
        SnmpVarBind cpuDate = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.3.0");
        SnmpVarBind memoryDate = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.4.0");
        String sysHostName = SnmpContentUtil.snmpVar2Str(sysHostNameSV.getVariable());
        String sysContact = SnmpContentUtil.snmpVar2Str(sysContactSV.getVariable());
        String sysLocation = SnmpContentUtil.snmpVar2Str(sysLocationSV.getVariable());
        String sysRunningTime = SnmpContentUtil.snmpVar2Str(sysRunningTimeSV.getVariable());
        String sysFirmVersion = SnmpContentUtil.snmpVar2Str(sysFirmVersionSV.getVariable());
        String sysHardVersion = SnmpContentUtil.snmpVar2Str(sysHardVersionSV.getVariable());
        String mibSup = SnmpContentUtil.snmpVar2Str(mibSupSV.getVariable());
        // Temperature, CPU and memory values arrive as integers. CPU and memory are widened to
        // double only because their setters take doubles, so no fractional part is ever present.
        int systemperature = SnmpContentUtil.snmpVar2Int(temperature.getVariable());
        int syscpuDate = SnmpContentUtil.snmpVar2Int(cpuDate.getVariable());
        int sysmemoryDate = SnmpContentUtil.snmpVar2Int(memoryDate.getVariable());
        card.setSysTemperature(systemperature);
        card.setSysCpuLoad((double) syscpuDate);
        card.setSysMemoryLoad((double) sysmemoryDate);
        card.setSysHostName(sysHostName);
        card.setMacAddress(macAddress);
        card.setSwVer(sysFirmVersion);
        card.setHwVer(sysHardVersion);
        card.setMibSup(mibSup);
        // Uses the same slotNo-based naming as getCardHoldersByNe, so the card and its holder name
        // the same slot.
        card.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neName, slotNo));
        card.setSysRunningTime(sysRunningTime);
        card.setSysContact(sysContact);
        card.setSysLocation(sysLocation);
        CardType cardType = ObjectUtil.getCardType(deviceType);
        card.setCardType(cardType);
        return cardList;
    }

    /**
     * Expands each card into ports using its CardType counts. portNo runs on across both loops
     * while the SNMP index i restarts at 1 for each group. For example, a type with 4 GE and 8 PON
     * ports gives GE ports 1–4 read at indexes 1–4, and PON ports 5–12 read at indexes 1–8. A port
     * whose reads fail is still added, so the list length always equals the counts.
     */
    @Override
    public List<Port> getPortsByNe(EqNaming neName, List<Card> cards) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        List<Port> result = new ArrayList<Port>();
        for (Card temp : cards) {
            // Only V1600D4Card elements are cast. Every element is expected to be one, because
            // card is dereferenced on the next line.
            V1600D4Card card = null;
            if (temp instanceof V1600D4Card) {
                card = (V1600D4Card) temp;
            }
            int slotNo = EqNamingFactory.getSlotNoByNaming(card.getDeviceName());
            CardType cardType = card.getCardType();
            int portNo = 1;
            for (int i = 1; i <= cardType.getGePortNum(); i++) {
                EthernetPort gePort = new EthernetPort();
                EqNaming portName = EqNamingFactory.createPortNaming(neName, slotNo, portNo++);
                gePort.setDeviceName(portName);
                try {
                    // The hardware speed comes from the uplinkPortHardwareSpeed column of
                    // VSOltPortSbiImpl, indexed by the uplink index i rather than by portNo.
                    SnmpVarBind speed = operator.getSingleValue(VSOltPortSbiImpl.uplinkPortHardwareSpeed + "." + i);
                    int speedInt = SnmpContentUtil.snmpVar2Int(speed.getVariable());
                    // hardware speed 1 marks a 10G uplink port
                    if (speedInt == 1) {
                        gePort.setPortType(PortType.Ethernet_10G);
                    } else {
                        gePort.setPortType(PortType.Ethernet_1000M);
                    }
                    SnmpVarBind gePortAdminStatusSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.2."
                            + i);
                    // The one admin-status value feeds both the link state and the admin state.
                    int gePortAdminStatus = SnmpContentUtil.snmpVar2Int(gePortAdminStatusSV.getVariable());
                    gePort.setLinkState(PortLinkState.getPortLinkState(gePortAdminStatus));
                    gePort.setAdminState(PortAdminState.getPortAdminState(gePortAdminStatus));
                    SnmpVarBind autoNegotiationSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5." + i);
                    int autoNegotiation = SnmpContentUtil.snmpVar2Int(autoNegotiationSV.getVariable());
                    gePort.setAutoNeg(AutoNeg.getAutoNeg(autoNegotiation));
                } catch (Exception e) {
                    gePort.setLinkState(PortLinkState.LINKDOWN);
                }
                result.add(gePort);
            }

            for (int i = 1; i <= cardType.getPonPortNum(); i++) {
                PonPort ponPort = new PonPort();
                EqNaming portName = EqNamingFactory.createPortNaming(neName, slotNo, portNo++);
                ponPort.setDeviceName(portName);
                ponPort.setPortType(PortType.Pon_OLT);
                try {
                    // PON link status and admin status come from two different table columns, both
                    // indexed by the PON index i.
                    SnmpVarBind ponPortLinkStatusSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.2."
                            + i);
                    int ponPortLinkStatus = SnmpContentUtil.snmpVar2Int(ponPortLinkStatusSV.getVariable());
                    ponPort.setLinkState(PortLinkState.getPortLinkState(ponPortLinkStatus));
                    SnmpVarBind ponPortAdminStatusSV = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3."
                            + i);
                    int ponPortAdminStatus = SnmpContentUtil.snmpVar2Int(ponPortAdminStatusSV.getVariable());
                    ponPort.setAdminState(PortAdminState.getPortAdminState(ponPortAdminStatus));
                } catch (Exception e) {
                    // As with the GE ports, a failed read still adds the port, marked LINKDOWN.
                    ponPort.setLinkState(PortLinkState.LINKDOWN);
                }
                result.add(ponPort);
            }
        }

        return result;
    }

    /**
     * Reads one scalar and converts it with Snmpvar2Mac. The empty initial value is always
     * overwritten, and a failed get surfaces as an exception rather than as an empty string.
     */
    private String getVSMac(EqNaming neName) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        String mac = "";
        SnmpVarBind singleValue = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.7.0");
        mac = SnmpContentUtil.Snmpvar2Mac(singleValue.getVariable());
        return mac;
    }

    @Override
    public void deleteManagedElement(EqNaming neid) {
        SbiContext.managedElements.remove(neid);
    }

    @Override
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
            logger.info("add a networkElement,neid=" + neNaming + ",ip=" + snmpLoginParams.getIpAddress() + ",type=" + managedElement.getNeType().toString());
        }

        // VSType types get the constant OID class and the NE's general firmware version; if
        // reading the version fails, it is logged and left unset. PHOTON-vendor types get the
        // vendor name as their version. Any other type gets neither.
        if (VSType.isExitType(ne.getDeviceType())) {
            managedElement.setOidClass(getOIDClass(ne.getDeviceName()));
            String neVer = "";
            try {
                neVer = ne.getGeneralFwVersion();
                managedElement.setNeVersion(neVer);
            } catch (Exception e) {
                logger.error("Get " + ne.getDeviceType() + " Version failed!");
            }
        } else if (ne.getDeviceType().getVendor() == VendorType.PHOTON) {
            managedElement.setNeVersion(VendorType.PHOTON.toString());
        }
    }

    /**
     * Writes contact, location and host name in one batch to the same three OIDs that
     * getCardListByNe reads, so a card read after a successful write shows the new values.
     */
    @Override
    public void updateCard2Device(EqNaming target, V1600D4Card card) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(target);
        String[] oids = new String[3];
        SnmpVar[] vars = new SnmpVar[3];
        oids[0] = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.2.0";
        vars[0] = new SnmpString(card.getSysContact());
        oids[1] = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.3.0";
        vars[1] = new SnmpString(card.getSysLocation());
        oids[2] = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.1.0";
        vars[2] = new SnmpString(card.getSysHostName());
        operator.setValuesWithCompair(oids, vars, true);

    }

    /**
     * Returns the same class for every olt argument.
     */
    private Class getOIDClass(EqNaming olt) {
        return VSOltMIBDefinition.class;
    }

    @Override
    public boolean pingNe(EqNaming neId, DeviceType deviceType) {
        Properties properties = SbiUtils.getParameters();
        String timeOut = properties.getProperty("NeConnectionStatusCheck.timeOut");
        int iTimeOut = 5;
        if ((timeOut != null) && !timeOut.equals("")) {
            iTimeOut = Integer.parseInt(timeOut);
        }
        String retry = properties.getProperty("NeConnectionStatusCheck.retry");
        int iRetry = 4;
        if ((retry != null) && !retry.equals("")) {
            iRetry = Integer.parseInt(retry);
        }
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neId);
        // The element must have been added through addManagedElement, because its login parameters
        // supply the IP.
        ManagedElement me = SbiContext.managedElements.get(neId);

        String ipAddr = me.getLoginParams().getIpAddress();

        String just_ping = properties.getProperty("JUST_PING");
        if(just_ping != null && Boolean.parseBoolean(just_ping.trim())){
            boolean execPing = SysUtils.pingIp(ipAddr, "1", "1000");
            logger.info("[pingNe] ping "+ipAddr+" result = "+execPing);
            return execPing;
        }

        String tt = properties.getProperty("OltStatusCheck.timeout");
        String rt = properties.getProperty("OltStatusCheck.retry");

        int olttimeout = 5;
        int oltretry = 4;
        if (!StringUtils.isBlank(tt)) {
            olttimeout = Integer.parseInt(tt);
        }
        if (!StringUtils.isBlank(rt)) {
            oltretry = Integer.parseInt(rt);
        }


        // Status entries are keyed by IP address, not by naming. putIfAbsent keeps an entry that
        // is already present, and the entry is removed again right after the probe.
        SbiContext.pingNes.putIfAbsent(me.getLoginParams().getIpAddress(), new MoStatus(me.getLoginParams().getIpAddress()));
        SnmpVarBind var = null;
        try {
            // The probed OID depends on the device type. A type matching none of the three
            // branches leaves var null, and a probe that throws is treated the same as no answer.
            if (VSType.isExitType(deviceType)) {
                var = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.5.1.0");
            } else if (deviceType.getVendor() == VendorType.PHOTON) {
                var = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.3.0");
            }else if(deviceType.getVendor() == VendorType.PHOTON_OLT){
                var = operator.getSingleValue_1(".1.3.6.1.4.1.12170.2.3.1.2.1.1.10.1");
            }
        } catch (Exception e) {
        }
        MoStatus status = SbiContext.pingNes.get(me.getLoginParams().getIpAddress());
        SbiContext.pingNes.remove(me.getLoginParams().getIpAddress());
        // without an SNMP answer, fall back to the connection status recorded meanwhile
        if ((var == null) || ((var != null) && var.getVariable() instanceof SnmpNull)) {
            if (status.isConnected()) {
                return true;
            } else {
                return false;
            }
        } else {
            // Any varbind that is neither null nor SnmpNull counts as reachable, whatever its
            // value.
            return true;
        }
    }

    @Override
    public List<EthernetPort> getAllEthernetPortByOnu(EqNaming neid, boolean isAllOnus,
                                                      SyncStrategy syncStrategy, OnuParam[] onuParams) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        List<EthernetPort> portList = new ArrayList<EthernetPort>();
        for (OnuParam param : onuParams) {
            DeviceType onuType = param.getDeviveType();
            Object onuLinkStatus = param.getAdditionalInfo("linkStatus");
            boolean linkUp = false;
            // linkUp takes the value of the Boolean present under "linkStatus". Absent or
            // non-Boolean info leaves it false.
            if (onuLinkStatus != null && onuLinkStatus instanceof Boolean) {
                linkUp = ((Boolean) onuLinkStatus).booleanValue();
            }
            for (int i = 1; i <= onuType.getEthernetPortCount(); i++) {
                EthernetPort port = new EthernetPort();
                port.setDeviceName(EqNamingFactory.createPortNaming(param.getOnuNaming(), 1, i));
                // DeviceModeUtils decides between 1000M and 100M from the ONU type alone; no SNMP
                // read is involved.
                if (DeviceModeUtils.is1000mPort(onuType)) {
                    port.setPortType(PortType.Ethernet_1000M);
                } else {
                    port.setPortType(PortType.Ethernet_100M);
                }
                portList.add(port);
                if (linkUp && (syncStrategy != SyncStrategy.all)) {
                    try {
                        String index = "." + param.getPonPortNo() + "." + param.getAuthNo() + "." + i;
                        SnmpVarBind onuPortLinkstateValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.9.1.4"
                                + index);
                        port.setLinkState(PortLinkState.getPortLinkState(SnmpContentUtil
                                .snmpVar2Int(onuPortLinkstateValSvb.getVariable())));
                        SnmpVarBind onuPortFcValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.5.1.4"
                                + index);
                        port.setFlowControlState(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuPortFcValSvb.getVariable())));
                        SnmpVarBind onuPortAdminValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.4"
                                + index);
                        port.setAdminState(PortAdminState.getPortAdminState(SnmpContentUtil.snmpVar2Int(onuPortAdminValSvb.getVariable())));
                        SnmpVarBind onuPortAutoNegValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.4.1.4"
                                + index);
                        port.setAutoNeg(AutoNeg.getAutoNeg(SnmpContentUtil.snmpVar2Int(onuPortAutoNegValSvb.getVariable())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Ports of down ONUs, and every port under SyncStrategy.all, are marked
                    // LINKDOWN without any SNMP traffic.
                    port.setLinkState(PortLinkState.LINKDOWN);
                }

            }
        }
        return portList;
    }

    @Override
    public Port getPonPortLinkState(EqNaming oltNe, Port index) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        SnmpVarBind id = null;
        SnmpVarBind portLinkState = null;
        Long oid = index.getPortNo();
        if (index.getPortType() == PortType.Pon_OLT) {
            String oltType = ".1.3.6.1.4.1.37950.1.1.5.10.14.1.0";
            DeviceType type = new VSDeviceTypeSearch().getDeviceType(operator, oltType);
            int ponOid = ObjectUtil.getPonByPort(type, oid.intValue());
            id = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.1." + ponOid);
            portLinkState = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.2." + ponOid);
        } else {
            id = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.1." + oid);
            portLinkState = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.2." + oid);
        }
        Port port = new Port();
        port.setDeviceName(oltNe);
        port.setPortIndex(SnmpContentUtil.snmpVar2Int(id.getVariable()));
        port.setLinkState(PortLinkState.getPortLinkState(SnmpContentUtil.snmpVar2Int(portLinkState
                .getVariable())));
        port.setAdminState(PortAdminState.getPortAdminState(SnmpContentUtil.snmpVar2Int(portLinkState
                .getVariable())));
        return port;
    }

    @Override
    public List<Map<String, Integer>> getAllEthernetPortByMib(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.5.1.9.1");
        List<Map<String, Integer>> list = new ArrayList<Map<String, Integer>>();
        if ((allTableValues.length > 0) && (allTableValues[0].length > 0)) {
            for (SnmpVarBind[] row : allTableValues) {
                Map<String, Integer> map = new HashMap<String, Integer>();
                int ponNo = SnmpContentUtil.snmpVar2Int(row[0].getVariable());
                int onuNo = SnmpContentUtil.snmpVar2Int(row[1].getVariable());
                int portNo = SnmpContentUtil.snmpVar2Int(row[2].getVariable());
                int states=SnmpContentUtil.snmpVar2Int(row[3].getVariable());
                map.put("ponNo", ponNo);
                map.put("onuNo", onuNo);
                map.put("portNo", portNo);
                map.put("states",states);
                list.add(map);
            }
        }
        return list;
    }



    /**
     * An instance initializer sets this to 1 at construction, so the methods above see 1 even
     * though the field is declared last; it is package-private and can be changed from within the
     * package.
     */
    int slotNo =1;
}
