/*
 * Manages the equipment model: network elements such as OLTs, ONUs, splitters and the EMS server,
 * with their card holders, cards, ports and physical links. Most changes touch several stores
 * together: DAOs persist rows, the neCache of SimpleNetworkElement views is updated, the topology
 * service receives node changes, and non-proxied elements are registered with or dropped from the
 * southbound proxy. Removal cascades downward, since removePorts recursively removes every element
 * proxied by a removed port. init must run first, because it creates neCache. ONU creation and
 * removal and OLT deletion are serialized by ReentrantLocks kept in BizContext.neLock per PON port
 * or OLT naming.
 */
package com.dradetia.lorvero.eqm.service.impl;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.impl.SnmpBandInfoServiceImpl;
import com.dradetia.lorvero.cm.service.mac.MacService;
import com.dradetia.lorvero.cm.service.vlantemplate.VlanTemplateService;
import com.dradetia.lorvero.ems.poller.EmsPerformanceMonitorJob;
import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.dao.CardHolderDao;
import com.dradetia.lorvero.eqm.dao.EqBoDao;
import com.dradetia.lorvero.eqm.dao.MacAndNameBoDao;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.dao.PhysicalLinkDao;
import com.dradetia.lorvero.eqm.dao.SnmpCommunicationParamDao;
import com.dradetia.lorvero.eqm.listener.EqmListenerBus;
import com.dradetia.lorvero.eqm.scan.EquipmentScan;
import com.dradetia.lorvero.eqm.scan.EquipmentScanImpl;
import com.dradetia.lorvero.eqm.scan.EquipmentScanListener;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.EquipmentLogicObjectLoader;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.DeviceMetadata;
import com.dradetia.lorvero.framework.bo.eqm.EmsServer;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.listener.EqmChangeListener;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.other.MacAndNameBo;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.PhysicalLinkVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.cache.Cache;
import com.dradetia.lorvero.framework.cache.CacheObjectLoader;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.exception.SyncException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.launch.integration.MysqlProcess;
import com.dradetia.lorvero.framework.message.NeFoundOutputMessage;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.framework.model.SyncStrategy;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAuthMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPortMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.olt.ISbiPhotonOltMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.onu.ISbiPhotonOnuMgr;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;
import com.dradetia.lorvero.sync.service.SyncService;
import com.dradetia.lorvero.topo.TopoContext;
import com.dradetia.lorvero.topo.dao.NeNodeDao;
import com.dradetia.lorvero.topo.service.TopoService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.util.ResourceUtils;

/**
 * Every collaborator arrives through a public setter and none is set in a constructor, so each DAO
 * and manager must be injected before the methods that use it run; a missing one surfaces as a
 * NullPointerException at first use.
 */
public class EqmServiceImpl implements EqmService {

    private SnmpCommunicationParamDao snmpCommunicationParamDao;
    protected CardHolderDao cardHolderDao;
    protected EqBoDao eqBoDao;
    protected NetworkElementDao networkElementDao;

    private BaseDao<BaseCard> baseCardDao;
    protected SbiEqmMgr sbiEqmMgr;
    protected ISbiOnuPortMgr sbionuPortMgr;
    protected ISbiOnuAuthMgr sbiOnuAuthMgr;
    protected SbiSysMgr sbiSysMgr;
    protected SbiIasMgr sbiIasMgr;
    private ISbiPhotonOltMgr sbiPhotonOltMgr;
    private ISbiPhotonOnuMgr sbiPhotonOnuMgr;
    protected PhysicalLinkDao physicalLinkDao;
    protected EquipmentLogicObjectLoader equipmentLogicObjectLoader;
    private SyncService syncService;
    private TopoService topoService;
    private BaseDao<TopoGroup> topoGroupDao;
    private NeNodeDao neNodeDao;

    /**
     * Lightweight views of network elements keyed by their naming. initNeCache creates it with a
     * loader that reads non-proxied and then proxied device types. getSimpleNetworkElement fills
     * misses from the database, createNetworkElement and createOnus put new entries, and
     * updateNetworElement and the link-status methods change entries in place rather than
     * replacing them. Removal paths evict through the cache manager's cache for
     * SimpleNetworkElement.class instead of this field.
     */
    private Cache<EqNaming, SimpleNetworkElement> neCache;

    private MacAndNameBoDao macAndNameBoDao;
    private VlanTemplateService vlanTemplateService;
    private MacService macService;
    private EqmListenerBus eqmListenerBus;

    public void setSbiPhotonOltMgr(ISbiPhotonOltMgr sbiPhotonOltMgr) {
        this.sbiPhotonOltMgr = sbiPhotonOltMgr;
    }

    public void setSbiPhotonOnuMgr(ISbiPhotonOnuMgr sbiPhotonOnuMgr) {
        this.sbiPhotonOnuMgr = sbiPhotonOnuMgr;
    }

    public void setVlanTemplateService(VlanTemplateService vlanTemplateService) {
        this.vlanTemplateService = vlanTemplateService;
    }

    public void setSbionuPortMgr(ISbiOnuPortMgr sbionuPortMgr) {
        this.sbionuPortMgr = sbionuPortMgr;
    }

    public void setSbiOnuAuthMgr(ISbiOnuAuthMgr sbiOnuAuthMgr) {
        this.sbiOnuAuthMgr = sbiOnuAuthMgr;
    }

    public void setBaseCardDao(BaseDao<BaseCard> baseCardDao) {
        this.baseCardDao = baseCardDao;
    }

    public void setMacService(MacService macService) {
        this.macService = macService;
    }

    public void setEqmListenerBus(EqmListenerBus eqmListenerBus) {
        this.eqmListenerBus = eqmListenerBus;
    }

    public void setMacAndNameBoDao(MacAndNameBoDao macAndNameBoDao) {
        this.macAndNameBoDao = macAndNameBoDao;
    }

    /**
     * One running equipment scan per session id. Static, so every instance of this class shares
     * it; startScan adds the entry, and the listener registered there removes it when the scan
     * finishes or is terminated.
     */
    private static Map<Long, EquipmentScan> equipmentScanCache = new ConcurrentHashMap<>();
    private final Logger logger = BizContext.getLogFactory().getLogger("eqm");

    public void setSnmpCommunicationParamDao(SnmpCommunicationParamDao snmpCommunicationParamDao) {
        this.snmpCommunicationParamDao = snmpCommunicationParamDao;
    }

    public void setSyncService(SyncService syncService) {
        this.syncService = syncService;
    }

    public void setTopoService(TopoService topoService) {
        this.topoService = topoService;
    }

    public void setTopoGroupDao(BaseDao<TopoGroup> topoGroupDao) {this.topoGroupDao = topoGroupDao;}

    public void setNeNodeDao(NeNodeDao neNodeDao) {
        this.neNodeDao = neNodeDao;
    }

    public void setEquipmentLogicObjectLoader(
            EquipmentLogicObjectLoader equipmentLogicObjectLoader) {
        this.equipmentLogicObjectLoader = equipmentLogicObjectLoader;
    }

    public void setCardHolderDao(CardHolderDao cardHolderDao) {
        this.cardHolderDao = cardHolderDao;
    }

    public void setEqBoDao(EqBoDao eqBoDao) {
        this.eqBoDao = eqBoDao;
    }

    public void setNetworkElementDao(NetworkElementDao networkElementDao) {
        this.networkElementDao = networkElementDao;
    }

    public void setSbiEqmMgr(SbiEqmMgr sbiEqmMgr) {
        this.sbiEqmMgr = sbiEqmMgr;
    }

    public void setSbiSysMgr(SbiSysMgr sbiSysMgr) {
        this.sbiSysMgr = sbiSysMgr;
    }

    public void setPhysicalLinkDao(PhysicalLinkDao physicalLinkDao) {
        this.physicalLinkDao = physicalLinkDao;
    }

