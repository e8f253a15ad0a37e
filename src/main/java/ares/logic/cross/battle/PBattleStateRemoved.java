/*
 * For each given role, schedules a delayed state check and sends SCrossBattleEnd. The static
 * futures map keeps at most one pending check per role: startFuture replaces and cancels any older
 * one, and tryStopFuture removes and cancels it, but only on a battle server. When a check fires,
 * it submits PRoleOffline if the role's on/off state is 2, or PEndTrusteeShipState if it is 4; any
 * other state, or none, does nothing.
 */
package ares.logic.cross.battle;

import ares.logic.battle.SCrossBattleEnd;
import ares.logic.cross.CrossManager;
import ares.logic.state.PEndTrusteeShipState;
import ares.logic.state.PRoleOffline;
import ares.logic.util.CommonUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Roleonoffstate;

public class PBattleStateRemoved extends Procedure {
    private final Set<Long> roleIds = new HashSet<Long>();
    /**
     * Shared by every instance and timer thread, hence a concurrent map keyed by role id.
     */
    private static final Map<Long, Future<?>> futures=new ConcurrentHashMap<Long, Future<?>>();

    public PBattleStateRemoved(Collection<Long> roleIds) {
        this.roleIds.addAll(roleIds);
    }

    @Override
    protected boolean process() throws Exception {
    	CrossManager.checkBattleServer();
        for (final long roleId : roleIds) {
        	startFuture(roleId, BattleGsManager.WAITING_CLIENT_EXIT);
            CommonUtil.sendProtocol(roleId, new SCrossBattleEnd());
        }
        return true;
    }
    
    public static void startFuture(final long roleId, long delay) {
    	Future<?> future = Executor.getInstance().schedule(new Runnable() {
    		@Override
    		public void run() {
    			// The entry is dropped before checking, so a fired timer no longer counts as
    			// pending.
    			futures.remove(roleId);
    			Integer state = Roleonoffstate.select(roleId);
    			if (null != state && state == 2) {
    				new PRoleOffline(roleId, 1).submit();
    			} else if(null != state && state == 4) {
    				new PEndTrusteeShipState(roleId).submit();
    			}
    		}
    	}, delay, TimeUnit.MILLISECONDS);
    	
    	// The new future is stored before the old one is cancelled; after two calls for role 9,
    	// only the second timer stays live.
    	Future<?> old = futures.put(roleId, future);
    	if(null != old && !old.isCancelled() && !old.isDone()) {
    		old.cancel(true);
    	}
    }
    
    public static void tryStopFuture(final long roleId) {
    	if(!CrossManager.isBattleServer()) {
    		return;
    	}
    	Future<?> future = futures.remove(roleId);
    	
    	if(null != future && !future.isCancelled() && !future.isDone()) {
    		future.cancel(true);
    	}
    }
}
