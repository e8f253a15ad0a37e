/*
 * Holds a record made of an int time, a long replyid and an ordered list of FairyDreamReplyRole
 * entries, in several forms that share one wire format. The outer class is the transaction-managed
 * bean. Its setters register an undo log before they write a field, and getRoles hands out the
 * list through Logs.logList. Const is a read-only view that reads the live bean's fields and
 * throws on every write. Data is a detached plain copy with direct setters, and PoolData is a Data
 * drawn from a BeanPool that newData attaches to the running procedure when a transaction is
 * active.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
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

public final class FairyDreamReply extends XBean implements xbean.FairyDreamReply {
    protected int time;
    protected long replyid;
    /**
     * Each element is a FairyDreamReplyRole bean created with this bean as parent and "roles" as
     * its variable name, so copied or decoded roles are never shared with another owner.
     */
    protected LinkedList<xbean.FairyDreamReplyRole> roles;

    public void _reset_unsafe_add_() {
    }

    /**
     * Only the roles list is emptied here; time and replyid keep their current values.
     */
    public void _reset_unsafe_() {
        roles.clear();
    }

    /**
     * The int parameter is ignored. The parent and variable name go to XBean, the list starts
     * empty, and time and replyid start at zero.
     */
    FairyDreamReply(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        roles = new LinkedList<>();
    }

    /**
     * Builds a bean with no parent and no variable name.
     */
    public FairyDreamReply() {
        this(0, null, null);
    }

    public FairyDreamReply(FairyDreamReply _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three implementations. A Const is unwrapped to the live bean it views,
     * and any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    FairyDreamReply(xbean.FairyDreamReply _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FairyDreamReply) assign((FairyDreamReply)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading it, then deep-copies roles into new beans parented
     * to this one, so later edits to either bean do not reach the other.
     */
    private void assign(FairyDreamReply _o_) {
        _o_._xdb_verify_unsafe_();
        time = _o_.time;
        replyid = _o_.replyid;
        roles = new LinkedList<>();
        for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
            roles.add(new FairyDreamReplyRole(_v_, this, "roles"));
    }

    /**
     * A Data source is not managed, so no verification is done; each of its roles is rebuilt as a
     * bean owned by this one.
     */
    private void assign(Data _o_) {
        time = _o_.time;
        replyid = _o_.replyid;
        roles = new LinkedList<>();
        for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
            roles.add(new FairyDreamReplyRole(_v_, this, "roles"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the field count first, then each field as a short tag followed by its value. The
        // count must equal the number of tags written, and unmarshal's switch and Data.marshal
        // must use the same tags.
        _os_.marshal((short)3);
        _os_.marshal((short)0x2001);
        _os_.marshal(time);
        _os_.marshal((short)0x2802);
        _os_.marshal(replyid);
        _os_.marshal((short)0x5003);
        {
            // the list is written as a nested octets block
            OctetsStream _temp_col_ = _os_;
            // The roles are written into a fresh stream so the whole list becomes one octets
            // value. For example, two roles give a compact count of 2 and both encoded roles, and
            // that buffer is then appended to the outer stream in one call.
            _os_ = new OctetsStream();
            _os_.compact_uint32(roles.size());
            for (xbean.FairyDreamReplyRole _v_ : roles)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            // Switches back to the caller's stream so that the caller's stream is the one
            // returned.
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The number of fields comes from the stream, so tags may arrive in any order; a count of
        // zero or less reads nothing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x2001:
                time = _os_.unmarshal_int();
                break;
            case 0x2802:
                replyid = _os_.unmarshal_long();
                break;
            case 0x5003:
            {
                OctetsStream _temp_col_ = _os_;
                // Reads the nested block as one octets value and decodes the roles from a wrapper
                // around it, so reading the roles stops at the block's end.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Decoded roles are appended to whatever the list already holds, so decoding
                    // into a bean that has roles keeps the old ones ahead of the new.
                    xbean.FairyDreamReplyRole _v_ = new FairyDreamReplyRole(0, this, "roles");
                    _v_.unmarshal(_os_);
                    roles.add(_v_);
                }
                _os_ = _temp_col_;
            }
                break;
            default:
                // Any tag not handled above is passed to XBean.skipUnknownField so the remaining
                // fields can still be decoded.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FairyDreamReply copy() {
        _xdb_verify_unsafe_();
        return new FairyDreamReply(this);
    }

    @Override
    public xbean.FairyDreamReply toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FairyDreamReply toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FairyDreamReply toBean() {
        _xdb_verify_unsafe_();
        return new FairyDreamReply(this);
    }

    @Override
    public xbean.FairyDreamReply toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FairyDreamReply toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Read-only view over the enclosing bean. Reads go straight to the live fields, so later
     * changes to the bean show through. Every mutator, reset and unmarshal throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.FairyDreamReply {
        FairyDreamReply nThis() {
            return FairyDreamReply.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FairyDreamReply copy() {
            return FairyDreamReply.this.copy();
        }

        @Override
        public xbean.FairyDreamReply toPoolData() {
            return FairyDreamReply.this.toPoolData();
        }

        @Override
        public xbean.FairyDreamReply toData() {
            return FairyDreamReply.this.toData();
        }

        @Override
        public xbean.FairyDreamReply toBean() {
            return FairyDreamReply.this.toBean();
        }

        @Override
        public xbean.FairyDreamReply toDataIf() {
            return FairyDreamReply.this.toDataIf();
        }

        @Override
        public xbean.FairyDreamReply toBeanIf() {
            return FairyDreamReply.this.toBeanIf();
        }

        @Override
        public int getTime() {
            _xdb_verify_unsafe_();
            return time;
        }

        @Override
        public long getReplyid() {
            _xdb_verify_unsafe_();
            return replyid;
        }

        @Override
        public List<xbean.FairyDreamReplyRole> getRoles() {
            _xdb_verify_unsafe_();
            // The list goes back wrapped by Consts.constList rather than as the raw field.
            return Consts.constList(roles);
        }

        @Override
        public List<xbean.FairyDreamReplyRole> getRolesAsData() {
            _xdb_verify_unsafe_();
            // Each role is copied into a FairyDreamReplyRole.Data, so the returned list is
            // detached from the bean.
            FairyDreamReply _o_ = FairyDreamReply.this;
            List<xbean.FairyDreamReplyRole> roles = new LinkedList<>();
            for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
                roles.add(new FairyDreamReplyRole.Data(_v_));
            return roles;
        }

        @Override
        public void setTime(int _v_) {
            _xdb_verify_unsafe_();
            // Verification runs first, so the same check applies before the write is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setReplyid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FairyDreamReply.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FairyDreamReply.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FairyDreamReply.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FairyDreamReply.this.xdbManaged();
        }

        public String xdbVarname() {
            return FairyDreamReply.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FairyDreamReply.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Comparison is done by the bean, whose equals also accepts a Const, so a view and its
            // bean compare equal both ways.
            return FairyDreamReply.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FairyDreamReply.this.hashCode();
        }

        @Override
        public String toString() {
            return FairyDreamReply.this.toString();
        }

    }

    /**
     * Each call returns a new Const wrapper over this same bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getTime() {
        _xdb_verify_unsafe_();
        return time;
    }

    @Override
    public long getReplyid() {
        _xdb_verify_unsafe_();
        return replyid;
    }

    @Override
    public List<xbean.FairyDreamReplyRole> getRoles() {
        _xdb_verify_unsafe_();
        // The list is returned through Logs.logList under this bean's "roles" key, the same name
        // newListenable registers.
        return Logs.logList(new LogKey(this, "roles"), roles);
    }

    @Override
    public List<xbean.FairyDreamReplyRole> getRolesAsData() {
        _xdb_verify_unsafe_();
        FairyDreamReply _o_ = this;
        // Each role is copied into a FairyDreamReplyRole.Data, so changes to the result do not
        // reach this bean.
        List<xbean.FairyDreamReplyRole> roles = new LinkedList<>();
        for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
            roles.add(new FairyDreamReplyRole.Data(_v_));
        return roles;
    }

    @Override
    public void setTime(int _v_) {
        _xdb_verify_unsafe_();
        // The log is registered before the assignment, so LogInt captures the old value. For
        // example, if time is 5 and setTime(9) runs in a transaction, rollback writes 5 back.
        // Assigning first would save 9 and undo nothing.
        Logs.logIf(new LogKey(this, "time") {
            protected Log create() {
                return new LogInt(this, FairyDreamReply.this.time) {
                    public void rollback() {
                        FairyDreamReply.this.time = _xdb_saved;
                    }
                };
            }
        });
        time = _v_;
    }

    @Override
    public void setReplyid(long _v_) {
        _xdb_verify_unsafe_();
        // Same ordering as setTime: LogLong saves the current replyid before the new value is
        // stored, and its rollback restores it.
        Logs.logIf(new LogKey(this, "replyid") {
            protected Log create() {
                return new LogLong(this, FairyDreamReply.this.replyid) {
                    public void rollback() {
                        FairyDreamReply.this.replyid = _xdb_saved;
                    }
                };
            }
        });
        replyid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FairyDreamReply _o_ = null;
        // Only the bean and its Const view can compare equal. A Data with the same values returns
        // false.
        if (_o1_ instanceof FairyDreamReply) _o_ = (FairyDreamReply)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (time != _o_.time) return false;
        if (replyid != _o_.replyid) return false;
        // List equality checks the roles pairwise in order, so equal entries in a different order
        // are unequal.
        if (!roles.equals(_o_.roles)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The fields are summed with int overflow wrapping. (int) keeps only the low 32 bits of
        // replyid, so for time 1 and replyid 0x100000002 the sum before roles is 3. Values equal
        // under equals always hash the same.
        _h_ += time;
        _h_ += (int)replyid;
        _h_ += roles.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // The format is "(time,replyid,roles)" with the list in its own bracket form, for example
        // "(5,7,[])" when there are no roles.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(time);
        _sb_.append(",");
        _sb_.append(replyid);
        _sb_.append(",");
        _sb_.append(roles);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Registers one change listener per field, named "time", "replyid" and "roles" to match
        // the LogKey names used by the setters and getRoles.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("time"));
        lb.add(new ListenableChanged().setVarName("replyid"));
        lb.add(new ListenableChanged().setVarName("roles"));
        return lb;
    }

    /**
     * Unmanaged plain copy of the record. No verification or logging is done, setters assign
     * directly, and the reset and management methods throw.
     */
    public static class Data implements xbean.FairyDreamReply {
        protected int time;
        protected long replyid;
        protected LinkedList<xbean.FairyDreamReplyRole> roles;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            roles = new LinkedList<>();
        }

        /**
         * Uses the same dispatch as the bean constructor: a Const is unwrapped to its bean, and
         * any other implementation throws.
         */
        Data(xbean.FairyDreamReply _o1_) {
            if (_o1_ instanceof FairyDreamReply) assign((FairyDreamReply)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Roles are copied as FairyDreamReplyRole.Data, so this copy holds no bean parented to the
         * source.
         */
        private void assign(FairyDreamReply _o_) {
            time = _o_.time;
            replyid = _o_.replyid;
            roles = new LinkedList<>();
            for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
                roles.add(new FairyDreamReplyRole.Data(_v_));
        }

        private void assign(Data _o_) {
            time = _o_.time;
            replyid = _o_.replyid;
            roles = new LinkedList<>();
            for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
                roles.add(new FairyDreamReplyRole.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same layout and tags as the bean's marshal, so a Data and a bean can decode
            // each other's output; a change to one must be made in the other.
            _os_.marshal((short)3);
            _os_.marshal((short)0x2001);
            _os_.marshal(time);
            _os_.marshal((short)0x2802);
            _os_.marshal(replyid);
            _os_.marshal((short)0x5003);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(roles.size());
                for (xbean.FairyDreamReplyRole _v_ : roles)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x2001:
                    time = _os_.unmarshal_int();
                    break;
                case 0x2802:
                    replyid = _os_.unmarshal_long();
                    break;
                case 0x5003:
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Decoded roles are detached Data objects from Pod rather than parented
                        // beans, and they are appended to the existing list.
                        xbean.FairyDreamReplyRole _v_ = Pod.newFairyDreamReplyRoleData();
                        _v_.unmarshal(_os_);
                        roles.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FairyDreamReply copy() {
            return new Data(this);
        }

        @Override
        public xbean.FairyDreamReply toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FairyDreamReply toData() {
            return new Data(this);
        }

        @Override
        public xbean.FairyDreamReply toBean() {
            // Builds a new unparented bean, turning each role into a bean owned by it.
            return new FairyDreamReply(this, null, null);
        }

        @Override
        public xbean.FairyDreamReply toDataIf() {
            // Returns this same object rather than a copy, so the caller shares its state.
            return this;
        }

        @Override
        public xbean.FairyDreamReply toBeanIf() {
            return new FairyDreamReply(this, null, null);
        }

        /**
         * A Data has no parent, variable name or object id, so each of these queries throws.
         */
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
        public int getTime() {
            return time;
        }

        @Override
        public long getReplyid() {
            return replyid;
        }

        @Override
        public List<xbean.FairyDreamReplyRole> getRoles() {
            // The live list is returned, so changes made through it change this Data directly.
            return roles;
        }

        @Override
        public List<xbean.FairyDreamReplyRole> getRolesAsData() {
            Data _o_ = this;
            List<xbean.FairyDreamReplyRole> roles = new LinkedList<>();
            for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
                roles.add(new FairyDreamReplyRole.Data(_v_));
            return roles;
        }

        @Override
        public void setTime(int _v_) {
            time = _v_;
        }

        @Override
        public void setReplyid(long _v_) {
            replyid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, including PoolData, can be equal here; a bean or Const with the
            // same values returns false.
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (time != _o_.time) return false;
            if (replyid != _o_.replyid) return false;
            if (!roles.equals(_o_.roles)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same summing as the bean's hashCode, so equal Data objects share a hash.
            int _h_ = 0;
            _h_ += time;
            _h_ += (int)replyid;
            _h_ += roles.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(time);
            _sb_.append(",");
            _sb_.append(replyid);
            _sb_.append(",");
            _sb_.append(roles);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances come from a shared BeanPool and go back to it through
     * _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        /**
         * newBean is the factory the pool is given, and it only builds PoolData, which the cast in
         * newData relies on.
         */
        public static BeanPool<xbean.FairyDreamReply> dataPool = new BeanPool<xbean.FairyDreamReply>() {
            @Override
            protected xbean.FairyDreamReply newBean() {
                return new PoolData();
            }

        };

        /**
         * A null source throws NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException. Inside a transaction the filled instance is passed to
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.FairyDreamReply bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean != null) {
                if (bean instanceof FairyDreamReply) data.assign((FairyDreamReply)bean);
                else if (bean instanceof Data) data.assign((Data)bean);
                else if (bean instanceof Const) data.assign(((Const)bean).nThis());
                else throw new UnsupportedOperationException();

            } else throw new NullPointerException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // As with the bean, only roles is cleared; time and replyid keep their values until
            // the next assign.
            roles.clear();
        }

        /**
         * Clears and refills the pooled instance's own list rather than replacing it. Each role is
         * taken from the role type's pool, so nested roles are pooled as well.
         */
        private void assign(FairyDreamReply _o_) {
            time = _o_.time;
            replyid = _o_.replyid;
            roles.clear();
            for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
                roles.add(FairyDreamReplyRole.PoolData.newData(_v_));
        }

        /**
         * Same refill as the bean case, used when the source is any Data, including another
         * PoolData.
         */
        private void assign(Data _o_) {
            time = _o_.time;
            replyid = _o_.replyid;
            roles.clear();
            for (xbean.FairyDreamReplyRole _v_ : _o_.roles)
                roles.add(FairyDreamReplyRole.PoolData.newData(_v_));
        }

        @Override
        public xbean.FairyDreamReply copy() {
            // Copies go through newData, so each copy is another pooled instance, added to the
            // procedure when a transaction is active.
            return newData(this);
        }

    }

}
