/*
 * Holds one attribute bonus entry: an attribute number, an integer value and a school string, each
 * with a plain getter and setter. It has no compareTo and no id field, so unlike its sibling rows
 * it has no natural order.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAttributeAddition implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SAttributeAddition(){
	}
	
	public SAttributeAddition(SAttributeAddition arg){ 
		this.attribute=arg.attribute;
		this.value=arg.value;
		this.school=arg.school;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	/// 属性
	public int attribute = 0;
	public int getAttribute() { return attribute; }
	public void setAttribute(int v) {attribute = v;}
	/// 属性加成
	public int value = 0;
	public int getValue() { return value; }
	public void setValue(int v) {value = v;}
	/// 门派
	public String school = null;
	public String getSchool() { return school; }
	public void setSchool(String v) {school = v;}
}
