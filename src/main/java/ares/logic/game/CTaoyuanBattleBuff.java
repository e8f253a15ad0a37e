/*
 * Holds a record of an id, a String value and a list of CTaoyuanInformation entries, compared by
 * id through compareTo. The copy constructor shares the list with its source, and checkValid
 * checks nothing.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CTaoyuanBattleBuff implements ConvMain.Checkable, Comparable<CTaoyuanBattleBuff>{

  @Override
  public int compareTo(CTaoyuanBattleBuff o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CTaoyuanBattleBuff(){}
          public CTaoyuanBattleBuff(CTaoyuanBattleBuff arg){
          id=arg.id;
          value=arg.value;
          information=arg.information;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public String value=null;
  /**
   * Declared with no initializer, so it stays null until setInformation or the copy constructor
   * assigns it.
   */
  public ArrayList<CTaoyuanInformation> information;
  public String getValue() { return value; }
  public void setValue(String v) {this.value=v;}
  public ArrayList<CTaoyuanInformation> getInformation() { return information; }
  public void setInformation(ArrayList<CTaoyuanInformation> v) {this.information=v;}

}
