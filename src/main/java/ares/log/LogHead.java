/*
 * Wraps one role's xbean LogHead record and exposes its fields through getters and setters.
 * getLogHead chooses between a select and a get on Logheadinfo, depending on readonly. In
 * read-only mode, a missing row yields a default object that is never inserted; otherwise a new
 * record is created and inserted for that role. IP and platform live in a nested Auuserinfo bean,
 * not on the head itself.
 */
package ares.log;

/**
 * BI 的通用日志头部统计信息
 */
public final class LogHead {
	private final long roleId;

	private final xbean.LogHead xlogHead;

	private LogHead(long roleId, xbean.LogHead xrole) {
		this.roleId = roleId;
		this.xlogHead = xrole;
	}

	/**
	 * Only readonly false inserts a missing record into the table, so callers that rely on the
	 * setters reaching Logheadinfo must pass false.
	 */
	public static LogHead getLogHead(long roleId, boolean readonly) {
		xbean.LogHead xlogHead = null;
		if (readonly) {
			xlogHead = xtable.Logheadinfo.select(roleId);
		} else {
			xlogHead = xtable.Logheadinfo.get(roleId);
		}
		if (null == xlogHead) {
			if (readonly) {
				xlogHead = xbean.Pod.newLogHeadData();
			} else {
				// The record is inserted under roleId before the wrapper is returned, so setters
				// called afterwards act on the record the table holds.
				xlogHead = xbean.Pod.newLogHead();
				xtable.Logheadinfo.insert(roleId, xlogHead);
			}
		}
		return new LogHead(roleId, xlogHead);
	}

	public long getRoleId() {
		return this.roleId;
	}

	public String getAppid() {
		return this.xlogHead.getAppid();
	}

	public void setAppId(String _v_) {
		this.xlogHead.setAppid(_v_);
	}

	public String getAppversion() {
		return this.xlogHead.getAppversion();
	}

	public void setAppVersion(String _v_) {
		this.xlogHead.setAppversion(_v_);
	}

	public String getChannel() {
		return this.xlogHead.getChannel();
	}

	public void setChannel(String _v_) {
		this.xlogHead.setChannel(_v_);
	}

	public String getDeviceid() {
		return this.xlogHead.getDeviceid();
	}

	public void setDeviceId(String _v_) {
		this.xlogHead.setDeviceid(_v_);
	}

	public String getDeviceid1() {
		return this.xlogHead.getDeviceid1();
	}

	public void setDeviceId1(String _v_) {
		this.xlogHead.setDeviceid1(_v_);
	}

	public String getDeviceid2() {
		return this.xlogHead.getDeviceid2();
	}

	public void setDeviceId2(String _v_) {
		this.xlogHead.setDeviceid2(_v_);
	}

	public String getAccountid(){
		return this.xlogHead.getAccountid();
	}
	public void setAccountId(String _v_){
		this.xlogHead.setAccountid(_v_);
	}

	/**
	 * The IP is kept as an int in the nested Auuserinfo bean, and no conversion to text happens
	 * here.
	 */
	public int getIp() {
		return this.xlogHead.getAuuserinfo().getLoginip();
	}

	public void setIp(int _v_) {
		this.xlogHead.getAuuserinfo().setLoginip(_v_);
	}

	/**
	 * Platform is a String in Auuserinfo, unlike the byte platform selector used by
	 * PushMessageToAll.
	 */
	public String getPlatform() {
		return this.xlogHead.getAuuserinfo().getPlatform();
	}

	public void setPlatform(String _v_) {
		this.xlogHead.getAuuserinfo().setPlatform(_v_);
	}
}
