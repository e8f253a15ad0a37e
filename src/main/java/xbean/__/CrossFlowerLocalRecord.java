/*
 * Holds a count, a map from long ids to int counts and an ordered list of GuardFlowerRecord
 * entries, in three forms that convert into one another. The outer class is the managed bean: its
 * getters wrap the live collections in xdb logging wrappers, and setNum logs the old value, so an
 * aborted transaction can undo changes. Const is a read-only view over one bean; Data is a
 * detached deep copy with no logging; PoolData is a Data whose instances come from a shared
 * BeanPool and are refilled in place. All forms share one tagged wire format: a field count, then
 * a short tag per field, with the map and list each written as a length-prefixed block that
 * readers can skip.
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
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * 存放跨服鲜花本准服的记录
 */
public final class CrossFlowerLocalRecord extends XBean implements xbean.CrossFlowerLocalRecord {
    /**
     * Changed only through setNum, which logs the old value first so a rollback can restore it.
     */
    protected int num; // 接收鲜花数量
    /**
     * Changes made through the map returned by getGuardnum are recorded by xdb.Logs.logMap; writes
     * inside this class, such as in unmarshal or assign, go straight to the field.
     */
    protected HashMap<Long, Integer> guardnum; // 角色id - 赠送次数
    /**
     * Elements are GuardFlowerRecord beans parented to this record under the var name "guardrank",
     * as both assign and unmarshal construct them.
     */
    protected LinkedList<xbean.GuardFlowerRecord> guardrank; // 鲜花排行榜

    /**
     * Empty here; PoolData overrides it to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections but keeps the same instances; num is left as it is.
     */
    public void _reset_unsafe_() {
        guardnum.clear();
        guardrank.clear();
    }

