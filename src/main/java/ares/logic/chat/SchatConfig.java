/*
 * Data row of an int id, the ints time, cost, minlevel, sendpic, sendvoice and Adfiltering, and
 * the String huoli, each with a getter and a setter. Rows sort by id alone, and the copy
 * constructor duplicates all eight fields. checkValid performs no checks.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class SchatConfig
  implements ConvMain.Checkable, Comparable<SchatConfig>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(SchatConfig o) {
    // Id 20 against id 15 gives 5, so id 20 sorts after id 15.
    return this.id - o.id;
  }
  public SchatConfig() {}
  
  /**
   * Every field copied is an int or an immutable String, so the new row shares no mutable state
   * with arg.
   */
  public SchatConfig(SchatConfig arg) { this.id = arg.id;
    this.time = arg.time;
    this.cost = arg.cost;
    this.minlevel = arg.minlevel;
    this.huoli = arg.huoli;
    this.sendpic = arg.sendpic;
    this.sendvoice = arg.sendvoice;
    this.Adfiltering = arg.Adfiltering;
  }
  
  /**
   * Ignores objs, so no row is ever rejected.
   */
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public int time = 0;
  public int getTime() { return this.time; }
  public void setTime(int v) { this.time = v; }
  public int cost = 0;
  public int getCost() { return this.cost; }
  public void setCost(int v) { this.cost = v; }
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
  public int Adfiltering = 0;
  public int getAdfiltering() { return this.Adfiltering; }
  public void setAdfiltering(int v) { this.Adfiltering = v; }
}
