/*
 * Declares a task chain bean with these fields: accept, done and open-box counts; total award exp;
 * last accept time; finished chain count; next id; an abandon flag; patrol and task-library ids;
 * and two int-keyed maps of TaskChainEvent.
 */
package xbean;

import java.util.Map;

 public interface TaskChain extends xdb.Bean {
 
 	 @Override
	 public TaskChain copy();
	 @Override
	 public TaskChain toPoolData(); 
	 @Override
	 public TaskChain toData(); 
	 @Override
	 public TaskChain toBean(); 
	 @Override
	 public TaskChain toDataIf(); 
	 @Override
	 public TaskChain toBeanIf(); 
	 
	 public int getAcceptnum(); 
	 
	 public long getLastaccepttime(); 
	 
	 public int getDonenum(); 
	 
	 public int getOpenboxnum(); 
	 
	 public int getTotalawardexp(); 
	 
	 /**
	  * Eventinfos and finishevents share the TaskChainEvent value type, so the same kind of event
	  * bean fits either map. Neither map has a setter.
	  */
	 public Map<Integer, TaskChainEvent> getEventinfos(); 
	 
	 public Map<Integer, TaskChainEvent> getEventinfosAsData(); 
	 
	 public Map<Integer, TaskChainEvent> getFinishevents(); 
	 
	 public Map<Integer, TaskChainEvent> getFinisheventsAsData(); 
	 
	 public int getFinishtaskchaincount(); 
	 
	 public int getNextid(); 
	 
	 public boolean getIsabandon(); 
	 
	 public int getPatroluniqueid(); 
	 
	 public int getTasklibid(); 
	 public void setAcceptnum(int _v_); 
	 public void setLastaccepttime(long _v_); 
	 public void setDonenum(int _v_); 
	 public void setOpenboxnum(int _v_); 
	 public void setTotalawardexp(int _v_); 
	 public void setFinishtaskchaincount(int _v_); 
	 public void setNextid(int _v_); 
	 public void setIsabandon(boolean _v_); 
	 public void setPatroluniqueid(int _v_); 
	 public void setTasklibid(int _v_); 
}
