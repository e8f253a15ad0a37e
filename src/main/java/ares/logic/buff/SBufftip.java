/*
 * Holds a buff tip's id and clientid as a Checkable row. Rows order by id, the copy constructor
 * copies both fields, and checkValid does nothing.
 */
package ares.logic.buff;

import java.util.Map;

import mytools.ConvMain;

public class SBufftip implements ConvMain.Checkable,Comparable<SBufftip>{
	public int compareTo(SBufftip o){
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SBufftip() {
	}
	
	public SBufftip(SBufftip arg){
		this.id = arg.id;
		this.clientid = arg.clientid;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}

	public int id = 0;

	public int getId(){ return id; }

	public void setId(int v){ id=v;}

	public int clientid = 0;

	public int getClientid(){ return clientid; }

	public void setClientid(int v){ clientid=v;}
}
