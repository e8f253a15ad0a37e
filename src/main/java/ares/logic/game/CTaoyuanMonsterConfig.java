/*
 * Holds a record of an id, a String value and an int reward. Records compare by id through
 * compareTo, can be duplicated by the copy constructor, and pass checkValid without checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CTaoyuanMonsterConfig implements ConvMain.Checkable, Comparable<CTaoyuanMonsterConfig>{

  @Override
  public int compareTo(CTaoyuanMonsterConfig o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CTaoyuanMonsterConfig(){}
          public CTaoyuanMonsterConfig(CTaoyuanMonsterConfig arg){
          id=arg.id;
          value=arg.value;
          reward=arg.reward;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  /**
   * Defaults to null while reward defaults to 0, so a record built with the no-argument
   * constructor has no value text.
   */
  public String value=null;
  public String getValue() { return value; }
  public void setValue(String v) {this.value=v;}


  public int reward=0;
  public int getReward() { return reward; }
  public void setReward(int v) {this.reward=v;}

}
