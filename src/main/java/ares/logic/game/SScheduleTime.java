/*
 * Holds three String values with getters and setters over public fields; SServerCivilWarSchedule
 * keeps an insertion-ordered list of these in its Schedule field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SScheduleTime implements ConvMain.Checkable
{
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SScheduleTime()
  {
  }
  
  /**
   * Copies all three references; Strings are immutable, so the copy stays independent of arg.
   */
  public SScheduleTime(SScheduleTime arg)
  {
    this.ScheduleName = arg.ScheduleName;
    this.startTime = arg.startTime;
    this.ScheduleMessage = arg.ScheduleMessage;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public String ScheduleName = null;
  /**（二级分类）名称*/
  public String getScheduleName(){ return this.ScheduleName; }
  public void setScheduleName( String v ){ this.ScheduleName = v; }
  
  /**
   * Kept as unparsed text, so any format that reaches here is accepted.
   */
  public String startTime = null;
  /**（二级分类）开始时间*/
  public String getStartTime(){ return this.startTime; }
  public void setStartTime( String v ){ this.startTime = v; }
  
  public String ScheduleMessage = null;
  /**（二级分类）说明*/
  public String getScheduleMessage(){ return this.ScheduleMessage; }
  public void setScheduleMessage( String v ){ this.ScheduleMessage = v; }
  
}
