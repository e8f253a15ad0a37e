/*
 * Holds one ordered list of long keys in several forms that share the xbean.LastHongbao interface:
 * the bean LastHongbao, the plain copy Data, the pooled subclass PoolData, and Const, a read-only
 * view over a bean. The conversion methods (copy, toData, toBean, toPoolData) build a new object
 * and copy the list element by element. toConst, toDataIf on Data and toBeanIf on the bean return
 * an existing object instead. The bean and Data write the same bytes: a field count of 1, the tag
 * 20481, then a nested block holding a compact count and that many longs. unmarshal appends the
 * keys it reads to the list already held.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

/**
 * Bean form. Each public method on the bean first calls _xdb_verify_unsafe_. Its mutable getter
 * returns the list wrapped by Logs.logList, not the raw field.
 */
public final class LastHongbao extends XBean implements xbean.LastHongbao {
    /**
     * Never null after construction: each constructor path allocates a new list, either empty or
     * copied from a source.
     */
    protected LinkedList<Long> lasthongbaokeys;

    /**
     * Does nothing on the bean; PoolData overrides it to hand itself to dataPool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the list in place, so the list object itself stays the same.
     */
    public void _reset_unsafe_() {
        lasthongbaokeys.clear();
    }

    /**
     * Starts with an empty list; the parent and variable name are passed on to XBean.
     */
    LastHongbao(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        lasthongbaokeys = new LinkedList<>();
    }

    public LastHongbao() {
        this(0, null, null);
    }

    /**
     * Copies another bean, giving the copy a null parent and a null variable name.
     */
    public LastHongbao(LastHongbao _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Dispatches on the source's runtime form. A bean or a Data copies its list, and a Const
     * copies from the bean it wraps. Any other implementation throws
     * UnsupportedOperationException, and so does null, because null matches no instanceof test.
     */
    LastHongbao(xbean.LastHongbao _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof LastHongbao) assign((LastHongbao)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Calls _xdb_verify_unsafe_ on the source before reading its list, then copies the elements
     * into a fresh list so later changes on one side do not show on the other.
     */
    private void assign(LastHongbao _o_) {
        _o_._xdb_verify_unsafe_();
        lasthongbaokeys = new LinkedList<Long>();
        lasthongbaokeys.addAll(_o_.lasthongbaokeys);
    }

    /**
     * Data has no verification step, so its list is copied directly.
     */
    private void assign(Data _o_) {
        lasthongbaokeys = new LinkedList<Long>();
        lasthongbaokeys.addAll(_o_.lasthongbaokeys);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Writes a field count of 1 and the tag 20481, then encodes the list in a scratch stream
        // and writes that stream as one nested block. Example: keys [5, 9] give a compact count of
        // 2 and then two longs inside the block.
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        {
            // Points _os_ at a scratch stream so the loop writes into the block. The caller's
            // stream is put back before returning, so the method returns the stream it was given.
            OctetsStream _tmp_os_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(lasthongbaokeys.size());
            for (Long _v_ : lasthongbaokeys)
                _os_.marshal(_v_.longValue());
            _tmp_os_.marshal(_os_);
            _os_ = _tmp_os_;
        }
        return _os_;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads a field count, then a tag for each field. Tag 20481 is decoded from its nested
        // block, and any other tag goes to XBean.skipUnknownField. A count of zero or less reads
        // no fields. Keys are appended to the current list, so existing entries stay unless the
        // list was cleared first.
        _xdb_verify_unsafe_();
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _tmp_os_ = _os_;
                // unmarshal_Octets moves the outer stream past the whole block at once, so bytes
                // left unread inside the block cannot shift the next tag.
                _os_ = OctetsStream.wrap(_tmp_os_.unmarshal_Octets());
                // Example: a block whose count is 3 runs this loop three times and appends three
                // longs.
                for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    lasthongbaokeys.add(_v_);
                }
                _os_ = _tmp_os_;
            } break;
            default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.LastHongbao copy() {
        _xdb_verify_unsafe_();
        return new LastHongbao(this);
    }

    @Override
    public xbean.LastHongbao toPoolData() {
        // Takes an instance from the shared pool and fills it from this bean; see
        // PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.LastHongbao toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.LastHongbao toBean() {
        _xdb_verify_unsafe_();
        return new LastHongbao(this);
    }
    /**
     * toDataIf always builds a new Data, while toBeanIf returns this bean itself without copying.
     */
    @Override
    public xbean.LastHongbao toDataIf() { _xdb_verify_unsafe_(); return new Data(this); }

    @Override
    public xbean.LastHongbao toBeanIf() { _xdb_verify_unsafe_(); return this; }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const view holds no state of its own; each read goes to this bean's current list.
        return new Const();
    }

