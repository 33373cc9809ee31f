/*
 * Two-column name/value table that shows the properties of one business object in the chassis
 * view. refreshPropertys clears the rows, remembers the object and adds one Node for each map
 * entry. getAllBeanInfo binds the two columns to the Node client properties COLUMN_PROPERTYNAME
 * and COLUMN_PROPERTYVALUE. A double left click opens a device management console for the
 * remembered object. The console kind depends on the network element of the currently shown
 * chassis view.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.cm.util.DeviceMgmtConsoleUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.view.ChassisView;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

import calralia.ElementAttribute;
import calralia.Node;
import calralia.CalraLiaUtil;
import calralia.table.TElementTable;

/**
 * 
 * @desc : Olt层面属性表
 * 
 */
public class ChassisPropertyTable extends TElementTable {

    private static final long serialVersionUID = 6485635275143427650L;
    /**
     * Localized column headers, resolved once when the table is built.
     */
    private String strName = ClientContext.getString("topo.propertytable.name");
    private String strValue = ClientContext.getString("topo.propertytable.value");

    public final static String COLUMN_PROPERTYNAME = "propertyName";
    public final static String COLUMN_PROPERTYVALUE = "propertyValue";

    /**
     * The object last passed to refreshPropertys; the double-click handler reads it, and it stays
     * null until the first refresh.
     */
    private Bo bo;

    public ChassisPropertyTable() {
        setElementClass(Node.class);// 设置表格数据类型
        setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);// 自动适应大小
        setEditable(false);// 不可编辑
        setTableHeaderPopupMenuFactory(null);// 设置头部弹出菜单
        setTableBodyPopupMenuFactory(null);// 设置内容部弹出菜单
        getTableHeader().setReorderingAllowed(false);// 不可拖动表头

        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Reacts only to a double click of the left button, and does nothing before any
                // object has been shown.
                if (e.getButton() == MouseEvent.BUTTON1
                        && e.getClickCount() == 2) {
                    if (bo == null) {
                        return;
                    }

                    // The node id is the object's device name; it is null when the object is
                    // neither a NetworkElement nor an EqBo.
                    String nodeKey = generateBoNodeId();
                    Node node = new Node(nodeKey);
                    node.setUserObject(bo);

                    // The console is chosen from the chassis view's network element, not from the
                    // shown object's own type, so a card shown in an OLT chassis still opens an
                    // OLT-type console.
                    ChassisView clientView = ClientContext.getModuleManager().getModule(TopoClientModule.class)
                            .getController(ChassisModel.class,
                                    ChassisView.class,
                                    ChassisController.class)
                            .getClientView();
                    NetworkElement ne = clientView.getChassisModel()
                            .getNetworkElement();
                    if (ne instanceof Olt) {
                        // OLTs whose device type passes VSType.isExitType use the separate
                        // openV1600D4Console opener; other network-element types open nothing.
                        if (VSType.isExitType(ne.getDeviceType())) {
                            DeviceMgmtConsoleUtils
                                    .openV1600D4Console(new Object[] { node });
                        } else {
                            DeviceMgmtConsoleUtils
                                    .openOltConsole(new Object[] { node });
                        }
                    } else if (ne instanceof Onu) {
                        DeviceMgmtConsoleUtils
                                .openOnuConsole(new Object[] { node });
                    }
                }
            }
        });

    }

    /**
     * 构造属性名、属性值两列的BeanInfo
     */
    public List<BeanInfo> getAllBeanInfo(Class clazz) {
        // Builds a single BeanInfo whose two read-only attributes read COLUMN_PROPERTYNAME and
        // COLUMN_PROPERTYVALUE from each row Node, which is how the rows added in refreshPropertys
        // fill the columns.
        List<BeanInfo> result = new ArrayList<BeanInfo>(1);
        List<ElementAttribute> attrList = new ArrayList<ElementAttribute>(
                2);

        ElementAttribute attrName = new ElementAttribute();
        attrName.setDisplayName(strName);
        attrName.setEditable(false);
        attrName.setClientPropertyKey(COLUMN_PROPERTYNAME);

        ElementAttribute attrValue = new ElementAttribute();
        attrValue.setDisplayName(strValue);
        attrValue.setEditable(false);
        attrValue.setClientPropertyKey(COLUMN_PROPERTYVALUE);

        attrList.add(attrName);
        attrList.add(attrValue);
        result.add(CalraLiaUtil.createBeanInfo(clazz, attrList));
        return result;
    }

    public void clear() {
        // Clears directly on the event dispatch thread; from any other thread the clear is queued
        // to run later on it.
        if (SwingUtilities.isEventDispatchThread()) {
            getDataBox().clear();
        } else {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    getDataBox().clear();
                }
            });
        }
    }

    /**
     * @desc:设置网元属性值
     * @param basicPropertieMaps
     */
    public void refreshPropertys(Bo bo, Map<String, String> basicPropertieMaps) {
        // 将所有值清空
        clear();
        // The object is stored even when the map is null, so a double click still works on an
        // empty table.
        this.bo = bo;
        if (basicPropertieMaps == null) {
            return;
        }

        // Rows follow the map's own iteration order.
        Set<String> keySet = basicPropertieMaps.keySet();
        for (String key : keySet) {
            String value = basicPropertieMaps.get(key);
            Node oneProperty = new Node();
            // 获取字符串
            String propertyName = ClientContext.getString(key);
            // The key is used as a localization key; when no text is found the raw key is shown,
            // so an untranslated key "x" appears as "x".
            oneProperty.putClientProperty(
                    COLUMN_PROPERTYNAME,
                    StringUtils.isEmpty(propertyName) ? key : propertyName);
            oneProperty.putClientProperty(COLUMN_PROPERTYVALUE, value);

            getDataBox().addElement(oneProperty);

        }
    }

    private String generateBoNodeId() {
        if (bo instanceof NetworkElement) {
            return ((NetworkElement) (bo)).getDeviceName().toString();
        } else if (bo instanceof EqBo) {
            return ((EqBo) bo).getDeviceName().toString();
        }
        return null;
    }
}
