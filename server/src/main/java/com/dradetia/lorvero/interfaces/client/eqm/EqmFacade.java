package com.dradetia.lorvero.interfaces.client.eqm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.Bo;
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
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.PhysicalLinkVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryResult;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 设备表现层接口，定义设备相关服务的接口。
 */
@Facade(serviceBean = "eqmFacade", serviceName = "EqmFacade")
public interface EqmFacade {

    /**
     * 更新网元的IP和SNMP/TELNET关联的用户名和密码
     *
     * @param neId 网元的名称
     * @param param ManufactureNeLoginParam 网元的SNMP和TELNET通讯参数和IP DOMAIN等信息
     * @param options NeDiscoverOptions 网元的发现选项
     */
    @FacadeMethod
    public void updateNeworkElementParam(EqNaming neId, ManufactureNeLoginParam param, NeDiscoverOptions options);

    /**
     * 设置网元的名称
     *
     * @param networkElements NetworkElement[]
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    public void setNetworkElements(NetworkElement... networkElements);

    /**
     * 获取某个网元的模型数据
     *
     * @param deviceId EqNaming
     * @return NeModelData
     */
    @FacadeMethod(needLog = false)
    public NeModelData getNeModelSetting(EqNaming deviceId);

    /**
     * 获取某个网元的模型数据,如果在数据库或本地缓存中找不到则从device设备获取
     *
     * @param deviceId EqNaming
     * @return NeModelData
     */
    @FacadeMethod(needLog = false)
    public NeModelData getNeModelSettingFromDevice(EqNaming deviceId);

    /**
     * 新增一个网元
     * @param param ManufactureNeLoginParam 网元的SNMP和TELNET通讯参数和IP DOMAIN等信息
     * @param options NeDiscoverOptions 网元的发现选项
     * @param neType NeType 网元的类型
     * @param userLabel 网元的别名
     */
    @FacadeMethod
    public void addNetworkElement(ManufactureNeLoginParam param,
                                  NeDiscoverOptions options, NeType neType, String userLabel);

    public void addNetworkElement(ManufactureNeLoginParam param, DeviceType deviceType, String emsName);

    /**
     * 设置PON接口别名
     * @param ponPortId EqNaming
     * @param userLabel String
     */
    @FacadeMethod
    public void setPortUserLabel(EqNaming ponPortId, String userLabel);

    /**
     * 设置pon端口模板
     * @param ponPortId
     * @param ponPorts
     */
    @FacadeMethod
    void setPonPorts(EqNaming ponPortId, List<PonPort> ponPorts);

    /**
     * 获取单板的槽图位置信息
     * @param equipmentId
     * @return
     */
    @FacadeMethod(needLog = false)
    List<Bo> getSlotInfo(EqNaming equipmentId);

    /**
     * 获取全部SNMP通讯参数
     * @return List of SnmpCommunicationParam
     */
    @FacadeMethod(needLog = false)
    List<SnmpCommunicationParam> getAllSnmpCommunicationParams();

