/*
 * Holds three values (a set of integer rewards, an int counter and a long timestamp) in four
 * interchangeable forms behind the xbean.GroupBuy interface. The GroupBuy bean sends its setters
 * through Logs, so a rollback can restore the old values. Data is a detached copy with plain
 * fields. Const is a read-only view over a live bean, and PoolData is a Data drawn from a BeanPool
 * and reused. The copy, toData, toBean, toPoolData and ...If methods move values between forms,
 * and every form writes and reads the same tagged binary layout, so their bytes can be exchanged
 * through an OctetsStream.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class GroupBuy extends XBean implements xbean.GroupBuy {
    /**
     * Every copy path either allocates a new set or clears and refills its own, so two copies
     * never share one set instance.
     */
    protected SetX<Integer> grouprewards;
    protected int chargenum;
    protected long refreshtime;
    /**
     * Left empty here; only PoolData gives this hook a body, where it hands the instance back to
     * its pool.
     */
    public void _reset_unsafe_add_() {
    }
    public void _reset_unsafe_() {
                // Clears only the reward set; chargenum and refreshtime keep their values.
                grouprewards.clear();
    }
            /**
             * The int parameter is never read. It only gives this constructor a signature distinct
             * from the copy constructor, so GroupBuy() reaches here with 0 and no parent or
             * variable name.
             */
            GroupBuy(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
                grouprewards = new SetX(); 
            }
    public GroupBuy() {
        // Builds an empty root bean: the set is empty, both numbers are zero, and there is no
        // parent.
        this(0, null, null);
    }
    public GroupBuy(GroupBuy _o_) {
        // Resolves to the three-argument constructor that takes the interface type, not the int
        // one, producing a standalone bean with no parent.
        this(_o_, null, null);
    }
    GroupBuy(xbean.GroupBuy _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
                // Accepts any of the three forms. A Const is unwrapped to its enclosing bean so
                // that the bean's live fields are copied; any other implementation is rejected
                // with UnsupportedOperationException.
                if (_o1_ instanceof GroupBuy) assign((GroupBuy)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
            }
    private void assign(GroupBuy _o_) {
        // Checks the source bean before its fields are read.
        _o_._xdb_verify_unsafe_();
                // Copies into a freshly allocated set, so later changes to either bean's rewards
                // don't reach the other.
                grouprewards = new SetX();
        grouprewards.addAll(_o_.grouprewards);
        chargenum = _o_.chargenum;
        refreshtime = _o_.refreshtime;
            }
    private void assign(Data _o_) {
                grouprewards = new SetX();
        grouprewards.addAll(_o_.grouprewards);
        chargenum = _o_.chargenum;
        refreshtime = _o_.refreshtime;
            }
    /**
     * Layout: a short field count, then for each field a short tag followed by its value. The
     * count written here must equal the number of tag blocks below, and each tag must match a case
     * in both unmarshal methods.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
                _xdb_verify_unsafe_();
            _os_.marshal((short)3);
        {
        _os_.marshal((short)20481);
                        // The set is first written into a separate stream (compact size, then each
                        // int). That whole stream is then marshalled into the outer one, which
                        // unmarshal reads back as a single Octets block.
                        OctetsStream _temp_col_ = _os_;
    _os_ = new OctetsStream();
    _os_.compact_uint32(grouprewards.size());
    for (Integer _v_ : grouprewards)
        _os_.marshal(_v_);
    _temp_col_.marshal(_os_);
    // Restoring the outer stream here makes the following fields land in it rather than in the
    // nested block.
    _os_ = _temp_col_;
                        }
        {
        _os_.marshal((short)8194);
                _os_.marshal(chargenum);
                        }
        {
        _os_.marshal((short)10243);
                _os_.marshal(refreshtime);
                        }
        return _os_;
            }
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
                _xdb_verify_unsafe_();
            // Reads the field count and then that many tag/value pairs, in any order. A count of
            // zero or less reads nothing, and a field whose tag never appears keeps its current
            // value.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
         case 20481: {
            OctetsStream _temp_col_ = _os_;
            // Reads the nested block and decodes the size and the ints from it; the outer stream
            // is put back afterwards.
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
        // Entries are added to the set as it stands, so rewards held before unmarshal remain, and
        // duplicates collapse as in any set.
        grouprewards.add(_v_);
                }
            }
            _os_ = _temp_col_;
                }
                break;
         case 8194: {
            chargenum = _os_.unmarshal_int();
                }
                break;
         case 10243: {
            refreshtime = _os_.unmarshal_long();
                }
                break;
            // Unknown tags are passed to XBean.skipUnknownField, so a stream carrying extra fields
            // still yields the known ones.
            default: XBean.skipUnknownField(_tid_, _os_); break;
            }
            }
        return _os_;
            }
    @Override
    public xbean.GroupBuy copy() {
                _xdb_verify_unsafe_();
            return new GroupBuy(this);
            }
    @Override
    public xbean.GroupBuy toPoolData() {
        // Takes a reused instance from PoolData's pool rather than allocating a new Data.
        return PoolData.newData(this);
            }
    @Override
    public xbean.GroupBuy toData() {
                _xdb_verify_unsafe_();
            return new Data(this);
            }
    @Override
    public xbean.GroupBuy toBean() {
                _xdb_verify_unsafe_();
                 return new GroupBuy(this); // same as copy
            }
    @Override
    public xbean.GroupBuy toDataIf() {
                _xdb_verify_unsafe_();
            return new Data(this);
            }
    @Override
    public xbean.GroupBuy toBeanIf() {
                _xdb_verify_unsafe_();
                 // Already a bean, so it returns itself; toBean, by contrast, always copies.
                 return this;
            }
    public Bean toConst() {
                _xdb_verify_unsafe_();
            // Each call wraps this bean in a new Const, which reads the bean's current fields
            // rather than a snapshot.
            return new Const();
            }
        // getter grouprewards
    @Override
    public Set<Integer> getGrouprewards() {
                _xdb_verify_unsafe_();
                // The LogKey name here must match the variable name registered in newListenable.
                return Logs.logSet(new LogKey(this, "grouprewards"), grouprewards);
                }
    // data getter grouprewards
    @Override
    public Set<Integer> getGrouprewardsAsData() {
                 _xdb_verify_unsafe_();
        
        GroupBuy _o_ = this;
                // Returns a detached copy; changes to the result never reach this bean.
                Set<Integer> grouprewards = new SetX();
        grouprewards.addAll(_o_.grouprewards);
        return grouprewards;
                }
        // getter chargenum
    @Override
    public int getChargenum() {
                _xdb_verify_unsafe_();
                return chargenum;
                }
        // getter refreshtime
    @Override
    public long getRefreshtime() {
                _xdb_verify_unsafe_();
                return refreshtime;
                }
        // setter chargenum
    @Override
    public void setChargenum(int _v_) {
                _xdb_verify_unsafe_();
          // Before the write, registers a log keyed by field name that holds the pre-change value.
          // Its rollback writes that value back into chargenum.
          Logs.logIf(new LogKey(this, "chargenum") { 
              protected Log create() { return new LogInt(this, chargenum) { public void rollback() { chargenum = _xdb_saved; } }; } 
          });

        chargenum = _v_;
            }
        // setter refreshtime
    @Override
    public void setRefreshtime(long _v_) {
                _xdb_verify_unsafe_();
          // Same pattern as setChargenum, using a long log for refreshtime.
          Logs.logIf(new LogKey(this, "refreshtime") { 
              protected Log create() { return new LogLong(this, refreshtime) { public void rollback() { refreshtime = _xdb_saved; } }; } 
          });

        refreshtime = _v_;
            }
        public final boolean equals(Object _o1_) {
                _xdb_verify_unsafe_();
            GroupBuy _o_ = null;
            // A GroupBuy, or a Const view over one, can compare equal. A Data or PoolData never
            // does, even with identical values.
            if (_o1_ instanceof GroupBuy) _o_ = (GroupBuy)_o1_;
            else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
            else return false;
                if (!grouprewards.equals(_o_.grouprewards)) return false;
            if (chargenum != _o_.chargenum) return false;
            if (refreshtime != _o_.refreshtime) return false;
            return true;
                    }
        public final int hashCode() {
                _xdb_verify_unsafe_();
            // A plain sum of the three parts. The compound += narrows the long back to int,
            // dropping its high bits. Example: an empty set (hash 0), chargenum 5 and refreshtime
            // 10 give 15.
            int _h_ = 0;
            _h_ += grouprewards.hashCode();
            _h_ += chargenum;
            _h_ += refreshtime;
            return _h_;
                    }
        public String toString() {
                _xdb_verify_unsafe_();
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(grouprewards);
            _sb_.append(",");
            _sb_.append(chargenum);
            _sb_.append(",");
            _sb_.append(refreshtime);
            _sb_.append(")");
            return _sb_.toString();
                    }

    /**
     * Detached form with plain fields, no log calls and no parent. Writes take effect immediately
     * and nothing can roll them back.
     */
    public static class Data implements xbean.GroupBuy {
        protected HashSet<Integer> grouprewards;
        protected int chargenum;
        protected long refreshtime;
        public void _reset_unsafe_add_() {
                    // Reset hooks aren't supported on a plain Data; PoolData overrides both.
                    throw new UnsupportedOperationException();
                }
        public void _reset_unsafe_() {
                    throw new UnsupportedOperationException();
                }
                public Data() {
                    grouprewards = new HashSet<>(); 
                }
        Data(xbean.GroupBuy _o1_) {
                    // Uses the same unwrapping as the bean's copy constructor, but the rewards go
                    // into a HashSet.
                    if (_o1_ instanceof GroupBuy) assign((GroupBuy)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
                }
        private void assign(GroupBuy _o_) {
                    grouprewards = new HashSet<>();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
                }
        private void assign(Data _o_) {
                    grouprewards = new HashSet<>();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
                }
        public final OctetsStream marshal(OctetsStream _os_) {
                    // Must write the same layout as the bean's marshal, so either form can decode
                    // the other's output.
                    _os_.marshal((short)3);
            {
            _os_.marshal((short)20481);
                            OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(grouprewards.size());
        for (Integer _v_ : grouprewards)
            _os_.marshal(_v_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
                            }
            {
            _os_.marshal((short)8194);
                    _os_.marshal(chargenum);
                            }
            {
            _os_.marshal((short)10243);
                    _os_.marshal(refreshtime);
                            }
            return _os_;
                }
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
                    // Same decoding rules as the bean: count first, unknown tags skipped, rewards
                    // added to the existing set.
                    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
         case 20481: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                {
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
            grouprewards.add(_v_);
                    }
                }
                _os_ = _temp_col_;
                    }
                    break;
         case 8194: {
                chargenum = _os_.unmarshal_int();
                    }
                    break;
         case 10243: {
                refreshtime = _os_.unmarshal_long();
                    }
                    break;
                default: XBean.skipUnknownField(_tid_, _os_); break;
                }
                }
            return _os_;
                }
        public xbean.GroupBuy copy() {
                    // Returns a plain Data; PoolData overrides this so that its copies stay
                    // pooled.
                    return new Data(this);
                }
        public xbean.GroupBuy toPoolData() {
            return PoolData.newData(this);
                }
        public xbean.GroupBuy toData() {
                    return new Data(this);
                }
        public xbean.GroupBuy toBean() {
                    return new GroupBuy(this, null, null);
                }
        public xbean.GroupBuy toDataIf() {
                    // Already a data form, so it returns itself; toBeanIf always builds a new
                    // bean.
                    return this;
                }
        public xbean.GroupBuy toBeanIf() {
                    return new GroupBuy(this, null, null);
                }
            /**
             * A Data has no parent or object id, so these queries throw.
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
        public boolean isData() {
            return true;
                }
        
                // getter grouprewards
        public Set<Integer> getGrouprewards() {
                    // Returns the live field, not a copy, so a caller that changes the result
                    // changes this Data.
                    return grouprewards;
                }
        
        // data getter grouprewards
        public Set<Integer> getGrouprewardsAsData() {
                    Data _o_ = this;
            Set<Integer> grouprewards = new HashSet<>();
            grouprewards.addAll(_o_.grouprewards);
            return grouprewards;
                }
                // getter chargenum
        public int getChargenum() {
                    return chargenum;
                }
                // getter refreshtime
        public long getRefreshtime() {
                    return refreshtime;
                }
                // setter chargenum
        public void setChargenum(int _v_) {
                    chargenum = _v_;
                }
                // setter refreshtime
        public void setRefreshtime(long _v_) {
                    refreshtime = _v_;
                }
    public final boolean equals(Object _o1_) {
            // Compares only with Data instances, which includes PoolData since it extends Data; a
            // GroupBuy bean with identical values is not equal.
            if (!(_o1_ instanceof Data)) return false;
                Data _o_ = (Data)_o1_;
            if (!grouprewards.equals(_o_.grouprewards)) return false;
            if (chargenum != _o_.chargenum) return false;
            if (refreshtime != _o_.refreshtime) return false;
            return true;
                    }
            public final int hashCode() {
                // Same sum as the bean, with the long narrowed to int by the compound +=.
                int _h_ = 0;
                _h_ += grouprewards.hashCode();
                _h_ += chargenum;
                _h_ += refreshtime;
                return _h_;
                    }
            public String toString() {
                // Example: rewards {1, 2}, chargenum 5 and refreshtime 10 print as ([1, 2],5,10).
                StringBuilder _sb_ = new StringBuilder();
                _sb_.append("(");
                _sb_.append(grouprewards);
                _sb_.append(",");
                _sb_.append(chargenum);
                _sb_.append(",");
                _sb_.append(refreshtime);
                _sb_.append(")");
                return _sb_.toString();
                    }
    }

    /**
     * Read-only view tied to a live GroupBuy. Getters read its current fields, setters and
     * unmarshal throw, and conversions delegate to the bean, so copying a Const copies the bean.
     */
    private class Const implements xbean.GroupBuy {
        GroupBuy nThis() {
            // Used by the assign, equals and newData paths to reach the enclosing bean's fields.
            return GroupBuy.this;
        }
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        public xbean.GroupBuy copy() {
            return GroupBuy.this.copy();
        }
        public xbean.GroupBuy toPoolData() {
            return GroupBuy.this.toPoolData();
        }
        public xbean.GroupBuy toData() {
            return GroupBuy.this.toData();
        }
        public xbean.GroupBuy toBean() {
            return GroupBuy.this.toBean();
        }
                public xbean.GroupBuy toDataIf() {
                    return GroupBuy.this.toDataIf();
                }
                public xbean.GroupBuy toBeanIf() {
                    return GroupBuy.this.toBeanIf();
                }
        
                // getter grouprewards
        public Set<Integer> getGrouprewards() {
                    GroupBuy.this._xdb_verify_unsafe_();
                    // Wraps the bean's live set through Consts.constSet rather than copying it.
                    return Consts.constSet(GroupBuy.this.grouprewards);
                }
                        
        // data getter grouprewards
        public Set<Integer> getGrouprewardsAsData() {
                        GroupBuy.this._xdb_verify_unsafe_();

            GroupBuy _o_ = GroupBuy.this;
                    // Unlike getGrouprewards, this builds a separate set, so the caller may change
                    // it freely.
                    Set<Integer> grouprewards = new SetX();
            grouprewards.addAll(_o_.grouprewards);
            return grouprewards;
                    }
                    // getter chargenum
        public int getChargenum() {
                        GroupBuy.this._xdb_verify_unsafe_();

            return GroupBuy.this.chargenum;
                    }
                    // getter refreshtime
        public long getRefreshtime() {
                        GroupBuy.this._xdb_verify_unsafe_();

            return GroupBuy.this.refreshtime;
                    }
                // setter chargenum
        public void setChargenum(int _v_) {
            GroupBuy.this._xdb_verify_unsafe_();
            // Runs the bean's check first, then always refuses the write.
            throw new UnsupportedOperationException();
        }
                // setter refreshtime
        public void setRefreshtime(long _v_) {
            GroupBuy.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        public Bean toConst() {
            GroupBuy.this._xdb_verify_unsafe_();
            // Already the const view, so it returns itself instead of wrapping again.
            return this;
        }
        public boolean isConst() {
            GroupBuy.this._xdb_verify_unsafe_();
            return true;
        }
        public boolean isData() {
            return GroupBuy.this.isData();
        }
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling only reads, so it is delegated to the bean; unmarshal would write and is
            // refused.
            return GroupBuy.this.marshal(_os_);
        }
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            GroupBuy.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        public Bean xdbParent() {
            return GroupBuy.this.xdbParent();
        }
        public boolean xdbManaged() {
            return GroupBuy.this.xdbManaged();
        }
        public String xdbVarname() {
            return GroupBuy.this.xdbVarname();
        }
        public Long xdbObjId() {
            return GroupBuy.this.xdbObjId();
        }
        public boolean equals(Object obj) {
            // Goes to the bean's equals, which unwraps a Const, so a Const equals its own bean and
            // any other Const over it.
            return GroupBuy.this.equals(obj);
        }
        public int hashCode() {
            return GroupBuy.this.hashCode();
        }
        public String toString() {
            return GroupBuy.this.toString();
        }
    }

    /**
     * A Data whose instances come from a shared static BeanPool; the pool builds new ones through
     * newBean.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.GroupBuy> dataPool = new BeanPool<xbean.GroupBuy>() {
    		@Override
    		protected xbean.GroupBuy newBean() {
    			return new PoolData();
    		}
    	};
        /**
         * Fills the pooled instance from any of the three forms. Null input raises
         * NullPointerException, and an unknown implementation raises
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.GroupBuy bean) {
            PoolData data = (PoolData) dataPool.get();
    		
            if (bean == null)
                throw new NullPointerException();
            
            // Because data's static type is PoolData, these calls bind to PoolData's own private
            // assign methods, which refill the existing set instead of allocating one.
            if (bean instanceof GroupBuy) data.assign((GroupBuy)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            
            // Inside a running transaction, the filled instance is also handed to
            // Procedure.paddData; outside one, it is only returned to the caller.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            
            return data;
        }
        
        public void _reset_unsafe_add_() {
            // Gives this instance back to dataPool through the pool's reset hook.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
                        // Clears only the rewards; the two numbers are overwritten by the next
                        // assign.
                        grouprewards.clear();
        }
        private void assign(GroupBuy _o_) {
                        // Clearing before refilling keeps entries from an earlier use of a pooled
                        // instance from surviving.
                        grouprewards.clear();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
        }
        private void assign(Data _o_) {
                        grouprewards.clear();
            grouprewards.addAll(_o_.grouprewards);
            chargenum = _o_.chargenum;
            refreshtime = _o_.refreshtime;
        }
        public xbean.GroupBuy copy() {
            // Copies stay pooled: each call draws another instance from dataPool.
            return newData(this);
        }
    }

    public Listenable newListenable() {
        // Builds one listenable per field, tracking the set as a set and the two numbers as
        // changed values. The names must match the LogKey names used by getGrouprewards and the
        // two setters.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableSet().setVarName("grouprewards"));
        lb.add(new ListenableChanged().setVarName("chargenum"));
        lb.add(new ListenableChanged().setVarName("refreshtime"));
        return lb;
    }
}
