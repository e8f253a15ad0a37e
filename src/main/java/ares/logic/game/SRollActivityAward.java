/*
 * Plain data holder for one roll-award row: seven int fields, one String and a list of SRollitem
 * entries, each readable directly as a public field or through its getter and setter. Instances
 * sort ascending by id, can be cloned field by field, and have an empty validation hook.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SRollActivityAward implements ConvMain.Checkable, Comparable<SRollActivityAward>
{
  /**
   * Orders by subtracting ids: id 3 against id 7 gives -4, so 3 sorts first; equal ids give 0, so
   * duplicate ids tie rather than being kept apart.
   */
  @Override
  public int compareTo(SRollActivityAward o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SRollActivityAward()
  {
  }
  
  /**
   * Shallow copy: timeConfig is assigned by reference, so the copy and arg share one ArrayList,
   * and edits to its entries or membership show in both; a null arg throws NullPointerException on
   * the first read.
   */
  public SRollActivityAward(SRollActivityAward arg)
  {
    this.id = arg.id;
    this.dayAwardnum = arg.dayAwardnum;
    this.weekAwardnum = arg.weekAwardnum;
    this.rollnum = arg.rollnum;
    this.RollsecondClassDenominator = arg.RollsecondClassDenominator;
    this.RollrandomType = arg.RollrandomType;
    this.RolltotalProb = arg.RolltotalProb;
    this.timeConfig = arg.timeConfig;
    this.Rollmsgitemid = arg.Rollmsgitemid;
    this.Rollmsgid = arg.Rollmsgid;
  }
  
  /**
   * Empty body: whatever map is passed, nothing is checked and nothing is thrown.
   */
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**奖池ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  public int dayAwardnum = 0;
  /**每日开奖次数	*/
  public int getDayAwardnum(){ return this.dayAwardnum; }
  public void setDayAwardnum( int v ){ this.dayAwardnum = v; }
  
  public int weekAwardnum = 0;
  /**每周开奖次数	*/
  public int getWeekAwardnum(){ return this.weekAwardnum; }
  public void setWeekAwardnum( int v ){ this.weekAwardnum = v; }
  
  public int rollnum = 0;
  /**每次开出道具数量	*/
  public int getRollnum(){ return this.rollnum; }
  public void setRollnum( int v ){ this.rollnum = v; }
  
  public int RollsecondClassDenominator = 0;
  /**（二级分类）分母	*/
  public int getRollsecondClassDenominator(){ return this.RollsecondClassDenominator; }
  public void setRollsecondClassDenominator( int v ){ this.RollsecondClassDenominator = v; }
  
  public int RollrandomType = 0;
  /**概率类型	*/
  public int getRollrandomType(){ return this.RollrandomType; }
  public void setRollrandomType( int v ){ this.RollrandomType = v; }
  
  public int RolltotalProb = 0;
  /**
   * The no-arg constructor leaves this null, so callers of getTimeConfig must handle null until a
   * setter or copy assigns a list.
   */
  public ArrayList<SRollitem> timeConfig;
  /**（二级分类）总概率	*/
  public int getRolltotalProb(){ return this.RolltotalProb; }
  public void setRolltotalProb( int v ){ this.RolltotalProb = v; }
  
  /**（二级分类）奖池	*/
  public ArrayList<SRollitem> getTimeConfig(){ return this.timeConfig; }
  public void setTimeConfig( ArrayList<SRollitem> v ){ this.timeConfig = v; }
  
  public String Rollmsgitemid = null;
  /**滚动条内容	*/
  public String getRollmsgitemid(){ return this.Rollmsgitemid; }
  public void setRollmsgitemid( String v ){ this.Rollmsgitemid = v; }
  
  public int Rollmsgid = 0;
  /**滚动条底部公告	*/
  public int getRollmsgid(){ return this.Rollmsgid; }
  public void setRollmsgid( int v ){ this.Rollmsgid = v; }
  
}
