/*
 * Declares an xdb bean with four scalars (config id, state, receive time, award id), a map from
 * int to ParamInfo beans and a list of AwardInfo beans. Only the scalars have setters.
 */
package xbean;

import xdb.Bean;

public interface Mail extends Bean {
	public Mail copy();

	public Mail toPoolData();

	public Mail toData();

	public Mail toBean();

	public Mail toDataIf();

	public Mail toBeanIf();

	public int getConfigid();

	public int getState();

	public long getReceivetime();

	public java.util.Map<Integer, ParamInfo> getAllparams();

	public java.util.Map<Integer, ParamInfo> getAllparamsAsData();

	public int getAwardid();

	public java.util.List<AwardInfo> getAwardlist();

	public java.util.List<AwardInfo> getAwardlistAsData();

	public void setConfigid(int _v_);

	public void setState(int _v_);

	public void setReceivetime(long _v_);

	public void setAwardid(int _v_);

}
