/*
 * Holds one record of a long leaderid, a swronname string and a map from long keys to
 * SwornMemberInfo, in several forms. The outer class is the managed bean: setters and the map
 * getter record logs so the transaction can roll changes back. Const is a read-only view over the
 * same bean, Data is a plain copy with no logging or parent, and PoolData is a Data drawn from a
 * shared BeanPool. Every form writes the same tagged binary layout: a field count, then a tag and
 * value per field, with the map inside its own length-prefixed block. Every conversion between
 * forms deep-copies the member map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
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
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * The managed form; almost every public method calls _xdb_verify_unsafe_() before touching state,
 * so access is checked on each read, write and conversion.
 */
public final class SwornInfo extends XBean implements xbean.SwornInfo {
    /**
     * Defaults to zero; nothing in the constructors sets it.
     */
    protected long leaderid;
    /**
     * Starts as the empty string and the setters refuse null, so equals, hashCode and marshal can
     * use it without a null check.
     */
    protected String swronname;
    /**
     * Each value stored here is created with this bean as its parent and "swornmembers" as its
     * variable name.
     */
    protected HashMap<Long, xbean.SwornMemberInfo> swornmembers;

    public void _reset_unsafe_add_() {
    }

    /**
     * Clears the map in place rather than replacing it, so the map instance stays the same.
     */
    public void _reset_unsafe_() {
        this.swronname = "";
        this.swornmembers.clear();
    }

