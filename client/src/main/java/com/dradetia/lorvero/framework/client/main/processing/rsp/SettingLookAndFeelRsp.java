/*
 * Sets up Swing's look and feel and the TUIManager defaults before the login window opens. It
 * stores the profile properties, installs the classic look and feel, sets every font default to
 * plain Dialog 12, and gives menu bars and menu items the toolbar background. It then registers
 * TUIManager defaults and named attachments, some by class and some by icon URLs from the resource
 * factory. Any exception shows a dialog and returns false, so the login window is never opened.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.enums.LookAndFeelEnum;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.topo.view.components.attachment.ChildrenAlarmIconAttachment;
import com.dradetia.lorvero.topo.view.components.attachment.SyncMessageAttachment;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.UIManager;

import calralia.TUIManager;

/**
 * FileName: SettingLookAndFeelRsp
 */

public class SettingLookAndFeelRsp<T> extends AbstractResponsibility<T> {

    public boolean execute(T t) {
        try {
            String skin = null;
            // A missing profile.properties leads to an empty Properties object below, so
            // ClientContext never receives null.
            Properties properties = FileLoader.getProperties("profile.properties");
            if (properties != null) {
                // skin falls back to the classic value when the key is absent.
                skin = properties.getProperty("skin", LookAndFeelEnum.classic.getLaf());
            } else {
                properties = new Properties();
            }
            ClientContext.setProfileProperties(properties);
            // The classic look and feel is installed in every case, whatever value skin holds.
            UIManager.setLookAndFeel(LookAndFeelEnum.classic.getLaf());

            // Runs after the look and feel is installed, so these keys are the classic set.
            Enumeration keys = UIManager.getLookAndFeelDefaults().keys();
            Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
            while (keys.hasMoreElements()) {
                Object key = keys.nextElement();
                // The test is on the value: any key whose default is a Font is replaced, whatever
                // its name.
                if (UIManager.get(key) instanceof Font) {
                    UIManager.put(key, defaultFont);
                } else if (key.equals("MenuBar.background")) {
                    UIManager.put(key, UIManager.get("ToolBar.background"));
                } else if (key.equals("MenuItem.background")) {
                    UIManager.put(key, UIManager.get("ToolBar.background"));
                }
            }
            TUIManager.setDefaultFont(new Font("Dialog", Font.BOLD, 12));
            TUIManager.registerDefault("label.color", Color.WHITE);
            TUIManager.registerDefault("border.color", Color.WHITE);
            TUIManager.registerDefault("network.expand.group.after.layout", true);
            TUIManager.registerDefault("border.stroke", 2);
            TUIManager.registerDefault("link.bundle.expand", false);
            TUIManager.registerDefault("link.color", Color.GREEN);
            TUIManager.registerDefault("link.width", 2);
            TUIManager.registerDefault("link.antialias", false);
            TUIManager.registerDefault("network.show.link.bundle.handler", true);
            TUIManager.registerDefault("link.handler.foreground", Color.WHITE);
            TUIManager.registerDefault("link.handler.icon", null);

            // The icon URLs come from ClientContext.getResourceFactory, so LoadResourceRsp must
            // already have run. A missing icon makes getIconUrl's result null, and toString then
            // throws into the catch.
            TUIManager.registerAttachment("attachment sync processing", SyncMessageAttachment.class);
            TUIManager.registerAttachment("attachment disable", ClientContext.getResourceFactory().getIconUrl("topo/icons", "disable.png").toString());
            TUIManager.registerAttachment("attachment chlidren alarm icon", ChildrenAlarmIconAttachment.class);
            TUIManager.registerAttachment("attachment link down", ClientContext.getResourceFactory().getIconUrl("topo/icons", "linkdown.png").toString(), 17, 6, 6);
            TUIManager.registerAttachment("haschildren", ClientContext.getResourceFactory().getIconUrl("topo", "collapsed-icon.png").toString(), 9, 11, -10);
            TUIManager.registerAttachment("attachment no card insert", ClientContext.getResourceFactory().getIconUrl("topo/icons", "nocardinsert.gif").toString(), 15, 3, -3);
            TUIManager.registerAttachment("attachment not authorized", ClientContext.getResourceFactory().getIconUrl("topo/icons", "unknown.png").toString(), 7, 0, 0);

        } catch (Exception e) {
            // There is no parent window yet at this stage, so the dialog gets null.
            DialogUtils.showErrorExpandDialog(null, e);
            return false;
        }
        return true;
    }

}
