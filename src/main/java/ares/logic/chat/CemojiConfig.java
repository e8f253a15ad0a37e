/*
 * Data row of an int id plus the Strings emoji and name, each with a getter and a setter. Rows
 * sort by id, the copy constructor duplicates all three fields, and checkValid does nothing.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class CemojiConfig
  implements ConvMain.Checkable, Comparable<CemojiConfig>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(CemojiConfig o) {
    // Id 6 against id 6 gives 0, so rows with equal ids compare as equal.
    return this.id - o.id;
  }
  public CemojiConfig() {}
  
  public CemojiConfig(CemojiConfig arg) { this.id = arg.id;
    this.emoji = arg.emoji;
    this.name = arg.name;
  }
  
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public String emoji = null;
  public String getEmoji() { return this.emoji; }
  public void setEmoji(String v) { this.emoji = v; }
  public String name = null;
  public String getName() { return this.name; }
  public void setName(String v) { this.name = v; }
}