    /**
     * 新增SNMP通讯参数
     * @param snmpCommunicationParam
     */
    @FacadeMethod
    void addSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam);

    /**
     * 删除SNMP通讯参数
     * @param snmpCommunicationParam
     */
    @FacadeMethod
    void removeSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam);

    /**
     * 根据PON口目标获取ONU列表
     * @param ponPortId
     * @param included 如果包括未注册和掉电离线的ONU，则为true。
     * @return
     */
    @FacadeMethod(needLog = false)
    List<Onu> getOnusByTarget(EqNaming ponPortId, boolean included);

    /**
     * 根据PON口目标和连接状态获取ONU列表
     * @param ponPortId
     * @param online
     * @return
     */
    @FacadeMethod(needLog = false)
    List<Onu> getOnusByTargetAndLinkState(EqNaming ponPortId, boolean online);

    /**
     * 根据PON口目标获取ONU列表
     * @param ponPortId
     * @return
     */
    @FacadeMethod(needLog = false)
    List<Onu> getOnusByTarget(EqNaming ponPortId);


    /**
     * 根据PON口目标和设备类型列表获取ONU列表
     * @param ponPortId
     * @param deviceTypes
     * @return
     */
    @FacadeMethod(needLog = false)
    List<Onu> getOnusByTargetAndDeviceTypes(EqNaming ponPortId, DeviceType... deviceTypes);

    /**
     * 根据PON口目标和设备类型列表获取ONU列表
     * @param ponPortId
     * @param onuid
     * @param deviceTypes
     * @return
     */
    @FacadeMethod(needLog = false)
    List<Onu> getOnusByTarget(EqNaming ponPortId,int onuid, DeviceType... deviceTypes);
    /**
     * 根据ONU名称获取ONU的实例
     * @param onuName
     * @param onuIndex
     * @return
     */
    @FacadeMethod(needLog = false)
    Onu getOnuByOnuIndex(EqNaming onuName, int onuIndex);

    /**
     * 根据PON口目标获取ONU认证失败列表
     * @param ponPortId
     * @return
     */
    @FacadeMethod(needLog = false)
    List<OnuAuthFailure> getOnuAuthFailureListByTarget(EqNaming ponPortId);

    /**
     * 设备类型统计，包括统计设备类型，统计网元类型，统计网元类型并且类型相同
     * @return
     */
    @FacadeMethod(needLog = false)
    List<DeviceTypeStatResultVo> deviceTypeStat(DeviceQueryCondition condition);

    /**
     * 版本统计
     * @param queryCondition
     * @return
     */
    @FacadeMethod(needLog = false)
    List<VersionStatResultVo> versionStat(DeviceQueryCondition queryCondition, int status, int index);

    /**
     * OLT ONU在线故障离线PON在线人数
     * @param equipmentId
     * @return
     */
    @FacadeMethod(needLog = false)
    List<OltPonOnuStatVo> oltPonOnuStat(int equipmentId);

    /**
     * 端口状态统计
     * @param queryCondition
     * @return
     */
    @FacadeMethod(needLog = false)
    PortStatusStatResultVo portStatusStat(DeviceQueryCondition queryCondition);

    /**
     * 板卡类型统计查询
     *
     * @param queryCondition DeviceQueryCondition
     * @return List
     */
    @FacadeMethod(needLog = false)
    List<CardTypeStatResultVo> cardTypeStat(DeviceQueryCondition queryCondition);

    /**
     * 获取设备槽图数据
     * @param equipmentId EqNaming
     * @return List
     */
    @FacadeMethod(needLog = false)
    List<CardHolder> getSlotHolders(EqNaming equipmentId);

    /**
     * 根据CardHolder对象安插单板
     * @param baseCard CardHolder
     */
    @FacadeMethod(needLog = false)
    void installCard(CardHolder baseCard);

    /**
     * 根据CardHolder对象替换单板
     * @param baseCard CardHolder
     */
    @FacadeMethod(needLog = false)
    void resetCardType(CardHolder baseCard);

    /**
     * 删除单板
     * @param equipmentId EqNaming
     * @param ifNotExistAlter boolean
     */
    @FacadeMethod(needLog = true)
    void deleteCard(EqNaming equipmentId, boolean ifNotExistAlter);

    /**
     * 保存BaseCard对象
     *
     * @param baseCards BaseCard[]
     */
    @FacadeMethod(needLog = false)
    public <T extends BaseCard> void updateBaseCard(T... baseCards);

    /**
     * 根据SimpleNetworkElement的EqNaming Id信息获取网元节点的所有子网元和PON口和链路信息。
     * @param id EqNaming
     * @return SimpleNetworkElement
     */
    @FacadeMethod(needLog = false)
    SimpleNetworkElement getSimpleNetworkElement(EqNaming id);

    SimpleNetworkElement getTopSimpleNetworkElement(EqNaming emsId);

    /**
     * Marked DataCatalog.MULTIPLE like setNetworkElements because one call carries a batch. A call
     * with no arguments is legal Java and passes an empty array, so zero elements is a possible
     * input.
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void addNetworkElements(NetworkElement... networkElements);

    /**
     * Batch counterpart of addNetworkElements with the same MULTIPLE catalog. The array may also
     * be empty here.
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void removeNetworkElements(NetworkElement... networkElements);

    /**
     * Also takes a varargs batch, but unlike removeNetworkElements it is declared needLog = false
     * and without MULTIPLE.
     */
    @FacadeMethod(needLog = false)
    void removeOnus(Onu... onus);

    /**
     * 获取NetworkElement
     * @param id EqNaming
     * @return NetworkElement
     */
    @FacadeMethod(needLog = false)
    NetworkElement getNetworkElement(EqNaming id);

    /**
     * The Class token fixes the element type of the returned list, so pass the NetworkElement
     * subtype wanted.
     */
    @FacadeMethod(needLog = false)
    <T extends  NetworkElement>List<T> getNetworkElements(Class<T> neType);
    /**
     * Ids here are plain strings, not EqNaming as elsewhere in this facade. The Class token again
     * fixes the element type.
     */
    @FacadeMethod(needLog = false)
    <T extends NetworkElement>List<T> getNetworkElements(List<String>ids, Class<T>neType);

    /**
     * Covers only manually created links. It is declared scopeFilter = true, as are the other
     * physical-link reads.
     */
    @FacadeMethod(needLog = false,scopeFilter = true)
    List<PhysicalLinkVo> getAllManualPhysicalLinks();

    /**
     * 根据设备id返回与设备有关的链路，其中
     * 如果id为端口id或设备id，则返回与该id直接相连的连接
     * 如果id为网元id，则返回网元链路虚方向，如果id的父为网元，则直接返回与id直接相连的连接
     *
     * @param first EqNaming
     * @param second EqNaming
     * @return PhysicalLink
     */
    @FacadeMethod(needLog = false,scopeFilter = true)
    PhysicalLink getPhysicalLink(EqNaming first, EqNaming second);

    /**
     * List form of getPhysicalLink for the same pair of ids, for pairs joined by more than one
     * link. It is also scope filtered.
     */
    @FacadeMethod(needLog = false,scopeFilter = true)
    List<PhysicalLink> getPhysicalLinks(EqNaming first, EqNaming second);

    /**
     * 创建手工链路数据
     * @param physicalLink
     */
    @FacadeMethod
    void createManualPhysicalLink(PhysicalLink physicalLink);

    /**
     * 创建物理链路(与告警和连接都无关)
     * @param first EqNaming
     * @param second EqNaming
     */
    @FacadeMethod
    @Deprecated
    public void createPhysicalLink(EqNaming first, EqNaming second);

    /**
     * 根据链路ID删除连线
     * @param ids List
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    @Deprecated
    public void deletePhysicalLinks(List<Long> ids);

    /**
     * Deletes the given manual link objects as one MULTIPLE batch. deleteManualLink below
     * addresses a single link by its two endpoint ids instead.
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void deleteManualLinks(PhysicalLink... physicalLinks);

    /**
     * Single-link variant that identifies the link by its two endpoints rather than by a
     * PhysicalLink object.
     */
    @FacadeMethod
    void deleteManualLink(EqNaming equipmentId1, EqNaming equipmentId2);

    /**
     * 获取网元下所有单板和端口树
     * @param eqIds List
     * @return Map {key:equipmentId; value:Map of Card to List of Port}
     */
    @FacadeMethod(needLog = false)
    Map<EqNaming, Map<Card, List<Port>>> getAllEqBos(List<EqNaming> eqIds);

    /**
     * 获取Port
     * @param portId EqNaming
     * @param model Class
     * @return Port
     */
    @FacadeMethod(needLog = false)
    <T extends Port> T getPort(EqNaming portId, Class<T> model);

    /**
     * 获取网元下所有端口
     * @param eqId List
     * @return Map
     */
    @FacadeMethod(needLog = false)
    Map<EqNaming, List<Port>> getAllPorts(List<EqNaming> eqId);

    /**
     * 获取网元下某一类型的子资源
     * @param modelName Class
     * @param id EqNaming[]
     * @return List
     */
    @FacadeMethod(needLog = false)
    <T extends EqBo> List<T> getChildren(Class<T> modelName, EqNaming... id);

    /**
     * 获取设备的来源名称
     * @param equipmentId EqNaming
     * @return String
     */
    @FacadeMethod(needLog = false)
    String getSource(EqNaming equipmentId);

    /**
     * 根据查询细节获取设备列表，包括网元和板卡结果
     * @param queryCondition 查询条件
     * @return BatchList[DeviceQueryResult] 查询结果，包含查询设备列表的长度和设备类型
     */
    @FacadeMethod(needLog = false,scopeFilter = true)
    BatchList<DeviceQueryResult> deviceQuery(DeviceQueryCondition queryCondition);
    /**
     * 端口统计查询
     * @param queryCondition 查询条件
     * @return BatchList[PortQueryResult] 查询结果
     */
    @FacadeMethod(needLog = false,scopeFilter = false)
    BatchList<PortQueryResult> portQuery(PortQueryCondition queryCondition);
    /**
     * Scope filtered like deviceQuery, whereas portQuery is declared scopeFilter = false. Keep
     * this difference in mind when adding query methods.
     */
    @FacadeMethod(needLog = false,scopeFilter = true)
    BatchList<SyncQueryResult> syncQuery(SyncQueryCondition queryCondition);

    /**
     * 删除同步记录
     * @param ids List
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void deleteSyncRecord(List<Long> ids);

    /**
     * 清空同步记录
     */
    @FacadeMethod
    void clearSyncRecord();

    /**
     * 根据DeviceType获取网元列表
     * @param deviceTypes DeviceType[]
     * @return List of NetworkElement
     */
    @FacadeMethod(needLog = false,scopeFilter = true)
    public List<NetworkElement> getNetworkElements(DeviceType... deviceTypes);

    /**
     * 修改子资源名称
     * @param moRenameObject MoRenameObject
     */
    @FacadeMethod(needLog = true)
    public void renameMo(MoRenameObject moRenameObject);

    /**
     * 获取所有的网元别名
     *
     * @return List of NeUserLabelObject
     */
    @FacadeMethod(needLog = false, scopeFilter = true)
    public List<NeUserLabelObject> getAllNeUserLabel();

    /**
     * Write side of getAllNeUserLabel, taking the whole list in one call. Unlike the getter it
     * carries no scopeFilter.
     */
    @FacadeMethod
    void setNeUserLabel(List<NeUserLabelObject> userLabels);

    /**
     * 获取EMS的统计数据
     * @return EmsPerformance
     */
    @FacadeMethod(needLog = false)
    EmsPerformance getEmsPerformance();

    /**
     * 更新网元节点ConnectionState信息
     * @param id EqNaming
     * @param state ConnectionState
     */
    @FacadeMethod
    void updateNeLinkStatus(EqNaming id, ConnectionState state);

    /**
     * 配置自动配置
     * @param equipmentId
     */
    @FacadeMethod(needLog = false)
    void configAutoConfig(EqNaming equipmentId);

    /**
     * 开始扫描设备
     * @param scanParameter
     */
    @FacadeMethod(needLog = false)
    void startScan(EquipmentScanParameter scanParameter);

    /**
     * 关闭扫描设备
     */
    @FacadeMethod(needLog = false)
    void closeScan();

    /**
     * Looks up one logic object by its name.
     */
    @FacadeMethod(needLog = false)
    EquipmentLogicObject getLogicObjectByObjectName(String logicObjectName);

    /**
     * Looks up by NE type plus version, so one NE type can resolve to different logic objects per
     * version string.
     */
    @FacadeMethod(needLog = false)
    EquipmentLogicObject getEquipmentLogicObject(NeType neType,String version);

    /**
     * Returns every logic object, with no type or version key.
     */
    @FacadeMethod(needLog = false)
    List<EquipmentLogicObject> getAllEquipmentLogicObjects();


    /**
     * Writes uplink FE settings of one equipment from the given Ethernet ports. Unlike the read
     * below, it carries no needLog = false.
     */
    @FacadeMethod
    void setUplinkPortFeInfo(EqNaming equipmentId, List<EthernetPort> ethernetPorts);

    /**
     * Read counterpart of setUplinkPortFeInfo, keyed by the same kind of EqNaming id.
     */
    @FacadeMethod(needLog = false)
    List<EthernetPort> getEthernetPortByTarget(EqNaming eid, boolean config);

    /**
     * 更新网元到数据库
     * @param NetworkElements
     */
    @FacadeMethod(needLog = false)
    void updateNetworkElementToDb(NetworkElement... NetworkElements);
    /**
     * Declares a checked Exception, so every caller must catch or rethrow it. The list is handled
     * as one MULTIPLE batch.
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void configOnuGeneral(List<OnuGeneralInfo> onuGeneralInfo) throws Exception;

    <T extends EqBo> T getEqBo(EqNaming id, Class<T> model);

    Properties getPollParameters();

    /**
     * Replaces the settings read by getPollParameters. Keys and values of a Properties object are
     * Strings.
     */
    void configPollParameters(Properties props);

    /**
     * Checks one element by its id and is declared needLog = false.
     */
    @FacadeMethod(needLog = false)
    boolean pingNe(EqNaming neId);

    /**
     * Keyed by an IP address string rather than EqNaming, so no existing element id is needed.
     */
    boolean isNetworkElementExisted(String neIP);

    /**
     * 查找重复的设备名
     * @param nameSpace 名称空间
     * @param self EqNaming
     * @param type String
     * @return
     */
    @FacadeMethod(needLog = false)
    boolean isRepeatEmsName(EqNaming nameSpace, EqNaming self, String type);

    /**
     * 根据EquipmentId获取所有需要该设备id的NeNode拓扑
     * @return List of NeNode
     */
    @FacadeMethod(needLog = false)
    List<NeNode> getNeNodeByEqNaming(EqNaming equipmentId);
    @FacadeMethod(needLog = false)
    void backupOnuName();

    /**
     * Returns a single Onu, so one MAC is taken to identify at most one ONU.
     */
    @FacadeMethod(needLog = false)
    Onu getOnuByMac(String mac);

    public Port getPonPortLinkState(EqNaming oltPortId, Port ponPort);

    /**
     * fromAlarm tells the implementation whether the add is driven by an alarm.
     */
    void addSplitter(NetworkElement splitter, boolean fromAlarm);

    /**
     * Deletion works on the topology NeNode, while addSplitter takes a NetworkElement.
     */
    public void deleteSplitter(NeNode splitterNode);

    /**
     * Attaches one parent link node to the shadow NeNode.
     */
    void createParentLinks(SplitterLinkNode parent, NeNode shadow);

    /**
     * Attaches a whole list of child link nodes to the same kind of shadow NeNode as
     * createParentLinks.
     */
    void createSubLinks(List<SplitterLinkNode> sub, NeNode shadow);

    public void setUserBindDevices(List<UserBindDevice> userBindDevices);

    /**
     * Read side of setUserBindDevices, returning every binding.
     */
    public List<UserBindDevice> getAllUserBindDevice();

}
