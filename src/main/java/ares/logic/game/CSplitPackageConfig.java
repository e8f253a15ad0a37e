/*
 * Holds one record of an id with itemid, itemname, buffid, huoliprice and bufftime, plus a list of
 * WineBuffConfig entries in point. Records compare by id through compareTo and are copied field by
 * field with the list shared, and they pass checkValid with no check.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSplitPackageConfig implements ConvMain.Checkable, Comparable<CSplitPackageConfig>{

  @Override
  public int compareTo(CSplitPackageConfig o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CSplitPackageConfig(){}
          public CSplitPackageConfig(CSplitPackageConfig arg){
          id=arg.id;
          itemid=arg.itemid;
          itemname=arg.itemname;
          buffid=arg.buffid;
          huoliprice=arg.huoliprice;
          bufftime=arg.bufftime;
          // Only the reference to point is copied, so the new record and arg share the same
          // WineBuffConfig list.
          point=arg.point;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public int itemid=0;
  public int getItemid() { return itemid; }
  public void setItemid(int v) {this.itemid=v;}


  public String itemname=null;
  public String getItemname() { return itemname; }
  public void setItemname(String v) {this.itemname=v;}


  public int buffid=0;
  public int getBuffid() { return buffid; }
  public void setBuffid(int v) {this.buffid=v;}


  public int huoliprice=0;
  public int getHuoliprice() { return huoliprice; }
  public void setHuoliprice(int v) {this.huoliprice=v;}


  public int bufftime=0;
  public int getBufftime() { return bufftime; }
  public void setBufftime(int v) {this.bufftime=v;}


  /**
   * Has no initializer, so it is null after the no-argument constructor until setPoint or the copy
   * constructor assigns it.
   */
  public ArrayList<WineBuffConfig> point;
  public ArrayList<WineBuffConfig> getPoint() { return point; }
  public void setPoint(ArrayList<WineBuffConfig> v) {this.point=v;}

}
