/*
 * Wraps the single SelectInfo record stored under key 1 of the Onlinename2role table, a map from
 * role id to role name that serves as the pool for name searches. getOnlineNameRole picks a
 * read-only or writable view, and addRoleInfo and delRoleInfo keep the map in step with online
 * roles. getSelectIdsByStr filters the map by name substring and a level window, then keeps a
 * random subset. Changes persist only through the writable view, because a missing record in
 * read-only mode becomes a fresh object that is never inserted.
 */
package ares.logic.friends;

import ares.logic.EnumerManager;
import ares.logic.PLevelUpProc;
import ares.logic.util.Misc;

import java.util.Set;
import java.util.TreeSet;

import xbean.Pod;
import xbean.SelectInfo;

import xtable.Onlinename2role;
import xtable.Properties;

public class OnlineNameRoleManager {
    private final SelectInfo selectInfo;

    private OnlineNameRoleManager(SelectInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    /**
     * With readOnly the record is read through select, otherwise through get. When none exists,
     * the read-only path returns a new SelectInfoData that is not stored, while the writable path
     * creates a SelectInfo and inserts it under key 1.
     */
    public static OnlineNameRoleManager getOnlineNameRole(boolean readOnly) {
        SelectInfo selectInfo = null;
        if (readOnly) {
            selectInfo = Onlinename2role.select(1);
        } else {
            selectInfo = Onlinename2role.get(1);
        }

        if (null == selectInfo) {
            if (readOnly) {
                selectInfo = Pod.newSelectInfoData();
            } else {
                selectInfo = Pod.newSelectInfo();
                Onlinename2role.insert(1, selectInfo);
            }
        }
        return new OnlineNameRoleManager(selectInfo);
    }

    /**
     * 向选择在线角色名池中增加一个在线的角色
     *
     * @param roleid 在线角色
     * @return true <= 次角色是新增在线角色; false <= 次角色已经存在或角色名不存在
     */
    public boolean addRoleInfo(long roleid) {
        if (selectInfo.getRolemaps().containsKey(roleid)) {
            return false;
        } else {
            String rolename = Properties.selectRolename(roleid);
            if (rolename == null) {
                return false;
            }
            selectInfo.getRolemaps().put(roleid, rolename);
        }
        return true;
    }

    /**
     * Returns false when the id is absent or when the removed name was null or empty; an entry
     * that was present is removed either way.
     */
    public boolean delRoleInfo(long roleid) {
        if (!selectInfo.getRolemaps().containsKey(roleid)) {
            return false;
        }
        String roleName = selectInfo.getRolemaps().remove(roleid);
        if (roleName == null || "".equals(roleName)) {
            return false;
        }
        return true;
    }

    public Set<Long> getSelectIdsByStr(long roleId, String content, int count) {
        /** 在名池中匹配到的玩家id */
        Set<Long> selectIdSet = new TreeSet<Long>();

        Set<Long> roleIds = this.selectInfo.getRolemaps().keySet();
        for (Long rid : roleIds) {
            // 剔除自己
            if(rid == roleId) continue;

            String roleName = this.selectInfo.getRolemaps().get(rid);

            if (fuzzyMatch(roleName, content)) {
                selectIdSet.add(rid);
            }
        }



        // Level window example: a level-15 searcher gets 5 to 24. At level 5 the lower bound -5 is
        // raised to 1, giving 1 to 14. The upper bound is capped at PLevelUpProc.getMaxLevel().
        int roleLevel = Properties.selectLevel(roleId);

        int minLevel = roleLevel - 10;
        if (minLevel <= 0) {
            minLevel = 1;
        }
        int maxLevel = roleLevel + 9;

        if (maxLevel > PLevelUpProc.getMaxLevel()) {
            maxLevel = PLevelUpProc.getMaxLevel();
        }

        selectIdSet = checkLevel(minLevel, maxLevel, selectIdSet);


        // 从游戏enumer配置表获取 获得好友数量的最大值
        int lastCout = EnumerManager.getIntegerValue("FRIEND_SEARCH_NUM") - count;

        Long[] selectIds = new Long[selectIdSet.size()];
        selectIdSet.toArray(selectIds);


        // 随机选取在线id，不够时取实际数量
        Long[] newSelectIds = new Long[lastCout];
        newSelectIds = Misc.getRandomArray(selectIds, lastCout);

        // The sampled ids go back into the same TreeSet, so they come out sorted by id rather than
        // in random order.
        selectIdSet.clear();
        for (int i = 0; i < newSelectIds.length; i++) {
            selectIdSet.add(newSelectIds[i]);
        }

        return selectIdSet;
    }

    private Set<Long> checkLevel(int min, int max, Set<Long> selectIdList) {
        Set<Long> Ids = new TreeSet<Long>();
        for (Long id : selectIdList) {
            Integer level = Properties.selectLevel(id);
            if (level >= min && level <= max) {
                Ids.add(id);
            }
        }
        return Ids;
    }

    /**
     * Case-sensitive substring test; an empty content matches every name, since indexOf("")
     * returns 0.
     */
    private boolean fuzzyMatch(String roleName, String content) {
        if (roleName.indexOf(content) > -1) {
            return true;
        } else {
            return false;
        }
    }

    public int getLength() {
        return this.selectInfo.getRolemaps().size();
    }

}
