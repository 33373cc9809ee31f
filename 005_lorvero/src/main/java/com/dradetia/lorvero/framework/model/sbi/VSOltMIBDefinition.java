package com.dradetia.lorvero.framework.model.sbi;

/**
 * SNMP object identifiers for the OLT, kept as String constants under the private-enterprise arc
 * 1.3.6.1.4.1. Every value starts with a dot that the comments beside them leave out, so a plain
 * string comparison with an OID written without the dot never matches. The fields are compile-time
 * constants, so classes that use them are compiled with the values copied in; after changing a
 * value, recompile those classes as well. Constants named ...Entry are row prefixes, and the
 * constants grouped under one extend that prefix by a single column number.
 */
public class VSOltMIBDefinition {
	 //1.3.6.1.4.1.37950.1.1.5.10.14.1 类型端口路由ip地址设置表单
	  public final static  String oltType = ".1.3.6.1.4.1.37950.1.1.5.10.14.1";

	  //1.3.6.1.4.1.37950.1.1.5.10.14.2 类型端口路由使能设置
	  public final static  String routeEnable = ".1.3.6.1.4.1.37950.1.1.5.10.14.2";
	  
//	  System
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.1 OLT主机名
	  public final static  String device_type = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.1";
	  /**
	   * Same string as device_type, so both names address the same object. Changing one of them
	   * without the other makes them point at different objects.
	   */
	  public final static  String sysHostName = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.1";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.2 OLT联系⼈
	  public final static  String sysContact =  ".1.3.6.1.4.1.37950.1.1.5.10.12.5.2";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.3 OLT位置
	  public final static  String sysLocation = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.3";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.4 OLT当前软件版本
	  public final static  String sysFirmVersion = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.4";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.5 OLT MIB硬件版本
	  public final static  String sysHardVersion = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.5";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.6 OLT MIB软件版本
	  public final static  String mibSup = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.6";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.7 OLT mac地址
	  public final static  String sysMac = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.7";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.8 系统开机时间
	  public final static  String sysRunningTime = ".1.3.6.1.4.1.37950.1.1.5.10.12.5.8";
	  
