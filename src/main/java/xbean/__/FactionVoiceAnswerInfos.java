/*
 * Holds one persistent record made of a last-answer time (a long), an ordered list of answer
 * entries and a map of extra-award entries keyed by long, and offers it in four forms behind one
 * interface. The outer class is the managed bean: its setter and collection getters go through
 * xdb's Logs helpers, and its children are created with it as parent and their field name. Const
 * is a read-only view over that same bean, and Data is a detached plain copy. PoolData is a Data
 * that is reused through a static BeanPool. All forms write the same tagged layout: a field count,
 * then a short tag before each field, with each collection framed as one nested block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FactionVoiceAnswerInfos extends XBean implements xbean.FactionVoiceAnswerInfos {
    protected long lastanswertime; // 持久化
    protected LinkedList<xbean.FactionVoiceAnswerInfo> answerinfos; // 持久化
    /**
     * A HashMap, so marshal writes its entries in the map's own iteration order, not in insertion
     * order.
     */
    protected HashMap<Long, xbean.FactionVoiceExtAwardInfo> extawardinfos; // 持久化

    /**
     * Empty on the managed bean; only PoolData overrides this to hand the object back to its pool.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        // Only the two collections are emptied; lastanswertime keeps its value until it is next
        // set or assigned.
        answerinfos.clear();
        extawardinfos.clear();
    }

    /**
     * The unused int only tells this constructor apart from the copying one below; it starts both
     * collections empty under the given parent and variable name.
     */
    FactionVoiceAnswerInfos(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
        extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
    }

    public FactionVoiceAnswerInfos() {
        this(0, null, null);
    }

    public FactionVoiceAnswerInfos(FactionVoiceAnswerInfos _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the forms: a Const is unwrapped to the bean it views, and any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    FactionVoiceAnswerInfos(xbean.FactionVoiceAnswerInfos _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionVoiceAnswerInfos) assign((FactionVoiceAnswerInfos)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each list element and each map value is rebuilt as a new child bean whose parent
     * is this bean and whose variable name is the field it sits in, so no child is shared with the
     * source.
     */
    private void assign(FactionVoiceAnswerInfos _o_) {
        _o_._xdb_verify_unsafe_();
        lastanswertime = _o_.lastanswertime;
        answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
        for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
            answerinfos.add(new FactionVoiceAnswerInfo(_v_, this, "answerinfos"));
        extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
        for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
            extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo(_e_.getValue(), this, "extawardinfos"));
    }

    /**
     * Same deep copy from a detached Data, which has no verify step to run first.
     */
    private void assign(Data _o_) {
        lastanswertime = _o_.lastanswertime;
        answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
        for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
            answerinfos.add(new FactionVoiceAnswerInfo(_v_, this, "answerinfos"));
        extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
        for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
            extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo(_e_.getValue(), this, "extawardinfos"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count that unmarshal reads first to know how many tag-and-value pairs follow.
        _os_.marshal((short)3);
        // Each field is preceded by its fixed tag; unmarshal matches these same three constants,
        // so a tag changed here must change there too.
        _os_.marshal((short)10241);
        _os_.marshal(lastanswertime);
        _os_.marshal((short)20482);
        {
            // The list is written into a fresh stream first so it can then be added to the outer
            // stream as one block, which unmarshal reads back with unmarshal_Octets.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            // Element count, then each element in list order; an empty list writes just a count of
            // 0.
            _os_.compact_uint32(answerinfos.size());
            for (xbean.FactionVoiceAnswerInfo _v_ : answerinfos)
                _v_.marshal(_os_);
            // Appends the whole inner stream as a single block; the outer stream is then restored
            // so later fields go after it.
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)22531);
        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(extawardinfos.size());
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : extawardinfos.entrySet()) {
                // Each entry is its long key followed by the marshalled value.
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag and value per field; fields may come in any order
        // and a count of 0 leaves the bean as it is.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: {
                lastanswertime = _os_.unmarshal_long();
                break;
            }
            case 20482: {
                {
                    OctetsStream _temp_col_ = _os_;
                    // Reads the nested block as one unit and parses it on its own stream, so the
                    // outer stream stays positioned just after the block however much of it the
                    // elements consume.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        xbean.FactionVoiceAnswerInfo _v_;
                        // New elements are created with this bean as parent, as in assign.
                        _v_ = new FactionVoiceAnswerInfo(0, this, "answerinfos");
                        _v_.unmarshal(_os_);
                        // Appends to whatever the list already holds; the list is not cleared
                        // first.
                        answerinfos.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case 22531: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // For 12 or more entries a fresh map is created with capacity twice the count,
                    // for example 20 entries gives capacity 40; below 12 the existing map is kept
                    // and entries are put into it.
                    if (size >= 12)
                        extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>(size * 2);
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.FactionVoiceExtAwardInfo _v_;
                        _v_ = new FactionVoiceExtAwardInfo(0, this, "extawardinfos");
                        _v_.unmarshal(_os_);
                        extawardinfos.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            default:
                // Tags not listed above are passed to skipUnknownField, so a stream that holds
                // extra fields can still be read.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionVoiceAnswerInfos copy() {
        _xdb_verify_unsafe_();
        return new FactionVoiceAnswerInfos(this);
    }

    @Override
    public xbean.FactionVoiceAnswerInfos toPoolData() {
        // Takes a reused object from PoolData's pool rather than allocating a new Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionVoiceAnswerInfos toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionVoiceAnswerInfos toBean() {
        _xdb_verify_unsafe_();
        return new FactionVoiceAnswerInfos(this); // same as copy
    }

    @Override
    public xbean.FactionVoiceAnswerInfos toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * The bean is already the bean form, so it returns itself and makes no copy.
     */
    @Override
    public xbean.FactionVoiceAnswerInfos toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const view over this same bean, so later changes to the bean show
        // through it.
        return new Const();
    }

    @Override
    public long getLastanswertime() {
        _xdb_verify_unsafe_();
        return lastanswertime;
    }

    @Override
    public List<xbean.FactionVoiceAnswerInfo> getAnswerinfos() {
        _xdb_verify_unsafe_();
        // Unlike the Data form, this returns what Logs.logList gives for a key naming this field
        // instead of the raw list.
        return Logs.logList(new LogKey(this, "answerinfos"), answerinfos);
    }

    @Override
    public List<xbean.FactionVoiceAnswerInfo> getAnswerinfosAsData() {
        // Returns a detached list whose elements are Data copies, so edits to it do not reach this
        // bean.
        _xdb_verify_unsafe_();
        FactionVoiceAnswerInfos _o_ = this;
        List<xbean.FactionVoiceAnswerInfo> answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
        for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
            answerinfos.add(new FactionVoiceAnswerInfo.Data(_v_));
        return answerinfos;
    }

    @Override
    public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfos() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "extawardinfos"), extawardinfos);
    }

    @Override
    public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfosAsData() {
        _xdb_verify_unsafe_();
        FactionVoiceAnswerInfos _o_ = this;
        Map<Long, xbean.FactionVoiceExtAwardInfo> extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
        for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
            extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo.Data(_e_.getValue()));
        return extawardinfos;
    }

    @Override
    public void setLastanswertime(long _v_) {
        _xdb_verify_unsafe_();
        // The log keeps the value held when the LogLong is built and its rollback writes that
        // value back; it must stay before the assignment below so it is set up while the old value
        // is still in the field.
        Logs.logIf(new LogKey(this, "lastanswertime") {
        protected Log create() {
            return new LogLong(this, FactionVoiceAnswerInfos.this.lastanswertime) {
            public void rollback() { FactionVoiceAnswerInfos.this.lastanswertime = _xdb_saved; }};}});
        lastanswertime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionVoiceAnswerInfos _o_ = null;
        // A Const is compared through the bean it views, so a bean equals its own Const view; a
        // Data copy with the same values is not equal because it takes neither branch.
        if (_o1_ instanceof FactionVoiceAnswerInfos) _o_ = (FactionVoiceAnswerInfos)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (lastanswertime != _o_.lastanswertime) return false;
        if (!answerinfos.equals(_o_.answerinfos)) return false;
        if (!extawardinfos.equals(_o_.extawardinfos)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits, for example 4294967297L adds 1; the three parts are
        // summed, so overflow simply wraps.
        _h_ += (int)lastanswertime;
        _h_ += answerinfos.hashCode();
        _h_ += extawardinfos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(lastanswertime).append(",");
        _sb_.append(answerinfos).append(",");
        _sb_.append(extawardinfos);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The scalar and the list are both registered as ListenableChanged, while the map uses
     * ListenableMap.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lastanswertime"));
        lb.add(new ListenableChanged().setVarName("answerinfos"));
        lb.add(new ListenableMap().setVarName("extawardinfos"));
        return lb;
    }

    /**
     * Read-only view over the outer bean: reads go straight to its fields, and every mutator,
     * reset or unmarshal throws UnsupportedOperationException.
     */
    private class Const implements xbean.FactionVoiceAnswerInfos {
        FactionVoiceAnswerInfos nThis() {
            return FactionVoiceAnswerInfos.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionVoiceAnswerInfos copy() {
            return FactionVoiceAnswerInfos.this.copy();
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toPoolData() {
            return FactionVoiceAnswerInfos.this.toPoolData();
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toData() {
            return FactionVoiceAnswerInfos.this.toData();
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toBean() {
            return FactionVoiceAnswerInfos.this.toBean();
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toDataIf() {
            return FactionVoiceAnswerInfos.this.toDataIf();
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toBeanIf() {
            return FactionVoiceAnswerInfos.this.toBeanIf();
        }

        @Override
        public long getLastanswertime() {
            // Reads the outer bean's field directly, so the view always shows the current value.
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            return lastanswertime;
        }

        @Override
        public List<xbean.FactionVoiceAnswerInfo> getAnswerinfos() {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            // The list is handed out through Consts.constList instead of as the raw field.
            return xdb.Consts.constList(answerinfos);
        }

        @Override
        public List<xbean.FactionVoiceAnswerInfo> getAnswerinfosAsData() {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            FactionVoiceAnswerInfos _o_ = FactionVoiceAnswerInfos.this;
            List<xbean.FactionVoiceAnswerInfo> answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
            for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
                answerinfos.add(new FactionVoiceAnswerInfo.Data(_v_));
            return answerinfos;
        }

        @Override
        public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfos() {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(extawardinfos);
        }

        @Override
        public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfosAsData() {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            FactionVoiceAnswerInfos _o_ = FactionVoiceAnswerInfos.this;
            Map<Long, xbean.FactionVoiceExtAwardInfo> extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
                extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo.Data(_e_.getValue()));
            return extawardinfos;
        }

        @Override
        public void setLastanswertime(long _v_) {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            // The verify step still runs before the throw, as in the other members of this view.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionVoiceAnswerInfos.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writing is allowed through the view and produces exactly the bean's bytes; reading
            // into it is not.
            return FactionVoiceAnswerInfos.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionVoiceAnswerInfos.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return FactionVoiceAnswerInfos.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return FactionVoiceAnswerInfos.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return FactionVoiceAnswerInfos.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return FactionVoiceAnswerInfos.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FactionVoiceAnswerInfos.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionVoiceAnswerInfos.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionVoiceAnswerInfos.this.toString();
        }
    }

    /**
     * Detached copy with the same three fields; getters return the raw collections, and members
     * that need a managed bean, such as xdbParent or toConst, throw.
     */
    public static class Data implements xbean.FactionVoiceAnswerInfos {
        protected long lastanswertime; // 持久化
        protected LinkedList<xbean.FactionVoiceAnswerInfo> answerinfos; // 持久化
        protected HashMap<Long, xbean.FactionVoiceExtAwardInfo> extawardinfos; // 持久化

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
            extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
        }

        /**
         * Same dispatch as the bean's copying constructor; copying from a bean or a Const turns
         * every child into a FactionVoiceAnswerInfo.Data or FactionVoiceExtAwardInfo.Data.
         */
        Data(xbean.FactionVoiceAnswerInfos _o1_) {
            if (_o1_ instanceof FactionVoiceAnswerInfos) assign((FactionVoiceAnswerInfos)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FactionVoiceAnswerInfos _o_) {
            lastanswertime = _o_.lastanswertime;
            answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
            for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
                answerinfos.add(new FactionVoiceAnswerInfo.Data(_v_));
            extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
                extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            lastanswertime = _o_.lastanswertime;
            answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
            for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
                answerinfos.add(new FactionVoiceAnswerInfo.Data(_v_));
            extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
                extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout and tags as the bean's marshal, so bytes from either form can
            // be read by the other.
            _os_.marshal((short)3);
            _os_.marshal((short)10241);
            _os_.marshal(lastanswertime);
            _os_.marshal((short)20482);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(answerinfos.size());
                for (xbean.FactionVoiceAnswerInfo _v_ : answerinfos)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)22531);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(extawardinfos.size());
                for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : extawardinfos.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: {
                    lastanswertime = _os_.unmarshal_long();
                    break;
                }
                case 20482: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            xbean.FactionVoiceAnswerInfo _v_;
                            // Elements read into a Data come from Pod factories as data objects
                            // instead of child beans with a parent.
                            _v_ = Pod.newFactionVoiceAnswerInfoData();
                            _v_.unmarshal(_os_);
                            answerinfos.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case 22531: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        // Same rule as the bean: 12 or more entries replace the map with one of
                        // capacity twice the count, fewer add to the current map.
                        int size = _os_.uncompact_uint32();
                        if (size >= 12)
                            extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>(size * 2);
                        for (; size > 0; size--) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            xbean.FactionVoiceExtAwardInfo _v_;
                            _v_ = Pod.newFactionVoiceExtAwardInfoData();
                            _v_.unmarshal(_os_);
                            extawardinfos.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionVoiceAnswerInfos copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toBean() {
            // Builds a new unmanaged bean with no parent or variable name from this copy.
            return new FactionVoiceAnswerInfos(this, null, null);
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toDataIf() {
            // Already in data form, so it returns itself.
            return this;
        }

        @Override
        public xbean.FactionVoiceAnswerInfos toBeanIf() {
            return new FactionVoiceAnswerInfos(this, null, null);
        }

        /**
         * A detached copy has no owner in xdb, so each of these ownership queries throws.
         */
        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getLastanswertime() {
            return lastanswertime;
        }

        @Override
        public List<xbean.FactionVoiceAnswerInfo> getAnswerinfos() {
            // Returns the live list, so changes made through it change this Data directly.
            return answerinfos;
        }

        @Override
        public List<xbean.FactionVoiceAnswerInfo> getAnswerinfosAsData() {
            Data _o_ = this;
            List<xbean.FactionVoiceAnswerInfo> answerinfos = new LinkedList<xbean.FactionVoiceAnswerInfo>();
            for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
                answerinfos.add(new FactionVoiceAnswerInfo.Data(_v_));
            return answerinfos;
        }

        @Override
        public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfos() {
            return extawardinfos;
        }

        @Override
        public Map<Long, xbean.FactionVoiceExtAwardInfo> getExtawardinfosAsData() {
            Data _o_ = this;
            Map<Long, xbean.FactionVoiceExtAwardInfo> extawardinfos = new HashMap<Long, xbean.FactionVoiceExtAwardInfo>();
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
                extawardinfos.put(_e_.getKey(), new FactionVoiceExtAwardInfo.Data(_e_.getValue()));
            return extawardinfos;
        }

        @Override
        public void setLastanswertime(long _v_) {
            lastanswertime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data is accepted; a bean or Const with the same values compares
            // unequal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (lastanswertime != _o_.lastanswertime) return false;
                if (!answerinfos.equals(_o_.answerinfos)) return false;
                if (!extawardinfos.equals(_o_.extawardinfos)) return false;
                return true;
            } else
                return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)lastanswertime;
            _h_ += answerinfos.hashCode();
            _h_ += extawardinfos.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(lastanswertime).append(",");
            _sb_.append(answerinfos).append(",");
            _sb_.append(extawardinfos);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are reused: newData takes one from the pool and fills it, and
     * _reset_unsafe_add_ hands it back.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by all callers; newBean supplies a fresh PoolData when the pool has none ready.
         */
        public static BeanPool<xbean.FactionVoiceAnswerInfos> dataPool = new BeanPool<xbean.FactionVoiceAnswerInfos>() {
            @Override
            protected xbean.FactionVoiceAnswerInfos newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FactionVoiceAnswerInfos bean) {
            // The pooled object is taken before the null check, so a null argument throws only
            // after one has been fetched.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Since this is PoolData's own method, these calls resolve to PoolData's private
            // assign, which clears and refills the existing collections instead of allocating new
            // ones.
            if (bean instanceof FactionVoiceAnswerInfos) data.assign((FactionVoiceAnswerInfos)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the object is registered with Procedure.paddData;
            // outside one it is just returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;}

        @Override
        public void _reset_unsafe_add_() {
            // Returns this object to the shared pool so a later newData can reuse it.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties both collections for reuse; lastanswertime stays stale until the next assign
            // overwrites it.
            answerinfos.clear();
            extawardinfos.clear();
        }

        private void assign(FactionVoiceAnswerInfos _o_) {
            lastanswertime = _o_.lastanswertime;
            // Each child is taken from its own type's pool as well, so a refilled object holds
            // pooled children and no leftovers from its last use.
            answerinfos.clear();
            for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
                answerinfos.add(FactionVoiceAnswerInfo.PoolData.newData(_v_));
            extawardinfos.clear();
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
                extawardinfos.put(_e_.getKey(), FactionVoiceExtAwardInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            lastanswertime = _o_.lastanswertime;
            answerinfos.clear();
            for (xbean.FactionVoiceAnswerInfo _v_ : _o_.answerinfos)
                answerinfos.add(FactionVoiceAnswerInfo.PoolData.newData(_v_));
            extawardinfos.clear();
            for (Map.Entry<Long, xbean.FactionVoiceExtAwardInfo> _e_ : _o_.extawardinfos.entrySet())
                extawardinfos.put(_e_.getKey(), FactionVoiceExtAwardInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies through the pool too, so the copy is another pooled object and, in a transaction,
         * is registered like any other.
         */
        @Override
        public xbean.FactionVoiceAnswerInfos copy() {
            return newData(this);
        }

    }

}
