/*
 * Trims the return value of an intercepted facade call down to what the calling user's management
 * scope allows. The after hook reads the reflected method from the shared result context, and for
 * each FacadeMethod annotation whose scopeFilter flag is set it passes the value to filter. filter
 * works by runtime type: a ScopeFilter object filters itself, while a Collection or a Map keyed by
 * ScopeFilter objects is pruned entry by entry. The scope is looked up in MgmtScopeManager by the
 * session owner, so the context must already hold the "session" entry, which
 * SessionAdviceListener's before stores there.
 */
package com.dradetia.lorvero.sm.facade.listener;

import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.facade.AbstractFacadeAdviceListener;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.sm.service.scope.MgmtScopeManager;
import com.dradetia.lorvero.sm.service.scope.UserMgmtScope;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;

/**
 * A listener to do the mgmt scope filter of results.
 *
 */
public class MgmtScopeAdviceListener extends AbstractFacadeAdviceListener implements LogAware
{
  private Logger logger;
  private DradetiaLogFactory dradetiaLogFactory;
  private MgmtScopeManager mgmtScopeManager;
  private NetworkElementDao networkElementDao;

  public void setMgmtScopeManager(MgmtScopeManager mgmtScopeManager)
  {
    this.mgmtScopeManager = mgmtScopeManager;
  }

  public void setNetworkElementDao(NetworkElementDao networkElementDao)
  {
    this.networkElementDao = networkElementDao;
  }

  public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory)
  {
    this.dradetiaLogFactory = dradetiaLogFactory;
    // The logger is created from the factory here, so it stays null until this setter has run.
    this.logger = this.dradetiaLogFactory.getLogger("sm");
  }

  public void before(Map<String, Object> resultContext, MethodInvocation invocation) throws Throwable
  {
    //Do nothing
  }

  public void after(Map<String, Object> resultContext, MethodInvocation
      invocation, Object val) throws Throwable
  {
    try
    {
      // The method comes from the shared context rather than from the invocation; the "method"
      // entry must be present or the next line throws.
      Method method = (Method) resultContext.get("method");
      Annotation[] anns = method.getDeclaredAnnotations();
      if (anns == null || anns.length == 0)
      {
        return;
      }
      // Annotations of other types are skipped; only a FacadeMethod with scopeFilter true leads to
      // filtering.
      for (int i=0; i<anns.length; i++)
      {
        if (anns[i] instanceof FacadeMethod)
        {
          FacadeMethod facadeMethod = (FacadeMethod) anns[i];
          if (!facadeMethod.scopeFilter())
          {
            continue;
          }
          filter(resultContext, val);
        }
      }
    } finally {
      // Runs in finally, so it also runs on the early return for a method without annotations and
      // when filtering throws.
      exceptionHandler(resultContext);
    }
  }

  private void filter(Map<String, Object> resultContext, Object val)
  {
    // Dispatch order matters: a value that is both a ScopeFilter and a Collection or Map is
    // treated as a ScopeFilter, and any other type is returned untouched.
    if (val instanceof ScopeFilter)    //The result is a implementation of ScopeFilter.
    {
      ScopeFilter filter = (ScopeFilter) val;
      Session sess = (Session) resultContext.get("session");
      Method method = (Method) resultContext.get("method");

      // The scope is fetched on every call by owner name; a null result means the user has no
      // scope at all.
      UserMgmtScope userMgmtScope = mgmtScopeManager.getUserMgmtScope(sess.getOwner());
      if (userMgmtScope == null)
      {
        // With no scope, the object is asked to filter against all-null roots, containers and
        // network elements.
        filter.scopeFilter(null, null, null);
      } else {
        // The user name, the bound devices and the scope's user name (as domain name) are set
        // before scopeFilter runs at the end, so the tree can use them while filtering.
        if (filter instanceof DomainTopoTree)
        {
          List<UserBindDevice> userDeviceList = networkElementDao.getNetworkElementAndUser(sess.getOwner());
          ((DomainTopoTree) filter).setUserName(sess.getOwner());
          ((DomainTopoTree) filter).setUserDeviceList(userDeviceList);
          ((DomainTopoTree) filter).setDomainName(userMgmtScope.getUserName());

        }
        // A BatchList gets the user's bound devices only when the intercepted method is named
        // deviceQuery; for other methods it is filtered by scope alone.
        if (filter instanceof BatchList && method.getName().equals("deviceQuery"))
        {
          List<UserBindDevice> userDeviceList = networkElementDao.getNetworkElementAndUser(sess.getOwner());
          ((BatchList) filter).setUserName(sess.getOwner());
          ((BatchList) filter).setUserDeviceList(userDeviceList);
          ((BatchList) filter).setMethodName(method.getName());
        }

        // The object filters its own content in place; the boolean it returns is not used here.
        filter.scopeFilter(userMgmtScope.getRootDomain(), userMgmtScope.getContainers(), userMgmtScope.getNes());
      }
    }
    else if (val instanceof Collection)
    {
      collectionFilter(resultContext, (Collection) val);
    }
    else if (val instanceof Map)
    {
      mapFilter(resultContext, (Map) val);
    }
  }

  private void collectionFilter(Map<String, Object> resultContext, Collection col)
  {
    if (col.size() > 0)
    {
      // Whether to filter is decided by the first element alone, and every element is then cast to
      // ScopeFilter.
      Object el = col.iterator().next();
      if (el instanceof ScopeFilter)    //The result is a collection of implementations of ScopeFilter.
      {
        Session sess = (Session) resultContext.get("session");
        UserMgmtScope userMgmtScope = mgmtScopeManager.getUserMgmtScope(sess.getOwner());
        if (userMgmtScope == null)
        {
          // Clearing needs a mutable collection.
          col.clear();    //The user's mgmt scope is empty. So all the elements should be removed.
        } else {
          //Filter the collection.
          Iterator it = col.iterator();
          while (it.hasNext())
          {
            Object curElement = it.next();
            ScopeFilter filter = (ScopeFilter) curElement;
            if (!filter.scopeFilter(userMgmtScope.getRootDomain(),
                userMgmtScope.getContainers(), userMgmtScope.getNes()))
            {
              // Removing through the iterator avoids a ConcurrentModificationException while
              // looping.
              it.remove();
            }
          }
        }
      }
    }
  }

  private void mapFilter(Map<String, Object> resultContext, Map map)
  {
    if (map.size() > 0)
    {
      // As with collections, the first key alone decides whether the map is filtered.
      Object key = map.keySet().iterator().next();
      if (key instanceof ScopeFilter)    //The result is a map keyed by implementations of ScopeFilter.
      {
        Session sess = (Session) resultContext.get("session");
        UserMgmtScope userMgmtScope = mgmtScopeManager.getUserMgmtScope(sess.getOwner());
        if (userMgmtScope == null)
        {
          map.clear();    //The user's mgmt scope is empty. So all the elements should be removed.
        } else {
          //Filter the map by its keys.
          Iterator it = map.keySet().iterator();
          while (it.hasNext())
          {
            Object curElement = it.next();
            ScopeFilter filter = (ScopeFilter) curElement;
            if (!filter.scopeFilter(userMgmtScope.getRootDomain(),
                userMgmtScope.getContainers(), userMgmtScope.getNes()))
            {
              // Removing through the key-set iterator also removes the key's value from the map.
              it.remove();
            }
          }
        }
      }
    }
  }
}
