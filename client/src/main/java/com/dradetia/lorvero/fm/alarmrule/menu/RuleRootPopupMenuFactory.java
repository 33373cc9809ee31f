/*
 * Builds the right-click menu for the rule tree. The last selected element decides which named
 * menu MenuInterpreter builds, and every selected element is passed along as the menu's targets.
 */
package com.dradetia.lorvero.fm.alarmrule.menu;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;

import java.awt.Point;

import javax.swing.JPopupMenu;

import calralia.DataBoxSelectionModel;
import calralia.Element;
import calralia.PopupMenuFactory;

public class RuleRootPopupMenuFactory implements PopupMenuFactory{

	/**
	 * The module is looked up when the factory is constructed, and menuInterpreter is read from it
	 * straight after, so FmClientModule must already be available at that point.
	 */
	FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
	final MenuInterpreter menuInterpreter = module.getMenuInterpreter();
	
	@Override
	public JPopupMenu getPopupMenu(DataBoxSelectionModel selectionModel, Point point) {
		Element elem = selectionModel.getDataBox().getLastSelectedElement();
		if(elem == null){
			return null;
		}
		
		// In AlarmRuleModel, root nodes carry a RuleType and leaves carry a Rule, so roots get the
		// create menu and rule leaves get the delete menu.
		if(elem.getBusinessObject() instanceof RuleType){
			return menuInterpreter.getPopupMenu("alarmrule.create",null,
					selectionModel.getDataBox().getSelectionModel().getAllSelectedElement().toArray());
		}else if(elem.getBusinessObject() instanceof Rule){
			return menuInterpreter.getPopupMenu("alarmrule.delete", null,
					selectionModel.getDataBox().getSelectionModel().getAllSelectedElement().toArray());
		}
		// A business object of any other kind, or a null one, yields no menu.
		return null;
	}

}
