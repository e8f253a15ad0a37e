/*
 * Holds an id and a list of cultivateresult entries, sorted ascending by id; checkValid accepts
 * any contents.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SCultivateResult implements ConvMain.Checkable, Comparable<SCultivateResult>{
	
	public int compareTo(SCultivateResult o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SCultivateResult() {}
  /**
   * The copy keeps the same list object as arg, so element changes are seen through both
   * instances.
   */
  public SCultivateResult(SCultivateResult arg) {
    id = arg.id;
    cultivateitem = arg.cultivateitem;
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
   * Starts as null until setCultivateitem runs.
   */
  public ArrayList<cultivateresult> cultivateitem;
  public ArrayList<cultivateresult> getCultivateitem() {
    return this.cultivateitem;
  }
  public void setCultivateitem(ArrayList<cultivateresult> v) {
    this.cultivateitem = v;
  }
}
