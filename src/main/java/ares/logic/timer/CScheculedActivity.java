/*
 * Plain config row holding an id, start and end strings, a base activityid and weekrepeat, ordered
 * by id. checkValid accepts any table contents. The copy constructor copies all five fields.
 */
package ares.logic.timer;

import java.util.Map;

import mytools.ConvMain;

public class CScheculedActivity implements ConvMain.Checkable, Comparable<CScheculedActivity>
{
  public int compareTo(CScheculedActivity o)
  {
    // Ordering by subtraction puts a lower id first.
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public CScheculedActivity()
  {
  }

  public CScheculedActivity(CScheculedActivity arg)
  {
    this.id = arg.id;
    this.startTime = arg.startTime;
    this.endTime = arg.endTime;
    this.activityid = arg.activityid;
    this.weekrepeat = arg.weekrepeat;
  }

  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }

  public int id = 0;

  public int getId()
  {
    return this.id;
  }
  public void setId(int v) {
    this.id = v;
  }

  public String startTime = null;

  public String getStartTime() {
    return this.startTime;
  }
  public void setStartTime(String v) {
    this.startTime = v;
  }

  public String endTime = null;

  public String getEndTime() {
    return this.endTime;
  }
  public void setEndTime(String v) {
    this.endTime = v;
  }

  public int activityid = 0;

  public int getActivityid() {
    return this.activityid;
  }
  public void setActivityid(int v) {
    this.activityid = v;
  }

  public int weekrepeat = 0;

  public int getWeekrepeat() {
    return this.weekrepeat;
  }
  public void setWeekrepeat(int v) {
    this.weekrepeat = v;
  }
}
