/*
 * Holds three String values as public fields with accessors; SServerCivilWar keeps a list of these
 * in timeConfig. It has no id, no ordering and an empty validation hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SServerCivilWarConfig implements ConvMain.Checkable
{
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SServerCivilWarConfig()
  {
  }
  
  /**
   * Copies the three String references; Strings are immutable, so the copy stays independent.
   */
  public SServerCivilWarConfig(SServerCivilWarConfig arg)
  {
    this.startTime = arg.startTime;
    this.endTime = arg.endTime;
    this.serviceId = arg.serviceId;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public String startTime = null;
  /**开始时间	*/
  public String getStartTime(){ return this.startTime; }
  public void setStartTime( String v ){ this.startTime = v; }
  
  public String endTime = null;
  /**结束时间	*/
  public String getEndTime(){ return this.endTime; }
  public void setEndTime( String v ){ this.endTime = v; }
  
  public String serviceId = null;
  /**服务器ID	*/
  public String getServiceId(){ return this.serviceId; }
  public void setServiceId( String v ){ this.serviceId = v; }
  
}
