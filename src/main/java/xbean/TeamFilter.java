/*
 * Declares a bean that wraps a single ares.logic.team.TeamFilter object, a different type from
 * this same-named interface, behind one getter and setter.
 */
package xbean;

 public interface TeamFilter extends xdb.Bean {
 
 	 @Override
	 public TeamFilter copy();
	 @Override
	 public TeamFilter toPoolData(); 
	 @Override
	 public TeamFilter toData(); 
	 @Override
	 public TeamFilter toBean(); 
	 @Override
	 public TeamFilter toDataIf(); 
	 @Override
	 public TeamFilter toBeanIf(); 
	 
	 public ares.logic.team.TeamFilter getFilter(); 
	 public void setFilter(ares.logic.team.TeamFilter _v_); 
}
