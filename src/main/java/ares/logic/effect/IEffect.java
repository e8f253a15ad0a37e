package ares.logic.effect;

import com.goldhuman.Common.Marshal.Marshal;

/**
 * 效果
 * 
 *
 */
public interface IEffect extends Marshal{

	/**
	 * 挂接
	 * @param myrid
	 * @param effectIndex
	 */
	public void attach(long myrid,int effectIndex);
	/**
	 * 断开
	 * @param myrid
	 * @param effectIndex
	 */
	public void dettach(long myrid,int effectIndex);
}