	  //1.3.6.1.4.1.37950.1.1.5.10.12.5.9 系统温度
	  public final static  String sysTemperature =  ".1.3.6.1.4.1.37950.1.1.5.10.12.5.9";
	    
	    
//	    TFTP
	    //1.3.6.1.4.1.37950.1.1.5.10.11.8.1 系统还原配置
	    public final static  String restoreConfiguration = ".1.3.6.1.4.1.37950.1.1.5.10.11.8.1";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.11.8.2 保存当前配置
	    public final static  String saveConfiguration = ".1.3.6.1.4.1.37950.1.1.5.10.11.8.2";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.8.3.1 配置文件名称
	    public final static  String cfgFileName = ".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.1";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.8.3.2 TFTP服务器IP地址
	    public final static  String tftpServerIPAddr = ".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.2";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.8.3.3 配置文件操作
	    public final static  String cfgFileAction = ".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.3";
	    
	    
//	    System Upgrade
	    //1.3.6.1.4.1.37950.1.1.5.10.12.9.1 服务器IP地址
	    public final static  String tftpServerIP = ".1.3.6.1.4.1.37950.1.1.5.10.12.9.1";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.9.2 升级文件类型
	    public final static  String fileType =  ".1.3.6.1.4.1.37950.1.1.5.10.12.9.2";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.9.3 文件名字
	    public final static  String fileName = ".1.3.6.1.4.1.37950.1.1.5.10.12.9.3";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.9.4 开始升级
	    public final static  String upgradeCommit = ".1.3.6.1.4.1.37950.1.1.5.10.12.9.4";
	    
	    
//	    CTC升级
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.1.1  Filename 文件名
	    public final static  String filename = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.1.2  Tftp server ip address
	    public final static  String tftpServer = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.2";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.1.3  Tftp ctc upgrade action 执行操作
	    public final static  String tftpAction = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.3";
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.2.1  filename set
	    public final static  String filenameSet = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.2.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.2.2  tftp load 控制节点
	    public final static  String loadAction = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.2.2";
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.3.1
	    public final static  String upgradePonNo = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.3.2
	    public final static  String upgradeOnuNo = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.2";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.3.3
	    public final static  String  ctcUpgrade = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.3";
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.4.1
	    public final static  String upgradeImage = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.4.2
	    public final static  String upgradeIp = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.2";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.4.3
	    public final static  String upgradeImageAction =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.3";
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.5.1
	    public final static  String upgradePon =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.5.2     setting the selected onu of control node
	    public final static  String upgradeOnu =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.2";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.5.3     operation on selected onu
	    public final static  String upgradeSelectAction = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.3";
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.1   setting the selected onu
	    public final static  String upgradeOnuPonS =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.2   upgrade the selected onu
	    public final static  String upgradeOnuSelectS =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.2"; 
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.7.1     upgrade action
	    public final static  String upgreadAction =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.7.1";
	    
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.1   upgrade entry table to store the upgraded onu's info
	    public final static  String upgradeOnuStatusIndex = ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.2
	    public final static  String upgreadeStatusPonS =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.2";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.3
	    public final static  String upgradeOnuLlid =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.3";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.4
	    public final static  String upgradeOnuStatusS =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.4";
	    //1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.5
	    public final static  String upgradeOnuStatusProcess =  ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.5";
	    
//	    Trap
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.3.1  Trap ip address
	    public final static  String trapHostIpSetting =  ".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.1";
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.3.2  Trap port
	    public final static  String trapUdpPortSetting =  ".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.2"; 
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.3.3  Trap community
	    public final static  String trapCommunityNameSetting = ".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.3";
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.3.4  Trap version
	    public final static  String trapVersionSetting =  ".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.4"; 
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.3.5  Trap action
	    public final static  String trapAction = ".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.5";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1
	    public final static  String snmpv1v2TrapEntry = ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1";
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.1
	    public final static  String trapIndex = ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.2
	    public final static  String trapHostIp =  ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.2";
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.3
	    public final static  String trapUdpPort = ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.3"; 
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.4
	    public final static  String trapCommunityName = ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.4";
	    //1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.5
	    public final static  String trapVersion =  ".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.5"; 
	    
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.13.1.1
	    public final static  String ponTransceiverEntry = ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.13.1.1.1
	    public final static  String transceiverPonIndex =  ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.10.13.1.1.2  temperature  
	     public final static  String tempperature = ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.2";
	     //1.3.6.1.4.1.37950.1.1.5.10.13.1.1.3  voltage
	     public final static  String voltage =  ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.3";
	     //1.3.6.1.4.1.37950.1.1.5.10.13.1.1.4  transceiver bias current
	     public final static  String biasCurrent =  ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.4";
	     //1.3.6.1.4.1.37950.1.1.5.10.13.1.1.5  transceiver tx power
	     public final static  String transmitPower = ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.5";
	     
	     
//	 PON PORT Configuration
	    //1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1
	    public final static  String ponPortLinkEntry = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1";

	    //1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.1
	    public final static  String ponPortLinkIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.2
	    public final static  String ponPortLinkStatus = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.2";
    
	    //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1
	    public final static  String ponPortConfigEntry = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1";
	    
	    //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.1
	    public final static  String ponPortIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.1";
	    //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.2   Pon port description
	     public final static  String ponPortDescr = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.2";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3  pon port admin status
	     public final static  String ponPortAdminStatus =  ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.4
	     public final static  String ponPortFlowControl = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.4";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.5
	     public final static  String ponPortIngressRate = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.5";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.6
	     public final static  String ponPortEgressRate = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.6";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.7
	     public final static  String ponPortBCStormCtrl =  ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.7";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.8
	     public final static  String ponPortMCStromCtrl = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.8";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.9
	     public final static  String ponPortUCStromCtrl = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.9";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.10
	     public final static  String ponPortPriValue = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.10";
	     
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.11
	     public final static  String ponPortPvid = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.11";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.12
	     public final static  String ponPortIsolate = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.12";
	     
//	     PON configuration
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1
	     public final static  String ponConfigEntry =  ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.1
	     public final static  String ponIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.1";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.2
	     public final static  String ponStauts = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.2";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.3
	     public final static  String ponEncrytionTime = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.3";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.4
	     public final static  String ponMaxRtt = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.4";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.5
	     public final static  String ponP2pEnable = ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.5";
	     
	     
//	     UpLink Port configuration
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1
	     
