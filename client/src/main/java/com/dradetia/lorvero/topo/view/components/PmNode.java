/*
 * A node view that adds nothing to NodeView and is built entirely from the given topology node.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;

public class PmNode extends NodeView
{
    
    private static final long serialVersionUID = -1101892570437158906L;
    
    /**
     * 
     * @param element Element
     */
    public PmNode(TopoNode element)
    {
        super(element);
    }
    
}
