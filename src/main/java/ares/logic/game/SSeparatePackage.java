/*
 * Id-ordered record of two ints, a money value and a list of PackageAward entries, each exposed as
 * a public field and through accessors, with an empty validation hook.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSeparatePackage implements ConvMain.Checkable, Comparable<SSeparatePackage>
{
  @Override
  public int compareTo(SSeparatePackage o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SSeparatePackage()
  {
  }
  
  /**
   * Shallow copy: itemaward is shared with arg, so changing the list through one object changes it
   * for both.
   */
  public SSeparatePackage(SSeparatePackage arg)
  {
    this.id = arg.id;
    this.leaf = arg.leaf;
    this.money = arg.money;
    this.itemaward = arg.itemaward;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  public int leaf = 0;
  public int getLeaf(){ return this.leaf; }
  public void setLeaf( int v ){ this.leaf = v; }
  
  public int money = 0;
  /**
   * Stays null until a setter or a copy assigns it.
   */
  public ArrayList<PackageAward> itemaward;
  /**金钱	*/
  public int getMoney(){ return this.money; }
  public void setMoney( int v ){ this.money = v; }
  
  /**道具奖励	*/
  public ArrayList<PackageAward> getItemaward(){ return this.itemaward; }
  public void setItemaward( ArrayList<PackageAward> v ){ this.itemaward = v; }
  
}
