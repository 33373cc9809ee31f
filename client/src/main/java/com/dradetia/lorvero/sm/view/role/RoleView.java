/*
 * Abstract base for the role create and modify dialogs: createContentPane stacks a role name and
 * description form above a titled, scrollable permission tree. The subclasses shown fill and read
 * the three protected editors, which stay null until createContentPane has built the panes, and
 * provide their own button wiring, data loading and data collection.
 */
package com.dradetia.lorvero.sm.view.role;

import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.TTreeEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import calralia.tree.TTree;

public abstract class RoleView extends AbstractValidateView<Object> {
	private static final long serialVersionUID = 5158429257609728544L;
	//界面组件定义
	protected DefaultEditor<StringValidator> roleDescField;
	protected DefaultEditor<StringValidator> roleNameField;
	protected TTreeEditor operateTree;

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(getInfoPane(),BorderLayout.NORTH);
		contentPane.add(getOperateListPane(),BorderLayout.CENTER);
		contentPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 5, 0, 5));
		return contentPane;
	}
	//添加可选择的操作列表
	private Component getOperateListPane() {
		JPanel operateListPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		operateListPane.add(DradetiaSwingFactory.getTitleSeparator("com.dradetia.lorvero.sm.view.user.RoleView.selectionoperation"),BorderLayout.NORTH);
		// The tree editor is created here and stored in the protected field that subclasses fill
		// and read through its data box.
		operateTree = DradetiaSwingFactory.getTTreeEditor("Permission");
		operateTree.setRootVisible(false);
		operateTree.setTTreeSelectionMode(TTree.SINGLE_SELECTION);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(operateTree);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(4, 15, 4, 5));
		operateListPane.add(scrollPane,BorderLayout.CENTER);
		return operateListPane;
	}
	//添加文本信息输入部分
	private Component getInfoPane() {
		// Columns are an 8-wide margin, a 100-wide label column, a -1 field column and a 3-wide
		// margin; rows come from getTableLayoutRowParam, and labels and fields sit in rows 1 and
		// 3.
		LayoutManager infoTableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{8,100,-1,3},DradetiaSwingFactory.getTableLayoutRowParam(2, 6, 12)});
		JPanel infoPane = DradetiaSwingFactory.getPanel(infoTableLayout);
		
		JLabel roleNameLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.RoleView.rolename");
		// Both fields come from the same factory call, keyed like their labels; they differ only
		// in the boolean argument and an upper argument of 64 versus 256.
		roleNameField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.RoleView.rolename", true, 1, 64);
		
		JLabel descLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.RoleView.desc");
		roleDescField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.RoleView.desc", false, 1, 256);
		
		infoPane.add(roleNameLabel, "1,1,f,c");
		infoPane.add(roleNameField, "2,1,f,c");
		infoPane.add(descLabel, "1,3,f,c");
		infoPane.add(roleDescField, "2,3,f,c");
		return infoPane;
	}

}
