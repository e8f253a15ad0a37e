/*
 * Holds one record that maps an id to a Quality and a StarsNum value; all three default to zero
 * until set, records sort by ascending id, and the copy constructor copies them field by field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CPetShouhuStar implements ConvMain.Checkable, Comparable<CPetShouhuStar>{
	@Override
	public int compareTo(CPetShouhuStar o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	public CPetShouhuStar() {
	}
	/**
	 * Copies id, Quality and StarsNum; the source is dereferenced, so it must be non-null.
	 */
	public CPetShouhuStar(CPetShouhuStar arg) {
		this.id=arg.id;
		this.Quality=arg.Quality;
		this.StarsNum=arg.StarsNum;
	}
	@Override
	public void checkValid(Map<String,Map<Integer, ? extends Object>> objs) {
	}
    public int id=0;
    public int getId(){
        return id;
    }
    public void setId(final int id_arg){
        this.id=id_arg;
    }
    public int Quality=0;
    public int getQuality(){
        return Quality;
    }
    public void setQuality(final int Quality_arg){
        this.Quality=Quality_arg;
    }
    public int StarsNum=0;
    public int getStarsNum(){
        return StarsNum;
    }
    public void setStarsNum(final int StarsNum_arg){
        this.StarsNum=StarsNum_arg;
    }
}
