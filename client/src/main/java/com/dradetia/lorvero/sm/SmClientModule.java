/*
 * Client module registered under the name "sm". On startup it sets up menu interpretation, gets
 * proxies for the SmFacade and EqmFacade services and starts an inactivity monitor that opens the
 * lock dialog when it fires. The lock monitor and the permission loader are static, so every
 * instance and the static helpers share them. initUserOperateMonitor must run before
 * setUserOperateMonitorInterval or getUserOperateMonitor can give a usable monitor. The
 * reset-password controller is created once per module instance and then reused by the password
 * actions.
 */
package com.dradetia.lorvero.sm;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.module.DefaultClientModule;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.action.SystemLockAction;
import com.dradetia.lorvero.sm.action.UserOperateMonitor;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;
import com.dradetia.lorvero.sm.controller.ResetPasswordController;
import com.dradetia.lorvero.sm.model.ResetPasswordModel;
import com.dradetia.lorvero.sm.view.ResetPasswordView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SmClientModule extends DefaultClientModule {
    public static int SERVER_FAILED_NUM = 10;
    /**
     * Set in startup from the facade proxy factory; it is null until startup has run, so
     * getSmFacade returns null before then.
     */
    private SmFacade smFacade;
    private EqmFacade eqmFacade;
    /** 权限控制加载类 */
    private static ClientPermissionLoader permissionLoader = new ClientPermissionLoader();
    /** 用户操作监视器，用于控制超时锁定 */
    protected static UserOperateMonitor monitorLockScreen = null;
    /** 用户操作监视器，用于控制超时退出 */
    protected static UserOperateMonitor monitorLogoutClient = null;

    /**
     * Created on the first call to getResetPasswordController and reused afterwards, so the same
     * controller serves every opening of the reset-password dialog.
     */
    private ResetPasswordController resetPasswordController;

    public SmClientModule() {
    }

    @Override
    public String getName() {
        return "sm";
    }

    @Override
    public void initData() {
    }

    @Override
    public void release() {
    }

    @Override
    public void startup() {
        initMenuInterpreter();
        smFacade = FacadeProxyFactory.getFacade(SmFacade.class);
        eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
        // The returned bean is not kept; only the lookup of "serverSessionCheckJob" in the
        // application context happens here.
        ClientContext.getApplicationContext().getBean("serverSessionCheckJob");
        // the screen locks after the default time without user input
        initUserOperateMonitor();
    }

    @Override
    public void stop() {
    }

    public SmFacade getSmFacade() {
        return smFacade;
    }

    public EqmFacade getEqmFacade() {
        return eqmFacade;
    }

    public static ClientPermissionLoader getPermissionLoader() {
        return permissionLoader;
    }

    protected static void initUserOperateMonitor() {
        // 默认计时间隔，用来检查用户是否有操作
        int lockInterval = 9000;
        int logoutInterval = 900;
        // The listener reacts only to the "lock_system_command" action command; any other command
        // coming from the monitor is ignored.
        monitorLockScreen = new UserOperateMonitor(lockInterval,
                        new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // 处理锁屏事件
                                if(e.getActionCommand().equals("lock_system_command")) {
                                    SystemLockAction.showLockDlg(ClientContext.getMainFrame());
                                }
                            }
                        });
        // This must come after the assignment above, because setUserOperateMonitorInterval uses
        // monitorLockScreen. With 9000 the -1 check fails, so the monitor gets interval 9000 and
        // is started.
        setUserOperateMonitorInterval(lockInterval, logoutInterval);
    }

    /**
     * Changes the lock timeout at runtime. monitorLockScreen must already exist, or this throws
     * NullPointerException. Passing -1 pauses the monitor instead of starting it, so the screen
     * never locks until this is called again with another value.
     */
    public static void setUserOperateMonitorInterval(int lockInterval, int logoutInterval) {
        // -1 表示不使用自动锁定功能(永不锁定)
        if(lockInterval!=-1) {
            monitorLockScreen.setIntervalTime(lockInterval);
            monitorLockScreen.start();
        }
        else
            monitorLockScreen.pause();
    }

    /**
     * 获取登录锁屏监视器
     *
     * @return UserOperateMonitor
     */
    public UserOperateMonitor getUserOperateMonitor() {
      // Returns the shared static monitor, which is null until initUserOperateMonitor has run from
      // startup; SystemLockAction checks for that null.
      return monitorLockScreen;
    }

    /**
     * 获取修改密码Controller
     * @return ResetPasswordController Controller
     */
    public ResetPasswordController getResetPasswordController() {
        if(resetPasswordController==null){
            resetPasswordController = new ResetPasswordController(ResetPasswordView.class, ResetPasswordModel.class);
        }
        return resetPasswordController;
    }

}