	     public final static  String uplinkPortLinkEntry = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.1
	     public final static  String portNumIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.1";
	      //1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.2
	     public final static  String portLinkStatus = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.2";


	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1
	     public final static  String uplinkPortConfigEntry =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1";

	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.1
	     public final static  String upLinkPortIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.1";

	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.2 Uplink port description
	     public final static  String upLinkPortDescr =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.2"; 
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.3  Uplink port type
	     public final static  String upLinkPortType = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.3";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4  Uplink port admin status
	     public final static  String upLinkPortAdminStatus =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4"; 
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5  Uplink port autonegotiation
	     public final static  String upLinkPortAutoNegotiation =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5"; 
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6 Uplink port speed
	     public final static  String upLinkPortSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7 Uplink port duplex
	     public final static  String upLinkPortDuplex =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8 Uplink port flow control enabled
	     public final static  String upLinkPortFlowControl = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.9 Uplink port source mac learning enabled
	     public final static  String upLinkPortMacLearnEn =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.9";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.10 Uplink port priority enabled
	     public final static  String upLinkPortPriEn = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.10";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11 Uplink port Priority value
	     public final static  String upLinkPortPriValue = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12 Uplink port ingress rate
	     public final static  String upLinkPortIngressRate = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13 Uplink port egress rate
	     public final static  String upLinkPortEgressRate =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14 Uplink port bc storm control
	     public final static  String upLinkPortBCStromCtrl = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15 Uplink port mc storm control
	     public final static  String upLinkPortMCStromCtrl = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16 Uplink port uc storm control
	     public final static  String upLinkPortUCStromCtrl = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17 Uplink port isolate
	     public final static  String upLinkPortIsolate = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17";
	     //1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18 Uplink port Pvid
	     public final static  String upLinkPortPvid =  ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18";
	     
//	        Port MIrror 
//			 1.3.6.1.4.1.37950.1.1.5.10.1.4.1
	     public final static  String portMirrorIndex = ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.1";
	     /**
	      * portMirrorsession through portMirrorType are columns .2 to .5 of the entry at
	      * .10.1.4.1, directly after portMirrorIndex at .1. The comment above names that entry,
	      * not a column.
	      */
	     public final static  String portMirrorsession = ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.2";
	     /**
	      * Destination comes before source in both mirror groups: .3 then .4 here, and .2 then .3
	      * in the .10.1.3 group.
	      */
	     public final static  String portMirrorDstPort =  ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.3";
	     public final static  String portMirrorSrcPort = ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.4";
	     public final static  String portMirrorType = ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.5";

	     /**
	      * Mirrorsession through MirrorAction sit directly under .10.1.3, a separate branch from
	      * the portMirror columns under .10.1.4.1. Apart from the port prefix the names match, but
	      * the numbering is shifted: session, destination, source and type are .1 to .4 here and
	      * .2 to .5 there. Swapping the prefix therefore does not give the other group's OID.
	      */
	     public final static  String Mirrorsession = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.1";
	     public final static  String MirrorDstPort = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.2";
	     public final static  String MirrorSrcPort = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.3";
	     public final static  String MirrorType = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.4";
	     /**
	      * MirrorAction at .5 has no matching column in the .10.1.4.1 entry. The white MAC, black
	      * MAC, LOID and ONU type groups in this class also end in an action node after their
	      * value nodes.
	      */
	     public final static  String MirrorAction =  ".1.3.6.1.4.1.37950.1.1.5.10.1.3.5";
	     
//	     ONU information
	     
	     //1.3.6.1.4.1.37950.1.1.5.12.1.9.1
	     public final static  String onuListEntry = ".1.3.6.1.4.1.37950.1.1.5.12.1.9.1";

