/*
 * Locks the workstation by showing one shared lock dialog, either from the menu action or from the
 * inactivity monitor's listener in SmClientModule. The display work is posted to the Swing event
 * thread. There the lock monitor is paused while the dialog is shown and started again afterwards.
 */
package com.dradetia.lorvero.sm.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.view.LockDlg;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * @func 锁定工作站
 */
public class SystemLockAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 496026480131451967L;

	/**系统锁屏界面*/
        private static LockDlg lockDlg;


        /**
         * 构造器
         * @param actionId String
         */
        public SystemLockAction(String actionId) {
            super(actionId);
        }

        /**
         * Creates the single static lock dialog on first use, owned by the main frame, and returns
         * the same instance on later calls.
         */
        public static LockDlg getLockDlg() {
            if(lockDlg==null)
               lockDlg = new LockDlg(ClientContext.getMainFrame());
            return lockDlg;
        }


        /**
         * 显示系统锁屏框
         * @param parent Frame
         */
        public static void showLockDlg(Frame parent) {
          SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    try {
                                        SmClientModule module =
            		                     ClientContext.getModuleManager().getModule(SmClientModule.class);
                                        UserOperateMonitor monitorLockScreen =  module.getUserOperateMonitor();
                                        LockDlg showlockDlg = getLockDlg();
                                        // The dialog is reused between lockings, so its password
                                        // field is cleared before each showing.
                                        showlockDlg.clearPassword();
                                        // The monitor is null until SmClientModule.startup has run
                                        // initUserOperateMonitor, hence the checks; pausing it
                                        // keeps the inactivity timer stopped while the lock dialog
                                        // is up.
                                        if(monitorLockScreen!=null)
                                           monitorLockScreen.pause();
                                        showlockDlg.setVisible(true);
                                        showlockDlg.setModal(true);
                                        // The monitor is restarted only after setVisible and
                                        // setModal have returned.
                                        if(monitorLockScreen!=null)
                                           monitorLockScreen.start();
                                    } catch (Exception e) {
                                        // Errors during display surface here, because showLockDlg
                                        // itself returns as soon as the task is queued.
                                        DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
                                    }
                                }
                          });

        }

        /**
         * 处理锁定工作站事件
         * @param e ActionEvent
         */
        public void actionPerformed(ActionEvent e) {
          try {
              showLockDlg(ClientContext.getMainFrame());
          } catch (Exception ex) {
              DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),ex);
          }
        }
}
