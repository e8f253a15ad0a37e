package ares.logic.scene.sPos;

import ares.logic.move.Pos;
import ares.logic.util.Conv;

/**
 * 一般用于计算的地图上的位置坐标
 */
public final class Position extends BasicPos
{
	/**
	 * 创建一个在游戏中用的地图坐标
	 * @param x 横坐标
	 * @param y 纵坐标
	 * @param z 层高度
	 */
	public Position(int x, int y, int z)
	{
		super(x,y,z);
	}

	/**
	 * 创建一个在游戏中用的地图坐标(省略 y 坐标)。
	 * @param x 横坐标
	 * @param y 作为 z 坐标使用
	 */
	public Position(int x, int y)
	{
		super(x, y);
	}

	/**
	 * 创建一个对外接口用的地图坐标
	 * @param x 横坐标
	 * @param y 纵坐标
	 * @param z 层高度
	 */
	public Position(float x, float y, float z)
	{
		super(x,y,z);
	}

	/**
	 * 创建一个对外接口用的地图坐标(省略 y 坐标)。
	 * @param x 横坐标
	 * @param y 作为 z 坐标使用
	 */
	public Position(float x, float y)
	{
		super(x, y);
	}
	
	/**
	 * 从 {@link Pos} 类型的对象构造一个 Position 对象
	 * @param pos 协议中的位置类型对象
	 */
	public Position(Pos pos)
	{
		// 协议里的坐标值为浮点数
		super(pos.x, pos.y, pos.z);
	}
	
	/** 返回两者的中间位置 */
	public Position getMidPos(Position o)
	{
		return new Position((getX() + o.getX()) / 2, getY(), (getZ() + o.getZ()) / 2);
	}

	/**
	 * 返回此pos和目标pos连线上指定长度的点
	 * @param to 目标 pos
	 * @param length 需要返回的长度
	 * @return 不会超过目标 pos 的点
	 */
	public Position getPositionBetween(Position to, int length)
	{
		// When the distance is zero, to itself is returned rather than a new object.
		final int dis = getDirectDistance(to);

		if(0 == dis)
			return to;

		float k;
		// 当目标点距离比 length 小，直接返回目标点
		k = (length < dis) ? ((float)length/dis) : 1.0f;

		int newX = Conv.toInt((to.getX() - getX()) * k + getX());
		int newY = Conv.toInt((to.getY() - getY()) * k + getY());
		int newZ = Conv.toInt((to.getZ() - getZ()) * k + getZ());
		
		return new Position(newX, newY, newZ);
	}

	/**
	 * 返回两 Pos 之间的直线距离的平方
	 * @param to 对方的pos
	 * @return 两者之间的直线距离的平方
	 */
	public long getSquareDirectDis(BasicPos to)
	{
		int subx = getX() - to.getX();
		int subz = getZ() - to.getZ();

		// Differences are widened to long before squaring. Unlike getDirectDistance, this accepts
		// any BasicPos subclass.
		return (Conv.toLong(subx) * subx + Conv.toLong(subz) * subz);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Pos(");
		sb.append(getX()).append(", ").append(getY()).append(", ").append(getZ()).append(")");
		return sb.toString();
	}
	
	/**
	 * 转换到协议坐标
	 * @return 用于协议发送的 {@link Pos} 对象
	 */
	public Pos toProtocolPos()
	{
		// This reverses the ×1000 scaling, so 1500 becomes 1.5f.
		float px = getX() * 0.001f;
		float py = getY() * 0.001f;
		float pz = getZ() * 0.001f;
		
		return new Pos(px, py, pz);
	}
}
