/*
 * Holds one attributeid and attributevalue pair of ints, with no id, no ordering and an empty
 * checkValid.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SFashionAttribute implements ConvMain.Checkable {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SFashionAttribute() {}
  /**
   * Copies both ints by value; SFashionAttributeConfig keeps a list of these pairs.
   */
  public SFashionAttribute(SFashionAttribute arg) {
    attributeid = arg.attributeid;
    attributevalue = arg.attributevalue;
  }
  
  public void checkValid(Map<String,Map<Integer,? extends Object> > objs) {
  }
  
  public int attributeid = 0;
  public int getAttributeid() {
    return this.attributeid;
  }
  public void setAttributeid(int v) {
    this.attributeid = v;
  }
  /**
   * Defaults to 0, the same as an attribute never set.
   */
  public int attributevalue = 0;
  public int getAttributevalue() {
    return this.attributevalue;
  }
  public void setAttributevalue(int v) {
    this.attributevalue = v;
  }
}
