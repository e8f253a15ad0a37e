package ares.logic.minigame.lazycard;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.LazyBean;
import xbean.Pod;
import xbean.RoleLazyBean;

import xtable.Rolelazyinfo;

/**
 * Per-role lazy data: counts kept per type and id, each type reset on its own schedule.
 */
public class LazyRole
{
	private RoleLazyBean xRoleLazyBean;
	private final long roleId;
	private final boolean readOnly;
	
	public static LazyRole getLazyRole(long roleId, boolean readOnly)
	{
		RoleLazyBean  roleLazyBean = null;
		// A read-only lookup never inserts. A missing row gives an empty bean that is not stored.
		if(readOnly)
		{
			roleLazyBean = Rolelazyinfo.select(roleId);
		}
		else
		{
			roleLazyBean = Rolelazyinfo.get(roleId);
		}
		
		if(null == roleLazyBean)
		{
			if(readOnly)
			{
				roleLazyBean = Pod.newRoleLazyBeanData();
			}
			else
			{
				roleLazyBean = Pod.newRoleLazyBean();
				Rolelazyinfo.insert(roleId, roleLazyBean);
			}
		}
		return new LazyRole(roleLazyBean, roleId, readOnly);
	}
	
	private LazyRole(RoleLazyBean xRoleLazyBean, long roleId, boolean readOnly) 
	{
		this.xRoleLazyBean = xRoleLazyBean;
		this.roleId = roleId;
		this.readOnly = readOnly;
		resetData();
	}
	
	private void resetData()
	{
		for(LazyBean lazyBean : this.xRoleLazyBean.getLazys().values())
		{
			// Each type is cleared once its fresh time falls before the CLEAR_TIME_HOUR boundary.
			// This runs on every construction, so readers always see counts that have already been
			// reset.
			if(TimeUtils.canClearAtN(lazyBean.getFreshtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),false))
			{
				lazyBean.setFreshtime(WorldTime.getInstance().getTimeInMillis());
				lazyBean.getCounts().clear();
			}
		}
	}
	
	public void addCount(int type, int id)
	{
		LazyBean lazyBean = this.xRoleLazyBean.getLazys().get(type);
		if(null == lazyBean)
		{
			// In read-only mode the new bean is not stored, so this increment is not kept.
			if(this.readOnly)
			{
				lazyBean = Pod.newLazyBeanData();
			}else
			{
				lazyBean = Pod.newLazyBean();
				lazyBean.setFreshtime(WorldTime.getInstance().getTimeInMillis());
				this.xRoleLazyBean.getLazys().put(type, lazyBean);
			}
		}
		
		Integer count = lazyBean.getCounts().get(id);
		if(count == null)
			count = 0;
		lazyBean.getCounts().put(id,  count + 1);
	}
	
	public int getAllCount(int type)
	{
		int count = 0;
		LazyBean lazyBean = this.xRoleLazyBean.getLazys().get(type);
		if(null == lazyBean)
		{
			return 0;
		}
		// Sums every id of the type. Counts {a:2, b:1} give 3.
		for(int c : lazyBean.getCounts().values())
		{
			count += c;
		}
		return count;
	}
	
	public long getRoleId()
	{
		return this.roleId;
	}
}
