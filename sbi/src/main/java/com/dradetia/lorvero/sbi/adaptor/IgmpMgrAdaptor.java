package com.dradetia.lorvero.sbi.adaptor;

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
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * IGMP管理适配器
 *
 */
public interface IgmpMgrAdaptor {
    /**
     * 获取IGMP全局属性
     * 
     * @param neNaming
     * @return
     */
    IgmpGlobalProperty getIgmpGlobalProperty(EqNaming neNaming);

    /**
     * 配置IGMP全局属性
     * 
     * @param neNaming
     * @param igmpGlobalProperty
     */
    void configIgmpGlobalProperty(EqNaming neNaming,
            IgmpGlobalProperty igmpGlobalProperty);

    /**
     * 获取IGMP预览参数
     * 
     * @param neNaming
     * @return
     */
    IgmpPreviewParameter getIgmpPreviewParameter(EqNaming neNaming);

    /**
     * 配置IGMP预览参数
     * 
     * @param neNaming
     * @param igmpPreviewParameter
     */
    void configIgmpPreviewParameter(EqNaming neNaming,
            IgmpPreviewParameter igmpPreviewParameter);

    /**
     * 获取日志中心
     * 
     * @param neNaming
     * @return
     */
    IgmpLogProperty getIgmpLogProperty(EqNaming neNaming);

    /**
     * 配置日志中心
     * 
     * @param neNaming
     * @param igmpLogProperty
     */
    void configIgmpLogProperty(EqNaming neNaming,
            IgmpLogProperty igmpLogProperty);

    /**
     * 获取IGMP权限组数据
     * 
     * @param neNaming
     * @return
     */
    List<IgmpAuthProfile> getIgmpAuthProfiles(EqNaming neNaming);

    /**
     * 配置IGMP权限组数据
     * 
     * @param neNaming
     * @param igmpAuthProfiles
     */
    void configIgmpAuthProfiles(EqNaming neNaming,
            List<IgmpAuthProfile> igmpAuthProfiles);

    /**
     * 获取IGMP属性
     * 
     * @param neNaming
     * @return
     */
    List<IgmpFeProperty> getIgmpFePropertys(EqNaming neNaming);

    /**
     * 配置IGMP属性
     * 
     * @param neNaming
     * @param igmpFePropertys
     */
    void configIgmpFePropertys(EqNaming neNaming,
            List<IgmpFeProperty> igmpFePropertys);

    /**
     * 获取组播组数据
     * 
     * @param neNaming
     * @return
     */
    List<IgmpGroup> getIgmpGroups(EqNaming neNaming);

    /**
     * 配置组播组数据
     * 
     * @param neNaming
     * @param igmpGroups
     */
    void configIgmpGroups(EqNaming neNaming, List<IgmpGroup> igmpGroups);

    /**
     * 获取级连端口数据
     * 
     * @param neNaming
     * @param igmpCascadePorts
     * @return
     */
    List<IgmpCascade> getIgmpCascades(EqNaming neNaming,
            List<EqNaming> igmpCascadePorts);

    /**
     * 配置级联端口数据
     * 
     * @param neNaming
     * @param igmpCascadePorts
     */
    void configIgmpCascadePorts(EqNaming neNaming,
            List<IgmpCascade> igmpCascadePorts);

    /**
     * 获取级连端口的组播组数据
     * 
     * @param neNaming
     * @param ports
     * @return
     */
    List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming neNaming,
            EqNaming... ports);

    /**
     * 获取ONU IGMP快速离开配置
     * 
     * @param neNaming
     * @return
     */
    List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming neNaming);

    /**
     * 配置ONU IGMP快速离开
     * 
     * @param neNaming
     * @param onuFastLeaves
     */
    void configIgmpOnuFastLeaves(EqNaming neNaming,
            List<IgmpOnuFastLeave> onuFastLeaves);

    /**
     * 获取IGMP雷达配置
     * 
     * @param neNaming
     * @return
     */
    List<IgmpPrejoin> getIgmpPrejoins(EqNaming neNaming);

    /**
     * 配置IGMP雷达配置
     * 
     * @param neNaming
     * @param igmpPrejoins
     */
    void configIgmpPrejoins(EqNaming neNaming, List<IgmpPrejoin> igmpPrejoins);

    /**
     * 配置刷新IGMP
     * 
     * @param neNaming
     */
    void flushIgmpConfiguration(EqNaming neNaming);

    /**
     * 清除IGMP信息（在线信息，日志中心，以及下列统计信息：包括组播组报文统计,ONU 组播组端口数据，上联端口在线信息）
     * 
     * @param neNaming
     */
    void clearIgmpRecord(EqNaming neNaming);

    /**
     * 强制退出当前组信息
     * 
     * @param neNaming
     * @param onuUserGroups
     */
    void configIgmpForceLeaves(EqNaming neNaming,
            IgmpForceLeave... onuUserGroups);

    /**
     * 获取IGMP在线信息
     * 
     * @param neNaming
     * @param start
     * @param batchSize
     * @return
     */
    List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming neNaming, int start,
            OnuParam... batchSize);

    /**
     * 获取在线ONU端口
     * 
     * @param neNaming
     * @param onlineOnus
     * @return
     */
    List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming neNaming,
            IgmpOnlineOnuPort... onlineOnus);

    /**
     * 获取IGMP日志
     * 
     * @param neNaming
     * @param start
     * @param batchSize
     * @return
     */
    List<IgmpLog> getIgmpLogs(EqNaming neNaming, int start,
            OnuParam... batchSize);

    /**
     * 获取组播组报文统计
     * 
     * @param neNaming
     * @return
     */
    List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming neNaming);

    /**
     * 获取ONU 组播组端口数据
     * 
     * @param neNaming
     * @param onus
     * @return
     */
    List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(
            EqNaming neNaming, OnuParam... onus);

    /**
     * 获取上联端口在线信息
     * 
     * @param neNaming
     * @return
     */
    List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(EqNaming neNaming);

    /**
     * 获取ONU上联板IGMP快速离开权限配置
     * 
     * @param neNaming
     * @param onuFastLeaves
     * @return
     */
    List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(
            EqNaming neNaming, IgmpOnuFastLeaveCapability... onuFastLeaves);

    /**
     * 获取日志时段参数
     * 
     * @param neNaming
     * @return
     */
    IgmpLogTimeParam getIgmpLogTimeParam(EqNaming neNaming);

    /**
     * 配置日志时段参数
     * 
     * @param neNaming
     * @param igmpLogTimeParam
     */
    void setIgmpLogTimeParam(EqNaming neNaming,
            IgmpLogTimeParam igmpLogTimeParam);

    /**
     * 获取日志自动上传参数
     * 
     * @param neNaming
     * @return
     */
    IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming neNaming);

    /**
     * 配置日志自动上传参数
     * 
     * @param neNaming
     * @param igmpLogAutoUploadParam
     */
    void setIgmpLogAutoUploadParam(EqNaming neNaming,
            IgmpLogAutoUploadParam igmpLogAutoUploadParam);

    /**
     * 获取日志FTP参数
     * 
     * @param neNaming
     * @return
     */
    IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming neNaming);

    /**
     * 配置日志FTP上传参数
     * 
     * @param neNaming
     * @param igmpLogFtpUploadParam
     */
    void setIgmpLogFtpUploadParam(EqNaming neNaming,
            IgmpLogFtpUploadParam igmpLogFtpUploadParam);
}
