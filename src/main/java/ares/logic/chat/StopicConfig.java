/*
 * Data row of an int id and the Strings topic, blue and red, each with a getter and a setter. Rows
 * sort by id, the copy constructor duplicates all four fields, and checkValid does nothing.
 */
package ares.logic.chat;

import java.util.Map;

import mytools.ConvMain;

public class StopicConfig
  implements ConvMain.Checkable, Comparable<StopicConfig>
{
  static class NeedId
    extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  
  public int compareTo(StopicConfig o) {
    // Id 7 against id 3 gives 4, so id 7 sorts after id 3.
    return this.id - o.id;
  }
  public StopicConfig() {}
  
  public StopicConfig(StopicConfig arg) { this.id = arg.id;
    this.topic = arg.topic;
    this.blue = arg.blue;
    this.red = arg.red;
  }
  
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  
  public int id = 0;
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  public String topic = null;
  public String getTopic() { return this.topic; }
  public void setTopic(String v) { this.topic = v; }
  public String blue = null;
  public String getBlue() { return this.blue; }
  public void setBlue(String v) { this.blue = v; }
  public String red = null;
  public String getRed() { return this.red; }
  public void setRed(String v) { this.red = v; }
}
