/*
 * Holds an id, a Path and a Name in public fields, each with a getter and setter. Instances sort
 * by ascending id, and the copy constructor copies all three fields.
 */
package ares.logic.EffectPath;

import java.util.Map;

import mytools.ConvMain;

public class CEffectPathNoneDrama implements ConvMain.Checkable, Comparable<CEffectPathNoneDrama> {

	@Override
	public int compareTo(CEffectPathNoneDrama o) {
		// Gives the difference of the two ids, so ids 3 and 7 give -4 and this object sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CEffectPathNoneDrama() {
	}

	/**
	 * The copy shares the Path and Name String references, but Strings are immutable and setters
	 * only reassign fields, so neither object's later changes reach the other.
	 */
	public CEffectPathNoneDrama(CEffectPathNoneDrama arg) {
		this.id = arg.id;
		this.Path = arg.Path;
		this.Name = arg.Name;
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

	public String Path = null;

	public String getPath() {
		return Path;
	}

	public void setPath(String v) {
		this.Path = v;
	}

	public String Name = null;

	public String getName() {
		return Name;
	}

	public void setName(String v) {
		this.Name = v;
	}

}
