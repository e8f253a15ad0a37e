/*
 * Data row of an int id plus the Strings form and color, each with a getter and a setter. Rows
 * sort by id, the copy constructor duplicates all three fields, and checkValid does nothing.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class ClinkConfig
  implements ConvMain.Checkable, Comparable<ClinkConfig>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(ClinkConfig o) {
    // Id 1 against id 5 gives -4, so id 1 sorts first.
    return this.id - o.id;
  }
  public ClinkConfig() {}
  
  public ClinkConfig(ClinkConfig arg) { this.id = arg.id;
    this.form = arg.form;
    this.color = arg.color;
  }
  
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public String form = null;
  public String getForm() { return this.form; }
  public void setForm(String v) { this.form = v; }
  public String color = null;
  public String getColor() { return this.color; }
  public void setColor(String v) { this.color = v; }
}
