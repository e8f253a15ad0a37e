/*
 * Feeds a role's listed pets to its faction's animal, one pet at a time. For each pet found in the
 * role's pet column, the pet is consumed, each of its characters raises the matching animal
 * character value, and dealSwallowResult applies size growth, feed value, score, faction money,
 * type weights and rewards before every faction member gets a notice and an event is fired. After
 * the loop the role gets the animal info, a rank refresh procedure runs, and updateAnimalState
 * pushes the NPC view to roles in the faction scene. A false return at any step makes the
 * procedure fail.
 */
package ares.logic.faction.animal;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.FeedFactionAnimalEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionNpc;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionpetCharacter;
import ares.logic.faction.SFactionpetEvolution;
import ares.logic.faction.SFactionpetSwallow;
import ares.logic.faction.TypeWeights;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.ranklist.proc.PFactionAnimalRankProc;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.maplogic.IGetRolesCallBack;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Properties;

/**
 * 投喂帮派异兽
 *
 */
public class PFeedFactionAnimal extends Procedure {

	/**
	 * The feeding role: its pets are consumed, its faction is used, and it is credited with the
	 * money change and the feed rewards.
	 */
	private final long roleId;

	/**
	 * Keys into the role's pet column, processed in list order; keys with no pet are skipped.
	 */
	private final List<Integer> petKeys;

	public PFeedFactionAnimal(long roleId, List<Integer> petKeys) {
		this.roleId = roleId;
		this.petKeys = petKeys;
	}

	@Override
	protected boolean process() throws Exception {
		// A key of zero or below means the role has no faction, so nothing is fed.
		long factionKey = Properties.selectFactionkey(roleId);
		if (factionKey <= 0) {
			// 没有帮派
			return false;
		}
		FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
		// Without an existing animal no pet is consumed.
		if (facAnimal.isExsit() == 0) {
			return false;
		}
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		for (int petKeyItem : petKeys) {
			int petKey = petKeyItem;
			Pet pet = petColumn.getPet(petKey);
			if (null == pet) {
				continue;
			}
			// A failed feed stops the loop, so later pets in the list are not processed.
			if (!petColumn.feedFactionAnimal(pet)) {
				// 如果吞噬宠物失败，则放弃剩下的吞噬
				return false;
			}

			// 计算帮派异兽的性格成长
			Map<Integer, SFactionpetCharacter> confs = ConfigManager.getInstance().getConf(SFactionpetCharacter.class);
			// The character table is checked on every pass, before any character growth for this
			// pet is applied.
			if (CommonUtil.isEmpty(confs)) {
				FactionAnimalManager.logger.error("投喂伴生兽失败,伴生兽性格表SFactionpetCharacter为空");
				return false;
			}
			List<Integer> petCharacters = FactionAnimalManager.getPetCharacters(pet);
			List<String> nameList = new LinkedList<String>();
			List<Integer> addList = new LinkedList<Integer>();
			// nameList and addList are filled in step, so index i in both describes the same
			// character; getMsgCharacter relies on this pairing.
			for (int charaIdItem : petCharacters) {
				int charaId = charaIdItem;
				SFactionpetCharacter conf = confs.get(charaId);
				int increase = conf.getIncrease();
				facAnimal.changeAnimalCharacter(charaId, increase);
				nameList.add(conf.getName());
				addList.add(Integer.valueOf(increase));
			}

			// 计算帮派异兽的体型成长
			int petId = pet.getBaseId();
			// Swallow settings are keyed by the pet's base id, not by its column key.
			SFactionpetSwallow swallowConf = FactionAnimalManager.getAnimalSwallow(petId);
			if (swallowConf == null) {
				FactionAnimalManager.logger.error("未找到SFactionpetSwallow配置表的对应信息,id=" + petId);
				return false;
			}
			if (!dealSwallowResult(factionKey, facAnimal, swallowConf)) {
				return false;
			}

			// 成长之后,发送公告提示
			Map<Long, FactionMemberInfo> members = FactionUtil.getFactionAllMembers(factionKey);
			// The notice is built from the animal id read after dealSwallowResult has applied this
			// pet's growth.
			List<String> parameters = getMsgParameters(facAnimal.getAnimalId(), pet, swallowConf, nameList, addList);
			Message.psendMsgNotifyWhileCommit(members.keySet(), 163481, 0, parameters);
			// One event is fired per pet actually fed, so feeding three pets fires three events.
			Poster.getPoster().dispatchEvent(new FeedFactionAnimalEvent(roleId));
		}

		// 发送协议,通知角色
		facAnimal.sendFactionAnimalInfo(roleId);
		// 刷新排行榜
		CommonUtil.executeProcedure(new PFactionAnimalRankProc(factionKey));
		// 同步帮派异兽信息给当前场景中玩家,通知地图异兽出现
		if (!updateAnimalState(factionKey, facAnimal)) {
			// Failing here fails the whole feed, even though the role update and rank refresh were
			// already issued.
			return false;
		}
		return true;
	}

