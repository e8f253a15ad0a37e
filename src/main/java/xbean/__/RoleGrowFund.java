/*
 * Holds one record made of an int count and a list of ints, in three forms that share one wire
 * format. The managed bean logs every change through xdb so that a transaction can roll it back,
 * and it calls _xdb_verify_unsafe_ before each access. Const is a read-only view of a live bean,
 * while Data and PoolData are detached copies without logging. PoolData copies are drawn from a
 * shared pool and are registered with the current procedure while a transaction is active. marshal
 * writes a field count and then tagged fields, and unmarshal skips tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.util.BeanPool;

public final class RoleGrowFund extends XBean implements xbean.RoleGrowFund {
    /**
     * Changed through setBuynum, which records the old value so that a rollback can restore it.
     */
    protected int buynum;

    /**
     * The live list; edits made through getGotawards are logged, but direct use of this field is
     * not.
     */
    protected LinkedList<Integer> gotawards;

    /**
     * Does nothing for the managed bean; only PoolData gives itself back to a pool here.
     */
    public void _reset_unsafe_add_(){}

    /**
     * Only the list is cleared; buynum keeps its value.
     */
    public void _reset_unsafe_() {
        gotawards.clear();
    }

    /**
     * Base constructor: binds the parent bean and the variable name and starts with an empty list,
     * with buynum at 0.
     */
    RoleGrowFund(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        {
            gotawards = new LinkedList<Integer>();
        }
    }

    /**
     * Builds a detached bean with no parent and no variable name.
     */
    public RoleGrowFund() {
        this(0, null, null);
    }

    public RoleGrowFund(RoleGrowFund _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts a bean, a Data or a Const, unwrapping a Const to the bean behind it; any other
     * implementation throws UnsupportedOperationException.
     */
    RoleGrowFund(xbean.RoleGrowFund _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RoleGrowFund) assign((RoleGrowFund)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source, then copies into a fresh list so that the two beans never share one
     * list.
     */
    private void assign(RoleGrowFund _o_) {
        _o_._xdb_verify_unsafe_();
        buynum = _o_.buynum;
        gotawards = new LinkedList<Integer>();
        gotawards.addAll(_o_.gotawards);
    }

    private void assign(Data _o_) {
        buynum = _o_.buynum;
        gotawards = new LinkedList<Integer>();
        gotawards.addAll(_o_.gotawards);
    }

    /**
     * Writes the field count 2, then each field as a tag short followed by its value. The list is
     * first written into its own stream as a compact size and then each int, and that stream is
     * appended as one octets block. For example, [5,7] becomes a block holding size 2 and two
     * ints, so a reader can skip the whole list by its length.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(buynum);
        _os_.marshal((short)20482);
        // The outer stream is kept here because _os_ is reused for the nested block and is
        // restored before returning.
        OctetsStream _temp_col_ = _os_;
        {
            _os_ = new OctetsStream();
            _os_.compact_uint32(gotawards.size());
            for (Integer _v_ : gotawards) {
                _os_.marshal(_v_.intValue());
            }
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
            {
                buynum = _os_.unmarshal_int();
                break;
            }
            case 20482:
            {
                OctetsStream _temp_col_ = _os_;
                {
                    // The list arrives as a length-prefixed block, wrapped in its own stream so
                    // that reading the entries stops at the block's end.
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        gotawards.add(_v_);
                    }
                }
                // Restores the outer stream, which is now positioned after the block.
                _os_ = _temp_col_;
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.RoleGrowFund copy() {
        _xdb_verify_unsafe_();
        return new RoleGrowFund(this);
    }

    /**
     * Returns a pooled detached copy rather than a newly allocated one.
     */
    @Override
    public xbean.RoleGrowFund toPoolData() {
        return (xbean.RoleGrowFund)PoolData.newData(this);
    }

    @Override
    public xbean.RoleGrowFund toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RoleGrowFund toBean() {
        _xdb_verify_unsafe_();
        return new RoleGrowFund(this);
    }

    /**
     * A bean always yields a fresh copy here, unlike Data.toDataIf, which returns itself.
     */
    @Override
    public xbean.RoleGrowFund toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so it returns itself without copying.
     */
    @Override
    public xbean.RoleGrowFund toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new read-only view, and that view reads this bean's live fields rather
     * than a snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getBuynum() {
        _xdb_verify_unsafe_();
        return buynum;
    }

    /**
     * The returned list wraps the live one under the key "gotawards", so edits made through it
     * enter the transaction log.
     */
    @Override
    public List<Integer> getGotawards() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "gotawards"), gotawards);
    }

    /**
     * Returns a detached copy; changing it neither affects the bean nor is logged.
     */
    @Override
    public List<Integer> getGotawardsAsData() {
        _xdb_verify_unsafe_();
        RoleGrowFund _o_ = this;
        List<Integer> gotawards = new LinkedList<Integer>();
        gotawards.addAll(_o_.gotawards);
        return gotawards;
    }

    /**
     * Before assigning, registers a LogInt keyed "buynum" that captures the current value, and its
     * rollback writes that saved value back, so an aborted transaction undoes the change.
     */
    @Override
    public void setBuynum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "buynum") {
            protected Log create() {
                return new LogInt(this, RoleGrowFund.this.buynum) {
                    public void rollback() { RoleGrowFund.this.buynum = _xdb_saved; }
                };
            }
        });
        buynum = _v_;
    }

    /**
     * Equal only to another bean, or to a Const view of one, whose fields match; a Data holding
     * the same values is neither type and compares unequal.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RoleGrowFund _o_ = null;
        if (_o1_ instanceof RoleGrowFund) _o_ = (RoleGrowFund)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (buynum != _o_.buynum) return false;
        if (!gotawards.equals(_o_.gotawards)) return false;
        return true;
    }

    /**
     * Sums buynum and the list's hash. For example, buynum 3 with an empty list (hash 1) gives 4.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += buynum;
        _h_ += gotawards.hashCode();
        return _h_;
    }

    /**
     * For example, buynum 2 with list [1,4] prints "(2,[1, 4])".
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(buynum);
        _sb_.append(",");
        _sb_.append(gotawards);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, named after that field.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("buynum"));
        lb.add(new ListenableChanged().setVarName("gotawards"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads and conversions delegate to the bean, while
     * setBuynum, unmarshal and the reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.RoleGrowFund {
        RoleGrowFund nThis() {
            return RoleGrowFund.this;
        }

        public void _reset_unsafe_add_(){
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.RoleGrowFund copy() {
            return RoleGrowFund.this.copy();
        }

        @Override
        public xbean.RoleGrowFund toPoolData() {
            return RoleGrowFund.this.toPoolData();
        }

        @Override
        public xbean.RoleGrowFund toData() {
            return RoleGrowFund.this.toData();
        }

        @Override
        public xbean.RoleGrowFund toBean() {
            return RoleGrowFund.this.toBean();
        }

        @Override
        public xbean.RoleGrowFund toDataIf() {
            return RoleGrowFund.this.toDataIf();
        }

        @Override
        public xbean.RoleGrowFund toBeanIf() {
            return RoleGrowFund.this.toBeanIf();
        }

        @Override
        public int getBuynum() {
            RoleGrowFund.this._xdb_verify_unsafe_();
            return RoleGrowFund.this.buynum;
        }

        /**
         * Returns the live list through Consts.constList instead of the logging wrapper that the
         * bean hands out.
         */
        @Override
        public List<Integer> getGotawards() {
            RoleGrowFund.this._xdb_verify_unsafe_();
            return Consts.constList(RoleGrowFund.this.gotawards);
        }

        @Override
        public List<Integer> getGotawardsAsData() {
            RoleGrowFund.this._xdb_verify_unsafe_();
            RoleGrowFund _o_ = RoleGrowFund.this;
            List<Integer> gotawards = new LinkedList<Integer>();
            gotawards.addAll(_o_.gotawards);
            return gotawards;
        }

        /**
         * Verifies access first, then refuses the write.
         */
        @Override
        public void setBuynum(int _v_) {
            RoleGrowFund.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this same view rather than creating a new one.
         */
        public Bean toConst() {
            RoleGrowFund.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            RoleGrowFund.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the bean itself answers.
         */
        @Override
        public boolean isData() {
            return RoleGrowFund.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RoleGrowFund.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            RoleGrowFund.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RoleGrowFund.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RoleGrowFund.this.xdbManaged();
        }

        public String xdbVarname() {
            return RoleGrowFund.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RoleGrowFund.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return RoleGrowFund.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RoleGrowFund.this.hashCode();
        }

        @Override
        public String toString() {
            return RoleGrowFund.this.toString();
        }
    }

    /**
     * Detached copy with no logging and no access checks: setters assign fields directly, and
     * getGotawards exposes the list itself.
     */
    public static class Data implements xbean.RoleGrowFund {
        protected int buynum;

        protected LinkedList<Integer> gotawards;

        public void _reset_unsafe_add_(){
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            gotawards = new LinkedList<Integer>();
        }

        /**
         * Converts from any of the three forms, unwrapping a Const to its bean; any other type
         * throws UnsupportedOperationException.
         */
        Data(xbean.RoleGrowFund _o1_) {
            if (_o1_ instanceof RoleGrowFund) assign((RoleGrowFund)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RoleGrowFund _o_) {
            buynum = _o_.buynum;
            gotawards = new LinkedList<Integer>();
            gotawards.addAll(_o_.gotawards);
        }

        private void assign(Data _o_) {
            buynum = _o_.buynum;
            gotawards = new LinkedList<Integer>();
            gotawards.addAll(_o_.gotawards);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(buynum);
            _os_.marshal((short)20482);
            OctetsStream _temp_col_ = _os_;
            {
                _os_ = new OctetsStream();
                _os_.compact_uint32(gotawards.size());
                for (Integer _v_ : gotawards) {
                    _os_.marshal(_v_.intValue());
                }
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        /**
         * Reads the same tagged format as the bean and likewise appends list entries to the
         * existing list.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                {
                    buynum = _os_.unmarshal_int();
                    break;
                }
                case 20482:
                {
                    OctetsStream _temp_col_ = _os_;
                    {
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            gotawards.add(_v_);
                        }
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.RoleGrowFund copy() {
            return new Data(this);
        }

        @Override
        public xbean.RoleGrowFund toPoolData() {
            return (xbean.RoleGrowFund)PoolData.newData(this);
        }

        @Override
        public xbean.RoleGrowFund toData() {
            return new Data(this);
        }

        @Override
        public xbean.RoleGrowFund toBean() {
            return new RoleGrowFund(this, null, null);
        }

        /**
         * Already detached, so it returns itself; toBeanIf instead builds a new bean with no
         * parent.
         */
        @Override
        public xbean.RoleGrowFund toDataIf() {
            return this;
        }

        @Override
        public xbean.RoleGrowFund toBeanIf() {
            return new RoleGrowFund(this, null, null);
        }

        /**
         * A Data has no place in storage, so this accessor and the other storage accessors below
         * throw.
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
        public int getBuynum() {
            return buynum;
        }

        /**
         * Returns the list itself, so edits through it change this copy directly.
         */
        @Override
        public List<Integer> getGotawards() {
            return gotawards;
        }

        @Override
        public List<Integer> getGotawardsAsData() {
            Data _o_ = this;
            List<Integer> gotawards = new LinkedList<Integer>();
            gotawards.addAll(_o_.gotawards);
            return gotawards;
        }

        @Override
        public void setBuynum(int _v_) {
            buynum = _v_;
        }

        /**
         * Matches only another Data, including a PoolData, with equal fields; a bean holding the
         * same values compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (buynum != _o_.buynum) return false;
                if (!gotawards.equals(_o_.gotawards)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += buynum;
            _h_ += gotawards.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(buynum);
            _sb_.append(",");
            _sb_.append(gotawards);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data copies that are recycled through the shared dataPool instead of being allocated each
     * time.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.RoleGrowFund> dataPool
                = new BeanPool<xbean.RoleGrowFund>() {
                    protected xbean.RoleGrowFund newBean() { return new PoolData(); }
                };

        /**
         * Takes an instance from the pool and overwrites its fields from the source, unwrapping a
         * Const to its bean. A null source throws NullPointerException, and a source of another
         * type throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.RoleGrowFund bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof RoleGrowFund) data.assign((RoleGrowFund)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Registers the copy with the current procedure only when a transaction is active;
            // outside one it is not registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        @Override
        public void _reset_unsafe_add_(){
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the list; buynum is overwritten on the next assign.
         */
        @Override
        public void _reset_unsafe_() {
            gotawards.clear();
        }

        /**
         * Reuses the pooled list, clearing it first so that entries from an earlier use do not
         * remain.
         */
        private void assign(RoleGrowFund _o_) {
            buynum = _o_.buynum;
            gotawards.clear();
            gotawards.addAll(_o_.gotawards);
        }

        private void assign(Data _o_) {
            buynum = _o_.buynum;
            gotawards.clear();
            gotawards.addAll(_o_.gotawards);
        }

        /**
         * The copy is drawn from the pool as well, unlike Data.copy.
         */
        @Override
        public xbean.RoleGrowFund copy() {
            return newData(this);
        }

    }

}
