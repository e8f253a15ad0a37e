package ares.logic.util;

import ares.log.Logger;
import ares.logic.map.Position;
import ares.logic.move.Dir;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MapNativeFuncUtil {

	/**
	 * Positions are integers scaled by 1000 and the native mesh works in floats, e.g. 12345
	 * becomes 12.345f.
	 */
	public static final float MULTI_FACTOR = 0.001f;

	public class SamplePolyFlags{
		public static final int SAMPLE_POLYFLAGS_WALK =		0x01;		// Ability to walk (ground, grass, road)
		public static final int SAMPLE_POLYFLAGS_SWIM =		0x02;		// Ability to swim (water).
		public static final int SAMPLE_POLYFLAGS_DOOR =		0x04;		// Ability to move through doors.
		public static final int SAMPLE_POLYFLAGS_JUMP =		0x08;		// Ability to jump.
		public static final int SAMPLE_POLYFLAGS_TYPE_0 =	0x10;
		public static final int SAMPLE_POLYFLAGS_TYPE_1 =	0x20;
		public static final int SAMPLE_POLYFLAGS_TYPE_2 =	0x40;
		public static final int SAMPLE_POLYFLAGS_TYPE_3 =	0x80;
		public static final int SAMPLE_POLYFLAGS_TYPE_4 =	0x100;
		public static final int SAMPLE_POLYFLAGS_TYPE_5 =	0x200;
		public static final int SAMPLE_POLYFLAGS_DISABLED =	0x400;		// Disabled polygon
		/**
		 * Covers all 16 low bits, DISABLED included.
		 */
		public static final int SAMPLE_POLYFLAGS_ALL =		0xffff;	// All abilities.
	}

	public static final Logger logger = Logger.getLogger("mapNativeFunc");

	/**
	 * 读mesh文件
	 * @param navfile mesh文件
	 */
	private static native void loadNavMesh(int mapId, String navfile);

	/**
	 * 寻路
	 * @param startPos 开始点
	 * @param endPos 结束点
	 * @param paths 输出的寻路点，每3个数为一个点
	 * @return 寻路点个数
	 */
	private static native int findPath(int mapId, float[] startPos,float[] endPos,float[] paths, int polyFlag);

	private static native boolean checkValidPath(int mapId, float[] startPos, float[] endPos);

	/**
	 * 获取一个随机点
	 * @param rand
	 */
	private static native void findRandomPoint(int mapId, float[] rand);

	/**
	 * 根据给定方向发射一条长为maxDist的射线，检测是否碰到障碍物
	 * 
	 * @param start 射线起始点
	 * @param dir 射线方向
	 * @param maxDist 射线最大长度
	 * @param hitPos 碰到的点
	 * @return 是否碰到障碍物
	 */
	private static native boolean rayDetect(int mapId, float[] start, float[] dir, float maxDist, float[] hitPos);

	/**
	 * 根据给定方向和最大的长度找到一个终点
	 * 
	 * @param start 射线起始点
	 * @param moveDir 射线方向
	 * @param moveDist 射线最大长度
	 * @param endPos 检测到的终点
	 * @return 终点到起始点的距离
	 */
	private static native float raycast(int mapId, float[] start, float[] moveDir, float moveDist, float[] endPos, int polyFlag);

	/**
	 * 读mesh文件
	 * @param filePath mesh文件
	 */
	public static void loadNavMesh2(int mapId, String filePath)
	{
		File file = new File(filePath);
		// A missing file or a negative id returns silently, and no mesh is loaded for that map.
		if (!file.exists() || mapId < 0)
		{
			return;
		}

		loadNavMesh(mapId, filePath);
	}

	/**
	 * 寻路
	 * @param mapId 地图Id
	 * @param startPos 开始点
	 * @param targetPos 目标点
	 * @return
	 */
	public static List<Position> findPath2(int mapId, int polyFlag, Position startPos, Position targetPos)
	{
		long st = System.currentTimeMillis();
		if(mapId < 0)
		{
			// A negative mapId gives an empty list, never null.
			return new ArrayList<Position>();
		}

		//计算寻路的起始点同目标点
		float[] posa = new float[] {startPos.getX() * MULTI_FACTOR, startPos.getY() * MULTI_FACTOR, startPos.getZ() * MULTI_FACTOR};
		float[] posb = new float[] {targetPos.getX() * MULTI_FACTOR, targetPos.getY() * MULTI_FACTOR, targetPos.getZ() * MULTI_FACTOR};

		//调用底层寻路接口寻路
		float[] paths = new float[4096 * 3 / 2];
		int pathNum = findPath(mapId, posa, posb, paths, polyFlag);

		List<Position> res = new ArrayList<Position>(pathNum + 1);

		for (int i = 0; i < pathNum; ++i)
		{
			int idex = 3 * i;
			// 转换坐标并保存
			int x = (int) (paths[idex + 0] * 1000);
			int y = (int) (paths[idex + 1] * 1000);
			int z = (int) (paths[idex + 2] * 1000);
			res.add(new Position(x, y, z));
		}

		long ed = System.currentTimeMillis();
		// Only calls slower than 100 ms are logged.
		if (ed - st > 100)
		{
			logger.info("find path cost time: " + (ed - st));
		}

		return res;
	}

	public static Position findRandomPoint2(int mapId, float[] rand)
	{
		if (mapId < 0)
		{
			// Unlike findPath2, a negative mapId gives null here.
			return null;
		}

		float[] p = new float[3];
		findRandomPoint(mapId, p);

		int x = (int) (p[0] * 1000);
		int y = (int) (p[1] * 1000);
		int z = (int) (p[2] * 1000);

		return new Position(x, y, z);
	}

	private static Position correctY(int mapId, float[] pos)
	{
		// 探测的起点在给定点上方3m
		float[] hitPos = new float[3];
		// The first ray runs down 6 from 3 above the point, covering y+3 to y-3.
		float[] startPos = new float[] { pos[0], pos[1] + 3.0f, pos[2] };
		boolean rc = rayDetect(mapId, startPos, new float[] { 0.0f, -1.0f, 0.0f }, 6.0f, hitPos);

		//如果没有检测到，向上射线检测
		if(!rc)
		{
			// On a miss, the second ray starts at the same point and goes up, covering y+3 to y+9.
			rc = rayDetect(mapId, startPos, new float[] { 0.0f, 1.0f, 0.0f }, 6.0f, hitPos);
		}

		//碰到点，返回检测点，没有碰到原点返回
		int x = 0;
		int y = 0;
		int z = 0;

		// If neither ray hits, the unadjusted input point is returned.
		if (!rc)
		{
			x = (int)(pos[0] * 1000);
			y = (int)(pos[1] * 1000);
			z = (int)(pos[2] * 1000);
		}
		else
		{
			x = (int)(hitPos[0] * 1000);
			y = (int)(hitPos[1] * 1000);
			z = (int)(hitPos[2] * 1000);
		}
		return new Position(x,y,z);
	}

	/**
	 * 根据给定方向和最大的长度找到一个终点
	 * @param dir 移动方向
	 * @param length 移动最大长度
	 * @return 实际目标点
	 */
	public static Position getTowardPosition(int mapId, int polyFlag, Position startPos, Dir dir, int length)
	{
		long st = System.currentTimeMillis();

		//相关参数（方向的y为0）
		float[] start = new float[] { startPos.getX() * MULTI_FACTOR, startPos.getY() * MULTI_FACTOR, startPos.getZ() * MULTI_FACTOR };
		// The y of the direction is zeroed, so the cast stays horizontal and height is fixed later
		// by correctY.
		float[] inputDir = new float[] {dir.x, 0, dir.z};
		float inputLen = length * MULTI_FACTOR;

		float[] endPos = new float[3];
		// The returned distance is ignored; only endPos is used.
		raycast(mapId, start, inputDir, inputLen, endPos, polyFlag);

		//更正下y的高度
		Position pos = correctY(mapId, endPos);

		long ed = System.currentTimeMillis();
		if (ed - st > 100)
		{
			logger.info("getTowardPos cost time: " + (ed - st));
		}
		return pos;
	}
}
