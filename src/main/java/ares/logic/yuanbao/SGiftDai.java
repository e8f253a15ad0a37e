/*
 * Holds one record of four int fields with getters and setters. Records sort by ascending id, the
 * copy constructor copies each field, and checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

/**
 * 活动1配置 表
 */
public class SGiftDai implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SGiftDai> {
  @Override
  public int compareTo(ares.logic.yuanbao.SGiftDai o) {
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SGiftDai() { }
  public SGiftDai(SGiftDai arg) {
    id = arg.id;
    item = arg.item;
    itemnum = arg.itemnum;
    weight = arg.weight;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  public int item = 0;
  public int getItem() { return item; }
  public void setItem(int v) { item = v; }
  public int itemnum = 0;
  public int getItemnum() { return itemnum; }
  public void setItemnum(int v) { itemnum = v; }
  /**
   * Defaults to 0 like every field here. The class itself never reads weight, so any use of it
   * lies with callers.
   */
  public int weight = 0;
  public int getWeight() { return weight; }
  public void setWeight(int v) { weight = v; }
}
