/*
 * Builds Swing menus and popup menus from XML menu and action definitions loaded once, when the
 * object is constructed. The constructor reads action entries into xactionMap and registers each
 * with the client action store, then reads menu entries into xmenuMap. Each public getter goes
 * through one of the interpreterMenu overloads, which resolves the named XMenu, follows its
 * referenceMenu chain and hands its items to intepreterMenuItem. intepreterMenuItem adds
 * separators and submenus, filters action items by device permission, and passes each remaining
 * action item to constructMenuItem and createMenuItem, which build the action by reflection.
 * selectedButtonTexts and groupMap are instance state that persists between calls, so later menus
 * can be affected by earlier ones.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XAction;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XActions;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XMenu;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XMenuItem;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XMenus;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.xml.XmlFileReader;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.util.Assert;

import calralia.Node;

/**
 * 菜单解释器实现类
 */
public class MenuInterpreterImpl implements MenuInterpreter {

    // xml数据映射文件存放路径
    private String mappingFilePath = "menu/";
    // xml数据文件存放路径
    private String filePath = "menu/";
    // client-menu.xml的文件名
    private String menuFileName = "client-menu";
    // client-action.xml的文件名
    private String actionFileName = "client-action";
    // xml文件保存的xaction的集合
    private Map<String, XAction> xactionMap = new ConcurrentHashMap<>();
    // xml文件保存的xmenu的集合
    private Map<String, XMenu> xmenuMap = new ConcurrentHashMap<>();
    // 单选按钮组的集合
    private Map<String, ButtonGroup> groupMap;
    // 菜单项是radioButton类型的，要根据该字符串名称设置按钮选中状态
    private String[] selectedButtonTexts;
    
	@Override
	public JMenu getMenu(String menuName) {
		// Passing null clears any selectedButtonTexts left over from an earlier call.
		return getMenu(menuName, null);
	}
	
	@Override
	public JMenu getMenu(String menuName, String[] selectedButtonTexts) {
		this.selectedButtonTexts = selectedButtonTexts;
		// The named menu must have text, because a menu without text is built as a JPopupMenu and
		// would fail this cast; an unknown name returns null.
		return (JMenu) interpreterMenu(menuName, null, null, true);
	}
	
	@Override
    public JPopupMenu getPopupMenu(String menuName) {
        // Chains to the four-argument overload with null texts, which also clears
        // selectedButtonTexts.
        return getPopupMenu(menuName, null, null);
    }
	
	@Override
    public JPopupMenu getPopupMenu(String menuName, Object[] paramObjs,
            Object[] selectObjects) {
		return getPopupMenu(menuName, paramObjs, selectObjects, null);
	}
	
	@Override
    public JPopupMenu getPopupMenu(String[] menuName, Object[] paramObjs,
            Object[] selectObjects) {
		// Leaves selectedButtonTexts unchanged, so radio selections given to an earlier getter
		// still apply to the merged menu.
		return (JPopupMenu) interpreterMenu(menuName, paramObjs, selectObjects, true);
	}

	@Override
    public JPopupMenu getPopupMenu(String menuName, Object[] paramObjs,
            Object[] selectObjects, String[] selectedButtonTexts) {
		this.selectedButtonTexts = selectedButtonTexts;
		// The texts are stored before building because createMenuItem reads them from the field
		// and not from a parameter.
		return (JPopupMenu) interpreterMenu(menuName, paramObjs, selectObjects, true);
    }
    
	@Override
    public JPopupMenu getPopupMenu(String menuName, Object[] paramObjs,
            Object[] selectObjects, boolean judgeSelectedObject) {
    	// The only getter that lets callers turn off the selected-object check. Like the String[]
    	// variant, it does not reset selectedButtonTexts.
    	return (JPopupMenu) interpreterMenu(menuName, paramObjs, selectObjects, judgeSelectedObject);
    }
    
    /**
     * 构造方法
     * @param filePath 自定义菜单文件的存放路径
     */
    public MenuInterpreterImpl(String filePath) {
        
        // A null or empty path keeps the default "menu/". Mapping files are always read from
        // mappingFilePath, whatever path is given.
        if (!StringUtils.isEmpty(filePath)) {
            this.filePath = filePath;
        }
        
        // Both maps are filled only here; the menu-building methods afterwards only read them.
        initXAction();
        initXMenu();
    }

