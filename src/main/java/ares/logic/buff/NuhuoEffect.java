/*
 * Configuration entry holding two ints, effect and effectValue, both defaulting to 0, with a copy
 * constructor. Unlike the buff config rows, it defines no ordering, and its checkValid does
 * nothing.
 */
package ares.logic.buff;

import java.util.Map;

import mytools.ConvMain;

public class NuhuoEffect  implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
    }
	public NuhuoEffect() {
	}
	/**
	 * Copies both fields, so the copy is independent of later setter calls on arg.
	 */
	public NuhuoEffect(NuhuoEffect arg) {
		effect =  arg.effect;
		effectValue =  arg.effectValue;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public  int effect =  0;
	public  int getEffect() {
		return effect;
	} 
	public  void setEffect(int v) {
		effect =  v;
	} 
	public  int effectValue =  0;
	public  int getEffectValue() {
		return effectValue;
	} 
	public  void setEffectValue(int v) {
		effectValue =  v;
	} 
}
