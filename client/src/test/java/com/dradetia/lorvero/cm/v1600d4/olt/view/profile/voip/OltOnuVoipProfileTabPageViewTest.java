/*
 * Checks that the VoIP profile tab view, once given a profile id and an OLT naming and
 * initialised, asks the profile facade for that profile of that OLT. A proxy facade records the
 * first two arguments of each getVoipProfileByProfileId call in a queue and returns null. The view
 * is built on the event thread, and the test thread waits on the queue for the first recorded
 * read.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The VoIP profile tabs of an OLT: built for a profile, the VoIP tab reads that profile of that OLT.
 */
public class OltOnuVoipProfileTabPageViewTest {

	@Test
	public void theVoipTabReadsTheChosenProfile() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// Each entry holds the OLT argument and the profile number of one read; there is room for
		// 10 entries.
		final BlockingQueue<Object[]> reads = new ArrayBlockingQueue<Object[]>(10);
		final IOnuProfileFacade facade = (IOnuProfileFacade) Proxy.newProxyInstance(
				IOnuProfileFacade.class.getClassLoader(), new Class<?>[] { IOnuProfileFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if ("getVoipProfileByProfileId".equals(method.getName())) {
							// The second argument is cast to VoipProfile, so the view must pass a
							// VoipProfile whose number carries the chosen id.
							reads.add(new Object[] { args[0], ((VoipProfile) args[1]).getVoipProfileNo() });
						}
						return null;
					}
				});
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		final EqNaming olt = new EqNaming("olt-1");
		// The setters must run before initGui, since initGui is what starts the read.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					OltOnuVoipProfileTabPageView view = new OltOnuVoipProfileTabPageView();
					view.setProfileId(5);
					view.setOltNe(olt);
					view.initGui();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		// poll waits up to 10 seconds and gives null if no read arrived, so the next line then
		// fails instead of hanging.
		Object[] first = reads.poll(10, TimeUnit.SECONDS);
		// assertSame requires the very naming instance handed to setOltNe, not an equal one.
		assertSame(olt, first[0]);
		// The literal 5 is boxed to Integer, so this passes only if the recorded profile number is
		// an Integer equal to 5.
		assertEquals(5, first[1]);
	}
}
