/*
 * Weighted task-bank entries per round; getSchoolTaskId picks a round by taking round modulo the
 * list size.
 */
package ares.logic.task.specialtask;

import ares.logic.util.GeneralFormat;

import java.util.ArrayList;
import java.util.List;

public class SpecialTaskRate2 {
	
	public List<List<GeneralFormat>> rounds = new ArrayList<List<GeneralFormat>>();
}
