/*
 * Wraps one role's stored Shu Shan PK record for a single PK type. getShuShanPKRole loads or
 * creates the record, and the constructor immediately rolls over daily and season fields.
 * onBattleEnd updates score and counters, then sends the result mail, grade reward mails, active
 * and battle pass counts, and a ranklist update. Flags on the record (first-win box, grade awards,
 * season award, special grade) limit each reward to once per day or season. In read-only mode the
 * reset still changes fields in memory but does not mail the box, and onBattleEnd, online and
 * sendSeasonAward return without acting.
 */
package ares.logic.cross.activity.shushanpk;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.cross.CrossManager;
import ares.logic.game.SShuShanAward;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xbean.Pod;
import xbean.ShuShanPKGradeAward;
import xbean.ShuShanPKRoleInfo;
import xbean.ShuShanPKRoleInfos;

import xtable.Properties;
import xtable.Shushanpkroles;

/**
 * 蜀山论剑 玩家数据
 * 
 * 【1】每日宝箱奖励
 * 【2】进入匹配中的Buff
 * 【3】自身段位积分 等 数据更新
 * 
 */
public class ShuShanPKRole 
{
	private final long roleId;						// 玩家ID
	private final ShuShanPKTypeEnum pkType;			// 论剑类型
	private ShuShanPKRoleInfo xRoleInfo;			// 玩家数据
	/**
	 * When true, the record came from select or from a detached Pod data object. onBattleEnd,
	 * online and sendSeasonAward then return early, and the daily reset does not mail the
	 * unclaimed box.
	 */
	private final boolean readOnly;
	
	/**
	 * 获取玩家蜀山PK数据
	 * @param roleId 玩家ID
	 * @param pkType 蜀山PK类
	 * @param readOnly  是否只读
	 * @return ShuShanPKRole 角色信息
	 */
	public static ShuShanPKRole getShuShanPKRole( long roleId, ShuShanPKTypeEnum pkType, boolean readOnly )
	{
		// The read-only path uses select and the writable path uses get, so only writable
		// instances work on a record whose changes are kept.
		ShuShanPKRoleInfos xRoleInfos = null;
		if( readOnly )
		{
			xRoleInfos = Shushanpkroles.select(roleId);
		}
		else
		{
			xRoleInfos = Shushanpkroles.get(roleId);
		}
		if( null == xRoleInfos )
		{
			if( readOnly )
			{
				// A read-only caller with no stored record gets a fresh data object that is never
				// inserted, so it sees default values.
				xRoleInfos = Pod.newShuShanPKRoleInfosData();
			}
			else
			{
				xRoleInfos = Pod.newShuShanPKRoleInfos();
				// Inserting here means the new record, and the per-type entry added below, persist
				// along with later changes.
				Shushanpkroles.insert(roleId, xRoleInfos);
			}
		}
		
		// The infos map is keyed by pkType.getType(), so each PK type keeps its own score,
		// counters and reward flags.
		ShuShanPKRoleInfo xRoleInfo = xRoleInfos.getInfos().get(pkType.getType());
		if( null == xRoleInfo )
		{
			if( readOnly )
			{
				xRoleInfo = Pod.newShuShanPKRoleInfoData();
			}
			else
			{
				xRoleInfo = Pod.newShuShanPKRoleInfo();
				xRoleInfos.getInfos().put( pkType.getType(), xRoleInfo );
			}
		}
		
		return new ShuShanPKRole(roleId, pkType, xRoleInfo, readOnly);
	}
	
	private ShuShanPKRole( long roleId, ShuShanPKTypeEnum pkType, ShuShanPKRoleInfo xRoleInfo, boolean readOnly )
	{
		this.roleId = roleId;
		this.pkType = pkType;
		this.xRoleInfo = xRoleInfo;
		this.readOnly = readOnly;
		// Running the resets in the constructor means every caller of getShuShanPKRole sees the
		// record after any pending daily or season rollover.
		clear();
	}
	
