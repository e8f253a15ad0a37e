/*
 * Records a role's camp-change request: the request time, the current state and the success time.
 */
package xbean;

import xdb.Bean;

// 申请转阵营状态
public interface ChangeCampInfo extends Bean {
	/**
	 * These are the state codes 0, 1 and 2 for no request, a pending request and a successful
	 * change. The int state field is not limited to these values by the interface itself.
	 */
	public static final int NO_REQ_CHANGE_CAMP = 0;

	public static final int REQ_CHANGE_CAMP = 1;

	public static final int CHANGE_CAMP_SUCCESS = 2;

	public ChangeCampInfo copy();

	public ChangeCampInfo toPoolData();

	public ChangeCampInfo toData();

	public ChangeCampInfo toBean();

	public ChangeCampInfo toDataIf();

	public ChangeCampInfo toBeanIf();

	// 申请转阵营时间
	public long getReqchangecamptime();

	// 转阵营状态
	public int getChangecampstate();

	// 转阵营成功时间
	public long getChangecampsuccesstime();

	public void setReqchangecamptime(long _v_);

	public void setChangecampstate(int _v_);

	public void setChangecampsuccesstime(long _v_);

}
