/*
 * Plain data row holding an id and a 任务等级min/任务等级max pair, each as a public field with a getter
 * and setter. Rows sort by ascending id, and the copy constructor duplicates all three fields.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SQuestCanAcceptList implements ConvMain.Checkable, Comparable<SQuestCanAcceptList> {
    @Override
    public int compareTo(SQuestCanAcceptList o)
    {
    	// Ascending by id: ids 3 and 7 give a negative result, so the row with id 3 sorts first.
    	return this.id - o.id;
    }
    
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SQuestCanAcceptList() {}

	public SQuestCanAcceptList(SQuestCanAcceptList arg) {
		this.id = arg.id;
		this.任务等级min = arg.任务等级min;
		this.任务等级max = arg.任务等级max;
	}

    /**
     * The Checkable hook has an empty body, so every row passes whatever its level bounds are.
     */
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
    
    public int 任务等级min = 0;
    
    public int get任务等级min() {
        return this.任务等级min;
    }
    
    public void set任务等级min(int v) {
        this.任务等级min = v;
    }
    
    public int 任务等级max = 0;
    
    public int get任务等级max() {
        return this.任务等级max;
    }
    
    public void set任务等级max(int v) {
        this.任务等级max = v;
    }
    
}
