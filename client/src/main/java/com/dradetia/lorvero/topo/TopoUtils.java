/*
 * Static helpers for the topology client, mostly reading the shared DomainTopoDataModel singleton
 * and the topology view that TopoClientModule exposes. Lookups resolve an EqNaming to a NodeView
 * by element ID, then read the NeNode or TopoNode held as its business object. The search path
 * runs find, then findByRawInfo, findInTopo and chooseFirstElement; it keeps its match list in a
 * static field between calls and works with SearchBar.index to step through matches. Expanding and
 * collapsing nodes, relabelling names, converting alarm severities and a lazily created alarm
 * Quickview with a settable alarm table share the same static state.
 */
package com.dradetia.lorvero.topo;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.toolbar.SearchBar;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.quickview.Quickview;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.action.LayoutUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.DomainTopoView;
import com.dradetia.lorvero.topo.view.PhysicalTopoView;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import calralia.Element;
import calralia.Generator;
import calralia.Group;
import calralia.Link;
import calralia.Node;
import calralia.TDataBox;
import calralia.network.TNetwork;
import calralia.network.ui.ElementUI;

/**
 * 拓扑公共方法
 * 
 */
public class TopoUtils
{

    /**
     * 根据对象获取ip
     * 
     * @param neNode DomainTopo对象
     * @return
     *         <ul>
     *         <li>1.有上行端口的网元，返回上行端口所在网元的ip</li>
     *         <li>2.否则返回自身的ip</li>
     *         <li>3.非NeNode对象返回空字符串</li>
     *         </ul>
     */
    private static String getIpByTopoNode(TopoNode neNode)
    {
        // A non-NeNode falls through with this empty string. An NeNode with an up-link port yields
        // the IP of the NE that owns that port, not its own IP.
        String ipAddr = StringUtils.EMPTY;
        if (neNode instanceof NeNode) {
            EqNaming upLinkPort = ((NeNode) neNode).getUpLinkPort();
            if (upLinkPort != null) {
                // The owning NE is looked up by the NE part of the port naming. Its node view must
                // exist in the domain topology, because the result is dereferenced without a null
                // check.
                NodeView rootView = (NodeView) DomainTopoDataModel.getInstance().getElementByID(
                        upLinkPort.getNe().toString());
                NeNode n = (NeNode) rootView.getUserObject();
                ipAddr = n.getIpAddr();
            } else {
                ipAddr = neNode.getIpAddr();
            }
        }
        return ipAddr;
    }

    /**
     * 由名字获取dv别名
     * 
     * @param deviceName 名字
     * @return 别名
     */
    public static String getMoFullNameByEqNaming(EqNaming deviceName)
    {
        // Names shorter than 20 characters are resolved through the domain topology and return the
        // node's display name, or the "unknown source" text when no node has that NE ID.
        if (deviceName.toString().length() < 20) {

            NodeView nodeView = (NodeView) DomainTopoDataModel.getInstance().getElementByID(
                    deviceName.getNe().toString());
            if (nodeView == null) {
                return ClientContext.getString("fm.unknown.source");
            }
            TopoNode neNode = nodeView.getBoObject();
            return neNode.getDisplayName();
        }
        // Longer names are not looked up at all. The text after the last "/" is returned, so a
        // 21-character name "NE-1/slot-2/port-3456" gives "port-3456". A name with no "/" comes
        // back whole.
        String[] displayNames = deviceName.toString().split("/");
        int len = displayNames.length - 1;
        return displayNames[len];

    }

    /**
     * 由ifIndex获取相应的ifDescr的描述。
     * 
     * @param ifIfIndex
     * @return
     */
    public static String getIfDescr(long ifIfIndex)
    {
        // The table is rebuilt on every call. Fixed entries come first, then cable indexes
        // computed by getIfIndex, so cable keys never collide with 34, 40 or 1577.
        HashMap<Long, String> ifMap = new HashMap<Long, String>();
        ifMap.put(34L, "gigabitethernet0/0");
        ifMap.put(40L, "fastethernet1/1");
        ifMap.put(1577L, "loopback0");
        ifMap.put(getIfIndex(0), "cable2/0 ");
        // Upstream i = 1..4 maps to keys 65..68, for example i = 1 gives 1 | 64 = 65 and
        // "cable2/0-upstream1".
        for (long i = 1; i <= 4; i++) {
            ifMap.put(getIfIndex(i), new StringBuilder("cable2/0-upstream").append(i).toString());
        }
        // Downstream i = 1..16 is offset by 10 before the bit is set, so its keys run 75..90. For
        // example, i = 16 gives 26 | 64 = 90.
        for (long i = 1; i <= 16; i++) {
            ifMap.put(getIfIndex(i + 10), new StringBuilder("cable2/0-downstream").append(i)
                    .toString());
        }
        String descr = ifMap.get(ifIfIndex);
        // An unknown index falls back to its decimal text, so 100 returns "100", never null.
        if (descr == null) {
            descr = String.valueOf(ifIfIndex);
        }
        return descr;
    }

