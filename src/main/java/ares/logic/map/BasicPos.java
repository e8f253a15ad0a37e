/*
 * Abstract integer map position with x, y and z, providing equality, eight-direction neighbour
 * tests and distances on the x-z plane. Equality and the distance methods require both positions
 * to have the same runtime class; where compares raw coordinates only. The float constructors
 * scale each value by 1000 before converting to int.
 */
package ares.logic.map;

import ares.logic.util.Conv;

public abstract class BasicPos {
	
	private int x;
	private int y;
	private int z;
	
	/**
	 * 位置无效
	 */
	
	public static final int DIR_UNKNOW = -1;
	
	public static final int DIR_SELF = 0;
	
	public static final int DIR_UP = 1;
	public static final int DIR_RIGHTUP = 2;
	public static final int DIR_RIGHT = 3;
	public static final int DIR_RIGHTDOWN = 4;
	public static final int DIR_DOWN = 5;
	public static final int DIR_LEFTDOWN = 6;
	public static final int DIR_LEFT = 7;
	public static final int DIR_LEFTUP = 8;
	
	//一个8方向
	public static final int DIR_NUM = 8;
	
	
	public BasicPos(int x,int y,int z)
	{
		this.x = x;
		this.y = y;
		this.z = z; 
	}
	
	public BasicPos(int x,int z)
	{
		this.x = x;
		this.z = z;
		this.y = 0;
	}
	
	public BasicPos()
	{
		this.z =0;
		this.y =0;
		this.x =0;
	}
	/**
	 * Each float is multiplied by 1000 before Conv.toInt, e.g. 1.5f becomes the product 1500.0.
	 */
	public BasicPos(float x,float y,float z)
	{
		this.x = Conv.toInt(x * 1000);
		this.y = Conv.toInt(y * 1000);
		this.z = Conv.toInt(z * 1000);
	}
	public BasicPos(float x,float z)
	{
		this.x = Conv.toInt(x * 1000);
		this.z = Conv.toInt(z * 1000);
		this.y = 0;
	}
	
	/**
	 * Shifts spread the coordinates, e.g. (1,0,2) hashes to 262144 + 32 + 0 = 262176; equal
	 * positions always hash alike, while distinct ones can collide.
	 */
	public int hashCode()
	{
		return (this.x << 18) + (this.z << 4) + this.y;
	}
	
	public boolean equals(Object o)
	{
		return o instanceof BasicPos && this.equals((BasicPos) o);
	}
	
	/**
	 * Positions of different subclasses with equal coordinates are unequal; null passed to this
	 * overload throws NullPointerException at getClass, while equals(Object) returns false for
	 * null.
	 */
	public boolean equals(BasicPos o)
	{
		
		if(this == o)
		{
			return true;
		}
		
		if(!this.getClass().equals(o.getClass()))
		{
			return false;
		}
		
		return this.x == o.x && this.y == o.y && this.z == o.z;
	}
	
	public boolean isSamePos(BasicPos o)
	{
		return this.equals(o);
	}
	

	
	public int getX()
	{
		return this.x;
	}
	
	public int getY()
	{
		return this.y;
	}
	
	public int getZ()
	{
		return this.z;
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public void setZ(int z)
	{
		this.z = z;
	}

	
	

	
	
	
	/**
	 * Chebyshev distance on x and z, ignoring y, e.g. (0,0,0) to (3,0,5) gives 5; other subclasses
	 * throw IllegalArgumentException.
	 */
	public int getDistance(BasicPos o)
	{ 
		if(!o.getClass().equals(this.getClass()))
		{
			throw new IllegalArgumentException("不同的坐标类型");
		}
		int length = Math.abs(this.getX() - o.getX());
		int width  = Math.abs(this.getZ() - o.getZ());
		
		if( length > width )
		{
			return length;
		}
		
		return width;
	}
	
	public int getDirectDistance(BasicPos to)
	{
		if(!to.getClass().equals(this.getClass()))
		{
			throw new IllegalArgumentException("不同的坐标类型");
		}
		
		int subx = this.getX() - to.getX();
		int subz = this.getZ() - to.getZ();
		// Squares are computed in long so that large differences don't overflow int, e.g.
		// differences 3 and 4 give sqrt(25) = 5.
		return Conv.toInt(Math.sqrt(Conv.toLong(subx)*subx + Conv.toLong(subz)*subz));
	}
	
	
	/**
	 * 判断直线距离的平方
	 * @param to
	 * @return
	 */
	public double getArriswiseSquare(BasicPos to) {

		if (!to.getClass().equals(this.getClass())) {
			throw new IllegalArgumentException("不同的坐标类型");
		}

		int subx = this.getX() - to.getX();
		int subz = this.getZ() - to.getZ();

		// Math.pow works in double, so the result can't overflow int, and no square root is taken.
		return Math.pow(subx, 2) + Math.pow(subz, 2);
	}


	public String toString()
	{
		return "("+ this.x + "," + this.y + "," + this.z + ")";
	}
	
	/**
	 * 判断一个点在当前点的那个方向，只考虑整块八连通的情况
	 * @param w
	 * @return
	 */
	public int where(BasicPos w)
	{
		// Only points one step away in x and z on the same y get a direction: z one less is up and
		// x one more is right, e.g. from (5,0,5) the point (6,0,4) is DIR_RIGHTUP. Runtime class
		// isn't checked.
		if(this.y != w.y)
		{
			return DIR_UNKNOW;
		}
		
		if( this.x == w.x && w.z == this.z )
		{
			return DIR_SELF;
		}
		
		if(this.x == w.x && w.z + 1 == this.z)
		{
			return DIR_UP;
		}
		
		if(this.x + 1 == w.x && w.z + 1 == this.z)
		{
			return DIR_RIGHTUP;

		}
		
		if(this.x + 1 == w.x && w.z == this.z)
		{
			return DIR_RIGHT;

		}
		
		if(this.x + 1 == w.x && this.z + 1 == w.z)
		{
			return DIR_RIGHTDOWN;

		}
		
		if(this.x == w.x && this.z + 1 == w.z)
		{
			return DIR_DOWN;

		}
		
		if(w.x + 1 == this.x && this.z + 1 == w.z )
		{
			return DIR_LEFTDOWN;
		}
		
		if(w.x + 1 == this.x && w.z == this.z )
		{
			return DIR_LEFT;
		}
		
		if(w.x + 1 == this.x && w.z + 1 == this.z)
		{
			return DIR_LEFTUP;
		}
		
		return DIR_UNKNOW;
	}
	
	/**
	 * 是否在周围的点
	 * @param o
	 * @return
	 */
	public boolean isAround(BasicPos o)
	{
		if(this.isSamePos(o))
		{
			return true;
		}
		
		// where returns -1 through DIR_NUM, so true here means the same position or one of its
		// eight neighbours at the same y.
		int dir = this.where(o);
		

		if(dir < 0) //非地图逻辑点，比如说可能y值不一样
		{
			return false;
		}
		if(dir >DIR_NUM )//不是八方向点
		{
			return false;
		}
		
		return true;
	}
	/**
	 * 方向取反
	 * @param dir
	 * @return
	 */
	public static int getReverseDir(int dir)
	{
		// 方向取值为1..DIR_NUM
		return (dir+DIR_NUM/2-1)%DIR_NUM+1;
	}
}