    /**
     * The int argument is ignored; it only gives this constructor a signature distinct from the
     * copying one.
     */
    SwornInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.swronname = "";
        this.swornmembers = new HashMap<>();

    }

    public SwornInfo() {
        this(0, null, null);
    }

    public SwornInfo(SwornInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to its outer bean, and any other
     * implementation is rejected with UnsupportedOperationException.
     */
    SwornInfo(xbean.SwornInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SwornInfo) {
            assign((SwornInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(SwornInfo _o_) {
        // Checks the source bean before reading its fields directly.
        _o_._xdb_verify_unsafe_();
        this.leaderid = _o_.leaderid;
        this.swronname = _o_.swronname;
        // A fresh map and fresh SwornMemberInfo children parented to this bean mean the copy never
        // shares member objects with the source.
        this.swornmembers = new HashMap<>();
        for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
            this.swornmembers.put(_e_.getKey(), new SwornMemberInfo(_e_.getValue(), this, "swornmembers"));
    }

    private void assign(Data _o_) {
        this.leaderid = _o_.leaderid;
        this.swronname = _o_.swronname;
        this.swornmembers = new HashMap<>();
        for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
            this.swornmembers.put(_e_.getKey(), new SwornMemberInfo(_e_.getValue(), this, "swornmembers"));
    }

    /**
     * Layout: short count 3, then for each field a short tag followed by its value; unmarshal must
     * match on the same tag values.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)(10240 + 1));
        _os_.marshal(this.leaderid);
        _os_.marshal((short)(18432 + 2));
        // The name is written as UTF-16LE, the same charset unmarshal and the Octets accessors
        // use.
        _os_.marshal(this.swronname, "UTF-16LE");
        _os_.marshal((short)(22528 + 3));
        {
            // The map is encoded into a separate stream and then written into the outer one as a
            // single block, so a reader can pull it out whole with unmarshal_Octets; _os_ is
            // restored afterwards so the caller gets its own stream back.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            // The entry count goes first in compact form, then each key as a long followed by the
            // member's own encoding.
            _os_.compact_uint32(this.swornmembers.size());
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : this.swornmembers.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the count says; a field missing from the stream keeps its
        // current value, and an unrecognised tag is handed to skipUnknownField so the rest can
        // still be read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10240 + 1:
                    this.leaderid = _os_.unmarshal_long();
                    break;
                case 18432 + 2:
                    this.swronname = _os_.unmarshal_String("UTF-16LE");
                    break;
                case 22528 + 3: {
                    OctetsStream _temp_map_ = _os_;
                    // The map block is read as one Octets value and decoded from its own wrapped
                    // stream, keeping the outer position just past the block.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Only for 12 or more entries is a new map made, presized to twice the count:
                    // a size of 20 gives an initial capacity of 40. Smaller counts add into the
                    // existing map.
                    if (size >= 12) {
                        this.swornmembers = new HashMap<>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Each decoded member is created as a child of this bean before reading
                        // its contents.
                        xbean.SwornMemberInfo _v_ = new SwornMemberInfo(0, this, "swornmembers");
                        _v_.unmarshal(_os_);
                        this.swornmembers.put(_k_, _v_);
                    }
                    // Switches back to the outer stream so the next tag is read after the map
                    // block.
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Gives a new managed bean with no parent, built through the copying constructor.
     */
    public xbean.SwornInfo copy() {
        _xdb_verify_unsafe_();
        return new SwornInfo(this);
    }

    /**
     * The result comes from the shared pool, not from new.
     */
    public xbean.SwornInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.SwornInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SwornInfo toBean() {
        _xdb_verify_unsafe_();
        return new SwornInfo(this);
    }

    /**
     * Unlike toBeanIf, which returns this bean itself, this always builds a new Data.
     */
    public xbean.SwornInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SwornInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const; reads through it see later changes to the bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getLeaderid() {
        _xdb_verify_unsafe_();
        return leaderid;
    }

    public String getSwronname() {
        _xdb_verify_unsafe_();
        return swronname;
    }

    /**
     * Encodes the current name as UTF-16LE bytes.
     */
    public Octets getSwronnameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getSwronname(), "UTF-16LE");
    }

    /**
     * Returns the map wrapped by Logs.logMap under the key (this, "swornmembers"), so changes made
     * through the returned map are logged for rollback.
     */
    public Map<Long, xbean.SwornMemberInfo> getSwornmembers() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "swornmembers"), swornmembers);
    }

    /**
     * Deep copy into SwornMemberInfo.Data values; changing the result does not touch this bean or
     * the transaction log.
     */
    public Map<Long, xbean.SwornMemberInfo> getSwornmembersAsData() {
        _xdb_verify_unsafe_();
        SwornInfo _o_ = this;
        Map<Long, xbean.SwornMemberInfo> swornmembers = new HashMap<>();
        for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
            swornmembers.put(_e_.getKey(), new SwornMemberInfo.Data(_e_.getValue()));
        return swornmembers;
    }

    public void setLeaderid(long _v_) {
        _xdb_verify_unsafe_();
        // The log is registered before the assignment below, so the LogLong captures the old
        // value; rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "leaderid") {

            protected Log create() {
                return new LogLong(this, leaderid) {
                    public void rollback() {
                        leaderid = _xdb_saved;
                    }
                };
            }
        });
        leaderid = _v_;
    }

    public void setSwronname(String _v_) {
        _xdb_verify_unsafe_();
        // Null is refused here because equals, hashCode and marshal all call methods on swronname.
        if (null == _v_)
            throw new NullPointerException();
        // Registered before assignment so LogString saves the previous name for rollback.
        Logs.logIf(new LogKey(this, "swronname") {

            protected Log create() {
                return new LogString(this, swronname) {
                    public void rollback() {
                        swronname = _xdb_saved;
                    }
                };
            }
        });
        swronname = _v_;
    }

    public void setSwronnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes the bytes as UTF-16LE and goes through setSwronname, so the null check and
        // logging still apply.
        setSwronname(_v_.getString("UTF-16LE"));
    }

    /**
     * Equal only to another managed bean or a Const view of one, compared field by field; a Data
     * with the same contents gives false.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SwornInfo _o_ = null;
        if (_o1_ instanceof SwornInfo) _o_ = (SwornInfo) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (this.leaderid != _o_.leaderid) return false;
        if (!this.swronname.equals(_o_.swronname)) return false;
        if (!this.swornmembers.equals(_o_.swornmembers)) return false;
        return true;
    }

    /**
     * Sums the three parts, with leaderid cut to its low 32 bits by the cast: leaderid 5, an empty
     * name (hash 0) and an empty map (hash 0) give 5.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)this.leaderid;
        _h_ += this.swronname.hashCode();
        _h_ += this.swornmembers.hashCode();
        return _h_;
    }

    /**
     * Formats as (leaderid,'name',map); for example (7,'abc',{}).
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.leaderid);
        _sb_.append(",");
        _sb_.append("'").append(this.swronname).append("'");
        _sb_.append(",");
        _sb_.append(this.swornmembers);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One listener per field, with the member map given a map listener so changes to its entries
     * can be reported.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("leaderid"));
        lb.add(new ListenableChanged().setVarName("swronname"));
        lb.add(new ListenableMap().setVarName("swornmembers"));
        return lb;
    }

    /**
     * Read-only view; every mutator and unmarshal throws UnsupportedOperationException, while
     * reads and conversions go to the outer bean.
     */
    private class Const implements xbean.SwornInfo {
        SwornInfo nThis() {
            return SwornInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.SwornInfo copy() {
            return SwornInfo.this.copy();
        }

        public xbean.SwornInfo toPoolData() {
            return SwornInfo.this.toPoolData();
        }

        public xbean.SwornInfo toData() {
            return SwornInfo.this.toData();
        }

        public xbean.SwornInfo toBean() {
            return SwornInfo.this.toBean();
        }

        public xbean.SwornInfo toDataIf() {
            return SwornInfo.this.toDataIf();
        }

        public xbean.SwornInfo toBeanIf() {
            return SwornInfo.this.toBeanIf();
        }

        /**
         * Reads the outer bean's field directly, with no log involved.
         */
        public long getLeaderid() {
            SwornInfo.this._xdb_verify_unsafe_();
            return leaderid;
        }

        public String getSwronname() {
            SwornInfo.this._xdb_verify_unsafe_();
            return swronname;
        }

        public Octets getSwronnameOctets() {
            SwornInfo.this._xdb_verify_unsafe_();
            return SwornInfo.this.getSwronnameOctets();
        }

        public Map<Long, xbean.SwornMemberInfo> getSwornmembers() {
            SwornInfo.this._xdb_verify_unsafe_();
            // The map is handed out through Consts.constMap rather than the logged wrapper the
            // bean returns.
            return Consts.constMap(swornmembers);
        }

        public Map<Long, xbean.SwornMemberInfo> getSwornmembersAsData() {
            SwornInfo.this._xdb_verify_unsafe_();
            SwornInfo _o_ = SwornInfo.this;
            Map<Long, xbean.SwornMemberInfo> swornmembers = new HashMap<Long, xbean.SwornMemberInfo>();
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
                swornmembers.put(_e_.getKey(), new SwornMemberInfo.Data(_e_.getValue()));
            return swornmembers;
        }

        /**
         * The access check runs before the refusal.
         */
        public void setLeaderid(long _v_) {
            SwornInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSwronname(String _v_) {
            SwornInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSwronnameOctets(Octets _v_) {
            SwornInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            SwornInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            SwornInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return SwornInfo.this.isData();
        }

        /**
         * Writing is allowed, since it only reads the bean.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return SwornInfo.this.marshal(_os_);
        }

        /**
         * Reading into a Const would change the bean, so it is refused.
         */
        public OctetsStream unmarshal(OctetsStream _os_)
                throws MarshalException {
            SwornInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SwornInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SwornInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return SwornInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SwornInfo.this.xdbObjId();
        }

        /**
         * Delegates to the outer bean, so a Const and its bean compare equal.
         */
        public boolean equals(Object obj) {
            return SwornInfo.this.equals(obj);
        }

        public int hashCode() {
            return SwornInfo.this.hashCode();
        }

        public String toString() {
            return SwornInfo.this.toString();
        }

    }

    /**
     * Plain copy of the record with no parent, logging or access checks; its setters and map
     * change fields directly.
     */
    public static class Data implements xbean.SwornInfo {
        protected long leaderid;
        protected String swronname;
        protected HashMap<Long, xbean.SwornMemberInfo> swornmembers;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Same defaults as the bean: empty name and empty map.
         */
        public Data() {
            this.swronname = "";
            this.swornmembers = new HashMap<>();

        }

        /**
         * Accepts any of the three forms by copying from the underlying fields; other
         * implementations throw.
         */
        Data(xbean.SwornInfo _o1_) {
            if (_o1_ instanceof SwornInfo) assign((SwornInfo) _o1_);
            else if (_o1_ instanceof Data) assign((Data) _o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Members are copied into SwornMemberInfo.Data, so the copy holds no bean children.
         */
        private void assign(SwornInfo _o_) {
            this.leaderid = _o_.leaderid;
            this.swronname = _o_.swronname;
            this.swornmembers = new HashMap<>();
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
                this.swornmembers.put(_e_.getKey(), new SwornMemberInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.leaderid = _o_.leaderid;
            this.swronname = _o_.swronname;
            this.swornmembers = new HashMap<>();
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
                this.swornmembers.put(_e_.getKey(), new SwornMemberInfo.Data(_e_.getValue()));
        }

        /**
         * Writes the same tags and layout as the bean's marshal, so bytes from one form decode
         * into the other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)(10240 + 1));
            _os_.marshal(this.leaderid);
            _os_.marshal((short)(18432 + 2));
            _os_.marshal(this.swronname, "UTF-16LE");
            _os_.marshal((short)(22528 + 3));
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.swornmembers.size());
                for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : this.swornmembers.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_)
                throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10240 + 1:
                        this.leaderid = _os_.unmarshal_long();
                        break;
                    case 18432 + 2:
                        this.swronname = _os_.unmarshal_String("UTF-16LE");
                        break;
                    // Same block handling as the bean; members are created through
                    // Pod.newSwornMemberInfoData instead of as children of a parent.
                    case 22528 + 3: {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Same threshold as in the bean: 12 or more entries get a fresh map
                        // presized to twice the count.
                        if (size >= 12) {
                            this.swornmembers = new HashMap<>(size * 2);
                        }
                        for (; size > 0; size--) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            xbean.SwornMemberInfo _v_ = Pod.newSwornMemberInfoData();
                            _v_.unmarshal(_os_);
                            this.swornmembers.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                        break;
                    }
                    default:
                        skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * A copy of a Data is a new Data, never a pooled one.
         */
        public xbean.SwornInfo copy() {
            return new Data(this);
        }

        public xbean.SwornInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.SwornInfo toData() {
            return new Data(this);
        }

        public xbean.SwornInfo toBean() {
            // The result is a managed bean with no parent.
            return new SwornInfo(this, null, null);
        }

        /**
         * Returns this object itself, with no copy.
         */
        public xbean.SwornInfo toDataIf() {
            return this;
        }

        public xbean.SwornInfo toBeanIf() {
            return new SwornInfo(this, null, null);
        }

        /**
         * A Data has no parent, variable name or object id, so all four of these queries throw.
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

        public long getLeaderid() {
            return leaderid;
        }

        public String getSwronname() {
            return swronname;
        }

        public Octets getSwronnameOctets() {
            return Octets.wrap(getSwronname(), "UTF-16LE");
        }

        /**
         * Returns the live map; changes to it go straight into this Data with no logging.
         */
        public Map<Long, xbean.SwornMemberInfo> getSwornmembers() {
            return swornmembers;
        }

        public Map<Long, xbean.SwornMemberInfo> getSwornmembersAsData() {
            Data _o_ = this;
            Map<Long, xbean.SwornMemberInfo> swornmembers = new HashMap<Long, xbean.SwornMemberInfo>();
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
                swornmembers.put(_e_.getKey(), new SwornMemberInfo.Data(_e_.getValue()));
            return swornmembers;
        }

        public void setLeaderid(long _v_) {
            this.leaderid = _v_;
        }

        /**
         * Null is rejected here for the same reason as in the bean.
         */
        public void setSwronname(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            this.swronname = _v_;
        }

        public void setSwronnameOctets(Octets _v_) {
            setSwronname(_v_.getString("UTF-16LE"));
        }

        /**
         * Equal only to another Data, which includes PoolData; a managed bean with the same
         * contents gives false.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (this.leaderid != _o_.leaderid) return false;
            if (!this.swronname.equals(_o_.swronname)) return false;
            if (!this.swornmembers.equals(_o_.swornmembers)) return false;
            return true;
        }

        /**
         * Same sum as the bean, so a Data and the bean it was copied from hash alike.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)this.leaderid;
            _h_ += this.swronname.hashCode();
            _h_ += this.swornmembers.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.leaderid);
            _sb_.append(",");
            _sb_.append("'").append(this.swronname).append("'");
            _sb_.append(",");
            _sb_.append(this.swornmembers);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances are taken from and given back to a shared pool, reusing their map
     * between uses.
     */
    public static final class PoolData extends Data {
        /**
         * Static and shared by all callers; newBean builds a fresh PoolData when the pool needs
         * one.
         */
        public static BeanPool<xbean.SwornInfo> dataPool =
                new BeanPool<xbean.SwornInfo>() {
                    protected xbean.SwornInfo newBean() {
                        return new PoolData();
                    }
                };

        /**
         * Takes an instance from the pool and fills it from any of the three forms.
         */
        public static PoolData newData(xbean.SwornInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof SwornInfo) data.assign((SwornInfo) bean);
            else if (bean instanceof Data) data.assign((Data) bean);
            else if (bean instanceof Const) data.assign(((Const) bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the pooled copy is handed to Procedure.paddData; outside one it
            // is simply returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the map in place rather than replacing it, so the same map is reused the next
         * time this instance is filled.
         */
        public void _reset_unsafe_() {
            this.swronname = "";
            this.swornmembers.clear();
        }

        /**
         * Clears and refills the pooled map rather than making a new one, with each member itself
         * taken from SwornMemberInfo's pool.
         */
        private void assign(SwornInfo _o_) {
            this.leaderid = _o_.leaderid;
            this.swronname = _o_.swronname;
            this.swornmembers.clear();
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
                this.swornmembers.put(_e_.getKey(), SwornMemberInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.leaderid = _o_.leaderid;
            this.swronname = _o_.swronname;
            this.swornmembers.clear();
            for (Map.Entry<Long, xbean.SwornMemberInfo> _e_ : _o_.swornmembers.entrySet())
                this.swornmembers.put(_e_.getKey(), SwornMemberInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies into another pooled instance instead of a plain Data.
         */
        public xbean.SwornInfo copy() {
            return newData(this);
        }

    }

}
