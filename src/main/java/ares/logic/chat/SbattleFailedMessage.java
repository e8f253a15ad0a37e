/*
 * Data row made only of ints, id, battleid, channel and messageid, each with a getter and a
 * setter. Rows sort by id alone, the copy constructor duplicates all four values, and checkValid
 * performs no checks.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class SbattleFailedMessage
  implements ConvMain.Checkable, Comparable<SbattleFailedMessage>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(SbattleFailedMessage o) {
    // Only id takes part, so two rows with the same id but different battleid compare as 0.
    return this.id - o.id;
  }
  public SbattleFailedMessage() {}
  
  public SbattleFailedMessage(SbattleFailedMessage arg) { this.id = arg.id;
    this.battleid = arg.battleid;
    this.channel = arg.channel;
    this.messageid = arg.messageid;
  }
  
  /**
   * Ignores objs, so every row passes.
   */
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public int battleid = 0;
  public int getBattleid() { return this.battleid; }
  public void setBattleid(int v) { this.battleid = v; }
  public int channel = 0;
  public int getChannel() { return this.channel; }
  public void setChannel(int v) { this.channel = v; }
  public int messageid = 0;
  public int getMessageid() { return this.messageid; }
  public void setMessageid(int v) { this.messageid = v; }
}
