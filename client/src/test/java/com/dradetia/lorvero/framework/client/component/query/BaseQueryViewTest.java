package com.dradetia.lorvero.framework.client.component.query;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.eqm.view.NeQueryView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientWindows;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import org.junit.Test;

/**
 * The NE query (a BaseQueryView): with auto-adjust checked, a query folds the condition area away,
 * and restoring the view (its clear button, its controller's refresh) shows it again.
 */
public class BaseQueryViewTest {

	@Test
	public void autoAdjustFoldsTheConditionsAndRestoreShowsThem() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(null));
		NeQueryView view = new NeQueryView();
		view.constructUi();
		view.addListener(null);
		view.setSize(900, 650);
		layout(view);
		JComponent emsName = (JComponent) field(view, "emsNameField");
		assertFalse(emsName.getVisibleRect().isEmpty());

		ClientWindows.find(view, JCheckBox.class).get(0).setSelected(true);
		// as the query's worker does once the rows are shown
		view.firePropertyChange(BaseQueryView.QUERY_ACTION_CHANGED_PROPERTY, false, true);
		layout(view);
		assertTrue(emsName.getVisibleRect().isEmpty());

		((BaseQueryView<?>) view).restoreUi();
		layout(view);
		assertFalse(emsName.getVisibleRect().isEmpty());
	}

	/** Lays the component out as the window would. */
	private static void layout(Component component) {
		if (component instanceof Container) {
			((Container) component).doLayout();
			for (Component child : ((Container) component).getComponents()) {
				layout(child);
			}
		}
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
