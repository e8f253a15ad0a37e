/*
 * Holds one row of timed-activity config as public fields with defaults, read directly or through
 * getters that cover only some of them. Rows sort by id, and the copy constructor is a
 * field-by-field shallow copy. checkValid exists only to satisfy ConvMain.Checkable.
 */
package ares.logic.timer;

import java.util.Map;

import mytools.ConvMain;

/**
 * Config row of a timed activity, ordered by id. startTime and endTime are full dates, or times of
 * day "HH:mm:ss" when weekrepeat is above 0. zoneid is a ';'-separated zone list (three characters
 * or fewer: every zone). The copy constructor copies every field, and checkValid checks nothing.
 */
public class SScheculedActivity implements ConvMain.Checkable, Comparable<SScheculedActivity>
{
  public int compareTo(SScheculedActivity o)
  {
    // The difference of ids; e.g. id 7 against id 12 gives -5, so smaller ids sort first.
    return this.id - o.id;
  }

  public SScheculedActivity()
  {
  }

  public SScheculedActivity(SScheculedActivity arg)
  {
    this.id = arg.id;
    this.startTime = arg.startTime;
    this.endTime = arg.endTime;
    this.activityid = arg.activityid;
    this.weekrepeat = arg.weekrepeat;
    this.zoneid = arg.zoneid;
    this.larenremind = arg.larenremind;
    this.larenremind2 = arg.larenremind2;
    this.advanceremind = arg.advanceremind;
    this.NoticeSendOut = arg.NoticeSendOut;
    this.timeInterval = arg.timeInterval;
    this.ServerLevelMin = arg.ServerLevelMin;
    this.ServerLevelMax = arg.ServerLevelMax;
    this.weekInterval = arg.weekInterval;
    this.openValue = arg.openValue;
    this.gcid = arg.gcid;
    this.gcawardnum = arg.gcawardnum;
    this.share = arg.share;
  }

  /**
   * objs is ignored, so loading never rejects a row.
   */
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }

  public int id = 0;
  /**
   * Both times stay null until the loader fills them.
   */
  public String startTime = null;
  public String endTime = null;
  public int activityid = 0;
  public int weekrepeat = 0;
  /**
   * Empty by default, which the three-character rule reads as every zone.
   */
  public String zoneid = "";
  public int larenremind = 0;
  public int larenremind2 = 0;
  public int advanceremind = 0;
  public int NoticeSendOut = 0;
  public int timeInterval = 0;
  public int ServerLevelMin = 0;
  public int ServerLevelMax = 0;
  public int weekInterval = 0;
  public int openValue = 0;
  public int gcid = 0;
  public int gcawardnum = 0;
  public int share = 0;

  /**
   * Getters exist only for id, the two times, activityid, weekrepeat, gcid, gcawardnum and share;
   * other fields are read directly.
   */
  public int getId() {
    return this.id;
  }

  public String getStartTime() {
    return this.startTime;
  }

  public String getEndTime() {
    return this.endTime;
  }

  public int getActivityid() {
    return this.activityid;
  }

  public int getWeekrepeat() {
    return this.weekrepeat;
  }

  public int getGcid() {
    return this.gcid;
  }

  public int getGcawardnum() {
    return this.gcawardnum;
  }

  public int getShare() {
    return this.share;
  }
}
