/*
 * Persisted base record for a network element: its EMS name, uplink port, device type, connection
 * and sync state, login parameters, addresses, firmware version, serial number and discovery
 * options. Identity rests on the inherited deviceName, which drives hashCode, equals, the source,
 * scope filtering and the deleted-object id. Display names come from getEmsName, which falls back
 * through several fields, and setLoginParam copies the login IP into ipAddress.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class NetworkElement extends EqBo implements ScopeFilter{

	private static final long serialVersionUID = 2389783780792882533L;

	@Exclude
	@Column
	protected String emsName;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	protected EqNaming upLinkPort;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
		parameters = { @Parameter(name = "enumClassName",
				value = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType") })
	protected DeviceType deviceType = DeviceType.UNKNOWN;
	
	protected ConnectionState connectionState = ConnectionState.NORMAL_CONNECTED;

	/**
	 * Cascades every operation and loads eagerly, so the login parameters are saved, removed and
	 * read along with the element.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	protected ManufactureNeLoginParam loginParam;

	@Exclude
	protected String ipAddress;

	protected String hostName;

	protected String generalFwVersion;
	
	protected String profileVendor = "";
	
	protected String comments;

	protected String hwSn;

	/**
	 * Transient, so the domain key is never written to the database and holds only what was set in
	 * memory.
	 */
	@Transient
	@Exclude
	protected String domainKey;

	/**
	 * Embedded, so its settings are stored in this element's own table; a new element starts with
	 * the NeDiscoverOptions defaults.
	 */
	@Embedded
	@Exclude
	protected NeDiscoverOptions neDiscoverOptions = new NeDiscoverOptions();

	@Exclude
	protected NeSyncState syncState = NeSyncState.Unknown;

	@Override
	public String getEmsName() {
		if (emsName != null && !emsName.equals("")) {
			return this.emsName;
		}
		if (loginParam != null) {
			return loginParam.getIpAddress();
		}
		if(StringUtils.isNotEmpty(comments)){
			return comments;
		}
		return getDeviceName().toString();
	}
	
	/**
	 * Returns the stored field without any fallback, so it can be null or empty where getEmsName
	 * is not.
	 */
	public String getEmsNameSelf(){
		return emsName;
	}

	@Override
	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}
	
	public String getHwSn() {
		return hwSn;
	}

	public void setHwSn(String hwSn) {
		this.hwSn = hwSn;
	}

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public ConnectionState getConnectionState() {
		return connectionState;
	}

	public void setConnectionState(ConnectionState connectionState) {
		this.connectionState = connectionState;
	}

	public ManufactureNeLoginParam getLoginParam() {
		return loginParam;
	}

	/**
	 * Keeps ipAddress in step with the login IP; a null argument clears loginParam but leaves the
	 * old ipAddress in place.
	 */
	public void setLoginParam(ManufactureNeLoginParam loginParam) {
		this.loginParam = loginParam;
		if(loginParam!=null){
			this.setIpAddress(loginParam.getIpAddress());
		}
	}

	public String getProfileVendor() {
		return profileVendor;
	}

	public void setProfileVendor(String profileVendor) {
		this.profileVendor = profileVendor;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getGeneralFwVersion() {
		return generalFwVersion;
	}

	public void setGeneralFwVersion(String generalFwVersion) {
		this.generalFwVersion = generalFwVersion;
	}

	public String getDomainKey() {
		return domainKey;
	}

	public void setDomainKey(String domainKey) {
		this.domainKey = domainKey;
	}

	public NeDiscoverOptions getNeDiscoverOptions() {
		return neDiscoverOptions;
	}

	public void setNeDiscoverOptions(NeDiscoverOptions neDiscoverOptions) {
		this.neDiscoverOptions = neDiscoverOptions;
	}

	public NeSyncState getSyncState() {
		return syncState;
	}

	public void setSyncState(NeSyncState syncState) {
		this.syncState = syncState;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public NetworkElement(){
	}
	
	@Override
	public EqNaming getSource(){
		return getDeviceName();
	}
	
	@Override
	public SourceType getSourceType(){
		// Maps the device type's int value through SourceType; the default UNKNOWN applies if none
		// was set, while a deviceType set to null throws.
		return SourceType.getSourceType(this.getDeviceType().getValue());
	}

	@Override
	public String getCoType(){
		return "";
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deviceName == null) ? 0 : deviceName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Passes through EqBo's check first, then requires the exact class, so an element never
		// equals an instance of a subclass.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		NetworkElement other = (NetworkElement) obj;
		if (deviceName == null) {
			if (other.deviceName != null)
				return false;
		} else if (!deviceName.equals(other.deviceName))
			return false;
		return true;
	}
	
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	@Override
	public String getOperationObjectName() {
	    return this.getEmsName();
	}

	@Override
	public boolean isSelfFilter() {
		return false;
	}

	@Override
	public boolean scopeFilter(String rootDomain, Set<String> includedContainers,
			Set<EqNaming> includedNes) {
		if (includedNes == null)
			return false;
		return includedNes.contains(this.deviceName);
	}

	@Override
	public Set<String> getChangedAttributes() {
		Set<String> ca = new HashSet<String>();
		ca.add("hostName");
		ca.add("emsName");
		ca.add("location");
		ca.add("owner");
		ca.add("ownerAddress");
		ca.add("contact");
		ca.add("maintainer");
		ca.add("maintainerAddress");
		ca.add("maintainerTelephone");
		ca.add("description");
		ca.add("comments");
		return ca;
	}
	
	@Override
	public Map<String, String> getDeletedObjectId() {
		Map<String, String> map = new HashMap<String, String>();
		if (deviceName != null) {
			map.put("name", deviceName.toString());
		} else {
			map.put("name", "");
		}
		return map;
	}

}
