/*
 * Counts down registered copy ids: success() and nill() each remove one, and the call that empties
 * the map runs end(). fail() removes nothing, so a failed id keeps end() from firing.
 */
package ares.logic.cross.db;

import java.util.HashMap;
import java.util.Map;

public abstract class CopyDataEndCallbacker
{
	protected Map<Long, Long> dataIds = new HashMap<Long, Long>();

	public synchronized void addDataId(long dataId)
	{
		dataIds.put(dataId, dataId);
	}

	public void success(long dataId)
	{
		boolean canEnd = false;
		synchronized (this)
		{
			// The check runs under the lock but end() runs outside it, so only the call that
			// empties the map triggers end().
			if (dataId == dataIds.remove(dataId) && dataIds.isEmpty())
			{
				canEnd = true;
			}
		}
		if (canEnd)
		{
			end();
		}
	}

	public void nill(long dataId)
	{
		boolean canEnd = false;
		synchronized (this)
		{
			if (dataId == dataIds.remove(dataId) && dataIds.isEmpty())
			{
				canEnd = true;
			}
		}
		if (canEnd)
		{
			end();
		}
	}

	// 某个dataId的数据拷贝失败
	public abstract void fail(long dataId);

	// 所有dataId都已结束（拷贝成功或无数据）
	public abstract void end();
}
