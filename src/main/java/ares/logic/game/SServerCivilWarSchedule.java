/*
 * Id-ordered record whose only other content is a list of SScheduleTime entries, exposed as public
 * fields and through accessors.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SServerCivilWarSchedule implements ConvMain.Checkable, Comparable<SServerCivilWarSchedule>
{
  @Override
  public int compareTo(SServerCivilWarSchedule o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SServerCivilWarSchedule()
  {
  }
  
  /**
   * Shallow copy: Schedule is shared, so both objects see the same entries in the same order.
   */
  public SServerCivilWarSchedule(SServerCivilWarSchedule arg)
  {
    this.id = arg.id;
    this.Schedule = arg.Schedule;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**
   * Null until assigned; getSchedule returns it as it is.
   */
  public ArrayList<SScheduleTime> Schedule;
  /**ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  /**时间节点	*/
  public ArrayList<SScheduleTime> getSchedule(){ return this.Schedule; }
  public void setSchedule( ArrayList<SScheduleTime> v ){ this.Schedule = v; }
  
}
