/*
 * Has the same shape as CgodEquipEffectPath but with its own field names: an int godEquipLevel2
 * and a String effectPath2. It is the element type of the effect2 list in CgodEquipEffect. Copying
 * and checkValid work the same way.
 */
package ares.logic.effect;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipEffectPath2 implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;	
	};
	public CgodEquipEffectPath2 () {}
	public CgodEquipEffectPath2 (CgodEquipEffectPath2 arg) { 
		godEquipLevel2 = arg.godEquipLevel2;
		effectPath2 = arg.effectPath2;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int godEquipLevel2 = 0;
	public int getGodEquipLevel2() {
		return godEquipLevel2;
	}
	public void setGodEquipLevel2(int godEquipLevel2_) {
		godEquipLevel2=godEquipLevel2_;
	}
	/**
	 * Stays null until setEffectPath2 runs.
	 */
	public String effectPath2 = null;
	public String getEffectPath2() {
		return effectPath2;
	}
	public void setEffectPath2(String effectPath2_) {
		effectPath2=effectPath2_;
	}
}