	/**
	 * 清除数据，例如，宝箱奖励，赛季奖励
	 */
	private void clear()
	{
		resetDailyBoxAward();
		resetNextSeasonData();
	}
	
	/**
	 * 重置每日宝箱奖励
	 */
	private void resetDailyBoxAward()
	{
		// This fires when a clear boundary at hour CLEAR_TIME_HOUR has passed since todayjointime.
		// The unclaimed first-win box is mailed first because the check in canObtainFirstWinAward
		// needs todaywinnum before it is zeroed below.
		if( TimeUtils.canClearAtN(xRoleInfo.getTodayjointime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false) )
		{
			if( readOnly == false )
			{
				sendBoxAwards();
			}
			// Stamping the current time makes this reset the reference for the next boundary
			// check.
			xRoleInfo.setTodayjointime(WorldTime.getInstance().getTimeInMillis());
			xRoleInfo.setFirstwinaward(false);
			xRoleInfo.setTodaywinnum(0);
			xRoleInfo.setWatchawardnum(0);
			xRoleInfo.setTodaybattleawardnum(0);			
		}
	}
	
	/**
	 * 重置下一赛季相关数据
	 */
	private void resetNextSeasonData()
	{
		ShuShanPKSeasonConfig seasonConfig = ShuShanPKManager.getCurSeasonConf();
		if( null==seasonConfig )
		{
			// With no current season the record is left unchanged.
			return;						// 当前不在活动时间内
		}
		// A new or never-initialised record also has a season id that differs from the current
		// one, so it is set up here.
		if( seasonConfig.getId() != xRoleInfo.getCurseasonid() )
		{
			xRoleInfo.setCurseasonid(seasonConfig.getId());
			xRoleInfo.setBattlenum(0);
			xRoleInfo.setWinnum(0);
			xRoleInfo.setFirstwinaward(false);
			xRoleInfo.setTodaywinnum(0);
			xRoleInfo.setTodayjointime(WorldTime.getInstance().getTimeInMillis());
			xRoleInfo.setSeasonawardstatus(false);
			xRoleInfo.getGradeawards().clear();
			xRoleInfo.setWatchawardnum(0);
			// This runs while the score still holds the previous season's value, which it uses as
			// input.
			resetSeasonInitialScore(seasonConfig);
			xRoleInfo.setSeasonfirstspecialgrade(false);
		}
	}
	
	/**
	 * 重置赛季积分
	 */
	private void resetSeasonInitialScore( ShuShanPKSeasonConfig seasonConfig )
	{
		Integer level = Properties.selectLevel(roleId);
		if(level == null)
		{
			ShuShanPKManager.logger.error("ShuShanPKRole：蜀山PK初始化人物roleId错误 roleId="+roleId);
			// If the level is missing, the previous season's score is kept unchanged.
			return;
		}
		Map<String, Object> paras = new HashMap<>();
		paras.put("lv", level);
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		int initialELO = 0;
		try 
		{
			// The configured expression is evaluated with the role level bound to "lv". If it
			// throws ScriptException, initialELO stays 0.
			initialELO = engine.ParseStr(seasonConfig.getInitialELO(), paras).intValue();
		} 
		catch (ScriptException e) 
		{
			e.printStackTrace();
		}
		int beforeSeasonScore = xRoleInfo.getScore();
		// A score of zero or below (for example a new record) takes the initial value directly.
		if( beforeSeasonScore <= 0 )
		{
			xRoleInfo.setScore(initialELO);
		}
		else
		{
			// Otherwise the old score is pulled toward the initial value by dividing the gap by
			// getL. Example: old 1800, initial 1200, L 2 gives a gap of 600, a change of 300, and
			// a new score of 1500.
			int changeScore = Conv.toInt((beforeSeasonScore - initialELO)/seasonConfig.getL());
			xRoleInfo.setScore(initialELO+changeScore);
		}
	}
	
