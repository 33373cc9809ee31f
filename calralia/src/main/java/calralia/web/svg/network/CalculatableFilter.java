/*
 * Declares the test that decides whether an element takes part in calculation.
 */
package calralia.web.svg.network;

import calralia.Element;
import calralia.Filter;

public interface CalculatableFilter extends Filter{
	public boolean isCalculate(Element element);
}
