/*
 * Wraps one role's stored acupoint record, a map from acupoint type to the config ID of its
 * current level, and derives attributes, score and buffs from it. getAcuPointRole loads or creates
 * the record, and the constructor calls init to fill in any types configured since the record was
 * saved. tryLevelUp checks role level, ownership, max level and item cost, then hands off to
 * levelUp. levelUp rolls for success, writes the new ID, logs it, rebuilds buffs through
 * freshAttrsBuff, recomputes fight power and resends the info. In read-only mode the record comes
 * from select or a fresh data object and is never inserted into the table.
 */
package ares.logic.attr.acupoint;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.event.Poster;
import ares.logic.event.UpdateAcupointLevel;
import ares.logic.game.Lingmaiproperties;
import ares.logic.game.SLingMaiItem;
import ares.logic.game.SLingMaiResonance;
import ares.logic.game.SLingMaiUpgrade;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.LingmaiPoint;
import xbean.Pod;

import xtable.Lingmaipoints;
import xtable.Properties;

/**
 * 穴位角色
 */
public class AcuPointRole {

    /**
     * 角色ID
     */
    private long roleId;
    /**
     * 穴位数据
     */
    private LingmaiPoint xlingmai;

    /**
     * 
     * @param roleId 角色ID
     * @param xlingmai 穴位数据
     */
    public AcuPointRole(long roleId, LingmaiPoint xlingmai) {
        this.roleId = roleId;
        this.xlingmai = xlingmai;

        // init must run after both fields are set, since it reads and fills xlingmai.
        init();
    }

    /**
     * 根据ID取角色穴位数据
     * 
     * @param roleId 角色ID
     * @param readOnly 是否只读
     * @return
     */
    public static AcuPointRole getAcuPointRole(long roleId, boolean readOnly) {
        LingmaiPoint lingmai = null;
        // Read-only uses select and an uninserted data object; the write path uses get and inserts
        // a new record so later puts land in the table.
        if (readOnly) {
            lingmai = Lingmaipoints.select(roleId);
            if (lingmai == null) {
                lingmai = Pod.newLingmaiPointData();

            }
        } else {
            lingmai = Lingmaipoints.get(roleId);
            if (lingmai == null) {
                lingmai = Pod.newLingmaiPoint();
                Lingmaipoints.insert(roleId, lingmai);
            }
        }

        return new AcuPointRole(roleId, lingmai);
    }

    /**
     * 初始化穴位，当开放新的穴位时补充数据
     */
    private void init() {
        int acuRoleNum = xlingmai.getLingmaiinfo().size();
        int acuConfNum = AcuPointManager.acuPointConfig.size();
        //读配置，若有新穴位类型且没有该数据，刷新成默认
        if (acuConfNum <= acuRoleNum) {
            return;
        }

        for (Map.Entry<Integer, List<SLingMaiUpgrade>> entry : AcuPointManager.acuPointConfig.entrySet()) {
            Integer acuPointId = xlingmai.getLingmaiinfo().get(entry.getKey());
            if (acuPointId != null) {
                continue;
            }

            // A missing type starts at the first entry of its config list, so each list must be
            // non-empty.
            xlingmai.getLingmaiinfo().put(entry.getKey(), entry.getValue().get(0).id);
        }
    }

    /**
     * 设置穴位等级
     * @param acuType 穴位类型
     * @param confId 穴位ID
     */
    public void setAcuId(int acuType, int confId) {
        xlingmai.getLingmaiinfo().put(acuType, confId);

    }

    /**
     * 发穴位信息给客户端
     */
    public void sendAcuPointInfo() {
        SAcuPointInfo send = new SAcuPointInfo();
        // IDs go out in map iteration order, without their type keys.
        send.acuinfo.addAll(xlingmai.getLingmaiinfo().values());
        send.totalattrs.putAll(getTotalAttrs());

        CommonUtil.sendProtocol(roleId, send);
    }

    /**
     * 获取穴位的ID集合
     * @return
     */
    public LinkedList<Integer> getacuinfos() {
        LinkedList<Integer> list = new LinkedList<Integer>();
        list.addAll(xlingmai.getLingmaiinfo().values());
        return list;
    }

