/*
 * Keeps, per viewed role, the last view responses received from other servers so that repeat
 * requests can be answered without another cross-server round trip. updateCache files a response
 * under its role by view type: types 2, 6 and 8 go into keyed maps, and any other type replaces
 * the single role protocol. Lookups go through RoleCache, which hides all of a role's entries once
 * their shared timestamp ages out. Expired entries stay in memory until clear() runs.
 */
package ares.logic.cross.view;

import ares.logic.WorldTime;
import ares.logic.msg.ShowInfo;
import ares.logic.ranklist.SRequestRankList;

import cross.rsp.rank.CSRemoteView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xio.Protocol;

/**
 * 缓存
 */
public class Cache {

    /**
     * Keyed by the viewed role's id. An entry is created on the first update and is removed only
     * by clear().
     */
    private final Map<Long, RoleCache> roleCaches = new ConcurrentHashMap<>();

    public Protocol findProtocol(long roleId) {
        RoleCache roleCache = roleCaches.get(roleId);
        if(null != roleCache) {
            return roleCache.findRoleProtocol();
        }
        return null;
    }

    public void updateCache(CSRemoteView rp, Protocol p) {
        RoleCache roleCache = roleCaches.get(rp.roleid);
        if(null == roleCache){
            roleCache = new RoleCache();
            roleCaches.put(rp.roleid, roleCache);
        }
        // The view type picks the slot here, while lookup by ShowInfo selects on show type values
        // 2, 15 and 16.
        if(2 == rp.viewtype) {
            roleCache.petProtocols.put(Integer.valueOf(rp.otherkey), p);
        } else if(6 == rp.viewtype) {
            roleCache.zuoqiProtocols.put(Integer.valueOf(rp.otherkey), p);
        } else if(8 == rp.viewtype) {
            roleCache.lingfuProtocols.put(Integer.valueOf(rp.otherkey), p);
        } else {
            roleCache.roleProtocol = p;
        }
        // Every update refreshes the one timestamp shared by all of this role's entries, so an old
        // pet entry lives on as long as some other view of the role keeps arriving.
        roleCache.resetCacheTime();
    }

    public Protocol findProtocol(ShowInfo showinfo) {
        RoleCache roleCache = roleCaches.get(showinfo.roleid);
        if(null != roleCache) {
            if(showinfo.showtype == 2) {
                return roleCache.findPetProtocol(Integer.parseInt(showinfo.thisid));
            } else if(showinfo.showtype == 15) {
                return roleCache.findZuoqiProtocol(Integer.parseInt(showinfo.thisid));
            } else if(showinfo.showtype == 16) {
                return roleCache.findLingFuProtocol(showinfo.baseid);
            }
        }
        return null;
    }

    public void clear() {
        roleCaches.clear();
    }

    private final static class RoleCache {
        /**
         * One hour, or 3,600,000 ms. RANK_CACHE_TIME is two minutes, or 120,000 ms.
         */
        private final static long CACHE_TIME = 60 * 60 * 1000L;
        private final static long RANK_CACHE_TIME = 2 * 60 * 1000L;

        private volatile long cacheTime = WorldTime.getInstance().getTimeInMillis();
        private volatile Protocol roleProtocol;//查看英雄信息
        private final Map<Integer, Protocol> petProtocols = new ConcurrentHashMap<>();//查看宠物信息
        private final Map<Integer, Protocol> zuoqiProtocols = new ConcurrentHashMap<>();//查看坐骑信息
        private final Map<Integer, Protocol> lingfuProtocols = new ConcurrentHashMap<>();//查看灵符信息

        private Protocol findRoleProtocol() {
            if(cacheTimeout()) {
                return null;
            }
            return roleProtocol;
        }

        public Protocol findLingFuProtocol(int key) {
            if(cacheTimeout()) {
                return null;
            }
            return lingfuProtocols.get(key);
        }

        private Protocol findPetProtocol(int petKey) {
            if(cacheTimeout()) {
                return null;
            }
            return petProtocols.get(petKey);
        }

        private Protocol findZuoqiProtocol(int zuoqiKey) {
            if(cacheTimeout()) {
                return null;
            }
            return zuoqiProtocols.get(zuoqiKey);
        }

        private void resetCacheTime() {
            this.cacheTime = WorldTime.getInstance().getTimeInMillis();
        }

        private boolean cacheTimeout() {
            // The comparison is strictly greater than. An entry written at t=0 under the one-hour
            // limit is still served at exactly 3,600,000 ms and is hidden from 3,600,001 ms on.
            return WorldTime.getInstance().getTimeInMillis() - this.cacheTime > getCacheTime();
        }

        private long getCacheTime() {
            // The shorter limit applies only when the role slot holds a rank-list response, and
            // then it covers the whole role entry, maps included.
            if(roleProtocol instanceof SRequestRankList) {
                return RANK_CACHE_TIME;
            }
            return CACHE_TIME;
        }
    }
}
