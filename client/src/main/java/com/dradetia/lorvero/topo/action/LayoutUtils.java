/*
 * Static helpers that lay out either the domain view or the physical view of a topology map in a
 * given numeric layout style. Domain layouts always pass a size generator built with 25 and 35.
 * Physical layouts pass one only for style 5 (35, 25) and style 2 (20, 20), and otherwise use the
 * plain layout call.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.view.DomainTopoView;
import com.dradetia.lorvero.topo.view.PhysicalTopoView;
import com.dradetia.lorvero.topo.view.TopoMapView;

import calralia.Generator;

public class LayoutUtils {

    public static void domainTopoLayout(TopoMapView topoMapView, int layoutStyle) {
        DomainTopoView domainTopoView = topoMapView.getDomainTopoView();
        Generator generator = null;
        generator = TopoUtils.getElementUISizeGenerator(domainTopoView, 25, 35);
        domainTopoView.doLayout(layoutStyle, true, null, generator);
    }

    public static void physicalTopoLayout(TopoMapView topoMapView, int layoutStyle) {
        PhysicalTopoView physicalTopoView = topoMapView.getPhysicalTopoView();
        // layout styles 5 and 2 are laid out with an element size generator
        if (5 == layoutStyle) {
            Generator generator = TopoUtils.getElementUISizeGenerator(physicalTopoView, 35, 25);
            physicalTopoView.doLayout(layoutStyle, true, null, generator);
        } else if(2 == layoutStyle){
            Generator generator = TopoUtils.getElementUISizeGenerator(physicalTopoView, 20, 20);
            physicalTopoView.doLayout(layoutStyle, true, null, generator);
        } else {
            physicalTopoView.doLayout(layoutStyle, true);
        }
        // Recording the style lets later relayouts, such as expand-all, reuse it; the domain
        // variant records nothing.
        physicalTopoView.setCurrentLayout(layoutStyle);
    }
}
