package ares.logic.scene.sPos;

import ares.logic.util.Conv;

/**
 * Pos基类
 * <p>注意，新增或子类化 Pos 时,务必到 {@link #hashCode()} 和 {@link #equals(BasicPos)} 中进行处理
 */
public abstract class BasicPos
{
	private int x;
	private int y;
	private int z;
	
	/** 方向不明，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_UNKNOW = -1;
	/** 方向“自己”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_SELF = 0;
	/** 方向“上”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_UP = 1;
	/** 方向“右上”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_RIGHTUP = 2;
	/** 方向“右”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_RIGHT = 3;
	/** 方向“右下”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_RIGHTDOWN = 4;
	/** 方向“下”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_DOWN = 5;
	/** 方向“左下”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_LEFTDOWN = 6;
	/** 方向“左”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_LEFT = 7;
	/** 方向“左上”，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_LEFTUP = 8; // 如果有修改，记得同步修改下面的 DIR_NUM
	/** 最大的有效方向索引，由基类 {@link #where(BasicPos)} 返回 */
	public final static int DIR_NUM = DIR_LEFTUP;
	
	/**
	 * 创建一个在游戏中用的地图坐标
	 * @param x 横坐标
	 * @param y 纵坐标
	 * @param z 层高度(高度对此 Pos 来说，就是一个整数)
	 */
	public BasicPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * 创建一个在游戏中用的地图坐标(省略 y 坐标，y 为 0)。
	 * @param x 横坐标
	 * @param z 纵坐标
	 */
	public BasicPos(int x, int z)
	{
		this.x = x;
		this.z = z;
		// The second argument lands in z, not y, and y is always 0.
		this.y = 0;
	}

	/**
	 * 创建一个对外接口用的地图坐标
	 * @param x 横坐标
	 * @param y 纵坐标
	 * @param z 层高度
	 */
	public BasicPos(float x, float y, float z)
	{
		// Protocol coordinates are scaled by 1000 into integers, so 1.5f becomes 1500.
		// Position.toProtocolPos multiplies by 0.001 to undo it.
		this.x = Conv.toInt(x * 1000.0f);
		this.y = Conv.toInt(y * 1000.0f);
		this.z = Conv.toInt(z * 1000.0f);
	}

	/**
	 * 创建一个对外接口用的地图坐标(省略 y 坐标，y 为 0)。
	 * @param x 横坐标
	 * @param z 纵坐标
	 */
	public BasicPos(float x, float z)
	{
		this.x = Conv.toInt(x * 1000.0f);
		this.z = Conv.toInt(z * 1000.0f);
		this.y = 0;
	}	
	
	/** 重写 {@link Object#hashCode()} 方法 */
	public int hashCode()
	{
		// The hash packs x, z and y into one int. Different positions can share a hash, and equals
		// decides. For example, (1,0,0) hashes to 262144.
		return (x << 18) + (z << 4) + y;
	}
	
	/** 重写 {@link Object#equals(Object)} 方法，交给 {@link #equals(BasicPos)} 判断 */
	@Override
	public boolean equals(Object o)
	{
		return (o instanceof BasicPos) && equals((BasicPos) o);
	}
	
	/** 判断两个同类型坐标的 x、y、z 是否都相同 */
	public boolean equals(BasicPos o)
	{
		if(this == o)
			return true;
		
		// Coordinates of different subclasses never compare equal, even with the same x, y and z.
		if(!this.getClass().equals(o.getClass()))
			return false;
		
		return (this.x == o.x) && (this.y == o.y) && (this.z == o.z);
	}
	
	/** 判断这一对位置是否在同一个位置上(依据就是地图坐标是否相同) */
	public boolean isSamePos(BasicPos o )
	{
		return this.equals(o);
	}

	/**
	 * 返回 BasicPos 中的 x 坐标
	 */
	public int getX()
	{
		return x;
	}

	/**
	 * 返回 BasicPos 中的 y 坐标
	 */
	public int getY()
	{
		return y;
	}

	/**
	 * 返回 BasicPos 中的 z 坐标
	 */
	public int getZ()
	{
		return z;
	}
	
	/**
	 * 返回两 Pos 之间的距离(视野距离，并非直线距离)
	 * @param o 对方的pos
	 * @return 两者之间的"视野距离"(其实就是 x z 之间较大的一个差值)
	 */
	public int getDistance(BasicPos o)
	{
		if(!o.getClass().equals(this.getClass()))
		{
			throw new IllegalArgumentException("不同的坐标类型");
		}
		// This uses x and z only and ignores y. The result is the larger axis gap: (0,0) to (3,5)
		// gives 5.
		int length = Math.abs(getX() - o.getX());
		int width = Math.abs(getZ() - o.getZ());
		
		return length > width ? length : width;
	}
	
	/**
	 * 返回两 Pos 之间的直线距离
	 * @param to 对方的pos
	 * @return 两者之间的直线距离
	 */
	public int getDirectDistance(BasicPos to)
	{
		if(!to.getClass().equals(this.getClass()))
		{
			throw new IllegalArgumentException("不同的坐标类型");
		}
		int subx = getX() - to.getX();
		int subz = getZ() - to.getZ();
		
		// Differences are widened to long before squaring, so large gaps do not overflow int. A
		// gap of dx 3 and dz 4 gives 5.
		return Conv.toInt(Math.sqrt(Conv.toLong(subx) * subx + Conv.toLong(subz) * subz));
	}

	@Override
	public String toString()
	{
		return "(" + x + "," + y + "," + z + ")";
	}

	/**
	 * 确定对方在自己身边的位置
	 * @param other  "对方"的位置
	 * @return 对方在自己身边的位置
	 */
	public int where(BasicPos other)
	{
		// Only x and z are compared, and only gaps of one step count. "Up" means the other's z is
		// one less than ours. Anything farther away gives DIR_UNKNOW.
		if(x == other.x && other.z == z) return DIR_SELF;
		if(x == other.x && other.z + 1 == z) return DIR_UP;
		if((x + 1) == other.x && (other.z + 1) == z) return DIR_RIGHTUP;
		if((x + 1) == other.x && (other.z) == z) return DIR_RIGHT;
		if((x + 1) == other.x && (z + 1) == other.z) return DIR_RIGHTDOWN;
		if((x) == other.x && (z + 1) == other.z) return DIR_DOWN;
		if((other.x + 1) == x && (z + 1) == other.z) return DIR_LEFTDOWN;
		if((other.x + 1) == x && (other.z) == z) return DIR_LEFT;
		if((other.x + 1) == x && (other.z + 1) == z) return DIR_LEFTUP;
		
		return DIR_UNKNOW;		// 不在周围
	}
	
	/**
	 * 确定对方在自己身边
	 * @param o 对方的站位
	 * @return true表示在自己位置或8个方向之一，false表示不在
	 *         1表示自己的上方，2开始，按顺时针到8
	 */
	public boolean isAround(BasicPos o)
	{
		// isSamePos also compares y. A position with the same x and z but a different y still
		// reaches where, which returns DIR_SELF, so the result is true.
		if(this.isSamePos(o))
			return true;
		
		int dir = this.where(o);
		if(dir < 0)
			return false;
		else if(dir > BasicPos.DIR_NUM)
			return false;
		else
			return true;
	}
	
	/**
	 * 根据方向得到反向
	 * @param dir 方向索引
	 * @return 反方向的索引
	 */
	public static int getReverseDir(int dir)
	{
		// The index is shifted by four around eight, so 1 (up) gives 5 (down) and 7 (left) gives 3
		// (right).
		return ((dir - 1 + 4) % 8) + 1;
	}

}
