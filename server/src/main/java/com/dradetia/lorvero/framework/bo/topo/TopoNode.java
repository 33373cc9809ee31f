/*
 * Persistent topology node that holds one network element's naming, device type, addresses, sync
 * status and link state. It can be built empty, from a naming, or copied from a NetworkElement.
 * The no-arg constructor fixes the element type to NODE, and the other constructors chain to it,
 * so every node carries that type. As a ScopeFilter it decides whether the node belongs to a
 * requested scope. A static helper maps a device type to a pair of image file names.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.framework.sync.enums.SyncProcessType;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.Set;

import javax.persistence.Entity;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

@Entity
public class TopoNode extends Symbol implements ScopeFilter {

	private static final long serialVersionUID = 137527805315437958L;
    /**
     * Stored through the named custom Hibernate user type rather than as a plain column;
     * getDeviceName, getNe and getElementKey all read this naming.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	protected EqNaming ne;
    /**
     * Persisted by the generic enum user type, which learns which enum to rebuild from the
     * enumClassName parameter; syncProcessType below is mapped the same way.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType"))
    protected DeviceType deviceType;
	protected String coType;
	protected String ipAddr;
	protected String macAddr;
	
	protected Result syncFailed;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.sync.enums.SyncProcessType"))
    protected SyncProcessType syncProcessType;
    /**
     * Starts false, so a node built without a NetworkElement counts as linked up until it is set.
     */
    protected Boolean linkDown = false;
    
    private String comments;     // 设备描述
    
    /**
     * Defaults to an empty string, not null.
     */
    private String version = "";       // 版本号
	
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
	
	public TopoNode() {
		// elementType is inherited; every constructor reaches this line through this(), so all
		// nodes report NODE.
		elementType = ElementType.NODE;
	}

	public TopoNode(EqNaming ne) {
		this();
		this.ne = ne;
	}
	
	public TopoNode(NetworkElement ne) {
		// Delegates to the naming constructor, which in turn runs the no-arg one.
		this(ne.getDeviceName());
		this.deviceType = ne.getDeviceType();
		this.displayName = ne.getEmsName();
		this.coType = ne.getCoType();	
	    		
		// Any connection state other than NORMAL_CONNECTED marks the link down; the state must not
		// be null, since equals is called on it.
		if(ne.getConnectionState().equals(ConnectionState.NORMAL_CONNECTED))
	   		 this.linkDown = false;
	    else
	    	 this.linkDown = true;
		
		// A null or empty address leaves ipAddr at null instead of copying an empty string.
		if(StringUtils.isNotEmpty(ne.getIpAddress()))
			this.ipAddr = ne.getIpAddress();
		this.setComments(ne.getComments());
	}

	@Override
	public EqNaming getDeviceName() {
		return ne;
	}
	
	@Override
	public String getElementKey(){
		// The key is the naming's name, or null when the node has no naming yet.
		if(this.getDeviceName()!=null)
		 return this.getDeviceName().getName();
		return null;
	}


	public NeType getNeType() {
		// Requires deviceType to be set, since the field has no default.
		return deviceType.getNeType();
	}
	
	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	
	@Override
	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}
	
	public String getCoType() {
		return coType;
	}

	public void setCoType(String coType) {
		this.coType = coType;
	}
	
	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public Result getSyncFailed() {
		return syncFailed;
	}

	public void setSyncFailed(Result syncFailed) {
		this.syncFailed = syncFailed;
	}

	public SyncProcessType getSyncProcessType() {
		return syncProcessType;
	}

	public void setSyncProcessType(SyncProcessType syncProcessType) {
		this.syncProcessType = syncProcessType;
	}

	public Boolean getLinkDown() {
		return linkDown;
	}

	public void setLinkDown(Boolean linkDown) {
		this.linkDown = linkDown;
	}


	public String getSimpleName() {
		return null;
	}

	@Override
    public String toString() {
        // The multi-line output lists only id, naming, device type and addresses; sync state, link
        // state, comments and version are left out.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).
        append("id", id).
        append("ne", ne).
        append("deviceType", deviceType).
        append("ipAddr", ipAddr).
        append("macAddr", macAddr).
        toString();
    }
	
	/**
	 * 根据设备类型获取对应的设备图片和图标文件名
	 */
	public static String [] getNeNodeImageIcon(DeviceType devType){
		// Slot 0 holds the image file name and slot 1 the icon file name; every branch fills both.
		String [] icons = new String[2];
		
		NeType neType = devType.getNeType();
		
		if(NeType.onu.equals(neType)){
			icons[0] = "onu.png";
			icons[1] = "onu-icon.png";
		}
		
		else if(NeType.olt.equals(neType)){
			
			// Only an OLT for which ObjectUtil.getOltByType returns 3 gets the generic olt pair;
			// every other OLT type gets the V1600D4 pair.
			if(ObjectUtil.getOltByType(devType) != 3){
				icons[0] = "V1600D4-image.png";
				icons[1] = "V1600D4-icon.png";
			}else{
				icons[0] = "olt.png";
				icons[1] = "olt-icon.png";
			}
			
		}
		
		else if (NeType.splitter.equals(neType)){
			icons[0] = "splitter.png";
			icons[1] = "splitter-icon.png";
		}else if (NeType.ems.equals(neType)){
			icons[0] = "ems.png";
			icons[1] = "ems-icon.png";
		}
		else{
			// Any device type whose NeType is none of onu, olt, splitter or ems falls back to the
			// unknown-device pair.
			icons[0] = "unknowndevice.png";
			icons[1] = "unknowndevice-icon.png";
		}
		
		return icons;

	}


	@Override
	public boolean isSelfFilter() {
		return false;
	}

	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers,	Set<EqNaming> includedNes) {
		// A null set excludes the node even when it is a splitter. Otherwise splitters are always
		// in scope, and other nodes only when their naming is in the set. rootDomain and
		// includedContainers are not consulted.
		if(includedNes==null)
			return false;
		else if(NeType.splitter.equals(deviceType.getNeType()))
			return true;
		else
		 return includedNes.contains(ne);
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