    private static long getIfIndex(long index)
    {
        // Sets bit 6 (value 64). For inputs below 64 this equals adding 64: 0 gives 64, 11 gives
        // 75.
        return (index | (1 << 6));
    }

    /**
     * Passes no device-type filter, so every requested NE found in the domain topology is
     * returned.
     */
    public static List<NetworkElement> getNetworkElements(List<EqNaming> neNamings)
    {
        return getNetworkElements(neNamings, null);
    }

    /**
     * 根据设备名称，设备类型获得list<NetworkElement>
     * neType为空则不限定,直接添加即可。否则只添加满足该类型的元素
     */
    private static List<NetworkElement> getNetworkElements(List<EqNaming> neNamings, NeType neType)
    {

        // Keyed by device name, so each NE is converted once even when it is named several times
        // in the input.
        Map<EqNaming, NetworkElement> networkElements = new HashMap<EqNaming, NetworkElement>();
        for (EqNaming neNaming : neNamings) {
            if (networkElements.containsKey(neNaming)) {
                continue;
            }
            // Names whose NE has no node view in the domain topology are silently skipped rather
            // than failing.
            NodeView nodeView = (NodeView) DomainTopoDataModel.getInstance().getElementByID(
                    neNaming.getNe().toString());
            if (nodeView == null) {
                continue;
            }
            if (networkElements.containsKey(neNaming)) {
                continue;
            }
            // The map key comes from the node's device name, not from the requested naming. The
            // final filter later matches these keys against the input list.
            NetworkElement networkElement = createNetworkElement(nodeView);
            networkElements.put(networkElement.getDeviceName(), networkElement);

            // 如果是可代理的网元，则添加它的代理网元。
            if (networkElement.getUpLinkPort() != null
                    && !StringUtils.isEmpty(networkElement.getUpLinkPort().getName())
                    && networkElement.getDeviceType().isProxied()
                    && !networkElements.containsKey(networkElement.getUpLinkPort().getNe()
                            .toString())) {

                // For a proxied device type, the NE that owns the up-link port is also converted
                // and stored when it is present in the domain topology.
                NodeView topNodeView = (NodeView) DomainTopoDataModel.getInstance().getElementByID(
                        networkElement.getUpLinkPort().getNe().toString());

                // The up-link owner is stored only when it is present in the domain topology. Once
                // stored, a later request for that same NE is skipped at the containsKey check and
                // reuses this entry.
                if (topNodeView != null) {
                    NetworkElement topoNetworkElement = createNetworkElement(topNodeView);
                    networkElements.put(topoNetworkElement.getDeviceName(), topoNetworkElement);
                }
            }
        }

        // Only entries whose key is in the requested list are returned, so up-link owners added
        // above appear only when they were requested too. Order follows HashMap iteration, not
        // input order.
        List<NetworkElement> allNetworkElements = new ArrayList<NetworkElement>();
        for (EqNaming ne : networkElements.keySet()) {
            if (neNamings.contains(ne)) {
                NetworkElement newNe = networkElements.get(ne);
                if (neType == null) {
                    allNetworkElements.add(newNe);
                } else {
                    // With a filter, an element is kept only when its device type's NeType equals
                    // the filter.
                    if (neType.equals(newNe.getDeviceType().getNeType())) {
                        allNetworkElements.add(newNe);
                    }
                }
            }
        }
        return allNetworkElements;
    }

    /**
     * 根据网元类型获得域拓扑中相应的网元。
     * 
     * @param neType 网元类型，为null时不限定。
     * @return 满足条件的网元列表
     */
    public static List<NetworkElement> getNetworkElements(NeType neType)
    {
        // Requests every NE naming in the domain topology; a null list yields an empty result
        // instead of null.
        DomainTopoDataModel domainTopo = DomainTopoDataModel.getInstance();
        List<EqNaming> neNamings = domainTopo.getAllNeEqNaming(null);
        if (neNamings == null) {
            return new ArrayList<NetworkElement>();
        }
        return getNetworkElements(neNamings, neType);
    }

    /**
     * 创建<code>NetworkElement</code>对象，它只是作为领域拓扑中网元nodeView对应对象的抽象。
     */
    private static NetworkElement createNetworkElement(NodeView nodeView)
    {
        // The node view's business object must be an NeNode, or this cast fails.
        NeNode neNode = (NeNode) nodeView.getBoObject();
        NetworkElement networkElement = new NetworkElement();
        networkElement.setDeviceName(neNode.getDeviceName());
        networkElement.setDeviceType(neNode.getDeviceType());
        networkElement.setEmsName(neNode.getDisplayName());
        // A login parameter is attached only when the node has an IP. Elements without an IP keep
        // whatever NetworkElement holds by default.
        if (!StringUtils.isEmpty(neNode.getIpAddr())) {
            SnmpProtocalLoginParam snmpProtocalLoginParam = new SnmpProtocalLoginParam();
            snmpProtocalLoginParam.setIpAddress(neNode.getIpAddr());
            networkElement.setLoginParam(snmpProtocalLoginParam);
        }
        networkElement.setUpLinkPort(neNode.getUpLinkPort());
        return networkElement;
    }

