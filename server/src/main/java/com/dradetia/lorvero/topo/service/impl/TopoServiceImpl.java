/*
 * Implements the topology service: it keeps topology elements (nodes for network elements,
 * containers such as groups and domains, and links) in a repository and, after each change, sends
 * the same change through the listener bus. Adding an ONU can create a group keyed by its uplink
 * PON port and a per-ONU domain keyed by OLT and MAC. Deleting devices removes those containers
 * once they are empty. Equipment, alarm, terminal-user and config data come from beans looked up
 * in BizContext at call time and are used to enrich query results and link port names. The
 * repositories, DAOs and bus are injected through setters and must be set before any other call.
 */
package com.dradetia.lorvero.topo.service.impl;

import com.dradetia.lorvero.cm.service.TerminalUserService;
import com.dradetia.lorvero.ems.service.EmsMgrService;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryResult;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.AutoTopoNetwork;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.SyncRecord;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.bo.topo.listener.TopoChangeListener;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.exception.TopoException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sm.service.scope.MgmtScopeManager;
import com.dradetia.lorvero.sm.service.scope.UserMgmtScope;
import com.dradetia.lorvero.topo.TopoContext;
import com.dradetia.lorvero.topo.dao.AutoTopoNetworkDao;
import com.dradetia.lorvero.topo.listener.TopoListenerBus;
import com.dradetia.lorvero.topo.repository.TopoElementRepository;
import com.dradetia.lorvero.topo.repository.TopoMiscRepository;
import com.dradetia.lorvero.topo.service.TopoService;
import com.dradetia.lorvero.topo.util.TopoUtils;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no topology state of its own. Every read goes to the repositories or DAOs, and every write
 * that the UI must see is followed by a listener-bus event.
 */
public class TopoServiceImpl implements TopoService {
	
	/**
	 * Named logger "topo", used by the auto-group helpers and domain creation. Most other methods
	 * log through TopoContext's logger instead.
	 */
	private Logger logger;
	
	/**
	 * Main store for nodes, links, groups and domains. Nearly every method depends on it, so it
	 * must be injected before init is called.
	 */
	private TopoElementRepository topoElementRepository;
	private TopoMiscRepository topoMiscRepository;
	/**
	 * Receives an add, update, move or delete event after the repository has been changed.
	 */
	private TopoListenerBus topoListenerBus;
	/**
	 * Used only by the three AutoTopoNetwork methods, which pass their data straight through to
	 * it.
	 */
	private AutoTopoNetworkDao autoTopoNetworkDao;
	/**
	 * Used only by getNetworkElementAndUser to read user-bound devices and their ONUs.
	 */
	private NetworkElementDao networkElementDao;

	/**
	 * Only the logger is created here. The collaborators stay null until their setters run.
	 */
	public TopoServiceImpl() {
		logger = LoggerFactory.getLogger("topo");
	}
	
	public void setNetworkElementDao(NetworkElementDao networkElementDao) {
		this.networkElementDao = networkElementDao;
	}

	public void setTopoListenerBus(TopoListenerBus topoListenerBus) {
		this.topoListenerBus = topoListenerBus;
	}
	
	public void setTopoElementRepository(TopoElementRepository topoElementRepository) {
		this.topoElementRepository = topoElementRepository;
	}

	public void setTopoMiscRepository(TopoMiscRepository miscRepos) {
		this.topoMiscRepository = miscRepos;
	}

	public void setAutoTopoNetworkDao(AutoTopoNetworkDao autoTopoNetworkDao) {
		this.autoTopoNetworkDao = autoTopoNetworkDao;
	}
	
	/**
	 * Looks up the equipment service by bean name on every call, so the bean only has to exist
	 * when a method that needs it runs.
	 */
	private EqmService getEqmService() {
		return (EqmService) BizContext.getBean("eqmService");
	}

	/**
	 * Loads the topology data into the repository and always reports success. Failures are seen
	 * only as exceptions from the repository.
	 */
	@Override
	public boolean init() {
		topoElementRepository.initTopoData();
		TopoContext.getInstance().getLogger().info("Topo module init completed.");
		return true;
	}
	
	@Override
	public void destroy() {
		
	}
	
	/**
	 * For each device bound to the user, returns the device name followed by the names of all ONUs
	 * found under it, queried by the device's name. An empty or null binding list gives an empty
	 * list.
	 */
	@Override
	public List<EqNaming> getNetworkElementAndUser(String currentUser) {
		List<UserBindDevice> list = networkElementDao.getNetworkElementAndUser(currentUser);
		List<EqNaming> eqList = new ArrayList<EqNaming>();
		if (list != null && list.size() > 0) {
			for (UserBindDevice info : list) {
				eqList.add(info.getDeviceName());
				// One DAO query per bound device. The loop below needs this call to return a list,
				// not null.
				List<Onu> onuList = networkElementDao.getAllOnuByOlt(info.getDeviceName().getName());
				for (Onu onuInfo : onuList) {
					eqList.add(onuInfo.getDeviceName());
				}
			}
		}
		return eqList;
	}
		
	@Override
	public DomainTopoTree getDomainTopoTree(String domainKey) {
		DomainTopoTree tree = topoElementRepository.getDomainTopoTree(domainKey);
		if (tree == null) {
			return null;
		}
		tree.setRequest(domainKey);
		return tree;
	}
	
	@Override
	public List<TopoLink> getAllTopoLinks(int type, String topoDomainKey) {
		return topoElementRepository.getAllTopoLinks(type, topoDomainKey);
	}
	
	@Override
	public TopoLink getTopoLink(long topoLinkId) {
		return topoElementRepository.getTopoLink(topoLinkId);
	}
	
	@Override
	public void registerChangeListener(TopoChangeListener listener) {
		topoListenerBus.addChangeListener(listener);
	}

	@Override
	public void unregisterChangeListener(TopoChangeListener listener) {
		topoListenerBus.removeChangeListener(listener);
	}

	@Override
	public void addTopoContainer(TopoContainer topoContainer) {
        if (topoContainer.getPosition() == null) {
		    Point position = topoElementRepository.getAutoComputePosition(topoContainer.getParentKey());
		    if (position == null) {
		        position = new Point(50, 50);
		    }
		    topoContainer.setPosition(position);
        }
		// The order of the checks matters. A B05Domain is tested before TopoDomain, so it gets the
		// b03 images even if it is also a TopoDomain. A container of none of these types keeps its
		// own names.
		if (topoContainer instanceof TopoGroup) {
		    topoContainer.setIconName("group-icon.png");
	            topoContainer.setImageName("group.png");
		} else if (topoContainer instanceof B05Domain) {
			topoContainer.setIconName("b03-icon.png");
            topoContainer.setImageName("b03.png");
		} else if (topoContainer instanceof TopoDomain) {
			topoContainer.setIconName("domain-icon.png");
            topoContainer.setImageName("domain.png");
		}
		
		addTopoElement(topoContainer);
	}
	
	
	/**
	 * Returns the element key of the group whose auto-create name is relativeObjName, creating
	 * that group if it is missing. Repeated calls with the same name therefore reuse one group.
	 */
	private String triggerCreateAutoGroup(String relativeObjName, EqNaming upLinkPonPort){
		logger.info("[triggerCreateAutoGroup begin]:"+"relativeObjName="+relativeObjName+"||upLinkPonPort="+upLinkPonPort);
		TopoGroup group = topoElementRepository.getTopoGroupByAutoCreateObjName(relativeObjName);
		if (group == null) {
			group = new TopoGroup();
			// With an uplink port, the group gets an EMS name built from the OLT IP and the port's
			// simple name, and it is placed under the OLT's node (its NE string). Without a port,
			// no parent key or uplink is set.
			if (upLinkPonPort != null) {
				EqmService eqmService = getEqmService();
				SimpleNetworkElement simpleOlt = eqmService.getSimpleNetworkElement(upLinkPonPort.getNe());
				group.setOnuGroupEmsName(simpleOlt.getIpAddress(), upLinkPonPort.getSimpleName());
				// This expects the OLT to already have a topology node. If the lookup returns
				// null, the next line fails with a NullPointerException.
				TopoNode oltNode = topoElementRepository.getTopoNodeByNeId(simpleOlt.getNe());
				group.setParentKey(oltNode.getNe().toString());
				group.setUpLinkPort(upLinkPonPort);
			}
			group.setAutoCreateObjName(relativeObjName);
			// The repository is called directly rather than through addTopoElement, so the
			// container defaults in addTopoContainer (position, icons) are not applied to auto
			// groups.
			topoElementRepository.addTopoElement(group);
			topoListenerBus.addTopoElement(group);
		}
		
		logger.info("[triggerCreateAutoGroup end]:"+"group.getElementKey()="+group.getElementKey());
		return group.getElementKey();
	}
	
