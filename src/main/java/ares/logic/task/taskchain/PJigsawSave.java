/*
 * Checks a nine-piece ordering sent for one jigsaw event of a role's task chain. If it passes, the
 * ordering is stored on that chain and echoed to the client in an SJigsawSave. Each check returns
 * false before anything is written or sent: faction membership first, then an active task-chain
 * task, then the shape of the list.
 */
package ares.logic.task.taskchain;

import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class PJigsawSave extends Procedure {
    private final long roleId;
    private final ArrayList<Integer> order;
    private final int taskId;
    private final int uniqueid;
    
    public PJigsawSave(long roleId, ArrayList<Integer> order, int taskId, int uniqueid){
        this.roleId = roleId;
        this.order = order;
        this.taskId = taskId;
        this.uniqueid = uniqueid;
    }
    
    @Override
    protected boolean process() throws Exception {
        // A faction key of zero or below is treated as having no faction, so the request is
        // rejected.
        long factionKey = Properties.selectFactionkey(roleId);
        if(factionKey <= 0){
            return false;
        }
        
        if(!TaskChainManager.hasTaskChainTask(roleId)){
            return false;
        }
        
        // Together the size, repeat and range checks require a permutation of 1..9. For example,
        // [2,1,3,4,5,6,7,8,9] passes, while [1,1,3,4,5,6,7,8,9] fails the repeat check.
        if(order.size() != 9){
            return false;
        }
        
        // 检测是否重复
        Set<Integer> checkRepeatSet = new HashSet<>(order);
        if(checkRepeatSet.size() != order.size()){
            return false;
        }
        
        for(int i = 1; i <= 9; i++){
            if(!order.contains(i)){
                return false;
            }
        }
        
        TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId,false).getTaskChain(taskId);
        // 更新顺序
        taskChain.saveJigsaw(uniqueid, order);
        
        // The response carries the same list that was just saved, so the client ends up with the
        // stored order.
        SJigsawSave snd = new SJigsawSave();
        snd.order.addAll(order);
        snd.taskid = taskId;
        snd.uniqueid = uniqueid;
        CommonUtil.sendProtocol(roleId, snd);
        
        return true;
    }

    
}
