/*
 * Wraps the single XMergeInfo record stored under key 1 in the Xmerge table, creating it when
 * absent, and exposes its zone id and merge time.
 */
package ares.logic.main;

import ares.log.Module;

import xbean.Pod;
import xbean.XMergeInfo;

import xtable.Xmerge;

public class XMerge {
	public static final int ONLY_KEY = 1;
	private final XMergeInfo xMergeInfo;
	
	public XMerge(XMergeInfo xmi) {
		this.xMergeInfo = xmi;
	}
	
	public static XMerge getXMerge(boolean readOnly) {
		XMergeInfo xmi;
		// Read-only callers use select and get a fresh record on a miss that is never inserted;
		// writers use get and insert a new record under ONLY_KEY.
		if (readOnly) {
			xmi = Xmerge.select(ONLY_KEY);
		}
		else {
			xmi = Xmerge.get(ONLY_KEY);
		}
		if (null == xmi) {
			if (readOnly) {
				xmi = Pod.newXMergeInfoData();
			}
			else {
				xmi = Pod.newXMergeInfo();
				Xmerge.insert(ONLY_KEY, xmi);				
			}
		}
		return new XMerge(xmi);
	}
	
	public boolean setZoneid(int zoneid) {
		// The zone id is written only while it is still 0, so the first call wins and later calls
		// return false.
		if (xMergeInfo.getZoneid() == 0) {
			xMergeInfo.setZoneid(zoneid);
			Module.logger.info("SET SERVERID = " + zoneid);
			return true;
		}
		return false;
	}
	
	public long getMergeTime() {
		return xMergeInfo.getMergetime();
	}
	
	public void setGmMergeTime(long time) {
		xMergeInfo.setMergetime(time);
	}
}
