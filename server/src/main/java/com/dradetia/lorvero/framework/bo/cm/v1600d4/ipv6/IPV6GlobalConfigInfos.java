/*
 * Groups several IPv6 and device configuration sections into one Bo: an MLDGlobalInfo, lists of
 * MLD group, port-user, port, port-mrouter, static-group and SysIpv6AuxInfo entries, plus
 * DNSParamInfo, SystemUpgradeInfo, loginAccessInfo entries and a ConfigFileDownloadUpload. Most
 * sections pair a flag with a payload, but the two are independent fields, so setting a payload
 * leaves its flag unchanged and the reverse. The class holds no logic beyond plain accessors, and
 * callers decide what each flag means.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;

import java.util.List;

/**
 * Every field starts at its Java default: the flags are false, isPortUser is 0, and each payload
 * and list is null. A freshly built instance therefore carries no section until its setters are
 * called.
 */
public class IPV6GlobalConfigInfos extends Bo{
	/**
	 * Java serialization compares this value per class, so reusing the same number in the sibling
	 * classes does not link them. It must stay unchanged for previously serialized instances to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
		private boolean isGlobal;
		private MLDGlobalInfo globalInfos; 
		
		private boolean isGroup;
		/**
		 * Lists are stored by reference. The getter returns the same list the setter received, so
		 * edits a caller makes to it show through this object, and null is kept as given.
		 */
		private List<MLDGroupInfo> groupInfos; 
		
		/**
		 * Unlike the other flags this one is an int, so its accessor isPortUser returns int rather
		 * than boolean and can carry values other than 0 and 1. It defaults to 0.
		 */
		private int isPortUser;
		private List<MLDPortUserInfo> portUserInfos; 
		
		private boolean isPort;
		private List<MLDPortInfo> portInfos; 
		
		
		private boolean isPortMrouter;
		private List<MLDPortMrouterInfo> portMrouterInfos; 
		
		
		private boolean isStaticGroup;
		private List<MLDStaticGroupInfo> staticGroupInfos; 
		
		private boolean isAux;
		private List<SysIpv6AuxInfo> auxInfos; 
		
		
		//DNS解析设置相关
		private boolean isDNS;
		private DNSParamInfo dnsParamInfo; 
		
		//系统升级相关
		private boolean isUpdate;
		private SystemUpgradeInfo upgradeInfo; 
		
		
		private boolean isLoginAccess;
		private List<loginAccessInfo> loginAccessInfos;
		
		private boolean isUpDownFile;
		private ConfigFileDownloadUpload upDownLoadInfo; 
		
		
		
		
		
		public boolean isGlobal() {
			return isGlobal;
		}

		public void setGlobal(boolean isGlobal) {
			this.isGlobal = isGlobal;
		}

		public MLDGlobalInfo getGlobalInfos() {
			return globalInfos;
		}

		public void setGlobalInfos(MLDGlobalInfo globalInfos) {
			this.globalInfos = globalInfos;
		}

		public boolean isGroup() {
			return isGroup;
		}

		public void setGroup(boolean isGroup) {
			this.isGroup = isGroup;
		}

		public List<MLDGroupInfo> getGroupInfos() {
			return groupInfos;
		}

		public void setGroupInfos(List<MLDGroupInfo> groupInfos) {
			this.groupInfos = groupInfos;
		}

		public int isPortUser() {
			return isPortUser;
		}

		public void setPortUser(int isPortUser) {
			this.isPortUser = isPortUser;
		}

		public List<MLDPortUserInfo> getPortUserInfos() {
			return portUserInfos;
		}

		public void setPortUserInfos(List<MLDPortUserInfo> portUserInfos) {
			this.portUserInfos = portUserInfos;
		}

		public boolean isPort() {
			return isPort;
		}

		public void setPort(boolean isPort) {
			this.isPort = isPort;
		}

		public List<MLDPortInfo> getPortInfos() {
			return portInfos;
		}

		public void setPortInfos(List<MLDPortInfo> portInfos) {
			this.portInfos = portInfos;
		}

		public boolean isPortMrouter() {
			return isPortMrouter;
		}

		public void setPortMrouter(boolean isPortMrouter) {
			this.isPortMrouter = isPortMrouter;
		}

		public List<MLDPortMrouterInfo> getPortMrouterInfos() {
			return portMrouterInfos;
		}

		public void setPortMrouterInfos(List<MLDPortMrouterInfo> portMrouterInfos) {
			this.portMrouterInfos = portMrouterInfos;
		}

		public boolean isStaticGroup() {
			return isStaticGroup;
		}

		public void setStaticGroup(boolean isStaticGroup) {
			this.isStaticGroup = isStaticGroup;
		}

		public List<MLDStaticGroupInfo> getStaticGroupInfos() {
			return staticGroupInfos;
		}

		public void setStaticGroupInfos(List<MLDStaticGroupInfo> staticGroupInfos) {
			this.staticGroupInfos = staticGroupInfos;
		}

		public boolean isAux() {
			return isAux;
		}

		public void setAux(boolean isAux) {
			this.isAux = isAux;
		}

		public List<SysIpv6AuxInfo> getAuxInfos() {
			return auxInfos;
		}

		public void setAuxInfos(List<SysIpv6AuxInfo> auxInfos) {
			this.auxInfos = auxInfos;
		}


		public boolean isDNS() {
			return isDNS;
		}

		public void setDNS(boolean isDNS) {
			this.isDNS = isDNS;
		}

		public DNSParamInfo getDnsParamInfo() {
			return dnsParamInfo;
		}

		public void setDnsParamInfo(DNSParamInfo dnsParamInfo) {
			this.dnsParamInfo = dnsParamInfo;
		}

		public boolean isUpdate() {
			return isUpdate;
		}

		public void setUpdate(boolean isUpdate) {
			this.isUpdate = isUpdate;
		}



		public SystemUpgradeInfo getUpgradeInfo() {
			return upgradeInfo;
		}

		public void setUpgradeInfo(SystemUpgradeInfo upgradeInfo) {
			this.upgradeInfo = upgradeInfo;
		}

		public boolean isLog()
		{
			return isLog;
		}

		public void setLog(boolean isLog)
		{
			this.isLog = isLog;
		}
		/**
		 * isLog is declared below its accessors, which makes no difference in Java. Unlike the
		 * other flags, it has no payload field paired with it.
		 */
		private boolean isLog;

		public boolean isLoginAccess() {
			return isLoginAccess;
		}

		public void setLoginAccess(boolean isLoginAccess) {
			this.isLoginAccess = isLoginAccess;
		}

		public List<loginAccessInfo> getLoginAccessInfos() {
			return loginAccessInfos;
		}

		public void setLoginAccessInfos(List<loginAccessInfo> loginAccessInfos) {
			this.loginAccessInfos = loginAccessInfos;
		}

		public boolean isUpDownFile() {
			return isUpDownFile;
		}

		public void setUpDownFile(boolean isUpDownFile) {
			this.isUpDownFile = isUpDownFile;
		}

		public ConfigFileDownloadUpload getUpDownLoadInfo() {
			return upDownLoadInfo;
		}

		public void setUpDownLoadInfo(ConfigFileDownloadUpload upDownLoadInfo) {
			this.upDownLoadInfo = upDownLoadInfo;
		}
		
		

}
