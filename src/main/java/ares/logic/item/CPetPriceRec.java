/*
 * Holds one pet price record keyed by id, with a recommended minimum and maximum. It implements
 * ConvMain.Checkable so the converter can hold it next to other tables. Records sort by ascending
 * id, and the copy constructor copies all three int fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CPetPriceRec implements ConvMain.Checkable, Comparable<CPetPriceRec>{
	@Override
	public int compareTo(CPetPriceRec o) {
		// Orders records by ascending id: a record with id 3 sorts before one with id 7 because 3
		// - 7 is negative.
		return id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	public CPetPriceRec() {
	}
	public CPetPriceRec(CPetPriceRec arg) {
		this.id=arg.id;
		this.recommendmin=arg.recommendmin;
		this.recommendmax=arg.recommendmax;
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
    public int recommendmin=0;
    public int getRecommendmin(){
        return recommendmin;
    }
    public void setRecommendmin(final int recommendmin_arg){
        this.recommendmin=recommendmin_arg;
    }
    public int recommendmax=0;
    public int getRecommendmax(){
        return recommendmax;
    }
    public void setRecommendmax(final int recommendmax_arg){
        this.recommendmax=recommendmax_arg;
    }
}
