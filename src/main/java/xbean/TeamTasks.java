/*
 * Declares a bean whose only field is an int-keyed map of TeamTaskInfo, read through two getters.
 * No setter is declared for it.
 */
package xbean;

import java.util.Map;

 public interface TeamTasks extends xdb.Bean {
 
 	 @Override
	 public TeamTasks copy();
	 @Override
	 public TeamTasks toPoolData(); 
	 @Override
	 public TeamTasks toData(); 
	 @Override
	 public TeamTasks toBean(); 
	 @Override
	 public TeamTasks toDataIf(); 
	 @Override
	 public TeamTasks toBeanIf(); 
	 
	 public Map<Integer, TeamTaskInfo> getTasks(); 
	 
	 public Map<Integer, TeamTaskInfo> getTasksAsData(); 
}
