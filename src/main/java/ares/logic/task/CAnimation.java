/*
 * Holds one row of animation configuration: an animation id, a resource path, a special handling
 * value, an in-battle trigger value and a danmu group id. Rows sort by ascending id, and the copy
 * constructor duplicates all five fields.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CAnimation implements ConvMain.Checkable, Comparable<CAnimation> {
  @Override
  public int compareTo(CAnimation o) {
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  public CAnimation() {}
  public CAnimation(CAnimation arg) {
    this.id = arg.id;
    this.path = arg.path;
    this.specialtreat = arg.specialtreat;
    this.battleanimation = arg.battleanimation;
    this.danmu = arg.danmu;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ?>> objs) {
  }

  public int id = 0; //0 动画ID
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  public String path = null; //0 资源路径
  public String getPath() { return this.path; }
  public void setPath(String v) { this.path = v; }
  public int specialtreat = 0; //0 特殊处理
  public int getSpecialtreat() { return this.specialtreat; }
  public void setSpecialtreat(int v) { this.specialtreat = v; }
  public int battleanimation = 0; //0 战斗中触发
  public int getBattleanimation() { return this.battleanimation; }
  public void setBattleanimation(int v) { this.battleanimation = v; }
  /**
   * Holds a danmu group id; CAnimationDanmu is the row type in this package with an id and a list
   * of danmu texts.
   */
  public int danmu = 0; //0 弹幕组ID
  public int getDanmu() { return this.danmu; }
  public void setDanmu(int v) { this.danmu = v; }
}
