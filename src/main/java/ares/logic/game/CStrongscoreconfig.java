/*
 * Holds a record of an id with two int scores, expectscore and minscore. Records compare by id
 * through compareTo and can be copied by the copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CStrongscoreconfig implements ConvMain.Checkable, Comparable<CStrongscoreconfig>{

  @Override
  public int compareTo(CStrongscoreconfig o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CStrongscoreconfig(){}
          public CStrongscoreconfig(CStrongscoreconfig arg){
          id=arg.id;
          expectscore=arg.expectscore;
          minscore=arg.minscore;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  /**
   * Both scores default to 0, and the setters store each one separately, so expectscore and
   * minscore can hold any pair of ints.
   */
  public int expectscore=0;
  public int getExpectscore() { return expectscore; }
  public void setExpectscore(int v) {this.expectscore=v;}


  public int minscore=0;
  public int getMinscore() { return minscore; }
  public void setMinscore(int v) {this.minscore=v;}

}
