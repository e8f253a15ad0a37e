/*
 * Pairs an int godEquipLevel with a String effectPath as one element of the effect list in
 * CgodEquipEffect. The copy constructor copies both fields, and checkValid has an empty body.
 */
package ares.logic.effect;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipEffectPath implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;	
	};
	public CgodEquipEffectPath () {}
	public CgodEquipEffectPath (CgodEquipEffectPath arg) { 
		godEquipLevel = arg.godEquipLevel;
		effectPath = arg.effectPath;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int godEquipLevel = 0;
	public int getGodEquipLevel() {
		return godEquipLevel;
	}
	public void setGodEquipLevel(int godEquipLevel_) {
		godEquipLevel=godEquipLevel_;
	}
	/**
	 * Stays null until setEffectPath runs, while godEquipLevel starts at 0.
	 */
	public String effectPath = null;
	public String getEffectPath() {
		return effectPath;
	}
	public void setEffectPath(String effectPath_) {
		effectPath=effectPath_;
	}
}