      //1.3.6.1.4.1.37950.1.1.5.12.1.9.1.1
      public final static  String onuIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.9.1.1";
       //1.3.6.1.4.1.37950.1.1.5.12.1.9.1.2
      public final static  String ponId = ".1.3.6.1.4.1.37950.1.1.5.12.1.9.1.2";
      //1.3.6.1.4.1.37950.1.1.5.12.1.9.1.3
      public final static  String llid = ".1.3.6.1.4.1.37950.1.1.5.12.1.9.1.3";
      //1.3.6.1.4.1.37950.1.1.5.12.1.9.1.4
      public final static  String status =  ".1.3.6.1.4.1.37950.1.1.5.12.1.9.1.4";
      //1.3.6.1.4.1.37950.1.1.5.12.1.9.1.5
      public final static  String macAddress = ".1.3.6.1.4.1.37950.1.1.5.12.1.9.1.5";

//     ONU ADVANCED CONFIGRATION
//     1.3.6.1.4.1.37950.1.1.5.12.1.1
      //1.3.6.1.4.1.37950.1.1.5.12.1.1.1
      public final static  String authModeEntry =  ".1.3.6.1.4.1.37950.1.1.5.12.1.1.1";
     //1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1
      public final static  String onuAuthPonNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2 onu certification authorization mode
      public final static  String onuAuthMode =  ".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2";

//      1.3.6.1.4.1.37950.1.1.5.12.1.2
      //1.3.6.1.4.1.37950.1.1.5.12.1.2.1 white mac list pon
      public final static  String whiteMacPonNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.2.1";  
       //1.3.6.1.4.1.37950.1.1.5.12.1.2.2 white mac value
      public final static  String whiteMacValue = ".1.3.6.1.4.1.37950.1.1.5.12.1.2.2";  
      //1.3.6.1.4.1.37950.1.1.5.12.1.2.3  操作节点，设置为1代表新增加一个，设置为2，代表删除一个
      public final static  String whiteMacAction =  ".1.3.6.1.4.1.37950.1.1.5.12.1.2.3";  

      //1.3.6.1.4.1.37950.1.1.5.12.1.3
      //1.3.6.1.4.1.37950.1.1.5.12.1.3.1
      public final static  String whiteMaclistEntry = ".1.3.6.1.4.1.37950.1.1.5.12.1.3.1"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.3.1.1 index of white mac
      public final static  String whiteMacIndex =  ".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.3.1.2 pon no of white mac
      public final static  String whiteMaclistPonNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.2"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.3.1.3 white mac value
      public final static  String whiteMaclistValue = ".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.3";

      //1.3.6.1.4.1.37950.1.1.5.12.1.4
      //1.3.6.1.4.1.37950.1.1.5.12.1.4.1 black mac list pon
      public final static  String blackMacPonNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.4.1";  
      //1.3.6.1.4.1.37950.1.1.5.12.1.4.2 black mac value   
      public final static  String blackMacValue =  ".1.3.6.1.4.1.37950.1.1.5.12.1.4.2";
      //1.3.6.1.4.1.37950.1.1.5.12.1.4.3  操作节点，设置为1代表新增加一个，设置为2，代表删除一个
      public final static  String blackMacAction =  ".1.3.6.1.4.1.37950.1.1.5.12.1.4.3"; 
      
      
      //1.3.6.1.4.1.37950.1.1.5.12.1.5
      //1.3.6.1.4.1.37950.1.1.5.12.1.5.1
      public final static  String blackMaclistEntry =  ".1.3.6.1.4.1.37950.1.1.5.12.1.5.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.5.1.1 black mac index
      public final static  String blackMacIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.5.1.2 black mac pon no
      public final static  String blackMaclistPonNo =  ".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.2";  
      //1.3.6.1.4.1.37950.1.1.5.12.1.5.1.3 black mac value
      public final static  String blackMaclistValue = ".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.3";

      //1.3.6.1.4.1.37950.1.1.5.12.1.6
      //1.3.6.1.4.1.37950.1.1.5.12.1.6.1
      
      public final static  String loidPonNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.6.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.6.2
      public final static  String loid = ".1.3.6.1.4.1.37950.1.1.5.12.1.6.2";
      //1.3.6.1.4.1.37950.1.1.5.12.1.6.3
      public final static  String loidpw = ".1.3.6.1.4.1.37950.1.1.5.12.1.6.3";
      //1.3.6.1.4.1.37950.1.1.5.12.1.6.4   ONU ADVANCED CONFIGURATION LOID ACTION
      public final static  String loidAction = ".1.3.6.1.4.1.37950.1.1.5.12.1.6.4"; 
      

