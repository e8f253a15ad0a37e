/*
 * Id-ordered record of two ints, a String and a list of SServerCivilWarConfig entries, each
 * readable as a public field or through accessors. Sorting a collection of these by natural order
 * puts them in ascending id order; validation is an empty hook.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SServerCivilWar implements ConvMain.Checkable, Comparable<SServerCivilWar>
{
  @Override
  public int compareTo(SServerCivilWar o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SServerCivilWar()
  {
  }
  
  /**
   * Shallow copy: timeConfig is the same ArrayList in both objects, so adding or removing an entry
   * through either one shows in the other.
   */
  public SServerCivilWar(SServerCivilWar arg)
  {
    this.id = arg.id;
    this.jointype = arg.jointype;
    this.promotionNum = arg.promotionNum;
    this.serverId = arg.serverId;
    this.timeConfig = arg.timeConfig;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  public int jointype = 0;
  /**加入类型	*/
  public int getJointype(){ return this.jointype; }
  public void setJointype( int v ){ this.jointype = v; }
  
  public int promotionNum = 0;
  /**晋级人数	*/
  public int getPromotionNum(){ return this.promotionNum; }
  public void setPromotionNum( int v ){ this.promotionNum = v; }
  
  /**
   * Held as text rather than a number, so no range or format check happens here.
   */
  public String serverId = null;
  public ArrayList<SServerCivilWarConfig> timeConfig;
  /**服务器ID	*/
  public String getServerId(){ return this.serverId; }
  public void setServerId( String v ){ this.serverId = v; }
  
  /**时间段	*/
  public ArrayList<SServerCivilWarConfig> getTimeConfig(){ return this.timeConfig; }
  public void setTimeConfig( ArrayList<SServerCivilWarConfig> v ){ this.timeConfig = v; }
  
}
