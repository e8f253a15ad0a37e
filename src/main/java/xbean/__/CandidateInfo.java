/*
 * Holds a three-field record (a server id, a team id and a total score) in forms that convert into
 * each other. The forms are a managed bean whose setters log old values for rollback, a plain Data
 * copy with no logging, and a pooled PoolData variant of Data. A Const inner class gives a
 * read-only view of a bean. All forms share one wire layout: a short field count, then for each
 * field a short tag followed by its value. Conversions copy field by field, and the fields are
 * primitives, so a copy shares no state with its source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form: its getters call _xdb_verify_unsafe_ before reading, and its setters also log the
 * old value before writing.
 */
public final class CandidateInfo extends XBean implements xbean.CandidateInfo {
    protected int serverid;
    protected long teamid;
    protected int totalscore;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The unused int parameter gives this constructor a signature distinct from the copying
     * constructor below, so this(0, null, null) resolves here and builds an all-zero bean with the
     * given parent and variable name.
     */
    CandidateInfo(int __, XBean xp, String vn) {
        super(xp, vn);
    }

    public CandidateInfo() {
        this(0, null, null);
    }

    public CandidateInfo(CandidateInfo _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Accepts any of the three forms, and a Const is unwrapped to its outer bean so its fields are
     * read directly. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    CandidateInfo(xbean.CandidateInfo _o_, XBean xp, String vn) {
        super(xp, vn);
        if (_o_ instanceof CandidateInfo) assign((CandidateInfo)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(CandidateInfo _o_) {
        // The source bean is verified before its fields are read, the same check this bean's own
        // getters make.
        _o_._xdb_verify_unsafe_();
        serverid = _o_.serverid;
        teamid = _o_.teamid;
        totalscore = _o_.totalscore;
    }

    private void assign(Data _o_) {
        serverid = _o_.serverid;
        teamid = _o_.teamid;
        totalscore = _o_.totalscore;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading 3 is the number of tag/value pairs that follow, so this count, the written
        // pairs and the unmarshal switch have to change together.
        _os_.marshal((short)3);
        _os_.marshal((short)8193);_os_.marshal(serverid);
        _os_.marshal((short)10242);_os_.marshal(teamid);
        _os_.marshal((short)8195);_os_.marshal(totalscore);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag/value pairs as the count says, in any order. A count of zero or less
        // reads nothing, and any field absent from the stream keeps its current value.
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            short _id_ = _os_.unmarshal_short();
            switch (_id_) {
            case 8193:
                serverid=_os_.unmarshal_int();
                break;
            case 8195:
                totalscore=_os_.unmarshal_int();
                break;
            case 10242:
                teamid=_os_.unmarshal_long();
                break;
            // Unknown tags go to skipUnknownField instead of failing, so a stream carrying extra
            // fields can still be read.
            default:
                skipUnknownField(_id_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Makes an independent managed bean with no parent, the same result as toBean.
     */
    public xbean.CandidateInfo copy() {
        _xdb_verify_unsafe_();
        return new CandidateInfo(this);
    }

    /**
     * Builds a pooled Data from this bean through PoolData.newData.
     */
    public xbean.CandidateInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.CandidateInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CandidateInfo toBean() {
        _xdb_verify_unsafe_();
        return new CandidateInfo(this); // same as copy()
    }

    /**
     * Always builds a new Data, whereas toBeanIf returns this bean itself because it is already a
     * bean.
     */
    public xbean.CandidateInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CandidateInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view. The view reads the live fields, so values set
     * later show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getServerid() {
        _xdb_verify_unsafe_();
        return serverid;
    }

    public long getTeamid() {
        _xdb_verify_unsafe_();
        return teamid;
    }

    public int getTotalscore() {
        _xdb_verify_unsafe_();
        return totalscore;
    }

    public void setServerid(int _v_) {
        _xdb_verify_unsafe_();
        // The log is created from the current field value before the assignment below, so it saves
        // the old value and its rollback writes that value back. Assigning first would save the
        // new value instead.
        Logs.logIf(new LogKey(this, "serverid") {
            protected Log create() { return new LogInt(this, CandidateInfo.this.serverid) { public void rollback() { CandidateInfo.this.serverid = _xdb_saved; }}; }});
        serverid = _v_;
    }

    /**
     * Same pattern as setServerid, using LogLong for the long field.
     */
    public void setTeamid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "teamid") {
            protected Log create() { return new LogLong(this, CandidateInfo.this.teamid) { public void rollback() { CandidateInfo.this.teamid = _xdb_saved; }}; }});
        teamid = _v_;
    }

    /**
     * Same pattern as setServerid for the score field.
     */
    public void setTotalscore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalscore") {
            protected Log create() { return new LogInt(this, CandidateInfo.this.totalscore) { public void rollback() { CandidateInfo.this.totalscore = _xdb_saved; }}; }});
        totalscore = _v_;
    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean. A Data object is never
     * equal here, even when it holds the same values.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CandidateInfo _o_ = null;
        if (_o1_ instanceof CandidateInfo) _o_ = (CandidateInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (serverid != _o_.serverid) return false;
        if (teamid != _o_.teamid) return false;
        if (totalscore != _o_.totalscore) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sum of the three fields. The compound += with the long teamid narrows the sum back to
        // int, keeping its low 32 bits. For serverid 1, teamid 2 and totalscore 3 the hash is 6.
        int _h_ = 0;
        _h_ += serverid;
        _h_ += teamid;
        _h_ += totalscore;
        return _h_;
    }

    /**
     * Prints values in field order, for example (1,2,3) for serverid 1, teamid 2 and totalscore 3.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(serverid).append(",");
        _sb_.append(teamid).append(",");
        _sb_.append(totalscore);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one ListenableChanged per field, using the same names as the setters' LogKey entries.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("serverid"));
        lb.add(new ListenableChanged().setVarName("teamid"));
        lb.add(new ListenableChanged().setVarName("totalscore"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Getters read the outer fields, setters and unmarshal
     * throw UnsupportedOperationException after the verify check, and the other methods delegate.
     */
    private class Const implements xbean.CandidateInfo {
        CandidateInfo nThis() {
            return CandidateInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.CandidateInfo copy() {
            return CandidateInfo.this.copy();
        }

        public xbean.CandidateInfo toPoolData() {
            return CandidateInfo.this.toPoolData();
        }

        public xbean.CandidateInfo toData() {
            return CandidateInfo.this.toData();
        }

        public xbean.CandidateInfo toBean() {
            return CandidateInfo.this.toBean();
        }

        public xbean.CandidateInfo toDataIf() {
            return CandidateInfo.this.toDataIf();
        }

        public xbean.CandidateInfo toBeanIf() {
            return CandidateInfo.this.toBeanIf();
        }

        /**
         * Already a const view, so it returns itself instead of wrapping again.
         */
        public Bean toConst() {
            CandidateInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CandidateInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return CandidateInfo.this.isData();
        }

        public int getServerid() {
            CandidateInfo.this._xdb_verify_unsafe_();
            return CandidateInfo.this.serverid;
        }

        public long getTeamid() {
            CandidateInfo.this._xdb_verify_unsafe_();
            return CandidateInfo.this.teamid;
        }

        public int getTotalscore() {
            CandidateInfo.this._xdb_verify_unsafe_();
            return CandidateInfo.this.totalscore;
        }

        public void setServerid(int _v_) {
            CandidateInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setTeamid(long _v_) {
            CandidateInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setTotalscore(int _v_) {
            CandidateInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Writing only reads fields, so it is delegated to the bean.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return CandidateInfo.this.marshal(_os_);
        }

        /**
         * Throws because reading a stream would overwrite the bean's fields through a view meant
         * to be read-only.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CandidateInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CandidateInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CandidateInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return CandidateInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CandidateInfo.this.xdbObjId();
        }

        /**
         * Delegates to the bean's equals, so a view and its bean compare equal in both directions.
         */
        public boolean equals(Object obj) {
            return CandidateInfo.this.equals(obj);
        }

        public int hashCode() {
            return CandidateInfo.this.hashCode();
        }

        public String toString() {
            return CandidateInfo.this.toString();
        }
    }

    /**
     * Unmanaged copy of the three fields. Setters assign directly with no logging, and the xdb
     * parent and identity queries throw because the object is attached to no bean.
     */
    public static class Data implements xbean.CandidateInfo {
        protected int serverid;
        protected long teamid;
        protected int totalscore;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same dispatch as the bean's copying constructor. A Const is unwrapped, and an unknown
         * implementation throws.
         */
        Data(xbean.CandidateInfo o) {
            if (o instanceof CandidateInfo) assign((CandidateInfo)o);
            else if (o instanceof Data) assign((Data)o);
            else if (o instanceof Const) assign(((Const)o).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CandidateInfo o) {
            this.serverid = o.serverid;
            this.teamid = o.teamid;
            this.totalscore = o.totalscore;
        }

        private void assign(Data o) {
            this.serverid = o.serverid;
            this.teamid = o.teamid;
            this.totalscore = o.totalscore;
        }

        /**
         * Uses the same layout and tags as the bean's marshal, so either form can read what the
         * other writes.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)8193);_os_.marshal(this.serverid);
            _os_.marshal((short)10242);_os_.marshal(this.teamid);
            _os_.marshal((short)8195);_os_.marshal(this.totalscore);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                short _id_ = _os_.unmarshal_short();
                switch (_id_) {
                case 8193:
                    this.serverid=_os_.unmarshal_int();
                    break;
                case 8195:
                    this.totalscore=_os_.unmarshal_int();
                    break;
                case 10242:
                    this.teamid=_os_.unmarshal_long();
                    break;
                default:
                    skipUnknownField(_id_, _os_);
                }
            }
            return _os_;
        }

        public xbean.CandidateInfo copy() {
            return new Data(this);
        }

        public xbean.CandidateInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CandidateInfo toData() {
            return new Data(this);
        }

        /**
         * Wraps a copy in a new managed bean with no parent. toBeanIf does the same, because a
         * Data is never itself a bean.
         */
        public xbean.CandidateInfo toBean() {
            return new CandidateInfo(this, null, null);
        }

        /**
         * Returns this object itself rather than a copy, so changes made through the result change
         * this Data.
         */
        public xbean.CandidateInfo toDataIf() {
            return this;
        }

        public xbean.CandidateInfo toBeanIf() {
            return new CandidateInfo(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        /**
         * A Data has no Const form; only the managed bean provides one.
         */
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        public int getServerid() {
            return this.serverid;
        }

        public long getTeamid() {
            return this.teamid;
        }

        public int getTotalscore() {
            return this.totalscore;
        }

        /**
         * Setters here log nothing, so changes to a Data cannot be rolled back.
         */
        public void setServerid(int _v_) {
            this.serverid = _v_;
        }

        public void setTeamid(long _v_) {
            this.teamid = _v_;
        }

        public void setTotalscore(int _v_) {
            this.totalscore = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only a Data or its PoolData subclass can compare equal here; a managed bean with the
            // same values does not.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (serverid != _o_.serverid) return false;
            if (teamid != _o_.teamid) return false;
            if (totalscore != _o_.totalscore) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, so a Data and a bean with equal values hash the
            // same.
            int _h_ = 0;
            _h_ += serverid;
            _h_ += teamid;
            _h_ += totalscore;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(serverid).append(",");
            _sb_.append(teamid).append(",");
            _sb_.append(totalscore);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are drawn from a shared BeanPool, and from which they are returned.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.CandidateInfo> dataPool = new BeanPool<xbean.CandidateInfo>() {
            protected xbean.CandidateInfo newBean() { return new PoolData(); }};

        /**
         * Takes an instance from the pool and copies the source's fields into it. When a
         * transaction is current, it also registers the instance with Procedure.paddData. A null
         * source throws NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.CandidateInfo _o_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof CandidateInfo) data.assign((CandidateInfo)_o_);
            else if (_o_ instanceof Data) data.assign((Data)_o_);
            else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(CandidateInfo _o_) {
            this.serverid = _o_.serverid;
            this.teamid = _o_.teamid;
            this.totalscore = _o_.totalscore;
        }

        private void assign(Data _o_) {
            this.serverid = _o_.serverid;
            this.teamid = _o_.teamid;
            this.totalscore = _o_.totalscore;
        }

        /**
         * Copies come from the pool as well, through newData, rather than as a plain Data.
         */
        @Override
        public xbean.CandidateInfo copy() {
            return newData(this);
        }

    }

}
