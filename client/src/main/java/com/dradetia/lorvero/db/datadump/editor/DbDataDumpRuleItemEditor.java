/*
 * Provides the table cell editor for a rule's item column: a label showing the item plus a "..."
 * button that opens the item dialog. The button fills the item dialog's model with the first
 * selected rule's item, and the apply action later writes the edited item back onto that rule.
 * getCellEditorValue then reads the item from the first selected rule, so the table receives the
 * object the dialog changed.
 */
package com.dradetia.lorvero.db.datadump.editor;

import com.dradetia.lorvero.db.DbClientModule;
import com.dradetia.lorvero.db.datadump.controller.DbDataDumpRuleItemController;
import com.dradetia.lorvero.db.datadump.model.DbDataDumpRuleItemModel;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpRuleItemView;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRuleItem;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.editor.AbstractCellEditor;

public class DbDataDumpRuleItemEditor extends AbstractCellEditor implements TableCellEditor {

  private static final long serialVersionUID = 4127264112358212444L;
  /**
   * Built once and returned for every edited cell, so each call recolours and relabels it.
   */
  private JPanel contentPanel;
  private JLabel label;
  /**
   * The rule table whose selection decides which rule the dialog edits and which item the editor
   * returns.
   */
  private DradetiaTTable<DbDataDumpRule> dbDataDumpRuleTable;

  public DbDataDumpRuleItemEditor(DradetiaTTable<DbDataDumpRule> dbDataDumpRuleTable) {
    this.dbDataDumpRuleTable = dbDataDumpRuleTable;
    contentPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

    JButton button = DradetiaSwingFactory.getButton();
    button.setText("...");
    button.setPreferredSize(new Dimension(30, 20));
    // The button's action is the inner class below, created with an empty action id.
    button.addActionListener(new OpenEditDbDataDumpRuleItemViewAction(""));

    label = DradetiaSwingFactory.getLabel("");

    contentPanel.add(button, BorderLayout.EAST);
    contentPanel.add(label, BorderLayout.CENTER);
    contentPanel.setOpaque(false);
    label.setOpaque(false);
    button.setOpaque(false);
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
      int row, int column) {
    // Colours follow the table's selection state so the editor blends with the row.
    if (isSelected) {
      contentPanel.setBackground(table.getSelectionBackground());
      label.setForeground(table.getSelectionForeground());
    } else {
      contentPanel.setBackground(table.getBackground());
      label.setForeground(table.getForeground());
    }
    // Null shows empty text, an item shows its condition and value, and any other value shows
    // toString.
    if (value == null) {
      label.setText("");
    } else if (value instanceof DbDataDumpRuleItem) {
      DbDataDumpRuleItem dbDataDumpRuleItem = (DbDataDumpRuleItem) value;

      StringBuffer buffer = new StringBuffer();
      // The condition is looked up as "DataDumpCondition." plus the condition, and the value is
      // appended with no separator: a condition C and value 30 show C's localized text followed
      // directly by "30".
      buffer.append(ClientContext.getString(DataDumpCondition.class.getSimpleName() + "."
          + dbDataDumpRuleItem.getDataDumpCondition()));
      buffer.append(dbDataDumpRuleItem.getValue());
      label.setText(buffer.toString());
    } else {
      label.setText(value.toString());
    }
    return contentPanel;
  }

  @Override
  public Object getCellEditorValue() {
    // The returned value comes from the table's selection, not from the label text.
    List<DbDataDumpRule> selectRowDatas = dbDataDumpRuleTable.getSelectRowDatas();
    if (CollectionUtils.isEmpty(selectRowDatas)) {
      return null;
    }

    // Only the first selected rule counts; a multi-row selection uses the first row.
    DbDataDumpRule dbDataDumpRule = selectRowDatas.get(0);

    return dbDataDumpRule.getDbDataDumpRuleItem();
  }

  /**
   * Handles the "..." button: gets the item controller from the db module, opens it as a dialog
   * and loads the selected rule's item.
   */
  private class OpenEditDbDataDumpRuleItemViewAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 7084390378276835302L;

    public OpenEditDbDataDumpRuleItemViewAction(String actionId) {
      super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      DbClientModule dbClientModule =
          ClientContext.getModuleManager().getModule(DbClientModule.class);
      DbDataDumpRuleItemController dbDataDumpRuleItemController =
          dbClientModule.getController(
              DbDataDumpRuleItemModel.class, DbDataDumpRuleItemView.class,
              DbDataDumpRuleItemController.class);
      // The dialog is opened first and the model is set after this call returns.
      ClientContext.getWindowManager().openAsDialog(dbDataDumpRuleItemController);
      List<DbDataDumpRule> selectRowDatas = DbDataDumpRuleItemEditor.this.dbDataDumpRuleTable.getSelectRowDatas();
      // The model becomes a list holding just the first selected rule's current item, which the
      // apply action reads back at index 0; this needs at least one selected rule.
      dbDataDumpRuleItemController.getClientModel().setModel(SysUtils.newArrayList(selectRowDatas.get(0).getDbDataDumpRuleItem()));
    }
  }

}
