/*
 * Pairs a school id with an equipment template id in one configuration row, with a getter and a
 * setter for each. Unlike the other rows here it has no id field and is not Comparable, so it has
 * no natural sort order. checkValid does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Schoolequip implements ConvMain.Checkable{
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public Schoolequip(){}
	public Schoolequip(Schoolequip arg){
		school=arg.school;
		equipid=arg.equipid;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 职业id
	public int school = 0;
					public int getSchool() {return school;}
					public void setSchool(int v) {school = v;}
				// 装备模板id
	public int equipid = 0;
					public int getEquipid() {return equipid;}
					public void setEquipid(int v) {equipid = v;}
	
}
