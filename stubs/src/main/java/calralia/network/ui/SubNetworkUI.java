package calralia.network.ui;

import calralia.SubNetwork;
import calralia.network.TNetwork;

/** Stand-in for the calralia UI library: draws a sub-network as a node (see {@link ElementUI}). */
public class SubNetworkUI extends NodeUI {
	public SubNetworkUI(TNetwork network, SubNetwork subNetwork) {
		super(network, subNetwork);
	}
}
