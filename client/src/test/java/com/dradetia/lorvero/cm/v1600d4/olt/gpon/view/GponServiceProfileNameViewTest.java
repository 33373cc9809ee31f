package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The GPON service profile tab: Delete refuses a profile bound to an ONU of the OLT shown, so the
 * bindings it checks are those of that OLT.
 */
public class GponServiceProfileNameViewTest {

	@Test
	public void anotherOltReadsItsBindings() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// the OLTs whose bindings are read
		final List<Object> bindingsOf = new ArrayList<Object>();
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				IOnuProfileFacade.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getGponProfileMBind")) {
							bindingsOf.add(args[0]);
						}
						return new ArrayList<Object>();
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		final EqNaming other = new EqNaming("ne=2/");
		final GponServiceProfileNameView view = new GponServiceProfileNameView();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view.constructUi();
				view.update(null, new EqNaming("ne=1/"));
				// Refresh is pressed, then the tab of another OLT is shown
				view.refresh(true);
				view.update(null, other);
			}
		});
		assertEquals(other, bindingsOf.get(bindingsOf.size() - 1));
	}
}
