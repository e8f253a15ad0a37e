/*
 * Raises a pet's star by one, consuming the item cost listed on the current star's config row. The
 * level gate and the max-star check use the next star's row, which must exist. Each failure path
 * sends the player a notice and returns false before anything is changed. On success the star id
 * is stored, the pet's attributes and score are refreshed, a fight-power recalculation is queued
 * for commit, events and activity counters fire, and the client receives the new star and score
 * before the pet is locked and the action logged.
 */
package ares.logic.pet;

import ares.log.LogDataType;
import ares.logic.event.PetStarEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * @Description: 宠物升星
 * 
 */
public class PPetStarProc extends Procedure {
    private final long roleId;
    private final int petKey;

    public PPetStarProc(long roleId, int petKey) {
        this.roleId = roleId;
        this.petKey = petKey;
    }

    @Override
    protected boolean process() throws Exception {
        PetColumn petcol = new PetColumn(roleId, 1, false);
        Pet pet = petcol.getPet(petKey);
        if (pet == null) {
            PetManager.logger.error("PPetStarProc.该宠物不存在--key："+ petKey);
            return false;
        }
        // Example: a pet at star 3 pays the cost on row 3 and needs the pet level listed on row 4.
        int starId = pet.getStarId();

        // 获得升星 需要消耗的道具id 和个数
        SPetstars petStarsConf = ConfigManager.getInstance()
                .getConf(SPetstars.class).get(starId);
        if (null == petStarsConf) {
            // A missing row for the pet's current star is treated as broken config, so this throws
            // instead of notifying the player.
            throw new RuntimeException("SPetstars is not exist info...StarId:"
                    + starId);
        }

        // 判断是否已达到最大星级
        SPetstars petNextStarsConf = ConfigManager.getInstance()
                .getConf(SPetstars.class).get(starId + 1);
        if (petNextStarsConf == null) { // 不存在下一级宠物星级配置, 即当前宠物已到最大星级
            Message.sendMsgNotify(roleId, 160676, null);
            return false;
        }
        int petNeedLv = petNextStarsConf.getNeedpetlv();
        int petLv = pet.getLevel();
        if (petLv < petNeedLv) {
            // 宠物等级需要达到petNeedLv级才能进行升星操作，请先培养宠物等级
            List<String> param = new ArrayList<>();
            param.add(String.valueOf(petNeedLv));
            Message.sendMsgNotify(roleId, 160675, param);
            return false;
        }

        Bag bag = new Bag(roleId, false);

        // 扣除道具
        if (bag.removeItemById(petStarsConf.getNeeditemID(),
                petStarsConf.getNeeditemnum(), ItemFromEnum.Pet_Star).num != petStarsConf
                .getNeeditemnum()) {
            // 道具数量不足.. 升阶失败
            Message.sendMsgNotify(roleId, 160674, null);
            return false;
        }
        // 星级+1
        starId++;
        // The incremented id is written back here, so the refresh calls below see the new star.
        pet.getPetInfo().setStarid(starId);
        // 升星刷新宠物属性
        pet.petStarRefreshWithSp(roleId, petKey);
        // 升星刷新宠物评分
        pet.updatePetScoreWhileChange();

        // 升星后刷新人物评分
        pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_STAR));

        // 升星事件
        Poster.getPoster().dispatchEvent(new PetStarEvent(roleId, petKey));

        // 宠物升星(开服7天乐 任务)
        OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_PETSTARUP, 1);

        // 宠物升星返回给客户端的协议
        SRsqStar send = new SRsqStar();
        send.petkey = petKey;
        send.starid = Conv.toShort(starId);
        send.petscore = pet.getPetInfo().getPetscore();

        psendWhileCommit(roleId, send);
        // Locking happens after the reply is queued and before the log entry is built.
        pet.petSetLock();

        // 玩法留存
        StringBuffer sb = new StringBuffer();
        sb.append(petStarsConf.getNeeditemID()).append(",")
                .append(petStarsConf.getNeeditemnum());
        LogDataType.CUSTOMIZE_PETSTAR.logWhileCommit(roleId,
                pet.getBaseId(), pet.getPetkey(), pet.getUniqueId(),
                pet.getStarId(), sb.toString());

        return true;
    }
}
