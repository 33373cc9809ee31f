/*
 * Menu action that opens the reset-password dialog. It takes the controller that SmClientModule
 * creates once and keeps, and opens its view as a dialog. It then gives the model a new empty
 * list, so each opening starts from a fresh, empty data set rather than one left over from an
 * earlier use of the same controller.
 */
package com.dradetia.lorvero.sm.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.ResetPasswordController;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 *<p>Title: 重置密码Action</p>
 *<p>Description:修改密码Action </p>
 */
public class ResetPasswordAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 2070929169396435914L;

    /**
     * 构造器，引用资源填充一些属性值
     * @param actionId String
     */
    public ResetPasswordAction(String actionId) {
         super(actionId);
    }

    /**
     * action 动作事件
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // 获取ModuleManager,并得到Module对象取得Controller
        SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
        // 获取Controller对象
        ResetPasswordController resetController =module.getResetPasswordController();
        //打开Controller对应的视图
        ClientContext.getWindowManager().openAsDialog(resetController);
        //设置数据
        resetController.getClientModel().setModel(new ArrayList<>());
    }

}