    /**
     * 根据ONU的名字获得ONU上行的OLT对应ponport。
     * 
     * @param onuNaming
     * @return
     *         <ul>
     *         <li>1.正常返回onu的上行端口</li>
     *         <li>2.找不到元素或元素不是ONU节点时返回null</li>
     *         </ul>
     */
    public static EqNaming getOltPonPortByOnu(EqNaming onuNaming)
    {
        // Unlike most lookups here, the full naming string is used as the element ID, not its NE
        // part.
        Element element = DomainTopoDataModel.getInstance().getElementByID(onuNaming.toString());
        if (element == null) {
            return null;
        }
        // Only OnuNode elements yield a port; any other element type returns null just like a
        // missing one.
        if (element instanceof OnuNode) {
            NeNode onu = (NeNode) element.getUserObject();
            return onu.getUpLinkPort();
        }
        return null;
    }

    /**
     * 
     * @param neNaming ne mo name
     * @return neType
     */
    public static NeType getNeType(EqNaming neNaming)
    {
        // The NE must exist in the domain topology; a missing node view leads to a
        // NullPointerException below, not a null result.
        NodeView nodeView = (NodeView) DomainTopoDataModel.getInstance().getElementByID(
                neNaming.getNe().toString());

        TopoNode topoNode = (TopoNode) nodeView.getUserObject();
        return topoNode.getNeType();
    }

    public static DeviceType getDeviceType(EqNaming neNaming)
    {
        // Same precondition as getNeType: the NE's node view must be present in the domain
        // topology.
        NodeView nodeView = (NodeView) DomainTopoDataModel.getInstance().getElementByID(
                neNaming.getNe().toString());

        TopoNode topoNode = (TopoNode) nodeView.getUserObject();
        return topoNode.getDeviceType();
    }

    /**
     * 获取指定网元类型下的所有设备类型。
     * 
     * @return
     */
    public static List<DeviceType> getDeviceTypes(NeType neType)
    {
        // Scans every NodeView in the domain topology and collects distinct device types whose
        // NeType equals the argument, in first-seen order.
        List<NodeView> nodeViews = DomainTopoDataModel.getInstance().getElementsByType(
                NodeView.class);
        List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
        // An empty or missing view list returns an empty list, not null.
        if (CollectionUtils.isEmpty(nodeViews)) {
            return deviceTypes;
        }
        for (NodeView nodeView : nodeViews) {
            TopoNode neNode = nodeView.getBoObject();
            // 如果满足设备类型并且未添加到输出列表deviceTypes
            if (neNode.getDeviceType().getNeType().equals(neType)
                    && !deviceTypes.contains(neNode.getDeviceType())
                    && isInclude(neType, neNode.getDeviceType())) {
                deviceTypes.add(neNode.getDeviceType());
            }
        }

        return deviceTypes;
    }

    private static boolean isInclude(NeType neType, DeviceType type)
    {
        return true;
    }

    /**
     * 获取所有的代理onu类型
     * 
     * @param deviceType OLT上行端口上的类型。
     * @return
     */
    public static List<DeviceType> getProxiedNeDeviceType(DeviceType deviceType)
    {
        // Collects distinct device types of NEs whose up-link port belongs to an NE of the given
        // device type, for example the ONU types hanging under one OLT type.
        List<NodeView> allNodeViews = DomainTopoDataModel.getInstance().getElementsByType(
                NodeView.class);
        List<DeviceType> onuTypes = new ArrayList<DeviceType>();
        if (CollectionUtils.isEmpty(allNodeViews)) {
            return onuTypes;
        }
        for (NodeView nodeView : allNodeViews) {
            TopoNode topoNode = nodeView.getBoObject();
            if (topoNode instanceof NeNode) {
                NeNode neNode = (NeNode) topoNode;
                // Nodes without an up-link port, or with one whose text is empty, cannot be
                // proxied and are ignored.
                if (neNode.getUpLinkPort() != null
                        && !StringUtils.isEmpty(neNode.getUpLinkPort().toString())) {
                    // The parent is found by the NE part of the up-link port. A missing parent, a
                    // parent of another type, or an already collected type skips the node.
                    NodeView upLinkNeNodeView = (NodeView) DomainTopoDataModel.getInstance()
                            .getElementByID(neNode.getUpLinkPort().getNe().toString());
                    // 如果是deviceType对应的下面的onu
                    if (upLinkNeNodeView == null
                            || upLinkNeNodeView.getBoObject().getDeviceType() != deviceType
                            || onuTypes.contains(neNode.getDeviceType())) {
                        continue;
                    }
                    onuTypes.add(neNode.getDeviceType());
                }
            }
        }
        return onuTypes;
    }

