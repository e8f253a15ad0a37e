/*
 * Pairs a string attributeId with a double value as one entry, held in public fields with getters
 * and setters; ShuanhuaConfig keeps a list of these entries, and checkValid here does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ShuanhuaAttribute implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ShuanhuaAttribute() {
	}

	public ShuanhuaAttribute(ShuanhuaAttribute arg) {
		attributeId = arg.attributeId;
		value = arg.value;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public String attributeId = null;
	public String getAttributeId() {
		return attributeId;
	}
	public void setAttributeId(String v) {
		attributeId = v;
	}

	public double value = 0;
	public double getValue() {
		return value;
	}
	public void setValue(double v) {
		value = v;
	}

}