	/**
	 * Does the same as triggerCreateAutoGroup, but the uplink is a cable port and the parent node
	 * is that port's device.
	 */
	private String triggerCreateCableGroup(String relativeObjName, EqNaming upLinkCablePort){
		logger.info("[triggerCreateCableGroup begin]:"+"relativeObjName="+relativeObjName+"||upLinkCablePort="+upLinkCablePort);
		TopoGroup group = topoElementRepository.getTopoGroupByAutoCreateObjName(relativeObjName);
		if (group == null) {
			group = new TopoGroup();
			if (upLinkCablePort != null) {
				EqmService eqmService = getEqmService();
				SimpleNetworkElement simpleCmts = eqmService.getSimpleNetworkElement(upLinkCablePort.getNe());
				group.setOnuGroupEmsName(simpleCmts.getIpAddress(), upLinkCablePort.getSimpleName());
				TopoNode cmtsNode = topoElementRepository.getTopoNodeByNeId(simpleCmts.getNe());
				group.setParentKey(cmtsNode.getNe().toString());
				group.setUpLinkPort(upLinkCablePort);
			}
			group.setAutoCreateObjName(relativeObjName);
			topoElementRepository.addTopoElement(group);
			topoListenerBus.addTopoElement(group);
		}
		logger.info("[triggerCreateCableGroup end]:"+"group.getElementKey()="+group.getElementKey());
		return group.getElementKey();
	}	
	
	/**
	 * Builds and stores a DOMAIN_LINK from the OLT PON port (the A side) to the ONU's first PON
	 * port (the Z side). The link's source node is the OLT's topology node and its destination is
	 * onuNode.
	 */
	private void triggerCreateLogicalLink(Onu onu, NeNode onuNode) {
		TopoLink link = new TopoLink();
		link.setType(TopoLink.DOMAIN_LINK);
		EqNaming oltPonNaming = onu.getUpLinkPort();
		link.setAPort(oltPonNaming);
		EqmService eqmService = getEqmService();
	    Port oltPonPort = eqmService.getEqBo(oltPonNaming, Port.class);
		// The A-side name is set only when the port object can be loaded. Otherwise the link keeps
		// only the port's naming.
		if ( null != oltPonPort ){
			link.setAPortName(this.getUpLinkPortName4Link(oltPonPort));
		}
		// getTopoNodeIds takes an array of NE names. The result is read by position, so index 0 is
		// the OLT.
		Long[] oltNeNodeIds = topoElementRepository.getTopoNodeIds(new EqNaming[]{ oltPonNaming.getNe() });
		link.setSrcNodeId(oltNeNodeIds[0]);
		// An ONU with no PON port child cannot form a link. This aborts with TopoException code
		// 9001 and the ONU name, and nothing is stored.
		List<PonPort> ponPorts = eqmService.getChildren(PonPort.class, onu.getDeviceName());
		if ( CollectionUtils.isNotEmpty(ponPorts) ){
			PonPort onuPonPort = ponPorts.get(0);
			link.setZPort(onuPonPort.getDeviceName());
			link.setZPortName(onuPonPort.getEmsName());
			link.setDstNodeId(onuNode.getId());
			link.setDisplayName("");
			addTopoElement(link);
			TopoContext.getInstance().getLogger().debug("add link:" + link);
		} else {
			TopoContext.getInstance().getLogger().warn("onu have no pon port," + onu.getDeviceName());
			throw new TopoException(9001, onu.getDeviceName().toString());
		}
	}
		
	/**
	 * Gives the port a slot/port style name when its EMS name is just the default
	 * class-plus-instance text. For example, a PonPort with instance 3 under parent instance 1 and
	 * EMS name "PonPort 3" becomes "PonPort 1/3". Any other EMS name is returned unchanged.
	 */
	private String getUpLinkPortName4Link(Port port){
		if ( (port.getClass().getSimpleName()+" "+ port.getDeviceName().getInstance()).equals(port.getEmsName())){
			StringBuilder sb = new StringBuilder();
			sb.append(port.getClass().getSimpleName()).append(" ").append(port.getDeviceName().getParent().getInstance()).append("/").append(port.getDeviceName().getInstance());
			return sb.toString();
		} else {
			return port.getEmsName();
		}
	}
	
	@Override
	public void addNetworkElement(NetworkElement ne) {
		TopoContext.getInstance().getLogger().info("will add NetowrkElement , networkElement = " + ne);
		String parentKey = null; // 父节点Key
		String location = null;
		String mac = null;
		int authDistance = 0;
		String ip = ne.getIpAddress();
		EqNaming upLinkPort = ne.getUpLinkPort();
		
		// A splitter is placed under the NE of its uplink port. Any exception while reading that
		// port, such as a null uplink, makes it fall back to the element's domain key.
		if (ne instanceof Splitter) {
			// 获取父节点Key
			try {
				parentKey = ne.getUpLinkPort().getNe().toString();
				location = upLinkPort.getSimpleName();
				TopoContext.getInstance().getLogger().info("添加缺省组，UpLinkPort:" + upLinkPort.toString());
			}catch(Exception e) {
				parentKey = ne.getDomainKey();
			}
		} else if(ne instanceof Onu) {
			// An ONU's location is its uplink port name plus its authorization number, for example
			// "<port>:07". Its MAC and auth distance are also copied onto the node.
			Onu onu = (Onu)ne;
			location = getOnuSimpleName(onu);
			mac = onu.getMacAddress();
			authDistance = onu.getAuthDistance();
			// 获取父节点Key
			parentKey = ne.getDomainKey();
			TopoContext.getInstance().getLogger().debug("will add ONU ");
		} else {
			parentKey = ne.getDomainKey(); // 获取父节点Key
		}
		
		// 如果父节点Key为空，则使用根节点Key（根域）
		if (parentKey == null) {
			parentKey = topoElementRepository.getRootDomainKey();
		}
		
		// 创建TopoNode并加入拓扑图
		NeNode tmpNode = new NeNode(ne);
		// ONU IP修改为OLT IP-端口号形式
		if (ne instanceof Onu) {
			if (ip == null || ip.equals("null")) {
				tmpNode.setIpAddr(location);
			} else {
				tmpNode.setIpAddr(ip + "-" + location);
			}
		} else {
			tmpNode.setIpAddr(ip);
		}
		tmpNode.setMacAddr(mac);
		tmpNode.setLocation(location);
		tmpNode.setAuthDistance(authDistance);

		TopoUtils.setNeNodeProperty(ne, tmpNode);
		
		// 计算位置
		Point position = topoElementRepository.getAutoComputePosition(parentKey);
		if (position == null) {
			position = new Point(50, 50);
		}
		
		tmpNode.setPosition(position);
		tmpNode.setParentKey(parentKey);
        // Only ONU nodes record the uplink port. For a splitter the port is used only to pick the
        // parent.
        if (ne instanceof Onu) {
            tmpNode.setUpLinkPort(upLinkPort);
        }

		addTopoElement(tmpNode);
		
		TopoContext.getInstance().getLogger().info("Add NetworkElement to TopoNode, topoNode = " + tmpNode);
	}
	@Override
	public void addOnusInOneGroup(List<Onu> nes,String parentkey){
		if(CollectionUtils.isEmpty(nes)){
			return;
		}
		List<TopoElement> topoOnus = new ArrayList<TopoElement>();
		int i = 0;
		String parentKey = null;
		EqNaming upLinkPort = nes.get(0).getUpLinkPort();
		// parentKey is then replaced by the argument on the next line, so the group's key is not
		// used beyond making sure the group exists.
		parentKey = triggerCreateAutoGroup(upLinkPort.toString(), upLinkPort);
		parentKey = parentkey;
		int nodeNumber =0;
		for (Onu ne: nes) {
			String pk = parentKey;
			String location = getOnuSimpleName(ne);
			String mac = ne.getMacAddress();
			int authDistance = ne.getAuthDistance();
			String ip = ne.getIpAddress();
			// A null parentkey argument makes each node fall back to the root domain key.
			if (pk == null) {
				pk = topoElementRepository.getRootDomainKey();
			}
			NeNode tmpNode = new NeNode(ne);
			// ONU IP修改为OLT IP-端口号形式
			if (ne instanceof Onu) {
				if (ip == null || ip.equals("null")) {
					tmpNode.setIpAddr(location);
				} else {
					tmpNode.setIpAddr(ip + "-" + location);
				}
			}
			tmpNode.setMacAddr(mac);
			tmpNode.setLocation(location);
			tmpNode.setAuthDistance(authDistance);
			TopoUtils.setNeNodeProperty(ne, tmpNode);
			// 计算位置：每行5个
			int nextRow=  0;
			int nextCol = 0;
			Point position = null;
			// The count of symbols already under the parent is read once, on the first ONU, so
			// that new nodes continue after the existing ones.
			if(i==0){
				nodeNumber = topoElementRepository.getSubSymbolNumber(parentKey);
			}
			// Five per row, 65 px apart across and 50 px down, starting at (50, 50). With 7
			// existing symbols, the first new ONU has index 7: row 1, column 2, which gives (180,
			// 100).
			nextRow = (i + nodeNumber) / 5;
			nextCol = (i + nodeNumber) % 5;
			position = new Point(50+nextCol*65, 50+nextRow*50);
			// When the poll parameter is on, an ONU whose MAC and device type already match a
			// stored node keeps that node's parent, and only the grid position is new.
			if(needReplaceParentKey()){
				String oldParentKey = getOnuParentKeyByMacAndType(ne.getDeviceType(),mac);
				if(null!=oldParentKey){
					pk = oldParentKey;
				}
			}
			tmpNode.setPosition(position);
			tmpNode.setParentKey(pk);
			tmpNode.setUpLinkPort(upLinkPort);
			topoOnus.add(tmpNode);
			i++;
		}
		// The repository stores the whole list in one batch, and an add event follows for each
		// node.
		addTopoElements(topoOnus);
	}
	
