/*
 * Holds one record of public fields with getters and setters, sorted by ascending id through
 * compareTo. checkValid performs no checks, so any values load as given. The copy constructor
 * copies each field, and because AwardList is assigned by reference, the copy and its source share
 * one list object.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 拼团送大礼
 */
public class SGroupBuyAward implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SGroupBuyAward> {
  @Override
  public int compareTo(ares.logic.yuanbao.SGroupBuyAward o) {
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SGroupBuyAward() { }
  public SGroupBuyAward(SGroupBuyAward arg) {
    id = arg.id;
    activityType = arg.activityType;
    EndDay = arg.EndDay;
    StartDay = arg.StartDay;
    starttime = arg.starttime;
    endtime = arg.endtime;
    Mingroupnumber = arg.Mingroupnumber;
    MinChargenumber = arg.MinChargenumber;
    AwardList = arg.AwardList;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  public int activityType = 0;
  public int getActivityType() { return activityType; }
  public void setActivityType(int v) { activityType = v; }
  public int EndDay = 0;
  public int getEndDay() { return EndDay; }
  public void setEndDay(int v) { EndDay = v; }
  public int StartDay = 0;
  public int getStartDay() { return StartDay; }
  public void setStartDay(int v) { StartDay = v; }
  /**
   * starttime and endtime are Strings defaulting to null, kept apart from the int StartDay and
   * EndDay fields. Nothing here converts between them or checks that the start comes before the
   * end.
   */
  public String starttime = null;
  public String getStarttime() { return starttime; }
  public void setStarttime(String v) { starttime = v; }
  public String endtime = null;
  public String getEndtime() { return endtime; }
  public void setEndtime(String v) { endtime = v; }
  public int Mingroupnumber = 0;
  public int getMingroupnumber() { return Mingroupnumber; }
  public void setMingroupnumber(int v) { Mingroupnumber = v; }
  public int MinChargenumber = 0;
  /**
   * Declared without an initializer, so it stays null until setAwardList or the copy constructor
   * assigns a list.
   */
  public ArrayList<GroupBuyAward> AwardList;

  public int getMinChargenumber() { return MinChargenumber; }
  public void setMinChargenumber(int v) { MinChargenumber = v; }
  public ArrayList<GroupBuyAward> getAwardList() { return AwardList; }
  public void setAwardList(ArrayList<GroupBuyAward> v) { AwardList = v; }
}
