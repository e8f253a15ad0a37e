/*
 * Holds one chat-bubble record as plain public fields with matching getters and setters. Records
 * are ordered by id through compareTo and duplicated field by field through the copy constructor.
 * The class plugs into ConvMain as a Checkable, but checkValid adds no rule, so any field values
 * are accepted.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CChatBubble implements ConvMain.Checkable, Comparable<CChatBubble>{
	@Override
	public int compareTo(CChatBubble o) {
		// The sign of the difference gives ascending id order: ids 3 and 5 give -2, so 3 sorts
		// first. Equal ids give 0 even though equals is not overridden.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CChatBubble(){
	}
	public CChatBubble(CChatBubble arg){
		this.id = arg.id;
		this.name = arg.name;
		this.sort = arg.sort;
		this.describe = arg.describe;
		this.Resources = arg.Resources;
		this.SpecialEffects = arg.SpecialEffects;
		this.type = arg.type;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public String name = null;
	public String getName(){
		return name;
	}
	public void setName(String v){
		name = v;
	}
	public int sort = 0;
	public int getSort(){
		return sort;
	}
	public void setSort(int v){
		sort = v;
	}
	public String describe = null;
	public String getDescribe(){
		return describe;
	}
	public void setDescribe(String v){
		describe = v;
	}
	public String Resources = null;
	public String getResources(){
		return Resources;
	}
	public void setResources(String v){
		Resources = v;
	}
	public String SpecialEffects = null;
	public String getSpecialEffects(){
		return SpecialEffects;
	}
	public void setSpecialEffects(String v){
		SpecialEffects = v;
	}
	public int type = 0;
	public int getType(){
		return type;
	}
	public void setType(int v){
		type = v;
	}
}
