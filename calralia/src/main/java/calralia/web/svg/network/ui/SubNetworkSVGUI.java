/*
 * Renders a subnetwork as an ordinary node, except that "SubNetwork" is added as the element type
 * in its group header.
 */
package calralia.web.svg.network.ui;

import calralia.SubNetwork;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.TSVGNetwork;

public class SubNetworkSVGUI extends NodeSVGUI
{
    private static final String elementType="SubNetwork";

    public SubNetworkSVGUI(TSVGNetwork network, SubNetwork subnetwork)
    {
        super(network, subnetwork);
    }

    
    protected void prepareElementSVGHeader(SVGContext context,StringBuffer head)
    {
        super.prepareElementSVGHeader(context, head);
        
        // Appended after the parent header's attributes.
        SVGUtil.appendElementType(head, elementType);
        
    }
}
