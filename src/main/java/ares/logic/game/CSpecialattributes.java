/*
 * Holds one record of an id with two ints, specialattributesid and atlasspecialattribute, an icon
 * string, a name string, a double specialattributesvalue and a list of Attributesaims entries.
 * Records compare by id through compareTo. They can be duplicated by the copy constructor, which
 * copies the scalar fields and shares the aims list. checkValid makes no check against the table
 * map it is passed.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSpecialattributes implements ConvMain.Checkable, Comparable<CSpecialattributes>{

  @Override
  public int compareTo(CSpecialattributes o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CSpecialattributes(){}
          public CSpecialattributes(CSpecialattributes arg){
          id=arg.id;
          specialattributesid=arg.specialattributesid;
          atlasspecialattribute=arg.atlasspecialattribute;
          specialattributesicon=arg.specialattributesicon;
          specialattributesname=arg.specialattributesname;
          specialattributesvalue=arg.specialattributesvalue;
          // Assigns the list reference, so both records point to one ArrayList and an entry added
          // through either record changes both.
          aims=arg.aims;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public int specialattributesid=0;
  public int getSpecialattributesid() { return specialattributesid; }
  public void setSpecialattributesid(int v) {this.specialattributesid=v;}


  public int atlasspecialattribute=0;
  public int getAtlasspecialattribute() { return atlasspecialattribute; }
  public void setAtlasspecialattribute(int v) {this.atlasspecialattribute=v;}


  public String specialattributesicon=null;
  public String getSpecialattributesicon() { return specialattributesicon; }
  public void setSpecialattributesicon(String v) {this.specialattributesicon=v;}


  public String specialattributesname=null;
  public String getSpecialattributesname() { return specialattributesname; }
  public void setSpecialattributesname(String v) {this.specialattributesname=v;}


  /**
   * This is the only double field; it defaults to 0.0 until setSpecialattributesvalue is called.
   */
  public double specialattributesvalue=0;
  public double getSpecialattributesvalue() { return specialattributesvalue; }
  public void setSpecialattributesvalue(double v) {this.specialattributesvalue=v;}


  /**
   * Has no initializer, so getAims returns null until a list is set.
   */
  public ArrayList<Attributesaims> aims;
  public ArrayList<Attributesaims> getAims() { return aims; }
  public void setAims(ArrayList<Attributesaims> v) {this.aims=v;}

}
