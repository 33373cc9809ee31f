/*
 * Bridges a Swing action to a controller. On activation it asks the controller to collect data,
 * passes the controller's model list to the subclass's execute, and refreshes the controller with
 * the returned items as an array. Two controller types are recognised, and each runs the same
 * collect, execute, refresh sequence. For any other controller type, or null, activation does
 * nothing.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

import com.dradetia.lorvero.framework.client.component.module.ClientController;
import com.dradetia.lorvero.framework.client.component.module.ClientModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Action抽象类 请查看DonyanAbstractAction， 这里仅仅提供了与Controller和Client交换数据的通道
 * 
 */
public abstract class XAbstractAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -863519896895433662L;

    /**
     * Held as Object so either controller type fits; its runtime type picks the branch in
     * actionPerformed.
     */
    protected Object controller;

    public XAbstractAction(boolean isMultiple, String actionId,
            Object controller) {
        super(isMultiple, actionId);
        this.controller = controller;
    }

    public XAbstractAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object controller) {
        super(isMultiple, actionId, selectedObjects);
        this.controller = controller;
    }

    public XAbstractAction(String actionId, Object controller) {
        super(actionId);
        this.controller = controller;
    }

    public XAbstractAction(String actionId, Object[] selectedObjects,
            Object controller) {
        // Delegates with isMultiple false; the assignment that follows stores the same value
        // again.
        this(false, actionId, selectedObjects, controller);
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List model = null;

        // 当控制器类为ClientController时的一些处理代码
        if (controller instanceof ClientController) {
            ClientController clientController = (ClientController) controller;
            // collectData runs before the model is read, so whatever it gathers is visible to
            // execute.
            clientController.collectData();

            ClientModel clientModel = (ClientModel) clientController
                    .getClientModel();

            model = clientModel.getModel();

            List results = execute(model);

            // A null result is passed to refresh as null rather than as an empty array; a two-item
            // result list becomes a two-element Object array.
            clientController.refresh(results != null ? results.toArray() : null);
        }
        // 当控制器类为AbstractTabController时的一些处理代码
        else if (controller instanceof AbstractTabController) {
            AbstractTabController tabController = (AbstractTabController) controller;

            tabController.collectData();

            model = tabController.getClientModel().getModel();

            List results = execute(model);

            tabController.refresh(results != null ? results.toArray() : null);

        }
    }

    /**
     * 实现类必须实现这个Action触发的事件,一般都是数据的修改, 最好在子类中得到controller的对象
     * 
     * @param model
     *            , 数据模型
     * 
     * @return 结果[成功的实例]
     */
    protected abstract List execute(List model);

}