	/**
	 * Reads the needReplaceOnuParentKeyOnTopo poll parameter. Boolean.valueOf gives true only for
	 * "true" in any case, and missing properties or a missing value give false.
	 */
	private boolean needReplaceParentKey(){
		EqmService eqService = (EqmService) BizContext.getBean("eqmService");
		Properties pollParameters = eqService.getPollParameters();
    	if (pollParameters != null) {
    		String needGet = pollParameters.getProperty("needReplaceOnuParentKeyOnTopo");
    		if(needGet != null) {
    			return Boolean.valueOf(needGet);
    		}
    	}
    	return false;
	}
	/**
	 * Looks up existing NeNodes by MAC and a single device type and returns the parent key of the
	 * first match, or null when there is none.
	 */
	private String getOnuParentKeyByMacAndType(DeviceType type,String mac){
		DeviceQueryCondition condition = new DeviceQueryCondition();
		condition.setMacAddr(mac);
		condition.setDeviceTypes(Arrays.asList(type));
		List<NeNode> nodes = topoElementRepository.queryNeNode(condition).getList();
		if (CollectionUtils.isEmpty(nodes)) {
			return null;
		}
		return nodes.get(0).getParentKey();
	}
	/**
	 * Pads authorization numbers below 10 to two digits: auth number 7 gives "<port>:07" and 12
	 * gives "<port>:12". A negative number would also take the padded branch.
	 */
	private String getOnuSimpleName(Onu onu) {
		EqNaming upLinkPort = onu.getUpLinkPort();
		if(onu.getAuthNo() < 10) {
			return upLinkPort.getSimpleName() + ":0" + onu.getAuthNo();
		}
		return upLinkPort.getSimpleName() + ":" + onu.getAuthNo();
	}
	
	@Override
	public void addLogiclinkOnuAndSplitter(Onu onu) {
		NeNode neNode = (NeNode) topoElementRepository.getTopoNodeByNeId(onu.getDeviceName());
		triggerCreateLogicalLink(onu, neNode);
	}

	@Override
	public List<TopoElement> addLogiclinkOnusAndOlt(List<Onu> onusInPon) {
		if ( CollectionUtils.isEmpty(onusInPon) ){
			return new ArrayList<TopoElement>();
		}
		
		List<TopoElement> links = new ArrayList<TopoElement>();
		
		EqmService eqmService = getEqmService();
		EqNaming oltPonNaming = onusInPon.get(0).getUpLinkPort();
		Long[] oltId = topoElementRepository.getTopoNodeIds(new EqNaming[]{ oltPonNaming.getNe() });
		Port oltPonPort = eqmService.getEqBo(oltPonNaming, Port.class);
		
		// The ONU node ids are fetched in one call for all ONUs. onuIds is read by the same index
		// as onuArray, which relies on getTopoNodeIds returning ids in input order.
		Onu[] onuArray = onusInPon.toArray(new Onu[0]);
		EqNaming[] onusEqNaming = new EqNaming[ onusInPon.size() ];
		int i=0;
		for (Onu o : onuArray) {
			onusEqNaming[i++] = o.getDeviceName();
		}
		Long[] onuIds = topoElementRepository.getTopoNodeIds(onusEqNaming);
		
		i = 0;
		for ( Onu onu : onuArray ){
			TopoLink link = new TopoLink();
			link.setType(TopoLink.DOMAIN_LINK);
			link.setAPort(oltPonNaming);
			if ( null != oltPonPort ){
				link.setAPortName(this.getUpLinkPortName4Link(oltPonPort));
			}
			link.setSrcNodeId(oltId[0]);
			List<PonPort> ponPorts = eqmService.getChildren(PonPort.class, onu.getDeviceName());
			// If any ONU has no PON port, the whole call throws TopoException 9001 and none of the
			// links built so far are returned.
			if ( CollectionUtils.isNotEmpty(ponPorts) ){
				PonPort onuPonPort = ponPorts.get(0);
				link.setZPort(onuPonPort.getDeviceName());
				link.setZPortName(onuPonPort.getEmsName());
				link.setDstNodeId(onuIds[i++]);
				link.setDisplayName("");
				links.add(link);
			} else {
				TopoContext.getInstance().getLogger().warn("onu have no pon port," + onu.getDeviceName());
				throw new TopoException(9001, onu.getDeviceName().toString());
			}
		}
		return links;
	}

	@Override
	public void addPhysicalLink(PhysicalLink link, int type) {
		TopoLink topoLink = new TopoLink(link);
		topoLink.setType(type);
		EqNaming[] neIds = new EqNaming[2];
		neIds[0] = link.getAPort().getNe();
		neIds[1] = link.getZPort().getNe();
		Long[] nodeIds = topoElementRepository.getTopoNodeIds(neIds);
		topoLink.setSrcNodeId(nodeIds[0]);
		topoLink.setDstNodeId(nodeIds[1]);
		topoLink.setDisplayName("");
		EqmService eqmService = getEqmService();
		NetworkElement sourceNe = eqmService.getNetworkElement(link.getAPort().getNe());
		NetworkElement destNe = eqmService.getNetworkElement(link.getZPort().getNe());
		Port sourcePort = eqmService.getEqBo(link.getAPort(), Port.class);
		Port destPort = eqmService.getEqBo(link.getZPort(), Port.class);
		// An end that sits on an OLT gets the slot/port name from getUpLinkPortName4Link. Other
		// ends use the port's EMS name. An end whose port cannot be loaded keeps no port name.
		if ( null != sourcePort ){
			if (null != sourceNe && (sourceNe instanceof Olt)) {
				topoLink.setAPortName(this.getUpLinkPortName4Link(sourcePort));
			} else {
				topoLink.setAPortName(sourcePort.getEmsName());
			}
		}
		if ( null != destPort ){
			if (null != destNe && (destNe instanceof Olt)) {
				topoLink.setZPortName(this.getUpLinkPortName4Link(destPort));
			} else {
				topoLink.setZPortName(destPort.getEmsName());	
			}
		}
		// A type of -1 means "store both": the link is stored as type 1, then a clone with its id
		// reset to 0 is stored as type 0. Each store sends its own add event.
		if ( -1 == type ){
			topoLink.setType(1);
			addTopoElement(topoLink);
			TopoLink physicalLink = topoLink.cloneLink();
			physicalLink.setId(0L);
			physicalLink.setType(0);
			addTopoElement(physicalLink);
		} else {
			addTopoElement(topoLink);
		}
		TopoContext.getInstance().getLogger().debug("add link:" + topoLink);
	}

