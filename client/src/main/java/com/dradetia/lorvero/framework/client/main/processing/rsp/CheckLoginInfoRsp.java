/*
 * Logs the user in from the login window's data, then builds the client session and loads the
 * user's permissions. On success it opens a splash and closes the login window. On failure it
 * shows an error, clears cached remote facades and returns false, which stops the start chain.
 * This is the first step of ClientStartProcessor, and it moves the progress from 5 to 15.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.main.login.controller.LoginController;
import com.dradetia.lorvero.framework.client.main.login.model.LoginInfo;
import com.dradetia.lorvero.framework.client.main.login.view.LoginSplash;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.SystemUtils;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.interfaces.client.remoteinvocation.RemoteInvocationFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.ClientSession;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.List;

import org.springframework.remoting.RemoteLookupFailureException;

/**
 * FileName: CheckLoginInfoRsp
 */

public class CheckLoginInfoRsp<T> extends AbstractClientStartResponsibility<T> {
    public boolean execute(T t) {
        LoginController loginController = ClientContext.getLoginController();
        // The controller copies the form into ClientContext, so getLoginInfo must be read after
        // this call.
        loginController.collectData();
        LoginInfo loginInfo = ClientContext.getLoginInfo();
        // No login info means nothing was collected, and the chain stops without an error dialog.
        if (loginInfo == null) {
            return false;
        }
        // The splash is stored in the shared start object, so later steps work with the same
        // instance.
        LoginSplash splash = new LoginSplash();
        getStartObj(t).setLoginSplash(splash);
        setProgress(t, 5);
        try {
            SmFacade smFacade = FacadeProxyFactory.getFacade(SmFacade.class);
            String localIp = SystemUtils.getLocalIpAddress();
            // Remote login using this machine's address and the entered credentials. The returned
            // data carries the session id, role names and root domain.
            LoginData serverLoginData = smFacade.login(localIp, loginInfo.getUser(), loginInfo.getPassword());
            initSmContext(smFacade, localIp, loginInfo, serverLoginData);
        } catch (RuntimeException e) {
            splash.dispose();
            // A failed remote lookup is shown as SmException 8017 with the server name, instead of
            // the raw lookup error.
            if (e instanceof RemoteLookupFailureException)
                DialogUtils.showErrorExpandDialog(loginController.getClientView().getWindow(), new SmException(8017, new String[]{loginInfo.getServer()}));
            else
                DialogUtils.showErrorExpandDialog(loginController.getClientView().getWindow(), e);
            // Both cached facade proxies are dropped, so the next login attempt creates new ones.
            FacadeProxyFactory.removeFacadeCache(SmFacade.class);
            FacadeProxyFactory.removeFacadeCache(RemoteInvocationFacade.class);
            if (e instanceof SmException) {
                SmException sm = (SmException) e;
                // Error code 8007 ends the whole process at once; any other failure leaves the
                // login window open for another try.
                if (sm.getErrorCode() == 8007)
                    System.exit(0);
            }
            return false;
        }
        // The login window is disposed only after a successful login, so on failure it stays open.
        splash.setAlwaysOnTop(true);
        loginController.getClientView().dispose();
        setProgress(t, 15);
        return true;
    }

    /**
     * Publishes the session before fetching permissions, then gives the facade and the full
     * permission list to the permission loader and has it reinitialise.
     */
    private void initSmContext(SmFacade smFacade, String localIp, LoginInfo loginInfo, LoginData serverLoginData) {
        ClientSession clientSession = new ClientSession(serverLoginData.getSessionId(), loginInfo.getUser(), localIp, serverLoginData.getRoleNames());
        clientSession.setRootDomain(serverLoginData.getRootDomain());
        ClientContext.setClientSession(clientSession);
        List<EmsModuleEntry> modules = smFacade.getAllPermissions();
        SmClientModule.getPermissionLoader().setSmFacade(smFacade);
        SmClientModule.getPermissionLoader().setAllPermission(modules);
        SmClientModule.getPermissionLoader().reInit();
    }
}
