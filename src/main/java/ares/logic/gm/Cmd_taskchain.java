/*
 * GM command that forces the GM role's current event in task chain 799999 into a chosen play type,
 * with config ids given as arguments. Inside a Procedure it picks the event, checks the
 * type-specific arguments against their config tables, writes the config id, trigger time, NPC and
 * patrol fields, and then pushes the whole chain to the client. The Procedure is submitted without
 * waiting, so exec returns true at once and every error message is sent later from inside the
 * Procedure.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.specialquest.SBattleTarget;
import ares.logic.specialquest.SExperience;
import ares.logic.specialquest.SHeadPortrait;
import ares.logic.specialquest.SPatrolMap;
import ares.logic.specialquest.SgivehaiMarket;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;

import xbean.TaskChainEvent;

import xdb.Procedure;

public class Cmd_taskchain extends GMCommand
{
    @Override
    boolean exec(final String[] args)
    {
        if (args.length < 1)
        {
            this.sendToGM(this.usage());
            return false;
        }

        new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                long roleId = Cmd_taskchain.this.getGmroleid();
                // Parsed inside the Procedure, so a non-numeric type fails there and not in exec.
                int type = Integer.valueOf(args[0]);
                TaskChainColumn column = TaskChainColumn.getTaskChainColumn(roleId, false);
                TaskChain taskChain = column.getTaskChain(799999);
                TaskChainEvent doingEvent = null;
                // An event already of the requested type wins and ends the loop; otherwise the
                // last event seen with status 1 is taken. For example, asking for type 1 when no
                // event has type 1 but one has status 1 retypes that event.
                for (int uqId : taskChain.getEventInfos().keySet())
                {
                    TaskChainEvent eventBean = taskChain.getEventInfos().get(uqId);
                    if (eventBean.getTaskchaintype() == type)
                    {
                        doingEvent = eventBean;
                        break;
                    }
                    if (eventBean.getStatus() == 1)
                    {
                        doingEvent = eventBean;
                    }
                }

                if (null == doingEvent)
                {
                    Cmd_taskchain.this.sendToGM("没有进行中的玩法，不能设置");

                    return false;
                }

                // Type and status are written before the per-type argument checks below run.
                doingEvent.setTaskchaintype(type);
                doingEvent.setStatus(1);

                switch (type)
                {
                // Type 1 takes exactly one extra argument, a battle config id that must exist in
                // SBattleTarget.
                case 1:
                {
                    if (args.length != 2)
                    {
                        Cmd_taskchain.this.sendToGM(usage());
                        return false;
                    }
                    int battleConfId = Integer.valueOf(args[1]);
                    SBattleTarget battleConf = ConfigManager.getInstance().getConf(SBattleTarget.class)
                            .get(battleConfId);
                    if (null == battleConf)
                    {
                        Cmd_taskchain.this.sendToGM("战斗配置为NULL");
                        return false;
                    }
                    doingEvent.setConfigid(battleConfId);
                    doingEvent.setTriggertime(WorldTime.getInstance().getTimeInMillis());
                    // NPC and patrol fields are zeroed so values left from an earlier type of
                    // event do not remain.
                    doingEvent.setNpcid(0);
                    doingEvent.setPatrolconf(0);
                }
                    break;
                // Type 2 takes exactly three extra arguments: an item config id, a patrol config
                // id and an NPC id, each looked up in its own table and rejected if absent.
                case 2:
                {
                    if (args.length != 4)
                    {
                        Cmd_taskchain.this.sendToGM(usage());
                        return false;
                    }
                    int itemConfId = Integer.valueOf(args[1]);
                    SgivehaiMarket itemConf = ConfigManager.getInstance().getConf(SgivehaiMarket.class)
                            .get(itemConfId);
                    if (null == itemConf)
                    {
                        Cmd_taskchain.this.sendToGM("上交商会道具配置为NULL");
                        return false;
                    }

                    int patrolConfId = Integer.valueOf(args[2]);
                    SPatrolMap patrolConf = ConfigManager.getInstance().getConf(SPatrolMap.class).get(patrolConfId);
                    if (null == patrolConf)
                    {
                        Cmd_taskchain.this.sendToGM("上交商会道具巡逻配置为NULL");
                        return false;
                    }

                    int npcId = Integer.valueOf(args[3]);
                    SHeadPortrait npconf = ConfigManager.getInstance().getConf(SHeadPortrait.class).get(npcId);
                    if (null == npconf)
                    {
                        Cmd_taskchain.this.sendToGM("上交商会道具NPC配置为NULL");
                        return false;
                    }
                    doingEvent.setConfigid(itemConfId);
                    doingEvent.setTriggertime(WorldTime.getInstance().getTimeInMillis());
                    doingEvent.setPatrolconf(patrolConfId);
                    doingEvent.setNpcid(npcId);
                }
                    break;

                // Type 3 takes one extra argument, looked up in SExperience and stored as the
                // config id.
                case 3:
                {
                    if (args.length != 2)
                    {
                        Cmd_taskchain.this.sendToGM(usage());
                        return false;
                    }
                    int npcId = Integer.valueOf(args[1]);
                    SExperience itemConf = ConfigManager.getInstance().getConf(SExperience.class).get(npcId);
                    if (null == itemConf)
                    {
                        Cmd_taskchain.this.sendToGM("传授心得配置为NULL");
                        return false;
                    }
                    doingEvent.setConfigid(npcId);
                    doingEvent.setTriggertime(WorldTime.getInstance().getTimeInMillis());
                    doingEvent.setNpcid(0);
                    doingEvent.setPatrolconf(0);

                }
                    break;
                // Only types 1, 2 and 3 are handled here; any other value is rejected.
                default:
                    Cmd_taskchain.this.sendToGM("没有这种类型的玩法, type=" + type);
                    return false;
                }

                // Reached only after a successful change; sends the full chain state to the
                // client.
                taskChain.notifyTaskChainAll();
                return true;
            }

        }.submit();

        // Returns true whether or not the submitted Procedure later succeeds.
        return true;
    }

    @Override
    String usage()
    {
        return "//taskchain 任务链类型    [不同类型的对应参数： 上交商会道具需要   道具配置id 巡逻配置id、上交道具npcid; 上交云游商人  道具配置id 上交道具npcid;传授心得需要   npcid; 战斗玩法需要  任务链战斗配置id; 画像玩法需要 任务链画像配置id]";
    }

}
