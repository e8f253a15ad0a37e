/*
 * Pays out one ranking's configured rewards and then resets that ranking, with subclasses
 * supplying the ranking source, the per-entry value and the reset. The constructor loads the award
 * tiers and award date for the ranking id. process() maps each rank in each tier's high–low range
 * to an entry id and queues one reward procedure per filled rank. It then queues the reset after
 * all of them. sendAward routes each entry to a faction-battle, faction-wide, cross-server or
 * personal payout. PCSSendCrossRankAward calls sendOtherAward directly when it receives a
 * cross-server award.
 */
package ares.logic.ranklist.rankaward;

import ares.log.LogDataType;
import ares.logic.cross.CrossManager;
import ares.logic.faction.FactionUtil;
import ares.logic.game.Spaihangbangaward;
import ares.logic.msg.mail.MailManager;
import ares.logic.ranklist.proc.PAddRankAwardRideProc;
import ares.logic.ranklist.proc.PAddRankAwardTitleProc;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.rank.CSSendCrossRankAward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

@SuppressWarnings("unchecked")
public abstract class PAbsRankAwardHanlder extends Procedure {

	// 排行榜id
	public int id;
	/**
	 * Key under which subclasses keep a backup copy of the ranking; it is the negated id, so id 50
	 * backs up to -50.
	 */
	public int backup_id;

	private final List<Spaihangbangaward> awardList;
	private final int awarddate;

	public PAbsRankAwardHanlder(int id) {

		this.id = id;
		backup_id = -id;
		awardList = RankListManager.getInstance().getSpaihangbangaward(id);
		awarddate = RankListManager.getInstance().getSpaihangbangAll().get(id).getAwarddate();
	}

	@Override
	protected boolean process() throws Exception {
		// With no award tiers the method returns before clear(), so the ranking keeps its data.
		if (CommonUtil.isEmpty(awardList)) {
			// 该排行榜没有奖励配置
			return false;
		}

		Map<Integer, Long> rankInfoMap = getRankInfoMap();
		// An empty ranking pays nothing but is still reset.
		if (CommonUtil.isEmpty(rankInfoMap)) {
			clear();
			return false;
		}

		// 根据奖励配置开始发放奖励
		for (Spaihangbangaward award : awardList) {
			// Tiers are inclusive ranges. With entries {1:A,2:B,3:C} and a tier high=2, low=5,
			// ranks 2 and 3 are paid and rank 4 is missing. The break then ends this tier only,
			// and the next tier is still scanned.
			for (int rank = award.high; rank <= award.low; rank++) {
				final int newRank = rank;
				// The rank, entry id and value are read now into final locals, because the queued
				// procedure runs only after this transaction commits.
				final Long uniqueId = rankInfoMap.get(rank);
				if (null == uniqueId) {
					break;
				}

				// 排行榜值
				final int value = getRankValue(uniqueId);

				// 发送邮件 和 发放称号 座驾
				Procedure.pexecuteWhileCommit(new Procedure() {
					@Override
					protected boolean process() throws Exception {
						// 给这个角色发放奖励
						sendAward(award, uniqueId, newRank, value);
						return true;
					}
				});
			}
		}

		// This reset is registered after every reward procedure queued in the loop above.
		clear();

		return true;
	}

