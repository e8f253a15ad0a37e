/*
 * Wraps the single system-wide marriage record kept under key 1 in the Sysmarry table. The record
 * holds pending divorce applicants and a running order counter with per-order info. readOnly
 * chooses between select and get. When the record is missing, read-only mode gets a detached data
 * object, while writable mode creates one and inserts it.
 */
package ares.logic.friends.marry;

import java.util.Collection;
import java.util.Iterator;

import xbean.MarryOrderInfo;
import xbean.Pod;
import xbean.SysMarry;

import xtable.Sysmarry;

public class MarrySys {
	private final SysMarry xSysMarry;

	private final boolean readOnly;

	private MarrySys(SysMarry xSysMarry, boolean readOnly) {
		this.xSysMarry = xSysMarry;
		this.readOnly = readOnly;
	}

	public static MarrySys getMarrySys(boolean readOnly) {
		SysMarry sysMarry = null;
		if (readOnly) {
			sysMarry = Sysmarry.select(1);
		} else {
			sysMarry = Sysmarry.get(1);
		}
		if (null == sysMarry) {
			if (readOnly) {
				sysMarry = Pod.newSysMarryData();
			} else {
				sysMarry = Pod.newSysMarry();
				Sysmarry.insert(1, sysMarry);
			}
		}
		return new MarrySys(sysMarry, readOnly);
	}

	public Collection<Long> divorceRoles() {
		return xSysMarry.getDivorceinfos().keySet();
	}
	
	/**
	 * Increments the stored counter and returns the new value, so a curorder of 4 is stored as 5
	 * and 5 is returned.
	 */
	public int getNextOrder(){
		int order = xSysMarry.getCurorder();
		xSysMarry.setCurorder(order+1);
		return xSysMarry.getCurorder();
	}
	
	/**
	 * A negative order is clamped to 0. Info kept under any key above the new order is dropped, so
	 * numbers handed out again by getNextOrder start without stale info.
	 */
	public void resetOrder(int order){
		if(order<0){
			order = 0;
		}
		xSysMarry.setCurorder(order);
		Iterator<Integer> it = xSysMarry.getMarryorderinfo().keySet().iterator();
		while(it.hasNext()){
			int keyOrder = it.next();
			if(keyOrder>order){
				it.remove();
			}
		}
	}
	
	/**
	 * A missing entry is created, as a data object in read-only mode, and put into the map, so
	 * repeated calls return the same instance.
	 */
	public MarryOrderInfo getMarryOrderInfo(int order){
		MarryOrderInfo orderInfo = xSysMarry.getMarryorderinfo().get(order);
		if(null==orderInfo){
			if (readOnly) {
				orderInfo = Pod.newMarryOrderInfoData();
			} else {
				orderInfo = Pod.newMarryOrderInfo();
			}
			xSysMarry.getMarryorderinfo().put(order, orderInfo);
		}
		return orderInfo;
	}

	/**
	 * A scheduled divorce may proceed only while the applicant's entry still exists; both
	 * cancelDivorce and divorce remove it.
	 */
	public boolean divorceTaskCanExe(long applyId) {
		return xSysMarry.getDivorceinfos().containsKey(applyId);
	}

	public void applyDivorce(long applyId) {
		xSysMarry.getDivorceinfos().put(applyId, Pod.newDivorceInfo());
	}

	public void cancelDivorce(long applyId) {
		xSysMarry.getDivorceinfos().remove(applyId);
	}

	public void divorce(long applyId) {
		xSysMarry.getDivorceinfos().remove(applyId);
	}

}
