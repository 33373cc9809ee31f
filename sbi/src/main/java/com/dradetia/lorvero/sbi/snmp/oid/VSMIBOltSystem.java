package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * OID strings for the OLT system branch, all built by string concatenation at class
 * initialisation. Every value keeps the leading dot, for example restartSystem is
 * ".1.3.6.1.4.1.37950.1.1.5.10.12.1".
 */
public class VSMIBOltSystem {
	/**
	 * Derived fields below are computed once, in textual order, from this root. A change here only
	 * takes effect through the class initialiser, so the two roots must stay declared before
	 * everything built on them.
	 */
	private static String sysOid = ".1.3.6.1.4.1.37950.1.1.5.10.12";
	private static String typeOid = ".1.3.6.1.4.1.37950.1.1.5.10.14";
	
	/**
	 * These group prefixes are public and not final. Reassigning one later does not change the
	 * final leaf OIDs already built from it.
	 */
	public static String restartSystem = sysOid + ".1"; // 重启系统
	public static String pingIP = sysOid + ".2"; // PING IP
	public static String cpuLoad = sysOid + ".3"; // 查询 CPU 负载
	public static String memoryLoad = sysOid + ".4"; // 查询 DRAM 负载
	public static String systemInfo = sysOid + ".5"; // 系统信息
	public static String arpTable = sysOid + ".6"; // 查询 ARP 表
	public static String snmpCfg = sysOid + ".7"; // SNMP 参数设置
	public static String configFile = sysOid + ".8"; // 配置文件管理
	public static String systemUpgrade = sysOid + ".9"; // 系统升级管理
	public static String auxPortCfg = sysOid + ".10"; // 设置 AUX 口配置
	public static String fanCfg = sysOid + ".11"; // 设置风扇运行模式
	public static String rtcCfg = sysOid + ".12"; // RTC 参数设置
	public static String syslogcfg = sysOid + ".13"; // 系统日志设置
	public static String timeParam = sysOid + ".14"; // 系统时间参数设置
	public static String dasParam = sysOid + ".15"; // 主辅 DNS 参数设置
	public static String loginAccessList = sysOid + ".16"; // 登陆访问控制设置
	public static String ipv6DNS = sysOid + ".17"; // IPv6 DNS 服务器设置
	public static String systemIPv6Upgrade = sysOid + ".18"; // 系统 IPv6 升级管理

	// 系统信息
	public static final String sysHostName = systemInfo + ".1"; // 查询 Host Name
	public static final String sysContact = systemInfo + ".2"; // 查询 Contact
	public static final String sysLocation = systemInfo + ".3"; // 查询 Location
	public static final String sysFirmVersion = systemInfo + ".4"; // 查询程序版本
	public static final String sysHardVersion = systemInfo + ".5"; // 查询硬件版本
	public static final String mibSup = systemInfo + ".6"; // 是否支持厂商 MIB
	public static final String sysMac = systemInfo + ".7"; // 查询 MAC 地址
	public static final String sysRunningTime = systemInfo + ".8"; // 查询启动时间

	// SNMP V1V2 Trap 配置
	public static final String snmpv1v2TrapConfig = snmpCfg + ".3"; // SNMP V1V2
																	// 的参数
																	// trap
																	// 功能的配置表
	public static final String trapHostIpSetting = snmpv1v2TrapConfig + ".1"; // 设置/查询Trap
																				// 目的端 IP
	public static final String trapUdpPortSetting = snmpv1v2TrapConfig + ".2"; // 设置/查询trap
																				// 目的端 UDP 端口
	public static final String trapCommunityNameSetting = snmpv1v2TrapConfig
			+ ".3"; // 设置/查询trap 团体名
	/**
	 * The settings scalars run .3.1 to .3.5, with .5 as the submit. The read-back entry below
	 * shifts each field up by one, so host IP is .3.1 here but .4.1.2 there.
	 */
	public static final String trapVersionSetting = snmpv1v2TrapConfig + ".4"; // 设置/查询trap
																				// 版本号
	public static final String trapAction = snmpv1v2TrapConfig + ".5"; // 提交操作

	/**
	 * snmpCfg + ".4.1" gives ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1". Column .1 is the trap index,
	 * so data columns start at .2.
	 */
	public static final String snmpv1v2TrapEntry = snmpCfg + ".4.1"; // SNMP
														// V1V2的参数trap功能激活的配置表
	public static final String trapIndex = snmpv1v2TrapEntry + ".1"; // 激活的是第几个TRAP

