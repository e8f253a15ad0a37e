/*
 * Holds a four-field record of two role ids, a team flag and a start time in three forms that
 * share one wire layout. The outer class is the live bean: each setter registers a LogKey whose
 * log keeps the old value for rollback before the field is written. Const is a read-only view over
 * that same bean: it forwards reads, serialization and conversions to it and throws on setters and
 * unmarshal. Data is a detached value copy with plain setters. PoolData is a Data taken from a
 * shared BeanPool and registered with the current procedure when a transaction is running.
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

public final class PKRecordInfo extends XBean implements xbean.PKRecordInfo {
    protected long hostroleid; // 主队
    protected long guestroleid; // 客队
    protected int isteam; // 是否是组队比赛
    protected long pktime; // pk开始时间

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Base constructor that hands the parent bean and variable name to XBean; the public
     * no-argument constructor reaches it with a null parent and null name.
     */
    PKRecordInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
    }

    public PKRecordInfo() {
        this(0,null,null);
    }

    /**
     * The copy gets no parent and no variable name, so it starts out detached even when the source
     * sits inside a bean tree.
     */
    public PKRecordInfo(PKRecordInfo _o_) {
        this(_o_,null,null);
    }

    /**
     * Picks the copy path by the source's runtime kind: a live bean, a Data (PoolData included, as
     * it extends Data) or a Const view unwrapped to its outer bean. Any other implementation of
     * the interface raises UnsupportedOperationException.
     */
    PKRecordInfo(xbean.PKRecordInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof PKRecordInfo) assign((PKRecordInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(PKRecordInfo _o_) {
        // The source is a live bean, so its verification hook runs before its fields are read; the
        // Data overload below has no such call because Data is not an XBean.
        _o_._xdb_verify_unsafe_();
        hostroleid = _o_.hostroleid;
        guestroleid = _o_.guestroleid;
        isteam = _o_.isteam;
        pktime = _o_.pktime;
    }

    private void assign(Data _o_) {
        hostroleid = _o_.hostroleid;
        guestroleid = _o_.guestroleid;
        isteam = _o_.isteam;
        pktime = _o_.pktime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        // hostroleid
        _os_.marshal((short)10241);
        _os_.marshal(hostroleid);
        // guestroleid
        _os_.marshal((short)10242);
        _os_.marshal(guestroleid);
        // isteam
        _os_.marshal((short)8195);
        _os_.marshal(isteam);
        // pktime
        _os_.marshal((short)10244);
        _os_.marshal(pktime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop runs for the count read first, reading one tag per entry, so field order in the
        // stream does not matter. Fields absent from the stream keep their current values. For
        // example, a stream with count 1 carrying only tag 10244 changes pktime and leaves the
        // other three untouched.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case (short)10241: { // hostroleid
                this.hostroleid = _os_.unmarshal_long();
                break;
            }
            case (short)10242: { // guestroleid
                this.guestroleid = _os_.unmarshal_long();
                break;
            }
            case (short)8195: { // isteam
                this.isteam = _os_.unmarshal_int();
                break;
            }
            case (short)10244: { // pktime
                this.pktime = _os_.unmarshal_long();
                break;
            }
            // Tags this class does not know are passed to XBean.skipUnknownField with the stream,
            // so the loop can move on to the next entry.
            default: XBean.skipUnknownField(_tid_,_os_); 
            }
        }
        return _os_;
    }

    @Override
    public xbean.PKRecordInfo copy() {
        _xdb_verify_unsafe_();
        // Returns a new detached live bean built by the copy constructor, not a Data.
        return new PKRecordInfo(this);
    }

    @Override
    public xbean.PKRecordInfo toPoolData() {
        // No verification call happens here; PoolData.newData takes the pooled instance and copies
        // the fields.
        return PoolData.newData(this);
    }

    @Override
    public xbean.PKRecordInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PKRecordInfo toBean() {
        _xdb_verify_unsafe_();
        return new PKRecordInfo(this);
    }

    @Override
    public xbean.PKRecordInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PKRecordInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    @SuppressWarnings("deprecation")
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getHostroleid() {
        _xdb_verify_unsafe_();
        return hostroleid;
    }

    @Override
    public long getGuestroleid() {
        _xdb_verify_unsafe_();
        return guestroleid;
    }

    @Override
    public int getIsteam() {
        _xdb_verify_unsafe_();
        return isteam;
    }

    @Override
    public long getPktime() {
        _xdb_verify_unsafe_();
        return pktime;
    }

    @Override
    public void setHostroleid(long _v_) {
        _xdb_verify_unsafe_();
        // The log is requested before the assignment so that the LogLong, built from the field's
        // value at creation, keeps the previous value as _xdb_saved, which rollback writes back.
        // Inside create(), `this` is the LogKey, not the bean. The key string "hostroleid" matches
        // the variable name used in newListenable.
        Logs.logIf(new LogKey(this, "hostroleid") {
            @Override
            protected Log create() {
                return new LogLong(this, hostroleid) {
                    @Override
                    public void rollback() { hostroleid = _xdb_saved; }
                };
            }
        });
        hostroleid = _v_;
    }

    @Override
    public void setGuestroleid(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setHostroleid: the old guestroleid is captured in a LogLong before the
        // new value lands.
        Logs.logIf(new LogKey(this, "guestroleid") {
            @Override
            protected Log create() {
                return new LogLong(this, guestroleid) {
                    @Override
                    public void rollback() { guestroleid = _xdb_saved; }
                };
            }
        });
        guestroleid = _v_;
    }

    @Override
    public void setIsteam(int _v_) {
        _xdb_verify_unsafe_();
        // isteam is an int, so its old value is kept in a LogInt rather than a LogLong.
        Logs.logIf(new LogKey(this, "isteam") {
            @Override
            protected Log create() {
                return new LogInt(this, isteam) {
                    @Override
                    public void rollback() { isteam = _xdb_saved; }
                };
            }
        });
        isteam = _v_;
    }

    @Override
    public void setPktime(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern again; logging must come before the write, or the log would capture the new
        // pktime.
        Logs.logIf(new LogKey(this, "pktime") {
            @Override
            protected Log create() {
                return new LogLong(this, pktime) {
                    @Override
                    public void rollback() { pktime = _xdb_saved; }
                };
            }
        });
        pktime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // Accepts a live bean or a Const view, which is unwrapped to its outer bean. Any other
        // object, including a Data with identical values, gives false. The four fields are then
        // compared one by one.
        PKRecordInfo _o_ = null;
        if (_o1_ instanceof PKRecordInfo) {
            _o_ = (PKRecordInfo)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const)_o1_).nThis();
        } else {
            return false;
        }
        if (hostroleid != _o_.hostroleid) {
            return false;
        }
        if (guestroleid != _o_.guestroleid) {
            return false;
        }
        if (isteam != _o_.isteam) {
            return false;
        }
        if (pktime != _o_.pktime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the fields, casting each long to int, which keeps its low 32 bits; the sum wraps on
        // overflow. For example, hostroleid 4294967297 adds 1. Data uses the same formula, so a
        // bean and a Data with equal values hash alike.
        int _h_ = 0;
        _h_ += (int)hostroleid;
        _h_ += (int)guestroleid;
        _h_ += isteam;
        _h_ += (int)pktime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Renders the values in marshal order inside parentheses, such as (1001,1002,0,5000).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(hostroleid);
        _sb_.append(",");
        _sb_.append(guestroleid);
        _sb_.append(",");
        _sb_.append(isteam);
        _sb_.append(",");
        _sb_.append(pktime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one change watcher per field, named with the same strings the setters pass to
        // LogKey.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("hostroleid"));
        lb.add(new ListenableChanged().setVarName("guestroleid"));
        lb.add(new ListenableChanged().setVarName("isteam"));
        lb.add(new ListenableChanged().setVarName("pktime"));
        return lb;
    }

    /**
     * A non-static inner class, so every read goes through the enclosing bean's fields, and each
     * _xdb_verify_unsafe_ call inside it is the enclosing bean's.
     */
    private class Const implements xbean.PKRecordInfo {
        /**
         * Gives constructors, equals and the assign paths the backing bean, so a Const is treated
         * as the bean it wraps.
         */
        PKRecordInfo nThis() {
            return PKRecordInfo.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.PKRecordInfo copy() {
            return PKRecordInfo.this.copy();
        }

        @Override
        public xbean.PKRecordInfo toPoolData() {
            return PKRecordInfo.this.toPoolData();
        }

        @Override
        public xbean.PKRecordInfo toData() {
            return PKRecordInfo.this.toData();
        }

        @Override
        public xbean.PKRecordInfo toBean() {
            return PKRecordInfo.this.toBean();
        }

        @Override
        public xbean.PKRecordInfo toDataIf() {
            return PKRecordInfo.this.toDataIf();
        }

        @Override
        public xbean.PKRecordInfo toBeanIf() {
            return PKRecordInfo.this.toBeanIf();
        }

        @Override
        public long getHostroleid() {
            // Reads the outer field live after running the outer bean's verification hook.
            _xdb_verify_unsafe_();
            return hostroleid;
        }

        @Override
        public long getGuestroleid() {
            _xdb_verify_unsafe_();
            return guestroleid;
        }

        @Override
        public int getIsteam() {
            _xdb_verify_unsafe_();
            return isteam;
        }

        @Override
        public long getPktime() {
            _xdb_verify_unsafe_();
            return pktime;
        }

        @Override
        public void setHostroleid(long _v_) {
            // The verification hook still runs before the write is refused with
            // UnsupportedOperationException.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setGuestroleid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsteam(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPktime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a Const, so it returns itself instead of building another wrapper.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            // Unlike isConst, this reports the wrapped bean's answer.
            return PKRecordInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Serialization only reads, so it is forwarded to the bean. Unmarshal would modify
            // fields, so it is refused below.
            return PKRecordInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            // Tree metadata (parent, managed flag, variable name, object id) all comes from the
            // wrapped bean.
            return PKRecordInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PKRecordInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return PKRecordInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PKRecordInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwarding makes const.equals(bean) and bean.equals(const) agree, since the bean's
            // equals unwraps Const too.
            return PKRecordInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PKRecordInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return PKRecordInfo.this.toString();
        }
    }

    /**
     * A standalone value copy: setters write fields directly with no logging and no verification,
     * and it has no parent or variable name.
     */
    public static class Data implements xbean.PKRecordInfo {
        protected long hostroleid;
        protected long guestroleid;
        protected int isteam;
        protected long pktime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same source dispatch as the bean's copying constructor; a Const source is copied from
         * the bean it wraps.
         */
        Data(xbean.PKRecordInfo _o1_) {
            if (_o1_ instanceof PKRecordInfo) assign((PKRecordInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PKRecordInfo _o_) {
            hostroleid = _o_.hostroleid;
            guestroleid = _o_.guestroleid;
            isteam = _o_.isteam;
            pktime = _o_.pktime;
        }

        private void assign(Data _o_) {
            hostroleid = _o_.hostroleid;
            guestroleid = _o_.guestroleid;
            isteam = _o_.isteam;
            pktime = _o_.pktime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            // hostroleid
            _os_.marshal((short)10241);
            _os_.marshal(hostroleid);
            // guestroleid
            _os_.marshal((short)10242);
            _os_.marshal(guestroleid);
            // isteam
            _os_.marshal((short)8195);
            _os_.marshal(isteam);
            // pktime
            _os_.marshal((short)10244);
            _os_.marshal(pktime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag-driven loop as the bean's unmarshal, without a verification call; unknown
            // tags are skipped the same way.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (short)10241: { // hostroleid
                    this.hostroleid = _os_.unmarshal_long();
                    break;
                }
                case (short)10242: { // guestroleid
                    this.guestroleid = _os_.unmarshal_long();
                    break;
                }
                case (short)8195: { // isteam
                    this.isteam = _os_.unmarshal_int();
                    break;
                }
                case (short)10244: { // pktime
                    this.pktime = _os_.unmarshal_long();
                    break;
                }
                default: XBean.skipUnknownField(_tid_,_os_); 
                }
            }
            return _os_;
        }

        @Override
        public xbean.PKRecordInfo copy() {
            // copy and toData both return a fresh Data, while toPoolData draws its object from the
            // shared pool.
            return new Data(this);
        }

        @Override
        public xbean.PKRecordInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PKRecordInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.PKRecordInfo toBean() {
            // Builds a new live bean with a null parent and name from this copy's values.
            return new PKRecordInfo(this,null,null);
        }

        @Override
        public xbean.PKRecordInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.PKRecordInfo toBeanIf() {
            return new PKRecordInfo(this,null,null);
        }

        public boolean xdbManaged() {
            // A Data belongs to no bean tree, so asking for tree metadata or a Const view throws
            // UnsupportedOperationException.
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

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getHostroleid() {
            return hostroleid;
        }

        @Override
        public long getGuestroleid() {
            return guestroleid;
        }

        @Override
        public int getIsteam() {
            return isteam;
        }

        @Override
        public long getPktime() {
            return pktime;
        }

        @Override
        public void setHostroleid(long _v_) {
            hostroleid = _v_;
        }

        @Override
        public void setGuestroleid(long _v_) {
            guestroleid = _v_;
        }

        @Override
        public void setIsteam(int _v_) {
            isteam = _v_;
        }

        @Override
        public void setPktime(long _v_) {
            pktime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (a PoolData included) can be equal; a live bean or Const with the
            // same values gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (hostroleid != _o_.hostroleid) return false;
                if (guestroleid != _o_.guestroleid) return false;
                if (isteam != _o_.isteam) return false;
                if (pktime != _o_.pktime) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, so equal values give equal hashes across forms.
            int _h_ = 0;
            _h_ += (int)hostroleid;
            _h_ += (int)guestroleid;
            _h_ += isteam;
            _h_ += (int)pktime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(hostroleid);
            _sb_.append(",");
            _sb_.append(guestroleid);
            _sb_.append(",");
            _sb_.append(isteam);
            _sb_.append(",");
            _sb_.append(pktime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances recycled through dataPool. The pool's newBean supplies a fresh PoolData
     * whenever it needs one.
     */
    public static final class PoolData extends Data {
        /**
         * Public, static and shared by every PoolData; newData casts what it returns to PoolData.
         */
        public static BeanPool<xbean.PKRecordInfo> dataPool;
        static {
            dataPool = new BeanPool<xbean.PKRecordInfo>() {
                @Override
                protected xbean.PKRecordInfo newBean() { return new PoolData(); }
            };
        }

        public static PoolData newData(xbean.PKRecordInfo bean) {
            // The pool's get runs before the null check, so a null argument throws
            // NullPointerException only after an instance has been taken. All four fields are then
            // overwritten from the source. Inside a transaction, Procedure.paddData registers the
            // copy with the running procedure. Outside one, the copy is returned unregistered.
            PoolData data = (PoolData)dataPool.get();
            if (null==bean)
                throw new NullPointerException();
            else if (bean instanceof PKRecordInfo)
                data.assign((PKRecordInfo)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            if (Transaction.current()!=null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool. The _reset_unsafe_ below clears nothing, so
            // old values stay until the next newData overwrites all four fields.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * PoolData's own copies of the private assign overloads, since Data's are not inherited.
         * newData calls them on the pooled instance.
         */
        private void assign(PKRecordInfo _o_) {
            hostroleid = _o_.hostroleid;
            guestroleid = _o_.guestroleid;
            isteam = _o_.isteam;
            pktime = _o_.pktime;
        }

        private void assign(Data _o_) {
            hostroleid = _o_.hostroleid;
            guestroleid = _o_.guestroleid;
            isteam = _o_.isteam;
            pktime = _o_.pktime;
        }

        @Override
        public xbean.PKRecordInfo copy() {
            // Copies into another pooled instance, so the result is a PoolData rather than a plain
            // Data.
            return newData(this);
        }
    }
}
