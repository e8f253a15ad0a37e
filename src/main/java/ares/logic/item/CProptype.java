/*
 * Holds one record that pairs an int id with a yinliang string, ordered by ascending id; yinliang
 * stays null until it is set or copied, and the copy constructor copies both fields from a
 * non-null source.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CProptype implements ConvMain.Checkable, Comparable<CProptype>{
	@Override
	public int compareTo(CProptype o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	public CProptype() {
	}
	public CProptype(CProptype arg) {
		this.id=arg.id;
		this.yinliang=arg.yinliang;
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
    public String yinliang=null;
    public String getYinliang(){
        return yinliang;
    }
    public void setYinliang(final String yinliang_arg){
        this.yinliang=yinliang_arg;
    }
}
