/*
 * Declares a Bean type with one int id field, its getter and setter, and six conversion methods
 * that each return WingRune.
 */
package xbean;

import xdb.Bean;

/**
 * 翅膀带有的栩文
 */
public interface WingRune extends Bean {
	public WingRune copy();

	public WingRune toPoolData();

	public WingRune toData();

	public WingRune toBean();

	public WingRune toDataIf();

	public WingRune toBeanIf();

	/**
	 * 翅膀栩文阶数
	 */
	public int getId();

	public void setId(int _v_);
}