	/**
     * 初始化xml文件保存的xaction的集合
     */
    private void initXAction() {
    	Object obj = null;
		Object v1600d4Obj = null;
		Object photonObj = null;
		
		try {
			// The mapping file describes how the data file is bound to objects. With the defaults
			// this reads "menu/client-action-mapping.xml" together with
			// "menu/client-action-data.xml".
			obj = XmlFileReader.getXmlConfig(ClientContext
					.getResourceFactory()
					.getConfigFile(mappingFilePath + actionFileName
							+ "-mapping.xml").openStream(),
					ClientContext
							.getResourceFactory()
							.getConfigFile(filePath + actionFileName + "-data.xml")
							.openStream());
			// A null result makes Assert throw, and the generic catch below turns that into an
			// error dialog.
			Assert.notNull(obj);
			XActions xactions = (XActions) obj;
			List<XAction> actions = xactions.getActions();
			for (XAction action : actions) {
				// Entries are keyed by action id, so a repeated id replaces the earlier entry in
				// both the map and the action store.
				xactionMap.put(action.getActionId(), action);

				ClientContext.getActionStore().setAction(action.getActionId(),
						action);
			}
			
			// Only the exact string "menu/topo/" loads the extra files; "menu/topo" without the
			// trailing slash does not.
			if(filePath.equals("menu/topo/")){
				v1600d4Obj = XmlFileReader.getXmlConfig(ClientContext
						.getResourceFactory()
						.getConfigFile(mappingFilePath + actionFileName
								+ "-mapping.xml").openStream(),
						ClientContext
								.getResourceFactory()
								.getConfigFile(filePath + actionFileName + "-v1600d4-data.xml")
								.openStream());
				
				// Both extra files are parsed before either is added, so a failure reading the
				// photon file means none of the v1600d4 actions are stored. Actions from the base
				// file are already stored at that point.
				photonObj = XmlFileReader.getXmlConfig(ClientContext
						.getResourceFactory()
						.getConfigFile(mappingFilePath + actionFileName
								+ "-mapping.xml").openStream(),
						ClientContext
								.getResourceFactory()
								.getConfigFile(filePath + actionFileName + "-photon-data.xml")
								.openStream());
				Assert.notNull(v1600d4Obj);
				XActions v1600d4Xactions = (XActions) v1600d4Obj;
				List<XAction> v1600d4Actions = v1600d4Xactions.getActions();
				// These are added after the base actions, so a shared id takes this definition;
				// photon entries, added last, override both.
				for (XAction action : v1600d4Actions) {
					xactionMap.put(action.getActionId(), action);
					ClientContext.getActionStore().setAction(action.getActionId(),
							action);
				}
				
				Assert.notNull(photonObj);
				XActions photonXactions = (XActions) photonObj;
				List<XAction> photonActions = photonXactions.getActions();
				for (XAction action : photonActions) {
					xactionMap.put(action.getActionId(), action);
					ClientContext.getActionStore().setAction(action.getActionId(),
							action);
				}
			}
		} catch (IOException e) {
			// Errors are shown but not rethrown, so construction goes on and initXMenu still runs
			// with whatever actions were stored.
			DialogUtils.showErrorExpandDialog(null, e);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(null, e);
		}
    }
    
