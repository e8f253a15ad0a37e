/*
 * Holds a record of an id with name and icon strings and an int isreddot. Records compare by id
 * through compareTo and can be copied field by field, and checkValid accepts every instance.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CStrongfirstlevelconfig implements ConvMain.Checkable, Comparable<CStrongfirstlevelconfig>{

  @Override
  public int compareTo(CStrongfirstlevelconfig o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CStrongfirstlevelconfig(){}
          public CStrongfirstlevelconfig(CStrongfirstlevelconfig arg){
          id=arg.id;
          name=arg.name;
          icon=arg.icon;
          isreddot=arg.isreddot;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  /**
   * Defaults to null, as does icon.
   */
  public String name=null;
  public String getName() { return name; }
  public void setName(String v) {this.name=v;}


  public String icon=null;
  public String getIcon() { return icon; }
  public void setIcon(String v) {this.icon=v;}


  /**
   * This is an int, not a boolean, and defaults to 0; setIsreddot stores whatever int it is given.
   */
  public int isreddot=0;
  public int getIsreddot() { return isreddot; }
  public void setIsreddot(int v) {this.isreddot=v;}

}
