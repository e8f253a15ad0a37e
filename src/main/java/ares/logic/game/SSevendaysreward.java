/*
 * Id-ordered record of a String and two lists, one of Sevendaysreward and one of
 * ExtraSevendaysreward entries, each readable as a public field or through accessors, with an
 * empty validation hook.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSevendaysreward implements ConvMain.Checkable, Comparable<SSevendaysreward>
{
  @Override
  public int compareTo(SSevendaysreward o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SSevendaysreward()
  {
  }
  
  /**
   * Shallow copy: id is copied by value and the String is immutable, but both lists are the same
   * instances as in arg, so changes to them show in both objects.
   */
  public SSevendaysreward(SSevendaysreward arg)
  {
    this.id = arg.id;
    this.itemdescription = arg.itemdescription;
    this.rewardlist = arg.rewardlist;
    this.extrarewardlist = arg.extrarewardlist;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  public String itemdescription = null;
  /**
   * Both lists start null; neither constructor allocates them.
   */
  public ArrayList<Sevendaysreward> rewardlist;
  public ArrayList<ExtraSevendaysreward> extrarewardlist;
  /**道具描述	*/
  public String getItemdescription(){ return this.itemdescription; }
  public void setItemdescription( String v ){ this.itemdescription = v; }
  
  /**奖励列表	*/
  public ArrayList<Sevendaysreward> getRewardlist(){ return this.rewardlist; }
  public void setRewardlist( ArrayList<Sevendaysreward> v ){ this.rewardlist = v; }
  
  /**额外奖励列表	*/
  public ArrayList<ExtraSevendaysreward> getExtrarewardlist(){ return this.extrarewardlist; }
  public void setExtrarewardlist( ArrayList<ExtraSevendaysreward> v ){ this.extrarewardlist = v; }
  
}
