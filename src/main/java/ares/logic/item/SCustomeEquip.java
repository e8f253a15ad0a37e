/*
 * Holds an id, a skillid, an equipid and a list of AttributeList values, ordered by id; checkValid
 * does nothing, so no field is checked against the other tables it receives.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SCustomeEquip implements ConvMain.Checkable, Comparable<SCustomeEquip>{
	
	public int compareTo(SCustomeEquip o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SCustomeEquip() {}
  /**
   * The three ints are copied by value while attributevalue is shared with arg, so only the list
   * is tied to the original.
   */
  public SCustomeEquip(SCustomeEquip arg) {
    id = arg.id;
    skillid = arg.skillid;
    equipid = arg.equipid;
    attributevalue = arg.attributevalue;
  }
  
  public void checkValid(Map<String,Map<Integer,? extends Object> > objs) {
  }
  
  public int id = 0;
  public int getId() {
    return this.id;
  }
  public void setId(int v) {
    this.id = v;
  }
  public int skillid = 0;
  public int getSkillid() {
    return this.skillid;
  }
  public void setSkillid(int v) {
    this.skillid = v;
  }
  public int equipid = 0;
  public int getEquipid() {
    return this.equipid;
  }
  public void setEquipid(int v) {
    this.equipid = v;
  }
  /**
   * Null until set, while the int fields start at 0.
   */
  public ArrayList<AttributeList> attributevalue;
  public ArrayList<AttributeList> getAttributevalue() {
    return this.attributevalue;
  }
  public void setAttributevalue(ArrayList<AttributeList> v) {
    this.attributevalue = v;
  }
}
