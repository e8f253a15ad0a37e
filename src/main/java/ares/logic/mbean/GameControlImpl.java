/*
 * Implements the GameControl operations that an outside management caller invokes on the game
 * server: broadcasts, rank-list flags, forbidden words, online limits, compensation items,
 * multi-exp and NPC commands. Some requests become text commands for GMInteface, and others become
 * xdb Procedures. changeRanklist submits its Procedure without waiting, while keepAlive, compense
 * and cancelCompense block on the Future and then read isSuccess. setMaxOnlineNum works on the
 * delivery server's limits over gnet, while the MaxOnlineConfig pair changes the local Onlines
 * login and queue limits. Results are returned as ResultBean objects or plain strings.
 */
package ares.logic.mbean;

import ares.logic.activity.award.AwardManager;
import ares.logic.compensation.PCancelSingleCompensition;
import ares.logic.compensation.PGiveSingleCompensition;
import ares.logic.gm.GMInteface;
import ares.logic.item.ItemAttr;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.timer.RepeatBroadcastTask;

import com.goldhuman.service.mhsdinterfaces.GameControl;
import com.goldhuman.service.mhsdinterfaces.GameOnlineNumBean;
import com.goldhuman.service.mhsdinterfaces.LogInfo;
import com.goldhuman.service.mhsdinterfaces.ResultBean;

import gnet.DeliveryManager;
import gnet.GetMaxOnlineNum;
import gnet.GetMaxOnlineNumRes;
import gnet.SetMaxOnlineNum;
import gnet.SetMaxOnlineNumArg;
import gnet.link.Onlines;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Procedure;
import xdb.Xdb;

import xtable.Singlecompensations;

