/*
 * Holds one entry of three int values, with getters and setters over public fields;
 * SRollActivityAward keeps a list of these in timeConfig. It has no ordering, an empty validation
 * hook and a copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SRollitem implements ConvMain.Checkable
{
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SRollitem()
  {
  }
  
  /**
   * Copies all three ints, so the new object is fully independent of arg; passing null throws
   * NullPointerException.
   */
  public SRollitem(SRollitem arg)
  {
    this.RollsecondClassAward = arg.RollsecondClassAward;
    this.itemnum = arg.itemnum;
    this.RollsecondClassAwardProb = arg.RollsecondClassAwardProb;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int RollsecondClassAward = 0;
  /**（二级分类）奖励	*/
  public int getRollsecondClassAward(){ return this.RollsecondClassAward; }
  public void setRollsecondClassAward( int v ){ this.RollsecondClassAward = v; }
  
  public int itemnum = 0;
  /**（二级分类）奖励数量*/
  public int getItemnum(){ return this.itemnum; }
  public void setItemnum( int v ){ this.itemnum = v; }
  
  public int RollsecondClassAwardProb = 0;
  /**（二级分类）概率	*/
  public int getRollsecondClassAwardProb(){ return this.RollsecondClassAwardProb; }
  public void setRollsecondClassAwardProb( int v ){ this.RollsecondClassAwardProb = v; }
  
}
