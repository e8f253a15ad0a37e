/*
 * Holds an id and a list of extralist entries, sorted ascending by id; checkValid accepts any
 * contents.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SExtraitemlist implements ConvMain.Checkable, Comparable<SExtraitemlist>{
	
	public int compareTo(SExtraitemlist o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SExtraitemlist() {}
  /**
   * The list is shared with arg, not duplicated, so the copy and the original see the same
   * elements.
   */
  public SExtraitemlist(SExtraitemlist arg) {
    id = arg.id;
    extraitemlist = arg.extraitemlist;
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
   * Null until setExtraitemlist is called.
   */
  public ArrayList<extralist> extraitemlist;
  public ArrayList<extralist> getExtraitemlist() {
    return this.extraitemlist;
  }
  public void setExtraitemlist(ArrayList<extralist> v) {
    this.extraitemlist = v;
  }
}
