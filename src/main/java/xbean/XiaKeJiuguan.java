/*
 * Declares a Bean type with an Integer-to-Integer firstclick map and sixteen settable scalar
 * fields. Eleven of these scalars are grouped by the tenyears, hundredyears and thousandyears
 * prefixes, and five stand apart as separate counters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface XiaKeJiuguan extends Bean {
	public XiaKeJiuguan copy();

	public XiaKeJiuguan toPoolData();

	public XiaKeJiuguan toData();

	public XiaKeJiuguan toBean();

	public XiaKeJiuguan toDataIf();

	public XiaKeJiuguan toBeanIf();

	/**
	 * The firstclick map has no setter and is read either plainly or through getFirstclickAsData.
	 */
	public Map<Integer, Integer> getFirstclick();

	public Map<Integer, Integer> getFirstclickAsData();

	/**
	 * Each prefix group pairs a long remaining time with an int yuanbao times count and a long
	 * yuanbao refresh time. Only the tenyears group adds an int remaining num with its own long
	 * refresh time.
	 */
	public long getTenyearsremaintime();

	public int getTenyearsyuanbaotimes();

	public long getTenyearsyuanbaorefreshtime();

	public int getTenyearsremainnum();

	public long getTenyearsremainnumrefreshtime();

	public long getHundredyearsremaintime();

	public int getHundredyearsyuanbaotimes();

	public long getHundredyearsyuanbaorefreshtime();

	public long getThousandyearsremaintime();

	public int getThousandyearsyuanbaotimes();

	public long getThousandyearsyuanbaorefreshtime();

	/**
	 * These counters sit outside the prefix groups; lastepictime is the only long among them and
	 * sits beside the int epictimes.
	 */
	public int getGaojitimes();

	public int getChuanqitimes();

	public int getShiliantimes();

	public long getLastepictime();

	public int getEpictimes();

	public void setTenyearsremaintime(long _v_);

	public void setTenyearsyuanbaotimes(int _v_);

	public void setTenyearsyuanbaorefreshtime(long _v_);

	public void setTenyearsremainnum(int _v_);

	public void setTenyearsremainnumrefreshtime(long _v_);

	public void setHundredyearsremaintime(long _v_);

	public void setHundredyearsyuanbaotimes(int _v_);

	public void setHundredyearsyuanbaorefreshtime(long _v_);

	public void setThousandyearsremaintime(long _v_);

	public void setThousandyearsyuanbaotimes(int _v_);

	public void setThousandyearsyuanbaorefreshtime(long _v_);

	public void setGaojitimes(int _v_);

	public void setChuanqitimes(int _v_);

	public void setShiliantimes(int _v_);

	public void setLastepictime(long _v_);

	public void setEpictimes(int _v_);
}
