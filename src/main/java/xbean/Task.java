/*
 * Declares a task bean with these fields: int id, type, status, value, difficulty and target
 * fields; a deadline; a destination NPC id and key; a map id with x, y and z coordinates; a long
 * timerfuture; a question id; and a list of ints named path. Every scalar has a getter and setter,
 * while path has two getters and no setter.
 */
package xbean;

import java.util.List;

 public interface Task extends xdb.Bean {
 
 	 @Override
	 public Task copy();
	 @Override
	 public Task toPoolData(); 
	 @Override
	 public Task toData(); 
	 @Override
	 public Task toBean(); 
	 @Override
	 public Task toDataIf(); 
	 @Override
	 public Task toBeanIf(); 
	 
	 public int getId(); 
	 
	 public int getTasktype(); 
	 
	 public int getStatus(); 
	 
	 public List<Integer> getPath(); 
	 
	 public List<Integer> getPathAsData(); 
	 
	 public int getTaskvalue(); 
	 
	 public long getDeadline(); 
	 
	 public int getDifficulty(); 
	 
	 public int getTargetid(); 
	 
	 public int getTargetcount(); 
	 
	 public int getDstnpcid(); 
	 
	 public long getDstnpckey(); 
	 
	 public int getDstmapid(); 
	 
	 public int getDstx(); 
	 
	 public int getDsty(); 
	 
	 public int getDstz(); 
	 
	 /**
	  * Timerfuture is a plain long here, not a ScheduledFuture handle like the future field of
	  * TimerFuture.
	  */
	 public long getTimerfuture(); 
	 
	 public int getQuestionid(); 
	 public void setId(int _v_); 
	 public void setTasktype(int _v_); 
	 public void setStatus(int _v_); 
	 public void setTaskvalue(int _v_); 
	 public void setDeadline(long _v_); 
	 public void setDifficulty(int _v_); 
	 public void setTargetid(int _v_); 
	 public void setTargetcount(int _v_); 
	 public void setDstnpcid(int _v_); 
	 public void setDstnpckey(long _v_); 
	 public void setDstmapid(int _v_); 
	 public void setDstx(int _v_); 
	 public void setDsty(int _v_); 
	 public void setDstz(int _v_); 
	 public void setTimerfuture(long _v_); 
	 public void setQuestionid(int _v_); 
}
