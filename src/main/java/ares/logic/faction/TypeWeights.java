/*
 * Pairs a Petid with an int Weights value, both zero by default, with getters, setters and a
 * field-by-field copy constructor.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class TypeWeights implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public TypeWeights() {
	}
	
	/**
	 * Copies both fields. arg must be non-null.
	 */
	public TypeWeights(TypeWeights arg) {
		this.Petid = arg.Petid;
		this.Weights = arg.Weights;
	}
	
	@SuppressWarnings("unused")
	@Override
	public void checkValid(Map<String, Map<Integer,? extends Object>> objs) {
	}
	
	public int Petid = 0;
	
	public int getPetid() {
		return Petid;
	}
	
	public void setPetid(int v) {
		Petid = v;
	}
	
	public int Weights = 0;
	
	public int getWeights() {
		return Weights;
	}
	
	public void setWeights(int v) {
		Weights = v;
	}
	
}
