/*
 * Removes the stamp at one position from a xiake and returns it to the role's stamp bag through
 * PPutOnXiakeStamp.addStampToBag. It then recomputes the stamp buff and the final attributes,
 * pushes the xiake info and a stamp-bag refresh, and queues a fight-power recalculation.
 */
package ares.logic.item;

import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;

import java.util.Map;

import xbean.Item;

import xdb.Procedure;

/**
 * 侠客卸下印记并放入背包。
 */
public class PPutOffXiakeStamp extends Procedure{

    private final int xiakeKey;
    private final long roleId;
    private final int position;

    public PPutOffXiakeStamp(int xiakeKey,long roleId,int position){
        this.xiakeKey=xiakeKey;
        this.roleId=roleId;
        this.position=position;
    }

    @Override
    protected boolean process() throws Exception {
        XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
        XiaKe xiake = xiaKeColumn.getXiaKe(xiakeKey);
        if(xiake==null){
            return false;
        }
        Map<Integer, Item> xiakeStamps = xiake.getXiakeinfo().getStamps();
        // The entry leaves the stamp map before the bag insert, and a failed insert returns false
        // after that removal.
        Item stampItem = xiakeStamps.remove(Integer.valueOf(position));
        if(stampItem==null){
            XiakeStampManager.logger.error("卸下侠客印记--数据库侠客印记map中对应数据为空,key="+position+",roleId="+roleId+",xiakeKey="+xiakeKey);
            return false;
        }
        if(!PPutOnXiakeStamp.addStampToBag(roleId,stampItem.getId(),stampItem)){
            return false;
        }
        //重新计算印记buff
        xiake.refreshStampBuff();
        //更新最终属性
        xiake.updateAllFinalAttrs(roleId);

        //推送更新印记信息
        XiaKeInfo info = xiaKeColumn.getXiakeInfo(xiakeKey);
        if(info!=null){
            psendWhileCommit(roleId, new SXiakeInfo(info));
        }
        //推送印记栏信息
        SFreshXiakeStamp send = new SFreshXiakeStamp();
        // SFreshXiakeStamp is sent with no fields set, directly through CommonUtil rather than
        // through a WhileCommit call.
        CommonUtil.sendProtocol(roleId,send);
        //重新计算战斗力
        PCalFightPower proc = new PCalFightPower(roleId, PCalFightPower.XIAKE_STAMP_REMOVE);
        pexecuteWhileCommit(proc);
        return true;
    }
}
