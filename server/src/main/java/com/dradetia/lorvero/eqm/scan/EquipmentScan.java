package com.dradetia.lorvero.eqm.scan;

/**
 * equipment scan block for equipment manager
 */
public interface EquipmentScan {
    /**
     * get current session
     * @return long
     */
    Long getSession();

    /**
     * start scan process
     */
    void startScan();

    /**
     * add an EquipmentScanListener
     * @param equipmentScanListener an EquipmentScanListener
     */
    void addEquipmentScanListener(EquipmentScanListener equipmentScanListener);

    /**
     * remove an EquipmentScanListener
     * @param equipmentScanListener an EquipmentScanListener
     */
    void removeEquipmentScanListener(EquipmentScanListener equipmentScanListener);

    /**
     * terminate scan process
     */
    void terminate();

    /**
     * return whether scan is finished
     * @return whether scan is finished
     */
    boolean isFinished();
}
