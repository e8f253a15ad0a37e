/*
 * Defines a transactional record with two int fields, remainnum and confid, plus three companion
 * forms: a read-only Const view, a detached Data copy, and a pooled PoolData copy. The bean checks
 * access through _xdb_verify_unsafe_ before reading or writing, and its setters record an undo log
 * before each write. All forms share one wire layout: a short field count, then a short tag and an
 * int for each field. Conversion methods move values between the forms, and the copy constructors
 * unwrap a Const to its owning bean.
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

public final class ChargeGive extends XBean implements xbean.ChargeGive {

    /**
     * Starts at 0 from the public no-argument constructor. Written only through setRemainnum,
     * assign or unmarshal.
     */
    protected int remainnum;
    protected int confid;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    ChargeGive(int _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
    }

    public ChargeGive() {
        this(0, null, null);
    }

    public ChargeGive(ChargeGive _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts the bean itself, a Data, or a Const, which is unwrapped with nThis. Any other
     * implementation of xbean.ChargeGive throws UnsupportedOperationException.
     */
    ChargeGive(xbean.ChargeGive _o_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);

if (_o_ instanceof ChargeGive) assign((ChargeGive)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(ChargeGive _o_) {
// The source bean is verified before its fields are read, while assign(Data) reads without any
// check.
_o_._xdb_verify_unsafe_();

        remainnum = _o_.remainnum;
        confid = _o_.confid;

    }

    private void assign(Data _o_) {

        remainnum = _o_.remainnum;
        confid = _o_.confid;

    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();

// Writes a field count of 2, then each field as a tag followed by its int. unmarshal and
// Data.unmarshal read back the same tags, so a tag changed here must change there too.
_os_.marshal((short) 2);

        _os_.marshal((short)8193);

        _os_.marshal(remainnum);

        _os_.marshal((short)8194);

        _os_.marshal(confid);

        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();

        // Reads the count first, then that many tag/value pairs in any order. For example, count
        // 2, tag 8193 with 5 and tag 8194 with 7 leaves remainnum 5 and confid 7. A count of 0 or
        // less changes nothing, and a field whose tag is missing keeps its old value.
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {

            short _tid_ = _os_.unmarshal_short();

            switch (_tid_) {
            case 8193: {

        remainnum = _os_.unmarshal_int();

                break;
            }

            case 8194: {

        confid = _os_.unmarshal_int();

                break;
            }

            default:

                // Any tag other than the two known ones goes to XBean.skipUnknownField instead of
                // ending the loop.
                XBean.skipUnknownField(_tid_, _os_);

            }

        }

        return _os_;
    }

    @Override
    public xbean.ChargeGive copy() {
_xdb_verify_unsafe_();

        return new ChargeGive(this);

    }

    @Override
    public xbean.ChargeGive toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ChargeGive toData() {
_xdb_verify_unsafe_();

        return new Data(this);

    }

    @Override
    public xbean.ChargeGive toBean() {
_xdb_verify_unsafe_();

        return new ChargeGive(this);

    }

    @Override
    public xbean.ChargeGive toDataIf() {
_xdb_verify_unsafe_();

        return new Data(this);

    }

    @Override
    public xbean.ChargeGive toBeanIf() {
_xdb_verify_unsafe_();

        // Unlike toDataIf, this returns the same instance rather than a copy, so later changes to
        // the result are changes to this bean.
        return this;

    }

    /**
     * The Const returned reads this bean's live fields, so it shows later writes and is not a
     * snapshot.
     */
    public Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

    @Override
    public int getRemainnum() {
_xdb_verify_unsafe_();

        return remainnum;

    }

    @Override
    public int getConfid() {
_xdb_verify_unsafe_();

        return confid;

    }

    @Override
    public void setRemainnum(int _v_) {
_xdb_verify_unsafe_();

// logIf runs before the assignment, so a LogInt built here holds the old value. Its rollback
// writes that value back to the field.
Logs.logIf(new LogKey(this, "remainnum") { protected Log create() { return new LogInt(this, ChargeGive.this.remainnum) { public void rollback() { ChargeGive.this.remainnum = _xdb_saved; } }; } });

        remainnum = _v_;

    }

    @Override
    public void setConfid(int _v_) {
_xdb_verify_unsafe_();

// Same pattern as setRemainnum, keyed by the name "confid".
Logs.logIf(new LogKey(this, "confid") { protected Log create() { return new LogInt(this, ChargeGive.this.confid) { public void rollback() { ChargeGive.this.confid = _xdb_saved; } }; } });

        confid = _v_;

    }

    @Override
    public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();

        ChargeGive _o_ = null;
        // A Const is compared through the bean it wraps. A Data, even with equal values, is not
        // equal to the bean and makes this return false.
        if (_o1_ instanceof ChargeGive) _o_ = (ChargeGive)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;

        if (remainnum != _o_.remainnum) return false;

        if (confid != _o_.confid) return false;

        return true;

    }

    @Override
    public final int hashCode() {
_xdb_verify_unsafe_();

        // Adds the two fields, so (3,4) and (4,3) both hash to 7. A large sum wraps around under
        // Java int overflow.
        int _h_ = 0;

        _h_ += remainnum;

        _h_ += confid;

        return _h_;

    }

    @Override
    public String toString() {
_xdb_verify_unsafe_();

        // Output for remainnum 3 and confid 4 is "(3,4)".
        StringBuilder _sb_ = new StringBuilder();

_sb_.append("(");

        _sb_.append(remainnum);

_sb_.append(",");

        _sb_.append(confid);

_sb_.append(")");

        return _sb_.toString();

    }

    /**
     * Registers one change listener per field, using the same names the setters pass to LogKey.
     */
    public Listenable newListenable() {
        ListenableBean _v_ = new ListenableBean();

        _v_.add(new ListenableChanged().setVarName("remainnum"));

        _v_.add(new ListenableChanged().setVarName("confid"));

        return _v_;
    }

    /**
     * Read-only inner view. Getters verify access and read the outer bean's fields, and setters
     * and unmarshal throw after the check. All other calls, including copies and conversions, go
     * to the outer bean.
     */
    private class Const implements xbean.ChargeGive {
        ChargeGive nThis() {
            return ChargeGive.this;
        }

        public void _reset_unsafe_add_() {

            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {

            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ChargeGive copy() {


            return ChargeGive.this.copy();

        }

        @Override
        public xbean.ChargeGive toPoolData() {


            return ChargeGive.this.toPoolData();
        }

        @Override
        public xbean.ChargeGive toData() {


            return ChargeGive.this.toData();

        }

        @Override
        public xbean.ChargeGive toBean() {


            return ChargeGive.this.toBean();

        }

        @Override
        public xbean.ChargeGive toDataIf() {


            return ChargeGive.this.toDataIf();

        }

        @Override
        public xbean.ChargeGive toBeanIf() {


            return ChargeGive.this.toBeanIf();

        }

        @Override
        public int getRemainnum() {
ChargeGive.this._xdb_verify_unsafe_();


            return ChargeGive.this.remainnum;

        }

        @Override
        public int getConfid() {
ChargeGive.this._xdb_verify_unsafe_();


            return ChargeGive.this.confid;

        }

        @Override
        public void setRemainnum(int _v_) {
ChargeGive.this._xdb_verify_unsafe_();


throw new UnsupportedOperationException();
        }

        @Override
        public void setConfid(int _v_) {
ChargeGive.this._xdb_verify_unsafe_();


throw new UnsupportedOperationException();
        }

        public Bean toConst() {
ChargeGive.this._xdb_verify_unsafe_();


            return this;

        }

        public boolean isConst() {
ChargeGive.this._xdb_verify_unsafe_();
            // Only this view reports itself as const. For isData it defers to the outer bean.
            return true;
        }

        @Override
        public boolean isData() {


            return ChargeGive.this.isData();

        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {

            return ChargeGive.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
ChargeGive.this._xdb_verify_unsafe_();


            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {


            return ChargeGive.this.xdbParent();

        }

        public boolean xdbManaged() {


            return ChargeGive.this.xdbManaged();

        }

        public String xdbVarname() {


            return ChargeGive.this.xdbVarname();

        }

        public Long xdbObjId() {


            return ChargeGive.this.xdbObjId();

        }

        @Override
        public boolean equals(Object _o1_) {


            return ChargeGive.this.equals(_o1_);

        }

        @Override
        public int hashCode() {


            return ChargeGive.this.hashCode();

        }

        @Override
        public String toString() {


            return ChargeGive.this.toString();

        }

    }


    /**
     * Detached value copy with no parent and no access check. Its setters write fields directly
     * without logging, so writes to it cannot be rolled back.
     */
    public static class Data implements xbean.ChargeGive {

        protected int remainnum;
        protected int confid;

        public void _reset_unsafe_add_() {

            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {

            throw new UnsupportedOperationException();
        }

        public Data() { }

        Data(xbean.ChargeGive _o_) {
            // Uses the same dispatch as the bean's copy constructor, unwrapping a Const to its
            // bean.
            if (_o_ instanceof ChargeGive) assign((ChargeGive)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ChargeGive _o_) {
            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        private void assign(Data _o_) {
            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {

            _os_.marshal((short) 2);
            _os_.marshal((short)8193);

            _os_.marshal(remainnum);
            _os_.marshal((short)8194);

            _os_.marshal(confid);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {

                short _tid_ = _os_.unmarshal_short();

                switch (_tid_) {
                case 8193: {

        remainnum = _os_.unmarshal_int();

                    break;
                }

                case 8194: {

        confid = _os_.unmarshal_int();

                    break;
                }

                default:

                    XBean.skipUnknownField(_tid_, _os_);

                }

            }

            return _os_;
        }

        @Override
        public xbean.ChargeGive copy() { return new Data(this); }

        @Override
        public xbean.ChargeGive toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ChargeGive toData() { return new Data(this); }

        @Override
        public xbean.ChargeGive toBean() { return new ChargeGive(this, null, null); }

        @Override
        public xbean.ChargeGive toDataIf() { return this; }

        @Override
        public xbean.ChargeGive toBeanIf() { return new ChargeGive(this, null, null); }

        /**
         * A Data has no owning bean, so the methods that ask about ownership, and toConst, throw
         * UnsupportedOperationException.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        @Override
        public boolean isData() { return true; }

        @Override
        public int getRemainnum() {

            return remainnum;
        }

        @Override
        public int getConfid() {

            return confid;
        }

        @Override
        public void setRemainnum(int _v_) {

            remainnum = _v_;
        }

        @Override
        public void setConfid(int _v_) {

            confid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal to it, so a comparison with a
            // bean or a Const returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (remainnum != _o_.remainnum) return false;
                if (confid != _o_.confid) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += remainnum;
            _h_ += confid;
            return _h_;
        }

        @Override
        public String toString() {
            // A comma follows each value and the last one is then changed to ')', so (3,4) prints
            // as "(3,4)", matching the bean's format.
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(remainnum).append(",");
            _sb_.append(confid).append(",");
            _sb_.setCharAt(_sb_.length() - 1, ')');
            return _sb_.toString();
        }

    }

    public static final class PoolData extends Data {
        /**
         * Shared pool that makes a new PoolData whenever newBean is called. Instances go back into
         * it through _reset_unsafe_add_.
         */
        public static BeanPool<xbean.ChargeGive> dataPool = new BeanPool<xbean.ChargeGive>() {
                @Override protected xbean.ChargeGive newBean() {
                    return new PoolData();
                }
            };

        public static PoolData newData(xbean.ChargeGive _o_) {
            // The instance is taken from the pool before the null check, and a null source then
            // throws NullPointerException.
            PoolData _d_ = (PoolData)dataPool.get();
if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof ChargeGive) _d_.assign((ChargeGive)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // Registers the copy with the current procedure only when a transaction is active.
            // Outside a transaction the caller just receives the copy.
            if (Transaction.current() != null) Procedure.paddData(_d_);
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool. Unlike Data's version, this does not
            // throw.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(ChargeGive _o_) {

            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        private void assign(Data _o_) {

            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        @Override
        public xbean.ChargeGive copy() {
            // Copies through newData, so a copy of a PoolData is itself a pooled instance and is
            // registered in the same way when a transaction is active.
            return newData(this);
        }

    }

}
