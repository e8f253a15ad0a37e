/*
 * Holds an id, a nextDiamond link, a list of equip ints and a score, ordered ascending by id;
 * checkValid accepts any values.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SDiamondProp implements ConvMain.Checkable, Comparable<SDiamondProp>{
	
	public int compareTo(SDiamondProp o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SDiamondProp() {}
  /**
   * Ints are copied by value; the equip list is the same object as in arg, so element changes
   * reach both instances.
   */
  public SDiamondProp(SDiamondProp arg) {
    id = arg.id;
    nextDiamond = arg.nextDiamond;
    equip = arg.equip;
    score = arg.score;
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
  /**
   * Defaults to 0 like the other ints; checkValid does not check that it names an existing id.
   */
  public int nextDiamond = 0;
  public int getNextDiamond() {
    return this.nextDiamond;
  }
  public void setNextDiamond(int v) {
    this.nextDiamond = v;
  }
  public ArrayList<Integer> equip;
  public ArrayList<Integer> getEquip() {
    return this.equip;
  }
  public void setEquip(ArrayList<Integer> v) {
    this.equip = v;
  }
  public int score = 0;
  public int getScore() {
    return this.score;
  }
  public void setScore(int v) {
    this.score = v;
  }
}
