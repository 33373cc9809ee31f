package com.dradetia.lorvero.sbi.pm.collector;

import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedData;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedResult;
import com.dradetia.lorvero.interfaces.sbi.pm.collect.AbstractCollector;

import java.util.List;

/**
 * <p>
 * Title: {@link AbstractSnmpCollector}
 * </p>
 * <p>
 * Description: 采集器抽象类，通过SNMP协议采集
 * </p>
 *
 */
public abstract class AbstractSnmpCollector extends AbstractCollector {

    /**
     * @param pmTarget
     * @param granularity
     */
    public AbstractSnmpCollector(PmTarget pmTarget, Granularity granularity) {
        // Base for SNMP collectors. Subclasses supply the collect type, the OID for each item, and
        // an index to tell apart items that share one OID.
        super(pmTarget, granularity);
    }

    /**
     * 获取采集对象
     * 
     * @return 采集对象
     */
    public PmTarget getTarget() {
        return this.pmTarget;
    }

    /**
     * 获取当前的采集类型
     * 
     * @return 采集类型
     */
    public abstract CollectType getCollectType();

    /**
     * 设置采集粒度
     * 
     * @param granularity
     *            采集粒度
     */
    public void setGranularity(Granularity granularity) {
        // Granularity can be changed after construction, and getGranularity returns the current
        // value.
        this.granularity = granularity;
    }

    /**
     * 获取采集力度，频率
     * 
     * @return 采集力度
     */
    public Granularity getGranularity() {
        return granularity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.dradetia.lorvero.interfaces.sbi.pm.collect.Collector#collect(java.util
     * .List)
     */
    @Override
    public List<CollectedResult> collect(List<CollectedData> collectedDatas) {
        return null;
    }

    /**
     * 获取oid
     * 
     * @param collectedData
     *            采集项信息
     * @return OID
     */
    public abstract String getOid(CollectedData collectedData);

    /**
     * 获取xml配置中的<ArrayInfo>信息,用于区分采集项,如用、光类采集项同时映射到同一个oid
     * 
     * @param target
     *            采集对象
     * @return xml中ArrayInfo写入的信息
     */
    public abstract String getIndex(PmTarget target);

}