    /**
     * 根据获取所有将要加载的不同NeTye的类型。
     * 
     * @return 不同NeType的类型。
     */
    public static List<NeType> getNeTypes()
    {
        // Distinct NeTypes over all domain-topology node views, in first-seen order.
        List<NodeView> nodeViews = DomainTopoDataModel.getInstance().getElementsByType(
                NodeView.class);
        // Unlike getDeviceTypes, an empty topology yields null here, so callers must handle null.
        if (CollectionUtils.isEmpty(nodeViews)) {
            return null;
        }
        List<NeType> neTypes = new ArrayList<NeType>();
        for (NodeView nodeView : nodeViews) {
            TopoNode neNode = nodeView.getBoObject();
            if (!neTypes.contains(neNode.getDeviceType().getNeType())) {
                neTypes.add(neNode.getDeviceType().getNeType());
            }
        }
        return neTypes;
    }
    /**
     * Same as getNeTypes() except that for WEEK and MONTH granularity the olt and onu types are
     * left out. Any other granularity keeps them. Also returns null on an empty topology.
     */
    public static List<NeType> getNeTypes(Granularity granularity)
    {
        List<NodeView> nodeViews = DomainTopoDataModel.getInstance().getElementsByType(
                NodeView.class);
        if (CollectionUtils.isEmpty(nodeViews)) {
            return null;
        }
        List<NeType> neTypes = new ArrayList<NeType>();
        for (NodeView nodeView : nodeViews) {
            TopoNode neNode = nodeView.getBoObject();
            // The granularity must not be null, since equals is called on it.
            if(granularity.equals(Granularity.WEEK) || granularity.equals(Granularity.MONTH)){
                if(neNode.getDeviceType().getNeType().equals(NeType.olt) || neNode.getDeviceType().getNeType().equals(NeType.onu)){
                    continue;
                }
            }
            if (!neTypes.contains(neNode.getDeviceType().getNeType())) {
                neTypes.add(neNode.getDeviceType().getNeType());
            }
        }
        return neTypes;
    }
    public static void find(String userInputContent)
    {
        // Index 0 starts a fresh search, which refreshes the cached match list in findByRawInfo.
        boolean matched = findByRawInfo(userInputContent, 0);
        if (!matched) {
            // Input containing ":" is retried with "-" separators, so "00:1a:2b" is also searched
            // as "00-1a-2b".
            if (userInputContent.indexOf(":") >= 0) {
                // 可能是mac地址
                String perhapsMac = userInputContent.replace(":", "-");
                matched = findByRawInfo(perhapsMac, 0);
            }
        }
        if (!matched) {

            // The dialog shows the user's original text, not the rewritten MAC form.
            DialogUtils.showInfoDialog(ClientContext.getMainFrame(), ClientContext.getString(
                    "topo.message.cannotfind", userInputContent));
        }

    }

    /**
     * Same flow as find(String) but selects the match at the given position. A positive index
     * reuses the match list cached by the previous search instead of searching again.
     */
    public static void find(String userInputContent, int index)
    {
        boolean matched = findByRawInfo(userInputContent, index);
        if (!matched) {
            if (userInputContent.indexOf(":") >= 0) {
                // 可能是mac地址
                String perhapsMac = userInputContent.replace(":", "-");
                matched = findByRawInfo(perhapsMac, index);
            }
        }
        if (!matched) {
            DialogUtils.showInfoDialog(ClientContext.getMainFrame(), ClientContext.getString(
                    "topo.message.cannotfind", userInputContent));
        }

    }

    /**
     * Shared between calls. A search with index below 1 replaces it, and stepping with a positive
     * index reads it, so a new search must run before stepping.
     */
    static List<Element> fullMatchedElements = null;

    /**
     * 根据用户输入的内容，找到对应的元素，找到则自动选中返回。
     * 
     * @param rawInfo 用户输入的内容
     * @param index 要选中的匹配项序号
     * @return 是否找到该元素
     */

    private static boolean findByRawInfo(String rawInfo, int index)
    {
        // Only a starting index refreshes the cache. Later indexes walk the same list even if the
        // topology has changed since.
        if (index < 1) {
            fullMatchedElements = findInTopo(rawInfo, false);
        }
        if (CollectionUtils.isNotEmpty(fullMatchedElements)) {
            chooseFirstElement(fullMatchedElements, index);
            return true;
        } else {
            // 匹配不上则尝试匹配部分
            List<Element> partialMatchedElements = findInTopo(rawInfo, false);
            if (CollectionUtils.isNotEmpty(partialMatchedElements)) {
                chooseFirstElement(partialMatchedElements, index);
                return true;
            } else {
                // 匹配部分也匹配不上
                return false;
            }
        }

    }

