/*
 * Keeps ten int counters as a transactional record with three views over the same fields.
 * ChargeWheel is the managed bean: its getters and setters run _xdb_verify_unsafe_() first, and
 * each setter hands Logs.logIf a per-field undo record whose rollback writes the saved value back.
 * Const is a read-only view over a live ChargeWheel, Data is a detached copy with plain setters,
 * and PoolData is a Data drawn from and returned to a shared BeanPool. All four marshal the same
 * way, a short field count followed by tagged ints, and either the ChargeWheel or the Data
 * unmarshal can read that form back. Conversions between the kinds go through the assign
 * overloads, each of which copies all ten fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

/**
 * Code in this file writes the protected fields directly, as assign and unmarshal do, and those
 * writes skip the per-field logging that the setters add.
 */
public final class ChargeWheel extends XBean implements xbean.ChargeWheel {
    /**
     * The ten counters, in the same order as their tags 0x2001 to 0x200a in marshal; each is 0 on
     * a bean built with the no-argument constructor.
     */
    protected int chargetotal;
    protected int hundredusenum;
    protected int thousandusenum;
    protected int consumetotal;
    protected int fivehundredusenum;
    protected int tenthousandusenum;
    protected int hundredaddnum;
    protected int thousandaddnum;
    protected int fivehundredaddnum;
    protected int tenthousandaddnum;
    /**
     * On the managed bean both reset hooks do nothing. Const and Data throw from them, and only
     * PoolData gives _reset_unsafe_add_ work, which is to return itself to the pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The unused int parameter only gives this base constructor a signature distinct from the copy
     * constructors. It attaches the bean to parent _xp_ under variable name _vn_, and both are
     * null for a free-standing bean.
     */
    ChargeWheel(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
    }

    /**
     * Builds a free-standing bean with every counter at 0 and no parent or variable name.
     */
    public ChargeWheel() {
        this(0,null,null);
    }

    /**
     * Copies another managed bean into a new free-standing one; the source is verified inside
     * assign before its fields are read.
     */
    public ChargeWheel(ChargeWheel _o_) {
        this(_o_,null,null);
    }

