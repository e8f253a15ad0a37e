/*
 * Configuration row pairing an id with a buffclass int. It is ordered by id difference in the same
 * way as CBuffConfig, the copy constructor copies both fields, and checkValid does nothing.
 */
package ares.logic.buff;

import java.util.Map;

import mytools.ConvMain;

public class CIBuffConfig  implements ConvMain.Checkable, Comparable<CIBuffConfig> {

	@Override
	public int compareTo(CIBuffConfig o) {
		// Id 3 against id 7 gives -4, so lower ids sort first.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
    }
	public CIBuffConfig() {
	}
	public CIBuffConfig(CIBuffConfig arg) {
		id =  arg.id;
		buffclass =  arg.buffclass;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public  int id =  0;
	public  int getId() {
		return id;
	} 
	public  void setId(int v) {
		id =  v;
	} 
	public  int buffclass =  0;
	public  int getBuffclass() {
		return buffclass;
	} 
	public  void setBuffclass(int v) {
		buffclass =  v;
	} 
}
