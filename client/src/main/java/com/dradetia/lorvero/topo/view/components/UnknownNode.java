/*
 * A node view that adds nothing to NodeView except a natural ordering by name.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;

/**
 * Unknown Node View.
 */
public class UnknownNode extends NodeView implements Comparable<NodeView>
{
    private static final long serialVersionUID = 8752049266124244508L;
    
    /**
     * UnknownNode constructor.
     * @param element Element
     */
    public UnknownNode(TopoNode element)
    {
        super(element);
    }

    @Override
    public int compareTo(NodeView o)
    {
        // Uses plain case-sensitive String order, so "Zeta" sorts before "alpha"; both names must
        // be non-null.
        String name1 = this.getName();
        String name2 = o.getName();
        return name1.compareTo(name2);
    }
}
