/*
 * Manages splitter network elements and their place in the topology tree: creating splitters,
 * creating a basic splitter per uplink port on demand, attaching uplinks and downlinks, and
 * deleting a splitter while moving its children up to its parent. All persistence and topology
 * work goes through inherited NetWorkServiceImpl methods. The two collaborators are injected
 * through setters: commDeviceDao is read only for PHOTON-vendor uplinks, and onuAdapterService
 * only when an ONU is moved into a group. Links are found by their zPort, so each re-parenting
 * step first removes a node's existing zPort link and then adds a new one through the uplink port.
 */
package com.dradetia.lorvero.eqm.service.impl;

import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.eqm.service.ISplitterAdapterService;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 分光器网元服务类。
 */

public class SplitterAdapterServiceImpl extends NetWorkServiceImpl implements ISplitterAdapterService {

	private IOnuAdapterService onuAdapterService;
	/**
	 * Queried by uplink port to find the device info that names the EMS entry of a PHOTON basic
	 * splitter.
	 */
	protected BaseDao<CommDeviceInfos> commDeviceDao;

	public void setCommDeviceDao(BaseDao<CommDeviceInfos> commDeviceDao) {
		this.commDeviceDao = commDeviceDao;
	}

	public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
		this.onuAdapterService = onuAdapterService;
	}

	/**
	 * 创建分光器，并添加到拓扑树
	 * 
	 * @param splitter
	 *            必须是菊花链分光器
	 */
	@Override
	public void createSplitter(Splitter splitter) {
	    // The domain key becomes the topology parent key; unlike createSplitterBasic, no OLT link
	    // is added here.
	    String parentKey = splitter.getDomainKey();// OLT网元名称
		super.saveNetworkElementToDba(splitter, parentKey, true);
	}

	/**
	 * 添加上联 OLT——分光器 的连接
	 * 
	 * @param splitter
	 */
	private void addLinkToDba(Splitter splitter) {
		EqNaming ne = splitter.getUpLinkPort().getNe();
		// Resolves the OLT that owns the splitter's uplink port, so the link runs from that OLT to
		// the splitter.
		Olt olt = super.getNetworkElement(ne, Olt.class);
		super.addLinkToDba(olt, splitter, 0);
	}

	/**
	 * 获取基本分光器。若数据库中尚未存在，则自动创建
	 * <p>
	 * 
	 * 查询条件是UpLinkPort，并且是isBasicSplitter=True
	 * 
	 * @param uplinkPort
	 *            上联端口号
	 * @return
	 */
	@Override
	public Splitter getSplitterBasic(EqNaming uplinkPort) {
		// Matching on both the port and the basic flag means an ordinary splitter on the same port
		// is never returned. On a miss a basic splitter is created and stored, so later calls for
		// that port find the stored one.
		Splitter splitter = super.getNetworkElement(new String[] { "upLinkPort", "isBasicSplitter" },
				new Object[] { uplinkPort, true }, Splitter.class);
		if (splitter == null) {
			// 未找到该上联口号的基本分光器
			splitter = createSplitterBasic(uplinkPort);
		}
		return splitter;
	}

	/**
	 * 创建基本分光器。
	 * <p>
	 * 
	 * 基本分光器用于连接没有分光器也没有光路的ONT/ONU
	 * 
	 * @param uplinkPort
	 *            上联端口号
	 */
	public Splitter createSplitterBasic(EqNaming uplinkPort) {
		Splitter splitter = new Splitter();
		splitter.setUpLinkPort(uplinkPort);
		// The 1:64 type is the default; only a PHOTON-vendor uplink OLT switches it to 1:32 below.
		splitter.setDeviceType(DeviceType.Splitter64);
		splitter.setBasicSplitter(true);// 是基本分光器;

		// 基本分光器的拓扑树父亲节点是它的上联OLT
		Olt olt = super.getNetworkElement(uplinkPort.getNe(), Olt.class);
		String parentKey = olt.getNe().getName();
		splitter.setLoginParam(olt.getLoginParam());
		if (olt.getDeviceType().getVendor() == VendorType.PHOTON) {
			// 如果上联设备为PHOTON厂商，将基本分光器设置为1:32,并更新EMS网元名
			splitter.setDeviceType(DeviceType.Splitter32);
			// Example: with no device info for port instance 3, the state comes from code 0 and
			// the EMS name is "slot 3"; with info of model M, the state comes from code 1 and the
			// name is M followed by "—0/3".
			CommDeviceInfos info = commDeviceDao.getUniqueEntityByOneProperty("upLinkPort", uplinkPort);
			String emsName = "";
			if (info == null) {
				splitter.setConnectionState(ConnectionState.getConnectionState(0));
				emsName = "slot " + uplinkPort.getInstance();

			} else {
				splitter.setConnectionState(ConnectionState.getConnectionState(1));
				emsName = info.getModelNumber() + "—0/" + info.getUpLinkPort().getInstance();
			}
			splitter.setEmsName(emsName);
		}
		// The splitter is saved before the link is added, so the link refers to a stored element.
		super.saveNetworkElementToDba(splitter, parentKey, true);
		addLinkToDba(splitter);// 添加 上联的OLT——基本分光器 的光路

		return splitter;
	}

	/**
	 * 给分光器添加上联。
	 * 
	 * @param parentNode
	 *            上联/父亲节点
	 * @param neNode
	 *            本端/子节点
	 */
	@Override
	public void addParentLinks(SplitterLinkNode parentNode, NeNode neNode) {
		EqNaming uplinkport = parentNode.getUpLinkPort();
		// With no uplink port on the parent, nothing changes, including the node's existing link.
		if (uplinkport == null) {
			// 未添加上联，不做处理
			return;
		}
		// Removes the old upstream link first; the replacement is added at the end of this method.
		deleteLinkByZport(neNode);

		EqNaming parentNe = parentNode.getPort().getNe();
		EqNaming subNe = neNode.getNe();
		// The splitter record takes the parent's uplink port only if it has none, but the topology
		// node below always takes it.
		if (neNode.getUpLinkPort() == null) {
			Splitter splitter = super.getNetworkElement(subNe, Splitter.class);
			splitter.setUpLinkPort(uplinkport);
			super.updateNetworkElement(splitter);

		}

		neNode.setUpLinkPort(uplinkport);
		// The location is "01/" followed by the location derived from the uplink port.
		neNode.setLocation("01/" + super.getLocation(uplinkport));
		neNode.setParentKey(parentNode.getParentKey());

		Splitter splitter = super.getNetworkElement(parentNe, Splitter.class);
		// The child node shows the parent splitter's IP address.
		neNode.setIpAddr(splitter.getIpAddress());
		super.updateTopoElement(neNode);

		super.addLinkToDba(parentNe, subNe, uplinkport, 0);
	}

	/**
	 * 给分光器添加下联。
	 * 
	 * @param subNods
	 *            下联/子节点
	 * @param neNode
	 *            本端/父亲节点
	 */
	@Override
	public void addSubLinks(List<SplitterLinkNode> subNods, NeNode neNode) {
		// Returns without changes for an empty or null list, or when this splitter has no uplink
		// of its own to pass on.
		if (CollectionUtils.isEmpty(subNods)) {
			return;
		}
		if (neNode.getUpLinkPort() == null) {
			return;
		}
		EqNaming uplinkport = neNode.getUpLinkPort();
		String parentkey = neNode.getElementKey();
		// For example, a splitter shown as "SP1" keeps its ONUs in a group named "SP1-group".
		String splitterName = neNode.getDisplayName() + "-group";// 分光器下的ONU节点的group名称
		EqNaming parentNe = neNode.getNe();
		for (SplitterLinkNode subNode : subNods) {
			NeNode subElement = (NeNode) super.getTopoElement("id", subNode.getId());
			deleteLinkByZport(subElement);// 删除【上联分光器】和【当前节点】的之间的zport连接

			// 如果下连分光器的上联为空，则将其挂到本端分光器下；
			if (subElement.getUpLinkPort() == null && subElement.getNeType() != NeType.onu) {
				Splitter splitter = super.getNetworkElement(subElement.getNe(), Splitter.class);
				splitter.setUpLinkPort(uplinkport);
				super.updateNetworkElement(splitter);

				subElement.setLocation("01/" + super.getLocation(uplinkport));
				subElement.setUpLinkPort(uplinkport);
				subElement.setParentKey(parentkey);
				super.updateTopoElement(subElement);
			}
			// 如果下连的是onu设备，则获取【group】用于存储onu。
			if (subElement.getNeType() == NeType.onu) {
				// The ONU's previous parent key is kept so that group can be checked once the ONU
				// has left it.
				String beforeParentKey = subElement.getParentKey();
				TopoGroup group = super.getTopoGroupFromDba(parentkey, splitterName, uplinkport);

				String groupkey = group.getElementKey();
				subElement.setLocation("01/" + super.getLocation(uplinkport));
				subElement.setUpLinkPort(uplinkport);
				subElement.setParentKey(groupkey);
				super.updateTopoElement(subElement);

				onuAdapterService.checkAndDeleteGroup(beforeParentKey);// 检测临时组是否需要移除

			}
			// Runs for every child, whichever branch applied, linking this splitter's NE to the
			// child through this uplink port.
			super.addLinkToDba(parentNe, subElement.getNe(), uplinkport, 0);
		}
	}

	/**
	 * 移除 【当前节点】和【上联分光器】的zport连接 <br>
	 * <br>
	 * 
	 * 删除TopoLink中 zport= 当前节点 的连接
	 * 
	 * @param topoElement
	 */
	private void deleteLinkByZport(TopoElement topoElement) {
		EqNaming ne = topoElement.getDeviceName().getNe();
		// Only the link returned for this zPort is deleted; if there is none, nothing happens.
		TopoElement topoLink = super.getTopoElement("zPort", ne);
		if (topoLink != null) {
			super.deleteTopoElement(topoLink);
		}

	}
	
	/**
	 * 移除分光器，并将其下属节点全部挂接到其父亲节点
	 * @param splitternode
	 */
	@Override
	public void deleteSplitter(NeNode splitternode) {
		
		// The parent element and the child list are read before the splitter's node and record are
		// deleted, because the deletion removes the keys they are found by.
		Splitter splitter = super.getNetworkElement(splitternode.getNe(), Splitter.class);
		EqNaming uplinkport = splitter.getUpLinkPort();//上联口
		//获取该分光器对应的拓扑树节点
		TopoElement element = super.getTopoElement("ne",splitter.getNe());
		//获取分光器的父亲节点
		TopoElement parentElement = super.getTopoElement(element.getParentKey());
		//获取下属节点
		List<TopoElement> childElements = super.getTopoElements("parentKey",element.getElementKey());
		//删除分光器和其父亲节点的zport
		deleteLinkByZport(element);
		super.deleteTopoElement(element);
		super.deleteNetworkElement(splitter);
		// Without an uplink port, the method stops after deleting the splitter, and its children
		// are neither moved nor relinked.
		if(uplinkport == null){
			//分光器无上联口
			return ;
		}
		EqNaming parentNe = parentElement.getDeviceName().getNe();
		String parentKey = parentElement.getElementKey();
		for(TopoElement e : childElements){
			// If the parent already has a group, this group's ONUs move into it and this group is
			// deleted; otherwise the whole group moves under the parent. Either way, each ONU is
			// relinked to the parent NE.
			if(e instanceof TopoGroup){
				//需要对group做特殊处理，避免group层级过多
				TopoElement parentGroup = super.getTopoGroup(parentKey);//分光器父节点下是否有group
				List<TopoElement> onuElements = super.getTopoElements("parentKey", e.getElementKey());//获取group下分光器的onu节点
				if(parentGroup == null){
					//父节点下没有group,将分光器的group挂接到父节点下
					for(TopoElement onuElement : onuElements){
						deleteLinkByZport(onuElement);//删除上联关系;
						EqNaming subNe = onuElement.getDeviceName().getNe();
						super.addLinkToDba(parentNe, subNe, uplinkport, 0);//添加上联关系
						e.setParentKey(parentKey);
						super.updateTopoElement(e);//修改group的parentKey
					}
				}else{
					//父节点下有group，将分光器下的onu全部挂到父节点的group下
					for(TopoElement onuElement : onuElements){
						deleteLinkByZport(onuElement);//删除上联关系;
						EqNaming subNe = onuElement.getDeviceName().getNe();
						super.addLinkToDba(parentNe, subNe, uplinkport, 0);//添加上联关系
						onuElement.setParentKey(parentGroup.getElementKey());
						super.updateTopoElement(onuElement);//修改onu的parentKey
					}
					super.deleteTopoElement(e);//删除分光器的group
				}
			}else{
				//将分光器的下联节点直接挂接到父节点下,需要删除上联关系
				e.setParentKey(parentKey);
				super.updateTopoElement(e);//修改下属节点的parentKey
				deleteLinkByZport(e);//删除上联关系;
				EqNaming subNe = e.getDeviceName().getNe();
				super.addLinkToDba(parentNe, subNe, uplinkport, 0);//添加上联关系
			}
		}

	}
}
