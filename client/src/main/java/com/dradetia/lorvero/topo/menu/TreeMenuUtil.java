/*
 * Builds the popup shown for an empty selection on a topology tree, with one item that expands
 * every node of the given tree and one that collapses every node. The labels come from
 * ClientContext string resources. Each listener holds the tree parameter, which is why that
 * parameter is final.
 */
package com.dradetia.lorvero.topo.menu;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import calralia.DataBoxSelectionModel;
import calralia.swing.TPopupMenu;

public class TreeMenuUtil {
    public static JPopupMenu getTreeEmpty(final TopoTree tree, DataBoxSelectionModel selectionModel, Point point) {
        JPopupMenu popMenu = new TPopupMenu("CalraLia", Color.ORANGE, Color.WHITE, Color.BLUE, SwingConstants.HORIZONTAL);
        // item is reused for both entries; each block adds its item to the menu before the
        // variable is reassigned, so both items stay in the menu.
        JMenuItem item = null;
        //全展开
        {
            item = new JMenuItem(ClientContext.getString("PopMenu.Tree.ExpandAll"));
            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    tree.expandAll();
                }
            });
            popMenu.add(item);
        }

        //全关闭
        {
            item = new JMenuItem(ClientContext.getString("PopMenu.Tree.CollapseAll"));
            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    tree.collapseAll();
                }
            });
            popMenu.add(item);
        }
        return popMenu;
    }
}
