/*
 * Id-ordered record of five ints, an id and two min/max pairs, each readable as a public field or
 * through accessors, with a copy constructor and an empty validation hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SShushanMatch implements ConvMain.Checkable, Comparable<SShushanMatch>
{
  /**
   * Ascending by id: ids 1 and 9 give -8, so 1 sorts first.
   */
  @Override
  public int compareTo(SShushanMatch o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SShushanMatch()
  {
  }
  
  /**
   * Copies all five ints, so arg and the copy can change independently.
   */
  public SShushanMatch(SShushanMatch arg)
  {
    this.id = arg.id;
    this.MinPointGap = arg.MinPointGap;
    this.MaxPointGap = arg.MaxPointGap;
    this.MinMatchTimes = arg.MinMatchTimes;
    this.MaxMatchTimes = arg.MaxMatchTimes;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**分段ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  /**
   * Each Min/Max pair is stored separately, and no code here keeps the minimum at or below the
   * maximum.
   */
  public int MinPointGap = 0;
  /**最小积分差	*/
  public int getMinPointGap(){ return this.MinPointGap; }
  public void setMinPointGap( int v ){ this.MinPointGap = v; }
  
  public int MaxPointGap = 0;
  /**最大积分差	*/
  public int getMaxPointGap(){ return this.MaxPointGap; }
  public void setMaxPointGap( int v ){ this.MaxPointGap = v; }
  
  public int MinMatchTimes = 0;
  /**最小匹配次数	*/
  public int getMinMatchTimes(){ return this.MinMatchTimes; }
  public void setMinMatchTimes( int v ){ this.MinMatchTimes = v; }
  
  public int MaxMatchTimes = 0;
  /**最大匹配次数	*/
  public int getMaxMatchTimes(){ return this.MaxMatchTimes; }
  public void setMaxMatchTimes( int v ){ this.MaxMatchTimes = v; }
  
}
