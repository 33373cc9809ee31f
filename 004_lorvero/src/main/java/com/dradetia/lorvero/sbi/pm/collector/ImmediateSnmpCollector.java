/*
 * Collects performance values on demand for a PM target. collect looks up the PM adaptor and the
 * element type from the target's NE, then runs one adaptor query per requested item, choosing
 * realtime, immediate or history data by granularity. It turns the matching (object, parameter)
 * entries into timestamped results. isMatch decides whether a returned object is the same entity
 * as a requested target, using NE, slot and then either ONU or port numbers. Element types outside
 * the handled groups yield an empty list.
 */
package com.dradetia.lorvero.sbi.pm.collector;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedData;
import com.dradetia.lorvero.framework.bo.pm.vo.CollectedResult;
import com.dradetia.lorvero.framework.model.sbi.SbiPmObject;
import com.dradetia.lorvero.interfaces.sbi.pm.collect.AbstractCollector;
import com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public class ImmediateSnmpCollector extends AbstractCollector {
    /**
     * The superclass keeps the target and granularity; collect reads both as the inherited fields
     * pmTarget and granularity.
     */
    public ImmediateSnmpCollector(PmTarget pmTarget, Granularity granularity) {
        super(pmTarget, granularity);
    }

    @Override
    public List<CollectedResult> collect(List<CollectedData> collectedDatas) {
        // Results from all items build up in this one list.
        List<CollectedResult> collectedResults = new ArrayList<>();
        // The adaptor and the type come from pmTarget's NE, while each query uses the item's own
        // target.
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(pmTarget.getNe());

        DeviceType type = SbiContext.managedElements.get(pmTarget.getNe()).getNeType();

        // The three branches differ only in matching: the exit-type branch also requires equal
        // port numbers, and its log message is empty.
        if (VSType.isExitType(type)) {
            for (CollectedData data : collectedDatas) {
                PmTarget target = data.getTarget();
                Map<SbiPmObject, Map<String, Double>> temp = null;
                Map<SbiPmObject, Map<String, Double>> result = new HashMap<SbiPmObject, Map<String, Double>>();

                try {
                    // Granularity NA calls the realtime query, IM calls the immediate query, and
                    // any other value calls the history query with that granularity.
                    if (granularity == Granularity.NA) {
                        temp = pmMgr.getRealtimePmDatas(target.getNe(), target, null, data.getParameterName());
                    } else if (granularity == Granularity.IM) {
                        temp = pmMgr.getImmediatePmDatas(target.getNe(), target, null, data.getParameterName());
                    } else {
                        temp = pmMgr.getHistoryPmDatas(target.getNe(), target, granularity, null, data.getParameterName());
                    }
                    // If the query throws, or returns null so that putAll throws
                    // NullPointerException, the error is logged, result stays empty, and this
                    // query adds no results.
                    result.putAll(temp);
                } catch (Exception e) {
                    SbiContext.getLogger().error("", e);
                }

                // After each query, every item in the list is checked against that query's
                // entries, and the first entry matching target, parameter name and port gives one
                // result before break. Example: an entry for NE A, slot 1, port 2 holding
                // {"rxPower": -20.5} gives -20.5 to an item that targets NE A, slot 1, port 2 and
                // asks for rxPower.
                for (CollectedData collectedData : collectedDatas) {
                    for (Map.Entry<SbiPmObject, Map<String, Double>> resultEntry : result.entrySet()) {
                        SbiPmObject sbiPmObject = resultEntry.getKey();
                        Map<String, Double> collectValue = resultEntry.getValue();
                        if (isMatch(collectedData.getTarget(), sbiPmObject) && collectValue.containsKey(collectedData.getParameterName())
                                && collectedData.getTarget().getPortNo() == sbiPmObject.getPortNo()) {
                            CollectedResult collectedResult = new CollectedResult();
                            collectedResult.setCollectedData(collectedData);
                            // The timestamp is the local clock when the result is built, not when
                            // the device measured it.
                            collectedResult.setTime(System.currentTimeMillis());
                            collectedResult.setValue(collectValue.get(collectedData.getParameterName()));
                            collectedResults.add(collectedResult);
                            break;
                        }
                    }
                }
            }

        } else if (isAddImmediate(type)) {

            for (CollectedData data : collectedDatas) {
                PmTarget target = data.getTarget();
                Map<SbiPmObject, Map<String, Double>> temp = null;
                Map<SbiPmObject, Map<String, Double>> result = new HashMap<SbiPmObject, Map<String, Double>>();
                try {
                    if (granularity == Granularity.NA) {
                        temp = pmMgr.getRealtimePmDatas(target.getNe(), target, null, data.getParameterName());
                    } else if (granularity == Granularity.IM) {
                        temp = pmMgr.getImmediatePmDatas(target.getNe(), target, null, data.getParameterName());
                    } else {
                        temp = pmMgr.getHistoryPmDatas(target.getNe(), target, granularity, null, data.getParameterName());
                    }

                    result.putAll(temp);

                } catch (Exception e) {
                    // The log line names the granularity, target and parameter, so a failed query
                    // can be traced to its item.
                    SbiContext.getLogger().error(
                            "[ImmediateSnmpCollector]granularity:" + granularity + " target:" + target + " ParameterName:" + data.getParameterName(), e);
                }
                for (CollectedData collectedData : collectedDatas) {
                    for (Map.Entry<SbiPmObject, Map<String, Double>> resultEntry : result.entrySet()) {
                        SbiPmObject sbiPmObject = resultEntry.getKey();
                        Map<String, Double> collectValue = resultEntry.getValue();
                        if (isMatch(collectedData.getTarget(), sbiPmObject) && collectValue.containsKey(collectedData.getParameterName())) {
                            CollectedResult collectedResult = new CollectedResult();
                            collectedResult.setCollectedData(collectedData);
                            collectedResult.setTime(System.currentTimeMillis());
                            collectedResult.setValue(collectValue.get(collectedData.getParameterName()));
                            collectedResults.add(collectedResult);
                            break;
                        }
                    }
                }
            }
        } else if (DeviceUtil.isMduOnu(type)) {
            for (CollectedData data : collectedDatas) {
                PmTarget target = data.getTarget();
                Map<SbiPmObject, Map<String, Double>> temp = null;
                Map<SbiPmObject, Map<String, Double>> result = new HashMap<SbiPmObject, Map<String, Double>>();
                try {
                    if (granularity == Granularity.NA) {
                        temp = pmMgr.getRealtimePmDatas(target.getNe(), target, null, data.getParameterName());
                    } else if (granularity == Granularity.IM) {
                        temp = pmMgr.getImmediatePmDatas(target.getNe(), target, null, data.getParameterName());
                    } else {
                        temp = pmMgr.getHistoryPmDatas(target.getNe(), target, granularity, null, data.getParameterName());
                    }
                    result.putAll(temp);

                } catch (Exception e) {
                    SbiContext.getLogger().error("", e);
                }

                for (CollectedData collectedData : collectedDatas) {
                    for (Map.Entry<SbiPmObject, Map<String, Double>> resultEntry : result.entrySet()) {
                        SbiPmObject sbiPmObject = resultEntry.getKey();
                        Map<String, Double> collectValue = resultEntry.getValue();
                        if (isMatch(collectedData.getTarget(), sbiPmObject) && collectValue.containsKey(collectedData.getParameterName())) {
                            CollectedResult collectedResult = new CollectedResult();
                            collectedResult.setCollectedData(collectedData);
                            collectedResult.setTime(System.currentTimeMillis());
                            collectedResult.setValue(collectValue.get(collectedData.getParameterName()));
                            collectedResults.add(collectedResult);
                            break;
                        }
                    }
                }
            }
        }
        return collectedResults;
    }

    private boolean isAddImmediate(DeviceType type) {

        // A null type returns false before the switch, because switching on a null enum throws
        // NullPointerException.
        if (type == null) return false;

        switch (type) {
            default:
                return false;
        }
    }

    private List<PmTarget> getPmTargetsByCollectedDatas(List<CollectedData> collectedDatas) {
        List<PmTarget> pmTargets = new ArrayList<PmTarget>();
        for (CollectedData collectedData : collectedDatas) {
            pmTargets.add(collectedData.getTarget());
        }
        return pmTargets;
    }

    /**
     * 判断采集的实体与查询到的实体是否匹配
     * 完全相同的 PmTarget 为同一个实体
     *
     * @param pmTarget      采集的具体实体
     * @param sbiPmObject   查询到的具体实体
     * @return 是否匹配
     */
    private boolean isMatch(PmTarget pmTarget, SbiPmObject sbiPmObject) {
        // ObjectUtils.equals treats two nulls as equal, so a missing NE or slot matches only a
        // missing one.
        if (!ObjectUtils.equals(pmTarget.getNe(), sbiPmObject.getNe())) {
            return false;
        }

        if (!ObjectUtils.equals(pmTarget.getSlotNo(), sbiPmObject.getSlotNo())) {
            return false;
        }

        SbiContext.managedElements.get(pmTarget.getNe()).getNeType();

        // A positive auth number on both sides means an ONU-level entity, matched by auth number
        // and ONU port. Example: target auth 3 and ONU port 1 against object auth 3 and ONU port 1
        // gives true.
        if (pmTarget.getAuthNo() > 0 && sbiPmObject.getAuthNo() > 0) {
            if (!ObjectUtils.equals(pmTarget.getAuthNo(), sbiPmObject.getAuthNo())) {
                return false;
            }
            if (!ObjectUtils.equals(pmTarget.getOnuPortNo(), sbiPmObject.getOnuPortNo())) {
                return false;
            }
            return true;
        } else if (pmTarget.getAuthNo() <= 0 && sbiPmObject.getAuthNo() <= 0) {
            if (!ObjectUtils.equals(pmTarget.getPortNo(), sbiPmObject.getPortNo())) {
                return false;
            }
            return true;
        }
        // Mixed cases, where one side has a positive auth number and the other does not, never
        // match.
        return false;
    }
}
