/*
 * Keeps six fields as an xdb bean: three int counters, a list of ReceivedHongbaoInfo, an int and a
 * long. Each setter registers a rollback log before it writes. Const is a read-only view over that
 * same bean, Data is a detached copy with plain setters, and PoolData is a Data taken from and
 * returned to a BeanPool. Conversions between the forms go through the assign overloads, which
 * copy the scalars and rebuild every list element in the matching form. The bean and Data write
 * the same tagged layout in marshal, so either one's unmarshal can read what the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The managed form: every accessor first calls _xdb_verify_unsafe_, and every setter calls
 * Logs.logIf before it changes a field.
 */
public final class ReceivedHongbao extends XBean implements xbean.ReceivedHongbao {
    protected int totallucknum;
    protected int totalmoney;
    protected int totalnum;
    /**
     * Is never null once constructed: the first constructor creates it, and every assign path
     * replaces it with a fresh list. _reset_unsafe_ empties it in place.
     */
    protected LinkedList<xbean.ReceivedHongbaoInfo> hongbaos;
    protected int everydayreceivedmoney;
    protected long lastreceivetime;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        // Only the list is cleared here; the five scalar fields keep their values.
        hongbaos.clear();
    }

    /**
     * Builds an empty bean under parent _xp_ with variable name _vn_. The public no-argument
     * constructor passes 0, null, null, and the int argument only separates this overload from the
     * copying one.
     */
    ReceivedHongbao(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
    }

    public ReceivedHongbao() {
        this(0, null, null);
    }

    public ReceivedHongbao(ReceivedHongbao _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms. A Const is unwrapped with nThis, so the fields of the
     * bean it views are read. Any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    ReceivedHongbao(xbean.ReceivedHongbao _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ReceivedHongbao) assign((ReceivedHongbao)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Calls _xdb_verify_unsafe_ on the source before reading it. It then copies the scalars and
     * gives this bean its own new list of new ReceivedHongbaoInfo elements, each parented to this
     * bean under the name hongbaos, so the two beans never share a list object.
     */
    private void assign(ReceivedHongbao _o_) {
        _o_._xdb_verify_unsafe_();
        totallucknum = _o_.totallucknum;
        totalmoney = _o_.totalmoney;
        totalnum = _o_.totalnum;
        hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
        for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
            hongbaos.add(new ReceivedHongbaoInfo(_v_, this, "hongbaos"));
        everydayreceivedmoney = _o_.everydayreceivedmoney;
        lastreceivetime = _o_.lastreceivetime;
    }

    /**
     * Reads the Data's fields directly, with no verify step. The elements are still rebuilt as
     * bean-form ReceivedHongbaoInfo objects parented to this bean.
     */
    private void assign(Data _o_) {
        totallucknum = _o_.totallucknum;
        totalmoney = _o_.totalmoney;
        totalnum = _o_.totalnum;
        hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
        for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
            hongbaos.add(new ReceivedHongbaoInfo(_v_, this, "hongbaos"));
        everydayreceivedmoney = _o_.everydayreceivedmoney;
        lastreceivetime = _o_.lastreceivetime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading short is the number of tagged field blocks that follow, and unmarshal runs
        // its loop that many times. Adding or removing a block means changing this 6, and doing
        // the same in Data.marshal.
        _os_.marshal((short)6);

        // variables
        {
            // Each block writes a short tag and then the value. The unmarshal switches in both the
            // bean and Data match on these same tag values, so a tag changed here must be changed
            // in all four places.
            _os_.marshal((short)8193);
            _os_.marshal(totallucknum);
        }
        {
            _os_.marshal((short)8194);
            _os_.marshal(totalmoney);
        }
        {
            _os_.marshal((short)8195);
            _os_.marshal(totalnum);
        }
        {
            _os_.marshal((short)20484);
            // The list is first written into a separate stream: the count as compact_uint32, then
            // each element in list order. That whole stream is then marshaled into the outer one
            // as a single value, which unmarshal reads back with unmarshal_Octets.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(hongbaos.size());
            for (xbean.ReceivedHongbaoInfo _v_ : hongbaos)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            // Restores the caller's stream, so the remaining fields land after the list and the
            // same stream is returned.
            _os_ = _temp_col_;
        }
        {
            _os_.marshal((short)8197);
            _os_.marshal(everydayreceivedmoney);
        }
        {
            _os_.marshal((short)10246);
            _os_.marshal(lastreceivetime);
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then that many tag/value pairs in any order. For example, a count
        // of 1 followed by tag 8195 and an int runs the loop once and sets only totalnum. Any
        // field whose tag is absent from the stream keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                totallucknum = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                totalmoney = _os_.unmarshal_int();
                break;
            }
            case 8195: {
                totalnum = _os_.unmarshal_int();
                break;
            }
            case 20484: {
                OctetsStream _temp_col_ = _os_;
                // The list arrives as one octets block. Its count and elements are parsed from a
                // stream wrapping just that block, and _os_ is pointed back at the outer stream
                // afterwards.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    xbean.ReceivedHongbaoInfo _v_ = new ReceivedHongbaoInfo(0, this, "hongbaos");
                    _v_.unmarshal(_os_);
                    // Elements are appended to whatever hongbaos already holds, because nothing
                    // clears the list first. Unmarshaling into a non-empty bean therefore yields
                    // the old entries followed by the ones read.
                    hongbaos.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            case 8197: {
                everydayreceivedmoney = _os_.unmarshal_int();
                break;
            }
            case 10246: {
                lastreceivetime = _os_.unmarshal_long();
                break;
            }
            default:
                // Any tag not handled above is passed, with the stream, to skipUnknownField.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ReceivedHongbao copy() {
        _xdb_verify_unsafe_();
        return new ReceivedHongbao(this);
    }

    @Override
    public xbean.ReceivedHongbao toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ReceivedHongbao toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ReceivedHongbao toBean() {
        _xdb_verify_unsafe_();
        return new ReceivedHongbao(this); // same as copy
    }

    @Override
    public xbean.ReceivedHongbao toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ReceivedHongbao toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const view over this same bean, so later changes to the bean are
     * visible through the view.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getTotallucknum() {
        _xdb_verify_unsafe_();
        return totallucknum;
    }

    @Override
    public int getTotalmoney() {
        _xdb_verify_unsafe_();
        return totalmoney;
    }

    @Override
    public int getTotalnum() {
        _xdb_verify_unsafe_();
        return totalnum;
    }

    @Override
    public List<xbean.ReceivedHongbaoInfo> getHongbaos() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "hongbaos"), hongbaos);
    }

    @Override
    public List<xbean.ReceivedHongbaoInfo> getHongbaosAsData() {
        _xdb_verify_unsafe_();
        ReceivedHongbao _o_ = this;
        List<xbean.ReceivedHongbaoInfo> hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
        for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
            hongbaos.add(new ReceivedHongbaoInfo.Data(_v_));
        return hongbaos;
    }

    @Override
    public int getEverydayreceivedmoney() {
        _xdb_verify_unsafe_();
        return everydayreceivedmoney;
    }

    @Override
    public long getLastreceivetime() {
        _xdb_verify_unsafe_();
        return lastreceivetime;
    }

    @Override
    public void setTotallucknum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totallucknum") {
            @Override
            protected Log create() {
                return new LogInt(this, totallucknum) {
                    @Override
                    public void rollback() { totallucknum = _xdb_saved; }
                };
            }
        });
        totallucknum = _v_;
    }

    @Override
    public void setTotalmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalmoney") {
            @Override
            protected Log create() {
                return new LogInt(this, totalmoney) {
                    @Override
                    public void rollback() { totalmoney = _xdb_saved; }
                };
            }
        });
        totalmoney = _v_;
    }

    @Override
    public void setTotalnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalnum") {
            @Override
            protected Log create() {
                return new LogInt(this, totalnum) {
                    @Override
                    public void rollback() { totalnum = _xdb_saved; }
                };
            }
        });
        totalnum = _v_;
    }

    @Override
    public void setEverydayreceivedmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "everydayreceivedmoney") {
            @Override
            protected Log create() {
                return new LogInt(this, everydayreceivedmoney) {
                    @Override
                    public void rollback() { everydayreceivedmoney = _xdb_saved; }
                };
            }
        });
        everydayreceivedmoney = _v_;
    }

    @Override
    public void setLastreceivetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastreceivetime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastreceivetime) {
                    @Override
                    public void rollback() { lastreceivetime = _xdb_saved; }
                };
            }
        });
        lastreceivetime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ReceivedHongbao _o_ = null;
        if (_o1_ instanceof ReceivedHongbao) _o_ = (ReceivedHongbao)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (totallucknum != _o_.totallucknum) return false;
        if (totalmoney != _o_.totalmoney) return false;
        if (totalnum != _o_.totalnum) return false;
        if (!hongbaos.equals(_o_.hongbaos)) return false;
        if (everydayreceivedmoney != _o_.everydayreceivedmoney) return false;
        if (lastreceivetime != _o_.lastreceivetime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += totallucknum;
        _h_ += totalmoney;
        _h_ += totalnum;
        _h_ += hongbaos.hashCode();
        _h_ += everydayreceivedmoney;
        _h_ += lastreceivetime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(totallucknum).append(",");
        _sb_.append(totalmoney).append(",");
        _sb_.append(totalnum).append(",");
        _sb_.append(hongbaos).append(",");
        _sb_.append(everydayreceivedmoney).append(",");
        _sb_.append(lastreceivetime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change entry per field, using the same variable names as the LogKeys above.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("totallucknum"));
        lb.add(new ListenableChanged().setVarName("totalmoney"));
        lb.add(new ListenableChanged().setVarName("totalnum"));
        lb.add(new ListenableChanged().setVarName("hongbaos"));
        lb.add(new ListenableChanged().setVarName("everydayreceivedmoney"));
        lb.add(new ListenableChanged().setVarName("lastreceivetime"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Getters run the outer bean's verify and then read
     * its fields, and getHongbaos wraps the list with Consts.constList. The setters, unmarshal and
     * both reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.ReceivedHongbao {
        /**
         * Lets the outer constructors, equals, Data and PoolData.newData reach the bean behind the
         * view.
         */
        ReceivedHongbao nThis() {
            return ReceivedHongbao.this;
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
        public xbean.ReceivedHongbao copy() {
            return ReceivedHongbao.this.copy();
        }

        @Override
    public xbean.ReceivedHongbao toPoolData() {
        return ReceivedHongbao.this.toPoolData();
    }

    @Override
        public xbean.ReceivedHongbao toData() {
            return ReceivedHongbao.this.toData();
        }

        public xbean.ReceivedHongbao toBean() {
            return ReceivedHongbao.this.toBean();
        }

        public xbean.ReceivedHongbao toDataIf() {
            return ReceivedHongbao.this.toDataIf();
        }


        public xbean.ReceivedHongbao toBeanIf() {
            return ReceivedHongbao.this.toBeanIf();
        }

        @Override
        public int getTotallucknum() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return totallucknum;
        }

        @Override
        public int getTotalmoney() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return totalmoney;
        }

        @Override
        public int getTotalnum() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return totalnum;
        }

        @Override
        public List<xbean.ReceivedHongbaoInfo> getHongbaos() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            // Consts.constList wraps the live list instead of copying it, in contrast to
            // getHongbaosAsData below, which builds new element Data copies.
            return Consts.constList(hongbaos);
        }

        @Override
        public List<xbean.ReceivedHongbaoInfo> getHongbaosAsData() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            ReceivedHongbao _o_ = ReceivedHongbao.this;
            List<xbean.ReceivedHongbaoInfo> hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
            for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
                hongbaos.add(new ReceivedHongbaoInfo.Data(_v_));
            return hongbaos;
        }

        @Override
        public int getEverydayreceivedmoney() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return everydayreceivedmoney;
        }

        @Override
        public long getLastreceivetime() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return lastreceivetime;
        }

        @Override
        public void setTotallucknum(int _v_) {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTotalmoney(int _v_) {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTotalnum(int _v_) {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEverydayreceivedmoney(int _v_) {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastreceivetime(long _v_) {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return ReceivedHongbao.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writes the outer bean's current fields; reading into a view is refused in unmarshal
            // below.
            return ReceivedHongbao.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ReceivedHongbao.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return ReceivedHongbao.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return ReceivedHongbao.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return ReceivedHongbao.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return ReceivedHongbao.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ReceivedHongbao.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ReceivedHongbao.this.hashCode();
        }

        @Override
        public String toString() {
            return ReceivedHongbao.this.toString();
        }
    }

    /**
     * Detached form with plain fields, no verify calls and no logs, so its setters write directly.
     * The xdb parent, managed, variable-name and object-id queries throw
     * UnsupportedOperationException, as do toConst and both reset methods.
     */
    public static class Data implements xbean.ReceivedHongbao {
        protected int totallucknum;
        protected int totalmoney;
        protected int totalnum;
        protected LinkedList<xbean.ReceivedHongbaoInfo> hongbaos;
        protected int everydayreceivedmoney;
        protected long lastreceivetime;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty list; the scalar fields start at zero.
         */
        public Data() {
            hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
        }

        /**
         * Accepts the same three forms as the bean's copying constructor. The list is built by
         * assign, with each element turned into a ReceivedHongbaoInfo.Data copy.
         */
        Data(xbean.ReceivedHongbao _o1_) {
            if (_o1_ instanceof ReceivedHongbao) assign((ReceivedHongbao)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, without calling its verify. It builds a new list of
         * element Data copies, so nothing is shared with the bean.
         */
        private void assign(ReceivedHongbao _o_) {
            totallucknum = _o_.totallucknum;
            totalmoney = _o_.totalmoney;
            totalnum = _o_.totalnum;
            hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
            for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
                hongbaos.add(new ReceivedHongbaoInfo.Data(_v_));
            everydayreceivedmoney = _o_.everydayreceivedmoney;
            lastreceivetime = _o_.lastreceivetime;
        }

        private void assign(Data _o_) {
            totallucknum = _o_.totallucknum;
            totalmoney = _o_.totalmoney;
            totalnum = _o_.totalnum;
            hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
            for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
                hongbaos.add(new ReceivedHongbaoInfo.Data(_v_));
            everydayreceivedmoney = _o_.everydayreceivedmoney;
            lastreceivetime = _o_.lastreceivetime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same field count, tags, order and nested list block as the bean's marshal.
            _os_.marshal((short)6);

            // variables
            {
                _os_.marshal((short)8193);
                _os_.marshal(totallucknum);
            }
            {
                _os_.marshal((short)8194);
                _os_.marshal(totalmoney);
            }
            {
                _os_.marshal((short)8195);
                _os_.marshal(totalnum);
            }
            {
                _os_.marshal((short)20484);
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(hongbaos.size());
                for (xbean.ReceivedHongbaoInfo _v_ : hongbaos)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            {
                _os_.marshal((short)8197);
                _os_.marshal(everydayreceivedmoney);
            }
            {
                _os_.marshal((short)10246);
                _os_.marshal(lastreceivetime);
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag handling as the bean's unmarshal. Elements come from
            // Pod.newReceivedHongbaoInfoData and are appended to the current list.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    totallucknum = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    totalmoney = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    totalnum = _os_.unmarshal_int();
                    break;
                }
                case 20484: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.ReceivedHongbaoInfo _v_ = Pod.newReceivedHongbaoInfoData();
                        _v_.unmarshal(_os_);
                        hongbaos.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 8197: {
                    everydayreceivedmoney = _os_.unmarshal_int();
                    break;
                }
                case 10246: {
                    lastreceivetime = _os_.unmarshal_long();
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ReceivedHongbao copy() {
            // Always a new Data, even when this object is a PoolData, because PoolData overrides
            // copy itself.
            return new Data(this);
        }

        @Override
    public xbean.ReceivedHongbao toPoolData() {
        return PoolData.newData(this);
    }

    @Override
        public xbean.ReceivedHongbao toData() {
            return new Data(this);
        }

        public xbean.ReceivedHongbao toBean() {
            // Builds a fresh bean with no parent. toBeanIf does the same, since a Data is never
            // itself a bean.
            return new ReceivedHongbao(this, null, null);
        }

        public xbean.ReceivedHongbao toDataIf() {
            // Already a Data, so the same object is returned, and later changes through either
            // reference are shared.
            return this;
        }


        public xbean.ReceivedHongbao toBeanIf() {
            return new ReceivedHongbao(this, null, null);
        }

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

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        @Override
        public int getTotallucknum() {
            return totallucknum;
        }

        @Override
        public int getTotalmoney() {
            return totalmoney;
        }

        @Override
        public int getTotalnum() {
            return totalnum;
        }

        @Override
        public List<xbean.ReceivedHongbaoInfo> getHongbaos() {
            // Returns the field itself, so edits to the returned list change this Data directly.
            // The bean instead wraps its list through Logs.logList.
            return hongbaos;
        }

        @Override
        public List<xbean.ReceivedHongbaoInfo> getHongbaosAsData() {
            Data _o_ = this;
            List<xbean.ReceivedHongbaoInfo> hongbaos = new LinkedList<xbean.ReceivedHongbaoInfo>();
            for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
                hongbaos.add(new ReceivedHongbaoInfo.Data(_v_));
            return hongbaos;
        }

        @Override
        public int getEverydayreceivedmoney() {
            return everydayreceivedmoney;
        }

        @Override
        public long getLastreceivetime() {
            return lastreceivetime;
        }

        @Override
        public void setTotallucknum(int _v_) {
            totallucknum = _v_;
        }

        @Override
        public void setTotalmoney(int _v_) {
            totalmoney = _v_;
        }

        @Override
        public void setTotalnum(int _v_) {
            totalnum = _v_;
        }

        @Override
        public void setEverydayreceivedmoney(int _v_) {
            everydayreceivedmoney = _v_;
        }

        @Override
        public void setLastreceivetime(long _v_) {
            lastreceivetime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (totallucknum != _o_.totallucknum) return false;
                if (totalmoney != _o_.totalmoney) return false;
                if (totalnum != _o_.totalnum) return false;
                if (!hongbaos.equals(_o_.hongbaos)) return false;
                if (everydayreceivedmoney != _o_.everydayreceivedmoney) return false;
                if (lastreceivetime != _o_.lastreceivetime) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += totallucknum;
            _h_ += totalmoney;
            _h_ += totalnum;
            _h_ += hongbaos.hashCode();
            _h_ += everydayreceivedmoney;
            _h_ += lastreceivetime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(totallucknum).append(",");
            _sb_.append(totalmoney).append(",");
            _sb_.append(totalnum).append(",");
            _sb_.append(hongbaos).append(",");
            _sb_.append(everydayreceivedmoney).append(",");
            _sb_.append(lastreceivetime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from the static dataPool. newData fills one from a source
     * object, and _reset_unsafe_add_ hands the instance back to the pool.
     */
    public static final class PoolData extends ReceivedHongbao.Data {
        /**
         * newBean only ever creates PoolData objects, which the cast in newData relies on.
         */
        public static BeanPool<xbean.ReceivedHongbao> dataPool = new BeanPool<xbean.ReceivedHongbao>() {
            @Override
            protected xbean.ReceivedHongbao newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ReceivedHongbao bean) {
            PoolData data = (PoolData) (dataPool.get());
            // A null bean is refused with NullPointerException. The other forms are copied as in
            // Data's constructor, with a Const unwrapped through nThis.
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ReceivedHongbao) data.assign((ReceivedHongbao)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled instance is passed to Procedure.paddData. Outside
            // one, where Transaction.current() is null, it is returned without that step.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool, whereas the bean's version of this method does
            // nothing.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Only the list is cleared; the scalars are overwritten by the next assign.
            hongbaos.clear();
        }

        /**
         * A pooled instance may be reused, so the existing list is cleared rather than replaced.
         * Each element is itself taken through ReceivedHongbaoInfo.PoolData.newData. As in Data,
         * the bean's fields are read without its verify call.
         */
        private void assign(ReceivedHongbao _o_) {
            totallucknum = _o_.totallucknum;
            totalmoney = _o_.totalmoney;
            totalnum = _o_.totalnum;
            hongbaos.clear();
            for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
                hongbaos.add(ReceivedHongbaoInfo.PoolData.newData(_v_));
            everydayreceivedmoney = _o_.everydayreceivedmoney;
            lastreceivetime = _o_.lastreceivetime;
        }

        private void assign(Data _o_) {
            totallucknum = _o_.totallucknum;
            totalmoney = _o_.totalmoney;
            totalnum = _o_.totalnum;
            hongbaos.clear();
            for (xbean.ReceivedHongbaoInfo _v_ : _o_.hongbaos)
                hongbaos.add(ReceivedHongbaoInfo.PoolData.newData(_v_));
            everydayreceivedmoney = _o_.everydayreceivedmoney;
            lastreceivetime = _o_.lastreceivetime;
        }

        @Override
        public xbean.ReceivedHongbao copy() {
            return newData(this);
        }
    }
}