	/**
	 * Size change is the swallow increase scaled by a percentage from the animal's evolution
	 * entry: increase 50 with an evolution increase of 80 gives 50 * 0.8 = 40; increase -30 with a
	 * decrease of 33 gives -9.9, truncated toward zero to -9.
	 */
	private boolean dealSwallowResult(long factionKey, FactionAnimal facAnimal, SFactionpetSwallow swallowConf) {
		// 体型成长,体型进化,资金获取
		int animalId = facAnimal.getAnimalId();
		SFactionpetEvolution evolutionConf = FactionAnimalManager.getAnimalEvolution(animalId);
		if (evolutionConf == null) {
			FactionAnimalManager.logger.error("未找到对应伴生兽种类变化表SFactionpetEvolution信息,confId=" + animalId);
			return false;
		}
		int changeSize = swallowConf.getIncrease();
		if (changeSize < 0) {
			changeSize = (int) (changeSize * (Conv.toFloat(evolutionConf.getDecrease()) / 100.0f));
		} else {
			changeSize = (int) (changeSize * (Conv.toFloat(evolutionConf.getIncrease()) / 100.0f));
		}
		int finalValue = facAnimal.getAnimalSize() + changeSize;
		// The evolution entry is passed along with the new absolute size, not with the delta.
		facAnimal.changeAnimalSize(finalValue, evolutionConf);
		// 增加体型进化值
		facAnimal.addAnimalFeedValue(swallowConf.getEvolveincrease());
		// 增加自身的贡献度
		facAnimal.addAnimalFeedScore(swallowConf.getScoreincrease());
		// 帮派资金改变
		FactionConstruction factionConstruction = FactionConstruction.getFactionConstruction(factionKey,
				false);
		factionConstruction.changeFactionMoney(roleId, swallowConf.getFactionincrease(), "帮派投喂", true, false);
		// 累加各种类的权重
		for (TypeWeights entry : swallowConf.getWeights()) {
			int anId = entry.getPetid();
			Integer weight = facAnimal.getAddWeight().get(anId);
			if (weight != null) {
				facAnimal.getAddWeight().put(anId, weight + entry.getWeights());
			} else {
				facAnimal.getAddWeight().put(anId, entry.getWeights());
			}
		}

		AwardManager.getInstance()
				.distributeAllAward(AwardBean.newBuilder(roleId, swallowConf.getFeedReward(), ItemFromEnum.FACTION_ANIMAL_FEED).builder());
		// The feeder's personal notice carries two values in order: evolve increase, then faction
		// money increase.
		List<String> params = new LinkedList<String>();
		params.add(String.valueOf(swallowConf.getEvolveincrease()));
		params.add(String.valueOf(swallowConf.getFactionincrease()));
		Message.sendMsgNotify(roleId, 162448, params);
		return true;
	}

	/**
	 * 帮派异兽体型信息变化之后,通知当前地图中玩家
	 */
	private boolean updateAnimalState(long factionKey, FactionAnimal facAnimal) {
		// 给当前场景中玩家推送异兽出现信息
		Scene myScene = SceneManager.getInstance().getSceneByMapAndOwner(1032, factionKey);
		// If the faction scene is not loaded there is no one to notify, and the method still
		// succeeds.
		if (myScene != null) {
			FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, false);
			// An animal NPC key of zero or below, or an NPC id of zero or below, fails the feed.
			if (facNpc.getAnimalNpcKey() <= 0) {
				FactionAnimalManager.logger.error("投喂伴生兽同步伴生兽信息给当前场景中玩家失败,npcKey<=0,factionKey=" + factionKey + ",npcKey=" + facNpc.getAnimalNpcKey());
				return false;
			}
			final long npcKey = facNpc.getAnimalNpcKey();
			int npcId = FactionAnimalManager.getAnimalNpcId(facAnimal.getAnimalId());
			if (npcId <= 0) {
				return false;
			}
			// Built once and held final so the callback can send the same message to every
			// matching role.
			final SAnimalNpcInfo send = facAnimal.getAnimalNpcInfo(npcId, npcKey);
			// Only the scene id is given as a filter; the callback sends the message to whatever
			// role list it receives.
			RoleManager.getRolesByConditions(-1, -1, -1, myScene.getSceneId(), -1, new IGetRolesCallBack() {
				@Override
				public void process(List<Long> roleIds) {
					CommonUtil.sendProtocol(roleIds, send);
				}
			});
		}
		return true;
	}

	/**
	 * Parameter order is feeder name, animal name, pet name, swallow chat text, then one
	 * "name+value" entry per character.
	 */
	private List<String> getMsgParameters(int animalId, Pet pet, SFactionpetSwallow swallowConf, List<String> listName, List<Integer> addList) {
		List<String> parameters = new LinkedList<String>();
		parameters.add(AnonyRole.getAnonyRole(roleId, false).getRoleName(163481));
		parameters.add(FactionAnimalManager.getFactionAnimalName(animalId));
		parameters.add(pet.getName());
		parameters.add(swallowConf.getSwallowChat());
		for (int i = 0; i < listName.size(); i++) {
			String str = getMsgCharacter(i, listName, addList);
			if (!CommonUtil.isEmpty(str)) {
				parameters.add(str);
			}
		}
		return parameters;
	}

	/**
	 * Returns null for an empty name or missing value, so that character is left out of the
	 * notice; otherwise yields text such as "Brave+5".
	 */
	private String getMsgCharacter(int index, List<String> nameList, List<Integer> addList) {
		String charaName = nameList.get(index);
		if (CommonUtil.isEmpty(charaName)) {
			return null;
		}
		Integer value = addList.get(index);
		if (value == null) {
			return null;
		}
		return charaName + "+" + value;
	}

}
