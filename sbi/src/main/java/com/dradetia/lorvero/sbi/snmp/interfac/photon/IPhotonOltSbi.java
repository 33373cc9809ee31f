/*
 * Declares the OLT operations of the southbound layer, each taking an EqNaming as its first
 * argument. The inventory methods chain: getCardHoldersByNe and getCardListByNe also take a
 * DeviceType, and the Card list that getCardListByNe returns has the type getPortsByNe takes to
 * produce the ports. Most configuration areas come as a reader and a writer of the same type, for
 * instance getAgingTime with setAgingTime, getPortSetting with setPortSetting and getVlanPortInfo
 * with setVlanPortInfo. This lets a caller read a value or list, change it and pass it back.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;

import java.util.List;

public interface IPhotonOltSbi {

    public List<CardHolder> getCardHoldersByNe(EqNaming neNam,DeviceType deviceType);

    /**
     * Receives a Card list as input and returns a Card list; those cards are what getPortsByNe
     * expects as its second argument.
     */
    public List<Card> getCardListByNe(EqNaming eqNaming,List<Card> cardList,DeviceType deviceType);

    public List<Port> getPortsByNe(EqNaming eqNaming,List<Card> cardList);

    /**
     * Takes a Port and returns a Port, so callers should read the link state from the returned
     * object rather than rely on paramPort.
     */
    public Port getPortLinkState(EqNaming eqNaming,Port paramPort);

    public void setPortAdminStatus(EqNaming eqNaming,Port paramPort);

    public void updateCard2Device(EqNaming eqNaming,V1600D4Card paramCard);

    public List<PhotonPortMirrorInfo> getSniMirror(EqNaming eqNaming);

    public List<PhotonPortStormInfo> getPonStorm(EqNaming eqNaming);

    public List<PhotonPortStormInfo> getPortStormInfos(EqNaming eqNaming);

    public List<PortIsolation> getPortIsolationList(EqNaming eqNaming,boolean paramBoolean);

    public void setPortIsolaInfos(EqNaming eqNaming,List<PortIsolation> listPort);

    public OltAgingTimeInformation getAgingTime(EqNaming eqNaming);

    public void setAgingTime(EqNaming eqNaming,OltAgingTimeInformation agingTimeInfo);

    public List<OltMacTableInformation> getMacTable(EqNaming eqNaming);

    public List<OltPortSettingInformation> getPortSetting(EqNaming eqNaming);

    public void setPortSetting(EqNaming eqNaming,List<OltPortSettingInformation> portSettings);

    public List<TrunkInformation> getTrunkStaticInfos(EqNaming eqNaming);

    public void setTrunkStaticInfos(EqNaming eqNaming,List<TrunkInformation> trunkStaticInfos);

    /**
     * Writer for the PhotonPortStormInfo lists that getPonStorm and getPortStormInfos return.
     */
    public void setPortSrormInfos(EqNaming eqNaming,List<PhotonPortStormInfo> stormInfos);

    public List<PonPortTransceiver> getPonPowerInfos(EqNaming eqNaming);

    public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming eqNaming);

    public List<VlanConfigInfo> getVlan(EqNaming eqNaming);

    /**
     * VLAN membership goes in as two String arrays of ports, one untagged and one tagged, plus the
     * numeric vlanId. By contrast, getVlan returns VlanConfigInfo objects.
     */
    public void setVlan(EqNaming eqNaming,String[] untagPorts,String[] listTagPorts,int vlanId);

    public void setSniMirrorInfos(EqNaming eqNaming,List<PhotonPortMirrorInfo> photonPortMirrors);

    public void setVlanPortInfo(EqNaming eqNaming,List<VlanPortInfo> vlanPortInfo);

    public List<VlanPortInfo> getVlanPortInfo(EqNaming eqNaming);


    public void saveSysConfig(EqNaming eqNaming) ;


    public void deviceRestart(EqNaming eqNaming);

    public void setPortStatisticReset(EqNaming eqNaming);
}
