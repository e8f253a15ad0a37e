/*
 * Holds nine int settings for one record, keyed and ordered by id, all starting at 0; checkValid
 * leaves every value unchecked.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SEquipStrengthen implements ConvMain.Checkable, Comparable<SEquipStrengthen>{
	
	/**
	 * Subtracts ids, so a smaller id sorts first: 7 against 12 gives -5.
	 */
	public int compareTo(SEquipStrengthen o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SEquipStrengthen() {}
  /**
   * Copies every one of the nine ints by value, making the copy independent of arg; a new field
   * must be added here or copies lose it.
   */
  public SEquipStrengthen(SEquipStrengthen arg) {
    id = arg.id;
    nextequipid = arg.nextequipid;
    needitemid = arg.needitemid;
    needitemnum = arg.needitemnum;
    needmoney = arg.needmoney;
    paperid = arg.paperid;
    papernum = arg.papernum;
    needitemid3 = arg.needitemid3;
    needitemnum3 = arg.needitemnum3;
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
  public int nextequipid = 0;
  public int getNextequipid() {
    return this.nextequipid;
  }
  public void setNextequipid(int v) {
    this.nextequipid = v;
  }
  /**
   * The item fields come in id and count pairs (needitemid with needitemnum, paperid with
   * papernum, needitemid3 with needitemnum3); nothing here requires a count to be set when its id
   * is.
   */
  public int needitemid = 0;
  public int getNeeditemid() {
    return this.needitemid;
  }
  public void setNeeditemid(int v) {
    this.needitemid = v;
  }
  public int needitemnum = 0;
  public int getNeeditemnum() {
    return this.needitemnum;
  }
  public void setNeeditemnum(int v) {
    this.needitemnum = v;
  }
  /**
   * An int like the rest, so it inherits int range and the default of 0.
   */
  public int needmoney = 0;
  public int getNeedmoney() {
    return this.needmoney;
  }
  public void setNeedmoney(int v) {
    this.needmoney = v;
  }
  public int paperid = 0;
  public int getPaperid() {
    return this.paperid;
  }
  public void setPaperid(int v) {
    this.paperid = v;
  }
  public int papernum = 0;
  public int getPapernum() {
    return this.papernum;
  }
  public void setPapernum(int v) {
    this.papernum = v;
  }
  public int needitemid3 = 0;
  public int getNeeditemid3() {
    return this.needitemid3;
  }
  public void setNeeditemid3(int v) {
    this.needitemid3 = v;
  }
  public int needitemnum3 = 0;
  public int getNeeditemnum3() {
    return this.needitemnum3;
  }
  public void setNeeditemnum3(int v) {
    this.needitemnum3 = v;
  }
}
