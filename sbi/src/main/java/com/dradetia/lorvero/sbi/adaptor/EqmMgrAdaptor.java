/*
 * Declares equipment-management calls: finding a device type; adding, updating and deleting
 * managed elements; reading the cards, slots, power, fans and ports of an element or an ONU; and
 * handling ONU authorisation, white lists, replacement and moves. Most methods take an EqNaming
 * first. Adding and updating take a NetworkElement, searchDeviceType has no EqNaming form, and
 * pingNe has one overload that takes login parameters instead.
 */
package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;

import java.util.List;
import java.util.Map;

public interface EqmMgrAdaptor {


    /**
     * Works from login parameters alone, with no EqNaming. The overload further down takes an
     * address, a port and community strings and returns an EquipmentScanResult instead.
     */
    DeviceType searchDeviceType(ManufactureNeLoginParam loginParam);



    /**
     * Add and update take the whole NetworkElement, while delete takes only its EqNaming.
     */
    void addManagedElement(NetworkElement ne);


    void updateManagedElement(NetworkElement ne);



    void deleteManagedElement(EqNaming eq);


    /**
     * Takes a List<CardHolder> next to root and returns the same type. getOltCardsByNe follows the
     * same pattern with Card.
     */
    List<CardHolder> getSlotConfigByNe(EqNaming root, List<CardHolder> holders);


    List<Card> getOltCardsByNe(EqNaming root, List<Card> cards);

    void setExpectedCard(EqNaming eq, CardHolder hd);



    List<Power> getPowerCardsByNe(EqNaming eq);


    List<Fan> getFanCardsByNe(EqNaming eq);



    /**
     * The Card list here has the element type that getOltCardsByNe returns, so a caller can read
     * cards first and pass them on.
     */
    List<PonPort> getAllPonPortsByNe(EqNaming root, List<Card> cards);



    List<EthernetPort> getAllUplinkPortsByNe(EqNaming eq, List<Card> cards);





    List<VoipPort> getAllVoipPortsByNe(EqNaming eq, List<Card> cards);


    /**
     * Unlike the other element-level port reads, this takes no Card list.
     */
    List<CATVPort> getAllCATVPortByNe(EqNaming eq);

    List<Port> getMcCardsPortsByNe(EqNaming root, List<Card> cards);



    List<OnuAuthProperty> getOnuAuthPropertyListByNe(EqNaming eq);


    /**
     * attrs is varargs, so one call may carry zero or more OnuAuthProperty entries.
     */
    void configOnuAuthPropertyList(EqNaming parent, OnuAuthProperty... attrs);


    NetworkElement getNeBasicInfo(EqNaming eq);

    void configNeBasicInfo(EqNaming root, NetworkElement ne);

    /**
     * Takes a reference List<Onu> plus optional EqNaming varargs, the same shape as
     * getOnuListForNeModel and getActiveOnus.
     */
    List<Onu> getOnuListByEqNaming(EqNaming eq, List<Onu> refeList, EqNaming... refEqArr);

    List<Onu> getOnuListForNeModel(EqNaming eq, List<Onu> refeList, EqNaming... refEqArr);

    List<OnuAuthFailure> getOnuAuthFailureListByEqNaming(EqNaming eq, EqNaming... refEqArr);

    List<OnuAuthFailure> getOnuBlackListByEqNaming(EqNaming eq, EqNaming... refEqArr);

    List<OnuAuthMacLoid> getOnuAuthMacLoidListByEqNaming(EqNaming eq, EqNaming... refEqArr);

    List<OnuMacLoid> getOnuMacLoidListByNe(EqNaming eqNaming);

    void configOnuMacLoidList(EqNaming eq, List<OnuMacLoid> mac);

    void configOnuReplace(EqNaming eq, List<OnuReplace> repls);

    List<OnuReplace> getOnuReplaceList(EqNaming eqNaming);

    /**
     * The ONU port reads share this shape: a refetch flag, a SyncStrategy and OnuParam varargs.
     * The slot and card reads below keep refetch but drop the SyncStrategy.
     */
    List<EthernetPort> getAllEthernetPortByOnu(EqNaming eq, boolean refetch, SyncStrategy syncStrategy, OnuParam... refeOlt);

    List<PonPort> getAllPonPortByOnu(EqNaming eq, boolean refetch, SyncStrategy syncStrategy, OnuParam... refeOlt);

    List<VoipPort> getAllVoipPortByOnu(EqNaming eq, boolean refetch, SyncStrategy syncStrategy, OnuParam... refeOlt);

    List<CATVPort> getAllCATVPortByOnu(EqNaming eq, boolean refetch, SyncStrategy syncStrategy, OnuParam... refeOlt);

    List<ComPort> getAllComPortByOnu(EqNaming eq, boolean refetch, SyncStrategy syncStrategy, OnuParam... refeOlt);

    List<CardHolder> getSlotConfigByOnu(EqNaming eq, boolean refetch, OnuParam... refeOlt);

    List<Card> getOnuCardsByOnu(EqNaming eq, boolean refetch, OnuParam... refeOlt);

    /**
     * There are two overloads: one pings by EqNaming, the other by SnmpProtocalLoginParam, and
     * both return a boolean.
     */
    boolean pingNe(EqNaming eq);


    boolean pingNe(SnmpProtocalLoginParam loginParam);

    List<Onu> getActiveOnus(EqNaming eq, List<Onu> refeList, EqNaming... refEqArr);

    Onu getOnuByOnuParam(EqNaming root, OnuParam parentId);

    void authOnus(EqNaming root, Onu... onus);

    void unAuthOnus(EqNaming root, Onu... onus);

    /**
     * Has the same parameters as unAuthOnus, so callers pick this variant by name alone.
     */
    void unAuthOnus_vista1600c(EqNaming eqName, Onu... onus);

    /**
     * The white-list calls address the PON by an int ponNodeId next to root.
     */
    List<OnuWhiteList> getOnuWhiteList(EqNaming root, int ponNodeId);

    void addOnuWhiteList(EqNaming root, int ponNodeId, List<OnuWhiteList> list);

    void deleteOnuWhiteList(EqNaming root, int ponNodeId, List<OnuWhiteList> list);

    void setPonPortAdminState(EqNaming root, PonPort... ports);

    void setUplinkPortFeInfo(EqNaming root, EthernetPort... ports);

    void configOnuGeneralInfo(EqNaming target, List<OnuGeneralInfo> generals);

    /**
     * deviceTypes and community are Lists of candidates, while ipAddress and port are plain
     * values.
     */
    EquipmentScanResult searchDeviceType(String ipAddress, int port, List<DeviceType> deviceTypes, List<String> community);

    /**
     * Returns a Map keyed by EqNaming, so each key holds at most one ConnectionState.
     */
    Map<EqNaming, ConnectionState> getOnuLinkStatus(EqNaming eqNaming, OnuParam... parantAps);

    Onu getOnuByIndex(EqNaming ne, int oid);

    void pollNeEnterprisesOid(EqNaming ne);


    /**
     * Returns a List<Long> for the given list of OnuPonMove entries.
     */
    List<Long> onu_PonMove(EqNaming eq, List<OnuPonMove> pon);

    String getSwaVersion(EqNaming eq);
}
