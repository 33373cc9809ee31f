/*
 * Shows LinkBackup records in a table whose hostPort and attachPort cells are edited and drawn by
 * LinkBackupEditor and LinkBackupRenderer, with add, delete and save buttons under it.
 * createContentPane builds the table, the TableActionHelper and the buttons, and addButtonListener
 * later attaches actions to those buttons, so the pane must be built first or the button fields
 * are still null. initializeData disables the delete action and replaces the table contents.
 * collectData hands back every row currently in the table model.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.olt.action.AddLinkBackupAction;
import com.dradetia.lorvero.cm.olt.action.DeleteLinkBackupAction;
import com.dradetia.lorvero.cm.olt.action.SaveLinkBackupDataAction;
import com.dradetia.lorvero.cm.olt.view.renderer.LinkBackupEditor;
import com.dradetia.lorvero.cm.olt.view.renderer.LinkBackupRenderer;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * 上下联备份绑定
 */
public class LinkBackupView extends AbstractValidateView<LinkBackup> {

    private static final long    serialVersionUID   = 2602904098224986684L;

    private DradetiaTTable<LinkBackup>   table;

    private TableActionHelper    actionHelper;

    private JButton              addButton;

    private JButton              deleteButton;
    
    private DeleteLinkBackupAction deleteLinkBackupAction;

    private JButton 			 saveButton;

    @Override
    protected void addButtonListener(Object controller) {
    	// Add and save use plain listeners, so those buttons stay enabled whatever their actions
    	// report; only delete is driven by an Action's enabled state.
    	addButton.addActionListener(new AddLinkBackupAction("AddLinkBackupAction"));
    	
    	// Kept in a field so initializeData can switch it off on each reload; registering it with
    	// actionHelper lets table events reach it, and setAction makes the delete button follow
    	// its enabled state.
    	deleteLinkBackupAction = new DeleteLinkBackupAction("");
    	actionHelper.addSensitiveAction(deleteLinkBackupAction);
        deleteButton.setAction(deleteLinkBackupAction);
        
        saveButton.addActionListener(new SaveLinkBackupDataAction("SaveLinkBackupDataAction"));
    }

    @Override
    protected JComponent createContentPane() {
      JPanel contentPane = DradetiaSwingFactory.getPanel();      
      // -1 表示填充剩余空间
      LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 80, 5,80,5,100,5},
              { 4, -1, 30 } });      
      contentPane.setLayout(tableLayout);
      
      table = DradetiaSwingFactory.getTable(LinkBackup.class, new String[] {"id","neId"}, null);
      JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
      
      // 操作助手
      actionHelper = new TableActionHelper(table);
      // Without this listener the helper, and the delete action registered with it, would receive
      // no table events.
      table.addTableListener(actionHelper);

      // Only these two columns are editable; each gets its own editor instance that is told its
      // column name and the owning table.
      table.setEditorCells("hostPort", "attachPort");
      TTableColumn hostColumn = table.getColumnByName("hostPort");
      hostColumn.setCellEditor(new LinkBackupEditor("hostPort", table));
      hostColumn.setCellRenderer(new LinkBackupRenderer());

      
      TTableColumn attachColumn = table.getColumnByName("attachPort");
      attachColumn.setCellEditor(new LinkBackupEditor("attachPort", table));
      attachColumn.setCellRenderer(new LinkBackupRenderer());
      
      
      addButton = DradetiaSwingFactory.getButton('a');
      addButton.setText("common.button.add");
      
      deleteButton = DradetiaSwingFactory.getButton('d');
      deleteButton.setText("common.button.delete");
      
      saveButton = DradetiaSwingFactory.getButton('s');
      saveButton.setText("QinqView.button.config");

      contentPane.add(scrollPane, "1,1,6,c");
      contentPane.add(addButton, "2,2,f,c");
      contentPane.add(deleteButton, "4,2,f,c");
      contentPane.add(saveButton, "6,2,f,c");
      return contentPane;
    }
      
    @Override
    protected String getDescription() {
        return "LinkBackupView.desc";
    }

    @Override
    public List<LinkBackup> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "Link Backup View";
    }

    @Override
    public String getTitle() {
        return "LinkBackupView.title";
    }

    /**
     * The button bar holds only cancel; add, delete and save sit inside the content pane instead.
     */
    @Override
    public JButton[] getButtons() {
        return new JButton[] {this.cancelButton};
    }

    @Override
    public JButton getDefaultButton() {
        return addButton;
    }

    public DradetiaTTable<LinkBackup> getTable() {
        return table;
    }

    /**
     * Clearing comes before the empty check, so null or empty data leaves an empty table rather
     * than the previous rows.
     */
    @Override
    protected void initializeData(List<LinkBackup> data) {
        // 特殊处理如果删除按钮是选中的那么重置
        deleteLinkBackupAction.setEnabled(false);

        // 表格初始化
        table.getTableModel().clearRawData();
        if(CollectionUtils.isEmpty(data))
            return;
        table.addRowDatas(data);
    }
}