    /**
     * 以Case ignored的方式在拓扑图中查找对象，查找范围包括 displayName，macAddr,ipAddr,name
     * 
     * @param name
     * @param fullTextMatch 是否要求全称匹配，不匹配即找不到
     * @return
     */
    private static List<Element> findInTopo(String name, boolean fullTextMatch)
    {
        List<Element> result = new ArrayList<Element>();
        // The pattern is lowercased once here, and the matchers compare against it either ignoring
        // case or after lowercasing the source.
        String pattern = name.toLowerCase();
        // Searches only the currently selected topology view. Every element's user object must be
        // a TopoElement for the matchers' casts to hold.
        TopoMapView clientView = ClientContext.getModuleManager().getModule(
                TopoClientModule.class).getTopoMapController().getClientView();
        DradetiaNetwork network = clientView.getSelectedTopo();
        TDataBox model = network.getDataBox();
        List<Element> allElements = model.getAllElements();
        for (Element curElement : allElements) {
            if (fullTextMatch) {
                if (isFullMatch(curElement, pattern)) {
                    result.add(curElement);
                }
            } else {
                if (isPartialMatch(curElement, pattern)) {
                    result.add(curElement);
                }
            }

        }
        return result;
    }

    /**
     * 全称匹配检查
     * 
     * @param curElement
     * @param pattern
     * @return
     */
    private static boolean isFullMatch(Element curElement, String pattern)
    {
        // Fields are tried in order: display name, then MAC and IP for nodes, then the element
        // name. The first equal one, ignoring case, decides.
        TopoElement topoElement = (TopoElement) curElement.getUserObject();
        if (pattern.equalsIgnoreCase(topoElement.getDisplayName())) {
            return true;
        }

        if (topoElement instanceof TopoNode) {
            TopoNode topoNode = (TopoNode) topoElement;

            if (pattern.equalsIgnoreCase(topoNode.getMacAddr())
                    || pattern.equalsIgnoreCase(topoNode.getIpAddr())) {
                return true;
            }

        }
        // 最后匹配元素名称
        return pattern.equalsIgnoreCase(curElement.getName());
    }

    /**
     * 部分匹配检查
     * 
     * @param curElement
     * @param pattern
     * @return
     */
    private static boolean isPartialMatch(Element curElement, String pattern)
    {
        // Checks the same fields in the same order as isFullMatch, but accepts any field that
        // contains the pattern.
        TopoElement topoElement = (TopoElement) curElement.getUserObject();
        if (includeTheString(topoElement.getDisplayName(), pattern)) {
            return true;
        }

        if (topoElement instanceof TopoNode) {
            TopoNode topoNode = (TopoNode) topoElement;
            if (includeTheString(topoNode.getMacAddr(), pattern)) {
                return true;
            }
            if (includeTheString(topoNode.getIpAddr(), pattern)) {
                return true;
            }

        }
        // 最后匹配元素名称
        return includeTheString(curElement.getName(), pattern);
    }

    /**
     * source字符串是否包含pattern字符串
     * 
     * @param source
     * @param pattern
     * @return
     */
    private static boolean includeTheString(String source, String pattern)
    {
        // Null or empty sources never match, so elements without a MAC or IP simply fall through
        // to the next field.
        if (StringUtils.isEmpty(source)) {
            return false;
        }
        // 原值包含检查
        if (source.indexOf(pattern) != -1) {
            return true;
        }

        // 小写转换后包含检查
        String lowerCaseSource = source.toLowerCase();
        if (lowerCaseSource.indexOf(pattern) != -1) {
            return true;
        }
        return false;
    }

    private static void chooseFirstElement(List<Element> findedElements, int index)
    {
        // Index 0 is the default. For a list of 3, index 2 selects the third match, while index 3
        // falls to the else branch.
        Element findElement = findedElements.get(0);
        if (findedElements.size() > index) {
            findElement = findedElements.get(index);
            if (findedElements.size() >= 1) {

                // Logs the chosen element's name to the output window so the user can see which
                // match was selected.
                String tipInOutputWindow = ClientContext
                        .getString("topo.message.multiplyMatch.choosedElement");
                ClientContext.getOutputManager().addOperationMessage(
                        new StringBuilder(String.valueOf(tipInOutputWindow)).append(
                                findElement.getName()).toString());
            }

            TopoMapView clientView = ClientContext.getModuleManager()
                    .getModule(TopoClientModule.class).getTopoMapController().getClientView();
            DradetiaNetwork network = clientView.getSelectedTopo();
            TopoTree tree = clientView.getSelectedTree();
            TDataBox databox = network.getDataBox();

            // Hidden elements are made visible first, and such elements must be NodeViews for the
            // cast.
            if (!findElement.isVisible()) {
                ensureNodeVisible((NodeView) findElement, network);
            }
            // The element is selected in the data box, then scrolled into view in both the network
            // canvas and the tree.
            databox.getSelectionModel().setSelection(findElement);
            network.ensureVisible(findElement);
            tree.ensureVisible(findElement);
        } else {
            // Past the last match, an end message is logged and SearchBar.index is reset to -1 so
            // the next step starts over.
            String tipInOutputWindow = ClientContext
                    .getString("topo.message.multiplyMatch.choosedElement.end");

            ClientContext.getOutputManager().addOperationMessage(tipInOutputWindow);
            SearchBar.index = -1;
        }

    }

