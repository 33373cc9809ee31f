package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascade;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascadePortGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpForceLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGlobalProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupOnuPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLog;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogAutoUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogFtpUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogTimeParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineOnuPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineUpLinkPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeaveCapability;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPrejoin;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPreviewParameter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IgmpService {
	/**
	 * 配置IGMP认证工程信息
	 * @param board 机框槽位对象
	 * @param profiles IGMP认证工程信息的集合
	 */
	void setIgmpAuthProfile(EqNaming board, List<IgmpAuthProfile> profiles);
	
	/**
	 * 获取IGMP的认证工程信息
	 * @param board 机框槽位对象
	 * @return IGMP认证工程信息集合
	 */
	List<IgmpAuthProfile> getIgmpAuthProfileList(EqNaming board);
	
	/**
	 * 获取IGMP预览信息
	 * @param naming 机框槽位对象的父对象
	 * @return IgmpPreviewParameter
	 */
	IgmpPreviewParameter getIgmpPreviewProfile(EqNaming naming);
	
	/**
	 * 配置IGMP预览信息
	 * @param param
	 */
	void setIgmpPreviewProfile(IgmpPreviewParameter param);
	
	
	/**
	 * 获取IGMP的全局参数
	 * @param naming 指定机框槽位对象
	 * @return IgmpGlobalProperty
	 */
	IgmpGlobalProperty getIgmpGlobalProperty(EqNaming naming);
	
	/**
	 * 修改IGMP的全局配置参数(不包含组配置参数)
	 * @param property IGMP全局配置参数
	 * @return void
	 */
	void setIgmpGlobalProperty(IgmpGlobalProperty property);
	
	
	/**
	 * 获取IGMP的端口配置参数
	 * @param naming 机框槽位对象
	 * @return  List<IgmpFeProperty>
	 */
	List<IgmpFeProperty> getIgmpFePropertyList(EqNaming naming,boolean withOnuPort);
	
	/**
	 * 配置IGMP的端口参数
	 * @param naming 机框槽位对象
	 * @param property 端口参数列表
	 */
	
	void setIgmpFePropertys(EqNaming naming,List<IgmpFeProperty> property);
	
	/**
	 * 获取IGMP的组参数
	 * @param naming 机框槽位对象
	 * @return List<IgmpGroup>
	 */
	
	List<IgmpGroup> getIgmpGroupList(EqNaming naming);
	
	/**
	 * 配置IGMP的组参数
	 * @param naming 机框槽位对象
	 * @param groups 配置的IGMP的组参数
	 * @return void
	 */
	void setIgmpGroups(EqNaming naming,List<IgmpGroup> groups);
	
	
	
	
	
	/**
	 * 获取日志全局配置参数
	 * @param naming 机框槽位对象
	 * @return IgmpLogProperty
	 */
	
	IgmpLogProperty getIgmpLogProperty(EqNaming naming);
	

	/**
	 * 配置日志全局配置参数
	 * @param property
	 */
	void setIgmpLogProperty(IgmpLogProperty property);
	
	/**
	 * 获取IGMP级联端口组
	 * @param naming
	 * @return
	 */
	List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming naming);
	
	/**
	 * 获取IGMP级联端口列表
	 * @param naming
	 * @return
	 */
	List<IgmpCascade> getIgmpCascades(EqNaming naming);
	
	/**
	 * 配置IGMP级联端口列表
	 * @param naming
	 * @param igmpCascades
	 */
	void setIgmpCascades(EqNaming naming, List<IgmpCascade> igmpCascades);
	
	/**
	 * 获取IGMP的快速离组(FastLeave)参数
	 * @param naming 机框槽位对象
	 * @param withOnuPort 是否包含onu的以太网端口
	 * @return List<IgmpOnuFastLeave>
	 */
	List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming naming, boolean withOnuPort);
	
	/**
	 * 配置IGMP的快速离组参数
	 * @param naming 机框槽位对象
	 * @param onuFastLeaves 配置的IGMP快速离组参数集合
	 */
	void setIgmpOnuFastLeave(EqNaming naming, List<IgmpOnuFastLeave> onuFastLeaves);
	
	
	/**
	 * 获取IGMP组播前导Prejoin
	 * @param naming
	 * @return
	 */
	List<IgmpPrejoin> getIgmpPrejoins(EqNaming naming);
	
	/**
	 * 配置IGMP组播前导Prejoin
	 * @param target
	 * @param igmpPrejoins
	 */
	void setIgmpPrejoins(EqNaming target, List<IgmpPrejoin> igmpPrejoins);
	
	/**
	 * 激活IGMP配置到NE
	 * @param naming 机框槽位对象
	 */
	void flushIgmpConfiguration(EqNaming naming);
	
	/**
	 * 清无组IGMP 接收记录
	 * @param naming
	 */
	void clearIgmpRecord(EqNaming naming);
	
	/**
	 * 配置IGMP 强制删除
	 * @param naming
	 * @param forceLeaves
	 */
	void configIgmpForceLeaves(EqNaming naming, IgmpForceLeave... forceLeaves);
	
	/**
	 * 获取IGMP 在线组
	 * @param naming
	 * @return
	 */
	List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming naming, int fetchSize);
	
	/**
	 * 获取IGMP 在线Onu端口
	 * @param naming
	 * @param onlineOnuPorts
	 * @return
	 */
	List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming naming, IgmpOnlineOnuPort... onlineOnuPorts);
	
	/**
	 * 获取IGMP 日志列表
	 * @param naming
	 * @return
	 */
	List<IgmpLog> getIgmpLogs(EqNaming naming, int fetchSize);
	
	/**
	 * 获取IGMP 统计列表
	 * @param naming
	 * @return
	 */
	List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming naming);
	
	/**
	 * 获取IGMP 组 Onu端口信息
	 * @param naming
	 * @return
	 */
	List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(EqNaming naming);
	
	/**
	 * 获取IGMP的运行状态信息(主要包含上联口的IP地址信息)
	 * @param naming 机框槽位对象
	 * @return List<IgmpOnlineUpLinkPort>
	 */
	List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(EqNaming naming);
	
	/**
	 * 获取IGMP的Onu的快速离组能力(主要包含上联口端口声明的快速离组能力)
	 * @param naming 机框槽位对象
	 * @param fastLeaveCapabilities 查询的IGMP快速离组能力集合
	 * @return List<IgmpOnuFastLeaveCapability>
	 */
	List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(EqNaming naming, IgmpOnuFastLeaveCapability... fastLeaveCapabilities);
	
	/**
	 * 查询日志输出周期
	 * @param naming
	 * @return
	 */
	IgmpLogTimeParam getIgmpLogTimeParam(EqNaming naming);
	
	/**
	 * 设置日志输出周期
	 * @param naming
	 * @param param
	 */
	void setIgmpLogTimeParam(EqNaming naming, IgmpLogTimeParam param);
	
	/**
	 * 查询日志自动上载
	 * @param naming
	 * @return
	 */
	IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming naming);
	
	/**
	 * 设置日志自动上载
	 * @param naming
	 * @param param
	 */
	void setIgmpLogAutoUploadParam(EqNaming naming, IgmpLogAutoUploadParam param);
	
	
	/**
	 * 查询日志FTP上载参数
	 * @param naming
	 * @return
	 */
	IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming naming);
	
	/**
	 * 设置日志FTP上载参数
	 * @param naming
	 * @param param
	 */
	void setIgmpLogFtpUploadParam(EqNaming naming, IgmpLogFtpUploadParam param);
	
	
}
