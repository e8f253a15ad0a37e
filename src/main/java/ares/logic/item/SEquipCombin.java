/*
 * Holds seven int settings for one record, keyed and ordered by id; checkValid is empty, so any
 * values, including 0 defaults, are accepted.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SEquipCombin implements ConvMain.Checkable, Comparable<SEquipCombin>{
	
	/**
	 * Ascending by id through subtraction: ids 10 and 4 give 6, so 4 sorts before 10.
	 */
	public int compareTo(SEquipCombin o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SEquipCombin() {}
  /**
   * Copies all seven ints by value, so the copy is fully independent; a field added later must
   * also be copied here or copies keep its 0 default.
   */
  public SEquipCombin(SEquipCombin arg) {
    id = arg.id;
    yinliang = arg.yinliang;
    equipnum = arg.equipnum;
    nextequipid = arg.nextequipid;
    characterlevel = arg.characterlevel;
    destroyid = arg.destroyid;
    destroynumber = arg.destroynumber;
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
  public int yinliang = 0;
  public int getYinliang() {
    return this.yinliang;
  }
  public void setYinliang(int v) {
    this.yinliang = v;
  }
  public int equipnum = 0;
  public int getEquipnum() {
    return this.equipnum;
  }
  public void setEquipnum(int v) {
    this.equipnum = v;
  }
  /**
   * Like destroyid, this is a plain int and is not checked against any other table.
   */
  public int nextequipid = 0;
  public int getNextequipid() {
    return this.nextequipid;
  }
  public void setNextequipid(int v) {
    this.nextequipid = v;
  }
  public int characterlevel = 0;
  public int getCharacterlevel() {
    return this.characterlevel;
  }
  public void setCharacterlevel(int v) {
    this.characterlevel = v;
  }
  public int destroyid = 0;
  public int getDestroyid() {
    return this.destroyid;
  }
  public void setDestroyid(int v) {
    this.destroyid = v;
  }
  public int destroynumber = 0;
  public int getDestroynumber() {
    return this.destroynumber;
  }
  public void setDestroynumber(int v) {
    this.destroynumber = v;
  }
}
