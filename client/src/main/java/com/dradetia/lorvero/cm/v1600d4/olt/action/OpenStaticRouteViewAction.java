/*
 * Opens the static route configuration dialog for the network element behind the first selected
 * topology element. The controller comes from the CM module, keyed by model, view and controller
 * classes. The AddStaticRouteAction and DeleteStaticRouteAction use the same key. The dialog is
 * opened first; then the view is given the NE naming, and the controller loads routes for that
 * naming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.StaticRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticRouteModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteCfgView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 打开静态路由配置页面.
 */
public class OpenStaticRouteViewAction extends DefaultPopupMenuAction {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1081399270402803865L;

    /**
     * 构造函数.
     * @param isMultiple 是否只能选择一个
     * @param actionId 资源文件Key
     * @param selectedObjects 选择的对象
     * @param paramObj 传参
     * @param paramClazz 传参类型
     */
    public OpenStaticRouteViewAction(final Boolean isMultiple, final String actionId, final Object[] selectedObjects,
            final Object paramObj, final String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        StaticRouteController controller = module.getController(StaticRouteModel.class, StaticRouteCfgView.class,
                StaticRouteController.class);
        // The first selected object must be a calralia Element holding an NeNode; other objects
        // throw ClassCastException.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        ClientContext.getWindowManager().openAsDialog(controller);
        EqNaming neNaming = neNode.getDeviceName();
        // The view receives the naming before initData is called with the same naming, so both
        // refer to the same NE.
        controller.getClientView().setNeNaming(neNaming);
        controller.initData(neNaming);
    }

}
