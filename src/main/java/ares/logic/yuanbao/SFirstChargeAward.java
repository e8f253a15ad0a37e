/*
 * Holds one record of plain public fields with matching getters and setters, ordered by ascending
 * id through compareTo. The checkValid hook has an empty body, so every record passes with no
 * cross-table check. The copy constructor copies each field, but AwardList is copied by reference,
 * so the copy and its source share one list object.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 首充大礼奖励表
 */
public class SFirstChargeAward implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SFirstChargeAward> {
  @Override
  public int compareTo(ares.logic.yuanbao.SFirstChargeAward o) {
    // Subtracting ids gives ascending order: id 3 against id 7 returns -4, so 3 sorts first, and
    // equal ids return 0.
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SFirstChargeAward() { }
  public SFirstChargeAward(SFirstChargeAward arg) {
    id = arg.id;
    roofid = arg.roofid;
    channel = arg.channel;
    day = arg.day;
    num = arg.num;
    mailid = arg.mailid;
    show = arg.show;
    AwardList = arg.AwardList;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  public String roofid = null;
  public String getRoofid() { return roofid; }
  public void setRoofid(String v) { roofid = v; }
  public String channel = null;
  public String getChannel() { return channel; }
  public void setChannel(String v) { channel = v; }
  public int day = 0;
  public int getDay() { return day; }
  public void setDay(int v) { day = v; }
  public int num = 0;
  public int getNum() { return num; }
  public void setNum(int v) { num = v; }
  public int mailid = 0;
  public int getMailid() { return mailid; }
  public void setMailid(int v) { mailid = v; }
  public String show = null;
  
  public String getShow() {
    return show;
  }
  
  public void setShow(String v) { show = v; }
  /**
   * Declared without an initializer, so getAwardList returns null until setAwardList or the copy
   * constructor assigns a list.
   */
  public ArrayList<Awardidlist> AwardList;

  public ArrayList<Awardidlist> getAwardList() { return AwardList; }
  public void setAwardList(ArrayList<Awardidlist> v) { AwardList = v; }
}
