/*
 * Holds a two-field record, id and maptype, with public fields and accessors. Records sort by
 * ascending id, and the copy constructor copies both fields. The ConvMain.Checkable hook accepts
 * every record without checking anything.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CTreasureMapItemAttr
  implements ConvMain.Checkable, Comparable<CTreasureMapItemAttr>
{
  public int compareTo(CTreasureMapItemAttr o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CTreasureMapItemAttr()
  {
  }

  public CTreasureMapItemAttr(CTreasureMapItemAttr arg)
  {
    this.id = arg.id;
    this.maptype = arg.maptype;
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

  public int maptype = 0;

  public int getMaptype()
  {
    return this.maptype;
  }

  public void setMaptype(int v)
  {
    this.maptype = v;
  }
}
