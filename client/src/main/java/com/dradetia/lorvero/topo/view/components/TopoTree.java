/*
 * Configures a tree to hide its root, so top-level children look like roots, and to allow only one
 * selected path at a time.
 */
package com.dradetia.lorvero.topo.view.components;

import javax.swing.tree.TreeSelectionModel;

import calralia.tree.TTree;

/**
 * Common Topo Tree.
 */
public class TopoTree extends TTree
{

    private static final long serialVersionUID = 1723294342620469311L;

    /**
     * Initialize Topo Tree.
     */
    public TopoTree()
    {
        this.setRootVisible(false);
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }
    
}
