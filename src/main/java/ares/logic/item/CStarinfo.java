/*
 * Holds a record of four integer fields and one string, each reachable directly or through getters
 * and setters. Records sort by ascending id, and the copy constructor duplicates all five fields.
 * The ConvMain.Checkable hook accepts every record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CStarinfo
  implements ConvMain.Checkable, Comparable<CStarinfo>
{
  public int compareTo(CStarinfo o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CStarinfo()
  {
  }

  /**
   * contextDes is copied by reference, since String instances cannot change.
   */
  public CStarinfo(CStarinfo arg)
  {
    this.id = arg.id;
    this.starscore = arg.starscore;
    this.isset = arg.isset;
    this.setZhenFa = arg.setZhenFa;
    this.contextDes = arg.contextDes;
  }

  /**
   * Nothing in all is consulted and nothing is thrown, so each record passes.
   */
  public void checkValid(Map<String, Map<Integer, ? extends Object>> all)
  {
  }

  public int id = 0;

  public int getId()
  {
    return this.id;
  }

  public void setId(int v)
  {
    this.id = v;
  }

  public int starscore = 0;

  public int getStarscore()
  {
    return this.starscore;
  }

  public void setStarscore(int v)
  {
    this.starscore = v;
  }

  public int isset = 0;

  public int getIsset()
  {
    return this.isset;
  }

  public void setIsset(int v)
  {
    this.isset = v;
  }

  public int setZhenFa = 0;

  public int getSetZhenFa()
  {
    return this.setZhenFa;
  }

  public void setSetZhenFa(int v)
  {
    this.setZhenFa = v;
  }

  public String contextDes = null;

  public String getContextDes()
  {
    return this.contextDes;
  }

  public void setContextDes(String v)
  {
    this.contextDes = v;
  }
}
