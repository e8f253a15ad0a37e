/*
 * Maps Integer keys to PosColorDetail entries in a Bean type, readable plainly or as data,
 * alongside a settable int project id.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

/**
 * 5变色龙活动配置
 */
public interface XColorProject extends Bean {
	public XColorProject copy();

	public XColorProject toPoolData();

	public XColorProject toData();

	public XColorProject toBean();

	public XColorProject toDataIf();

	public XColorProject toBeanIf();

	public Map<Integer, PosColorDetail> getColorwithstate();

	public Map<Integer, PosColorDetail> getColorwithstateAsData();

	/**
	 * 当前的方案id
	 */
	public int getProjectid();

	public void setProjectid(int _v_);
}
