/*
 * Keeps a map from Long role ids to CrossBattleState values, plus a ScheduledFuture, a PNewBattle
 * and a CrossCommonBattleHandler, as in-memory state for xdb transactions. The managed bean sends
 * each write through xdb logs, so a rolled-back transaction puts back the old map entries and
 * field values. Const wraps the bean as a read-only view, Data is a plain holder with no logging,
 * and PoolData is a Data taken from a shared BeanPool. Copy constructors, marshal and unmarshal
 * all throw UnsupportedOperationException, so PoolData.newData is the path that yields a snapshot.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Managed bean whose getters and setters go through xdb logging, so changes made inside a
 * transaction can be rolled back and reported to listeners.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SysCrossBattleInfo extends XBean implements xbean.SysCrossBattleInfo {

    // Empty because the managed bean is not held in a pool; only PoolData hands itself back to one
    // here.
    public void _reset_unsafe_add_() {
    }

    // Puts every field back to the state the constructor leaves it in: an empty roles map and
    // three null references.
    public void _reset_unsafe_() {
        roles.clear();
        future = null;
        battle = null;
        handler = null;
    }

    // 角色对应的当前跨服战斗状态
    protected HashMap<Long, xbean.CrossBattleState> roles;
    // The setter stores this reference as given, and rollback restores the earlier reference; the
    // object it points to is never copied.
    protected ScheduledFuture<?> future;
    protected ares.logic.battle.PNewBattle battle; // 当前的battle
    protected ares.logic.cross.battle.CrossCommonBattleHandler handler; // 当前的handler

    // The parent bean and variable name go to XBean; every field starts as an empty map or null.
    SysCrossBattleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        roles = new HashMap();
        future = null;
        battle = null;
        handler = null;
    }

    // Builds a root bean with no parent and no variable name.
    public SysCrossBattleInfo() {
        this(0, null, null);
    }

    // Goes to the copy constructor below, which throws UnsupportedOperationException.
    public SysCrossBattleInfo(SysCrossBattleInfo _o_) {
        this(_o_, null, null);
    }

    SysCrossBattleInfo(xbean.SysCrossBattleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // 不支持复制构造
        throw new UnsupportedOperationException();
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // 不支持序列化
        throw new UnsupportedOperationException();
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // 不支持反序列化
        throw new UnsupportedOperationException();
    }

    @Override
    public xbean.SysCrossBattleInfo copy() {
        // Runs through the copy constructor, which throws, so this call ends in
        // UnsupportedOperationException.
        _xdb_verify_unsafe_();
        return new SysCrossBattleInfo(this);
    }

    @Override
    public xbean.SysCrossBattleInfo toPoolData() {
        // Unlike the other conversions, this does not call _xdb_verify_unsafe_ first; it returns a
        // pooled snapshot built by PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SysCrossBattleInfo toData() {
        _xdb_verify_unsafe_();
        // Data's copying constructor throws UnsupportedOperationException, so this call and
        // toDataIf never return a value.
        return new Data(this);
    }

    @Override
    public xbean.SysCrossBattleInfo toBean() {
        _xdb_verify_unsafe_();
        return new SysCrossBattleInfo(this); // same as copy
    }

    @Override
    public xbean.SysCrossBattleInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SysCrossBattleInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // The object is already a bean, so it returns itself without copying, and writes through
        // the result are logged like any other write on this bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const that reads this bean's fields directly, so later changes to
        // the bean show through every Const made earlier.
        return new Const();
    }

    @Override
    public Map<Long, xbean.CrossBattleState> getRoles() {
        _xdb_verify_unsafe_();
        // Wraps the live map under the LogKey name "roles", so puts and removes made through the
        // result are logged and undone on rollback; this name must match the one registered in
        // newListenable.
        return Logs.logMap(new LogKey(this, "roles"), roles);
    }

    @Override
    public Map<Long, xbean.CrossBattleState> getRolesAsData() {
        _xdb_verify_unsafe_();
        SysCrossBattleInfo _o_ = this;
        // Builds a detached map: each value becomes a CrossBattleState.Data, so for roles {7→s}
        // the result is {7→Data(s)}, and the caller can change it without touching the bean or its
        // log.
        Map<Long, xbean.CrossBattleState> roles = new HashMap<Long, xbean.CrossBattleState>();
        for (java.util.Map.Entry<Long, xbean.CrossBattleState> _e_ : _o_.roles.entrySet())
            roles.put(_e_.getKey(), new CrossBattleState.Data(_e_.getValue()));
        return roles;
    }

    @Override
    public ScheduledFuture<?> getFuture() {
        _xdb_verify_unsafe_();
        return future;
    }

    @Override
    public ares.logic.battle.PNewBattle getBattle() {
        _xdb_verify_unsafe_();
        return battle;
    }

    @Override
    public ares.logic.cross.battle.CrossCommonBattleHandler getHandler() {
        _xdb_verify_unsafe_();
        return handler;
    }

    @Override
    public void setFuture(ScheduledFuture<?> _v_) {
        _xdb_verify_unsafe_();
        // The log entry must be made before the assignment at the end, so that LogObject saves the
        // old value; rollback then writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "future") {
            @SuppressWarnings("unchecked")
            protected Log create() {
                return new LogObject<ScheduledFuture<?>>(this, SysCrossBattleInfo.this.future) {
                    public void rollback() {
                        SysCrossBattleInfo.this.future = (ScheduledFuture) _xdb_saved;
                    }
                };
            }
        });
        future = _v_;
    }

    @Override
    public void setBattle(ares.logic.battle.PNewBattle _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setFuture, under the key "battle", so rollback puts the
        // previous battle back.
        Logs.logIf(new LogKey(this, "battle") {
            @SuppressWarnings("unchecked")
            protected Log create() {
                return new LogObject<ares.logic.battle.PNewBattle>(this, SysCrossBattleInfo.this.battle) {
                    public void rollback() {
                        SysCrossBattleInfo.this.battle = (ares.logic.battle.PNewBattle) _xdb_saved;
                    }
                };
            }
        });
        battle = _v_;
    }

    @Override
    public void setHandler(ares.logic.cross.battle.CrossCommonBattleHandler _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setFuture, under the key "handler", so rollback puts the
        // previous handler back.
        Logs.logIf(new LogKey(this, "handler") {
            @SuppressWarnings("unchecked")
            protected Log create() {
                return new LogObject<ares.logic.cross.battle.CrossCommonBattleHandler>(this, SysCrossBattleInfo.this.handler) {
                    public void rollback() {
                        SysCrossBattleInfo.this.handler = (ares.logic.cross.battle.CrossCommonBattleHandler) _xdb_saved;
                    }
                };
            }
        });
        handler = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SysCrossBattleInfo _o_ = null;
        // Accepts another managed bean, or a Const that is unwrapped to its bean through nThis; a
        // Data or any other object is never equal to a bean.
        if (_o1_ instanceof SysCrossBattleInfo) _o_ = (SysCrossBattleInfo) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!roles.equals(_o_.roles)) return false;
        // Null-safe comparison: two nulls match, one null against a value does not, and two values
        // are compared with equals.
        if (null == future && null != _o_.future || null != future && null == _o_.future || null != future && null != _o_.future && !future.equals(_o_.future))
            return false;
        if (null == battle && null != _o_.battle || null != battle && null == _o_.battle || null != battle && null != _o_.battle && !battle.equals(_o_.battle))
            return false;
        if (null == handler && null != _o_.handler || null != handler && null == _o_.handler || null != handler && null != _o_.handler && !handler.equals(_o_.handler))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the hash of each field, with null counting as 0; because Const delegates here, a
        // bean and its Const view give the same hash.
        int _h_ = 0;
        _h_ += roles.hashCode();
        _h_ += future == null ? 0 : future.hashCode();
        _h_ += battle == null ? 0 : battle.hashCode();
        _h_ += handler == null ? 0 : handler.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // For a freshly built bean this gives "({},null,null,null)", with the fields in
        // declaration order.
        _sb_.append("(");
        _sb_.append(roles);
        _sb_.append(",");
        _sb_.append(future);
        _sb_.append(",");
        _sb_.append(battle);
        _sb_.append(",");
        _sb_.append(handler);
        _sb_.append(")");
        return _sb_.toString();
    }

    // roles is registered as a map listener so changes to single entries can be reported, while
    // the other three fields report only that their whole value changed; each name must match the
    // LogKey names used in getRoles and the setters.
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("roles"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("future"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("battle"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("handler"));
        return lb;
    }

    // Read-only view of the enclosing bean: reads go to the bean's own fields, every mutator
    // throws UnsupportedOperationException, and the conversions delegate to the bean.
    private class Const implements xbean.SysCrossBattleInfo {
        SysCrossBattleInfo nThis() {
            return SysCrossBattleInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SysCrossBattleInfo copy() {
            return SysCrossBattleInfo.this.copy();
        }

        @Override
        public xbean.SysCrossBattleInfo toPoolData() {
            return SysCrossBattleInfo.this.toPoolData();
        }

        @Override
        public xbean.SysCrossBattleInfo toData() {
            return SysCrossBattleInfo.this.toData();
        }

        @Override
        public xbean.SysCrossBattleInfo toBean() {
            return SysCrossBattleInfo.this.toBean();
        }

        @Override
        public xbean.SysCrossBattleInfo toDataIf() {
            return SysCrossBattleInfo.this.toDataIf();
        }

        @Override
        public xbean.SysCrossBattleInfo toBeanIf() {
            return SysCrossBattleInfo.this.toBeanIf();
        }

        @Override
        public Map<Long, xbean.CrossBattleState> getRoles() {
            _xdb_verify_unsafe_();
            // Returns the map wrapped by xdb.Consts.constMap rather than the logged map that the
            // bean's getRoles returns.
            return xdb.Consts.constMap(SysCrossBattleInfo.this.roles);
        }

        @Override
        public Map<Long, xbean.CrossBattleState> getRolesAsData() {
            _xdb_verify_unsafe_();
            SysCrossBattleInfo _o_ = SysCrossBattleInfo.this;
            Map<Long, xbean.CrossBattleState> roles = new HashMap<Long, xbean.CrossBattleState>();
            for (java.util.Map.Entry<Long, xbean.CrossBattleState> _e_ : _o_.roles.entrySet())
                roles.put(_e_.getKey(), new CrossBattleState.Data(_e_.getValue()));
            return roles;
        }

        @Override
        public ScheduledFuture<?> getFuture() {
            _xdb_verify_unsafe_();
            // Returns the same reference the bean holds, so the caller gets the bean's own object,
            // not a copy.
            return SysCrossBattleInfo.this.future;
        }

        @Override
        public ares.logic.battle.PNewBattle getBattle() {
            _xdb_verify_unsafe_();
            return SysCrossBattleInfo.this.battle;
        }

        @Override
        public ares.logic.cross.battle.CrossCommonBattleHandler getHandler() {
            _xdb_verify_unsafe_();
            return SysCrossBattleInfo.this.handler;
        }

        @Override
        public void setFuture(ScheduledFuture<?> _v_) {
            _xdb_verify_unsafe_();
            // Each setter in Const checks state first and then always throws, so state cannot
            // change through this view.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBattle(ares.logic.battle.PNewBattle _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHandler(ares.logic.cross.battle.CrossCommonBattleHandler _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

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
            return SysCrossBattleInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Delegates to the bean's marshal, which throws UnsupportedOperationException.
            return SysCrossBattleInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SysCrossBattleInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SysCrossBattleInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return SysCrossBattleInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SysCrossBattleInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash are passed to the bean, so a Const and its bean can stand in for
            // each other as map keys.
            return SysCrossBattleInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SysCrossBattleInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return SysCrossBattleInfo.this.toString();
        }
    }

    // Plain holder outside xdb management: fields are read and written directly with no logging,
    // and the xdb parent, name and id queries throw.
    public static class Data implements xbean.SysCrossBattleInfo {
        protected HashMap<Long, xbean.CrossBattleState> roles;
        protected ScheduledFuture<?> future;
        protected ares.logic.battle.PNewBattle battle;
        protected ares.logic.cross.battle.CrossCommonBattleHandler handler;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with the same empty state as a new managed bean: an empty map and null
         * references.
         */
        public Data() {
            roles = new HashMap<Long, xbean.CrossBattleState>();
            future = null;
            battle = null;
            handler = null;
        }

        Data(xbean.SysCrossBattleInfo _o1_) {
            // 不支持复制构造
            throw new UnsupportedOperationException();
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // 不支持序列化
            throw new UnsupportedOperationException();
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // 不支持反序列化
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SysCrossBattleInfo copy() {
            // Uses the copying constructor, which throws; PoolData overrides this method to copy
            // through newData instead.
            return new Data(this);
        }

        @Override
        public xbean.SysCrossBattleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SysCrossBattleInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.SysCrossBattleInfo toBean() {
            // Builds a bean through the copy constructor, which throws
            // UnsupportedOperationException, so no bean is returned.
            return new SysCrossBattleInfo(this, null, null);
        }

        @Override
        public xbean.SysCrossBattleInfo toDataIf() {
            // A Data is already detached, so it returns itself without copying.
            return this;
        }

        @Override
        public xbean.SysCrossBattleInfo toBeanIf() {
            return new SysCrossBattleInfo(this, null, null);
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
        public Map<Long, xbean.CrossBattleState> getRoles() {
            // Returns the field itself, so changes made by the caller go straight into this Data
            // with nothing logged.
            return roles;
        }

        @Override
        public Map<Long, xbean.CrossBattleState> getRolesAsData() {
            Data _o_ = this;
            Map<Long, xbean.CrossBattleState> roles = new HashMap<Long, xbean.CrossBattleState>();
            for (java.util.Map.Entry<Long, xbean.CrossBattleState> _e_ : _o_.roles.entrySet())
                roles.put(_e_.getKey(), new CrossBattleState.Data(_e_.getValue()));
            return roles;
        }

        @Override
        public ScheduledFuture<?> getFuture() {
            return future;
        }

        @Override
        public ares.logic.battle.PNewBattle getBattle() {
            return battle;
        }

        @Override
        public ares.logic.cross.battle.CrossCommonBattleHandler getHandler() {
            return handler;
        }

        @Override
        public void setFuture(ScheduledFuture<?> _v_) {
            future = _v_;
        }

        @Override
        public void setBattle(ares.logic.battle.PNewBattle _v_) {
            battle = _v_;
        }

        @Override
        public void setHandler(ares.logic.cross.battle.CrossCommonBattleHandler _v_) {
            handler = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Any Data subclass passes this check, so a PoolData equals a Data whose four fields
            // compare equal.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (!roles.equals(_o_.roles)) return false;
            if (null == future && null != _o_.future || null != future && null == _o_.future || null != future && null != _o_.future && !future.equals(_o_.future))
                return false;
            if (null == battle && null != _o_.battle || null != battle && null == _o_.battle || null != battle && null != _o_.battle && !battle.equals(_o_.battle))
                return false;
            if (null == handler && null != _o_.handler || null != handler && null == _o_.handler || null != handler && null != _o_.handler && !handler.equals(_o_.handler))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, with null fields counting as 0.
            int _h_ = 0;
            _h_ += roles.hashCode();
            _h_ += future == null ? 0 : future.hashCode();
            _h_ += battle == null ? 0 : battle.hashCode();
            _h_ += handler == null ? 0 : handler.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roles);
            _sb_.append(",");
            _sb_.append(future);
            _sb_.append(",");
            _sb_.append(battle);
            _sb_.append(",");
            _sb_.append(handler);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    // 从对象池取出的Data
    public static final class PoolData extends Data {
        /**
         * Shared static pool; newBean only ever creates PoolData, which is why newData can cast
         * the result of get() to PoolData.
         */
        public static BeanPool<xbean.SysCrossBattleInfo> dataPool = new BeanPool<xbean.SysCrossBattleInfo>() {
            protected xbean.SysCrossBattleInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.SysCrossBattleInfo bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Picks the assign overload by source kind; a Const is unwrapped to its bean first,
            // and any other implementation throws.
            if (bean instanceof SysCrossBattleInfo) data.assign((SysCrossBattleInfo) bean);
            else if (bean instanceof Data) data.assign((Data) bean);
            else if (bean instanceof Const) data.assign(((Const) bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the pooled object is registered with the current
            // procedure through Procedure.paddData; outside a transaction nothing registers it.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
            // Gives this object back to the shared pool so a later newData call can reuse it.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Clears all four fields, so an object reused from the pool carries nothing over from
            // its last use.
            roles.clear();
            future = null;
            battle = null;
            handler = null;
        }

        private void assign(SysCrossBattleInfo _o_) {
            // Clearing first makes the map start empty even on a reused object; each value then
            // becomes its own pooled CrossBattleState copy, so the snapshot shares no values with
            // the source.
            roles.clear();
            for (java.util.Map.Entry<Long, xbean.CrossBattleState> _e_ : _o_.roles.entrySet())
                roles.put(_e_.getKey(), CrossBattleState.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            // Same refill as the bean overload, reading the source Data's roles map directly.
            roles.clear();
            for (java.util.Map.Entry<Long, xbean.CrossBattleState> _e_ : _o_.roles.entrySet())
                roles.put(_e_.getKey(), CrossBattleState.PoolData.newData(_e_.getValue()));
        }

        public xbean.SysCrossBattleInfo copy() {
            // Copies through newData, which accepts Data sources, so this works where the
            // inherited Data.copy would throw.
            return newData(this);
        }
    }
}
