/*
 * Declares an xdb Bean combining int totalmoney and totalnum, a list of Long values named
 * hongbaos, and two count-and-time pairs, one for world and one for faction.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SentHongbao extends Bean {
	public SentHongbao copy();
	public SentHongbao toPoolData();
	public SentHongbao toData();
	public SentHongbao toBean();
	public SentHongbao toDataIf();
	public SentHongbao toBeanIf();
	

	public int getTotalmoney();
	public int getTotalnum();
	/**
	 * This is the only collection field, and it has no setter of its own.
	 */
	public List<Long> getHongbaos();

	public List<Long> getHongbaosAsData();

	/**
	 * Each int count here sits beside a long time field. The world pair and the faction pair have
	 * separate setters and change independently.
	 */
	public int getEverydaysendtimesinworld();
	public long getLastinworldsendtime();
	public int getEverydaysendtimesinfaction();
	public long getLastinfactionsendtime();

	public void setTotalmoney(int totalmoney);
	public void setTotalnum(int totalnum);
	public void setEverydaysendtimesinworld(int everydaysendtimesinworld);
	public void setLastinworldsendtime(long lastinworldsendtime);
	public void setEverydaysendtimesinfaction(int everydaysendtimesinfaction);
	public void setLastinfactionsendtime(long lastinfactionsendtime);


}
