/*
 * Pairs an id with one other int, ordered by id, with a copy constructor and an empty validation
 * hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SServerCivilWarAward implements ConvMain.Checkable, Comparable<SServerCivilWarAward>
{
  /**
   * Returns this.id - o.id: ids 5 and 2 give 3, which places 2 first; a zero result means the ids
   * are equal.
   */
  @Override
  public int compareTo(SServerCivilWarAward o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SServerCivilWarAward()
  {
  }
  
  public SServerCivilWarAward(SServerCivilWarAward arg)
  {
    this.id = arg.id;
    this.awardId = arg.awardId;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  public int awardId = 0;
  /**奖励ID	*/
  public int getAwardId(){ return this.awardId; }
  public void setAwardId( int v ){ this.awardId = v; }
  
}
