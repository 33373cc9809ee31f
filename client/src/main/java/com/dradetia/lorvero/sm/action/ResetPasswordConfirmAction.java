/*
 * Confirm action of the reset-password dialog. It reads the entered data from the shared
 * reset-password view and sends the user name, password and full name to the SmFacade service. The
 * result is shown in a dialog owned by the reset-password window: an info message on success, or
 * an expandable error dialog with the exception otherwise.
 */
package com.dradetia.lorvero.sm.action;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.ResetPasswordController;

import java.awt.event.ActionEvent;
import java.util.List;

public class ResetPasswordConfirmAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 9118842174024453588L;

    public ResetPasswordConfirmAction(String actionId) {
         super(actionId);
    }

    public void actionPerformed(ActionEvent e) {
        // 得到Module对象取得Controller
        SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
        // 获取Controller对象
        ResetPasswordController resetController =module.getResetPasswordController();
        User user = new User();
        // 获取界面数据
        List<User> userList = resetController.getClientView().collectData();
        // A null list ends the action with no message. Only the first element is used, and an
        // empty list makes get(0) throw IndexOutOfBoundsException before the try block.
        if (userList == null) return;
        user = userList.get(0);
        try {
            // 调用服务类
            SmFacade smfacade =module.getSmFacade();
            // Any exception from the service call, or from building the success message, goes to
            // the catch below, and the dialog stays open with the error shown.
            smfacade.updateUserPassword(user.getUserName(), user.getPassword(),user.getFullName());
            String userinfo = ClientContext.getString("sm.resetpassword.successful");
            DialogUtils.showInfoDialog(resetController.getClientView().getWindow(), userinfo);
        } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(resetController.
                                                       getClientView().getWindow(),
                                                       ex);
        }

    }

}