	/**
	 * 论剑结束
	 * @param addScore 返回积分变化值,负数表示减积分
	 * @param isWin 本场战斗是否取得胜利
	 * @return 是否处理成功，只读时返回false
	 */
	public boolean onBattleEnd( int addScore, boolean isWin, long opponentLeaderId, String opponentLeaderName  )
	{
		if( readOnly )
		{
			return false;
		}
		// The pre-battle score is kept only for the log entry.
		int oldScore = xRoleInfo.getScore();
		xRoleInfo.setScore(xRoleInfo.getScore() + addScore);
		xRoleInfo.setBattlenum(xRoleInfo.getBattlenum()+1);
		if(isWin)
		{
			xRoleInfo.setWinnum(xRoleInfo.getWinnum()+1);
			xRoleInfo.setTodaywinnum(xRoleInfo.getTodaywinnum()+1);
			// A win adds SHUSHAN_PK_ADD_SCORE on top of the given change, and addScore is raised
			// too so the mail and log show the total. Example: addScore 20 with extra 5 gives +25.
			int extraAddScore = EnumerManager.getIntegerValue("SHUSHANPK_ADD_SCORE");
			xRoleInfo.setScore(xRoleInfo.getScore() + extraAddScore);
			addScore += extraAddScore;
			
			// 战令任务事件计数:蜀山PK胜场次数
			BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(6);
		}
		// Both calls come after battlenum is incremented, so placement and grade checks count this
		// battle.
		sendScoreChangeMail(addScore, opponentLeaderId, opponentLeaderName);
		sendGradeAward();
		
		// 活跃点加成
		PlayActiveRole.getPlayActiveRole_False(roleId).addActive(25);
		
		// 增加战令任务事件计数:蜀山PK次数
		BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(10);
		
		// The ranklist insert runs as its own procedure, using the updated score.
		CommonUtil.executeProcedure(new PInsertRanklist( pkType, roleId ));
		
		// 日志服务器
		LogDataType.CUSTOMIZE_SHUSHAN_PK_SCORE_CHANGE.logWhileCommit(roleId, pkType.getType(), oldScore, addScore, xRoleInfo.getScore());
		
		return true;
	}

	/**
	 * 发放赛季段位奖励
	 * 
	 */
	private void sendGradeAward()
	{
		// Grade rewards start only once battlenum reaches SHUSHAN_PK_DINGJI.
		if( xRoleInfo.getBattlenum() < EnumerManager.getIntegerValue("SHUSHAN_PK_DINGJI"))
		{
			return;
		}
		Map<Integer, SShuShanAward> confs = ConfigManager.getInstance().getConf(SShuShanAward.class);
		if( null==confs )
		{
			ShuShanPKManager.logger.error("蜀山论剑发放段位奖励配置SShuShanAward不存在");
			return;
		}
		// Every configured grade whose floor the score has reached gets one mail. Its gradeawards
		// status blocks resending, so passing several grades at once sends several mails, and the
		// map is cleared on season change.
		for( SShuShanAward conf : confs.values() )
		{
			if( xRoleInfo.getScore() < conf.floor )
			{
				continue;
			}
			ShuShanPKGradeAward xGradeAward = getOrCreateGradeAward(conf.id);
			if( xGradeAward.getStatus() )
			{
				continue;
			}
			xGradeAward.setStatus(true);
			List<String> contentParams = new LinkedList<>();
			contentParams.add(conf.title);
			Map<Integer, List<String>> params = new HashMap<>();
			params.put( 3, contentParams);
			// The grade title goes into parameter slot 3, with interimaward as the attached
			// reward.
			MailManager.getInstance().send(roleId, 380, conf.interimaward, params );
		}
	}
	
	/**
	 * A missing grade entry is created and stored in the record, so its status persists.
	 */
	private ShuShanPKGradeAward getOrCreateGradeAward( int gradeId )
	{
		ShuShanPKGradeAward xGradeAward = xRoleInfo.getGradeawards().get(gradeId);
		if( null == xGradeAward )
		{
			xGradeAward = Pod.newShuShanPKGradeAward();
			xRoleInfo.getGradeawards().put(gradeId, xGradeAward);
		}
		return xGradeAward;
	}
	