    /**
     * 获取所有穴位加成的属性
     * @return
     */
    public Map<Integer, Float> getTotalAttrs() {
        // Sums each property over every current level, skipping IDs with no config; two acupoints
        // giving attribute 3 with 10 and 5 yield {3: 15.0}.
        Map<Integer, Float> totalAttrs = new HashMap<Integer, Float>();
        for (Integer id : xlingmai.getLingmaiinfo().values()) {
            SLingMaiUpgrade config = AcuPointManager.getAcuPointConf(id);
            if (config == null)
                continue;

            for (Lingmaiproperties perattr : config.getProperties()) {
                int attrId = perattr.propertytype;
                Float value = totalAttrs.get(attrId);
                // An attribute not seen yet starts from 0.
                value = (value == null) ? 0.0f : value.floatValue();
                totalAttrs.put(attrId, value + Conv.toFloat(perattr.propertynum));
            }
        }

        return totalAttrs;
    }

    /**
     * 穴位升级操作
     * @param acuId 穴位ID
     * @param itemKey 升级使用道具
     * @return true 升级或更新失败成功
     */
    public boolean tryLevelUp(int acuId, int itemKey) {
        // Checks run in order: role level against LINGMAI_OPEN, ownership of acuId, config
        // existence, LINGMAI_MAX_LV, then the item.
        int openLv = EnumerManager.getIntegerValue("LINGMAI_OPEN");
        Integer roleLv = Properties.selectLevel(roleId);
        if (roleLv.intValue() < openLv) {
            Message.psendMsgNotify(roleId, 163652, null);

            return false;
        }

        // acuId must be one of the role's current config IDs, so only a level the role holds can
        // be upgraded.
        if (!xlingmai.getLingmaiinfo().values().contains(acuId)) {
            return false;
        }

        SLingMaiUpgrade curAcuConf = AcuPointManager.getAcuPointConf(acuId);
        if (curAcuConf == null) {
            return false;
        }

        if (curAcuConf.level >= EnumerManager.getIntegerValue("LINGMAI_MAX_LV")) {
            Message.sendMsgNotify(roleId, 163651, null);
            return false;
        }

        Bag bag = new Bag(roleId, false);
        BasicItem item = bag.getItem(itemKey);
        if (item == null) {
            return false;
        }

        int itemId = item.getItemid();
        SLingMaiUpgrade nextAcuConf = null;
        SLingMaiItem direItemConf = AcuPointManager.getDireItemConf(itemId);
        boolean isForce = false;
        // Generic item: costs curAcuConf.itemnum of it, and the attempt stops unless exactly that
        // many are removed; the target is curAcuConf.nextlevel.
        if (itemId == curAcuConf.itemid) {//通用道具
            if (bag.removeItemById(itemId, curAcuConf.itemnum, ItemFromEnum.LINGMAI_LEVELUP_ITEM).num != curAcuConf.itemnum) {
                return false;
            }
            nextAcuConf = AcuPointManager.getAcuPointConf(curAcuConf.nextlevel);
        } else {//专用道具
            // Dedicated item: its config must exist and match the current level; it costs one
            // item, forces success and jumps to its own nextlevel within the same type.
            if (direItemConf == null) {
                return false;
            }
            if (curAcuConf.level != direItemConf.currentlevel) {
                return false;
            }

            //首先删除道具
            if (bag.removeItemById(itemId, 1, ItemFromEnum.LINGMAI_LEVELUP_ITEM).num != 1) {
                return false;
            }

            isForce = true;
            nextAcuConf = AcuPointManager.getNextLvConf(curAcuConf.type, direItemConf.nextlevel);
        }

        if (nextAcuConf == null) {
            return false;
        }

        // The target level's needlevel is checked against the role level read at the start.
        if (roleLv.intValue() < nextAcuConf.needlevel) {//升级所需最小等级
            Message.psendMsgNotify(roleId, 163643, Message.getStringList(nextAcuConf.needlevel));
            return false;
        }

        // The target must be of the same type, because setAcuId writes it under curAcuConf.type.
        if (curAcuConf.type != nextAcuConf.type) {
            return false;
        }

        return levelUp(curAcuConf, nextAcuConf, itemId, isForce);

    }

