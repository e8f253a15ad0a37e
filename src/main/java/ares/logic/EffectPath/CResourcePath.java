/*
 * Holds an id, an abpath and a path in public fields, each with a getter and setter. Instances
 * sort by ascending id, and the copy constructor copies all three fields.
 */
package ares.logic.EffectPath;

import java.util.Map;

import mytools.ConvMain;

public class CResourcePath implements ConvMain.Checkable, Comparable<CResourcePath> {

	@Override
	public int compareTo(CResourcePath o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CResourcePath() {
	}

	/**
	 * Copies the id and shares both immutable String references, so later setter calls on either
	 * object leave the other unchanged.
	 */
	public CResourcePath(CResourcePath arg) {
		this.id = arg.id;
		this.abpath = arg.abpath;
		this.path = arg.path;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String abpath = null;

	public String getAbpath() {
		return abpath;
	}

	public void setAbpath(String v) {
		this.abpath = v;
	}

	public String path = null;

	public String getPath() {
		return path;
	}

	public void setPath(String v) {
		this.path = v;
	}

}
