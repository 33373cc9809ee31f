package com.dradetia.lorvero.eqm.scan;

import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.EquipmentScanProcessMessage;
import com.dradetia.lorvero.framework.message.MessageService;

/**
 * Turns each scan event into a message tagged with the scan session, using the keys start, result,
 * end and cancel.
 */
public class EquipmentScanProcessMessageListener implements EquipmentScanListener {
    /**
     * Looked up once per listener, that is, each time an EquipmentScanImpl is built.
     */
    private final MessageService messageService = (MessageService) BizContext.getBean("messageService");
    /**
     * fired when scan finish
     * @param scan an equipment scan
     */
    public void finish(EquipmentScan scan) {
        EquipmentScanProcessMessage equipmentScanProcessMessage = new EquipmentScanProcessMessage(scan.getSession(), "eqm.scan.end");
        messageService.sendTopoMessage(equipmentScanProcessMessage);
    }

    /**
     * fired when return equipment scan result
     * @param scan an equipment scan
     * @param equipmentScanResult  equipment scan result
     */
    public void returnEquipmentScanResult(EquipmentScan scan, EquipmentScanResult equipmentScanResult) {
        // Only the result message carries a payload.
        EquipmentScanProcessMessage equipmentScanProcessMessage = new EquipmentScanProcessMessage(scan.getSession(), "eqm.scan.result", equipmentScanResult);
        messageService.sendTopoMessage(equipmentScanProcessMessage);
    }

    /**
     * fired when scan start
     * @param scan an equipment scan
     */
    public void startScan(EquipmentScan scan) {
        EquipmentScanProcessMessage equipmentScanProcessMessage = new EquipmentScanProcessMessage(scan.getSession(), "eqm.scan.start");
        messageService.sendTopoMessage(equipmentScanProcessMessage);
    }

    /**
     * fired when terminate scan
     * @param scan an equipment scan
     */
    public void terminate (EquipmentScan scan) {
        // A terminated scan normally also gets an end message from finish afterwards.
        EquipmentScanProcessMessage equipmentScanProcessMessage = new EquipmentScanProcessMessage(scan.getSession(), "eqm.scan.cancel");
        messageService.sendTopoMessage(equipmentScanProcessMessage);
    }
}
