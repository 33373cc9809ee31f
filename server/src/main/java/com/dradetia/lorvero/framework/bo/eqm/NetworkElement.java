/*
 * Persisted base entity for a managed network device. It holds the device's EMS name, uplink port,
 * device type, connection and sync state, login parameters, addresses, version and vendor data,
 * and discovery options. It also acts as a topology scope filter. Its identity for equals and
 * hashCode is the inherited deviceName alone. getEmsName builds a display name through a fallback
 * chain, and the operation object name reuses that chain. setLoginParam copies the login IP into
 * ipAddress, so a later setIpAddress call overrides that copy.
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

/**
 * 网元基类。能够被个别技术用来标识GUI上的一种设备。
 * <p>
 * 物理设备监视、管理应该继承自<code>NetworkElement</code>。树形结构、拓扑图形等GUI上表现的具体节点对象，
 * 应该组成一个的“容器”（container）来使用。
 */
@Entity
@Proxy(lazy = false)
public class NetworkElement extends EqBo implements ScopeFilter {
	private static final long serialVersionUID = 2389783780792882533L;

	/**
	 * EMS的名称
	 */
	@Exclude
	@Column
	protected String emsName;

	/**
	 * 一个网元对象上面的上联端口的命名对象。但是这种端口与EQ树种的Port和OnuPort不是共享的。此处的端口专门用来实现节点拓扑连接的。
	 * 现在包括OLT和ONU都有这个属性。
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	protected EqNaming upLinkPort;

	/**
	 * 此对象代表的设备类型。<bold>这个OLT的设备类型需要自己去设置。自动扫描的时候，需要嗅探OLT的类型。每个不同的类型，会影响对OLT的命名规则处理。</bold>
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType") })
	protected DeviceType deviceType = DeviceType.UNKNOWN;


	/**
	 * 网元的当前Linkdown状态
	 */
	protected ConnectionState connectionState = ConnectionState.NORMAL_CONNECTED;

	/**
	 * 此网元对象的登录信息参数。用来做异构登录用的。所以说，这个参数包含的字段尽量通用一些。以免对其它的异构设备造成麻烦
	 */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	protected ManufactureNeLoginParam loginParam;

	/**
	 * IP地址
	 */
	@Exclude
	protected String ipAddress;

	/**
	 * 网元的主机名
	 */
	protected String hostName;

	/**
	 * 一般版本号
	 */
	protected String generalFwVersion;

	/**
	 * Profile对应的厂家 。OLT 时，它表示Profile(Vendor)。ONU时，它表示六段号， 厂家名称 + 对应的ONU的六段号;
	 * 厂家名称 + "-" + 对应的ONU的六段号
	 */
	protected String profileVendor = "";

	/**
	 * 用来存放管理价值的说明信息。一般会是用来存放manufacture的意见。它不智会来说明网元变
	 * Profile，Template等等。也不用来说明其它它的，虚拟程序需要作用的策略字段。存储在数据库
	 */
	protected String comments;

	/**
	 * 硬件设备的序列号
	 */
	protected String hwSn;
	
	/**
	 * FQDN/ICD名称，仅BSS侧设备会有
	 */
	@Transient
	@Exclude
	protected String domainKey;

	/**
	 * 网元巡检选选项
	 */
	@Embedded
	@Exclude
	protected NeDiscoverOptions neDiscoverOptions = new NeDiscoverOptions();

	/**
	 * 同步状态
	 * <p>
	 * Auto Discovering 加入内存表后为SNMP Polling;
	 * <p>
	 * Online Manually Added 统一为Online Configuring;
	 * <p>
	 * Offline Manually Added 统一为Offline Synchronized。
	 */
	@Exclude
	protected NeSyncState syncState = NeSyncState.Unknown;

	/**
	 * Fallback order: a non-empty emsName, then the login parameter's IP (returned even if it is
	 * empty), then non-empty comments, then the device name as text. For example, with a null
	 * emsName, no login parameter and comments "rack A", the result is "rack A". Reaching the last
	 * step requires a device name.
	 */
	@Override
	public String getEmsName() {
		if (this.emsName != null && !this.emsName.equals("")) {
			return this.emsName;
		}
		if (this.loginParam != null) {
			return this.loginParam.getIpAddress();
		}
		if(StringUtils.isNotEmpty(comments)){
			return comments;
		}
		return this.getDeviceName().toString();
	}

