/*
 * Three tests call one helper, applyOnPort1, and differ only in what they check in the request it
 * returns. The helper installs a proxy profile facade, builds the view on the event thread for
 * profile 1 of the OLT, and polls until the port combo holds five items. Then, on the event
 * thread, it selects the entry labelled 1, ticks max group, sets the strip/translation box,
 * invokes the private mmgButton and takes the first SrvProfile from the view's private infos list.
 * Only an exception raised inside setWindow is tolerated; any other failure reaches the test.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The IGMP tab of an ONU service profile (OnuProfileIgmpView): the port combo lists "All", 1, 2,
 * ...; the entry labelled 1 must send port 1, and an unticked strip/translation box must send its
 * Remove entries in a form the SBI can write. The facade is a stand-in; no server runs.
 */
public class OnuProfileIgmpViewTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	@Test
	public void theEntryLabelledPort1SendsPort1() throws Exception {
		// Max group and the strip/translation box are both ticked here, and only the max group
		// list is checked.
		SrvProfile set = applyOnPort1(true);
		List<OnuPortMaxIgmpGrp> maxGroups = set.getOnuPortMaxIgmpGrpList();
		assertEquals(1, maxGroups.size());
		// Combo index 1 holds the label "1", with index 0 being "All", so the entry must carry
		// port 1.
		assertEquals("port sent for the entry labelled 1", 1, maxGroups.get(0).getGrpEthNo());
		assertEquals(ProfileAction.Add, maxGroups.get(0).getMcMaxGrpAction());
	}

	@Test
	public void untickedStripOrTranslationSendsRemoveForThePort() throws Exception {
		// With the strip/translation box unticked, the tag strip and translation edits must still
		// be sent, each as one Remove entry for port 1.
		SrvProfile set = applyOnPort1(false);
		assertTrue(set.isEditCtcTagstrip());
		List<SrvTagstrip> strips = set.getTagstrip();
		assertNotNull("no tag strip entry sent", strips);
		assertEquals(1, strips.size());
		assertEquals(ProfileAction.Remove, strips.get(0).getTagstripAction());
		assertEquals(1, strips.get(0).getTagstripEthNo());
		// A null strip enable or VLAN string in a Remove entry fails these checks even though the
		// action is Remove.
		assertNotNull("the SBI writes the strip enable of every entry", strips.get(0).getCtcTagstripEn());

		assertTrue(set.isEditCtcMcTransVlan());
		List<SrvVlantransList> translations = set.getVlanTranslist();
		assertNotNull("no translation entry sent", translations);
		assertEquals(1, translations.size());
		assertEquals(ProfileAction.Remove, translations.get(0).getCtcMcTransAction());
		assertEquals(1, translations.get(0).getMcVlanTransEthNo());
		assertNotNull("the SBI writes the VLAN string of every entry",
				translations.get(0).getCtcMcTransVlanStr());
	}

	@Test
	public void untickedMulticastVlanSendsRemoveWithAVlanString() throws Exception {
		// The helper never ticks a multicast VLAN control, yet the request must still hold one
		// Remove entry for it with a non-null VLAN value.
		SrvProfile set = applyOnPort1(false);
		assertTrue(set.isEditctcMcVlan());
		List<SrvPortIGMPVlan> vlans = set.getVlanIGMPList();
		assertEquals(1, vlans.size());
		assertEquals(ProfileAction.Remove, vlans.get(0).getCtcMcValnAction());
		assertNotNull("the SBI writes the VLAN string of every entry", vlans.get(0).getCtcMcVlanValue());
	}

	/**
	 * Loads profile 1 (4 LAN ports), picks the entry labelled 1, ticks max group and sets the
	 * strip/translation box as given, presses the multicast Apply and returns the request it built.
	 */
	@SuppressWarnings("unchecked")
	private SrvProfile applyOnPort1(final boolean stripOrTranslation) throws Exception {
		// The context is set on every call, so each test starts with a new module manager and its
		// own facade.
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final CmClientModule module = new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade();
			}
		};
		ClientContext.setModuleManager(new OneModuleManager(module));

		final OnuProfileIgmpView[] view = new OnuProfileIgmpView[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view[0] = new OnuProfileIgmpView();
				view[0].setOltNe(OLT);
				view[0].setProfileId(1);
				try {
					view[0].initGui();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final JComboBox ports = (JComboBox) field(view[0], "ethernetSelectBox");
		// The items may appear after initGui returns, so the count is polled every 50 ms for at
		// most 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		final int[] count = new int[1];
		while (count[0] < 5 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			// getItemCount is read on the event thread, where the combo is changed.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					count[0] = ports.getItemCount();
				}
			});
		}
		// Four LAN ports plus the "All" entry make five items.
		assertEquals("All, 1, 2, 3, 4", 5, count[0]);

		final SrvProfile[] set = new SrvProfile[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					ports.setSelectedIndex(1);
					// An AssertionError is not an Exception, so it escapes the catch below and
					// invokeAndWait reports it as a failure.
					assertEquals("1", ports.getSelectedItem());
					((JCheckBox) field(view[0], "maxgroupChbox")).setSelected(true);
					((JCheckBox) field(view[0], "multranChbox")).setSelected(stripOrTranslation);
					// mmgButton is private and takes no arguments, so it is called by reflection.
					Method apply = OnuProfileIgmpView.class.getDeclaredMethod("mmgButton");
					apply.setAccessible(true);
					try {
						// Exceptions from mmgButton arrive wrapped in InvocationTargetException,
						// so it is the cause that gets examined.
						apply.invoke(view[0]);
					} catch (InvocationTargetException e) {
						// With no window, the waiting dialog that setWindow opens after the
						// request is built cannot open; nothing reaches the facade.
						if (!inSetWindow(e.getCause())) {
							// Any failure outside setWindow is rethrown, wrapped by the outer
							// catch in IllegalStateException, and fails the test through
							// invokeAndWait.
							throw e;
						}
					}
					// infos is read even after the tolerated exception; an empty list makes get(0)
					// throw and fail the test.
					List<SrvProfile> infos = (List<SrvProfile>) field(view[0], "infos");
					set[0] = infos.get(0);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertNotNull("nothing was built to send", set[0]);
		return set[0];
	}

	private static boolean inSetWindow(Throwable t) {
		// Scans only the frames of the given throwable, not those of its causes; any frame in
		// OnuProfileIgmpView.setWindow counts.
		for (StackTraceElement frame : t.getStackTrace()) {
			if (frame.getClassName().equals(OnuProfileIgmpView.class.getName())
					&& frame.getMethodName().equals("setWindow")) {
				return true;
			}
		}
		return false;
	}

	private static Object field(Object owner, String name) throws Exception {
		// getClass() limits the search to fields declared on the runtime class, not inherited
		// ones.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** Profile 1 has 4 LAN ports and no IGMP settings. */
	private static IOnuProfileFacade facade() {
		return (IOnuProfileFacade) Proxy.newProxyInstance(OnuProfileIgmpViewTest.class.getClassLoader(),
				new Class<?>[] { IOnuProfileFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Only getSrvProfileByProfileId is answered, with four LAN ports and empty
						// ArrayLists for the four IGMP lists; every other call returns null.
						if (method.getName().equals("getSrvProfileByProfileId")) {
							SrvProfile profile = new SrvProfile();
							profile.setNe(OLT);
							profile.setSrvProfileNo(1);
							profile.setLanCount(4);
							profile.setOnuPortMaxIgmpGrpList(new ArrayList<OnuPortMaxIgmpGrp>());
							profile.setVlanIGMPList(new ArrayList<SrvPortIGMPVlan>());
							profile.setVlanTranslist(new ArrayList<SrvVlantransList>());
							profile.setTagstrip(new ArrayList<SrvTagstrip>());
							return profile;
						}
						return null;
					}
				});
	}
}