    /**
     * 根据设备名称查找节点，包含OLT和ONU，找到后选中并确保可视，找不到则提示用户。
     * 
     * @param name 设备名称
     */
    public static void find(EqNaming name)
    {
        // Any port or slot naming is reduced to its NE, so the NE node is selected rather than a
        // sub-component.
        EqNaming deviceName = name.getNe();

        TopoMapView clientView = ClientContext.getModuleManager().getModule(
                TopoClientModule.class).getTopoMapController().getClientView();
        DradetiaNetwork network = clientView.getSelectedTopo();
        TopoTree tree = clientView.getSelectedTree();
        TDataBox model = network.getDataBox();
        // Only NodeView elements of the selected topology are scanned, and the first ID equal to
        // the NE name, ignoring case, wins.
        List<Element> elements = model.getElementsByType(NodeView.class);
        Element find = null;
        for (Element element : elements) {
            if (deviceName.toString().equalsIgnoreCase(element.getID().toString())) {
                find = element;
                break;
            }
        }

        if (find != null) {
            if (!find.isVisible()) {
                ensureNodeVisible((NodeView) find, network);
            }

            model.getSelectionModel().setSelection(find);
            network.ensureVisible(find);
            tree.ensureVisible(find);
        } else {
            // When nothing is found, the dialog names the device through getMoFullNameByEqNaming
            // rather than the raw naming.
            DialogUtils.showInfoDialog(ClientContext.getMainFrame(), ClientContext.getString(
                    "topo.message.cannotfind", getMoFullNameByEqNaming(deviceName)));
        }

    }

    /**
     * 确保OLT或ONU节点是可视的
     * 
     * @param nodeView 节点
     * @param network 拓扑
     */
    @SuppressWarnings("deprecation")
    private static void ensureNodeVisible(NodeView nodeView, DradetiaNetwork network)
    {
        // In the domain topology, showing the node is enough. Topologies other than domain and
        // physical are left unchanged.
        if (network instanceof DomainTopoView) {
            nodeView.setVisible(true);
            return;
        } else if (network instanceof PhysicalTopoView) {
            PhysicalTopoView topoView = (PhysicalTopoView) network;
            // 对于ONU，需要先展开OLT，以获得ONU节点
            List<Link> allLinks = nodeView.getAllLinks();
            // 应该有且只有一条
            Link link = allLinks.get(0);
            NodeView upLinkNodeView = (NodeView) (nodeView.equals(link.getFrom()) ? link.getTo()
                    : link.getFrom());
            TopoMapView clientView = ClientContext.getModuleManager()
                    .getModule(TopoClientModule.class).getTopoMapController().getClientView();
            // Passes whether locations are saved so that expanding relayouts only when positions
            // were not stored.
            boolean saved = clientView.getPhysicalModel().isLocationSaved();
            // This toggles the parent's expanded state, so it reveals the node only when the
            // parent is currently collapsed.
            expandOrCollapseNode(upLinkNodeView, topoView, topoView.getCurrentLayout(), saved);
        }

    }

    /**
     * 递归展开或折叠所选节点
     * 
     * @param nodeView 被展开节点的<b>子</b>节点
     * @param visible 是否展开或折叠节点
     * @param isL1Layer 是否是一层，展开时只显示这一层
     */
    @SuppressWarnings("deprecation")
    private static void recursiveExpandOrCollapse(NodeView nodeView, boolean visible,
            boolean isL1Layer)
    {
        // Every descendant is marked collapsed, whichever direction is applied.
        nodeView.setExpandedState(false);
        // Collapsing hides the whole subtree. Expanding makes only the first level visible and
        // leaves deeper nodes' visibility as it was.
        if (!visible) {
            nodeView.setVisible(false);
        } else {
            if (isL1Layer) {
                nodeView.setVisible(true);
            }
        }
        List<NodeView> children = nodeView.getChildren();
        for (NodeView subNode : children) {
            recursiveExpandOrCollapse(subNode, visible, false);
        }

    }

    /**
     * 展开或折叠所选节点。
     * 
     * @param nodeView
     * @param network
     * @param layout 实际为physicalTopoView的当前拓扑图的显示布局
     * @param saved 节点位置是否已保存
     */
    @SuppressWarnings("deprecation")
    public static synchronized void expandOrCollapseNode(NodeView nodeView, DradetiaNetwork network,
            int layout, boolean saved)
    {

        // Toggles: an expanded node collapses and a collapsed one expands.
        boolean expand = false;
        if (nodeView.isExpanded()) {
            expand = false;
        } else {
            expand = true;
        }
        nodeView.setExpandedState(expand);
        List<NodeView> children = nodeView.getChildren();
        // Direct children are passed as first level, so expanding shows only them and collapsing
        // hides every descendant.
        for (NodeView subNode : children) {
            recursiveExpandOrCollapse(subNode, expand, true);
        }
        // 展开节点且位置未保存时，重新布局以确保可视节点正确摆放。
        if (expand && !saved) {
            TopoClientModule module = ClientContext.getModuleManager().getModule(
                    TopoClientModule.class);
            TopoMapView clientView = module.getTopoMapController().getClientView();
            if (network instanceof DomainTopoView) {
                LayoutUtils.domainTopoLayout(clientView, 5);
            } else {
                LayoutUtils.physicalTopoLayout(clientView, 5);
            }
        }
    }

