/*
 * Holds an id with two lists, integer compositeconsume values and compositeresult entries, ordered
 * by id through compareTo; checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SCompositeResult implements ConvMain.Checkable, Comparable<SCompositeResult>{
	
	public int compareTo(SCompositeResult o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SCompositeResult() {}
  /**
   * Both lists are shared with arg, not duplicated, so changing a list's elements affects the
   * original as well.
   */
  public SCompositeResult(SCompositeResult arg) {
    id = arg.id;
    compositeconsume = arg.compositeconsume;
    composite = arg.composite;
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
   * The lists start as null, unlike the int id that starts at 0, so readers must handle a record
   * whose lists were never set.
   */
  public ArrayList<Integer> compositeconsume;
  public ArrayList<Integer> getCompositeconsume() {
    return this.compositeconsume;
  }
  public void setCompositeconsume(ArrayList<Integer> v) {
    this.compositeconsume = v;
  }
  public ArrayList<compositeresult> composite;
  public ArrayList<compositeresult> getComposite() {
    return this.composite;
  }
  public void setComposite(ArrayList<compositeresult> v) {
    this.composite = v;
  }
}
