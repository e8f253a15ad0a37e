/*
 * Holds one row of activity schedule configuration: an activity id, its opening time text, and one
 * text value for each weekday from Monday to Sunday. Rows sort by ascending id through compareTo.
 * The copy constructor duplicates every field, so a copy can be edited without touching the source
 * row. Implementing ConvMain.Checkable lets the row be passed to that validation hook, whose body
 * here performs no checks.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class ActivityCalendar implements ConvMain.Checkable, Comparable<ActivityCalendar> {
  @Override
  public int compareTo(ActivityCalendar o) {
    // Negative when this id is smaller and zero on equal ids, so sorted collections order rows by
    // id.
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  public ActivityCalendar() {}
  /**
   * String fields are copied by reference, which is enough because strings are immutable.
   */
  public ActivityCalendar(ActivityCalendar arg) {
    this.id = arg.id;
    this.opentime = arg.opentime;
    this.Monday = arg.Monday;
    this.Tuesday = arg.Tuesday;
    this.Wednesday = arg.Wednesday;
    this.Thursday = arg.Thursday;
    this.Friday = arg.Friday;
    this.Saturday = arg.Saturday;
    this.Sunday = arg.Sunday;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ?>> objs) {
  }

  public int id = 0; //0 活动id
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  public String opentime = null; //0 开放时间
  public String getOpentime() { return this.opentime; }
  public void setOpentime(String v) { this.opentime = v; }
  public String Monday = null; //0 周一
  public String getMonday() { return this.Monday; }
  public void setMonday(String v) { this.Monday = v; }
  public String Tuesday = null; //0 周二
  public String getTuesday() { return this.Tuesday; }
  public void setTuesday(String v) { this.Tuesday = v; }
  public String Wednesday = null; //0 周三
  public String getWednesday() { return this.Wednesday; }
  public void setWednesday(String v) { this.Wednesday = v; }
  public String Thursday = null; //0 周四
  public String getThursday() { return this.Thursday; }
  public void setThursday(String v) { this.Thursday = v; }
  public String Friday = null; //0 周五
  public String getFriday() { return this.Friday; }
  public void setFriday(String v) { this.Friday = v; }
  public String Saturday = null; //0 周六
  public String getSaturday() { return this.Saturday; }
  public void setSaturday(String v) { this.Saturday = v; }
  public String Sunday = null; //0 周日
  public String getSunday() { return this.Sunday; }
  public void setSunday(String v) { this.Sunday = v; }
}
