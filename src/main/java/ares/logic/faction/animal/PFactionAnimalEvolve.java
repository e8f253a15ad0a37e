/*
 * Runs the daily evolution for one faction. After checking that the faction exists and has reached
 * the evolve level, it creates the animal record if missing, evolves the animal and respawns the
 * NPC for the new id. It refreshes the rank when the feed score is non-zero, then mails each
 * member the evolve rewards and sends an evolve notice. Any false return stops the later steps, so
 * no mail goes out if evolving or the NPC update fails.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionNpc;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.RewardType;
import ares.logic.faction.SFactionpetReward;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.ranklist.proc.PFactionAnimalRankProc;
import ares.logic.util.CommonUtil;
import ares.maplogic.GMCreateNpcExec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 定时更新帮派伴兽
 */
public class PFactionAnimalEvolve extends Procedure {

    private final long factionKey;

    public PFactionAnimalEvolve(long factionKey) {
        this.factionKey = factionKey;
    }

    @Override
    protected boolean process() throws Exception {
        FactionInfo factionInfo = Factions.get(factionKey);
        if (factionInfo == null) {
            return false;
        }
        //开启等级没到之前不会进化
        if (factionInfo.getFactionlevel() < EnumerManager.getIntegerValue("FACTIONPET_ENVOLVE_LEVEL")) {
            return false;
        }
        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
        //每天进化的时候都有可能创建伴兽
        if (facAnimal.isExsit() == 0) {
            facAnimal.createFactionAnimal();
        }
        // The id is captured before evolveAnimal changes it, so the mail and the notice can name
        // both the old and the new animal.
        final int oldAnimalId = facAnimal.getAnimalId();
        boolean evolveResult = facAnimal.evolveAnimal();//等级变更后，重新组织数据
        if (!evolveResult) {
            return false;
        }
        final int newAnimalId = facAnimal.getAnimalId();

        if (!updateAnimalNpc(newAnimalId))
            return false;

        if (facAnimal.getAnimalFeedScore() != 0) {
            CommonUtil.executeProcedure(new PFactionAnimalRankProc(factionKey));
        }

        final Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
        final String oldName = FactionAnimalManager.getFactionAnimalName(oldAnimalId);
        final String newName = FactionAnimalManager.getFactionAnimalName(newAnimalId);
        // Either name may be null if the evolution table lacks that id; both go under key 3 of the
        // params map shared by every member's mail.
        params.put(3, Message.getStringList(oldName, newName));
        List<AwardInfoBean> awards = new ArrayList<>();
        for (RewardType reward : getRewardList(facAnimal)) {
            AwardInfoBean awardInfoBean = new AwardInfoBean();
            awardInfoBean.setItemId(reward.getReward());
            awardInfoBean.setNum(reward.getNum());
            awardInfoBean.setType(1);
            awards.add(awardInfoBean);
        }

        Map<Long, FactionMemberInfo> members = FactionUtil.getFactionAllMembers(factionKey);
        for (final long roleid : members.keySet()) {
            // 每个成员单独用一个存储过程发邮件
            Procedure p = new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    // 发邮件
                    MailManager.getInstance().send(roleid, FactionAnimalManager.FACTION_ANIMAL_EVOLVE, params, awards);
                    return true;
                }
            };
            CommonUtil.executeProcedure(p);
        }

        // 进化消息通知
        List<String> parameters = new LinkedList<String>();
        parameters.add(oldName);
        parameters.add(newName);
        Message.psendMsgNotifyWhileCommit(members.keySet(), FactionAnimalManager.EVOLVE_ANIMAL_MSG, 0, parameters);
        return true;
    }

    /**
     * For each top-character key, adds every reward in the row whose getCharacter equals that key,
     * so rewards tied to other characters are dropped. Example: top characters 4 and 7, over
     * rewards for 4, 5 and 7, yield the rewards for 4 and 7.
     */
    private List<RewardType> getRewardList(FactionAnimal facAnimal) {
        List<RewardType> list = new LinkedList<>();
        int feedValue = facAnimal.getAnimalFeedValue();
        SFactionpetReward conf = FactionAnimalManager.getEvolveRewardConf(feedValue);
        if (conf == null) {
            FactionAnimalManager.logger.error("获取伴生兽进化奖励失败,SFactionpetReward表中未找到对应配置,factionKey=" + factionKey + ",投喂值=" + feedValue);
            // With no row, members still get the evolve mail, only with an empty award list.
            return list;
        }

        for (Map.Entry<Integer, Integer> entry : facAnimal.getAnimalTopCharacters().entrySet()) {
            int charaId = entry.getKey();
            for (RewardType reward : conf.getRewardid()) {
                if (reward.getCharacter() == charaId) {
                    list.add(reward);
                }
            }
        }
        return list;
    }

    /**
     * Removes the faction's current NPC and spawns one for animalId, using the same scene
     * arguments as PCreateAnimalNpc. Returns false when the evolution table yields no model id.
     */
    private boolean updateAnimalNpc(int animalId) {
        FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, false);
        SceneNpcManager.premoveNpcWhileCommit(facNpc.getAnimalNpcKey());
        List<Integer> npcIds = new ArrayList<>();
        int npcId = FactionAnimalManager.getAnimalNpcId(animalId);
        if (npcId <= 0) {
            return false;
        }
        npcIds.add(npcId);
        final GMCreateNpcExec callback = new CreateAnimalNpc(factionKey);
        SceneNpcManager.createNpcsOnDynamicScene(1032, factionKey, -1, 1, npcIds, -1L, callback);
        return true;
    }
}
