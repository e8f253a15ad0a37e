/*
 * Builds and sends a recommended-friends panel to one role, and only once that role has reached
 * the FRIEND_LEVEL_LIMIT level. Candidates come from the top FRIEND_RANK_NUM entries of two rank
 * lists, the weekly flower rank and the composite rank. Each rank list is filtered from the
 * requester's point of view to drop the requester, friends, blacklisted roles, offline roles and
 * roles whose setting 17 is 0. The union of both lists is passed to Misc.getRandomList with the
 * panel size. An entry is built for each id it returns, and each entry is tagged with the rank
 * list it came from.
 */
package ares.logic.friends.recommend;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.friends.RecommendRoleData;
import ares.logic.friends.SRecommendList;
import ares.logic.ranklist.RankType;
import ares.logic.ranklist.provider.IProvider;
import ares.logic.ranklist.provider.RankData;
import ares.logic.ranklist.provider.RankProviderFactory;
import ares.logic.role.CustomAvatarRole;
import ares.logic.util.Misc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;
import xtable.Properties2;

/**
 * 客户端请求推荐好友列表
 * 
 * @type procedure
 */
public class PSendSRecommendList extends Procedure {
	/**
	 * The requesting role: it receives the panel, and its friend and black lists drive the
	 * filtering.
	 */
	private final long roleId;

	public PSendSRecommendList(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		int level = Properties.selectLevel(roleId);
		
		// Below the configured level the procedure returns false before anything is built or sent.
		if (level < EnumerManager.getIntegerValue("FRIEND_LEVEL_LIMIT"))
			return false;
		// 列表需要显示的推荐好友数量
		int needNum = EnumerManager.getIntegerValue("FRIEND_RECOMMENDPANEL_NUM");
		SRecommendList s = new SRecommendList();
		// The raw Iterator yields Object, so each id is cast back to Long and unboxed.
		for (Iterator iterator = Misc.getRandomList(getRecommendRoles(), needNum).iterator(); iterator.hasNext();) {
			long id = (Long) iterator.next();
			s.roles.add(getRecommendRoleData(id));
		}
		psend(roleId, s);
		return true;
	}

	/**
	 * 组装推荐面板,角色数据
	 * 
	 * @param roleid
	 * @return
	 */
	private RecommendRoleData getRecommendRoleData(long roleid) {
		RecommendRoleData data = new RecommendRoleData();
		// A missing role aborts the whole procedure with an exception, so no partial list is sent.
		PropRole role = PropRole.getPropRole(roleid, true);
		if (role == null)
			throw new RuntimeException("role is null :" + roleid);
		data.level = role.getLevel();
		data.camp = role.getCamp();
		data.factionkey = role.getFactionKey();
		data.school = role.getSchool();
		data.name = role.getName();
		data.sex = role.getSex();
		data.roleid = roleid;
		data.shape = role.getShape();
		data.signname = Properties2.selectSignname(roleid);
		data.fight = role.getRoleTotalScore();
		// Each candidate's friend and avatar records are read with the same read-only flag used
		// for PropRole.
		data.fansnum = FriendRole.getFriendRole(roleid, true).getFansNum();
		// This walks both rank lists again for every candidate, up to two more passes per entry.
		data.rankingtype = getRankingType(roleid);
		data.avatarurl = CustomAvatarRole.getCustomAvatarRole(roleid, true).getAvatarBean().getAvatarurl();
		return data;
	}

	/**
	 * 推荐类型
	 * @param roleId
	 * @return
	 */
	private byte getRankingType(long roleId) {
		// The flower rank is tested first, so a role on both lists gets 2, a composite-only role
		// gets 1, and any other role gets 0.
		byte rankType = 0;
		if (isRankRole(roleId, RankType.WEEK_RFLOWER_RANK))
			rankType = 2;
		else if (isRankRole(roleId, RankType.ROLE_ZONGHE_RANK))
			rankType = 1;
		return rankType;
	}

	private boolean isRankRole(long roleId, int rankType) {
		int needNum = EnumerManager.getIntegerValue("FRIEND_RANK_NUM");
		// The set is built with this.roleId, the requester, as viewer, and the parameter is the
		// candidate tested for membership. The tag therefore uses the same filtering as the
		// candidate list.
		return getRankRoleSet(this.roleId, rankType, needNum).contains(roleId);
	}

	/**
	 * 获得需要推荐玩家的所有id列表
	 * 
	 * @return
	 */
	private Set<Long> getRecommendRoles() {
		// Using a HashSet means a role ranked on both lists appears only once.
		Set<Long> roleSet = new HashSet<Long>();
		// 排行榜的限制
		int needNum = EnumerManager.getIntegerValue("FRIEND_RANK_NUM");
		roleSet.addAll(getRankRoleSet(roleId, RankType.WEEK_RFLOWER_RANK, needNum));
		roleSet.addAll(getRankRoleSet(roleId, RankType.ROLE_ZONGHE_RANK, needNum));
		
		return roleSet;
	}

	/**
	 * 获得排行榜上的角色id(限制和 屏蔽，好友，都被组装在此)
	 * 
	 * @param roleId
	 * @param ranktype
	 * @param num
	 * @return
	 */
	private Set<Long> getRankRoleSet(long roleId, int ranktype, int num) {
		Set<Long> roleSet = new HashSet<Long>();
		// A null provider for a rank type yields an empty set, so that list adds no candidates.
		IProvider provider = RankProviderFactory.getInstance().createRankProvider(ranktype, roleId);

		if (null == provider)
			return roleSet;

		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
		Map<Integer, RankData.RoleData> ranklistData = provider.getScoreRankList().getRanklistData();
		// Rank keys are read from 1 upward, so the map is expected to hold ranks 1..size. For
		// example, size 50 and num 20 examines ranks 1 to 20. Filtering happens after the cut, so
		// fewer than num ids can come back.
		for (int i = 1; i <= Math.min(ranklistData.size(), num); i++) {
			long tmpRoleId = ranklistData.get(i).getRoleId();
			// 不列入自身，不列入关闭了推荐的，不列入已是好友，不列入屏蔽，只列入在线
			if (roleId != tmpRoleId && !isCloseFriendRecommand(tmpRoleId)
					&& !friendRole.isMyFriend(tmpRoleId) && !friendRole.isBlack(tmpRoleId)
					&& StateCommon.isOnline(tmpRoleId))
				roleSet.add(tmpRoleId);
		}
		return roleSet;
	}
	
	/**
	 * 对方是否关闭了好友推荐
	 * @param tmpRoleId
	 * @return
	 */
	private boolean isCloseFriendRecommand(long tmpRoleId)
	{
		// A value of 0 at syssettings key 17 counts as recommendations switched off for that role.
		return Properties.selectSyssettings(tmpRoleId).get(17) == 0;
	}
}
