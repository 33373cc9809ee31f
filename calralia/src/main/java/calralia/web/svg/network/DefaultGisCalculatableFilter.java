/*
 * Decides whether an element of a network view is counted in calculation. The element is first
 * checked against the view's current sub-network. A single link then also needs both end nodes,
 * must not be a hidden member of a collapsed bundle, and must pass the illegal-link visibility
 * rule. Dummy and Chassis elements are always excluded, and any other element that gets this far
 * returns its own isVisible().
 */
package calralia.web.svg.network;

import calralia.Chassis;
import calralia.Dummy;
import calralia.Element;
import calralia.Link;
import calralia.Node;
import calralia.TSubNetwork;
import calralia.CalraLiaUtil;
import calralia.base.impl.network.NetworkView;
import calralia.base.impl.util.ElementUtil;
import calralia.network.TNetwork;
import calralia.network.ui.LinkUI;

public class DefaultGisCalculatableFilter implements CalculatableFilter {
	private NetworkView network;

	public DefaultGisCalculatableFilter(NetworkView network) {
		this.network = network;
	}

	@Override
	public boolean isCalculate(Element element) {
		// A true result is cast to Link below, so isSingleLink must only hold for Link instances.
		boolean isSingleLink = ElementUtil.isSingleLink(element);

		// check sub net
		TSubNetwork subnetwork = network.getCurrentSubNetwork();
		if (subnetwork == null) {
			TSubNetwork belongToSubNetwork = CalraLiaUtil.getElementSubNetwork(element);
			if (belongToSubNetwork != null) {
				return false;
			}
		} else {
			// The current sub-network itself is excluded; only elements inside it pass.
			if (element == subnetwork) {
				return false;
			}
			TSubNetwork belongToSubNetwork = CalraLiaUtil.getElementSubNetwork(element);
			if (belongToSubNetwork != subnetwork) {
				return false;
			}
		}

		if (isSingleLink) {
			Link link = (Link) element;
			Node fromAgent = link.getFromAgent();
			Node toAgent = link.getToAgent();
			if (fromAgent == null || toAgent == null) {
				return false;
			}

			// filter bundle no-agent children link with isBundleExpand==false
			if (network instanceof TNetwork) {
				TNetwork tNetwork = (TNetwork) network;
				// In a TNetwork the bundle state comes from the element's UI object, and a missing
				// UI excludes the link.
				LinkUI ui = (LinkUI) tNetwork.getElementUI(element);
				if (ui == null) {
					return false;
				}
				// For example, a link at index 2 of a 3-link bundle that is collapsed and is not
				// the agent stays hidden.
				if (ui.getBundleIndex() > 0 && ui.getBundleSize() > 1 && !ui.isBundleExpand() && !ui.isBundleAgent()) {
					return false;
				}
			} else if (link.getLinkBundleIndex() > 0 && link.getLinkBundleSize() > 1 && !link.isLinkBundleExpand() && !link.isBundleAgent()) {
				return false;
			}

			// filter IllegalLink
			if (!network.isEnableIllegalLinkVisible() && (!network.isVisible(fromAgent) || !network.isVisible(toAgent))) {
				return false;
			}
		}

		// filter by isVisible
		if (element instanceof Dummy || element instanceof Chassis) {
			return false;
		} else {
			return element.isVisible();
		}
	}
}