    /**
     * 初始化xml文件保存的xmenu的集合
     */
    private void initXMenu() {
    	Object obj = null;
		Object v1600d4Obj = null;
		Object photonObj = null;
		
		try {
			// Reads "menu/client-menu-mapping.xml" together with filePath plus
			// "client-menu-data.xml".
			obj = XmlFileReader.getXmlConfig(ClientContext
					.getResourceFactory()
					.getConfigFile(mappingFilePath + menuFileName
							+ "-mapping.xml").openStream(),
					ClientContext
							.getResourceFactory()
							.getConfigFile(filePath + menuFileName + "-data.xml")
							.openStream());
			// Only IOException is caught in this method, so an Assert failure or a bad cast here
			// propagates out of the constructor.
			Assert.notNull(obj);
			XMenus xmenus = (XMenus) obj;
			List<XMenu> menus = xmenus.getMenus();
			for (XMenu menu : menus) {
				// Menus are keyed by name; a later file or entry with the same name replaces the
				// earlier one.
				xmenuMap.put(menu.getName(), menu);
			}
			
			// Same "menu/topo/" rule as for actions. Later files override earlier menus of the
			// same name.
			if(filePath.equals("menu/topo/")){
				v1600d4Obj = XmlFileReader.getXmlConfig(ClientContext
						.getResourceFactory()
						.getConfigFile(mappingFilePath + menuFileName
								+ "-mapping.xml").openStream(),
						ClientContext
								.getResourceFactory()
								.getConfigFile(filePath + menuFileName + "-v1600d4-data.xml")
								.openStream());
				photonObj = XmlFileReader.getXmlConfig(ClientContext
						.getResourceFactory()
						.getConfigFile(mappingFilePath + menuFileName
								+ "-mapping.xml").openStream(),
						ClientContext
								.getResourceFactory()
								.getConfigFile(filePath + menuFileName + "-photon-data.xml")
								.openStream());
				Assert.notNull(v1600d4Obj);
				XMenus v1600d4Xmenus = (XMenus) v1600d4Obj;
				List<XMenu> v1600d4Menus = v1600d4Xmenus.getMenus();
				for (XMenu menu : v1600d4Menus) {
					xmenuMap.put(menu.getName(), menu);
				}
				
				Assert.notNull(photonObj);
				XMenus photonXmenus = (XMenus) photonObj;
				List<XMenu> photonMenus = photonXmenus.getMenus();
				for (XMenu menu : photonMenus) {
					xmenuMap.put(menu.getName(), menu);
				}
			}
		} catch (IOException e) {
			// The dialog has no parent component.
			DialogUtils.showErrorExpandDialog(null, e);
		}
    }

