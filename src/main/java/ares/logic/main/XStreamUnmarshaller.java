/*
 * Deserialises XML into objects with XStream, permitting only classes in the ares package and its
 * subpackages.
 */
package ares.logic.main;

import com.thoughtworks.xstream.XStream;

import java.io.InputStream;

public class XStreamUnmarshaller implements Unmarshaller {
	private final XStream xstream;
	
	XStreamUnmarshaller() {
		this.xstream = new XStream();
		this.xstream.allowTypesByWildcard(new String[] { "ares.**" });
	}
	
	@Override
    public Object unmarshal(InputStream input) {
		return xstream.fromXML(input);
	}
}
