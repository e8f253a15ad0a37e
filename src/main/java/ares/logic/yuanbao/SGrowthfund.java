/*
 * Holds one record of int fields plus a list of GrowthfundReward entries, with getters and
 * setters, sorted by ascending id. checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 成长基金配置表
 */
public class SGrowthfund implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SGrowthfund> {
  @Override
  public int compareTo(ares.logic.yuanbao.SGrowthfund o) {
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SGrowthfund() { }
  public SGrowthfund(SGrowthfund arg) {
    id = arg.id;
    rate = arg.rate;
    chargeid = arg.chargeid;
    time = arg.time;
    // Copies the list reference, not its elements, so adding to or removing from rewards on either
    // object changes both.
    rewards = arg.rewards;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  public int rate = 0;
  public int getRate() { return rate; }
  public void setRate(int v) { rate = v; }
  public int chargeid = 0;
  public int getChargeid() { return chargeid; }
  public void setChargeid(int v) { chargeid = v; }
  public int time = 0;
  public int getTime() { return time; }
  public void setTime(int v) { time = v; }
  /**
   * Starts null, so getRewards returns null until a list is set.
   */
  public ArrayList<GrowthfundReward> rewards;
  public ArrayList<GrowthfundReward> getRewards() { return rewards; }
  public void setRewards(ArrayList<GrowthfundReward> v) { rewards = v; }
}
