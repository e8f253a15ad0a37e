/*
 * Base for the per-trigger handlers that open help presents for a role. Each subclass fixes the
 * trigger type and tests each config against its event. handleEvent fetches the configs of that
 * type for the role, skips ids the role has already done, and opens each one whose condition
 * holds.
 */
package ares.logic.activity.helppresent;

import ares.logic.event.Event;
import ares.logic.yuanbao.SZhulilibaoopen;

import java.util.List;

public abstract class HelpPresent {

    /** 升级 */
    public static final int type_LEVELUP = 1;
    /** 宠物质量 */
    public static final int TYPE_PETQUALITY = 2;
    /** 侠客 */
    public static final int TYPE_XIAKE = 3;
    /** 获得坐骑 */
    public static final int TYPE_ZUOQI = 4;
    /** 等级区间 */
    public static final int TYPE_LEVELRANGE = 6;
    /** 获得某个瑞兽 */
    public static final int TYPE_GODPET = 7;
    /** 登录 */
    public static final int TYPE_LOGIN = 8;

    protected long roleId;

    protected Event event;

    public HelpPresent(long roleId) {
        this.roleId = roleId;
    }

    /**
     * The role id comes from the event. The roleId-only constructor leaves event null, so a
     * subclass whose conditionOk reads event needs this constructor.
     */
    public HelpPresent(Event event) {
        this.event = event;
        this.roleId = event.getRoleid();
    }

    /**
     * 类型
     *
     * @return get the HelpPresent type
     */
    public abstract int getType();

    /**
     * 满足条件【升级，获得坐骑，获得侠客等】，开启助力礼包
     *
     * @return succ
     */
    public boolean handleEvent() {
        HelpPresentRole helpPresentRole = HelpPresentRole.getHelpPresentRole(roleId, false);
        List<SZhulilibaoopen> helpPresentConfs = HelpPresentManager.getInstance().getHelpPresentsByType(roleId, getType());
        // No config of this type applies to the role, so nothing is opened and false goes back to
        // the caller.
        if (null == helpPresentConfs) {
            return false;
        }
        for (SZhulilibaoopen helpPresentConf : helpPresentConfs) {
            if (helpPresentRole.isDone(helpPresentConf.getId())) {
                continue;
            }
            if (conditionOk(helpPresentConf)) {
                helpPresentRole.openHelpPresent(helpPresentConf.id);
            }
        }
        return true;
    }

    public abstract boolean conditionOk(SZhulilibaoopen helpPresentConf);
}
