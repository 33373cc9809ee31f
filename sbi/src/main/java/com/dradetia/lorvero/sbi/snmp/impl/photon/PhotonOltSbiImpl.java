/*
 * Maps an OLT's enterprise SNMP tables to and from the framework's equipment and configuration
 * beans. Each public method resolves its own SnmpOperator from the NE naming. It then reads scalar
 * cells with getSingleValue, or walks several columns with getColumns or getColumns_1 and zips
 * them by row position into beans, or builds a row suffix and writes cells one at a time with
 * setSingleValue. The class's own fields are only the logger and slotNo, so no per-call state
 * survives between calls. Inventory flows from getCardListByNe, whose card type and naming
 * getPortsByNe uses to number PON ports first and Ethernet ports after them. getPortLinkState and
 * setPortAdminStatus undo that numbering by subtracting the PON port count, and the "ge" and "pon"
 * labels that readers attach are what the matching setters dispatch on.
 */
package com.dradetia.lorvero.sbi.snmp.impl.photon;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupStrategy;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.LinkStatus;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacType;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSpeedType;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortLinkType;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.search.VSDeviceTypeSearch;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOltSbi;
import com.dradetia.lorvero.sbi.snmp.oid.photon.PhotonOLTMIB;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;

/**
 * Reads and writes the OLT's SNMP tables through the operator for each NE. Table rows are indexed
 * device.card.port, and every method fetches its own operator.
 */
public class PhotonOltSbiImpl extends PhotonOLTMIB implements IPhotonOltSbi {
    /**
     * Static logger taken from SbiContext. In this class it is written only when getCardListByNe
     * fails to convert the MAC address.
     */
    private static Logger logger = SbiContext.getLogger();
    /**
     * This is the slot used to name the single card and holder. getPortsByNe reads the slot from
     * each card's name instead.
     */
    private int slotNo = 1;

