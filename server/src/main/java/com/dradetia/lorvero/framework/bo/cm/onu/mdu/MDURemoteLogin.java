/*
 * Describes a remote login to an MDU: the target device naming, the login command, the remote IP,
 * the remote channel and an enable flag, each stored and returned as given by its getter and
 * setter.
 */
package com.dradetia.lorvero.framework.bo.cm.onu.mdu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.MDUEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.MDULoginCmd;
import com.dradetia.lorvero.framework.bo.eqm.enums.MDURemotePort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class MDURemoteLogin extends Bo {
	private static final long serialVersionUID = 1965281934943684889L;

	private EqNaming deviceNaming;
	
	/**
	 * The command, channel and enable values are enum references and stay null until set; only the
	 * remote IP is a free-form string, and its address format is not checked here.
	 */
	private MDULoginCmd mduLoginCmd; // 登入命令
	
	private String mduRemoteIP; //MDU远端IP

	private MDURemotePort mduRemotePort; //远端登入通道号
	
	private MDUEnable mduEnable; //MDU远程使能
	
	public EqNaming getDeviceNaming() {
		return deviceNaming;
	}

	public void setDeviceNaming(EqNaming deviceNaming) {
		this.deviceNaming = deviceNaming;
	}

	public String getMduRemoteIP() {
		return mduRemoteIP;
	}

	public void setMduRemoteIP(String mduRemoteIP) {
		this.mduRemoteIP = mduRemoteIP;
	}

	public MDULoginCmd getMduLoginCmd() {
		return mduLoginCmd;
	}

	public void setMduLoginCmd(MDULoginCmd mduLoginCmd) {
		this.mduLoginCmd = mduLoginCmd;
	}

	public MDURemotePort getMduRemotePort() {
		return mduRemotePort;
	}

	public void setMduRemotePort(MDURemotePort mduRemotePort) {
		this.mduRemotePort = mduRemotePort;
	}

	public MDUEnable getMduEnable() {
		return mduEnable;
	}

	public void setMduEnable(MDUEnable mduEnable) {
		this.mduEnable = mduEnable;
	}

}
