/*
 * Declares the ONU operations of the southbound layer, and each method takes an EqNaming first.
 * The per-ONU readers getOnuSla, getOnuDetail, getCapabilityInformation and getOnuIpInfo also take
 * an int onuId. Writers accept the same types the readers return, so a PhotonONUSLA from getOnuSla
 * can feed setOnuSlaInfo, and a PhotonONUInfo from getOnuIpInfo can feed setOnuIpInfo.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.photon;

import com.dradetia.lorvero.framework.bo.cm.onu.PonInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Photon ONU I/F class
 * 
 */
public interface IPhotonOnuSbi {

    public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming eqNaming);

    public void setOnuAuthPolicy(EqNaming eqNaming,int authPolicy);

    public List<PhotonONUInfo> getLegalOnu(EqNaming eqNaming);

    /**
     * Needs an eqType String besides the naming; the returned PhotonONUEthPortConfigInfo is the
     * type that setEthPortConfig accepts.
     */
    public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming eqNaming,String eqType);

    public List<PonPowerList> getPonPowerList(EqNaming eqNaming);

    public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming eqNaming,boolean ifauto);

    public List<PonInformation> getPonInformation(EqNaming eqNaming);

    /**
     * Unlike the method of the same name in IPhotonOltSbi, this one takes no boolean flag, though
     * both return and accept PortIsolation lists.
     */
    public List<PortIsolation> getPortIsolationList(EqNaming eqNaming);

    public void setPortIsolaInfos(EqNaming eqNaming,List<PortIsolation> listPort);

    public List<PhotonONUSLA> getOnuSla(EqNaming eqNaming,int onuId);

    /**
     * Returns a list even though it is keyed by a single onuId.
     */
    public List<PhotonONUInfo> getOnuDetail(EqNaming eqNaming,int onuId);

    public OnuCapabilityInformation getCapabilityInformation(EqNaming eqNaming,int onuId);

    public void setOnuAction(EqNaming eqNaming, PhotonONUInfo photonONUInfo);

    public void setOnuSlaInfo(EqNaming eqNaming, PhotonONUSLA phontonONUSLA);

    public void setOnuIpInfo(EqNaming eqNaming,PhotonONUInfo photonONUInfo);

    public PhotonONUInfo getOnuIpInfo(EqNaming eqNaming,int onuId);

    public void setEthPortConfig(EqNaming eqNaming,PhotonONUEthPortConfigInfo ethPort);

    public void setOnuAuthModeInfo(EqNaming eqNaming,List<PhotonOnuAuthModeInfo> authModeInfos);

    public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming eqNaming);
}
