/*
 * Holds a record pairing an int id with a String icon. Records compare by id via compareTo and can
 * be duplicated with the copy constructor, and checkValid accepts every instance.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CSpaceConfig implements ConvMain.Checkable, Comparable<CSpaceConfig>{

  @Override
  public int compareTo(CSpaceConfig o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CSpaceConfig(){}
          public CSpaceConfig(CSpaceConfig arg){
          id=arg.id;
          icon=arg.icon;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  /**
   * Starts as null until setIcon or the copy constructor assigns a value.
   */
  public String icon=null;
  public String getIcon() { return icon; }
  public void setIcon(String v) {this.icon=v;}

}
