/*
 * Declares a bean with an int group id and two lists of TeamWaiterQueue entries, named rolelist
 * and leaderlist.
 */
package xbean;

import java.util.List;

 public interface TeamGroupWaitIng extends xdb.Bean {
 
 	 @Override
	 public TeamGroupWaitIng copy();
	 @Override
	 public TeamGroupWaitIng toPoolData(); 
	 @Override
	 public TeamGroupWaitIng toData(); 
	 @Override
	 public TeamGroupWaitIng toBean(); 
	 @Override
	 public TeamGroupWaitIng toDataIf(); 
	 @Override
	 public TeamGroupWaitIng toBeanIf(); 
	 
	 public int getGroupid(); 
	 
	 /**
	  * Both lists share the TeamWaiterQueue element type, and neither list has a setter.
	  */
	 public List<TeamWaiterQueue> getRolelist(); 
	 
	 public List<TeamWaiterQueue> getRolelistAsData(); 
	 
	 public List<TeamWaiterQueue> getLeaderlist(); 
	 
	 public List<TeamWaiterQueue> getLeaderlistAsData(); 
	 public void setGroupid(int _v_); 
}
