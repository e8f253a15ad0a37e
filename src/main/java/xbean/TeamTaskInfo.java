/*
 * Declares a bean with int round and curtasklib fields and a list of finished task ints.
 */
package xbean;

import java.util.List;

 public interface TeamTaskInfo extends xdb.Bean {
 
 	 @Override
	 public TeamTaskInfo copy();
	 @Override
	 public TeamTaskInfo toPoolData(); 
	 @Override
	 public TeamTaskInfo toData(); 
	 @Override
	 public TeamTaskInfo toBean(); 
	 @Override
	 public TeamTaskInfo toDataIf(); 
	 @Override
	 public TeamTaskInfo toBeanIf(); 
	 
	 public int getRound(); 
	 
	 public int getCurtasklib(); 
	 
	 /**
	  * Finishedtasks has no setter. It is read through this getter or getFinishedtasksAsData.
	  */
	 public List<Integer> getFinishedtasks(); 
	 
	 public List<Integer> getFinishedtasksAsData(); 
	 public void setRound(int _v_); 
	 public void setCurtasklib(int _v_); 
}
