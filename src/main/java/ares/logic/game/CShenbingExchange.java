/*
 * Holds one record of an id with three int values, MinPoint, MaxPoint and FengshenPoints, compared
 * by id in compareTo and copyable field by field. Nothing here ties MinPoint to MaxPoint:
 * checkValid is empty and each setter takes any int.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CShenbingExchange implements ConvMain.Checkable, Comparable<CShenbingExchange>{

  @Override
  public int compareTo(CShenbingExchange o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CShenbingExchange(){}
          public CShenbingExchange(CShenbingExchange arg){
          id=arg.id;
          MinPoint=arg.MinPoint;
          MaxPoint=arg.MaxPoint;
          FengshenPoints=arg.FengshenPoints;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  /**
   * Defaults to 0, as do MaxPoint and FengshenPoints, so an unset record has MinPoint equal to
   * MaxPoint.
   */
  public int MinPoint=0;
  public int getMinPoint() { return MinPoint; }
  public void setMinPoint(int v) {this.MinPoint=v;}


  public int MaxPoint=0;
  public int getMaxPoint() { return MaxPoint; }
  public void setMaxPoint(int v) {this.MaxPoint=v;}


  public int FengshenPoints=0;
  public int getFengshenPoints() { return FengshenPoints; }
  public void setFengshenPoints(int v) {this.FengshenPoints=v;}

}
