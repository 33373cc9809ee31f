/*
 * Builds a tree view with a hidden root whose sort comparator orders sibling ports by port
 * instance number, cards by slot instance number, and any other pair of nodes by the string form
 * of their IDs.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.topo.view.components.CardView;
import com.dradetia.lorvero.topo.view.components.PortView;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.util.Comparator;

import calralia.Node;

public class ChassisTopoTree extends TopoTree {

	private static final long serialVersionUID = -7300845118589874320L;

	public ChassisTopoTree() {
		super();
		setRootVisible(false);
		setSortComparator(new Comparator(){

			public int compare(Object o1, Object o2) {
				// A null argument or a pair of different kinds falls through to 0, so the
				// comparator treats such pairs as equal.
				if(o1!=null&&o2!=null){
					if(o1 instanceof PortView && o2 instanceof PortView){
						PortView port1=(PortView)o1;
						PortView port2=(PortView)o2;
						int portIndex1=port1.getDeviceName().getInstance().intValue();
						int portIndex2=port2.getDeviceName().getInstance().intValue();
						// Ascending by instance number; for example, ports 3 and 7 give 3-7=-4, so
						// port 3 is placed first.
						return portIndex1-portIndex2;
					}else if(o1 instanceof CardView && o2 instanceof CardView){
						CardView card1=(CardView)o1;
						CardView card2=(CardView)o2;
						int slot1=card1.getDeviceName().getInstance().intValue();
						int slot2=card2.getDeviceName().getInstance().intValue();
						return slot1-slot2;
					}else if(o1 instanceof Node && o2 instanceof Node){
						String name1=((Node)o1).getID().toString();
						String name2=((Node)o2).getID().toString();
						// The IDs are compared as strings, so an ID of "10" sorts before "9".
						return name1.compareTo(name2);
					}
				}
				return 0;
			}
			
		});
	}
}
