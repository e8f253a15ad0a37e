/*
 * Holds one record of pet ware data in three interchangeable forms that all implement
 * xbean.PetWaresInfo: a transactional bean, a read-only Const view over a live bean, and a
 * detached Data copy, with PoolData as a reusable Data drawn from a BeanPool. Conversions between
 * the forms go through copy constructors and assign overloads that switch on the runtime type of
 * the source and deep-copy the nested PetInfo, the long list and the AttentInfo map. On the bean,
 * each scalar setter records the old value with Logs.logIf before assigning, so a rollback can
 * restore it. All forms write the same tagged binary layout through OctetsStream and read it back
 * through a tag switch that skips unknown tags.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Only the scalar fields have setters; petinfo, yushoubuyer and attentroles change through the
 * objects that their getters return, which are wrapped by Logs.logList, Logs.logMap or the nested
 * bean itself.
 */
public final class PetWaresInfo extends XBean implements xbean.PetWaresInfo {
    protected long roleid;
    protected xbean.PetInfo petinfo;
    protected int sellyuanbao;
    /**
     * Keeps insertion order and duplicates; marshal, equals and hashCode all follow this order.
     */
    protected LinkedList<Long> yushoubuyer;
    protected long entershoptime;
    protected long yushoubuytime;
    protected long chushoubuyer;
    protected boolean isdangerprice;
    /**
     * Each value is an AttentInfo created with this bean as its parent and "attentroles" as its
     * var name.
     */
    protected HashMap<Long, xbean.AttentInfo> attentroles;
    protected long preordertime;

    /**
     * Does nothing for the bean itself; PoolData overrides it to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the list and map in place and drops petinfo, so petinfo must be assigned again
     * before the bean is marshalled, compared or hashed.
     */
    public void _reset_unsafe_() {
        petinfo = null;
        yushoubuyer.clear();
        attentroles.clear();
    }

