/*
 * Holds one record of an id with four ints, taskType, eventId, eventNumDemand and taskScore, plus
 * an eventDesc string. compareTo compares by id, the copy constructor copies all six fields, and
 * checkValid leaves every record unchecked.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CTaskScore implements ConvMain.Checkable, Comparable<CTaskScore>{

  @Override
  public int compareTo(CTaskScore o) {
    // Returns id minus o.id; for example, 10 against 4 gives 6, so the record with id 4 sorts
    // first in an ascending sort.
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CTaskScore(){}
          public CTaskScore(CTaskScore arg){
          id=arg.id;
          taskType=arg.taskType;
          eventId=arg.eventId;
          eventDesc=arg.eventDesc;
          eventNumDemand=arg.eventNumDemand;
          taskScore=arg.taskScore;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public int taskType=0;
  public int getTaskType() { return taskType; }
  public void setTaskType(int v) {this.taskType=v;}


  public int eventId=0;
  public int getEventId() { return eventId; }
  public void setEventId(int v) {this.eventId=v;}


  /**
   * This is the only String field and defaults to null, while every int field defaults to 0.
   */
  public String eventDesc=null;
  public String getEventDesc() { return eventDesc; }
  public void setEventDesc(String v) {this.eventDesc=v;}


  public int eventNumDemand=0;
  public int getEventNumDemand() { return eventNumDemand; }
  public void setEventNumDemand(int v) {this.eventNumDemand=v;}


  public int taskScore=0;
  public int getTaskScore() { return taskScore; }
  public void setTaskScore(int v) {this.taskScore=v;}

}