    /**
     * 将系统的告警等级转换为twaver的告警等级
     * 
     * @see com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity
     * @see com.dradetia.lorvero.framework.bo.fm.Alarm
     * @param as 系统的告警等级
     * @return twaver的告警等级，无法对应时返回null
     */
    public static calralia.AlarmSeverity translate2CalraliaAlarmSeverity(
            com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity as)
    {
        // Matches by enum constant name ignoring case. Null input, or any name outside the five
        // listed, returns null.
        if (as == null) {
            return null;
        }
        if ("Critical".equalsIgnoreCase(as.name())) {
            return calralia.AlarmSeverity.CRITICAL;
        }
        if ("Major".equalsIgnoreCase(as.name())) {
            return calralia.AlarmSeverity.MAJOR;
        }
        if ("Minor".equalsIgnoreCase(as.name())) {
            return calralia.AlarmSeverity.MINOR;
        }
        if ("Warning".equalsIgnoreCase(as.name())) {
            return calralia.AlarmSeverity.WARNING;
        }
        // Indeterminate
        if ("Indeterminate".equalsIgnoreCase(as.name())) {
            return calralia.AlarmSeverity.INDETERMINATE;
        }
        return null;
    }

    /**
     * 更改设备名称显示方式
     */
    public static synchronized void changeDisplayNameType(final DisplayStyle style)
    {
        // The lock covers only creating and starting the worker; the work itself runs later on
        // SwingWorker's threads.
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception
            {
                TopoFacade facade = FacadeProxyFactory.getFacade(TopoFacade.class);
                // A server failure is reported in a dialog, but the local style is re-read from
                // the model afterwards in either case.
                try {
                    facade.setNeDisplayStyle(style);
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
                }
                DomainTopoDataModel.getInstance().initDisplayStyle();
                return null;
            }

            @Override
            protected void done()
            {

                // done() runs on the event dispatch thread. It relabels every NE view in the
                // domain model and then in the physical model, so both views follow the new style.
                List<NodeView> list = DomainTopoDataModel.getInstance().getAllNe(null);
                for (NodeView nodeView : list) {
                    nodeView.changeDisplayNameType();
                }
                TopoMapView clientView = ClientContext.getModuleManager()
                        .getModule(TopoClientModule.class).getTopoMapController().getClientView();
                List<NodeView> list2 = clientView.getPhysicalModel().getAllNe();
                for (NodeView nodeView : list2) {
                    nodeView.changeDisplayNameType();
                }
            }

        };
        worker.execute();
    }

    /**
     * 获取当前域拓扑视图选中项名称key值
     */
    public static String getSelectedChangeNameMenuText()
    {
        // Returns a resource key, not display text. Any style not listed, including null, maps to
        // the EMS-name key.
        DisplayStyle displayStyle = DomainTopoDataModel.getInstance().getDisplayStyle();
        if (DisplayStyle.IPADDR == displayStyle) {
            return "topo.menu.changename.ip";
        } else if (DisplayStyle.MACADDR == displayStyle) {
            return "topo.menu.changename.mac";
        } else if (DisplayStyle.SIMPLENAME == displayStyle) {
            return "topo.menu.changename.simplename";
        } else if (DisplayStyle.DEVICENAME == displayStyle) {
            return "topo.menu.changename.devicename";
        } else {
            return "topo.menu.changename.emsname";
        }
    }

    /**
     * 获取所有控件的默认大小
     * 
     * @param network 源
     * @return 控件默认大小
     */
    public static Generator getElementUISizeGenerator(final TNetwork network)
    {
        // Uses default reductions of 20 pixels in width and 10 in height.
        return getElementUISizeGenerator(network, 20, 10);
    }

    /**
     * 获取所有控件的默认大小
     * 
     * @param network 源
     * @param width 宽度的缩减量
     * @param height 高度的缩减量
     * @return 控件默认大小
     */
    public static Generator getElementUISizeGenerator(final TNetwork network,
            final int width, final int height)
    {
        // Groups and non-node objects get null. A node whose UI bounds are 60 by 50 gets 60 - 20
        // and 50 - 10, a Dimension of 40 by 40 with the defaults.
        Generator generator = new Generator() {
            @Override
            public Object generate(Object obj)
            {
                if (obj instanceof Group) {
                    return null;
                } else if (obj instanceof Node) {
                    Node node = (Node) obj;
                    // The network must already hold a UI for the node, since its bounds are read
                    // without a null check.
                    ElementUI elementUI = network.getElementUI(node);
                    Rectangle bounds = elementUI.getUIBounds();
                    return new Dimension(bounds.width - width, bounds.height - height);
                } else {
                    return null;
                }
            }
        };
        return generator;
    }

    public static PhysicalLink getPhysicalLink(EqNaming aPort, EqNaming zPort)
    {
        TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(
                TopoClientModule.class);
        // Delegates to the equipment facade held by the topology module. The result is whatever
        // that facade returns for the two ports.
        return topoClientModule.getEqmFacade().getPhysicalLink(aPort, zPort);
    }

    /**
     * 获取两个网元之间的物理链路
     */
    public static List<PhysicalLink> getPhysicalLinks(EqNaming aNe, EqNaming zNe)
    {
        TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(
                TopoClientModule.class);
        // Same delegation as getPhysicalLink, but between two NEs, and it returns every link the
        // facade reports between them.
        return topoClientModule.getEqmFacade().getPhysicalLinks(aNe, zNe);
    }

    /**
     * 获取域拓扑图的根元素
     */
    public static Element getRootElementInDomainTopo()
    {
        TopoClientModule topoModule = ClientContext.getModuleManager().getModule(
                TopoClientModule.class);
        DomainTopoDataModel domainTopoDataModel = DomainTopoDataModel.getInstance();
        TopoMapView view = topoModule.getTopoMapController().getClientView();
        // The view's root domain string is used directly as the element ID in the domain model.
        String rootDomain = view.getDomainTopoView().getRootDomain();
        return domainTopoDataModel.getElementByID(rootDomain);
    }

    /**
     * 根据网元名字查找网元
     */
    public static List<Element> getElementsByEqNamings(List<EqNaming> eqNamings)
    {
        DomainTopoDataModel domainTopoDataModel = DomainTopoDataModel.getInstance();
        List<Element> elements = new ArrayList<Element>();
        Element element = null;
        for (EqNaming ne : eqNamings) {
            // Looks up by the simple name, not by the NE part as other lookups here do. Names not
            // found add null, so the output keeps the input's size and order.
            element = domainTopoDataModel.getElementByID(ne.getSimpleName());
            elements.add(element);
        }
        return elements;
    }

    /**
     * 获取所有网元
     */
    public static List<Element> getAllElements()
    {
        DomainTopoDataModel domainTopoDataModel = DomainTopoDataModel.getInstance();
        // Returns what the domain model reports as its full element list, including non-NE
        // elements if the model holds any.
        return domainTopoDataModel.getAllElements();
    }

    /**
     * 判断设备是否为语音类
     */
    public static boolean isVoipOnu(DeviceType deviceType)
    {
        // True only for these ten device types; null and every other type give false.
        if (deviceType == DeviceType.FE24_24POTS || deviceType == DeviceType.FE2_1POTS
                || deviceType == DeviceType.FE4_2POTS || deviceType == DeviceType.FE5_2POTS
                || deviceType == DeviceType.GE1_1FE_1POTS || deviceType == DeviceType.GE2_1POTS
                || deviceType == DeviceType.GE4_2POTS || deviceType == DeviceType.V2800EW
                || deviceType == DeviceType.V5628_10C || deviceType == DeviceType.GE1_1POTS) {
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否为OAM语音类
     */
    public static boolean isOamVoipOnu(DeviceType deviceType)
    {
        // True only for these four device types, which do not overlap with the set in isVoipOnu.
        if (deviceType == DeviceType.HG326UE || deviceType == DeviceType.HG326UEG
                || deviceType == DeviceType.HG323UE || deviceType == DeviceType.HG323EW) {
            return true;
        }
        return false;
    }

    /**
     * 告警浮动式弹出,获得quickview。
     */
    private static Quickview quickview = null;
    /**
     * Must be set through setAlarmDisplayTable before removeSelectedAlarms is called, which
     * dereferences it.
     */
    private static AlarmDisplayTable alarmDisplayTable;

    public static AlarmDisplayTable getAlarmDisplayTable()
    {
        return alarmDisplayTable;
    }

    public static void setAlarmDisplayTable(AlarmDisplayTable alarmDisplayTable)
    {
        TopoUtils.alarmDisplayTable = alarmDisplayTable;
    }

    /**
     * Created on first request and then reused, so every caller shares one Quickview.
     */
    public static Quickview getAlarmQuickview()
    {
        if (quickview == null) {
            quickview = new Quickview();
        }
        return quickview;
    }

    /**
     * 从告警表中删除选中的告警
     * 
     * @param fmClientModule 告警模块
     */
    public static void removeSelectedAlarms(FmClientModule fmClientModule)
    {
        // The module argument is not consulted; rows come from the table stored in
        // alarmDisplayTable.
        List<Alarm> seleteDate = alarmDisplayTable.getSelectRowDatas();
        if (seleteDate.size() >= 1) {
            for (Alarm alarm : seleteDate) {
                // Each selected alarm is removed by matching its "id" column. An empty selection
                // returns without changing the table.
                alarmDisplayTable.deleteDataByColumns(alarm, "id");
            }
        } else {
            return;
        }
    }

}
