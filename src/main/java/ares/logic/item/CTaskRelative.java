/*
 * Holds a record of an id, readtime, readtext and useable, exposed as public fields with matching
 * accessors. It sorts by id, copies all four fields in the copy constructor, and adds no checks to
 * the ConvMain.Checkable pass.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CTaskRelative
  implements ConvMain.Checkable, Comparable<CTaskRelative>
{
  /**
   * Equal ids compare as 0, so sorted collections treat such records as ties.
   */
  public int compareTo(CTaskRelative o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CTaskRelative()
  {
  }

  /**
   * Shallow copy: readtext shares its String reference, and every other field is a primitive.
   */
  public CTaskRelative(CTaskRelative arg)
  {
    this.id = arg.id;
    this.readtime = arg.readtime;
    this.readtext = arg.readtext;
    this.useable = arg.useable;
  }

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

  public int readtime = 0;

  public int getReadtime()
  {
    return this.readtime;
  }

  public void setReadtime(int v)
  {
    this.readtime = v;
  }

  public String readtext = null;

  public String getReadtext()
  {
    return this.readtext;
  }

  public void setReadtext(String v)
  {
    this.readtext = v;
  }

  public int useable = 0;

  public int getUseable()
  {
    return this.useable;
  }

  public void setUseable(int v)
  {
    this.useable = v;
  }
}
