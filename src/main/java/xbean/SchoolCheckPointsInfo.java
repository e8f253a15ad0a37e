/*
 * Declares an xdb Bean with an int currentnum, a long startactivetime and a list of Integer values
 * named havedonetasks. The two scalars have setters; the list has only a plain getter and an
 * AsData getter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SchoolCheckPointsInfo extends Bean {
	public SchoolCheckPointsInfo copy();
	public SchoolCheckPointsInfo toPoolData();
	public SchoolCheckPointsInfo toData();
	public SchoolCheckPointsInfo toBean();
	public SchoolCheckPointsInfo toDataIf();
	public SchoolCheckPointsInfo toBeanIf();
	

	public int getCurrentnum();
	public List<Integer> getHavedonetasks();

	public List<Integer> getHavedonetasksAsData();

	public long getStartactivetime();
	
	public void setCurrentnum(int currentnum);

	public void setStartactivetime(long starttime);


}