    /**
     * Creates an empty record attached to parent _xp_ under var name _vn_; num starts at 0.
     */
    CrossFlowerLocalRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        guardnum = new HashMap<Long, Integer>();
        guardrank = new LinkedList<xbean.GuardFlowerRecord>();
    }

    /**
     * Standalone record with no parent and no var name.
     */
    public CrossFlowerLocalRecord() {
        this(0, null, null);
    }

    /**
     * Copies through the converting constructor, so the result is a deep copy (see assign).
     */
    public CrossFlowerLocalRecord(CrossFlowerLocalRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts a managed bean, a Data snapshot or a Const view, which is unwrapped to its backing
     * bean; any other implementation throws UnsupportedOperationException.
     */
    CrossFlowerLocalRecord(xbean.CrossFlowerLocalRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CrossFlowerLocalRecord) assign((CrossFlowerLocalRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: the map gets its own entries, and each rank element is rebuilt as a new
     * GuardFlowerRecord parented to this record, so the two beans share no child beans.
     */
    private void assign(CrossFlowerLocalRecord _o_) {
        _o_._xdb_verify_unsafe_();
        num = _o_.num;
        guardnum = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
            guardnum.put(_e_.getKey(), _e_.getValue());
        guardrank = new LinkedList<xbean.GuardFlowerRecord>();
        for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
            guardrank.add(new GuardFlowerRecord(_v_, this, "guardrank"));
    }

    /**
     * Same deep copy from a Data snapshot; the source gets no _xdb_verify_unsafe_ call here
     * because Data has none.
     */
    private void assign(Data _o_) {
        num = _o_.num;
        guardnum = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
            guardnum.put(_e_.getKey(), _e_.getValue());
        guardrank = new LinkedList<xbean.GuardFlowerRecord>();
        for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
            guardrank.add(new GuardFlowerRecord(_v_, this, "guardrank"));
    }

    /**
     * Layout: a short field count, then for each field a short tag followed by its value. The map
     * and list are each encoded into a scratch OctetsStream and appended as one octets block,
     * which lets unmarshal unwrap them and lets readers skip them by tag.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Must match the number of tagged fields written below, because unmarshal loops exactly
        // this many times.
        _os_.marshal((short)3);
        // write var num 1      
        _os_.marshal((short)8193);
        _os_.marshal(num);
        // write var guardnum 2      
        _os_.marshal((short)22530);
        // Keeps the outer stream so the map can be built separately and appended as a single
        // block.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // Writes the entry count first, then each pair as a long key and an int value, in HashMap
        // iteration order, which is not sorted.
        _os_.compact_uint32(guardnum.size());
        for (Map.Entry<Long, Integer> _e_ : guardnum.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        // Appends the scratch stream as one block, then restores _os_ so the next field goes to
        // the outer stream.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        // write var guardrank 3      
        _os_.marshal((short)20483);
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        // Same scheme as the map: the count first, then each element marshals itself into the
        // scratch stream.
        _os_.compact_uint32(guardrank.size());
        for (xbean.GuardFlowerRecord _v_ : guardrank)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    /**
     * Reads the field count, then dispatches on each tag. Fields may arrive in any order, and
     * fields absent from the stream keep their current values. Unknown tags are passed to
     * XBean.skipUnknownField, so streams that carry extra fields still load.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Example: a stream from marshal starts with 3, so the loop body runs three times.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
            {
                // unmarshal var num
                num = _os_.unmarshal_int();
                break;
            }
            case 22530:
            {
                // unmarshal var guardnum
                OctetsStream _temp_map_ = _os_;
                // Unwraps the block so the entries are read from their own stream, and the outer
                // stream's position lands just past the block.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // Only at 12 or more entries is the map replaced by a presized one, for example
                // capacity 40 for 20 entries, which drops the old contents. With fewer entries the
                // keys are put into the current map, so prior entries not in the stream remain.
                if (size >= 12)
                    guardnum = new HashMap<Long, Integer>(size * 2);
                for (; size > 0; --size) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // A key repeated in the stream overwrites the earlier value.
                    guardnum.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 20483:
            {
                // unmarshal var guardrank
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Elements are appended to the existing list, so unmarshalling into a non-empty
                // record extends the ranking.
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Each element is created as a child bean of this record under "guardrank"
                    // before its fields are read.
                    xbean.GuardFlowerRecord _v_ = new GuardFlowerRecord(0, this, "guardrank");
                    _v_.unmarshal(_os_);
                    guardrank.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                // Consumes the unknown field's payload so that the next tag read lines up.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }

        return _os_;
    }

    /**
     * Returns a new standalone bean with no parent, deep-copied through the converting
     * constructor.
     */
    @Override
    public xbean.CrossFlowerLocalRecord copy() {
        _xdb_verify_unsafe_();
        return new CrossFlowerLocalRecord(this);
    }

    /**
     * Takes a reused instance from PoolData's pool instead of allocating a plain Data.
     */
    @Override
    public xbean.CrossFlowerLocalRecord toPoolData() {
        return PoolData.newData(this) ;
    }

    /**
     * Detached snapshot: a Data holding copies of all fields, with child records converted to
     * GuardFlowerRecord.Data.
     */
    @Override
    public xbean.CrossFlowerLocalRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always makes a copy, whereas toBeanIf returns this same instance.
     */
    @Override
    public xbean.CrossFlowerLocalRecord toBean() {
        _xdb_verify_unsafe_();
        return new CrossFlowerLocalRecord(this);
    }

    @Override
    public xbean.CrossFlowerLocalRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so no copy is made.
     */
    @Override
    public xbean.CrossFlowerLocalRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const that reads the live fields; it is not a snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getNum() {
        _xdb_verify_unsafe_();
        return num;
    }

    /**
     * Returns a logging wrapper over the live field; changes made through it are recorded under
     * the key "guardnum" for the transaction.
     */
    @Override
    public Map<Long, Integer> getGuardnum() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "guardnum"), guardnum);
    }

    /**
     * Returns an independent HashMap; changing it affects neither this bean nor the log.
     */
    @Override
    public Map<Long, Integer> getGuardnumAsData() {
        _xdb_verify_unsafe_();
        CrossFlowerLocalRecord _o_ = this;
        Map<Long, Integer> guardnum = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
            guardnum.put(_e_.getKey(), _e_.getValue());
        return guardnum;
    }

    /**
     * List counterpart of getGuardnum, logged under the key "guardrank".
     */
    @Override
    public List<xbean.GuardFlowerRecord> getGuardrank() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logList(new xdb.LogKey(this, "guardrank"), guardrank);
    }

    /**
     * Elements are converted to GuardFlowerRecord.Data, so the result shares no beans with this
     * record.
     */
    @Override
    public List<xbean.GuardFlowerRecord> getGuardrankAsData() {
        _xdb_verify_unsafe_();
        CrossFlowerLocalRecord _o_ = this;
        List<xbean.GuardFlowerRecord> guardrank = new LinkedList<xbean.GuardFlowerRecord>();
        for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
            guardrank.add(new GuardFlowerRecord.Data(_v_));
        return guardrank;
    }

    /**
     * Before assigning, it registers a LogInt built from the current num; that log's rollback
     * writes the saved value back, so an aborted transaction restores the old count.
     */
    @Override
    public void setNum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "num") {
            protected Log create() {
                return new LogInt(this, CrossFlowerLocalRecord.this.num) {
                    public void rollback() { CrossFlowerLocalRecord.this.num = _xdb_saved; }
                };
            }
        });
        // This assignment must come after the log step so that the saved value is the old one.
        num = _v_;
    }

    /**
     * A Const view compares as its backing bean, so a bean equals its own Const. A Data with the
     * same contents never equals a bean, because it matches neither branch.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CrossFlowerLocalRecord _o_ = null;
        if (_o1_ instanceof CrossFlowerLocalRecord) _o_ = (CrossFlowerLocalRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (num != _o_.num) return false;
        if (!guardnum.equals(_o_.guardnum)) return false;
        // List equality is element by element in order, so the same entries in a different rank
        // order are unequal.
        if (!guardrank.equals(_o_.guardrank)) return false;
        return true;
    }

    /**
     * Sum of the three field hashes; it agrees with equals because the same three fields are
     * compared.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += num;
        _h_ += guardnum.hashCode();
        _h_ += guardrank.hashCode();
        return _h_;
    }

    /**
     * Produces (num,map,list) using the collections' own toString.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(num).append(",");
        _sb_.append(guardnum).append(",");
        _sb_.append(guardrank);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listenable per field: num and guardrank as changed values, guardnum with the
     * map-specific ListenableMap.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("num"));
        lb.add(new xdb.logs.ListenableMap().setVarName("guardnum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("guardrank"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Getters read the live fields, with the collections
     * passed through xdb.Consts. setNum, unmarshal and the reset methods throw
     * UnsupportedOperationException, while the conversions, marshal and the xdb identity queries
     * delegate to the bean.
     */
    private class Const implements xbean.CrossFlowerLocalRecord {
        /**
         * Used by the converting constructors and by equals to reach the backing bean.
         */
        CrossFlowerLocalRecord nThis() {
            return CrossFlowerLocalRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CrossFlowerLocalRecord copy() {
            return CrossFlowerLocalRecord.this.copy();
        }

        @Override
        public xbean.CrossFlowerLocalRecord toPoolData() {
            return CrossFlowerLocalRecord.this.toPoolData();
        }

        @Override
        public xbean.CrossFlowerLocalRecord toData() {
            return CrossFlowerLocalRecord.this.toData();
        }

        @Override
        public xbean.CrossFlowerLocalRecord toBean() {
            return CrossFlowerLocalRecord.this.toBean();
        }

        @Override
        public xbean.CrossFlowerLocalRecord toDataIf() {
            return CrossFlowerLocalRecord.this.toDataIf();
        }

        @Override
        public xbean.CrossFlowerLocalRecord toBeanIf() {
            return CrossFlowerLocalRecord.this.toBeanIf();
        }

        @Override
        public int getNum() {
            _xdb_verify_unsafe_();
            return CrossFlowerLocalRecord.this.num;
        }

        /**
         * Goes through xdb.Consts.constMap rather than the logging wrapper, so no log key is
         * created for this read.
         */
        @Override
        public Map<Long, Integer> getGuardnum() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constMap(CrossFlowerLocalRecord.this.guardnum);
        }

        @Override
        public Map<Long, Integer> getGuardnumAsData() {
            _xdb_verify_unsafe_();
            CrossFlowerLocalRecord _o_ = CrossFlowerLocalRecord.this;
            Map<Long, Integer> guardnum = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
                guardnum.put(_e_.getKey(), _e_.getValue());
            return guardnum;
        }

        @Override
        public List<xbean.GuardFlowerRecord> getGuardrank() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constList(CrossFlowerLocalRecord.this.guardrank);
        }

        @Override
        public List<xbean.GuardFlowerRecord> getGuardrankAsData() {
            _xdb_verify_unsafe_();
            CrossFlowerLocalRecord _o_ = CrossFlowerLocalRecord.this;
            List<xbean.GuardFlowerRecord> guardrank = new LinkedList<xbean.GuardFlowerRecord>();
            for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
                guardrank.add(new GuardFlowerRecord.Data(_v_));
            return guardrank;
        }

        /**
         * Verification still runs before the call is rejected.
         */
        @Override
        public void setNum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself rather than wrapping again.
         */
        public Bean toConst() { _xdb_verify_unsafe_(); return this; }

        public boolean isConst() { _xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() {
            return CrossFlowerLocalRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CrossFlowerLocalRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return CrossFlowerLocalRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CrossFlowerLocalRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return CrossFlowerLocalRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CrossFlowerLocalRecord.this.xdbObjId();
        }

        /**
         * Delegating keeps equality symmetric: a Const and its bean each compare equal to the
         * other.
         */
        @Override
        public boolean equals(Object obj) {
            return CrossFlowerLocalRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CrossFlowerLocalRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return CrossFlowerLocalRecord.this.toString();
        }
    }

    /**
     * Detached copy with the same three fields and the same wire format, but with no parent, no
     * logging and no verification. Its getters return the live collections, so callers may edit
     * them directly. toConst and the xdb identity methods throw.
     */
    public static class Data implements xbean.CrossFlowerLocalRecord {
        protected int num;
        protected HashMap<Long, Integer> guardnum;
        protected LinkedList<xbean.GuardFlowerRecord> guardrank;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            guardnum = new HashMap<Long, Integer>();
            guardrank = new LinkedList<xbean.GuardFlowerRecord>();
        }

        /**
         * Same dispatch as the bean's converting constructor; child records become
         * GuardFlowerRecord.Data, so the snapshot holds no beans.
         */
        Data(xbean.CrossFlowerLocalRecord _o1_) {
            if (_o1_ instanceof CrossFlowerLocalRecord) assign((CrossFlowerLocalRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CrossFlowerLocalRecord _o_) {
            num = _o_.num;
            guardnum = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
                guardnum.put(_e_.getKey(), _e_.getValue());
            guardrank = new LinkedList<xbean.GuardFlowerRecord>();
            for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
                guardrank.add(new GuardFlowerRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            num = _o_.num;
            guardnum = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
                guardnum.put(_e_.getKey(), _e_.getValue());
            guardrank = new LinkedList<xbean.GuardFlowerRecord>();
            for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
                guardrank.add(new GuardFlowerRecord.Data(_v_));
        }

        /**
         * Same layout and tags as the bean's marshal, so bytes written by either form can be read
         * by the other's unmarshal.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            // write var num 1      
            _os_.marshal((short)8193);
            _os_.marshal(num);
            // write var guardnum 2      
            _os_.marshal((short)22530);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(guardnum.size());
            for (Map.Entry<Long, Integer> _e_ : guardnum.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            // write var guardrank 3      
            _os_.marshal((short)20483);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(guardrank.size());
            for (xbean.GuardFlowerRecord _v_ : guardrank)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                {
                    // unmarshal var num
                    num = _os_.unmarshal_int();
                    break;
                }
                case 22530:
                {
                    // unmarshal var guardnum
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same 12-entry threshold as the bean: smaller counts are merged into the
                    // current map.
                    if (size >= 12)
                        guardnum = new HashMap<Long, Integer>(size * 2);
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        guardnum.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 20483:
                {
                    // unmarshal var guardrank
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Elements come from Pod.newGuardFlowerRecordData rather than being
                        // created as child beans, because a Data has no parent.
                        xbean.GuardFlowerRecord _v_ = Pod.newGuardFlowerRecordData();
                        _v_.unmarshal(_os_);
                        guardrank.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }

            return _os_;
        }

        @Override
        public xbean.CrossFlowerLocalRecord copy() {
            // copy and toData both build a fresh deep Data; toDataIf returns this same instance.
            return new Data(this);
        }

        @Override
        public xbean.CrossFlowerLocalRecord toPoolData() {
            return PoolData.newData(this) ;
        }

        @Override
        public xbean.CrossFlowerLocalRecord toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new standalone bean with no parent.
         */
        @Override
        public xbean.CrossFlowerLocalRecord toBean() {
            return new CrossFlowerLocalRecord(this, null, null);
        }

        @Override
        public xbean.CrossFlowerLocalRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.CrossFlowerLocalRecord toBeanIf() {
            return new CrossFlowerLocalRecord(this, null, null);
        }

        /**
         * A Data has no parent or var name, so these xdb identity queries are unsupported.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public int getNum() {
            return num;
        }

        /**
         * Returns the live map rather than a copy, so edits change this Data directly.
         */
        @Override
        public Map<Long, Integer> getGuardnum() {
            return guardnum;
        }

        @Override
        public Map<Long, Integer> getGuardnumAsData() {
            Data _o_ = this;
            Map<Long, Integer> guardnum = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
                guardnum.put(_e_.getKey(), _e_.getValue());
            return guardnum;
        }

        @Override
        public List<xbean.GuardFlowerRecord> getGuardrank() {
            return guardrank;
        }

        @Override
        public List<xbean.GuardFlowerRecord> getGuardrankAsData() {
            Data _o_ = this;
            List<xbean.GuardFlowerRecord> guardrank = new LinkedList<xbean.GuardFlowerRecord>();
            for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
                guardrank.add(new GuardFlowerRecord.Data(_v_));
            return guardrank;
        }

        /**
         * No log is kept, so the change takes effect at once and cannot be rolled back.
         */
        @Override
        public void setNum(int _v_) {
            num = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with identical
         * contents compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (num != _o_.num) return false;
                if (!guardnum.equals(_o_.guardnum)) return false;
                if (!guardrank.equals(_o_.guardrank)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += num;
            _h_ += guardnum.hashCode();
            _h_ += guardrank.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(num).append(",");
            _sb_.append(guardnum).append(",");
            _sb_.append(guardrank);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Pooled Data: instances come from dataPool and keep their collections across reuse, clearing
     * and refilling them in assign instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies fresh PoolData instances to the pool.
         */
        public static BeanPool<xbean.CrossFlowerLocalRecord> dataPool = new BeanPool<xbean.CrossFlowerLocalRecord>(){
            @Override
            protected xbean.CrossFlowerLocalRecord newBean() {
                return new PoolData();
            }
        };
        /**
         * Takes an instance from the pool and fills it from bean, unwrapping a Const to its bean.
         * When a transaction is current, the instance is also passed to Procedure.paddData. A null
         * bean throws NullPointerException, which happens after an instance has already been taken
         * from the pool.
         */
        public static PoolData newData(xbean.CrossFlowerLocalRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof CrossFlowerLocalRecord) data.assign((CrossFlowerLocalRecord)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // padding data
            if (Transaction.current()  != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool through the pool's own reset method.
            dataPool._reset_unsafe_add_(this);
        }
        /**
         * Clears but keeps the collections so the next assign can refill them; num is overwritten
         * by assign.
         */
        @Override
        public void _reset_unsafe_() {
            guardnum.clear();
            guardrank.clear();
        }

        /**
         * Clears before filling because a reused instance may still hold a previous record's
         * entries; child records are also taken from GuardFlowerRecord's pool.
         */
        private void assign(CrossFlowerLocalRecord _o_) {
            num = _o_.num;
            guardnum.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
                guardnum.put(_e_.getKey(), _e_.getValue());

            guardrank.clear();
            for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
                guardrank.add(GuardFlowerRecord.PoolData.newData(_v_));

        }

        private void assign(Data _o_) {
            num = _o_.num;
            guardnum.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_.guardnum.entrySet())
                guardnum.put(_e_.getKey(), _e_.getValue());

            guardrank.clear();
            for (xbean.GuardFlowerRecord _v_ : _o_.guardrank)
                guardrank.add(GuardFlowerRecord.PoolData.newData(_v_));

        }

        /**
         * Keeps copies pooled: returns another PoolData from newData, not a plain Data.
         */
        public xbean.CrossFlowerLocalRecord copy() {
            return newData(this);
        }
    }
}
