/*
 * A GM command that clears the GM role's progress for one instance zone and all of its difficulty
 * variants. The zone id and its diffHardZoneIds list from the config are merged into one set. For
 * each zone the role has progress in, the progress entry is removed and the constant data's
 * save-award times are cleared.
 */
package ares.logic.gm;

import ares.logic.instancezone.InstanceZonesRole;
import ares.logic.instancezone.Module;
import ares.logic.instancezone.conf.InstanceZoneConfig;

import java.util.HashSet;
import java.util.Set;

import xbean.ConstantInstanzoneData;
import xbean.RoleInstanceZone;

import xdb.Procedure;

public class Cmd_clearzonesave extends GMCommand
{
	@Override
	boolean exec(String[] args)
	{
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				long roleid = getGmroleid();
				// A negative GM role id ends the procedure with false.
				if (roleid < 0)
				{
					return false;
				}

				// args[0] is parsed inside the procedure, so a missing or bad argument fails there
				// rather than in exec.
				int instzoneId = Integer.parseInt(args[0]);
				InstanceZonesRole rolezone = InstanceZonesRole.getInstanceZoneRole(roleid, false);

				InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instzoneId);
				// 根据当前副本id，获取对应的难度副本id列表
				Set<Integer> allZoneIds = new HashSet<Integer>(instZoneCfg.diffHardZoneIds);
				// The set holds each id once. For example, id 10 with variants [11, 12] gives {10,
				// 11, 12}, even if 10 were also listed among the variants.
				allZoneIds.add(instzoneId);

				for (int diffHardZoneId : allZoneIds)
				{
					RoleInstanceZone roleDiffHardZoneBean = rolezone.roleInstZonesBean.getZones().get(diffHardZoneId);
					// Zones with no progress are skipped, and their save-award times are left as
					// they are.
					if (null == roleDiffHardZoneBean)
					{
						continue;
					}
					// 删除角色该副本的进度
					rolezone.roleInstZonesBean.getZones().remove(diffHardZoneId);

					// The constant data is fetched per zone. A zone absent there keeps only its
					// progress removal.
					ConstantInstanzoneData constInstZoneBean = InstanceZonesRole.getConstInstZoneRole(roleid, false).getZones()
							.get(diffHardZoneId);
					if (null != constInstZoneBean)
					{
						constInstZoneBean.getSaveawradtimes().clear();
					}
				}

				return true;
			}
		}.submit();

		// The message is sent once the procedure is submitted, without waiting for its result.
		sendToGM("已执行清除");
		return true;
	}

	@Override
	String usage()
	{
		return "//clearzonesave id";
	}
}
