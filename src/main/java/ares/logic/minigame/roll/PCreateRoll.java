/*
 * Transaction that starts a roll for a set of roles. It checks the config and the role set, then
 * locks the roles and marks those over their roll count as excluded. Next it inserts a Roll record
 * ending ROLL_JINDU seconds from now and builds one RollItemBean per award, each holding an entry
 * for every role. The roll id is recorded on each role, delayed roll commands are queued for
 * robots, and the roll info is sent after commit. A timer then submits POnRollEnd after the same
 * delay. getRollId is meaningful only after process has inserted the record.
 */
package ares.logic.minigame.roll;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.game.SRollActivityAward;
import ares.logic.item.BasicItem;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.RobotCmd;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xbean.Item;
import xbean.Pod;
import xbean.Roll;
import xbean.RollItemBean;
import xbean.RollItemRoleBean;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;

public class PCreateRoll extends Procedure
{
	private static final Logger	log	= Logger.getLogger(PCreateRoll.class);
	private int					confID;
	/**
	 * This is the caller's own set. screenOutRole removes non-positive ids from it, so the caller
	 * sees it shrink.
	 */
	private Set<Long>			roleIDs;
	/**
	 * Zero until the Roll record is inserted during process.
	 */
	private long				rollID;

	public PCreateRoll(int confID, Set<Long> roleIds)
	{
		this.confID = confID;
		this.roleIDs = roleIds;
	}

	public long getRollId()
	{
		return rollID;
	}