	/**
	 * Returns the stored field without the fallbacks of getEmsName, so the result may be null or
	 * empty.
	 */
	public String getEmsNameSelf(){
		return emsName;
	}
	
	@Override
	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public String getHwSn() {
		return this.hwSn;
	}

	public void setHwSn(final String hwSn) {
		this.hwSn = hwSn;
	}

	public EqNaming getUpLinkPort() {
		return this.upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(final DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return this.ipAddress;
	}

	/**
	 * @param ipAddress
	 *            the ipAddress to set
	 */
	public void setIpAddress(final String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @return the connectionState
	 */
	public ConnectionState getConnectionState() {
		return this.connectionState;
	}

	/**
	 * @param connectionState
	 *            the connectionState to set
	 */
	public void setConnectionState(final ConnectionState connectionState) {
		this.connectionState = connectionState;
	}

	public ManufactureNeLoginParam getLoginParam() {
		return this.loginParam;
	}

	/**
	 * A non-null parameter also overwrites ipAddress with its IP. A null parameter clears
	 * loginParam but leaves ipAddress as it was.
	 */
	public void setLoginParam(final ManufactureNeLoginParam loginParam) {
		this.loginParam = loginParam;
		if (loginParam != null) {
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

	public void setNeDiscoverOptions(final NeDiscoverOptions neDiscoverOptions) {
		this.neDiscoverOptions = neDiscoverOptions;
	}

	public NeSyncState getSyncState() {
		return syncState;
	}

	public void setSyncState(final NeSyncState syncState) {
		this.syncState = syncState;
	}

	
	@Override
	public String toString() {
		
		return super.toString();
	}

	@Override
	public EqNaming getSource() {
		// The device name serves as the source identity, matching the naming used by equals and
		// scopeFilter.
		return getDeviceName();
	}

	@Override
	public SourceType getSourceType() {
		// The source type is looked up from the numeric value of the current device type, so
		// changing the device type changes the reported source type.
		return SourceType.getSourceType(getDeviceType().getValue());
	}

	@Override
	public String getCoType() {
		return "";
	}

	/**
	 * Hashes only deviceName, which matches equals. A null name hashes to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((deviceName == null) ? 0 : deviceName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The base class's equality must pass before the exact class and device name checks.
		if (!super.equals(obj)) {
			return false;
		}
		// The classes must match exactly, so an Olt never equals a plain NetworkElement with the
		// same device name.
		if (getClass() != obj.getClass()) {
			return false;
		}
		NetworkElement other = (NetworkElement) obj;
		// Two elements with null device names count as equal here.
		if (deviceName == null) {
			if (other.deviceName != null) {
				return false;
			}
		} else if (!deviceName.equals(other.deviceName)) {
			return false;
		}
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
		// Operation logs and messages name the element with the same fallback chain as getEmsName.
		return getEmsName();
	}

	/**
	 * Not implement.
	 */
	@Override
	public boolean isSelfFilter() {
		return false;
	}

	/**
	 * 
	 * Cause this class is Eq Bo,So just filter and contains for includedNes.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		// A null set means nothing is in scope. The root domain and the container set are ignored,
		// and membership depends on EqNaming equality with this element's device name.
		if (includedNes == null) {
			return false;
		}

		return includedNes.contains(this.deviceName);
	}
	
	@Override
	public Set<String> getChangedAttributes() {
	    // A new set is built on each call, so a caller can change it without affecting other
	    // callers. It lists the attribute names, including inherited ones such as location and
	    // owner, that this type declares as changed attributes.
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
        Map<String, String> map = new HashMap<>();
        // The "name" key is always present. It is an empty string when there is no device name, so
        // readers of the map need no null check.
        if(this.deviceName!=null){
            map.put("name", this.deviceName.toString());
        }else{
            map.put("name", "");
        }
        return map;
    }
}
