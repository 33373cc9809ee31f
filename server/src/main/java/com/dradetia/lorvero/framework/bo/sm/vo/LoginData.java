/*
 * Holds what a login hands back: the session id and role names given to the constructor, plus a
 * root domain set separately afterwards. The class is serializable.
 */
package com.dradetia.lorvero.framework.bo.sm.vo;

import java.io.Serializable;
import java.util.List;

public class LoginData implements Serializable {

    private static final long serialVersionUID = -1298889713311276254L;
    private Long sessionId;
    private List<String> roleNames;

    /**
     * root域
     */
    private String rootDomain;



    /**
     * rootDomain is not set here and stays null until setRootDomain is called.
     */
    public LoginData(Long sessionId, List<String> roleNames) {
        this.sessionId = sessionId;
        this.roleNames = roleNames;
    }

    public void setRootDomain(String rootDomain) {
        this.rootDomain = rootDomain;
    }

    public String getRootDomain() {
        return rootDomain;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getSessionId() {
        return sessionId;
    }



}
