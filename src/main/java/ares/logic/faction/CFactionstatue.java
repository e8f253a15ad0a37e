/*
 * Holds one statue row: an id plus model path and model name strings, both null until set. Rows
 * sort by ascending id. The copy constructor copies all three fields, sharing the immutable String
 * values.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionstatue implements ConvMain.Checkable, Comparable<CFactionstatue>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * For example, id 10 against id 4 gives 6, so 10 sorts after 4.
     */
    public int compareTo(CFactionstatue o){return id -o.id;}
    public CFactionstatue(){}
    public CFactionstatue(CFactionstatue arg){
	   this.id = arg.id;
	   this.modelPath = arg.modelPath;
	   this.modelName = arg.modelName;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public String modelPath  = null;
	public String getModelPath(){
		return modelPath;
	}
	public void setModelPath(String v){
		modelPath = v;
	}

	

	public String modelName  = null;
	public String getModelName(){
		return modelName;
	}
	public void setModelName(String v){
		modelName = v;
	}

}
