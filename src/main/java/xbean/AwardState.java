package xbean;

import xdb.Bean;

/**
 * Two int states, each with its own getter and setter.
 */
public interface AwardState extends Bean {
	public AwardState copy();

	public AwardState toPoolData();

	public AwardState toData();

	public AwardState toBean();

	public AwardState toDataIf();

	public AwardState toBeanIf();

	public int getFirststate();

	public int getTwicestate();

	public void setFirststate(int _v_);

	public void setTwicestate(int _v_);

}
