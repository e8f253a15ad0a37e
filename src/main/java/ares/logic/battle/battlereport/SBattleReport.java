/*
 * Response carrying a list of BattleReportBean entries plus the request's report type and activity
 * id. BattleReport.toProtocal or BattleReportRole.toProtocal fills it, and CBattleReport sends it.
 * On the wire it is a compact count, each bean, the type byte and the activity id, and unmarshal
 * reads the same sequence. process does nothing when one is received.
 */
package ares.logic.battle.battlereport;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBattleReport extends __SBattleReport__ {

	/**
	 * Equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4393638;

	protected void process() {
		
	}
	
    public int getType() {
        return 4393638;
    }

	public LinkedList<BattleReportBean> battlereports;
	public byte battlereporttype;
	public int activityid;

    /**
     * This constructor starts with an empty list, which toProtocal and unmarshal then append to;
     * the other constructor uses the list it is given as it is.
     */
    public SBattleReport() {
    	battlereports = new LinkedList<BattleReportBean>();
    }

    public SBattleReport(LinkedList<BattleReportBean> _battlereports_, byte _battlereporttype_, int _activityid_) {
        this.battlereports = _battlereports_;
        this.battlereporttype = _battlereporttype_;
        this.activityid = _activityid_;
    }

    /**
     * Returns true only if every bean passes; since BattleReportBean._validator_ always returns
     * true, so does this.
     */
    public final boolean _validator_() {
        for (BattleReportBean _v_ : battlereports)
            if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
    	if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(battlereports.size());
        for (BattleReportBean _v_ : battlereports) {
            _os_.marshal(_v_);
        }
        _os_.marshal(battlereporttype);
        _os_.marshal(activityid);
        return _os_;
    }

    /**
     * Appends the decoded beans to the existing list, so it needs a freshly constructed instance.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                BattleReportBean _v_ = new BattleReportBean();
                _v_.unmarshal(_os_);
                battlereports.add(_v_);
            }
        }
        this.battlereporttype = _os_.unmarshal_byte();
        this.activityid = _os_.unmarshal_int();
    	if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SBattleReport) {
            SBattleReport _o_ = (SBattleReport)_o1_;
            if (!battlereports.equals(_o_.battlereports)) return false;
            if (battlereporttype != _o_.battlereporttype) return false;
            if (activityid != _o_.activityid) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += battlereports.hashCode();
        _h_ += battlereporttype;
        _h_ += activityid;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(battlereports).append(",");
        _sb_.append(battlereporttype).append(",");
        _sb_.append(activityid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
