/*
 * One reserved connection of a ConnectModeConfig. It is an embeddable value with no id of its own,
 * stored as a row of its owner's reservedConnnectModeConfig table, and its mode defaults to
 * TCPClient.
 */
package com.dradetia.lorvero.framework.bo.cm.xt4044;

import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ConnectMode;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * 4044上挂的Com口工作模式配置单元的BO类
 */
@Embeddable
public class ConnnectModeConfigItem implements Serializable {

	private static final long serialVersionUID = 2330853652190524325L;

	/** 工作模式 */
	private ConnectMode connectMode = ConnectMode.TCPClient;

	/** 本地端口 */
	private int localPort;

	/** 对端地址 */
	private int connectID;

	public ConnectMode getConnectMode() {
		return connectMode;
	}

	/**
	 * The parameter is named primaryConnectMode, but it sets this item's connectMode.
	 */
	public void setConnectMode(ConnectMode primaryConnectMode) {
		this.connectMode = primaryConnectMode;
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

}
