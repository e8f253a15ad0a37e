/*
 * Raises the stage of one stamp on a role's xiake. The stamp at the given position is converted to
 * a BasicItem, which must be a XiakeStampItem. Its upStage consumes the listed item keys and fills
 * the reply. On success, stamp buffs and final attributes are recomputed, the updated info and the
 * reply go to the client, and fight power is recalculated after commit.
 */
package ares.logic.item;

import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;

import java.util.List;
import java.util.Map;

import xbean.Item;

import xdb.Procedure;

public class PUpXiakeStamp extends Procedure {

	private final long roleId;
	private final int xiakeKey;
	private final int position;
	private final List<Integer> consumeItemKeys;
	
	public PUpXiakeStamp(long roleId, int xiakeKey, int position, List<Integer> consumeItemKeys) {
		this.roleId = roleId;
		this.xiakeKey = xiakeKey;
		this.position = position;
		this.consumeItemKeys = consumeItemKeys;
	}
	
	@Override
	protected boolean process() throws Exception {
		XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(this.roleId, false);
		XiaKe xiake = xiaKeColumn.getXiaKe(xiakeKey);
		if ( null == xiake ) {
			return false;
		}
		
		Map<Integer, Item> xiakeStamps = xiake.getXiakeinfo().getStamps();
		Item stampItem = xiakeStamps.get(this.position);
		if (null == stampItem) {
			return false;
		}
		
		BasicItem basicItem = Module.getInstance().getItemManager().toBasicItem(stampItem.toBean());
		// Any item that converts to another type is logged with position, role id and xiake key,
		// and the procedure is rejected.
		if( !(basicItem instanceof XiakeStampItem)) {
			XiakeStampManager.logger.error("升阶侠客印记--数据库侠客印记map中对应数据为空,key=" + position + ",roleId=" + this.roleId + ",xiakeKey=" + this.xiakeKey);
			return false;
		}
		
		SUpxiakeStamp send = new SUpxiakeStamp();
		XiakeStampItem xiakeStampItem = XiakeStampItem.class.cast(basicItem);
		if (!xiakeStampItem.upStage(this.roleId, this.consumeItemKeys, this.position, xiake, send)) {
			return false;
		}
		
		// Reached only when upStage succeeded; earlier returns leave buffs and attributes
		// untouched.
		xiake.refreshStampBuff();
		xiake.updateAllFinalAttrs(this.roleId);
		
		XiaKeInfo info =  xiaKeColumn.getXiakeInfo(this.xiakeKey);
        // Info is sent after commit and only if the column returns an entry for this key.
        if (info != null) {
        	Procedure.psendWhileCommit(roleId, new SXiakeInfo(info));
        }
        CommonUtil.sendProtocol(roleId, send);
        
        pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.XIAKE_STAMP_UP));
		return true;
	}

}
