/*
 * Describes one record with eight ints (id, day, Month, weeks, rewardtype, itemid, itemnum and
 * specialDisplay) and three strings (season, lunar and remind). Records compare by id through
 * compareTo. The copy constructor duplicates all eleven fields, and checkValid makes no check
 * against the tables it receives.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CSign implements ConvMain.Checkable, Comparable<CSign>{

  @Override
  public int compareTo(CSign o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CSign(){}
          /**
           * Copies each of the eleven fields in turn; the three strings become shared references
           * to the same immutable String objects.
           */
          public CSign(CSign arg){
          id=arg.id;
          day=arg.day;
          Month=arg.Month;
          weeks=arg.weeks;
          season=arg.season;
          lunar=arg.lunar;
          remind=arg.remind;
          rewardtype=arg.rewardtype;
          itemid=arg.itemid;
          itemnum=arg.itemnum;
          specialDisplay=arg.specialDisplay;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  /**
   * This is the only field compareTo reads; it defaults to 0.
   */
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public int day=0;
  public int getDay() { return day; }
  public void setDay(int v) {this.day=v;}


  public int Month=0;
  public int getMonth() { return Month; }
  public void setMonth(int v) {this.Month=v;}


  public int weeks=0;
  public int getWeeks() { return weeks; }
  public void setWeeks(int v) {this.weeks=v;}


  /**
   * Defaults to null, as do lunar and remind, so code that reads these strings from a record never
   * set must handle null.
   */
  public String season=null;
  public String getSeason() { return season; }
  public void setSeason(String v) {this.season=v;}


  public String lunar=null;
  public String getLunar() { return lunar; }
  public void setLunar(String v) {this.lunar=v;}


  public String remind=null;
  public String getRemind() { return remind; }
  public void setRemind(String v) {this.remind=v;}


  public int rewardtype=0;
  public int getRewardtype() { return rewardtype; }
  public void setRewardtype(int v) {this.rewardtype=v;}


  public int itemid=0;
  public int getItemid() { return itemid; }
  public void setItemid(int v) {this.itemid=v;}


  public int itemnum=0;
  public int getItemnum() { return itemnum; }
  public void setItemnum(int v) {this.itemnum=v;}


  public int specialDisplay=0;
  public int getSpecialDisplay() { return specialDisplay; }
  public void setSpecialDisplay(int v) {this.specialDisplay=v;}

}