    // ---------------- LastHongbao ----------------
    @Override
    public List<Long> getLasthongbaokeys() {
        _xdb_verify_unsafe_();
        // Returns the list wrapped by Logs.logList under a LogKey made of this bean and the field
        // name, not the raw list.
        return Logs.logList(new LogKey(this, "lasthongbaokeys"), lasthongbaokeys);
    }

    @Override
    public List<Long> getLasthongbaokeysAsData() {
        // Returns a new LinkedList copy, so changes to it never reach the bean.
        _xdb_verify_unsafe_();
        xbean.__.LastHongbao _o_ = this;
        List<Long> lasthongbaokeys = new LinkedList<Long>();
        lasthongbaokeys.addAll(_o_.lasthongbaokeys);
        return lasthongbaokeys;
    }

    @Override
    public final boolean equals(Object _o1_) {
        // Matches only another bean or a Const view and compares the lists element by element in
        // order. A Data holding the same keys is not equal, because it matches neither branch.
        _xdb_verify_unsafe_();
        LastHongbao _o_ = null;
        if (_o1_ instanceof LastHongbao) _o_ = (LastHongbao)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!lasthongbaokeys.equals(_o_.lasthongbaokeys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the list's hash alone, so a bean and its Const view hash alike, which agrees
        // with equals.
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += lasthongbaokeys.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        // Example: keys 5 and 9 print as ([5, 9]).
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(lasthongbaokeys);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Registers one change entry, named after the class's only field.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("lasthongbaokeys"));
        return lb;
    }

    /**
     * Read-only view bound to its outer bean. Reads, conversions and marshal are passed to
     * LastHongbao.this, while the reset methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.LastHongbao {
        LastHongbao nThis() {
            return LastHongbao.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.LastHongbao copy() {
            return LastHongbao.this.copy();
        }

        @Override
        public xbean.LastHongbao toPoolData() {
            return LastHongbao.this.toPoolData();
        }

        @Override
        public xbean.LastHongbao toData() {
            return LastHongbao.this.toData();
        }

        @Override
        public xbean.LastHongbao toBean() {
            return LastHongbao.this.toBean();
        }

        @Override
        public xbean.LastHongbao toDataIf() {
            return LastHongbao.this.toDataIf();
        }

        @Override
        public xbean.LastHongbao toBeanIf() {
            return LastHongbao.this.toBeanIf();
        }

        // ---------------- LastHongbao ----------------
        @Override
        public List<Long> getLasthongbaokeys() {
            // Calls the outer bean's _xdb_verify_unsafe_, because Const has no such method of its
            // own.
            _xdb_verify_unsafe_();
            // Wraps the outer bean's raw list with Consts.constList, not the logged list that the
            // bean's own getter returns.
            return Consts.constList(lasthongbaokeys);
        }

        @Override
        public List<Long> getLasthongbaokeysAsData() {
            _xdb_verify_unsafe_();
            xbean.__.LastHongbao _o_ = LastHongbao.this;
            List<Long> lasthongbaokeys = new LinkedList<Long>();
            lasthongbaokeys.addAll(_o_.lasthongbaokeys);
            return lasthongbaokeys;
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a const view, so it returns itself.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return LastHongbao.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return LastHongbao.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return LastHongbao.this.xdbParent();
        }

        public boolean xdbManaged() {
            return LastHongbao.this.xdbManaged();
        }

        public String xdbVarname() {
            return LastHongbao.this.xdbVarname();
        }

        public Long xdbObjId() {
            return LastHongbao.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return LastHongbao.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return LastHongbao.this.hashCode();
        }

        @Override
        public String toString() {
            return LastHongbao.this.toString();
        }

    }

    /**
     * Plain copy of the list with no verification calls and no log wrapping. Its xdbParent,
     * xdbVarname, xdbObjId, xdbManaged and toConst all throw UnsupportedOperationException.
     */
    public static class Data implements xbean.LastHongbao {
        protected LinkedList<Long> lasthongbaokeys;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {
            lasthongbaokeys = new LinkedList<Long>();
        }

        /**
         * Uses the same dispatch as the bean's copying constructor; a Const source copies from its
         * outer bean.
         */
        Data(xbean.LastHongbao _o1_) {
            if (_o1_ instanceof LastHongbao) assign((LastHongbao)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(LastHongbao _o_) {
            lasthongbaokeys = new LinkedList<Long>();
            lasthongbaokeys.addAll(_o_.lasthongbaokeys);
        }

        private void assign(Data _o_) {
            lasthongbaokeys = new LinkedList<Long>();
            lasthongbaokeys.addAll(_o_.lasthongbaokeys);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes exactly the bytes the bean's marshal writes, so either form can read what the
            // other wrote.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            {
                OctetsStream _tmp_os_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(lasthongbaokeys.size());
                for (Long _v_ : lasthongbaokeys)
                    _os_.marshal(_v_.longValue());
                _tmp_os_.marshal(_os_);
                _os_ = _tmp_os_;
            }
            return _os_;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _tmp_os_ = _os_;
                    _os_ = OctetsStream.wrap(_tmp_os_.unmarshal_Octets());
                    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        lasthongbaokeys.add(_v_);
                    }
                    _os_ = _tmp_os_;
                } break;
                default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.LastHongbao copy() {
            return new Data(this);
        }

        @Override
        public xbean.LastHongbao toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.LastHongbao toData() {
            return new Data(this);
        }

        @Override
        public xbean.LastHongbao toBean() {
            // Builds a new bean with a null parent and a null variable name from a copy of this
            // list.
            return new LastHongbao(this, null, null);
        }
        @Override
        public xbean.LastHongbao toDataIf() { return this; }

        @Override
        public xbean.LastHongbao toBeanIf() { return new LastHongbao(this, null, null); }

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

        // ---------------- LastHongbao ----------------
        @Override
        public List<Long> getLasthongbaokeys() {
            // Returns the live list, so changes made by the caller modify this Data directly.
            return lasthongbaokeys;
        }

        @Override
        public List<Long> getLasthongbaokeysAsData() {
            Data _o_ = this;
            List<Long> lasthongbaokeys = new LinkedList<Long>();
            lasthongbaokeys.addAll(_o_.lasthongbaokeys);
            return lasthongbaokeys;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Matches only Data, PoolData included as a subclass, and never a bean, even when the
            // keys are the same.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!lasthongbaokeys.equals(_o_.lasthongbaokeys)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += lasthongbaokeys.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(lasthongbaokeys);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    public static final class PoolData extends Data {
        /**
         * The pool builds a fresh PoolData whenever it needs a new instance.
         */
        public static BeanPool<xbean.LastHongbao> dataPool = new BeanPool<xbean.LastHongbao>() {
            @Override
            protected xbean.LastHongbao newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.LastHongbao _o_) {
            // Takes an instance from dataPool and fills it from the source by runtime form. A null
            // source throws NullPointerException, and an unknown form throws
            // UnsupportedOperationException.
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof LastHongbao) _d_.assign((LastHongbao)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // The filled instance is passed to Procedure.paddData only when Transaction.current()
            // is non-null.
            if (Transaction.current() != null) Procedure.paddData(_d_);
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance to dataPool._reset_unsafe_add_, where Data throws instead.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list in place and keeps the same list object.
            lasthongbaokeys.clear();
        }

        private void assign(LastHongbao _o_) {
            // The list already exists from Data's constructor, so it is cleared and refilled
            // rather than replaced.
            lasthongbaokeys.clear();
            lasthongbaokeys.addAll(_o_.lasthongbaokeys);
        }

        private void assign(Data _o_) {
            lasthongbaokeys.clear();
            lasthongbaokeys.addAll(_o_.lasthongbaokeys);
        }

        @Override
        public xbean.LastHongbao copy() {
            // Copies into another pooled instance rather than into a plain Data.
            return newData(this);
        }

    }

}
