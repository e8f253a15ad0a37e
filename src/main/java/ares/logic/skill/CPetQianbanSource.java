/*
 * Config record of an int id and two Strings, pethunyinframe and petcardframe, each with a getter
 * and setter; checkValid is empty and compareTo orders by id difference.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CPetQianbanSource implements ConvMain.Checkable, Comparable<CPetQianbanSource> {
	public int compareTo(CPetQianbanSource o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CPetQianbanSource() {}

	/**
	 * Copies all three fields; both Strings start as null in a fresh record and stay null here if
	 * null in arg.
	 */
	public CPetQianbanSource(CPetQianbanSource arg) {
		id = arg.id;
		pethunyinframe = arg.pethunyinframe;
		petcardframe = arg.petcardframe;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String pethunyinframe = null;

	public String getPethunyinframe() {
		return pethunyinframe;
	}

	public void setPethunyinframe(String v) {
		pethunyinframe = v;
	}

	public String petcardframe = null;

	public String getPetcardframe() {
		return petcardframe;
	}

	public void setPetcardframe(String v) {
		petcardframe = v;
	}

}
