/*
 * Holds one row of danmu text configuration: an id and a list of danmu strings, sorted by
 * ascending id.
 */
package ares.logic.task;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAnimationDanmu implements ConvMain.Checkable, Comparable<CAnimationDanmu> {
  @Override
  public int compareTo(CAnimationDanmu o) {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  public CAnimationDanmu() {}
  public CAnimationDanmu(CAnimationDanmu arg) {
    this.id = arg.id;
    // Copies the list reference, so the copy and the source share one list, and changes made
    // through either are seen by both.
    this.damu = arg.damu;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ?>> objs) {
  }

  public int id = 0; //0 唯一id
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  public ArrayList<String> damu; //0 弹幕文字
  public ArrayList<String> getDamu() { return this.damu; }
  public void setDamu(ArrayList<String> v) { this.damu = v; }
}