    public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
        this.sbiIasMgr = sbiIasMgr;
    }

    /**
     * Clears every cached SimpleNetworkElement held by the cache manager; database rows are
     * untouched.
     */
    @Override
    public void destroy() {
        BizContext.getCacheManager().getCache(SimpleNetworkElement.class).clear();
    }

    @Override
    public boolean init() {
        initNeCache();
        initLoginParam();
        EqmContext.getLogger().info("Eqm module init completed.");
        return true;
    }

    /**
     * Seeds one default SNMP parameter set (community "adsl", port 161) only when the table is
     * empty, so a restart never adds a second default once any row exists.
     */
    private void initLoginParam() {
        List<SnmpCommunicationParam> allSnmpCommunicationParams = snmpCommunicationParamDao.getAllSnmpCommunicationParams();
        if (CollectionUtils.isNotEmpty(allSnmpCommunicationParams)) {
            return;
        }
        SnmpCommunicationParam snmpCommunicationParam = new SnmpCommunicationParam();
        snmpCommunicationParam.setCommunity("adsl");
        snmpCommunicationParam.setPort(161);
        snmpCommunicationParamDao.saveEntity(snmpCommunicationParam);
    }

    /**
     * The loader builds the map in two passes, non-proxied device types first and proxied ones
     * second; both passes key by the element's naming, so an element returned by both queries
     * keeps the view from the second pass.
     */
    private void initNeCache() {
        neCache = BizContext.getCacheManager().createCache(SimpleNetworkElement.class, new CacheObjectLoader<EqNaming, SimpleNetworkElement>() {
            @Override
            public Map<EqNaming, SimpleNetworkElement> loadCacheObjects(Object... loadParams) {
                Map<EqNaming, SimpleNetworkElement> nes = new HashMap<EqNaming, SimpleNetworkElement>();
                List<NetworkElement> networkElements = getNetworkElements(DeviceType.getNotProixedDeviceTypes());
                for (NetworkElement ne : networkElements) {
                    SimpleNetworkElement simpleNetworkElement = constructSimpleNetworkElement(ne);
                    nes.put(simpleNetworkElement.getNe(), simpleNetworkElement);
                }
                networkElements = getNetworkElements(DeviceType.getProxiedDeviceTypes());
                for (NetworkElement ne : networkElements) {
                    SimpleNetworkElement simpleNetworkElement = constructSimpleNetworkElement(ne);
                    nes.put(simpleNetworkElement.getNe(), simpleNetworkElement);
                }
                return nes;
            }
        });
    }

    /**
     * Adds an element whose device type is found by probing. A provisional UNKNOWN element is
     * persisted and shown in the topology first, then the southbound proxy is asked for the real
     * type. If the probe yields a type, the provisional element is removed and a correctly typed
     * one is added through addNetworkElements, which also registers it with the southbound layer;
     * otherwise the UNKNOWN element stays and the found message sent to the topology reports
     * failure. Duplicate addresses are rejected before anything is written.
     */
    @Override
    public void addNetworkElement(ManufactureNeLoginParam loginParam, NeDiscoverOptions options, NeType expectedNeType, String domainKey) {
        if (loginParam == null) {
            throw new NullPointerException();
        }

        if (!IpUtils.isValidAddress(loginParam.getIpAddress())) {
            throw new EqmException(3003, loginParam.getIpAddress());
        }

        if (loginParam.getIpAddress() == null) {
            throw new EqmException(3002);
        }

        if (isNetworkElementExisted(loginParam.getIpAddress())) {
            throw new EqmException(3000, loginParam.getIpAddress());
        }
        NetworkElement networkElement = constructNetworkElement(loginParam, options, DeviceType.UNKNOWN, expectedNeType);
        networkElement.setDomainKey(domainKey);
        createNetworkElement(networkElement, true);
        // searchDeviceTypeOfNetworkElement returns null when the proxy call throws, so a failed
        // probe is handled exactly like an UNKNOWN answer.
        DeviceType deviceType = searchDeviceTypeOfNetworkElement(loginParam);
        if (deviceType == DeviceType.UNKNOWN || deviceType == null) {

        } else {
            // The provisional element is removed first so its address no longer matches during the
            // duplicate-address check inside addNetworkElements; a failure here is only logged.
            try {
                removeNetworkElements(networkElement);
            } catch (Exception ex) {
                EqmContext.getLogger().info(ex.getMessage());
            }
            // The retyped element is built from the same login parameter, whose id
            // constructNetworkElement clears again, so it is stored as a new row.
            networkElement = constructNetworkElement(loginParam, options, deviceType, expectedNeType);
            networkElement.setDomainKey(domainKey);
            addNetworkElements(networkElement);
        }
        // The message carries the element's naming and login address; its status is failure only
        // for an element still typed UNKNOWN.
        OutputMessage outputMessage = contructNetworkElementFoundOutputMessage(networkElement);
        EqmContext.getMessageService().sendTopoMessage(outputMessage);
    }

    /**
     * Adds an element whose device type the caller already knows, with no probing. Default
     * discovery options are passed so that constructNetworkElement attaches the login parameter,
     * which addNetworkElements needs because it skips elements without a login address.
     */
    @Override
    public void addNetworkElement(ManufactureNeLoginParam loginParam, DeviceType deviceType, String domainKey) {
        if (loginParam == null) {
            throw new NullPointerException();
        }

        if (!IpUtils.isValidAddress(loginParam.getIpAddress())) {
            throw new EqmException(3003, loginParam.getIpAddress());
        }

        if (loginParam.getIpAddress() == null) {
            throw new EqmException(3002);
        }

        if (isNetworkElementExisted(loginParam.getIpAddress())) {
            throw new EqmException(3000, loginParam.getIpAddress());
        }
        NetworkElement networkElement = constructNetworkElement(loginParam, new NeDiscoverOptions(), deviceType, deviceType.getNeType());
        networkElement.setDomainKey(domainKey);
        addNetworkElements(networkElement);
        OutputMessage outputMessage = contructNetworkElementFoundOutputMessage(networkElement);
        EqmContext.getMessageService().sendTopoMessage(outputMessage);
    }

    /**
     * Changes an element's login parameter and discovery options and carries a new address through
     * the topology. It returns quietly when the element is missing or nothing differs. After the
     * element is stored and the login pushed to the southbound layer, ONU topology nodes under the
     * element have the old address replaced by the new one inside ipAddr and displayName, and each
     * PON port's auto-created group is renamed to the new address, a hyphen and the port's simple
     * name. Unlike addNetworkElement, IPv6 addresses pass the validity check here.
     */
    @Override
    public void updateNeworkElementParam(EqNaming ne, ManufactureNeLoginParam loginParam, NeDiscoverOptions options) {
        NetworkElement networkElement = getNetworkElement(ne);
        if (networkElement == null) {
            return;
        }
        // Equality of both the login parameter and the options means nothing is written or pushed.
        if (networkElement.getLoginParam().equals(loginParam) && networkElement.getNeDiscoverOptions().equals(options)) {
            return;
        }
        String oldIpAddress = networkElement.getIpAddress();
        String newIpAddress = loginParam.getIpAddress();
        if (!IpUtils.isValidAddress(newIpAddress) && !IpUtils.isIpV6Address(newIpAddress)) {
            throw new EqmException(3003, newIpAddress);
        }
        if (newIpAddress == null) {
            throw new EqmException(3002);
        }
        // The duplicate check runs only when the address actually changes.
        // isNetworkElementExistedNotSelf answers false as soon as it meets an UNKNOWN element at
        // the new address, so such an element does not block the change.
        if (!newIpAddress.equals(oldIpAddress) && isNetworkElementExistedNotSelf(newIpAddress)) {
            throw new EqmException(3000, newIpAddress);
        }
        networkElement.setLoginParam(loginParam);
        networkElement.setNeDiscoverOptions(options);
        updateNetworElement(networkElement);
        updateNetworkElementLoginParamToSbi(networkElement);
        // Example: with old address A and new address B, an ONU node displayed as "A-ONU5" becomes
        // "B-ONU5"; only ONU nodes whose values contain the old address are sent to the topology
        // service.
        List<TopoNode> childNodes = neNodeDao.getAllChildren(ne.getName(), false);
        for (TopoNode node : childNodes) {
            if (node.getDeviceType().getNeType() == NeType.onu) {
                boolean isNeedUpdate = false;
                String ipAddrName = node.getIpAddr();
                if (ipAddrName != null && ipAddrName.contains(oldIpAddress)) {
                    String newIpAddrName = ipAddrName.replace(oldIpAddress, newIpAddress);
                    node.setToModifiedValueMap("ipAddr", newIpAddrName);
                    isNeedUpdate = true;
                }
                String displayName = node.getDisplayName();
                if (displayName != null && displayName.contains(oldIpAddress)) {
                    String newDisplayName = displayName.replace(oldIpAddress, newIpAddress);
                    node.setToModifiedValueMap("displayName", newDisplayName);
                    isNeedUpdate = true;
                }
                if (isNeedUpdate) {
                    topoService.updateTopoElementProperty(node, 1);
                }
            }
        }
        // 修改pon口的组对象名称中的IP
        List<PonPort> ponList = getChildren(PonPort.class, ne);
        for (PonPort port : ponList) {
            EqNaming portNaming = port.getDeviceName();
            // Groups are matched by autoCreateObjName equal to the port naming's string form, and
            // only the first match is renamed.
            List<TopoGroup> groups = topoGroupDao.getEntitiesByOneProperty("autoCreateObjName", portNaming.toString());
            if (CollectionUtils.isNotEmpty(groups)) {
                TopoGroup group = groups.get(0);
                String displayName = newIpAddress + "-" + portNaming.getSimpleName();
                group.setToModifiedValueMap("displayName", displayName);
                topoService.updateTopoElementProperty(group, 1);
            }
        }
    }

    /**
     * Goes up at most one level: for an element with an uplink port it returns the element owning
     * that port, which is not checked for an uplink of its own. An ONU under an OLT PON port
     * therefore yields the OLT; an element without an uplink yields itself, and a missing element
     * yields null.
     */
    @Override
    public NetworkElement getTopNetworkElement(EqNaming eqNaming) {
        NetworkElement neworkElement = getNetworkElement(eqNaming.getNe());
        if (neworkElement == null) {
            return null;
        }
        if (neworkElement.getUpLinkPort() == null) {
            return neworkElement;
        }
        return getNetworkElement(neworkElement.getUpLinkPort().getNe());
    }

    /**
     * Copies the user-editable fields of each supplied element onto its stored copy and saves that
     * copy through updateNetworkElements; each element must already be stored under its naming.
     * Device pushes happen along the way: an ONU whose general settings differ sends the supplied
     * settings to its OLT, and an OLT has its basic info sent on every call.
     */
    @Override
    public void setNetworkElements(NetworkElement... networkElements) {
        for (NetworkElement ne : networkElements) {
            NetworkElement dbNe = getNetworkElement(ne.getDeviceName());
            String ipAddress = dbNe.getIpAddress();
            dbNe.setIpAddress(ipAddress);
            // Starting from an empty change map means only the differences recorded below reach
            // the topology; updateNetworElement sends comments whenever this map is non-empty.
            dbNe.clearModifiedValueMap();
            // A new EMS name is recorded under both emsName and displayName, so the topology label
            // follows the name.
            if (!StringUtils.equals(dbNe.getEmsName(), ne.getEmsName())) {
                dbNe.setEmsName(ne.getEmsName());
                dbNe.setToModifiedValueMap("emsName", ne.getEmsName());
                dbNe.setToModifiedValueMap("displayName", ne.getEmsName());
            }
            if (!StringUtils.equals(dbNe.getComments(), ne.getComments())) {
                dbNe.setComments(ne.getComments());
                dbNe.setToModifiedValueMap("comments", ne.getComments());
            }
            ManufactureNeLoginParam loginParam = dbNe.getLoginParam();
            if (loginParam == null) {
                loginParam = new ManufactureNeLoginParam();
                dbNe.setLoginParam(loginParam);
            }
            // Only username and password are copied; the stored address and other login fields
            // stay. A supplied element without a login parameter clears the stored one entirely.
            if (ne.getLoginParam() != null) {
                loginParam.setUsername(ne.getLoginParam().getUsername());
                loginParam.setPassword(ne.getLoginParam().getPassword());
            } else {
                dbNe.setLoginParam(null);
            }

            // The supplied element is cast to Onu as well, so callers must pass an ONU wherever
            // the stored element is one. When the stored copy has no general info the supplied one
            // is adopted with no device push.
            if (dbNe instanceof Onu) {
                Onu onu = (Onu) ne;
                Onu dbOnu = (Onu) dbNe;
                OnuGeneralInfo genInfoInDb = dbOnu.getOnuGeneralInfo();
                OnuGeneralInfo genInfoInNe = onu.getOnuGeneralInfo();
                if (genInfoInDb == null) {
                    if (genInfoInNe != null) {
                        dbOnu.setOnuGeneralInfo(genInfoInNe);
                    }
                } else if (genInfoInNe != null) {
                    boolean isSame = true;
                    if (!ObjectUtils.equals(genInfoInNe.getEncryptAdminState(),
                            genInfoInDb.getEncryptAdminState())) {
                        isSame = false;
                        genInfoInDb
                                .setEncryptAdminState(genInfoInNe
                                        .getEncryptAdminState());
                    }
                    if (genInfoInNe.getEncryptRefreshTime() != genInfoInDb
                            .getEncryptRefreshTime()) {
                        isSame = false;
                        genInfoInDb.setEncryptRefreshTime(genInfoInNe
                                .getEncryptRefreshTime());
                    }
                    if (!ObjectUtils.equals(genInfoInNe.getFec(),
                            genInfoInDb.getFec())) {
                        isSame = false;
                        genInfoInDb.setFec(genInfoInNe.getFec());
                    }
                    if (!ObjectUtils.equals(genInfoInNe.getPortIsolate(),
                            genInfoInDb.getPortIsolate())) {
                        isSame = false;
                        genInfoInDb
                                .setPortIsolate(genInfoInNe.getPortIsolate());
                    }
                    if (!ObjectUtils.equals(genInfoInNe.getProtectSwitch(),
                            genInfoInDb.getProtectSwitch())) {
                        isSame = false;
                        genInfoInDb.setProtectSwitch(genInfoInNe
                                .getProtectSwitch());
                    }
                    if (!ObjectUtils.equals(genInfoInNe.getOnuAlias(),
                            genInfoInDb.getOnuAlias())) {
                        isSame = false;
                        genInfoInDb.setOnuAlias(genInfoInNe
                                .getOnuAlias());
                    }
                    // Any differing field sends the supplied settings, indexed with the stored ONU
                    // index, to the OLT that owns the ONU's uplink port; the stored copy was
                    // already updated field by field above.
                    if (!isSame) {
                        List<OnuGeneralInfo> genInfos = new ArrayList<OnuGeneralInfo>();
                        genInfoInNe.setOnuIndex(dbOnu.getOnuIndex());
                        genInfos.add(genInfoInNe);
                        sbiEqmMgr
                                .configOnuGeneralInfo(
                                        dbOnu.getUpLinkPort().getNe(), genInfos);
                    }
                }
            }
            // OLTs have their basic info pushed on every call, whether or not any field changed.
            if (DeviceType.isOlt(dbNe.getDeviceType())) {
                sbiEqmMgr.configNeBasicInfo(ne.getDeviceName(), ne);
            }
            updateNetworkElements(dbNe);
        }
    }

    /**
     * Persists new elements or updates stored ones, then registers known non-proxied types with
     * the southbound layer. Elements without a login address are skipped silently. The
     * duplicate-address check runs before the existence check, so any stored element holding the
     * address causes an exception; the update branch is reached only when the element stored under
     * this naming has a different address.
     */
    @Override
    public void addNetworkElements(NetworkElement... networkElements) {
        for (NetworkElement networkElement : networkElements) {
            if (networkElement.getLoginParam() == null || networkElement.getLoginParam().getIpAddress() == null) {
                continue;
            }
            if (isNetworkElementExisted(networkElement.getLoginParam().getIpAddress())) {
                throw new EqmException(3000, networkElement.getEmsName());
            }
            if (!isNetworkElementExited(networkElement)) {
                createNetworkElement(networkElement, true);
            } else {
                updateNetworkElements(networkElement);
            }
            // Proxied, untyped and UNKNOWN elements are stored but not registered with the
            // southbound layer.
            if ((networkElement.getDeviceType() == null)
                    || (networkElement.getDeviceType().isProxied())
                    || (networkElement.getDeviceType() == DeviceType.UNKNOWN)) {
                continue;
            }
            addNetworkElementToSbi(networkElement);
        }
    }

    @Override
    public <T extends BaseCard> void createBaseCard(T... cards) {
        for (T card : cards) {
            eqBoDao.saveEntity(card);
        }
    }

    /**
     * Each card's ports go first through removePorts, which also removes their links and any
     * elements proxied by them, then the card row itself.
     */
    @Override
    public <T extends BaseCard> void removeBaseCard(T... cards) {
        for (BaseCard baseCard : cards) {
            List<Port> ports = getChildren(Port.class, baseCard.getDeviceName());
            removePorts(ports.toArray(new Port[]{}));
            eqBoDao.deleteEntity(baseCard);
        }
    }

    @Override
    public void createCardHolders(CardHolder... cardHolders) {
        cardHolderDao.saveBatch(Arrays.asList(cardHolders));
    }

    @Override
    public void removeCardHolders(CardHolder... cardHolders) {
        for (CardHolder cardHolder : cardHolders) {
            cardHolderDao.deleteEntity(cardHolder);
        }
    }

    /**
     * Deregisters each element from the southbound layer and marks it PowerOff;
     * updateNetworElement then reports linkDown to the topology when the cached state differs,
     * since any state other than NORMAL_CONNECTED counts as down.
     */
    @Override
    public void disconnectNetworkElement(NetworkElement... networkElements) {
        for (NetworkElement networkElement : networkElements) {
            removeNetworkElementFromSbi(networkElement);
            networkElement.setConnectionState(ConnectionState.PowerOff);
            updateNetworkElements(networkElement);
        }
    }

    @Override
    public <T extends NetworkElement> List<T> getNetworkElements(List<String> macAddresses, Class<T> neClass) {
        return networkElementDao.getNetworkElements(macAddresses, neClass);
    }

    /**
     * Counts cached entries, not database rows.
     */
    @Override
    public int getAllNeNumber() {
        return neCache.size();
    }

    /**
     * Null entries are skipped; each remaining port is updated on its own.
     */
    @Override
    public <T extends Port> void updatePorts(T... ports) {
        for (Port port : ports) {
            if (port != null) {
                eqBoDao.updateEntity(port);
            }
        }
    }

    @Override
    public CardHolder getCardHolder(EqNaming cardNaming) {
        return cardHolderDao.getCardHolder(cardNaming);
    }

    @Override
    public List<CardHolder> getCardHolders(EqNaming ne) {
        return cardHolderDao.getCardHolders(ne);
    }

    @Override
    public <T extends EqBo> List<T> getChildren(Class<T> EqBoClass, EqNaming... parents) {
        return eqBoDao.getChildren(EqBoClass, parents);
    }

    @Override
    public <T extends EqBo> T getEqBo(EqNaming deviceName, Class<T> eqBoClass) {
        return eqBoDao.getEqBo(deviceName, eqBoClass);
    }

    /**
     * Results of the OR query are filtered to Port instances; any other EqBo returned is dropped.
     * getCardListByCardType below does the same for Card.
     */
    @Override
    public List<Port> getPortListByPortType(PortType... portType) {
        List<EqBo> entitiesByOrCondition = eqBoDao.getEntitiesByOrCondition("portType", portType);
        List<Port> list = new ArrayList<Port>();
        for (EqBo bo : entitiesByOrCondition) {
            if (bo instanceof Port) {
                list.add((Port) bo);
            }
        }
        return list;
    }

    @Override
    public List<Card> getCardListByCardType(CardType... cardType) {
        List<EqBo> entitiesByOrCondition = eqBoDao.getEntitiesByOrCondition("cardType", cardType);
        List<Card> list = new ArrayList<Card>();
        for (EqBo bo : entitiesByOrCondition) {
            if (bo instanceof Card) {
                list.add((Card) bo);
            }
        }
        return list;
    }

    @Override
    public <T extends EqBo> T getEqBo(int index, Class<T> eqBoClass) {
        return eqBoDao.getEqBo(index, eqBoClass);
    }

    @Override
    public <T extends EqBo> List<T> getProxiedNeEqBosByTarget(EqNaming target,
                                                              Class<T> eqBoClass, DeviceType... deviceTypes) {
        return eqBoDao.getProxiedNeEqBosByTarget(target, eqBoClass, deviceTypes);
    }

    @Override
    public List<CardHolder> getCardHoldersByTarget(EqNaming target) {
        return cardHolderDao.getProxiedNeCardHoldersByTarget(target);
    }

    /**
     * A null naming throws instead of querying; the lookup is by the deviceName property, and
     * callers in this class check the result for null.
     */
    @Override
    public NetworkElement getNetworkElement(EqNaming ne) {
        if (ne == null) {
            throw new NullPointerException();
        }
        return networkElementDao.getUniqueEntityByOneProperty("deviceName", ne);
    }

    @Override
    public List<NetworkElement> getNetworkElementListByUpLinkPort(EqNaming upLinkPortNe) {
        if (upLinkPortNe == null) {
            throw new NullPointerException();
        }
        return networkElementDao.getEntitiesByOneProperty("upLinkPort", upLinkPortNe);
    }

    @Override
    public <T extends NetworkElement> List<T> getNetworkElements(Class<T> neClass) {
        return networkElementDao.getNetworkElements(neClass);
    }

    @Override
    public List<NetworkElement> getNetworkElements(DeviceType... deviceTypes) {

        return networkElementDao.getNetworkElementsByDeviceType(deviceTypes);
    }

    /**
     * Same query as getNetworkElements with the non-proxied type list, the only types this class
     * registers with the southbound layer.
     */
    @Override
    public List<NetworkElement> getNetworkElementsNeededBySbi() {
        return networkElementDao.getNetworkElementsByDeviceType(DeviceType.getNotProixedDeviceTypes());
    }

    /**
     * Cache first, database second. On a miss the stored element is converted and cached under the
     * requested naming. When nothing is stored, constructSimpleNetworkElement fails on the null
     * element; the catch logs it and reads the cache again, so a missing element yields null after
     * an error log.
     */
    @Override
    public SimpleNetworkElement getSimpleNetworkElement(EqNaming ne) {
        if (null == ne) {
            logger.error("getSimpleNetworkElement  ne = null and  return null");
            return null;
        }
        try {
            SimpleNetworkElement element = neCache.get(ne);
            if (null != element) {
                return element;
            }

            NetworkElement networkElement = getNetworkElement(ne);
            SimpleNetworkElement cacheObject = constructSimpleNetworkElement(networkElement);
            neCache.put(ne, cacheObject);
            logger.info("[getSimpleNetworkElement] neCache put ne = " + ne);
            return cacheObject;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return neCache.get(ne);
        }
    }

    /**
     * Like getSimpleNetworkElement but without its error handling; the uplink owner is read from
     * the cache only, with no database fallback in this method, so the result can be null when
     * that owner has no entry.
     */
    @Override
    public SimpleNetworkElement getTopSimpleNetworkElement(EqNaming ne) {
        SimpleNetworkElement simpleNetworkElement = neCache.get(ne);
        if (null == simpleNetworkElement) {
            NetworkElement networkElement = getNetworkElement(ne);
            simpleNetworkElement = constructSimpleNetworkElement(networkElement);
            neCache.put(ne, simpleNetworkElement);
        }
        if (simpleNetworkElement.getUpLinkPort() == null) {
            return simpleNetworkElement;
        }
        return neCache.get(simpleNetworkElement.getUpLinkPort().getNe());
    }

    public void removeOnu(Onu onu) {
        if (DeviceType.isDomainOnu(onu.getDeviceType())) {
            String mac = onu.getOlt().getNe() + ":" + onu.getMacAddress();
            TopoDomain b05Domain = topoService.getB05Domain(mac);
            if (b05Domain instanceof B05Domain) {
            }
        }
    }

    /**
     * Removes elements and everything below them. OLTs take the bulk path in removeOltPro; any
     * other element has its sync tasks stopped, leaves the southbound layer, then loses its card
     * holders, cards with their ports, its own ports, topology groups and finally its row, alarms
     * and cache entry. Null entries are skipped. Runtime exceptions propagate; checked ones are
     * only logged, leaving elements processed so far removed.
     */
    @Override
    public void removeNetworkElements(NetworkElement... networkElements) {
        try {
            for (NetworkElement networkElement : networkElements) {
                if (networkElement != null) {
                    // OLTs do not reach the item-by-item branch below; removeOltPro handles their
                    // ports, proxied elements and row.
                    if (networkElement instanceof Olt) {
                        removeOltPro(networkElement);
                    } else {
                        if (networkElement instanceof Onu) {
                            removeOnu((Onu) networkElement);
                        }
                        EqNaming deviceNaming = networkElement.getDeviceName();
                        checkSyncTasksState(networkElement);
                        removeNetworkElementFromSbi(networkElement);

                        List<CardHolder> cardHolders = getCardHolders(deviceNaming);
                        if (CollectionUtils.isNotEmpty(cardHolders)) {
                            removeCardHolders(cardHolders.toArray(new CardHolder[]{}));
                        }
                        List<BaseCard> cards = getChildren(BaseCard.class, deviceNaming);
                        if (CollectionUtils.isNotEmpty(cards)) {
                            removeBaseCard(cards.toArray(new BaseCard[]{}));
                        }

                        List<Port> ports = getChildren(Port.class, deviceNaming);
                        if (CollectionUtils.isNotEmpty(ports)) {
                            removePorts(ports.toArray(new Port[]{}));
                        }
                        deleteAllRemainingOnusOrCnus(networkElement);
                        topoService.deleteGroupsBeforeDeleteOltAndClt(networkElement);
                        removeNetworkElement(networkElement);
                        EqmContext.getLogger().info("[removeNetworkElements] DeviceName=" + networkElement.getDeviceName());
                    }
                }
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            logger.error("Remove NetworkElement Error!\n" + networkElements, e);
        }
    }

    /**
     * 移除olt设备
     *
     * @param networkElement
     */
    @SuppressWarnings("deprecation")
    private void removeOlt(NetworkElement networkElement) {
        // Removes an OLT item by item under the OLT's lock. putIfAbsent followed by get makes
        // every caller use the one lock stored for this naming, and tryLock fails fast with
        // CmException 5028 instead of waiting. On success the lock leaves the map while still
        // held, and the finally block unlocks the local reference. Any failure other than
        // SyncException is logged and the stored address is cleared. removeOltPro does the same
        // work in batches.
        EqNaming deviceNaming = networkElement.getDeviceName();
        ReentrantLock lock = new ReentrantLock();
        BizContext.neLock.putIfAbsent(deviceNaming, lock);
        lock = BizContext.neLock.get(deviceNaming);
        if (!lock.tryLock()) {
            throw new CmException(5028);
        }

        try {
            checkSyncTasksState(networkElement);
            removeNetworkElementFromSbi(networkElement);

            List<CardHolder> cardHolders = getCardHolders(deviceNaming);
            if (CollectionUtils.isNotEmpty(cardHolders)) {
                removeCardHolders(cardHolders.toArray(new CardHolder[]{}));
            }
            List<BaseCard> cards = getChildren(BaseCard.class, deviceNaming);
            if (CollectionUtils.isNotEmpty(cards)) {
                removeBaseCard(cards.toArray(new BaseCard[]{}));
            }

            List<Port> ports = getChildren(Port.class, deviceNaming);
            if (CollectionUtils.isNotEmpty(ports)) {
                removePorts(ports.toArray(new Port[]{}));
            }

            deleteAllRemainingOnusOrCnus(networkElement);
            removeNetworkElement(networkElement);
            BizContext.neLock.remove(deviceNaming);
        } catch (Exception e) {
            if (e instanceof SyncException) {
                throw (SyncException) e;
            }
            logger.error("Remove OLT Error!", e);
            // 异常恢复时，只恢复IP地址
            try {
                networkElement.setIpAddress(null);
                networkElement.getLoginParam().setIpAddress(null);
                updateNetworkElementToDb(networkElement);
            } catch (Exception ex2) {
                logger.info("delete olt error", ex2);
            }
        } finally {
            if (null != lock) {
                lock.unlock();
            }
        }
    }

    /**
     * Bulk OLT removal used by removeNetworkElements, under the same per-naming lock scheme as
     * removeOlt. It stops sync tasks, deregisters the OLT and deletes its card holders, then walks
     * every card and port: each port's proxied elements (ONUs and a splitter) are stopped,
     * deregistered and deleted in batches, and their card ports are queued with the OLT's own.
     * Ports are deleted before cards, then alarms, events, topology, the row and the cache entry.
     */
    @SuppressWarnings("deprecation")
    private void removeOltPro(NetworkElement networkElement) {
        EqNaming deviceNaming = networkElement.getDeviceName();
        ReentrantLock lock = new ReentrantLock();
        BizContext.neLock.putIfAbsent(deviceNaming, lock);
        lock = BizContext.neLock.get(deviceNaming);
        if (!lock.tryLock()) {
            throw new CmException(5028);
        }

        try {
            checkSyncTasksState(networkElement);
            removeNetworkElementFromSbi(networkElement);

            List<CardHolder> cardHolders = getCardHolders(deviceNaming);
            if (CollectionUtils.isNotEmpty(cardHolders)) {
                cardHolderDao.deleteAllEntities(cardHolders);
            }
            List<BaseCard> cards = getChildren(BaseCard.class, deviceNaming);
            if (CollectionUtils.isNotEmpty(cards)) {
                List<EqBo> deletePortEqBo = new ArrayList<EqBo>();
                List<EqBo> deleteCardEqBo = new ArrayList<EqBo>();
                // Ports are only queued here and deleted in one batch after all cards are walked,
                // so proxied elements are removed while their target port row still exists.
                for (BaseCard baseCard : cards) {
                    List<Port> ports = getChildren(Port.class, baseCard.getDeviceName());
                    for (Port port : ports) {
                        List<NetworkElement> proxiedNes = networkElementDao.getProxiedNetworkElementsByTarget(port.getDeviceName());
                        if (CollectionUtils.isNotEmpty(proxiedNes)) {
                            List<NetworkElement> onus = new ArrayList<NetworkElement>();
                            List<CardHolder> chs = new ArrayList<CardHolder>();
                            List<EqBo> cs = new ArrayList<EqBo>();
                            Splitter sp = null;
                            for(NetworkElement ne : proxiedNes){
                                // Each proxied element stops syncing and leaves the southbound
                                // layer before any of its rows go; its card ports are queued for
                                // the shared port batch, while its holders and cards are deleted
                                // per OLT port.
                                checkSyncTasksState(ne);
                                removeNetworkElementFromSbi(ne);
                                List<CardHolder> ch = getCardHolders(ne.getDeviceName());
                                if(CollectionUtils.isNotEmpty(ch)){
                                    chs.addAll(ch);
                                }
                                List<BaseCard> ocs = getChildren(
                                        BaseCard.class, ne.getDeviceName());
                                if(CollectionUtils.isNotEmpty(ocs)){
                                    cs.addAll(ocs);
                                }

                                for(BaseCard c : ocs){
                                    List<Port> onuPorts = getChildren(Port.class, c.getDeviceName());
                                    deletePortEqBo.addAll(onuPorts);
                                }
                                if(ne instanceof Onu){
                                    onus.add(ne);
                                }else if(ne instanceof Splitter){
                                    sp = (Splitter)ne;
                                }
                            }
                            // ONUs go through removeOnus, which deletes alarms, topology entries,
                            // rows and cache entries in batches.
                            cardHolderDao.deleteAllEntities(chs);
                            eqBoDao.deleteAllEntities(cs);
                            removeOnus(onus);
                            if(sp!=null){
                                removeSplitter(sp);
                            }
                        }
                        deletePortEqBo.add(port);
                    }
                    deleteCardEqBo.add(baseCard);
                }
                eqBoDao.deleteAllEntities(deletePortEqBo);
                eqBoDao.deleteAllEntities(deleteCardEqBo);
            }
            // Alarm or event cleanup failures are only logged so the removal continues.
            try {
                FmUtils.getFmService().deleteAlarms(networkElement.getDeviceName());
                FmUtils.getFmService().deleteEvents(networkElement.getDeviceName());
            } catch (Exception e) {
                logger.info("remove NetworkElement ERROR：deleteAlarms or deleteEvents" + networkElement.getEmsName() + " || " + networkElement.getDeviceName());
            }
            // The cast holds because removeNetworkElements sends only Olt instances here.
            topoService.deleteOlt((Olt) networkElement);
            networkElementDao.deleteEntity(networkElement);
            Cache<EqNaming, SimpleNetworkElement> cache = BizContext.getCacheManager().getCache(SimpleNetworkElement.class);
            cache.remove(networkElement.getDeviceName());

            // The lock leaves the map only after a complete removal; after a failure it stays
            // registered under this naming.
            BizContext.neLock.remove(deviceNaming);
        } catch (Exception e) {
            if (e instanceof SyncException) {
                throw (SyncException) e;
            }
            logger.error("Remove OLT Error!", e);
            // 异常恢复时，只恢复IP地址
            try {
                networkElement.setIpAddress(null);
                networkElement.getLoginParam().setIpAddress(null);
                updateNetworkElementToDb(networkElement);
            } catch (Exception ex2) {
                logger.info("delete olt error", ex2);
            }
        } finally {
            if (null != lock) {
                lock.unlock();
            }
        }
    }

    /**
     * Acts only on OLTs. Each ONU targeting the OLT is re-read by naming and removed through
     * removeNetworkElements, which descends into that ONU's own cards and ports.
     */
    private void deleteAllRemainingOnusOrCnus(NetworkElement networkElement) {
        if (networkElement instanceof Olt) {
            Olt olt = (Olt) networkElement;
            EqNaming oltDeviceName = olt.getDeviceName();
            List<Onu> onusByTarget = networkElementDao.getOnusByTarget(oltDeviceName);
            if (CollectionUtils.isNotEmpty(onusByTarget)) {
                for (Onu onu : onusByTarget) {
                    List<NetworkElement> proxiedNes = networkElementDao.getEntitiesByOneProperty("deviceName", onu.getDeviceName());
                    if (CollectionUtils.isNotEmpty(proxiedNes)) {
                        removeNetworkElements(proxiedNes.toArray(new NetworkElement[]{}));
                    }
                }
            }
        }
    }

    /**
     * Removes ports with everything hanging off them: each link with the port at either end is
     * removed from topology and database one by one, every element proxied by the port is removed
     * recursively through removeNetworkElements, and the ports themselves go in one batch at the
     * end.
     */
    @Override
    public <T extends Port> void removePorts(T... ports) {
        List<EqBo> portsToDelete = new ArrayList<EqBo>();
        for (T port : ports) {
            // 删除物理link
            List<PhysicalLink> aphysicalLinks = physicalLinkDao.getPhysicalLinkByAPort(port.getDeviceName());
            if (!CollectionUtils.isEmpty(aphysicalLinks)) {
                for (PhysicalLink physicalLink : aphysicalLinks) {
                    removePhysicalLink(physicalLink);
                }
            }
            List<PhysicalLink> zphysicalLinks = physicalLinkDao.getPhysicalLinkByZPort(port.getDeviceName());
            if (!CollectionUtils.isEmpty(zphysicalLinks)) {
                for (PhysicalLink physicalLink : zphysicalLinks) {
                    removePhysicalLink(physicalLink);
                }
            }
            List<NetworkElement> proxiedNes = networkElementDao.getProxiedNetworkElementsByTarget(port.getDeviceName());
            if (CollectionUtils.isNotEmpty(proxiedNes)) {
                removeNetworkElements(proxiedNes.toArray(new NetworkElement[]{}));
            }
            portsToDelete.add(port);
        }
        eqBoDao.deleteAllEntities(portsToDelete);
    }

    /**
     * With update2Device set, a failing device push is only logged as a warning and the database
     * is still updated, so stored and device values can differ afterward.
     */
    @Override
    public <T extends BaseCard> void updateBaseCard(boolean update2Device, T... cards) {
        for (T card : cards) {
            if (update2Device) {
                try {
                    updateCard2Device(card);
                } catch (Exception ex) {
                    logger.warn("update card info to device failed,card=" + card.getDeviceName() + ",ex=" + ex.getMessage());
                }
            }
            eqBoDao.updateEntity(card);
        }
    }

    /**
     * update card to device
     * @param card
     */
    private <T extends BaseCard> void updateCard2Device(T card) {
        // Only V1600D4Card instances are pushed; other card kinds are left alone. The owning
        // element's device type picks the manager: when getOltByType returns 4 the photon OLT
        // manager is used, otherwise the generic one.
        if (card instanceof V1600D4Card) {
            V1600D4Card v1600D4Card = (V1600D4Card) card;
            NetworkElement netWork=getNetworkElement(v1600D4Card.getNe());
            if (ObjectUtil.getOltByType(netWork.getDeviceType())==4) {
                sbiPhotonOltMgr.updateCard2Device(v1600D4Card.getNe(), v1600D4Card);
            }else {
                sbiEqmMgr.updateCard2Device(v1600D4Card.getNe(), v1600D4Card);
            }
        }
    }

    @Override
    public void updateCardHolders(CardHolder... cardHolders) {
        for (CardHolder cardHolder : cardHolders) {
            cardHolderDao.updateEntity(cardHolder);
        }
    }

    @Override
    public void updateNetworkElements(NetworkElement... networkElements) {
        for (NetworkElement networkElement : networkElements) {
            updateNetworElement(networkElement);
        }
    }

    /**
     * Builds the cached view. ONUs carry their own stored address, auth number and MAC; other
     * elements take the address from the login parameter, or null without one, and an empty MAC.
     * Connection and sync state are copied for both.
     */
    protected SimpleNetworkElement constructSimpleNetworkElement(NetworkElement ne) {
        SimpleNetworkElement simpleNetworkElement = null;
        String ipAddress = null;
        if (ne instanceof Onu) {
            Onu onu = (Onu) ne;
            ipAddress = onu.getIpAddress();
            simpleNetworkElement = new SimpleNetworkElement(onu.getDeviceName(), onu.getUpLinkPort(), onu.getAuthNo(),
                    onu.getDeviceType(), onu.getEmsName(), onu.getMacAddress(), ipAddress);
        } else {
            if (ne.getLoginParam() != null) {
                ipAddress = ne.getLoginParam().getIpAddress();
            }
            simpleNetworkElement = new SimpleNetworkElement(ne.getDeviceName(), ne.getUpLinkPort(), ne.getDeviceType(),
                    ne.getEmsName(), "", ipAddress);
        }
        simpleNetworkElement.setConnectionState(ne.getConnectionState());
        simpleNetworkElement.setNeSyncState(ne.getSyncState());
        return simpleNetworkElement;
    }

    /**
     * Database first, then cache, then topology. A typed element is cached as NORMAL_CONNECTED
     * whatever state it was stored with; an untyped one keeps its stored state in the cache.
     */
    @Override
    public void createNetworkElement(NetworkElement networkElement, boolean isNotifyTopo) {
        networkElementDao.createNetworkElement(networkElement);

        SimpleNetworkElement cacheObject = constructSimpleNetworkElement(networkElement);
        if (cacheObject.getDeviceType() != null) {
            cacheObject.setConnectionState(ConnectionState.NORMAL_CONNECTED);
        }
        neCache.put(cacheObject.getNe(), cacheObject);

        if (isNotifyTopo) {
            logger.info("通知topo模块添加网元"+networkElement.getDeviceName());
            addNetworkElementToTopo(networkElement);
        } else {
            logger.info("不必通知topo模块添加网元"+networkElement.getDeviceName());
        }
    }

    @Override
    public List<PhysicalLink> getPhysicalLinks(EqNaming ane, EqNaming zne) {
        return physicalLinkDao.getPhysicalLinks(ane, zne);
    }

    @Override
    public PhysicalLink getPhysicalLink(EqNaming aport, EqNaming zport) {
        return physicalLinkDao.getPhysicalLink(aport, zport);
    }

    @Override
    public List<PhysicalLinkVo> getAllManualPhysicalLinks() {
        return new ArrayList<PhysicalLinkVo>();
    }

    /**
     * Saves the link, then hands it to the topology with the given type; every call in this class
     * passes 0.
     */
    @Override
    public void createPhysicalLink(PhysicalLink physicalLink, int type) {
        if (physicalLink == null) {
            throw new NullPointerException();
        }
        physicalLinkDao.saveEntity(physicalLink);
        addPhysicalLinkToTopo(physicalLink, type);
    }

    @Override
    public void createManualPhysicalLink(PhysicalLink physicalLink) {
    }

    /**
     * After the link is removed, the element owning zPort loses its uplink port only if that
     * uplink was exactly aPort; the first element found under that naming is the one checked.
     */
    @Override
    public void removeManualLink(EqNaming aPort, EqNaming zPort) {
        removePhysicalLink(aPort, zPort);
        List<NetworkElement> list = networkElementDao.getEntitiesByOneProperty("deviceName", zPort.getNe());
        if (CollectionUtils.isNotEmpty(list)) {
            NetworkElement zNe = list.get(0);
            EqNaming upLinkPort = zNe.getUpLinkPort();
            if (upLinkPort != null && upLinkPort.equals(aPort)) {
                zNe.setUpLinkPort(null);
                networkElementDao.updateEntity(zNe);
            }
        }
    }

    @Override
    public void removeManualLink(PhysicalLink...physicalLinks) {
        for (PhysicalLink physicalLink:physicalLinks) {
            EqNaming aport = physicalLink.getAPort();
            EqNaming zport = physicalLink.getZPort();
            removeManualLink(aport, zport);
        }
    }

    @Override
    public void removePhysicalLink(PhysicalLink... physicalLinks) {
        for (PhysicalLink physicalLink : physicalLinks) {
            removePhysicalLink(physicalLink.getAPort(), physicalLink.getZPort());
        }
    }

    /**
     * Batch form: topology first, then database.
     */
    private void removePhysicalLinks(List<PhysicalLink> physicalLinks) {
        topoService.deletePhysicalLinks(physicalLinks);
        physicalLinkDao.deleteAllEntities(physicalLinks);

    }

    /**
     * The link is looked up by both ends, and the stored row, not a newly built link, is what
     * topology and DAO receive.
     */
    private void removePhysicalLink(EqNaming aPort, EqNaming zPort) {
        PhysicalLink linkDb = physicalLinkDao.getPhysicalLink(aPort, zPort);
        removePhysicalLinkFromTopo(linkDb);
        physicalLinkDao.deleteEntity(linkDb);
    }

    /**
     * Allows one scan per session. A second start while a scan is registered removes the
     * registration and throws EqmException 3013, so the start after that succeeds even if the
     * earlier scan has not ended.
     */
    @Override
    public void startScan(EquipmentScanParameter equipmentScanParameter) {
        SessionService sessionService = (SessionService) BizContext.getBean("sessionService");
        Session session = sessionService.getSession();
        if (equipmentScanCache.containsKey(session.getSessionId())) {
            equipmentScanCache.remove(session.getSessionId());
            throw new EqmException(3013);
        }
        EquipmentScan equipmentScan = new EquipmentScanImpl(session.getSessionId(), equipmentScanParameter);
        // Finish and terminate both drop the session's entry, which is what lets a new scan start
        // afterward.
        equipmentScan.addEquipmentScanListener(new EquipmentScanListener() {

            @Override
            public void finish(EquipmentScan scan) {
                equipmentScanCache.remove(scan.getSession());
            }

            @Override
            public void returnEquipmentScanResult(EquipmentScan scan,
                                                  EquipmentScanResult equipmentScanResult) {
            }

            @Override
            public void startScan(EquipmentScan scan) {

            }

            @Override
            public void terminate(EquipmentScan scan) {
                equipmentScanCache.remove(scan.getSession());
            }
        });
        // The scan is registered before it starts, so a finish callback fired during startScan
        // finds its entry to remove.
        equipmentScanCache.put(equipmentScan.getSession(), equipmentScan);
        equipmentScan.startScan();

    }

    /**
     * A session without a registered scan is ignored; the entry itself is removed by the listener
     * set in startScan.
     */
    @Override
    public void closeScan() {
        SessionService sessionService = (SessionService) BizContext.getBean("sessionService");
        Session session = sessionService.getSession();
        EquipmentScan equipmentScan = equipmentScanCache.get(session.getSessionId());
        if (equipmentScan != null) {
            equipmentScan.terminate();
        }
    }

    /**
     * True when the DAO finds any element with the address, UNKNOWN ones included.
     */
    @Override
    public boolean isNetworkElementExisted(String ipAddress) {
        List<NetworkElement> nes = networkElementDao.getNetworkElement(ipAddress);
        return nes.size() > 0;
    }

    /**
     * Stops at the first element of UNKNOWN type and answers false; otherwise any match counts.
     * Example: with an UNKNOWN element and an OLT at the same address, the answer depends on which
     * comes first in the DAO's list.
     */
    public boolean isNetworkElementExistedNotSelf(String ipAddress) {
        List<NetworkElement> nes = networkElementDao.getNetworkElement(ipAddress);
        for (NetworkElement ne : nes) {
            DeviceType deviceType = ne.getDeviceType();
            if (deviceType.equals(DeviceType.UNKNOWN)) {
                return false;
            }
        }
        return nes.size() > 0;
    }

    private void addNetworkElementToTopo(NetworkElement networkElement) {
        topoService.addNetworkElement(networkElement);
    }

    private void addOnusInOneGroupToTopo(List<Onu> onus, String parentkey) {
        topoService.addOnusInOneGroup(onus, parentkey);

    }

    /**
     * Registers a typed, non-proxied element with the southbound proxy, then runs doInitDeviceWork
     * on a new thread so the caller does not wait for it. A failed registration is logged and
     * skips the thread; failures inside the thread are only logged. One thread is started per
     * successful call.
     */
    protected void addNetworkElementToSbi(final NetworkElement networkElement) {
        logger.info("[addNetworkElementToSbi begin]:" + networkElement.getDeviceName());
        if (networkElement.getDeviceType() == null) {
            return;
        }
        if (networkElement.getDeviceType().isProxied()) {
            return;
        }
        try {
            SbiProxyService sbiProxyService = BizContext.getBean("sbiProxyService", SbiProxyService.class);
            sbiProxyService.addManagedElement(networkElement);
        } catch (Exception e) {
            EqmContext.getLogger().error("add networkelement to sbi", e);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                SnmpBandInfoServiceImpl snmpBandInfoServiceImpl = (SnmpBandInfoServiceImpl) BizContext.getBean("snmpBandInfoService");
                try {
                    logger.info("[doInitDeviceWork begin]:" + networkElement.getDeviceName());
                    doInitDeviceWork(networkElement);
                    logger.info("[doInitDeviceWork end]:" + networkElement.getDeviceName());
                } catch (Exception e) {
                    logger.info("[doInitDeviceWork error]:" + networkElement.getDeviceName());
                }
            }
        }.start();
        logger.info("[addNetworkElementToSbi end]:" + networkElement.getDeviceName());
    }

    /**
     * Pushes login changes only for typed, non-proxied elements that have a login parameter with a
     * valid address.
     */
    protected void updateNetworkElementLoginParamToSbi(NetworkElement networkElement) {
        if (networkElement.getDeviceType() == null) {
            return;
        }
        if (networkElement.getDeviceType().isProxied()) {
            return;
        }
        if (networkElement.getLoginParam() == null
                || !IpUtils.isValidAddress(networkElement.getLoginParam().getIpAddress())) {
            return;
        }
        sbiSysMgr.updateManagedElement(networkElement.getDeviceName(), networkElement);
    }

    /**
     * Any exception from the probe is logged and turned into a null result.
     */
    protected DeviceType searchDeviceTypeOfNetworkElement(ManufactureNeLoginParam loginParam) {
        DeviceType deviceType = null;
        SbiProxyService sbiProxyService = BizContext.getBean("sbiProxyService", SbiProxyService.class);
        try {
            deviceType = sbiProxyService.searchDeviceType(loginParam);
        } catch (Exception ex) {
            logger.error("", ex);
        }
        return deviceType;
    }

    /**
     * An element without a naming has never been stored, so it counts as new; otherwise existence
     * is a database lookup by naming.
     */
    private boolean isNetworkElementExited(NetworkElement networkElement) {
        if (networkElement.getDeviceName() == null) {
            return false;
        }
        NetworkElement dbNe = getNetworkElement(networkElement.getDeviceName());
        return dbNe != null;
    }

    /**
     * Builds an unsaved element. A null type gives a plain NetworkElement marked UNKNOWN; any
     * other type gives the subclass its NeType creates. The login parameter's id is cleared so
     * saving stores it as a new row, and it is attached only when options are non-null; the
     * options themselves are set either way.
     */
    protected NetworkElement constructNetworkElement(ManufactureNeLoginParam loginParam, NeDiscoverOptions options, DeviceType deviceType, NeType expectedNeType) {
        NetworkElement networkElement = null;
        if (deviceType == null) {
            networkElement = new NetworkElement();
            networkElement.setDeviceType(DeviceType.UNKNOWN);
        } else {
            networkElement = deviceType.getNeType().newInstance();
            networkElement.setDeviceType(deviceType);
        }
        // For the types VSType.isExitType accepts, the profile vendor is set to an empty string.
        if (deviceType != null && VSType.isExitType(deviceType)) {
            networkElement.setProfileVendor("");
        }


        loginParam.setId(null);
        if (options != null) {
            networkElement.setLoginParam(loginParam);
        }

        networkElement.setNeDiscoverOptions(options);

        return networkElement;
    }

    /**
     * Failures are logged and swallowed, so removal flows continue even when the southbound layer
     * rejects the deletion.
     */
    protected void removeNetworkElementFromSbi(NetworkElement networkElement) {
        if (networkElement.getDeviceType() == null) {
            return;
        }
        if (networkElement.getDeviceType().isProxied()) {
            return;
        }
        try {
            SbiProxyService sbiProxyService = BizContext.getBean("sbiProxyService", SbiProxyService.class);
            sbiProxyService.deleteManagedElement(networkElement.getDeviceName());
        } catch (Exception e) {
            EqmContext.getLogger().error("remove networkElement from sbi", e);
        }
    }

    protected OutputMessage contructNetworkElementFoundOutputMessage(NetworkElement networkElement) {
        OutputMessage outputMessage = new NeFoundOutputMessage(networkElement.getDeviceName().getName());
        outputMessage.setSource(networkElement.getLoginParam().getIpAddress());
        if (networkElement.getDeviceType() == DeviceType.UNKNOWN) {
            outputMessage.setStatus("failure");
        } else {
            outputMessage.setStatus("success");
        }
        return outputMessage;
    }

    /**
     * Deletes one element's own traces: alarms and events (failures logged), the topology entry,
     * the row (failures logged) and the cache entry. Children are not touched here, so callers
     * remove holders, cards and ports first. A topology failure propagates and leaves the row in
     * place.
     */
    private void removeNetworkElement(NetworkElement networkElement) {
        if (networkElement == null) {
            throw new IllegalArgumentException();
        }
        logger.info("remove NetworkElement:" + networkElement.getEmsName() + " || " + networkElement.getDeviceName());
        try {
            FmUtils.getFmService().deleteAlarms(networkElement.getDeviceName());
            FmUtils.getFmService().deleteEvents(networkElement.getDeviceName());
        } catch (Exception e) {
            logger.info("remove NetworkElement ERROR：deleteAlarms or deleteEvents" + networkElement.getEmsName() + " || " + networkElement.getDeviceName());
        }
        removeNetworkElementFromTopo(networkElement);
        try {
            networkElementDao.deleteEntity(networkElement);
        } catch (Exception e) {
            logger.info(e.getMessage(), e);
        }
        // Eviction goes through the cache manager's cache for SimpleNetworkElement.class rather
        // than the neCache field.
        Cache<EqNaming, SimpleNetworkElement> cache = BizContext.getCacheManager().getCache(SimpleNetworkElement.class);
        cache.remove(networkElement.getDeviceName());
    }

    /**
     * Batch removal of ONU rows for removeOltPro. Per element it deletes alarms and events and
     * runs removeOnu for ONUs, logging any failure; then topology entries and rows go in one batch
     * each and every cache entry is evicted. Cards, holders and ports are left to the caller.
     */
    private void removeOnus(List<NetworkElement> nes) {
        if (CollectionUtils.isEmpty(nes)) {
            return;
        }
        for (NetworkElement networkElement : nes) {
            try {
                FmUtils.getFmService().deleteAlarms(networkElement.getDeviceName());
                FmUtils.getFmService().deleteEvents(networkElement.getDeviceName());
                if (networkElement instanceof Onu) {
                    removeOnu((Onu) networkElement);
                }
            } catch (Exception e) {
                logger.info("remove NetworkElement ERROR：deleteAlarms or deleteEvents" + networkElement.getEmsName() + " || " + networkElement.getDeviceName());
            }
        }
        topoService.deleteOnus(nes);
        System.currentTimeMillis();
        networkElementDao.deleteAllEntities(nes);
        for (NetworkElement ne : nes) {
            BizContext.getCacheManager().getCache(SimpleNetworkElement.class).remove(ne.getDeviceName());
        }
    }

    /**
     * Removes a splitter: all links at either end of its ports are gathered and removed in one
     * batch from topology and database, then its ports, its topology entry, its row and its cache
     * entry.
     */
    private void removeSplitter(Splitter networkElement) {
        if (networkElement == null) {
            throw new IllegalArgumentException();
        }
        // 删除端口
        List<Port> ports = eqBoDao.getChildren(Port.class, networkElement.getDeviceName());
        List<PhysicalLink> aphysicalLinks = null;
        List<PhysicalLink> zphysicalLinks = null;
        List<PhysicalLink> pLinks = new ArrayList<PhysicalLink>();
        List<EqBo> eqbos = new ArrayList<EqBo>();
        for (Port port : ports) {
            aphysicalLinks = physicalLinkDao.getPhysicalLinkByAPort(port.getDeviceName());
            if (!CollectionUtils.isEmpty(aphysicalLinks)) {
                pLinks.addAll(aphysicalLinks);
            }
            zphysicalLinks = physicalLinkDao.getPhysicalLinkByZPort(port.getDeviceName());
            if (!CollectionUtils.isEmpty(zphysicalLinks)) {
                pLinks.addAll(zphysicalLinks);
            }
            eqbos.add(port);
        }
        removePhysicalLinks(pLinks);
        eqBoDao.deleteAllEntities(eqbos);
        // 删除拓扑中的分光器
        topoService.deleteSplitter(networkElement);
        // 删除分光器
        networkElementDao.deleteEntity(networkElement);
        BizContext.getCacheManager().getCache(SimpleNetworkElement.class).remove(networkElement.getDeviceName());
    }

    private void removeNetworkElementFromTopo(NetworkElement networkElement) {
        topoService.deleteNetworkElement(networkElement);
    }

    /**
     * Set by updateNetworElement to the non-proxied device found above an element's uplink port;
     * it holds only the value from the most recent such call.
     */
    NetworkElement rootNe = null;

    /**
     * Saves an element and mirrors its changes. The login parameter goes to the southbound layer
     * first; then, for anything but an OLT that has an uplink port, the address is taken from the
     * non-proxied device above it. Each field is compared with the cached view, the view is
     * updated in place, and differing fields are collected into one TopoNode sent to the topology.
     * Without a cached view the method returns before the database update.
     */
    protected void updateNetworElement(NetworkElement networkElement) {
        updateNetworkElementLoginParamToSbi(networkElement);

        if (networkElement == null) {
            logger.info("updateNetworElement=null");
            throw new IllegalArgumentException();
        }
        // Example: an ONU under an OLT PON port gets the OLT's address, so its cached and
        // displayed addresses follow the OLT.
        if (!(networkElement instanceof Olt) && networkElement.getUpLinkPort() != null) {
            rootNe = EqmUtils.getNoProxiedDeviceByNaming(networkElement.getUpLinkPort().getParent());
            networkElement.setIpAddress(rootNe.getIpAddress());
        }
        SimpleNetworkElement simpleNetworkElement = getSimpleNetworkElement(networkElement.getDeviceName());
        if (simpleNetworkElement == null) {
            logger.info("[updateNetworElement]  simpleNetworkElement=null   [return]");
            return;
        }
        TopoNode topoNodeChanged = null;

        if (!ObjectUtils.equals(networkElement.getIpAddress(), simpleNetworkElement.getIpAddress())) {
            simpleNetworkElement.setIpAddress(networkElement.getIpAddress());
            // ONU nodes do not receive ipAddr updates in the topology, though the cached view
            // still changes.
            if (!(networkElement instanceof Onu)) {
                if (topoNodeChanged == null) {
                    topoNodeChanged = new TopoNode(networkElement.getDeviceName());
                }
                topoNodeChanged.setIpAddr(networkElement.getIpAddress());

                topoNodeChanged.setToModifiedValueMap("ipAddr", topoNodeChanged.getIpAddr());
            }
        }
        if (!ObjectUtils.equals(networkElement.getEmsName(), simpleNetworkElement.getEmsName())) {
            simpleNetworkElement.setEmsName(networkElement.getEmsName());
            if (topoNodeChanged == null) {
                topoNodeChanged = new TopoNode(networkElement.getDeviceName());
            }
            topoNodeChanged.setDisplayName(networkElement.getEmsName());
            logger.info("EmsName has changed.(EqmServiceImpl.updateNetworElement(...))" + " newDisplayName=" + topoNodeChanged.getDisplayName());
            topoNodeChanged.setToModifiedValueMap("displayName", topoNodeChanged.getDisplayName());
        }
        if (!ObjectUtils.equals(networkElement.getConnectionState(), simpleNetworkElement.getConnectionState())) {
            simpleNetworkElement.setConnectionState(networkElement.getConnectionState());
            if (topoNodeChanged == null) {
                topoNodeChanged = new TopoNode(networkElement.getDeviceName());
            }
            boolean linkDown = !ConnectionState.NORMAL_CONNECTED.equals(networkElement.getConnectionState());
            topoNodeChanged.setLinkDown(linkDown);

            topoNodeChanged.setToModifiedValueMap("linkDown", linkDown);
        }
        if (!ObjectUtils.equals(networkElement.getDeviceType(), simpleNetworkElement.getDeviceType())) {
            simpleNetworkElement.setDeviceType(networkElement.getDeviceType());
            if (topoNodeChanged == null) {
                topoNodeChanged = new TopoNode(networkElement.getDeviceName());
            }
            topoNodeChanged.setDeviceType(networkElement.getDeviceType());

            topoNodeChanged.setToModifiedValueMap("deviceType", topoNodeChanged.getDeviceType());
        }
        // Sync state only lives in the cached view; it is not part of the topology node.
        if (!ObjectUtils.equals(networkElement.getSyncState(), simpleNetworkElement.getNeSyncState())) {
            simpleNetworkElement.setNeSyncState(networkElement.getSyncState());
        }

        // Any recorded change sends the comments, whether or not comments were what changed.
        if (null != networkElement.getModifiedValueMap() && networkElement.getModifiedValueMap().size() > 0) {
            if (topoNodeChanged == null) {
                topoNodeChanged = new TopoNode(networkElement.getDeviceName());
            }
            topoNodeChanged.setComments(networkElement.getComments());
            topoNodeChanged.setToModifiedValueMap("comments", networkElement.getComments());
        }

        // The stored copy is read before updateEntity below, so it still holds the old firmware
        // version; an empty stored version always triggers a version update.
        if (networkElement instanceof Olt) {
            NetworkElement old = getNetworkElement(networkElement.getDeviceName());
            if (old != null) {
                String oldVersion = old.getGeneralFwVersion();
                if (StringUtils.isEmpty(oldVersion)
                        || !oldVersion.equals(networkElement.getGeneralFwVersion())) {
                    if (topoNodeChanged == null) {
                        topoNodeChanged = new TopoNode(networkElement.getDeviceName());
                    }
                    topoNodeChanged.setVersion(networkElement.getGeneralFwVersion());
                    topoNodeChanged.setToModifiedValueMap("version", networkElement.getGeneralFwVersion());
                }
            }
        }

        if (topoNodeChanged != null) {
            topoService.updateTopoElementProperty(topoNodeChanged, 1);
        }
        networkElementDao.updateEntity(networkElement);
    }

    /**
     * Stops running sync tasks of the element and of every ONU targeting it. The ONU list comes
     * through EqmUtils.getEqmService() rather than this instance.
     */
    protected void checkSyncTasksState(NetworkElement networkElement) {
        // 停止网元及其下属onu正在运行的同步任务
        if (syncService.isRunningSyncTasks(networkElement.getDeviceName())) {
            syncService.shutdownSyncTasks(networkElement.getDeviceName());
        }
        List<Onu> onus = EqmUtils.getEqmService().getOnusByTarget(networkElement.getDeviceName());
        if (CollectionUtils.isNotEmpty(onus)) {
            for (Onu onu : onus) {
                if (syncService.isRunningSyncTasks(onu.getDeviceName())) {
                    syncService.shutdownSyncTasks(onu.getDeviceName());
                }
            }
        }
    }

    protected PhysicalLink createPhysicalLinkByAPortAndZPort(EqNaming aPort, EqNaming zPort) {
        return new PhysicalLink(aPort, zPort);
    }

    private void addPhysicalLinkToTopo(PhysicalLink physicalLink, int type) {
        topoService.addPhysicalLink(physicalLink, type);
    }

    private void removePhysicalLinkFromTopo(PhysicalLink physicalLink) {
        topoService.deletePhysicalLink(physicalLink);
    }

    /**
     * Sets a connection state only when it changes: database row, cached view and the topology's
     * linkDown flag are updated, nothing else in the topology node.
     */
    @Override
    public void updateNeLinkStatus(EqNaming ne, final ConnectionState state) {
        NetworkElement device = getNetworkElement(ne);
        if (device == null) {
            return;
        }
        // Enum constants are compared by identity, so a call with the current state writes
        // nothing.
        if (device.getConnectionState() == state) {
            return;
        }
        device.setConnectionState(state);
        networkElementDao.updateEntity(device);
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne != null) {
            sne.setConnectionState(state);
        }
        // 只更新拓扑节点的连接状态
        boolean linkdown = state != ConnectionState.NORMAL_CONNECTED;
        TopoNode node = new TopoNode(ne);

        node.setToModifiedValueMap("linkDown", linkdown);

        node.setLinkDown(linkdown);
        topoService.updateTopoElementProperty(node, 1);
    }

    @Override
    public void configAutoConfig(EqNaming ne) {

    }

    /**
     * Same writes as updateNeLinkStatus without the change check, so every call reaches database
     * and topology even for an unchanged state.
     */
    private void updateNeLinkStatusForce(EqNaming ne, final ConnectionState state) {
        NetworkElement device = getNetworkElement(ne);
        if (device == null) {
            return;
        }
        device.setConnectionState(state);
        networkElementDao.updateEntity(device);
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne != null) {
            sne.setConnectionState(state);
        }
        boolean linkdown = state != ConnectionState.NORMAL_CONNECTED;
        TopoNode node = new TopoNode(ne);

        node.setToModifiedValueMap("linkDown", linkdown);

        node.setLinkDown(linkdown);
        topoService.updateTopoElementProperty(node, 1);
    }

    private void doInitDeviceWork(NetworkElement ne) {
    }

    /**
     * Rejects namings that do not denote a network element; the model is read from the database
     * only.
     */
    @Override
    public NeModelData getNeModelSetting(EqNaming ne) {
        if (!ne.isNe()) {
            throw new IllegalArgumentException();
        }
        return createNeModelData(ne);
    }

    /**
     * Refreshes a device's model from the device, then returns the model built from the database.
     * A connected OLT has slot configs, Ethernet and PON ports and, for exit-type devices, PON
     * link states reloaded; errors there are logged and the stored model is still returned. An ONU
     * has its ports reloaded. Any other element, or a disconnected OLT, gets the stored model with
     * no device access.
     */
    @Override
    public NeModelData getNeModelSettingFromDevice(EqNaming ne) {
        NetworkElement networkElement = getNetworkElement(ne);
        if (networkElement instanceof Olt
                && networkElement.getConnectionState() == ConnectionState.NORMAL_CONNECTED) {
            try {
                List<CardHolder> oldCardHolders = cardHolderDao.getCardHolders(ne);
                // Only HUP holders and holders in slots 7 or 8 are merged back; other slot configs
                // from the device are discarded. A HUP holder in slot 7 or 8 is merged twice with
                // the same result.
                List<CardHolder> newCardHolders = sbiEqmMgr.getSlotConfigByNe(ne, oldCardHolders);
                for (CardHolder holder : newCardHolders) {
                    if (holder.getExceptedEqType() == CardType.HUP) {
                        cardHolderDao.merge(holder);
                    }
                    int slotNo = holder.getDeviceName().getInstance();
                    if(slotNo==7||slotNo==8){
                        cardHolderDao.merge(holder);
                    }
                }

                List<Card> cards = eqBoDao.getChildren(Card.class, ne);
                List<Port> ports = sbiEqmMgr.getAllPortsByNe(ne, cards);

                // Only Ethernet and PON ports are stored; other port kinds the device reports are
                // ignored.
                for (Port port : ports) {
                    if ((port instanceof EthernetPort) || (port instanceof PonPort)) {
                        eqBoDao.merge(port);
                    }
                }

                // 更新pon口的连接状态
                if (VSType.isExitType(networkElement.getDeviceType())) {
                    // The EPON card namings serve as the scope for both the ONU query and the
                    // authentication-failure query.
                    List<EponCard> eponCards = eqBoDao.getChildren(EponCard.class, ne);
                    List<EqNaming> ponNamings = SysUtils.getPropertyList(eponCards, "deviceName", EqNaming.class);
                    List<Onu> oldOnus = getOnusByTarget(ne);
                    List<Onu> onus = sbiEqmMgr.getOnuListForNeModel(ne, oldOnus, ponNamings.toArray(new EqNaming[]{}));
                    List<OnuAuthFailure> onuAuthFailureList = sbiEqmMgr.getOnuAuthFailureListByEqNaming(ne,
                            ponNamings.toArray(new EqNaming[]{}));

                    // A PON port counts as up when it has at least one connected ONU or at least
                    // one authentication failure. Example: a port with one offline ONU and one
                    // failed registration is set LINKUP; a port with neither is set LINKDOWN.
                    List<EqNaming> ponNamingList = new ArrayList<EqNaming>();
                    for (Onu onu : onus) {
                        EqNaming ponNaming = onu.getUpLinkPort();
                        if (onu.getConnectionState() == ConnectionState.NORMAL_CONNECTED
                                && !ponNamingList.contains(ponNaming)) {
                            ponNamingList.add(ponNaming);
                        }
                    }

                    for (OnuAuthFailure failure : onuAuthFailureList) {
                        EqNaming ponNaming = failure.getPonPortNaming();
                        if (!ponNamingList.contains(ponNaming)) {
                            ponNamingList.add(ponNaming);
                        }
                    }

                    List<PonPort> ponPorts = eqBoDao.getChildren(PonPort.class, ne);
                    for (PonPort port : ponPorts) {
                        if(ponNamingList.contains(port.getDeviceName())){
                            port.setLinkState(PortLinkState.LINKUP);
                        }else{
                            port.setLinkState(PortLinkState.LINKDOWN);
                        }
                        eqBoDao.updateEntity(port);
                    }
                }
            } catch (Exception e) {
                EqmContext.getLogger().error(ExceptionUtils.getCommonExceptionInfo(e));
            }
        } else if (networkElement instanceof Onu) {
            OnuParam onuParam = null;
            onuParam = new OnuParam((Onu) networkElement);
            if (ConnectionState.NORMAL_CONNECTED == networkElement.getConnectionState()) {
                onuParam.addAdditionalInfo("linkStatus", true);
            }
            // The port global view is set on the device unless getOltByType returns 1 for the
            // OLT's type.
            if (ObjectUtil.getOltByType(((Onu)networkElement).getOlt().getDeviceType())!= 1) {
                sbionuPortMgr.setOnuPortGlobalView(networkElement.getUpLinkPort().getNe(), onuParam.getPonPortNo(), onuParam.getAuthNo());
            }

            List<Port> ports = sbiEqmMgr.getAllPortByOnu((networkElement
                    .getUpLinkPort().getNe()), false, SyncStrategy.basic, onuParam);

            for (Port port : ports) {
                // A reloaded port keeps the user label of the stored port with the same naming,
                // and ports without a link state default to LINKDOWN.
                List<Port> oldPorts= eqBoDao.getPortByTarget(port.getDeviceName());
                if(!oldPorts.isEmpty()){
                    port.setUserLabel(oldPorts.get(0).getUserLabel());
                }
                if(port.getLinkState() == null){
                    // 设置默认值，防止显示状态为空
                    port.setLinkState(PortLinkState.LINKDOWN);
                }
                eqBoDao.merge(port);
            }

            eqBoDao.updateEntity(((Onu) networkElement));
        }
        return createNeModelData(ne);
    }

    /**
     * Maps port index to user label for the ONU's Ethernet ports; a repeated index keeps the label
     * of the last port read.
     */
    private Map<Integer, String> getUniPortInfoByOnuEqNaming(
            EqNaming onuNe) {
        List<Port> children = eqBoDao.getChildren(Port.class, onuNe);
        Map<Integer, String> uniPortInfoMap = new HashMap<Integer, String>();
        for (Port port : children) {
            if (port instanceof EthernetPort) {
                uniPortInfoMap.put(port.getPortIndex(), port.getUserLabel());
            }
        }
        return uniPortInfoMap;
    }

    /**
     * Assembles the model from stored data only, or returns null for a missing element. Optional
     * port kinds are fetched only when the device type supports them and are otherwise empty
     * lists, so no list in the model is null. Every list except the card holders is sorted with a
     * fresh EqBo instance as comparator.
     */
    private NeModelData createNeModelData(EqNaming ne) {
        NetworkElement networkElement = getNetworkElement(ne);
        if (networkElement == null) {
            return null;
        }
        NeModelData neModel = new NeModelData();
        neModel.setNetworkElement(networkElement);
        List<CardHolder> cardHolders = cardHolderDao.getCardHolders(ne);
        List<Card> cards = eqBoDao.getChildren(Card.class, ne);
        List<Power> powers = eqBoDao.getChildren(Power.class, ne);
        List<Fan> fans = eqBoDao.getChildren(Fan.class, ne);
        List<PonPort> ponPorts = eqBoDao.getChildren(PonPort.class,ne);
        List<EthernetPort> ethernetPorts = eqBoDao.getChildren(
                EthernetPort.class, ne);

        // 语音端口
        List<VoipPort> voipPorts = null;
        if (DeviceMetadata.supportVoip(networkElement.getDeviceType())) {
            voipPorts = eqBoDao.getChildren(VoipPort.class, ne);
        } else {
            voipPorts = new ArrayList<VoipPort>();
        }

        // CATV端口
        List<CATVPort> catvPorts = null;
        if (DeviceMetadata.supportCatv(networkElement.getDeviceType())) {
            catvPorts = eqBoDao.getChildren(CATVPort.class, ne);
        } else {
            catvPorts = new ArrayList<CATVPort>();
        }

        // 串口
        List<ComPort> comPorts = null;
        if (DeviceModeUtils.isComOnu(networkElement.getDeviceType())) {
            comPorts = eqBoDao.getChildren(ComPort.class, ne);
        } else {
            comPorts = new ArrayList<ComPort>();
        }

        EqBo eqBo = new EqBo();
        Collections.sort(cards, eqBo);
        neModel.setCards(cards);
        Collections.sort(powers, eqBo);
        neModel.setPowers(powers);
        Collections.sort(fans, eqBo);
        neModel.setFans(fans);
        neModel.setCardHolders(cardHolders);
        Collections.sort(ethernetPorts, eqBo);
        neModel.setEthernetPorts(ethernetPorts);
        Collections.sort(voipPorts, eqBo);
        neModel.setVoipPorts(voipPorts);
        Collections.sort(catvPorts, eqBo);
        neModel.setCATVPorts(catvPorts);
        Collections.sort(comPorts, eqBo);
        neModel.setComPorts(comPorts);
        Collections.sort(ponPorts, eqBo);
        neModel.setPonPorts(ponPorts);
        return neModel;
    }

    @Override
    public EquipmentLogicObject getLogicObjectByObjectName(String objectName) {
        return equipmentLogicObjectLoader.getLogicObjectByObjectName(objectName);
    }

    @Override
    public EquipmentLogicObject getEquipmentLogicObject(NeType neType, String objectType) {
        return equipmentLogicObjectLoader.getEquipmentLogicObject(neType, objectType);
    }

    @Override
    public List<EquipmentLogicObject> getAllEquipmentLogicObjects() {
        return equipmentLogicObjectLoader.getAllEquipmentLogicObjects();
    }

    /**
     * Collects links with aPort at either end, the set merging any link found by both queries, and
     * returns the first one whose other end lies within zNe, or null. Example: a link from aPort
     * to a port of zNe matches the first condition. HashSet iteration order decides among several
     * matches.
     */
    @Override
    public PhysicalLink getManualLink(EqNaming aPort, EqNaming zNe) {
        Set<PhysicalLink> candidates = new HashSet<PhysicalLink>();
        candidates.addAll(physicalLinkDao.getPhysicalLinkByAPort(aPort));
        candidates.addAll(physicalLinkDao.getPhysicalLinkByZPort(aPort));

        for (PhysicalLink physicalLink : candidates) {
            EqNaming port1 = physicalLink.getAPort();
            EqNaming port2 = physicalLink.getZPort();
            if (port1.equals(aPort) && port2.contain(zNe)||port2.equals(aPort) && port1.contain(zNe)) {
                return physicalLink;
            }
        }
        return null;
    }

    // 存储MAC和名称的关系
    @Override
    public void saveOrUpdateMacAndNameRelation(String macAddress, String name) {
        // Ignores a null MAC, a null name or a blank name, so an empty label never reaches the
        // stored mapping.
        if (null == macAddress || null == name || name.trim().equals("")) {
            return;
        }
        MacAndNameBo bo = new MacAndNameBo();
        bo.setMacAddress(macAddress);
        bo.setName(name);
        macAndNameBoDao.saveOrUpdate(bo);
        logger.info("[saveOrUpdateMacAndNameRelation] macAddress = " + macAddress + " || name = " + name);
    }

    /**
     * Renames one managed object. With ONU parameters set, the ONU's EMS name and comments both
     * take the label and a hand-in-hand peer ONU gets the same. Otherwise the naming decides: an
     * element gets a new EMS name, and an ONU also has the label sent to its OLT through the
     * photon ONU manager; a card or port gets a new user label stored without a device push.
     */
    @Override
    public void renameMo(MoRenameObject mo) {
        String userLabel = mo.getUserLabel();
        // 对onu进行重命名
        if (mo.getOnuParam() != null) {
            EqNaming onuName = mo.getOnuParam().getOnuNaming();
            NetworkElement dbNe = getNetworkElement(onuName);
            EqNaming oltEqNaming = mo.getDeviceName();
            getNetworkElement(oltEqNaming).getDeviceType();
            if (dbNe != null) {

                dbNe.setComments(userLabel);
                dbNe.setEmsName(userLabel);
                updateNetworkElements(dbNe);
                if (dbNe.getDeviceType().getNeType().equals(NeType.onu)) {
                    Onu onu = (Onu) dbNe;
                    // 成对终端同步重命名
                    Onu peer = null;
                    // The peer is looked up only when the ONU supports pairing and a group exists
                    // for it under its OLT.
                    if (CmUtils.isOnuSupportHandinHand(onu)&&CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)!=null) {
                        peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
                        if (null != peer) {
                            peer.setComments(userLabel);
                            peer.setEmsName(userLabel);
                            updateNetworkElements(peer);
                        }
                    }
                } else {
                    logger.info("  dbNetworkElement.getDeviceType().getNeType().equals(NeType.onu)  == false , rename fail");
                }
            } else {
                logger.info("dbNetworkElement = null , rename fail");
            }
        } else {
            // 对网元、机盘以及端口进行重命名
            EqNaming moName = mo.getDeviceName();
            if (moName.isNe()) {
                NetworkElement dbNe = getNetworkElement(moName);
                dbNe.setEmsName(userLabel);
                updateNetworkElements(dbNe);

                if (dbNe instanceof Onu) {
                    Onu onu=(Onu) dbNe;
                    EqNaming oltNe=onu.getUpLinkPort().getNe();
                    PhotonONUInfo info =new PhotonONUInfo();
                    info.setDeviceIndex(onu.getOnuIndex());
                    info.setAction(4);
                    info.setDescription(userLabel);
                    sbiPhotonOnuMgr.setOnuAction(oltNe, info);
                }

            } else if (mo.getPortClass() == null) {
                Card dbCard = getEqBo(moName, Card.class);
                if (dbCard != null) {
                    dbCard.setUserLabel(userLabel);
                    updateBaseCard(false, dbCard);
                }
            } else {
                Port dbPort = getEqBo(moName, mo.getPortClass()
                        .getBoClazz());
                if (dbPort != null) {
                    dbPort.setUserLabel(userLabel);
                    updatePorts(dbPort);
                }
            }
        }
    }

    /**
     * Exports labels: the label is the element's own EMS name, else its host name, else its
     * comments, and elements with none are skipped. Proxied ONUs are exported as SFU identified by
     * MAC, other ONUs as MDU and OLTs as OLT, both identified by login address; every other kind
     * is skipped. setNeUserLabel reads the same identifiers back.
     */
    @Override
    public List<NeUserLabelObject> getAllNeUserLabel() {
        List<NeUserLabelObject> neLabels = new ArrayList<NeUserLabelObject>();
        List<NetworkElement> nes = networkElementDao.getAllEntities();
        String identify = null;
        String neType = null;
        NeUserLabelObject neLabel;
        String neUserLabel;
        for (NetworkElement ne : nes) {
            neUserLabel = null;
            if (StringUtils.isNotEmpty(ne.getEmsNameSelf())) {
                neUserLabel = ne.getEmsNameSelf();
            }else if(StringUtils.isNotEmpty(ne.getHostName())){
                neUserLabel = ne.getHostName();
            }else if(StringUtils.isNotEmpty(ne.getComments())){
                neUserLabel = ne.getComments();
            }
            if(neUserLabel == null){
                continue;
            }
            // The proxied check comes first, so only non-proxied ONUs are labeled MDU.
            if (ne instanceof Onu && ne.getDeviceType().isProxied()) {
                neType = "SFU";
                identify = ((Onu) ne).getMacAddress();
            } else if (ne instanceof Onu) {
                neType = "MDU";
                identify = ne.getLoginParam().getIpAddress();
            } else if (ne instanceof Olt) {
                neType = "OLT";
                identify = ne.getLoginParam().getIpAddress();
            } else {
                continue;
            }
            neLabel = new NeUserLabelObject(ne.getDeviceName(), neType, identify,
                    neUserLabel);
            neLabels.add(neLabel);
        }
        return neLabels;
    }

    /**
     * Applies exported labels. SFU entries find their ONU by MAC and rename it through the ONU
     * path of renameMo; all other entries rename every element stored under the address. Blank
     * labels, unknown identifiers and labels already equal to the EMS name are skipped.
     */
    @Override
    public void setNeUserLabel(List<NeUserLabelObject> neLabels) {
        Onu onu;
        List<NetworkElement> nes;
        NetworkElementDao neDao = networkElementDao;
        for (NeUserLabelObject neLabel : neLabels) {
            if(StringUtils.isEmpty(neLabel.getUserLabel())) {
                continue;
            }
            if ("SFU".equals(neLabel.getNeType())) {
                onu = neDao.getOnuByMac(neLabel.getIdentify());
                if (onu == null || isSameLabel(neLabel.getUserLabel(), onu)) {
                    continue;
                }
                MoRenameObject mo = new MoRenameObject(new OnuParam(onu));
                mo.setDeviceName(onu.getUpLinkPort().getNe());
                mo.setUserLabel(neLabel.getUserLabel());
                renameMo(mo);
            } else {
                nes=neDao.getNetworkElement(neLabel.getIdentify());
                if(CollectionUtils.isEmpty(nes)){
                    continue;
                }
                for (NetworkElement ne : nes) {
                    if (isSameLabel(neLabel.getUserLabel(), ne)) {
                        continue;
                    }
                    renameMo(new MoRenameObject(ne.getDeviceName(), null, neLabel.getUserLabel()));
                }
            }
        }
    }

    private boolean isSameLabel(String inputNeLabel, NetworkElement neInDb) {
        return inputNeLabel.equals(neInDb.getEmsName());
    }

    /**
     * Creates one ONU under its PON port's lock, on top of the method-level synchronization. An
     * ONU already stored with the same PON port and auth number is not created again; its naming
     * is copied into the argument instead. The first ONU on a PON also creates the splitter. The
     * ONU is then stored, cached and shown, given its PON port, registered with the southbound
     * layer and given VLANs. Every failure is logged, not thrown.
     */
    @Override
    public synchronized void createOnus(Onu onu) {
        ReentrantLock lock = new ReentrantLock();
        // putIfAbsent then get gives every caller the same lock for this PON port; unlike
        // removeOlt, this waits with lock() instead of failing.
        BizContext.neLock.putIfAbsent(onu.getUpLinkPort(), lock);
        lock = BizContext.neLock.get(onu.getUpLinkPort());
        lock.lock();
        try {
            Onu existOnu = getOnuByPonPortAndAuthNo(onu.getUpLinkPort(), onu.getAuthNo());
            if (existOnu != null) {
                onu.setDeviceName(existOnu.getDeviceName());
                TopoContext.getInstance().getLogger().info("被添加的ONU已存在，UpLinkPort:" + existOnu.getUpLinkPort() + ",AuthNo" + existOnu.getAuthNo());
                return;
            }
            // An empty PON gets its splitter and the PON-to-splitter link before the ONU is added.
            if(CollectionUtils.isEmpty(getOnusByTarget(onu.getUpLinkPort()))){
                createSplitterAndPhysicalLinkByOltPonPort(onu.getUpLinkPort());
            }
            // Non-proxied ONUs are polled automatically in Service discovery mode.
            if (onu.getDeviceType() != null && !onu.getDeviceType().isProxied()) {
                NeDiscoverOptions neDiscoverOptions = new NeDiscoverOptions();
                neDiscoverOptions.setIsAutoPolled(true);
                neDiscoverOptions.setNeDiscoverModel(NeDiscoverModel.Service);
                onu.setNeDiscoverOptions(neDiscoverOptions);
            }
            if (DeviceType.isDomainOnu(onu.getDeviceType())) {
                try {
                    logger.info("[createB05DomainByOnu begin]:" + onu.getMacAddress());
                    topoService.createB05DomainByOnu(onu);
                    logger.info("[createB05DomainByOnu end]:" + onu.getMacAddress());
                } catch(Exception e) {
                    logger.error("[createB05DomainByOnu error]:", e);
                }
            }

            // The ONU is stored before its PON port is created because the splitter link made in
            // createPonPortOfOnu reads the ONU back by naming.
            createNetworkElement(onu, true);
            createPonPortOfOnu(onu);

            networkElementDao.updateEntity(onu);
            addNetworkElementToSbi(onu);
            // 给新添加的ONU设置VLAN，这里报错不影响onu的创建
            try {
                vlanTemplateService.setVlanToOnu(onu);
            } catch (Exception e) {
                logger.error("EqmServiceImpl.createOnus() error:",e);
            }
        }catch (Exception e){
            logger.error("EqmServiceImpl.createOnus() error:",e);
        }finally {
            lock.unlock();
        }

    }

    /**
     * Batch form of ONU creation. ONUs are grouped by PON port and each group runs under that
     * port's lock: an empty PON gets a splitter, ONUs already stored with the same PON, auth
     * number, MAC and type are dropped, and the rest are stored in one batch, cached as
     * NORMAL_CONNECTED, given PON ports and linked to splitter ports numbered by auth number.
     * Southbound registration and VLAN setup happen only when a splitter is found. A failing group
     * is logged and the next group still runs.
     */
    @Override
    public synchronized void createOnus(List<Onu> onuList) {
        if (CollectionUtils.isEmpty(onuList)) return;
        //给onu按pon口分组
        HashMap<EqNaming, List<Onu>> onusGroupByPon = new HashMap<EqNaming, List<Onu>>();
        // Example: ONUs A and B on PON 1 and C on PON 2 give two groups, each processed under its
        // own lock.
        for (Onu o : onuList) {
            EqNaming pon = o.getUpLinkPort();
            if (onusGroupByPon.containsKey(pon)) {
                onusGroupByPon.get(pon).add(o);
            } else {
                ArrayList<Onu> a = new ArrayList<>();
                a.add(o);
                onusGroupByPon.put(pon, a);
            }
        }

        //给每个pon口加锁
        for (EqNaming pon : onusGroupByPon.keySet()) {
            List<Onu> onusInOnePon = onusGroupByPon.get(pon);
            List<Onu> onusInPon = new ArrayList<>();
            ReentrantLock lock = new ReentrantLock();
            BizContext.neLock.putIfAbsent(pon, lock);
            lock = BizContext.neLock.get(pon);
            lock.lock();
            try {
                if (CollectionUtils.isEmpty(getOnusByTarget(pon))) {
                    createSplitterAndPhysicalLinkByOltPonPort(pon);
                }
                for (Onu oo : onusInOnePon) {
                    Onu existOnu = networkElementDao.getOnuByPonPortAndBranchNoAndMacAddress(oo.getUpLinkPort(), oo.getAuthNo(), oo.getMacAddress(), oo.getDeviceType());
                    if (existOnu == null) {
                        onusInPon.add(oo);
                    }
                }

                // continue inside the try still runs the finally block, so the PON lock is
                // released for groups with nothing new.
                if (CollectionUtils.isEmpty(onusInPon)) {
                    continue;
                }
                // New ONUs are stored in one DAO call; their topology entries come later in one
                // batch after the splitter links are built.
                networkElementDao.createNetworkElement(onusInPon);

                for (Onu o : onusInPon) {
                    if (DeviceType.isDomainOnu(o.getDeviceType())) {
                        try {
                            topoService.createB05DomainByOnu(o);
                        } catch (Exception e) {
                            logger.error("[createB05DomainByOnu error]:", e);
                        }
                    }
                    SimpleNetworkElement cacheObject = constructSimpleNetworkElement(o);
                    if (cacheObject.getDeviceType() != null) {
                        cacheObject.setConnectionState(ConnectionState.NORMAL_CONNECTED);
                    }
                    neCache.put(cacheObject.getNe(), cacheObject);

                }
                //给每个onu添加pon口
                List<PonPort> ponPorts = new ArrayList<PonPort>();
                for (Onu o : onusInPon) {
                    PonPort ponPort = new PonPort();
                    // Each ONU's PON port is instance 0 under index 1 of the ONU, the same naming
                    // removeVsSplitter uses to find links into an ONU.
                    ponPort.setDeviceName(EqNamingFactory.createPortNaming(o.getDeviceName(), 1, 0));
                    ponPorts.add(ponPort);
                }
                List<EqBo> ps = new ArrayList<>();
                for (EqBo port : ponPorts) {
                    ps.add(port);
                }
                eqBoDao.saveBatch(ps);

                //生成分光器对应的拓扑
                List<TopoElement> links = new ArrayList<TopoElement>();
                Splitter splitter = null;
                List<NetworkElement> nes= networkElementDao.getEntitiesByOneProperty("upLinkPort", onusInPon.get(0).getUpLinkPort());

                for (NetworkElement ne : nes) {
                    if (ne instanceof Splitter) {
                        splitter = (Splitter) ne;
                        break;
                    }
                }
                // A splitter can still be missing when the PON already had ONUs, since creation
                // above runs only for an empty PON; it is then created here.
                if (splitter == null) {
                    createSplitterAndPhysicalLinkByOltPonPort(onusInPon.get(0).getUpLinkPort());
                    nes=networkElementDao.getEntitiesByOneProperty("upLinkPort", onusInPon.get(0).getUpLinkPort());
                    for (NetworkElement ne : nes) {
                        if (ne instanceof Splitter) {
                            splitter = (Splitter) ne;
                            break;
                        }
                    }
                }

                if (splitter != null) {
                    List<PhysicalLink> topoLinks = new ArrayList<PhysicalLink>();
                    for (PonPort ponPort : ponPorts) {
                        NetworkElement networkElement = getNetworkElement(ponPort.getDeviceName().getNe());
                        if (networkElement instanceof Onu) {
                            Onu onu = (Onu) networkElement;
                            // The splitter port is the one numbered with the ONU's auth number;
                            // when none exists it is created and read back.
                            List<Port> splitterPorts = eqBoDao.getEqBo(splitter.getDeviceName(),
                                    onu.getAuthNo(), Port.class);
                            if (CollectionUtils.isEmpty(splitterPorts)) {
                                Port aport = new Port();
                                EqNaming portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(),
                                        1, onu.getAuthNo());
                                aport.setDeviceName(portDeviceName);
                                eqBoDao.saveEntity(aport);
                                splitterPorts = eqBoDao.getEqBo(splitter.getDeviceName(),
                                        onu.getAuthNo(), Port.class);
                            }

                            Port splitterPort = splitterPorts.get(0);
                            PhysicalLink physicalLink = createPhysicalLinkByAPortAndZPort(
                                    splitterPort.getDeviceName(), ponPort.getDeviceName());
                            topoLinks.add(physicalLink);
                        }
                    }
                    // The ONUs are put into the splitter's topology group before the links are
                    // saved and drawn.
                    addOnusInOneGroupToTopo(onusInPon, splitter.getDeviceName().toString());
                    physicalLinkDao.saveBatch(topoLinks);
                    links.addAll(topoService.addPhysicalLinks(topoLinks, 0, splitter));
                    topoService.addTopoElements(links);
                    for(Onu o:onusInPon) {
                        addNetworkElementToSbi(o);
                        // 给新添加的ONU设置VLAN，这里报错不影响onu的创建
                        try {
                            vlanTemplateService.setVlanToOnu(o);
                        } catch (Exception e) {
                            logger.error("EqmServiceImpl.createOnus() error:", e);
                        }
                    }
                }
            } catch (Exception e) {
                logger.error("EqmServiceImpl.createOnus() error:", e);
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }

    }

    public void createB05DomainByOnu(Onu onu) {
        topoService.createB05DomainByOnu(onu);
    }

    /**
     * createPorts also links this port to the splitter under the ONU's PON, creating the splitter
     * if needed.
     */
    private void createPonPortOfOnu(final Onu onu) {
        logger.info("[createPonPortOfOnu begin]:" + onu.getMacAddress());
        PonPort ponPort = new PonPort();
        ponPort.setDeviceName(EqNamingFactory.createPortNaming(onu.getDeviceName(), 1, 0));
        createPorts(ponPort);
        logger.info("[createPonPortOfOnu end]:" + onu.getMacAddress());
    }

    /**
     * Removes ONUs grouped by PON port, each group under that port's lock, taken and released one
     * PON at a time. ONUs not stored under their PON port and auth number are ignored. When a
     * group covers every ONU left on its PON, the splitter is removed first; then the ONUs go
     * through removeNetworkElements and each has its VLAN template usage cleared. Failures are
     * logged per group.
     */
    @Override
    public void removeOnus(Onu... onus) {
        Map<EqNaming, List<Onu>> onusMap = new HashMap<EqNaming, List<Onu>>();
        for (Onu o : onus) {
            Onu existOnu = getOnuByPonPortAndAuthNo(
                    o.getUpLinkPort(), o.getAuthNo());
            if (existOnu != null) {
                EqNaming ponNaming = o.getUpLinkPort();
                if (onusMap.containsKey(ponNaming)) {
                    onusMap.get(ponNaming).add(o);
                } else {
                    onusMap.put(ponNaming, new ArrayList<Onu>());
                    onusMap.get(ponNaming).add(o);
                }
            }
        }
        for (EqNaming uplink : onusMap.keySet()) {
            EqNaming ponNaming = uplink;
            ReentrantLock lock = new ReentrantLock();
            BizContext.neLock.putIfAbsent(uplink, lock);
            lock = BizContext.neLock.get(uplink);
            lock.lock();
            try {

                // Example: a PON with 3 stored ONUs loses its splitter when all 3 are deleted, but
                // keeps it when 2 are.
                List<Onu> existOnus = getOnusByTarget(uplink);
                List<Onu> deleteOnus = onusMap.get(uplink);
                // pon口下的onu全部删除时，同时删除分光器
                if (((existOnus.size() - deleteOnus.size()) <= 0)) {
                    List<NetworkElement> nes = networkElementDao
                            .getEntitiesByOneProperty("upLinkPort", ponNaming);
                    for (NetworkElement ne : nes) {
                        if (ne instanceof Splitter) {
                            // The splitter row is removed before its ports; removePorts then
                            // removes the links on those ports and anything proxied by them.
                            removeNetworkElement(ne);
                            List<Port> ports = getChildren(Port.class,
                                    ne.getDeviceName());
                            if (CollectionUtils.isNotEmpty(ports)) {
                                removePorts(ports.toArray(new Port[]{}));
                            }
                        }
                    }

                }
                removeNetworkElements(deleteOnus
                        .toArray(new NetworkElement[]{}));

                for (Onu delOnu : deleteOnus) {
                    if (delOnu.getDeviceType() != null && !delOnu.getDeviceType().isProxied()) {
                        removeNetworkElementFromSbi(delOnu);
                    }
                    // 清除对应onu在vlan模板中的使用信息
                    vlanTemplateService.clearVlanUseInfo(delOnu);
                }
            } catch (Exception e) {
                logger.error("EqmServiceImpl.removeOnus() error:", e);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Saves ONUs and tells the topology about auth distance and connection changes. The stored
     * copy is read before saving so the comparison is against old values. Non-proxied ONUs are
     * registered with the southbound layer again on every call. A connection change also raises an
     * internal disconnection or recovery event.
     */
    @Override
    public void updateOnus(Onu... onus) {
        for (Onu onu : onus) {
            Onu onuDb = (Onu) getNetworkElement(onu.getDeviceName());
            updateNetworkElements(onu);
            if (!onu.getDeviceType().isProxied()) {
                addNetworkElementToSbi(onu);
            }

            // 通知拓扑
            NeNode neNodeChanged = null;
            // 更新认证距离
            int authDistanceNew = onu.getAuthDistance();
            if (!ObjectUtils.equals(Integer.valueOf(onuDb
                    .getAuthDistance()), Integer.valueOf(authDistanceNew))) {
                if (neNodeChanged == null) {
                    neNodeChanged = new NeNode(onu);
                }
                neNodeChanged.setAuthDistance(authDistanceNew);
                neNodeChanged.setToModifiedValueMap("authDistance",
                        authDistanceNew);
            }
            if (onu.getConnectionState() != onuDb.getConnectionState()) {
                if (neNodeChanged == null) {
                    neNodeChanged = new NeNode(onu);
                }
                neNodeChanged.setLinkDown(onu.getConnectionState() != ConnectionState.NORMAL_CONNECTED);

                neNodeChanged.setToModifiedValueMap("linkDown",
                        neNodeChanged.getLinkDown());


                // A change to NORMAL_CONNECTED raises a recovery event; a change to any other
                // state raises a disconnection event.
                if (onu.getConnectionState() == ConnectionState.NORMAL_CONNECTED) {
                    FmService fmService = (FmService) BizContext
                            .getBean("fmService");
                    fmService
                            .sendInnerEventMessage(onu.getDeviceName(),
                                    ProbableCause.NE_DISCONNECTION_RESUME,
                                    false, "");
                } else {
                    FmService fmService = (FmService) BizContext
                            .getBean("fmService");
                    fmService.sendInnerEventMessage(onu.getDeviceName(),
                            ProbableCause.NE_DISCONNECTION, false, "");
                }
            }
            if (neNodeChanged != null) {
                topoService.updateTopoElementProperty(neNodeChanged, 1);
            }
        }
    }

    @Override
    public Onu getOnuByMac(String macAddress) {
        return networkElementDao.getOnuByMac(macAddress);
    }

    @Override
    public Onu getOnuByOnuIndexFromDB(int index, EqNaming oltEqNaming){
        return networkElementDao.getOnuByOnuIndexFromDB(index,oltEqNaming);
    }


    @Override
    public Onu getOnuByIndexFromDevice(EqNaming onuEqNaming, int index){
        return sbiEqmMgr.getOnuByIndex(onuEqNaming, index);
    }

    @Override
    public Onu getOnuByPonPortAndAuthNo(EqNaming oltPonPort, int authNo) {
        return networkElementDao.getOnuByPonPortAndBranchNo(oltPonPort, authNo);
    }

    @Override
    public Onu getOnuBySlotAndAuthNo(EqNaming slotNaming, int authNo){
        return networkElementDao.getOnuBySlotAndBranchNo(slotNaming, authNo);
    }

    /**
     * Builds unsaved ONU objects from the authentication table read from the device; nothing is
     * stored. Each ONU's uplink is port ponNo under index 1 of the target, and the element owning
     * that port must be a stored OLT, otherwise the whole call returns null rather than a partial
     * list.
     */
    @Override
    public List<Onu> getOnus(EqNaming target) {
        List<Onu> onus = new ArrayList<Onu>();
        Onu onu;

        List<OnuAuthInfo> onuAuthInfos = sbiOnuAuthMgr.getOnuAuthInfo(target);
        for (OnuAuthInfo onuAuthInfo : onuAuthInfos) {
            onu = new Onu();
            EqNaming oltPonPort = EqNamingFactory.createPortNaming(target, 1, onuAuthInfo.getAuthInfoPonNo());

            Olt olt = (Olt) getNetworkElement(oltPonPort.getNe());
            if (olt == null) {
                return null;
            }
            onu.setOlt(olt);
            onu.setIpAddress(olt.getIpAddress());
            onu.setUpLinkPort(oltPonPort);
            onu.setAuthNo(onuAuthInfo.getAuthInfoOnuNo());
            onu.setMacAddress(onuAuthInfo.getOnuMacAddr());
            onu.setDeviceType(DeviceType.getDeviceType(onuAuthInfo.getOnuType()));
            // the ONU list sync compares ONUs by this type; it is the type shown ("4FE+2POTS+WIFI"), as
            // OnuAdapterServiceImpl.getOnusFromDevice sets it and the ONU configuration window reads it
            onu.setOnuType(onuAuthInfo.getOnuTypeShow());
            // the ONU's configuration window reads its port counts ("4FE+2POTS", as the ONU list's sync sets them)
            if (onuAuthInfo.getPortNumAndType() != null) {
                Map<String, Integer> ports = OnuAdapterServiceImpl.getPortNumAndType(onuAuthInfo.getPortNumAndType());
                onu.setGeNum(ports.get("GE"));
                onu.setFeNum(ports.get("FE"));
                onu.setPotsNum(ports.get("POTS"));
            }
            onu.setProfileVendor(VendorType.VS.toString());
            // The device's line status value is mapped to a ConnectionState.
            onu.setConnectionState(ConnectionState.getConnectionState(onuAuthInfo.getLineStatus().getValue()));

            onus.add(onu);
        }
        return onus;
    }

    /**
     * 获取关联的onu列表
     *
     * @param target
     * @param realLinkState 是否查询关联onu真实连接状态
     */
    @Override
    public List<Onu> getOnusByTarget(EqNaming target, boolean realLinkState) {
        // Without realLinkState, or with no ONUs, the stored list is returned unchanged. Otherwise
        // the element above the target is asked for the state of every ONU, and if that call fails
        // the stored states are returned. Each ONU the device reports is written back through
        // updateNeLinkStatusForce, which reaches database, cache and topology even for an
        // unchanged state; a failure there is logged per ONU.
        List<Onu> onus = networkElementDao.getOnusByTarget(target);
        if (CollectionUtils.isEmpty(onus)) {
            return onus;
        }
        if (!realLinkState) {
            return onus;
        }
        EqNaming oltNaming=target.getNe();

        OnuParam[] onuIds = new OnuParam[onus.size()];
        int i = 0;
        for (Onu onu : onus) {
            onuIds[i] = new OnuParam(onu);
            i++;
        }

        Map<EqNaming, ConnectionState> onuLinkStatus = null;
        // 获取onu的真实连接状态
        try {
            onuLinkStatus = sbiEqmMgr.getOnuLinkStatus(oltNaming, onuIds);
        } catch (Exception ex) {
            EqmContext.getLogger().error("getOnusByTarget:get onu link status failed");
            return onus;
        }
        for (Onu onu : onus) {
            ConnectionState linkStatus = onuLinkStatus.get(onu.getDeviceName());
            if (linkStatus != null) {
                onu.setConnectionState(linkStatus);
                try {
                    updateNeLinkStatusForce(onu.getDeviceName(), linkStatus);
                } catch (Exception ex) {
                    EqmContext.getLogger().error("getOnusByTarget:update onu link status failed");
                }
            }
        }
        return onus;
    }

    @Override
    public List<Onu> getOnusByTargetAndLinkState(EqNaming target, boolean linkState) {

        List<Onu> onus = networkElementDao.getOnusByTargetAndLinkState(target, linkState);
        if (CollectionUtils.isEmpty(onus)) {
            return onus;
        }
        return onus;
    }

    @Override
    public List<Onu> getOnusByTarget(EqNaming target) {
        return getOnusByTarget(target, false);
    }

    @Override
    public List<Onu> getOnusByTargetAndOnuTypes(EqNaming target, DeviceType... onuTypes) {
        return networkElementDao.getOnusByTargetAndOnuTypes(target, onuTypes);
    }

    @Override
    public Onu getOnuByOnuIndex(EqNaming oltEqNaming, int onuIndex) {
        return networkElementDao.getOnuByOnuIndexFromDB(onuIndex, oltEqNaming);
    }
    @Override
    public List<Onu> getOnusByOnuIndex(EqNaming oltEqNaming, Integer... onuIndexes){
        return  networkElementDao.getOnusByOnuIndex(oltEqNaming, onuIndexes);
    }

    /**
     * An element target queries every EPON card under it; any other target, such as a card or
     * port, is queried on its own, both through the owning element.
     */
    @Override
    public List<OnuAuthFailure> getOnuAuthFailureListByTarget(EqNaming target) {
        if (target.isNe()) {
            List<EponCard> ponCards = getChildren(EponCard.class, target);
            int cardSize = ponCards.size();
            EqNaming[] ponCardNamings = new EqNaming[cardSize];
            for (int i = 0; i < cardSize; i++) {
                ponCardNamings[i] = ponCards.get(i).getDeviceName();
            }
            return sbiEqmMgr.getOnuAuthFailureListByEqNaming(target.getNe(), ponCardNamings);
        }
        return sbiEqmMgr.getOnuAuthFailureListByEqNaming(target.getNe(), target);
    }

    @Override
    public int getOnuCountByTarget(EqNaming target) {
        return networkElementDao.getOnuCountByTarget(target);
    }

    /**
     * Saves ports in one batch, then links each PON port to its splitter. For a PON port owned by
     * anything but an ONU, such as an OLT PON port, createPhysicalLinkBetweenSplitterAndOnu does
     * nothing.
     */
    @Override
    public <T extends Port> void createPorts(T... ports) {
        List<EqBo> ps = new ArrayList<EqBo>();
        for (EqBo port : ports) {
            ps.add(port);
        }
        eqBoDao.saveBatch(ps);

        for (Port port : ports) {
            if (port instanceof PonPort) {
                PonPort ponPort = (PonPort) port;

                createPhysicalLinkBetweenSplitterAndOnu(ponPort);
            }
        }
    }

    @Override
    public <T extends Port> List<T> getOnuPortsByTarget(EqNaming target, List<DeviceType> onuTypes, Class<T> portClass) {
        return eqBoDao.getOnuPortsByTarget(target, onuTypes, portClass);
    }

    @Override
    public List<SnmpCommunicationParam> getAllSnmpCommunicationParams() {
        return snmpCommunicationParamDao.getAllEntities();
    }

    @Override
    public void addSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam) {
        snmpCommunicationParamDao.saveEntity(snmpCommunicationParam);
    }

    @Override
    public void removeSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam) {
        // one the client added since it read the list has not the id it was stored under: the
        // stored ones equal to it (community, write community, port) go
        if (snmpCommunicationParam.getId() == null) {
            for (SnmpCommunicationParam stored : getAllSnmpCommunicationParams()) {
                if (stored.equals(snmpCommunicationParam)) {
                    snmpCommunicationParamDao.deleteEntity(stored);
                }
            }
            return;
        }
        snmpCommunicationParamDao.deleteEntity(snmpCommunicationParam);
    }

    /**
     * Follows only the first link starting at aPort and returns the element owning its Z end, or
     * null without links.
     */
    private NetworkElement getZNetworkElementByAPort(EqNaming aPort) {
        List<PhysicalLink> physicalLinks = physicalLinkDao.getPhysicalLinkByAPort(aPort);
        if (CollectionUtils.isEmpty(physicalLinks)) {
            return null;
        }
        EqNaming zPort = physicalLinks.get(0).getZPort();
        return networkElementDao.getUniqueEntityByOneProperty("deviceName", zPort.getNe());
    }

    @Override
    public List<CardTypeStatResultVo> cardTypeStat(
            DeviceQueryCondition condition) {
        return cardHolderDao.cardTypeStat(condition);
    }

    /**
     * Splitters and the EMS server are removed from the statistics.
     */
    @Override
    public List<DeviceTypeStatResultVo> deviceTypeStat(DeviceQueryCondition condition) {
        List<DeviceTypeStatResultVo> list = networkElementDao.deviceTypeStat(condition);
        Iterator<DeviceTypeStatResultVo> it = list.iterator();
        while (it.hasNext()) {
            DeviceTypeStatResultVo vo = it.next();
            NeType neType = vo.getType().getNeType();
            // 分光器和网管不参与统计
            if (NeType.splitter.equals(neType) || NeType.ems.equals(neType)) {
                it.remove();
            }
        }
        return list;
    }

    /**
     * With 0 the rows are elements and get their cached EMS name. Otherwise rows are ports labeled
     * with the owning element's EMS name, a colon and the port's simple name, or the element's
     * naming string when no cached view exists. Example: EMS name OLT-A and simple name P1 give
     * OLT-A:P1.
     */
    @Override
    public List<OltPonOnuStatVo> oltPonOnuStat(int oltOrPon) {
        List<OltPonOnuStatVo> vos = networkElementDao.oltPonOnuStat(oltOrPon);
        if (oltOrPon == 0) {
            for (OltPonOnuStatVo vo : vos) {
                SimpleNetworkElement sne = getSimpleNetworkElement(vo
                        .getDeviceName());
                if (sne != null) {
                    vo.setEmsName(sne.getEmsName());
                }
            }
        } else {
            for (OltPonOnuStatVo vo : vos) {
                EqNaming neName = vo.getDeviceName().getNe();
                SimpleNetworkElement sne = getSimpleNetworkElement(neName);
                if (sne != null) {
                    vo.setEmsName(sne.getEmsName() + ":"
                            + vo.getDeviceName().getSimpleName());
                } else {
                    vo.setEmsName(neName.toString() + ":"
                            + vo.getDeviceName().getSimpleName());
                }
            }
        }
        return vos;
    }

    @Override
    public PortStatusStatResultVo portStatusStat(DeviceQueryCondition condition) {
        return eqBoDao.portStatusStat(condition);
    }

    /**
     * deviceCard 0 counts element versions; any other value counts card holder versions.
     */
    @Override
    public List<VersionStatResultVo> versionStat(DeviceQueryCondition condition, int swHwVersion, int deviceCard) {
        if (deviceCard == 0) {
            return networkElementDao.versionStat(condition, swHwVersion);
        } else {
            return cardHolderDao.versionStat(condition, swHwVersion);
        }
    }

    /**
     * Only an element naming returns holders; a card or port naming returns null.
     */
    @Override
    public List<CardHolder> getSlotHolders(EqNaming oltNaming) {
        List<CardHolder> cardHolders;
        if (oltNaming.getEqObjectType() == EqObjectType.ne) {
            cardHolders = cardHolderDao.getCardHolders(oltNaming);
            return cardHolders;
        }
        return null;
    }

    /**
     * Plans a card in a slot: the holder's expected type is set, the installed type reset to NONE
     * and the expectation pushed to the device before the holder is saved. The existing-card check
     * runs only after that, so EqmException 3011 leaves the stored holder and the device already
     * changed. Card and ports are then created from the expected type.
     */
    @Override
    public void installCard(CardHolder cardHolder) {
        EqNaming slotNaming = cardHolder.getDeviceName();
        CardHolder slotConfig = getCardHolder(slotNaming);
        CardType cardType = cardHolder.getExceptedEqType();
        slotConfig.setExceptedEqType(cardType);
        slotConfig.setInstalledEqType(CardType.NONE);

        sbiEqmMgr.setExpectedCard(slotNaming.getNe(), cardHolder);

        updateCardHolders(slotConfig);
        Card card = getEqBo(slotNaming, Card.class);
        if (card != null) {
            throw new EqmException(3011, slotNaming.getSimpleName());
        }
        createCardAndPort(slotNaming, cardType);
    }

    /**
     * Changes the type of a present card: the expectation is pushed and saved, then the stored
     * card and its ports are deleted and recreated for the new type. A slot without a card throws
     * EqmException 3011 after the holder update.
     */
    @Override
    public void resetCardType(CardHolder cardHolder) {
        EqNaming slotNaming = cardHolder.getDeviceName();
        CardType cardType = cardHolder.getExceptedEqType();

        CardHolder slotConfig = getCardHolder(slotNaming);
        slotConfig.setExceptedEqType(cardType);

        sbiEqmMgr.setExpectedCard(slotNaming.getNe(), cardHolder);

        updateCardHolders(slotConfig);

        Card card = getEqBo(slotNaming, Card.class);
        if (card == null) {
            throw new EqmException(3011, slotNaming.getSimpleName());
        }
        deleteCardAndPort(slotNaming, false);
        createCardAndPort(slotNaming, cardType);
    }

    /**
     * When a holder exists, both its expected and installed types become NONE, which is pushed to
     * the device and saved; the card and its ports are deleted either way.
     */
    @Override
    public void deleteCard(EqNaming cardNaming, boolean clear) {
        CardHolder cardHolder = getCardHolder(cardNaming);
        if (cardHolder != null) {
            cardHolder.setExceptedEqType(CardType.NONE);
            cardHolder.setInstalledEqType(CardType.NONE);
            sbiEqmMgr.setExpectedCard(cardNaming.getNe(), cardHolder);
            updateCardHolders(cardHolder);
        }
        deleteCardAndPort(cardNaming, true);
    }

    /**
     * Only HUP and SWA are modeled here, as an EthernetCard and an McCard; any other type creates
     * nothing. Port counts come from the card type, and each port kind is numbered from 1 on its
     * own: PON ports as Pon_OLT, FE ports as 100M Ethernet and GE ports as 1000M Ethernet.
     */
    private void createCardAndPort(EqNaming cardNaming, CardType expectedType) {
        Card newCard = null;
        if (expectedType.equals(CardType.HUP)) {
            EthernetCard uplinkCard = new EthernetCard();
            newCard = uplinkCard;
        } else if (expectedType.equals(CardType.SWA)) {
            McCard scuCard = new McCard();
            newCard = scuCard;
        }
        if (newCard == null) return;
        newCard.setDeviceName(cardNaming);
        newCard.setCardType(expectedType);
        createBaseCard(newCard);
        // 生成端口
        PonPort port;
        int ponPortNum = expectedType.getPonPortNum();
        for (int i = 0; i < ponPortNum; ++i) {
            port = new PonPort();
            port.setPortType(PortType.Pon_OLT);
            port.setDeviceName(EqNamingFactory.createPortNaming(cardNaming, i + 1));
            createPorts(port);
        }
        EthernetPort fePort;
        int fePortNum = expectedType.getFePortNum();
        for (int i = 0; i < fePortNum; ++i) {
            fePort = new EthernetPort();
            fePort.setPortType(PortType.Ethernet_100M);
            fePort.setDeviceName(EqNamingFactory.createPortNaming(cardNaming, i + 1));
            createPorts(fePort);
        }
        EthernetPort gePort;
        int gePortNum = expectedType.getGePortNum();
        for (int i = 0; i < gePortNum; ++i) {
            gePort = new EthernetPort();
            gePort.setPortType(PortType.Ethernet_1000M);
            gePort.setDeviceName(EqNamingFactory.createPortNaming(cardNaming, i + 1));
            createPorts(gePort);
        }
    }

    private void deleteCardAndPort(EqNaming cardNaming, boolean clearBiz) {
        // 先删除端口
        List<Port> ports = getChildren(Port.class, cardNaming);
        // Ports go first through removePorts, dropping their links and proxied elements;
        // removeBaseCard then queries the card's ports again before deleting the card.
        if (ports != null) {
            removePorts(ports.toArray(new Port[]{}));
        }
        // 删除机盘
        Card card = getEqBo(cardNaming, Card.class);
        if (card != null) {
            removeBaseCard(card);
        }
    }

    /**
     * Creates a Splitter64 for an OLT PON port: the splitter is stored and shown, its port 257 is
     * linked from the PON port, and 129 more ports numbered 0 to 128 are created. The PON port
     * becomes the splitter's uplink port, which is how createOnus and
     * createPhysicalLinkBetweenSplitterAndOnu find it again.
     */
    private void createSplitterAndPhysicalLinkByOltPonPort(EqNaming oltPonPort) {
        Splitter splitter = new Splitter();
        splitter.setUpLinkPort(oltPonPort);
        splitter.setDeviceType(DeviceType.Splitter64);
        createNetworkElement(splitter, true);
        Port port;

        // 分光器上联端口
        port = new Port();
        EqNaming portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(), 1, 257);
        port.setDeviceName(portDeviceName);
        createPorts(port);
        createPhysicalLink(createPhysicalLinkByAPortAndZPort(oltPonPort, port.getDeviceName()),0);

        List<Port> ports = new ArrayList<Port>();
        // The result is discarded; the call loads the OLT's cached view when it is missing.
        getSimpleNetworkElement(oltPonPort.getNe());
        for (int i = 0; i <= 128; ++i) {
            port = new Port();
            portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(), 1, i);
            port.setDeviceName(portDeviceName);
            ports.add(port);
        }
        createPorts(ports.toArray(new Port[]{}));
    }

    /**
     * Links an ONU's PON port to its splitter, acting only for ports owned by an ONU. The splitter
     * is the first Splitter stored under the ONU's uplink port, created when none exists; the
     * splitter port numbered with the ONU's auth number is created on demand, and the link runs
     * from that splitter port to the ONU's PON port.
     */
    private void createPhysicalLinkBetweenSplitterAndOnu(PonPort onuPonPort) {
        NetworkElement networkElement = getNetworkElement(onuPonPort.getDeviceName().getNe());
        if (networkElement instanceof Onu) {
            Onu onu = (Onu) networkElement;
            // The topology also gets a logical ONU-to-splitter link before the physical one is
            // stored.
            topoService.addLogiclinkOnuAndSplitter(onu);

            Splitter splitter = null;
            List<NetworkElement> nes= networkElementDao.getEntitiesByOneProperty("upLinkPort", onu.getUpLinkPort());
            for (NetworkElement ne : nes) {
                if (ne instanceof Splitter) {
                    splitter = (Splitter) ne;
                    break;
                }
            }
            if (splitter == null) {
                createSplitterAndPhysicalLinkByOltPonPort(onu.getUpLinkPort());
                nes=networkElementDao.getEntitiesByOneProperty("upLinkPort", onu.getUpLinkPort());
                for (NetworkElement ne : nes) {
                    if (ne instanceof Splitter) {
                        splitter = (Splitter) ne;
                        break;
                    }
                }
            }
            if(splitter==null){
                return;
            }

            List<Port> splitterPorts = eqBoDao.getEqBo(splitter.getDeviceName(),
                    onu.getAuthNo(), Port.class);
            if (CollectionUtils.isEmpty(splitterPorts)) {
                Port port = new Port();
                EqNaming portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(),
                        1, onu.getAuthNo());
                port.setDeviceName(portDeviceName);
                eqBoDao.saveEntity(port);
                splitterPorts = eqBoDao.getEqBo(splitter.getDeviceName(),
                        onu.getAuthNo(), Port.class);
            }

            Port splitterPort = splitterPorts.get(0);
            createPhysicalLink(createPhysicalLinkByAPortAndZPort(splitterPort.getDeviceName(), onuPonPort.getDeviceName()),0);
        }
    }

    /**
     * Reads the figures the performance monitor job keeps in static fields and attaches the EMS
     * server element, looked up as the element named from id 1.
     */
    @Override
    public EmsPerformance getEmsPerformance() {
        EmsPerformance perf = new EmsPerformance(EmsPerformanceMonitorJob.cpuNumber, EmsPerformanceMonitorJob.currentCpuRate,
                EmsPerformanceMonitorJob.availablePhysicalMem, EmsPerformanceMonitorJob.availableDriverDisk);
        perf.setCurDir(EmsPerformanceMonitorJob.curDir);
        EmsServer ems = (EmsServer) getNetworkElement(EqNamingFactory.createNeNaming(Long.valueOf(1L)));
        perf.setEms(ems);
        return perf;
    }

    @Override
    public List<Onu> getOnusByTargetAndDeviceTypes(EqNaming target,
                                                   DeviceType... deviceTypes) {
        return networkElementDao.getOnusByTargetAndDeviceTypes(SysUtils
                .newArrayList(new EqNaming[]{target}), deviceTypes);
    }

    @Override
    public void setPortUserLabel(EqNaming portName, String newUserLabel) {
        Port dbPort = getEqBo(portName, Port.class);
        // The element's cached view is read first only to name it in the error thrown for a
        // missing port.
        SimpleNetworkElement simpleNe = getSimpleNetworkElement(portName.getNe());
        if (dbPort == null) {
            throw new EqmException(3004, simpleNe.getEmsName(), portName.getSimpleName());
        }
        dbPort.setUserLabel(newUserLabel);
        updatePorts(dbPort);

    }

    /**
     * The device receives the admin states first; ports set NOACTIVE are then stored as LINKDOWN,
     * and every port is saved.
     */
    @Override
    public void setPonPorts(EqNaming oltNaming, List<PonPort> ports) {
        PonPort portArray[] = ports.toArray(new PonPort[]{});
        sbiEqmMgr.setPonPortAdminState(oltNaming, portArray);
        for (PonPort port : portArray) {
            if (port.getAdminState() == PortAdminState.NOACTIVE) {
                port.setLinkState(PortLinkState.LINKDOWN);
            }
            updatePorts(port);
        }
    }

    @Override
    public void setUplinkPortFeInfo(EqNaming oltName, List<EthernetPort> ports) {
        EthernetPort portArray[] = ports.toArray(new EthernetPort[]{});
        sbiEqmMgr.setUplinkPortFeInfo(oltName, portArray);
        updatePorts(portArray);
    }

    /**
     * With fromDevice, uplink ports of the element's Ethernet cards are read from the device and
     * merged into the database; the result always comes from the database, limited to Ethernet
     * ports under the target.
     */
    @Override
    public List<EthernetPort> getEthernetPortByTarget(EqNaming target, boolean fromDevice) {
        if (fromDevice) {
            EqNaming ne = target.getNe();
            List<EthernetCard> cardList = getChildren(EthernetCard.class, ne);
            List<Card> tempList = new ArrayList<Card>();
            tempList.addAll(cardList);
            List<EthernetPort> uplinkPorts = sbiEqmMgr.getAllUplinkPortsByNe(ne,
                    tempList);
            for (EthernetPort port : uplinkPorts) {
                eqBoDao.merge(port);
            }
        }
        return eqBoDao.getChildren(EthernetPort.class, target);

    }

    @Override
    public List<Port> getPortByTarget(EqNaming target) {
        eqBoDao.getPortByTarget(target);
        return eqBoDao.getPortByTarget(target);
    }

    /**
     * Writes rows only; cache, topology and southbound layer are not updated, unlike
     * updateNetworkElements.
     */
    @Override
    public void updateNetworkElementToDb(NetworkElement... element) {
        for (NetworkElement networkElement : element) {
            networkElementDao.updateEntity(networkElement);
        }
    }

    /**
     * Sends general settings to the device, then copies FEC, port isolation, encryption and
     * protect-switch values into stored ONUs matched by auth number; the alias is not copied here.
     * The list must not be empty: the first entry's PON naming chooses the OLT, and ONUs are read
     * under that naming's parent. Every ONU read is written back, matched or not.
     */
    @Override
    public void configOnuGeneral(List<OnuGeneralInfo> infos) {
        OnuGeneralInfo info = infos.get(0);
        EqNaming ponNaming = info.getPonNaming();
        sbiEqmMgr.configOnuGeneralInfo(ponNaming.getNe(), infos);
        List<Onu> onusByTarget = getOnusByTarget(ponNaming.getParent());
        Map<Integer, OnuGeneralInfo> authGeneralMap = SysUtils.getMapByList(
                infos, "authNo", Integer.class);
        OnuGeneralInfo tempInfo;
        OnuGeneralInfo infoInDb;
        for (Onu onu : onusByTarget) {
            tempInfo = authGeneralMap.get(onu.getAuthNo());
            if (tempInfo != null) {
                infoInDb = onu.getOnuGeneralInfo();
                infoInDb.setFec(tempInfo.getFec());
                infoInDb.setPortIsolate(tempInfo.getPortIsolate());
                infoInDb.setEncryptAdminState(tempInfo.getEncryptAdminState());
                infoInDb.setEncryptRefreshTime(tempInfo.getEncryptRefreshTime());
                infoInDb.setProtectSwitch(tempInfo.getProtectSwitch());
            }
        }
        updateNetworkElementToDb(onusByTarget.toArray(new Onu[]{}));
    }

    @Override
    public List<SimpleNetworkElement> getAllSimpleNetworkElements() {
        Cache<EqNaming, SimpleNetworkElement> cache = BizContext
                .getCacheManager().getCache(SimpleNetworkElement.class);
        return cache.getAllValues(SimpleNetworkElement.class);
    }

    @Override
    public List<OnuParam> geOnuParamsTarget(EqNaming target) {
        List<OnuParam> onuParams = new ArrayList<OnuParam>();
        List<Onu> onus = getOnusByTarget(target);
        for (Onu onu : onus) {
            OnuParam onuParam = new OnuParam(onu);
            onuParams.add(onuParam);
        }
        return onuParams;
    }

    /**
     * 更新网元连接状态
     */
    public void updateDeviceConnectionStatus(EqNaming neNaming,
                                             ConnectionState connectionStatus) {
        // Raises a disconnection event only for DISCONNECTED and a recovery event for any other
        // state, while the topology marks the element down for any state but NORMAL_CONNECTED. The
        // database row is only read; the new state reaches the topology and the cached view alone.
        if (connectionStatus == ConnectionState.DISCONNECTED) {
            FmUtils.getFmService().sendInnerEventMessage(neNaming,
                    ProbableCause.NE_DISCONNECTION, false, "");
        } else {
            FmUtils.getFmService().sendInnerEventMessage(neNaming,
                    ProbableCause.NE_DISCONNECTION_RESUME, false, "");
        }
        NetworkElement ne = networkElementDao.getUniqueEntityByOneProperty("deviceName",
                neNaming);
        TopoService topoService = (TopoService) BizContext.getBean("topoService");
        NeNode updatedNeNode = new NeNode();
        updatedNeNode.setNe(neNaming);
        updatedNeNode.setLinkDown(connectionStatus != ConnectionState.NORMAL_CONNECTED);

        updatedNeNode.setToModifiedValueMap("linkDown",
                updatedNeNode.getLinkDown());
        topoService.updateTopoElementProperty(updatedNeNode, 1);
        SimpleNetworkElement sne = getSimpleNetworkElement(ne.getDeviceName());
        sne.setConnectionState(connectionStatus);
    }

    /**
     * Creates a Splitter64 for the port given as cltCbatPort, linked from that port to splitter
     * port 129, with 64 downstream ports offset by the port's instance. Example: instance 1 gives
     * ports 65 to 128, instance 0 gives ports 1 to 64.
     */
    private void createSplitterAndPhysicalLinkByCltCbatPort(EqNaming cltCbatPort) {
        Splitter splitter = new Splitter();
        splitter.setUpLinkPort(cltCbatPort);
        splitter.setDeviceType(DeviceType.Splitter64);
        createNetworkElement(splitter, true);
        Port port = new Port();
        EqNaming portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(), 1, 129);
        port.setDeviceName(portDeviceName);
        createPorts(port);
        createPhysicalLink(createPhysicalLinkByAPortAndZPort(cltCbatPort, port.getDeviceName()), 0);
        int portNo = cltCbatPort.getInstance();
        List<Port> ports = new ArrayList<Port>();
        for (int i = 1; i <= 64; ++i) {
            port = new Port();
            portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(), 1, i + portNo * 64);
            port.setDeviceName(portDeviceName);
            ports.add(port);
        }
        createPorts(ports.toArray(new Port[]{}));
    }

    /**
     * Pings only the first OLT whose NE name equals the naming's name. When none matches, the
     * result map lacks the naming, the lookup throws inside the try and the answer is false, as it
     * is for any ping failure.
     */
    @Override
    public boolean pingNe(EqNaming neId) {
        if (neId == null) {
            return false;
        }
        try {
            SbiProxyService sbiProxyService = BizContext.getBean("sbiProxyService", SbiProxyService.class);
            List<Olt> pingOlts = new ArrayList<Olt>();
            List<Olt> olts = networkElementDao.getNetworkElements(Olt.class);
            for (int i = 0; i < olts.size(); i++) {
                Olt olt = olts.get(i);
                if (olt.getNe().getName().equals(neId.getName())) {
                    pingOlts.add(olt);
                    break;
                }
            }
            Map<EqNaming, Boolean> result = sbiProxyService.pingNes(pingOlts, 0);
            return result.get(neId).booleanValue();
        } catch (Exception e) {
            EqmContext.getLogger().error("ping Ne time out", e);
            return false;
        }
    }

    /**
     * Overwrites poll.properties at its resolved classpath location; ResourceUtils.getFile
     * succeeds only when that location is a file in the file system. Any failure is rethrown
     * unchecked.
     */
    @Override
    public void configPollParameters(Properties properties) {
        String path = "classpath:resource/META-INF/config/poll.properties";
        try {
            File file1 = ResourceUtils.getFile(path);
            try (FileOutputStream fos = new FileOutputStream(file1)) {
                properties.store(fos, null);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A load failure is printed and an empty or partly filled Properties object is returned, never
     * null.
     */
    @Override
    public Properties getPollParameters() {
        String path = "classpath:resource/META-INF/config/poll.properties";
        InputStream inputStream = FileLoader.getInputStream(path);
        Properties properties = new Properties();
        try {
            properties.load(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Asks the device at the top of mo's element for the MAC entries of the Ethernet ports
     * directly under mo.
     */
    private List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming mo) {
        NetworkElement topNe = getTopNetworkElement(mo.getNe());
        List<EthernetPort> ethernetPorts = getChildren(EthernetPort.class, mo);
        List<OnuPortParam> onuPortParams = new ArrayList<OnuPortParam>();
        for (EthernetPort ethernetPort : ethernetPorts) {
            OnuPortParam onuPortParam = EqmUtils.getOnuPortParam(ethernetPort.getDeviceName().getNe(), ethernetPort);
            onuPortParams.add(onuPortParam);
        }
        return sbiEqmMgr.getMacListByOnu(topNe.getDeviceName(), onuPortParams);
    }

    @Override
    public void syncB05Device(Onu onu) {

    }

    /**
     * Moves the listed elements under toEmptyId in the topology; any failure is logged and the end
     * is still logged.
     */
    private void autoClearB05Domain(DomainTopoTree topoTree, List<String> removeEqmList, String toEmptyId){
        EqmContext.getLogger().info("[autoClearB05Domain] Begin");
        try{
            EqmContext.getLogger().info("[autoClearB05Domain] Nes=" +removeEqmList.toString() + " parentKey=" +toEmptyId);
            topoService.moveTopoElement(removeEqmList, toEmptyId);

            List<TopoNode> nodes = topoTree.getTopoNodes();
            if(!nodes.isEmpty()){
                List<TopoNode> catvNode = new ArrayList<TopoNode>();
                List<TopoNode> eocNode = new ArrayList<TopoNode>();
                if(catvNode.size()>1 ){
                    for(TopoNode topoNode : eocNode){
                        if(topoNode.getLinkDown()){
                            removeNetworkElements(getNetworkElement(topoNode.getDeviceName()));
                        }
                    }
                }
                if(eocNode.size()>2){
                    for(TopoNode topoNode : eocNode){
                        if(topoNode.getLinkDown()){
                            removeNetworkElements(getNetworkElement(topoNode.getDeviceName()));
                        }
                    }
                }
            }

        }
        catch (Exception e){
            EqmContext.getLogger().error("[autoClearB05Domain] Error", e);
        }
        EqmContext.getLogger().info("[autoClearB05Domain] End");
    }

    @Override
    public List<NetworkElement> getNetworkElement(String ipAddress) {
        return networkElementDao.getNetworkElement(ipAddress);
    }

    /**
     * True when another object already uses the EMS name. With cnuNe null, any holder of the name
     * counts; otherwise holders other than cnuNe count and holders without a naming are ignored.
     * Example: when only cnuNe holds the name, the answer is false.
     */
    @Override
    public boolean isRepeatEmsName(EqNaming ne,EqNaming cnuNe,String newEmsName) {
        boolean result = false;
        List<EqBo> entitiesByOneProperty = eqBoDao.getEntitiesByOneProperty(
                "emsName", newEmsName);
        if ((entitiesByOneProperty == null)
                || (entitiesByOneProperty.isEmpty())) {
            result = false;
        } else {
            if (cnuNe == null) {
                return true;
            }
            for (EqBo bo : entitiesByOneProperty) {
                if ((bo.getDeviceName() == null) || (cnuNe == null)) {
                    continue;
                }
                if (!bo.getDeviceName().equals(cnuNe)) {
                    result = true;
                    break;
                }
            }
        }
        return result;

    }

    @Override
    public List<NeNode> getOnusByOlt(String oltDeviceName) {
        return neNodeDao.getOnusByOlt(oltDeviceName);
    }

    public boolean pingNe(SnmpProtocalLoginParam loginParam) {
        return sbiEqmMgr.pingNe(loginParam);
    }

    @Override
    public List<NeNode> getNeNodeByEqNaming(EqNaming ne) {
        return neNodeDao.getEntitiesByOneProperty("ne", ne);
    }

    /**
     * Null when no mapping is stored for the MAC.
     */
    @Override
    public String getEqNameByMac(String macAddress) {
        MacAndNameBo bo = macAndNameBoDao.getUniqueEntityByOneProperty("macAddress", macAddress);
        if(null == bo){
            return null;
        }
        return bo.getName();
    }

    /**
     * Reuses the first splitter found for the cable port or creates one, then links the cable port
     * to the splitter port numbered with its instance under index 0, only when the cable port has
     * ports and that splitter port has no incoming link yet.
     */
    private void createSplitterAndPhysicalLinkByCablePort(EqNaming cablePort){
        List<Splitter> splitters =networkElementDao.getSplitterByNe(cablePort);
        Splitter splitter = null;
        if(splitters.isEmpty()){
            splitter = new Splitter();
            splitter.setUpLinkPort(cablePort);
            createNetworkElement(splitter, true);
        }else{
            splitter = splitters.get(0);
        }
        List<Port> ports = networkElementDao.getPortByNe(cablePort);
        if(!ports.isEmpty()){
            int portNo = cablePort.getInstance();
            EqNaming portDeviceName = EqNamingFactory.createPortNaming(splitter.getDeviceName(), 0, portNo);
            List<PhysicalLink> links = physicalLinkDao.getPhysicalLinkByZPort(portDeviceName);
            if(links.isEmpty()){
                createPhysicalLink(createPhysicalLinkByAPortAndZPort(cablePort, portDeviceName),0);
            }
        }
    }

    /**
     * Copies stored ONU name and MAC pairs into the MAC-to-name table, reading the local MySQL
     * database directly over JDBC on the port MysqlProcess uses. Rows with a null name are
     * skipped, each pair goes through saveOrUpdate, errors are printed rather than thrown, and the
     * connection is closed in the finally block.
     */
    @Override
    public void backupOnuName() {
        int dbPort = MysqlProcess.PORT;
        String userName = "root";
        String password = "";
        Connection lorveroConn = null;
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            String url = "jdbc:mysql://localhost:" + dbPort + "/lorvero" + "?" + "user=" + userName + "&password=" + password + "&useUnicode=true&characterEncoding=8859_1";

            lorveroConn = DriverManager.getConnection(url);
            Statement createStatement = lorveroConn.createStatement();
            ResultSet executeQuery = createStatement.executeQuery("SELECT networkelement.emsName,onu.macAddress FROM onu,networkelement  WHERE (networkelement.emsName IS NOT NULL OR networkelement.emsName!='') AND onu.deviceName = networkelement.deviceName AND (networkelement.deviceType!='VISTA_B03_104_AN_TNN' OR networkelement.deviceType!='VISTA_B03_201_AN_TNN' OR networkelement.deviceType!='VISTA_B03_204_AN_ANN'OR networkelement.deviceType!='VISTA_B03_201')");
            List<MacAndNameBo> onuNameList = new ArrayList<MacAndNameBo>();
            MacAndNameBo bo;
            while (executeQuery.next()) {
                String onuName = executeQuery.getString("emsName");
                if (onuName == null) {
                    continue;
                }
                String onuMac = executeQuery.getString("macAddress");
                bo = new MacAndNameBo();
                bo.setMacAddress(onuMac);
                bo.setName(onuName);
                onuNameList.add(bo);
            }
            if (onuNameList.size() > 0) {
                for (MacAndNameBo bo1 : onuNameList) {
                    macAndNameBoDao.saveOrUpdate(bo1);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (lorveroConn != null) {
                    lorveroConn.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public List<Onu> getAllOnuByMac(String macAddress) {
        return networkElementDao.getAllOnuByMac(macAddress);
    }

    @Override
    public void registerChangeListener(EqmChangeListener listener) {
        this.eqmListenerBus.addChangeListener(listener);
    }

    @Override
    public void unregisterChangeListener(EqmChangeListener listener) {
        this.eqmListenerBus.removeChangeListener(listener);
    }

    /**
     * The source is carried in the event's status and the message in its memo.
     */
    public void sendBcmpMessage(String message,String source) {
        SystemAsyncEvent event = new SystemAsyncEvent(null, "", "");
        event.setMessageType("system.message");
        event.setStatus(source);
        event.setDescription("");
        event.setMemo(message);
        EqmContext.getMessageService().sendSystemMessage(event);
    }

    /**
     * Only the first element found at the OLT address is searched for the MAC; no element at the
     * address gives null.
     */
    public Onu getOnuByOltIpAndOnuMac(String oltIp,String onuMac){
        List<NetworkElement> data = networkElementDao.getNetworkElement(oltIp);
        if(!data.isEmpty()){
            return networkElementDao.getOnuByMac(data.get(0).getDeviceName(), onuMac);
        }

        return null;
    }

    @Override
    public Onu getOnuByMac(EqNaming uplinkNe,String onuMac){
        return networkElementDao.getOnuByMac(uplinkNe,onuMac);
    }

    @Override
    public Port getPonPortLinkState(EqNaming oltNe,Port port){
        return sbiEqmMgr.getPonPortLinkState(oltNe,port);
    }

    @Override
    public List<OnuAuthInfo> getOnuAuthInfos(EqNaming oltNe) {
        return sbiOnuAuthMgr.getOnuAuthInfo(oltNe);
    }

    @Override
    public OnuAuthInfo getOnuAuthInfo(EqNaming ne, int ponNo, int onuNo) {
        return sbiOnuAuthMgr.getOnuAuthInfo2(ne, ponNo, onuNo);
    }

    @Override
    public List<Map<String,Integer>> getAllEthernetPortByMib(EqNaming oltNe) {
        return sbiEqmMgr.getAllEthernetPortByMib(oltNe);
    }

    /**
     * Stores and optionally shows a splitter, then creates its port 257 and downstream ports 1 to
     * 128. No physical link is created here, unlike createSplitterAndPhysicalLinkByOltPonPort,
     * which also creates port 0.
     */
    @Override
    public void addSplitter(NetworkElement networkElement, boolean isNotifyTopo) {
        createNetworkElement(networkElement, isNotifyTopo);
        Port port;
        EqNaming portDeviceName;
        // 上联端口
        port = new Port();
        portDeviceName = EqNamingFactory.createPortNaming(networkElement.getDeviceName(),1, 257);
        port.setDeviceName(portDeviceName);
        createPorts(port);
        // 下联端口1-128
        List<Port> ports = new ArrayList<Port>();

        for (int i = 1; i <= 128; ++i) {

            port = new Port();
            portDeviceName = EqNamingFactory.createPortNaming(networkElement.getDeviceName(), 1, i);

            port.setDeviceName(portDeviceName);
            ports.add(port);
        }
        createPorts(ports.toArray(new Port[]{}));

    }

    @Override
    public void deleteSplitter(NeNode splitterNode) {
        removeVsSplitter(splitterNode);
    }

    /**
     * Attaches a splitter under a parent: links into its port 257 are replaced by one link from
     * the parent node's port, and the topology node takes the parent's uplink port and parent key
     * and a location of "01/" plus the two-digit port number from getLocation.
     */
    @Override
    public void createParentLinks(SplitterLinkNode parentNode, NeNode neNode) {
        EqNaming splitterNe = EqNamingFactory.createPortNaming(neNode.getNe(),1, 257);
        List<PhysicalLink> parentLinks = physicalLinkDao.getPhysicalLinkByZPort(splitterNe);
        if(CollectionUtils.isNotEmpty(parentLinks)){
            removePhysicalLinks(parentLinks);
        }
        PhysicalLink ponSplitterLink = createPhysicalLinkByAPortAndZPort(parentNode.getPort(), splitterNe);
        createPhysicalLink(ponSplitterLink, 0);

        //修改分光器位置属性
        neNode.setLocation("01/"+getLocation(parentNode.getUpLinkPort()));
        //修改分光器的upLinkPort,用于标识分光器连接的pon口或以太网口
        neNode.setUpLinkPort(parentNode.getUpLinkPort());
        neNode.setParentKey(parentNode.getParentKey());
        topoService.updateVsTopoElement(neNode);

    }

    /**
     * Reattaches child nodes under a splitter node. The first child with an uplink port supplies
     * that port and, through its topology parent, the splitter's new parent; a splitter without an
     * uplink port is then linked from that parent's port 0 and the uplink is pushed down its whole
     * subtree. Each child then loses its incoming links, is reparented under the splitter with the
     * splitter's uplink port, and is linked from splitter port 0 if it is a splitter or from the
     * port numbered with its auth number if it is an ONU.
     */
    @Override
    public void createSubLinks(List<SplitterLinkNode> subNods, NeNode neNode) {
        if(CollectionUtils.isEmpty(subNods)){
            return;
        }
        PhysicalLink onuSplitterLink;
        EqNaming newAPort;
        EqNaming pnewAPort;
        EqNaming pnewZPort;
        PhysicalLink paSplitterLink;
        EqNaming uplinkport = null;
        TopoElement parentElement = null;
        //当节点的上联端口为空需要从子节点中获取并与他的父节点建立连接
        for(SplitterLinkNode subNode : subNods){
            if(subNode.getUpLinkPort() == null){
                continue;
            }
            uplinkport = subNode.getUpLinkPort();
            //获取父节点
            TopoElement subElement = topoService.getTopoElementById(subNode.getId());
            List<String> parentkey = new ArrayList<String>();
            parentkey.add(subElement.getParentKey());
            parentElement = topoService.getTopoElements(parentkey).get(0);
            break;
        }
        // parentElement is set whenever uplinkport is, since both come from the same loop
        // iteration.
        if(uplinkport != null){
            neNode.setParentKey(parentElement.getElementKey());
            topoService.updateVsTopoElement(neNode);
            if(neNode.getUpLinkPort() == null){
                //与父节点的连接
                pnewAPort = EqNamingFactory.createPortNaming(((NeNode)parentElement).getNe(),1, 0);
                pnewZPort = EqNamingFactory.createPortNaming(neNode.getNe(), 1,257);
                paSplitterLink = createPhysicalLinkByAPortAndZPort(pnewAPort,pnewZPort);
                createPhysicalLink(paSplitterLink,0);
            }
        }

        // This check follows the link above; setAllSubUpLinkPort is what assigns the uplink to
        // neNode itself.
        if(neNode.getUpLinkPort() == null && uplinkport != null){
            setAllSubUpLinkPort(neNode,uplinkport);
        }
        //子节点的上联口更新
        for (SplitterLinkNode subNode : subNods) {
            EqNaming zPort = subNode.getPort();
            List<PhysicalLink> subLinks = physicalLinkDao.getPhysicalLinkByZPort(zPort);
            if(CollectionUtils.isNotEmpty(subLinks)){
                removePhysicalLinks(subLinks);
            }
            NeNode subElement = (NeNode) topoService.getTopoElementById(subNode.getId());
            subElement.setParentKey(neNode.getElementKey());
            subElement.setUpLinkPort(neNode.getUpLinkPort());
            topoService.updateVsTopoElement(subElement);
            EqNaming ne = subElement.getNe();
            NetworkElement networkElement = getNetworkElement(ne);
            if (networkElement.getDeviceType().getNeType() == NeType.splitter) {
                newAPort = EqNamingFactory.createPortNaming(neNode.getNe(), 1, 0);
            } else {
                Onu onu = (Onu) networkElement;
                newAPort = EqNamingFactory.createPortNaming(neNode.getNe(), 1, onu.getAuthNo());
            }
            onuSplitterLink = createPhysicalLinkByAPortAndZPort(newAPort, subNode.getPort());
            createPhysicalLink(onuSplitterLink, 0);
        }
    }

    /**
     * Recursively sets the uplink port on a node and every descendant found through topology
     * parent keys, saving each node as it goes.
     */
    private void setAllSubUpLinkPort(NeNode neNode, EqNaming uplinkport) {
        neNode.setUpLinkPort(uplinkport);
        topoService.updateVsTopoElement(neNode);
        List<TopoElement> oldSubNodes = topoService.getTopoElementByParentKey(neNode.getElementKey());
        if(CollectionUtils.isEmpty(oldSubNodes)){
            return;
        }
        for (TopoElement element: oldSubNodes){
            NeNode node = (NeNode) element;
            setAllSubUpLinkPort(node,uplinkport);
        }
    }

    /**
     * Zero-pads to two digits: port 3 gives "03", port 12 gives "12"; three-digit numbers pass
     * unchanged.
     */
    private String getLocation(EqNaming uplinkport){
        int port = EqNamingFactory.getPortNoByNaming(uplinkport);
        if(port < 10){
            return "0"+port;
        }
        return port+"";
    }

    private void removeVsSplitter(NeNode splitterNode) {
        //删除分光器时，分光器下连接都修改到分光器父节点中
        EqNaming parentNe =new EqNaming(splitterNode.getParentKey());
        // Deletes a splitter and reconnects its children to its parent, whose naming is read from
        // the splitter's parent key. The link into splitter port 257 is removed, each child's
        // incoming link (ONU port 0, or port 257 for another splitter) is replaced by one from the
        // parent, and finally the splitter's ports, topology node, row and cache entry are
        // deleted. With no topology node for the parent, the loop breaks at the first child once
        // its incoming links are removed.
        TopoNode parentNode = topoService.getTopoNodeByNe(parentNe);
        EqNaming splitterNe = EqNamingFactory.createPortNaming(splitterNode.getNe(), 1, 257);
        List<PhysicalLink> parentLinks = physicalLinkDao.getPhysicalLinkByZPort(splitterNe);
        if(CollectionUtils.isNotEmpty(parentLinks)){
            removePhysicalLinks(parentLinks);
        }
        PhysicalLink newlink;
        EqNaming aPort;
        //原来分光器下连接的元件重新建立到分光器父节点的连接
        List<TopoElement> subNodes = topoService.getTopoElementByParentKey(splitterNode.getElementKey());
        for(TopoElement element :subNodes){
            TopoNode subNode = (TopoNode)element;

            EqNaming zPort;
            if(subNode.getNeType() == NeType.onu){
                zPort = EqNamingFactory.createPortNaming(subNode.getNe(), 1, 0);
            }else{
                zPort =EqNamingFactory.createPortNaming(subNode.getNe(), 1, 257);
            }
            List<PhysicalLink> subLinks = physicalLinkDao.getPhysicalLinkByZPort(zPort);
            if(CollectionUtils.isNotEmpty(subLinks)){
                removePhysicalLinks(subLinks);
            }

            if(parentNode == null){
                break;
            }
            // An OLT parent links from the uplink port stored on its node; any other parent links
            // from its port numbered with the child's auth number.
            if(parentNode.getNeType() == NeType.olt){
                NeNode neNode =(NeNode)parentNode;
                aPort = neNode.getUpLinkPort();
            }else {
                NeNode subNeNode =(NeNode) subNode;
                aPort = EqNamingFactory.createPortNaming(parentNode.getNe(), 1, subNeNode.getAuthNo());
            }
            newlink = createPhysicalLinkByAPortAndZPort(aPort,zPort);
            createPhysicalLink(newlink, 0);
        }

        //删除分光器操作
        Splitter splitter = (Splitter) getNetworkElement(splitterNode.getNe());
        List<Port> ports = eqBoDao.getChildren(Port.class, splitterNode.getNe());
        List<EqBo> eqbos = new ArrayList<EqBo>();
        for (Port port : ports) {
            eqbos.add(port);
        }
        eqBoDao.deleteAllEntities(eqbos);
        topoService.deleteSplitter(splitter);
        networkElementDao.deleteEntity(splitter);
        BizContext.getCacheManager().getCache(SimpleNetworkElement.class).remove(splitter.getDeviceName());
    }

    @Override
    public List<BaseCard> getAllBaseCard() {
        return baseCardDao.getAllEntities();
    }

    /**
     * Stores each element-user binding through its own DAO call.
     */
    @Override
    public void setUserBindDevices(List<UserBindDevice> infos) {
        for( UserBindDevice info : infos){
            networkElementDao.createNetworkElementAndUser(info);
        }
    }

    @Override
    public List<UserBindDevice> getAllUserBindDevice() {
        return networkElementDao.getNetworkElementAndUser("");
    }

}
