/*
 * Equipment column with bag id 3 and a fixed capacity taken from config. Adding with position -1
 * places an EquipItem in its own equip slot, and moveIn and moveOut post equip and unequip events
 * on success. onUnequip clears the slot on clients, refreshes team display, strips equipment
 * effects and skills, and queues a fight power recalculation. getEquipSkills merges skills from
 * all god equipment worn.
 */
package ares.logic.item;

import ares.logic.GsClient;
import ares.logic.event.EquipItemEvent;
import ares.logic.event.Poster;
import ares.logic.event.UnequipItemEvent;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;
import ares.maplogic.move.GRoleEquipChange;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class Equip extends ItemColumn {

	public Equip(long roleid, boolean readonly) {
		super(roleid, readonly);
	}

	@Override
	public int getBagid() {
		return 3;
	}

	@Override
	public int getCapacity() {
		return conf.初始容量;
	}

	@Override
	public boolean isFull() {
		// Counts one slot fewer than capacity as free; with capacity 12 and 11 items this already
		// reports full.
		return getCapacity() <= bag.getItems().size() + 1;
	}

	@Override
	public int addLimitCapacity(int size) {
		throw new UnsupportedOperationException("装备容量不能更改");
	}

	@Override
	public AddItemResult addItem(BasicItem item, int p, ItemFromEnum itemFrom) {
		int pos;
		// -1 means take the slot from the item; a non-EquipItem has none and is rejected.
		if (p == -1) {
			if (!(item instanceof EquipItem)) {
				return AddItemResult.POS_NOT_AVAILABLE;
			}
			EquipItem ei = (EquipItem) item;
			pos = ei.getEquipPos();
		} else {
			pos = p;
		}
		return super.addItem(item, pos, itemFrom);
	}
	
	@Override
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify)
	{
		final BasicItem ret = super.moveOut(key, number, itemFromEnum, delnotify);
		if (ret!=null)
		{
			Poster.getPoster().dispatchEvent(new UnequipItemEvent(roleid,ret.getItemid()));
		}
		return ret;
	}

	@Override
	protected boolean moveIn(BasicItem item, int pos, BasicItem dstitem) {
		if (super.moveIn(item, pos, dstitem)) {
			Poster.getPoster().dispatchEvent(new EquipItemEvent(roleid, item.getItemid()));
			return true;
		}
		return false;
	}

	/**
	 * Slot accessors use fixed positions 0, 11, 9, 6 and 7; getHorsedress always returns null.
	 */
	public BasicItem getWeapon(){
		return getItemByPos(0);
	}
	
	public BasicItem getHeaddress(){
		return getItemByPos(11);
	}
	
	public BasicItem getFacedress2(){
		return getItemByPos(9);
	}
	
	public BasicItem getFashion(){
		return getItemByPos(6);
	}

	public BasicItem getWeddingring(){
		return getItemByPos(7);
	}

	public BasicItem getHorsedress(){
		return null;
	}
	
	/**
	 * 物品脱下时调用
	 */
	public void onUnequip(EquipItem ei)
	{
		// 给客户端发送卸下的信息
		GRoleEquipChange notifymap = new GRoleEquipChange();
		// Item id and rank 0 mark the slot at the item's equip position as empty.
		notifymap.roleid = roleid;
		notifymap.pos = ei.getEquipPos();
		notifymap.itemid = 0;
		notifymap.itemrank = 0;
		notifymap.equipturned = Conv.toByte(0);
		GsClient.pSendWhileCommit(notifymap);

		// 更新物品在队伍中的显示
		Long teamId = Roleid2teamid.get(roleid);
		// The team refresh is scheduled only when a team mapping exists, and the procedure looks
		// the team up again and skips it if gone.
		if (teamId != null) {
			Procedure.pexecuteWhileCommit (new Procedure()
			{

				@Override
				protected boolean process() throws Exception
				{
					Team team = TeamManager.selectTeamByRoleId(roleid);
					if (team != null)
					{
						team.updateTeamMemberComponents2Others(roleid);
					}
					return true;
				}
			});
		}

		// 天赋SP
		SceneSkillRole role = SkillManager.getSceneSkillRole(roleid);
		role.removeEquipEffectAndSkillWithSP(ei);
		
		// 刷新战力
		Procedure.pexecuteWhileCommit (new PCalFightPower(roleid, PCalFightPower.EQUIP_UNEQUIP));

	}

	public Map<Integer, EquipSkillBean> getEquipSkills() {
		Map<Integer, EquipSkillBean> skillMap = new HashMap<Integer, EquipSkillBean>();
		Iterator<BasicItem> it = iterator();
		while (it.hasNext()) {
			BasicItem item = it.next();
			if (item instanceof GodEquipItem) {
				GodEquipItem godItem = (GodEquipItem) item;
				Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
				skills.putAll(godItem.getGodEquipAttr().getSkill());
				// Illusion skills are merged after normal skills, so an id present in both keeps
				// the illusion level.
				skills.putAll(godItem.getGodEquipAttr().getIllusionskill());
				
				for (Map.Entry<Integer, Integer> entry : skills.entrySet()) {
					EquipSkillBean equipSkillBean = skillMap.get(entry.getKey());
					if(null == equipSkillBean){
						// First sighting starts at count 1 with its level; later ones add 1 and
						// keep the higher level, so skill 5 at levels 2 and 4 gives count 2, level
						// 4.
						equipSkillBean = new EquipSkillBean(1,entry.getValue());
						skillMap.put(entry.getKey(), equipSkillBean);
					} else {
						int oldSkillLevel = equipSkillBean.getSkilllev();
						if(oldSkillLevel < entry.getValue()){
							equipSkillBean.setSkilllev(entry.getValue());
						}
						int skillNum = equipSkillBean.getSkillnum();
						equipSkillBean.setSkillnum(skillNum+1);
					}
				}
			}
		}
		return skillMap;
	}
}
