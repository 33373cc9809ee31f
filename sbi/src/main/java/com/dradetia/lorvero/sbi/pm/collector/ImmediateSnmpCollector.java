/*
 * Collects real-time performance values for one network element's items. collect looks up the
 * element's device type, and only for types accepted by VSType.isExitType or of vendor PHOTON_OLT
 * does it query the adaptor once per item, pausing between objects, and pass each reply to
 * setPmValueMap. setPmValueMap picks the first reply entry that matches the item's target. For
 * granularity NA it turns the raw counter into a difference from the value last stored under the
 * object-name-plus-parameter key in the factory's shared map. Other device types yield an empty
 * list.
 */
package com.dradetia.lorvero.sbi.pm.collector;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedData;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedResult;
import com.dradetia.lorvero.framework.model.sbi.SbiPmObject;
import com.dradetia.lorvero.interfaces.sbi.pm.collect.AbstractCollector;
import com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * <p>
 * Title: ImmediateSnmpCollector
 * </p>
 * <p>
 * Description: 实时性能的采集器
 * </p>
 *
 */

public class ImmediateSnmpCollector extends AbstractCollector {

    /**
     * 创建一个<code>ImmediateSnmpCollector</code>
     * 
     * @param pmTarget
     *            采集对象
     * @param granularity
     *            采集粒度
     */
    public ImmediateSnmpCollector(PmTarget pmTarget, Granularity granularity) {
        super(pmTarget, granularity);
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

        List<CollectedResult> collectedResults = new ArrayList<CollectedResult>();

        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(pmTarget.getNe());
        // Outside the try block: an element missing from SbiContext.managedElements makes this
        // throw to the caller instead of being logged.
        DeviceType type = SbiContext.managedElements.get(pmTarget.getNe())
                .getNeType();// 获取网元类型

        // 获取上次采集的原始性能数据值
        Map<String, Double> oldpmMaps = SbiBeanFactory.getOldpmMaps();
        String oldPmNe = null;
        // Any exception inside stops the loop and is logged, and the results collected so far are
        // still returned.
        try {

            if (VSType.isExitType(type)
                    || type.getVendor() == VendorType.PHOTON_OLT) {
                for (CollectedData data : collectedDatas) {
                    PmTarget dataTarget = data.getTarget();
                    String newPmNe = dataTarget.getMo().getName();

                    Map<SbiPmObject, Map<String, Double>> result = new HashMap<SbiPmObject, Map<String, Double>>();
                    Map<SbiPmObject, Map<String, Double>> temp = new HashMap<SbiPmObject, Map<String, Double>>();

                    // 单次操作获取指定设备采集项实时数据
                    temp = pmMgr.getRealtimePmDatas(dataTarget.getNe(),
                            dataTarget, null, data.getParameterName());
                    result.putAll(temp);

                    // 切换到另一个对象的用户采集前等待
                    if (oldPmNe != null && !oldPmNe.equals(newPmNe)
                            && dataTarget.getAuthNo().intValue() > 0) {
                        // The wait happens after the new object's query, and only when the object
                        // name differs from the previous item's and the item has an authorization
                        // number above 0; the first item never waits.
                        Thread.sleep(5000);
                    }
                    oldPmNe = newPmNe;
                    setPmValueMap(data, result, oldpmMaps, collectedResults);
                }
            }
        } catch (Exception e) {
            SbiContext.getLogger().error("", e);
        }

        return collectedResults;
    }

