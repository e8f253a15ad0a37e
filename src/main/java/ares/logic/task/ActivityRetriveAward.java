/*
 * Holds one row of configuration that pairs an activity value range, from ActivityMin to
 * ActivityMax, with a free award id and a paid award id. Unlike the sibling row classes it is not
 * Comparable and has no id field, so rows have no natural order.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class ActivityRetriveAward implements ConvMain.Checkable {
  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  public ActivityRetriveAward() {}
  /**
   * Copies all four int fields, producing an independent row.
   */
  public ActivityRetriveAward(ActivityRetriveAward arg) {
    this.ActivityMin = arg.ActivityMin;
    this.ActivityMax = arg.ActivityMax;
    this.FreeAward = arg.FreeAward;
    this.PaidAward = arg.PaidAward;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ?>> objs) {
  }

  public int ActivityMin = 0; //0 活动值最小值
  public int getActivityMin() { return this.ActivityMin; }
  public void setActivityMin(int v) { this.ActivityMin = v; }
  public int ActivityMax = 0; //0 活动最大值
  public int getActivityMax() { return this.ActivityMax; }
  public void setActivityMax(int v) { this.ActivityMax = v; }
  public int FreeAward = 0; //0 对应奖励id
  public int getFreeAward() { return this.FreeAward; }
  public void setFreeAward(int v) { this.FreeAward = v; }
  public int PaidAward = 0; //0 对应付费奖励id
  public int getPaidAward() { return this.PaidAward; }
  public void setPaidAward(int v) { this.PaidAward = v; }
}
