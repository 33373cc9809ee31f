package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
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

/**
 * +-----------------------------+
 * 电信数据业务
 */
@Facade(serviceBean = "igmpFacade", serviceName = "IgmpFacade")
public interface IgmpFacade {

    /**
     * 配置组播VLAN认证
     *
     * @param namings         端口范围
     * @param igmpAuthProfile 认证模板
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    void setIgmpAuthProfile(EqNaming namings, List<IgmpAuthProfile> igmpAuthProfile);

    /**
     * 获取组播vlan认证列表
     *
     * @param namings
     */
    @FacadeMethod(needLog = false)
    List<IgmpAuthProfile> getIgmpAuthProfileList(EqNaming namings);

    /**
     * 获取IGMP全局配置
     *
     * @param naming 网元/板卡/端口命名
     * @return IgmpGlobalProperty
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    IgmpGlobalProperty getIgmpGlobalProperty(EqNaming naming);

    /**
     * 配置IGMP全局配置信息
     *
     * @param igmpGlobalProperty
     * @throws FaultException
     */
    @FacadeMethod
    void setIgmpGlobalProperty(IgmpGlobalProperty igmpGlobalProperty);

    /**
     * 获取组播全局预览配置
     *
     * @param naming 网元(必选)
     * @return IgmpPreviewParameter
     * @throws FaultException 当naming为空或包含板卡及端口命名时，或查询失败时
     */
    @FacadeMethod(needLog = false)
    IgmpPreviewParameter getIgmpPreviewProfile(EqNaming naming);

    /**
     * 组播全局预览配置
     *
     * @param igmpPreviewParameter 预览参数
     * @throws FaultException 包含的网元不存在，或参数范围非法时
     */
    @FacadeMethod
    void setIgmpPreviewParameter(IgmpPreviewParameter igmpPreviewParameter);

    /**
     * 获取组播日志属性
     *
     * @param naming 网元（必选）
     * @return IgmpLogProperty
     */
    @FacadeMethod(needLog = false)
    IgmpLogProperty getIgmpLogProperty(EqNaming naming);

    /**
     * 配置组播日志属性（OLT注册时配置默认值）
     *
     * @param igmpLogProperty
     */
    @FacadeMethod
    void setIgmpLogProperty(IgmpLogProperty igmpLogProperty);

    /**
     * 获取组播端口相关属性
     *
     * @param naming
     * @return List<IgmpFeProperty>
     * @throws FaultException 当查询失败时
     */
    @FacadeMethod(needLog = false)
    List<IgmpFeProperty> getIgmpFePropertyList(EqNaming naming, boolean doRefresh);

    /**
     * 配置组播端口相关属性(不用传创建时间)
     *
     * @param naming
     * @param igmpFeProperties
     */
    @FacadeMethod
    void setIgmpFePropertys(EqNaming naming, List<IgmpFeProperty> igmpFeProperties);

    /**
     * 查询组播组/成员信息
     *
     * @param naming
     * @throws FaultException 查询执行失败时
     */
    @FacadeMethod(needLog = false)
    List<IgmpGroup> getIgmpGroupList(EqNaming naming);

    /**
     * 配置组播组/成员信息
     *
     * @param igmpGroups
     */
    void setIgmpGroups(EqNaming namings, List<IgmpGroup> igmpGroups);

