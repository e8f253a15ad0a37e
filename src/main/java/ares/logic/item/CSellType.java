/*
 * Holds a record of an integer id and a string name. It is ordered by id, copyable through its
 * copy constructor, and adds no checks through the ConvMain.Checkable hook.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CSellType
  implements ConvMain.Checkable, Comparable<CSellType>
{
  public int compareTo(CSellType o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CSellType()
  {
  }

  /**
   * Copies both fields; name shares the same String reference.
   */
  public CSellType(CSellType arg)
  {
    this.id = arg.id;
    this.name = arg.name;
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

  public String name = null;

  public String getName()
  {
    return this.name;
  }

  public void setName(String v)
  {
    this.name = v;
  }
}
