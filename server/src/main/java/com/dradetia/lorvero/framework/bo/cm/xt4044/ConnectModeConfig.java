package com.dradetia.lorvero.framework.bo.cm.xt4044;

import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ConnectMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;

import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 4044上挂的Com口工作模式配置
 */
@Entity
@Proxy(lazy = false)
public class ConnectModeConfig implements Serializable {

	private static final long serialVersionUID = -6502786934627022639L;

	/** id */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	/** ONU的名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuNaming;

	/**Com口端口号*/
	private int port;
	
	/** 主连接模式 */
	private ConnectMode connectMode = ConnectMode.TCPClient;

	/** 本地端口 */
	private int localPort;

	/** 对端地址 */
	private int connectID;

	/** 预留连接模式参数配置 */
	@CollectionOfElements(fetch = FetchType.EAGER)
	@JoinTable(name = "reservedConnnectModeConfig", joinColumns = { @JoinColumn(name = "id") })
	@IndexColumn(name = "POSITION", base = 1)
	private List<ConnnectModeConfigItem> reservedConnnectModeConfigItems = new ArrayList<ConnnectModeConfigItem>();

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public ConnectMode getConnectMode() {
		return connectMode;
	}

	public void setConnectMode(ConnectMode connectMode) {
		this.connectMode = connectMode;
	}

	public int getLocalPort() {
		return localPort;
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

	public int getConnectID() {
		return connectID;
	}

	public void setConnectID(int connectID) {
		this.connectID = connectID;
	}

	/**
	 * Returns the live list, so adding or removing items changes what is saved. Items go to the
	 * join table reservedConnnectModeConfig, keyed by column id, with each list index kept in
	 * POSITION starting at 1, so the first item is stored at 1.
	 */
	public List<ConnnectModeConfigItem> getReservedConnnectModeConfigItems() {
		return reservedConnnectModeConfigItems;
	}

	/**
	 * Replaces the whole list reference. A null passed here is stored as is.
	 */
	public void setReservedConnnectModeConfigItems(List<ConnnectModeConfigItem> reservedConnnectModeConfigItems) {
		this.reservedConnnectModeConfigItems = reservedConnnectModeConfigItems;
	}

}