    /**
     * 经脉升级
     * @param curAcuConf 当前经脉配置
     * @param nextAcuConf 下一个经脉配置
     * @param itemId 使用道具
     * @param isForce 是否强制
     * @return true 升级或失败更新成功
     */
    private boolean levelUp(SLingMaiUpgrade curAcuConf, SLingMaiUpgrade nextAcuConf, int itemId, boolean isForce) {
        // isForce always succeeds; otherwise the roll comes from Misc.checkRate with 10000 and the
        // config's probability, and the bitwise | still performs the roll when forced.
        boolean isSucc = isForce | Misc.checkRate(10000, curAcuConf.probability);
        if (isSucc) {
            // On success, failcutlevel picks between a notice to the role alone and a broadcast
            // with role name, acupoint name and new level.
            if (curAcuConf.failcutlevel <= 0) {
                Message.psendMsgNotify(roleId, 163648, null);
            } else {//广播
                Message.pbroadcastMsgNotify(
                        163647,
                        0,
                        Message.getStringList(Properties.selectRolename(roleId), curAcuConf.name,
                                nextAcuConf.level));
            }

            //发送结果给客户端
            sendResultProto(1, nextAcuConf.id);

            //升级并设置新等级
            setAcuId(curAcuConf.type, nextAcuConf.id);
            //记录经脉日志
            LogDataType.CUSTOMIZE_ACUPOINT_LEVELUP.logWhileCommit(roleId,//角色ID
                    itemId, //使用道具
                    curAcuConf.id,//当前ID
                    nextAcuConf.id);//下一个ID
        } else {
            // A failcutlevel of 0 or less means failure keeps the current ID and only reports
            // result 0.
            if (curAcuConf.failcutlevel <= 0) {
                Message.psendMsgNotify(roleId, 163649, null);

                //发送结果给客户端
                sendResultProto(0, curAcuConf.id);
                //记录穴位日志
                LogDataType.CUSTOMIZE_ACUPOINT_LEVELUP.logWhileCommit(roleId,//角色ID
                        itemId, //使用道具
                        curAcuConf.id,//当前ID
                        curAcuConf.id);//下一个ID
            } else {
                // A positive failcutlevel is the config ID to drop to; if it has no config,
                // nothing is written and false is returned.
                SLingMaiUpgrade acuPointConf = AcuPointManager.getAcuPointConf(curAcuConf.failcutlevel);
                if (acuPointConf == null) {
                    return false;
                }

                //失败降级
                Message.psendMsgNotify(roleId,//
                        163650,//
                        Message.getStringList(acuPointConf.level));

                //设置成新的ID
                setAcuId(curAcuConf.type, acuPointConf.id);

                //发送结果给客户端
                sendResultProto(0, acuPointConf.id);

                //刷新加成
                freshAttrsBuff(false);
                //算战力
                CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.LINGMAIPOINT_OFFGRADE));
                //发送的穴位信息给客户端
                sendAcuPointInfo();
                //记录穴位日志
                LogDataType.CUSTOMIZE_ACUPOINT_LEVELUP.logWhileCommit(roleId,//角色ID
                        itemId, //使用道具
                        curAcuConf.id,//当前ID
                        acuPointConf.id);//下一个ID
            }
        }

        // Success refreshes here, after the branch; the drop path refreshes inside its own branch,
        // and a plain failure changes nothing so refreshes nothing. Only success dispatches
        // UpdateAcupointLevel.
        if (isSucc) {
            //进行加成
            freshAttrsBuff(false);
            //算战力
            CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.LINGMAIPOINT_LEVELUP));
            //发穴位信息给客户端
            sendAcuPointInfo();
            Poster.getPoster().dispatchEvent(new UpdateAcupointLevel(roleId));

        }

        // True for any attempt that reached an outcome, a failed roll included.
        return true;
    }

    /**
     * 发送穴位结果给客户端
     * @param result 结果   参见SResultPointLevelUp
     * @param acuId 穴位ID
     */
    public void sendResultProto(int result, int acuId) {
        SResultPointLevelUp send = new SResultPointLevelUp();
        send.result = result;
        send.acuid = acuId;
        CommonUtil.sendProtocol(roleId, send);
    }

    /**
     * 拿最小等级
     */
    private int getMinAcuPointLv() {
        // -1 stays as the result when the map is empty or no ID has a config.
        int minLv = -1;
        for (int id : xlingmai.getLingmaiinfo().values()) {
            SLingMaiUpgrade conf = AcuPointManager.getAcuPointConf(id);
            if (null == conf) {
                continue;
            }

            // Keeps the smaller level.
            // Levels 3,1,2 give 1, and levels 0,5 give 0.
            minLv = ((minLv >= 0) && (minLv < conf.level)) ? minLv : conf.level;
        }

        return minLv;
    }

    /**
     * 刷新BUFF
     * @param isOnline ： 是否在线
     */

    public boolean freshAttrsBuff(boolean isOnline) {
        // Builds two buffs: one with the resonance bonus chosen by the lowest acupoint level, one
        // with the summed attributes from getTotalAttrs.
        Map<Integer, Float> addAttrs = new HashMap<Integer, Float>();
        int acuMinLv = getMinAcuPointLv();
        // A -1 from getMinAcuPointLv is passed on as the lookup key.
        SLingMaiResonance addAttrConf = AcuPointManager.getAddtionAttrsConf(acuMinLv);
        if (addAttrConf != null) {
            addAttrs.put(addAttrConf.propertytype, Conv.toFloat(addAttrConf.propertynum));
        }

        // true adds the buffs without protocols; false also sends the buff change and refills HP
        // and MP, which levelUp uses.
        if (isOnline) {
            addBuff(500535, addAttrs);
            addBuff(500534, this.getTotalAttrs());
        } else {
            addBuffSP(500535, addAttrs);
            addBuffSP(500534, this.getTotalAttrs());
        }

        // Returns true whatever the buff additions report.
        return true;
    }

    /**
     * 添加持续BUFF，不发协议
     * @param buffType
     * @param attrs
     * @return
     */
    private boolean addBuff(int buffType, Map<Integer, Float> attrs) {
        ContinualBuff buff = Module.getInstance().createContinualBuff(buffType);

        // The effects are filled before the buff is added, so the role receives it complete.
        buff.getEffects().putAll(attrs);

        BuffAgent buffRole = new BuffRoleImpl(this.roleId);
        return buffRole.addCBuff(buff).isSuccess();
    }

    /**
     * 添加持续BUFF，并通知客户端刷新BUFF与血蓝
     * @param buffType
     * @param attrs
     * @return
     */
    private boolean addBuffSP(int buffType, Map<Integer, Float> attrs) {
        ContinualBuff buff = Module.getInstance().createContinualBuff(buffType);

        buff.getEffects().putAll(attrs);

        BuffAgent buffRole = new BuffRoleImpl(this.roleId);
        Result result = buffRole.addCBuff(buff);
        buffRole.psendSBuffChangeResult(result);

        // The refresh protocol carries the values returned by fullHp and fullMp.
        RoleImpl role = new RoleImpl(roleId, false);
        SRefreshRoleData roleData = new SRefreshRoleData();
        roleData.datas.putAll(role.fullHp());
        roleData.datas.putAll(role.fullMp());
        CommonUtil.sendProtocol(roleId, roleData);

        return result.isSuccess();
    }

    /**
     * 拿取脉点总分
     */
    public int getScore() {
        // Sums the point value of every current level that has a config.
        int totalScore = 0;
        for (int acuId : xlingmai.getLingmaiinfo().values()) {
            SLingMaiUpgrade conf = AcuPointManager.getAcuPointConf(acuId);
            if (conf == null) {
                continue;
            }

            totalScore += conf.point;
        }

        return totalScore;
    }

}
