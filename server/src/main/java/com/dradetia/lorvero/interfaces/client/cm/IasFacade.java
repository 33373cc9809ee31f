package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * +-----------------------------+ <br>
 * +      &#x7535;&#x4fe1;&#x6570;&#x636e;&#x4e1a;&#x52a1;   +<br>
 * +-----------------------------+<br>
 * <p/>
 * <br>
 * <li>功能描述:</li>
 * IAS配置接口
 */
@Facade(serviceName = "IasFacade", serviceBean = "iasFacade")
public interface IasFacade {

    /**
     * 获取接入框及接入槽位Q-in-Q模版列表
     *
     * @param equipmentNaming            -网元/板卡/槽位标识
     * @param queryFromEquipmentDatabase
     * @return List<QinqProfile>
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<QinqProfile> getQinqProfiles(EqNaming equipmentNaming, boolean queryFromEquipmentDatabase);

    /**
     * 配置接入框及接入槽位的Q-in-Q模版
     *
     * @param equipmentNaming -网元/板卡/槽位标识
     * @param qinqProfile     -Q-in-Q模版
     * @return List<Long>
     */
    @FacadeMethod
    List<Long> configQinqProfile(EqNaming equipmentNaming, List<QinqProfile> qinqProfile);

    /**
     * 删除接入框及接入槽位的Q-in-Q模版
     *
     * @param equipmentNaming -网元/板卡/槽位标识
     * @throws FaultException
     */
    @FacadeMethod
    void deleteQinqProfile(EqNaming equipmentNaming, List<QinqProfile> qinqProfile);

    /**
     * 获取接入框及接入槽位的接入模版列表
     *
     * @param equipmentNaming -网元/板卡/槽位标识
     * @return List<ServiceOuterVlan>
     */
    @FacadeMethod(needLog = false)
    List<ServiceOuterVlan> getServiceOuterVlans(EqNaming equipmentNaming);

    /**
     * 获取接入框及接入槽位的接入模版列表
     *
     * @param equipmentNaming            -网元/板卡/槽位标识
     * @param queryFromEquipmentDatabase
     * @return List<ServiceOuterVlan>
     */
    @FacadeMethod(needLog = false)
    List<ServiceOuterVlan> getServiceOuterVlans(EqNaming equipmentNaming, boolean queryFromEquipmentDatabase);

    /**
     * 配置接入框及接入槽位的接入模版
     *
     * @param equipmentNaming     -网元/板卡/槽位标识
     * @param serviceOuterVlanProfile -接入模版
     * @return List<Long>
     * @throws FaultException
     */
    @FacadeMethod
    List<Long> configServiceOuterVlan(EqNaming equipmentNaming, List<ServiceOuterVlan> serviceOuterVlanProfile);

    /**
     * 查询PON接入信息
     *
     * @param onuFePortNaming -端口标识
     * @param refreshFromHis
     * @return List<OnuFePortBiz> - 接入业务列表
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<OnuFePortBiz> getOnuFePortBiz(EqNaming onuFePortNaming, boolean refreshFromHis);

    /**
     * PON接入业务下发
     *
     * @param namings       - 端口标识
     * @param onuFePortBizs -端口接入业务
     */
    @FacadeMethod
    void configOnuFePortBiz(EqNaming namings, List<OnuFePortBiz> onuFePortBizs) throws Exception;

    /**
     * 查询qinq绑定
     *
     * @param equipmentNaming            -设备/端口命名(端口范围查询支持有限)
     * @param queryFromEquipmentDatabase
     * @return List<QinqBinding> -绑定列表
     * @throws FaultException
     */
    @FacadeMethod
    List<QinqBinding> getQinqBinding(EqNaming equipmentNaming, boolean queryFromEquipmentDatabase);

    /**
     * 配置qinq绑定
     *
     * @param equipmentNaming -设备/端口命名(端口范围查询支持有限)
     * @param qinqBindings    -绑定列表
     */
    @FacadeMethod
    List<QinqBinding> configQinqBinding(EqNaming equipmentNaming, List<QinqBinding> qinqBindings);
}
