/*
 * Holds a pair of ints, id and mappingid, and orders records by ascending id through compareTo.
 * Both values default to 0; the copy constructor copies both, and checkValid accepts any values.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Slingyiskillmapping implements ConvMain.Checkable, Comparable<Slingyiskillmapping> {
	@Override
	public int compareTo(Slingyiskillmapping o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Slingyiskillmapping() {
	}

	public Slingyiskillmapping(Slingyiskillmapping arg) {
		id = arg.id;
		mappingid = arg.mappingid;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int mappingid = 0;
	public int getMappingid() {
		return mappingid;
	}
	public void setMappingid(int v) {
		mappingid = v;
	}

}
