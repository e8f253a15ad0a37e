/*
 * One inclusive level band and the candidate ids drawn when a level falls in it.
 */
package ares.logic.task.specialtask;

import java.util.ArrayList;
import java.util.List;

public class SpecialTaskRate {
	
	public int levelmin;
	
	public int levelmax;
	
	public List<Integer> ids = new ArrayList<Integer>();

}
