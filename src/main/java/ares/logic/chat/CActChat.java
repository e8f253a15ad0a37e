/*
 * Plain data row with an int id, two String fields and four int fields, each reached through a
 * getter and a setter. Instances sort by id. The copy constructor duplicates every field, and
 * checkValid accepts any input without doing anything.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class CActChat
  implements ConvMain.Checkable, Comparable<CActChat>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(CActChat o) {
    // Subtracts the ids, so id 3 against id 8 gives -5 and sorts first.
    return this.id - o.id;
  }
  public CActChat() {}
  
  /**
   * Copies every field; since they are all ints or immutable Strings, later changes to the copy
   * leave the source unchanged.
   */
  public CActChat(CActChat arg) { this.id = arg.id;
    this.name = arg.name;
    this.icon = arg.icon;
    this.actID = arg.actID;
    this.myMsg = arg.myMsg;
    this.yourMsg = arg.yourMsg;
    this.airMsg = arg.airMsg;
  }
  
  /**
   * Ignores objs and checks nothing, so every row passes.
   */
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public String name = null;
  public String getName() { return this.name; }
  public void setName(String v) { this.name = v; }
  public String icon = null;
  public String getIcon() { return this.icon; }
  public void setIcon(String v) { this.icon = v; }
  public int actID = 0;
  public int getActID() { return this.actID; }
  public void setActID(int v) { this.actID = v; }
  public int myMsg = 0;
  public int getMyMsg() { return this.myMsg; }
  public void setMyMsg(int v) { this.myMsg = v; }
  public int yourMsg = 0;
  public int getYourMsg() { return this.yourMsg; }
  public void setYourMsg(int v) { this.yourMsg = v; }
  public int airMsg = 0;
  public int getAirMsg() { return this.airMsg; }
  public void setAirMsg(int v) { this.airMsg = v; }
}
