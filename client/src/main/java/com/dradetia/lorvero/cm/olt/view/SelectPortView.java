/*
 * Shows a dialog with a single-selection element tree for picking a port. initializeData fills the
 * tree from the first data item, a list of elements, and attaches the second item as the OK
 * button's action listener. The selection listener registered in addButtonListener enables the
 * sensitive buttons when the selected node's element carries a Port user object and disables them
 * for other elements. The tree is built in createContentPane, so that method has to run before
 * addButtonListener, initializeData or getTree use it.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.collections.CollectionUtils;

import calralia.CheckableFilter;
import calralia.Element;
import calralia.tree.ElementNode;
import calralia.tree.TTree;

public class SelectPortView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = -943417213466150829L;

	/**
	 * Built in createContentPane and shared by the selection listener, initializeData and getTree.
	 */
	private TTree tree;

	@Override
	protected void addButtonListener(Object controller) {
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener(){
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				// Single-selection mode is set in createContentPane, so the one selection path is
				// enough; a cleared selection gives null and leaves the button state unchanged.
				TreePath path = tree.getSelectionModel().getSelectionPath();
				if(path == null){
					return;
				}
				Object object = path.getLastPathComponent();
				// Nodes that are not ElementNode instances also leave the button state as it was.
				if(object instanceof ElementNode){
					ElementNode elementNode = (ElementNode)object;
					Element e1 = elementNode.getElement();
					Object userObject = e1.getUserObject();
					if(userObject instanceof Port){
						messagePane.setSensitiveButtonEnabled(true);
					}
					else{
						messagePane.setSensitiveButtonEnabled(false);
					}
				}
			}
			
		});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel content = DradetiaSwingFactory.getPanel();
		content.setLayout(DradetiaSwingFactory.getBorderLayout());

		
		tree = DradetiaSwingFactory.getTTreeEditor("cm.config.vlan.vlanview.downportconf");
		tree.setToolTipText(null);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setTTreeSelectionMode(0);
		tree.setCheckableFilter(new CheckableFilter() {
			@Override
			public boolean isCheckable(Element element) {
				// Only calralia.Port elements get a check box. That class is not the Port tested in
				// the selection listener.
				if(element instanceof calralia.Port){
					return true;
				}
				return false;
			}
			 
		});
		// The root is hidden, so the elements added in initializeData are what the user sees at
		// the top level.
		tree.setRootVisible(false);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tree);
		scrollPane.setBorder(null);
		tree.setBorder(DradetiaSwingFactory.getEmptyBorder(5,5,5,5));

		content.add(scrollPane, BorderLayout.CENTER);
		
		content.setPreferredSize(new Dimension(450,350));
		return content;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getHeader() {
		
		return "选择端口";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public List<Object> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "ONU Port Select View";
	}

	@Override
	public String getTitle() {
		return "选择端口";
	}

	@Override
	protected void initializeData(List<Object> data) {
		// A null or empty list leaves both the tree and the OK button untouched.
		if(CollectionUtils.isEmpty(data)){
			return;
		}
		// Clearing first means a repeated call replaces the tree contents rather than appending to
		// them.
		tree.getDataBox().clear();
		Object elementList = data.get(0);
		// If the first item is not a List, the tree stays empty after the clear, but the listener
		// at index 1 is still attached.
		if(elementList instanceof List){
			List<Element> elements = (List<Element>)elementList;
			for(Element element:elements){
				tree.getDataBox().addElement(element);
			}
			tree.expandAll();
		}
		Object listener = data.get(1);
		// Each call adds one more listener to okButton; listeners from earlier calls stay
		// registered.
		okButton.addActionListener((ActionListener) listener);
	}
	
	public TTree getTree(){
		return tree;
	}

}
