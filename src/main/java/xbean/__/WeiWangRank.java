/*
 * Stores a record made of a map from long keys to WeiWangInfo values and an ordered list of
 * WeiWangInfo, in four forms. The forms are the transactional bean (WeiWangRank), a read-only view
 * over it (Const), a detached copy (Data) and a pooled detached copy (PoolData). Converting
 * between forms deep-copies every element into the matching WeiWangInfo form, so no two forms
 * share element objects. marshal writes a field count, then each field as a short tag followed by
 * a length-prefixed nested stream. unmarshal reads that count, dispatches on each tag and skips
 * tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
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
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class WeiWangRank extends XBean implements xbean.WeiWangRank {
    /**
     * Each value placed here by assign or unmarshal is built with this bean as parent and "infos"
     * as its variable name.
     */
    protected HashMap<Long, xbean.WeiWangInfo> infos;
    /**
     * List order is kept as inserted and is the order used by marshal, equals and toString.
     */
    protected LinkedList<xbean.WeiWangInfo> rank;
    /**
     * Does nothing in the bean form; PoolData overrides it to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections in place, so the field objects stay the same instances.
     */
    public void _reset_unsafe_() {
        infos.clear();
        rank.clear();
    }

    /**
     * The first argument is not read; the parent and variable name go to XBean, and both
     * collections start empty.
     */
    WeiWangRank(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        infos = new HashMap<Long, xbean.WeiWangInfo>();
        rank = new LinkedList<xbean.WeiWangInfo>();
    }

    /**
     * A root bean with no parent and no variable name.
     */
    public WeiWangRank() {
        this(0,null,null);
    }

    public WeiWangRank(WeiWangRank _o_) {
        this(_o_,null,null);
    }

    /**
     * The Const view is unwrapped to its enclosing bean before copying; any other implementation
     * of the interface is rejected with UnsupportedOperationException.
     */
    WeiWangRank(xbean.WeiWangRank _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof WeiWangRank) assign((WeiWangRank)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source first, then builds fresh collections, wrapping every element in a new
     * WeiWangInfo bean parented to this one rather than reusing the source's element objects.
     */
    private void assign(WeiWangRank _o_) {
        _o_._xdb_verify_unsafe_();
        infos = new HashMap<Long, xbean.WeiWangInfo>();
        for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new WeiWangInfo(_e_.getValue(), this, "infos"));
        rank = new LinkedList<xbean.WeiWangInfo>();
        for (xbean.WeiWangInfo _v_ : _o_.rank)
            rank.add(new WeiWangInfo(_v_, this, "rank"));
    }

    /**
     * Same deep copy from the detached form; Data has no verification step, so none is called on
     * the source.
     */
    private void assign(Data _o_) {
        infos = new HashMap<Long, xbean.WeiWangInfo>();
        for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new WeiWangInfo(_e_.getValue(), this, "infos"));
        rank = new LinkedList<xbean.WeiWangInfo>();
        for (xbean.WeiWangInfo _v_ : _o_.rank)
            rank.add(new WeiWangInfo(_v_, this, "rank"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tagged fields written below, because unmarshal uses
        // it as its loop counter.
        _os_.marshal((short)2);
        _os_.marshal((short)22529);
        // Each field body is written into a fresh stream and then appended to the outer stream as
        // a single octets value. That length prefix is what lets unmarshal unwrap the field, or
        // skip it whole when the tag is unknown.
        OctetsStream _temp_ = _os_;
        _os_ = new OctetsStream();
        // The entry count is written first, then key and value pairs in HashMap iteration order;
        // for an empty map the nested body holds only the compact encoding of 0.
        _os_.compact_uint32(infos.size());
        for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : infos.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        // Appends the finished nested body and switches back to the outer stream before the next
        // tag is written.
        _temp_.marshal(_os_);
        _os_ = _temp_;
        _os_.marshal((short)20482);
        _temp_ = _os_;
        _os_ = new OctetsStream();
        // Elements are written in list order, so decoding rebuilds the list in the same order.
        _os_.compact_uint32(rank.size());
        for (xbean.WeiWangInfo _v_ : rank) {
            _v_.marshal(_os_);
        }
        _temp_.marshal(_os_);
        _os_ = _temp_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short gives how many tagged fields follow; each pass reads one tag and
        // consumes exactly that field's bytes.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            // The decoded elements are appended after whatever the list already holds; the list is
            // not cleared first.
            case 20482: {
                    OctetsStream _temp_ = _os_;
                    // Wrapping the length-prefixed octets confines this field's reads to its own
                    // bytes; the outer stream is restored afterwards and continues after the
                    // field.
                    _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        xbean.WeiWangInfo _v_ = new WeiWangInfo(0, this, "rank");
                        _v_.unmarshal(_os_);
                        rank.add(_v_);
                    }
                    _os_ = _temp_;
                }
                break;
            case 22529: {
                    OctetsStream _temp_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries a new map with capacity size*2 replaces the current
                    // one, so 20 entries give capacity 40 and earlier entries are dropped. Below
                    // 12 the entries are put into the existing map.
                    if (size >= 12) infos = new HashMap<Long, xbean.WeiWangInfo>(size * 2);
                    for (; size > 0; size--) {
                        long _k_ = 0L;
                        _k_ = _os_.unmarshal_long();
                        xbean.WeiWangInfo _v_ = new WeiWangInfo(0, this, "infos");
                        _v_.unmarshal(_os_);
                        // If a key repeats, the later value overwrites the earlier one.
                        infos.put(_k_, _v_);
                    }
                    _os_ = _temp_;
                }
                break;
            default:
                // Unrecognised tags are skipped, so streams carrying extra fields still decode the
                // two known ones.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.WeiWangRank copy() {
        _xdb_verify_unsafe_();
        return new WeiWangRank(this);
    }

    @Override
    public xbean.WeiWangRank toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.WeiWangRank toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.WeiWangRank toBean() {
        _xdb_verify_unsafe_();
        return new WeiWangRank(this);
    }

    @Override
    public xbean.WeiWangRank toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.WeiWangRank toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new read-only view that reads this bean's fields directly.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Long, xbean.WeiWangInfo> getInfos() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "infos"), infos);
    }

    @Override
    public Map<Long, xbean.WeiWangInfo> getInfosAsData() {
        _xdb_verify_unsafe_();
        WeiWangRank _o_ = this;
        Map<Long, xbean.WeiWangInfo> infos = new HashMap<Long, xbean.WeiWangInfo>();
        for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new WeiWangInfo.Data(_e_.getValue()));
        return infos;
    }

    @Override
    public java.util.List<xbean.WeiWangInfo> getRank() {
        _xdb_verify_unsafe_();
        // Returns the list wrapped by Logs.logList under a LogKey for this bean and "rank".
        return Logs.logList(new LogKey(this, "rank"), rank);
    }

    @Override
    public java.util.List<xbean.WeiWangInfo> getRankAsData() {
        _xdb_verify_unsafe_();
        WeiWangRank _o_ = this;
        java.util.List<xbean.WeiWangInfo> rank = new LinkedList<xbean.WeiWangInfo>();
        for (xbean.WeiWangInfo _v_ : _o_.rank)
            rank.add(new WeiWangInfo.Data(_v_));
        return rank;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        WeiWangRank _o_ = null;
        if (_o1_ instanceof WeiWangRank) _o_ = (WeiWangRank)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!infos.equals(_o_.infos)) return false;
        if (!rank.equals(_o_.rank)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += infos.hashCode();
        _h_ += rank.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(infos);
        _sb_.append(",");
        _sb_.append(rank);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The map field gets a ListenableMap and the list field a ListenableChanged, each tagged with
     * the field name used in the LogKeys.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("infos"));
        lb.add(new ListenableChanged().setVarName("rank"));
        return lb;
    }

    /**
     * A read-only view: the reset methods and unmarshal throw, getters return Consts wrappers over
     * the live fields, and conversions and marshal delegate to the enclosing bean.
     */
    private class Const implements xbean.WeiWangRank {
        /**
         * Used by the constructors, equals and PoolData.newData to reach the bean behind the view.
         */
        WeiWangRank nThis() {
            return WeiWangRank.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.WeiWangRank copy() {
            return WeiWangRank.this.copy();
        }

        @Override
        public xbean.WeiWangRank toPoolData() {
            return WeiWangRank.this.toPoolData();
        }

        @Override
        public xbean.WeiWangRank toData() {
            return WeiWangRank.this.toData();
        }

        @Override
        public xbean.WeiWangRank toBean() {
            return WeiWangRank.this.toBean();
        }

        @Override
        public xbean.WeiWangRank toDataIf() {
            return WeiWangRank.this.toDataIf();
        }

        @Override
        public xbean.WeiWangRank toBeanIf() {
            return WeiWangRank.this.toBeanIf();
        }

        @Override
        public Map<Long, xbean.WeiWangInfo> getInfos() {
            // Verifies the enclosing bean before exposing its map through a Consts.constMap
            // wrapper.
            WeiWangRank.this._xdb_verify_unsafe_();
            return Consts.constMap(WeiWangRank.this.infos);
        }

        @Override
        public Map<Long, xbean.WeiWangInfo> getInfosAsData() {
            WeiWangRank.this._xdb_verify_unsafe_();
            WeiWangRank _o_ = WeiWangRank.this;
            Map<Long, xbean.WeiWangInfo> infos = new HashMap<Long, xbean.WeiWangInfo>();
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new WeiWangInfo.Data(_e_.getValue()));
            return infos;
        }

        @Override
        public java.util.List<xbean.WeiWangInfo> getRank() {
            WeiWangRank.this._xdb_verify_unsafe_();
            // Exposes the live list through Consts.constList, so the view sees later changes made
            // to the bean.
            return Consts.constList(WeiWangRank.this.rank);
        }

        @Override
        public java.util.List<xbean.WeiWangInfo> getRankAsData() {
            WeiWangRank.this._xdb_verify_unsafe_();
            WeiWangRank _o_ = WeiWangRank.this;
            java.util.List<xbean.WeiWangInfo> rank = new LinkedList<xbean.WeiWangInfo>();
            for (xbean.WeiWangInfo _v_ : _o_.rank)
                rank.add(new WeiWangInfo.Data(_v_));
            return rank;
        }

        /**
         * Already a view, so it returns itself instead of creating another.
         */
        public Bean toConst() {
            WeiWangRank.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            WeiWangRank.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return WeiWangRank.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return WeiWangRank.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            WeiWangRank.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return WeiWangRank.this.xdbParent();
        }

        public boolean xdbManaged() {
            return WeiWangRank.this.xdbManaged();
        }

        public String xdbVarname() {
            return WeiWangRank.this.xdbVarname();
        }

        public Long xdbObjId() {
            return WeiWangRank.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return WeiWangRank.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return WeiWangRank.this.hashCode();
        }

        @Override
        public String toString() {
            return WeiWangRank.this.toString();
        }
    }


    /**
     * A detached form with no parent: no verification calls, getters return the raw collections,
     * and the parent or management queries throw.
     */
    public static class Data implements xbean.WeiWangRank {
        protected HashMap<Long, xbean.WeiWangInfo> infos;
        protected LinkedList<xbean.WeiWangInfo> rank;
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with empty collections, ready for unmarshal or direct filling.
         */
        public Data() {
            infos = new HashMap<Long, xbean.WeiWangInfo>();
            rank = new LinkedList<xbean.WeiWangInfo>();
        }

        /**
         * Accepts any of the three forms, unwrapping Const to its bean; other implementations
         * throw UnsupportedOperationException.
         */
        Data(xbean.WeiWangRank _o1_) {
            if (_o1_ instanceof WeiWangRank) assign((WeiWangRank)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly and copies every element as WeiWangInfo.Data, so the
         * whole tree becomes detached.
         */
        private void assign(WeiWangRank _o_) {
            infos = new HashMap<Long, xbean.WeiWangInfo>();
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new WeiWangInfo.Data(_e_.getValue()));
            rank = new LinkedList<xbean.WeiWangInfo>();
            for (xbean.WeiWangInfo _v_ : _o_.rank)
                rank.add(new WeiWangInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            infos = new HashMap<Long, xbean.WeiWangInfo>();
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new WeiWangInfo.Data(_e_.getValue()));
            rank = new LinkedList<xbean.WeiWangInfo>();
            for (xbean.WeiWangInfo _v_ : _o_.rank)
                rank.add(new WeiWangInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)22529);
            OctetsStream _temp_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(infos.size());
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : infos.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_.marshal(_os_);
            _os_ = _temp_;
            _os_.marshal((short)20482);
            _temp_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(rank.size());
            for (xbean.WeiWangInfo _v_ : rank) {
                _v_.marshal(_os_);
            }
            _temp_.marshal(_os_);
            _os_ = _temp_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20482: {
                        OctetsStream _temp_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            // Elements come from Pod.newWeiWangInfoData, so the decoded tree stays
                            // in detached form.
                            xbean.WeiWangInfo _v_ = Pod.newWeiWangInfoData();
                            _v_.unmarshal(_os_);
                            rank.add(_v_);
                        }
                        _os_ = _temp_;
                    }
                    break;
                case 22529: {
                        OctetsStream _temp_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // The same capacity rule as the bean: 12 or more entries replace the map,
                        // fewer are added to the existing one.
                        if (size >= 12) infos = new HashMap<Long, xbean.WeiWangInfo>(size * 2);
                        for (; size > 0; size--) {
                            long _k_ = 0L;
                            _k_ = _os_.unmarshal_long();
                            xbean.WeiWangInfo _v_ = Pod.newWeiWangInfoData();
                            _v_.unmarshal(_os_);
                            infos.put(_k_, _v_);
                        }
                        _os_ = _temp_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.WeiWangRank copy() {
            return new Data(this);
        }

        @Override
        public xbean.WeiWangRank toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.WeiWangRank toData() {
            return new Data(this);
        }

        @Override
        public xbean.WeiWangRank toBean() {
            return new WeiWangRank(this, null, null);
        }

        @Override
        public xbean.WeiWangRank toDataIf() {
            return this;
        }

        @Override
        public xbean.WeiWangRank toBeanIf() {
            return new WeiWangRank(this, null, null);
        }

        /**
         * Management queries have no meaning without a parent, so each of them throws.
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
        public Map<Long, xbean.WeiWangInfo> getInfos() {
            // Returns the field itself: changes made through it modify this object directly, with
            // no logging wrapper.
            return infos;
        }

        @Override
        public Map<Long, xbean.WeiWangInfo> getInfosAsData() {
            Data _o_ = this;
            Map<Long, xbean.WeiWangInfo> infos = new HashMap<Long, xbean.WeiWangInfo>();
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new WeiWangInfo.Data(_e_.getValue()));
            return infos;
        }

        @Override
        public java.util.List<xbean.WeiWangInfo> getRank() {
            // The raw list, as with getInfos.
            return rank;
        }

        @Override
        public java.util.List<xbean.WeiWangInfo> getRankAsData() {
            Data _o_ = this;
            java.util.List<xbean.WeiWangInfo> rank = new LinkedList<xbean.WeiWangInfo>();
            for (xbean.WeiWangInfo _v_ : _o_.rank)
                rank.add(new WeiWangInfo.Data(_v_));
            return rank;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!infos.equals(_o_.infos)) return false;
                if (!rank.equals(_o_.rank)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += infos.hashCode();
            _h_ += rank.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(infos);
            _sb_.append(",");
            _sb_.append(rank);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data variant whose instances are reused through a BeanPool instead of being allocated for
     * each copy.
     */
    public final static class PoolData extends Data {
        /**
         * When the pool has no spare instance, newBean supplies a fresh empty PoolData.
         */
        public static BeanPool<xbean.WeiWangRank> dataPool = new BeanPool<xbean.WeiWangRank>() {
            @Override
            protected xbean.WeiWangRank newBean() {
                return new PoolData();
            }
        };


        /**
         * Fills a pooled instance from any of the three forms; a null argument throws
         * NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.WeiWangRank bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof WeiWangRank) data.assign((WeiWangRank)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled object is registered with Procedure.paddData;
            // outside one, nothing is registered.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
            // Passes this instance to the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears in place so the reused instance keeps its collection objects but no longer holds
         * old entries.
         */
        public void _reset_unsafe_() {
            infos.clear();
            rank.clear();
        }

        /**
         * Clearing comes first because a reused instance may still hold earlier contents; the
         * elements are then refilled with pooled WeiWangInfo copies.
         */
        private void assign(WeiWangRank _o_) {
            infos.clear();
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), WeiWangInfo.PoolData.newData(_e_.getValue()));
            rank.clear();
            for (xbean.WeiWangInfo _v_ : _o_.rank)
                rank.add(WeiWangInfo.PoolData.newData(_v_));
        }

        /**
         * The same clear-and-refill from a detached source, with pooled element copies.
         */
        private void assign(Data _o_) {
            infos.clear();
            for (Map.Entry<Long, xbean.WeiWangInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), WeiWangInfo.PoolData.newData(_e_.getValue()));
            rank.clear();
            for (xbean.WeiWangInfo _v_ : _o_.rank)
                rank.add(WeiWangInfo.PoolData.newData(_v_));
        }

        @Override
        public xbean.WeiWangRank copy() {
            return newData(this);
        }

    }

}
