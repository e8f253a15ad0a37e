/*
 * Holds one buff configuration row: public int and String fields with getters and setters, a copy
 * constructor, and ordering by id. It implements ConvMain.Checkable, but checkValid does nothing,
 * so every row passes. Int fields start at 0 and String fields at null until they are set.
 */
package ares.logic.buff;

import java.util.Map;

import mytools.ConvMain;

public class CBuffConfig  implements ConvMain.Checkable, Comparable<CBuffConfig> {

	@Override
	public int compareTo(CBuffConfig o) {
		// Returns the id difference: id 5 against id 9 gives -4, so 5 sorts first, and equal ids
		// give 0.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
    }
	public CBuffConfig() {
	}
	/**
	 * Copies all thirteen fields by assignment. A field added later must also be copied here, or
	 * copies will keep its default.
	 */
	public CBuffConfig(CBuffConfig arg) {
		id =  arg.id;
		inbattle =  arg.inbattle;
		name =  arg.name;
		shapeid =  arg.shapeid;
		BuffType =  arg.BuffType;
		paixuid =  arg.paixuid;
		tipsdisplay =  arg.tipsdisplay;
		discribe =  arg.discribe;
		effect =  arg.effect;
		deseffect =  arg.deseffect;
		hudimg =  arg.hudimg;
		changeshape =  arg.changeshape;
		instantbuffeffect =  arg.instantbuffeffect;
	}
	/**
	 * The body is empty, so nothing in objs is looked up and no row is rejected.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	/**
	 * The sort key used by compareTo; it stays 0 unless set.
	 */
	public  int id =  0;
	public  int getId() {
		return id;
	} 
	public  void setId(int v) {
		id =  v;
	} 
	public  int inbattle =  0;
	public  int getInbattle() {
		return inbattle;
	} 
	public  void setInbattle(int v) {
		inbattle =  v;
	} 
	/**
	 * Null until set; this and the other String fields get no default text.
	 */
	public  String name =  null;
	public  String getName() {
		return name;
	} 
	public  void setName(String v) {
		name =  v;
	} 
	public  int shapeid =  0;
	public  int getShapeid() {
		return shapeid;
	} 
	public  void setShapeid(int v) {
		shapeid =  v;
	} 
	/**
	 * Capitalised field name; its accessors are getBuffType and setBuffType.
	 */
	public  int BuffType =  0;
	public  int getBuffType() {
		return BuffType;
	} 
	public  void setBuffType(int v) {
		BuffType =  v;
	} 
	public  int paixuid =  0;
	public  int getPaixuid() {
		return paixuid;
	} 
	public  void setPaixuid(int v) {
		paixuid =  v;
	} 
	public  int tipsdisplay =  0;
	public  int getTipsdisplay() {
		return tipsdisplay;
	} 
	public  void setTipsdisplay(int v) {
		tipsdisplay =  v;
	} 
	public  String discribe =  null;
	public  String getDiscribe() {
		return discribe;
	} 
	public  void setDiscribe(String v) {
		discribe =  v;
	} 
	public  String effect =  null;
	public  String getEffect() {
		return effect;
	} 
	public  void setEffect(String v) {
		effect =  v;
	} 
	public  String deseffect =  null;
	public  String getDeseffect() {
		return deseffect;
	} 
	public  void setDeseffect(String v) {
		deseffect =  v;
	} 
	public  int hudimg =  0;
	public  int getHudimg() {
		return hudimg;
	} 
	public  void setHudimg(int v) {
		hudimg =  v;
	} 
	public  int changeshape =  0;
	public  int getChangeshape() {
		return changeshape;
	} 
	public  void setChangeshape(int v) {
		changeshape =  v;
	} 
	public  String instantbuffeffect =  null;
	public  String getInstantbuffeffect() {
		return instantbuffeffect;
	} 
	public  void setInstantbuffeffect(String v) {
		instantbuffeffect =  v;
	} 
}
