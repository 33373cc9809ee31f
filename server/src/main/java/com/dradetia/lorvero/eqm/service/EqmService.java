/*
 * Declares the equipment service contract. It covers lookups and edits for network elements, ONUs,
 * cards, card holders, ports and physical links, plus statistics, scanning, splitters, polling
 * settings and user-device bindings. Most calls name the object they act on by an EqNaming.
 * Several, such as getChildren, getOnusByTarget and getOnuCountByTarget, take a parent naming to
 * select what lies beneath it. Many bulk edits take varargs, so one call can carry any number of
 * items of one kind. Change listeners are added and removed through a register and unregister
 * pair.
 */
package com.dradetia.lorvero.eqm.service;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.listener.EqmChangeListener;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.PhysicalLinkVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Equipment operations; the varargs methods accept zero or more items.
 */
public interface EqmService extends BaseService {

    /**
     * Unscoped lookup by the MAC string alone, returning one Onu.
     */
    public Onu getOnuByMac(String mac);

    /**
     * Returns every match, where getOnuByMac returns one.
     */
    List<Onu> getAllOnuByMac(String mac);

    /**
     * Takes the index first and the naming second, the reverse of getOnuByIndexFromDevice and
     * getOnuByOnuIndex.
     */
    public Onu getOnuByOnuIndexFromDB(int onuIndex, EqNaming target);

    /**
     * Uses the same naming-then-index order as getOnuByOnuIndex; the index is a primitive int, so
     * no null can be passed for it.
     */
    public Onu getOnuByIndexFromDevice(EqNaming target, int index);

    /**
     * Selects by an authorization number under a PON port naming; getOnuBySlotAndAuthNo takes the
     * same int under a slot naming.
     */
    public Onu getOnuByPonPortAndAuthNo(EqNaming target, int authNo);

    public Onu getOnuBySlotAndAuthNo(EqNaming eqNaming, int authNo);

    public void addNetworkElement(ManufactureNeLoginParam neLoginParam, NeDiscoverOptions neDiscoverOptions, NeType neType, String name);

    /**
     * Overload without discover options; it takes a DeviceType instead of a NeType.
     */
    public void addNetworkElement(ManufactureNeLoginParam neLoginParam, DeviceType deviceType, String name);

    /**
     * Takes the same login parameters and discover options that the first addNetworkElement
     * overload takes, plus the naming of the element to update.
     */
    public void updateNeworkElementParam(EqNaming eqNaming, ManufactureNeLoginParam neLoginParam, NeDiscoverOptions neDiscoverOptions);

    /**
     * Varargs, so a call with no arguments passes an empty array rather than null.
     */
    public void setNetworkElements(NetworkElement... networkElements);

    public void renameMo(MoRenameObject moRenameObject);

    public List<NeUserLabelObject> getAllNeUserLabel();

    /**
     * Takes a list of the same NeUserLabelObject type that getAllNeUserLabel returns.
     */
    public void setNeUserLabel(List<NeUserLabelObject> neUserLabels);

    /**
     * Single-ONU counterpart of the list overload below.
     */
    public void createOnus(Onu onu);

    /**
     * Takes a List, while removeOnus and updateOnus take varargs.
     */
    public void createOnus(List<Onu> onus);

    public void removeOnus(Onu... onus);

    public void updateOnus(Onu ... onus);

    /**
     * Resolves upward from a child naming to a NetworkElement; getTopSimpleNetworkElement returns
     * the SimpleNetworkElement type for the same kind of lookup.
     */
    public NetworkElement getTopNetworkElement(EqNaming child);

    /**
     * Filters ONUs under the parent naming by DeviceType values; getOnusByTargetAndDeviceTypes has
     * the same parameter types.
     */
    public List<Onu> getOnusByTargetAndOnuTypes(EqNaming parent, DeviceType... onuTypes);

    /**
     * Takes one primitive int index and returns a single Onu.
     */
    public Onu getOnuByOnuIndex(EqNaming ponPort, int onuIndex);

    /**
     * Varargs of Integer, not int, so null entries compile.
     */
    public List<Onu> getOnusByOnuIndex(EqNaming ponPort, Integer... onuIndexes);

