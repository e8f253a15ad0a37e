/*
 * Holds an id and a list of conextralist entries, sorted by id through compareTo; checkValid
 * accepts any contents.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SCompositeExtralist implements ConvMain.Checkable, Comparable<SCompositeExtralist>{
	
	/**
	 * Subtracting ids orders ascending: id 3 against id 5 gives -2, so 3 sorts first.
	 */
	public int compareTo(SCompositeExtralist o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SCompositeExtralist() {}
  /**
   * The copy shares the same list object with arg, so edits to the list through either instance
   * show in both.
   */
  public SCompositeExtralist(SCompositeExtralist arg) {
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
  public ArrayList<conextralist> extraitemlist;
  public ArrayList<conextralist> getExtraitemlist() {
    return this.extraitemlist;
  }
  public void setExtraitemlist(ArrayList<conextralist> v) {
    this.extraitemlist = v;
  }
}
