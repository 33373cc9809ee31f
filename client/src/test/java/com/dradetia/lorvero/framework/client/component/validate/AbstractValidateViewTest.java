/*
 * An input view subclass, CountView, with one number field is built by DradetiaGuiUtils into a
 * controller, view and DefaultClientModel. The first test traces the OK button through the values
 * 5, 11, 7 and empty, and checks that collectData puts [7] into the model. The second test calls a
 * password field's focus listeners directly and checks that its description arrives as a
 * ValidateMessage on a property change named after the field.
 */
package com.dradetia.lorvero.framework.client.component.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An input dialog: the model's data shows in the view, OK is usable only while the input is valid,
 * and the input goes back to the model.
 */
public class AbstractValidateViewTest {

	public static class CountView extends AbstractValidateView<Integer> {
		private static final long serialVersionUID = 1L;
		NumberEditor<NumberValidator> countField;

		@Override
		protected JComponent createContentPane() {
			JPanel pane = new JPanel();
			// The test's outcomes fit a required field bounded by 1 and 10: 11 and empty disable
			// OK, while 7 enables it.
			countField = DradetiaSwingFactory.getNumberField("count", true, 1, 10);
			pane.add(countField);
			return pane;
		}

		@Override
		protected void initializeData(List<Integer> data) {
			// Reads only the first element; initData(5) in the test shows up here as "5".
			countField.setText(String.valueOf(data.get(0)));
		}

		@Override
		public List<Integer> collectData() {
			// Returns an immutable one-element list holding the field's current int value.
			return Collections.singletonList(countField.getInt());
		}

		@Override
		protected String getDescription() {
			return "count.description";
		}

		@Override
		protected void addButtonListener(Object controller) {
		}

		@Override
		public String getTitle() {
			return "count.title";
		}

		@Override
		public String getHelpId() {
			return null;
		}

		@Override
		public JComponent getDefaultFoucs() {
			// Returns null until createContentPane has built the field.
			return countField;
		}
	}

	@BeforeClass
	public static void setUpResources() {
		ClientContext.setResourceFactory(new ResourceFactory());
	}

	@Test
	public void okFollowsTheCheckAndTheInputGoesToTheModel() {
		DefaultClientController<Integer, CountView, DefaultClientModel<Integer>> controller = DradetiaGuiUtils
				.getClientController(CountView.class);
		CountView view = controller.getClientView();
		// The value 5 reaches initializeData, which fills the field with "5".
		controller.initData(5);
		assertEquals("5", view.countField.getText());

		view.countField.setText("11");
		assertFalse(view.okButton.isEnabled());

		view.countField.setText("7");
		assertTrue(view.okButton.isEnabled());
		controller.collectData();
		// The model receives exactly the list from collectData, [7].
		assertEquals(Collections.singletonList(7), controller.getClientModel().getModel());

		view.countField.setText("");
		assertFalse("a required field left empty", view.okButton.isEnabled());
	}

	@Test
	public void aPasswordFieldShowsItsDescriptionOnFocus() {
		PasswordFieldEditor<?> field = DradetiaSwingFactory.getPasswordField("password", true, 1, 10);
		field.setDescription("password.description");
		final List<String> shown = new ArrayList<String>();
		// The listener is registered under the field's name, "password", which is the property the
		// field fires.
		field.addPropertyChangeListener("password", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				shown.add(((ValidateMessage) event.getNewValue()).getMsg());
			}
		});
		// as the field takes the focus
		for (FocusListener listener : field.getFocusListeners()) {
			// Each listener is called with a built FocusGained event, so no window or real focus
			// is needed.
			listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
		}
		assertEquals(Collections.singletonList("password.description"), shown);
	}
}
