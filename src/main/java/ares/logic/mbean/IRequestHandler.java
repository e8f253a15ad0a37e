/*
 * Contract for handlers that build a string reply from an XML root element.
 */
package ares.logic.mbean;

import org.w3c.dom.Element;

public interface IRequestHandler
{
	public String process(Element root);
}
