/*
 * Declares an xdb Bean holding two long values, left and right, each with its own getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface SeansonBattle extends Bean {
	public SeansonBattle copy();
	public SeansonBattle toPoolData();
	public SeansonBattle toData();
	public SeansonBattle toBean();
	public SeansonBattle toDataIf();
	public SeansonBattle toBeanIf();
	

	public long getLeft();
	public long getRight();

	public void setLeft(long left);
	public void setRight(long right);


}
