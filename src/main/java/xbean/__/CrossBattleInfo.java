/*
 * Holds the record of one cross-server battle as an xdb bean. It stores integer and long ids, a
 * set of host member ids, a set of guest member ids and three runtime references: two scheduled
 * futures and a battle handler. The bean's setters log each old value so that a rollback can
 * restore it, and its set getters return logging wrappers. The inner Const view serves the same
 * reads but refuses every write. Data is a plain holder without logging, and PoolData is a pooled
 * Data that newData fills from a bean, a Data or a Const. Every variant throws from marshal and
 * unmarshal, so the record is never serialized through them.
 */
package xbean.__;

import ares.logic.cross.battle.CrossCommonBattleHandler;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;
import xdb.Consts;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * This is the logged, transaction-aware form. Copying it into another bean or into Data ends in
 * UnsupportedOperationException, so toPoolData is the only snapshot path here that completes.
 */
@SuppressWarnings({"rawtypes", "unchecked", "serial", "hiding"})
public final class CrossBattleInfo extends XBean implements xbean.CrossBattleInfo {
		protected int onlinetobattle; // 是否上线才开场
		protected int battleserverid;
		protected long sysbattleid;
		protected long battleid;
		protected long hostroleid;
		// Created once in the constructor and never reassigned. Resets and callers change only its
		// contents, so references obtained through the getters stay attached to this field.
		protected SetX<Long> hostmembers;	

		protected long guestroleid;
		protected SetX<Long> guestmembers;	

		// These are live runtime objects, not ids. equals, hashCode and toString include them, but
		// PoolData.assign does not copy them into a snapshot.
		protected ScheduledFuture<?> future;
		protected CrossCommonBattleHandler handler;
		protected ScheduledFuture<?> enterworldfuture;
		
		// Does nothing on the bean itself. Only PoolData overrides this hook, to hand the instance
		// back to its pool.
		@SuppressWarnings("unused")
		public void _reset_unsafe_add_() {
		}

		// Empties both member sets and nulls the three runtime references. The int and long ids
		// keep their last values.
		public void _reset_unsafe_() {
			hostmembers.clear();
			guestmembers.clear();	

			future=null;
			handler=null;
			enterworldfuture=null;
		}

		// The int argument is ignored; it only keeps this signature apart from the copying
		// constructor. Parent and variable name go to XBean, and both member sets start empty.
		CrossBattleInfo(int _xdb_verify_unused_, XBean _xp_, String _vn_) {
			super(_xp_, _vn_);
			hostmembers = new SetX<Long>();
			guestmembers = new SetX<Long>();	

			future=null;
			handler=null;
			enterworldfuture=null;
		}

		// Builds a bean with no parent and no variable name.
		public CrossBattleInfo() {
			this(0, null, null);
		}

		// The call this(_o_, null, null) resolves to the constructor taking xbean.CrossBattleInfo,
		// whose body throws, so this constructor ends in UnsupportedOperationException.
		public CrossBattleInfo(CrossBattleInfo _o_) {
			this(_o_, null, null);
		}

		// Copying from another CrossBattleInfo is not supported. The constructor registers the
		// parent and name with XBean and then throws.
		CrossBattleInfo(xbean.CrossBattleInfo _o1_, XBean _xp_, String _vn_) {
			super(_xp_, _vn_);
			throw new UnsupportedOperationException();
		}

		// This record has no wire form here. The Const view delegates to this method, so it throws
		// as well.
		@SuppressWarnings("deprecation")
		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		// Runs the verification hook first and then goes through the copying constructor, which
		// throws UnsupportedOperationException.
		public xbean.CrossBattleInfo copy() {
			_xdb_verify_unsafe_();
			return new CrossBattleInfo(this);
		}

		// Delegates to PoolData.newData, which takes the CrossBattleInfo branch and copies the ids
		// and both sets into a pooled Data.
		public xbean.CrossBattleInfo toPoolData() {
			return PoolData.newData(this);
		}

		// Data(xbean.CrossBattleInfo) throws, so this call ends in UnsupportedOperationException
		// after the verification hook.
		public xbean.CrossBattleInfo toData() {
			_xdb_verify_unsafe_();
			return new Data(this);
		}

		public xbean.CrossBattleInfo toBean() {
			_xdb_verify_unsafe_();
			return new CrossBattleInfo(this); // same as copy
		}