    /**
     * 需要传入组合的菜单名称List
     * @param menuNames 菜单名称数组
     * @param paramObjs 应用程序中特殊对象（不是多个选中的对象，可以是任何对象，例如MainFrame）
     * @param selectedObjects 多个选中的对象
     * @param judgeSelectedObject 结构性检查是否需要进行
     * @return 提前组合的菜单
     */
    private JComponent interpreterMenu(String[] menuNames, Object[] paramObjs,
            Object[] selectedObjects, boolean judgeSelectedObject) {

        // An empty array returns null; a null array is not accepted.
        int size = menuNames.length;
        if (size <= 0) {
            return null;
        }
        // The first name supplies the text, mnemonic and reference of the merged menu.
        XMenu xmenu = xmenuMap.get(menuNames[0]);
        if (xmenu == null) {
            return null;
        }
        // 复制一份，避免合并菜单项时修改缓存中的菜单
        try {
			// deepClone gives a private copy, so the addAll below extends only this copy. If
			// cloning throws, the stack trace is printed and the cached object is used.
			xmenu = (XMenu) xmenu.deepClone();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
        // Items are appended in array order. For example, {"a","b"} gives a's items followed by
        // b's. Every name after the first must exist in xmenuMap, because its items are read
        // without a null check.
        for (int i = 1; i < size; i++) {
            XMenu xmenu2 = xmenuMap.get(menuNames[i]);
            xmenu.getXMenuItems().addAll(xmenu2.getXMenuItems());
        }
        if (xmenu == null) {
            return null;
        }
        JComponent component = null;
        // If the first menu refers to another menu, the single-name overload builds that menu and
        // the merged items are not used.
        String referenceMenu = xmenu.getReferenceMenu();
        if (!StringUtils.isEmpty(referenceMenu)) {
            component = interpreterMenu(referenceMenu, paramObjs, selectedObjects,
                    judgeSelectedObject);

        } else {
            String text = xmenu.getText();
            // Empty text means a context menu (JPopupMenu); any text means a menu-bar style JMenu.
            if (StringUtils.isEmpty(text)) {
                component = new JPopupMenu();

            } else {
                component = new JMenu();
                // When text is present the mnemonic must be non-null, since charValue unboxes it.
                Character mnemonic = xmenu.getMnemonic();
                String displayName = ClientContext.getString(text);

				((JMenu)component).setText(displayName);
				((JMenu)component).setMnemonic(mnemonic.charValue());
            }

            // Unlike the single-name overload, this path sets no icon.
            intepreterMenuItem(xmenu, component, selectedObjects, paramObjs,
                    judgeSelectedObject);
        }
        return component;
    }
    
    /**
     * 计算XMenu生成成的JComponent（JMenu或者JPopupMenu）
     * @param menuName 菜单名称
     * @param paramObjs 应用程序中特殊对象（不是多个选中的对象，可以是任何对象，例如MainFrame）
     * @param selectedObjects 多个选中的对象
     * @param judgeSelectedObject 结构性检查是否需要进行
     * @return JMenu或者JPopupMenu
     */
    private JComponent interpreterMenu(String menuName, Object[] paramObjs,
            Object[] selectedObjects, boolean judgeSelectedObject) {

        // An unknown name returns null, and callers that add the result do not check for it.
        XMenu xmenu = xmenuMap.get(menuName);
        if (xmenu == null) {
            return null;
        }
        JComponent component = null;
        String referenceMenu = xmenu.getReferenceMenu();
        // The referenced menu is built in place of this one. References must not form a cycle, or
        // the recursion never ends.
        if (!StringUtils.isEmpty(referenceMenu)) {
            component = interpreterMenu(referenceMenu, paramObjs, selectedObjects,
                    judgeSelectedObject);

        } else {
            String text = xmenu.getText();
            if (StringUtils.isEmpty(text)) {
                component = new JPopupMenu();

            } else {
                component = new JMenu();
                Character mnemonic = xmenu.getMnemonic();
                String displayName = ClientContext.getString(text);
				((JMenu)component).setText(displayName);
				((JMenu)component).setMnemonic(mnemonic.charValue());

				// A displayed name selects an icon only for the six fixed resource keys below.
				// Each key matches at most one branch.
				if(displayName != null){
					String urlStr = "framework/";
					Icon icon = null;
					String iconStr = "";
					if(text.equals("common.mainframe.menu.system")){
						iconStr = urlStr + "sysLook.png";
					}
					
					if(text.equals("common.mainframe.menu.device")){
						iconStr = urlStr + "V1600D4-icon.png";
					}
					
					if(text.equals("common.mainframe.menu.fm")){
						iconStr = urlStr + "fm_query _rollover.png";
					}
					
					if(text.equals("common.mainframe.menu.pm")){
						iconStr = urlStr + "task-16.png";
					}
					
					if(text.equals("common.mainframe.menu.security")){
						iconStr = urlStr + "role-32.png";
					}
					
					if(text.equals("common.mainframe.menu.help")){
						iconStr = urlStr + "help-32.png";
					}
					
					// Any other key leaves iconStr empty, so no icon is looked up. A key whose
					// image the resource factory cannot find also leaves the menu without an icon.
					if(!StringUtils.isEmpty(iconStr)){
						icon = ClientContext.getResourceFactory().getIcon(iconStr);
						if(icon != null){
							((JMenu)component).setIcon(icon);
						}
					}
				}
            }

            // Items are filled only for menus built here, not for menus reached through a
            // reference, since the recursive call has already filled those.
            intepreterMenuItem(xmenu, component, selectedObjects, paramObjs,
                    judgeSelectedObject);
        }
        return component;
    }    
    
    /**
     * 创建MenuItem或者SubMenu
     * @param xmenu XMenu对象
     * @param menu 要在其上创建的JMenu或者JPopupMenu
     * @param selectedObjects 多个选中的对象
     * @param paramObjs 应用程序中特殊对象（不是多个选中的对象，可以是任何对象，例如MainFrame）
     * @param judgeSelectedObject 结构性检查是否需要进行
     */
    @SuppressWarnings({ "restriction", "unchecked" })
	private void intepreterMenuItem(XMenu xmenu, JComponent menu,
            Object[] selectedObjects, Object[] paramObjs,
            boolean judgeSelectedObject) {

        // A menu with no items is returned empty, not as null.
        List<XMenuItem> menuItems = xmenu.getXMenuItems();
        if (CollectionUtils.isEmpty(menuItems)) {
            return;
        }
        // The permission loader is fetched once and reused for every item's device check.
        ClientPermissionLoader permissionLoader = SmClientModule
                .getPermissionLoader();

        for (XMenuItem xmenuItem : menuItems) {

            String text = xmenuItem.getText(); // resource id
            String actionId = xmenuItem.getActionId(); //action id
            String referenceMenu = xmenuItem.getReferenceMenu(); // reference menu id

            // 首先判断有无actionId，如果没有再取得referenceMenu
            if (StringUtils.isEmpty(actionId)) {

                // An item with neither an action nor a reference becomes a separator.
                if (StringUtils.isEmpty(referenceMenu)) {
                    menu.add(new JSeparator());
                    continue; // 既没有有action也没有component的话就添加一个分隔线
                    
                } else {
                    // Submenus reached without an action are added before the selected-object and
                    // permission checks, so they are never filtered.
                    JComponent subMenu = interpreterMenu(referenceMenu,
                            paramObjs, selectedObjects, judgeSelectedObject);
                    menu.add(subMenu);
                    continue;
                }
            }

            // 需要时对选中的节点类型进行检查
            if (judgeSelectedObject) {

                if (judgeSelectedObjectClass(selectedObjects)) {
                    // Returning here stops the whole loop, but items already added to menu remain.
                    return; // 第一个选中对象不符合条件，则整个右键菜单都不显示
                }
            }

            // 根据选中的节点对象，判断行为是否支持
            if (selectedObjects != null) {

                // Only Node selections are checked. Each Node overwrites support, so the result
                // reflects the last Node in the array. For example, [unsupported, supported] ends
                // as true.
                boolean support = true;
                for (Object obj : selectedObjects) {
                    // 此处只考虑Map里面的节点，不考虑连接
                    if (obj instanceof Node) {

                        String methodName = "getDeviceType";
                        Object userObject = ((Node) obj).getUserObject();
                        try {
                            
                            if (userObject instanceof NetworkElement || userObject instanceof NeNode) {
                                // getDeviceType is found by name on the runtime class, so
                                // NetworkElement and NeNode are handled by one call. Its result
                                // must be a DeviceType for the cast below.
                                Method method = userObject.getClass()
                                        .getMethod(methodName);
                                Object deviceType = method.invoke(userObject);
                                support = permissionLoader.isSupport(actionId,
                                        (DeviceType)deviceType);
                            }else{
                                // Nodes carrying any other user object are checked with a null
                                // device type.
                                support = permissionLoader.isSupport(actionId,
                                        null);
                            }
                        } catch (Exception e) {

                            // After an error, support keeps its previous value: true, or whatever
                            // an earlier Node set.
                            DialogUtils.showErrorExpandDialog(null, e);
                        }
                    }
                }
                // Non-Node selections leave support true, so the item is kept.
                if (!support) continue;
            }

            // 如果有referenceMenu，则递归调用本方法，计算出组合出的JComponent，再把该JComponent加入到menu中去
            if (!StringUtils.isEmpty(referenceMenu)) {

                // An item with both an action and a reference becomes a submenu. The action id is
                // used only for the permission check above.
                JComponent interpreterMenu = interpreterMenu(referenceMenu,
                        paramObjs, selectedObjects, judgeSelectedObject);
                
                Character mnemonic = xmenuItem.getMnemonic();
                if (mnemonic != null) {
                	
					int vk = DradetiaGuiUtils.getMnemonicKey(mnemonic);
					String displayName = ClientContext.getString(text)
							+ "(" + KeyEvent.getKeyText(vk) + ")";
                	
					// setName sets the component name, not the visible label; the label comes from
					// the referenced menu's own text. For example, the resource text "Tools" with
					// a mnemonic gives the name "Tools(" + key text + ")".
					interpreterMenu.setName(displayName);
					((AbstractButton)interpreterMenu).setMnemonic(mnemonic);
                	
                } else {
					String displayName = ClientContext.getString(text);
					// Without a mnemonic the name is just the resolved text, and no cast to
					// AbstractButton is needed.
					interpreterMenu.setName(displayName);
                }
                menu.add(interpreterMenu);
                continue;
                
            } else {

                // Plain action items are built and added, and failures are reported inside
                // constructMenuItem.
                constructMenuItem(menu, selectedObjects, paramObjs, xmenuItem,
                        actionId);
            }
        }
    }

    /**
     * 构造MenuItem
     * @param paramObjs 应用程序中特殊对象（不是多个选中的对象，可以是任何对象，例如MainFrame）
     * @param selectedObjects 多个选中的对象
     * @param xmenuItem XML文件中保存的xmenuItem对象
     * @param actionId 动作ID
     * @param menu 要在其上创建的JMenu或者JPopupMenu
     */
    private void constructMenuItem(JComponent menu, Object[] selectedObjects,
            Object[] paramObjs, XMenuItem xmenuItem, String actionId) {
        
        // paramClass names the type of the single extra object taken from paramObjs, if the action
        // needs one.
        String paramClass = xmenuItem.getParamClass();
        // 注意：此处action的值为引用，也不是新构造的！此处不能修改action值
        XAction xaction = xactionMap.get(actionId);

        String clazz = null;
        try {
            // An unknown actionId leaves xaction null; this catch only prints the id and the
            // trace.
            clazz = xaction.getClazz();
        } catch (Exception ex) {

            System.out.println("actionId="+actionId);
            ex.printStackTrace();
        }
        boolean multiple = xaction.getMultiple();

        try {

            // The configured class must be a DradetiaAbstractAction subclass with the public
            // constructors looked up below.
            @SuppressWarnings("rawtypes")
	        Class actionClazz = Class.forName(clazz);
            
            // 如果没有选中对象，则只用actionId构造action
            if (selectedObjects == null) {
                @SuppressWarnings("unchecked")
    			Constructor<DradetiaAbstractAction> constructor = actionClazz.getConstructor(String.class);

                // Without a selection the action receives only its id.
                DradetiaAbstractAction action = constructor.newInstance(actionId);
                setActionDisplayInfo(xmenuItem, action);
                // 将MenuItem添加到了menu的末端
                createMenuItem(menu, xmenuItem, action);
                
            } else {

                // The selection form needs a (Boolean, String, Object[], Object, String)
                // constructor; multiple is boxed to Boolean.
                @SuppressWarnings("unchecked")
	            Constructor<DradetiaAbstractAction> constructor = actionClazz.getConstructor(Boolean.class, String.class,
                        Object[].class, Object.class, String.class);

                DradetiaAbstractAction action = null;
                // 注意：一个菜单项是否有多个对象具体参数这里并不知道，所以需要根据具体的参数的类型和原始传来的具体参数列表进行确定
                if (!StringUtils.isEmpty(paramClass)) {

                    // Every param object is tested, and the last one that is an instance of
                    // paramClass wins. If none matches, action stays null and the next call fails
                    // into the error dialog, so the item is left out.
                    Class<?> paramClazz = Class.forName(paramClass);
                    for (Object object : paramObjs) {
                        if (paramClazz.isInstance(object)) {
                            action = constructor.newInstance(multiple,
                                    actionId, selectedObjects,
                                    object, paramClass);
                        }
                    }
                    
                } else {
                    
                    // With no paramClass, the extra object and its class name are passed as null.
                    action = constructor.newInstance(multiple,
                            actionId, selectedObjects,
                            null, null);
                }
                setActionDisplayInfo(xmenuItem, action);
                createMenuItem(menu, xmenuItem, action);
            }

        } catch (Exception e) {
            
            // Any reflection or construction failure is shown in a dialog and only this item is
            // skipped; the caller's loop goes on.
            DialogUtils.showErrorExpandDialog(null, e);
        }
    }
    
    /**
     * 创建菜单项
     * @param menu 要在其上创建的JMenu或者JPopupMenu
     * @param xmenuItem XML文件中保存的xmenuItem对象
     * @param action 菜单项对应的action
     */
    private void createMenuItem(JComponent menu, XMenuItem xmenuItem, 
    		DradetiaAbstractAction action) {
    	
        // With no item type, the Swing container creates a standard item bound to the action.
        String itemType = xmenuItem.getItemType();
        if (StringUtils.isEmpty(itemType)) {
            
            // menu must be a JPopupMenu or a JMenu; anything else fails the cast.
            if (menu instanceof JPopupMenu) {
                ((JPopupMenu)menu).add(action);
            }else {
                ((JMenu)menu).add(action);
            }
            
        }else {
            
            JMenuItem menuItem = null;
            // Radio items with the same group name become mutually exclusive.
            if (itemType != null && itemType.equals("radioButton")) {

                // 第一次才构建map
                if (groupMap == null) {
                    // groupMap is created lazily and never cleared, so building the same menu
                    // again adds the new items to the same groups as the old ones.
                    groupMap = new ConcurrentHashMap<>();
                }

                String buttonGroupName = xmenuItem.getButtonGroupName();
                // A radioButton item needs a buttonGroupName, because menuItem is dereferenced
                // below.
                if (!StringUtils.isEmpty(buttonGroupName)) {

                    ButtonGroup buttonGroup = groupMap.get(buttonGroupName);
                    if (buttonGroup == null) {

                        buttonGroup = new ButtonGroup();
                        groupMap.put(buttonGroupName, buttonGroup);
                    }
                    // The label comes from Action.NAME, which setActionDisplayInfo fills; NAME
                    // must be set before an item with a type is built.
                    menuItem = new JRadioButtonMenuItem(action.getValue(Action.NAME)
                            .toString(), false);

                    buttonGroup.add(menuItem);
                }
            }else if(itemType != null && itemType.equals("checkBox")){
            	menuItem = new JCheckBoxMenuItem(action.getValue(Action.NAME)
                            .toString(), false);
            	
            } else {
            	
                // The action command is copied over only when the action defines one.
                menuItem = new JMenuItem(action.getValue(Action.NAME).toString());
                Object value = action.getValue(Action.ACTION_COMMAND_KEY);
                if (value != null) {
                    menuItem.setActionCommand(value.toString());
                }
            }
            // The item is wired as a listener, not through setAction, so the enabled state copied
            // next is a one-time snapshot and later action changes do not reach the item.
            menuItem.addActionListener(action);
            menuItem.setEnabled(action.isEnabled());
            
            // The action keeps a reference to its item, so it can reach its own menu item.
            action.setMenuItem(menuItem);
            // 如果在selectedButtonTexts中就需要把menuItem的选中状态设为true
            if (this.selectedButtonTexts != null) {
            	// Matching uses the raw resource key from the XML, not the translated label. For
            	// example, {"x.key"} selects the item whose text is "x.key".
            	for (String text : selectedButtonTexts) {
					if (text.equals(xmenuItem.getText())) {
						menuItem.setSelected(true);
					}
				}
            }
            // Typed items are added as the prebuilt component and not through add(Action).
            menu.add(menuItem);
        }
    }

    /**
     * 判断第一个选中对象所属类型在特殊情况下拒绝显示选中菜单
     * @param selectedObjects 多个选中的对象
     * @return true - 拒绝显示菜单
     * false - 可以显示，或者参数有误
     */
	private boolean judgeSelectedObjectClass(Object[] selectedObjects) {
		// 各种参数的合理性检查工作
		if (ArrayUtils.isEmpty(selectedObjects)) {
		    // An empty or null selection returns false, so the menu is shown.
		    return false;
		}
		Object object = selectedObjects[0];
		if (object == null) {
		    // A null first element also returns false.
		    return false;
		}

		// Every path ends here with false, so menus are never refused by this method.
		return false;
	}
    
    /**
     * 设置Action展示时的文字说明、快捷键、图标等
     * @param xmenuItem XML文件中保存的xmenuItem对象
     * @param action 菜单项对应的action
     */
    private void setActionDisplayInfo(XMenuItem xmenuItem, 
    		DradetiaAbstractAction action) {
    	
        // 设置文字说明和快捷键
        String text = xmenuItem.getText();
        // With empty text, NAME is left as the action set it.
        if (!StringUtils.isEmpty(text)) {
        	
        	Character mnemonic = xmenuItem.getMnemonic();
        	String mnemonicStr = "";
    		// textStr must be non-null, because it is lowercased below.
    		String textStr = ClientContext.getString(text);
    		
        	if(mnemonic != null){
    			int vk = DradetiaGuiUtils.getMnemonicKey(mnemonic);
    			// The key suffix is added only when the label lacks the mnemonic character,
    			// compared case-insensitively. For example, "Open" with 'o' stays "Open", and
    			// "Save" with 'x' becomes "Save(X)" when getMnemonicKey gives VK_X.
    			if(textStr.toLowerCase().indexOf(String.valueOf(mnemonic).toLowerCase()) == -1){
    				mnemonicStr = "(" + KeyEvent.getKeyText(vk) + ")";
    			}
        		// The mnemonic key is set even when no suffix was added to the label.
        		action.putValue(Action.MNEMONIC_KEY, vk);
        	}
        	String displayName = textStr + mnemonicStr;
        	action.putValue(Action.NAME, displayName);
        }

        // 设置图标
        if (xmenuItem.getIcon() != null) {
        	// The icon path is resolved through the resource factory. An empty path or an image
        	// that is not found leaves SMALL_ICON untouched.
        	String iconStr = xmenuItem.getIcon();
        	Icon icon = null;
        	if (!StringUtils.isEmpty(iconStr)) {
                icon = ClientContext.getResourceFactory().getIcon(iconStr);
            }
            if (icon != null) {
                action.putValue(Action.SMALL_ICON, icon);
            }
        }
    }
}
