/*
 * Holds one row of acceptable-task configuration: a task id, the minimum level and the destination
 * NPC id. Rows sort by ascending id, and the copy constructor duplicates all three int fields into
 * an independent row.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CAcceptableTask_New implements ConvMain.Checkable, Comparable<CAcceptableTask_New> {
  @Override
  public int compareTo(CAcceptableTask_New o) {
    // Subtraction gives the sign of the id difference; equal ids compare as 0.
    return this.id - o.id;
  }

  static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
  public CAcceptableTask_New() {}
  public CAcceptableTask_New(CAcceptableTask_New arg) {
    this.id = arg.id;
    this.minilevel = arg.minilevel;
    this.destnpcid = arg.destnpcid;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ?>> objs) {
  }

  public int id = 0; //0 任务id
  public int getId() { return this.id; }
  public void setId(int v) { this.id = v; }
  public int minilevel = 0; //0 最低等级
  public int getMinilevel() { return this.minilevel; }
  public void setMinilevel(int v) { this.minilevel = v; }
  public int destnpcid = 0; //0 目标NPCID
  public int getDestnpcid() { return this.destnpcid; }
  public void setDestnpcid(int v) { this.destnpcid = v; }
}
