/*
 * Data row of an int id plus the Strings name and pic, each with a getter and a setter. Rows sort
 * by id, the copy constructor duplicates all three fields, and checkValid does nothing.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class CChatemojiarea
  implements ConvMain.Checkable, Comparable<CChatemojiarea>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(CChatemojiarea o) {
    // Id 4 against id 1 gives 3, so the higher id sorts later.
    return this.id - o.id;
  }
  public CChatemojiarea() {}
  
  public CChatemojiarea(CChatemojiarea arg) { this.id = arg.id;
    this.name = arg.name;
    this.pic = arg.pic;
  }
  
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  
  public String name = null;
  public String getName() { return this.name; }
  public void setName(String v) { this.name = v; }
  public String pic = null;
  public String getPic() { return this.pic; }
  public void setPic(String v) { this.pic = v; }
}