	public static final String trapHostIp = snmpv1v2TrapEntry + ".2"; // 查询trap
																		// 目的端 IP
	public static final String trapUdpPort = snmpv1v2TrapEntry + ".3"; // 查询trap
																		// 目的端 UDP 端口
	public static final String trapCommunityName = snmpv1v2TrapEntry + ".4"; // 查询trap
																		// 团体名
	public static final String trapVersion = snmpv1v2TrapEntry + ".5"; // 查询trap
																		// 版本号

	// 配置文件管理
	public static final String uploadDownloadCfgFile = configFile + ".3"; // 上传/下载配置文件操作表
	/**
	 * The table and its third column both end in .3, so cfgFileAction is configFile + ".3.3". Do
	 * not confuse it with uploadDownloadCfgFile.
	 */
	public static final String cfgFileName = uploadDownloadCfgFile + ".1"; // 设置/查询上传或
																			// 下载的配置文件名
	public static final String tftpServerIPAddr = uploadDownloadCfgFile + ".2"; // 设置TFTP
																				// Server
																				// 的IP地址
	public static final String cfgFileAction = uploadDownloadCfgFile + ".3"; // 上传或下载配置文件

	// 系统升级管理
	public static final String tftpServerIP = systemUpgrade + ".1"; // 设置
																	// TFTP的IP地址
	public static final String fileType = systemUpgrade + ".2"; // 要升级的文件类型
	public static final String fileName = systemUpgrade + ".3"; // 要升级的文件名
	public static final String upgradeCommit = systemUpgrade + ".4"; // 提交升级命令

	// Aux 口配置
	public static final String auxIP = auxPortCfg + ".1"; // Aux 的 IP 地址
	public static final String auxIPMask = auxPortCfg + ".2"; // Aux 口的 IP 掩码
	public static final String auxIPAction = auxPortCfg + ".3"; // 提交 Aux 口配置
	/**
	 * The gateway is .4, after the submit at .3, so the sub-ids are not in submit-last order. The
	 * IPv6 aux settings continue at .7 under the same prefix.
	 */
	public static final String auxIPGateway = auxPortCfg + ".4"; // Aux 口的 IP 网关

	// 设置风扇运行模式
	public static final String fanMode = fanCfg + ".1"; // 风扇运行模式
	public static final String fanOpenTemperature = fanCfg + ".2"; // 风扇运行温度 50-85

	// RTC 参数设置
	public static final String year = rtcCfg + ".1"; // RTC 年
	public static final String month = rtcCfg + ".2"; // RTC 月
	public static final String day = rtcCfg + ".3"; // RTC 日
	public static final String hour = rtcCfg + ".4"; // RTC 时
	public static final String minute = rtcCfg + ".5"; // RTC 分
	public static final String second = rtcCfg + ".6"; // RTC 秒
	public static final String rtcaction = rtcCfg + ".7"; // 提交 RTC 参数

	// 时间参数设置
	public static final String timeZone = timeParam + ".1"; // 时区
	public static final String ntpServer = timeParam + ".2"; // NTP Server
	// 时区时差,此参数在已设置时区 Time Zone 时不起作用
	public static final String timeZoneOffset = timeParam + ".3";

	// 主辅 DNS 参数设置
	public static final String primaryDNS = dasParam + ".1"; // 主 DNS
	public static final String secondDNS = dasParam + ".2"; // 辅 DNS
	public static final String commitDNS = dasParam + ".3"; // 提交 DNS 配置

	// 配置文件管理
	public static final String clearSystemConfig = configFile + ".1"; // 清除系统配置
	public static final String saveSystemConfig = configFile + ".2"; // 保存系统配置

	// OLT 类型读取
	public static final String oltType = typeOid + ".1"; // 路由或交换，1:为路由，0:为交换
	public static final String routeEnable = typeOid + ".2"; // 路由使能
	public static final String protocolSupport = typeOid + ".3"; // 协议支持
	public static final String ipv6Enable = typeOid + ".4"; // IPv6 使能

