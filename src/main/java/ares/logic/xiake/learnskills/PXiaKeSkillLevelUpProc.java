/*
 * Server-side procedure that levels up the skill in one slot of a xiake by consuming bag items one
 * at a time, each adding experience. Every key must name a HuoBanSkillItem; each item is removed
 * and its addxiakeexp is fed to addexp, which may move the slot to the next skill id. After the
 * loop, the client is refreshed and the buff and attributes are updated. The info push and
 * fight-power recalculation happen only when at least one level was gained.
 */
package ares.logic.xiake.learnskills;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.HuoBanSkillItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SHuobanPassiveSkillupgrade;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;
import ares.logic.xiake.XiakeManager;

import java.util.Arrays;
import java.util.LinkedList;

import xbean.XiakeLearnSkill;

import xdb.Procedure;

public class PXiaKeSkillLevelUpProc extends Procedure
{
  private long roleId;
  private int xiakekey;
  /**
   * Holds this procedure's own copy of the keys, filled in the constructor, so the request's list
   * is not shared.
   */
  private LinkedList<Integer> items = new LinkedList<Integer>();
  private byte operationType;
  private int pos;
  /**
   * Counts level-ups across the loop; each addexp call adds 0 or 1.
   */
  private int isLevelUp;

  public PXiaKeSkillLevelUpProc(long roleId, int xiakekey, int pos, LinkedList<Integer> items, byte operationType)
  {
    this.roleId = roleId;
    this.xiakekey = xiakekey;
    this.items.addAll(items);
    this.pos = pos;
    this.operationType = operationType;

    this.isLevelUp = 0;
  }

  protected boolean process()
    throws Exception
  {
    if (this.operationType != 3) {
      return false;
    }
    XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(this.roleId, false);
    XiaKe xiake = xiaKeColumn.getXiaKe(this.xiakekey);
    if (xiake == null) {
      XiakeManager.logger.error("侠客不存在 ， roleid : " + this.roleId + " xiakekey : " + this.xiakekey);

      return false;
    }

    XiakeLearnSkill xiakeLearnSkill = xiake.getAllLearnSkillsLevel().get(Integer.valueOf(this.pos));
    if (xiakeLearnSkill == null) {
      XiakeManager.logger.error("当前位置没有侠客技能，不可升级  pos: " + this.pos + " roleid: " + this.roleId);

      return false;
    }
    for (Integer key : this.items) { int itemkey = key.intValue();
      Bag bag = new Bag(this.roleId, false);
      BasicItem item = bag.getItem(itemkey);
      if (item == null) {
        XiakeManager.logger.error("背包里对应位置没有道具 ：itemkey: " + itemkey);

        return false;
      }
      if (!(item instanceof HuoBanSkillItem)) return false;
      HuoBanSkillItem skillitem = HuoBanSkillItem.class.cast(item);

      // Fetched inside the loop because addexp may have changed the slot's skill id while handling
      // the previous item.
      SHuobanPassiveSkillupgrade config = ConfigManager.getInstance().getConf(SHuobanPassiveSkillupgrade.class).get(xiakeLearnSkill.getSkillid());
      int eachexp = 0;
      if (skillitem.getAttr() != null) {
        eachexp = skillitem.getAttr().addxiakeexp;
      }
      // A nextid of 0 marks the top level. The client is told, and the loop stops, so this item
      // and any later ones stay in the bag. The refresh below still runs.
      if (config.nextid == 0) {
        Message.sendMsgNotify(this.roleId, 163767, null);

        break;
      }
      if (bag.removeItemByKey(itemkey, 1, ItemFromEnum.Xiake_Skill_Learn_Remove) != 1) {
        return false;
      }
      this.isLevelUp += addexp(xiakeLearnSkill, config, eachexp);
    }

    xiake.sendSRefreshXiaKSkill(this.xiakekey, 3);

    xiake.refreshLearnSkillBuff(xiakeLearnSkill.getSkillid());
    xiake.updateAllFinalAttrs(this.roleId);
    if (this.isLevelUp > 0) {
      XiaKeInfo info = xiaKeColumn.getXiakeInfo(this.xiakekey);
      if (info != null) {
        psendWhileCommit(this.roleId, new SXiakeInfo(info));
      }

      pexecuteWhileCommit(new PCalFightPower(this.roleId, PCalFightPower.XIAKE_UP_PASSIVESKILL));
    }
    return true;
  }

  /**
   * Adds eachexp to the slot and moves up at most one level per call. For example, exp 80 plus
   * eachexp 50 gives 130; against a needexp of 100, the skill becomes nextid with 30 left over,
   * and 1 is returned. The leftover is compared with the new level's needexp only when the next
   * item is processed.
   */
  private int addexp(XiakeLearnSkill xiakeLearnSkill, SHuobanPassiveSkillupgrade config, int eachexp)
  {
    int newskillexp = xiakeLearnSkill.getSkillexp() + eachexp;
    if (newskillexp >= config.needexp) {
      xiakeLearnSkill.setSkillid(config.nextid);

      xiakeLearnSkill.setSkillexp(newskillexp - config.needexp);
      config = ConfigManager.getInstance().getConf(SHuobanPassiveSkillupgrade.class).get(xiakeLearnSkill.getSkillid());
      int skilllv = config.skilllevel;
      Message.sendMsgNotify(this.roleId, 163766, Arrays.asList(new String[] { String.valueOf(skilllv) }));

      return 1;
    }
    xiakeLearnSkill.setSkillexp(newskillexp);
    return 0;
  }
}
