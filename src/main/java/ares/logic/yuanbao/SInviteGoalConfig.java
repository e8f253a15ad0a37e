/*
 * Holds one record with getters and setters, sorted by ascending id through compareTo. checkValid
 * performs no checks, and the copy constructor copies each field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

/**
 * 邀请配置 表
 */
public class SInviteGoalConfig implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SInviteGoalConfig> {
  @Override
  public int compareTo(ares.logic.yuanbao.SInviteGoalConfig o) {
    // id 4 against id 1 returns 3, which places id 1 first.
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SInviteGoalConfig() { }
  public SInviteGoalConfig(SInviteGoalConfig arg) {
    id = arg.id;
    goal = arg.goal;
    score = arg.score;
    award = arg.award;
    awardview = arg.awardview;
    time = arg.time;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  /**
   * goal is the only String field here and defaults to null, while every other field is an int
   * defaulting to 0. No parsing or format check happens in this class.
   */
  public String goal = null;
  public String getGoal() { return goal; }
  public void setGoal(String v) { goal = v; }
  public int score = 0;
  public int getScore() { return score; }
  public void setScore(int v) { score = v; }
  public int award = 0;
  public int getAward() { return award; }
  public void setAward(int v) { award = v; }
  public int awardview = 0;
  public int getAwardview() { return awardview; }
  public void setAwardview(int v) { awardview = v; }
  public int time = 0;
  public int getTime() { return time; }
  public void setTime(int v) { time = v; }
}