      //1.3.6.1.4.1.37950.1.1.5.12.1.7
      //1.3.6.1.4.1.37950.1.1.5.12.1.7.1
      public final static  String loidListEntry = ".1.3.6.1.4.1.37950.1.1.5.12.1.7.1";
      /**
       * loidIndex through loidpwValue are columns .1 to .4 of loidListEntry at .12.1.7.1.
       * loidPonNo, loid, loidpw and loidAction form the separate group at .12.1.6.
       */
      public final static  String loidIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.1";
      /**
       * loidPonno differs from loidPonNo only in the case of one letter. They are separate
       * constants: .12.1.7.1.2 here and .12.1.6.1 for the other.
       */
      public final static  String loidPonno = ".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.2";
      public final static  String loidValue =  ".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.3";
      /**
       * loidpwValue is column .4 of the list entry. loidpw at .12.1.6.3 is the node in the group
       * that ends in loidAction.
       */
      public final static  String loidpwValue =  ".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.4";
      
      //1.3.6.1.4.1.37950.1.1.5.12.1.8
      //1.3.6.1.4.1.37950.1.1.5.12.1.8.1  ONU ADVANCED CONFIGURATION ONU DEBUG
      public final static  String ponNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.8.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.8.2
      public final static  String noAuthOnuId = ".1.3.6.1.4.1.37950.1.1.5.12.1.8.2";

      //1.3.6.1.4.1.37950.1.1.5.12.1.10
      //1.3.6.1.4.1.37950.1.1.5.12.1.10.1
      public final static  String onuVerdorId = ".1.3.6.1.4.1.37950.1.1.5.12.1.10.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.10.2
      public final static  String onuModelId = ".1.3.6.1.4.1.37950.1.1.5.12.1.10.2";
      //1.3.6.1.4.1.37950.1.1.5.12.1.10.3 ONU TYPE LAN PORT NO
      public final static  String onuTpyeLanPortNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.10.3";
      //1.3.6.1.4.1.37950.1.1.5.12.1.10.4 ONU TYPE VALUE
      public final static  String onuTypeValue = ".1.3.6.1.4.1.37950.1.1.5.12.1.10.4"; 
      
      //1.3.6.1.4.1.37950.1.1.5.12.1.10.5 ONU TYPE ACTION << 1 ADD >> 2 DEL
      public final static  String onuTypeAction = ".1.3.6.1.4.1.37950.1.1.5.12.1.10.5";

      //1.3.6.1.4.1.37950.1.1.5.12.1.11
      //1.3.6.1.4.1.37950.1.1.5.12.1.11.1
      public final static  String onuTypeEntry = ".1.3.6.1.4.1.37950.1.1.5.12.1.11.1";
      /**
       * onuTypeIndex, onuVerdorID, onuModelID and onuTypeVal are columns .1, .2, .3 and .5 of
       * onuTypeEntry at .12.1.11.1. The like-named ...Id and ...Value constants above belong to
       * the .12.1.10 group, which ends in onuTypeAction.
       */
      public final static  String onuTypeIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.1";
      /**
       * onuVerdorID differs from onuVerdorId only in the case of the last letter. Java treats them
       * as two constants with different OIDs: .12.1.11.1.2 here and .12.1.10.1 for the other.
       */
      public final static  String onuVerdorID = ".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.2";
      /**
       * onuModelID and onuModelId likewise differ only in case. This one is column .3 of the
       * .12.1.11.1 entry, and the other is the value node at .12.1.10.2.
       */
      public final static  String onuModelID =  ".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.3";
      public final static  String onuTpyeLanPortVal = ".1.3.6.1.4.1.37950.1.1.5.12.1.10.4"; 
      /**
       * onuTypeVal is column .5 of the .12.1.11.1 entry. The longer-named onuTypeValue is the node
       * at .12.1.10.4.
       */
      public final static  String onuTypeVal =  ".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.5"; 

