/*
 * Holds one present configuration record keyed by id: daily and weekly limits, a daynumb count and
 * a timenum string, sortable by ascending id. The int fields default to zero and timenum defaults
 * to null, so reading timenum before it is set gives null.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CPresentConfig implements ConvMain.Checkable, Comparable<CPresentConfig>{
	@Override
	public int compareTo(CPresentConfig o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	public CPresentConfig() {
	}
	/**
	 * Copies all five fields; timenum is an immutable String, so the copy refers to the same
	 * string as the source.
	 */
	public CPresentConfig(CPresentConfig arg) {
		this.id=arg.id;
		this.dailylimit=arg.dailylimit;
		this.weeklylimit=arg.weeklylimit;
		this.timenum=arg.timenum;
		this.daynumb=arg.daynumb;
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
    public int dailylimit=0;
    public int getDailylimit(){
        return dailylimit;
    }
    public void setDailylimit(final int dailylimit_arg){
        this.dailylimit=dailylimit_arg;
    }
    public int weeklylimit=0;
    public int getWeeklylimit(){
        return weeklylimit;
    }
    public void setWeeklylimit(final int weeklylimit_arg){
        this.weeklylimit=weeklylimit_arg;
    }
    public String timenum=null;
    public String getTimenum(){
        return timenum;
    }
    public void setTimenum(final String timenum_arg){
        this.timenum=timenum_arg;
    }
    public int daynumb=0;
    public int getDaynumb(){
        return daynumb;
    }
    public void setDaynumb(final int daynumb_arg){
        this.daynumb=daynumb_arg;
    }
}