	/**
	 * 排行榜结算完毕，清榜动作放到产生任何事务最后运行
	 */
	private void clear() {
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				clearRankData();
				return true;
			}
		});
	}

	/**
	 * 获取排名Map
	 */
	protected abstract Map<Integer, Long> getRankInfoMap();

	// 清除数据，将数据置为等待下个排行期初始化的状态
	protected abstract void clearRankData();

	// 获取排行榜值
	protected abstract int getRankValue(long uniqueId);

	// 发放奖励
	private void sendAward(Spaihangbangaward award, long uniqueId, int rank, int value) {

		// The checks run in this order, so an award date of 99 takes precedence over the tier's
		// ranking id, and that takes precedence over this handler's id.
		if (awarddate == 99) {

			// 仙盟战，发给第一名帮派
			sendFactionBattleAward(award, uniqueId, rank);

		} else if (award.paihangbangid == 46) {

			// 幻兽亲密度总排行（奖励发给帮派所有成员）
			sendFactionAnimalAward(award, uniqueId, rank);

		} else if (id == 50 || id == 51) {

			// 跨服鲜花排行榜
			sendCrossAward(award.id, uniqueId, rank, value);

		} else {

			// 其他排行榜，发给个人
			sendOtherAward(award, uniqueId, rank, value);
		}
	}

	// 计算后清榜直接获得奖励
	public void sendOtherAward(Spaihangbangaward award, long uniqueId, int rank, int value) {

		if (CommonUtil.isNotEmpty(award.title)) {
			// Title and ride ids are kept as strings and parsed here, so a non-numeric value
			// throws NumberFormatException out of this method.
			new PAddRankAwardTitleProc(uniqueId, Integer.valueOf(award.title)).call();
		}
		if (CommonUtil.isNotEmpty(award.ride)) {
			new PAddRankAwardRideProc(uniqueId, Integer.valueOf(award.ride)).call();
		}
		// A mail goes out only when both the mail template and the award item are configured.
		if (CommonUtil.isNotEmpty(award.awardid) && CommonUtil.isNotEmpty(award.mail)) {
			Map<Integer, List<String>> params = new HashMap<>();
			List<String> list = new ArrayList<>();
			list.add(RankListManager.getInstance().getSpaihangbangTitle(id));
			list.add(String.valueOf(rank));
			// Mail parameter slot 3 holds the ranking's title followed by the rank as text, for
			// example [title, "2"] for second place.
			params.put(3, list);
			try {
				MailManager.getInstance().send(uniqueId, Integer.valueOf(award.mail),
						Integer.valueOf(award.awardid), params);
			} catch (Exception e) {
				// A failed mail send is printed and swallowed, so the settlement log below is
				// still written.
				e.printStackTrace();
			}
		}

		// Every settled entry is logged, even one whose tier grants nothing.
		LogDataType.CUSTOMIZE_RANK_SETTLEMENT
				.logWhileCommit(uniqueId, id, rank, value, award.title, award.ride, award.awardid, award.mail);
	}

	/**
	 * 仙盟战 发给帮派
	 */
	private void sendFactionBattleAward(Spaihangbangaward award, long uniqueId, int rank) {

		// Only the first-ranked faction is paid, and all lower ranks in the tier are ignored.
		if (rank > 1) {
			return;
		}

		FactionInfo factionInfo = FactionUtil.selectFactionInfoByKey(uniqueId);
		if (factionInfo != null) {
			Map<Integer, List<String>> params = new HashMap<>();
			List<String> list = new ArrayList<>();
			list.add(RankListManager.getInstance().getSpaihangbangTitle(id));
			list.add(String.valueOf(rank));
			params.put(3, list);

			// 发邮件
			for (long rid : factionInfo.getMembers().keySet()) {
				// The mail template is parsed without an emptiness check, while a missing award
				// item falls back to 0.
				MailManager.getInstance().pSendWhileCommit(rid, Integer.valueOf(award.mail),
						CommonUtil.isNotEmpty(award.awardid) ? Integer.valueOf(award.awardid) : 0, params);
			}

			// 发称号
			if (CommonUtil.isNotEmpty(award.title)) {
				// 帮主
				long factionMasterId = factionInfo.getFactionmaster();
				// The faction master gets the configured title id plus one. With title "300", the
				// master receives 301 and every other member receives 300.
				Procedure.pexecuteWhileCommit(
						new PAddRankAwardTitleProc(factionMasterId, Integer.valueOf(award.title) + 1));

				for (long rid : factionInfo.getMembers().keySet()) {

					// The master already received the higher title above, so it is skipped here to
					// avoid a second grant.
					if (rid == factionMasterId) {
						continue;
					}

					// 非帮主
					Procedure.pexecuteWhileCommit(new PAddRankAwardTitleProc(rid, Integer.valueOf(award.title)));
				}
			}
		}
	}

	// 幻兽亲密度总排行（奖励发给帮派所有成员）
	private void sendFactionAnimalAward(Spaihangbangaward award, long uniqueId, int rank) {
		// 发给工会里所有人
		Map<Long, FactionMemberInfo> factionAllMembers = FactionUtil.getFactionAllMembers(uniqueId);
		// Each member's mail gets its own parameter map, and a tier without a mail template or
		// award item sends nothing to anyone.
		for (long roleId : factionAllMembers.keySet()) {
			if (CommonUtil.isNotEmpty(award.awardid) && CommonUtil.isNotEmpty(award.mail)) {
				Map<Integer, List<String>> params = new HashMap<>();
				List<String> list = new ArrayList<>();
				list.add(RankListManager.getInstance().getSpaihangbangTitle(id));
				list.add(String.valueOf(rank));
				params.put(3, list);
				try {
					MailManager.getInstance().pSendWhileCommit(roleId,
							Integer.valueOf(award.mail), Integer.valueOf(award.awardid), params);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Only the award id is sent, not the tier object. The receiving server reloads the tier from
	 * config through PCSSendCrossRankAward.
	 */
	private void sendCrossAward(int awardId, long uniqueId, int rank, int value) {
		CSSendCrossRankAward csnd = new CSSendCrossRankAward();
		csnd.uniqueid = uniqueId;
		csnd.rank = rank;
		csnd.rankvalue = value;
		csnd.awardid = awardId;
		// The target server is computed from the entry id itself.
		CrossClient.getInstance().sendToServer(CrossManager.calServerId(uniqueId), csnd);
	}
}