	@Override
	public List<TopoElement> addPhysicalLinks( List<PhysicalLink> links, int type, Splitter splitter ) {
		List<TopoElement> topoLinks = new ArrayList<TopoElement>();
		if ( CollectionUtils.isEmpty(links) ){
			return topoLinks;
		}
		
		EqmService eqmService = getEqmService();
		EqNaming[] neIds = new EqNaming[ links.size() ];
		NetworkElement sourceNe = splitter;
		// The splitter argument must not be null, since its device name is read here. Port names
		// always come from the EMS name, with no OLT special case.
		Long[] sourceIds = topoElementRepository.getTopoNodeIds(new EqNaming[]{ sourceNe.getDeviceName() });
		int i=0;
		for (PhysicalLink p : links) {
			neIds[i] = p.getZPort().getNe();
			i++;
		}
		i = 0;
		// Destination ids come from each link's Z-side NE, in list order, and are read back by the
		// same counter i.
		Long[] nodeIds = topoElementRepository.getTopoNodeIds(neIds);
		for (PhysicalLink link : links) {
			TopoLink topoLink = new TopoLink(link);
			topoLink.setType(type);
			topoLink.setSrcNodeId(sourceIds[0]);
			topoLink.setDstNodeId(nodeIds[i]);
			topoLink.setDisplayName("");
			Port sourcePort = eqmService.getEqBo(link.getAPort(), Port.class);
			Port destPort = eqmService.getEqBo(link.getZPort(), Port.class);
			if ( null != sourcePort ){
				topoLink.setAPortName(sourcePort.getEmsName());
			}
			if ( null != destPort ){
				topoLink.setZPortName(destPort.getEmsName());
			}
			if ( -1 == type ){
				topoLink.setType(1);
				topoLinks.add(topoLink);
				TopoLink physicalLink = topoLink.cloneLink();
				physicalLink.setId(0L);
				physicalLink.setType(0);
				topoLinks.add(physicalLink);
			} else {
				topoLinks.add(topoLink);
			}
			i++;
			TopoContext.getInstance().getLogger().debug("add link:" + topoLink);
		}
		
		return topoLinks;
	}

	/**
	 * The element is stored first and the event is sent afterwards, so listeners are told about an
	 * element the repository already holds.
	 */
	private void addTopoElement(TopoElement topoElement) {
		TopoContext.getInstance().getLogger().info("添加TopoElement到数据库(topoElementRepository.addTopoElement), topoElement = " + topoElement);
		topoElementRepository.addTopoElement(topoElement);
		TopoContext.getInstance().getLogger().info("添加网元时，发送消息(topoListenerBus.addTopoElement), topoElement = " + topoElement);
		topoListenerBus.addTopoElement(topoElement);
	}
	@Override
	public void addTopoElements(List<TopoElement> tes){
		topoElementRepository.addTopoElements(tes);
		for(TopoElement e:tes){
			topoListenerBus.addTopoElement(e);
		}
	}
	
	@Override
	public void deleteTopoContainer(List<String> elementKeys) {
        for (String elementKey : elementKeys) {
            TopoElement self = topoElementRepository.getTopoElement(elementKey);
            if (self == null) {
                continue;
            }
            this.deleteTopoElement(self);
        }
	}
	
	@Override
	public void deleteNetworkElement(NetworkElement ne) {
		if(ne instanceof Onu){
			triggerDeleteDeleteLogicalLink((Onu)ne);
		}
		List<? extends TopoElement> deletedElements = null;
		if(DeviceType.isDyDevice(ne.getDeviceType())){
			List<NeNode> neNodes = topoElementRepository.deleteNeNodes(ne.getDeviceName());
			deletedElements = neNodes;
		}
		if (CollectionUtils.isEmpty(deletedElements)) {
			TopoContext.getInstance().getLogger().info("deleteNetworkElement >>  is NULL. "
					+ "NetWorkelement:"+ne.getDeviceName()+",  ne type:"+ne.getDeviceType());
			return;
		}
		for ( TopoElement node : deletedElements) {
			topoListenerBus.deleteTopoElement(node);
		}
		//触发删除B05虚拟域
		triggerDeleteB05Domain(ne);
		triggerDeleteOnuGroup(ne);
	}
	@Override
	public void deleteOnus(List<NetworkElement> nes) {
		List<TopoElement> deletedElements = new ArrayList<TopoElement>();
		for(NetworkElement ne:nes){
			if(DeviceType.isDyDevice(ne.getDeviceType())){
				List<NeNode> neNodes = topoElementRepository.deleteNeNodes(ne.getDeviceName());
				if(CollectionUtils.isNotEmpty(neNodes)){
					deletedElements.addAll(neNodes);
				}
				
			}
			
		}
		for ( TopoElement node : deletedElements) {
			topoListenerBus.deleteTopoElement(node);
		}
		//触发删除B05虚拟域
		for(NetworkElement ne:nes){
			triggerDeleteB05Domain(ne);
		}
	}

	@Override
	public void deleteSplitter(Splitter ne) {
		List<? extends TopoElement> deletedElements = null;
		if(DeviceType.isDyDevice(ne.getDeviceType())){
			List<NeNode> neNodes = topoElementRepository.deleteNeNodes(ne.getDeviceName());
			deletedElements = neNodes;
		}
		if (CollectionUtils.isEmpty(deletedElements)) {
			TopoContext.getInstance().getLogger().info("deleteNetworkElement >>  is NULL. "
					+ "NetWorkelement:"+ne.getDeviceName()+",  ne type:"+ne.getDeviceType());
			return;
		}
		//Onu移动到Olt下
		List<TopoElement> onuElements = topoElementRepository.getChildrenElement(ne.getNe().getName());
		for ( TopoElement node : deletedElements) {
			topoListenerBus.deleteTopoElement(node);
			//将Onu移到Splitter的父节点下
			for(TopoElement onuElement : onuElements) {
				onuElement.setParentKey(node.getParentKey());
				topoElementRepository.updateVsTopoElement(onuElement);
			}
		}
		
		
	}	

	@Override
	public void deleteOlt(Olt ne) {
		List<TopoElement> deletedElements = new ArrayList<TopoElement>();
		List<TopoElement> links = null;
		List<NeNode> neNodes = topoElementRepository.getNeNodes(ne.getDeviceName());
		if(CollectionUtils.isNotEmpty(neNodes)){
			links = topoElementRepository.getTopoLinkByNodeId(neNodes.get(0).getId());
			deletedElements.addAll(neNodes);
		}
		if(null != links){
			topoElementRepository.deleteTopoElements(links);
		}
		topoElementRepository.deleteTopoElements(deletedElements);
		for ( TopoElement node : neNodes) {
			topoListenerBus.deleteTopoElement(node);
		}
	}
	
