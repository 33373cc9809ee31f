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
       * onuTypeIndex, onuVerdorID, onuModelID, onuTpyeLanPortVal and onuTypeVal are columns .1, .2,
       * .3, .4 and .5 of onuTypeEntry at .12.1.11.1. The like-named ...Id and ...Value constants above belong to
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
      public final static  String onuTpyeLanPortVal = ".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.4"; 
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

	/**
	 * These scalars sit under .10.10.1.4 and reuse the final numbers of the portBaseAcl columns
	 * with the same names under .10.10.2.4.1. For example, DstIpMask is .14 in both. Keep the two
	 * lists in step when adding a field.
	 */
	public static final String portBaseDstIpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.14";
	public static final String portBaseProtocol = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.15";
	public static final String portBaseProtocolMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.16";
	public static final String portBaseTosDscp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.17";
	public static final String portBaseTosDscpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.18";
	public static final String portBaseSrcPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.19";
	public static final String portBaseSrcPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.20";
	public static final String portBaseDstPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.21";
	public static final String portBaseDstPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.22";
	public static final String portBaseAction = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.23";
	/**
	 * portBase成员声明区
	 */
	public static final String portBaseAclEntry = ".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1";
	/**
	 * Columns are plain string concatenation onto the entry OID. For example, portBaseAclSrcIp
	 * becomes ".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.11". By SNMP table convention a single row is
	 * then addressed by appending its index. Entry OIDs keep the leading dot and no trailing dot
	 * so the joined text stays a valid OID.
	 */
	public static final String portBaseAclIndex = portBaseAclEntry + ".1";
	public static final String portBaseAclFltMode = portBaseAclEntry + ".2";
	public static final String portBaseAclSrcMac = portBaseAclEntry + ".3";
	public static final String portBaseAclSrcMacMask = portBaseAclEntry + ".4";
	public static final String portBaseAclDstMac = portBaseAclEntry + ".5";
	public static final String portBaseAclDstMacMask = portBaseAclEntry + ".6";
	public static final String portBaseAclVlan = portBaseAclEntry + ".7";
	public static final String portBaseAclVlanMask = portBaseAclEntry + ".8";
	public static final String portBaseAclCos = portBaseAclEntry + ".9";
	public static final String portBaseAclEthernetType = portBaseAclEntry
			+ ".10";

	public static final String portBaseAclSrcIp = portBaseAclEntry + ".11";
	public static final String portBaseAclSrcIpMask = portBaseAclEntry + ".12";
	public static final String portBaseAclDstIp = portBaseAclEntry + ".13";
	public static final String portBaseAclDstIpMask = portBaseAclEntry + ".14";
	public static final String portBaseAclProtocol = portBaseAclEntry + ".15";
	public static final String portBaseAclProtocolMask = portBaseAclEntry
			+ ".16";
	public static final String portBaseAclTosDscp = portBaseAclEntry + ".17";
	public static final String portBaseAclTosDscpMask = portBaseAclEntry + ".18";
	public static final String portBaseAclSrcPort = portBaseAclEntry + ".19";
	public static final String portBaseAclSrcPortMask = portBaseAclEntry + ".20";
	public static final String portBaseAclDstPort = portBaseAclEntry + ".21";
	public static final String portBaseAclDstPortMask = portBaseAclEntry + ".22";
	/**
	 * qosBase成员声明区
	 */
	public static final String qosBaseAclId = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.1";
	public static final String qosBaseOutPacketPri = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.2";
	public static final String qosBaseHwTransQueue = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.3";
	public static final String qosBaseRulePri = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.4";
	public static final String qosBaseSrcMac = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.5";
	public static final String qosBaseSrcMacMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.6";
	public static final String qosBaseDstMac = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.7";
	public static final String qosBaseDstMacMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.8";
	public static final String qosBaseVlan = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.9";
	public static final String qosBaseVlanMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.10";
	public static final String qosBaseCos = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.11";
	public static final String qosEthernetType = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.12";
	public static final String qosBaseSrcIp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.13";
	public static final String qosBaseSrcIpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.14";
	public static final String qosBaseDstIp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.15";
	public static final String qosBaseDstIpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.16";
	public static final String qosBaseProtocol = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.17";
	public static final String qosBaseProtocolMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.18";
	public static final String qosBaseTosDscp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.19";
	public static final String qosBaseTosDscpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.20";
	public static final String qosBaseSrcPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.21";
	public static final String qosBaseSrcPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.22";
	public static final String qosBaseDstPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.23";
	public static final String qosBaseDstPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.24";
	public static final String qosBaseAction = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.25";

	public static final String qosBaseAclEntry = ".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1";
	public static final String qosBaseAclIndex = qosBaseAclEntry + ".1";
	public static final String qosBaseAclOutPacketPri = qosBaseAclEntry + ".2";
	public static final String qosBaseAclHwTransQueue = qosBaseAclEntry + ".3";
	public static final String qosBaseAclRulePri = qosBaseAclEntry + ".4";
	public static final String qosBaseAclSrcMac = qosBaseAclEntry + ".5";
	public static final String qosBaseAclSrcMacMask = qosBaseAclEntry + ".6";
	public static final String qosBaseAclDstMac = qosBaseAclEntry + ".7";
	public static final String qosBaseAclDstMacMask = qosBaseAclEntry + ".8";
	public static final String qosBaseAclVlan = qosBaseAclEntry + ".9";
	public static final String qosBaseAclVlanMask = qosBaseAclEntry + ".10";
	public static final String qosBaseAclCos = qosBaseAclEntry + ".11";
	public static final String qosBaseAclEthernetType = qosBaseAclEntry + ".12"; // 12

	public static final String qosBaseAclSrcIp = qosBaseAclEntry + ".13";
	public static final String qosBaseAclSrcIpMask = qosBaseAclEntry + ".14";
	public static final String qosBaseAclDstIp = qosBaseAclEntry + ".15";
	public static final String qosBaseAclDstIpMask = qosBaseAclEntry + ".16";
	public static final String qosBaseAclProtocol = qosBaseAclEntry + ".17";
	public static final String qosBaseAclProtocolMask = qosBaseAclEntry + ".18";
	public static final String qosBaseAclTosDscp = qosBaseAclEntry + ".19";
	public static final String qosBaseAclTosDscpMask = qosBaseAclEntry + ".20";
	public static final String qosBaseAclSrcPort = qosBaseAclEntry + ".21";
	public static final String qosBaseAclSrcPortMask = qosBaseAclEntry + ".22";
	public static final String qosBaseAclDstPort = qosBaseAclEntry + ".23";
	public static final String qosBaseAclDstPortMask = qosBaseAclEntry + ".24";

	/**
	 * aclEffect成员声明区
	 */
	public static final String aclEffectEntry = ".1.3.6.1.4.1.37950.1.1.5.10.10.3.1";
	/**
	 * Each row of this table pairs an ACL index (.1) with a port list (.2).
	 */
	public static final String aclIndex = aclEffectEntry + ".1";
	public static final String aclPortList = aclEffectEntry + ".2";
	/**
	 * systemCfg成员声明区
	 */
	public static final String qosQueueScheduler = ".1.3.6.1.4.1.37950.1.1.5.10.4.1";

	/**
	 * The wrr and spWrr tables share one layout: column .1 is the queue and column .2 its weight.
	 * They differ only in the branch, .4.2.1 versus .4.3.1.
	 */
	public static final String wrrEntry = ".1.3.6.1.4.1.37950.1.1.5.10.4.2.1";
	public static final String wrrQueue = wrrEntry + ".1";
	public static final String wrrWeight = wrrEntry + ".2";

	public static final String spWrrEntry = ".1.3.6.1.4.1.37950.1.1.5.10.4.3.1";
	public static final String spWrrQueue = spWrrEntry + ".1";
	public static final String spWrrWeight = spWrrEntry + ".2";
	/**
	 * 二层学习 macAddrConfig成员声明区
	 */
	public static final String agingTime = ".1.3.6.1.4.1.37950.1.1.5.10.3.1";

	public static final String macAddrEntry = ".1.3.6.1.4.1.37950.1.1.5.10.3.2.1";
	public static final String macAddrIndex = macAddrEntry + ".1";
	public static final String macVlanId = macAddrEntry + ".2";
	public static final String macAddr = macAddrEntry + ".3";
	public static final String macType = macAddrEntry + ".4";
	public static final String macPortId = macAddrEntry + ".5";

	/**
	 * macLimit成员声明区
	 */
	public static final String portMacAddrLimitEntry = ".1.3.6.1.4.1.37950.1.1.5.10.3.3.1";
	public static final String portMacLimitIdx = portMacAddrLimitEntry + ".1";
	public static final String portMacAddrLimit = portMacAddrLimitEntry + ".2";

	/**
	 * 风暴抑制 stormCtr成员声明区
	 */
	public static final String stormCtrPid = ".1.3.6.1.4.1.37950.1.1.5.10.8.1";
	/**
	 * The storm control fields form one scalar group from .8.1 to .8.8. Each traffic kind has an
	 * enable flag in .2 to .4 and a matching speed in .5 to .7, in the same order.
	 */
	public static final String broadcastStormCtrEn = ".1.3.6.1.4.1.37950.1.1.5.10.8.2";
	public static final String multicastStormCtrEn = ".1.3.6.1.4.1.37950.1.1.5.10.8.3";
	public static final String unknownStormCtrEn = ".1.3.6.1.4.1.37950.1.1.5.10.8.4";
	public static final String broadcastSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.8.5";
	public static final String multicastSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.8.6";
	public static final String unknownSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.8.7";
	public static final String stormCtrAction = ".1.3.6.1.4.1.37950.1.1.5.10.8.8";

	/**
	 * IGMP成员声明区
	 */
	public static final String igmpSnoopingEn = ".1.3.6.1.4.1.37950.1.1.5.10.5.1";
	/**
	 * These are grouped scalars with children directly under .5.2, not a table, so there is no
	 * entry level. The mrouter table follows separately at .5.3.1.
	 */
	public static final String igmpMrouterPortCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.2";
	public static final String mrouterPort = igmpMrouterPortCfg + ".1";
	public static final String mrouterVlan = igmpMrouterPortCfg + ".2";
	public static final String mrouterAction = igmpMrouterPortCfg + ".3";

	/**
	 * The table columns follow the igmpMrouterPortCfg fields in the same order but shifted by one,
	 * since .1 is taken by the item index. The static group and user VLAN tables below repeat this
	 * layout against their Cfg groups.
	 */
	public static final String igmpMrouterPortEntry = ".1.3.6.1.4.1.37950.1.1.5.10.5.3.1";
	public static final String igmpMrouterItem = igmpMrouterPortEntry + ".1";
	public static final String igmpMrouterPort = igmpMrouterPortEntry + ".2";
	public static final String igmpMrouterVlan = igmpMrouterPortEntry + ".3";

	public static final String igmpPortTable = ".1.3.6.1.4.1.37950.1.1.5.10.5.4";
	/**
	 * Unlike the other groups, igmpPortTable names the table rather than its entry, so each column
	 * adds ".1" for the entry level first. For example, groupCount is
	 * ".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.2".
	 */
	public static final String igmpPortIndex = igmpPortTable + ".1.1";
	public static final String groupCount = igmpPortTable + ".1.2";
	public static final String tagstrip = igmpPortTable + ".1.3";
	public static final String fastLeave = igmpPortTable + ".1.4";

	public static final String userVlanConfig = ".1.3.6.1.4.1.37950.1.1.5.10.5.5";
	public static final String userPort = userVlanConfig + ".1";
	public static final String userVlanId = userVlanConfig + ".2";
	public static final String groupVlanId = userVlanConfig + ".3";
	public static final String userAction = userVlanConfig + ".4";

	/**
	 * Same shift as the mrouter table: .1 is the row index, then port, user VLAN and group VLAN,
	 * in the order of userVlanConfig.
	 */
	public static final String userVlanEntry = ".1.3.6.1.4.1.37950.1.1.5.10.5.6.1";

	public static final String userVlanIndex = userVlanEntry + ".1";
	public static final String userVlanPortIndex = userVlanEntry + ".2";
	public static final String userVlanIdIndex = userVlanEntry + ".3";
	public static final String groupVlanIdIndex = userVlanEntry + ".4";

	public static final String igmpStaticGroupCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.7";
	public static final String staticGroupPort = igmpStaticGroupCfg + ".1";
	public static final String staticGroupIp = igmpStaticGroupCfg + ".2";
	public static final String staticGroupVlan = igmpStaticGroupCfg + ".3";
	public static final String staticGroupAction = igmpStaticGroupCfg + ".4";

	/**
	 * Despite its name this already ends in the entry level ".1", so columns append only their own
	 * number.
	 */
	public static final String igmpStaticGroupTable = ".1.3.6.1.4.1.37950.1.1.5.10.5.8.1";
	public static final String igmpStaticItem = igmpStaticGroupTable + ".1";
	public static final String igmpStaticPort = igmpStaticGroupTable + ".2";
	public static final String igmpStaticGroupIp = igmpStaticGroupTable + ".3";
	public static final String igmpStaticGroupVlan = igmpStaticGroupTable
			+ ".4";

	public static final String igmplastmemberCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.9";
	public static final String querycount = igmplastmemberCfg + ".1";
	public static final String queryinterval = igmplastmemberCfg + ".2";
	public static final String queryresponse = igmplastmemberCfg + ".3";

	public static final String igmpGeneralCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.10";
	public static final String queryPacket = igmpGeneralCfg + ".1";
	public static final String queryTime = igmpGeneralCfg + ".2";

	public static final String igmpSourceIpCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.11";
	public static final String sourceip = igmpSourceIpCfg + ".1";

	public static final String igmpGroupMemberEntry = ".1.3.6.1.4.1.37950.1.1.5.10.5.12.1";
	public static final String igmpGroupMemberItem = igmpGroupMemberEntry
			+ ".1";
	public static final String igmpGroupMemberGVlan = igmpGroupMemberEntry
			+ ".2";
	public static final String igmpGroupMemberIp = igmpGroupMemberEntry + ".3";
	public static final String igmpGroupMemberPort = igmpGroupMemberEntry
			+ ".4";
	public static final String igmpGroupMembeType = igmpGroupMemberEntry + ".5";
	public static final String igmpGroupMemberUserVlan = igmpGroupMemberEntry
			+ ".6";

	/**
	 * RSTP成员声明区
	 */
	public static final String rstpEn = ".1.3.6.1.4.1.37950.1.1.5.10.9.1";
	/**
	 * The port table at .9.3.1 is declared before the bridge scalars at .9.2, so source order here
	 * does not follow OID order.
	 */
	public static final String rstpPortCfgEntry = ".1.3.6.1.4.1.37950.1.1.5.10.9.3.1";
	public static final String rstpPortId = rstpPortCfgEntry + ".1";
	public static final String rstpPortAdminStatus = rstpPortCfgEntry + ".2";
	public static final String rstpPortPrioritySet = rstpPortCfgEntry + ".3";
	public static final String rstpPortCostSet = rstpPortCfgEntry + ".4";
	public static final String rstpPortOperEdgeSet = rstpPortCfgEntry + ".5";
	public static final String rstpPortP2PSet = rstpPortCfgEntry + ".6";

	public static final String maxAge = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.1";
	public static final String bridgePriority = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.2";
	public static final String bridgeMac = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.3";
	public static final String helloTime = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.4";
	public static final String forwardDelay = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.5";

	/**
	 * dhcp成员声明区
	 */
	public static final String dhcpCurrentState = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.1";// dhcp
	public static final String dhcpStartIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.2";
	public static final String dhcpEndIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.3";
	public static final String dhcpSubNetMask = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.4";
	public static final String dhcpGateWay = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.5";
	public static final String dhcpDNS1 = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.6";
	public static final String dhcpDNS2 = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.7";
	public static final String dhcpDNS3 = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.8";
	public static final String dhcpWins = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.9";
	public static final String dhcpLeaseTime = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.10";
	public static final String dhcpInterfaceVlan = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.11";
	public static final String dhcpControl = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.12";
	public static final String dhcpCommit = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.13";

	/**
	 * The lease table sits inside the same .7.1 group as the DHCP scalars, at position .14 with
	 * entry level .1. A walk of .7.1 therefore returns both the scalars and the lease rows.
	 */
	public static final String dhcpLeaseEntry = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1";
	/**
	 * These two are written out in full instead of being built from dhcpLeaseEntry. Editing
	 * dhcpLeaseEntry therefore does not move them; they must be changed by hand to stay its
	 * columns .1 and .2.
	 */
	public static final String dhcpLeaseIndex = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.1";
	public static final String dhcpLeaseIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.2";

	/**
	 * Each field is a static final String set from literals or from other such fields, so each is
	 * a compile-time constant that Java copies into every class that reads it. After changing a
	 * value, recompile those classes too, not just this one. No OID here carries a row index.
	 */
	public static final String priWanConnPppoeSerName = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.20";
	//            Display: The name of certain service, the max length is 120 bytes
	//            Value size range: 0 .. 120
	public static final String priWanConnPppoeMode = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.21";
	//            Display: Options as follows: Auto or Manual
	//            value: {auto,
	//            manual}
	//            defval: auto
	public static final String priWanConnQosEnable = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.22";
	//            Display: This item is not available in the url: szse/WAN_Dml.asp
	//            value: {enable, disable}
	//            defval: disable
	public static final String priWanConnVlanMode = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.23";
	//            Display: WAN: Tag;  Display: Transparent: Transparent
	//            value: {tag, trans}
	//            defval: trans
	public static final String priWanConnTranslationEnable = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.24";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: {enable, disable}
	//            defval: disable
	public static final String priWanConnTranslationVlan = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.25";
	//            Display: Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 65535
	public static final String priWanConnTranslationCos = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.26";
	//            Display: This item can be set only for Translation enable is
	//            selected as "Enable".
	public static final String priWanConnQinqEnable = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.27";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: {enable, disable}
	public static final String priWanConnQinqTpid = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.28";
	//            Display: If QinQ is enabled this item, specify the TPID of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 65535
	public static final String priWanConnWanSvlan = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.29";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 65535
	public static final String priWanConnSvlanCos = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.30";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 7.
	public static final String priPortIsolatePonS = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.1";
	//            Display: PON Port
	//            Value size range: 0 .. 65535
	public static final String priPortIsolateOnuS = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.2";
	//            Display: ONU ID
	//            Value size range: 0 .. 65535
	public static final String priPortIsolateS = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.3";
	//            Display: Port ID list, seperated by comma
	//            Value size range: 0 .. 256
	public static final String ConnTypeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.1";
	//            Display: Please select one PON port you want to configure
	//            Value size range: 0 .. 8
	public static final String ConnAddAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.2";
	//            Display: If checked, means you want to add packet connection.
	//            Action: add
	public static final String ConnIndexD = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.1";
	//            Display: Please check the checkboxes which you want to delete.
	//            Value size range: 0 .. 8
	public static final String ConnDeleteAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.2";
	//            Display: If checked, means you want to delete this packet
	//            connection.
	//            Action: delete
	public static final String ConnIndex = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.1";
	//            Display: The name of the Connection
	//            Value size range: 0 .. 8
	public static final String ConnBindLan = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.2";
	//            Display: If checked, indicates this connection can be bound on
	//            LAN.
	//            Action: manual
	//            Value size range: 0 .. 4
	public static final String ConnBindSsid = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.3";
	//            Display: If checked, indicates this connection can be bound on
	//            SSID.
	//            Action: manual
	//            Value size range: 0 .. 4
	public static final String ConnModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.4";
	//            Display: One ONU can be set a Max of 8 sets.
	//            value: { auto, manual }
	//            defval: auto
	public static final String ConnTypeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.5";
	//            Display: Connection can be configured as routing or as Bridge.
	//            value: { route, bridge }
	public static final String ConnVlanId = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.6";
	//            Display: Range 0 to 4094
	//            Value size range: 0 .. 4094
	public static final String ConnCos = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.7";
	//            Display: Range 0 to 7
	//            Value size range: 0 .. 7
	public static final String ConnNatEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.8";
	//            Display: Any packet based on this WAN will flow through a NAT
	//            (Network Address Translation) function.
	//            value: { enable, disable }
	//            defval: disable
	public static final String ConnModeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.9";
	//            Display: Please specify the acquisition IP mode for this WAN
	//            connection.
	//            value: { OMCI, DHCP, StaticIP, PPPOE }
	//            defval: OMCI
	public static final String ConnIpAddress = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.10";
	//            Display: The internal port IP address.
	//            Value size range: 0 .. 32
	public static final String ConnIpMask = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.11";
	//            Display: The internal port net mask.
	//            Value size range: 0 .. 32
	public static final String ConnGateway = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.12";
	//            Display: The internal port gateway.
	//            Value size range: 0 .. 32
	public static final String ConnMasterDns = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.13";
	//            Display: DNS is short for Domain Name Service. It is used for
	//            network tracing purpose.
	//            Value size range: 0 .. 32
	public static final String ConnSlaveDns = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.14";
	//            Display: DNS is short for Domain Name Service. It is used for
	//            network tracing purpose.
	//            Value size range: 0 .. 32
	public static final String ConnPppoeProxy = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.15";
	//            Display: In PPPoE proxy mode, ONU supports several accounts
	//            value: { enable, disable }
	//            defval: disable
	public static final String ConnPppoeUsername = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.16";
	//            Display: In PPPoE proxy mode, ONU supports several accounts
	//            Value size range: 0 .. 120
	public static final String ConnPppoePassword = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.17";
	//            Display: In PPPoE proxy mode, ONU supports several accounts
	//            Value size range: 0 .. 32
	public static final String ConnPppoeSerName = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.18";
	//            Display: The name of certain service, the max length is 120 bytes
	//            Value size range: 0 .. 120
	public static final String ConnPppoeModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.19";
	//            Display: Options as follows: Auto or Manual
	//            value: { auto, manual }
	//            defval: auto
	public static final String ConnQosEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.20";
	//            Display: This item is not available in the url: szse/WAN_Dml.asp
	//            value: { enable, disable }
	//            defval: disable
	public static final String ConnVlanModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.21";
	//            Display: WAN: Tag;  Display: Transparent: Transparent
	//            value: { tag, trans }
	//            defval: trans
	public static final String ConnTranslationEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.22";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: { enable, disable }
	public static final String ConnTranslationVlan = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.23";
	//            Display: Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 32
	public static final String ConnTranslationCos = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.24";
	//            Display: This item can be set only for Translation enable is selected as "Enable".
	public static final String ConnQinqEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.25";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: { enable, disable }
	public static final String ConnQinqTpid = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.26";
	//            Display: If QinQ is enabled this item, specify the TPID of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 32
	public static final String ConnWanSvlan = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.27";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 32
	public static final String ConnSvlanCos = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.28";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 7
	public static final String ConnCfgAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.29";
	//            Display: You can choose whether to proceed.
	//            Action: apply
	//            value: { apply, modify, delete, cancel, query }
	public static final String ConnCommitAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.4.1";
	//            Action: commit
	public static final String srvId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.1";
	/**
	 * In the 12.9.2.39.1 table srvId is column 1, and wanConnIndex through wanConnSvlanCos are
	 * columns 2 to 29. They follow the order of the Conn* settings under 12.8.3.36.3, each one
	 * column higher. For example, ConnIndex is .36.3.1 and wanConnIndex is .39.1.2, and
	 * ConnSvlanCos is .36.3.28 and wanConnSvlanCos is .39.1.29. Keep that one-column shift when
	 * adding or moving a column, so each read value lines up with its setting.
	 */
	public static final String wanConnIndex = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.2";
	public static final String wanConnBindLan = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.3";
	public static final String wanConnBindSsid = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.4";
	public static final String WanConnMode = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.5";
	public static final String wanConnTypeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.6";
	public static final String wanConnVlanId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.7";
	public static final String wanConnCos = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.8";
	public static final String wanConnNatEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.9";
	public static final String wanConnModeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.10";
	public static final String wanConnIpAddress = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.11";
	public static final String wanConnIpMask = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.12";
	public static final String wanConnGateway = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.13";
	public static final String wanConnMasterDns = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.14";
	public static final String wanConnSlaveDns = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.15";
	public static final String wanConnPppoeProxy = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.16";
	public static final String wanConnPppoeUsername = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.17";
	public static final String wanConnPppoePassword = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.18";
	public static final String wanConnPppoeSerName = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.19";
	public static final String wanConnPppoeModeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.20";
	public static final String wanConnQosEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.21";
	public static final String wanConnVlanModeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.22";
	public static final String wanConnTranslationEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.23";
	public static final String wanConnTranslationVlan = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.24";
	public static final String wanConnTranslationCos = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.25";
	public static final String wanConnQinqEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.26";
	public static final String wanConnQinqTpid = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.27";
	public static final String wanConnWanSvlan = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.28";
	public static final String wanConnSvlanCos = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.29";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.

	public static final String igmpEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.1"; // igmp enable
	/**
	 * Each feature switch under 12.8.3 is a pair: .1 holds the enable value and .2 the action that
	 * applies it. So igmp uses .31.1 and .31.2, catv .32, ctc-oam .33 and port isolation .39. Keep
	 * the enable and the action of one feature under the same branch number.
	 */
	public static final String igmpAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.2";     // config igmp

	public static final String catvEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.1"; // catv enable
	public static final String catvAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.2"; // config catv

	public static final String ctcoamEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.1"; // ctc-oam enable
	public static final String ctcoamAction
			= ".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.2";     // config ctc-oam

	/**
	 * Port isolation takes branch 39 because 34, 35 and 36 under 12.8.3 are already the Wi-Fi,
	 * SSID and connection settings.
	 */
	public static final String portIsolateEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.1"; // Port Isolation enable
	public static final String portIsolateAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.2";     // config port isolation

	/**
	 * The 12.9.2 tables mirror the 12.8.3 settings three branch numbers higher: igmp 31 to 34,
	 * catv 32 to 35, ctc-oam 33 to 36, Wi-Fi 34 to 37, SSID 35 to 38, connections 36 to 39 and
	 * port isolation 39 to 42. In the igmp, catv, ctc-oam and port isolation tables, column 1 is
	 * the row key and column 2 the enable state.
	 */
	public static final String igmpIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.1";
	public static final String igmpEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.2";

	public static final String catvIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.1";
	public static final String catvEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.2";

	public static final String ctcoamIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.1";
	public static final String ctcoamEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.2";

	/**
	 * This table's column 1 is a service id, as in the connection, SSID and Wi-Fi tables, rather
	 * than the index column used by igmp, catv and ctc-oam.
	 */
	public static final String portIsolateSrvId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.1";
	public static final String portIsolateEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.2";

	// ----------------Wi-Fi and SSID
	public static final String WifiApModule = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.1";
	//            Display: WIFI module
	//            value: { enable, disable }
	public static final String WifiContry = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.2";
	//            Display: The area where the device is placed. Different area has
	//            different authorized  channel and power
	//            enumeration: { CHina : CHina
	//            , USA : USA
	//            , European: European
	//            , Japan: Japan
	//            , Korea: Korea
	//            , Spain: Spain
	//            , Netherlands: Netherlands
	//            , Portugal: Poruguase
	//            , Canada: Canada
	//            , Israel: Isrial
	//            , Mexico: Mexico
	//            , Thailand: Thailand
	//            , Venezuela: Venezuela
	//            , Taiwan: Taiwan
	//            , Columbia: Columbia
	//            , Peru: Peru
	//            , Ecuador: Ecuador
	//            , UK: UK
	//            , France: France
	//            , Greece: Greece
	//            , HongKong: HongKong
	//            , Singapore: Singapore
	//            , Russia: Russia
	//            , Africa: Africa
	//            , Malasiya: Malasiya
	//            , China-slave: China-slave
	//            }
	public static final String WifiChannel = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.3";
	//            Display: The working channel which used for wireless transmission.
	//            Different countries have different supported channel settings.
	//            value: { auto, channel-1-2412MHz,  channel-2-2417MHz, channel-3-2422MHz,
	//            channel-4-2427MHz, channel-5-2432MHz, channel-6-2437MHz, channel-7-2442MHz, channel-8-2447MHz,
	//            channel-9-2452MHz, channel-10-2457MHz, channel-11-2462MHz, channel-12-2467MHz, channel-13-2472MHz, channel-14-2484MHz}
	public static final String WifiStandardS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.4";
	//            Display: The different modes of standard (regular) of WIFI.
	//            IEEE 802.11b/g has two modes: b only mode, b and g mixed mode. It
	//            cannot be set more than 54 Mbps which is the speed standard for g.
	//            IEEE 802.11n has four modes: b/g/n mixed mode, b only mode, g only
	//            mode, n only mode. If the mode is n only, the default speed is
	//            130Mbps. It will vary with different wave channel width and single
	//            or double antenna.
	//            value: { n, b, g, mix }
	public static final String WifiPower = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.5";
	//            Display: The power of the wave emitted by WIFI. The larger the
	//            power is, the farther the wave can be emitted.  For certain area,
	//            the power has certain limit value.
	//            value: { local100, ddp30, ddp50, ddp70, max100 }
	public static final String WifiSwitchAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.6";
	//            value: { apply, modify, delete, cancel, query }
	public static final String SsidId = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.1";
	//            Display: SSID ID
	//            value: { 1,  2, 3, 4 }
	public static final String SsidName = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.2";
	//            Display: SSID is the network name of SSID. User can see it when
	//            accessing to Wi-Fi.
	//            Value size range: 0 .. 32
	public static final String SsidEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.3";
	//            value: { enable, disable }
	//            defval: disable
	public static final String SsidHide = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.4";
	//            Display: Disable SSID broadcast means that the SSID is hidden. The
	//            SSID cannot be searched directly.
	//            value: { Enable, Disable }
	public static final String SsidAuthModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.5";
	//            Display: The current authentication mode of Wi-Fi. There are
	//            multiple modes for authentication. They are WPA2-PSK, WPA-PSK
	//            Blend, WPA2-PSK and WPAPSK encryption, no encryption with strong
	//            passcode, 802.1X, etc.
	//            value: { No_encryption_with_strong_passcode
	//            , wep_autoswitch_by_sharing_network
	//            , wep_neither_side_switch_by_sharing_network
	//            , WPA_PSK
	//            , WPA2_PSK
	//            , WPA_PSK_and_WPA2_PSK_mix
	//            , WPA_Enterprise , WPA2_Enterprise
	//            , WPA_Enterprise_mix_and_WPA2_Enterprise_mix
	//            ,}
	public static final String SsidEncrypTpye = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.6";
	//            Display: Encrypt based on authentication mode.
	public static final String SsidPresharedKey = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.7";
	//            Display: Wep or WPA password, check the description to get the
	//            setting method.
	//            Value size range: 8 .. 32
	public static final String SsidPrekeyInterval = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.8";
	//            Display: WPA rekey has several passwords. The frequency of each
	//            password replay is based on the rekey interval which is based on
	//            sending time of the packets from authentication server.
	//            Value size range: 0 .. 32
	public static final String SsidRadiusSeripType = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.9";
	//            Display: The IP address of RADIUS server. Here, IPV4 and IPV6 are
	//            supported. Standard IPv4 address format must be used for IPV4.
	//            value: { ipv4, ipv6 }
	//            defval: ipv4
	public static final String SsidRadiusSerip = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.10";
	//            Display: The IP address of RADIUS server. Here, IPV4 and IPV6 are
	//            supported. Standard IPv4 address format must be used for IPV4.
	//            Value size range: 0 .. 32
	public static final String SsidRadiusServipPrefixLen = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.11";
	//            Display: The prefix length of RADIUS server IP address.
	//            Range: From 0 to 128
	//            Value size range: 0 .. 32
	public static final String SsidRadiusPort = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.12";
	//            Display: The port of RADIUS server.
	//            Value size range: 0 .. 32
	public static final String SsidRadiusKey = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.13";
	//            Display: RADIUS key is the password for user authentication.
	//            Value size range: 0 .. 32
	public static final String SsidWepEncrytionLevel = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.14";
	//            Display: Wi-Fi WEP encryption level
	//            value: { disable, 64bit, 128bit }
	public static final String SsidWepKeyIndex = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.15";
	//            Display: Option 1 to 4 represent the running key at present. The
	//            key settings are hexadecimal numbers with a length of 10 or 26.
	public static final String SsidWepKey1 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.16";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidWepKey2 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.17";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidWepKey3 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.18";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidWepKey4 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.19";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.20";
	//            value : { apply, modily, delete, cancel }
	public static final String SrvIdS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.1";
	/**
	 * The SSID table 12.9.2.38.1 has SrvIdS as column 1. Columns 2 to 20 follow the SSID settings
	 * 12.8.3.35.1 to .19, one higher: SsidId .35.1 matches WifiSsidIdS .38.1.2, and SsidWepKey4
	 * .35.19 matches SsidWepKey4S .38.1.20. SsidAction .35.20 has no matching column.
	 */
	public static final String WifiSsidIdS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.2";
	public static final String WifiSsidNameS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.3";
	public static final String WifiSsidEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.4";
	public static final String WifiSsidHideS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.5";
	public static final String WifiSsidAuthMode = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.6";
	public static final String WifiSsidEncryTpeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.7";
	public static final String SsidPreshareKeyS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.8";
	public static final String SsidWpaRekeyIntervalS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.9";
	public static final String SsidRadiusServIpTypeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.10";
	public static final String SsidRadiusServIp = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.11";
	public static final String SsidRadiusServIpPrefixLenS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.12";
	public static final String SsidRadiusPortS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.13";
	public static final String SsidRadiusKeyS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.14";
	public static final String SsidLevelS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.15";
	public static final String SsidWepKeyIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.16";
	public static final String SsidWepKey1S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.17";
	public static final String SsidWepKey2S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.18";
	public static final String SsidWepKey3S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.19";
	public static final String SsidWepKey4S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.20";
	public static final String wifiSwichSrvId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.1";
	public static final String WifiSwichAPModuleS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.2";
	public static final String WifiSwichCountry = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.3";
	public static final String WifiSwichChannelS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.4";
	public static final String WifiSwichStandardS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.5";
	public static final String WifiSwitchPower = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.6";

	//OLT CPU and Menory
	public static final String cpuLoad = ".1.3.6.1.4.1.37950.1.1.5.10.12.3";
	/**
	 * cpuLoad and memoryLoad are siblings .3 and .4 under 5.10.12, outside the 5.12 subtree that
	 * holds every other constant here.
	 */
	public static final String memoryLoad = ".1.3.6.1.4.1.37950.1.1.5.10.12.4";

	//onuAuthInfo2Entry, SNMP mib table entry index 25.
	public static final String onuAuthInfo2Entry = ".1.3.6.1.4.1.37950.1.1.5.12.1.25.1";

	/**
	 * Columns are built from onuAuthInfo2Entry, so this one reads
	 * ".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.1". Changing the entry OID moves all fourteen columns
	 * together. Joining two constants with + still gives a compile-time constant.
	 */
	public static final String authInfoPonNo2 = onuAuthInfo2Entry + ".1"; //long PON board number.
	public static final String authInfoOnuNo2 = onuAuthInfo2Entry + ".2"; //long ONU logic ID.
	public static final String authInfoLlid2 = onuAuthInfo2Entry + ".3"; //binary string LLID number.
	public static final String lineStatus2 = onuAuthInfo2Entry + ".4"; //long ONU status, 0 is authed, 1 is unauthed according to current definition.
	public static final String onuMacAddr2 = onuAuthInfo2Entry + ".5"; //string ONU MAC address.
	public static final String onutype2 = onuAuthInfo2Entry + ".6"; //string ONU type.
	public static final String exchange2 = onuAuthInfo2Entry + ".7"; //long ONU exchange.
	public static final String authMode2 = onuAuthInfo2Entry + ".8"; //long Auth mode.
	public static final String onuAuthInfoDescription2 = onuAuthInfo2Entry + ".9"; //string ONU description information.
	public static final String onuAuthInfoLoid2 = onuAuthInfo2Entry + ".10"; //string ONU LOID account for ppp authentication.
	public static final String onuAuthInfoLoidPwd2 = onuAuthInfo2Entry + ".11"; //string ONU LOID authentication password.
	public static final String onuAuthInfoRtt2 = onuAuthInfo2Entry + ".12"; //string Round-Time Trip of ONU.
	/**
	 * onutype22 is column .13 and onutype2 is column .6. They are separate columns despite the
	 * similar names, so the two must not be swapped.
	 */
	public static final String onutype22 = onuAuthInfo2Entry + ".13";             //string onu type for different pon board.
	/**
	 * Column .14 reports online or offline, which is separate from the authed or unauthed value in
	 * lineStatus2 at column .4.
	 */
	public static final String onuAuthInfoStatus2 = onuAuthInfo2Entry + ".14";   //long the status of accessed ONU, online or offline

	//part config
	public static final String priPotsParameterPon = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.1"; //string PON board number.
	public static final String priPotsParameterOnu = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.2"; //string ONU logic ID.
	public static final String priPotsParameterPots = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.3"; //long The number of POTS interface
	public static final String priPotsParameterVar = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.4"; //int var.
	public static final String priPotsParameterEchoCancle = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.5";   //int The result of response.(0:only reply the pots Paameter,while no config; 1: the paramter pots have configed already)
	/**
	 * Input gain runs 0 to 14 dB and is never negative, while output gain runs -14 to 6 dB, so an
	 * output value must be held as a signed int. The set table's .6 and .7 use the same ranges.
	 */
	public static final String priPotsPtInutGain = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.6";  //int VSK Input Gain dB (0-14)
	public static final String priPotsPtOutputGain = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.7"; //int VSK Output Gain dB (-14-6)
	public static final String priPotsPtDtmfMode = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.8"; //int DTMF mode.
	/**
	 * Member .9 carries the operation (query, add or delete). The set table below has no such
	 * column and stops at .8.
	 */
	public static final String priPotsPtAction = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.9";    //int Query, Add, Delete.

	//set part config
	public static final String priPotsParameterEntry = ".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1"; //implied var
	public static final String priPortPtPonS = priPotsParameterEntry + ".1"; //int PON number（1-12);   Display: PON NO.
	public static final String priPortPtOnuS = priPotsParameterEntry + ".2";   //int ONU number （1-128); Display: ONU NO
	public static final String priPortPtPotsS = priPotsParameterEntry + ".3";  //int Max Pots is 2; Display: Port No
	public static final String priPortPtVarS = priPotsParameterEntry + ".4";  //int Var; Display:Var
	public static final String priPortPtEchoCancleS = priPotsParameterEntry + ".5"; //int Echo Cancle; Display: echo-cancle
	public static final String priPotsPtInputGainS = priPotsParameterEntry + ".6"; //int VSK Input Gain dB (0-14)
	public static final String priPotsPtOutputGainS = priPotsParameterEntry + ".7"; //int VSK Output Gain dB (-14-6)
	public static final String priPotsPtDtmfModeS = priPotsParameterEntry + ".8"; //Support auto, har, pos, eng.

	//set config for onu vsk part
	public static final String priPotsActionPon = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.1"; //string PON number（1-12);
	public static final String priPotsActionOnu = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.2";  //string ONU number （1-128)
	public static final String priPotsActionPotsNo = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.3"; //Pots number
	public static final String priPotsActionRegister = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.4"; //long register number
	public static final String priPotsActionAction = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.5"; //long release
}
