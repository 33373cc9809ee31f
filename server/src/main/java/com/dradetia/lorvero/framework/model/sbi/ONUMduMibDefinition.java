/*
 * Holds SNMP object identifier strings, written with a leading dot, for five groups on an ONU
 * device: FXS port tests, FXO port tests, ping tests, a signal test and remote command-line login.
 * Fields of an interface are implicitly public, static and final, so these are compile-time
 * constants that other classes can reference or inline. Each group has an entity OID, and its
 * entries sit one sub-identifier below it.
 */
package com.dradetia.lorvero.framework.model.sbi;

/**
 * Has no methods; its fields are read by qualified name, such as ONUMduMibDefinition.pingResult,
 * or are inherited by an implementing class.
 */
public interface ONUMduMibDefinition {
	
	//Fxs性能测试组
	public final static String  fxsTestEntity   = 				".1.3.6.1.4.1.37737.1.1.5.3.5"; 			//fxs性能测试组分类		
	/**
	 * FXS port results use the port number as the last sub-identifier, 1 through 14, and the group
	 * type follows directly at 15; for example, port 3 is the entity OID plus .3.
	 */
	public final static String  fxsTest1 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.1";			//E0-FXS-1端口测试结果
	public final static String  fxsTest2 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.2";			//E0-FXS-2端口测试结果
	public final static String  fxsTest3 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.3";			//E0-FXS-3端口测试结果
	public final static String  fxsTest4 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.4";			//E0-FXS-4端口测试结果
	public final static String  fxsTest5 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.5";			//E0-FXS-5端口测试结果
	public final static String  fxsTest6 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.6";			//E0-FXS-6端口测试结果
	public final static String  fxsTest7 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.7";			//E0-FXS-7端口测试结果
	public final static String  fxsTest8 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.8";			//E0-FXS-8端口测试结果
	public final static String  fxsTest9 = 						".1.3.6.1.4.1.37737.1.1.5.3.5.9";			//E0-FXS-9端口测试结果
	public final static String  fxsTest10 = 					".1.3.6.1.4.1.37737.1.1.5.3.5.10";			//E0-FXS-10端口测试结果
	public final static String  fxsTest11 = 					".1.3.6.1.4.1.37737.1.1.5.3.5.11";			//E0-FXS-11端口测试结果
	public final static String  fxsTest12 = 					".1.3.6.1.4.1.37737.1.1.5.3.5.12";			//E0-FXS-12端口测试结果
	public final static String  fxsTest13 = 					".1.3.6.1.4.1.37737.1.1.5.3.5.13";			//E0-FXS-13端口测试结果
	public final static String  fxsTest14 = 					".1.3.6.1.4.1.37737.1.1.5.3.5.14";			//E0-FXS-14端口测试结果
	public final static String  fxsTestGroupType = 				".1.3.6.1.4.1.37737.1.1.5.3.5.15";			//FXS分组类型	
	//Fxo性能测试组
	public final static String  fxoTestEntity   =				".1.3.6.1.4.1.37737.1.1.5.3.6";				//fxo性能测试组分类			
	/**
	 * FXO ports run 1 through 15, but the next entries are 18, 19 and 20, so 16 and 17 are not
	 * assigned here; code that builds an FXO OID from a port number must stay within 1 to 15 or
	 * use these constants.
	 */
	public final static String  fxoTest1 =						".1.3.6.1.4.1.37737.1.1.5.3.6.1";				//E0-FXO-1端口测试结果
	public final static String  fxoTest2 =						".1.3.6.1.4.1.37737.1.1.5.3.6.2";				//E0-FXO-2端口测试结果
	public final static String  fxoTest3 =						".1.3.6.1.4.1.37737.1.1.5.3.6.3";				//E0-FXO-3端口测试结果
	public final static String  fxoTest4 =						".1.3.6.1.4.1.37737.1.1.5.3.6.4";				//E0-FXO-4端口测试结果
	public final static String  fxoTest5 =						".1.3.6.1.4.1.37737.1.1.5.3.6.5";				//E0-FXO-5端口测试结果
	public final static String  fxoTest6 =						".1.3.6.1.4.1.37737.1.1.5.3.6.6";				//E0-FXO-6端口测试结果
	public final static String  fxoTest7 =						".1.3.6.1.4.1.37737.1.1.5.3.6.7";				//E0-FXO-7端口测试结果
	public final static String  fxoTest8 =						".1.3.6.1.4.1.37737.1.1.5.3.6.8";				//E0-FXO-8端口测试结果
	public final static String  fxoTest9 =						".1.3.6.1.4.1.37737.1.1.5.3.6.9";				//E0-FXO-9端口测试结果
	public final static String  fxoTest10 =						".1.3.6.1.4.1.37737.1.1.5.3.6.10";			//E0-FXO-10端口测试结果
	public final static String  fxoTest11 =						".1.3.6.1.4.1.37737.1.1.5.3.6.11";			//E0-FXO-11端口测试结果
	public final static String  fxoTest12 =						".1.3.6.1.4.1.37737.1.1.5.3.6.12";			//E0-FXO-12端口测试结果
	public final static String  fxoTest13 =						".1.3.6.1.4.1.37737.1.1.5.3.6.13";			//E0-FXO-13端口测试结果
	public final static String  fxoTest14 =						".1.3.6.1.4.1.37737.1.1.5.3.6.14";			//E0-FXO-14端口测试结果
	public final static String  fxoTest15 =						".1.3.6.1.4.1.37737.1.1.5.3.6.15";			//E0-FXO-15端口测试结果
	public final static String  fxoTestGroupType =				".1.3.6.1.4.1.37737.1.1.5.3.6.18";			//FXO分组类型
	public final static String  fxoPortIndex =					".1.3.6.1.4.1.37737.1.1.5.3.6.19";			//FXO端口号
	public final static String  fxoResult =						".1.3.6.1.4.1.37737.1.1.5.3.6.20";			//FXO性能测试结果
	