    /**
     * The boolean overload; the one-argument form below has no flag.
     */
    public List<Onu> getOnusByTarget(EqNaming parent, boolean withChildren);

    /**
     * Shares its parameter list with the two-argument getOnusByTarget overload.
     */
    List<Onu> getOnusByTargetAndLinkState(EqNaming parent, boolean withChildren);

    public List<Onu> getOnusByTarget(EqNaming parent);

    /**
     * Returns OnuParam values rather than Onu objects, for the same parent naming that
     * getOnusByTarget takes.
     */
    public List<OnuParam> geOnuParamsTarget(EqNaming parent);

    /**
     * Returns a primitive int, so an empty result is 0, never null.
     */
    public int getOnuCountByTarget(EqNaming parent);

    /**
     * Its parameter is named ponport, unlike the generic parent used by the other target lookups.
     */
    public List<OnuAuthFailure> getOnuAuthFailureListByTarget(EqNaming ponport);

    public void setPortUserLabel(EqNaming eqNaming, String label);

    /**
     * Takes the parent naming separately from the PonPort list being set.
     */
    public void setPonPorts(EqNaming parent, List<PonPort> ponPorts);

    public List<SnmpCommunicationParam> getAllSnmpCommunicationParams();

    public void addSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam);

    /**
     * Takes the same SnmpCommunicationParam type that addSnmpCommunicationParam accepts and
     * getAllSnmpCommunicationParams returns.
     */
    public void removeSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParamFromGui);

    <T extends Port> List<T> getOnuPortsByTarget(EqNaming onu, List<DeviceType> deviceTypes, Class<T> portClass);

    /**
     * Takes a DeviceQueryCondition, as portStatusStat and cardTypeStat do.
     */
    public List<DeviceTypeStatResultVo> deviceTypeStat(DeviceQueryCondition condition);

    /**
     * Paged by pageNum and pageSize; both are passed straight to the implementation.
     */
    public List<VersionStatResultVo> versionStat(final DeviceQueryCondition condition, final int pageNum, final int pageSize);

    /**
     * Takes only an int start location, with no DeviceQueryCondition like the other stat methods.
     */
    public List<OltPonOnuStatVo> oltPonOnuStat(final int resStartLocation);

    public PortStatusStatResultVo portStatusStat(DeviceQueryCondition condition);

    public List<CardTypeStatResultVo> cardTypeStat(DeviceQueryCondition condition);

    public List<CardHolder> getSlotHolders(EqNaming slot);

    /**
     * installCard and resetCardType both take a CardHolder, not a naming.
     */
    public void installCard(CardHolder cardHolder);

    public void resetCardType(CardHolder cardHolder);

    /**
     * syncToCache is chosen per call; getEqBo and createNetworkElement take similar flags.
     */
    public void deleteCard(EqNaming card, boolean syncToCache);

    public EmsPerformance getEmsPerformance();

    public SimpleNetworkElement getSimpleNetworkElement(EqNaming target);

    public List<SimpleNetworkElement> getAllSimpleNetworkElements();

    public SimpleNetworkElement getTopSimpleNetworkElement(EqNaming eqNaming);

    public void addNetworkElements(NetworkElement... networkElements);

    /**
     * Declared without the public modifier; interface methods are public either way.
     */
    void disconnectNetworkElement(NetworkElement... networkElements);

    public List<NetworkElement> getNetworkElementsNeededBySbi();

    /**
     * Called by the equipment scan for each successful result to set its exist flag.
     */
    boolean isNetworkElementExisted(String ip);

    /**
     * Three overloads: by address list and class, by class only, or by device types.
     */
    public <T extends NetworkElement> List<T> getNetworkElements(List<String> ips, Class<T> clazz);

    /**
     * Returns the count as a primitive int, next to the list-returning getNetworkElements
     * overloads.
     */
    int getAllNeNumber();

    public  <T extends NetworkElement> List<T> getNetworkElements(Class<T> clazz);

    public List<NetworkElement> getNetworkElements(DeviceType... deviceTypes);

    public void removeNetworkElements(NetworkElement... networkElements);

    public void updateNetworkElements(NetworkElement... networkElements);

    /**
     * Takes a single element and a syn flag, whereas removeNetworkElements and
     * updateNetworkElements take varargs.
     */
    public void createNetworkElement(NetworkElement networkElement, boolean syn);

    /**
     * Returns one element, whereas getNetworkElement(String) returns a list.
     */
    public <T extends NetworkElement> T getNetworkElement(EqNaming child);

    public List<NetworkElement> getNetworkElementListByUpLinkPort(EqNaming upLinkPort);

    /**
     * Same signature as getSlotHolders; getCardHoldersByTarget takes an ne naming instead.
     */
    public List<CardHolder> getCardHolders(EqNaming slot);

    public CardHolder getCardHolder(EqNaming ne);

    /**
     * Create, update and remove for card holders all take CardHolder varargs.
     */
    public void createCardHolders(CardHolder... cardHolders);

    public void updateCardHolders(CardHolder... cardHolders);

    public void removeCardHolders(CardHolder... cardHolders);

    List<CardHolder> getCardHoldersByTarget(EqNaming ne);

    <T extends EqBo> List<T> getChildren(Class<T> clazz, EqNaming... parents);

    <T extends EqBo> T getEqBo(EqNaming naming, Class<T> clazz);

    List<Port> getPortListByPortType(PortType... portTypes);

    List<Card> getCardListByCardType(CardType... cardTypes);

    <T extends EqBo> T getEqBo(int id, Class<T> clazz);

    <T extends EqBo> List<T> getProxiedNeEqBosByTarget(EqNaming ne, Class<T> clazz, DeviceType ... deviceTypes);

    <T extends BaseCard> void createBaseCard(T... baseCards);

    <T extends BaseCard> void updateBaseCard(boolean sync, T... baseCards);

    <T extends BaseCard> void removeBaseCard(T... baseCards);

    <T extends Port> void createPorts(T... ports);

    <T extends Port> void updatePorts(T... ports);

    <T extends Port> void removePorts(T... ports);

    /**
     * Returns every link between the two namings; getPhysicalLink returns one.
     */
    public List<PhysicalLink> getPhysicalLinks(EqNaming from, EqNaming to);

    /**
     * Takes source and destination, the same two namings that getPhysicalLinks calls from and to.
     */
    public PhysicalLink getPhysicalLink(EqNaming source, EqNaming destination);

    /**
     * Returns PhysicalLinkVo values rather than the PhysicalLink objects the other link methods
     * use.
     */
    public List<PhysicalLinkVo> getAllManualPhysicalLinks();

    /**
     * linkType is a plain int with no enum constraint.
     */
    public void createPhysicalLink(PhysicalLink physicalLink, int linkType);

    /**
     * Takes no linkType, unlike createPhysicalLink.
     */
    public void createManualPhysicalLink(PhysicalLink physicalLink);

    /**
     * Removes by link objects; the overload below removes by endpoint namings.
     */
    public void removeManualLink(PhysicalLink... physicalLinks);

    void removeManualLink(EqNaming from, EqNaming to);

    /**
     * Takes links as varargs, like the link-object form of removeManualLink.
     */
    public void removePhysicalLink(PhysicalLink... physicalLinks);

    /**
     * Sets a ConnectionState on the element named by ne.
     */
    public void updateNeLinkStatus(EqNaming ne, ConnectionState connectionState);

    public void configAutoConfig(EqNaming olt);

    /**
     * Takes the same EquipmentScanParameter type whose start and end addresses, SNMP port, device
     * types and read communities EquipmentScanImpl reads; closeScan takes no argument.
     */
    public void startScan(EquipmentScanParameter equipmentScanParameter);

    public void closeScan();

    NeModelData getNeModelSetting(EqNaming eqNaming);

    /**
     * Same signature as getNeModelSetting.
     */
    public NeModelData getNeModelSettingFromDevice(EqNaming eqNaming);

    /**
     * These three methods have the same signatures as EquipmentLogicObjectLoader.
     */
    public EquipmentLogicObject getLogicObjectByObjectName(String logicObjectName);

    /**
     * Narrows the logic object name by a NeType.
     */
    public EquipmentLogicObject getEquipmentLogicObject(NeType neType, String logicObjectName);

    List<EquipmentLogicObject> getAllEquipmentLogicObjects();

    /**
     * Takes an element and a descendant naming and returns one link, unlike getPhysicalLinks.
     */
    PhysicalLink getManualLink(EqNaming ne, EqNaming descendantNe);

    public List<Onu> getOnusByTargetAndDeviceTypes(EqNaming eqNaming, DeviceType ... deviceTypes);

    void setUplinkPortFeInfo(EqNaming eqNaming, List<EthernetPort> ethernetPorts);

    /**
     * Returns the EthernetPort type that setUplinkPortFeInfo takes, selected by naming and a
     * linkState flag.
     */
    List<EthernetPort> getEthernetPortByTarget(EqNaming ne, boolean linkState);

    public List<Port> getPortByTarget(EqNaming target);

    void updateNetworkElementToDb(NetworkElement... networkElements);

    /**
     * Takes a whole list of OnuGeneralInfo in one call.
     */
    void configOnuGeneral(List<OnuGeneralInfo> configList);

    /**
     * Returns a primitive boolean, so the outcome is always true or false, never null.
     */
    boolean pingNe(EqNaming eqNaming);

    void configPollParameters(Properties properties);

    /**
     * Returns the same Properties type that configPollParameters takes.
     */
    Properties getPollParameters();

    /**
     * Lookup by address can yield several elements, hence a list.
     */
    List<NetworkElement> getNetworkElement(String ip);

    void syncB05Device(Onu onu);

    /**
     * Takes both the OLT and the ONU namings along with the name being checked.
     */
    boolean isRepeatEmsName(EqNaming olt, EqNaming onu, String emsName);

    /**
     * Takes the OLT as a String name, not an EqNaming, and returns NeNode values.
     */
    List<NeNode> getOnusByOlt(String oltName);

    List<NeNode> getNeNodeByEqNaming(EqNaming neName);

    String getEqNameByMac(String macAddress);

    /**
     * Takes a MAC string and a name, the same pair that getEqNameByMac maps from MAC to name.
     */
    void saveOrUpdateMacAndNameRelation(String macAddress, String emsName);

    void backupOnuName();

    /**
     * Paired with unregisterChangeListener; pass the same instance to remove it.
     */
    void registerChangeListener(EqmChangeListener eqmChangeListener);

    void unregisterChangeListener(EqmChangeListener eqmChangeListener);

    List<Onu> getOnus(EqNaming olt);

    /**
     * Scoped by naming, unlike the MAC-only overloads above.
     */
    Onu getOnuByMac(EqNaming eqNaming, String mac);

    /**
     * Takes a Port together with the naming and returns a Port.
     */
    Port getPonPortLinkState(EqNaming eqNaming, Port port);

    List<OnuAuthInfo> getOnuAuthInfos(EqNaming ne);

    /**
     * Each map has String keys and Integer values; this signature does not fix which keys appear.
     */
    List<Map<String, Integer>> getAllEthernetPortByMib(EqNaming naming);

    void addSplitter(NetworkElement splitter, boolean isSplitter);

    /**
     * Takes a NeNode, while addSplitter takes a NetworkElement plus a flag.
     */
    void deleteSplitter(NeNode splitter);

    /**
     * One parent link node here; createSubLinks takes a list.
     */
    void createParentLinks(SplitterLinkNode linkNode, NeNode currentNode);

    void createSubLinks(List<SplitterLinkNode> linkNodes, NeNode currentNode);

    /**
     * Narrows to one OnuAuthInfo by PON port number and ONU id, where getOnuAuthInfos returns a
     * list for the element.
     */
    OnuAuthInfo getOnuAuthInfo(EqNaming ne, int ponPortNo, int onuId);

    List<BaseCard> getAllBaseCard();

    /**
     * Takes a list of the same UserBindDevice type that getAllUserBindDevice returns.
     */
    void setUserBindDevices(List<UserBindDevice> userBindDevices);

    public List<UserBindDevice> getAllUserBindDevice();
}