	@Override
	public void deleteGroupsBeforeDeleteOltAndClt( NetworkElement ne ){
		String oltPonPortName = null;
		if (ne instanceof Olt) {
			oltPonPortName = ne.getNe().getName();
		} 
		if(oltPonPortName == null){
			return;
		}
		List<TopoGroup> topoGroups = topoElementRepository.getTopoGroupByOltCltNe(oltPonPortName);
		if ( CollectionUtils.isEmpty(topoGroups) ){
			return;
		}
		
		for ( TopoGroup topoGroup : topoGroups ){
			List<TopoElement> children = topoElementRepository.getChildrenElement(topoGroup.getElementKey());
			if(CollectionUtils.isNotEmpty(children)) {
				for ( TopoElement te : children ){
					this.deleteTopoElement(te);
				}
			}
			
			TopoContext.getInstance().getLogger().info("delete OnuGroup:["+topoGroup.getElementKey()+"]="+topoGroup.getDisplayName());
			TopoContext.getInstance().getLogger().info("NetworkElement:["+ne.getDeviceType() + "   name:"+ne.getDeviceName() );
			this.deleteTopoElement(topoGroup);
		}
	}
	/**
	 * Picks the auto-group name to check: the uplink port name for an ONU or splitter, or the NE
	 * name for an OLT. The group is deleted only when it has no children left, so it must run
	 * after the device's node has been removed.
	 */
	private void triggerDeleteOnuGroup(NetworkElement ne){
		String oltPonPortName = null;
		if (ne instanceof Onu) {
			oltPonPortName = ne.getUpLinkPort().getName();
			
		} else if(ne instanceof Splitter) {
			oltPonPortName = ne.getUpLinkPort().getName();
		}
		if (ne instanceof Olt) {
			oltPonPortName = ne.getNe().getName();
		} 
		if(oltPonPortName == null){
			return;
		}
		TopoGroup topoGroup = topoElementRepository.getTopoGroupByAutoCreateObjName(oltPonPortName);
		if ( topoGroup == null ){
			return;
		}
		List<TopoElement> children = topoElementRepository.getChildrenElement(topoGroup.getElementKey());
		if( CollectionUtils.isEmpty(children) ) {
			TopoContext.getInstance().getLogger().info("delete OnuGroup:["+topoGroup.getElementKey()+"]="+topoGroup.getDisplayName());
			TopoContext.getInstance().getLogger().info("NetworkElement:["+ne.getDeviceType() + "   name:"+ne.getDeviceName() );
			this.deleteTopoElement(topoGroup);
		}
	}
	/**
	 * Applies only to ONUs whose type isDomainOnu accepts. The domain key is "<OLT ne>:<MAC>", the
	 * same form createB05Domain uses. The domain is deleted only when it has no children.
	 */
	private void triggerDeleteB05Domain(NetworkElement ne){
		if( ne instanceof Onu ){
			Onu onu = (Onu)ne;
			if( !DeviceType.isDomainOnu(onu.getDeviceType()) ){
				return;
			}
			String mac = onu.getOlt().getNe()+":"+onu.getMacAddress();
			TopoDomain b05Domain = topoElementRepository.getTopoOnuDomainNeName(mac);
			if(b05Domain != null){
				List<TopoElement> children = topoElementRepository.getChildrenElement(b05Domain.getElementKey());
				// The condition is true exactly when the child list is null or empty. The method
				// then waits 100 ms before deleting the domain.
				if( !CollectionUtils.isNotEmpty(children)  || children.size() <= 0){
					SysUtils.sleepNotException(100L);
					this.deleteTopoElement(b05Domain);
				}
			}
		}
	}
	
	/**
	 * Deletes each B05Domain directly under the given group that has no children of its own. Other
	 * children of the group are left alone.
	 */
	private void deleteB05Domain(TopoGroup topoGroup){
		List<TopoElement> children = topoElementRepository.getChildrenElement(topoGroup.getElementKey());
		for (TopoElement topoElement : children) {
			if ( topoElement instanceof B05Domain ){
				List<TopoElement> cdelement = topoElementRepository.getChildrenElement(topoElement.getElementKey());
				if(CollectionUtils.isEmpty(cdelement)){
					this.deleteTopoElement(topoElement);
				}
			}
		}
	}
	
	/**
	 * Removes the ONU's domain link, if there is one, with a delete event.
	 */
	private void triggerDeleteDeleteLogicalLink( Onu onu ){
		TopoLink link = topoElementRepository.getDomainOnuTopoLink(onu.getDeviceName());
		if(link != null){
			this.deleteTopoElement(link);
		}
	}
	
	@Override
	public void deletePhysicalLink(PhysicalLink link) {
		List<TopoLink> links = topoElementRepository.getTopoLinksBy2Port(link.getAPort().getName(),link.getZPort().getName());
		for (TopoLink topoLink : links) {
			this.deleteTopoElement(topoLink);
		}
	}
	
	@Override
	public void deletePhysicalLinks( List<PhysicalLink> links ) {
		List<TopoElement> allLinks = new ArrayList<TopoElement>();
		for (PhysicalLink link : links) {
			allLinks.addAll( topoElementRepository.getTopoLinksBy2Port(link.getAPort().getName(),link.getZPort().getName()) );
		}
		deleteTopoElements(allLinks);
	}

	@Override
	public void updateTopoElementProperty(TopoElement updatedTopoElement, int topomapId) {
		if (topomapId == TopoElement.MAP_ID_DOMAIN) {
			TopoElement newTopoElement = topoElementRepository.updateTopoElement(updatedTopoElement);
			if (newTopoElement == null) {
				return;
			}
			topoListenerBus.updateTopoElement(newTopoElement);
		} else if (topomapId == TopoElement.MAP_ID_PHYSICAL) {
			TopoDomain tempDomain = (TopoDomain)updatedTopoElement;
			topoElementRepository.updateBgInfoInPhysicalMap(tempDomain.getDisplayName(), tempDomain.getBgColor(),tempDomain.getBgImage());
		}
	}

	@Override
	public void moveTopoElement(List<String> elementKeys, String destContainerKey) {
		if (CollectionUtils.isEmpty(elementKeys)) {
			return;
		}
		// Keys with no stored element are dropped by the repository lookup, and an empty result
		// ends the move.
		List<TopoElement> elements = topoElementRepository.getTopoElements(elementKeys);
		
		this.moveTopoElements(elements, destContainerKey);
		
	}
	
	private void moveTopoElements(List<TopoElement> elements, String destContainerKey) {
		if (CollectionUtils.isEmpty(elements)) {
			return;
		}
		
		// The old parent keys are captured before the repository moves the elements, so each move
		// event can report where its element came from.
		Map<String, String> oldParentKeyMap = new HashMap<String, String>();
		for (TopoElement el : elements) {
			oldParentKeyMap.put(el.getElementKey(), el.getParentKey());
		}
		
		topoElementRepository.moveTopoElements(elements, destContainerKey);
		
		for (TopoElement element : elements) {
			String oldParentKey = oldParentKeyMap.get(element.getElementKey());
			topoListenerBus.moveTopoElement(oldParentKey, element);
		}
		
	}

	@Override
	public PhysicalTopoData getPhysicalTopoData(String neNodeKey) {
		return topoElementRepository.getPhysicalTopoData(neNodeKey);
	}

	@Override
	public String getNeParentKey(EqNaming ne) {
		TopoNode topoNode = topoElementRepository.getTopoNodeByNeId(ne);
		
		return topoNode == null ? null : topoNode.getParentKey();
	}

	@Override
	public void savePosition(String domainElementKey, List<Symbol> elements, int topomapId) {
		if (topomapId == TopoElement.MAP_ID_DOMAIN) {
			List<TopoElement> updateElementMsgs = topoElementRepository.savePosition(domainElementKey, elements);
			if (CollectionUtils.isNotEmpty(updateElementMsgs)) {
				for (TopoElement updateElementMsg : updateElementMsgs) {
					if (updateElementMsg instanceof B05Domain) continue;
					topoListenerBus.updateTopoElement(updateElementMsg);
				}
			}
		} else if (topomapId == TopoElement.MAP_ID_PHYSICAL) {
			topoElementRepository.savePositionInPhysicalMap(domainElementKey, elements);
		}
	}

	@Override
	public DisplayStyle getNeDisplayStyle() {
		EmsMgrService emsMgrService = (EmsMgrService) BizContext.getBean("emsMgrService");
		String displayStyle = emsMgrService.getGlobalConfigItem("ne-display-style");
		return displayStyle == null ? DisplayStyle.EMSNAME : DisplayStyle.valueOf(displayStyle);
	}

	@Override
	public void setNeDisplayStyle(DisplayStyle style) {
		// A null style is ignored, so the stored setting can't be cleared through this call.
		if (style == null) {
			return;
		}
		
		EmsMgrService emsMgrService = (EmsMgrService) BizContext.getBean("emsMgrService");
		emsMgrService.setGlobalConfigItem("ne-display-style", style.name());
	}
	
