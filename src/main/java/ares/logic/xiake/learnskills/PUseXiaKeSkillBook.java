/*
 * Server-side procedure that teaches a xiake a skill by consuming one skill book from the role's
 * bag. The checks run in this order: operation type 1, the xiake exists, canLearnNewSkill accepts
 * the slot, the bag item is a HuoBanSkillItem, one copy is removed, the book's skill id has an
 * upgrade config, and the xiake has no skill with the same sign. The new skill then enters the
 * slot at experience 0. After that the client is refreshed, the buff and attributes are updated
 * and fight power is recalculated.
 */
package ares.logic.xiake.learnskills;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.HuoBanSkillItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SXiakePassiveSkillSlot;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SHuobanPassiveSkillupgrade;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;
import ares.logic.xiake.XiakeManager;

import xbean.Pod;
import xbean.XiakeLearnSkill;

import xdb.Procedure;

public class PUseXiaKeSkillBook extends Procedure
{
  private long roleId;
  private int xiakekey;
  private int itemkey;
  private byte operationType;
  private int pos;

  public PUseXiaKeSkillBook(long roleId, int xiakekey, int itemkey, int pos, byte operationType)
  {
    this.roleId = roleId;
    this.xiakekey = xiakekey;
    this.itemkey = itemkey;
    this.pos = pos;
    this.operationType = operationType;
  }

  protected boolean process()
    throws Exception
  {
    if (this.operationType != 1) {
      return false;
    }
    XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(this.roleId, false);
    XiaKe xiake = xiaKeColumn.getXiaKe(this.xiakekey);
    if (xiake == null) {
      XiakeManager.logger.error("侠客不存在 ， roleid : " + this.roleId + " xiakekey : " + this.xiakekey);

      return false;
    }

    if (!(canLearnNewSkill(xiake))) {
      return false;
    }
    Bag bag = new Bag(this.roleId, false);

    BasicItem item = bag.getItem(this.itemkey);
    if ((item == null) || (!(item instanceof HuoBanSkillItem))) {
      XiakeManager.logger.error("背包里对应位置没有伙伴技能书道具 ：itemkey: " + this.itemkey);

      return false;
    }
    // Removal must report exactly one item taken; any other count fails the procedure.
    if (bag.removeItemByKey(this.itemkey, 1, ItemFromEnum.Xiake_Learn_Skill) != 1) {
      XiakeManager.logger.info("role have no skillbook itemkey:" + this.itemkey + ",roleId:" + this.roleId);
      return false;
    }

    HuoBanSkillItem skillitem = HuoBanSkillItem.class.cast(item);
    // The skill to learn comes from the book's attributes, not from the request.
    int skillid = skillitem.getAttr().getXiakePassiveSkillid();

    SHuobanPassiveSkillupgrade config = ConfigManager.getInstance().getConf(SHuobanPassiveSkillupgrade.class).get(skillid);
    if (config == null) {
      XiakeManager.logger.error("该技能没有对应配置，阿杰背锅 skillid: = " + skillid + "roleid: " + this.roleId);

      return false;
    }
    // Two skills with the same config sign cannot coexist on one xiake.
    if (xiake.hasSameSignSkill(config.sign)) return false;
    XiakeLearnSkill xiakelearnskill = Pod.newXiakeLearnSkill();
    xiakelearnskill.setSkillexp(0);
    xiakelearnskill.setSkillid(skillid);
    // The slot is known to be empty here because canLearnNewSkill already checked it.
    xiake.getAllLearnSkillsLevel().put(this.pos, xiakelearnskill);

    xiake.sendSRefreshXiaKSkill(this.xiakekey, 1);

    xiake.refreshLearnSkillBuff(skillid);
    xiake.updateAllFinalAttrs(this.roleId);
    XiaKeInfo info = xiaKeColumn.getXiakeInfo(this.xiakekey);
    if (info != null) {
      psendWhileCommit(this.roleId, new SXiakeInfo(info));
    }

    pexecuteWhileCommit(new PCalFightPower(this.roleId, PCalFightPower.XIAKE_LEARN_PASSIVESKILL));
    return true;
  }

  /**
   * Accepts the slot only if it has a slot config, the xiake's break level has reached the slot's
   * unlock level, and nothing is learned there yet. For example, unlocklevel 3 with break level 2
   * is refused.
   */
  private boolean canLearnNewSkill(XiaKe xiake) {
    SXiakePassiveSkillSlot slotconfig = ConfigManager.getInstance().getConf(SXiakePassiveSkillSlot.class).get(this.pos);

    if (slotconfig == null) {
      XiakeManager.logger.error("SXiakePassiveSkillSlot没有对应配置，阿杰背锅 slotid: = " + this.pos);

      return false;
    }
    if (slotconfig.unlocklevel > xiake.getBreakLv()) return false;
    if (xiake.getAllLearnSkillsLevel().get(Integer.valueOf(this.pos)) != null) {
      XiakeManager.logger.error("当前位置已有侠客技能，不可替换  pos: " + this.pos + " roleid: " + this.roleId);

      return false;
    }
    return true;
  }
}
