/*
 * Holds five String fields and two int fields, each exposed both as a public field and through a
 * getter and setter. Unlike the id-keyed classes beside it, it has no id and does not implement
 * Comparable, so it has no natural sort order; validation is an empty hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SScheduleInformation implements ConvMain.Checkable
{
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SScheduleInformation()
  {
  }
  
  /**
   * Copies each field; the Strings are immutable shared instances, so the copy cannot be changed
   * through arg's values, and null fields stay null.
   */
  public SScheduleInformation(SScheduleInformation arg)
  {
    this.name = arg.name;
    this.startTime = arg.startTime;
    this.endTime = arg.endTime;
    this.scheduleMessage = arg.scheduleMessage;
    this.serviceids = arg.serviceids;
    this.winAward = arg.winAward;
    this.outAward = arg.outAward;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public String name = null;
  /**活动名称*/
  public String getName(){ return this.name; }
  public void setName( String v ){ this.name = v; }
  
  /**
   * Times are kept as raw text; nothing here parses them or checks that startTime comes before
   * endTime.
   */
  public String startTime = null;
  /**活动开始时间*/
  public String getStartTime(){ return this.startTime; }
  public void setStartTime( String v ){ this.startTime = v; }
  
  public String endTime = null;
  /**活动结束时间*/
  public String getEndTime(){ return this.endTime; }
  public void setEndTime( String v ){ this.endTime = v; }
  
  public String scheduleMessage = null;
  /**活动说明*/
  public String getScheduleMessage(){ return this.scheduleMessage; }
  public void setScheduleMessage( String v ){ this.scheduleMessage = v; }
  
  public String serviceids = null;
  /**服务器ID*/
  public String getServiceids(){ return this.serviceids; }
  public void setServiceids( String v ){ this.serviceids = v; }
  
  public int winAward = 0;
  /**获胜方的奖励ID*/
  public int getWinAward(){ return this.winAward; }
  public void setWinAward( int v ){ this.winAward = v; }
  
  public int outAward = 0;
  /**失败方的奖励ID*/
  public int getOutAward(){ return this.outAward; }
  public void setOutAward( int v ){ this.outAward = v; }
  
}