	@Override
	public void clearSyncRecord() {
		topoMiscRepository.clearSyncRecord();
	}

	@Override
	public void deleteSyncRecord(List<Long> syncIds) {
		topoMiscRepository.deleteSyncRecord(syncIds);
	}
	
	@Override
	public BatchList<SyncQueryResult> querySyncRecord(SyncQueryCondition condition) {
		BatchList<SyncRecord> records = topoMiscRepository.querySyncRecord(condition);
		List<SyncRecord> recordList = records.getList();
		
		EqmService eqmService = getEqmService();
		List<SyncQueryResult> list = new ArrayList<SyncQueryResult>();
		for (SyncRecord record : recordList) {
			SyncQueryResult result = new SyncQueryResult(record);
			if (NeType.onu.equals(result.getDeviceType().getNeType())) {
				SimpleNetworkElement simpleOnu = eqmService.getSimpleNetworkElement(result.getNe());
				if (simpleOnu != null) {
					result.setMac(simpleOnu.getMacAddress());
				}
			}
			
			list.add(result);
		}
		
		return new BatchList<SyncQueryResult>(list, records.getNext_n());
	}
	
	@Override
	public BatchList<DeviceQueryResult> queryNeNode(DeviceQueryCondition condition) {
		Map<EqNaming, String> neVersionMap = new HashMap<EqNaming, String>();
		BatchList<NeNode> neNodes = topoElementRepository.queryNeNode(condition);
		List<NeNode> neNodeList = neNodes.getList();
		List<DeviceQueryResult> list = new ArrayList<DeviceQueryResult>();
    	TerminalUserInfoQueryCondition termInfoQuery = condition.getTerminalUserInfoQueryCondition();
    	Set<String> deviceNameOfUsers = new HashSet<String>();
    	// Filtering is on only when the condition carries a terminal-user query. A query with no
    	// matching users then filters out every node.
    	boolean filteTermInfo = termInfoQuery == null ? false : true;
    	if (filteTermInfo) {
    		TerminalUserService terminalUserService = (TerminalUserService) BizContext.getBean("terminalUserService");
    		List<TerminalUserInfo> terminalUserInfoResults = terminalUserService.queryTerminalUserInfo(termInfoQuery);
    		if (CollectionUtils.isNotEmpty(terminalUserInfoResults)) {
    			for (TerminalUserInfo terminalUserInfo : terminalUserInfoResults) {
    				deviceNameOfUsers.add(terminalUserInfo.getBindDeviceMac());
    			}
    		}
    	}
    	FmService fmService = (FmService) BizContext.getBean("fmService");
		for (NeNode node : neNodeList) {
			if (filteTermInfo) {
				String deviceMac = node.getMacAddr();
				if (!deviceNameOfUsers.contains(deviceMac)) {
					continue;
				}
			}
			DeviceQueryResult result = new DeviceQueryResult(node);
			// Link state is 1 unless the node reports its link as down, and 0 otherwise.
			if (node != null && !node.getLinkDown()) {
				result.setLinkState(1);
			} else {
				result.setLinkState(0);
			}
    		int cleared = AlarmSeverity.CLEARED.getValue();
			// Only the NE's own entry in the alarm map is used. An empty map or no entry for this
			// NE gives CLEARED.
			Map<EqNaming, AlarmSeverity> alarmMap = fmService.getAlarmSeverityContainChildren(result.getNe());
    	    if(MapUtils.isEmpty(alarmMap)) {
    	    	result.setAlarmServerity(cleared);
    	    } else {
    	    	AlarmSeverity alarmSeverity = alarmMap.get(result.getNe());
    	    	if(alarmSeverity == null) {
    	    		result.setAlarmServerity(cleared);
    	    	} else {
    	    		result.setAlarmServerity(alarmSeverity.getValue());
    	    	}
    	    }
    	    if (result.getIpAddr() != null && result.getIpAddr().equals("0.0.0.0")) {
    	    	result.setIpAddr("");
    	    }
    	    list.add(result);
		}
		
	    List<EqNaming> temptList = new ArrayList<EqNaming>();
	    List<EqNaming> eponTempList = new ArrayList<EqNaming>();
	    // Collects the names of OLT and ONU results for the firmware lookup below.
	    if ( CollectionUtils.isNotEmpty(list) ){
	    	EqNaming tempNe = null;
	    	for (DeviceQueryResult node : list) {
	    		NeType type = node.getDeviceType().getNeType();
	    		
	    		if (type.equals(NeType.olt) || type.equals(NeType.onu)) {
	    			eponTempList.add(node.getNe());
	    		}
	    		
	    	}
	    }
	    topoElementRepository.getEqBoDao();
	    if ( CollectionUtils.isNotEmpty(temptList) )
	    {
	      List<Card> cltCardList = topoElementRepository.getCardDao().getEntitiesByOrCondition("deviceName", temptList.toArray(new EqNaming[0]));
	      for (Card card : cltCardList) {
	        neVersionMap.put(card.getDeviceName().getNe(), card.getSwVer());
	      }
	    }
	    // Fills neVersionMap with each found OLT and ONU name and its general firmware version.
	    if (CollectionUtils.isNotEmpty(eponTempList))
	    {
	      List<NetworkElement> eponNeList = topoElementRepository.getNetworkElementDao().getEntitiesByOrCondition("deviceName", eponTempList.toArray(new EqNaming[0]));
	      for (NetworkElement ne : eponNeList) {
	        neVersionMap.put(ne.getDeviceName(), ne.getGeneralFwVersion());
	      }
	    }
	    EqmService eqmServer = (EqmService) BizContext.getBean("eqmService");
	    // Every result whose NE string equals a base card's NE string takes that card's software
	    // version and MAC. The card is cast to V1600D4Card, so every base card that matches must
	    // be of that class. This loop costs results times cards.
	    List<BaseCard> newCard = eqmServer.getAllBaseCard();
	    for (DeviceQueryResult result : list) {
	    	EqNaming ne = result.getNe();
	    	for (BaseCard info : newCard) {
	    		String cardNeName = info.getNe().toString();
	    		if(cardNeName.equals(ne.getNe().toString())) {
	    			result.setNeVersion(info.getSwVer());
	    			V1600D4Card v1600d4card = (V1600D4Card) info;
	    			result.setMacAddr(v1600d4card.getMacAddress());
	    		}
	    	}
	    }

		return new BatchList<DeviceQueryResult>(list, neNodes.getNext_n());
	}
	
	
	@Override
	public BatchList<PortQueryResult> queryPort(PortQueryCondition condition) {
		List<PortType> portTypes = condition.getPortTypes();
		List<PortQueryResult> list = new ArrayList<PortQueryResult>();
		if ( CollectionUtils.isNotEmpty(portTypes) ){
			List<PortQueryResult> portQueryResult = getPortQueryResult(condition);
			list.addAll(portQueryResult);
		}
		List<CardType> cardTypes = condition.getCardTypes();
		if ( CollectionUtils.isNotEmpty(cardTypes) ){
			List<PortQueryResult> cardQueryResult = getCardQueryResult(condition);
			list.addAll(cardQueryResult);
		}
		
		return new BatchList<PortQueryResult>(list, 0);
	}

	
	private List<PortQueryResult> getPortQueryResult( PortQueryCondition condition ){
		// Turns each queried port into a result. The IP filter is a substring match on the OLT IP:
		// "10.0.1" keeps ports on 10.0.1.25. The address is shown as "<OLT IP>-<port simple
		// name>".
		BatchList<Port> neNodes = topoElementRepository.queryPort(condition);
		List<Port> neNodeList = neNodes.getList();
		List<PortQueryResult> list = new ArrayList<PortQueryResult>();
		// The terminal-user set is built here but not used to filter the ports.
		TerminalUserInfoQueryCondition termInfoQuery = condition.getTerminalUserInfoQueryCondition();
		Set<String> deviceNameOfUsers = new HashSet<String>();
		boolean filteTermInfo = termInfoQuery == null ? false : true;
		if (filteTermInfo) {
			TerminalUserService terminalUserService = (TerminalUserService) BizContext.getBean("terminalUserService");
			List<TerminalUserInfo> terminalUserInfoResults = terminalUserService.queryTerminalUserInfo(termInfoQuery);
			if (CollectionUtils.isNotEmpty(terminalUserInfoResults)) {
				for (TerminalUserInfo ti : terminalUserInfoResults) {
					deviceNameOfUsers.add(ti.getBindDeviceMac());
				}
			}
		}
		for (Port port : neNodeList) {
			String oltIpByOltNe = EqmUtils.getOltIpByOltNe(port.getNe());
			if (condition.getIpAddr() != null && !condition.getIpAddr().trim().isEmpty()) {
				if (!oltIpByOltNe.contains(condition.getIpAddr())) {
					continue;
				}
			}
			PortQueryResult result = new PortQueryResult(port);
			// 连接状态：-1=端口下无设备；1=有非分光器设备正常连接；否则0
			List<NetworkElement> networkElementListByUpLinkPort = EqmUtils.getNetworkElementListByUpLinkPort(port.getDeviceName());
			int linkState = 0;
			if(networkElementListByUpLinkPort == null || networkElementListByUpLinkPort.isEmpty()) {
				linkState = -1;
			} else {
				for (NetworkElement ne : networkElementListByUpLinkPort) {
					// Splitters under the port don't count toward the link state. Only a directly
					// attached device that is normally connected sets it to 1.
					if(DeviceType.Splitter32 == ne.getDeviceType() || DeviceType.Splitter64 == ne.getDeviceType()) {
						continue;
					}
					if (ne.getConnectionState() == ConnectionState.NORMAL_CONNECTED) {
							linkState = 1;
							break;
					}
				}
			}
			result.setLinkState(linkState);
			// IP地址
			result.setIpAddr(oltIpByOltNe + "-" + port.getSimpleName());
			if (result.getIpAddr() != null && result.getIpAddr().equals("0.0.0.0")) {
				result.setIpAddr("");
			}
			list.add(result);
		}
		return list; 
	}
	
