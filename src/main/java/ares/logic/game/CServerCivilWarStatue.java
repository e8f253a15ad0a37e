/*
 * Holds one record of an int id, three doubles posx, posy and posz, a double diry and an int
 * dizuo, with public fields and matching getters and setters. Records compare by id through
 * compareTo. The copy constructor duplicates them field by field. checkValid meets
 * ConvMain.Checkable but inspects nothing.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CServerCivilWarStatue implements ConvMain.Checkable, Comparable<CServerCivilWarStatue>{

  @Override
  public int compareTo(CServerCivilWarStatue o) {
    // Returns id minus o.id, so id 3 against 5 gives -2 and 3 sorts first, while equal ids give 0.
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CServerCivilWarStatue(){}
          public CServerCivilWarStatue(CServerCivilWarStatue arg){
          id=arg.id;
          posx=arg.posx;
          posy=arg.posy;
          posz=arg.posz;
          diry=arg.diry;
          dizuo=arg.dizuo;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public double posx=0;
  public double getPosx() { return posx; }
  public void setPosx(double v) {this.posx=v;}


  public double posy=0;
  public double getPosy() { return posy; }
  public void setPosy(double v) {this.posy=v;}


  public double posz=0;
  public double getPosz() { return posz; }
  public void setPosz(double v) {this.posz=v;}


  public double diry=0;
  public double getDiry() { return diry; }
  public void setDiry(double v) {this.diry=v;}


  public int dizuo=0;
  public int getDizuo() { return dizuo; }
  public void setDizuo(int v) {this.dizuo=v;}

}
