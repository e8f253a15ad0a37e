/*
 * Holds one equipment record as a transactional bean with twelve fields: nine scalars, two
 * Integer-to-Integer maps and a list of AppendAttr. Equip is the managed form. Its setters
 * register rollback logs, and its collection getters hand out logged views. Const is a read-only
 * face over the same instance, Data is a detached copy with no logging, and PoolData is a Data
 * taken from and returned to a shared BeanPool. The forms convert into each other through copy,
 * toData, toBean, toPoolData and the If variants, and all of them share one tagged binary layout
 * written by marshal and read by unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Managed form. Scalar setters log the old value so it can be rolled back. The maps and the list
 * have no setters, so they are changed only through the views their getters return.
 */
public final class Equip extends XBean implements xbean.Equip {
    /**
     * Does nothing here, unlike PoolData, where the same call hands the instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }
    /**
     * Empties the three collections directly, bypassing the Logs views, and leaves every scalar
     * field as it is.
     */
    public void _reset_unsafe_() {
        growattr.clear();
        appendattr.clear();
        diamondonequip.clear();
    }
    
    /**
     * The unused int parameter only tells this defaulting constructor apart from the copying one,
     * which also takes three arguments. Scalars not set here start at Java defaults of 0 or false.
     * prefixtype and refineprogress start at 0 and refinelevel at 1. A fresh bean keeps exactly
     * these values for any field that a later unmarshal does not find in the stream.
     */
    Equip(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        growattr = new HashMap<Integer, Integer>();
        prefixtype = 0;
        appendattr = new LinkedList<xbean.AppendAttr>();
        diamondonequip = new HashMap<Integer, Integer>();
        refinelevel = 1;
        refineprogress = 0;
    }
    
    /**
     * Creates a bean with a null parent and a null variable name, holding the defaults set above.
     */
    public Equip() {
        this(0, null, null);
    }
    
    /**
     * Copies another Equip into a new bean with no parent; afterwards the two share no collection.
     */
    public Equip(Equip _o_) {
        this(_o_, null, null);
    }
    
