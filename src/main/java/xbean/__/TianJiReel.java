package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class TianJiReel
    extends XBean
    implements xbean.TianJiReel
{
    /**
     * Values held here are ReelInfo beans whose parent is this object and whose variable name is
     * "reels".
     */
    protected HashMap<Integer,xbean.ReelInfo> reels;

    public void _reset_unsafe_add_() { // autogen
    }

    /**
     * Empties the map in place and keeps the same map object.
     */
    public void _reset_unsafe_() { // autogen
        reels.clear();
    }

    /**
     * _xdb_n_ is not read; every bean starts with an empty map whatever the arguments.
     */
    TianJiReel(int _xdb_n_, XBean _xdb_p_, String _xdb_v_) { // autogen
        super(_xdb_p_, _xdb_v_);
        reels = new HashMap<Integer,xbean.ReelInfo>();
    }

    public TianJiReel() { // autogen
        this(0, null, null);
    }

    public TianJiReel(TianJiReel _o_) { // autogen
        this(_o_, null, null);
    }

    /**
     * A Const is unwrapped to the bean it views, so copying a view copies the bean itself. Any
     * other implementation, and also null (instanceof is false for null), throws
     * UnsupportedOperationException.
     */
    TianJiReel(xbean.TianJiReel _o1_, XBean _xdb_p_, String _xdb_v_) { // autogen
        super(_xdb_p_, _xdb_v_);
        if (_o1_ instanceof TianJiReel) assign((TianJiReel)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Each entry gets a new ReelInfo parented by this, so the new bean holds no value objects of
     * the source; the source is verified first because it is an owned bean.
     */
    private void assign(TianJiReel _o_) { // autogen
        _o_._xdb_verify_unsafe_();
        reels = new HashMap<Integer,xbean.ReelInfo>();
        for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
            reels.put(_e_.getKey(), new ReelInfo(_e_.getValue(), this, "reels"));
    }

    /**
     * The Data source has no owner, so there is nothing to verify before reading it.
     */
    private void assign(Data _o_) { // autogen
        reels = new HashMap<Integer,xbean.ReelInfo>();
        for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
            reels.put(_e_.getKey(), new ReelInfo(_e_.getValue(), this, "reels"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) { // autogen marshal
        // Layout is: a short field count (1), a short field id, then the map as one nested block
        // holding a compact count and, for each entry, its int key followed by the value's own
        // encoding. With two entries the block holds the count 2, key1, value1, key2, value2.
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        {
        // The entries are written into a scratch stream so the whole map can be added to the
        // caller's stream as one block; unmarshal reads it back with unmarshal_Octets.
        OctetsStream _os_marshal_v_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(reels.size());
        for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : reels.entrySet())
        {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _os_marshal_v_.marshal(_os_);
        // Restores the caller's stream, so the method returns the stream it was given.
        _os_ = _os_marshal_v_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { // autogen unmarshal
        _xdb_verify_unsafe_();
        // Reads as many fields as the leading short gives; a field id other than the map's is
        // passed to skipUnknownField, so a stream carrying extra fields can still be read.
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_)
        {
            short _id_ = _os_.unmarshal_short();
            switch (_id_)
            {
            case 22529:
            {
                OctetsStream _os_unmarshal_v_ = _os_;
                // Reading entries from a wrapped copy of the block keeps them inside it; putting
                // back the outer stream afterwards continues reading just past the block.
                _os_ = OctetsStream.wrap(_os_unmarshal_v_.unmarshal_Octets());
                int _j_ = _os_.uncompact_uint32();
                // Large counts get a new presized map: 20 entries give capacity 40. Below 12, for
                // example 5, entries go into the map this bean already holds.
                if (_j_ >= 12)
                    reels = new HashMap<Integer,xbean.ReelInfo>(_j_ * 2);
                for (; _j_ > 0; --_j_)
                {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each value is made as a bean parented by this before it is filled from the
                    // stream.
                    xbean.ReelInfo _v_ = new ReelInfo(0, this, "reels");
                    _v_.unmarshal(_os_);
                    // A key that appears twice keeps the value read last, because HashMap.put
                    // replaces it.
                    reels.put(_k_, _v_);
                }
                _os_ = _os_unmarshal_v_;
                break;
            }
            default:
                skipUnknownField(_id_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.TianJiReel copy() { // autogen
        _xdb_verify_unsafe_();
        return new TianJiReel(this);
    }

    @Override
    public xbean.TianJiReel toPoolData() { // autogen
        // Unlike the other conversions, this one does not call _xdb_verify_unsafe_ before copying.
        return PoolData.newData(this);
    }

    @Override
    public xbean.TianJiReel toData() { // autogen
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TianJiReel toBean() { // autogen
        _xdb_verify_unsafe_();
        return new TianJiReel(this); // same as copy
    }

    @Override
    public xbean.TianJiReel toDataIf() { // autogen
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TianJiReel toBeanIf() { // autogen
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * A new Const wrapper is made on each call; it reads this bean's live map and holds no copy.
     */
    public Bean toConst() { // autogen
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Integer,xbean.ReelInfo> getReels() { // autogen
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "reels"), reels);
    }

    @Override
    public Map<Integer,xbean.ReelInfo> getReelsAsData() { // autogen
        _xdb_verify_unsafe_();
        TianJiReel _o_ = this;
        Map<Integer,xbean.ReelInfo> reels = new HashMap<Integer,xbean.ReelInfo>();
        for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
            reels.put(_e_.getKey(), new ReelInfo.Data(_e_.getValue()));
        return reels;
    }

    @Override
    public final boolean equals(Object _o1_) { // autogen equals
        _xdb_verify_unsafe_();
        TianJiReel _o_ = null;
        if ( _o1_ instanceof TianJiReel ) _o_ = (TianJiReel)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!reels.equals(_o_.reels)) return false;
        return true;
    }

    @Override
    public final int hashCode() { // autogen hashcode
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += reels.hashCode();
        return _h_;
    }

    @Override
    public String toString() { // autogen tostring
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(reels);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableMap named "reels", which matches the single field.
     */
    public Listenable newListenable() { // autogen
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("reels"));
        return lb;
    }

    /**
     * Read-only view: reset and unmarshal throw, getReels gives Consts.constMap over the bean's
     * map, and everything else goes to the outer bean, so equality, hash and encoding match the
     * bean's.
     */
    private class Const implements xbean.TianJiReel {
        /**
         * Used by the assign overloads and equals to reach the bean a view wraps.
         */
        TianJiReel nThis() {
            return TianJiReel.this;
        }

        public void _reset_unsafe_add_() { // autogen
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() { // autogen
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TianJiReel copy() { // autogen
            return TianJiReel.this.copy();
        }

        @Override
        public xbean.TianJiReel toPoolData() { // autogen
            return TianJiReel.this.toPoolData();
        }

        @Override
        public xbean.TianJiReel toData() { // autogen
            return TianJiReel.this.toData();
        }

        @Override
        public xbean.TianJiReel toBean() { // autogen
            return TianJiReel.this.toBean();
        }

        @Override
        public xbean.TianJiReel toDataIf() { // autogen
            return TianJiReel.this.toDataIf();
        }

        @Override
        public xbean.TianJiReel toBeanIf() { // autogen
            return TianJiReel.this.toBeanIf();
        }

        @Override
        public Map<Integer,xbean.ReelInfo> getReels() { // autogen
            _xdb_verify_unsafe_();
            // Wraps the outer bean's own map, so later changes to the bean show through this
            // result.
            return Consts.constMap(reels);
        }

        @Override
        public Map<Integer,xbean.ReelInfo> getReelsAsData() { // autogen
            _xdb_verify_unsafe_();
            TianJiReel _o_ = TianJiReel.this;
            Map<Integer,xbean.ReelInfo> reels = new HashMap<Integer,xbean.ReelInfo>();
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
                reels.put(_e_.getKey(), new ReelInfo.Data(_e_.getValue()));
            return reels;
        }

        public Bean toConst() { // autogen
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() { // autogen
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() { // autogen
            return TianJiReel.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) { // autogen marshal
            return TianJiReel.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException { // autogen unmarshal
            // A view cannot be filled from a stream; the call always throws.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { // autogen
            return TianJiReel.this.xdbParent();
        }

        public boolean xdbManaged() { // autogen
            return TianJiReel.this.xdbManaged();
        }

        public String xdbVarname() { // autogen
            return TianJiReel.this.xdbVarname();
        }

        public Long xdbObjId() { // autogen
            return TianJiReel.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) { // autogen equals
            return TianJiReel.this.equals(_o1_);
        }

        @Override
        public int hashCode() { // autogen hashcode
            return TianJiReel.this.hashCode();
        }

        @Override
        public String toString() { // autogen tostring
            return TianJiReel.this.toString();
        }

    }

    /**
     * Detached copy with no owner: values are ReelInfo.Data, the getter returns the raw map, and
     * the owner methods and toConst throw.
     */
    public static class Data
        implements xbean.TianJiReel
    {
        protected HashMap<Integer,xbean.ReelInfo> reels;

        public void _reset_unsafe_add_() { // autogen
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() { // autogen
            throw new UnsupportedOperationException();
        }

        public Data() { // autogen
            reels = new HashMap<Integer,xbean.ReelInfo>();
        }

        /**
         * Same dispatch as the bean's copy constructor; null or an unknown implementation throws
         * UnsupportedOperationException.
         */
        Data(xbean.TianJiReel _o1_) { // autogen
            if (_o1_ instanceof TianJiReel) assign((TianJiReel)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * The source bean is read without _xdb_verify_unsafe_; each value becomes a ReelInfo.Data.
         */
        private void assign(TianJiReel _o_) { // autogen
            reels = new HashMap<Integer,xbean.ReelInfo>();
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
                reels.put(_e_.getKey(), new ReelInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) { // autogen
            reels = new HashMap<Integer,xbean.ReelInfo>();
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
                reels.put(_e_.getKey(), new ReelInfo.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) { // autogen marshal
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            {
            OctetsStream _os_marshal_v_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(reels.size());
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : reels.entrySet())
            {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _os_marshal_v_.marshal(_os_);
            _os_ = _os_marshal_v_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { // autogen unmarshal
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_)
            {
                short _id_ = _os_.unmarshal_short();
                switch (_id_)
                {
                case 22529:
                {
                    OctetsStream _os_unmarshal_v_ = _os_;
                    _os_ = OctetsStream.wrap(_os_unmarshal_v_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    if (_j_ >= 12)
                        reels = new HashMap<Integer,xbean.ReelInfo>(_j_ * 2);
                    for (; _j_ > 0; --_j_)
                    {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Values read in this form are ReelInfo data objects from Pod, not beans
                        // with a parent.
                        xbean.ReelInfo _v_ = Pod.newReelInfoData();
                        _v_.unmarshal(_os_);
                        reels.put(_k_, _v_);
                    }
                    _os_ = _os_unmarshal_v_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_id_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.TianJiReel copy() { // autogen
            // Always a new Data, which unlike PoolData is not taken from the pool.
            return new Data(this);
        }

        @Override
        public xbean.TianJiReel toPoolData() { // autogen
            return PoolData.newData(this);
        }

        @Override
        public xbean.TianJiReel toData() { // autogen
            return new Data(this);
        }

        @Override
        public xbean.TianJiReel toBean() { // autogen
            // The resulting bean has no parent and no variable name.
            return new TianJiReel(this, null, null);
        }

        @Override
        public xbean.TianJiReel toDataIf() { // autogen
            // Already in data form, so this object itself is returned without a copy.
            return this;
        }

        @Override
        public xbean.TianJiReel toBeanIf() { // autogen
            return new TianJiReel(this, null, null);
        }

        public boolean xdbManaged() { // autogen
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { // autogen
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() { // autogen
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() { // autogen
            throw new UnsupportedOperationException();
        }

        public Bean toConst() { // autogen
            throw new UnsupportedOperationException();
        }

        public boolean isConst() { // autogen
            return false;
        }

        @Override
        public boolean isData() { // autogen
            return true;
        }

        @Override
        public Map<Integer,xbean.ReelInfo> getReels() { // autogen
            // Returns the field itself; changes through it are not logged.
            return reels;
        }

        @Override
        public Map<Integer,xbean.ReelInfo> getReelsAsData() { // autogen
            Data _o_ = this;
            Map<Integer,xbean.ReelInfo> reels = new HashMap<Integer,xbean.ReelInfo>();
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
                reels.put(_e_.getKey(), new ReelInfo.Data(_e_.getValue()));
            return reels;
        }

        @Override
        public final boolean equals(Object _o1_) { // autogen equals
            // Only another Data, PoolData included, can be equal; beans and Const views give
            // false.
            if ( _o1_ instanceof Data == false ) return false;
            Data _o_ = (Data)_o1_;
            if (!reels.equals(_o_.reels)) return false;
            return true;
        }

        @Override
        public final int hashCode() { // autogen hashcode
            int _h_ = 0;
            _h_ += reels.hashCode();
            return _h_;
        }

        @Override
        public String toString() { // autogen tostring
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(reels);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are reused through the shared static dataPool; newData takes an
     * instance and fills it from the source.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.TianJiReel> dataPool = new BeanPool<xbean.TianJiReel>() { // autogen
            @Override
            protected xbean.TianJiReel newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.TianJiReel _o1_) { // autogen
            // The instance is taken from the pool before the null check, so a null source throws
            // NullPointerException after the get.
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof TianJiReel) _d_.assign((TianJiReel)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();

            // When a transaction is current, the filled instance is passed to Procedure.paddData;
            // outside a transaction nothing registers it.
            if (Transaction.current() != null)
                Procedure.paddData(_d_);
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() { // autogen
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() { // autogen
            // Empties the map so the instance can be filled again.
            reels.clear();
        }

        private void assign(TianJiReel _o_) { // autogen
            // A pooled instance may still hold entries from earlier use, so it is cleared before
            // being filled with ReelInfo.PoolData values.
            reels.clear();
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
                reels.put(_e_.getKey(), ReelInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) { // autogen
            reels.clear();
            for (java.util.Map.Entry<Integer, xbean.ReelInfo> _e_ : _o_.reels.entrySet())
                reels.put(_e_.getKey(), ReelInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.TianJiReel copy() { // autogen
            return newData(this);
        }

    }

}
