package com.dradetia.lorvero.pm;

import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.cache.CacheObjectLoader;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.module.DefaultClientModule;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmClientModule extends DefaultClientModule {
    
    @Override
    public String getName() {
        // The module is registered under this name; ApplyPmParameterFilterAction looks it up by
        // "pm" and casts it, so the two must match.
        return "pm";
    }
    
    @Override
    public void release() {
    }
    
    @Override
    public void startup() {
        initMenuInterpreter();
    }
    
    @Override
    public void stop() {
        
    }
    
    public PmFacade getPmFacade() {
        ClientContext.getFacadeProxyFactory();
        return FacadeProxyFactory.getFacade(PmFacade.class);
    }
    
    @Override
    public void initData() {
        initPmParameterCache();
    }
    
    private void initPmParameterCache() {
        // PmParameter cache keyed by parameter name and filled from the facade on each load.
        // Parameters that share a name collapse to the last one in the list. A load after a
        // language switch replaces the cache of the earlier one.
        ClientContext.getCacheManager().removeCache(PmParameter.class);
        ClientContext.getCacheManager().createCache(PmParameter.class, new CacheObjectLoader<String, PmParameter>() {
            
            public Map<String, PmParameter> loadCacheObjects(Object... loadParams) {
                Map<String, PmParameter> pmParameterMap = new HashMap<String, PmParameter>();
                List<PmParameter> pmParameters = getPmFacade().getAllPmParameters();
                for (PmParameter pmParameter : pmParameters) {
                    pmParameterMap.put(pmParameter.getName(), pmParameter);
                }
                return pmParameterMap;
            }
            
        });
    }
    
}
