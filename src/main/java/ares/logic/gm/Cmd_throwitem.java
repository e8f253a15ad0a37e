/*
 * GM command that runs each scene-item throw task whose configured end time has not yet passed,
 * once and at the moment the command runs.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.activity.throwitem.ThrowItemTask;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SSceneItem;
import ares.logic.util.TimeUtils;

import java.util.Map;

public class Cmd_throwitem extends GMCommand
{

    @Override
    boolean exec(String[] args)
    {
        Map<Integer, SSceneItem> itemConfigMap = ConfigManager.getInstance().getConf(SSceneItem.class);
        for(Map.Entry<Integer, SSceneItem> entry : itemConfigMap.entrySet())
        {
            SSceneItem itemConfig = entry.getValue();
            // The config end time string is parsed into milliseconds so it can be compared with
            // the world clock.
            long endTime = TimeUtils.parseDate(itemConfig.endtime);
            long now = WorldTime.getInstance().getTimeInMillis();
            // Only configs whose end time is already past are skipped; one ending exactly now
            // still runs.
            if(now > endTime)
            {
                continue;
            }

            ThrowItemTask cycleTask = new ThrowItemTask(itemConfig.getNpcid(), itemConfig.getMap(),
                    itemConfig.getQuantity(), itemConfig.getItem(),
                    itemConfig.getMessage(), endTime);
            // run() is called directly, so each throw happens on the calling thread before exec
            // returns.
            cycleTask.run();
        }
        return true;
    }

    @Override
    String usage()
    {
        return null;
    }

}
