/*
 * Record naming run and walk audio strings for an id. The strings default to null, so a row
 * without audio returns null from its getters and callers must handle that. Rows sort by id, and
 * checkValid accepts every row.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//奔跑音效
public class CRunAudio implements ConvMain.Checkable, Comparable<CRunAudio>{
	@Override
	public int compareTo(CRunAudio o) {
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CRunAudio() {}
	/**
	 * Copies all four fields; the strings are shared by reference, and String is immutable.
	 */
	public CRunAudio(CRunAudio arg) {
		id = arg.id;
		name = arg.name;
		runAudio = arg.runAudio;
		walkAudio = arg.walkAudio;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	/**
		主键
	*/
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	/**
		描述
	*/
	public String name=null;
	public String getName() { return this.name;	}
	public void setName(String v) { this.name = v; }
	/**
		奔跑 音频
	*/
	public String runAudio=null;
	public String getRunAudio() { return this.runAudio;	}
	public void setRunAudio(String v) { this.runAudio = v; }
	/**
		走路 音频
	*/
	public String walkAudio=null;
	public String getWalkAudio() { return this.walkAudio;	}
	public void setWalkAudio(String v) { this.walkAudio = v; }
}
