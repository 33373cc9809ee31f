/*
 * SessionListener whose login, logout, lock and unLock callbacks all do nothing, so a subclass
 * overrides only the events it handles.
 */
package com.dradetia.lorvero.framework.session;

public class SessionListenerAdapter implements SessionListener {

    @Override
    public void login(Session session) {
    }

    @Override
    public void logout(Session session, AbstractSessionParam sessionParam) {
    }

    @Override
    public void lock(Session session) {
    }

    @Override
    public void unLock(Session session) {
    }

}
