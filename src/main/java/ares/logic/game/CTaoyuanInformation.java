/*
 * Holds a name and an int value with getters and setters. Unlike the other records here, it has no
 * id and no compareTo, so it carries no natural order. It is the element type of the information
 * list in CTaoyuanBattleBuff.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CTaoyuanInformation implements ConvMain.Checkable{

  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CTaoyuanInformation(){}
          public CTaoyuanInformation(CTaoyuanInformation arg){
          name=arg.name;
          value=arg.value;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public String name=null;
  public String getName() { return name; }
  public void setName(String v) {this.name=v;}


  public int value=0;
  public int getValue() { return value; }
  public void setValue(int v) {this.value=v;}

}
