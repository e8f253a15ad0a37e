/*
 * Holds one record of integer, string and double fields. Each field is reachable directly or
 * through a getter and setter pair. Records compare by id alone and can be duplicated with the
 * copy constructor. They take part in the ConvMain.Checkable validation pass without adding checks
 * of their own.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CSaleType
  implements ConvMain.Checkable, Comparable<CSaleType>
{
  /**
   * Orders records by ascending id using the plain difference: ids 3 and 7 give -4, so 3 sorts
   * first. Equal ids give 0 even when every other field differs.
   */
  public int compareTo(CSaleType o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CSaleType()
  {
  }

  /**
   * Copies all twelve fields one by one; name is copied as a reference, which String immutability
   * makes equivalent to a copy. A field added to the class must also be added here, or copies will
   * keep its default.
   */
  public CSaleType(CSaleType arg)
  {
    this.id = arg.id;
    this.name = arg.name;
    this.type = arg.type;
    this.parray = arg.parray;
    this.time = arg.time;
    this.isNormalGoods = arg.isNormalGoods;
    this.fastSell = arg.fastSell;
    this.allownotice = arg.allownotice;
    this.isLimitPrice = arg.isLimitPrice;
    this.initPrice = arg.initPrice;
    this.priceCoeff = arg.priceCoeff;
    this.pointsPerLv = arg.pointsPerLv;
  }

  /**
   * Reads nothing from all and throws nothing, so every record passes this check whatever the
   * other tables contain.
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

  public String name = null;

  public String getName()
  {
    return this.name;
  }

  public void setName(String v)
  {
    this.name = v;
  }

  public int type = 0;

  public int getType()
  {
    return this.type;
  }

  public void setType(int v)
  {
    this.type = v;
  }

  public int parray = 0;

  public int getParray()
  {
    return this.parray;
  }

  public void setParray(int v)
  {
    this.parray = v;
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

  public int isNormalGoods = 0;

  public int getIsNormalGoods()
  {
    return this.isNormalGoods;
  }

  public void setIsNormalGoods(int v)
  {
    this.isNormalGoods = v;
  }

  public int fastSell = 0;

  public int getFastSell()
  {
    return this.fastSell;
  }

  public void setFastSell(int v)
  {
    this.fastSell = v;
  }

  public int allownotice = 0;

  public int getAllownotice()
  {
    return this.allownotice;
  }

  public void setAllownotice(int v)
  {
    this.allownotice = v;
  }

  public int isLimitPrice = 0;

  public int getIsLimitPrice()
  {
    return this.isLimitPrice;
  }

  public void setIsLimitPrice(int v)
  {
    this.isLimitPrice = v;
  }

  public int initPrice = 0;

  public int getInitPrice()
  {
    return this.initPrice;
  }

  public void setInitPrice(int v)
  {
    this.initPrice = v;
  }

  public double priceCoeff = 0.0D;

  public double getPriceCoeff()
  {
    return this.priceCoeff;
  }

  public void setPriceCoeff(double v)
  {
    this.priceCoeff = v;
  }

  public int pointsPerLv = 0;

  public int getPointsPerLv()
  {
    return this.pointsPerLv;
  }

  public void setPointsPerLv(int v)
  {
    this.pointsPerLv = v;
  }
}
