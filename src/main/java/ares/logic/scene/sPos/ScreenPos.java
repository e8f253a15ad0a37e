package ares.logic.scene.sPos;

import ares.logic.scene.ScreenUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 屏幕坐标(即整数坐标)
 */
public final class ScreenPos extends BasicPos
{
	/**
	 * @param x 横坐标
	 * @param z 纵坐标
	 */
	public ScreenPos(int x, int z)
	{
		super(x, z);
	}
	
	/**
	 * @param index 由 {@link #getScreenIndex()} 返回的 数值构造对象
	 */
	public ScreenPos(long index)
	{
		super((int) (index >>> 32), (int) (index & 0xffffffffL));
	}
	
	/**
	 * 得到自己周围以及自身的屏幕索引值
	 * @return 存放周围以及自身屏幕索引值(由 {@link #getScreenIndex()} 取得)的 Set 对象
	 */
	public Set<Long> getAroundScreenIndexs()
	{
		Set<Long> list = new HashSet<Long>();

		// The loop covers the 3×3 block of screens and skips negative indices at map edges. At
		// (0,0) only four entries remain. The Set absorbs the repeated own index.
		for(int i = getX() - 1; i <= getX() + 1; i++)
		{
			if(i < 0)
				continue;

			for(int j = getZ() - 1; j <= getZ() + 1; j++)
			{
				if(j < 0)
					continue;

				list.add(ScreenUtil.getScreenIndex(i, j));
			}
		}

		list.add(this.getScreenIndex());

		return list;
	}
	
	/** 返回自身该 ScreenPos 对象的 index 值 */
	public long getScreenIndex( )
	{
		return ScreenUtil.getScreenIndex(getX(),  getZ());
	}
}
