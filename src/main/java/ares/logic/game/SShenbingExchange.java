/*
 * Id-ordered record of four ints, each a public field with a getter and setter, plus a copy
 * constructor and an empty validation hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SShenbingExchange implements ConvMain.Checkable, Comparable<SShenbingExchange>
{
  @Override
  public int compareTo(SShenbingExchange o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SShenbingExchange()
  {
  }
  
  /**
   * Copies all four ints, so the copy is fully independent of arg.
   */
  public SShenbingExchange(SShenbingExchange arg)
  {
    this.id = arg.id;
    this.MinPoint = arg.MinPoint;
    this.MaxPoint = arg.MaxPoint;
    this.FengshenPoints = arg.FengshenPoints;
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
   * Nothing here keeps MinPoint at or below MaxPoint; both are taken as given.
   */
  public int MinPoint = 0;
  /**最小神器积分	*/
  public int getMinPoint(){ return this.MinPoint; }
  public void setMinPoint( int v ){ this.MinPoint = v; }
  
  public int MaxPoint = 0;
  /**最大神器积分	*/
  public int getMaxPoint(){ return this.MaxPoint; }
  public void setMaxPoint( int v ){ this.MaxPoint = v; }
  
  public int FengshenPoints = 0;
  /**兑换封神积分	*/
  public int getFengshenPoints(){ return this.FengshenPoints; }
  public void setFengshenPoints( int v ){ this.FengshenPoints = v; }
  
}