      //1.3.6.1.4.1.37950.1.1.5.12.1.12
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1
      public final static  String onuAuthInfoEntry =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.1
      public final static  String authInfoIndex =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.2
      public final static  String authInfoPonNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.2";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.3 ONU AUTH INFO ONU ID
      public final static  String authInfoOnuNo = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.3"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.4 ONU AUTH INFO ONU LLID
      public final static  String authInfoLlid =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.4"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.5 ONU AUTH INFO LINE STATUS
      public final static  String lineStatus = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.5";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.6 ONU AUTH INFO MAC
      public final static  String onuMacAddr = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.6";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.7
      public final static  String onutype =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.7"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.8
     public final static  String exchange =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.8";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.9
      public final static  String authMode =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.9"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2
      public final static  String authmode = ".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.10
      public final static  String authInfoDescription = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.10";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.11
      public final static  String authInfoLoid = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.11";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.12
      public final static  String authInfoLoidPwd = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.12";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.13
      public final static  String onuAuthInfoRtt =  ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.13";
      //1.3.6.1.4.1.37950.1.1.5.12.1.12.1.14
      public final static  String onuType2 = ".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.14";

      //1.3.6.1.4.1.37950.1.1.5.12.1.13
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1
      public final static  String onuAutoFindEntry = ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1.1
      public final static  String onuAutoFindIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.1";
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1.2
      public final static  String onuAutoFindPon =  ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.2";  
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1.3
      public final static  String onuAutoFindMac =  ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.3";
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1.4
      public final static  String onuAutoFindTimeout =  ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.4";
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1.5
      public final static  String onuAutoFindLoid = ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.5";
      //1.3.6.1.4.1.37950.1.1.5.12.1.13.1.6
      public final static  String onuAutoFindLoidPwd = ".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.6";

      //1.3.6.1.4.1.37950.1.1.5.12.1.14  ONU ADVANCED CONFIGURATION
      public final static  String deregisterOnu = ".1.3.6.1.4.1.37950.1.1.5.12.1.14";  
      //1.3.6.1.4.1.37950.1.1.5.12.1.14.1
      public final static  String deregisterOnuPonIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.14.1";  
      //1.3.6.1.4.1.37950.1.1.5.12.1.14.2
      public final static  String deregisterOnuIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.14.2";  

      //1.3.6.1.4.1.37950.1.1.5.12.1.15  ONU ADVANCED CONFIGURATION
      public final static  String resetOnu =  ".1.3.6.1.4.1.37950.1.1.5.12.1.15"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.15.1
      public final static  String resetOnuPonIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.15.1"; 
      //1.3.6.1.4.1.37950.1.1.5.12.1.15.2
      public final static  String resetOnuIndex = ".1.3.6.1.4.1.37950.1.1.5.12.1.15.2";
      
      //ONU statistics
      //1.3.6.1.4.1.37950.1.1.5.12.1.20
      //1.3.6.1.4.1.37950.1.1.5.12.1.20.1
      public final static  String onuStatisticsPon = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.1";
      
      /**
       * onuStatisticsOnu is column .2 of the statistics entry at .12.1.20.1, next to
       * onuStatisticsPon at .1. The comment above that pair names the entry itself.
       */
      public final static  String onuStatisticsOnu = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.2";
         //1.3.6.1.4.1.37950.1.1.5.12.1.20.1.3
         //1.3.6.1.4.1.37950.1.1.5.12.1.20.1.4
         //1.3.6.1.4.1.37950.1.1.5.12.1.20.1.5
         //1.3.6.1.4.1.37950.1.1.5.12.1.20.1.6
         //1.3.6.1.4.1.37950.1.1.5.12.1.20.1.7
         
         public final static  String statRxGoodOctets = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.3";
         
         /**
          * The bare OIDs listed above map in order onto statRxGoodOctets through
          * statRxRegreqFrames, which are columns .3 to .7 of the same entry.
          */
         public final static  String statRxUcastFrames = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.4";
         
         public final static  String statRxMcastFrames = ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.5"; 
         
         public final static  String statRxBcastFrames =  ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.6";
         
         /**
          * statRxRegreqFrames at .7 is the highest column this class defines under .12.1.20.1.
          */
         public final static  String statRxRegreqFrames =  ".1.3.6.1.4.1.37950.1.1.5.12.1.20.1.7"; 
 
	  
}
