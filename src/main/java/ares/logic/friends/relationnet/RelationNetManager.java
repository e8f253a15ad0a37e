/*
 * Builds relation-net data from stored role properties and decides whether one role may view
 * another's net. canViewRelationNet reads the viewed role's system settings through
 * checkRelationNetSetting and sends the viewer a notice on refusal. getRelation assembles a
 * Relation from the name, school, shape and avatar lookups, and each lookup maps a missing value
 * to 0 or an empty string. checkFixedTeamMembers wraps the fixed-team lookup in a procedure and
 * sends the viewer an SCheckFixedTeam with one Relation per non-leader member.
 */
package ares.logic.friends.relationnet;

import ares.logic.friends.FriendRole;
import ares.logic.msg.Message;
import ares.logic.team.fixedteam.FixedTeam;
import ares.logic.team.fixedteam.FixedTeamRole;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Customavatar;
import xtable.Properties;

/**
 * 关系网Manager类
 *
 */
public class RelationNetManager 
{
	// 允许的各种级别
	public static final int NONE = 0;
	public static final int ALLOW_FRIEND = 1;
	public static final int ALLOW_ALL = 2;
	/**
	 * 查看其他人的关系网，是否有权限
	 * @param viewedId 被查看角色的ID
	 * @param roleId   查看角色的ID
	 */
	public static boolean canViewRelationNet(long viewedId, long roleId)
	{
		// 自己查看自己的
		if(viewedId==roleId)
			return true;
		int tag = checkRelationNetSetting(viewedId);
		switch(tag)
		{
			// 不允许任何人
			case NONE:
			{
				// A refused viewer gets notice 162068 here and 162069 below, so the two refusals
				// can be told apart.
				Message.psendMsgNotify(roleId, 162068, null);
				return false;
			}
			// 只允许好友
			case ALLOW_FRIEND:
			{
				// Searches the viewed role's own friend list for the viewer, so friendship is
				// judged from the viewed side.
				FriendRole f_friendrole = FriendRole.getFriendRole(viewedId, true);
				boolean flag = f_friendrole.isMyFriend(roleId);
				if(!flag)
				{
					Message.psendMsgNotify(roleId, 162069, null);
					return false;
				}
				return true;
			}
			case ALLOW_ALL:
				return true;
		}
		// Unreachable with the current checkRelationNetSetting, which returns only the three
		// handled values.
		return false;
	}
	/**
	 * 检查其对关系网的设置
	 * @param roleId  被查看角色的ID
	 */
	private static int checkRelationNetSetting(long roleId) 
	{
		Map<Integer, Integer> sysSettings = Properties.selectSyssettings(roleId);
		if(null==sysSettings)
		{
			// 默认是不允许被查看的
			return NONE;
		}
		// Settings 15 and 16 together choose the level: 15=1 with 16=0 gives ALLOW_FRIEND, and
		// 15=1 with 16=1 gives ALLOW_ALL. Any other mix, such as 15=0 with 16=1 or only one key
		// set, falls to NONE.
		Integer friendset = sysSettings.get(15);
		Integer otherset  = sysSettings.get(16);
		// 不设置默认允许任何人查看
		if((friendset==null && otherset==null)
				|| 
				(null!=friendset&&friendset==1 && otherset!=null && otherset==1))
		{
				return ALLOW_ALL;
		}
		// 只允许好友看
		else if(null!=friendset&&friendset==1 && otherset!=null && otherset==0)
		{
			return ALLOW_FRIEND;
		}
		// 不允许任何人看
		else if(null!=friendset&&friendset==0 && otherset!=null && otherset==0)
		{
			return NONE;
		}
		return NONE;
	}
	/**
	 * 得到关系
	 * @param otherId
	 * @param friendlevel
	 * @param relationtype 写入relationnums的值
	 */
	public static Relation getRelation(long otherId,int friendlevel,int relationtype)
	{
		Relation relation = null;
		
		// An id of zero or below yields null instead of a Relation, so callers must handle null.
		if(otherId > 0)
		{
			relation = new Relation();
			
			relation.roleid       = otherId;
			relation.rolename     = getRoleName(otherId);
			relation.schoolid     = getSchoolId(otherId);
			relation.shapeid      = getShapeId(otherId);
			relation.avatarurl    = getAvatarUrl(otherId);
			relation.friendlevel  = friendlevel;
			relation.relationnums = relationtype;
		}
		
		return relation;
	}
	/**
	 * 得到SHAPEID
	 */
	public static int getShapeId(long roleId) 
	{
		Integer shapeId = Properties.selectShape(roleId);
		if(shapeId==null)
		{
			shapeId = 0;
		}
		return shapeId;
	}
	/**
	 * 得到schoolId
	 * @param roleId
	 */
	public static int getSchoolId(long roleId)
	{
		Integer schoolId = Properties.selectSchool(roleId);
		if(null==schoolId)
		{
			schoolId = 0;
		}
		return schoolId;
	}
	public static String getAvatarUrl(long roleId) 
	{
		String url = Customavatar.selectAvatarurl(roleId);
		if(null==url)
		{
			url = "";
		}
		return url;
	}
	public static int getCamp(long roleId)
	{
		Integer campId = Properties.selectCamptype(roleId);
		if(null==campId)
		{
			campId = 0;
		}
		return campId;
	}
	/**
	 * 得到角色名字
	 * @param roleId  角色ID
	 */
	public static String getRoleName(long roleId) 
	{
		String name = Properties.selectRolename(roleId);
		if(null==name)
		{
			name = "";
		}
		return name;
	}
	/**
	 * 得到固定队伍的成员
	 * @param selfId  接收结果的角色ID
	 * @param viewrId 被查看角色的ID
	 */
	public static void checkFixedTeamMembers(final long selfId, final long viewrId) {
		Procedure p = new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				
				FixedTeamRole teamRole = FixedTeamRole.getInstance(viewrId, true);
				// Returning false when the viewed role has no fixed team, or no non-leader
				// members, means no packet is sent.
				if(!teamRole.isInFixedTeam())
					return false;
				SCheckFixedTeam send = new SCheckFixedTeam();
				
				List<Long> members = FixedTeam.getInstance(teamRole.getFixedTeamid(), true).getAllRoleidsNotLeader();
				if(CommonUtil.isEmpty(members))
					return false;
				for(Long memId:members){
					// Each member is sent with friendlevel 1 and relationnums 1.
					send.teammembers.add(getRelation(memId, 1, 1));
				}
				CommonUtil.sendProtocol(selfId, send);
				
				return true;
			}
		};
		
		// Outside a transaction the procedure is submitted on its own; inside one it goes through
		// pexecuteWhileRollback instead.
		if (Transaction.current() == null){
			p.submit();
		}else{
			Procedure.pexecuteWhileRollback(p);
		}	
	}
}