	/**
	 * 发送匹配对手战报和积分变化邮件
	 * @param addScore 积分变化值
	 * @param opponentLeaderId 对手角色ID
	 * @param opponentLeaderName 对手名字
	 */
	private void sendScoreChangeMail( int addScore, long opponentLeaderId, String opponentLeaderName )
	{
		List<String> contentParams = new LinkedList<>();
		boolean isPlacementMatches = true;			// 是否处于定级赛
		int opponentLeaderServerId = CrossManager.calServerId(opponentLeaderId);
		// The parameter order is server name and opponent name, then either the battle and win
		// counts (placement) or the score change and the points still needed for the next grade.
		contentParams.add(CrossManager.getServerNameById(opponentLeaderServerId));
		contentParams.add(opponentLeaderName);
		// Placement here means battlenum at most SHUSHAN_PK_DINGJI. At exactly that count,
		// sendGradeAward has already paid grade rewards while this mail still counts as placement.
		if( xRoleInfo.getBattlenum() > EnumerManager.getIntegerValue("SHUSHAN_PK_DINGJI") )
		{
			isPlacementMatches = false;
		}
		else
		{
			contentParams.add(String.valueOf(xRoleInfo.getBattlenum()));
			contentParams.add(String.valueOf(xRoleInfo.getWinnum()));
		}
		
		int addScoreParam = addScore;
		boolean isAddScore = true;
		// The sign is carried by isAddScore and chooses the mail, while the parameter holds only
		// the magnitude.
		if( addScore < 0 )
		{
			isAddScore = false;
			addScoreParam = -addScore;
		}
		if( false == isPlacementMatches )
		{
			contentParams.add(String.valueOf(addScoreParam));
		}
		
		SShuShanAward nextGradeConf = ShuShanPKManager.getNextGradeConf(xRoleInfo.getScore());
		boolean isTopGrade = true;
		// A null next grade marks the top grade, and then no gap parameter is added.
		if( null != nextGradeConf )
		{
			isTopGrade = false;
			if( false == isPlacementMatches )
			{
				contentParams.add(String.valueOf(nextGradeConf.floor-xRoleInfo.getScore()));
			}
		}
		
		boolean isTeam = true;
		if( pkType == ShuShanPKTypeEnum.Single )
		{
			isTeam = false;
		}
		
		// The four flags, each as 0 or 1, select the mail id. A result of 0 means no configured
		// mail, and nothing is sent.
		int mailId = ShuShanPKManager.getBattleResultMailId(bool2Int(isPlacementMatches), bool2Int(isTopGrade), bool2Int(isAddScore), bool2Int(isTeam) );
		if( mailId == 0 )
		{
			ShuShanPKManager.logger.error("蜀山论剑，积分变化发送邮件配置表不存在。pktype = " + pkType + ", roleId = " +roleId + ", isPlacementMatchesFinished = " +isPlacementMatches + 
					", isTopGrade = " +isTopGrade + ", isAddScore = " +isAddScore + ", isTeam = " +isTeam);
			return;
		}
		Map<Integer, List<String>> params = new HashMap<>();
		params.put( 3 , contentParams);
		// getBattleAwardId increments today's award count, so it must run once per battle. Because
		// it sits after the mailId check, a missing mail config does not use up a daily award.
		int awardId = getBattleAwardId(isPlacementMatches);
		if(awardId <= 0)
		{
			MailManager.getInstance().send(roleId, mailId, params);
		}
		else
		{
			MailManager.getInstance().send(roleId, mailId, awardId, params);
		}
	}
	
	private int bool2Int(Boolean b)
	{
		return b ? 1 : 0;
	}
	