public class GameControlImpl extends GameControl{
	@Override
	public ResultBean broadcast(String msg, LogInfo loginfo) {
		List<String> pars = new LinkedList<String>();
		pars.add(msg);
		// The text is sent as the only parameter of a fixed message id and goes to every player.
		Message.broadcastMsgNotify(141661, 0,pars);
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean broadcastRepeat(String msg, Integer interval,
			Integer lastseconds, LogInfo loginfo) {
		// Integer division gives the number of repeats, for example 65 seconds at a 10-second
		// interval gives 6. An interval of 0 throws ArithmeticException before anything is
		// scheduled.
		int times = lastseconds / interval;
		RepeatBroadcastTask task = new RepeatBroadcastTask(msg, times);
		// With an initial delay of 0 the first broadcast goes out at once. The future is then
		// handed to the task after scheduling.
		ScheduledFuture<?> future = Xdb.executor().scheduleAtFixedRate(task, 0, interval, TimeUnit.SECONDS);
		task.setFuture(future);
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean dismissFaction(Long factionid, String reason,
			LogInfo loginfo) {
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean changeFamilyName(Long familyid, String familyname,
			String reason, LogInfo loginfo) {
		return Module.getIWebResultBean(false, "未知错误");
	}

	@Override
	public ResultBean changeFactionName(Long factionid, String factionname,
			String reason, LogInfo loginfo) {
		return Module.getIWebResultBean(false, "未知错误");
	}

	@Override
	public ResultBean changeRanklist(final Long roleid, Integer canrank,
			LogInfo loginfo) {
		// Only the value 1 adds the role; any other value passes false.
		final boolean isAdd = canrank.intValue() == 1? true : false;
		(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				RankListManager.isAddRankList(roleid, isAdd);
				return true;
			}
		}).submit();
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public GameOnlineNumBean getOnlineNum(LogInfo loginfo) {
		GameOnlineNumBean bean = new GameOnlineNumBean();
		int[][] levelnums = new int[155][9];
		for (int i = 0; i < levelnums.length; i++) {
			for (int j = 1; j < levelnums[i].length; j++) {
				levelnums[i][0] += levelnums[i][j];
			}
			switch (i/10) {
			case 0:
				bean.zero += levelnums[i][0];
				break;
			default:
				break; 
			}
		}
		// The reported online count is the size of RoleManager's role collection.
		bean.curronlinenum = RoleManager.getInstance().getRoles().size();
		return bean;
	}

	@Override
	public ResultBean addForbidWord(String word, LogInfo loginfo) {
		ares.log.Module.addNormalValidWord(word);
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean delForbidWord(String word, LogInfo loginfo) {
		ares.log.Module.removeNormalValidWord(word);
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean stopGS(Integer minutes, String reason, LogInfo loginfo) {
		// The command runs under the caller's userId. For example, 5 minutes produces "//stopgs
		// 5".
		GMInteface.execCommand(loginfo.userId.intValue(), 0, 0, "//stopgs " + minutes);
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean setMaxOnlineNum(Integer fakemaxnum, Integer maxnum,
			LogInfo loginfo) {
		GetMaxOnlineNum get = new GetMaxOnlineNum();
		// The current delivery settings are fetched first, waiting at most 10 seconds, so that
		// every reply below can quote the old values.
		GetMaxOnlineNumRes getresult = get.submit(DeliveryManager.getInstance()).get(10, TimeUnit.SECONDS);
		String oldinfo = "Deliver当前在线用户" + getresult.online_num + "，在线上限" + getresult.maxnum + "，爆满" + getresult.fake_maxnum;
		// The limits must be positive and maxnum must not be below fakemaxnum. For example, fake
		// 3000 with max 2000 is rejected without sending anything.
		if(maxnum.intValue() < fakemaxnum.intValue() || maxnum.intValue() <= 0 || fakemaxnum.intValue() <= 0)
			return Module.getIWebResultBean(false, "数值不合法。" + oldinfo);
		boolean succ = new SetMaxOnlineNum(new SetMaxOnlineNumArg(maxnum.intValue(), fakemaxnum.intValue())).send(DeliveryManager.getInstance());
		if (!succ)
			return Module.getIWebResultBean(false, "SetMaxOnlineNum失败，查看日志。" + oldinfo);
		return Module.getIWebResultBean(true, "设置Deliver在线成功，新上限为" + maxnum + "，新爆满为" + fakemaxnum + "。旧设置：" + oldinfo);
	}

	@Override
	public ResultBean dismissFamily(Long familyid, String reason,
			LogInfo loginfo) {
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public Boolean keepAlive(LogInfo loginfo) {
		Procedure p = new Procedure()
		{
			protected boolean process() throws Exception
			{
				Module.logger.info("keepalive");
				return true;
			}
		};
		// This blocks until the Procedure finishes. A failure while waiting is logged and reported
		// as false rather than thrown.
		Future<Procedure> future = p.submit();
		try
		{
			future.get();
		}
		catch(Exception e)
		{
			Module.logger.error("keepalive", e);
			return false;
		}		
		
		return p.isSuccess();
	}

	@Override
	public String compense(String roleIds, Integer itemId, Integer num,
			LogInfo loginfo) {
		Set<Long> ids = new HashSet<Long>();
		try
		{
			// Ids are separated by semicolons, for example "1001;1002;1001" gives {1001, 1002}
			// because the set drops duplicates. An empty or non-numeric piece throws
			// NumberFormatException and is reported as illegal.
			String[] strs = roleIds.split(";");
			for(String str : strs)
			{
				ids.add(Long.valueOf(str));
			}			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return "Parameter roleids illegal : " + roleIds;
		}
		
		// The item id is checked against the item manager before any Procedure is created.
		ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		if(itemAttr == null)
		{
			return "Unknown itemid :" + itemId;
		}
		
		PGiveSingleCompensition p = new PGiveSingleCompensition(ids, itemId, num, 0);
		try
		{
			// The call waits for the compensation to commit, so the key returned below belongs to
			// a finished record.
			p.submit().get();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return "Unknown exception";
		}
		
		if(!p.isSuccess())
			return "Failed";
		
		return "Compense success. Record compensekey = " + p.getCompensekey();
	}

	@Override
	public String cancelCompense(Long compensekey, LogInfo loginfo) {
		// An unknown key is rejected before a cancel Procedure is submitted.
		if(Singlecompensations.select(compensekey) == null)
			return "Unknown compense key = " + compensekey;
		
		PCancelSingleCompensition p = new PCancelSingleCompensition(compensekey);
		try
		{
			p.submit().get();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return "Unknown exception";
		}
		
		if(!p.isSuccess())
			return "Failed";
		else
			return "Cancel compensition success"; 
	}

	@Override
	public String getMaxOnlineConfig(LogInfo loginfo) {
		int healthnum = Onlines.getInstance().getOnlineUsers().HEALTH_ONLINE_USER_NUM;
		int maxnum = Onlines.getInstance().getOnlineUsers().MAX_ONLINE_USER_NUM;
		return "健康上限（登入的上限） = " + healthnum + ", 最大上限（登入+排队上限） = " + maxnum;
	}

	@Override
	public String setMaxOnlineConfig(Integer healthnum, Integer maxnum,
			LogInfo loginfo) {
		// Equal values pass this check; only health above max is refused.
		if(healthnum > maxnum)
		{
			return "FAIL:最大上限必须大于健康上限";
		}
		
		// Both bounds are exclusive, so healthnum must be 1 to 9999 and maxnum 1 to 14999.
		if(healthnum <= 0 || healthnum >= 10000)
		{
			return "FAIL:健康上限数值不合法(0,10000)";
		}
			
		if(maxnum <= 0 || maxnum >= 15000)
		{
			return "FAIL:最大上限数值不合法(0,15000)";
		}
			
		// Nothing is written until all three checks have passed.
		Onlines.getInstance().getOnlineUsers().setInitData(healthnum, maxnum);
		return "SUCC:健康上限（登入的上限） = " + healthnum+ ", 最大上限（登入+排队上限） = " + maxnum;
	}

	@Override
	public Integer getUserNumInQueue(LogInfo loginfo) {
		return Onlines.getInstance().getOnlineUsers().getUserNumInQueue();
	}

	@Override
	public ResultBean setServerMultiExp(String multiExp, LogInfo loginfo) {
		// The text is parsed as a float and then truncated, so "2.5" becomes 2. Text that is not a
		// number throws NumberFormatException out of this method.
		int value = Float.valueOf(multiExp).intValue();
		boolean succ = AwardManager.setIwebMultiExp(value);
		// The current multiple is read after the attempt, so both messages show the value now in
		// effect.
		int multi = AwardManager.iwebMultiExp;
		if(succ) 
		{
			// The success text goes in the second argument and the failure text in the third.
			return new ResultBean(true,"设置多倍经验成功，现在是多" + multi + "倍经验","");
		} else {
			return new ResultBean(false,"","设置多倍经验失败，现在是多" + multi + "倍经验");
		}
		
	}

	@Override
	public ResultBean awardReportRoles(String strRoleIds, LogInfo loginfo) {
		Set<Long> ids = new HashSet<Long>();
		try
		{
			// Unlike compense, this method splits ids on commas.
			String[] strs = strRoleIds.split(",");
			for(String str : strs)
			{
				ids.add(Long.valueOf(str));
			}			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return new ResultBean(false, "", "解析角色ID失败，多个ID以,分隔");
		}
		return new ResultBean(true, "奖励点数成功", "");
	}

	@Override
	public Vector getReportInfos(LogInfo loginfo) {
		return null;
	}

	@Override
	public ResultBean createNpc(Integer npcbaseId, Integer mapId, Long ownerId,
			Integer posx, Integer posy, LogInfo loginfo) {
		// The arguments are joined with spaces, for example "//createnpc 100 1 0 50 60", and run
		// under id 0.
		int ret = GMInteface.execCommand(0, 0, 0, 
				"//createnpc " + npcbaseId + " " + 
				mapId + " " + ownerId + " " + 
				posx + " " + posy, false);
		// A negative return code from GMInteface counts as failure.
		if(ret<0) {
			return new ResultBean(false, "创建NPC失败", "");
		}
		return new ResultBean(true, "创建NPC成功", "");
	}

	@Override
	public ResultBean showOrHideNpc(Integer npcbaseId, Integer isshow,
			LogInfo loginfo) {
		int ret = 0;
		// Only 1 shows the NPC; any other value hides it.
		if(isshow==1) {//显示
			ret = GMInteface.execCommand(0, 0, 0, "//shownpc " + npcbaseId, false);
		} else {//隐藏
			ret = GMInteface.execCommand(0, 0, 0, "//hidenpc " + npcbaseId, false);
		}

		if(ret<0) {
			return new ResultBean(false, isshow==1?"显示NPC失败":"隐藏NPC失败", "");
		}
		return new ResultBean(true, isshow==1?"显示NPC成功":"隐藏NPC成功", "");
	}

}