    /**
     * A ChargeWheel is copied field by field, and so is a Data or PoolData, since PoolData extends
     * Data. A Const is unwrapped to the bean it views, so that bean's current values are copied.
     * Any other implementation of the interface throws UnsupportedOperationException and is not
     * read through its getters.
     */
    ChargeWheel(xbean.ChargeWheel _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof ChargeWheel) assign((ChargeWheel)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean, then reads its ten fields straight from the protected members; no
     * setter runs, so this bean logs nothing.
     */
    private void assign(ChargeWheel _o_) {
        _o_._xdb_verify_unsafe_();
        chargetotal = _o_.chargetotal;
        hundredusenum = _o_.hundredusenum;
        thousandusenum = _o_.thousandusenum;
        consumetotal = _o_.consumetotal;
        fivehundredusenum = _o_.fivehundredusenum;
        tenthousandusenum = _o_.tenthousandusenum;
        hundredaddnum = _o_.hundredaddnum;
        thousandaddnum = _o_.thousandaddnum;
        fivehundredaddnum = _o_.fivehundredaddnum;
        tenthousandaddnum = _o_.tenthousandaddnum;
    }

    /**
     * Data has no verification hook, so its fields are copied without a check; a PoolData also
     * arrives here because it extends Data.
     */
    private void assign(Data _o_) {
        chargetotal = _o_.chargetotal;
        hundredusenum = _o_.hundredusenum;
        thousandusenum = _o_.thousandusenum;
        consumetotal = _o_.consumetotal;
        fivehundredusenum = _o_.fivehundredusenum;
        tenthousandusenum = _o_.tenthousandusenum;
        hundredaddnum = _o_.hundredaddnum;
        thousandaddnum = _o_.thousandaddnum;
        fivehundredaddnum = _o_.fivehundredaddnum;
        tenthousandaddnum = _o_.tenthousandaddnum;
    }

    /**
     * Writes the count 10 and then each field as a short tag followed by its int; for example,
     * chargetotal = 7 goes out as tag 0x2001 and then the int 7. The count must equal the number
     * of tag/value pairs, because unmarshal reads exactly that many pairs and would misread the
     * stream otherwise.
     */
    @Override
    public final OctetsStream marshal(final OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This fixed count has to change together with the tag/value pairs below, in both
        // unmarshal switches and in Data.marshal.
        _os_.marshal((short)10);
        _os_.marshal((short)0x2001);
        _os_.marshal(this.chargetotal);
        _os_.marshal((short)0x2002);
        _os_.marshal(this.hundredusenum);
        _os_.marshal((short)0x2003);
        _os_.marshal(this.thousandusenum);
        _os_.marshal((short)0x2004);
        _os_.marshal(this.consumetotal);
        _os_.marshal((short)0x2005);
        _os_.marshal(this.fivehundredusenum);
        _os_.marshal((short)0x2006);
        _os_.marshal(this.tenthousandusenum);
        _os_.marshal((short)0x2007);
        _os_.marshal(this.hundredaddnum);
        _os_.marshal((short)0x2008);
        _os_.marshal(this.thousandaddnum);
        _os_.marshal((short)0x2009);
        _os_.marshal(this.fivehundredaddnum);
        _os_.marshal((short)0x200a);
        _os_.marshal(this.tenthousandaddnum);
        return _os_;
    }

    /**
     * Reads a short count and then that many tag/value pairs, storing each known tag straight into
     * its field with no logging. A field whose tag does not appear keeps its current value, and a
     * repeated tag leaves the last value read. A count of 0 or less reads nothing.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_> 0 ; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x2001: {                
                this.chargetotal = _os_.unmarshal_int();
                break;
            }
            case 0x2002: {                
                this.hundredusenum = _os_.unmarshal_int();
                break;
            }
            case 0x2003: {                
                this.thousandusenum = _os_.unmarshal_int();
                break;
            }
            case 0x2004: {                
                this.consumetotal = _os_.unmarshal_int();
                break;
            }
            case 0x2005: {                
                this.fivehundredusenum = _os_.unmarshal_int();
                break;
            }
            case 0x2006: {                
                this.tenthousandusenum = _os_.unmarshal_int();
                break;
            }
            case 0x2007: {                
                this.hundredaddnum = _os_.unmarshal_int();
                break;
            }
            case 0x2008: {                
                this.thousandaddnum = _os_.unmarshal_int();
                break;
            }
            case 0x2009: {                
                this.fivehundredaddnum = _os_.unmarshal_int();
                break;
            }
            case 0x200a: {                
                this.tenthousandaddnum = _os_.unmarshal_int();
                break;
            }
            // Tags outside 0x2001 to 0x200a go to XBean.skipUnknownField rather than failing, so
            // the pairs that follow can still be read.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new free-standing ChargeWheel with the same values and no parent. Setting values
     * on the copy leaves this bean unchanged.
     */
    @Override
    public xbean.ChargeWheel copy() {
        _xdb_verify_unsafe_();
        return new ChargeWheel(this);
    }

    /**
     * Takes a PoolData from dataPool and fills it with this bean's values; PoolData.newData also
     * registers it with the running transaction, if there is one.
     */
    @Override
    public xbean.ChargeWheel toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached snapshot: later setter calls on this bean do not change the returned Data.
     */
    @Override
    public xbean.ChargeWheel toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeWheel toBean() {
        _xdb_verify_unsafe_();
        return new ChargeWheel(this);
    }

    /**
     * The bean is not already a Data, so toDataIf still has to copy into a new Data.
     */
    @Override
    public xbean.ChargeWheel toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * The bean already has the requested kind, so toBeanIf returns this very object and makes no
     * copy.
     */
    @Override
    public xbean.ChargeWheel toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const. The wrapper reads the live fields, so later
     * changes to the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Every getter on the bean checks access and then returns the raw field; the other nine follow
     * the same pattern.
     */
    @Override
    public int getChargetotal() {
        _xdb_verify_unsafe_();
        return chargetotal;
    }

    @Override
    public int getHundredusenum() {
        _xdb_verify_unsafe_();
        return hundredusenum;
    }

    @Override
    public int getThousandusenum() {
        _xdb_verify_unsafe_();
        return thousandusenum;
    }

    @Override
    public int getConsumetotal() {
        _xdb_verify_unsafe_();
        return consumetotal;
    }

    @Override
    public int getFivehundredusenum() {
        _xdb_verify_unsafe_();
        return fivehundredusenum;
    }

    @Override
    public int getTenthousandusenum() {
        _xdb_verify_unsafe_();
        return tenthousandusenum;
    }

    @Override
    public int getHundredaddnum() {
        _xdb_verify_unsafe_();
        return hundredaddnum;
    }

    @Override
    public int getThousandaddnum() {
        _xdb_verify_unsafe_();
        return thousandaddnum;
    }

    @Override
    public int getFivehundredaddnum() {
        _xdb_verify_unsafe_();
        return fivehundredaddnum;
    }

    @Override
    public int getTenthousandaddnum() {
        _xdb_verify_unsafe_();
        return tenthousandaddnum;
    }

    /**
     * The LogKey names the field, and create() builds a LogInt from the field's value at the
     * moment create() runs; its rollback writes that saved value back. Logs.logIf is called before
     * the assignment, and the other nine setters follow the same shape with their own field names.
     */
    @Override
    public void setChargetotal(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "chargetotal") {
            @Override
            protected Log create() {
                // The this passed here is the enclosing LogKey, while ChargeWheel.this reaches the
                // bean whose field is being saved.
                return new LogInt(this, ChargeWheel.this.chargetotal) {
                    @Override
                    public void rollback() {
                        // Rollback assigns the field directly rather than through the setter, so
                        // undoing a change does not log another change.
                        ChargeWheel.this.chargetotal = _xdb_saved;
                    }
                };
            }
        });
        this.chargetotal = _v_;
    }

    /**
     * Same logged write as setChargetotal, keyed by the name hundredusenum.
     */
    @Override
    public void setHundredusenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "hundredusenum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.hundredusenum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.hundredusenum = _xdb_saved;
                    }
                };
            }
        });
        this.hundredusenum = _v_;
    }

    @Override
    public void setThousandusenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thousandusenum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.thousandusenum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.thousandusenum = _xdb_saved;
                    }
                };
            }
        });
        this.thousandusenum = _v_;
    }

    /**
     * Same logged write; the LogKey name consumetotal is the same string that newListenable
     * registers for this field.
     */
    @Override
    public void setConsumetotal(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "consumetotal") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.consumetotal) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.consumetotal = _xdb_saved;
                    }
                };
            }
        });
        this.consumetotal = _v_;
    }

    @Override
    public void setFivehundredusenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "fivehundredusenum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.fivehundredusenum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.fivehundredusenum = _xdb_saved;
                    }
                };
            }
        });
        this.fivehundredusenum = _v_;
    }

    @Override
    public void setTenthousandusenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenthousandusenum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.tenthousandusenum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.tenthousandusenum = _xdb_saved;
                    }
                };
            }
        });
        this.tenthousandusenum = _v_;
    }

    @Override
    public void setHundredaddnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "hundredaddnum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.hundredaddnum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.hundredaddnum = _xdb_saved;
                    }
                };
            }
        });
        this.hundredaddnum = _v_;
    }

    @Override
    public void setThousandaddnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thousandaddnum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.thousandaddnum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.thousandaddnum = _xdb_saved;
                    }
                };
            }
        });
        this.thousandaddnum = _v_;
    }

    @Override
    public void setFivehundredaddnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "fivehundredaddnum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.fivehundredaddnum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.fivehundredaddnum = _xdb_saved;
                    }
                };
            }
        });
        this.fivehundredaddnum = _v_;
    }

    /**
     * Last of the ten logged setters; this field travels under tag 0x200a in marshal.
     */
    @Override
    public void setTenthousandaddnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenthousandaddnum") {
            @Override
            protected Log create() {
                return new LogInt(this, ChargeWheel.this.tenthousandaddnum) {
                    @Override
                    public void rollback() {
                        ChargeWheel.this.tenthousandaddnum = _xdb_saved;
                    }
                };
            }
        });
        this.tenthousandaddnum = _v_;
    }

    /**
     * Accepts another ChargeWheel, or a Const, which is unwrapped to its bean. A Data or PoolData
     * with identical values compares unequal here, and null fails the instanceof tests and returns
     * false. Fields are compared in order and the method stops at the first difference.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ChargeWheel _o_ = null;
        if (_o1_ instanceof ChargeWheel) _o_ = (ChargeWheel)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.chargetotal != _o_.chargetotal) return false;
        if (this.hundredusenum != _o_.hundredusenum) return false;
        if (this.thousandusenum != _o_.thousandusenum) return false;
        if (this.consumetotal != _o_.consumetotal) return false;
        if (this.fivehundredusenum != _o_.fivehundredusenum) return false;
        if (this.tenthousandusenum != _o_.tenthousandusenum) return false;
        if (this.hundredaddnum != _o_.hundredaddnum) return false;
        if (this.thousandaddnum != _o_.thousandaddnum) return false;
        if (this.fivehundredaddnum != _o_.fivehundredaddnum) return false;
        if (this.tenthousandaddnum != _o_.tenthousandaddnum) return false;
        return true;
    }

    /**
     * Sums the ten fields with ordinary int arithmetic, so overflow wraps and equal beans hash
     * alike. Values in different fields can collide: chargetotal = 5 with the rest 0 and
     * consumetotal = 5 with the rest 0 both hash to 5.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.chargetotal;
        _h_ += this.hundredusenum;
        _h_ += this.thousandusenum;
        _h_ += this.consumetotal;
        _h_ += this.fivehundredusenum;
        _h_ += this.tenthousandusenum;
        _h_ += this.hundredaddnum;
        _h_ += this.thousandaddnum;
        _h_ += this.fivehundredaddnum;
        _h_ += this.tenthousandaddnum;
        return _h_;
    }

    /**
     * Lists the values in field order inside parentheses with no names; a bean with chargetotal 3
     * and the rest 0 prints as (3,0,0,0,0,0,0,0,0,0).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(chargetotal).append(",");
        _sb_.append(hundredusenum).append(",");
        _sb_.append(thousandusenum).append(",");
        _sb_.append(consumetotal).append(",");
        _sb_.append(fivehundredusenum).append(",");
        _sb_.append(tenthousandusenum).append(",");
        _sb_.append(hundredaddnum).append(",");
        _sb_.append(thousandaddnum).append(",");
        _sb_.append(fivehundredaddnum).append(",");
        _sb_.append(tenthousandaddnum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one ListenableChanged per field, using the same ten names the setters pass to LogKey;
     * it reads no field values and runs no access check.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("chargetotal"));
        lb.add(new ListenableChanged().setVarName("hundredusenum"));
        lb.add(new ListenableChanged().setVarName("thousandusenum"));
        lb.add(new ListenableChanged().setVarName("consumetotal"));
        lb.add(new ListenableChanged().setVarName("fivehundredusenum"));
        lb.add(new ListenableChanged().setVarName("tenthousandusenum"));
        lb.add(new ListenableChanged().setVarName("hundredaddnum"));
        lb.add(new ListenableChanged().setVarName("thousandaddnum"));
        lb.add(new ListenableChanged().setVarName("fivehundredaddnum"));
        lb.add(new ListenableChanged().setVarName("tenthousandaddnum"));
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean. It keeps no fields of its own, so each getter
     * reads the outer bean's current value. Conversions, marshal, equals, hashCode and toString
     * delegate to the outer bean, while setters, unmarshal and both reset hooks throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.ChargeWheel {
        /**
         * Hands back the wrapped bean, so assign, equals and PoolData.newData can treat a Const as
         * the bean it views.
         */
        ChargeWheel nThis() {
            return ChargeWheel.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.ChargeWheel copy() {
            return ChargeWheel.this.copy();
        }

        @Override
        public xbean.ChargeWheel toPoolData() {
            return ChargeWheel.this.toPoolData();
        }

        @Override
        public xbean.ChargeWheel toData() {
            return ChargeWheel.this.toData();
        }

        @Override
        public xbean.ChargeWheel toBean() {
            return ChargeWheel.this.toBean();
        }

        @Override
        public xbean.ChargeWheel toDataIf() {
            return ChargeWheel.this.toDataIf();
        }

        @Override
        public xbean.ChargeWheel toBeanIf() {
            return ChargeWheel.this.toBeanIf();
        }

        /**
         * Runs the access check and then reads the outer bean's live field, so a value set on the
         * bean after this view was made shows here.
         */
        @Override
        public int getChargetotal() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.chargetotal;
        }

        @Override
        public int getHundredusenum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.hundredusenum;
        }

        @Override
        public int getThousandusenum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.thousandusenum;
        }

        @Override
        public int getConsumetotal() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.consumetotal;
        }

        @Override
        public int getFivehundredusenum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.fivehundredusenum;
        }

        @Override
        public int getTenthousandusenum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.tenthousandusenum;
        }

        @Override
        public int getHundredaddnum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.hundredaddnum;
        }

        @Override
        public int getThousandaddnum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.thousandaddnum;
        }

        @Override
        public int getFivehundredaddnum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.fivehundredaddnum;
        }

        @Override
        public int getTenthousandaddnum() {
            _xdb_verify_unsafe_();
            return ChargeWheel.this.tenthousandaddnum;
        }

        /**
         * The outer bean's access check runs first, so a failing check is reported before the
         * refusal; any set through a Const ends in UnsupportedOperationException.
         */
        @Override
        public void setChargetotal(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHundredusenum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setThousandusenum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setConsumetotal(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFivehundredusenum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenthousandusenum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHundredaddnum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setThousandaddnum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFivehundredaddnum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenthousandaddnum(int _v_) {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself rather than wrapping again.
         */
        public Bean toConst() {
            ChargeWheel.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ChargeWheel.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Answers as the outer bean does, while isConst above always returns true.
         */
        @Override
        public boolean isData() {
            return ChargeWheel.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ChargeWheel.this.marshal(_os_);
        }

        /**
         * The view cannot be filled from a stream; after the access check this always throws.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ChargeWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Identity queries answer for the outer bean, so a Const reports the same parent, variable
         * name and object id as the bean it wraps.
         */
        public Bean xdbParent() {
            return ChargeWheel.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ChargeWheel.this.xdbManaged();
        }

        public String xdbVarname() {
            return ChargeWheel.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ChargeWheel.this.xdbObjId();
        }

        /**
         * Delegates to the outer bean, so a Const equals the bean it wraps and any bean with the
         * same values, and it shares their hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            return ChargeWheel.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ChargeWheel.this.hashCode();
        }

        @Override
        public String toString() {
            return ChargeWheel.this.toString();
        }
    }

    /**
     * Detached holder of the ten counters with no parent, no access check and no logging, so
     * setters are plain assignments that no rollback restores. The xdb identity methods and
     * toConst throw UnsupportedOperationException, isConst returns false and isData returns true.
     */
    public static class Data implements xbean.ChargeWheel {
        /**
         * Same ten counters as the bean, read and written directly by the getters and setters
         * below.
         */
        protected int chargetotal;
        protected int hundredusenum;
        protected int thousandusenum;
        protected int consumetotal;
        protected int fivehundredusenum;
        protected int tenthousandusenum;
        protected int hundredaddnum;
        protected int thousandaddnum;
        protected int fivehundredaddnum;
        protected int tenthousandaddnum;
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * All counters start at 0.
         */
        public Data() {
        }

        /**
         * Same dispatch as the bean's copy constructor: a Const is unwrapped to its bean, and any
         * other implementation throws.
         */
        Data(xbean.ChargeWheel _o1_) {
            if (_o1_ instanceof ChargeWheel) assign((ChargeWheel)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields without calling its access check, unlike the bean-to-bean
         * assign.
         */
        private void assign(ChargeWheel _o_) {
            this.chargetotal = _o_.chargetotal;
            this.hundredusenum = _o_.hundredusenum;
            this.thousandusenum = _o_.thousandusenum;
            this.consumetotal = _o_.consumetotal;
            this.fivehundredusenum = _o_.fivehundredusenum;
            this.tenthousandusenum = _o_.tenthousandusenum;
            this.hundredaddnum = _o_.hundredaddnum;
            this.thousandaddnum = _o_.thousandaddnum;
            this.fivehundredaddnum = _o_.fivehundredaddnum;
            this.tenthousandaddnum = _o_.tenthousandaddnum;
        }

        private void assign(Data _o_) {
            this.chargetotal = _o_.chargetotal;
            this.hundredusenum = _o_.hundredusenum;
            this.thousandusenum = _o_.thousandusenum;
            this.consumetotal = _o_.consumetotal;
            this.fivehundredusenum = _o_.fivehundredusenum;
            this.tenthousandusenum = _o_.tenthousandusenum;
            this.hundredaddnum = _o_.hundredaddnum;
            this.thousandaddnum = _o_.thousandaddnum;
            this.fivehundredaddnum = _o_.fivehundredaddnum;
            this.tenthousandaddnum = _o_.tenthousandaddnum;
        }

        /**
         * Same wire form as the bean's marshal, so ChargeWheel.unmarshal and Data.unmarshal can
         * each decode what the other side wrote.
         */
        @Override
        public final OctetsStream marshal(final OctetsStream _os_) {
            _os_.marshal((short)10);
            _os_.marshal((short)0x2001);
            _os_.marshal(this.chargetotal);
            _os_.marshal((short)0x2002);
            _os_.marshal(this.hundredusenum);
            _os_.marshal((short)0x2003);
            _os_.marshal(this.thousandusenum);
            _os_.marshal((short)0x2004);
            _os_.marshal(this.consumetotal);
            _os_.marshal((short)0x2005);
            _os_.marshal(this.fivehundredusenum);
            _os_.marshal((short)0x2006);
            _os_.marshal(this.tenthousandusenum);
            _os_.marshal((short)0x2007);
            _os_.marshal(this.hundredaddnum);
            _os_.marshal((short)0x2008);
            _os_.marshal(this.thousandaddnum);
            _os_.marshal((short)0x2009);
            _os_.marshal(this.fivehundredaddnum);
            _os_.marshal((short)0x200a);
            _os_.marshal(this.tenthousandaddnum);

            return _os_;
        }

        /**
         * Same decoding rules as the bean version, without the access check: absent tags keep
         * their values, a repeated tag keeps the last value read, and unknown tags are skipped.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x2001: {
                    this.chargetotal = _os_.unmarshal_int();
                    break;
                }
                case 0x2002: {
                    this.hundredusenum = _os_.unmarshal_int();
                    break;
                }
                case 0x2003: {
                    this.thousandusenum = _os_.unmarshal_int();
                    break;
                }
                case 0x2004: {
                    this.consumetotal = _os_.unmarshal_int();
                    break;
                }
                case 0x2005: {
                    this.fivehundredusenum = _os_.unmarshal_int();
                    break;
                }
                case 0x2006: {
                    this.tenthousandusenum = _os_.unmarshal_int();
                    break;
                }
                case 0x2007: {
                    this.hundredaddnum = _os_.unmarshal_int();
                    break;
                }
                case 0x2008: {
                    this.thousandaddnum = _os_.unmarshal_int();
                    break;
                }
                case 0x2009: {
                    this.fivehundredaddnum = _os_.unmarshal_int();
                    break;
                }
                case 0x200a: {
                    this.tenthousandaddnum = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Returns a plain Data, not a pooled one; PoolData overrides this to draw from the pool.
         */
        @Override
        public xbean.ChargeWheel copy() {
            return new Data(this);
        }

        @Override
        public xbean.ChargeWheel toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ChargeWheel toData() {
            return new Data(this);
        }

        /**
         * Builds a new free-standing bean, with null parent and variable name, from these values.
         */
        @Override
        public xbean.ChargeWheel toBean() {
            return new ChargeWheel(this,null,null);
        }

        /**
         * Returns this Data itself with no copy, so changes made through the result change this
         * object.
         */
        @Override
        public xbean.ChargeWheel toDataIf() {
            return this;
        }

        /**
         * A Data is never already a bean, so unlike the bean's toBeanIf this always makes a new
         * ChargeWheel.
         */
        @Override
        public xbean.ChargeWheel toBeanIf() {
            return new ChargeWheel(this,null,null);
        }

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
        public int getChargetotal() {
            return chargetotal;
        }

        @Override
        public int getHundredusenum() {
            return hundredusenum;
        }

        @Override
        public int getThousandusenum() {
            return thousandusenum;
        }

        @Override
        public int getConsumetotal() {
            return consumetotal;
        }

        @Override
        public int getFivehundredusenum() {
            return fivehundredusenum;
        }

        @Override
        public int getTenthousandusenum() {
            return tenthousandusenum;
        }

        @Override
        public int getHundredaddnum() {
            return hundredaddnum;
        }

        @Override
        public int getThousandaddnum() {
            return thousandaddnum;
        }

        @Override
        public int getFivehundredaddnum() {
            return fivehundredaddnum;
        }

        @Override
        public int getTenthousandaddnum() {
            return tenthousandaddnum;
        }

        /**
         * Plain write with no log record, so no rollback restores the previous value.
         */
        @Override
        public void setChargetotal(int _v_) {
            chargetotal = _v_;
        }

        @Override
        public void setHundredusenum(int _v_) {
            hundredusenum = _v_;
        }

        @Override
        public void setThousandusenum(int _v_) {
            thousandusenum = _v_;
        }

        @Override
        public void setConsumetotal(int _v_) {
            consumetotal = _v_;
        }

        @Override
        public void setFivehundredusenum(int _v_) {
            fivehundredusenum = _v_;
        }

        @Override
        public void setTenthousandusenum(int _v_) {
            tenthousandusenum = _v_;
        }

        @Override
        public void setHundredaddnum(int _v_) {
            hundredaddnum = _v_;
        }

        @Override
        public void setThousandaddnum(int _v_) {
            thousandaddnum = _v_;
        }

        @Override
        public void setFivehundredaddnum(int _v_) {
            fivehundredaddnum = _v_;
        }

        @Override
        public void setTenthousandaddnum(int _v_) {
            tenthousandaddnum = _v_;
        }

        /**
         * Only another Data, a PoolData included, can be equal. A ChargeWheel or Const with the
         * same values compares unequal, and null returns false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.chargetotal != _o_.chargetotal) return false;
                if (this.hundredusenum != _o_.hundredusenum) return false;
                if (this.thousandusenum != _o_.thousandusenum) return false;
                if (this.consumetotal != _o_.consumetotal) return false;
                if (this.fivehundredusenum != _o_.fivehundredusenum) return false;
                if (this.tenthousandusenum != _o_.tenthousandusenum) return false;
                if (this.hundredaddnum != _o_.hundredaddnum) return false;
                if (this.thousandaddnum != _o_.thousandaddnum) return false;
                if (this.fivehundredaddnum != _o_.fivehundredaddnum) return false;
                if (this.tenthousandaddnum != _o_.tenthousandaddnum) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum as the bean's hashCode, so a Data and a bean with the same values hash alike
         * even though equals between them returns false.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.chargetotal;
            _h_ += this.hundredusenum;
            _h_ += this.thousandusenum;
            _h_ += this.consumetotal;
            _h_ += this.fivehundredusenum;
            _h_ += this.tenthousandusenum;
            _h_ += this.hundredaddnum;
            _h_ += this.thousandaddnum;
            _h_ += this.fivehundredaddnum;
            _h_ += this.tenthousandaddnum;
            return _h_;
        }

        /**
         * Same format as the bean's toString, so a Data and a bean holding equal values print the
         * same text.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(chargetotal).append(",");
            _sb_.append(hundredusenum).append(",");
            _sb_.append(thousandusenum).append(",");
            _sb_.append(consumetotal).append(",");
            _sb_.append(fivehundredusenum).append(",");
            _sb_.append(tenthousandusenum).append(",");
            _sb_.append(hundredaddnum).append(",");
            _sb_.append(thousandaddnum).append(",");
            _sb_.append(fivehundredaddnum).append(",");
            _sb_.append(tenthousandaddnum);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Pooled Data: newData draws an instance from dataPool and overwrites every field, and
     * _reset_unsafe_add_ hands it back. _reset_unsafe_ leaves the fields as they are, so a reused
     * instance keeps stale values until newData assigns all ten.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies PoolData instances, and the cast in newData expects that type from
         * dataPool.get().
         */
        public static BeanPool<xbean.ChargeWheel> dataPool = new BeanPool<xbean.ChargeWheel>() {
            @Override
            protected xbean.ChargeWheel newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and copies the source's fields into it; a Const is
         * unwrapped to its bean first. A null source throws NullPointerException, and an unknown
         * implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.ChargeWheel bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ChargeWheel) data.assign((ChargeWheel)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only while a transaction is current is the instance passed to Procedure.paddData;
            // outside one it is returned with no registration.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this instance back to dataPool through the pool's own _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * newData calls this pair of assign methods on PoolData. Like Data's version, the bean
         * overload reads fields without running the source's access check.
         */
        private void assign(ChargeWheel _o_) {
            this.chargetotal = _o_.chargetotal;
            this.hundredusenum = _o_.hundredusenum;
            this.thousandusenum = _o_.thousandusenum;
            this.consumetotal = _o_.consumetotal;
            this.fivehundredusenum = _o_.fivehundredusenum;
            this.tenthousandusenum = _o_.tenthousandusenum;
            this.hundredaddnum = _o_.hundredaddnum;
            this.thousandaddnum = _o_.thousandaddnum;
            this.fivehundredaddnum = _o_.fivehundredaddnum;
            this.tenthousandaddnum = _o_.tenthousandaddnum;
        }

        private void assign(Data _o_) {
            this.chargetotal = _o_.chargetotal;
            this.hundredusenum = _o_.hundredusenum;
            this.thousandusenum = _o_.thousandusenum;
            this.consumetotal = _o_.consumetotal;
            this.fivehundredusenum = _o_.fivehundredusenum;
            this.tenthousandusenum = _o_.tenthousandusenum;
            this.hundredaddnum = _o_.hundredaddnum;
            this.thousandaddnum = _o_.thousandaddnum;
            this.fivehundredaddnum = _o_.fivehundredaddnum;
            this.tenthousandaddnum = _o_.tenthousandaddnum;
        }

        /**
         * Copies into another pooled instance rather than a plain Data, so inside a transaction
         * the copy is registered through Procedure.paddData as well.
         */
        @Override
        public xbean.ChargeWheel copy() {
            return newData(this);
        }
    }
}
