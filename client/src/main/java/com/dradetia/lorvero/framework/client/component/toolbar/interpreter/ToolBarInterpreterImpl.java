/*
 * Builds a JToolBar from two XML resources named after one base name, a mapping file and a data
 * file, which XmlFileReader turns into an XToolBar. Each configured button gets its icon and
 * rollover icon from the "framework" icon set, and a tooltip translated from a key. When the
 * action store knows the button's action id, the button also gets a listener created by reflection
 * from that action's class name. Buttons are added in list order inside a left-aligned flow
 * layout.
 */
package com.dradetia.lorvero.framework.client.component.toolbar.interpreter;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XAction;
import com.dradetia.lorvero.framework.client.component.toolbar.xmldao.XToolBar;
import com.dradetia.lorvero.framework.client.component.toolbar.xmldao.XToolBarButton;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.xml.XmlFileReader;

import java.awt.FlowLayout;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;

import org.springframework.util.Assert;

public class ToolBarInterpreterImpl implements ToolBarInterpreter {

    /**
     * Folder of the mapping file. It is kept separate from filePath so the two files may live in
     * different folders.
     */
    private String mappingFilePath = "toolbar/";

    private String filePath        = "toolbar/";

    /**
     * With this default, the resources are "toolbar/client-toolbar-mapping.xml" and
     * "toolbar/client-toolbar-data.xml".
     */
    private String toolBarFileName = "client-toolbar";

    public ToolBarInterpreterImpl() {

    }

    /**
     * Replaces only the base name; the "toolbar/" folders and the "-mapping.xml"/"-data.xml"
     * suffixes still apply.
     */
    public ToolBarInterpreterImpl(String fileName) {
        this.toolBarFileName = fileName;
    }

    public JToolBar getToolBar() {
        Object obj = null;
        try {
            // The mapping stream is passed first and the data stream second.
            obj = XmlFileReader.getXmlConfig(ClientContext.getResourceFactory()
                    .getConfigFile(
                            mappingFilePath + toolBarFileName + "-mapping.xml")
                    .openStream(),
                    ClientContext.getResourceFactory().getConfigFile(
                            filePath + toolBarFileName + "-data.xml")
                            .openStream());
        } catch (IOException e) {
        }
        // If either file could not be opened or read, obj is still null here. Spring's
        // Assert.notNull then throws IllegalArgumentException.
        Assert.notNull(obj);
        XToolBar toolBar = (XToolBar) obj;
        List<XToolBarButton> toolBarButtons = toolBar.getToolBarButtons();

        final JToolBar bar = new JToolBar();
        // remove toolbar border
        bar.setBorderPainted(false);
        // LEFT alignment packs the buttons from the left edge, and a zero vertical gap keeps them
        // flush with the bar.
        FlowLayout mgr = DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT);
        mgr.setVgap(0);
        bar.setLayout(mgr);

        for (XToolBarButton toolBarButton : toolBarButtons) {
            String iconName = toolBarButton.getIcon();
            Icon icon = ClientContext.getResourceFactory().getIcon("framework",
                    iconName);
            JButton button = new JButton(icon);

            String rolloverIconName = toolBarButton.getRolloverIcon();
            Icon rolloverIcon = ClientContext.getResourceFactory().getIcon(
                    "framework", rolloverIconName);
            button.setRolloverIcon(rolloverIcon);

            String actionId = toolBarButton.getActionId();
            XAction xAction = ClientContext.getActionStore().getAction(actionId);
            // A button whose action id is unknown to the store is still added, but clicking it
            // does nothing.
            if (xAction != null) {
                try {
                    // The action class must be a DradetiaAbstractAction with a public String
                    // constructor, which receives the action id. Any failure is logged and the
                    // button is kept.
                    Class<?> clazz = Class.forName(xAction.getClazz());
                    @SuppressWarnings("unchecked")
                    Constructor<? extends DradetiaAbstractAction> constructor = (Constructor<? extends DradetiaAbstractAction>) clazz.getConstructor(String.class);
                    DradetiaAbstractAction action = constructor
                            .newInstance(actionId);
                    // The action is registered as an ActionListener, so each click reaches its
                    // actionPerformed.
                    button.addActionListener(action);
                } catch (Exception e) {
                    // Logged with an empty message; the button is still added, with no listener.
                    ClientContext.getLogger("framework")
                            .error("", e);
                }
            }
            String toolTip = toolBarButton.getToolTip();
            // The tooltip in the data file is a resource key, and ClientContext.getString resolves
            // it to display text.
            String toolTipStr = ClientContext.getString(toolTip);
            button.setToolTipText(toolTipStr);
            bar.add(button);
        }
        return bar;
    }
}
