/*
 * Wraps the stored reply collection of one battle type. getReply loads it read-only or for
 * writing; if no record exists it creates an empty one, which is inserted into the table only in
 * write mode. addReply files each match under its round. When a new season arrives, addReply first
 * moves the previous season to the slot keyed by the negated battle type and deletes the replies
 * that slot held before. The read side builds a round's protocol entries sorted by watch count,
 * raises watch counts, and looks up team names by round and reply id.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.util.CommonUtil;

import xbean.ActReplyInfo;
import xbean.ActReplys;
import xbean.Pod;

import xtable.Actreplys;

public class ActReply {

	private int battleType;
	private ActReplys actReplys;
	
	private ActReply(int battleType, ActReplys actReplys) {
		this.battleType = battleType;
		this.actReplys = actReplys;
	}
	
	public static ActReply getReply(int battleType, boolean readOnly) {
		ActReplys actReplys;
		if (readOnly) {
			actReplys = Actreplys.select(battleType);
		} else {
			actReplys = Actreplys.get(battleType);
		}
		
		if (actReplys == null) {
			// A read-only caller with no record gets an empty bean that is never inserted, so
			// reading an unknown battle type writes nothing to the table.
			if (readOnly) {
				actReplys = Pod.newActReplysData();
			} else {
				actReplys = Pod.newActReplys();
				Actreplys.insert(battleType, actReplys);
			}
		}
			
		return new ActReply(battleType, actReplys);
	}
	
	public boolean addReply(ActBattleReplyData data) {
		// A stored season of 0 means empty or just cleared, so the first match of any season is
		// added without a backup. For example, stored 3 and incoming 4 backs up season 3, then
		// stores season 4.
		if (actReplys.getSession() != 0 
				&& actReplys.getSession() != data.getSeason()) {
			backupAndClear();
		}
		
		// 设置赛季
		actReplys.setSession(data.getSeason());
		// 插入到轮数里
		xbean.ActReply rounds = getRounds(data.getRound());
		rounds.getReplys().add(newReplyInfo(data));
		return true;
	}
	
	private ActReplyInfo newReplyInfo(ActBattleReplyData data) {
		ActReplyInfo info = Pod.newActReplyInfo();
		info.setReplyid(data.getReplyid());
		info.setPlay(data.getPlay());
		info.setWinroleid(data.getWinRoleid());
		info.setWinteamname(data.getWinTeamName());
		info.setLoseroleid(data.getLoseRoleid());
		info.setLoseteamname(data.getLoseTeamName());
		return info;
	}
	
	/**
	 * 备份, 清理
	 */
	private void backupAndClear() {
		// The negated battle type keys a single backup slot, so at most one earlier season is kept
		// per battle type.
		ActReplys backBean = Actreplys.get(-battleType);
		// The replies of the season being evicted from the backup are deleted through
		// BattleReplyManager before the slot is overwritten.
		if (null != backBean) {
			// 清理战报 
			this.clearReplys(backBean);
		}
		
		//备份
		Actreplys.remove(-battleType);
		// A copy is stored because the live bean is cleared on the next step.
		Actreplys.insert(-battleType, actReplys.copy());
		
		// 清理battletyp对应的战报
		clear(actReplys);
	}
	
	private void clearReplys(ActReplys bean) {
		for (xbean.ActReply replyBean : bean.getRounds().values()) {
			for (ActReplyInfo info : replyBean.getReplys()) {
				BattleReplyManager.deleteBattleReply(info.getReplyid());
			}
		}
	}

	private void clear(ActReplys bean) {
		bean.setSession(0);
		bean.getRounds().clear();
	}
	
	public boolean sendReplysByRound(long roleid, int round) {
		SRoundReplys send = new SRoundReplys();
		send.battletype = battleType;
		send.round = round;

		// getRounds inserts an empty bucket for an unknown round, so the reply then carries an
		// empty list instead of failing.
		xbean.ActReply actReply = this.getRounds(round);
		for (ActReplyInfo bean : actReply.getReplys()) {
			send.replys.add(getProtocolInfo(bean));
		}
		
		// Sorts by watch count, highest first, before sending.
		ActReplyManager.resort(send.replys);

		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
	
	public boolean addWatchNum(int round, long replyid, int num) {
		ActReplyInfo replyInfo = this.getReplyBean(round, replyid);
		if (replyInfo == null) {
			return false;
		}
		// num is added as given; no bound is applied to the resulting count.
		replyInfo.setWatchnum(replyInfo.getWatchnum() + num);
		return true;
	}
	
	public ReplyInfo getProtocolInfo(ActReplyInfo bean) {
		ReplyInfo info = new ReplyInfo();
		info.replyid = bean.getReplyid();
		info.play = bean.getPlay();
		info.winroleid = bean.getWinroleid();
		info.winteamname = bean.getWinteamname();
		info.loseroleid = bean.getLoseroleid();
		info.loseteamname = bean.getLoseteamname();
		info.wacthnum = bean.getWatchnum();
		return info;
	}
	
	private xbean.ActReply getRounds(int round) {
		xbean.ActReply actReply = actReplys.getRounds().get(round);
		if (actReply == null) {
			actReply = Pod.newActReply();
			actReplys.getRounds().put(round, actReply);
 		}
		return actReply;
	}
	
	/**
	 * @return 如果返回null则没有战报
	 */
	private ActReplyInfo getReplyBean(int round, long replyid) {
		ActReplyInfo replyInfo = null;

		xbean.ActReply actReply = this.getRounds(round);
		// The loop does not stop at the first match, so if a reply id appears twice in a round,
		// the last entry is returned.
		for (ActReplyInfo bean : actReply.getReplys()) {
			if (bean.getReplyid() == replyid) {
				replyInfo = bean;
			}
		}
		return replyInfo;
	}
	
	public String getWinTeamName(int round, long replyid) {
		ActReplyInfo replyInfo = this.getReplyBean(round, replyid);
		// Returns an empty string, not null, when the round has no such reply.
		return (replyInfo == null) ? "" : replyInfo.getWinteamname();
	}
	
	public String getLoseTeamName(int round, long replyid) {
		ActReplyInfo replyInfo = this.getReplyBean(round, replyid);
		return (replyInfo == null) ? "" : replyInfo.getLoseteamname();
	}
	
	public ActReplys getReplys() {
		return actReplys;
	}
}
