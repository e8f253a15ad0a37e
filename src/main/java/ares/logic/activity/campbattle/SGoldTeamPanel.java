/*
 * Protocol message listing one camp's gold teams: a camp int followed by a compact unsigned count
 * and each GoldTeamInfo in list order. Validation passes only if every entry passes its own
 * validator, and marshal and unmarshal throw VerifyError otherwise.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 精英队列表
 */
public class SGoldTeamPanel extends __SGoldTeamPanel__ {

    public static final int PROTOCOL_TYPE = 4402247;

    protected void process() {

    }

    public int camp;

    public LinkedList<GoldTeamInfo> rank;

    public SGoldTeamPanel() {
        // Starts with an empty list so unmarshal has somewhere to append entries.
        rank = new LinkedList<GoldTeamInfo>();
    }

    /**
     * Stores the list as given. A null list would make the validator throw NullPointerException.
     */
    public SGoldTeamPanel(int _camp_, LinkedList<GoldTeamInfo> _rank_) {
        this.camp = _camp_;
        this.rank = _rank_;
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public final boolean _validator_() {
        for (GoldTeamInfo _v_ : rank) {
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
        _os_.marshal(camp);
        // The count is written before the entries so the reader knows how many GoldTeamInfo values
        // follow.
        _os_.compact_uint32(rank.size());
        for (GoldTeamInfo _v_ : rank) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        camp = _os_.unmarshal_int();
        {
            // Entries are appended without clearing, so reusing an instance keeps earlier entries.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                GoldTeamInfo _v_ = new GoldTeamInfo();
                _v_.unmarshal(_os_);
                rank.add(_v_);
            }
        }
        // Validation runs only after the whole list has been read.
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
        if (_o1_ instanceof SGoldTeamPanel) {
            SGoldTeamPanel _o_ = (SGoldTeamPanel) _o1_;
            if (camp != _o_.camp) {
                return false;
            }
            if (!rank.equals(_o_.rank)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += camp;
        // The list hash depends on entry order as well as content.
        _h_ += rank.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(camp).append(",");
        // The list is printed through LinkedList's own toString inside the bracketed form.
        _sb_.append(rank).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