    /**
     * The int argument is ignored and only selects this overload; the nested bean and both
     * collections are created empty so that no reference field starts null, while scalars keep
     * Java defaults of 0 and false.
     */
    PetWaresInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        petinfo = new PetInfo(0, this, "petinfo");
        yushoubuyer = new LinkedList<Long>();
        attentroles = new HashMap<Long, xbean.AttentInfo>();
    }

    /**
     * Builds an empty bean with no parent and no var name.
     */
    public PetWaresInfo() {
        this(0, null, null);
    }

    /**
     * Deep copy that has no parent and no var name.
     */
    public PetWaresInfo(PetWaresInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy routine by runtime type; a Const is unwrapped to its enclosing bean so the
     * live fields are read, and any other implementation throws UnsupportedOperationException.
     */
    PetWaresInfo(xbean.PetWaresInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PetWaresInfo) assign((PetWaresInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: petinfo and every AttentInfo are rebuilt with this as parent and the list gets
     * fresh storage, so later edits on the source do not reach the copy; the Long elements
     * themselves are shared, which is harmless because Long is immutable.
     */
    private void assign(PetWaresInfo _o_) {
        // The verify call runs on the source as well as on the copy being built.
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        petinfo = new PetInfo(_o_.petinfo, this, "petinfo");
        sellyuanbao = _o_.sellyuanbao;
        yushoubuyer = new LinkedList<Long>();
        yushoubuyer.addAll(_o_.yushoubuyer);
        entershoptime = _o_.entershoptime;
        yushoubuytime = _o_.yushoubuytime;
        chushoubuyer = _o_.chushoubuyer;
        isdangerprice = _o_.isdangerprice;
        attentroles = new HashMap<Long, xbean.AttentInfo>();
        for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
            attentroles.put(_e_.getKey(), new AttentInfo(_e_.getValue(), this, "attentroles"));
        preordertime = _o_.preordertime;
    }

    /**
     * Same deep copy taken from a detached Data, whose nested values are turned back into beans
     * parented to this.
     */
    private void assign(Data _o_) {
        roleid = _o_.roleid;
        petinfo = new PetInfo(_o_.petinfo, this, "petinfo");
        sellyuanbao = _o_.sellyuanbao;
        yushoubuyer = new LinkedList<Long>();
        yushoubuyer.addAll(_o_.yushoubuyer);
        entershoptime = _o_.entershoptime;
        yushoubuytime = _o_.yushoubuytime;
        chushoubuyer = _o_.chushoubuyer;
        isdangerprice = _o_.isdangerprice;
        attentroles = new HashMap<Long, xbean.AttentInfo>();
        for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
            attentroles.put(_e_.getKey(), new AttentInfo(_e_.getValue(), this, "attentroles"));
        preordertime = _o_.preordertime;
    }

    /**
     * Writes a count, then for each field a short tag followed by its value; unmarshal relies on
     * both the count and the tags.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count, read back by the loop in unmarshal; it must equal the number of tagged
        // fields written below, which is ten.
        _os_.marshal((short)10);
        _os_.marshal((short)10241);_os_.marshal(roleid);
        // The nested bean is written into a scratch stream and appended as one octets block, so
        // the reader can unwrap exactly its bytes with unmarshal_Octets.
        _os_.marshal((short)24578);{ OctetsStream _temp_xbean_=_os_; _os_=new OctetsStream(); petinfo.marshal(_os_); _temp_xbean_.marshal(_os_); _os_=_temp_xbean_; }
        _os_.marshal((short)8195);_os_.marshal(sellyuanbao);
        // The list goes into its own block as a compact count followed by each long; for example
        // [7, 9] becomes the count 2 followed by two longs.
        _os_.marshal((short)20484);{ OctetsStream _temp_col_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(yushoubuyer.size()); for (Long _v_ : yushoubuyer) _os_.marshal(_v_.longValue()); _temp_col_.marshal(_os_); _os_=_temp_col_; }
        _os_.marshal((short)10245);_os_.marshal(entershoptime);
        _os_.marshal((short)10246);_os_.marshal(yushoubuytime);
        _os_.marshal((short)10247);_os_.marshal(chushoubuyer);
        _os_.marshal((short)2056);_os_.marshal(isdangerprice);
        // The map goes into its own block as a count, then for each entry the long key followed by
        // the value's own marshal; entries follow HashMap iteration order, so two equal maps may
        // produce different bytes.
        _os_.marshal((short)22537);{ OctetsStream _temp_map_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(attentroles.size()); for (Map.Entry<Long, xbean.AttentInfo> _e_ : attentroles.entrySet()) { _os_.marshal(_e_.getKey().longValue()); _e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_=_temp_map_; }
        _os_.marshal((short)10250);_os_.marshal(preordertime);
        return _os_;
    }

    /**
     * Reads the field count, then that many tag and value pairs, so fields may arrive in any
     * order; an unrecognised tag is handed to XBean.skipUnknownField and the rest of the stream
     * still decodes.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: roleid = _os_.unmarshal_long(); break;
            // Decodes into the existing petinfo object rather than replacing it, so the nested
            // bean keeps its parent link.
            case 24578: { OctetsStream _temp_xbean_=_os_; _os_=OctetsStream.wrap(_temp_xbean_.unmarshal_Octets()); petinfo.unmarshal(_os_); _os_=_temp_xbean_; }; break;
            case 8195: sellyuanbao = _os_.unmarshal_int(); break;
            // Decoded longs are appended after any entries already in the list.
            case 20484: { OctetsStream _temp_col_=_os_; _os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets()); for (int size =_os_.uncompact_uint32(); size > 0; --size) { do { long _v_ = 0; _v_ = _os_.unmarshal_long(); yushoubuyer.add(_v_); } while (false); } _os_=_temp_col_; }; break;
            case 10245: entershoptime = _os_.unmarshal_long(); break;
            case 10246: yushoubuytime = _os_.unmarshal_long(); break;
            case 10247: chushoubuyer = _os_.unmarshal_long(); break;
            case 2056: isdangerprice = _os_.unmarshal_boolean(); break;
            // With 12 or more entries the map is replaced by a new HashMap of initial capacity
            // size*2, for example 20 entries give capacity 40; smaller counts reuse the current
            // map. Each value is a new AttentInfo parented to this, and a repeated key keeps the
            // last value read.
            case 22537: { OctetsStream _temp_map_=_os_; _os_=OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size=_os_.uncompact_uint32(); if (size >= 12) attentroles = new HashMap<Long, xbean.AttentInfo>(size*2); for (; size > 0; --size) { long _k_ = 0; _k_ = _os_.unmarshal_long(); xbean.AttentInfo _v_ = new AttentInfo(0, this, "attentroles"); _v_.unmarshal(_os_); attentroles.put(_k_, _v_); } _os_=_temp_map_; }; break;
            case 10250: preordertime = _os_.unmarshal_long(); break;
            default: XBean.skipUnknownField(_tid_, _os_); break;
            }
        }
        return _os_;
    }

    /**
     * Returns a deep copy with no parent, built by the copy constructor.
     */
    @Override
    public xbean.PetWaresInfo copy() {
        _xdb_verify_unsafe_();
        return new PetWaresInfo(this);
    }

    /**
     * Borrows a pooled Data instance filled from this bean.
     */
    @Override
    public xbean.PetWaresInfo toPoolData() {
        return PetWaresInfo.PoolData.newData(this);
    }

    /**
     * Detached Data snapshot; later edits on the bean do not change it.
     */
    @Override
    public xbean.PetWaresInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PetWaresInfo toBean() {
        _xdb_verify_unsafe_();
        return new PetWaresInfo(this);
    }

    @Override
    public xbean.PetWaresInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so no copy is made, unlike toBean.
     */
    @Override
    public xbean.PetWaresInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new Const view bound to this instance; it shares state and copies
     * nothing.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    @Override
    public xbean.PetInfo getPetinfo() {
        _xdb_verify_unsafe_();
        return petinfo;
    }

    @Override
    public xbean.PetInfo getPetinfoAsData() {
        return petinfo.toData();
    }

    @Override
    public int getSellyuanbao() {
        _xdb_verify_unsafe_();
        return sellyuanbao;
    }

    /**
     * Returns the list wrapped by Logs.logList under a LogKey for this field instead of the raw
     * list.
     */
    @Override
    public List<Long> getYushoubuyer() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "yushoubuyer"), yushoubuyer);
    }

    /**
     * Detached copy; changes to it neither reach the bean nor go through Logs.
     */
    @Override
    public List<Long> getYushoubuyerAsData() {
        _xdb_verify_unsafe_();
        PetWaresInfo _o_ = this;
        List<Long> yushoubuyer = new LinkedList<Long>();
        yushoubuyer.addAll(_o_.yushoubuyer);
        return yushoubuyer;
    }

    @Override
    public long getEntershoptime() {
        _xdb_verify_unsafe_();
        return entershoptime;
    }

    @Override
    public long getYushoubuytime() {
        _xdb_verify_unsafe_();
        return yushoubuytime;
    }

    @Override
    public long getChushoubuyer() {
        _xdb_verify_unsafe_();
        return chushoubuyer;
    }

    @Override
    public boolean getIsdangerprice() {
        _xdb_verify_unsafe_();
        return isdangerprice;
    }

    /**
     * Returns the map wrapped by Logs.logMap under a LogKey for this field instead of the raw map.
     */
    @Override
    public Map<Long, xbean.AttentInfo> getAttentroles() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "attentroles"), attentroles);
    }

    /**
     * Values are copied into AttentInfo.Data, so the result is detached at both levels.
     */
    @Override
    public Map<Long, xbean.AttentInfo> getAttentrolesAsData() {
        _xdb_verify_unsafe_();
        PetWaresInfo _o_ = this;
        Map<Long, xbean.AttentInfo> attentroles = new HashMap<Long, xbean.AttentInfo>();
        for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
            attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
        return attentroles;
    }

    @Override
    public long getPreordertime() {
        _xdb_verify_unsafe_();
        return preordertime;
    }

    /**
     * Logs.logIf gets a LogKey whose create builds a LogLong holding the current roleid, and
     * rollback writes that saved value back; the log must be created before the assignment,
     * otherwise it would save the new value and rollback would restore nothing.
     */
    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    public void rollback() { roleid = (Long)_xdb_saved; }
                };
            }
        });
        roleid = _v_;
    }

    /**
     * Same logging pattern as setRoleid, using LogInt for the int field.
     */
    @Override
    public void setSellyuanbao(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sellyuanbao") {
            protected Log create() {
                return new LogInt(this, sellyuanbao) {
                    public void rollback() { sellyuanbao = (Integer)_xdb_saved; }
                };
            }
        });
        sellyuanbao = _v_;
    }

    @Override
    public void setEntershoptime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "entershoptime") {
            protected Log create() {
                return new LogLong(this, entershoptime) {
                    public void rollback() { entershoptime = (Long)_xdb_saved; }
                };
            }
        });
        entershoptime = _v_;
    }

    @Override
    public void setYushoubuytime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "yushoubuytime") {
            protected Log create() {
                return new LogLong(this, yushoubuytime) {
                    public void rollback() { yushoubuytime = (Long)_xdb_saved; }
                };
            }
        });
        yushoubuytime = _v_;
    }

    @Override
    public void setChushoubuyer(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "chushoubuyer") {
            protected Log create() {
                return new LogLong(this, chushoubuyer) {
                    public void rollback() { chushoubuyer = (Long)_xdb_saved; }
                };
            }
        });
        chushoubuyer = _v_;
    }

    /**
     * A boolean has no dedicated log type here, so LogObject<Boolean> stores it boxed and rollback
     * unboxes it through the cast.
     */
    @Override
    public void setIsdangerprice(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isdangerprice") {
            protected Log create() {
                return new LogObject<Boolean>(this, isdangerprice) {
                    public void rollback() { isdangerprice = (Boolean)_xdb_saved; }
                };
            }
        });
        isdangerprice = _v_;
    }

    @Override
    public void setPreordertime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "preordertime") {
            protected Log create() {
                return new LogLong(this, preordertime) {
                    public void rollback() { preordertime = (Long)_xdb_saved; }
                };
            }
        });
        preordertime = _v_;
    }

    /**
     * Accepts another bean or a Const, which is unwrapped first; a Data with identical values is
     * never equal to a bean. The list comparison is order-sensitive, while the map comparison is
     * not.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PetWaresInfo _o_ = null;
        if (_o1_ instanceof PetWaresInfo) _o_ = (PetWaresInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (roleid != _o_.roleid) return false;
        if (!petinfo.equals(_o_.petinfo)) return false;
        if (sellyuanbao != _o_.sellyuanbao) return false;
        if (!yushoubuyer.equals(_o_.yushoubuyer)) return false;
        if (entershoptime != _o_.entershoptime) return false;
        if (yushoubuytime != _o_.yushoubuytime) return false;
        if (chushoubuyer != _o_.chushoubuyer) return false;
        if (isdangerprice != _o_.isdangerprice) return false;
        if (!attentroles.equals(_o_.attentroles)) return false;
        if (preordertime != _o_.preordertime) return false;
        return true;
    }

    /**
     * Adds up per-field hashes; the compound += casts each long back to int, so roleid =
     * 4294967297 adds (int)4294967297L = 1. Booleans add 1231 or 1237, the same values as
     * Boolean.hashCode.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += roleid;
        _h_ += petinfo.hashCode();
        _h_ += sellyuanbao;
        _h_ += yushoubuyer.hashCode();
        _h_ += entershoptime;
        _h_ += yushoubuytime;
        _h_ += chushoubuyer;
        _h_ += isdangerprice ? 1231 : 1237;
        _h_ += attentroles.hashCode();
        _h_ += preordertime;
        return _h_;
    }

    /**
     * Prints the values in field order, comma-separated inside parentheses, with the nested values
     * using their own toString.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(petinfo).append(",");
        _sb_.append(sellyuanbao).append(",");
        _sb_.append(yushoubuyer).append(",");
        _sb_.append(entershoptime).append(",");
        _sb_.append(yushoubuytime).append(",");
        _sb_.append(chushoubuyer).append(",");
        _sb_.append(isdangerprice).append(",");
        _sb_.append(attentroles).append(",");
        _sb_.append(preordertime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener entry per field under its var name; only attentroles uses
     * ListenableMap, and the list is tracked as a plain ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("petinfo"));
        lb.add(new ListenableChanged().setVarName("sellyuanbao"));
        lb.add(new ListenableChanged().setVarName("yushoubuyer"));
        lb.add(new ListenableChanged().setVarName("entershoptime"));
        lb.add(new ListenableChanged().setVarName("yushoubuytime"));
        lb.add(new ListenableChanged().setVarName("chushoubuyer"));
        lb.add(new ListenableChanged().setVarName("isdangerprice"));
        lb.add(new ListenableMap().setVarName("attentroles"));
        lb.add(new ListenableChanged().setVarName("preordertime"));
        return lb;
    }


    /**
     * Read-only view over the enclosing bean: getters read its live fields, nested and collection
     * values come back through Consts wrappers, and every mutator throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.PetWaresInfo {
        /**
         * Gives the copy paths access to the live bean behind this view.
         */
        PetWaresInfo nThis() {
            return PetWaresInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.PetWaresInfo copy() {
            return PetWaresInfo.this.copy();
        }

        @Override
        public xbean.PetWaresInfo toPoolData() {
            return PetWaresInfo.this.toPoolData();
        }

        @Override
        public xbean.PetWaresInfo toData() {
            return PetWaresInfo.this.toData();
        }

        @Override
        public xbean.PetWaresInfo toBean() {
            return PetWaresInfo.this.toBean();
        }

        @Override
        public xbean.PetWaresInfo toDataIf() {
            return PetWaresInfo.this.toDataIf();
        }

        @Override
        public xbean.PetWaresInfo toBeanIf() {
            return PetWaresInfo.this.toBeanIf();
        }


        @Override
        public long getRoleid() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return roleid;
        }

        @Override
        public xbean.PetInfo getPetinfo() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            // Wraps the nested bean with Consts.toConst so it is read-only as well.
            return (xbean.PetInfo)Consts.toConst(petinfo);
        }

        @Override
        public xbean.PetInfo getPetinfoAsData() {
            return petinfo.toData();
        }

        @Override
        public int getSellyuanbao() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return sellyuanbao;
        }

        @Override
        public List<Long> getYushoubuyer() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            // Returns the list wrapped by Consts.constList instead of the raw list.
            return Consts.constList(yushoubuyer);
        }

        @Override
        public List<Long> getYushoubuyerAsData() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            PetWaresInfo _o_ = PetWaresInfo.this;
            List<Long> yushoubuyer = new LinkedList<Long>();
            yushoubuyer.addAll(_o_.yushoubuyer);
            return yushoubuyer;
        }

        @Override
        public long getEntershoptime() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return entershoptime;
        }

        @Override
        public long getYushoubuytime() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return yushoubuytime;
        }

        @Override
        public long getChushoubuyer() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return chushoubuyer;
        }

        @Override
        public boolean getIsdangerprice() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return isdangerprice;
        }

        @Override
        public Map<Long, xbean.AttentInfo> getAttentroles() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            // Returns the map wrapped by Consts.constMap instead of the raw map.
            return Consts.constMap(attentroles);
        }

        @Override
        public Map<Long, xbean.AttentInfo> getAttentrolesAsData() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            PetWaresInfo _o_ = PetWaresInfo.this;
            Map<Long, xbean.AttentInfo> attentroles = new HashMap<Long, xbean.AttentInfo>();
            for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
                attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
            return attentroles;
        }

        @Override
        public long getPreordertime() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return preordertime;
        }


        /**
         * Each setter in the view runs the bean's verify call and then throws, so no field
         * changes.
         */
        @Override
        public void setRoleid(long _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSellyuanbao(int _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEntershoptime(long _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setYushoubuytime(long _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setChushoubuyer(long _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsdangerprice(boolean _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPreordertime(long _v_) {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        /**
         * Already a Const, so it returns itself rather than a new view.
         */
        public Bean toConst() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            PetWaresInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() { return PetWaresInfo.this.isData(); }

        /**
         * Marshalling is allowed and writes the bean's bytes; unmarshal below is refused.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) { return PetWaresInfo.this.marshal(_os_); }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PetWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { return PetWaresInfo.this.xdbParent(); }
        public boolean xdbManaged() { return PetWaresInfo.this.xdbManaged(); }
        public String xdbVarname() { return PetWaresInfo.this.xdbVarname(); }
        public Long xdbObjId() { return PetWaresInfo.this.xdbObjId(); }

        /**
         * Equality, hashing and text all delegate to the bean, so a view and its bean compare
         * equal.
         */
        @Override
        public boolean equals(Object obj) { return PetWaresInfo.this.equals(obj); }

        @Override
        public int hashCode() { return PetWaresInfo.this.hashCode(); }

        @Override
        public String toString() { return PetWaresInfo.this.toString(); }

    }

    /**
     * Detached plain copy with no parent, no verify calls and no logging; setters assign directly,
     * getters return the live collections, and the methods tied to xdb bookkeeping throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.PetWaresInfo {

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * petinfo starts as an empty PetInfo.Data, so the nested value is also detached.
         */
        public Data() {
            petinfo = new PetInfo.Data();
            yushoubuyer = new LinkedList<Long>();
            attentroles = new HashMap<Long, xbean.AttentInfo>();
        }

        /**
         * Same dispatch as the bean's copy constructor; a Const is read through its enclosing
         * bean.
         */
        Data(xbean.PetWaresInfo _o1_) {
            if (_o1_ instanceof PetWaresInfo) assign((PetWaresInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Nested values are converted to their Data forms, so nothing in the result points back to
         * a bean.
         */
        private void assign(PetWaresInfo _o_) {
            roleid = _o_.roleid;
            petinfo = new PetInfo.Data(_o_.petinfo);
            sellyuanbao = _o_.sellyuanbao;
            yushoubuyer = new LinkedList<Long>();
            yushoubuyer.addAll(_o_.yushoubuyer);
            entershoptime = _o_.entershoptime;
            yushoubuytime = _o_.yushoubuytime;
            chushoubuyer = _o_.chushoubuyer;
            isdangerprice = _o_.isdangerprice;
            attentroles = new HashMap<Long, xbean.AttentInfo>();
            for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
                attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
            preordertime = _o_.preordertime;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            petinfo = new PetInfo.Data(_o_.petinfo);
            sellyuanbao = _o_.sellyuanbao;
            yushoubuyer = new LinkedList<Long>();
            yushoubuyer.addAll(_o_.yushoubuyer);
            entershoptime = _o_.entershoptime;
            yushoubuytime = _o_.yushoubuytime;
            chushoubuyer = _o_.chushoubuyer;
            isdangerprice = _o_.isdangerprice;
            attentroles = new HashMap<Long, xbean.AttentInfo>();
            for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
                attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
            preordertime = _o_.preordertime;
        }

        /**
         * Same count, tags and framing as the bean's marshal, so bytes written by either form
         * decode into the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)10);
            _os_.marshal((short)10241);_os_.marshal(roleid);
            _os_.marshal((short)24578);{ OctetsStream _temp_xbean_=_os_; _os_=new OctetsStream(); petinfo.marshal(_os_); _temp_xbean_.marshal(_os_); _os_=_temp_xbean_; }
            _os_.marshal((short)8195);_os_.marshal(sellyuanbao);
            _os_.marshal((short)20484);{ OctetsStream _temp_col_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(yushoubuyer.size()); for (Long _v_ : yushoubuyer) _os_.marshal(_v_.longValue()); _temp_col_.marshal(_os_); _os_=_temp_col_; }
            _os_.marshal((short)10245);_os_.marshal(entershoptime);
            _os_.marshal((short)10246);_os_.marshal(yushoubuytime);
            _os_.marshal((short)10247);_os_.marshal(chushoubuyer);
            _os_.marshal((short)2056);_os_.marshal(isdangerprice);
            _os_.marshal((short)22537);{ OctetsStream _temp_map_=_os_; _os_=new OctetsStream(); _os_.compact_uint32(attentroles.size()); for (Map.Entry<Long, xbean.AttentInfo> _e_ : attentroles.entrySet()) { _os_.marshal(_e_.getKey().longValue()); _e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_=_temp_map_; }
            _os_.marshal((short)10250);_os_.marshal(preordertime);
            return _os_;
        }

        /**
         * Matches the bean's unmarshal except that map values come from Pod.newAttentInfoData()
         * rather than AttentInfo beans parented to this.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: roleid = _os_.unmarshal_long(); break;
                case 24578: { OctetsStream _temp_xbean_=_os_; _os_=OctetsStream.wrap(_temp_xbean_.unmarshal_Octets()); petinfo.unmarshal(_os_); _os_=_temp_xbean_; }; break;
                case 8195: sellyuanbao = _os_.unmarshal_int(); break;
                case 20484: { OctetsStream _temp_col_=_os_; _os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets()); for (int size =_os_.uncompact_uint32(); size > 0; --size) { do { long _v_ = 0; _v_ = _os_.unmarshal_long(); yushoubuyer.add(_v_); } while (false); } _os_=_temp_col_; }; break;
                case 10245: entershoptime = _os_.unmarshal_long(); break;
                case 10246: yushoubuytime = _os_.unmarshal_long(); break;
                case 10247: chushoubuyer = _os_.unmarshal_long(); break;
                case 2056: isdangerprice = _os_.unmarshal_boolean(); break;
                case 22537: { OctetsStream _temp_map_=_os_; _os_=OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size=_os_.uncompact_uint32(); if (size >= 12) attentroles = new HashMap<Long, xbean.AttentInfo>(size*2); for (; size > 0; --size) { long _k_ = 0; _k_ = _os_.unmarshal_long(); xbean.AttentInfo _v_ = Pod.newAttentInfoData(); _v_.unmarshal(_os_); attentroles.put(_k_, _v_); } _os_=_temp_map_; }; break;
                case 10250: preordertime = _os_.unmarshal_long(); break;
                default: XBean.skipUnknownField(_tid_, _os_); break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.PetWaresInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.PetWaresInfo toPoolData() {
            return PetWaresInfo.PoolData.newData(this);
        }

        @Override
        public xbean.PetWaresInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent and no var name from this data.
         */
        @Override
        public xbean.PetWaresInfo toBean() {
            return new PetWaresInfo(this, null, null);
        }

        /**
         * Already a Data, so it returns itself without copying.
         */
        @Override
        public xbean.PetWaresInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.PetWaresInfo toBeanIf() {
            return new PetWaresInfo(this, null, null);
        }

        /**
         * A Data is not attached to any parent or object, so these queries are refused.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        @Override
        public boolean isData() { return true; }


        protected long roleid;

        @Override
        public long getRoleid() {
            return roleid;
        }

        protected xbean.PetInfo petinfo;

        @Override
        public xbean.PetInfo getPetinfo() {
            return petinfo;
        }

        @Override
        public xbean.PetInfo getPetinfoAsData() {
            return petinfo.toData();
        }

        protected int sellyuanbao;

        @Override
        public int getSellyuanbao() {
            return sellyuanbao;
        }

        protected LinkedList<Long> yushoubuyer;

        /**
         * Returns the live list with no wrapper; edits change this Data directly.
         */
        @Override
        public List<Long> getYushoubuyer() {
            return yushoubuyer;
        }

        @Override
        public List<Long> getYushoubuyerAsData() {
            Data _o_ = this;
            List<Long> yushoubuyer = new LinkedList<Long>();
            yushoubuyer.addAll(_o_.yushoubuyer);
            return yushoubuyer;
        }

        protected long entershoptime;

        @Override
        public long getEntershoptime() {
            return entershoptime;
        }

        protected long yushoubuytime;

        @Override
        public long getYushoubuytime() {
            return yushoubuytime;
        }

        protected long chushoubuyer;

        @Override
        public long getChushoubuyer() {
            return chushoubuyer;
        }

        protected boolean isdangerprice;

        @Override
        public boolean getIsdangerprice() {
            return isdangerprice;
        }

        protected HashMap<Long, xbean.AttentInfo> attentroles;

        @Override
        public Map<Long, xbean.AttentInfo> getAttentroles() {
            // Returns the live map with no wrapper; edits change this Data directly.
            return attentroles;
        }

        @Override
        public Map<Long, xbean.AttentInfo> getAttentrolesAsData() {
            Data _o_ = this;
            Map<Long, xbean.AttentInfo> attentroles = new HashMap<Long, xbean.AttentInfo>();
            for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
                attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
            return attentroles;
        }

        protected long preordertime;

        @Override
        public long getPreordertime() {
            return preordertime;
        }


        @Override
        public void setRoleid(long _v_) {
            roleid = _v_;
        }

        @Override
        public void setSellyuanbao(int _v_) {
            sellyuanbao = _v_;
        }

        @Override
        public void setEntershoptime(long _v_) {
            entershoptime = _v_;
        }

        @Override
        public void setYushoubuytime(long _v_) {
            yushoubuytime = _v_;
        }

        @Override
        public void setChushoubuyer(long _v_) {
            chushoubuyer = _v_;
        }

        @Override
        public void setIsdangerprice(boolean _v_) {
            isdangerprice = _v_;
        }

        @Override
        public void setPreordertime(long _v_) {
            preordertime = _v_;
        }


        /**
         * Only another Data, which includes a PoolData, can be equal; a bean or a Const with the
         * same values returns false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (roleid != _o_.roleid) return false;
                if (!petinfo.equals(_o_.petinfo)) return false;
                if (sellyuanbao != _o_.sellyuanbao) return false;
                if (!yushoubuyer.equals(_o_.yushoubuyer)) return false;
                if (entershoptime != _o_.entershoptime) return false;
                if (yushoubuytime != _o_.yushoubuytime) return false;
                if (chushoubuyer != _o_.chushoubuyer) return false;
                if (isdangerprice != _o_.isdangerprice) return false;
                if (!attentroles.equals(_o_.attentroles)) return false;
                if (preordertime != _o_.preordertime) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same formula as the bean's hashCode, so equal contents hash alike in either form.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += roleid;
            _h_ += petinfo.hashCode();
            _h_ += sellyuanbao;
            _h_ += yushoubuyer.hashCode();
            _h_ += entershoptime;
            _h_ += yushoubuytime;
            _h_ += chushoubuyer;
            _h_ += isdangerprice ? 1231 : 1237;
            _h_ += attentroles.hashCode();
            _h_ += preordertime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roleid).append(",");
            _sb_.append(petinfo).append(",");
            _sb_.append(sellyuanbao).append(",");
            _sb_.append(yushoubuyer).append(",");
            _sb_.append(entershoptime).append(",");
            _sb_.append(yushoubuytime).append(",");
            _sb_.append(chushoubuyer).append(",");
            _sb_.append(isdangerprice).append(",");
            _sb_.append(attentroles).append(",");
            _sb_.append(preordertime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data subclass whose instances are reused: newData takes one from dataPool and fills it, and
     * _reset_unsafe_add_ returns it to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * newBean only ever creates PoolData, which is what makes the cast in newData hold.
         */
        public static BeanPool<xbean.PetWaresInfo> dataPool = new BeanPool<xbean.PetWaresInfo>() {
            @Override
            protected xbean.PetWaresInfo newBean() {
                return new PoolData();
            }
        };
        /**
         * Takes an instance from the pool, deep-copies the source into it with pooled nested
         * values, and throws NullPointerException for a null source.
         */
        public static PoolData newData(xbean.PetWaresInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof PetWaresInfo)
                data.assign((PetWaresInfo)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Inside a running transaction the instance is handed to Procedure.paddData; outside
            // one it is simply returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool instead of doing nothing, as the bean does.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the collections in place for reuse and leaves petinfo null until the next assign
         * sets it.
         */
        @Override
        public void _reset_unsafe_() {
            petinfo = null;
            yushoubuyer.clear();
            attentroles.clear();
        }

        /**
         * Clears and refills the existing list and map instead of allocating new ones; the nested
         * PetInfo and each AttentInfo are also drawn from their own pools.
         */
        private void assign(PetWaresInfo _o_) {
            roleid = _o_.roleid;
            petinfo = PetInfo.PoolData.newData(_o_.petinfo);
            sellyuanbao = _o_.sellyuanbao;
            yushoubuyer.clear();
            yushoubuyer.addAll(_o_.yushoubuyer);
            entershoptime = _o_.entershoptime;
            yushoubuytime = _o_.yushoubuytime;
            chushoubuyer = _o_.chushoubuyer;
            isdangerprice = _o_.isdangerprice;
            attentroles.clear();
            for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
                attentroles.put(_e_.getKey(), AttentInfo.PoolData.newData(_e_.getValue()));
            preordertime = _o_.preordertime;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            petinfo = PetInfo.PoolData.newData(_o_.petinfo);
            sellyuanbao = _o_.sellyuanbao;
            yushoubuyer.clear();
            yushoubuyer.addAll(_o_.yushoubuyer);
            entershoptime = _o_.entershoptime;
            yushoubuytime = _o_.yushoubuytime;
            chushoubuyer = _o_.chushoubuyer;
            isdangerprice = _o_.isdangerprice;
            attentroles.clear();
            for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
                attentroles.put(_e_.getKey(), AttentInfo.PoolData.newData(_e_.getValue()));
            preordertime = _o_.preordertime;
        }

        /**
         * A copy takes another pooled instance instead of allocating a plain Data.
         */
        @Override
        public xbean.PetWaresInfo copy() {
            return newData(this);
        }


    }


}
