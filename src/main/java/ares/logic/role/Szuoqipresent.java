/*
 * Configuration row holding three ints, id, zuoqi and time, all zero by default; instances sort by
 * id, and the Checkable hook performs no validation.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class Szuoqipresent implements ConvMain.Checkable, Comparable<Szuoqipresent>
{
	@Override
	public int compareTo(Szuoqipresent o) {return this.id - o.id;}
	
	static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}

	public Szuoqipresent() {}
	public Szuoqipresent(Szuoqipresent arg) {this.id = arg.id; this.zuoqi = arg.zuoqi; this.time = arg.time;}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {}

	public int id = 0;

	/* PresentItem */
	public int getId() {return this.id;}
	public void setId(int v) {this.id = v;}

	public int zuoqi = 0;

	/* 坐骑图鉴表主键 */
	public int getZuoqi() {return this.zuoqi;}
	public void setZuoqi(int v) {this.zuoqi = v;}

	public int time = 0;

	/* 第n个坐骑 */
	public int getTime() {return this.time;}
	public void setTime(int v) {this.time = v;}
}