	/**
	 * 发送匹配对手战报和积分变化邮件
	 * 
	 * @param addScore 加上这场战斗的得分
	 */
	public void sendScoreChangeMail( int addScore )
	{
		List<String> contentParams = new LinkedList<>();
		int mailId = 0;
		// This variant chooses among fixed mail ids by placement status, the sign of addScore and
		// whether a next grade exists. It attaches no reward and consumes no daily award count.
		if( xRoleInfo.getBattlenum() <= EnumerManager.getIntegerValue("SHUSHAN_PK_DINGJI") )
		{
			mailId = 371;
			contentParams.add(String.valueOf(xRoleInfo.getBattlenum()));
			contentParams.add(String.valueOf(xRoleInfo.getWinnum()));
		}
		else
		{
			int addScoreParam = addScore;
			mailId = 367;
			if( addScore < 0 )
			{
				addScoreParam = -addScore;
				mailId = 368;
			}
			contentParams.add(String.valueOf(addScoreParam));
			SShuShanAward conf = ShuShanPKManager.getNextGradeConf(xRoleInfo.getScore());
			if( null==conf )
			{
				// With no next grade, no gap parameter is added, and a different mail id is picked
				// for gain or loss.
				mailId = 369;
				if( addScore < 0 )
				{
					mailId = 370;
				}
				ShuShanPKManager.logger.warn( "蜀山论剑，根据积分获取下一个段位配置失败。pkType = " + pkType + ", roleId = " +roleId + ", curScore = " + xRoleInfo.getScore() +
						", addScore = " + addScore );
			}			
			else
			{
				contentParams.add(String.valueOf(conf.floor-xRoleInfo.getScore()));
			}
		}
		Map<Integer, List<String>> params = new HashMap<>();
		params.put( 3 , contentParams);
		MailManager.getInstance().send(roleId, mailId, params);
	}
	
	/**
	 * 领取宝箱奖励
	 * @param boxType 宝箱类型
	 * @param isMail 是否需要邮件模式
	 *  
	 */
	public void obtainBoxAward( int boxType, boolean isMail )
	{
		// Only box type 1 (first win) is handled, and any other type does nothing. The flag is set
		// before delivery, so a second call cannot claim again.
		if( boxType == 1 
			&& canObtainFirstWinAward() )
		{
			xRoleInfo.setFirstwinaward(true);
			int firstWinAwardId = EnumerManager.getIntegerValue("SHUSHAN_FIRSTWIN_AWARD");
			if( isMail )
			{
				// The mail path is used by sendBoxAwards during the daily reset, where no client
				// refresh is sent.
				MailManager.getInstance().send(roleId, 365, firstWinAwardId, null);
			}
			else
			{
				AwardManager.getInstance().distributeAllAward( AwardBean.newBuilder(roleId, firstWinAwardId, ItemFromEnum.ShuShan_PK_First_Win).builder() );
				// After direct delivery the client gets the new status, which is 3 because the
				// flag was just set.
				refreshBoxStatus( boxType, firstWinAwardStatus() );
			}
		}
	}
	
