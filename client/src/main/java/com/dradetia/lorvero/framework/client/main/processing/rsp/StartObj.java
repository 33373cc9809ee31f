/*
 * Shared start object that carries the login splash from CheckLoginInfoRsp to later steps.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.main.login.view.LoginSplash;

public class StartObj {
    /**
     * Null until CheckLoginInfoRsp creates the splash.
     */
    private LoginSplash loginSplash;

    public LoginSplash getLoginSplash() {
        return loginSplash;
    }

    public void setLoginSplash(LoginSplash loginSplash) {
        this.loginSplash = loginSplash;
    }
}
