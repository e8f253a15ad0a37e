/*
 * GM command that overwrites one of the GM role's assistance counters with a given count and then
 * refreshes the matching assistance info. Types 1 to 3 set a counter on the role's
 * TaskChainColumn; type 4 sets the story-task help count on Properties2Role and stamps the current
 * world time as its last use. The work runs in a Procedure submitted without waiting.
 */
package ares.logic.gm;

import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.task.taskchain.TaskChainColumn;

import xdb.Procedure;

public class Cmd_taskchainassit extends GMCommand
{

    @Override
    boolean exec(String[] args)
    {
        // Too few arguments returns false without sending any message.
        if (args.length < 2)
        {
            return false;
        }
        final int assitType = Integer.valueOf(args[0]);
        final int addNum = Integer.valueOf(args[1]);
        // Zero is rejected as well as negative counts.
        if (addNum <= 0)
        {
            sendToGM("无效的次数<0");
            return false;
        }

        new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                // 设置为新的次数
                TaskChainColumn colm = TaskChainColumn.getTaskChainColumn(Cmd_taskchainassit.this.getGmroleid(), false);
                switch (assitType)
                {
                case 1:
                    // The counter is replaced by addNum, not increased by it.
                    colm.setHelpFightNum(addNum);
                    colm.freshAssistanceInfo(TaskChainColumn.FreshAssitType.HELPFIGHT);
                    break;

                case 2:
                    colm.setGiveItemNum(addNum);
                    colm.freshAssistanceInfo(TaskChainColumn.FreshAssitType.GIVEITEM);
                    break;
                case 3:
                    colm.setReqGiveItemNum(addNum);
                    colm.freshAssistanceInfo(TaskChainColumn.FreshAssitType.REQGIVEITEM);
                    break;
                case 4:
                    Properties2Role p2Role = Properties2Role.getPropRole(Cmd_taskchainassit.this.getGmroleid(), false);
                    p2Role.setTaskHelpNum(addNum);
                    p2Role.setLastTaskHelpTime(WorldTime.getInstance().getTimeInMillis());
                    colm.freshAssistanceInfo(TaskChainColumn.FreshAssitType.TASK_HELPFIGHT_NUM);
                    break;
                default:
                    Cmd_taskchainassit.this
                            .sendToGM("援助类型：1=援助战斗，2=援助道具，3=请求援助道具，4=剧情任务帮杀");
                    return false;
                }

                return true;
            }

        }.submit();
        // Returns true even for an unknown type, because the type check runs later inside the
        // Procedure.
        return true;
    }

    @Override
    String usage()
    {
        return "//taskchainassit 援助类型   次数";
    }

}