		public xbean.CrossBattleInfo toDataIf() { 
			_xdb_verify_unsafe_();
			return new Data(this);
		}

		// Returns this same instance and not a copy, so writes made through the result go through
		// the logged setters.
		public xbean.CrossBattleInfo toBeanIf() { 
			_xdb_verify_unsafe_();
			return this;
		}

		// Each call creates a new Const that wraps this bean, so two views of one bean are
		// distinct objects. Their equals still delegates to the bean.
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return new Const();
		}

		// A read-only view over the enclosing bean. Reads see the bean's live fields, and every
		// mutating call throws.
		private class Const implements xbean.CrossBattleInfo {
			/**
			 * Lets equals in the bean and PoolData.newData unwrap a view to the bean behind it.
			 */
			CrossBattleInfo nThis() {
				return CrossBattleInfo.this;
			}

			public void _reset_unsafe_add_() {
				throw new UnsupportedOperationException();
			}

			public void _reset_unsafe_() {
				throw new UnsupportedOperationException();
			}

			public xbean.CrossBattleInfo copy() {
				return CrossBattleInfo.this.copy();
			}

			public xbean.CrossBattleInfo toPoolData() {
				return CrossBattleInfo.this.toPoolData();
			}

			public xbean.CrossBattleInfo toData() {
				return CrossBattleInfo.this.toData();
			}

			public xbean.CrossBattleInfo toBean() {
				return CrossBattleInfo.this.toBean();
			}

			public xbean.CrossBattleInfo toDataIf() { 
				return CrossBattleInfo.this.toDataIf();
			}

			public xbean.CrossBattleInfo toBeanIf() { 
				return CrossBattleInfo.this.toBeanIf();
			}

			/**
			 * Each getter runs the same verification hook as the bean's own getters and then reads
			 * the enclosing bean's field directly.
			 */
			public int getOnlinetobattle() {
				_xdb_verify_unsafe_();
				return onlinetobattle;
			}

			public int getBattleserverid() {
				_xdb_verify_unsafe_();
				return battleserverid;
			}

			public long getSysbattleid() {
				_xdb_verify_unsafe_();
				return sysbattleid;
			}

			public long getBattleid() {
				_xdb_verify_unsafe_();
				return battleid;
			}

			public long getHostroleid() {
				_xdb_verify_unsafe_();
				return hostroleid;
			}

			/**
			 * Wraps the live set with Consts.constSet instead of the logging wrapper, so no change
			 * through this view is recorded.
			 */
			public Set<Long> getHostmembers() {
				_xdb_verify_unsafe_();
				return Consts.constSet(hostmembers);
			}

			/**
			 * Builds a new SetX and adds the bean's ids to it, so later changes to the bean do not
			 * reach the returned set.
			 */
			public Set<Long> getHostmembersAsData() {
				_xdb_verify_unsafe_();
				CrossBattleInfo _o_ = CrossBattleInfo.this;
				Set<Long> hostmembers = new SetX<Long>(); 
				hostmembers.addAll(_o_.hostmembers);
				return hostmembers;
			}

			public long getGuestroleid() {
				_xdb_verify_unsafe_();
				return guestroleid;
			}

			public Set<Long> getGuestmembers() {
				_xdb_verify_unsafe_();
				return Consts.constSet(guestmembers);
			}

			public Set<Long> getGuestmembersAsData() {
				_xdb_verify_unsafe_();
				CrossBattleInfo _o_ = CrossBattleInfo.this;
				Set<Long> guestmembers = new SetX<Long>(); 
				guestmembers.addAll(_o_.guestmembers);
				return guestmembers;
			}

			public ScheduledFuture<?> getFuture() {
				_xdb_verify_unsafe_();
				return future;
			}

			public CrossCommonBattleHandler getHandler() {
				_xdb_verify_unsafe_();
				return handler;
			}

			public ScheduledFuture<?> getEnterworldfuture() {
				_xdb_verify_unsafe_();
				return enterworldfuture;
			}

			/**
			 * Each setter runs the verification hook and then throws. No log entry is made and no
			 * field changes.
			 */
			public void setOnlinetobattle(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setBattleserverid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setSysbattleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setBattleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setHostroleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setGuestroleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setFuture(ScheduledFuture<?> _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setHandler(CrossCommonBattleHandler _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public void setEnterworldfuture(ScheduledFuture<?> _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

			/**
			 * The view already is the const form, so it returns itself rather than wrapping again.
			 */
			public Bean toConst() { CrossBattleInfo.this._xdb_verify_unsafe_();	return this; }
			public boolean isConst() { CrossBattleInfo.this._xdb_verify_unsafe_(); return true; }
			public boolean isData() { return CrossBattleInfo.this.isData(); }
			/**
			 * Forwards to the bean's marshal, which throws.
			 */
			public OctetsStream marshal(OctetsStream _os_) { return CrossBattleInfo.this.marshal(_os_); }
			@SuppressWarnings("deprecation")
			public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { CrossBattleInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
			public Bean xdbParent() { return CrossBattleInfo.this.xdbParent(); }
			public boolean xdbManaged() { return CrossBattleInfo.this.xdbManaged(); }
			public String xdbVarname() { return CrossBattleInfo.this.xdbVarname(); }
			public Long xdbObjId() { return CrossBattleInfo.this.xdbObjId(); }
			/**
			 * Equality and hashing forward to the bean, so a view and its bean compare equal to
			 * the same objects.
			 */
			public boolean equals(Object _o1_) { return CrossBattleInfo.this.equals(_o1_); }
			public int hashCode() { return CrossBattleInfo.this.hashCode(); }
			public String toString() { return CrossBattleInfo.this.toString(); }
		}

		public int getOnlinetobattle() {
			_xdb_verify_unsafe_();
			return onlinetobattle;
		}

		public int getBattleserverid() {
			_xdb_verify_unsafe_();
			return battleserverid;
		}

		public long getSysbattleid() {
			_xdb_verify_unsafe_();
			return sysbattleid;
		}

		public long getBattleid() {
			_xdb_verify_unsafe_();
			return battleid;
		}

		public long getHostroleid() {
			_xdb_verify_unsafe_();
			return hostroleid;
		}

		// Returns the set through xdb.Logs.logSet under the key "hostmembers". Callers should edit
		// the members through this result so that the changes pass through the logging layer.
		public Set<Long> getHostmembers() {
			_xdb_verify_unsafe_();
			return xdb.Logs.logSet(new xdb.LogKey(this, "hostmembers"), hostmembers);
		}

		// Returns a new SetX filled with the current host ids; edits to it do not touch the bean.
		public Set<Long> getHostmembersAsData() {
			_xdb_verify_unsafe_();
			CrossBattleInfo _o_ = this;
			Set<Long> hostmembers = new SetX<Long>(); 
			hostmembers.addAll(_o_.hostmembers);
			return hostmembers;
		}

		public long getGuestroleid() {
			_xdb_verify_unsafe_();
			return guestroleid;
		}

		public Set<Long> getGuestmembers() {
			_xdb_verify_unsafe_();
			return xdb.Logs.logSet(new xdb.LogKey(this, "guestmembers"), guestmembers);
		}

		public Set<Long> getGuestmembersAsData() {
			_xdb_verify_unsafe_();
			CrossBattleInfo _o_ = this;
			Set<Long> guestmembers = new SetX<Long>(); 
			guestmembers.addAll(_o_.guestmembers);
			return guestmembers;
		}

		public ScheduledFuture<?> getFuture() {
			_xdb_verify_unsafe_();
			return future;
		}

		public CrossCommonBattleHandler getHandler() {
			_xdb_verify_unsafe_();
			return handler;
		}

		public ScheduledFuture<?> getEnterworldfuture() {
			_xdb_verify_unsafe_();
			return enterworldfuture;
		}

		// The log is built from the field's value before the assignment, and its rollback writes
		// that saved value back. For that reason the logIf call must come before the field is
		// assigned. With the order swapped, a rollback would restore the new value.
		public void setOnlinetobattle(int _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "onlinetobattle") {
				protected xdb.Log create() { return new xdb.logs.LogInt(this, onlinetobattle) { 
					public void rollback() { onlinetobattle = _xdb_saved; } }; 
				}});
			onlinetobattle = _v_;
		}

		public void setBattleserverid(int _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "battleserverid") {
				protected xdb.Log create() { return new xdb.logs.LogInt(this, battleserverid) { 
					public void rollback() { battleserverid = _xdb_saved; } }; 
				}});
			battleserverid = _v_;
		}

		public void setSysbattleid(long _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "sysbattleid") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, sysbattleid) { 
					public void rollback() { sysbattleid = _xdb_saved; } }; 
				}});
			sysbattleid = _v_;
		}

		public void setBattleid(long _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "battleid") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, battleid) { 
					public void rollback() { battleid = _xdb_saved; } }; 
				}});
			battleid = _v_;
		}

		public void setHostroleid(long _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "hostroleid") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, hostroleid) { 
					public void rollback() { hostroleid = _xdb_saved; } }; 
				}});
			hostroleid = _v_;
		}

		public void setGuestroleid(long _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "guestroleid") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, guestroleid) { 
					public void rollback() { guestroleid = _xdb_saved; } }; 
				}});
			guestroleid = _v_;
		}

		// LogObject saves only the reference. A rollback puts back the previous future object but
		// does not undo anything that object did in between, such as running or being cancelled.
		public void setFuture(ScheduledFuture<?> _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "future") {
				protected xdb.Log create() { return new xdb.logs.LogObject<ScheduledFuture<?>>(this, future) { 
					public void rollback() { future = _xdb_saved; } }; 
				}});
			future = _v_;
		}

		// The same rule holds for the handler: a rollback restores the reference only.
		public void setHandler(CrossCommonBattleHandler _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "handler") {
				protected xdb.Log create() { return new xdb.logs.LogObject<CrossCommonBattleHandler>(this, handler) { 
					public void rollback() { handler = _xdb_saved; } }; 
				}});
			handler = _v_;
		}

		public void setEnterworldfuture(ScheduledFuture<?> _v_) { 
			_xdb_verify_unsafe_();
			xdb.Logs.logIf(new xdb.LogKey(this, "enterworldfuture") {
				protected xdb.Log create() { return new xdb.logs.LogObject<ScheduledFuture<?>>(this, enterworldfuture) { 
					public void rollback() { enterworldfuture = _xdb_saved; } }; 
				}});
			enterworldfuture = _v_;
		}

		// Accepts either another bean or a Const, unwrapped through nThis. A Data never equals a
		// bean. All eleven fields must match.
		public final boolean equals(Object _o1_) {
			_xdb_verify_unsafe_();
			CrossBattleInfo _o_ = null;
			if ( _o1_ instanceof CrossBattleInfo ) _o_ = (CrossBattleInfo)_o1_;
			else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
			else return false;
			if (onlinetobattle != _o_.onlinetobattle) return false;
			if (battleserverid != _o_.battleserverid) return false;
			if (sysbattleid != _o_.sysbattleid) return false;
			if (battleid != _o_.battleid) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (!hostmembers.equals(_o_.hostmembers)) return false;
			if (guestroleid != _o_.guestroleid) return false;
			if (!guestmembers.equals(_o_.guestmembers)) return false;
			// The three object fields are compared null-safely: both null counts as a match,
			// exactly one null as a mismatch, and otherwise their own equals decides.
			if( null == future && null != _o_.future || null != future && null == _o_.future || null != future && null != _o_.future && !future.equals(_o_.future) ) return false;
			if( null == handler && null != _o_.handler || null != handler && null == _o_.handler || null != handler && null != _o_.handler && !handler.equals(_o_.handler) ) return false;
			if( null == enterworldfuture && null != _o_.enterworldfuture || null != enterworldfuture && null == _o_.enterworldfuture || null != enterworldfuture && null != _o_.enterworldfuture && !enterworldfuture.equals(_o_.enterworldfuture) ) return false;
			return true;
		}

		// Adds the fields up with int overflow wrapping, and each long is cast to int, which keeps
		// its low 32 bits. For example, a battleid of 4294967301 (2^32 + 5) adds 5, the same as a
		// battleid of 5.
		public final int hashCode() {
			_xdb_verify_unsafe_();
			int _h_ = 0;
			_h_ += onlinetobattle;
			_h_ += battleserverid;
			_h_ += (int)sysbattleid;
			_h_ += (int)battleid;
			_h_ += (int)hostroleid;
			_h_ += hostmembers.hashCode();
			_h_ += (int)guestroleid;
			_h_ += guestmembers.hashCode();
			_h_ += future == null ? 0 : future.hashCode();
			_h_ += handler == null ? 0 : handler.hashCode();
			_h_ += enterworldfuture == null ? 0 : enterworldfuture.hashCode();
			return _h_;
		}

		// Writes the fields in declaration order, separated by commas, inside parentheses. Null
		// references print as "null".
		public String toString() {
			_xdb_verify_unsafe_();
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(onlinetobattle);
			_sb_.append(",");
			_sb_.append(battleserverid);
			_sb_.append(",");
			_sb_.append(sysbattleid);
			_sb_.append(",");
			_sb_.append(battleid);
			_sb_.append(",");
			_sb_.append(hostroleid);
			_sb_.append(",");
			_sb_.append(hostmembers);
			_sb_.append(",");
			_sb_.append(guestroleid);
			_sb_.append(",");
			_sb_.append(guestmembers);
			_sb_.append(",");
			_sb_.append(future);
			_sb_.append(",");
			_sb_.append(handler);
			_sb_.append(",");
			_sb_.append(enterworldfuture);
			_sb_.append(")");
			return _sb_.toString();
		}

		// Registers one listener entry per field under its variable name. The two member sets use
		// ListenableSet, and every other field uses ListenableChanged.
		public xdb.logs.Listenable newListenable() {
			xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
			_b_.add(new xdb.logs.ListenableChanged().setVarName("onlinetobattle"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("battleserverid"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("sysbattleid"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("battleid"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("hostroleid"));
			_b_.add(new xdb.logs.ListenableSet().setVarName("hostmembers"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("guestroleid"));
			_b_.add(new xdb.logs.ListenableSet().setVarName("guestmembers"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("future"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("handler"));
			_b_.add(new xdb.logs.ListenableChanged().setVarName("enterworldfuture"));
			return _b_;
		}

		// A plain holder with HashSet member sets. It has no logging and no verification hook, and
		// the xdb parent, variable name and object id methods throw.
		public static class Data implements xbean.CrossBattleInfo {
			protected int onlinetobattle; // 是否上线才开场
			protected int battleserverid;
			protected long sysbattleid;
			protected long battleid;
			protected long hostroleid;
			protected HashSet<Long> hostmembers;	

			protected long guestroleid;
			protected HashSet<Long> guestmembers;	

			protected ScheduledFuture<?> future;
			protected CrossCommonBattleHandler handler;
			protected ScheduledFuture<?> enterworldfuture;

			/**
			 * Plain Data cannot be reset or returned to a pool; PoolData overrides both hooks.
			 */
			@SuppressWarnings("unused")
			public void _reset_unsafe_add_() {
				throw new UnsupportedOperationException();
			}

			public void _reset_unsafe_() {
				throw new UnsupportedOperationException();
			}

			/**
			 * Starts with empty sets and null references. The ids keep Java's default of zero.
			 */
			public Data() {
				hostmembers = new HashSet<Long>();
				guestmembers = new HashSet<Long>();	

				future=null;
				handler=null;
				enterworldfuture=null;
			}

			/**
			 * Copying into a new Data is not supported; the constructor always throws. copy and
			 * toData both go through it.
			 */
			Data(xbean.CrossBattleInfo _o1_) {
				throw new UnsupportedOperationException();
			}

			@SuppressWarnings("deprecation")
			public final OctetsStream marshal(OctetsStream _os_) {
				throw new UnsupportedOperationException();
			}

			@SuppressWarnings("deprecation")
			public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
				throw new UnsupportedOperationException();
			}

			public xbean.CrossBattleInfo copy() {
				return new Data(this);
			}

			public xbean.CrossBattleInfo toPoolData() {
				return PoolData.newData(this);
			}

			public xbean.CrossBattleInfo toData() {
				return new Data(this);
			}

			/**
			 * Uses the bean constructor that throws, so conversion back to a bean is not available
			 * from Data.
			 */
			public xbean.CrossBattleInfo toBean() {
				return new CrossBattleInfo(this, null, null);
			}

			/**
			 * Returns this same instance, because a Data already is the data form.
			 */
			public xbean.CrossBattleInfo toDataIf() { 
				return this;
			}

			public xbean.CrossBattleInfo toBeanIf() {
				return new CrossBattleInfo(this, null, null);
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

			public boolean isData() {
				return true;
			}

			public int getOnlinetobattle() {
				return onlinetobattle;
			}

			public int getBattleserverid() {
				return battleserverid;
			}

			public long getSysbattleid() {
				return sysbattleid;
			}

			public long getBattleid() {
				return battleid;
			}

			public long getHostroleid() {
				return hostroleid;
			}

			/**
			 * Returns the live HashSet with no wrapping, so caller edits change this Data
			 * directly.
			 */
			public Set<Long> getHostmembers() {
				return hostmembers;
			}

			/**
			 * Returns an independent HashSet copy of the host ids.
			 */
			public Set<Long> getHostmembersAsData() {
				Data _o_ = this;
				Set<Long> hostmembers = new HashSet<Long>(); 
				hostmembers.addAll(_o_.hostmembers);
				return hostmembers;
			}

			public long getGuestroleid() {
				return guestroleid;
			}

			public Set<Long> getGuestmembers() {
				return guestmembers;
			}

			public Set<Long> getGuestmembersAsData() {
				Data _o_ = this;
				Set<Long> guestmembers = new HashSet<Long>(); 
				guestmembers.addAll(_o_.guestmembers);
				return guestmembers;
			}

			public ScheduledFuture<?> getFuture() {
				return future;
			}

			public CrossCommonBattleHandler getHandler() {
				return handler;
			}

			public ScheduledFuture<?> getEnterworldfuture() {
				return enterworldfuture;
			}

			/**
			 * Setters assign directly, with no log and no way to roll back.
			 */
			public void setOnlinetobattle(int _v_) { onlinetobattle = _v_; }
			public void setBattleserverid(int _v_) { battleserverid = _v_; }
			public void setSysbattleid(long _v_) { sysbattleid = _v_; }
			public void setBattleid(long _v_) { battleid = _v_; }
			public void setHostroleid(long _v_) { hostroleid = _v_; }
			public void setGuestroleid(long _v_) { guestroleid = _v_; }
			public void setFuture(ScheduledFuture<?> _v_) { future = _v_; }
			public void setHandler(CrossCommonBattleHandler _v_) { handler = _v_; }
			public void setEnterworldfuture(ScheduledFuture<?> _v_) { enterworldfuture = _v_; }

			/**
			 * Only another Data can match; this includes PoolData, since it extends Data. A bean
			 * or a Const always gives false here, even though the bean's own equals can match a
			 * Const. The field checks mirror the bean's.
			 */
			public final boolean equals(Object _o1_) {
				if ( _o1_ instanceof Data ) {
					Data _o_ = (Data)_o1_;
					if (onlinetobattle != _o_.onlinetobattle) return false;
					if (battleserverid != _o_.battleserverid) return false;
					if (sysbattleid != _o_.sysbattleid) return false;
					if (battleid != _o_.battleid) return false;
					if (hostroleid != _o_.hostroleid) return false;
					if (!hostmembers.equals(_o_.hostmembers)) return false;
					if (guestroleid != _o_.guestroleid) return false;
					if (!guestmembers.equals(_o_.guestmembers)) return false;
					if( null == future && null != _o_.future || null != future && null == _o_.future || null != future && null != _o_.future && !future.equals(_o_.future) ) return false;
					if( null == handler && null != _o_.handler || null != handler && null == _o_.handler || null != handler && null != _o_.handler && !handler.equals(_o_.handler) ) return false;
					if( null == enterworldfuture && null != _o_.enterworldfuture || null != enterworldfuture && null == _o_.enterworldfuture || null != enterworldfuture && null != _o_.enterworldfuture && !enterworldfuture.equals(_o_.enterworldfuture) ) return false;
					return true;
				} else {
					return false;
				}
			}

			/**
			 * Uses the same sum as the bean, so a bean and a Data holding equal values produce the
			 * same hash.
			 */
			public final int hashCode() {
				int _h_ = 0;
				_h_ += onlinetobattle;
				_h_ += battleserverid;
				_h_ += (int)sysbattleid;
				_h_ += (int)battleid;
				_h_ += (int)hostroleid;
				_h_ += hostmembers.hashCode();
				_h_ += (int)guestroleid;
				_h_ += guestmembers.hashCode();
				_h_ += future == null ? 0 : future.hashCode();
				_h_ += handler == null ? 0 : handler.hashCode();
				_h_ += enterworldfuture == null ? 0 : enterworldfuture.hashCode();
				return _h_;
			}

			/**
			 * With all defaults except onlinetobattle=1 and battleserverid=3, this gives
			 * "(1,3,0,0,0,[],0,[],null,null,null)".
			 */
			public String toString() {
				StringBuilder _sb_ = new StringBuilder();
				_sb_.append("(");
				_sb_.append(onlinetobattle);
				_sb_.append(",");
				_sb_.append(battleserverid);
				_sb_.append(",");
				_sb_.append(sysbattleid);
				_sb_.append(",");
				_sb_.append(battleid);
				_sb_.append(",");
				_sb_.append(hostroleid);
				_sb_.append(",");
				_sb_.append(hostmembers);
				_sb_.append(",");
				_sb_.append(guestroleid);
				_sb_.append(",");
				_sb_.append(guestmembers);
				_sb_.append(",");
				_sb_.append(future);
				_sb_.append(",");
				_sb_.append(handler);
				_sb_.append(",");
				_sb_.append(enterworldfuture);
				_sb_.append(")");
				return _sb_.toString();
			}

		}

		// A Data that can be reused from a pool. newData is the way in, and _reset_unsafe_add_
		// hands the instance back.
		public final static class PoolData extends Data {
			/**
			 * Shared by all callers. It creates a new PoolData whenever the pool has to make one.
			 */
			public static BeanPool<xbean.CrossBattleInfo> dataPool = new BeanPool<xbean.CrossBattleInfo>() {
				@Override
				protected xbean.CrossBattleInfo newBean() {
					return new PoolData();
				}
			};

			/**
			 * An instance is taken from the pool before the null check, so a null argument throws
			 * NullPointerException after that get. The branches are checked in order: a bean, then
			 * a Data (which includes PoolData), then a Const, whose bean is copied. Any other
			 * implementation throws UnsupportedOperationException.
			 */
			public static PoolData newData(xbean.CrossBattleInfo _o1_) {
				PoolData _data_ = (PoolData)dataPool.get();
				if (_o1_ == null) {
					throw new NullPointerException();
				} else if ( _o1_ instanceof CrossBattleInfo) {
					_data_.assign((CrossBattleInfo)_o1_);
				} else if ( _o1_ instanceof Data) {
					_data_.assign((Data)_o1_);
				} else if ( _o1_ instanceof Const ) {
					_data_.assign(((Const)_o1_).nThis());
				} else {
					throw new UnsupportedOperationException();
				}
				// Inside a transaction, the filled instance is passed to xdb.Procedure.paddData.
				// Outside one, it is only returned.
				if (Transaction.current() != null)
					xdb.Procedure.paddData(_data_);
				return _data_;
			}

			/**
			 * Gives this instance back to the pool. Callers should not use it afterwards, since a
			 * later newData may refill it.
			 */
			public void _reset_unsafe_add_() {
				dataPool._reset_unsafe_add_(this);
			}

			/**
			 * Clears both sets and nulls the three references but leaves the ids, because assign
			 * overwrites every id on the next fill.
			 */
			public void _reset_unsafe_() {
				hostmembers.clear();
				guestmembers.clear();	

				future=null;
				handler=null;
				enterworldfuture=null;
			}

			/**
			 * Copies the six ids and replaces the contents of both sets. future, handler and
			 * enterworldfuture are not copied, so a snapshot keeps whatever this instance already
			 * holds in them, which is null for a new PoolData.
			 */
			private void assign(CrossBattleInfo _o_) {
				onlinetobattle=_o_.onlinetobattle;
				battleserverid=_o_.battleserverid;
				sysbattleid=_o_.sysbattleid;
				battleid=_o_.battleid;
				hostroleid=_o_.hostroleid;
				hostmembers.clear();
				hostmembers.addAll(_o_.hostmembers);
				guestroleid=_o_.guestroleid;
				guestmembers.clear();
				guestmembers.addAll(_o_.guestmembers);
			}

			/**
			 * Follows the same copy rule as the bean overload, reading from a Data instead.
			 */
			private void assign(Data _o_) {
				onlinetobattle=_o_.onlinetobattle;
				battleserverid=_o_.battleserverid;
				sysbattleid=_o_.sysbattleid;
				battleid=_o_.battleid;
				hostroleid=_o_.hostroleid;
				hostmembers.clear();
				hostmembers.addAll(_o_.hostmembers);
				guestroleid=_o_.guestroleid;
				guestmembers.clear();
				guestmembers.addAll(_o_.guestmembers);
			}

			/**
			 * Unlike Data.copy, this works: newData takes the Data branch and fills another pooled
			 * instance from this one.
			 */
			public xbean.CrossBattleInfo copy() {
				return newData(this);
			}

		}

	}
