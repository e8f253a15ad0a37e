/*
 * Holds one pet score ranking record of nine fields (role, pet key, pet ids, two names, grade,
 * rank, colour) in four interchangeable forms that share one interface. The outer bean is the
 * managed form: it checks its state before each access, and its setters log the old value so it
 * can be rolled back. Const is a read-only view over a live bean. Data is a detached, unlogged
 * copy, and PoolData is a Data taken from a shared pool. All forms convert into each other through
 * the copy and to* methods, and they write the same tagged binary layout through marshal and
 * unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed form of the record; reads and writes call _xdb_verify_unsafe_ first, and every setter
 * registers an undo log before it changes its field.
 */
public final class PetMaxScoreRankRecord extends XBean implements xbean.PetMaxScoreRankRecord {
    protected long roleid;                        // 角色id
    protected int petkey;                         // 宠物键值
    protected long uniquepetid;                   // 宠物唯一id
    protected long petid;                         // 宠物id
    /**
     * The two string fields are never null through the code shown here: constructors and resets
     * set them to "", and both setters throw on null, so equals, hashCode and marshal call methods
     * on them without null checks.
     */
    protected String nickname;                    // 最大评分的角色名字
    protected String petname;                     // 最大评分宠物名字
    protected int petgrade;                       // 宠物品质
    protected int rank;                           // 评分
    protected int colour;
    
    /**
     * Does nothing for the bean; only PoolData overrides this, to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    
    }
    
    /**
     * Restores only the two strings to ""; the seven numeric fields keep whatever values they
     * held.
     */
    public void _reset_unsafe_() {
        nickname = ""; // default value
        petname = ""; // default value
    }
    
