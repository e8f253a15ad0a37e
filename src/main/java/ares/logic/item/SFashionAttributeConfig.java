/*
 * Holds one config record: an id, fashionid, schoolid, a channel string and a list of
 * SFashionAttribute pairs, sorted ascending by id through compareTo; checkValid performs no
 * checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFashionAttributeConfig implements ConvMain.Checkable, Comparable<SFashionAttributeConfig>{
	
	public int compareTo(SFashionAttributeConfig o){
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
  public SFashionAttributeConfig() {}
  /**
   * Ints and the channel reference are copied, while the attribute list is shared with arg, so
   * element changes show in both instances.
   */
  public SFashionAttributeConfig(SFashionAttributeConfig arg) {
    id = arg.id;
    fashionid = arg.fashionid;
    channel = arg.channel;
    schoolid = arg.schoolid;
    attribute = arg.attribute;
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
  public int fashionid = 0;
  public int getFashionid() {
    return this.fashionid;
  }
  public void setFashionid(int v) {
    this.fashionid = v;
  }
  /**
   * Starts as null rather than an empty string, so code reading channel must handle null.
   */
  public String channel = null;
  public String getChannel() {
    return this.channel;
  }
  public void setChannel(String v) {
    this.channel = v;
  }
  public int schoolid = 0;
  public int getSchoolid() {
    return this.schoolid;
  }
  public void setSchoolid(int v) {
    this.schoolid = v;
  }
  /**
   * Also null until set; each element carries its own attributeid and attributevalue.
   */
  public ArrayList<SFashionAttribute> attribute;
  public ArrayList<SFashionAttribute> getAttribute() {
    return this.attribute;
  }
  public void setAttribute(ArrayList<SFashionAttribute> v) {
    this.attribute = v;
  }
}
