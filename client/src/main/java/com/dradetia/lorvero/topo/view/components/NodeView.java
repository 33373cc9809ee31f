/*
 * Abstract topology-map node that wraps a TopoNode business object and turns its fields into the
 * node's name, icons, attachments and client properties. The constructor stores the object through
 * setUserObject. For NeNode objects that call places the node and runs update and updateSyncState.
 * Later changes arrive through processAttributeChange, which re-reads the stored object, and
 * updateState, which handles sync progress messages. Alarm changes come through updateNativeAlarm
 * and updatePropagateAlarm; both end in updateAlarm, which also asks an AlarmPropagateable parent
 * to recompute, so alarm state rolls up the tree.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeFilterMatchType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeFilterType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.framework.sync.enums.SyncProcessType;
import com.dradetia.lorvero.topo.itf.AlarmPropagateable;
import com.dradetia.lorvero.topo.itf.AlarmSeverityChange;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.TopoDataModel;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;
import com.dradetia.lorvero.topo.view.WrapLabelNodeUI;

import java.awt.Color;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

import calralia.AlarmSeverity;
import calralia.Element;
import calralia.Node;

public abstract class NodeView extends Node implements AttributeChange, AlarmSeverityChange, NodeIf {
	private static final long	serialVersionUID	= 3435844648641902900L;

	protected boolean			physicalTopo;

	/**
	 * setUserObject runs last, so the name, location and icons are applied before a subclass
	 * constructor body (such as attachment positioning) runs.
	 */
	public NodeView(TopoNode topNode) {
		super(topNode.getElementKey());
		this.physicalTopo = false;
		this.isExpanded = false;
		setUserObject(topNode);
	}

	public void setPhysicalTopo(boolean physicalTopo) {
		this.physicalTopo = physicalTopo;
	}

	public boolean isPhysicalTopo() {
		return physicalTopo;
	}

	protected boolean	isExpanded	= false;

	/**
	 * A collapsed node gets the "haschildren" attachment and an expanded one loses it. When
	 * isEmpty() is true the flag is still stored but attachments are left unchanged. Synchronized
	 * so the flag and the attachment are updated together.
	 */
	public synchronized void setExpandedState(boolean flag) {
		isExpanded = flag;
		if (isEmpty())
			return;
		if (!isExpanded)
			addAttachment("haschildren");
		else
			removeAttachment("haschildren");
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	@Override
	public String getHtmlTooltip() {
		return null;
	}

	@Override
	public String getTooltip() {
		return null;
	}

	@Override
	public String getCoType() {
		TopoNode topoNode = (TopoNode) this.getUserObject();
		return topoNode.getCoType();
	}

	/**
	 * Conditions are ORed: the first condition whose IP, MAC or display name matches returns true;
	 * an empty or null list returns false. Equals needs an exact match and Like a substring, e.g.
	 * display name "olt-east" with Like "east" matches. A filter type outside the three leaves
	 * value null, which matches neither mode.
	 */
	public boolean isFilter(List<NeFilterCondition> neFilterCondtions) {
		if (CollectionUtils.isEmpty(neFilterCondtions)) {
			return false;
		}

		for (NeFilterCondition neFilterCondition : neFilterCondtions) {
			String value = null;
			if (neFilterCondition.getNeFilterType() == NeFilterType.IP) {
				value = this.getBoObject().getIpAddr();
			} else if (neFilterCondition.getNeFilterType() == NeFilterType.MAC) {
				value = this.getBoObject().getMacAddr();
			} else if (neFilterCondition.getNeFilterType() == NeFilterType.DISPALYNAME) {
				value = this.getBoObject().getDisplayName();
			}
			if (neFilterCondition.getNeFilterMatchType() == NeFilterMatchType.Equals) {
				if (ObjectUtils.equals(value, neFilterCondition.getValue().toString())) {
					return true;
				}
			} else if (neFilterCondition.getNeFilterMatchType() == NeFilterMatchType.Like) {
				if (StringUtils.contains(value, neFilterCondition.getValue().toString())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void setUserObject(Object obj) {
		super.setUserObject(obj);
		if( obj instanceof NeNode ) {
			NeNode ne = (NeNode) obj;
			this.setLocation(ne.getPosition());
			update(ne);
			updateSyncState(ne);
		}
	}
	
	/**
	 * Refreshes the name first, then the normal image and icon, then the link-down state. The
	 * link-down icon is set after the normal icon so it overrides it for OLT, ONU and Splitter32
	 * devices. Other device types keep their normal icon and only get the link-down attachment.
	 * The normal image and icon change only when the image name is non-blank.
	 */
	protected void update(TopoNode node) {
		changeDisplayNameType();
		if (node.getImageName() != null && !node.getImageName().trim().equals("")) {
			this.setImage(ClientContext.getResourceFactory().getIconUrl("topo", node.getImageName()).toString());
			this.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", node.getIconName()).toString());
		}
		DeviceType deviceType = node.getDeviceType();
		
		if (node.getLinkDown()) {
			this.addAttachment("attachment link down");
			if (DeviceType.isOlt(deviceType)) {
				String imageStr = "";
				if (deviceType.getVendor() == VendorType.PHOTON) {
					imageStr = "oltDown-icon.png";
				} else {
					imageStr = "oltlinkdown.png";
				}
				this.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", imageStr).toString());
			} else if (deviceType == DeviceType.Onu) {
				this.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", "onulinkdown.png").toString());
			} else if (deviceType == DeviceType.Splitter32) {
				this.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", "splitter_unknow_icon.png").toString());
			}
		} else {
			this.removeAttachment("attachment link down");
		}
	}
	
	/**
	 * Marks the node failed and builds the message as the phase label plus the failure or
	 * partial-failure text. Any other result leaves the existing sync properties untouched, so
	 * this never clears a failure flag.
	 */
	private void updateSyncState(NeNode ne){
		if( ne.getSyncFailed() == Result.failure || ne.getSyncFailed() == Result.partFailure ) {
			String resultString;
			if( ne.getSyncFailed() == Result.failure )
				resultString = ClientContext.getString("topo.sync.failure");
			else
				resultString = ClientContext.getString("topo.sync.partfailure");
			
			this.putClientProperty("attachment sync is failed", Boolean.TRUE);
			if (SyncProcessType.NECONNECTABLE == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncbase") + resultString);
			} else if (SyncProcessType.EQUIPMENT == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncequipment") + resultString);
			}else if (SyncProcessType.SERVICE == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncservice") + resultString);
			}else if (SyncProcessType.CURRENTALARM == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synccurrentalarm") + resultString);
			}else if (SyncProcessType.PROXIEDNECONNECTABLE == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synconubase") + resultString);
			}else if (SyncProcessType.PROXIEDNEEQUIPMENT == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synceonuquipment") + resultString);
			}else if (SyncProcessType.PROXIEDNESERVICE == ne.getSyncProcessType()) {
				this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synconuservice") + resultString);
			}
		}
	}

	@Override
	public void processAttributeChange(TopoDataModel topoDataModel) {
		TopoNode topoNode = getBoObject();
		update(topoNode);

		Element parent = topoDataModel.getElementByID(topoNode.getParentKey());
		if (parent != null)
			setParent(parent);
	}

	/**
	 * Exceptions from the tooltip strategy are swallowed and reported as a null tooltip.
	 */
	public String getToolTipText() {
		try {
			return NodeHandleStrategy.getElementTooltip(this);
		} catch (Exception ex) {
		}
		return null;
	}

	@Override
	public String getElementCategory() {
		// ONUs map to the TopoElementHideVo ONU category constant; every other type uses its
		// NeType name.
		TopoNode topoNode = getBoObject();
		if( NeType.onu.equals(topoNode.getNeType()) )
			return TopoElementHideVo.TYPE_ONU;
		return topoNode.getNeType().toString();
	}

	public TopoNode getBoObject() {
		return (TopoNode) getUserObject();
	}

	/**
	 * The result picks both the text and the foreground color: red for failure, yellow for partial
	 * failure and green otherwise. The processing attachment is added once, unless already
	 * present, and START and END take their own branches instead of composing a phase message.
	 */
	public void updateState(SyncMessage message) {

		SyncProcessType syncProcessType = message.getNeSyncProcessResult().getSyncProcessType();
		Result result = message.getNeSyncProcessResult().getResult();
		String resultString = null;
		if (result == Result.failure) {
			resultString = ClientContext.getString("topo.sync.failure");
			this.putClientProperty("attachment sync message forground", Color.RED);
		} else if (result == Result.partFailure){
			resultString = ClientContext.getString("topo.sync.partfailure");
			this.putClientProperty("attachment sync message forground", Color.YELLOW);
		}else{
			resultString = ClientContext.getString("topo.sync.success");
			this.putClientProperty("attachment sync message forground", Color.GREEN);
		}

		if (!this.containsAttachment("attachment sync processing"))
			this.addAttachment("attachment sync processing");
		// START clears the failure flag and shows the syncing text. END removes the processing
		// attachment and sets the failure flag unless the result is success.
		if (SyncProcessType.START == syncProcessType) {
			this.putClientProperty("attachment sync is failed", Boolean.FALSE);
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncing"));
		} else if (SyncProcessType.END == syncProcessType) {
			this.removeAttachment("attachment sync processing");

			if (result == Result.success) {
				this.putClientProperty("attachment sync is failed", Boolean.FALSE);
			} else {
				this.putClientProperty("attachment sync is failed", Boolean.TRUE);
			}
		} else if (SyncProcessType.NECONNECTABLE == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncbase") + resultString);
		} else if (SyncProcessType.EQUIPMENT == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncequipment") + resultString);
		}else if (SyncProcessType.SERVICE == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.syncservice") + resultString);
		}else if (SyncProcessType.PROXIEDNECONNECTABLE == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synconubase") + resultString);
		}else if (SyncProcessType.PROXIEDNEEQUIPMENT == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synceonuquipment") + resultString);
		}else if (SyncProcessType.PROXIEDNESERVICE == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synconuservice") + resultString);
		}else if (SyncProcessType.CURRENTALARM == syncProcessType) {
			this.putClientProperty("attachment sync message", ClientContext.getString("topo.sync.synccurrentalarm") + resultString);
		}
	}

	/**
	 * A propagated severity shows the children-alarm attachment in that severity's color; a null
	 * severity hides it. The parent is then told to recompute from its children, so a change here
	 * walks up through every AlarmPropagateable ancestor.
	 */
	protected void updateAlarm() {
		AlarmSeverity propagateSeverity = alarmState.getPropagateSeverity();
		if (propagateSeverity != null) {
			addAttachment("attachment chlidren alarm icon");
			putClientProperty("attachment chlidren alarm color", propagateSeverity.getColor());
		} else
			removeAttachment("attachment chlidren alarm icon");

		if (parent instanceof AlarmPropagateable) {
			AlarmPropagateable ap = (AlarmPropagateable) parent;
			ap.updateAlarmByChildren();
		}
	}

	@Override
	public void updateNativeAlarm(AlarmSeverity alarmSeverity) {
		alarmState.removeAllNewAlarms();
		if (alarmSeverity != null)
			alarmState.addNewAlarm(alarmSeverity);
		updateAlarm();
	}

	@Override
	public void updatePropagateAlarm(AlarmSeverity alarmSeverity) {
		alarmState.setPropagateSeverity(alarmSeverity);
		updateAlarm();
	}

	/**
	 * 根据显示名称模式改变设备名字
	 */
	public void changeDisplayNameType() {
		// The name source follows the global display style. IP and MAC fall back to the display
		// name when empty. A simple name falls back only when null, so an empty simple name is
		// shown as is. Any unlisted style uses the display name.
		DisplayStyle displayStyle = DomainTopoDataModel.getInstance().getDisplayStyle();
		TopoNode neNode = getBoObject();
		if (DisplayStyle.IPADDR == displayStyle) {
			this.setName(neNode.getIpAddr());
			if (StringUtils.isNotEmpty(neNode.getIpAddr())) {
				this.setName(neNode.getIpAddr());
			} else {
				this.setName(neNode.getDisplayName());
			}
		} else if (DisplayStyle.MACADDR == displayStyle) {
			if (StringUtils.isNotEmpty(neNode.getMacAddr())) {
				this.setName(neNode.getMacAddr());
			} else {
				this.setName(neNode.getDisplayName());
			}
		} else if (DisplayStyle.SIMPLENAME == displayStyle) {
			String simpleName = neNode.getSimpleName();
			if (simpleName == null) {
				this.setName(neNode.getDisplayName());
			} else {
				this.setName(simpleName);
			}
		} else if (DisplayStyle.DEVICENAME == displayStyle) {
			String deviceName = neNode.getElementKey();
			this.setName(deviceName);
		} else {
			String displayName = neNode.getDisplayName();
			this.setName(displayName);
		}

		// A domain ONU whose parent element holds a B05Domain also renames that parent, keeping
		// the two labels identical.
		if (DeviceType.isDomainOnu(neNode.getDeviceType())) {
			Element parent = DomainTopoDataModel.getInstance().getElementByID(neNode.getParentKey());
			if (parent != null && parent.getUserObject() instanceof B05Domain) {
				parent.setName(this.getName());
			}
		}
	}

	public boolean canCreateManualLink() {
		return false;
	}
	
	private boolean tooltipVisible = true;

	@Override
	public void setTooltipVisible(boolean visible) {
		tooltipVisible = visible;

	}

	@Override
	public boolean getTooltipVisible() {
		return tooltipVisible;
	}
	
	public String getUIClassID() {
		return WrapLabelNodeUI.class.getName();
	}
	
	@Override
	public String toString() {
		// Returns null without a user object; otherwise the display name, or the element key when
		// the display name is empty.
		TopoNode node = (TopoNode) getUserObject();
		if(node == null) return null;
		if( StringUtils.isEmpty(node.getDisplayName()) ) 
			return node.getElementKey();
		else
			return node.getDisplayName();
	}
}
