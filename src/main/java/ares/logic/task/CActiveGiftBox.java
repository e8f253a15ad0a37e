/*
 * Holds one row of gift box configuration for activity points: a box id, the point total needed,
 * two groups of role level plus award item and count, and the images for the opened and closed
 * box. Rows sort by ascending id, and the copy constructor duplicates every field into a new row.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CActiveGiftBox implements ConvMain.Checkable, Comparable<CActiveGiftBox> {
  @Override
  public int compareTo(CActiveGiftBox o) {
    // Orders rows by ascending box id; equal ids compare as 0.
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  public CActiveGiftBox() {}
  /**
   * Image names are shared string references, which is enough because strings are immutable.
   */
  public CActiveGiftBox(CActiveGiftBox arg) {
    this.id = arg.id;
    this.needactvalue = arg.needactvalue;
    this.rolelevel1 = arg.rolelevel1;
    this.awardid1 = arg.awardid1;
    this.num1 = arg.num1;
    this.rolelevel2 = arg.rolelevel2;
    this.awardid2 = arg.awardid2;
    this.num2 = arg.num2;
    this.openpic = arg.openpic;
    this.closepic = arg.closepic;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ?>> objs) {
  }

  public int id = 0; //0 宝箱id
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  public int needactvalue = 0; //0 需要点数
  public int getNeedactvalue() { return this.needactvalue; }
  public void setNeedactvalue(int v) { this.needactvalue = v; }
  /**
   * Fields sharing a suffix form one group: rolelevel1 goes with awardid1 and num1, and the fields
   * ending in 2 form the second group in the same way.
   */
  public int rolelevel1 = 0; //0 人物等级
  public int getRolelevel1() { return this.rolelevel1; }
  public void setRolelevel1(int v) { this.rolelevel1 = v; }
  public int awardid1 = 0; //0 获得物品id
  public int getAwardid1() { return this.awardid1; }
  public void setAwardid1(int v) { this.awardid1 = v; }
  public int num1 = 0; //0 数量
  public int getNum1() { return this.num1; }
  public void setNum1(int v) { this.num1 = v; }
  public int rolelevel2 = 0; //0 人物等级
  public int getRolelevel2() { return this.rolelevel2; }
  public void setRolelevel2(int v) { this.rolelevel2 = v; }
  public int awardid2 = 0; //0 获得物品id
  public int getAwardid2() { return this.awardid2; }
  public void setAwardid2(int v) { this.awardid2 = v; }
  public int num2 = 0; //0 数量
  public int getNum2() { return this.num2; }
  public void setNum2(int v) { this.num2 = v; }
  public String openpic = null; //0 宝箱打开图片
  public String getOpenpic() { return this.openpic; }
  public void setOpenpic(String v) { this.openpic = v; }
  public String closepic = null; //0 宝箱关闭图片
  public String getClosepic() { return this.closepic; }
  public void setClosepic(String v) { this.closepic = v; }
}
