/*
 * Allows moving a selection only when it holds sibling topology nodes of one kind, then opens the
 * move dialog with that selection. bussinessAllowabled checks, in order: a non-empty selection
 * containing a Node, no LinkView, a parent on the first object, one shared parent ID, no B05Domain
 * parent or grandparent, and each object matching the first object's kind. actionPerformed builds
 * the controller, loads its data, shows it as a dialog and then passes the selected elements.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.topo.controller.MoveNodeController;
import com.dradetia.lorvero.topo.model.MoveNodeModel;
import com.dradetia.lorvero.topo.view.MoveNodeView;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class MoveElementAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 3273313213706618840L;

	public MoveElementAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (selectedObjects == null || selectedObjects.length == 0) {
			return false;
		}

		// The loop stops at the first Node found, because one Node is enough to continue.
		boolean hasNode = false;
		for (Object object : selectedObjects) {
			if (object instanceof Node) {
				hasNode = true;
			}

			if (hasNode) {
				break;
			}
		}

		if (!hasNode) {
			return false;
		}

		// The first object sets both the reference parent ID and the element kind that every
		// object must match.
		Object firstObj = selectedObjects[0];

		for (Object selectObj : selectedObjects) {
			if (selectObj instanceof LinkView) {// 有连线的情况
				return false;
			}
		}
		//由第一个对象确定ID
		
		// 所有选中对象的父是否一致
		if (((Node) firstObj).getParent() == null) {
			return false;
		}

		String firstParentId = ((Node) firstObj).getParent().getID().toString();// 第一个对象的父ID

		// Kind 0 is a B05Domain view, 1 any other domain view and 2 a group view; a first object
		// of another type, such as a NodeView, also gets 0, which accepts B05Domain views and node
		// views.
		int elementType = 0;

		if (firstObj instanceof DomainView) {
			if (((DomainView) firstObj).getUserObject() instanceof B05Domain) {
				elementType = 0;// b05域对象
			} else {
				elementType = 1;// 普通域域对象
			}
		} else if (firstObj instanceof GroupView) {
			elementType = 2;//分组
		}

		for (Object obj : selectedObjects) {
			if (!(obj instanceof Node)) {
				return false;
			}

			if (((Node) obj).getParent() == null) {
				return false;
			}

			String parentId = ((Node) obj).getParent().getID().toString();
			// Parents are compared by ID string, so one object under a different parent rejects
			// the whole selection.
			if (firstParentId.equals(parentId)) {
				//判断父对象是否是B05域
				Element parentElement = ((Node) obj).getParent();
				if(parentElement != null){
					if(parentElement.getUserObject() instanceof B05Domain){
						return false;
					}
				}
				//爷爷对象
				if(parentElement.getParent() != null){
					if(parentElement.getParent().getUserObject() instanceof B05Domain){
						return false;
					}
				}
			} else {
				return false;
			}

			// Example: a plain DomainView first gives kind 1, so a GroupView later in the
			// selection returns false here.
			switch (elementType) {
			case 0:
				if (!(obj instanceof DomainView && ((DomainView) obj).getUserObject() instanceof B05Domain
						|| obj instanceof NodeView)) {
					return false;
				}
				break;
			case 1:
				if (!(obj instanceof DomainView)) {
					return false;
				}
				break;
			case 2:
				if(!(obj instanceof GroupView)){
					return false;
				}
				break;
			default:
				return false;
			}
		}

		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// initData runs before the dialog opens, and the selection is passed only after
		// openAsDialog returns.
		MoveNodeController controller = new MoveNodeController(MoveNodeView.class, MoveNodeModel.class);
		controller.initData();
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(controller);

		// selectElment receives the selection as a list built from the array.
		List elements = SysUtils.newArrayList(selectedObjects);

		controller.selectElment(elements);
	}
}
