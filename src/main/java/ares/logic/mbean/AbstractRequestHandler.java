/*
 * Turns one XML command element into parameters, runs the subclass's handleRequest, and writes the
 * result back as an XML string. Parameters are taken from the root's attributes first and then
 * from the text of its element children, so a child with the same name as an attribute overwrites
 * it. Any exception from handleRequest is logged and turned into a failure result, so process
 * still returns a reply.
 */
package ares.logic.mbean;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the customer-service platform's XML commands. The request's parameters are the root
 * element's attributes and the text of its child elements, by name; the reply is the root element
 * again, with cmd_data and one child element per entry of the result. A result says
 * return=true/false and, where there is one, the message in desc.
 */
public abstract class AbstractRequestHandler implements IRequestHandler {
	private final String name;

	public AbstractRequestHandler(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	protected abstract Map<Object, Object> handleRequest(Map<?, ?> paras);

	@Override
	public String process(Element root) {
		Map<String, String> paras = new HashMap<String, String>();
		NamedNodeMap attrs = root.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
			paras.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		NodeList children = root.getChildNodes();
		// Only element children count; text and comment nodes between them are ignored.
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE)
				paras.put(n.getNodeName(), n.getTextContent());
		}
		Map<Object, Object> result;
		try {
			result = handleRequest(paras);
		} catch (Exception e) {
			Module.logger.error(name + " failed", e);
			// The exception message is appended as is, so a null message appears as "null".
			result = failedMsg(name + " failed: " + e.getMessage());
		}
		StringBuilder sb = new StringBuilder();
		// The reply reuses the request's root tag name, so the caller can match the answer to its
		// command.
		sb.append('<').append(root.getTagName()).append(" cmd_data=\"").append(escape(name)).append("\">");
		// A null result yields only the root element with cmd_data. Otherwise entries are written
		// in the map's iteration order, each value escaped.
		if (result != null)
			for (Map.Entry<Object, Object> e : result.entrySet()) {
				String key = String.valueOf(e.getKey());
				sb.append('<').append(key).append('>').append(escape(String.valueOf(e.getValue()))).append("</").append(key).append('>');
			}
		sb.append("</").append(root.getTagName()).append('>');
		return sb.toString();
	}

	private static String escape(String s) {
		// The ampersand is replaced first, so the entities added afterwards are not escaped twice.
		// Example: a<b"c becomes a&lt;b&quot;c.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	protected Map<Object, Object> successMsg() {
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put("return", "true");
		return result;
	}

	protected Map<Object, Object> successMsg(String desc) {
		Map<Object, Object> result = successMsg();
		result.put("desc", desc);
		return result;
	}

	protected Map<Object, Object> failedMsg(String desc) {
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put("return", "false");
		result.put("desc", desc);
		return result;
	}
}
