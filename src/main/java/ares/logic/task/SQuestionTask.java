/*
 * Plain data row holding an id, a questiontype and a list of nexttasks ids, each as a public field
 * with a getter and setter. Rows sort by ascending id.
 */
package ares.logic.task;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SQuestionTask implements ConvMain.Checkable, Comparable<SQuestionTask> {
    
    @Override
    public int compareTo(SQuestionTask o)
    {
    	// Difference of ids: 10 against 4 gives 6, which places this row after the other.
    	return this.id - o.id;
    }
    
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SQuestionTask() {}

	public SQuestionTask(SQuestionTask arg) {
		this.id = arg.id;
		this.questiontype = arg.questiontype;
		// Only the list reference is copied, so the copy and arg share one nexttasks list, and a
		// change made through either is seen by both.
		this.nexttasks = arg.nexttasks;
	}

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }
    
    public int id = 0;
    
    public int getId() {
        return this.id;
    }
    
    public void setId(int v) {
        this.id = v;
    }
    
    public int questiontype = 0;
    public ArrayList<Integer> nexttasks;
    
    public int getQuestiontype() {
        return this.questiontype;
    }
    
    public void setQuestiontype(int v) {
        this.questiontype = v;
    }
    
    public ArrayList<Integer> getNexttasks() {
        return this.nexttasks;
    }
    
    public void setNexttasks(ArrayList<Integer> v) {
        this.nexttasks = v;
    }
    
}
