/*
 * Handles a client request for battle reports. process finds the sender's role id and checks the
 * requested activity id against BattleReportManager. It then answers with an SBattleReport built
 * from either the shared activity report or the role's own report, and echoes the requested type.
 * Both reads use read-only instances, so answering a request never inserts rows. The remaining
 * members encode the type byte and the activity id in a fixed order and compare requests field by
 * field.
 */
package ares.logic.battle.battlereport;

import ares.log.Module;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 请求战报
 */
public class CBattleReport extends __CBattleReport__ {

	/**
	 * Same value that getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4393637;

	/**
	 * 战报类型
	 */
	public static final int ALL = 1;
	public static final int PERSONAL = 2;
	
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role is known for this link, so the request is dropped with
		// no reply.
		if (roleId <= 0) {
			return;
		}
		// Filters the id here, so an unknown id is logged and dropped rather than reaching
		// BattleReport.getBattleReport, which would throw.
		if (!checkActivitv(activityid)) {
			Module.logger.error("CBattleReport. activityid is not BattleReport activityid:" + activityid);
			return;
		}
		switch (battlereporttype) {
		case ALL:
			BattleReport battleReport = BattleReport.getBattleReport(activityid, true);
			SBattleReport snd = battleReport.toProtocal();
			snd.battlereporttype = battlereporttype;
			CommonUtil.sendProtocol(roleId, snd);
			break;
		case PERSONAL:
			BattleReportRole battleReportRole = BattleReportRole.getBattleReportRole(roleId, true);
			SBattleReport send = battleReportRole.toProtocal(activityid);
			send.battlereporttype = battlereporttype;
			CommonUtil.sendProtocol(roleId, send);
			break;
		// Any other type byte gets no reply, only an error log.
		default:
			Module.logger.error("CBattleReport.battlereporttype is error! roleId:" + roleId + ",battlereporttype:" + battlereporttype);
			break;
		}
	}

	private boolean checkActivitv(int activityId) {
		if (BattleReportManager.getInstance().getActivityIds().contains(activityId)) {
			return true;
		}
		return false;
	}

    public int getType() {
        return 4393637;
    }

	public byte battlereporttype;
	public int activityid;

    public CBattleReport() {
    }

    public CBattleReport(byte _battlereporttype_, int _activityid_) {
        this.battlereporttype = _battlereporttype_;
        this.activityid = _activityid_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
    	if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(battlereporttype);
        _os_.marshal(activityid);
        return _os_;
    }

    /**
     * Reads battlereporttype and then activityid, the same order that marshal writes them.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.battlereporttype = _os_.unmarshal_byte();
        this.activityid = _os_.unmarshal_int();
    	if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CBattleReport) {
            CBattleReport _o_ = (CBattleReport)_o1_;
            if (battlereporttype != _o_.battlereporttype) return false;
            if (activityid != _o_.activityid) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += battlereporttype;
        _h_ += activityid;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(battlereporttype).append(",");
        _sb_.append(activityid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by type first, then by activity id.
     */
    public int compareTo(CBattleReport _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = battlereporttype - _o_.battlereporttype;
        if (0 != _c_) return _c_;
        _c_ = activityid - _o_.activityid;
        if (0 != _c_) return _c_;
        return _c_;
    }
    
}
