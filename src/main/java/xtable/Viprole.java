/*
 * Gives static access to the viprole table of the shared _Tables_ instance, keyed by Long with
 * VipInfo records. Plain calls are forwarded to the table unchanged. Every select method follows
 * one read pattern: it tries selectLocal(id) first and, on null, falls back to table.select with a
 * TField that picks out the wanted part of the record.
 */
package xtable;

import java.util.Map;

import xbean.VipDetail;
import xbean.VipInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Viprole
{
	public static VipInfo get(Long id)
	{
		return _Tables_.getInstance().viprole.get(id);
	}
	
	public static VipInfo get(Long id, VipInfo defaultRet)
	{
		return _Tables_.getInstance().viprole.get(id, defaultRet);
	}

	public static void insert(Long id, VipInfo r)
	{
		_Tables_.getInstance().viprole.insert(id, r);
	}

	public static void delete(Long id)
	{
		_Tables_.getInstance().viprole.delete(id);
	}
	
	public static boolean add(Long id, VipInfo value)
	{
		return _Tables_.getInstance().viprole.add(id, value);
	}
	
	public static boolean remove(Long id)
	{
		return _Tables_.getInstance().viprole.remove(id);
	}
	
	public static TTableCache<Long, VipInfo> getCache()
	{
		return _Tables_.getInstance().viprole.getCache();
	}
	
	public static TTable<Long, VipInfo> getTable()
	{
		return _Tables_.getInstance().viprole;
	}
	
	public static VipInfo select(Long id)
	{
		TTable<Long, VipInfo> table = getTable();
		VipInfo v = table.selectLocal(id);
		if (null == v)
		{
			// On a miss, the record is read through select and converted with toPoolData before it
			// is stored and returned.
			v = table.select(id, new TField<VipInfo, VipInfo>()
				{
					@Override
					public VipInfo get(VipInfo v)
					{
						return v.toPoolData();
					}
				});
			// Stores the converted value with addLocal under the same id that selectLocal was
			// checked with.
			table.addLocal(id, v);
		}
		return v;
	}
	
	public static Map<Integer, VipDetail> selectVipdetail(Long id)
	{
		TTable<Long, VipInfo> table = getTable();
		VipInfo v = table.selectLocal(id);
		// A local hit is answered from getVipdetail directly, while only the fallback goes through
		// getVipdetailAsData, so the two paths use different accessors.
		if (null != v)
		{
			return v.getVipdetail();
		}
		// Field selectors never call addLocal, so unlike select, a miss here leaves nothing stored
		// locally.
		return table.select(id, new TField<VipInfo, Map<Integer, VipDetail>>()
			{
				@Override
				public Map<Integer, VipDetail> get(VipInfo v)
				{
					return v.getVipdetailAsData();
				}
			});
	}
	
	public static Map<Integer, Integer> selectFreenums(Long id)
	{
		TTable<Long, VipInfo> table = getTable();
		VipInfo v = table.selectLocal(id);
		if (null != v)
		{
			return v.getFreenums();
		}
		return table.select(id, new TField<VipInfo, Map<Integer, Integer>>()
			{
				@Override
				public Map<Integer, Integer> get(VipInfo v)
				{
					return v.getFreenumsAsData();
				}
			});
	}
	
	public static Map<Integer, Integer> selectBuyvipnums(Long id)
	{
		TTable<Long, VipInfo> table = getTable();
		VipInfo v = table.selectLocal(id);
		if (null != v)
		{
			// The same split applies here: getBuyvipnums on a local hit and getBuyvipnumsAsData
			// through the table.
			return v.getBuyvipnums();
		}
		return table.select(id, new TField<VipInfo, Map<Integer, Integer>>()
			{
				@Override
				public Map<Integer, Integer> get(VipInfo v)
				{
					return v.getBuyvipnumsAsData();
				}
			});
	}
	
	Viprole() {}
}
