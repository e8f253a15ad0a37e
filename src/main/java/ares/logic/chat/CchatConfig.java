/*
 * Data row of an int id, the Strings color, pic and huoli, and the ints time, paopaotime,
 * minlevel, sendpic and sendvoice, each with a getter and a setter. Rows compare by id alone, so
 * rows that differ only in other fields compare as equal. The copy constructor duplicates all nine
 * fields, and checkValid performs no checks.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class CchatConfig
  implements ConvMain.Checkable, Comparable<CchatConfig>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(CchatConfig o) {
    // Id 10 against id 12 gives -2, so id 10 sorts first.
    return this.id - o.id;
  }
  public CchatConfig() {}
  
  /**
   * All nine fields are ints or immutable Strings, so the copy and the source change
   * independently.
   */
  public CchatConfig(CchatConfig arg) { this.id = arg.id;
    this.color = arg.color;
    this.time = arg.time;
    this.paopaotime = arg.paopaotime;
    this.pic = arg.pic;
    this.minlevel = arg.minlevel;
    this.huoli = arg.huoli;
    this.sendpic = arg.sendpic;
    this.sendvoice = arg.sendvoice;
  }
  
  /**
   * Ignores objs, so no row is ever rejected here.
   */
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public String color = null;
  public String getColor() { return this.color; }
  public void setColor(String v) { this.color = v; }
  public int time = 0;
  public int getTime() { return this.time; }
  public void setTime(int v) { this.time = v; }
  public int paopaotime = 0;
  public int getPaopaotime() { return this.paopaotime; }
  public void setPaopaotime(int v) { this.paopaotime = v; }
  public String pic = null;
  public String getPic() { return this.pic; }
  public void setPic(String v) { this.pic = v; }
  public int minlevel = 0;
  public int getMinlevel() { return this.minlevel; }
  public void setMinlevel(int v) { this.minlevel = v; }
  public String huoli = null;
  public String getHuoli() { return this.huoli; }
  public void setHuoli(String v) { this.huoli = v; }
  public int sendpic = 0;
  public int getSendpic() { return this.sendpic; }
  public void setSendpic(int v) { this.sendpic = v; }
  public int sendvoice = 0;
  public int getSendvoice() { return this.sendvoice; }
  public void setSendvoice(int v) { this.sendvoice = v; }
}