    /**
     * 设置采集项最终的数据
     * 
     * @throws Exception
     */
    private synchronized void setPmValueMap(CollectedData data,
            Map<SbiPmObject, Map<String, Double>> result,
            Map<String, Double> oldpmMaps, List<CollectedResult> collectedResults)
            throws Exception {
        // Synchronized on this collector, so calls on the same instance do not interleave their
        // read-compare-store of oldpmMaps; calls on other instances are not excluded by this lock.
        PmTarget dataTarget = data.getTarget();
        String newPmNe = dataTarget.getMo().getName();
        String pmName = data.getParameterName();
        // Key is the object name and parameter name joined without a separator, e.g. "onu1" +
        // "rxBytes" gives "onu1rxBytes".
        String pmKeyName = newPmNe + pmName; // 作为host 和 pm的key

        for (Map.Entry<SbiPmObject, Map<String, Double>> resultEntry : result
                .entrySet()) {
            SbiPmObject sbiPmObject = resultEntry.getKey();
            Map<String, Double> collectValue = resultEntry.getValue();

            if (!isMatch(dataTarget, sbiPmObject)
                    || !collectValue.containsKey(pmName)) {
                continue;
            }

            // 端口号一致时采集项性能数值才有效
            if (dataTarget.getPortNo() != sbiPmObject.getPortNo()) {
                continue;
            }

            CollectedResult collectedResult = new CollectedResult();
            collectedResult.setCollectedData(data);
            collectedResult.setTime(System.currentTimeMillis());
            double val = collectValue.get(pmName).doubleValue();

            Double pmVal = null;
            // For NA the stored value acts as a running counter: e.g. stored 100 and new 130 give
            // 30 and store 130; a new 90 gives -10, clamped to 0, and stores 90.
            if (granularity == Granularity.NA) {
                // With nothing stored yet for this key, the baseline is the current value, so the
                // first reading reports 0.
                if (oldpmMaps.size() <= 0) {
                    pmVal = val;
                    SbiBeanFactory.setOldpmMaps(pmKeyName, Double.valueOf(val));
                } else {
                    pmVal = oldpmMaps.get(pmKeyName);
                    if (pmVal == null) {
                        pmVal = val;
                        SbiBeanFactory.setOldpmMaps(pmKeyName, Double.valueOf(val));
                    }
                }
                val = val - pmVal.doubleValue();
                if (val < 0) {
                    val = 0.0D;
                }
                // 更新值
                SbiBeanFactory.setOldpmMaps(pmKeyName,
                        collectValue.get(pmName));
            }

            collectedResult.setValue(val);

            collectedResults.add(collectedResult);

            // Stops at the first match, so each collected item gives at most one result even if
            // several reply entries would match.
            break;
        }
    }

    /**
     * 设备类型是否能进行添加采集
     * 
     * @param type
     *            设备类型
     * @return
     */
    private boolean isAddImmediate(DeviceType type) {
        if (type == null) {
            return false;
        }

        return false;
    }

    /**
     * 根据采集项获得采集对象
     * 
     * @param collectedDatas
     *            采集项
     * @return 采集对象
     */
    private List<PmTarget> getPmTargetsByCollectedDatas(
            List<CollectedData> collectedDatas) {
        // One target per item, in input order; duplicates are kept.
        List<PmTarget> pmTargets = new ArrayList<PmTarget>();

        for (CollectedData collectedData : collectedDatas) {
            pmTargets.add(collectedData.getTarget());
        }

        return pmTargets;
    }

    /**
     * 采集数据是否匹配采集对象
     * 
     * @param pmTarget
     *            采集对象
     * @param sbiPmObject
     *            采集到的信息
     * @return true表示匹配
     */
    private boolean isMatch(PmTarget pmTarget, SbiPmObject sbiPmObject) {
        // Network element and slot must match first; the authorization number then decides which
        // further fields are compared.
        if (!ObjectUtils.equals(pmTarget.getNe(), sbiPmObject.getNe())) {
            return false;
        }

        if (!ObjectUtils.equals(pmTarget.getSlotNo(), sbiPmObject.getSlotNo())) {
            return false;
        }

        SbiContext.managedElements.get(pmTarget.getNe()).getNeType();

        // Both authorization numbers above 0: authorization number and ONU port must match. Both
        // at most 0: port number must match. One above and one not: no match. Both getAuthNo()
        // values must be non-null, as intValue() is called on them.
        if (pmTarget.getAuthNo().intValue() > 0 && sbiPmObject.getAuthNo().intValue() > 0) {
            // 只差权限标号的情况下
            if (!ObjectUtils.equals(pmTarget.getAuthNo(),
                    sbiPmObject.getAuthNo())) {
                return false;
            }

            if (!ObjectUtils.equals(pmTarget.getOnuPortNo(),
                    sbiPmObject.getOnuPortNo())) {
                return false;
            }

            return true;
        } else if (pmTarget.getAuthNo().intValue() <= 0 && sbiPmObject.getAuthNo().intValue() <= 0) {
            if (!ObjectUtils.equals(pmTarget.getPortNo(),
                    sbiPmObject.getPortNo())) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }
}
