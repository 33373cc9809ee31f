/*
 * Lets the user build a list of NE filter conditions from a filter type, a match type and a typed
 * value, and shows them in a table. The add button turns the current inputs into a
 * NeFilterCondition and appends it as a row, and the table's right-click menu deletes the selected
 * rows. Changing either combo box calls setValidator, which picks the check used on the value
 * field. createContentPane must run before addButtonListener, because the listeners are attached
 * to components that only createContentPane assigns. Data arrives through update or
 * initializeData, which replace the rows, and collectData hands back every row.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.action.ApplyNeFilterConditionAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeFilterMatchType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeFilterType;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.AbstractValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.MacUtils;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.springframework.util.CollectionUtils;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class NeFilterView extends AbstractValidateView<NeFilterCondition> {

	private static final long serialVersionUID = -5155074355216170390L;

	/**
	 * Created with the instance and final, so the table already exists when createContentPane
	 * configures it and when collectData or initializeData run.
	 */
	private final DradetiaTTable<NeFilterCondition> neFilterConditionTable = DradetiaSwingFactory.getTable(NeFilterCondition.class);

	/**
	 * These four fields stay null until createContentPane assigns them.
	 */
	private EnumComboBox neFilterTypeComboBox;
	private EnumComboBox neFilterMatchTypeComboBox;
	private DefaultEditor valueTextField;
	private JButton addBtn;



	@Override
	protected void addButtonListener(Object controller) {
		// The condition is built from the current selections and the raw field text. This listener
		// runs no validation of its own.
		addBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				NeFilterType neFilterType = (NeFilterType) neFilterTypeComboBox.getSelectedEnumItem();
				NeFilterMatchType neFilterMatchType = (NeFilterMatchType) neFilterMatchTypeComboBox.getSelectedEnumItem();
				String value = valueTextField.getText();

				NeFilterCondition neFilterCondition = new NeFilterCondition(neFilterType, neFilterMatchType, value);

				neFilterConditionTable.addRowData(neFilterCondition);
			}
		});

		// The validator depends on both combo boxes, so a change to either one recomputes it.
		neFilterMatchTypeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setValidator();
			}
		});

		neFilterTypeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setValidator();
			}
		});

		// okButton comes from the base class, so it exists without being built here.
		okButton.addActionListener(new ApplyNeFilterConditionAction(""));
	}

	/**
	 * The match type is checked first. Like always gets a plain 1 to 64 character check, even when
	 * the filter type is MAC or IP. Only when the match type is not Like does the filter type
	 * choose a MAC check, an IP check, or the same length check. For example, MAC with Like
	 * accepts "abc", while MAC with any other match type runs MacUtils.isValidMac.
	 */
	private void setValidator() {
		if (neFilterMatchTypeComboBox.getSelectedEnumItem().equals(NeFilterMatchType.Like)) {
			ValidatorRange validatorRange = new ValidatorRange(1L, 64L);
			valueTextField.setValidator(new StringValidator(validatorRange));
			// Returning here skips the setText("") at the end, so text already typed is kept when
			// the user switches to Like.
			return;
		}

		if (neFilterTypeComboBox.getSelectedEnumItem().equals(NeFilterType.MAC)) {
			valueTextField.setValidator(new AbstractValidator() {

				@Override
				public ValidateMessage validate(final String value) {
					final ValidateMessage message = new ValidateMessage();

					// The check reads the field's text directly rather than the value argument it
					// is passed.
					if (!MacUtils.isValidMac(valueTextField.getText())) {
						// An "error" message carries the localized text, and "clean" with an empty
						// message clears any earlier error.
						message.setMessageType("error");
						final String msg = ClientContext.getString("eqm.mac.invalid");
						message.setMsg(msg);
					} else {
						message.setMessageType("clean");
						message.setMsg("");
					}
					return message;
				}
			});

		} else if (neFilterTypeComboBox.getSelectedEnumItem().equals(NeFilterType.IP)) {
			valueTextField.setValidator(new AbstractValidator() {

				@Override
				public ValidateMessage validate(final String value) {
					final ValidateMessage message = new ValidateMessage();

					if (!IpUtils.isValidIp(valueTextField.getText())) {
						message.setMessageType("error");
						final String msg = ClientContext.getString("eqm.ip.invalid");
						message.setMsg(msg);
					} else {
						message.setMessageType("clean");
						message.setMsg("");
					}

					return message;
				}
			});
		} else {
			// This is the only branch that clears the field description, so it stays unchanged
			// under Like, MAC and IP.
			valueTextField.setDescription("");
			
			ValidatorRange validatorRange = new ValidatorRange(1L, 64L);
			valueTextField.setValidator(new StringValidator(validatorRange));
		}

		valueTextField.setText("");
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// The columns are a 120-pixel label column, a stretching input column and a 60-pixel
		// column that holds the add button.
		JPanel neFilterConditionPanel = DradetiaSwingFactory.getPanel();
		// -1.0 makes the middle column fill the remaining width
		neFilterConditionPanel.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] { { 120.0, -1.0, 60.0 }, DradetiaSwingFactory.getTableLayoutRowParam(4) }));

		contentPanel.add(neFilterConditionPanel, BorderLayout.NORTH);

		neFilterConditionPanel.add(DradetiaSwingFactory.getTitleSeparator("eqm.ne.filter.info"), "0,1,2,c");

		JLabel neFilterTypeLabel = DradetiaSwingFactory.getLabel("eqm.ne.filter.type");
		neFilterConditionPanel.add(neFilterTypeLabel, "0,3,f,c");

		neFilterTypeComboBox = DradetiaSwingFactory.getEnumComboBox(NeFilterType.class, "eqm.ne.filter.type");
		neFilterConditionPanel.add(neFilterTypeComboBox, "1,3,2,c");

		JLabel neFilterMatchTypeLabel = DradetiaSwingFactory.getLabel("eqm.ne.filter.match.type");
		neFilterConditionPanel.add(neFilterMatchTypeLabel, "0,5,f,c");

		neFilterMatchTypeComboBox = DradetiaSwingFactory.getEnumComboBox(NeFilterMatchType.class, "eqm.ne.filter.match.type");
		neFilterConditionPanel.add(neFilterMatchTypeComboBox, "1,5,2,c");

		JLabel matchValueLabel = DradetiaSwingFactory.getLabel("eqm.ne.filter.match.value");
		neFilterConditionPanel.add(matchValueLabel, "0,7,f,c");

		valueTextField = DradetiaSwingFactory.getStringField("eqm.ne.filter.match.value", true);
		neFilterConditionPanel.add(valueTextField, "1,7,f,c");

		addBtn = DradetiaSwingFactory.getButton('A');
		addBtn.setText("common.button.add");
		neFilterConditionPanel.add(addBtn, "2,7,f,c");

		JPanel neFilterConditionTablePanel = DradetiaSwingFactory.getPanel();
		contentPanel.add(neFilterConditionTablePanel, BorderLayout.CENTER);

		neFilterConditionTablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		neFilterConditionTablePanel.add(DradetiaSwingFactory.getTitleSeparator("eqm.ne.filter.list"), BorderLayout.NORTH);

		// Both enum-typed columns use EnumCellRenderer, so the enum values are displayed through
		// that renderer.
		neFilterConditionTable.getColumnByName("neFilterType").setCellRenderer(new EnumCellRenderer());
		neFilterConditionTable.getColumnByName("neFilterMatchType").setCellRenderer(new EnumCellRenderer());
		// A new popup is built on each right-click. Its single Delete item removes whichever rows
		// are selected when it is clicked.
		neFilterConditionTable.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {

			@Override
			public JPopupMenu getPopupMenu(TTable ttable, MouseEvent mouseevent) {

				JPopupMenu popupMenu = new JPopupMenu();

				JMenuItem menuItem = DradetiaSwingFactory.getJMenuItem();
				menuItem.setText(ClientContext.getString("common.button.delete"));
				menuItem.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						neFilterConditionTable.getTableModel().removeSelectedRows();
					}
				});

				popupMenu.add(menuItem);

				return popupMenu;
			}
		});

		neFilterConditionTablePanel.add(DradetiaSwingFactory.getScrollPane(neFilterConditionTable));

		return contentPanel;
	}

	@Override
	protected String getDescription() {
		return "eqm.ne.filter.des";
	}

	@Override
	public List<NeFilterCondition> collectData() {
		// Returns every row in the table, not just the selected ones.
		return neFilterConditionTable.getAllDatas();
	}

	@Override
	protected void initializeData(List<NeFilterCondition> datas) {
		// The table is cleared first, so reloading replaces the rows instead of adding to them. OK
		// is enabled even when the incoming list is null or empty, which leaves the table empty.
		neFilterConditionTable.getTableModel().clearRawData();
		okButton.setEnabled(true);
		valueTextField.setText("");
		if (CollectionUtils.isEmpty(datas)) {
			return;
		}
		neFilterConditionTable.addRowDatas(datas);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		
		// Only a List argument reloads the view, and anything else is ignored. The cast does not
		// check the element types, so a list holding other objects is passed on as is.
		if(arg instanceof List<?>) {
			initData((List<NeFilterCondition>) arg);
		}
	}

	@Override
	public JComponent getDefaultFoucs() {
		// The add button takes the initial focus.
		return addBtn;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { addBtn };
	}

	@Override
	public String getHelpId() {
		return "eqm.ne.filter.title";
	}

	@Override
	public String getTitle() {
		return "eqm.ne.filter.title";
	}

}
