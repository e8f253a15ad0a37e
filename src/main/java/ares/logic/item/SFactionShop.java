/*
 * Holds an id and a factionlevel, ordered by id; checkValid checks nothing, so factionlevel may
 * hold any int.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SFactionShop implements ConvMain.Checkable, Comparable<SFactionShop>{
	
	/**
	 * Subtraction gives ascending id order: 2 against 9 yields -7.
	 */
	public int compareTo(SFactionShop o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SFactionShop() {}
  /**
   * Both fields are ints, so the copy is independent of arg.
   */
  public SFactionShop(SFactionShop arg) {
    id = arg.id;
    factionlevel = arg.factionlevel;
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
  public int factionlevel = 0;
  public int getFactionlevel() {
    return this.factionlevel;
  }
  public void setFactionlevel(int v) {
    this.factionlevel = v;
  }
}
