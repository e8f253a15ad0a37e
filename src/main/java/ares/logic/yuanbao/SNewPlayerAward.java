/*
 * Holds one record of an id and a list of newplayeraward entries, sorted by ascending id.
 * checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SNewPlayerAward implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SNewPlayerAward> {
  @Override
  public int compareTo(ares.logic.yuanbao.SNewPlayerAward o) {
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SNewPlayerAward() { }
  public SNewPlayerAward(SNewPlayerAward arg) {
    id = arg.id;
    // Shares the source's list object rather than copying its entries. award stays null until it
    // is assigned.
    award = arg.award;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  public ArrayList<newplayeraward> award;
  public ArrayList<newplayeraward> getAward() { return award; }
  public void setAward(ArrayList<newplayeraward> v) { award = v; }
}
