/*
 * Extends ItemAttr with three int settings that all start at 0, and orders instances by the
 * inherited id.
 */
package ares.logic.item;

import java.util.Map;

public class SChenShuiShouItem extends ItemAttr {
	
	public int compareTo(SChenShuiShouItem o){
		return id - o.id;
	}
	
	/**
	 * Builds from a plain ItemAttr, so the three extra fields stay at 0.
	 */
	public SChenShuiShouItem(ItemAttr arg) {
		super(arg);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SChenShuiShouItem() {}
  /**
   * The ItemAttr part is copied through super first, then the three extra fields; a new field must
   * be added here too or copies drop it.
   */
  public SChenShuiShouItem(SChenShuiShouItem arg) {
    super(arg);
    chenshuishoutype = arg.chenshuishoutype;
    chenshuishoulv = arg.chenshuishoulv;
    cultivatetime = arg.cultivatetime;
  }
  
  /**
   * Adds no checks of its own, so validation is whatever ItemAttr.checkValid does.
   */
  public void checkValid(Map<String,Map<Integer,? extends Object> > objs) {
	  super.checkValid(objs);
  }
  
  public int chenshuishoutype = 0;
  public int getChenshuishoutype() {
    return this.chenshuishoutype;
  }
  public void setChenshuishoutype(int v) {
    this.chenshuishoutype = v;
  }
  public int chenshuishoulv = 0;
  public int getChenshuishoulv() {
    return this.chenshuishoulv;
  }
  public void setChenshuishoulv(int v) {
    this.chenshuishoulv = v;
  }
  public int cultivatetime = 0;
  public int getCultivatetime() {
    return this.cultivatetime;
  }
  public void setCultivatetime(int v) {
    this.cultivatetime = v;
  }
}
