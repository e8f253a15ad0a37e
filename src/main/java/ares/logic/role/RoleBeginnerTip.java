/*
 * Wraps one role's stored beginner-tip record, a map from tip id to status in which TIP_DONE marks
 * a finished tip, and pushes that state to the role's client as SBeginnerTip protocols.
 */
package ares.logic.role;

import ares.logic.SBeginnerTip;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Iterator;
import java.util.Map;

import xbean.BeginnerTip;
import xbean.Pod;

import xtable.Beginnertip;

public class RoleBeginnerTip {
	public static final int TIP_UNDONW = 0;
	public static final int TIP_DONE = 1;
	private long roleid;
	private BeginnerTip beginnerTip;
	
	/**
	 * In readonly mode a missing record is replaced by a fresh data object that is never inserted,
	 * so edits are not stored; in writable mode a missing record is created and inserted under
	 * roleid so later changes persist.
	 */
	public static RoleBeginnerTip getBeginnerTip(long roleid, boolean readonly){
		BeginnerTip beginnerTip = null;
		if(readonly){
			beginnerTip = Beginnertip.select(roleid);
			if(beginnerTip == null){
				beginnerTip = Pod.newBeginnerTipData();
			}
		}else{
			beginnerTip = Beginnertip.get(roleid);
			if(beginnerTip == null){
				beginnerTip = Pod.newBeginnerTip();
				Beginnertip.insert(roleid, beginnerTip);
			}
		}
		return new RoleBeginnerTip(roleid, beginnerTip);
	}
	
	private RoleBeginnerTip(long roleid, BeginnerTip beginnerTip) {
		this.roleid = roleid;
		this.beginnerTip = beginnerTip;
	}
	
	//add tip status
	public boolean setTip(int tipid){
		// Overwrites any earlier status for tipid, and the client gets only this one id with the
		// current skip flag, not the full list.
		beginnerTip.getTips().put(tipid, TIP_DONE);
		SBeginnerTip sTip = new SBeginnerTip();
		sTip.tiplist.add(tipid);
		sTip.skip = beginnerTip.getSkip() ? Conv.toByte(1) : Conv.toByte(0);
		CommonUtil.sendProtocol(roleid, sTip);
		return true;
	}

	//set skip tip status
	public boolean setSkip(boolean skip){
		// An unchanged flag returns false and sends nothing.
		if(beginnerTip.getSkip() == skip)
			return false;
		beginnerTip.setSkip(skip);
		sendTips();
		return true;
	}
	
	//get done tip status
	public void getDoneTips(){
		// Exceptions from building or sending are printed and swallowed, so the caller never sees
		// a failure.
		try{
			sendTips();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void sendTips(){
		SBeginnerTip sTip = new SBeginnerTip();
		Iterator<Map.Entry<Integer, Integer>> iterator = beginnerTip.getTips().entrySet().iterator();
		sTip.skip = beginnerTip.getSkip() ? Conv.toByte(1) : Conv.toByte(0);
		// With skipping on, the list goes out empty with skip 1; otherwise it holds every id whose
		// status equals TIP_DONE, e.g. tips {3:1, 5:0} send [3].
		if(!beginnerTip.getSkip()){
	       while(iterator.hasNext()){
	            Map.Entry<Integer, Integer> tip = iterator.next();
	            if(TIP_DONE == tip.getValue()){
	            	sTip.tiplist.add(tip.getKey());
	            }
	       }
		}
		CommonUtil.sendProtocol(roleid, sTip);
	}
}