    /**
     * Accepts three shapes: an Equip, a Data (PoolData included, since it extends Data), or a
     * Const, which is unwrapped to the Equip it views. Any other implementation of xbean.Equip
     * throws UnsupportedOperationException.
     */
    Equip(xbean.Equip _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof Equip) assign((Equip)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    /**
     * Deep-copies from a managed bean after verifying it. The maps are rebuilt entry by entry,
     * which is enough because Integer keys and values are immutable. Each list element is rebuilt
     * as a new AppendAttr whose parent is this bean under the name appendattr, so no element is
     * shared with the source.
     */
    private void assign(Equip _o_) {
        _o_._xdb_verify_unsafe_();
        extid = _o_.extid;
        equiplevel = _o_.equiplevel;
        forginglevel = _o_.forginglevel;
        growattr = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
            growattr.put(_e_.getKey(), _e_.getValue());
        godid = _o_.godid;
        prefixtype = _o_.prefixtype;
        appendattr = new LinkedList<xbean.AppendAttr>();
        for (xbean.AppendAttr _v_ : _o_.appendattr)
            appendattr.add(new AppendAttr(_v_, this, "appendattr"));
        diamondonequip = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
            diamondonequip.put(_e_.getKey(), _e_.getValue());
        refinelevel = _o_.refinelevel;
        refineprogress = _o_.refineprogress;
        deadline = _o_.deadline;
        isguoqi = _o_.isguoqi;
    }
    
    /**
     * Same deep copy as from an Equip, but with no verify call on the source. List elements still
     * become new AppendAttr children of this bean rather than references to the Data's elements.
     */
    private void assign(Data _o_) {
        extid = _o_.extid;
        equiplevel = _o_.equiplevel;
        forginglevel = _o_.forginglevel;
        growattr = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
            growattr.put(_e_.getKey(), _e_.getValue());
        godid = _o_.godid;
        prefixtype = _o_.prefixtype;
        appendattr = new LinkedList<xbean.AppendAttr>();
        for (xbean.AppendAttr _v_ : _o_.appendattr)
            appendattr.add(new AppendAttr(_v_, this, "appendattr"));
        diamondonequip = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
            diamondonequip.put(_e_.getKey(), _e_.getValue());
        refinelevel = _o_.refinelevel;
        refineprogress = _o_.refineprogress;
        deadline = _o_.deadline;
        isguoqi = _o_.isguoqi;
    }
    
    /**
     * Writes the field count, then each field as a short tag followed by its value, in a fixed
     * order. The leading 12 is the number of tagged fields that follow, and unmarshal loops
     * exactly that many times. Adding or removing a field therefore means changing this count
     * together with the tags.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        _os_.marshal((short)12);
        _os_.marshal((short)10241);
        _os_.marshal(this.extid);
        _os_.marshal((short)8194);
        _os_.marshal(this.equiplevel);
        _os_.marshal((short)8195);
        _os_.marshal(this.forginglevel);
        _os_.marshal((short)22532);
        {
            // The map is first encoded into a fresh stream: a compact size, then a key int and a
            // value int per entry in HashMap iteration order. That stream is then written into the
            // outer one as a single block, so unmarshal can take it back with unmarshal_Octets.
            // For {3=10, 7=2} the block holds the size 2 and four ints.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.growattr.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : this.growattr.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            // Restoring the outer stream is required. Without it, every later field would be
            // written into the temporary block, and the method would return that block instead of
            // the caller's stream.
            _os_ = _temp_map_;
        }
        _os_.marshal((short)10245);
        _os_.marshal(this.godid);
        _os_.marshal((short)8198);
        _os_.marshal(this.prefixtype);
        _os_.marshal((short)20487);
        {
            // The AppendAttr list uses the same block scheme: a compact element count followed by
            // each element's own marshal output, in list order.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.appendattr.size());
            for (xbean.AppendAttr _v_ : this.appendattr) 
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)22536);
        {
            // diamondonequip is packed exactly like growattr, as a compact size and then key and
            // value ints inside one nested block.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.diamondonequip.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : this.diamondonequip.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)8201);
        _os_.marshal(this.refinelevel);
        _os_.marshal((short)8202);
        _os_.marshal(this.refineprogress);
        _os_.marshal((short)10251);
        _os_.marshal(this.deadline);
        _os_.marshal((short)2060);
        _os_.marshal(this.isguoqi);
        return _os_;
    }
    
    /**
     * Reads the field count, then, for each field, a tag that selects which member to fill. Fields
     * absent from the stream keep their current values, so decoding into a new bean leaves
     * refinelevel at 1 if its tag never appears. Tags not handled below go to
     * XBean.skipUnknownField instead of stopping the loop.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();
        // A count of zero or less reads no fields and returns the stream with only the count
        // consumed.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241:
                this.extid = _os_.unmarshal_long();
                break;
            case 8194:
                this.equiplevel = _os_.unmarshal_int();
                break;
            case 8195:
                this.forginglevel = _os_.unmarshal_int();
                break;
            case 22532:
                {
                    OctetsStream _temp_map_ = _os_;
                    // The map arrives as one octets block. It is wrapped as its own stream so
                    // entries are read from it, while the outer stream has already moved past the
                    // whole block.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries, the field is replaced by a new map presized to
                    // twice the count (20 entries gives an initial capacity of 40), and its
                    // earlier contents are dropped. With fewer, entries are put into the existing
                    // map and merge with what it already holds. Duplicate keys in the stream keep
                    // the last value read.
                    if (size >= 12) {
                        this.growattr = new HashMap<Integer, Integer>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        ;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        ;
                        _v_ = _os_.unmarshal_int();
                        this.growattr.put(_k_, _v_);
                    }
                    // Switching back to the outer stream makes the next loop pass read the tag
                    // that follows this block.
                    _os_ = _temp_map_;
                }
                break;
            case 10245:
                this.godid = _os_.unmarshal_long();
                break;
            case 8198:
                this.prefixtype = _os_.unmarshal_int();
                break;
            case 20487:
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    // Each decoded element is a new AppendAttr whose parent is this bean, appended
                    // after whatever the list already holds. A count of zero leaves the list
                    // untouched.
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.AppendAttr _v_ = new AppendAttr(0, this, "appendattr");
                        _v_.unmarshal(_os_);
                        this.appendattr.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            case 22536:
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same presize-or-merge rule as growattr: 12 or more entries replace the map,
                    // fewer are added into the current one.
                    if (size >= 12) {
                        this.diamondonequip = new HashMap<Integer, Integer>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        ;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        ;
                        _v_ = _os_.unmarshal_int();
                        this.diamondonequip.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            case 8201:
                this.refinelevel = _os_.unmarshal_int();
                break;
            case 8202:
                this.refineprogress = _os_.unmarshal_int();
                break;
            case 10251:
                this.deadline = _os_.unmarshal_long();
                break;
            case 2060:
                this.isguoqi = _os_.unmarshal_boolean();
                break;
            
            default: 
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }
    
    /**
     * Returns a new unparented Equip with deep-copied state, the same result toBean gives.
     */
    @Override
    public xbean.Equip copy() {
        this._xdb_verify_unsafe_();
        return new Equip(this);
    }
    
    /**
     * Unlike the other conversions, this does not call _xdb_verify_unsafe_ itself. The fields are
     * read by PoolData.assign, and PoolData.newData handles the pool and the current transaction.
     */
    @Override
    public xbean.Equip toPoolData() {
        return Equip.PoolData.newData(this);
    }
    
    /**
     * Always makes a fresh detached Data that shares no collections with this bean.
     */
    @Override
    public xbean.Equip toData() {
        this._xdb_verify_unsafe_();
        return new Equip.Data(this);
    }
    
    @Override
    public xbean.Equip toBean() {
        this._xdb_verify_unsafe_();
        return new Equip(this);
    }
    
    /**
     * For a managed bean this gives the same result as toData, because the bean is not itself a
     * Data. Data.toDataIf returns itself instead.
     */
    @Override
    public xbean.Equip toDataIf() {
        this._xdb_verify_unsafe_();
        return new Equip.Data(this);
    }
    
    /**
     * Returns this same instance rather than a copy, so writes through the result reach this bean
     * and go through its logging setters.
     */
    @Override
    public xbean.Equip toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }
    
