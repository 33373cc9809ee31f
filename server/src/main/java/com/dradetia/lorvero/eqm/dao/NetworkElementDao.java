/*
 * Contract for network element storage and lookups. It creates elements singly or in batches and
 * finds them by device type, software version, MAC or name. It walks the OLT, PON port and ONU
 * hierarchy. Results come back as flat lists, maps keyed by OLT, or a nested map from OLT down to
 * Ethernet ports. Statistics methods count by device type, version, or OLT/PON/ONU for a condition
 * or mode. It also keeps bindings between a user name and a device MAC as UserBindDevice records.
 */
package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 * Device dao.
 *
 */
public interface NetworkElementDao extends BaseDao<NetworkElement> {

    void createNetworkElement(final NetworkElement ne);

    void createNetworkElement(final List<? extends NetworkElement> neList);

    List<NetworkElement> getNetworkElementsByDeviceType(DeviceType[] deviceTypes);

    List<NetworkElement> getNetworkElement(final String deviceType);

    List<NetworkElement> getProxiedNetworkElementsByTarget(final EqNaming target);

    List<NetworkElement> getNeWithAgent();

    <T extends NetworkElement> List<T> getNetworkElements(final Class<T> tClazz);

    <T extends NetworkElement> List<T> getNetworkElements(final List<String> deviceTypes,
                                                          final Class<T> tClazz);

    List<Onu> getOnusByPonPort(final EqNaming ponPortName);

    List<Onu> getOnusByTarget(final EqNaming deviceName);

    List<Onu> getOnusByTargetAndLinkState(final EqNaming deviceName, final boolean linkDown);

    /**
     * Varargs onuTypes lets one call accept several ONU types for a single target. With none
     * given, the implementation receives an empty array.
     */
    List<Onu> getOnusByTargetAndOnuTypes(EqNaming target, DeviceType... onuTypes);

    /**
     * Same as getOnusByTargetAndOnuTypes but over a list of targets in one call.
     */
    List<Onu> getOnusByTargetAndDeviceTypes(List<EqNaming> targets, DeviceType... onuTypes);

    List<Onu> getOnus(String onuMac);

    Onu getOnuByPonPortAndBranchNo(final EqNaming ponPort, final int branchNO);

    /**
     * Narrows getOnuByPonPortAndBranchNo further by requiring a matching MAC address and ONU
     * device type.
     */
    Onu getOnuByPonPortAndBranchNoAndMacAddress(final EqNaming ponPort,
                                                final int branchNO,
                                                final String macAddress,
                                                final DeviceType onuType);

    Onu getOnuBySlotAndBranchNo(final EqNaming slot, final int branchNo);

    int getOnuCountByTarget(final EqNaming target);

    Onu getOnuByMac(final String macAddress);

    Onu getOnuByMac(final EqNaming target, final String macAddress);

    List<Onu> getAllOnuByMac(final String macAddress);

    List<Onu> getAllOnuByOlt(final String oltName);

    Onu getOnuByOnuIndexFromDB(final int onuIndex, final EqNaming ponPort);

    /**
     * Varargs indexes let one call fetch ONUs for several indexes on the same PON port.
     */
    List<Onu> getOnusByOnuIndex(final EqNaming ponPort, final Integer... onuIndex);

    long getOnuCountOfPonPort(final EqNaming ponPort);

    Map<Olt, List<Onu>> getOltsAndOnus(final DeviceType onuType);

    Map<Olt, List<Onu>> getOlts(List<EqNaming> targets);

    /**
     * Rows come back as raw Object[], so callers read columns by position in the order the
     * implementation selects them.
     */
    List<Object[]> getAllNeConnectionState();

    List<Onu> getAllSimpleOnus();

    List<DeviceTypeStatResultVo> deviceTypeStat(final DeviceQueryCondition condition);

    /**
     * Takes the same int switch as CardHolderDao.versionStat, where 0 means software version.
     */
    List<VersionStatResultVo> versionStat(final DeviceQueryCondition condition, final int swHwVersion);

    List<OltPonOnuStatVo> oltPonOnuStat(final int mode);

    /**
     * Untyped List like EqBoDao.getCardTypeVersion. The element shape is set by the
     * implementation.
     */
    List getDeviceTypeVersion(final NeType neType);

    List<Olt> getOltsBySwVersion(final String swVersion);

    List<Olt> getOltsBySwVersionAndDeviceType(final String swVersion, final DeviceType deviceType);

    List<Onu> getOnusBySwVersion(final String swVersion);

    List<Onu> getOnusBySwVersionAndDeviceType(final String swVersion, final DeviceType deviceType);

    List<NetworkElement> getNetworkElementBySwVersionAndDeviceType(final String swVersion,
                                                          final DeviceType deviceType);

    List<EqNaming> getOnuOltPonPortBySwVersion(final String swVersion);

    List<DeviceType> getAllDeviceTypes(final NeType neType);

    /**
     * Four nested levels: OLT, then EPON card, then PON port, then ONU, then its Ethernet ports,
     * limited to ONUs of the given device type.
     */
    Map<Olt, Map<EponCard, Map<PonPort, Map<Onu, List<EthernetPort>>>>> getEqBos(final DeviceType onuType);

    List<NetworkElement> getNetworkElements(List<EqNaming> lstEqName, DeviceType deviceType, DeviceType onuType, String vlanId);

    List<Splitter> getSplitterByNe(EqNaming ne);

    void deleteSplitterByNe(EqNaming ne);

    List<Port> getPortByNe(EqNaming ne);

    List<Olt> getAllOlts();

    <T extends NetworkElement> T getNetworkElement(String[] paramNames, Object[] paramValues, Class<T> cls);

    void createNetworkElementAndUser(UserBindDevice userBindDevice);

    /**
     * The binding to remove is identified by the pair of user name and device MAC.
     */
    void deleteNetworkElementAndUser(String emsUserName, String deviceMac);

    List<UserBindDevice> getNetworkElementAndUser(String userName);
}
