/*
 * Rebuilds the Rolefightcapacitynew table, which groups role snapshots into fight-power buckets.
 * First every existing bucket key is collected and each bucket is removed in its own procedure.
 * Next the Properties table is walked to pick roles at or above MIN_UPDATE_LEVEL, optionally only
 * those whose online time falls within a given number of days. Each picked role with at least one
 * fighting xiake then gets a RoleOffLinePropBean stored in its bucket, built by getRoleBean. Every
 * procedure is waited on with get(), so the roles are handled one at a time.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.battle.formation.FormationRole;
import ares.logic.effect.RoleImpl;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import xbean.ERole;
import xbean.FormBean;
import xbean.Pod;
import xbean.Properties;
import xbean.RoleFightingInfoNew;
import xbean.RoleOffLinePropBean;
import xbean.XiaKeFinalAttrs;
import xbean.petFinalAttrs;

import xdb.Procedure;
import xdb.TTable;

import xtable.Erole;
import xtable.Rolefightcapacitynew;

public class Cmd_freshyuanzheng extends GMCommand
{
	/**
	 * Counts the roles actually added; the summary message reports it.
	 */
	private int countnum = 0;
	private int ROLE_FIGHT_MAX_NUM = 100;// 缓存战力区间的最大角色个数
	private final int MIN_UPDATE_LEVEL = 30;// 刷新数据最小等级限制
	private int interval = EnumerManager.getIntegerValue("ROLE_FIGHT_CAPACITY_FIELD");// 战力区间跨度，从枚举读取
	/**
	 * A value of -1 turns off the limit on how many roles are visited; otherwise it is the second
	 * argument times 1000.
	 */
	private int visitRoleNumber = -1;
	/**
	 * Activity window in milliseconds; -1 turns off the online-time filter.
	 */
	private long activeDay = -1;

	@Override
	boolean exec(String[] args)
	{
		if (args.length == 1)
		{
			// Days are turned into milliseconds, so "7" gives 7 * 86400000 = 604800000.
			activeDay = Integer.valueOf(args[0]) * 24L * 60 * 60 * 1000;
		}
		if (args.length == 2)
		{
			activeDay = Integer.valueOf(args[0]) * 24L * 60 * 60 * 1000;
			// For example, "2" gives 2000. The counter is raised before this check, so the loop
			// breaks on the 2000th role and handles the first 1999.
			visitRoleNumber = Integer.valueOf(args[1]) * 1000;
		}
		// 先清空rolefightcapacity表，再将有fightXiaKe的玩家数据重新写入
		List<Integer> fightRolesKey = new LinkedList<Integer>();
		// Keys are collected during the walk and removed afterwards, each in its own procedure,
		// instead of being removed inside the walk callback.
		Rolefightcapacitynew.getTable().walk(new TTable.IWalk<Integer, RoleFightingInfoNew>()
		{
			@Override
			public boolean onRecord(Integer k, RoleFightingInfoNew v)
			{
				fightRolesKey.add(k);
				return true;
			}
		});
		for (int fightkey : fightRolesKey)
		{
			try
			{
				new Procedure()
				{
					@Override
					protected boolean process() throws Exception
					{
						Rolefightcapacitynew.remove(fightkey);
						return true;
					}
				}.submit().get();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			catch (ExecutionException e)
			{
				e.printStackTrace();
			}
		}
		List<Long> roleids = new LinkedList<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>()
		{
			@Override
			public boolean onRecord(Long k, Properties v)
			{
				// Roles below level 30 are skipped whether or not any arguments were given.
				if (v.getLevel() < MIN_UPDATE_LEVEL)
					return true;
				if (activeDay > 0)
				{
					long now = WorldTime.getInstance().getTimeInMillis();
					// The time since the role's recorded online time is compared with the window,
					// and roles beyond it are skipped.
					long timeBetween = now - v.getOnlinetime();
					if (timeBetween > activeDay)
						return true;
				}
				roleids.add(k);
				return true;
			}
		});
		int hasVisitNumber = 0;
		for (long roleid : roleids)
		{
			hasVisitNumber++;
			if (visitRoleNumber > 0)
			{
				if (hasVisitNumber >= visitRoleNumber)
					break;
			}
			try
			{
				new Procedure()
				{
					@Override
					protected boolean process() throws Exception
					{
						PropRole pro = PropRole.getPropRole(roleid, true);
						if (pro == null)
							return false;
						XiaKeColumn xxc = XiaKeColumn.getXiaKeColumn(roleid, true);
						// Roles with no fighting xiake return false here and are never placed in a
						// bucket.
						if (xxc.getFightXiaKes().size() <= 0)// 无fightXiaKes的不添加
							return false;
						int fightPower = pro.getRoleTotalScore();
						// Bucket numbers start at 1. If interval were 1000, a score of 2500 would
						// go to bucket 2500/1000+1 = 3, and a score of 999 would go to bucket 1.
						int fightKey = fightPower / interval + 1;// 按区间跨度分段，区间编号从1开始
						RoleFightingInfoNew roleFightingCapacity = Rolefightcapacitynew.get(fightKey);
						if (roleFightingCapacity == null)
						{
							roleFightingCapacity = Pod.newRoleFightingInfoNew();
							Rolefightcapacitynew.insert(fightKey, roleFightingCapacity);
						}
						// 验证是否重复刷新
						if (roleFightingCapacity.getFightinginfo().get(roleid) != null)
							return false;
						// Each bucket holds at most ROLE_FIGHT_MAX_NUM roles. Roles that arrive
						// after it is full are left out, so the roles visited first fill the
						// bucket.
						if (roleFightingCapacity.getFightinginfo().size() >= ROLE_FIGHT_MAX_NUM)// 当前战力区域范围内的人数大于规定最大值
							// 则不用更新数据
							return false;
						RoleOffLinePropBean roleBean = getRoleBean(roleid);
						roleFightingCapacity.getFightinginfo().put(roleid, roleBean);
						countnum++;
						return true;
					}
				}.submit().get();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			catch (ExecutionException e)
			{
				e.printStackTrace();
			}
		}
		sendToGM("该服曾有战力区间:" + fightRolesKey.size() + "个;" + MIN_UPDATE_LEVEL + "级以上的玩家:" + roleids.size() + "个;" + "共添加数据库的新角色:" + countnum + "个!");
		return true;

	}

	/**
	 * Builds a snapshot with the role's final attributes, the fighting pet's data if there is one,
	 * the final attributes of each fighting xiake and, when there are at least four fighting
	 * xiake, the formation data. It reads prop without a null check, so it relies on the caller
	 * having already found the role's properties.
	 */
	RoleOffLinePropBean getRoleBean(long roleid)
	{
		RoleOffLinePropBean fighBean = Pod.newRoleOffLinePropBean();
		Properties prop = xtable.Properties.select(roleid);
		// Creating the RoleImpl is what fills the Erole record read on the next line, so it must
		// come first.
		new RoleImpl(roleid);// 获取新角色数据
		ERole eRole = Erole.select(roleid);
		fighBean.getRolefinalattrs().putAll(eRole.getFinalattrs());
		// The Erole record is removed only after its final attributes have been copied into the
		// bean.
		Erole.remove(roleid);// 及时删除临时xbean
		int fightpetKey = prop.getFightpetkey();
		petFinalAttrs petAttr = fighBean.getPetfinalattr();
		// A fight pet key of zero or less means there is no fighting pet, and the pet fields keep
		// their defaults.
		if (fightpetKey > 0)// 如果有出战宠物
		{
			PetColumn petcol = new PetColumn(roleid, 1, true);
			Pet pet = petcol.getPet(fightpetKey);
			if (pet != null)
			{
				int shape = pet.getPetAttr().getShape();
				petAttr.getFinalattrs().putAll(pet.getFinalAttrs());
				petAttr.setPettemplateid(pet.getBaseId());
				petAttr.setPetlevel(pet.getLevel());
				petAttr.setPetname(pet.getName());
				petAttr.setShape(shape);
				petAttr.setColor(pet.getColor());
			}
		}
		// 填充侠客相关属性
		XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleid, true);
		List<XiaKe> xiakes = xiakecol.getFightXiaKes();
		for (XiaKe xk : xiakes)
		{
			XiaKeFinalAttrs xiaKeBean = Pod.newXiaKeFinalAttrs();
			int xiakeId = xk.getId();
			Map<Integer, Float> attr = xk.getXiakeinfo().getFinalattrs();
			xiaKeBean.getFinalattrs().putAll(attr);
			xiaKeBean.setXiakelevel(xk.getLevel());
			// Every xiake entry gets color 0 whatever the xiake's real color is.
			xiaKeBean.setColor(0);// 侠客颜色记得后面修改
			fighBean.getXiakefinalattrsmap().put(xiakeId, xiaKeBean);
		}
		// 对阵型和阵型等级相关属性
		if (addForm(xiakes))
		{
			// The formation level stays 0 when the default formation has no entry in the
			// formations map.
			int formLevel = 0;
			int formId = prop.getDefultform();
			FormBean level = prop.getFormationsmap().get(formId);
			if (level != null)
			{
				formLevel = level.getLevel();
			}
			fighBean.setFormid(formId);
			fighBean.setFormlevel(formLevel);
			fighBean.getDefendattrs().putAll(FormationRole.getFormationRole(roleid, true).getDefendAttrs(formId));
		}
		return fighBean;
	}

	private boolean addForm(List<XiaKe> xiakes)
	{
		// Formation data is written only when there are four or more fighting xiake.
		return xiakes.size() >= 4;
	}

	@Override
	String usage()
	{
		return "//freshyuanzheng activeDay Number";
	}

}
