/*
 * Holds one record of integer fields, a bundle string and a list of ShiPinFashion entries, each
 * reachable as a public field or through getters and setters. Records sort by id and duplicate via
 * the copy constructor. They pass the ConvMain.Checkable hook without extra checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CShiPinConfig
  implements ConvMain.Checkable, Comparable<CShiPinConfig>
{
  /**
   * Sorts ascending by id only, so two records with id 10 compare as 0 regardless of their other
   * fields or lists.
   */
  public int compareTo(CShiPinConfig o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CShiPinConfig()
  {
  }

  /**
   * Field-by-field shallow copy of all eleven fields. shapeid is the same ArrayList object
   * afterwards, so adding to or removing from the copy's list also changes the source's list.
   */
  public CShiPinConfig(CShiPinConfig arg)
  {
    this.id = arg.id;
    this.sortid = arg.sortid;
    this.time = arg.time;
    this.Permanentshapeid = arg.Permanentshapeid;
    this.shipintype = arg.shipintype;
    this.bundle = arg.bundle;
    this.itemid = arg.itemid;
    this.equipid = arg.equipid;
    this.transflective = arg.transflective;
    this.showAtStore = arg.showAtStore;
    this.shapeid = arg.shapeid;
  }

  /**
   * Reads nothing from all and throws nothing, so each record is accepted.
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

  public int sortid = 0;

  public int getSortid()
  {
    return this.sortid;
  }

  public void setSortid(int v)
  {
    this.sortid = v;
  }

  public int time = 0;

  public int getTime()
  {
    return this.time;
  }

  public void setTime(int v)
  {
    this.time = v;
  }

  public int Permanentshapeid = 0;

  public int getPermanentshapeid()
  {
    return this.Permanentshapeid;
  }

  public void setPermanentshapeid(int v)
  {
    this.Permanentshapeid = v;
  }

  public int shipintype = 0;

  public int getShipintype()
  {
    return this.shipintype;
  }

  public void setShipintype(int v)
  {
    this.shipintype = v;
  }

  public String bundle = null;

  public String getBundle()
  {
    return this.bundle;
  }

  public void setBundle(String v)
  {
    this.bundle = v;
  }

  public int itemid = 0;

  public int getItemid()
  {
    return this.itemid;
  }

  public void setItemid(int v)
  {
    this.itemid = v;
  }

  public int equipid = 0;

  public int getEquipid()
  {
    return this.equipid;
  }

  public void setEquipid(int v)
  {
    this.equipid = v;
  }

  public int transflective = 0;

  public int getTransflective()
  {
    return this.transflective;
  }

  public void setTransflective(int v)
  {
    this.transflective = v;
  }

  public int showAtStore = 0;

  public int getShowAtStore()
  {
    return this.showAtStore;
  }

  public void setShowAtStore(int v)
  {
    this.showAtStore = v;
  }

  /**
   * Starts as null rather than an empty list, so code reading it on a record whose list was never
   * set must handle null.
   */
  public ArrayList<ShiPinFashion> shapeid = null;

  public ArrayList<ShiPinFashion> getShapeid()
  {
    return this.shapeid;
  }

  public void setShapeid(ArrayList<ShiPinFashion> v)
  {
    this.shapeid = v;
  }
}
