package com.dradetia.lorvero.eqm.scan;

import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;

/**
 * equipment scan listener for equipment manager
 */
public interface EquipmentScanListener {
    /**
     * fired when scan start
     * @param scan an equipment scan
     */
    void startScan(EquipmentScan scan);

    /**
     * fired when return equipment scan result
     * @param scan an equipment scan
     * @param equipmentScanResult  equipment scan result
     */
    void returnEquipmentScanResult(EquipmentScan scan, EquipmentScanResult equipmentScanResult);

    /**
     * fired when finished scan
     * @param scan an equipment scan
     */
    void finish(EquipmentScan scan);

    /**
     * fired when Terminate scan
     * @param scan an equipment scan
     */
    void terminate(EquipmentScan scan);
}
