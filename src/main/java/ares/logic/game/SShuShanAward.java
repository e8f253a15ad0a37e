/*
 * Id-ordered record of six ints and one String, each reachable as a public field or through a
 * getter and setter. It has a field-by-field copy constructor and an empty validation hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SShuShanAward implements ConvMain.Checkable, Comparable<SShuShanAward>
{
  /**
   * Sorts by ascending id through subtraction; for ids 10 and 4 it returns 6, so 4 comes first.
   */
  @Override
  public int compareTo(SShuShanAward o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SShuShanAward()
  {
  }
  
  /**
   * Every field is an int or an immutable String, so the copy is independent of arg.
   */
  public SShuShanAward(SShuShanAward arg)
  {
    this.id = arg.id;
    this.ceiling = arg.ceiling;
    this.floor = arg.floor;
    this.title = arg.title;
    this.awardID = arg.awardID;
    this.interimaward = arg.interimaward;
    this.dayaward = arg.dayaward;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**档位ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  /**
   * ceiling and floor are stored independently; nothing here requires one to be at least the
   * other.
   */
  public int ceiling = 0;
  /**排名上限	*/
  public int getCeiling(){ return this.ceiling; }
  public void setCeiling( int v ){ this.ceiling = v; }
  
  public int floor = 0;
  /**排名下限	*/
  public int getFloor(){ return this.floor; }
  public void setFloor( int v ){ this.floor = v; }
  
  public String title = null;
  /**排名称号	*/
  public String getTitle(){ return this.title; }
  public void setTitle( String v ){ this.title = v; }
  
  public int awardID = 0;
  /**排名奖励	*/
  public int getAwardID(){ return this.awardID; }
  public void setAwardID( int v ){ this.awardID = v; }
  
  public int interimaward = 0;
  /**阶段奖励	*/
  public int getInterimaward(){ return this.interimaward; }
  public void setInterimaward( int v ){ this.interimaward = v; }
  
  public int dayaward = 0;
  /**每日奖励	*/
  public int getDayaward(){ return this.dayaward; }
  public void setDayaward( int v ){ this.dayaward = v; }
  
}
