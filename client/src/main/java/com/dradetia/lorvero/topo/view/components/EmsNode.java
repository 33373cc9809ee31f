/*
 * Network-element node view for an EMS node, which only passes its TopoNode to NodeView.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;

/**
 * 
 * @desc : EMS node
 * 
 */
public class EmsNode extends NodeView {

    private static final long serialVersionUID = -8348996946932947689L;

    public EmsNode(TopoNode element) {
        super(element);
    }
}