	//onu设备PING测试组
	public final static String  pingTestEntity            =     ".1.3.6.1.4.1.37737.1.1.5.3.7";				//onu设备PING测试组分类链接
	/**
	 * Ping entries 1 to 8 cover the test ID, target, packet settings, timeout, enable switch and
	 * result; entries 9 to 15 hold counters and delays under the same group OID.
	 */
	public final static String  pingEventID               =     ".1.3.6.1.4.1.37737.1.1.5.3.7.1";				//设备PING测试ID
	public final static String  pingDestIp                =     ".1.3.6.1.4.1.37737.1.1.5.3.7.2";				//设备PING测试目的IP地址
	public final static String  pingDestDomaim            =     ".1.3.6.1.4.1.37737.1.1.5.3.7.3";				//设备PING测试目的域名
	public final static String  pingPacktsSize            =     ".1.3.6.1.4.1.37737.1.1.5.3.7.4";				//设备PING测试报文大小
	public final static String  pingSendPackts            =     ".1.3.6.1.4.1.37737.1.1.5.3.7.5";				//设备PING测试发送报文数量
	public final static String  pingTimeoutPackt          =     ".1.3.6.1.4.1.37737.1.1.5.3.7.6";				//设备PING测试超时,单位秒
	public final static String  pingEnable                =     ".1.3.6.1.4.1.37737.1.1.5.3.7.7";				//设备PING测试结果使能
	public final static String  pingResult                =     ".1.3.6.1.4.1.37737.1.1.5.3.7.8";				//设备PING测试结果
	public final static String  pingTotalSendPackts       =     ".1.3.6.1.4.1.37737.1.1.5.3.7.9";				//设备PING测试总共发送的ICMP报文数
	public final static String  pingTotalRecvPackts       =     ".1.3.6.1.4.1.37737.1.1.5.3.7.10";			//设备PING测试总共接收的ICMP报文数
	public final static String  pingLossPackts           =     ".1.3.6.1.4.1.37737.1.1.5.3.7.11";			//设备PING测试丢包数
	public final static String  pingLossRate             =     ".1.3.6.1.4.1.37737.1.1.5.3.7.12";			//设备PING测试丢包率
	public final static String  pingMinDelay             =     ".1.3.6.1.4.1.37737.1.1.5.3.7.13";			//设备PING测试最小时延
	public final static String  pingMaxDelay             =     ".1.3.6.1.4.1.37737.1.1.5.3.7.14";			//设备PING测试最大时延
	public final static String  pingAvgeDelay            =     ".1.3.6.1.4.1.37737.1.1.5.3.7.15";			//设备PING测试平均时延
	//冲击度测试组
	public final static String  signalTestEntity          =     ".1.3.6.1.4.1.37737.1.1.5.3.8";				//冲击度测试表
	/**
	 * Signal test entries are numbered 1 to 5 under their group; enable and protocol take the
	 * small integer codes listed beside them.
	 */
	public final static String  signalEnable              =     ".1.3.6.1.4.1.37737.1.1.5.3.8.1";				//冲击度使能1-开启,2-关闭
	public final static String  signalServProtocol        =     ".1.3.6.1.4.1.37737.1.1.5.3.8.2";				//冲击度服务器协议,1-UDP,2-TCP
	public final static String  signalServIP              =     ".1.3.6.1.4.1.37737.1.1.5.3.8.3";				//冲击度服务器地址			
	public final static String  signalServPort            =     ".1.3.6.1.4.1.37737.1.1.5.3.8.4";				//冲击度服务器端口号		
	public final static String  signalResult              =     ".1.3.6.1.4.1.37737.1.1.5.3.8.5";				//冲击度测试结果
	//命令行登陆组
	public final static String  mduLoginEntity            =     ".1.3.6.1.4.1.37737.1.1.5.3.3";				//命令行远程登陆组分类
	/**
	 * The login group's OID ends in .3, numerically before the FXS group at .5, although it is
	 * declared last; declaration order in this interface does not follow OID order, so sort by the
	 * OID value where order matters.
	 */
	public final static String  mduLoginCmd               =     ".1.3.6.1.4.1.37737.1.1.5.3.3.1";				//远程登陆操作
	public final static String  mduRemoteIP               =     ".1.3.6.1.4.1.37737.1.1.5.3.3.2";				//远程登陆的IP地址
	public final static String  mduRemotePort             =     ".1.3.6.1.4.1.37737.1.1.5.3.3.3";				//远程登陆的端口号
	public final static String  mduEnable                 =     ".1.3.6.1.4.1.37737.1.1.5.3.3.4";				//远程登陆使能
	

}
