/*
 * Configuration record for one bag type: an id, initial capacity, table name, 0/1 flags for move,
 * stack and send-at-login, and non-negative caps for three currencies. Records can be copied field
 * by field and ordered by id. checkValid throws a RuntimeException naming the first field out of
 * range.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class BagConfig implements ConvMain.Checkable, Comparable<BagConfig>
{
	@Override
	public int compareTo(BagConfig o)
	{
		// Ascending by id through subtraction, e.g. id 3 against id 5 gives -2.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public BagConfig()
	{	
	}

	/**
	 * Copies every field; tablename is shared by reference, which is harmless because String is
	 * immutable.
	 */
	public BagConfig(BagConfig arg)
	{
		this.id = arg.id;
		this.初始容量 = arg.初始容量;
		this.tablename = arg.tablename;
		this.可否移动 = arg.可否移动;
		this.可否堆叠 = arg.可否堆叠;
		this.登陆时发送 = arg.登陆时发送;
		this.可容纳的金钱上限 = arg.可容纳的金钱上限;
		this.可容纳的神石上限 = arg.可容纳的神石上限;
		this.可容纳的钻石上限 = arg.可容纳的钻石上限;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		{
			int tmp = this.初始容量;
			if (tmp < 0)
				throw new RuntimeException("BagConfig.初始容量=" + tmp + ",所以不满足条件 BagConfig.初始容量 < 0");
		}
		{
			int tmp = this.可否移动;
			if (tmp < 0)
				throw new RuntimeException("BagConfig.可否移动=" + tmp + ",所以不满足条件 BagConfig.可否移动 < 0");
			if (tmp > 1)
				throw new RuntimeException("BagConfig.可否移动=" + tmp + ",所以不满足条件 BagConfig.可否移动 > 1");
		}
		{
			int tmp = this.可否堆叠;
			if (tmp < 0)
				throw new RuntimeException("BagConfig.可否堆叠=" + tmp + ",所以不满足条件 BagConfig.可否堆叠 < 0");
			if (tmp > 1)
				throw new RuntimeException("BagConfig.可否堆叠=" + tmp + ",所以不满足条件 BagConfig.可否堆叠 > 1");
		}
		{
			int tmp = this.登陆时发送;
			if (tmp < 0)
				throw new RuntimeException("BagConfig.登陆时发送=" + tmp + ",所以不满足条件 BagConfig.登陆时发送 < 0");
			if (tmp > 1)
				throw new RuntimeException("BagConfig.登陆时发送=" + tmp + ",所以不满足条件 BagConfig.登陆时发送 > 1");
		}
		{
			long tmp = this.可容纳的金钱上限;
			if (tmp < 0L)
				throw new RuntimeException("BagConfig.可容纳的金钱上限=" + tmp + ",所以不满足条件 BagConfig.可容纳的金钱上限 < 0L");
		}
		{
			long tmp = this.可容纳的神石上限;
			if (tmp < 0L)
				throw new RuntimeException("BagConfig.可容纳的神石上限=" + tmp + ",所以不满足条件 BagConfig.可容纳的神石上限 < 0L");
		}
		{
			long tmp = this.可容纳的钻石上限;
			if (tmp < 0L)
				throw new RuntimeException("BagConfig.可容纳的钻石上限=" + tmp + ",所以不满足条件 BagConfig.可容纳的钻石上限 < 0L");
		}
	}

	public int id = 0;

	public int getId()
	{
		return this.id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

	public int 初始容量 = 0;

	public int get初始容量()
	{
		return this.初始容量;
	}

	public void set初始容量(int v)
	{
		this.初始容量 = v;
	}

	public String tablename = null;

	public String getTablename()
	{
		return this.tablename;
	}

	public void setTablename(String v)
	{
		this.tablename = v;
	}

	public int 可否移动 = 0; // 0=不可以 1=可以

	public int get可否移动()
	{
		return this.可否移动;
	}

	public void set可否移动(int v)
	{
		this.可否移动 = v;
	}

	public int 可否堆叠 = 0; // 0=不可以 1=可以

	public int get可否堆叠()
	{
		return this.可否堆叠;
	}

	public void set可否堆叠(int v)
	{
		this.可否堆叠 = v;
	}

	public int 登陆时发送 = 0; // 0=不发 1=发送

	public int get登陆时发送()
	{
		return this.登陆时发送;
	}

	public void set登陆时发送(int v)
	{
		this.登陆时发送 = v;
	}

	public long 可容纳的金钱上限 = 0L;

	public long get可容纳的金钱上限()
	{
		return this.可容纳的金钱上限;
	}

	public void set可容纳的金钱上限(long v)
	{
		this.可容纳的金钱上限 = v;
	}

	public long 可容纳的神石上限 = 0L;

	public long get可容纳的神石上限()
	{
		return this.可容纳的神石上限;
	}

	public void set可容纳的神石上限(long v)
	{
		this.可容纳的神石上限 = v;
	}

	public long 可容纳的钻石上限 = 0L;

	public long get可容纳的钻石上限()
	{
		return this.可容纳的钻石上限;
	}

	public void set可容纳的钻石上限(long v)
	{
		this.可容纳的钻石上限 = v;
	}
}