	// Snmp community 设置
	public static final String communityNameSetting = snmpCfg + ".1.1"; // snmp
																		// community
																		// name
	public static final String accessRightSetting = snmpCfg + ".1.2"; // community
																		// access
																		// right
	public static final String communitycommit = snmpCfg + ".1.3"; // snmp
																	// community
																	// 命令提交

	public static final String communityEntry = snmpCfg + ".2.1"; // snmpcommunity
																	// Entry
	public static final String communityIndex = communityEntry + ".1"; // snmp
																		// community
																		// Index
	public static final String communityName = communityEntry + ".2"; // snmp
																	// community
																	// Name
	public static final String accessRight = communityEntry + ".3"; // snmp
																	// communityrigth

	// GE端口计数器清除
	public static final String portCountersCleanIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.8.1"; // 0：查询最后一次清除时间/1：GE
																																// 端口计数器全部清除
	public static final String portCountersClean = ".1.3.6.1.4.1.37950.1.1.5.10.1.8.2"; // GE计数器清除动作0：No
																															// Action/1：立即清除;
	public static final String portCountersClear = ".1.3.6.1.4.1.37950.1.1.5.10.1.5"; // 上次清除事件

	//////////////////////////////////////////////////////
	// 系统日志设置
	public static final String syslogServerIp = syslogcfg + ".1"; // IP
	public static final String syslogServerPort = syslogcfg + ".2"; // PORT
	public static final String syslogFlashLevel = syslogcfg + ".3"; // 日志记录级别
	public static final String restoreSyslog = syslogcfg + ".4"; // 恢复默认值
	public static final String saveSyslog = syslogcfg + ".5"; // 保存设置

	/////////////////////////////////////////////////////
	// 登陆访问控制设置
	public static final String loginAccessListEn = loginAccessList + ".1"; // 访问控制状态
	public static final String loginAccessListCfg = loginAccessList + ".2"; // config
																			// information
	public static final String loginAccessListTable = loginAccessList + ".3"; // Table
	/**
	 * IPv4 access control uses .2 for settings and .3 for the table. IPv6 uses .4 and .5 under the
	 * same loginAccessList prefix.
	 */
	public static final String ipv6loginAccessListCfg = loginAccessList + ".4"; // Ipv6
																				// config
																				// information
	public static final String ipv6loginAccessListTable = loginAccessList + ".5"; // Ipv6
																					// Table

	public static final String filterAction = loginAccessListCfg + ".1"; // 访问控制规则（0：允许/1：禁止）
	public static final String protocol = loginAccessListCfg + ".2"; // 协议
	public static final String sourceIp = loginAccessListCfg + ".3"; // 源IP
	public static final String ipMask = loginAccessListCfg + ".4"; // 源IP掩码
	public static final String loginAction = loginAccessListCfg + ".5"; // 提交操作（插入/更新/规则下移/规则上移/删除/删除所有）;
																		// 登陆访问控制设置

	public static final String loginAccessListEntry = loginAccessListTable + ".1"; // 访问控制表

	/**
	 * The S-suffixed columns read back rows at the same sub-ids .1 to .4 as the settings scalars.
	 * The entry has no action column.
	 */
	public static final String filterActionS = loginAccessListEntry + ".1"; // 访问控制规则（0：允许/1：禁止）
	public static final String protocolS = loginAccessListEntry + ".2"; // 协议
	public static final String sourceIpS = loginAccessListEntry + ".3"; // 源IP
	public static final String ipMaskS = loginAccessListEntry + ".4"; // 源IP掩码

	// ///////////////////////////////////////////////////
	// IP6辅助端口
	public static final String auxIPv6 = auxPortCfg + ".7";
	public static final String auxIPv6Addr = auxIPv6 + ".1"; // IPv6地址
	public static final String auxIPv6AddrLength = auxIPv6 + ".2"; // IPv6地址长度
	public static final String auxIPv6AddrType = auxIPv6 + ".3"; // IPv6地址类型
	public static final String auxIPv6Gateway = auxIPv6 + ".4"; // IPv6网关
	public static final String auxIPv6AddrAction = auxIPv6 + ".5"; // 提交
	public static final String auxIPv6Table = auxIPv6 + ".6"; // 地址表

