/*
 * Data row of an int id and two String fields, code and color, each with a getter and a setter.
 * Rows sort by id, the copy constructor duplicates all three fields, and checkValid does nothing.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class CChatFontColor
  implements ConvMain.Checkable, Comparable<CChatFontColor>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(CChatFontColor o) {
    // Id 2 against id 9 gives -7, so the lower id sorts first.
    return this.id - o.id;
  }
  public CChatFontColor() {}
  
  public CChatFontColor(CChatFontColor arg) { this.id = arg.id;
    this.code = arg.code;
    this.color = arg.color;
  }
  
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public String code = null;
  public String getCode() { return this.code; }
  public void setCode(String v) { this.code = v; }
  public String color = null;
  public String getColor() { return this.color; }
  public void setColor(String v) { this.color = v; }
}
