/*
 * Fills in missing join times for a group of related roles. The group is the caller's own
 * discipleings and discipleeds, plus those of its master if it has one; every role in it is
 * locked. If no one in the group has a join time, each role is given one derived from now and its
 * level. Otherwise, roles that have a master and a zero time are placed relative to one reference
 * role that already has a time.
 */
package ares.logic.friends.shitu;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.yuanbao.platform.GrandTotalPlatChannel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PRandomSetBaishiTime extends Procedure {
	private final long roleId;
	
	public PRandomSetBaishiTime(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Set<Long> rids = new HashSet<Long>();
		Disciple disciple = Disciple.getDisciple(roleId, true);
		Master master = Master.getMaster(roleId, true);
		rids.addAll(master.getDiscipleings());
		rids.addAll(master.getDiscipleeds());
		
		if(disciple.getMasterId() > 0) {
			Master master1 = Master.getMaster(disciple.getMasterId(), true);
			rids.addAll(master1.getDiscipleings());
			rids.addAll(master1.getDiscipleeds());
		}
		
		if(!rids.isEmpty()) {
			// Lockeys.lock is skipped for an empty set, and the loops below then do nothing.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, rids));
		}
		
		final GrandTotalPlatChannel.GeneralThirdBean<Long, Integer, Long> bean = getHasJoinshimentimeRole(rids);
		if(bean == null) {
			//如果所有人拜师时间都还没设置过，则以当前时间为基准按等级设置
			final long now = WorldTime.getInstance().getTimeInMillis();
			final Map<Integer, Integer> map = new HashMap<Integer, Integer>();
			for (final long rid : rids) {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						Disciple disciple = Disciple.getDisciple(rid, false);
						int level = PropRole.getPropRole(rid, false).getLevel();
						
						Integer count = map.get(level);
						if(count == null) {
							count = 0;
						}
						map.put(level, ++count);
						// Within each level, the counter makes every role distinct. With now =
						// 1,000,000 and level 50, the first role gets 1,000,000 − 50×101 = 994,950
						// and the second gets 50×102 earlier, at 994,900. Higher levels therefore
						// get earlier times.
						disciple.getxDisciple().setJoinshimentime(now - level * (100 + count));
						return true;
					}
				}.call();
			}
		} else {
			//以已设置拜师时间的角色为基准，补齐未设置的拜师时间
			final int baseLevel = bean.second;
			final long baseTime = bean.third;
			
			final Map<Integer, Integer> map = new HashMap<Integer, Integer>();
			for (final long rid : rids) {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						Disciple disciple = Disciple.getDisciple(rid, false);
						if(disciple.getMasterId() > 0 && disciple.getxDisciple().getJoinshimentime() == 0) {
							int level = PropRole.getPropRole(rid, false).getLevel();
							
							Integer count = map.get(level);
							if(count == null) {
								count = 0;
							}
							map.put(level, ++count);
							// Times are offset from the reference by the level difference. With
							// baseLevel 40 and baseTime T, the first level‑45 role gets T − 5×101
							// = T − 505, and a level‑30 role gets T + 10×101 = T + 1010.
							disciple.getxDisciple().setJoinshimentime(baseTime - (level - baseLevel) * (100 + count));
						}
						return true;
					}
				}.call();
			}
		}
		
		return true;
	}
	
	/**
	 * The loop does not stop at the first match, so the reference is the last role with a positive
	 * time in HashSet iteration order. The bean holds that role's id, its level and its time.
	 */
	private GrandTotalPlatChannel.GeneralThirdBean<Long, Integer, Long> getHasJoinshimentimeRole(final Set<Long> rids) {
		GrandTotalPlatChannel.GeneralThirdBean<Long, Integer, Long> bean = null;
		for (long rid : rids) {
			Disciple d = Disciple.getDisciple(rid, false);
			if(d.getxDisciple().getJoinshimentime()> 0) {
				bean = new GrandTotalPlatChannel.GeneralThirdBean<Long, Integer, Long>(rid, PropRole.getPropRole(rid, false).getLevel(), d.getxDisciple().getJoinshimentime());
			}
		}
		return bean;
	}
	
}