	/**
	 * Columns here mirror the aux IPv6 scalars .1 to .4 under auxIPv6 + ".6.1".
	 */
	public static final String auxIPv6Entry = auxIPv6Table + ".1";
	public static final String auxIPv6Address = auxIPv6Entry + ".1";
	public static final String auxIPv6AddressLength = auxIPv6Entry + ".2";
	public static final String auxIPv6AddressType = auxIPv6Entry + ".3";
	public static final String auxIPv6GatewayAddr = auxIPv6Entry + ".4";

	// ///////////////////////////////////////////////////
	// ipv6 DNSServer设置
	public static final String ipv6MasterDNS = ipv6DNS + ".1"; // 主IPv6 DNS Server
	public static final String ipv6SlaveDNS = ipv6DNS + ".2"; // 辅IPv6 DNS Server
	public static final String ipv6DNSAction = ipv6DNS + ".3"; // 提交

	// ///////////////////////////////////////////////////
	// IPv6系统升级管理
	public static final String tftpServerIPv6 = systemIPv6Upgrade + ".1"; // TFTP
																			// IPv6配置地址
	public static final String filetype = systemIPv6Upgrade + ".2"; // 升级文件的类型
	/**
	 * filetype and fileNAME differ from fileType and fileName only in letter case. These address
	 * the IPv6 upgrade branch (.18), those the IPv4 one (.9).
	 */
	public static final String fileNAME = systemIPv6Upgrade + ".3"; // 升级文件名称
	public static final String ipv6UpgradeCommit = systemIPv6Upgrade + ".4"; // 执行提交

	// ///////////////////////////////////////////////////
	// IPv6 系统日志服务器设置
	public static final String syslogServerIpv6 = syslogcfg + ".7"; // IPv6 地址

	/**
	 * These live under syslogcfg + ".7", so the IPv6 address is syslogcfg + ".7.1", not a sibling
	 * of syslogServerIp.
	 */
	public static final String syslogServerIpv6Addr = syslogServerIpv6 + ".1"; // IPV6地址
	public static final String syslogServerIpv6Port = syslogServerIpv6 + ".2"; // IPv6
																				// 端口

	// ///////////////////////////////////////////////////
	// 配置文件管理IPv6
	public static final String ipv6UploadDownloadCfgFile = configFile + ".4"; // 上传/下载配置文件操作表
	/**
	 * The IPv6 transfer table reuses the IPv4 column numbers .1 to .3, so only the table id (.4
	 * instead of .3) tells them apart.
	 */
	public static final String ipv6CfgFileName = ipv6UploadDownloadCfgFile + ".1"; // IPv6
																						// 设置/查询上传或下载的配置文件名
	public static final String tftpServerIPv6Addr = ipv6UploadDownloadCfgFile + ".2"; // 设置
																						// TFTP
																						// Server
																						// 的IPv6地址
	public static final String ipv6CfgFileAction = ipv6UploadDownloadCfgFile + ".3"; // IPv6
																						// 上传或下载配置文件

	// ///////////////////////////////////////////////////
	// IPv6 登陆访问控制设置
	public static final String ipv6FilterAction = ipv6loginAccessListCfg + ".1"; // 访问控制规则（0：允许/1：禁止）
	public static final String ipv6Protocol = ipv6loginAccessListCfg + ".2"; // 协议：telnet/rsh
	public static final String sourceIpv6 = ipv6loginAccessListCfg + ".3"; // 源IPv6
	public static final String prefixLen = ipv6loginAccessListCfg + ".4"; // 源IPv6掩码
	public static final String ipv6Action = ipv6loginAccessListCfg + ".5"; // 提交操作（插入/更新/规则下移/规则上移/删除/删除所有）;
																			// 登陆访问控制设置

	public static final String ipv6loginAccessListEntry = ipv6loginAccessListTable + ".1"; // 访问控制表

	/**
	 * This entry lies under ipv6loginAccessListTable (.5), not the IPv6 settings (.4), so it reads
	 * rows rather than staging a rule.
	 */
	public static final String ipv6filterActionS = ipv6loginAccessListEntry + ".1"; // 访问控制规则（0：允许/1：禁止）
	public static final String ipv6protocolS = ipv6loginAccessListEntry + ".2"; // 协议：telnet/rsh
	public static final String sourceIpv6S = ipv6loginAccessListEntry + ".3"; // 源IPv6
	public static final String prefixLenS = ipv6loginAccessListEntry + ".4"; // 源IPv6掩码
}