    /**
     * Builds exactly one holder for the NE. Its MAC comes from a single scalar read, its naming
     * uses the fixed slotNo, and its expected and installed types are both derived from
     * deviceType, so the two types always match in the returned holder.
     */
    @Override
    public List<CardHolder> getCardHoldersByNe(EqNaming neName, DeviceType deviceType) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        // This is the same scalar that getCardListByNe reads for the card's MAC. The read and the
        // conversion below are not wrapped in a try block here, so any exception from them reaches
        // the caller and no holder list is returned.
        SnmpVarBind singleValue = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.6.0");
        String mac = SnmpContentUtil.Snmpvar2Mac(singleValue.getVariable());
        List<CardHolder> holderList = new ArrayList<CardHolder>();
        CardHolder holder = new CardHolder();
        holder.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neName, slotNo));
        // The MAC is stored in the holder's modified-value map under the key "macAddress" rather
        // than through a typed setter, so it is found there by that key.
        holder.setToModifiedValueMap("macAddress", mac);
        // ObjectUtil.getCardType turns the device type into the card type used for both type
        // fields. getCardListByNe uses the same call, so holder and card carry the same type.
        CardType cardType = ObjectUtil.getCardType(deviceType);
        holder.setExceptedEqType(cardType);
        holder.setInstalledEqType(cardType);
        holderList.add(holder);
        return holderList;
    }

    /**
     * Returns a one-element list with a single V1600D4Card that stands for the whole NE, filled
     * from ten scalar reads of system data. The card's naming at slotNo and its card type are what
     * getPortsByNe relies on later. cardsInEms is not read.
     */
    @Override
    public List<Card> getCardListByNe(EqNaming neName, List<Card> cardsInEms,
            DeviceType deviceType) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        List<Card> cardList = new ArrayList<Card>();
        // Only this MAC read and its conversion are tolerated when they fail. Every later read and
        // conversion in this method is unguarded, so an exception there propagates and no list is
        // returned.
        SnmpVarBind singleValue = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.6.0");
        // macAddress stays "" if the conversion throws, and the card is still built and returned.
        String macAddress = "";
        try {
            macAddress = SnmpContentUtil.Snmpvar2Mac(singleValue.getVariable());
        } catch (Exception e) {
            logger.info("[getCardListByNe] mac value = " + macAddress);
        }

        V1600D4Card card = new V1600D4Card();

        // The card is added before it is filled. The list holds the same reference, so every
        // setter call below still shows in the returned list.
        cardList.add(card);
        // These reads take system information from two kinds of cell: scalars ending in .0 and
        // first-row table cells ending in .1. Each result is converted by the SnmpContentUtil
        // helper that matches its setter below.
        SnmpVarBind sysLocationSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.12.0");
        SnmpVarBind mibSupSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.11.0");
        SnmpVarBind sysHostNameSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.2.1.1.2.1");
        SnmpVarBind sysRunningTimeSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.2.1.1.5.1");
        SnmpVarBind sysFirmVersionSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.3.1.1.9.1");
        SnmpVarBind sysHardVersionSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.3.1.1.7.1");
        SnmpVarBind temperature = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.3.1.1.16.1");
        SnmpVarBind cpuDate = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.13.0");
        SnmpVarBind memoryDate = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.14.0");

        String sysHostName = SnmpContentUtil.snmpVar2Str(sysHostNameSV.getVariable());
        String sysLocation = SnmpContentUtil.snmpVar2Str(sysLocationSV.getVariable());
        // Running time is converted as timeticks into a display string by SnmpContentUtil, not
        // kept as a raw tick count.
        String sysRunningTime = SnmpContentUtil.snmpVar2Timeticks_String(sysRunningTimeSV
                .getVariable());
        String sysFirmVersion = SnmpContentUtil.snmpVar2Str(sysFirmVersionSV.getVariable());
        String sysHardVersion = SnmpContentUtil.snmpVar2Str(sysHardVersionSV.getVariable());
        String mibSup = SnmpContentUtil.snmpVar2Str(mibSupSV.getVariable());
        // Temperature, CPU and memory are read as plain ints. Only CPU and memory are scaled
        // below, and temperature is stored unchanged.
        int systemperature = SnmpContentUtil.snmpVar2Int(temperature.getVariable());
        int syscpuDate = SnmpContentUtil.snmpVar2Int(cpuDate.getVariable());
        int sysmemoryDate = SnmpContentUtil.snmpVar2Int(memoryDate.getVariable());

        // Locale.US symbols force a dot as the decimal separator. new Double parses only
        // dot-separated text, so under a default locale that formats with a comma, the parse below
        // would throw NumberFormatException.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // CPU and memory arrive in tenths. A raw 253 gives 25.3, which is formatted as "25.30" and
        // parsed back as 25.3. Temperature is kept as read.
        Double syscpu = new Double(df.format((double) (syscpuDate * 0.1D)));
        // Memory uses the same tenths scaling and round trip as CPU, so a raw 1000 becomes
        // "100.00" and then 100.0.
        Double sysmemory = new Double(df.format((double) (sysmemoryDate * 0.1D)));

        card.setSysTemperature(systemperature);
        card.setSysCpuLoad(syscpu);
        card.setSysMemoryLoad(sysmemory);
        card.setSysHostName(sysHostName);
        card.setMacAddress(macAddress);
        card.setSwVer(sysFirmVersion);
        card.setHwVer(sysHardVersion);
        card.setMibSup(mibSup);

        // This is the same no-rack naming at slotNo that getCardHoldersByNe gives the holder, so
        // card and holder share one slot. getPortsByNe reads the slot back out of this naming.
        card.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neName, slotNo));
        card.setSysRunningTime(sysRunningTime);
        card.setSysLocation(sysLocation);
        // The card type set here supplies the PON and GE port counts and the device type that
        // getPortsByNe reads for each card.
        CardType cardType = ObjectUtil.getCardType(deviceType);
        card.setCardType(cardType);
        return cardList;
    }

    /**
     * For each card, creates its PON ports and then its Ethernet ports, reading each port's status
     * cell by cell. A failed read marks that one port down instead of stopping the walk, so the
     * result always holds PON count plus GE count ports per card.
     */
    @Override
    public List<Port> getPortsByNe(EqNaming neName, List<Card> cards) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
        List<Port> result = new ArrayList<Port>();

        for (Card temp : cards) {
            V1600D4Card card = null;
            if (temp instanceof V1600D4Card) {
                card = (V1600D4Card) temp;
            }
            // This local slotNo shadows the field and comes from the card's own name.
            int slotNo = EqNamingFactory.getSlotNoByNaming(card.getDeviceName());
            // cardType gives both loop bounds through getPonPortNum and getGePortNum, and through
            // getDeviceType it decides the 10G check below.
            CardType cardType = card.getCardType();

            // portNo is reset for each card, so every card's port naming restarts at 1 and
            // continues from the PON loop into the GE loop.
            int portNo = 1;
            for (int i = 1; i <= cardType.getPonPortNum(); i++) {
                PonPort ponPort = new PonPort();
                // Port numbers run on across both loops: PON ports take 1..P and GE ports continue
                // from P+1, while the SNMP row suffix restarts at 1 for each kind. With 8 PON and
                // 4 GE ports, the first GE port is named port 9 but is read at row .1.0.1.
                EqNaming portName = EqNamingFactory.createPortNaming(neName, slotNo, portNo++);
                ponPort.setDeviceName(portName);
                ponPort.setPortType(PortType.Pon_OLT);
                // The row suffix is device 1, card 0, port i.
                String oids = ".1.0." + i;
                try {
                    SnmpVarBind ponPortLinkStatusSV = operator
                            .getSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.5" + oids);
                    int ponPortLinkStatus = SnmpContentUtil.snmpVar2Int(ponPortLinkStatusSV
                            .getVariable());
                    // PON ports count as up only on 1 and as active only on 1. GE ports below
                    // count as down only on 2 and inactive only on 2, so other values map the
                    // opposite way between the two kinds.
                    if (ponPortLinkStatus == 1) {
                        ponPort.setLinkState(PortLinkState.LINKUP);
                    } else {
                        ponPort.setLinkState(PortLinkState.LINKDOWN);
                    }

                    SnmpVarBind ponPortAdminStatusSV = operator
                            .getSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.6" + oids);
                    int ponPortAdminStatus = SnmpContentUtil.snmpVar2Int(ponPortAdminStatusSV
                            .getVariable());
                    if (ponPortAdminStatus == 1) {
                        ponPort.setAdminState(PortAdminState.ACTIVE);
                    } else {
                        ponPort.setAdminState(PortAdminState.NOACTIVE);
                    }

                } catch (Exception e) {
                    // On any failure only the link state is forced down. The admin state keeps
                    // whatever was set before the throw, which is nothing if the link read itself
                    // failed.
                    ponPort.setLinkState(PortLinkState.LINKDOWN);
                }

                // The port is added even when its reads failed, so the count of ports per card
                // never depends on device replies.
                result.add(ponPort);

            }

            // The GE loop continues portNo from where the PON loop stopped. With 8 PON ports, the
            // first GE port gets naming instance 9, which setPortAdminStatus later reduces back to
            // GE row 1.
            for (int i = 1; i <= cardType.getGePortNum(); i++) {
                EthernetPort gePort = new EthernetPort();
                EqNaming portName = EqNamingFactory.createPortNaming(neName, slotNo, portNo++);
                gePort.setDeviceName(portName);
                // The GE row suffix uses the same device 1, card 0 prefix as the PON rows, with i
                // counting GE ports from 1.
                String oids = ".1.0." + i;

                try {
                    // In the GE port table, column 7 feeds the port type, column 5 the admin state
                    // and column 6 the link state. The read order decides which fields are already
                    // set if a later read throws.
                    SnmpVarBind speed = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.7" + oids);
                    int speedInt = SnmpContentUtil.snmpVar2Int(speed.getVariable());
                    // 10G is reported only for speed 2 on a PTF3008, and every other combination
                    // is 1000M. If a read fails before this, the GE port keeps no port type.
                    if (speedInt == 2 && cardType.getDeviceType() == DeviceType.PTF3008)
                        gePort.setPortType(PortType.Ethernet_10G);
                    else {
                        gePort.setPortType(PortType.Ethernet_1000M);
                    }
                    // Admin state is read after the speed. If the speed read throws, the port
                    // keeps no admin state as well as no port type.
                    SnmpVarBind gePortAdminStatusSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.5"
                            + oids);
                    int gePortAdminStatus = SnmpContentUtil.snmpVar2Int(gePortAdminStatusSV
                            .getVariable());
                    if (gePortAdminStatus == 2) {
                        gePort.setAdminState(PortAdminState.NOACTIVE);
                    } else {
                        gePort.setAdminState(PortAdminState.ACTIVE);
                    }

                    SnmpVarBind gePortLinkStatusSV = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.6"
                            + oids);
                    int gePortLinkStatus = SnmpContentUtil.snmpVar2Int(gePortLinkStatusSV
                            .getVariable());
                    if (gePortLinkStatus == 2) {
                        gePort.setLinkState(PortLinkState.LINKDOWN);
                    } else {
                        gePort.setLinkState(PortLinkState.LINKUP);
                    }

                } catch (Exception e) {
                    // As with PON ports, a failure only forces the link down. Any port type or
                    // admin state set before the throw stays on the port.
                    gePort.setLinkState(PortLinkState.LINKDOWN);
                }
                result.add(gePort);
            }

        }

        return result;
    }

    /**
     * Reads the admin and link status of one port. The PON or GE table is chosen by index's port
     * type, and index's port number gives the row. A new Port is returned, and index itself is not
     * changed.
     */
    @Override
    public Port getPortLinkState(EqNaming oltNe, Port index) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        SnmpVarBind portLinkState = null;
        SnmpVarBind portAdminStatus = null;
        // getPortNo returns a Long that is unboxed with intValue in both branches, so index must
        // carry a port number.
        Long oid = index.getPortNo();
        Port port = new Port();
        // The result carries the NE naming rather than a port naming. The port is identified only
        // by portIndex.
        port.setDeviceName(oltNe);
        // Any port type other than Pon_OLT, including both Ethernet types, takes the GE branch and
        // the device-type read.
        if (index.getPortType() == PortType.Pon_OLT) {
            int ponOid = oid.intValue();
            // For a PON port the overall number and the table row are the same, because PON ports
            // are numbered from 1 in getPortsByNe. Port 3 is read at row .1.0.3.
            port.setPortIndex(ponOid);
            // port admin status, 1 = enable
            portAdminStatus = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.6.1.0." + ponOid);
            // Both PON cells use the same device 1, card 0 prefix that getPortsByNe uses.
            portLinkState = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.5.1.0." + ponOid);
        } else {
            DeviceType type = new VSDeviceTypeSearch().getDeviceType(operator,
                    ".1.3.6.1.4.1.12170.2.3.1.2.1.1.10.1");
            // Ethernet port numbers follow the PON ports (see getPortsByNe), so getPonPortNumber(type)
            // is subtracted to get the row in the GE table. If it returns 8, port 10 maps to GE
            // row 2. The device type is read from the device on every call that takes this branch.
            int portIndex = oid.intValue() - ObjectUtil.getPonPortNumber(type);
            // The returned index stays the overall port number, not the GE row used in the OID.
            port.setPortIndex(oid.intValue());
            portAdminStatus = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.5.1.0." + portIndex);
            portLinkState = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.6.1.0." + portIndex);
        }

        // Both reads happen before either value is mapped. A failing read therefore ends the call
        // before any state is set, and no port is returned.
        int adminStatus = SnmpContentUtil.snmpVar2Int(portAdminStatus.getVariable());
        // Only 2 means inactive and only 2 means down. Any other value, for either port kind, maps
        // to active and up.
        if (adminStatus == 2) {
            port.setAdminState(PortAdminState.NOACTIVE);
        } else {
            port.setAdminState(PortAdminState.ACTIVE);
        }

        int linkStatus = SnmpContentUtil.snmpVar2Int(portLinkState.getVariable());
        if (linkStatus == 2) {
            port.setLinkState(PortLinkState.LINKDOWN);
        } else {
            port.setLinkState(PortLinkState.LINKUP);
        }
        return port;
    }

    /**
     * Writes one port's admin state to the PON or GE port table. The row is taken from the port's
     * naming instance, not from its portNo field, and each call issues at most one write.
     */
    @Override
    public void setPortAdminStatus(EqNaming oltNe, Port port) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The port comes from the instance number of its naming. For Ethernet ports that is the
        // overall number, counted after the PON ports.
        int portindex = port.getDeviceName().getInstance().intValue();
        // The raw SNMP value is PortAdminState's getValue, translated only for 0 on the next step.
        int portAdin = port.getAdminState().getValue();

        // An admin value of 0 is sent as 2, since the device uses 1 for enabled (see
        // getPortLinkState). Any other value goes through unchanged.
        portAdin = portAdin == 0 ? 2 : portAdin;

        // Only PonPort and EthernetPort are written. Any other Port subtype leaves the device
        // untouched.
        if (port instanceof PonPort) {
            // PON ports use the naming instance directly as the row, because getPortsByNe numbers
            // PON ports from 1. Instance 4 writes row .1.0.4.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.6.1.0." + portindex,
                    new SnmpInt(portAdin));
        } else if (port instanceof EthernetPort) {
            // The device type is read live from the device, as in getPortLinkState, so that the
            // subtraction matches the numbering. With 8 PON ports, naming instance 9 writes GE row
            // 1.
            DeviceType type = new VSDeviceTypeSearch().getDeviceType(operator,
                    ".1.3.6.1.4.1.12170.2.3.1.2.1.1.10.1");
            portindex = portindex - ObjectUtil.getPonPortNumber(type);
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.5.1.0." + portindex,
                    new SnmpInt(portAdin));
        }

    }

    /**
     * Sends one card field to the device and reads nothing back. The host name is written to the
     * same first-row cell that getCardListByNe reads it from.
     */
    @Override
    public void updateCard2Device(EqNaming oltNe, V1600D4Card v1600d4Card) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Only the host name is pushed to the device. Other card fields are not written.
        operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.1.2.1.1.2.1", new SnmpString(v1600d4Card.getSysHostName()));
    }

    /**
     * Walks five columns of the SNI mirror table and returns one PhotonPortMirrorInfo per row.
     * setSniMirrorInfos writes the same group index and port-list columns back.
     */
    @Override
    public List<PhotonPortMirrorInfo> getSniMirror(EqNaming naming) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(naming);
        List<PhotonPortMirrorInfo> infos = new ArrayList<PhotonPortMirrorInfo>();
        // With oid empty, each entry is the column OID itself, so the whole mirror table is
        // walked.
        String oid = "";
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.2.3.1.1" + oid, ".1.3.6.1.4.1.12170.2.3.2.3.1.2" + oid,
                ".1.3.6.1.4.1.12170.2.3.2.3.1.3" + oid, ".1.3.6.1.4.1.12170.2.3.2.3.1.4" + oid,
                ".1.3.6.1.4.1.12170.2.3.2.3.1.5" + oid };
        // getColumns returns one array per requested OID, in the order of oids. The indexes 0 to 4
        // below follow the five entries above.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        // Columns are zipped by position: row i of every column is taken as the same table entry,
        // and the row count comes from the first column only.
        for (int i = 0; i < columns[0].length; i++) {
            SnmpVarBind index = columns[0][i];
            SnmpVarBind name = columns[1][i];
            SnmpVarBind destPortList = columns[2][i];
            SnmpVarBind srcInPortList = columns[3][i];
            SnmpVarBind srcOutPortList = columns[4][i];
            PhotonPortMirrorInfo info = new PhotonPortMirrorInfo();
            // The group index comes from column 1. setSniMirrorInfos uses it as the row suffix
            // when writing back.
            info.setSniMirrorGroupIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
            info.setSniMirrorGroupName(SnmpContentUtil.snmpVar2Str(name.getVariable()));
            // Port lists are kept as the strings from snmpVar2Str. On the way back,
            // setSniMirrorInfos turns list strings into bytes with ObjectUtil.getPortBytes.
            info.setSniMirrorGroupDstPortList(SnmpContentUtil.snmpVar2Str(destPortList
                    .getVariable()));
            info.setSniMirrorGroupSrcInPortList(SnmpContentUtil.snmpVar2Str(srcInPortList
                    .getVariable()));
            info.setSniMirrorGroupSrcOutPortList(SnmpContentUtil.snmpVar2Str(srcOutPortList
                    .getVariable()));
            infos.add(info);

        }
        return infos;
    }

    /**
     * Walks the twelve-column PON storm table and returns one PhotonPortStormInfo per row, with no
     * NE and no port name set.
     */
    @Override
    public List<PhotonPortStormInfo> getPonStorm(EqNaming naming) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(naming);

        List<PhotonPortStormInfo> infos = new ArrayList<PhotonPortStormInfo>();
        // This uses the same column layout as the PON half of getPortStormInfos, but no port name
        // is set here, while setPortSrormInfos needs one to pick a table.
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.3.3.1.1", ".1.3.6.1.4.1.12170.2.3.3.3.1.2",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.3", ".1.3.6.1.4.1.12170.2.3.3.3.1.4",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.5", ".1.3.6.1.4.1.12170.2.3.3.3.1.6",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.7", ".1.3.6.1.4.1.12170.2.3.3.3.1.8",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.9", ".1.3.6.1.4.1.12170.2.3.3.3.1.10",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.11", ".1.3.6.1.4.1.12170.2.3.3.3.1.12" };

        // Rows are zipped by position, so each of the twelve columns must return the same row
        // count. The count is taken from columns[0], the device index column.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        for (int i = 0; i < columns[0].length; i++) {
            SnmpVarBind deviceIndex = columns[0][i];
            SnmpVarBind cardIndex = columns[1][i];
            SnmpVarBind portIndex = columns[2][i];
            SnmpVarBind unicastStormEn = columns[3][i];
            SnmpVarBind unicastStormIn = columns[4][i];
            SnmpVarBind unicastStormOut = columns[5][i];
            SnmpVarBind multicastStormEn = columns[6][i];
            SnmpVarBind multicastStormIn = columns[7][i];
            SnmpVarBind multicastStormOut = columns[8][i];
            SnmpVarBind broadcastStormEn = columns[9][i];
            SnmpVarBind broadcastStormIn = columns[10][i];
            SnmpVarBind broadcastStormOut = columns[11][i];

            PhotonPortStormInfo info = new PhotonPortStormInfo();
            // Device, card and port indexes come from the first three columns rather than from the
            // row OID. setPortSrormInfos rebuilds the device.card.port suffix from these same
            // three values.
            info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(deviceIndex.getVariable()));
            info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
            info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
            // Enable.getEnable maps each raw flag to an enum. On write, setPortSrormInfos sends
            // that enum's getValue and compares it with 1 to decide whether to send rates.
            info.setUnicastStormEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unicastStormEn
                    .getVariable())));
            info.setUnicastStormInPacketRate(SnmpContentUtil.snmpVar2Int(unicastStormIn
                    .getVariable()));
            info.setUnicastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(unicastStormOut
                    .getVariable()));
            info.setMulticastStormEnable(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(multicastStormEn.getVariable())));
            info.setMulticastStormInPacketRate(SnmpContentUtil.snmpVar2Int(multicastStormIn
                    .getVariable()));
            info.setMulticastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(multicastStormOut
                    .getVariable()));
            info.setBroadcastStormEnable(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(broadcastStormEn.getVariable())));
            info.setBroadcastStormInPacketRate(SnmpContentUtil.snmpVar2Int(broadcastStormIn
                    .getVariable()));
            info.setBroadcastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(broadcastStormOut
                    .getVariable()));
            infos.add(info);

        }
        return infos;
    }

    /**
     * Builds one list from two walks: the SNI storm table first, named "ge" plus the port index,
     * then the PON storm table, named "pon" plus the port index. The order of the result follows
     * that sequence, SNI rows before PON rows.
     */
    @Override
    public List<PhotonPortStormInfo> getPortStormInfos(EqNaming naming) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(naming);

        List<PhotonPortStormInfo> infos = new ArrayList<PhotonPortStormInfo>();
        // This SNI storm table has the same twelve-column layout as the PON storm table. Columns 1
        // to 3 are indexes, and 4 to 12 are three groups of enable, in rate and out rate.
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.2.5.1.1", ".1.3.6.1.4.1.12170.2.3.2.5.1.2",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.3", ".1.3.6.1.4.1.12170.2.3.2.5.1.4",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.5", ".1.3.6.1.4.1.12170.2.3.2.5.1.6",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.7", ".1.3.6.1.4.1.12170.2.3.2.5.1.8",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.9",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.10",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.11",
                ".1.3.6.1.4.1.12170.2.3.2.5.1.12" };

        SnmpVarBind[][] columns = operator.getColumns(oids);
        for (int i = 0; i < columns[0].length; i++) {
            SnmpVarBind deviceIndex = columns[0][i];
            SnmpVarBind cardIndex = columns[1][i];
            SnmpVarBind portIndex = columns[2][i];
            SnmpVarBind unicastStormEn = columns[3][i];
            SnmpVarBind unicastStormIn = columns[4][i];
            SnmpVarBind unicastStormOut = columns[5][i];
            SnmpVarBind multicastStormEn = columns[6][i];
            SnmpVarBind multicastStormIn = columns[7][i];
            SnmpVarBind multicastStormOut = columns[8][i];
            SnmpVarBind broadcastStormEn = columns[9][i];
            SnmpVarBind broadcastStormIn = columns[10][i];
            SnmpVarBind broadcastStormOut = columns[11][i];

            PhotonPortStormInfo info = new PhotonPortStormInfo();
            info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(deviceIndex.getVariable()));
            info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
            // The number in the name is the port index read from the row, not the walk position. A
            // row whose port column is 3 is named "ge3", unlike getPortIsolationList, which counts
            // positions.
            int portInt = SnmpContentUtil.snmpVar2Int(portIndex.getVariable());
            info.setPortIndex(portInt);
            // The "ge" and "pon" prefixes are what setPortSrormInfos dispatches on, so entries
            // passed back must keep these names.
            info.setPortName("ge" + portInt);
            info.setUnicastStormEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unicastStormEn
                    .getVariable())));
            info.setUnicastStormInPacketRate(SnmpContentUtil.snmpVar2Int(unicastStormIn
                    .getVariable()));
            info.setUnicastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(unicastStormOut
                    .getVariable()));
            info.setMulticastStormEnable(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(multicastStormEn.getVariable())));
            info.setMulticastStormInPacketRate(SnmpContentUtil.snmpVar2Int(multicastStormIn
                    .getVariable()));
            info.setMulticastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(multicastStormOut
                    .getVariable()));
            info.setBroadcastStormEnable(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(broadcastStormEn.getVariable())));
            info.setBroadcastStormInPacketRate(SnmpContentUtil.snmpVar2Int(broadcastStormIn
                    .getVariable()));
            info.setBroadcastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(broadcastStormOut
                    .getVariable()));
            infos.add(info);

        }

        // These are the same twelve columns as in getPonStorm. The loop below differs from the SNI
        // loop only in the table read and the "pon" prefix.
        String[] ponOids = { ".1.3.6.1.4.1.12170.2.3.3.3.1.1", ".1.3.6.1.4.1.12170.2.3.3.3.1.2",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.3", ".1.3.6.1.4.1.12170.2.3.3.3.1.4",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.5", ".1.3.6.1.4.1.12170.2.3.3.3.1.6",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.7", ".1.3.6.1.4.1.12170.2.3.3.3.1.8",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.9", ".1.3.6.1.4.1.12170.2.3.3.3.1.10",
                ".1.3.6.1.4.1.12170.2.3.3.3.1.11", ".1.3.6.1.4.1.12170.2.3.3.3.1.12" };
        SnmpVarBind[][] ponColumns = operator.getColumns(ponOids);
        for (int i = 0; i < ponColumns[0].length; i++) {
            SnmpVarBind deviceIndex = ponColumns[0][i];
            SnmpVarBind cardIndex = ponColumns[1][i];
            SnmpVarBind portIndex = ponColumns[2][i];
            SnmpVarBind unicastStormEn = ponColumns[3][i];
            SnmpVarBind unicastStormIn = ponColumns[4][i];
            SnmpVarBind unicastStormOut = ponColumns[5][i];
            SnmpVarBind multicastStormEn = ponColumns[6][i];
            SnmpVarBind multicastStormIn = ponColumns[7][i];
            SnmpVarBind multicastStormOut = ponColumns[8][i];
            SnmpVarBind broadcastStormEn = ponColumns[9][i];
            SnmpVarBind broadcastStormIn = ponColumns[10][i];
            SnmpVarBind broadcastStormOut = ponColumns[11][i];

            PhotonPortStormInfo info = new PhotonPortStormInfo();
            info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(deviceIndex.getVariable()));
            info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
            int portInt = SnmpContentUtil.snmpVar2Int(portIndex.getVariable());
            info.setPortIndex(portInt);
            // A PON port 2 becomes "pon2". That name contains no "ge", so setPortSrormInfos sends
            // it back to the PON storm table.
            info.setPortName("pon" + portInt);
            info.setUnicastStormEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unicastStormEn
                    .getVariable())));
            info.setUnicastStormInPacketRate(SnmpContentUtil.snmpVar2Int(unicastStormIn
                    .getVariable()));
            info.setUnicastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(unicastStormOut
                    .getVariable()));
            info.setMulticastStormEnable(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(multicastStormEn.getVariable())));
            info.setMulticastStormInPacketRate(SnmpContentUtil.snmpVar2Int(multicastStormIn
                    .getVariable()));
            info.setMulticastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(multicastStormOut
                    .getVariable()));
            info.setBroadcastStormEnable(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(broadcastStormEn.getVariable())));
            info.setBroadcastStormInPacketRate(SnmpContentUtil.snmpVar2Int(broadcastStormIn
                    .getVariable()));
            info.setBroadcastStormOutPacketRate(SnmpContentUtil.snmpVar2Int(broadcastStormOut
                    .getVariable()));
            infos.add(info);
        }
        return infos;
    }

    /**
     * Writes each entry's storm settings to the table chosen by its port name, one setSingleValue
     * per cell. Nothing is rolled back, so if a write throws, every earlier write for this and
     * previous entries stays on the device.
     */
    @Override
    public void setPortSrormInfos(EqNaming oltNe, List<PhotonPortStormInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (PhotonPortStormInfo info : infos) {
            // portName must be non-null. Any name containing "ge" goes to the SNI storm table, and
            // every other name, such as the "pon" names from getPortStormInfos, goes to the PON
            // storm table.
            String portType = info.getPortName();
            // The row index is device.card.port, so device 1, card 0, port 3 gives ".1.0.3".
            String oid = "." + info.getDeviceIndex() + "." + info.getCardIndex() + "."
                    + info.getPortIndex();
            // All three Enable values must be set on every entry.
            int unEn = info.getUnicastStormEnable().getValue();
            // All rate values are read up front even when their enable flag means they will not be
            // sent.
            int unInpackt = info.getUnicastStormInPacketRate();
            int unOutInpackt = info.getUnicastStormOutPacketRate();
            int muEn = info.getMulticastStormEnable().getValue();
            int muInpackt = info.getMulticastStormInPacketRate();
            int muOutInpackt = info.getMulticastStormOutPacketRate();
            int broEn = info.getBroadcastStormEnable().getValue();
            int broInpackt = info.getBroadcastStormInPacketRate();
            int broOutpackt = info.getBroadcastStormOutPacketRate();
            if (portType.contains("ge")) {
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.4" + oid, new SnmpInt(
                        unEn));
                // Rates are sent only when the matching enable value is 1, and only after the
                // enable itself. With storm control off, only the flag is written and the device
                // keeps its previous rates.
                if (unEn == 1) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.5" + oid,
                            new SnmpInt(unInpackt));
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.6" + oid,
                            new SnmpInt(unOutInpackt));
                }

                // The multicast group follows the same rule as unicast: the flag goes to column 7,
                // and only when it is 1 do the in and out rates go to columns 8 and 9.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.7" + oid, new SnmpInt(
                        muEn));
                if (muEn == 1) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.8" + oid,
                            new SnmpInt(muInpackt));
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.9" + oid,
                            new SnmpInt(muOutInpackt));
                }

                // The broadcast group uses columns 10 to 12 with the same flag-then-rates order.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.10" + oid,
                        new SnmpInt(broEn));
                if (broEn == 1) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.11" + oid,
                            new SnmpInt(broInpackt));
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.5.1.12" + oid,
                            new SnmpInt(broOutpackt));

                }
            } else {
                // The PON storm table uses the same column numbers 4 to 12 as the SNI table, so
                // this branch differs only in its table prefix.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.4" + oid,
                        new SnmpInt(unEn));
                if (unEn == 1) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.5" + oid,
                            new SnmpInt(unInpackt));
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.6" + oid,
                            new SnmpInt(unOutInpackt));

                }

                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.7" + oid,
                        new SnmpInt(muEn));
                if (muEn == 1) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.8" + oid,
                            new SnmpInt(muInpackt));
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.9" + oid,
                            new SnmpInt(muOutInpackt));

                }

                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.10" + oid,
                        new SnmpInt(broEn));
                if (broEn == 1) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.11" + oid,
                            new SnmpInt(broInpackt));
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.3.1.12" + oid,
                            new SnmpInt(broOutpackt));
                }
            }

        }

    }

    /**
     * Runs two walks, the SNI port table and then the PON port table, and returns one
     * PortIsolation per row with the NE stored as onuNaming. SNI entries come before PON entries
     * in the list.
     */
    @Override
    public List<PortIsolation> getPortIsolationList(EqNaming ne, boolean fromDevice) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<PortIsolation> infoList = new ArrayList<PortIsolation>();
        // columns[3] is column 14 (isolation enable) and columns[4] is column 4 (name), so array
        // position, not column number, decides the mapping below.
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.2.1.1.1", ".1.3.6.1.4.1.12170.2.3.2.1.1.2",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.3", ".1.3.6.1.4.1.12170.2.3.2.1.1.14",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.4" };
        // Rows are zipped by position across the five columns, and the loop bound comes from the
        // device index column.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind devindex = columns[0][i];
            SnmpVarBind cardIndex = columns[1][i];
            SnmpVarBind portIndex = columns[2][i];
            SnmpVarBind isoEnable = columns[3][i];
            SnmpVarBind sniPortName = columns[4][i];

            PortIsolation info = new PortIsolation();
            info.setOnuNaming(ne);
            // The type label comes from the walk position, not from portIndex, so the first row is
            // "ge1" whatever its index. setPortIsolaInfos only checks for the "ge" substring to
            // choose the table. fromDevice is not read.
            info.setPortType("ge" + (i + 1));
            info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(devindex.getVariable()));
            info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
            info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
            int en = SnmpContentUtil.snmpVar2Int(isoEnable.getVariable());
            info.setSniIsolationEnable(Enable.getEnable(en));
            // For SNI rows this name comes from column 4 of the SNI table. In the PON walk the
            // same setter receives column 22.
            info.setSniPortName(SnmpContentUtil.snmpVar2Str(sniPortName.getVariable()));
            infoList.add(info);
        }

        // In the PON table, isolation enable is column 11 and the name is column 22.
        oids = new String[] { ".1.3.6.1.4.1.12170.2.3.3.1.1.1", ".1.3.6.1.4.1.12170.2.3.3.1.1.2",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.3", ".1.3.6.1.4.1.12170.2.3.3.1.1.11",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.22" };
        columns = operator.getColumns(oids);
        snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind devindex = columns[0][i];
            SnmpVarBind cardIndex = columns[1][i];
            SnmpVarBind portIndex = columns[2][i];
            SnmpVarBind isoEnable = columns[3][i];
            SnmpVarBind sniPortName = columns[4][i];
            PortIsolation info = new PortIsolation();
            info.setOnuNaming(ne);
            // PON labels restart at 1 from the walk position, so the first PON row is "pon1"
            // whatever the number of "ge" entries before it.
            info.setPortType("pon" + (i + 1));
            info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(devindex.getVariable()));
            info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
            info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
            int en = SnmpContentUtil.snmpVar2Int(isoEnable.getVariable());
            info.setSniIsolationEnable(Enable.getEnable(en));
            info.setSniPortName(SnmpContentUtil.snmpVar2Str(sniPortName.getVariable()));
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Writes only the isolation flag for each entry, and the entry's portType label picks the
     * table. The row comes from the stored device, card and port indexes, so the number inside a
     * label such as "ge1" plays no part.
     */
    @Override
    public void setPortIsolaInfos(EqNaming ne, List<PortIsolation> modifyDatas) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (PortIsolation info : modifyDatas) {
            // Only the isolation flag is written, at row device.card.port.
            String portIndex = "." + info.getDeviceIndex() + "." + info.getCardIndex() + "."
                    + info.getPortIndex();
            // getSniIsolationEnable must be non-null, since its getValue is the raw value sent.
            // The value read by getPortIsolationList through Enable.getEnable is sent back as is.
            int IsolationEnable = info.getSniIsolationEnable().getValue();
            // Any label containing "ge" writes column 14 of the SNI port table, the column
            // getPortIsolationList reads. Every other label writes column 11 of the PON port
            // table.
            if (info.getPortType().indexOf("ge") != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.14" + portIndex,
                        new SnmpInt(IsolationEnable));
            } else {
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.11" + portIndex,
                        new SnmpInt(IsolationEnable));
            }

        }
    }

    /**
     * Returns a single OltAgingTimeInformation holding the NE and the raw int aging time, with no
     * scaling.
     */
    @Override
    public OltAgingTimeInformation getAgingTime(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OltAgingTimeInformation information = new OltAgingTimeInformation();
        information.setNe(oltNe);
        // The aging time is a single cell at row .1, and setAgingTime writes to the same OID.
        SnmpVarBind agintTimeValue = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.2.4.1.1.2.1");
        int agingTime = SnmpContentUtil.snmpVar2Int(agintTimeValue.getVariable());
        information.setAgingTime(agingTime);
        return information;
    }

    /**
     * Writes the aging time to the cell that getAgingTime reads. The int from getAgingTime is sent
     * as is, with no range checked here.
     */
    @Override
    public void setAgingTime(EqNaming oltNe, OltAgingTimeInformation agingTime) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.4.1.1.2.1", new SnmpInt(agingTime.getAgingTime()));
    }

    @Override
    public List<OltMacTableInformation> getMacTable(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OltMacTableInformation> information = new ArrayList<OltMacTableInformation>();
        // getAllTableValues yields rows of cells, unlike getColumns, which yields one array per
        // column. That is why each inner array below is treated as one MAC entry.
        SnmpVarBind[][] allTableValue = operator.getAllTableValues(".1.3.6.1.4.1.12170.2.3.2.4.2.1");

        // An empty walk yields an empty list. Each row becomes one entry, added before it is
        // filled. Cells are matched by OID prefix, so their order within a row does not matter,
        // and unknown columns are ignored.
        if (allTableValue.length > 0 && allTableValue[0].length > 0) {
            for (SnmpVarBind[] row : allTableValue) {
                OltMacTableInformation info = new OltMacTableInformation();
                info.setNe(oltNe);
                information.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind snmpVarBind : row) {
                        String oid = snmpVarBind.getObjectID().toString();

                        // Each prefix ends with a dot, so the column 1 prefix cannot also match
                        // columns 10 and up, and a cell lands only in its own field.
                        if (oid.startsWith(".1.3.6.1.4.1.12170.2.3.2.4.2.1.2.")) {
                            // VLAN id
                            int macVlanId = SnmpContentUtil.snmpVar2Int(snmpVarBind.getVariable());
                            info.setMacVlanId(macVlanId);
                        } else if (oid.startsWith(".1.3.6.1.4.1.12170.2.3.2.4.2.1.1.")) {
                            // MacAddress
                            String macAddress = SnmpContentUtil.snmpVar2Str(snmpVarBind
                                    .getVariable());
                            info.setMacAddr(macAddress);
                        } else if (oid.startsWith(".1.3.6.1.4.1.12170.2.3.2.4.2.1.3.")) {
                            // Mac type
                            int macType = SnmpContentUtil
                                    .snmpVar2Int(snmpVarBind.getVariable());
                            // OltMacType.getOltMacType turns the raw type int into the enum stored
                            // on the entry.
                            info.setMacType(OltMacType.getOltMacType(macType));
                        } else if (oid.startsWith(".1.3.6.1.4.1.12170.2.3.2.4.2.1.4.")) {
                            // port id: the port number is taken from the third byte of the hex value
                            int macPortId = SnmpContentUtil.snmpVar2Int(snmpVarBind.getVariable());
                            // Characters 4 to 6 of the eight-digit hex string are its third byte.
                            // For example, 16777984 is 01000300 in hex, which gives "03" and port
                            // 3. Integer.parseInt reads those two characters in base 16.
                            String deviceId = ObjectUtil.getTenToHex(macPortId, 8);
                            int portNo = Integer.parseInt(deviceId.substring(4, 6), 16);
                            // The port is stored as a decimal string, so the 16777984 example ends
                            // as "3". The other three bytes of the value are dropped.
                            info.setMacPortId(portNo + "");
                        }
                    }
                }

            }
        }
        return information;
    }

    /**
     * Walks eleven columns of the SNI port table with getColumns_1 and returns one
     * OltPortSettingInformation per row. setPortSetting writes these fields back at the same
     * device.card.port row.
     */
    @Override
    public List<OltPortSettingInformation> getPortSetting(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OltPortSettingInformation> infos = new ArrayList<OltPortSettingInformation>();
        // Array positions, not column numbers, drive the mapping below: [6] is column 8 (speed),
        // [7] column 17 (ingress), [8] column 18 (egress), [9] column 16 (description) and [10]
        // column 15 (flow control).
        String[] oids = {
                ".1.3.6.1.4.1.12170.2.3.2.1.1.1",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.2",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.3",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.4",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.5",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.6",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.8",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.17",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.18",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.16",
                ".1.3.6.1.4.1.12170.2.3.2.1.1.15" };

        // getColumns_1 is the variant whose cells can be null, which the three checks below rely
        // on.
        SnmpVarBind[][] columns = operator.getColumns_1(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind deviceIndexValue = columns[0][i];
            SnmpVarBind cardIndexValue = columns[1][i];
            SnmpVarBind portIndexValue = columns[2][i];
            SnmpVarBind portValue = columns[3][i];
            SnmpVarBind portStatusValue = columns[4][i];
            SnmpVarBind currentStatusValue = columns[5][i];
            SnmpVarBind speedValue = columns[6][i];
            SnmpVarBind ingressRateLimitValue = columns[7][i];
            SnmpVarBind egressRateLimitValue = columns[8][i];
            SnmpVarBind descriptionValue = columns[9][i];
            SnmpVarBind flowEnableValue = columns[10][i];

            OltPortSettingInformation info = new OltPortSettingInformation();
            info.setNe(oltNe);
            // The entry is added before it is filled, and every setter below acts on the instance
            // already in the list.
            infos.add(info);
            info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(deviceIndexValue.getVariable()));
            info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndexValue.getVariable()));
            info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndexValue.getVariable()));
            info.setPortName(SnmpContentUtil.snmpVar2Str(portValue.getVariable()));
            info.setPortState(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portStatusValue
                    .getVariable())));
            // Current state maps through LinkStatus, while port state and flow control map through
            // Enable, so each field's enum decides what its raw int means.
            info.setCurrentState(LinkStatus.getLinkStatus(SnmpContentUtil
                    .snmpVar2Int(currentStatusValue.getVariable())));
            // OltPortSpeedType.geOltPortSpeedType converts the raw speed int into the enum whose
            // getValue setPortSetting sends on write.
            info.setSpeed(OltPortSpeedType.geOltPortSpeedType(SnmpContentUtil.snmpVar2Int(speedValue
                    .getVariable())));
            info.setFlowControl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(flowEnableValue
                    .getVariable())));
            // Only the two rate limits and the description are checked for null cells from
            // getColumns_1. Every other cell is assumed present.
            if (egressRateLimitValue != null) {
                info.setEgressRateLimit(SnmpContentUtil.snmpVar2Int(egressRateLimitValue
                        .getVariable()));
            }
            if (ingressRateLimitValue != null) {
                info.setIngressRateLimit(SnmpContentUtil.snmpVar2Int(ingressRateLimitValue
                        .getVariable()));
            }
            if (descriptionValue != null) {
                info.setDescription(SnmpContentUtil.snmpVar2Str(descriptionValue.getVariable()));
            }

        }

        return infos;

    }

    /**
     * Writes six cells per entry in a fixed order: description, port state, speed, flow control,
     * egress limit and ingress limit. A throw in any write stops the loop, and earlier writes stay
     * on the device.
     */
    @Override
    public void setPortSetting(EqNaming oltNe, List<OltPortSettingInformation> modifyInfos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OltPortSettingInformation info : modifyInfos) {
            String oid = "." + info.getDeviceIndex() + "." + info.getCardIndex() + "."
                    + info.getPortIndex();
            // The description goes out as an SnmpString to column 16, the column getPortSetting
            // reads it from.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.16" + oid, new SnmpString(info.getDescription()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.5" + oid,
                    new SnmpInt(info.getPortState().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.9" + oid,
                    new SnmpInt(info.getSpeed().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.15" + oid,
                    new SnmpInt(info.getFlowControl().getValue()));
            // getEgressRateLimit and getIngressRateLimit must be non-null here, yet getPortSetting
            // leaves them unset when the device returns no cell.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.18" + oid,
                    new SnmpInt(info.getEgressRateLimit().intValue()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.17" + oid,
                    new SnmpInt(info.getIngressRateLimit().intValue()));
        }

    }

    /**
     * Returns one TrunkInformation per row, each holding the NE, the trunk's name, member string
     * and policy, and its status and speed from the second table.
     */
    @Override
    public List<TrunkInformation> getTrunkStaticInfos(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<TrunkInformation> infos = new ArrayList<TrunkInformation>();
        // The first four columns come from the .2.2.1 table and the last three from the .2.2.2
        // table. Both are zipped by position, so their rows must line up trunk by trunk.
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.2.2.1.1.1", ".1.3.6.1.4.1.12170.2.3.2.2.1.1.2",
                ".1.3.6.1.4.1.12170.2.3.2.2.1.1.3", ".1.3.6.1.4.1.12170.2.3.2.2.1.1.4",
                ".1.3.6.1.4.1.12170.2.3.2.2.2.1.2", ".1.3.6.1.4.1.12170.2.3.2.2.2.1.3",
                ".1.3.6.1.4.1.12170.2.3.2.2.2.1.4" };
        // getColumns_1 is used here, and every cell below is dereferenced without a null check, so
        // every row must have all seven cells.
        SnmpVarBind[][] columns = operator.getColumns_1(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind trunkIndexValue = columns[0][i];
            SnmpVarBind trunkNameValue = columns[1][i];
            SnmpVarBind trunkMemberValue = columns[2][i];
            SnmpVarBind trunkPolicyValue = columns[3][i];
            SnmpVarBind operationStatusValue = columns[4][i];
            SnmpVarBind actualSpeedValue = columns[5][i];
            SnmpVarBind adminStatusValue = columns[6][i];

            TrunkInformation info = new TrunkInformation();
            info.setNe(oltNe);
            info.setTrunkIndex(SnmpContentUtil.snmpVar2Int(trunkIndexValue.getVariable()));
            info.setTrunkName(SnmpContentUtil.snmpVar2Str(trunkNameValue.getVariable()));
            info.setTrunkMember(SnmpContentUtil.snmpVar2Str(trunkMemberValue.getVariable()));
            // The policy goes through TrunkGroupStrategy.getTrunk, whose getValue
            // setTrunkStaticInfos writes back to column 4.
            info.setTrunkPolicy(TrunkGroupStrategy.getTrunk(SnmpContentUtil
                    .snmpVar2Int(trunkPolicyValue.getVariable())));
            info.setOperationStatus(Enable.getEnable(SnmpContentUtil
                    .snmpVar2Int(operationStatusValue.getVariable())));
            // Actual speed is kept as the raw int, with no unit conversion.
            info.setActualSpeed(SnmpContentUtil.snmpVar2Int(actualSpeedValue.getVariable()));
            info.setAdminStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminStatusValue
                    .getVariable())));
            infos.add(info);

        }
        return infos;

    }

    /**
     * Writes trunk settings entry by entry. Each entry's row is only its trunk index, and the
     * action value decides whether anything beyond the action cell is sent.
     */
    @Override
    public void setTrunkStaticInfos(EqNaming oltNe, List<TrunkInformation> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (TrunkInformation info : infos) {
            // The row index is just the trunk index, so trunk 2 writes at ".2" in both the .2.2.1
            // and the .2.2.2 tables.
            String oid = "." + info.getTrunkIndex();
            // The action is written to column 5 for every entry. The member list, name, policy and
            // admin status are written only when the action is 4.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.2.1.1.5" + oid, new SnmpInt(info.getAction()));
            if (info.getAction() == 4) {
                // getTrunkMember must be non-null, since it is split before anything else in this
                // branch.
                String[] ports = info.getTrunkMember().split(",");
                int portSize = ports.length;
                // Each member becomes four bytes, with the port number in the third, so "3,5"
                // becomes {1,0,3,0, 1,0,5,0}. The byte cast keeps only the low 8 bits. The member
                // string must hold comma-separated decimal numbers. An empty string splits into
                // one empty element, and parseInt throws on it.
                byte[] portByte = new byte[4 * portSize];
                for (int i = 0; i < portSize; i++) {
                    portByte[i * 4] = 1;
                    portByte[i * 4 + 1] = 0;
                    portByte[i * 4 + 2] = (byte) Integer.parseInt(ports[i]);
                    portByte[i * 4 + 3] = 0;
                }
                // Members are written first, then name, policy and admin status. Admin status goes
                // to column 4 of the .2.2.2 table, the cell getTrunkStaticInfos reads it from.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.2.1.1.3" + oid, new SnmpString(portByte));
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.2.1.1.2" + oid, new SnmpString(info.getTrunkName()));
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.2.1.1.4" + oid,
                        new SnmpInt(info.getTrunkPolicy().getValue()));
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.2.2.1.4" + oid,
                        new SnmpInt(info.getAdminStatus().getValue()));

            }

        }

    }

    /**
     * Returns one PonBandwidthInfo per row of the PON port table, with the port index, the admin
     * flag and six bandwidth values. Unlike most readers in this class, it sets no NE on the
     * entries.
     */
    @Override
    public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonBandwidthInfo> infos = new ArrayList<PonBandwidthInfo>();
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.3.1.1.3", ".1.3.6.1.4.1.12170.2.3.3.1.1.6",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.12", ".1.3.6.1.4.1.12170.2.3.3.1.1.13",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.14", ".1.3.6.1.4.1.12170.2.3.3.1.1.18",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.19", ".1.3.6.1.4.1.12170.2.3.3.1.1.20" };
        // The eight columns are zipped by position. Column 6 is the same admin cell that
        // getPortsByNe reads per port.
        SnmpVarBind[][] columns = operator.getColumns_1(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind portIndexValue = columns[0][i];
            SnmpVarBind adminEnableValue = columns[1][i];
            SnmpVarBind maxDsValue = columns[2][i];
            SnmpVarBind actualDsValue = columns[3][i];
            SnmpVarBind remainDsValue = columns[4][i];
            SnmpVarBind maxUsValue = columns[5][i];
            SnmpVarBind actualUsValue = columns[6][i];
            SnmpVarBind remainUsValue = columns[7][i];

            PonBandwidthInfo info = new PonBandwidthInfo();
            infos.add(info);
            // getPonPowerInfos also uses column 3 as the port index.
            info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndexValue.getVariable()));
            info.setAdminEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminEnableValue
                    .getVariable())));
            // The first column (column 3) is the port index. Bandwidth values are kept as the
            // strings from snmpVar2IntStr.
            info.setMaxDsBandwidth(SnmpContentUtil.snmpVar2IntStr(maxDsValue.getVariable()));
            info.setActualDsBandwidthInUse(SnmpContentUtil
                    .snmpVar2IntStr(actualDsValue.getVariable()));
            info.setRemainDsBandwidth(SnmpContentUtil.snmpVar2IntStr(remainDsValue.getVariable()));
            info.setMaxUsBandwidth(SnmpContentUtil.snmpVar2IntStr(maxUsValue.getVariable()));
            info.setActualUsBandwidthInUse(SnmpContentUtil.snmpVar2IntStr(actualUsValue
                    .getVariable()));
            info.setRemainUsBandwidth(SnmpContentUtil.snmpVar2IntStr(remainUsValue.getVariable()));

        }

        return infos;

    }

    /**
     * Returns one PonPortTransceiver per PON port row with its port index and five transceiver
     * readings. Like getPonBandwidthInfos, it sets no NE on the entries.
     */
    @Override
    public List<PonPortTransceiver> getPonPowerInfos(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonPortTransceiver> infos = new ArrayList<PonPortTransceiver>();
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.3.1.1.3", ".1.3.6.1.4.1.12170.2.3.3.1.1.25",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.26", ".1.3.6.1.4.1.12170.2.3.3.1.1.27",
                ".1.3.6.1.4.1.12170.2.3.3.1.1.23", ".1.3.6.1.4.1.12170.2.3.3.1.1.24" };
        SnmpVarBind[][] columns = operator.getColumns_1(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            // Temperature, voltage and bias come from columns 25 to 27, and transmit and receive
            // power from columns 23 and 24. All are kept as unscaled strings.
            SnmpVarBind ponIndexValue = columns[0][i];
            SnmpVarBind temperatureValue = columns[1][i];
            SnmpVarBind voltageValue = columns[2][i];
            SnmpVarBind biasCurrentValue = columns[3][i];
            SnmpVarBind transmitPowerValue = columns[4][i];
            SnmpVarBind rxPowerValue = columns[5][i];

            PonPortTransceiver info = new PonPortTransceiver();
            infos.add(info);
            // The index comes from column 3, the same port index column that getPonBandwidthInfos
            // uses.
            info.setTransceiverPonIndex(SnmpContentUtil.snmpVar2Int(ponIndexValue.getVariable()));
            info.setTempperature(SnmpContentUtil.snmpVar2Str(temperatureValue.getVariable()));
            info.setVoltage(SnmpContentUtil.snmpVar2Str(voltageValue.getVariable()));
            info.setBiasCurrent(SnmpContentUtil.snmpVar2Str(biasCurrentValue.getVariable()));
            info.setTransmitPower(SnmpContentUtil.snmpVar2Str(transmitPowerValue.getVariable()));
            info.setRxPower(SnmpContentUtil.snmpVar2Str(rxPowerValue.getVariable()));

        }

        return infos;
    }

    /**
     * Walks four columns of the VLAN table and returns one VlanConfigInfo per row with the id, the
     * name and both port lists.
     */
    @Override
    public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<VlanConfigInfo> infos = new ArrayList<VlanConfigInfo>();
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.7.2.1.1.1", ".1.3.6.1.4.1.12170.2.3.7.2.1.1.3",
                ".1.3.6.1.4.1.12170.2.3.7.2.1.1.4", ".1.3.6.1.4.1.12170.2.3.7.2.1.1.5" };
        // getColumns is used here, not getColumns_1. Every cell is dereferenced directly.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind vlanIdValue = columns[0][i];
            SnmpVarBind vlanNameValue = columns[1][i];
            SnmpVarBind tagPortValue = columns[2][i];
            SnmpVarBind untagPortValue = columns[3][i];

            VlanConfigInfo info = new VlanConfigInfo();
            info.setNe(oltNe);
            infos.add(info);
            info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanIdValue.getVariable()));
            info.setVlanName(SnmpContentUtil.snmpVar2Str(vlanNameValue.getVariable()));
            // Port lists are kept as snmpVar2Str strings, while setVlan writes them as
            // four-bytes-per-port arrays built from comma-separated numbers.
            info.setVlanTagPortStr(SnmpContentUtil.snmpVar2Str(tagPortValue.getVariable()));
            info.setVlanUnTagPortStr(SnmpContentUtil.snmpVar2Str(untagPortValue.getVariable()));
        }
        return infos;
    }

    /**
     * Writes one VLAN row, identified by the id in vlans[0], and the action decides which cells
     * are sent. vlans must hold at least the id, and for actions below 6 also the name.
     */
    @Override
    public void setVlan(EqNaming oltNe, String[] vlans, String[] portValue, int action) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // vlans[0] is the VLAN id and vlans[1] its name. The row index is the id followed by .1,
        // so VLAN 100 gives ".100.1".
        String vlanOid = "." + vlans[0] + ".1";
        // Actions below 6 write the name and both port lists, and action 4 additionally writes 4
        // to column 6 first. Action 6 writes only column 6. Anything above 6 does nothing.
        if (action < 6) {
            if (action == 4) {
                // For action 4, column 6 is written before the name and port lists. If that write
                // throws, no other cell of this VLAN is sent.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.1.1.6" + vlanOid, new SnmpInt(4));
            }
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.1.1.3" + vlanOid, new SnmpString(vlans[1]));
            // portValue[0] holds the tagged ports and portValue[1] the untagged ports, as
            // comma-separated decimals. An empty list splits into one empty string and parseInt
            // throws, after the name has already been written.
            String[] tagPorts = portValue[0].split(",");
            String[] unTagPorts = portValue[1].split(",");
            int tagPortSize = tagPorts.length;
            int unTagPortSize = unTagPorts.length;
            // This uses the same four-bytes-per-port layout as the trunk members, with the port
            // number in the third byte.
            byte[] tagPortByte = new byte[tagPortSize * 4];
            byte[] unTagPortByte = new byte[unTagPortSize * 4];
            for (int i = 0; i < tagPortSize; i++) {
                int tagPort = Integer.parseInt(tagPorts[i]);
                tagPortByte[i * 4] = 1;
                tagPortByte[i * 4 + 1] = 0;
                // The byte cast keeps only the low 8 bits, so a port 300 would be written as 44
                // (300 minus 256).
                tagPortByte[i * 4 + 2] = (byte) tagPort;
                tagPortByte[i * 4 + 3] = 0;
            }
            for (int i = 0; i < unTagPortSize; i++) {
                int unTagport = Integer.parseInt(unTagPorts[i]);
                unTagPortByte[i * 4] = 1;
                unTagPortByte[i * 4 + 1] = 0;
                unTagPortByte[i * 4 + 2] = (byte) unTagport;
                unTagPortByte[i * 4 + 3] = 0;
            }

            // Tagged ports go to column 4 and untagged ports to column 5, the columns getVlan
            // reads them from.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.1.1.4" + vlanOid, new SnmpString(tagPortByte));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.1.1.5" + vlanOid, new SnmpString(unTagPortByte));
        } else if (action == 6) {
            // Action 6 uses only vlans[0] for the row, and neither the name nor portValue is read.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.1.1.6" + vlanOid, new SnmpInt(6));
        }
    }

    /**
     * Writes mirror groups one entry at a time, using the group index as the row suffix. The row
     * status string decides which cells each entry sends.
     */
    @Override
    public void setSniMirrorInfos(EqNaming oltNe, List<PhotonPortMirrorInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (PhotonPortMirrorInfo info : infos) {
            String indexOid = "." + info.getSniMirrorGroupIndex();
            String action = info.getSniMirrorGroupRowStatus();
            // The row status string must be non-null. In SMIv2 RowStatus, 4 is createAndGo, 5
            // createAndWait and 6 destroy. Here 4 is written before the port lists, 5 writes only
            // the port lists, and 6 only removes the row.
            if (action.equals("4") || action.equals("5")) {
                if (action.equals("4")) {
                    operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.3.1.6" + indexOid, new SnmpInt(4));
                }
                // Each port-list string is turned into bytes by ObjectUtil.getPortBytes and
                // written as an SnmpString to the column that getSniMirror reads it from.
                byte[] dstPort = ObjectUtil.getPortBytes(info.getSniMirrorGroupDstPortList());
                byte[] srcInPort = ObjectUtil.getPortBytes(info.getSniMirrorGroupSrcInPortList());

                byte[] srcOutPort = ObjectUtil.getPortBytes(info.getSniMirrorGroupSrcOutPortList());

                // Destination goes to column 3, ingress sources to column 4 and egress sources to
                // column 5, matching the order in getSniMirror.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.3.1.3" + indexOid, new SnmpString(dstPort));
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.3.1.4" + indexOid, new SnmpString(srcInPort));
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.3.1.5" + indexOid,
                        new SnmpString(srcOutPort));
            } else if (action.equals("6")) {
                // Any status other than "4", "5" or "6" writes nothing for that entry and moves
                // on.
                operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.3.1.6" + indexOid, new SnmpInt(6));
            }
        }

    }

    /**
     * Writes four cells per entry in descending column order 9, 8, 7, 6: link type, VLAN mode,
     * PVID and tag priority. A throw stops the loop, and earlier writes stay on the device.
     */
    @Override
    public void setVlanPortInfo(EqNaming oltNe, List<VlanPortInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (VlanPortInfo info : infos) {
            // The row index is device.0.port. The card is fixed at 0, although getVlanPortInfo
            // reads a card id.
            String deviceId = "." + info.getDeviceId() + ".0." + info.getPortId();
            // Link type and VLAN mode are sent through their enums' getValue, which matches the
            // getPortLinkType and getOnuPortVlanMode lookups in getVlanPortInfo.
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.3.1.1.9" + deviceId,
                    new SnmpInt(info.getPortLinkType().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.3.1.1.8" + deviceId,
                    new SnmpInt(info.getVlanMode().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.3.1.1.7" + deviceId, new SnmpInt(info.getVlanPVid()));
            operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.3.1.1.6" + deviceId,
                    new SnmpInt(info.getVlanTagPriority()));
        }

    }

    /**
     * Walks seven columns of the VLAN port table and returns one VlanPortInfo per row whose device
     * id is positive.
     */
    @Override
    public List<VlanPortInfo> getVlanPortInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<VlanPortInfo> infos = new ArrayList<VlanPortInfo>();
        String[] oids = { ".1.3.6.1.4.1.12170.2.3.7.3.1.1.1", ".1.3.6.1.4.1.12170.2.3.7.3.1.1.2",
                ".1.3.6.1.4.1.12170.2.3.7.3.1.1.3", ".1.3.6.1.4.1.12170.2.3.7.3.1.1.6",
                ".1.3.6.1.4.1.12170.2.3.7.3.1.1.7", ".1.3.6.1.4.1.12170.2.3.7.3.1.1.8",
                ".1.3.6.1.4.1.12170.2.3.7.3.1.1.9" };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind deviceIdValue = columns[0][i];
            SnmpVarBind cardIdValue = columns[1][i];
            SnmpVarBind portIdValue = columns[2][i];
            SnmpVarBind tagPriorityValue = columns[3][i];
            SnmpVarBind pVidValue = columns[4][i];
            SnmpVarBind vlanModeValue = columns[5][i];
            SnmpVarBind portLinkTypeValue = columns[6][i];
            // The device id is converted first because it alone decides whether the row is kept.
            // Other cells of a skipped row are never converted.
            int dId = SnmpContentUtil.snmpVar2Int(deviceIdValue.getVariable());
            // Rows with a device id of 0 or less are skipped.
            if (dId > 0) {
                VlanPortInfo info = new VlanPortInfo();
                info.setNe(oltNe);
                // The entry is added as soon as the id passes, and its fields are then set in
                // place.
                infos.add(info);
                info.setDeviceId(dId);
                info.setCardId(SnmpContentUtil.snmpVar2Int(cardIdValue.getVariable()));
                info.setPortId(SnmpContentUtil.snmpVar2Int(portIdValue.getVariable()));
                info.setVlanTagPriority(SnmpContentUtil.snmpVar2Int(tagPriorityValue.getVariable()));
                info.setVlanPVid(SnmpContentUtil.snmpVar2Int(pVidValue.getVariable()));
                info.setVlanMode(OnuPortVlanMode.getOnuPortVlanMode(SnmpContentUtil
                        .snmpVar2Int(vlanModeValue.getVariable())));
                info.setPortLinkType(PortLinkType.getPortLinkType(SnmpContentUtil
                        .snmpVar2Int(portLinkTypeValue.getVariable())));
            }
        }
        return infos;
    }

    /**
     * Uses the same write-2 pattern as deviceRestart, but on the neighbouring scalar .16.0 instead
     * of .15.0.
     */
    @Override
    public void saveSysConfig(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // This is a single write of 2. Nothing is read back.
        operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.16.0", new SnmpInt(2));
    }

    @Override
    public void deviceRestart(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // This is a single write of 2. Nothing is read back.
        operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.1.1.15.0", new SnmpInt(2));
    }

    /**
     * Sends one write per port to reset its statistics. The port count comes from the device type
     * the device reports, read as a string and mapped with getOltTypeByType rather than through
     * VSDeviceTypeSearch.
     */
    @Override
    public void setPortStatisticReset(EqNaming oltNe){
    	SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        SnmpVarBind deviceVar = operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.1.2.1.1.10.1");
        String typeVar = SnmpContentUtil.snmpVar2Str(deviceVar.getVariable());
        // The type string read from the device decides how many ports get a reset write.
        DeviceType deviceType = ObjectUtil.getOltTypeByType(typeVar);
        // getPortNumber gives the total count the loop covers. With a count of 12, ports 1 to 12
        // each get one write.
        int portResult = ObjectUtil.getPortNumber(deviceType);
        for(int i = 1; i <= portResult; i++){
        	// Here i is the overall port number and is used directly as the port index, with the
        	// device index from getDeviceIndexByPort(i, 0) and card 0.
        	String oids = "."+ ObjectUtil.getDeviceIndexByPort(i, 0) + "." + 0 + "." + i;
        	// Each port gets its own write of 2 to column 48 of the .10.1 table. If a write throws
        	// partway, the earlier ports have already been written and the remaining ones are not.
        	operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.10.1.1.48"+oids, new SnmpInt(2));
        }   	
    }
}