	@Override
	protected boolean process() throws Exception
	{
		SRollActivityAward conf = ConfigManager.getInstance().getConf(SRollActivityAward.class).get(confID);
		if (conf == null)
		{
			log.error("ROLL rollId error,config is null  confId:" + confID);
			return false;
		}
		if (CommonUtil.isEmpty(roleIDs))
		{
			log.error("ROLL role ids isEmpty");
			return false;
		}
		List<RollAwardManager.Award> awards = RollAwardManager.getInstance().getAward(confID);
		// With no awards configured, the procedure succeeds without creating any roll.
		if (CommonUtil.isEmpty(awards)) return true;

		// Roles are locked before screenOutRole reads and increments their roll counts.
		lock(Locks.ROLELOCK, roleIDs);
		Set<Long> out = screenOutRole(conf);
		// Compared after invalid ids were removed. For example, with ids {5, 7}, both over their
		// limit, out has size 2, so both receive notice 170820 and the procedure fails. If every
		// id was non-positive, both sizes are 0 and it also fails.
		if (out.size() == roleIDs.size())
		{
			Message.sendMsgNotify(out, 170820, 0, null);
			return false;
		}

		int delay = EnumerManager.getIntegerValue("ROLL_JINDU");
		// 1000L keeps the product long. For example, a delay of 30 gives now + 30000 ms.
		long endTime = WorldTime.getInstance().getTimeInMillis() + delay * 1000L;
		Roll xRoll = Pod.newRoll();
		rollID = xtable.Roll.insert(xRoll);
		RollProxy roll = RollProxy.getRollProxy(rollID, xRoll);
		roll.setConfId(confID);
		roll.getRoleIDs().addAll(roleIDs);
		roll.setEndTime(endTime);
		// createItemBeans also removes awards whose item could not be generated from the list it
		// is given.
		List<RollItemBean> itemBeans = createItemBeans(awards, out);
		// If every award failed to produce an item, the procedure fails.
		if (CommonUtil.isEmpty(itemBeans))
		{
			log.error("ROLL itemBeans is null");
			return false;
		}

		roll.getRollitems().addAll(itemBeans);
		for (Long rid : roleIDs)
		{
			// Excluded roles also get the roll id, so POnRollEnd can remove it from every listed
			// role.
			RollRole.getRollRole(rid, false).addRollActivityID(rollID);
			if (RobotManager.isRobot(rid) && !out.contains(rid))
				robotRoll(itemBeans, rid);
		}

		// The roll info goes out only if the transaction commits.
		psendWhileCommit(roleIDs, roll.getRollInfoProtocol());
		// The timer fires after the delay even if the roll was settled earlier. POnRollEnd then
		// finds no record and returns true.
		Executor.getInstance().schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				new POnRollEnd(rollID).submit();
			}
		}, delay, TimeUnit.SECONDS);
		return true;
	}

	public void robotRoll(final List<RollItemBean> itemBeans, final Long rid)
	{
		// Each item gets its own delayed command, which joins that item with command 1 for the
		// robot. The delay is (getRateValue(30) + 2) * 1000 ms.
		for (final RollItemBean rollItemBean : itemBeans)
			RobotManager.addDelayCmd(((Misc.getRateValue(30) + 2) * 1000), new RobotCmd()
			{
				@Override
				protected boolean process() throws Exception
				{

					return new PReqRoll(rollID, rid, rollItemBean.getItem().getId(), 1).call();
				}
			});
	}

	private List<RollItemBean> createItemBeans(List<RollAwardManager.Award> awards, Set<Long> out) throws MarshalException
	{
		List<RollItemBean> xItemBeans = new ArrayList<>(awards.size());
		for (Iterator<RollAwardManager.Award> iterator = awards.iterator(); iterator.hasNext();)
		{
			RollAwardManager.Award award = iterator.next();
			Item xItem = getItem(award);
			if (null == xItem)
			{
				log.error("ROLL Create RollItem is error! configid:" + award.id + ", itemid:" + award.itemId);
				iterator.remove();
				continue;
			}
			RollItemBean xItemBean = Pod.newRollItemBean();

			// The item is copied by marshalling it to bytes and unmarshalling into the bean's own
			// item, so the bean shares no object with the generated item.
			xItemBean.getItem().unmarshal(xItem.marshal(new OctetsStream()));
			xItemBean.getRoles().addAll(createItemRoleBeans(out));
			xItemBeans.add(xItemBean);
		}
		return xItemBeans;
	}

	private List<RollItemRoleBean> createItemRoleBeans(Set<Long> out)
	{
		// Scores within one item never repeat. A draw already taken is redrawn until an unused
		// value comes up.
		Set<Integer> _scores = new HashSet<>();
		List<RollItemRoleBean> xItemRoleBeans = new ArrayList<>(roleIDs.size());
		for (Long rid : roleIDs)
		{
			RollItemRoleBean xItemRoleBean = Pod.newRollItemRoleBean();
			xItemRoleBean.setRoleid(rid);
			int score = 0;
			if (RobotManager.isRobot(rid))
			{
				// Robots draw from getRandomBetween(1, 50), while other roles draw from
				// getRatePercent.
				while (_scores.contains((score = Misc.getRandomBetween(1, 50))))
					;
			}
			else
			{
				while (_scores.contains((score = Misc.getRatePercent())))
					;

			}
			_scores.add(score);
			xItemRoleBean.setRollscore(Conv.toShort(score));
			// Excluded roles start at -2, which PReqRoll treats as not allowed. Others start at
			// -1, meaning undecided, until PReqRoll sets 0 or 1.
			xItemRoleBean.setRollstate(out.contains(rid) ? -2 : -1);
			xItemRoleBeans.add(xItemRoleBean);
		}
		return xItemRoleBeans;
	}

	private Item getItem(RollAwardManager.Award award)
	{
		// A null BasicItem yields null, which createItemBeans logs before dropping that award.
		BasicItem bi = Module.getInstance().getItemManager().genBasicItem(award.itemId, award.num, 0);
		if (bi != null)
			return bi.getDataItem();
		return null;
	}

	private Set<Long> screenOutRole(SRollActivityAward rollConf)
	{
		Set<Long> out = new HashSet<Long>();
		for (Iterator<Long> iterator = roleIDs.iterator(); iterator.hasNext();)
		{
			long rid = iterator.next();
			// Non-positive ids are removed from roleIDs itself, not just skipped.
			if (rid <= 0)
			{
				iterator.remove();
				log.error("Roll roleId is wrong  :" + rid);
				continue;
			}
			RollRole rollRole = RollRole.getRollRole(rid, false);
			// The check happens before the count is incremented. The count is incremented even for
			// roles that end up excluded.
			boolean canRoll = rollRole.checkRollCount(rollConf);
			rollRole.addRollCountNum(rollConf.getId());
			if (!canRoll)
				out.add(rid);
		}
		return out;
	}
}
