/*
 * Declares the remote QoS configuration contract, registered as QosFacade with bean qosFacade,
 * covering QoS (DBA) profiles, their bindings, packet rates, ONU bandwidth, priority and weight.
 * Reads select targets through an EqNaming, and writes take lists of business objects. Profiles,
 * bindings and packet rates each have two read overloads: one takes only a naming, the other adds
 * a doRefresh flag. Annotated reads set needLog=false and annotated writes use
 * DataCatalog.MULTIPLE. The doRefresh overloads and both weight methods carry no FacadeMethod
 * annotation.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * +-----------------------------+<br>
 * +      电信数据业务                     +<br>
 * +-----------------------------+<br>
 * <p/>
 * <br>
 * <li>功能描述:</li>QOS配置接口
 */
@Facade(serviceName = "QosFacade", serviceBean = "qosFacade")
public interface QosFacade {

    /**
     * 查询QoSProfile。DBA_PROFILE查询可重复，数据库可泛型化。
     * @param  equipmentNaming -<br>
     *                         命名需求：可选范围：OLT/ONU/板卡/端口。<br>
     *                         若为板卡或端口则返回其OLT/PON板内所有ONU关联杜罗的查询结果。同种类型的字板卡/端口归并查询。<br>
     *                         不同种类型情况下，先接入后PON;<br>
     *                         OLT/ONU不支持混合查询。<br>
     *                         杜罗限制：110行
     *
     *                         DBA_PROFILE
     *                         查询接口简述：<br>
     *                         输入的端口列表为空时查询全网
     * @throws FaultException - 当请求网元列表为空，或包含有重复的OLT，或OLT和ONU混合查询，或找不到有效的查询目标，或查询执行失败时
     */
    @FacadeMethod(needLog = false)
    List<QosProfile> getQosProfiles(EqNaming equipmentNaming);

    /**
     * 检查需要增加或修改的Qos Profile 是否存在
     *
     * @param qosProfile-命名需求：可选范围OLT，ONU
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    boolean checkQosProfileByName(QosProfile qosProfile);

    /**
     * 创建DBAProfile
     * @param qosProfiles
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void createQosProfiles(List<QosProfile> qosProfiles);

    /**
     * 编辑DBAProfile
     * @param qosProfiles
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateQosProfiles(List<QosProfile> qosProfiles);

    /**
     * 删除DBAProfile
     * @param qosProfiles
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void deleteQosProfiles(List<QosProfile> qosProfiles);

    /**
     * Returns every binding found under the given target, whereas getQosProfileBind returns a
     * single QosProfileBind for one naming.
     */
    @FacadeMethod(needLog=false)
    List<QosProfileBind> getQosProfileBindsByTarget(EqNaming equipmentNaming);

    /**
     * Single-result counterpart of getQosProfileBindsByTarget; bindings read here are written back
     * in batches through updateQosProfileBinds.
     */
    @FacadeMethod(needLog=false)
    QosProfileBind  getQosProfileBind(EqNaming equipmentNaming);
    /**
     * 配置DBAProfile_BIND
     * @param profileBindList
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateQosProfileBinds(List<QosProfileBind> profileBindList);


    /**
     * 查询qos报文速率
     */
    @FacadeMethod(needLog = false)
    List<QosPacketsRate> getQosPacketsRates(EqNaming equipmentNaming);

    /**
     * 配置qos报文速率
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateQosPacketsRates(List<QosPacketsRate> qosPacketsRateList);

    /**
     * 查询ONU带宽
     * @param equipmentNaming- equipmentId;命名需求：可选范围：OLT/ONU/板卡/端口
     *                        若为板卡或端口则返回其OLT/PON板内所有ONU的查询结果。同种类型的字板卡/端口归并查询。
     *                        不同种类型情况下，先接入后PON.OLT/ONU不支持混合查询。杜罗限制：110行
     * @param recursive
     * @throws FaultException-当请求网元列表为空，或包含有重复的OLT，或OLT和ONU混合查询，或找不到有效的查询目标，或查询执行失败时
     */
    @FacadeMethod(needLog = false)
    List<OnuBandwidth> getAllOnuBandwidths(EqNaming equipmentNaming, boolean recursive);


    /**
     * 配置ONU带宽 (N59N65)
     * @param onuBandwidthList
     * @throws FaultException 当请求ONU不存在或设备上操作执行失败时
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateOnuBandwidths(EqNaming equipmentNaming, List<OnuBandwidth> onuBandwidthList)throws Exception;

    /**
     * Returns one QosPriority for the naming and takes a doRefresh flag in its only form; changes
     * go back as a list through updateQosPriorities.
     */
    @FacadeMethod(needLog = false)
    QosPriority getQosPriority(EqNaming equipmentNaming, boolean doRefresh);

    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateQosPriorities(List<QosPriority> qosPriorities);

    /**
     * The weight read and write are declared without FacadeMethod annotations; the read returns a
     * single QosWeight for one naming, while the write takes a list.
     */
    QosWeight getQosWeight(EqNaming equipmentNaming,boolean doRefresh);

    void updateQosWeight(List<QosWeight> qosWeight);

    /**
     * Overload of getQosProfiles that adds a doRefresh flag and has no FacadeMethod annotation;
     * callers pick it by passing the flag.
     */
    List<QosProfile> getQosProfiles(EqNaming equipmentNaming, boolean doRefresh);

    /**
     * Overload of getQosProfileBindsByTarget with a doRefresh flag and no FacadeMethod annotation.
     */
    List<QosProfileBind> getQosProfileBindsByTarget(EqNaming equipmentNaming, boolean doRefresh);

    /**
     * Overload of getQosPacketsRates with a doRefresh flag and no FacadeMethod annotation.
     */
    List<QosPacketsRate> getQosPacketsRates(EqNaming equipmentNaming, boolean doRefresh);

}
