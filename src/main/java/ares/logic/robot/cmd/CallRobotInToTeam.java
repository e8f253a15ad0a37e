/*
 * Asks the robot system for num online robots that are not in a team, to join the team of roleid.
 * process starts one condition group per requested robot through builder.create(), each with a
 * school drawn by randomSchool and optional camp and sex filters, then queues a FindRobot command
 * with them. randomSchool starts from the school counts of the role's current team and adds each
 * pick to that map, so later picks in the same call see the earlier ones. When the search
 * succeeds, the callback runs one PHandleTeamRoleFind procedure per robot found.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.FindContext;
import ares.logic.robot.FindRobotCallback;
import ares.logic.robot.RobotManager;
import ares.logic.robot.condition.Camp;
import ares.logic.robot.condition.NoTeam;
import ares.logic.robot.condition.Online;
import ares.logic.robot.condition.School;
import ares.logic.robot.condition.Sex;
import ares.logic.scene.unit.school.RoleSchool;
import ares.logic.team.TeamManager;
import ares.logic.team.fastteam.FastTeamManager;
import ares.logic.team.fastteam.PHandleTeamRoleFind;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 呼叫机器人入队
 * 
 */
public class CallRobotInToTeam extends RobotCmd
{
	private long roleid;
	/**
	 * Passed to FastTeamManager.checkRobotSchool as the school limit, and to PHandleTeamRoleFind
	 * both as an argument and as the only entry of its groups list.
	 */
	private int group;// 门派限制
	private int num;
	/**
	 * Zero means no camp filter; sex below works the same way.
	 */
	private int camp;
	private int sex;
	
	/**
	 * Filled on the first randomSchool call from the role's team, then counted up for each school
	 * chosen while this command runs.
	 */
	private Map<Integer/* schooId */, Integer/* count */> schoolMap;// 根据这个随机门派
	
	/**
	 * @param camp
	 *            the camp to set
	 */
	public void setCamp(int camp)
	{
		this.camp = camp;
	}
	
	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(int sex)
	{
		this.sex = sex;
	}
	
	/**
	 * @param roleid
	 *            角色ID，向服务器请求组队的玩家ID
	 * @param group
	 *            门派限制
	 * @param num
	 *            需要的机器人数量
	 */
	public CallRobotInToTeam(long roleid, int group, int num)
	{
		super();
		this.roleid = roleid;
		this.group = group;
		this.num = num;
	}
	
	@Override
	public boolean process()
	{
		// A zero or negative count queues no FindRobot at all.
		if (num <= 0)
		{
			return false;
		}
		FindContext.Builder builder = FindContext.newBuilder();
		// Counts the field itself down, giving one condition group per requested robot; e.g. num 3
		// gives three groups, each with its own random school.
		while (num-- > 0)
		{
			int school = randomSchool(group);
			builder.create().and(School.create(school)).and(NoTeam.INSTANCE).and(Online.INSTANCE);
			if (camp != 0)
			{
				builder.and(Camp.create(camp));// CAMP
			}
			if (sex != 0)
			{
				builder.and(Sex.create(sex));// SEX
			}
		}
		FindContext findContext = builder.build();
		FindRobotCallback callback = new FindRobotCallback()
		{
			
			@Override
			public boolean suc(Collection<Long> roleIds)
			{
				ArrayList<Integer> groups = new ArrayList<Integer>();
				groups.add(group);
				for (long robotid : roleIds)
				{
					// Each robot found gets its own procedure through CommonUtil.executeProcedure,
					// with roleid, the requesting player, as the team target.
					CommonUtil.executeProcedure(new PHandleTeamRoleFind(robotid, group, roleid, false, groups,
							1, 99, 0));
				}
				return true;
			}
			
			@Override
			public boolean fail()
			{
				// A failed search only returns false; nothing else is undone.
				return false;
			}
		};
		// The search runs later from RobotManager's command queue, not inside this call.
		RobotManager.addCmd(new FindRobot(findContext, callback));
		return true;
	}
	
	private int randomSchool(int group)
	{
		if (schoolMap == null)
		{
			schoolMap = FastTeamManager.getSchoolMap(TeamManager.getTeamByRoleId(roleid));
		}
		List<RoleSchool> legalSchools = RoleSchool.getLegalSchools();
		// Draws schools without repeating until one passes checkRobotSchool; e.g. with 4 legal
		// schools and none passing, it tries all 4, logs an error and returns the last one drawn.
		while (true)
		{
			RoleSchool school = Misc.getRandom(legalSchools);
			legalSchools.remove(school);
			int schoolId = school.getSchoolId();
			if (FastTeamManager.checkRobotSchool(schoolMap, schoolId, group))
			{
				// Counting the accepted school lets checkRobotSchool see it on the next draw.
				Integer num = schoolMap.get(schoolId);
				if (num == null)
				{
					num = 1;
				}
				else
				{
					num++;
				}
				schoolMap.put(schoolId, num);
				return schoolId;
			}
			if (legalSchools.isEmpty())
			{
				RobotManager.logger.error("自动匹配配置错误, 没有符合条件的门派 group:" + group);
				return schoolId;
			}
		}
	}
}