    /**
     * Parent bean and variable name go to XBean; the strings start as "" so the non-null rule
     * holds before any setter runs, while the numeric fields start at zero.
     */
    PetMaxScoreRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        nickname = ""; // default value
        petname = ""; // default value
    }
    
    /**
     * Builds a detached bean with no parent and no variable name, all numbers zero and both names
     * empty.
     */
    public PetMaxScoreRankRecord() {
        this(0, null, null);
    }
    
    /**
     * Copies another bean by routing through the conversion constructor with no parent and no
     * variable name.
     */
    public PetMaxScoreRankRecord(PetMaxScoreRankRecord _o_) {
        this(_o_, null, null);
    }
    
    /**
     * Accepts any of the three shown implementations: a bean or Data is copied directly, and a
     * Const is first unwrapped to the bean it views. Any other implementation throws
     * UnsupportedOperationException.
     */
    PetMaxScoreRankRecord(xbean.PetMaxScoreRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PetMaxScoreRankRecord) assign((PetMaxScoreRankRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    /**
     * Verifies the source bean before reading it; the strings are copied by reference, which gives
     * an independent value because Java strings are immutable.
     */
    private void assign(PetMaxScoreRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        petkey = _o_.petkey;
        uniquepetid = _o_.uniquepetid;
        petid = _o_.petid;
        nickname = _o_.nickname;
        petname = _o_.petname;
        petgrade = _o_.petgrade;
        rank = _o_.rank;
        colour = _o_.colour;
    }
    
    /**
     * No verification call here, because Data is not a managed bean.
     */
    private void assign(Data _o_) {
        roleid = _o_.roleid;
        petkey = _o_.petkey;
        uniquepetid = _o_.uniquepetid;
        petid = _o_.petid;
        nickname = _o_.nickname;
        petname = _o_.petname;
        petgrade = _o_.petgrade;
        rank = _o_.rank;
        colour = _o_.colour;
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading count of 9 must equal the number of tag/value pairs written below, because
        // unmarshal reads exactly that many pairs. Adding a field means raising this count and
        // adding a matching case to both unmarshal methods.
        _os_.marshal((short)9);
        // Each value is preceded by its short tag, and the same tag values are switched on in
        // unmarshal. The two strings are written in UTF-16LE, so the charset must match on both
        // sides.
        _os_.marshal((short)10241); _os_.marshal(roleid); // 角色id
        _os_.marshal((short)8194); _os_.marshal(petkey); // 宠物键值
        _os_.marshal((short)10243); _os_.marshal(uniquepetid); // 宠物唯一id
        _os_.marshal((short)10244); _os_.marshal(petid); // 宠物id
        _os_.marshal((short)18437); _os_.marshal(nickname, "UTF-16LE"); // 最大评分的角色名字
        _os_.marshal((short)18438); _os_.marshal(petname, "UTF-16LE"); // 最大评分宠物名字
        _os_.marshal((short)8199); _os_.marshal(petgrade); // 宠物品质
        _os_.marshal((short)8200); _os_.marshal(rank); // 评分
        _os_.marshal((short)8201); _os_.marshal(colour);
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the pair count and then that many tag/value pairs in any order. A count of zero or
        // less reads nothing, and any field whose tag does not appear keeps its current value
        // rather than being reset.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: { roleid = _os_.unmarshal_long(); break; } // 角色id
                case 8194: { petkey = _os_.unmarshal_int(); break; } // 宠物键值
                case 10243: { uniquepetid = _os_.unmarshal_long(); break; } // 宠物唯一id
                case 10244: { petid = _os_.unmarshal_long(); break; } // 宠物id
                case 18437: { nickname = _os_.unmarshal_String("UTF-16LE"); break; } // 最大评分的角色名字
                case 18438: { petname = _os_.unmarshal_String("UTF-16LE"); break; } // 最大评分宠物名字
                case 8199: { petgrade = _os_.unmarshal_int(); break; } // 宠物品质
                case 8200: { rank = _os_.unmarshal_int(); break; } // 评分
                case 8201: { colour = _os_.unmarshal_int(); break; }
                // An unrecognised tag is skipped through XBean.skipUnknownField, so a stream
                // carrying extra fields still decodes the known ones.
                default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.PetMaxScoreRankRecord copy() {
        _xdb_verify_unsafe_();
        return new PetMaxScoreRankRecord(this);
    }
    
    @Override
    public xbean.PetMaxScoreRankRecord toPoolData() {
        return PoolData.newData(this);
    }
    
    @Override
    public xbean.PetMaxScoreRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.PetMaxScoreRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new PetMaxScoreRankRecord(this);
    }
    
    @Override
    public xbean.PetMaxScoreRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.PetMaxScoreRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    
    /**
     * Each call returns a new read-only view; it reads this bean's fields live rather than a
     * snapshot taken now.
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
    public int getPetkey() {
        _xdb_verify_unsafe_();
        return petkey;
    }
    
    @Override
    public long getUniquepetid() {
        _xdb_verify_unsafe_();
        return uniquepetid;
    }
    
    @Override
    public long getPetid() {
        _xdb_verify_unsafe_();
        return petid;
    }
    
    @Override
    public String getNickname() {
        _xdb_verify_unsafe_();
        return nickname;
    }
    
    @Override
    public Octets getNicknameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getNickname(), "UTF-16LE");
    }
    
    @Override
    public String getPetname() {
        _xdb_verify_unsafe_();
        return petname;
    }
    
    @Override
    public Octets getPetnameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getPetname(), "UTF-16LE");
    }
    
    @Override
    public int getPetgrade() {
        _xdb_verify_unsafe_();
        return petgrade;
    }
    
    @Override
    public int getRank() {
        _xdb_verify_unsafe_();
        return rank;
    }
    
    @Override
    public int getColour() {
        _xdb_verify_unsafe_();
        return colour;
    }
    
    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        // The log is registered before the field changes, so create() reads roleid while it still
        // holds the prior value. rollback() writes that saved value back if the transaction is
        // undone. The same order appears in every setter below.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    public void rollback() { roleid = _xdb_saved; }
                };
            }
        });
        roleid = _v_;
    }
    
    @Override
    public void setPetkey(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petkey") {
            protected Log create() {
                return new LogInt(this, petkey) {
                    public void rollback() { petkey = _xdb_saved; }
                };
            }
        });
        petkey = _v_;
    }
    
    @Override
    public void setUniquepetid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "uniquepetid") {
            protected Log create() {
                return new LogLong(this, uniquepetid) {
                    public void rollback() { uniquepetid = _xdb_saved; }
                };
            }
        });
        uniquepetid = _v_;
    }
    
    @Override
    public void setPetid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petid") {
            protected Log create() {
                return new LogLong(this, petid) {
                    public void rollback() { petid = _xdb_saved; }
                };
            }
        });
        petid = _v_;
    }
    
    @Override
    public void setNickname(String _v_) {
        _xdb_verify_unsafe_();
        // Null is rejected before any log is registered, so a failed call leaves nickname
        // unchanged and adds no log.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "nickname") {
            protected Log create() {
                return new LogString(this, nickname) {
                    public void rollback() { nickname = _xdb_saved; }
                };
            }
        });
        nickname = _v_;
    }
    
    @Override
    public void setNicknameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes the bytes as UTF-16LE and goes through setNickname, so the null check and undo
        // logging still apply; a null argument throws NullPointerException at the getString call.
        setNickname(_v_.getString("UTF-16LE"));
    }
    
    @Override
    public void setPetname(String _v_) {
        _xdb_verify_unsafe_();
        // Same rule as for nickname: null fails before logging, and the old name stays.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "petname") {
            protected Log create() {
                return new LogString(this, petname) {
                    public void rollback() { petname = _xdb_saved; }
                };
            }
        });
        petname = _v_;
    }
    
    @Override
    public void setPetnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // UTF-16LE decoding mirrors getPetnameOctets, so a value written by one is read back
        // unchanged by the other.
        setPetname(_v_.getString("UTF-16LE"));
    }
    
    @Override
    public void setPetgrade(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petgrade") {
            protected Log create() {
                return new LogInt(this, petgrade) {
                    public void rollback() { petgrade = _xdb_saved; }
                };
            }
        });
        petgrade = _v_;
    }
    
    @Override
    public void setRank(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "rank") {
            protected Log create() {
                return new LogInt(this, rank) {
                    public void rollback() { rank = _xdb_saved; }
                };
            }
        });
        rank = _v_;
    }
    
    @Override
    public void setColour(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "colour") {
            protected Log create() {
                return new LogInt(this, colour) {
                    public void rollback() { colour = _xdb_saved; }
                };
            }
        });
        colour = _v_;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PetMaxScoreRankRecord _o_ = null;
        if (_o1_ instanceof PetMaxScoreRankRecord) _o_ = (PetMaxScoreRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (roleid != _o_.roleid) return false;
        if (petkey != _o_.petkey) return false;
        if (uniquepetid != _o_.uniquepetid) return false;
        if (petid != _o_.petid) return false;
        if (!nickname.equals(_o_.nickname)) return false;
        if (!petname.equals(_o_.petname)) return false;
        if (petgrade != _o_.petgrade) return false;
        if (rank != _o_.rank) return false;
        if (colour != _o_.colour) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)roleid;
        _h_ += petkey;
        _h_ += (int)uniquepetid;
        _h_ += (int)petid;
        _h_ += nickname.hashCode();
        _h_ += petname.hashCode();
        _h_ += petgrade;
        _h_ += rank;
        _h_ += colour;
        return _h_;
    }
    
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(petkey).append(",");
        _sb_.append(uniquepetid).append(",");
        _sb_.append(petid).append(",");
        _sb_.append("'").append(nickname).append("'").append(",");
        _sb_.append("'").append(petname).append("'").append(",");
        _sb_.append(petgrade).append(",");
        _sb_.append(rank).append(",");
        _sb_.append(colour);
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * Registers one change listener entry per field, using the same names passed to LogKey in the
     * setters; keep the two lists in step when renaming or adding a field.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid")); // 角色id
        lb.add(new ListenableChanged().setVarName("petkey")); // 宠物键值
        lb.add(new ListenableChanged().setVarName("uniquepetid")); // 宠物唯一id
        lb.add(new ListenableChanged().setVarName("petid")); // 宠物id
        lb.add(new ListenableChanged().setVarName("nickname")); // 最大评分的角色名字
        lb.add(new ListenableChanged().setVarName("petname")); // 最大评分宠物名字
        lb.add(new ListenableChanged().setVarName("petgrade")); // 宠物品质
        lb.add(new ListenableChanged().setVarName("rank")); // 评分
        lb.add(new ListenableChanged().setVarName("colour"));
        return lb;
    }
    
    /**
     * Read-only view that shares the outer bean rather than copying it, so its reads see later
     * changes made to the bean. Conversions, marshal and identity calls are forwarded, while
     * unmarshal, the resets and every setter throw UnsupportedOperationException.
     */
    private class Const implements xbean.PetMaxScoreRankRecord {
        /**
         * Lets the constructors, equals and PoolData.newData reach the bean behind a view, so a
         * Const is treated as the bean it wraps.
         */
        PetMaxScoreRankRecord nThis() {
            return PetMaxScoreRankRecord.this;
        }
        
        public void _reset_unsafe_add_() {
            // Resets are refused so the view cannot be used to alter the bean.
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord copy() {
            return PetMaxScoreRankRecord.this.copy();
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toPoolData() {
            return PetMaxScoreRankRecord.this.toPoolData();
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toData() {
            return PetMaxScoreRankRecord.this.toData();
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toBean() {
            return PetMaxScoreRankRecord.this.toBean();
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toDataIf() {
            return PetMaxScoreRankRecord.this.toDataIf();
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toBeanIf() {
            return PetMaxScoreRankRecord.this.toBeanIf();
        }
        
        @Override
        public long getRoleid() {
            // Verifies the outer bean, then reads its field directly, so the value is current at
            // the time of the call.
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return roleid;
        }
        
        @Override
        public int getPetkey() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return petkey;
        }
        
        @Override
        public long getUniquepetid() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return uniquepetid;
        }
        
        @Override
        public long getPetid() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return petid;
        }
        
        @Override
        public String getNickname() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return nickname;
        }
        
        @Override
        public Octets getNicknameOctets() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            // Verifies and then delegates to the bean's own method, which verifies a second time
            // before encoding in UTF-16LE.
            return PetMaxScoreRankRecord.this.getNicknameOctets();
        }
        
        @Override
        public String getPetname() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return petname;
        }
        
        @Override
        public Octets getPetnameOctets() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return PetMaxScoreRankRecord.this.getPetnameOctets();
        }
        
        @Override
        public int getPetgrade() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return petgrade;
        }
        
        @Override
        public int getRank() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return rank;
        }
        
        @Override
        public int getColour() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return colour;
        }
        
        @Override
        public void setRoleid(long _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            // Every mutator on the view verifies the outer bean first and then always throws
            // UnsupportedOperationException, so no field can change through a Const.
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setPetkey(int _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setUniquepetid(long _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setPetid(long _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setNickname(String _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setNicknameOctets(Octets _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setPetname(String _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setPetnameOctets(Octets _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setPetgrade(int _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setRank(int _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setColour(int _v_) {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        /**
         * Already read-only, so it returns itself rather than wrapping again; isConst below
         * reports true.
         */
        public Bean toConst() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return this;
        }
        
        public boolean isConst() {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return PetMaxScoreRankRecord.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writes the bean's current values; reading into a view is refused by unmarshal below.
            return PetMaxScoreRankRecord.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PetMaxScoreRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return PetMaxScoreRankRecord.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return PetMaxScoreRankRecord.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return PetMaxScoreRankRecord.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return PetMaxScoreRankRecord.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object obj) {
            // Delegates, so a view equals its own bean and any bean with the same fields, and it
            // shares the bean's hash code.
            return PetMaxScoreRankRecord.this.equals(obj);
        }
        
        @Override
        public int hashCode() {
            return PetMaxScoreRankRecord.this.hashCode();
        }
        
        @Override
        public String toString() {
            return PetMaxScoreRankRecord.this.toString();
        }
        
    }
    /**
     * Detached plain copy of the record, with no undo logging, no state verification and no
     * parent. Setters assign directly, apart from the null checks on the two names.
     */
    public static class Data implements xbean.PetMaxScoreRankRecord {
        protected long roleid;                        // 角色id
        protected int petkey;                         // 宠物键值
        protected long uniquepetid;                   // 宠物唯一id
        protected long petid;                         // 宠物id
        protected String nickname;                    // 最大评分的角色名字
        protected String petname;                     // 最大评分宠物名字
        protected int petgrade;                       // 宠物品质
        protected int rank;                           // 评分
        protected int colour;
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Starts with empty names and zero numbers, matching a fresh bean.
         */
        public Data() {
            nickname = ""; // default value
            petname = ""; // default value
        }
        
        /**
         * Uses the same three-way dispatch as the bean's conversion constructor; the assign
         * overload for beans reads the bean's fields without calling its verification.
         */
        Data(xbean.PetMaxScoreRankRecord _o1_) {
            if (_o1_ instanceof PetMaxScoreRankRecord) assign((PetMaxScoreRankRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        private void assign(PetMaxScoreRankRecord _o_) {
            roleid = _o_.roleid;
            petkey = _o_.petkey;
            uniquepetid = _o_.uniquepetid;
            petid = _o_.petid;
            nickname = _o_.nickname;
            petname = _o_.petname;
            petgrade = _o_.petgrade;
            rank = _o_.rank;
            colour = _o_.colour;
        }
        
        private void assign(Data _o_) {
            roleid = _o_.roleid;
            petkey = _o_.petkey;
            uniquepetid = _o_.uniquepetid;
            petid = _o_.petid;
            nickname = _o_.nickname;
            petname = _o_.petname;
            petgrade = _o_.petgrade;
            rank = _o_.rank;
            colour = _o_.colour;
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes exactly the same count, tags, order and charset as the bean's marshal, so
            // equal records produce identical bytes and either form can read the other's output.
            _os_.marshal((short)9);
            _os_.marshal((short)10241); _os_.marshal(roleid); // 角色id
            _os_.marshal((short)8194); _os_.marshal(petkey); // 宠物键值
            _os_.marshal((short)10243); _os_.marshal(uniquepetid); // 宠物唯一id
            _os_.marshal((short)10244); _os_.marshal(petid); // 宠物id
            _os_.marshal((short)18437); _os_.marshal(nickname, "UTF-16LE"); // 最大评分的角色名字
            _os_.marshal((short)18438); _os_.marshal(petname, "UTF-16LE"); // 最大评分宠物名字
            _os_.marshal((short)8199); _os_.marshal(petgrade); // 宠物品质
            _os_.marshal((short)8200); _os_.marshal(rank); // 评分
            _os_.marshal((short)8201); _os_.marshal(colour);
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same decoding rules as the bean: a count of zero or less reads nothing, absent
            // fields keep their values, and unknown tags are skipped.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: { roleid = _os_.unmarshal_long(); break; } // 角色id
                    case 8194: { petkey = _os_.unmarshal_int(); break; } // 宠物键值
                    case 10243: { uniquepetid = _os_.unmarshal_long(); break; } // 宠物唯一id
                    case 10244: { petid = _os_.unmarshal_long(); break; } // 宠物id
                    case 18437: { nickname = _os_.unmarshal_String("UTF-16LE"); break; } // 最大评分的角色名字
                    case 18438: { petname = _os_.unmarshal_String("UTF-16LE"); break; } // 最大评分宠物名字
                    case 8199: { petgrade = _os_.unmarshal_int(); break; } // 宠物品质
                    case 8200: { rank = _os_.unmarshal_int(); break; } // 评分
                    case 8201: { colour = _os_.unmarshal_int(); break; }
                    default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord copy() {
            // Returns a new plain Data; PoolData overrides this to take from the pool instead.
            return new Data(this);
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toPoolData() {
            return PoolData.newData(this);
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toData() {
            return new Data(this);
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toBean() {
            // toBean and toBeanIf both build a new unparented bean, since Data is never a bean;
            // toDataIf below returns this because it is already Data.
            return new PetMaxScoreRankRecord(this, null, null);
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toDataIf() {
            return this;
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord toBeanIf() {
            return new PetMaxScoreRankRecord(this, null, null);
        }
        
        /**
         * Methods that only make sense for a managed bean always throw here, as does toConst.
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
        
        /**
         * Data is never a read-only view, and it always reports itself as Data.
         */
        public boolean isConst() {
            return false;
        }
        
        @Override
        public boolean isData() {
            return true;
        }
        
        @Override
        public long getRoleid() {
            return roleid;
        }
        
        @Override
        public int getPetkey() {
            return petkey;
        }
        
        @Override
        public long getUniquepetid() {
            return uniquepetid;
        }
        
        @Override
        public long getPetid() {
            return petid;
        }
        
        @Override
        public String getNickname() {
            return nickname;
        }
        
        @Override
        public Octets getNicknameOctets() {
            // Same UTF-16LE encoding as the bean, so both forms produce the same bytes for the
            // same name.
            return Octets.wrap(getNickname(), "UTF-16LE");
        }
        
        @Override
        public String getPetname() {
            return petname;
        }
        
        @Override
        public Octets getPetnameOctets() {
            return Octets.wrap(getPetname(), "UTF-16LE");
        }
        
        @Override
        public int getPetgrade() {
            return petgrade;
        }
        
        @Override
        public int getRank() {
            return rank;
        }
        
        @Override
        public int getColour() {
            return colour;
        }
        
        @Override
        public void setRoleid(long _v_) {
            roleid = _v_;
        }
        
        @Override
        public void setPetkey(int _v_) {
            petkey = _v_;
        }
        
        @Override
        public void setUniquepetid(long _v_) {
            uniquepetid = _v_;
        }
        
        @Override
        public void setPetid(long _v_) {
            petid = _v_;
        }
        
        @Override
        public void setNickname(String _v_) {
            // Keeps the non-null rule for names, so equals and hashCode below need no null guard.
            if (null == _v_)
                throw new NullPointerException();
            nickname = _v_;
        }
        
        @Override
        public void setNicknameOctets(Octets _v_) {
            // Decodes with UTF-16LE and goes through setNickname, so a null result is rejected the
            // same way.
            setNickname(_v_.getString("UTF-16LE"));
        }
        
        @Override
        public void setPetname(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            petname = _v_;
        }
        
        @Override
        public void setPetnameOctets(Octets _v_) {
            setPetname(_v_.getString("UTF-16LE"));
        }
        
        @Override
        public void setPetgrade(int _v_) {
            petgrade = _v_;
        }
        
        @Override
        public void setRank(int _v_) {
            rank = _v_;
        }
        
        @Override
        public void setColour(int _v_) {
            colour = _v_;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            // Only Data and its PoolData subclass compare equal; a bean or Const with the same
            // nine values returns false.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (roleid != _o_.roleid) return false;
            if (petkey != _o_.petkey) return false;
            if (uniquepetid != _o_.uniquepetid) return false;
            if (petid != _o_.petid) return false;
            if (!nickname.equals(_o_.nickname)) return false;
            if (!petname.equals(_o_.petname)) return false;
            if (petgrade != _o_.petgrade) return false;
            if (rank != _o_.rank) return false;
            if (colour != _o_.colour) return false;
            return true;
        }
        
        @Override
        public final int hashCode() {
            // Uses the same sum as the bean, so a Data and a bean with equal fields share a hash
            // code even though equals between them returns false.
            int _h_ = 0;
            _h_ += (int)roleid;
            _h_ += petkey;
            _h_ += (int)uniquepetid;
            _h_ += (int)petid;
            _h_ += nickname.hashCode();
            _h_ += petname.hashCode();
            _h_ += petgrade;
            _h_ += rank;
            _h_ += colour;
            return _h_;
        }
        
        @Override
        public String toString() {
            // Same format as the bean's toString, so both forms print identically for the same
            // values.
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roleid).append(",");
            _sb_.append(petkey).append(",");
            _sb_.append(uniquepetid).append(",");
            _sb_.append(petid).append(",");
            _sb_.append("'").append(nickname).append("'").append(",");
            _sb_.append("'").append(petname).append("'").append(",");
            _sb_.append(petgrade).append(",");
            _sb_.append(rank).append(",");
            _sb_.append(colour);
            _sb_.append(")");
            return _sb_.toString();
        }
        
    }
    
    /**
     * Data instance taken from the shared static dataPool rather than built with new; it returns
     * to the pool through _reset_unsafe_add_.
     */
    public final static class PoolData extends Data {
        /**
         * newBean supplies fresh PoolData instances whenever the pool creates a bean.
         */
        public static BeanPool<xbean.PetMaxScoreRankRecord> dataPool = new BeanPool<xbean.PetMaxScoreRankRecord>() {
            @Override
            protected xbean.PetMaxScoreRankRecord newBean() {
                return new PoolData();
            }
        };
        /**
         * Takes an object from the pool, overwrites all nine fields from the source after
         * unwrapping a Const to its bean, and, inside a transaction, registers the object with the
         * running procedure. A null source throws NullPointerException, and an unknown
         * implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.PetMaxScoreRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof PetMaxScoreRankRecord) data.assign((PetMaxScoreRankRecord)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction the object is returned without being registered anywhere.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to dataPool through the pool's reset-and-add path.
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            // Only the names are reset to ""; the numeric fields keep their old values until the
            // next newData call overwrites all nine.
            nickname = ""; // default value
            petname = ""; // default value
        }

        /**
         * Copies directly from the bean's fields without calling its verification, as the Data
         * overload does.
         */
        private void assign(PetMaxScoreRankRecord _o_) {
            roleid = _o_.roleid;
            petkey = _o_.petkey;
            uniquepetid = _o_.uniquepetid;
            petid = _o_.petid;
            nickname = _o_.nickname;
            petname = _o_.petname;
            petgrade = _o_.petgrade;
            rank = _o_.rank;
            colour = _o_.colour;
        }
        
        private void assign(Data _o_) {
            roleid = _o_.roleid;
            petkey = _o_.petkey;
            uniquepetid = _o_.uniquepetid;
            petid = _o_.petid;
            nickname = _o_.nickname;
            petname = _o_.petname;
            petgrade = _o_.petgrade;
            rank = _o_.rank;
            colour = _o_.colour;
        }
        
        @Override
        public xbean.PetMaxScoreRankRecord copy() {
            // Copies into another pooled object, so the copy also goes through the pool and,
            // inside a transaction, is registered with the current procedure.
            return newData(this);
        }
    }
    
}
