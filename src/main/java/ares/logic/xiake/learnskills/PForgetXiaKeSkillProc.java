/*
 * Server-side procedure that empties one learned-skill slot of a xiake and refunds items for it.
 * It checks the operation type, removes the slot entry and looks up the removed skill's upgrade
 * config. It then adds the configured refund items to the role's bag. Finally it notifies the
 * client, drops the skill's buff, recomputes attributes and queues a fight-power recalculation.
 */
package ares.logic.xiake.learnskills;

import ares.logic.item.Bag;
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

import xbean.XiakeLearnSkill;

import xdb.Procedure;

public class PForgetXiaKeSkillProc extends Procedure
{
  private long roleId;
  private int xiakekey;
  private int pos;
  private byte operationType;

  public PForgetXiaKeSkillProc(long roleId, int xiakekey, int pos, byte operationType)
  {
    this.roleId = roleId;
    this.xiakekey = xiakekey;
    this.pos = pos;
    this.operationType = operationType;
  }

  protected boolean process()
    throws Exception
  {
    // Only operation type 2 is handled here; any other value ends the procedure with false.
    if (this.operationType != 2)
    {
      return false;
    }
    XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(this.roleId, false);
    XiaKe xiake = xiaKeColumn.getXiaKe(this.xiakekey);
    if (xiake == null) {
      XiakeManager.logger.error("侠客不存在 ， roleid : " + this.roleId + " xiakekey : " + this.xiakekey);

      return false;
    }
    // remove both reads and clears the slot; a null result means the slot was already empty.
    XiakeLearnSkill xiakeLearnSkill = xiake.getAllLearnSkillsLevel().remove(Integer.valueOf(this.pos));

    if (xiakeLearnSkill == null) {
      XiakeManager.logger.error("当前位置没有侠客技能，不可遗忘 pos: " + this.pos + " roleid: " + this.roleId);

      return false;
    }

    SHuobanPassiveSkillupgrade config = ConfigManager.getInstance().getConf(SHuobanPassiveSkillupgrade.class).get(xiakeLearnSkill.getSkillid());
    Bag bag = new Bag(this.roleId, false);
    // addItem reports how many items were added; any count short of returnitemnum fails the
    // procedure.
    if (bag.addItem(config.offerbaseitem, config.returnitemnum, ItemFromEnum.XIAKE_SKILL_RESET) != config.returnitemnum)
    {
      return false;
    }

    Message.sendMsgNotify(this.roleId, 163764, Arrays.asList(new String[] { config.forgetName }));

    // The client refresh uses code 2, the same as the operation type, before the buff is dropped
    // and attributes are recomputed without the skill.
    xiake.sendSRefreshXiaKSkill(this.xiakekey, 2);
    xiake.removeSkillBuff(xiakeLearnSkill.getSkillid());
    xiake.updateAllFinalAttrs(this.roleId);
    XiaKeInfo info = xiaKeColumn.getXiakeInfo(this.xiakekey);
    if (info != null) {
      // Sent only once the procedure commits.
      psendWhileCommit(this.roleId, new SXiakeInfo(info));
    }

    pexecuteWhileCommit(new PCalFightPower(this.roleId, 118));
    return true;
  }
}
