/*
 * Maps the id of a god equipment to be upgraded to the resulting changeId, one pair per row. Rows
 * sort by ascending id, so a sorted list of rows can be searched with Collections.binarySearch.
 * The copy constructor copies both ints.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SgodEquipChange implements ConvMain.Checkable, Comparable<SgodEquipChange>{
	public int compareTo(SgodEquipChange o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipChange(){}
	public SgodEquipChange(SgodEquipChange arg){
		id=arg.id;
		changeId=arg.changeId;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 升阶神器id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 结果神器
	public int changeId = 0;
					public int getChangeId() {return changeId;}
					public void setChangeId(int v) {changeId = v;}
	
}