	private List<PortQueryResult> getCardQueryResult(PortQueryCondition condition) {
		// Does the same as getPortQueryResult, but for cards. Every card that passes the IP filter
		// is reported with link state 1.
		BatchList<Card> neNodes = topoElementRepository.queryCard(condition);
		List<Card> neNodeList = neNodes.getList();
		List<PortQueryResult> list = new ArrayList<PortQueryResult>();
		TerminalUserInfoQueryCondition termInfoQuery = condition.getTerminalUserInfoQueryCondition();
		Set<String> deviceNameOfUsers = new HashSet<String>();
		boolean filteTermInfo = termInfoQuery == null ? false : true;
		if (filteTermInfo) {
			TerminalUserService terminalUserService = (TerminalUserService) BizContext.getBean("terminalUserService");
			List<TerminalUserInfo> terminalUserInfoResults = terminalUserService.queryTerminalUserInfo(termInfoQuery);
			if (CollectionUtils.isNotEmpty(terminalUserInfoResults)) {
				for (TerminalUserInfo ti : terminalUserInfoResults) {
					deviceNameOfUsers.add(ti.getBindDeviceMac());
				}
			}
		}
		for (Card card : neNodeList) {
			String oltIpByOltNe = EqmUtils.getOltIpByOltNe(card.getNe());
			if (condition.getIpAddr() != null && !condition.getIpAddr().trim().isEmpty()) {
				if (!oltIpByOltNe.contains(condition.getIpAddr())) {
					continue;
				}
			}
			PortQueryResult result = new PortQueryResult(card);
			// 连接状态
			int linkState = 1;
			result.setLinkState(linkState);
			// IP地址
			result.setIpAddr(oltIpByOltNe + "-" + card.getSimpleName());
			if (result.getIpAddr() != null && result.getIpAddr().equals("0.0.0.0")) {
				result.setIpAddr("");
			}
			list.add(result);
		}
		return list;
	}
	
	
	@Override
	public List<EqNaming> getNeDeviceNameByUser(String userName) {
		return topoElementRepository.getNeDeviceNameByUser(userName);
	
	}

	@Override
	public boolean neInUserMgmtScope(EqNaming neName, String userName) {
		MgmtScopeManager mgmtScopeManager = (MgmtScopeManager) BizContext.getBean("mgmtScopeManager");
		UserMgmtScope userMgmtScope = mgmtScopeManager.getUserMgmtScope(userName);
		if (userMgmtScope == null) {
			return false;
		}
		
		if (userMgmtScope.getNes() == null) {
			return false;
		}
		
		return userMgmtScope.getNes().contains(neName);
	}
	
	@Override
	public void deleteTopoMapLocation(EqNaming deviceName) {
		topoElementRepository.deleteTopoMapLocation(deviceName);
	}

	@Override
	public EqNaming getEmsServerName() {
		return topoElementRepository.getEmsServerName();
	}

	//获取ONU 所在的域，没有则自动创建域
	private TopoDomain createB05Domain(Onu onu, TopoGroup group){
		String mac = onu.getOlt().getNe()+":"+onu.getMacAddress();
		TopoDomain topoDomin = null;
		if(group != null){
			topoDomin = topoElementRepository.getTopoOnuDomainByMacAndTopogroup(mac,group.getElementKey());
		} else {
			topoDomin = topoElementRepository.getTopoOnuDomainNeName(mac);
			// Without a group, an existing domain is rejected if any child node has a different
			// uplink port than this ONU, so a new domain is made. Each child is cast to NeNode.
			if( topoDomin != null ){
				List<TopoElement> children = topoElementRepository.getChildrenElement(topoDomin.getElementKey());
				if(CollectionUtils.isNotEmpty(children)){
					for (TopoElement e : children) {
						NeNode node =  (NeNode)e;
						if(!onu.getUpLinkPort().equals(node.getUpLinkPort())){
							topoDomin = null;
							break;
						}
					}
				}
			}
			
		}
		if( topoDomin == null ){
			B05Domain domain = new B05Domain();
			// A new domain is placed under the auto group for the ONU's uplink port, which is
			// created first if needed.
			if(group == null){
				TopoGroup g = topoElementRepository.getTopoGroupByAutoCreateObjName(onu.getUpLinkPort().toString());
				if(g == null){
					triggerCreateAutoGroup(onu.getUpLinkPort().toString(), onu.getUpLinkPort());
				}
				group = topoElementRepository.getTopoGroupByAutoCreateObjName(onu.getUpLinkPort().toString());
			}
			domain.setParentKey(group.getElementKey());
			domain.setMacAddress(mac);
			domain.setDisplayName(onu.getSimpleName());
			// Goes through addTopoContainer so the domain gets a position and the b03 images. It
			// is then read back by its MAC key so that the stored instance is returned.
			this.addTopoContainer(domain);
			topoDomin = topoElementRepository.getTopoOnuDomainNeName(mac);
			logger.info("[createB05Domain new]:" +domain.getDeviceName()+"||"+mac);
		}
		return topoDomin;
	}
	@Override
	public TopoDomain getB05DomainOrCreate(Onu onu) {
		TopoDomain topoDomain = createB05Domain(onu, null);
		
		TopoElement element = topoElementRepository.getTopoElement(onu.getDeviceName().toString());
		String parentKey = element.getParentKey();
		
		String domainKey = topoDomain.getElementKey();
		
		if (domainKey != null && parentKey != null && !parentKey.equals(domainKey)) {
			List<String> elementKeys = new ArrayList<String>();
			elementKeys.add(element.getElementKey());
			this.moveTopoElement(elementKeys, domainKey);
		}
		
		return topoDomain;
	}
	
	@Override
	public void createB05DomainByOnu(Onu onu){
		this.createB05Domain(onu, null);
	}

	@Override
	public TopoDomain getB05Domain(String onuMacAddress) {
		return topoElementRepository.getTopoOnuDomainNeName(onuMacAddress);
	}
	
	@Override
	public List<TopoContainer> getTopoContainerByDisplayNameAndParentKey(String displayName, String parentKey){
		return topoElementRepository.getTopoContainerByDisplayNameAndParentKey(displayName, parentKey);
	}
	
	@Override
	public List<TopoContainer> getTopoContainerByDisplayName(String displayName){
		return topoElementRepository.getTopoContainerByDisplayName(displayName);
	}
	
