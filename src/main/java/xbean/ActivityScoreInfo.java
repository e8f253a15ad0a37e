/*
 * Bean with three settable fields, a long zqhdtime and two ints, currentzqhdscore and
 * zqhdfighttimes. Each field has a matching getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ActivityScoreInfo extends Bean {
	@Override
	ActivityScoreInfo copy();

	@Override
	ActivityScoreInfo toPoolData();

	@Override
	ActivityScoreInfo toData();

	@Override
	ActivityScoreInfo toBean();

	@Override
	ActivityScoreInfo toDataIf();

	@Override
	ActivityScoreInfo toBeanIf();


	long getZqhdtime();

	int getCurrentzqhdscore();

	int getZqhdfighttimes();

	void setZqhdtime(long _v_);

	void setCurrentzqhdscore(int _v_);

	void setZqhdfighttimes(int _v_);

}