    /**
     * 获取级联端口组信息
     *
     * @param naming 网元（必选）
     * @return List<IgmpCascadePortGroup>
     * @throws FaultException 当执行失败时
     */
    @FacadeMethod(needLog = false)
    List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming naming);

    /**
     * 获取IGMP组播级联信息
     *
     * @param naming 网元（必选）,端口列表
     * @return List<IgmpCascade>
     * @throws FaultException 当查询执行失败时
     */
    @FacadeMethod(needLog = false)
    List<IgmpCascade> getIgmpCascades(EqNaming naming);

    /**
     * 配置IGMP组播级联
     *
     * @param naming
     * @param igmpCascades
     */
    @FacadeMethod
    void setIgmpCascades(EqNaming naming, List<IgmpCascade> igmpCascades);

    /**
     * 获取输出z接口组播ONU快速离开配置
     *
     * @param naming
     * @param doRefrsh
     * @return List<IgmpOnuFastLeave>
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming naming, boolean doRefrsh);

    /**
     * 配置输出接口组播ONU快速离开配置
     *
     * @param naming
     * @param onuFastLeaves
     * @throws FaultException
     */
    @FacadeMethod
    void setIgmpOnuFastLeave(EqNaming naming, List<IgmpOnuFastLeave> onuFastLeaves);

    /**
     * 查询组播预配置信息
     *
     * @param naming
     * @return List<IgmpPrejoin>
     * @throws FaultException 当执行失败时
     */
    @FacadeMethod(needLog = false)
    List<IgmpPrejoin> getIgmpPrejoins(EqNaming naming);

    /**
     * 配置组播预配置信息
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod
    void setIgmpPrejoins(EqNaming naming, List<IgmpPrejoin> igmpPrejoins);

    /**
     * 强制刷新组播配置(从负载均衡过来)
     *
     * @param naming
     */
    @FacadeMethod
    void flushIgmpConfiguration(EqNaming naming);

    /**
     * 清空网元上组播在线信息
     *
     * @param naming
     */
    @FacadeMethod
    void clearIgmpRecord(EqNaming naming);

    /**
     * 配置eqType+上联端口组播退订(从负载均衡过来)
     *
     * @param naming
     * @param igmpForceLeaves
     */
    @FacadeMethod
    void configIgmpForceLeaves(EqNaming naming, IgmpForceLeave... igmpForceLeaves);

    /**
     * 获取在线组播信息(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming naming, int startIndex);

    /**
     * 获取OUN端口在线组播信(从负载均衡过来)
     *
     * @param naming
     * @param onuOnlineGroups
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming naming, IgmpOnlineOnuPort... onuOnlineGroups);

    /**
     * 获取PON/ONU设备上报的IGMP日志(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpLog> getIgmpLogs(EqNaming naming, int startIndex);

    /**
     * 获取IGMP组播统计信息(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming naming);

    /**
     * 获取IGMP组内ONU端口统计信息(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(EqNaming naming);

    /**
     * 获取在线组播上联端口信息(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(EqNaming naming);

    /**
     * 获取IGMP端口快速离开支持能力(从负载均衡过来)
     *
     * @param naming
     * @param igmpOnuFastLeaveCapabilities
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(EqNaming naming, IgmpOnuFastLeaveCapability... igmpOnuFastLeaveCapabilities);

    /**
     * 获取IGMP日志定时采集参数(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    IgmpLogTimeParam getIgmpLogTimeParam(EqNaming naming);

    /**
     * 设置IGMP日志定时采集参数(从负载均衡过来)
     *
     * @param naming
     * @param igmpLogTimeParam
     * @throws FaultException
     */
    @FacadeMethod
    void setIgmpLogTimeParam(EqNaming naming, IgmpLogTimeParam igmpLogTimeParam);

    /**
     * 获取IGMP日志自动上报参数(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming naming);

    /**
     * 设置IGMP日志自动上报参数(从负载均衡过来)
     *
     * @param naming
     * @param igmpLogAutoUploadParam
     * @throws FaultException
     */
    @FacadeMethod
    void setIgmpLogAutoUploadParam(EqNaming naming, IgmpLogAutoUploadParam igmpLogAutoUploadParam);

    /**
     * 获取IGMP日志FTP上报参数(从负载均衡过来)
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming naming);

    /**
     * 设置IGMP日志FTP上报参数(从负载均衡过来)
     *
     * @param naming
     * @param igmpLogFtpUploadParam
     * @throws FaultException
     */
    @FacadeMethod
    void setIgmpLogFtpUploadParam(EqNaming naming, IgmpLogFtpUploadParam igmpLogFtpUploadParam);


}