	/**
	 * 刷新宝箱状态
	 */
	private void refreshBoxStatus( int boxType, ShuShanPKBoxStatus nowStatus )
	{
		SRefreshShuShanPKBox snd = new SRefreshShuShanPKBox();
		snd.boxtype = boxType;
		snd.pktype = pkType.getType();
		snd.status = nowStatus;
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	/**
	 * 第一胜奖励是否可领取
	 */
	private boolean canObtainFirstWinAward()
	{
		if( xRoleInfo.getFirstwinaward() )
		{
			return false ;
		}
		// Claiming needs at least one win today, which resets at the daily boundary.
		if( xRoleInfo.getTodaywinnum() <= 0 )
		{
			return false ;
		}
		return true;
	}
	
	/**
	 * 获取第一胜宝箱状态
	 */
	public ShuShanPKBoxStatus firstWinAwardStatus()
	{
		// The status is 3 if already claimed, 1 if there is no win today, and 2 if claimable,
		// using the same order as canObtainFirstWinAward.
		ShuShanPKBoxStatus boxStatus = new ShuShanPKBoxStatus();
		if( xRoleInfo.getFirstwinaward() )
		{
			boxStatus.status = 3;	// 已领取
		}
		else if( xRoleInfo.getTodaywinnum() <= 0 )
		{
			boxStatus.status = 1;	// 不可开启
		}
		else
		{
			boxStatus.status = 2;	// 可用
		}
		return boxStatus;
	}
	
	/**
	 * 发放今日所有宝箱奖励
	 */
	public void sendBoxAwards()
	{
		// This is called from resetDailyBoxAward before the daily counters are zeroed, so
		// yesterday's unclaimed first-win box is mailed.
		obtainBoxAward(1, true );
	}

	/**
	 * 获取RoleID
	 */
	public long getRoleId() 
	{
		return roleId;
	}

	/**
	 * 获取PKTYPE
	 */
	public ShuShanPKTypeEnum getPKType() 
	{
		return pkType;
	}

	/**
	 * 获取论剑积分
	 */
	public int getELOScore() 
	{
		return xRoleInfo.getScore();
	}

	/**
	 * 设置论剑积分
	 */
	public void setELOScore(int newScore) 
	{
		xRoleInfo.setScore(newScore);
	}

	/**
	 * 获取参与次数
	 */
	public int getBattleNum() 
	{
		return xRoleInfo.getBattlenum();
	}

	/**
	 * 获取胜利局数
	 */
	public int getWinNum() 
	{
		return xRoleInfo.getWinnum();
	}
	
	/**
	 * 玩家上线需要发送 开始匹配协议，使玩家可以重新点击 开始匹配
	 * 更新Buff状态
	 */
	public void online()
	{
		if( readOnly )
		{
			return;
		}
		// A matching buff left on the role means it was queued. During PK time the start-match
		// protocol is resent, and otherwise the stale buff is removed.
		int matchingBuff = ShuShanPKManager.getMatchingBuff(pkType);
		BuffAgent buffAgent = new BuffRoleImpl(roleId, false);
		if( false == buffAgent.existBuff(matchingBuff) )
		{
			return;
		}
		if( ShuShanPKManager.isInPKTime() )	// 发送匹配协议
		{
			sendStartMatchProtocol();
		}
		else	// 删除匹配Buff
		{
			buffAgent.removeCBuff(matchingBuff);			
			ShuShanPKManager.logger.error( "蜀山论剑，上线发现活动已经结束但身上还存在匹配buff，已经删除。roleid = " + roleId +", pktype = " + pkType + ", buffid = " + matchingBuff );
		}
	}
	
	/**
	 * 发送 开始匹配 协议给客户端
	 */
	public void sendStartMatchProtocol()
	{
		// 发送协议
		SStartShuShanPKMatch snd = new SStartShuShanPKMatch();
		snd.pktype = pkType.getType();
		snd.roleid = roleId;
		snd.score = getELOScore();
		snd.battlenum = getBattleNum();
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	/**
	 * 能否领取赛季奖励
	 */
	public boolean canSendSeasonAward()
	{
		// The season award flag is cleared only by the season rollover in resetNextSeasonData.
		return false==xRoleInfo.getSeasonawardstatus();
	}

	/**
	 * 发送赛季奖励，普通分段，或者顶级定级，只允许发放一次
	 * @param isSpecialGrade 是否是顶级定级
	 * @return 是否发放成功
	 */
	public boolean sendSeasonAward( boolean isSpecialGrade )
	{
		if( readOnly )
		{
			return false;
		}
		if( canSendSeasonAward() == false )
		{
			return false;
		}
		int awardId = 0;
		if( false==isSpecialGrade )
		{
			Map<Integer, SShuShanAward> confs = ConfigManager.getInstance().getConf(SShuShanAward.class);
			// The first config whose inclusive floor..ceiling range contains the score wins, so
			// the map's iteration order decides between overlapping ranges.
			for( SShuShanAward conf : confs.values() )
			{
				if( xRoleInfo.getScore() >= conf.floor && xRoleInfo.getScore() <= conf.ceiling )
				{
					awardId = conf.awardID;
					break;
				}
			}			
		}
		else
		{
			awardId = EnumerManager.getIntegerValue("SHUSHAN_TOP_AWARD");
		}
		
		// The flag is set only after a reward id is found and mailed. An awardId of 0 leaves the
		// flag unset, so the award can be tried again.
		if( awardId > 0 )
		{
			MailManager.getInstance().send(roleId, 366, awardId, null );
			xRoleInfo.setSeasonawardstatus(true);
			return true;
		}
		else
		{
			ShuShanPKManager.logger.error( "蜀山论剑，发放赛季奖励没有找到分数对应配置。pktype = " + pkType + ", roleid = " + roleId + 
					", seasonid = " + xRoleInfo.getCurseasonid() + ", ELO score = " + xRoleInfo.getScore() + ", isSpecialGrade = " + isSpecialGrade );
			return false;
		}	
	}

	/**
	 * 观战次数
	 */
	public int getWatchAwardNum()
	{
		return xRoleInfo.getWatchawardnum();
	}

	/**
	 * 设置今日观战次数
	 */
	public void setWatchAwardNum( int watchAwardNum )
	{
		xRoleInfo.setWatchawardnum(watchAwardNum);
	}
	
	/**
	 * 获取参加论剑奖励
	 * 规则：(1)定级赛期间不发放
	 * 	   (2)每日最多发放的奖励次数由SHUSHAN_DAYAWARD配置决定
	 * 
	 * @param isPlacementMatches true:定级赛中   false:已完成定级
	 * @return 成功获得则返回奖励Id，否则返回0
	 */
	public int getBattleAwardId( boolean isPlacementMatches )
	{
		// 定级次数以后的才发放参加论剑奖励
		if( isPlacementMatches )
		{
			// During placement, 0 is returned without touching today's count.
			return 0;
		}		
		// The count is checked before incrementing. With SHUSHAN_DAYAWARD at 3, the first three
		// post-placement battles of a day get an award and the fourth gets 0.
		if( getBattleAwardNum() >= EnumerManager.getIntegerValue("SHUSHAN_DAYAWARD") )
		{
			return 0;
		}		
		// The count is used up before the grade lookup, so a missing grade config still costs one
		// daily award.
		setBattleAwardNum(getBattleAwardNum()+1);
		
		SShuShanAward curGradeConf = ShuShanPKManager.getCurGradeConf( xRoleInfo.getScore() );
		if( null ==curGradeConf )
		{
			ShuShanPKManager.logger.error("ShuShanPKRole getBattleAwardId SShuShanAward is not exist!roleId:"+roleId+",score:"+xRoleInfo.getScore());
			return 0;
		}
		return curGradeConf.dayaward;
	}
	
	public int getBattleAwardNum()
	{
		return xRoleInfo.getTodaybattleawardnum();
	}

	public void setBattleAwardNum( int battleAwardNum )
	{
		xRoleInfo.setTodaybattleawardnum(battleAwardNum);
	}

	/**
	 * 发送顶级发放积分邮件
	 * 
	 * 每赛季只发放一次。
	 */
	public boolean sendSeasonSpecialGrade()
	{
		// The flag is set before the mail is sent, so repeat calls in the same season return
		// false. It is cleared on season change.
		if( isSeasonFirstSpecialGrade() )
		{
			return false;
		}
		setSeasonFirstSpecialGrade(true);
		MailManager.getInstance().send(roleId, EnumerManager.getIntegerValue("SHUSHAN_TOP_MAIL"), null );
		return true;
	}
	
	/**
	 * 玩家是否达成本赛季第一次顶级发放积分
	 */
	public boolean isSeasonFirstSpecialGrade()
	{
		return xRoleInfo.getSeasonfirstspecialgrade();
	}
	
	/**
	 * 设置是否本赛季第一次顶级发放积分
	 */
	public void setSeasonFirstSpecialGrade( boolean value )
	{
		xRoleInfo.setSeasonfirstspecialgrade(value);
	}
}
