/*
 * Holds a record of an integer id and shapeid plus seven string fields, each with a public field
 * and a getter and setter pair. Ordering is by id, and the copy constructor duplicates every
 * field. The ConvMain.Checkable hook performs no validation.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CShiPinfashionConfig
  implements ConvMain.Checkable, Comparable<CShiPinfashionConfig>
{
  /**
   * Ascending id order computed as a difference: 12 against 5 yields 7, placing the record with id
   * 5 first.
   */
  public int compareTo(CShiPinfashionConfig o)
  {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  public CShiPinfashionConfig()
  {
  }

  /**
   * Copies all nine fields. The string fields share references with the source, which String
   * immutability makes equivalent to a full copy.
   */
  public CShiPinfashionConfig(CShiPinfashionConfig arg)
  {
    this.id = arg.id;
    this.name = arg.name;
    this.destribe = arg.destribe;
    this.shapeid = arg.shapeid;
    this.tiepoint = arg.tiepoint;
    this.zoom = arg.zoom;
    this.rotationX = arg.rotationX;
    this.rotationY = arg.rotationY;
    this.rotationZ = arg.rotationZ;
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

  public String destribe = null;

  public String getDestribe()
  {
    return this.destribe;
  }

  public void setDestribe(String v)
  {
    this.destribe = v;
  }

  public int shapeid = 0;

  public int getShapeid()
  {
    return this.shapeid;
  }

  public void setShapeid(int v)
  {
    this.shapeid = v;
  }

  public String tiepoint = null;

  public String getTiepoint()
  {
    return this.tiepoint;
  }

  public void setTiepoint(String v)
  {
    this.tiepoint = v;
  }

  /**
   * zoom and the three rotation fields are stored as text and default to null; nothing in this
   * class parses or checks their contents.
   */
  public String zoom = null;

  public String getZoom()
  {
    return this.zoom;
  }

  public void setZoom(String v)
  {
    this.zoom = v;
  }

  public String rotationX = null;

  public String getRotationX()
  {
    return this.rotationX;
  }

  public void setRotationX(String v)
  {
    this.rotationX = v;
  }

  public String rotationY = null;

  public String getRotationY()
  {
    return this.rotationY;
  }

  public void setRotationY(String v)
  {
    this.rotationY = v;
  }

  public String rotationZ = null;

  public String getRotationZ()
  {
    return this.rotationZ;
  }

  public void setRotationZ(String v)
  {
    this.rotationZ = v;
  }
}
