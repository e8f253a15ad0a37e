/*
 * GM command that starts a configured activity immediately. The first argument looks up a class
 * name in the activity properties. That class is built by reflection from both ids and a start and
 * end time, and the instance is registered in the activity map. The command then schedules it on
 * the Xdb executor to start after one second and to end when the duration has passed.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.ActivityEndThread;
import ares.logic.timer.ActivityManager;
import ares.logic.timer.ActivityStartThread;

import java.lang.reflect.Constructor;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import xdb.Xdb;

public class Cmd_startact extends GMCommand {

    /**
     * Loaded once for each command instance; each key is a base id and each value is the activity
     * class name to build.
     */
    Properties prop = ConfigManager.getInstance().getPropConf(
            "activity");

    @Override
    boolean exec(String[] args) {
        
        if(args.length < 2){
            return sendToGM("GM命令格式   : " + usage());
        }
        
        int baseid = Integer.parseInt(args[0]);
        int actId = Integer.parseInt(args[1]);
        
        String className = prop.getProperty(String.valueOf(baseid));
        
        try {
            if (className != null){
                long startTime = WorldTime.getInstance().getTimeInMillis();
                // The default duration is two hours, 7,200,000 ms. A third argument in minutes
                // replaces it, so 30 gives 1,800,000 ms.
                long endTime = startTime+1000*60*60*2;
                int time = 0;
                if(args.length > 2){
                    time = Integer.parseInt(args[2]);
                    endTime = startTime + time*60*1000;
                }
                
                // The class must have a public constructor taking (int, int, long, long). Any
                // reflection failure is logged and the command still returns true.
                Constructor<? extends AbstractScheduledActivity> con = (Constructor<? extends AbstractScheduledActivity>)Class
                        .forName(className).getConstructor(int.class,int.class,long.class,long.class);
                
                AbstractScheduledActivity activityInstance  = con.newInstance(baseid,actId,startTime,endTime);
                ActivityManager.getActivitymap().put(baseid, activityInstance);
                
                Xdb.executor().schedule(new ActivityStartThread(baseid, 
                        endTime-startTime,true), 1000L, TimeUnit.MILLISECONDS);

                Xdb.executor().schedule(new ActivityEndThread(baseid,true,true), 
                        endTime-startTime, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            logger.error("start activity by GM Command failed.ID:"+ baseid+""+actId, e);
        }
        return true;
    }

    @Override
    String usage() {
        return "//startact actID(203) baseID(203001) time(可选参数，默认持续2小时 单位分钟)";
    }
    

}
