package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * +-----------------------------+ <br>
 * +      电信数据业务    +<br>
 * +-----------------------------+<br>
 * <p/>
 * <br>
 * <li>功能描述:</li>MAC配置接口
 */
@Facade(serviceName = "MacFacade", serviceBean = "macFacade")
public interface MacFacade {

    /**
     * 查询局端设备的MAC学习表
     * @param  naming -网元/板卡/端口命名，仅支持网元级查询
     * @return List<MacLearningInfo>
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<MacLearningInfo> getMacLearningTable(EqNaming naming);

    /**
     * 查看OLT/ONU上端口的MAC学习表
     * @param  naming -ONU全局命名/ONU PON端口命名
     * @return List<ONUPortMacLearningInfo>
     * @throws FaultException
     */
   @FacadeMethod(needLog = false)
    public List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming naming);

    /**
     * 查询ONU端口MAC学习限制
     * @param namings
     * @param doRefresh
     * @return List<ONUPortMacLearningLimit>
     * @throws FaultException - 当namings为端口范围或含板卡时
     */
    @FacadeMethod(needLog = false)
    List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming namings, boolean doRefresh);

    /**
     * 批量配置ONU端口MAC学习限制
     * @param onuPortMacLearningLimits - 限制参数列表
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void setONUPortMacLearningLimits(List<ONUPortMacLearningLimit> onuPortMacLearningLimits)throws Exception;

    /**
     * 获取MAC表老化时间
     * @param  naming -网元/板卡/端口命名
     * @return FDBAgingTime
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    FDBAgingTime getFDBAgingTime(EqNaming naming, boolean allowCache);

    /**
     * 配置MAC表老化时间
     * @param  fdbAgingTime
     * @throws FaultException - 请求包含端口列表或端口范围时，或端口不存在，或操作失败时
     */
    @FacadeMethod
    void setFDBAgingTime(FDBAgingTime fdbAgingTime);

    /**
     * MAC地址查找
     * @param namings 【必填】命名。可选范围：OLT/ONU。OLT和ONU不支持混合查询
     * @param macLocationFind 【必填】MAC查找。
     * @throws FaultException 当请求网元列表为空，或包含有重复的OLT，或同时存在OLT和ONU定位时
     */
    @FacadeMethod(needLog = false)
    List<MacLocationFind> macLocationFind(EqNaming namings, List<MacLocationFind> macLocationFind);

}
