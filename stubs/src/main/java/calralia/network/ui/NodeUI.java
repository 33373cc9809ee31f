package calralia.network.ui;

import calralia.Node;
import calralia.network.TNetwork;

/** Stand-in for the calralia UI library: draws a node (see {@link ElementUI}). */
public class NodeUI extends ElementUI {
	public NodeUI(TNetwork network, Node node) {
		super(network, node);
	}
}
