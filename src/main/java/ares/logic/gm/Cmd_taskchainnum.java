/*
 * GM command that sets how many rounds of task chain 799999 the GM role has completed. The target
 * must lie between 1 and RENWU_XUNHUAN_NUM and be above the current done count; reaching the
 * maximum finishes the chain outright. Otherwise it lines up the event statuses with dstNum % 3
 * finished events, then either triggers a fresh set of events or pushes the updated chain and
 * round number to the client.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.task.SRefreshTask;
import ares.logic.task.TaskUtil;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xbean.TaskChainEvent;

import xdb.Procedure;

public class Cmd_taskchainnum extends GMCommand
{
    @Override
    boolean exec(final String[] args)
    {
        if (args.length < 1)
        {
            this.sendToGM(this.usage());
            return false;
        }

        final int dstNum = Integer.valueOf(args[0]);
        // Accepts only 1 to RENWU_XUNHUAN_NUM inclusive; anything else gets the invalid-count
        // message.
        if(dstNum >0 && dstNum <= EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM")){
	        new Procedure()
	        {
                @Override
	            protected boolean process() throws Exception
	            {
	                // 设置为新的环数
	                TaskChain taskChain = TaskChainColumn.getTaskChainColumn(Cmd_taskchainnum.this.getGmroleid(), false).getTaskChain(799999);
	                // 检查是否可设置
	                if (taskChain.getDoneNum() >= dstNum)
	                {
	                    Cmd_taskchainnum.this.sendToGM("目标次数比实际完成次数小");
	                    return false;
	                }

	                if (taskChain.getEventInfos().isEmpty())
	                {
	                    Cmd_taskchainnum.this.sendToGM("设置失败，还未接取跑环任务吧");
	                    return false;
	                }

                    taskChain.setDoneNum(dstNum);

                    // At the maximum, the result of finishTaskChainTask becomes the Procedure's
                    // result.
                    if (dstNum == EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM"))
                    {
                        return taskChain.finishTaskChainTask();
                    }

	                // Events are counted in groups of three; for example dstNum 7 gives needDone
	                // 1.
	                final int needDone = dstNum % 3;
	                int haveDone = 0;
	                for (TaskChainEvent eventBean : taskChain.getEventInfos().values())
	                {
	                    switch (eventBean.getStatus())
	                    {
	                    // Statuses 2 and 3 both count as finished events.
	                    case 2:
	                    case 3:
	                        haveDone += 1;
	                        break;
	                    }
	                }
	                // Finished events can only be added, not undone; needDone 1 with haveDone 2
	                // fails here.
	                if (haveDone > needDone)
	                {
	                    Cmd_taskchainnum.this.sendToGM("设置失败，当前的三个任务完成数量大于设置后的完成数量");
	                    return false;
	                }

	                int needSetFinish = needDone - haveDone;
	                // Marks in-progress (status 1) events as status 2 until enough are finished;
	                // if too few are in progress, the rest stay as they are.
	                for (TaskChainEvent eventBean : taskChain.getEventInfos().values())
	                {
	                    if (needSetFinish == 0)
	                    {
	                        break;
	                    }

	                    if (1 == eventBean.getStatus())
	                    {
	                        eventBean.setStatus(2);
	                        needSetFinish-- ;
	                    }
	                }

	                // A target divisible by three while some events are already finished starts a
	                // new set of events in place of a refresh.
	                if (0 == needDone && 0 != haveDone)
	                {
	                    TaskChainManager.randomTriggerChainEvents(getGmroleid(), 799999);
	                }
	                else
	                {
	                    taskChain.notifyTaskChainAll();
	                    SRefreshTask send = new SRefreshTask();
	                    send.taskid = 799999;
	                    send.tasktype = TaskUtil.getTaskType(send.taskid);
	                    // Key 9 carries the next round number, doneNum + 1; for example, 7 sends
	                    // 8.
	                    send.taskdatas.put(9, Conv.toLong(taskChain.getDoneNum() + 1));
	                    CommonUtil.sendProtocol(getGmroleid(), send);
	                }

	                return true;
	            }

	        }.submit();

	        return true;
        }else{
        	this.sendToGM("无效的次数");
        	return false;
        }
    }

    @Override
    String usage()
    {
        return "//taskchainnum 环数";
    }

}
