/*
 * Holds one list of ShuShanPKWatchUnit entries in four forms: the managed bean, a Const view that
 * forwards to its enclosing bean, a detached Data copy, and PoolData, a Data reused through a
 * BeanPool. Each conversion between forms goes through an assign overload, which copies every unit
 * into the target form: a child bean with this bean as parent, a ShuShanPKWatchUnit.Data, or a
 * pooled unit. marshal and unmarshal share one wire layout: a short field count, a short tag, then
 * the list inside a nested length-prefixed block. Unmarshal skips unknown tags. Most bean methods
 * call _xdb_verify_unsafe_ before touching state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.util.BeanPool;

public final class ShuShanPKWatchBattle extends XBean implements xbean.ShuShanPKWatchBattle {

    /**
     * Empty on the bean. Only PoolData overrides it, to hand itself back to dataPool, and Data
     * throws.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing list in place rather than replacing the list object.
     */
    public void _reset_unsafe_() {
        this.battlelist.clear();
    }

    /**
     * Both assign and unmarshal create each element as a ShuShanPKWatchUnit with this bean as
     * parent and "battlelist" as variable name.
     */
    protected LinkedList<xbean.ShuShanPKWatchUnit> battlelist;

    /**
     * Builds an empty list attached to the given parent and variable name.
     */
    ShuShanPKWatchBattle(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
    }

    /**
     * A standalone bean with no parent and no variable name.
     */
    public ShuShanPKWatchBattle() {
        this(0, null, null);
    }

    /**
     * Deep copy of another bean, detached from any parent.
     */
    public ShuShanPKWatchBattle(ShuShanPKWatchBattle _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's concrete type. A Const source is unwrapped to its enclosing bean,
     * and any other implementation of the interface throws UnsupportedOperationException.
     */
    ShuShanPKWatchBattle(xbean.ShuShanPKWatchBattle _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ShuShanPKWatchBattle) assign((ShuShanPKWatchBattle)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Each element is rebuilt as a new unit owned by this bean, so the copy shares no unit objects
     * with the source.
     */
    private void assign(ShuShanPKWatchBattle _o_) {
        _o_._xdb_verify_unsafe_();
        battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
        for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
            this.battlelist.add(new ShuShanPKWatchUnit(_v_, this, "battlelist"));
    }

    /**
     * A Data source is copied the same way, with each unit turned into a bean owned by this one.
     */
    private void assign(Data _o_) {
        battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
        for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
            this.battlelist.add(new ShuShanPKWatchUnit(_v_, this, "battlelist"));
    }

    /**
     * Writes field count 1, then tag 20481, then the list as one octets block. For example, with
     * two units the inner stream holds compact size 2 followed by each unit's own encoding, and
     * that whole inner stream is then appended to the caller's stream.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        // The list is written into a fresh stream so that it lands as one length-prefixed block,
        // which a reader can skip whole. The caller's stream is restored before returning.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(battlelist.size());
        for (xbean.ShuShanPKWatchUnit _v_ : battlelist) {
            _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    /**
     * Reads a field count, then a tag for each field. Tag 20481 appends decoded units to the
     * current list without clearing it first. Other tags go to XBean.skipUnknownField, so input
     * with extra fields still loads. A count of zero or less reads no fields.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    // Unwraps the octets block into its own stream, so reading units cannot run
                    // past the list's bytes. The outer stream is restored afterward.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // New units are attached to this bean under "battlelist", the same as the
                        // elements that assign adds.
                        xbean.ShuShanPKWatchUnit _v_ = new ShuShanPKWatchUnit(0, this, "battlelist");
                        _v_.unmarshal(_os_);
                        battlelist.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ShuShanPKWatchBattle copy() {
        _xdb_verify_unsafe_();
        return new ShuShanPKWatchBattle(this);
    }

    @Override
    public xbean.ShuShanPKWatchBattle toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ShuShanPKWatchBattle toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShuShanPKWatchBattle toBean() {
        _xdb_verify_unsafe_();
        return new ShuShanPKWatchBattle(this);
    }

    @Override
    public xbean.ShuShanPKWatchBattle toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShuShanPKWatchBattle toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new Const view on every call. The view forwards to this bean, so it sees later
     * changes.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public List<xbean.ShuShanPKWatchUnit> getBattlelist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "battlelist"), this.battlelist);
    }

    @Override
    public List<xbean.ShuShanPKWatchUnit> getBattlelistAsData() {
        _xdb_verify_unsafe_();
        ShuShanPKWatchBattle _o_ = this;
        List<xbean.ShuShanPKWatchUnit> battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
        for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
            battlelist.add(new ShuShanPKWatchUnit.Data(_v_));
        return battlelist;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ShuShanPKWatchBattle _o_ = null;
        if (_o1_ instanceof ShuShanPKWatchBattle) _o_ = (ShuShanPKWatchBattle)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!this.battlelist.equals(_o_.battlelist)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.battlelist.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(battlelist);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change entry, for "battlelist", which is the only field.
     */
    public Listenable newListenable() {
    	ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("battlelist"));
        return lb;
    }

    /**
     * A view over the enclosing bean. The resets and unmarshal throw, getBattlelist goes through
     * Consts.constList, and the other methods forward to the outer instance.
     */
    private class Const implements xbean.ShuShanPKWatchBattle {

        /**
         * Lets the constructors, newData and equals reach the wrapped bean.
         */
        ShuShanPKWatchBattle nThis() {
            return ShuShanPKWatchBattle.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ShuShanPKWatchBattle copy() {
            return ShuShanPKWatchBattle.this.copy();
        }

        @Override
        public xbean.ShuShanPKWatchBattle toPoolData() {
            return ShuShanPKWatchBattle.this.toPoolData();
        }

        @Override
        public xbean.ShuShanPKWatchBattle toData() {
            return ShuShanPKWatchBattle.this.toData();
        }

        @Override
        public xbean.ShuShanPKWatchBattle toBean() {
            return ShuShanPKWatchBattle.this.toBean();
        }

        @Override
        public xbean.ShuShanPKWatchBattle toDataIf() {
            return ShuShanPKWatchBattle.this.toDataIf();
        }

        @Override
        public xbean.ShuShanPKWatchBattle toBeanIf() {
            return ShuShanPKWatchBattle.this.toBeanIf();
        }

        @Override
        public List<xbean.ShuShanPKWatchUnit> getBattlelist() {
            ShuShanPKWatchBattle.this._xdb_verify_unsafe_();
            return Consts.constList(ShuShanPKWatchBattle.this.battlelist);
        }

        @Override
        public List<xbean.ShuShanPKWatchUnit> getBattlelistAsData() {
            ShuShanPKWatchBattle.this._xdb_verify_unsafe_();
            ShuShanPKWatchBattle _o_ = ShuShanPKWatchBattle.this;
            List<xbean.ShuShanPKWatchUnit> battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
            for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
                battlelist.add(new ShuShanPKWatchUnit.Data(_v_));
            return battlelist;
        }

        public Bean toConst() {
            ShuShanPKWatchBattle.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ShuShanPKWatchBattle.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ShuShanPKWatchBattle.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ShuShanPKWatchBattle.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ShuShanPKWatchBattle.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ShuShanPKWatchBattle.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ShuShanPKWatchBattle.this.xdbManaged();
        }

        public String xdbVarname() {
            return ShuShanPKWatchBattle.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ShuShanPKWatchBattle.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ShuShanPKWatchBattle.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ShuShanPKWatchBattle.this.hashCode();
        }

        @Override
        public String toString() {
            return ShuShanPKWatchBattle.this.toString();
        }

    }

    /**
     * A detached copy of the bean's content. Its elements are ShuShanPKWatchUnit.Data, the xdb
     * parent and identity queries throw, and getBattlelist hands out the raw list.
     */
    public static class Data implements xbean.ShuShanPKWatchBattle {

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        protected LinkedList<xbean.ShuShanPKWatchUnit> battlelist;

        public Data() {
            this.battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
        }

        /**
         * Uses the same type dispatch as the bean constructor. Const sources are unwrapped first.
         */
        Data(xbean.ShuShanPKWatchBattle _o1_) {
            if (_o1_ instanceof ShuShanPKWatchBattle) assign((ShuShanPKWatchBattle)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Units are copied as ShuShanPKWatchUnit.Data, so the result holds no child beans.
         */
        private void assign(ShuShanPKWatchBattle _o_) {
            battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
            for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
                this.battlelist.add(new ShuShanPKWatchUnit.Data(_v_));
        }

        private void assign(Data _o_) {
            battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
            for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
                this.battlelist.add(new ShuShanPKWatchUnit.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(battlelist.size());
            for (xbean.ShuShanPKWatchUnit _v_ : battlelist) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 20481: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            xbean.ShuShanPKWatchUnit _v_ = Pod.newShuShanPKWatchUnitData();
                            _v_.unmarshal(_os_);
                            this.battlelist.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ShuShanPKWatchBattle copy() {
            return new Data(this);
        }

        @Override
        public xbean.ShuShanPKWatchBattle toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ShuShanPKWatchBattle toData() {
            return new Data(this);
        }

        @Override
        public xbean.ShuShanPKWatchBattle toBean() {
            return new ShuShanPKWatchBattle(this, null, null);
        }

        @Override
        public xbean.ShuShanPKWatchBattle toDataIf() {
            return this;
        }

        @Override
        public xbean.ShuShanPKWatchBattle toBeanIf() {
            return new ShuShanPKWatchBattle(this, null, null);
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
        public List<xbean.ShuShanPKWatchUnit> getBattlelist() {
            return this.battlelist;
        }

        @Override
        public List<xbean.ShuShanPKWatchUnit> getBattlelistAsData() {
            Data _o_ = this;
            List<xbean.ShuShanPKWatchUnit> battlelist = new LinkedList<xbean.ShuShanPKWatchUnit>();
            for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
                battlelist.add(new ShuShanPKWatchUnit.Data(_v_));
            return battlelist;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!this.battlelist.equals(_o_.battlelist)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.battlelist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(battlelist);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances come from dataPool and are refilled through assign rather than built
     * fresh.
     */
    public static final class PoolData extends Data {

        /**
         * Shared by all callers. newBean supplies the empty PoolData objects the pool hands out.
         */
        public static BeanPool<xbean.ShuShanPKWatchBattle> dataPool = new BeanPool<xbean.ShuShanPKWatchBattle>() {
            @Override
            protected xbean.ShuShanPKWatchBattle newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an object from the pool before the null check runs, so a null argument throws
         * NullPointerException after the pool lookup. A Const source is unwrapped to its bean.
         */
        public static PoolData newData(xbean.ShuShanPKWatchBattle bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof ShuShanPKWatchBattle) data.assign((ShuShanPKWatchBattle)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();

            // The object is passed to Procedure.paddData only while a transaction is current.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back through dataPool._reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list in place so the pooled object can be refilled.
            this.battlelist.clear();
        }

        /**
         * Clears first because a reused object may still hold units from earlier use. Each unit is
         * copied through ShuShanPKWatchUnit.PoolData.newData, so the units also come from their
         * own pool.
         */
        private void assign(ShuShanPKWatchBattle _o_) {
            this.battlelist.clear();
            for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
                this.battlelist.add(ShuShanPKWatchUnit.PoolData.newData(_v_));
        }

        /**
         * Same refill as the bean overload, for a Data or PoolData source.
         */
        private void assign(Data _o_) {
            this.battlelist.clear();
            for (xbean.ShuShanPKWatchUnit _v_ : _o_.battlelist)
                this.battlelist.add(ShuShanPKWatchUnit.PoolData.newData(_v_));
        }

        @Override
        public xbean.ShuShanPKWatchBattle copy() {
            return newData(this);
        }

    }

}
