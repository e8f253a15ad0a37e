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
import xdb.util.BeanPool;

/**
 * Holds one transactional int, friendlevel, and offers three ways to reach it: this managed bean,
 * a read-only Const view over it, and detached Data copies, with PoolData drawn from a reusable
 * pool. Most bean methods call _xdb_verify_unsafe_ before touching state.
 */
public final class DeleteRoleInfo extends XBean implements xbean.DeleteRoleInfo {
    /**
     * Writes to this field go through setFriendlevel so that a transaction can roll them back.
     */
    protected int friendlevel;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The unused int parameter keeps this signature apart from the copy constructor below. The
     * parent bean and variable name go to XBean.
     */
    DeleteRoleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Builds a bean with no parent and no variable name. friendlevel starts at the int default of
     * 0.
     */
    public DeleteRoleInfo() {
        this(0, null, null);
    }

    public DeleteRoleInfo(DeleteRoleInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three implementations. A Const is unwrapped to its outer bean before
     * copying, and any other implementation throws UnsupportedOperationException.
     */
    DeleteRoleInfo(xbean.DeleteRoleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof DeleteRoleInfo)
            assign((DeleteRoleInfo) _o1_);
        else if (_o1_ instanceof Data)
            assign((Data) _o1_);
        else if (_o1_ instanceof Const)
            assign(((Const) _o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before its field is read.
     */
    private void assign(DeleteRoleInfo _o_) {
        _o_._xdb_verify_unsafe_();
        friendlevel = _o_.friendlevel;
    }

    private void assign(Data _o_) {
        friendlevel = _o_.friendlevel;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes a field count of 1, then the tag for friendlevel, 8192 + 1 = 8193, then the int
        // value itself. unmarshal expects this exact layout.
        _os_.marshal((short) 1);
        _os_.marshal((short) (8192 + 1));
        _os_.marshal(this.friendlevel);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one short tag per field. For example, a stream holding 1,
        // 8193, 42 sets friendlevel to 42. Any other tag is passed to XBean.skipUnknownField, so a
        // stream that carries extra fields can still be read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8192 + 1: {
                    this.friendlevel = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.DeleteRoleInfo copy() {
        _xdb_verify_unsafe_();
        return new DeleteRoleInfo(this);
    }

    @Override
    public xbean.DeleteRoleInfo toPoolData() {
        // Fills a pooled Data instance from this bean through PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.DeleteRoleInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.DeleteRoleInfo toBean() {
        _xdb_verify_unsafe_();
        return new DeleteRoleInfo(this);
    }

    @Override
    public xbean.DeleteRoleInfo toDataIf() {
        // Always builds a new Data snapshot, because this object is a bean and not a Data.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.DeleteRoleInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this instance, since it is already a bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The returned view reads this bean's live state and rejects writes.
        return new Const();
    }

    @Override
    public int getFriendlevel() {
        _xdb_verify_unsafe_();
        return friendlevel;
    }

    @Override
    public void setFriendlevel(final int _v_) {
        _xdb_verify_unsafe_();
        // Logs.logIf receives a key made of this bean and "friendlevel". The LogInt that create()
        // builds captures the current value, and rollback restores it. The log step must come
        // before the assignment, or the saved value would already be the new one.
        Logs.logIf(new LogKey(this, "friendlevel") {
            protected Log create() {
				return new LogInt(this, friendlevel) {
					public void rollback() { friendlevel = _xdb_saved; }
				};
			}
        });
        this.friendlevel = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        DeleteRoleInfo _o_ = null;
        // A Const is compared through its outer bean. A Data with the same value is not equal,
        // because it is neither type.
        if (_o1_ instanceof DeleteRoleInfo)
            _o_ = (DeleteRoleInfo) _o1_;
        else if (_o1_ instanceof Const)
            _o_ = ((Const) _o1_).nThis();
        else
            return false;
        if (this.friendlevel != _o_.friendlevel)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the value itself, so friendlevel 7 hashes to 7, which is consistent with
        // equals.
        _h_ += this.friendlevel;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.friendlevel);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers change notification for the one variable under the name "friendlevel".
        lb.add(new ListenableChanged().setVarName("friendlevel"));
        return lb;
    }

    /**
     * A read-only view that forwards reads, conversions, marshalling and xdb metadata to the outer
     * bean. Every method that would change state throws UnsupportedOperationException.
     */
    private class Const implements xbean.DeleteRoleInfo {
        DeleteRoleInfo nThis() {
            return DeleteRoleInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.DeleteRoleInfo copy() {
            return DeleteRoleInfo.this.copy();
        }

        @Override
        public xbean.DeleteRoleInfo toPoolData() {
            return DeleteRoleInfo.this.toPoolData();
        }

        @Override
        public xbean.DeleteRoleInfo toData() {
            return DeleteRoleInfo.this.toData();
        }

        @Override
        public xbean.DeleteRoleInfo toBean() {
            return DeleteRoleInfo.this.toBean();
        }

        @Override
        public xbean.DeleteRoleInfo toDataIf() {
            return DeleteRoleInfo.this.toDataIf();
        }

        @Override
        public xbean.DeleteRoleInfo toBeanIf() {
            return DeleteRoleInfo.this.toBeanIf();
        }

        @Override
        public int getFriendlevel() {
            // Reads the outer bean's field directly, after the same verification a bean read uses.
            _xdb_verify_unsafe_();
            return friendlevel;
        }

        @Override
        public void setFriendlevel(int _v_) {
            _xdb_verify_unsafe_();
            // Verification runs before the throw, so a verification failure is reported first.
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Returns this same view rather than building a new one.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return DeleteRoleInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return DeleteRoleInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return DeleteRoleInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return DeleteRoleInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return DeleteRoleInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return DeleteRoleInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) { return DeleteRoleInfo.this.equals(obj); }

        @Override
        public int hashCode() { return DeleteRoleInfo.this.hashCode(); }

        @Override
        public String toString() { return DeleteRoleInfo.this.toString(); }
    }

    /**
     * A detached copy that does no transaction logging and calls no verification. The xdb parent,
     * variable name, object id and toConst methods all throw, because a Data has no place in a
     * managed tree.
     */
    public static class Data implements xbean.DeleteRoleInfo {
        protected int friendlevel;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Copies from any of the three implementations, unwrapping a Const to its outer bean.
         * Other types throw.
         */
        Data(xbean.DeleteRoleInfo _o1_) {
            if (_o1_ instanceof DeleteRoleInfo)
                assign((DeleteRoleInfo) _o1_);
            else if (_o1_ instanceof Data)
                assign((Data) _o1_);
            else if (_o1_ instanceof Const)
                assign(((Const) _o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(DeleteRoleInfo _o_) {
            friendlevel = _o_.friendlevel;
        }

        private void assign(Data _o_) {
            friendlevel = _o_.friendlevel;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same wire layout as the bean, so bytes written by either form can be read
            // by the other.
            _os_.marshal((short) 1);
            _os_.marshal((short) (8192 + 1));
            _os_.marshal(this.friendlevel);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8192 + 1: {
                        this.friendlevel = _os_.unmarshal_int();
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.DeleteRoleInfo copy() {
            // Builds a new Data and not a pooled one.
            return new Data((xbean.DeleteRoleInfo) this);
        }

        @Override
        public xbean.DeleteRoleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.DeleteRoleInfo toData() {
            return new Data((xbean.DeleteRoleInfo) this);
        }

        @Override
        public xbean.DeleteRoleInfo toBean() {
            // The new bean has no parent and no variable name.
            return new DeleteRoleInfo(this, null, null);
        }

        @Override
        public xbean.DeleteRoleInfo toDataIf() {
            // Returns this instance, since it is already a Data.
            return this;
        }

        @Override
        public xbean.DeleteRoleInfo toBeanIf() {
            return new DeleteRoleInfo(this, null, null);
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
        public int getFriendlevel() {
            return friendlevel;
        }

        @Override
        public void setFriendlevel(final int _v_) {
            // Assigns the value directly, with no log entry, so this write cannot be rolled back.
            this.friendlevel = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_;
            // Only a Data, including a PoolData subclass, can be equal. A managed bean with the
            // same value compares unequal here.
            if (_o1_ instanceof Data)
                _o_ = (Data) _o1_;
            else
                return false;
            if (this.friendlevel != _o_.friendlevel)
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.friendlevel;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.friendlevel);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from dataPool. newBean supplies a fresh PoolData whenever the
     * pool has to create one.
     */
    public static final class PoolData extends Data {
        static public BeanPool<xbean.DeleteRoleInfo> dataPool = new BeanPool<xbean.DeleteRoleInfo>() {
            @Override
            protected xbean.DeleteRoleInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.DeleteRoleInfo bean) {
            // Takes an instance from the pool first, then fills it according to the kind of
            // source. A null source throws NullPointerException, and an unknown implementation
            // throws UnsupportedOperationException.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else if (bean instanceof DeleteRoleInfo) {
                data.assign((DeleteRoleInfo) bean);
            } else if (bean instanceof Data) {
                data.assign((Data) bean);
            } else if (bean instanceof Const) {
                data.assign(((Const) bean).nThis());
            } else
                throw new UnsupportedOperationException();
            // Inside a running transaction, the filled instance is handed to the current procedure
            // through Procedure.paddData. Outside a transaction, it is only returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Gives this instance back to dataPool through the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Copies the source value into this pooled instance, overwriting whatever the pool left
         * there.
         */
        private void assign(DeleteRoleInfo _o_) {
            this.friendlevel = _o_.friendlevel;
        }

        private void assign(Data _o_) {
            this.friendlevel = _o_.friendlevel;
        }

        @Override
        public xbean.DeleteRoleInfo copy() {
            // Returns another pooled instance filled from this one, not a plain Data.
            return newData(this);
        }
    }
}
