/*
 * Protocol message for a challenge panel: an isgold int, a list of SDarePanelRole members, and
 * fight and time ints. The wire order is isgold, a compact unsigned member count, each member in
 * list order, then fight and time. Validation checks each member, and SDarePanelRole's validator
 * always returns true.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 阵营战挑战面板
 */
public class SDarePanel extends __SDarePanel__ {

    public static final int PROTOCOL_TYPE = 4402248;

    protected void process() {

    }

    public int isgold;

    public LinkedList<SDarePanelRole> members;

    public int fight;

    public int time;

    public SDarePanel() {
        // Starts with an empty member list so unmarshal has a list to append to.
        members = new LinkedList<SDarePanelRole>();
    }

    /**
     * Stores the member list as given. A null list would make the validator throw
     * NullPointerException before anything is written.
     */
    public SDarePanel(int _isgold_, LinkedList<SDarePanelRole> _members_, int _fight_, int _time_) {
        this.isgold = _isgold_;
        this.members = _members_;
        this.fight = _fight_;
        this.time = _time_;
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public final boolean _validator_() {
        for (SDarePanelRole _v_ : members) {
            if (!_v_._validator_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(isgold);
        // The count precedes the members so the reader knows where the list ends and fight begins.
        _os_.compact_uint32(members.size());
        for (SDarePanelRole _v_ : members) {
            _os_.marshal(_v_);
        }
        _os_.marshal(fight);
        _os_.marshal(time);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        isgold = _os_.unmarshal_int();
        {
            // Members are appended to the existing list without clearing it, so reusing an
            // instance keeps earlier members.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                SDarePanelRole _v_ = new SDarePanelRole();
                _v_.unmarshal(_os_);
                members.add(_v_);
            }
        }
        // fight and time come after the list on the wire. Reading them earlier would take bytes
        // belonging to the members.
        fight = _os_.unmarshal_int();
        time = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SDarePanel) {
            SDarePanel _o_ = (SDarePanel) _o1_;
            if (isgold != _o_.isgold) {
                return false;
            }
            if (!members.equals(_o_.members)) {
                return false;
            }
            if (fight != _o_.fight) {
                return false;
            }
            if (time != _o_.time) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += isgold;
        // The list hash depends on member order as well as content.
        _h_ += members.hashCode();
        _h_ += fight;
        _h_ += time;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(isgold).append(",");
        _sb_.append(members).append(",");
        _sb_.append(fight).append(",");
        _sb_.append(time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