	@Override
	public String getDisNameByElementKey(String key){
		TopoElement element = topoElementRepository.getTopoElement(key);
		if(element != null){
			return element.getDisplayName();
		} else {
			return key;
		}
	}
	
	@Override
	public void repairGroupRelation(List<String> neName){
		if(CollectionUtils.isNotEmpty(neName)){
			List<TopoGroup> list =new ArrayList<TopoGroup>();
			for (String ne : neName) {
				List<TopoGroup> groups = topoElementRepository.getTopoGroupByOltCltNe(ne);
				for (TopoGroup topoGroup : groups) {
					topoGroup.setParentKey(ne);
					list.add(topoGroup);
				}
			}
			if(CollectionUtils.isNotEmpty(list)){
				topoElementRepository.getTopoGroupDao().updateBatch(list);
			}
			
		}
	}
	
	@Override
	public List<AutoTopoNetwork> getAutoTopoNetwork(){
		return autoTopoNetworkDao.getAutoTopoNetwork();
	}
	
	@Override
	public void setAutoTopoNetwork(List<AutoTopoNetwork> data){
		autoTopoNetworkDao.saveOrUpdateAllEntities(data);
	}
	
	@Override
	public void deleteAutoTopoNetwork(List<AutoTopoNetwork> data){
		autoTopoNetworkDao.deleteAllEntities(data);
	}

	@Override
	public List<TopoElement> getTopoElementByParentKey(String parentKey) {
		return topoElementRepository.getTopoElementByParentKey(parentKey);
	}
	
	@Override
	public List<TopoElement> getTopoElements(List<String> elementKeys) {
		return topoElementRepository.getTopoElements(elementKeys);
	}

	
	@Override
	public TopoElement getTopoElementById(long id) {
		return topoElementRepository.getTopoElementById(id);
	}

	@Override
	public TopoNode getTopoNodeByNe(EqNaming ne) {
		return topoElementRepository.getTopoNodeByNeId(ne);
	}

	@Override
	public void addLinkToDba(NetworkElement parentElement, NetworkElement subElement, int type) {
		EqNaming parentNe = parentElement.getNe();
		if(parentElement.getLoginParam() == null) {
			// The user name is set on the naming object from getNe(), which is the object later
			// passed to and stored with the link.
			parentNe.setUserName("root");
		}else {
			parentNe.setUserName(parentElement.getLoginParam().getUsername());
		}
		EqNaming subNe = subElement.getNe();
		EqNaming uplinkport = parentElement.getUpLinkPort();
		if(uplinkport == null) {
			uplinkport = subElement.getUpLinkPort();
		}
		addLinkToDba(parentNe, subNe, uplinkport, type);
		
	}
	@Override
	public void addNetworkElement(NetworkElement ne, String parentKey) {
		TopoContext.getInstance().getLogger().info("will add NetowrkElement , networkElement = " + ne);
		EqNaming upLinkPort = ne.getUpLinkPort();
		
		// 创建TopoNode并加入拓扑图
		NeNode tmpNode = new NeNode(ne);
		
		TopoUtils.setNeNodeProperty(ne, tmpNode);
				
		// 计算位置
		Point position = topoElementRepository.getAutoComputePosition(parentKey);
		if (position == null) {
			position = new Point(50, 50);
		}
		
		tmpNode.setPosition(position);
		tmpNode.setParentKey(parentKey);
		tmpNode.setUpLinkPort(upLinkPort);
		if(ne.getUpLinkPort() != null) {
			tmpNode.setLocation(ne.getUpLinkPort().getSimpleName());
		}
		// ONU data is chosen by device type equal to DeviceType.Onu, not by class. The cast below
		// assumes such an element is an Onu instance.
		if(ne.getDeviceType().equals(DeviceType.Onu)) {
			tmpNode.setMacAddr(((Onu)ne).getMacAddress());
			tmpNode.setOnuType(((Onu)ne).getOnuType());
		}
		// The node's user name comes from the login parameters, or is "root" when there are none.
		// This matches the user name addLinkToDba puts on links.
		ManufactureNeLoginParam userParam = ne.getLoginParam();
		if(userParam != null) {
			tmpNode.setUserName(userParam.getUsername());
		}else {
			tmpNode.setUserName("root");
		}
		
		addTopoElement(tmpNode);
		
		TopoContext.getInstance().getLogger().info("Add NetworkElement to TopoNode, topoNode = " + tmpNode);
				
	}

	@Override
	public void addLinkToDba(NetworkElement parentElement, List<? extends NetworkElement> subElements, int type) {
		// 在拓扑中更新父子对象关系
		for(NetworkElement subElement : subElements) {
			addLinkToDba(parentElement, subElement, type);
		}
	}

	@Override
	public TopoGroup getTopoGroup(String relativeObjName) {
		return topoElementRepository.getTopoGroupByAutoCreateObjName(relativeObjName);
	}

	@Override
	public TopoGroup getTopoGroupFromDba(String parentkey, String displayName, EqNaming upLinkPort) {
		TopoGroup group = getTopoGroup(parentkey);
		if (group == null) {
			group = new TopoGroup();
			group.setDisplayName(displayName);
			group.setParentKey(parentkey);
			group.setAutoCreateObjName(parentkey);
			group.setUpLinkPort(upLinkPort);
			group.setUserName(upLinkPort.getUserName());
			topoElementRepository.addTopoElement(group);
			topoListenerBus.addTopoElement(group);
		}
		return getTopoGroup(parentkey);
	}

	@Override
	public TopoElement getTopoElementByOneProperty(String column, Object value) {
		return  topoElementRepository.getTopoElementByOneProperty(column, value);
	}
	
	@Override
	public List<TopoElement> getTopoElementsByOnuProperty(String column, Object value) {
		return  topoElementRepository.getTopoElementsByOnuProperty(column, value);
	}
	
	@Override
	public TopoElement gettopoElementByPropNames(String[] columns, Object[] values) {
		return topoElementRepository.gettopoElementByPropNames(columns, values);
	}
	
	@Override
	public List<TopoElement> getTopoElementsByPropNames(String[] columns, Object[] values) {
		return topoElementRepository.getTopoElementsByPropNames(columns, values);
	}

	@Override
	public List<TopoElement> getTopoElementsByOnuPropertyLike(String column, Object value) {
		return  topoElementRepository.getTopoElementsByOnuPropertyLike(column, value);
	}

	@Override
	public TopoElement getTopoElementBykey(String elementKey) {
		return topoElementRepository.getTopoElement(elementKey);
	}

	@Override
	public void deleteTopoElement(TopoElement element) {
		topoElementRepository.deleteTopoElement(element);
		topoListenerBus.deleteTopoElement(element);
	}

	@Override
	public void deleteTopoElements(List<TopoElement> elements) {
		if (CollectionUtils.isEmpty(elements)) {
			return;
		}
		topoElementRepository.deleteTopoElements(elements);
		for (TopoElement element : elements) {
			topoListenerBus.deleteTopoElement(element);
		}
	}

	@Override
	public void updateVsTopoElement(TopoElement updatedTopoElement) {
		topoElementRepository.updateVsTopoElement(updatedTopoElement);
		topoListenerBus.updateTopoElement(updatedTopoElement);
		
	}

	@Override
	public void addLinkToDba(EqNaming parentNe, EqNaming subNe, EqNaming uplinkport, int type) {
		TopoLink topoLink = new TopoLink();
		topoLink.setType(type);
		EqNaming[] neIds = new EqNaming[2];
		neIds[0] = parentNe;
		neIds[1] = subNe;
		Long[] nodeIds = topoElementRepository.getTopoNodeIds(neIds);
		topoLink.setSrcNodeId(nodeIds[0]);
		topoLink.setDstNodeId(nodeIds[1]);
		topoLink.setDisplayName("");
		topoLink.setAPort(parentNe);
		topoLink.setZPort(subNe);
		topoLink.setUpLinkPort(uplinkport);
		topoLink.setUserName(parentNe.getUserName());
		addTopoElement(topoLink);
	}

	@Override
	public void setLocale(Locale locale) {
		BizContext.getResourceFactory().setLocale(locale);
	}


}
