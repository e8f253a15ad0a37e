/*
 * Locks one stall item id by setting its wares lock status to 1, after confirming the id exists in
 * the SSaleType config. The change runs in a procedure that creates the lock record when none
 * exists yet.
 */
package ares.logic.gm;

import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import java.util.Map;

import xbean.Pod;
import xbean.WaresLockInfo;

import xdb.Procedure;
import xdb.Transaction;

public class Cmd_wareslock extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			return sendToGM(usage());
		}
		final int itemid = Integer.parseInt(args[0]);
		
        SSaleType saleType = ((Map<Integer, SSaleType>) ConfigManager.getInstance().getConf(SSaleType.class)).get(itemid);
        if (null == saleType) {
            return sendToGM("SSaleType表不存在此道具id：" + itemid);
        }
		
		final Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
		        StallWaresColumn stallWaresColumn = StallWaresColumn.getStallWaresColumn(false);
		        WaresLockInfo waresLockInfo = stallWaresColumn.getWaresLockInfo(itemid);
		        if(null == waresLockInfo) {
		        	waresLockInfo = Pod.newWaresLockInfo();
		        	waresLockInfo.setWareslockstatus(1);
		        	stallWaresColumn.getWaresLocks().put(itemid, waresLockInfo);
		        } else {
		        	waresLockInfo.setWareslockstatus(1);
		        }
				return true;
			}
		};
		
		// Outside a transaction the procedure is submitted at once; inside one it is deferred
		// until that transaction commits. Either way, the success message below is sent before it
		// runs.
		if (Transaction.current() == null) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
		
		sendToGM("锁定成功！");
		
		return true;
	}

	@Override
	String usage() {
		return "//wareslock itemid";
	}
}
