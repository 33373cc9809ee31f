/*
 * Shows CardHolder slots in a table inside a validated dialog, where only the expected card type
 * column can be edited. initializeData loads the rows, the user picks an expected type through an
 * enum editor, and the Apply button runs the SlotMgrApplyAction attached in addButtonListener.
 * collectData returns every row, edits included. Two inner renderers turn naming objects into
 * simple names, and card types or enum values into display text.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.action.SlotMgrApplyAction;
import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import calralia.EnumType;
import calralia.EnumTypeManager;
import calralia.table.TTableColumn;
import calralia.table.editor.EnumTypeEditor;

public class SlotMgrView extends AbstractValidateView<CardHolder>{

	private static final long serialVersionUID = -2203966878838512132L;

	/**
	 * The title and description keys are returned by getTitle and getDescription.
	 */
	private static final String TITLE = "eqm.slotMgr.title";
	private static final String DESCRIPTION = "eqm.slotMgr.description";
	
	
	
	/**
	 * 列信息
	 */
	private static final String COL_DEVICE_NAME = "deviceName";
	private static final String COL_EXCEPTED_TYPE = "exceptedEqType";
	private static final String COL_INSTALLED_TYPE = "installedEqType";
	private static final String COL_ADMIN_STATE = "adminState";
	private static final String COL_RUNNING_STATUS = "cardRunningStatus";
	
	/**
	 * The name under which initTable registers the card type choices, and by which the
	 * expected-type editor looks them up.
	 */
	private static final String EnumType_CARD_TYPE = "CardType";
	private DradetiaTTable<CardHolder> table;
	
	
	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		// These CardHolder fields get no table column.
		String[] suppressFields = new String[]{
				"id","additionalInfo","emsName","eqObjectType","acceptedEqList"
		};
		String[] notAddFields = new String[] {};
		table = DradetiaSwingFactory.getTable(CardHolder.class, suppressFields,notAddFields);
		initTable();
		
		mainPanel.setBorder(DradetiaSwingFactory.getEmptyBorder(4, 4, 4, 4));
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		mainPanel.add(new JScrollPane(table), BorderLayout.CENTER);
		
		
		
		//配置默认按钮
		okButton.setText("common.button.Apply");
		okButton.setEnabled(true);
		
		return mainPanel;
	}
	
	private void initTable(){
		
		// Both popup menus are removed.
		table.setTableHeaderPopupMenuFactory(null);
		table.setTableBodyPopupMenuFactory(null);
		table.setEnabled(true);
		
		TTableColumn colIndex = table.getColumnByName(COL_DEVICE_NAME);
		TTableColumn colExp = table.getColumnByName(COL_EXCEPTED_TYPE);
		TTableColumn colIns = table.getColumnByName(COL_INSTALLED_TYPE);
		TTableColumn colAdmin = table.getColumnByName(COL_ADMIN_STATE);
		TTableColumn colOper = table.getColumnByName(COL_RUNNING_STATUS);
		
		
		colIndex.setEditable(false);
		// The expected type is the only editable column.
		colExp.setEditable(true);
		colIns.setEditable(false);
		colAdmin.setEditable(false);
		colOper.setEditable(false);
		
		// The installed type column keeps the default rendering, while the expected type, admin
		// state and running status columns share one enum renderer.
		colIndex.setRenderer(new IndexTableCellRenderer());
		EnumValueTableCellRenderer enumValueRenderer = new EnumValueTableCellRenderer();
		colExp.setRenderer(enumValueRenderer);
		colAdmin.setRenderer(enumValueRenderer);
		colOper.setRenderer(enumValueRenderer);
		
		// As registered here, the choice list under this name holds a single entry, CardType.NONE,
		// with its display name.
		EnumTypeManager.getInstance().registerEnumTypes(EnumType_CARD_TYPE, new EnumType[]{new EnumType(CardType.NONE, CardType.NONE.getDisplayName())});
		
		colExp.setEditor(new EnumTypeEditor(EnumType_CARD_TYPE, "false", "left"));
		
		// The last column absorbs resizing, and the other three get preferred widths of 60, 105
		// and 105.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		colIndex.setPreferredWidth(60);
		colExp.setPreferredWidth(105);
		colIns.setPreferredWidth(105);
		
	}
	
	@Override
	protected void addButtonListener(Object controller) {
		// Apply is handled entirely by SlotMgrApplyAction, which is built with this view's window.
		okButton.addActionListener(new SlotMgrApplyAction(getWindow(), false));
	}
	
	/**
	 * 初始化数据
	 */
	@Override
	protected void initializeData(List<CardHolder> data) {
		// Replaces the rows instead of appending to them.
		table.getTableModel().clearRawData();
		table.addRowDatas(data);
		getDefaultButton().setEnabled(true);
	}
	
	
	/**
	 * 采集数据
	 */
	@Override
	public List<CardHolder> collectData() {
		// Returns every row, including the expected types the user edited.
		return table.getAllDatas();
	}


	@Override
	public String getTitle() {
		return TITLE;
	}

	@Override
	protected String getDescription() {
		return DESCRIPTION;
	}

	@Override
	protected String getHeader() {
		return null;
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return table;
	}

	@Override
	public String getHelpId() {
		return "SLOT MANAGER";
	}
	
	/**
	 * 
	 *列渲染
	 */
	private class IndexTableCellRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 4883946260861257978L;

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			JLabel comp = (JLabel) super.getTableCellRendererComponent(table,
					value, isSelected, hasFocus, row, column);
			
			if(value instanceof EqNaming){
				EqNaming eqNaming = (EqNaming) value;
				String simpleName = eqNaming.getSimpleName();
				comp.setText(simpleName);
			}
			return comp;
		}
	}
	
	
	private class EnumValueTableCellRenderer extends DefaultTableCellRenderer{

		private static final long serialVersionUID = 4883946260861257978L;

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			JLabel comp = (JLabel) super.getTableCellRendererComponent(table,
					value, isSelected, hasFocus, row, column);
			
			// CardType is checked before EnumValue, so a card type shows its toString and is not
			// looked up as a message key.
			if(value instanceof CardType){
				CardType cardType = (CardType) value;
				comp.setText(cardType.toString());
				return comp;
			}
			
			if(value instanceof EnumValue){
				EnumValue enumValue = (EnumValue) value;
				// An EnumValue's toString is used as a key into ClientContext.getString for the
				// shown text; any other value keeps the default text.
				String string = ClientContext.getString(enumValue.toString());
				comp.setText(string);
				return comp;
			}
			
			return comp;
		}
		
	}
	
	
	
	
	
	
}
