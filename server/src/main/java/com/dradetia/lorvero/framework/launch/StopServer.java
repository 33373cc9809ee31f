package com.dradetia.lorvero.framework.launch;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.launch.integration.ExternalProcessMgr;
import com.dradetia.lorvero.framework.service.BaseService;
import com.dradetia.lorvero.framework.sys.ProcessExecute;
import com.dradetia.lorvero.interfaces.client.ems.EmsMgrFacade;

import org.springframework.remoting.rmi.RmiProxyFactoryBean;

public class StopServer implements ProcessExecute  {

	@Override
	public void execute(String[] args) {
		extendStop();
		
		
		BaseService externalProcessMgr = ExternalProcessMgr.getInstance();
		externalProcessMgr.destroy();
	}

	/**
	 * This empty hook lets a subclass add steps that run before the external processes are
	 * destroyed.
	 */
	public void extendStop() {
	}
	
	public static void main(String[] args){
		Class<?> clazz = EmsMgrFacade.class;
		RmiProxyFactoryBean proxy = new RmiProxyFactoryBean();
		proxy.setServiceInterface(clazz);
		// The stub is looked up on the first method call rather than here, and it is refreshed if
		// the connection fails.
		proxy.setLookupStubOnStartup(false);
		proxy.setRefreshStubOnConnectFailure(true);
		proxy.setServiceUrl("rmi://127.0.0.1:"+ "5188"+ "/"+clazz.getAnnotation(Facade.class).serviceName());
		proxy.afterPropertiesSet();
		EmsMgrFacade rmiEmsMgrFacade = (EmsMgrFacade) proxy.getObject();
		rmiEmsMgrFacade.shutdown();
	}
}