    /**
     * Each call makes a new Const view. Const has no fields of its own, so the view reads this
     * bean's live state, including changes made after the view was created.
     */
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return this.new Const();
    }
    
    /**
     * Scalar getters run _xdb_verify_unsafe_ and then return the field with no copy or logging.
     */
    @Override
    public long getExtid() {
        this._xdb_verify_unsafe_();
        return extid;
    }
    
    @Override
    public int getEquiplevel() {
        this._xdb_verify_unsafe_();
        return equiplevel;
    }
    
    @Override
    public int getForginglevel() {
        this._xdb_verify_unsafe_();
        return forginglevel;
    }
    
    /**
     * Returns the map wrapped by Logs.logMap under a LogKey naming growattr, not the raw HashMap.
     * Since there is no setter, writing through this wrapper is how the field gets changed.
     */
    @Override
    public java.util.Map<Integer, Integer> getGrowattr() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "growattr"), growattr);
    }
    
    /**
     * Builds an independent HashMap from the current entries; changes to it do not reach the bean.
     */
    @Override
    public java.util.Map<Integer, Integer> getGrowattrAsData() {
        this._xdb_verify_unsafe_();
        Equip _o_ = this;
        java.util.Map<Integer, Integer> growattr = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
            growattr.put(_e_.getKey(), _e_.getValue());
        return growattr;
    }
    
    @Override
    public long getGodid() {
        this._xdb_verify_unsafe_();
        return godid;
    }
    
    @Override
    public int getPrefixtype() {
        this._xdb_verify_unsafe_();
        return prefixtype;
    }
    
    /**
     * Returns the list wrapped by Logs.logList under a LogKey for appendattr; this is the path for
     * adding or removing elements.
     */
    @Override
    public java.util.List<xbean.AppendAttr> getAppendattr() {
        this._xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "appendattr"), appendattr);
    }
    
    /**
     * The copy holds an AppendAttr.Data snapshot of each element, so neither the list nor its
     * elements are tied to this bean.
     */
    @Override
    public java.util.List<xbean.AppendAttr> getAppendattrAsData() {
        this._xdb_verify_unsafe_();
        Equip _o_ = this;
        java.util.List<xbean.AppendAttr> appendattr = new LinkedList<xbean.AppendAttr>();
        for (xbean.AppendAttr _v_ : _o_.appendattr)
            appendattr.add(new AppendAttr.Data(_v_));
        return appendattr;
    }
    
    /**
     * Logged view of diamondonequip, handled the same way as getGrowattr.
     */
    @Override
    public java.util.Map<Integer, Integer> getDiamondonequip() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "diamondonequip"), diamondonequip);
    }
    
    @Override
    public java.util.Map<Integer, Integer> getDiamondonequipAsData() {
        this._xdb_verify_unsafe_();
        Equip _o_ = this;
        java.util.Map<Integer, Integer> diamondonequip = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
            diamondonequip.put(_e_.getKey(), _e_.getValue());
        return diamondonequip;
    }
    
    @Override
    public int getRefinelevel() {
        this._xdb_verify_unsafe_();
        return refinelevel;
    }
    
    @Override
    public int getRefineprogress() {
        this._xdb_verify_unsafe_();
        return refineprogress;
    }
    
    @Override
    public long getDeadline() {
        this._xdb_verify_unsafe_();
        return deadline;
    }
    
    @Override
    public boolean getIsguoqi() {
        this._xdb_verify_unsafe_();
        return isguoqi;
    }
    
    /**
     * The LogKey and its log are set up before the field changes, so a LogLong created here
     * captures the previous extid. rollback writes that saved value back through Equip.this. The
     * new value is stored with no range check.
     */
    @Override
    public void setExtid(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "extid") {
            @Override
            protected Log create() {
                return new LogLong(this, Equip.this.extid) {
                    @Override
                    public void rollback() {
                        Equip.this.extid = _xdb_saved;
                    }
                
                };
            }
        
        });
        extid = _v_;
    }
    
    /**
     * Same log-then-assign pattern as setExtid, using LogInt for an int field.
     */
    @Override
    public void setEquiplevel(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "equiplevel") {
            @Override
            protected Log create() {
                return new LogInt(this, Equip.this.equiplevel) {
                    @Override
                    public void rollback() {
                        Equip.this.equiplevel = _xdb_saved;
                    }
                
                };
            }
        
        });
        equiplevel = _v_;
    }
    
    @Override
    public void setForginglevel(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "forginglevel") {
            @Override
            protected Log create() {
                return new LogInt(this, Equip.this.forginglevel) {
                    @Override
                    public void rollback() {
                        Equip.this.forginglevel = _xdb_saved;
                    }
                
                };
            }
        
        });
        forginglevel = _v_;
    }
    
    @Override
    public void setGodid(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "godid") {
            @Override
            protected Log create() {
                return new LogLong(this, Equip.this.godid) {
                    @Override
                    public void rollback() {
                        Equip.this.godid = _xdb_saved;
                    }
                
                };
            }
        
        });
        godid = _v_;
    }
    
    @Override
    public void setPrefixtype(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "prefixtype") {
            @Override
            protected Log create() {
                return new LogInt(this, Equip.this.prefixtype) {
                    @Override
                    public void rollback() {
                        Equip.this.prefixtype = _xdb_saved;
                    }
                
                };
            }
        
        });
        prefixtype = _v_;
    }
    
    @Override
    public void setRefinelevel(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "refinelevel") {
            @Override
            protected Log create() {
                return new LogInt(this, Equip.this.refinelevel) {
                    @Override
                    public void rollback() {
                        Equip.this.refinelevel = _xdb_saved;
                    }
                
                };
            }
        
        });
        refinelevel = _v_;
    }
    
    @Override
    public void setRefineprogress(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "refineprogress") {
            @Override
            protected Log create() {
                return new LogInt(this, Equip.this.refineprogress) {
                    @Override
                    public void rollback() {
                        Equip.this.refineprogress = _xdb_saved;
                    }
                
                };
            }
        
        });
        refineprogress = _v_;
    }
    
    @Override
    public void setDeadline(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "deadline") {
            @Override
            protected Log create() {
                return new LogLong(this, Equip.this.deadline) {
                    @Override
                    public void rollback() {
                        Equip.this.deadline = _xdb_saved;
                    }
                
                };
            }
        
        });
        deadline = _v_;
    }
    
    /**
     * The boolean is saved as a boxed Boolean inside a LogObject, and rollback unboxes it through
     * the cast.
     */
    @Override
    public void setIsguoqi(boolean _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isguoqi") {
            @Override
            protected Log create() {
                return new LogObject<Boolean>(this, Equip.this.isguoqi) {
                    @Override
                    public void rollback() {
                        Equip.this.isguoqi = (Boolean)_xdb_saved;
                    }
                
                };
            }
        
        });
        isguoqi = _v_;
    }
    
    /**
     * Accepts another Equip, or a Const compared through the Equip it views. Anything else is not
     * equal, including a Data with the same values. Maps compare by entries; the list compares
     * element by element in order.
     */
    @Override
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        Equip _o_ = null;
        if (_o1_ instanceof Equip) _o_ = (Equip)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.extid != _o_.extid) return false;
        if (this.equiplevel != _o_.equiplevel) return false;
        if (this.forginglevel != _o_.forginglevel) return false;
        if (!this.growattr.equals(_o_.growattr)) return false;
        if (this.godid != _o_.godid) return false;
        if (this.prefixtype != _o_.prefixtype) return false;
        if (!this.appendattr.equals(_o_.appendattr)) return false;
        if (!this.diamondonequip.equals(_o_.diamondonequip)) return false;
        if (this.refinelevel != _o_.refinelevel) return false;
        if (this.refineprogress != _o_.refineprogress) return false;
        if (this.deadline != _o_.deadline) return false;
        if (this.isguoqi != _o_.isguoqi) return false;
        return true;
    }
    
    /**
     * Sums the field hashes without multipliers, letting int overflow wrap. Longs are cut to their
     * low 32 bits, and the boolean counts as 1231 or 1237. For extid 4294967301 (2^32 + 5) the
     * cast adds 5, the same as extid 5. Data uses the same formula, so equal contents hash alike
     * in both forms.
     */
    @Override
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)this.extid;
        _h_ += this.equiplevel;
        _h_ += this.forginglevel;
        _h_ += this.growattr.hashCode();
        _h_ += (int)this.godid;
        _h_ += this.prefixtype;
        _h_ += this.appendattr.hashCode();
        _h_ += this.diamondonequip.hashCode();
        _h_ += this.refinelevel;
        _h_ += this.refineprogress;
        _h_ += (int)this.deadline;
        _h_ += this.isguoqi ? 1231 : 1237;
        return _h_;
    }
    
    /**
     * Prints the fields in marshal order as a comma-separated tuple, using the collections' own
     * toString. A fresh Equip prints (0,0,0,{},0,0,[],{},1,0,0,false).
     */
    @Override
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(extid).append(",");
        _sb_.append(equiplevel).append(",");
        _sb_.append(forginglevel).append(",");
        _sb_.append(growattr).append(",");
        _sb_.append(godid).append(",");
        _sb_.append(prefixtype).append(",");
        _sb_.append(appendattr).append(",");
        _sb_.append(diamondonequip).append(",");
        _sb_.append(refinelevel).append(",");
        _sb_.append(refineprogress).append(",");
        _sb_.append(deadline).append(",");
        _sb_.append(isguoqi);
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * These fields are also read directly by the Const view, by the Data and PoolData assign
     * methods, and by equals on the other side of a comparison.
     */
    protected long extid;
    protected int equiplevel;
    protected int forginglevel;
    protected java.util.HashMap<Integer, Integer> growattr;
    protected long godid;
    protected int prefixtype;
    /**
     * Elements built by assign or unmarshal are AppendAttr beans whose parent is this bean under
     * the name appendattr.
     */
    protected java.util.LinkedList<xbean.AppendAttr> appendattr;
    protected java.util.HashMap<Integer, Integer> diamondonequip;
    protected int refinelevel;
    protected int refineprogress;
    protected long deadline;
    protected boolean isguoqi;
    
    /**
     * Builds one listener entry per field, twelve in all. The two maps get ListenableMap, while
     * the scalars and the appendattr list get ListenableChanged. The variable names are the same
     * ones used in the LogKeys built above.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("extid"));
        lb.add(new ListenableChanged().setVarName("equiplevel"));
        lb.add(new ListenableChanged().setVarName("forginglevel"));
        lb.add(new ListenableMap().setVarName("growattr"));
        lb.add(new ListenableChanged().setVarName("godid"));
        lb.add(new ListenableChanged().setVarName("prefixtype"));
        lb.add(new ListenableChanged().setVarName("appendattr"));
        lb.add(new ListenableMap().setVarName("diamondonequip"));
        lb.add(new ListenableChanged().setVarName("refinelevel"));
        lb.add(new ListenableChanged().setVarName("refineprogress"));
        lb.add(new ListenableChanged().setVarName("deadline"));
        lb.add(new ListenableChanged().setVarName("isguoqi"));
        return lb;
    }
    
    /**
     * Read-only face over the enclosing Equip. Getters read its fields live, and collection
     * getters wrap them with Consts.constMap or Consts.constList. Every setter, unmarshal and both
     * reset methods throw UnsupportedOperationException. Conversions, marshal, equals, hashCode,
     * toString and the xdb queries delegate to the enclosing bean.
     */
    private class Const implements xbean.Equip {
        /**
         * Lets the copy constructors, equals and PoolData.newData unwrap a Const to the bean it
         * views.
         */
        Equip nThis() {
            return Equip.this;
        }
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.Equip copy() {
            return Equip.this.copy();
        }
        
        @Override
        public xbean.Equip toPoolData() {
            return Equip.this.toPoolData();
        }
        
        @Override
        public xbean.Equip toData() {
            return Equip.this.toData();
        }
        
        @Override
        public xbean.Equip toBean() {
            return Equip.this.toBean();
        }
        
        @Override
        public xbean.Equip toDataIf() {
            return Equip.this.toDataIf();
        }
        
        @Override
        public xbean.Equip toBeanIf() {
            return Equip.this.toBeanIf();
        }
        
        @Override
        public long getExtid() {
            _xdb_verify_unsafe_();
            return extid;
        }
        
        @Override
        public int getEquiplevel() {
            _xdb_verify_unsafe_();
            return equiplevel;
        }
        
        @Override
        public int getForginglevel() {
            _xdb_verify_unsafe_();
            return forginglevel;
        }
        
        /**
         * Wraps with Consts.constMap instead of returning the logged view that Equip.getGrowattr
         * gives.
         */
        @Override
        public java.util.Map<Integer, Integer> getGrowattr() {
            _xdb_verify_unsafe_();
            return Consts.constMap(growattr);
        }
        
        /**
         * Copies from the enclosing bean, so the caller can change the result freely without
         * touching the bean.
         */
        @Override
        public java.util.Map<Integer, Integer> getGrowattrAsData() {
            _xdb_verify_unsafe_();
            Equip _o_ = Equip.this;
            java.util.Map<Integer, Integer> growattr = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
                growattr.put(_e_.getKey(), _e_.getValue());
            return growattr;
        }
        
        @Override
        public long getGodid() {
            _xdb_verify_unsafe_();
            return godid;
        }
        
        @Override
        public int getPrefixtype() {
            _xdb_verify_unsafe_();
            return prefixtype;
        }
        
        @Override
        public java.util.List<xbean.AppendAttr> getAppendattr() {
            // Wraps with Consts.constList; the elements themselves are the bean's own AppendAttr
            // objects.
            _xdb_verify_unsafe_();
            return Consts.constList(appendattr);
        }
        
        @Override
        public java.util.List<xbean.AppendAttr> getAppendattrAsData() {
            _xdb_verify_unsafe_();
            Equip _o_ = Equip.this;
            java.util.List<xbean.AppendAttr> appendattr = new LinkedList<xbean.AppendAttr>();
            for (xbean.AppendAttr _v_ : _o_.appendattr)
                appendattr.add(new AppendAttr.Data(_v_));
            return appendattr;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getDiamondonequip() {
            _xdb_verify_unsafe_();
            return Consts.constMap(diamondonequip);
        }
        
        @Override
        public java.util.Map<Integer, Integer> getDiamondonequipAsData() {
            _xdb_verify_unsafe_();
            Equip _o_ = Equip.this;
            java.util.Map<Integer, Integer> diamondonequip = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
                diamondonequip.put(_e_.getKey(), _e_.getValue());
            return diamondonequip;
        }
        
        @Override
        public int getRefinelevel() {
            _xdb_verify_unsafe_();
            return refinelevel;
        }
        
        @Override
        public int getRefineprogress() {
            _xdb_verify_unsafe_();
            return refineprogress;
        }
        
        @Override
        public long getDeadline() {
            _xdb_verify_unsafe_();
            return deadline;
        }
        
        @Override
        public boolean getIsguoqi() {
            _xdb_verify_unsafe_();
            return isguoqi;
        }
        
        /**
         * Like every setter on a Const, this runs the verify call and then throws
         * UnsupportedOperationException, so nothing can change the bean through a Const.
         */
        @Override
        public void setExtid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setEquiplevel(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setForginglevel(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setGodid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setPrefixtype(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setRefinelevel(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setRefineprogress(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setDeadline(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setIsguoqi(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        /**
         * Already a Const, so it returns itself instead of wrapping again.
         */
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
            return Equip.this.isData();
        }
        
        /**
         * Marshal only reads, so it is passed to the enclosing bean, while unmarshal below, which
         * would write, is refused.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return Equip.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return Equip.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return Equip.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return Equip.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return Equip.this.xdbObjId();
        }
        
        /**
         * Compares the enclosing bean with obj, so a Const equals its own Equip. The reverse also
         * holds, since Equip.equals unwraps a Const.
         */
        @Override
        public boolean equals(Object obj) {
            return Equip.this.equals(obj);
        }
        
        @Override
        public int hashCode() {
            return Equip.this.hashCode();
        }
        
        @Override
        public String toString() {
            return Equip.this.toString();
        }
        
    }
    
    /**
     * Detached form with the same fields but no parent, no verify calls and no logging. Setters
     * assign directly, and collection getters return the live HashMap and LinkedList, so callers
     * edit the Data in place. The xdb queries and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.Equip {
        /**
         * Resetting is refused for a plain Data; PoolData overrides both reset methods.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Same starting values as the managed bean: refinelevel 1, prefixtype and refineprogress
         * 0, empty collections, and Java defaults for the rest.
         */
        public Data() {
            growattr = new HashMap<Integer, Integer>();
            prefixtype = 0;
            appendattr = new LinkedList<xbean.AppendAttr>();
            diamondonequip = new HashMap<Integer, Integer>();
            refinelevel = 1;
            refineprogress = 0;
        }
        
        /**
         * Accepts the same three shapes as the Equip copy constructor and throws
         * UnsupportedOperationException for any other type.
         */
        Data(xbean.Equip _o1_) {
            if (_o1_ instanceof Equip) assign((Equip)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        /**
         * List elements become AppendAttr.Data snapshots rather than beans with a parent, and the
         * source Equip is read without a verify call.
         */
        private void assign(Equip _o_) {
            extid = _o_.extid;
            equiplevel = _o_.equiplevel;
            forginglevel = _o_.forginglevel;
            growattr = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
                growattr.put(_e_.getKey(), _e_.getValue());
            godid = _o_.godid;
            prefixtype = _o_.prefixtype;
            appendattr = new LinkedList<xbean.AppendAttr>();
            for (xbean.AppendAttr _v_ : _o_.appendattr)
                appendattr.add(new AppendAttr.Data(_v_));
            diamondonequip = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
                diamondonequip.put(_e_.getKey(), _e_.getValue());
            refinelevel = _o_.refinelevel;
            refineprogress = _o_.refineprogress;
            deadline = _o_.deadline;
            isguoqi = _o_.isguoqi;
        }
        
        private void assign(Data _o_) {
            extid = _o_.extid;
            equiplevel = _o_.equiplevel;
            forginglevel = _o_.forginglevel;
            growattr = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
                growattr.put(_e_.getKey(), _e_.getValue());
            godid = _o_.godid;
            prefixtype = _o_.prefixtype;
            appendattr = new LinkedList<xbean.AppendAttr>();
            for (xbean.AppendAttr _v_ : _o_.appendattr)
                appendattr.add(new AppendAttr.Data(_v_));
            diamondonequip = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
                diamondonequip.put(_e_.getKey(), _e_.getValue());
            refinelevel = _o_.refinelevel;
            refineprogress = _o_.refineprogress;
            deadline = _o_.deadline;
            isguoqi = _o_.isguoqi;
        }
        
        /**
         * Uses the same count, tags, order and nested blocks as Equip.marshal, so either form can
         * decode the other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)12);
            _os_.marshal((short)10241);
            _os_.marshal(this.extid);
            _os_.marshal((short)8194);
            _os_.marshal(this.equiplevel);
            _os_.marshal((short)8195);
            _os_.marshal(this.forginglevel);
            _os_.marshal((short)22532);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.growattr.size());
                for (java.util.Map.Entry<Integer, Integer> _e_ : this.growattr.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)10245);
            _os_.marshal(this.godid);
            _os_.marshal((short)8198);
            _os_.marshal(this.prefixtype);
            _os_.marshal((short)20487);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.appendattr.size());
                for (xbean.AppendAttr _v_ : this.appendattr) 
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)22536);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.diamondonequip.size());
                for (java.util.Map.Entry<Integer, Integer> _e_ : this.diamondonequip.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)8201);
            _os_.marshal(this.refinelevel);
            _os_.marshal((short)8202);
            _os_.marshal(this.refineprogress);
            _os_.marshal((short)10251);
            _os_.marshal(this.deadline);
            _os_.marshal((short)2060);
            _os_.marshal(this.isguoqi);
            return _os_;
        }
        
        /**
         * Same decoding rules as Equip.unmarshal: absent fields keep their values, the maps are
         * presized at 12 or more entries, and unknown tags are passed to skipUnknownField.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241:
                    this.extid = _os_.unmarshal_long();
                    break;
                case 8194:
                    this.equiplevel = _os_.unmarshal_int();
                    break;
                case 8195:
                    this.forginglevel = _os_.unmarshal_int();
                    break;
                case 22532:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            this.growattr = new HashMap<Integer, Integer>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            ;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            ;
                            _v_ = _os_.unmarshal_int();
                            this.growattr.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                case 10245:
                    this.godid = _os_.unmarshal_long();
                    break;
                case 8198:
                    this.prefixtype = _os_.unmarshal_int();
                    break;
                case 20487:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            // Elements come from Pod.newAppendAttrData rather than from a bean
                            // constructor, and each one decodes itself from the wrapped block.
                            xbean.AppendAttr _v_ = Pod.newAppendAttrData();
                            _v_.unmarshal(_os_);
                            this.appendattr.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 22536:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            this.diamondonequip = new HashMap<Integer, Integer>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            ;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            ;
                            _v_ = _os_.unmarshal_int();
                            this.diamondonequip.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                case 8201:
                    this.refinelevel = _os_.unmarshal_int();
                    break;
                case 8202:
                    this.refineprogress = _os_.unmarshal_int();
                    break;
                case 10251:
                    this.deadline = _os_.unmarshal_long();
                    break;
                case 2060:
                    this.isguoqi = _os_.unmarshal_boolean();
                    break;
                
                default: 
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }
        
        /**
         * Returns a new plain Data; PoolData overrides this to return a pooled copy instead.
         */
        @Override
        public xbean.Equip copy() {
            return new Data(this);
        }
        
        @Override
        public xbean.Equip toPoolData() {
            return Equip.PoolData.newData(this);
        }
        
        @Override
        public xbean.Equip toData() {
            return new Data(this);
        }
        
        /**
         * Builds a new unparented Equip; the three-argument constructor deep-copies from this
         * Data.
         */
        @Override
        public xbean.Equip toBean() {
            return new Equip(this, null, null);
        }
        
        /**
         * A Data is already detached, so this returns itself without copying.
         */
        @Override
        public xbean.Equip toDataIf() {
            return this;
        }
        
        /**
         * Unlike Equip.toBeanIf, a Data cannot return itself here, so this always builds a new
         * Equip.
         */
        @Override
        public xbean.Equip toBeanIf() {
            return new Equip(this, null, null);
        }
        
        /**
         * A Data has no parent, variable name or object id to report, so each of these queries
         * throws UnsupportedOperationException.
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
        public long getExtid() {
            return extid;
        }
        
        @Override
        public int getEquiplevel() {
            return equiplevel;
        }
        
        @Override
        public int getForginglevel() {
            return forginglevel;
        }
        
        /**
         * Returns the live map, not a copy: changes made by the caller go straight into this Data,
         * with no log.
         */
        @Override
        public java.util.Map<Integer, Integer> getGrowattr() {
            return growattr;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getGrowattrAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> growattr = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
                growattr.put(_e_.getKey(), _e_.getValue());
            return growattr;
        }
        
        @Override
        public long getGodid() {
            return godid;
        }
        
        @Override
        public int getPrefixtype() {
            return prefixtype;
        }
        
        /**
         * Returns the live list, so elements added or removed by the caller change this Data
         * directly.
         */
        @Override
        public java.util.List<xbean.AppendAttr> getAppendattr() {
            return appendattr;
        }
        
        @Override
        public java.util.List<xbean.AppendAttr> getAppendattrAsData() {
            Data _o_ = this;
            java.util.List<xbean.AppendAttr> appendattr = new LinkedList<xbean.AppendAttr>();
            for (xbean.AppendAttr _v_ : _o_.appendattr)
                appendattr.add(new AppendAttr.Data(_v_));
            return appendattr;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getDiamondonequip() {
            return diamondonequip;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getDiamondonequipAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> diamondonequip = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
                diamondonequip.put(_e_.getKey(), _e_.getValue());
            return diamondonequip;
        }
        
        @Override
        public int getRefinelevel() {
            return refinelevel;
        }
        
        @Override
        public int getRefineprogress() {
            return refineprogress;
        }
        
        @Override
        public long getDeadline() {
            return deadline;
        }
        
        @Override
        public boolean getIsguoqi() {
            return isguoqi;
        }
        
        /**
         * Plain assignment; unlike Equip.setExtid, no rollback log is registered.
         */
        @Override
        public void setExtid(long _v_) {
            extid = _v_;
        }
        
        @Override
        public void setEquiplevel(int _v_) {
            equiplevel = _v_;
        }
        
        @Override
        public void setForginglevel(int _v_) {
            forginglevel = _v_;
        }
        
        @Override
        public void setGodid(long _v_) {
            godid = _v_;
        }
        
        @Override
        public void setPrefixtype(int _v_) {
            prefixtype = _v_;
        }
        
        @Override
        public void setRefinelevel(int _v_) {
            refinelevel = _v_;
        }
        
        @Override
        public void setRefineprogress(int _v_) {
            refineprogress = _v_;
        }
        
        @Override
        public void setDeadline(long _v_) {
            deadline = _v_;
        }
        
        @Override
        public void setIsguoqi(boolean _v_) {
            isguoqi = _v_;
        }
        
        /**
         * Only another Data, PoolData included, can be equal. An Equip or a Const with the same
         * values compares unequal here, just as a Data does when passed to Equip.equals.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.extid != _o_.extid) return false;
                if (this.equiplevel != _o_.equiplevel) return false;
                if (this.forginglevel != _o_.forginglevel) return false;
                if (!this.growattr.equals(_o_.growattr)) return false;
                if (this.godid != _o_.godid) return false;
                if (this.prefixtype != _o_.prefixtype) return false;
                if (!this.appendattr.equals(_o_.appendattr)) return false;
                if (!this.diamondonequip.equals(_o_.diamondonequip)) return false;
                if (this.refinelevel != _o_.refinelevel) return false;
                if (this.refineprogress != _o_.refineprogress) return false;
                if (this.deadline != _o_.deadline) return false;
                if (this.isguoqi != _o_.isguoqi) return false;
                return true;
            } else {
                return false;
            }
        }
        
        /**
         * Same sum as Equip.hashCode, so a Data and an Equip with equal contents hash alike even
         * though equals treats them as different.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)this.extid;
            _h_ += this.equiplevel;
            _h_ += this.forginglevel;
            _h_ += this.growattr.hashCode();
            _h_ += (int)this.godid;
            _h_ += this.prefixtype;
            _h_ += this.appendattr.hashCode();
            _h_ += this.diamondonequip.hashCode();
            _h_ += this.refinelevel;
            _h_ += this.refineprogress;
            _h_ += (int)this.deadline;
            _h_ += this.isguoqi ? 1231 : 1237;
            return _h_;
        }
        
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(extid).append(",");
            _sb_.append(equiplevel).append(",");
            _sb_.append(forginglevel).append(",");
            _sb_.append(growattr).append(",");
            _sb_.append(godid).append(",");
            _sb_.append(prefixtype).append(",");
            _sb_.append(appendattr).append(",");
            _sb_.append(diamondonequip).append(",");
            _sb_.append(refinelevel).append(",");
            _sb_.append(refineprogress).append(",");
            _sb_.append(deadline).append(",");
            _sb_.append(isguoqi);
            _sb_.append(")");
            return _sb_.toString();
        }
        
        /**
         * These fields mirror the managed bean one for one and are read directly by Equip's copy
         * methods and by PoolData.assign.
         */
        protected long extid;
        protected int equiplevel;
        protected int forginglevel;
        protected java.util.HashMap<Integer, Integer> growattr;
        protected long godid;
        protected int prefixtype;
        protected java.util.LinkedList<xbean.AppendAttr> appendattr;
        protected java.util.HashMap<Integer, Integer> diamondonequip;
        protected int refinelevel;
        protected int refineprogress;
        protected long deadline;
        protected boolean isguoqi;
        
    }
    /**
     * A Data whose instances are recycled through the static dataPool: newData takes one from the
     * pool and refills it, and _reset_unsafe_add_ hands it back. Its assign methods clear and
     * reuse the existing collections instead of allocating new ones. List elements are pooled
     * AppendAttr.PoolData instances.
     */
    public static final class PoolData extends Data {
        /**
         * newBean builds a PoolData, so objects this pool creates are PoolData, and the cast in
         * newData holds for them.
         */
        public static BeanPool<xbean.Equip> dataPool = new BeanPool<xbean.Equip>() {
            @Override
            protected xbean.Equip newBean() {
                return new PoolData();
            }
        };
        
        /**
         * Takes an instance from the pool and refills every field from bean, unwrapping a Const to
         * its Equip first. If a transaction is current, the instance is passed to
         * Procedure.paddData. A null bean throws NullPointerException, and an unrecognised type
         * throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.Equip bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof Equip) data.assign((Equip)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }
        
        /**
         * Returns this instance to dataPool through the pool's own _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        /**
         * Clears only the three collections. Scalars keep their old values until the next assign,
         * which overwrites all nine of them.
         */
        @Override
        public void _reset_unsafe_() {
            growattr.clear();
            appendattr.clear();
            diamondonequip.clear();
        }
        
        /**
         * Reuses the cleared collections, so afterwards the maps and the list hold exactly the
         * source's entries. Each list element is fetched through AppendAttr.PoolData.newData, so
         * elements are pooled too. The source Equip is read without a verify call.
         */
        private void assign(Equip _o_) {
            extid = _o_.extid;
            equiplevel = _o_.equiplevel;
            forginglevel = _o_.forginglevel;
            growattr.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
                growattr.put(_e_.getKey(), _e_.getValue());
            godid = _o_.godid;
            prefixtype = _o_.prefixtype;
            appendattr.clear();
            for (xbean.AppendAttr _v_ : _o_.appendattr)
                appendattr.add(AppendAttr.PoolData.newData(_v_));
            diamondonequip.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
                diamondonequip.put(_e_.getKey(), _e_.getValue());
            refinelevel = _o_.refinelevel;
            refineprogress = _o_.refineprogress;
            deadline = _o_.deadline;
            isguoqi = _o_.isguoqi;
        }
        
        /**
         * Same refill as from an Equip, with the source being another Data or PoolData; its list
         * elements are also copied into pooled AppendAttr instances.
         */
        private void assign(Data _o_) {
            extid = _o_.extid;
            equiplevel = _o_.equiplevel;
            forginglevel = _o_.forginglevel;
            growattr.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.growattr.entrySet())
                growattr.put(_e_.getKey(), _e_.getValue());
            godid = _o_.godid;
            prefixtype = _o_.prefixtype;
            appendattr.clear();
            for (xbean.AppendAttr _v_ : _o_.appendattr)
                appendattr.add(AppendAttr.PoolData.newData(_v_));
            diamondonequip.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.diamondonequip.entrySet())
                diamondonequip.put(_e_.getKey(), _e_.getValue());
            refinelevel = _o_.refinelevel;
            refineprogress = _o_.refineprogress;
            deadline = _o_.deadline;
            isguoqi = _o_.isguoqi;
        }
        
        /**
         * Copies into another pooled instance through newData, so the copy is also passed to
         * Procedure.paddData when a transaction is current.
         */
        @Override
        public xbean.Equip copy() {
            return newData(this);
        }
        
    }
}
