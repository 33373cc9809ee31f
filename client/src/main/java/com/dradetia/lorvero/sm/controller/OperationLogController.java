/*
 * Tab controller for OperationLog entries, binding OperationLogView to OperationLogModel; all of
 * its behaviour comes from AbstractTabController, and its constructor only forwards the two
 * classes.
 */
package com.dradetia.lorvero.sm.controller;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.sm.model.OperationLogModel;
import com.dradetia.lorvero.sm.view.OperationLogView;

public class OperationLogController extends AbstractTabController<OperationLog, OperationLogView, OperationLogModel> {

    public OperationLogController(Class<OperationLogView> viewClass, Class<OperationLogModel> modelClass) {
        super(viewClass, modelClass);
    }
}
