/*
 * Holds one room record in three forms that share one interface: the transactional bean itself, a
 * read-only Const view of it, and a detached Data copy with a pooled PoolData variant. The record
 * has four sets of long ids and four scalar keys. On the bean, every read and write first calls
 * _xdb_verify_unsafe_. Set getters hand the fields out through Logs.logSet, and scalar setters
 * register a log with Logs.logIf whose rollback writes the saved value back. All forms marshal to
 * the same tagged layout: an entry count, then a short tag before each field, with each set
 * written as its own nested block. Conversions between forms go through assign methods that copy
 * sets element by element and scalars by value.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public final class MagicianRoomInfo extends XBean implements xbean.MagicianRoomInfo {
	// Does nothing on the bean; the PoolData subclass overrides it to hand the instance back to
	// its pool.
	public void _reset_unsafe_add_() {
	}

	// Empties the four sets in place, keeping the same SetX objects rather than allocating new
	// ones.
	public void _reset_unsafe_() {
		roleids.clear();
		leaderids.clear();
		pvenpckeys.clear();
		pvpnpckeys.clear();
	}

	// No two forms ever share a set object: the bean and Data assigns build new sets, and the
	// PoolData assigns clear and refill the sets they already own.
	protected SetX<Long> roleids; // 玩家的roleid
	protected SetX<Long> leaderids; // 组队的队长
	protected SetX<Long> pvenpckeys; // pve时的npckey
	protected long sceneid; // 战斗的场景id
	protected int activityid; // 活动id
	protected long pvpfuturekey; // pvp时future的key
	protected long matchfuturekey; // match时future的key
	protected SetX<Long> pvpnpckeys; // pvp时的npckey

	// Ties the bean to parent _xp_ and variable name _vn_ through super and starts it with four
	// empty sets; the scalar fields keep Java's default of 0.
	MagicianRoomInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		roleids = new SetX();
		leaderids = new SetX();
		pvenpckeys = new SetX();
		pvpnpckeys = new SetX();
	}

	// Builds a root bean with a null parent and a null variable name.
	public MagicianRoomInfo() {
		this(0, null, null);
	}

	// Builds a parentless copy of another bean through the dispatching constructor below.
	public MagicianRoomInfo(MagicianRoomInfo _o_) {
		this(_o_, null, null);
	}

	// Picks the copy path by the source's concrete form. A Const is unwrapped to the bean it
	// views, so it copies like that bean. Any other implementation of the interface throws
	// UnsupportedOperationException.
	MagicianRoomInfo(xbean.MagicianRoomInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MagicianRoomInfo)
			assign((MagicianRoomInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	// Checks the source bean with its own _xdb_verify_unsafe_ before reading its fields. Each set
	// is then rebuilt as a new SetX, so later edits to either bean do not reach the other.
	private void assign(MagicianRoomInfo _o_) {
		_o_._xdb_verify_unsafe_();
		roleids = new SetX();
		roleids.addAll(_o_.roleids);
		leaderids = new SetX();
		leaderids.addAll(_o_.leaderids);
		pvenpckeys = new SetX();
		pvenpckeys.addAll(_o_.pvenpckeys);
		sceneid = _o_.sceneid;
		activityid = _o_.activityid;
		pvpfuturekey = _o_.pvpfuturekey;
		matchfuturekey = _o_.matchfuturekey;
		pvpnpckeys = new SetX();
		pvpnpckeys.addAll(_o_.pvpnpckeys);
	}

	// Same copy as from a bean, but without the verify step, since Data is not a managed bean and
	// has no such check.
	private void assign(Data _o_) {
		roleids = new SetX();
		roleids.addAll(_o_.roleids);
		leaderids = new SetX();
		leaderids.addAll(_o_.leaderids);
		pvenpckeys = new SetX();
		pvenpckeys.addAll(_o_.pvenpckeys);
		sceneid = _o_.sceneid;
		activityid = _o_.activityid;
		pvpfuturekey = _o_.pvpfuturekey;
		matchfuturekey = _o_.matchfuturekey;
		pvpnpckeys = new SetX();
		pvpnpckeys.addAll(_o_.pvpnpckeys);
	}

	// Writes eight tagged entries in a fixed order. The tag before each value is what unmarshal
	// switches on, so a tag here and its case there must stay equal.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// 8 is the number of tagged entries written below. unmarshal reads exactly that many tags,
		// so this count must change whenever an entry is added or removed.
		_os_.marshal((short)8/*variable-count*/);
		_os_.marshal((short)20481/*entry*/);
		// The set goes into a fresh stream as a compact count followed by each element as a long.
		// That stream is then marshalled into the outer one as a single length-prefixed block, and
		// _os_ is switched back. For roleids {7, 9} the block holds count 2, then 7, then 9.
		OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(roleids.size()); for (Long _v_ : roleids) { _os_.marshal(_v_.longValue()); } _temp_col_.marshal(_os_); _os_ = _temp_col_;
		_os_.marshal((short)20482/*entry*/);
		OctetsStream _temp_col_1 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(leaderids.size()); for (Long _v_ : leaderids) { _os_.marshal(_v_.longValue()); } _temp_col_1.marshal(_os_); _os_ = _temp_col_1;
		_os_.marshal((short)20483/*entry*/);
		OctetsStream _temp_col_2 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(pvenpckeys.size()); for (Long _v_ : pvenpckeys) { _os_.marshal(_v_.longValue()); } _temp_col_2.marshal(_os_); _os_ = _temp_col_2;
		// Scalar fields are written raw after their tag, with no nested block.
		_os_.marshal((short)10244/*entry*/);
		_os_.marshal(sceneid);
		_os_.marshal((short)8197/*entry*/);
		_os_.marshal(activityid);
		_os_.marshal((short)10246/*entry*/);
		_os_.marshal(pvpfuturekey);
		_os_.marshal((short)10247/*entry*/);
		_os_.marshal(matchfuturekey);
		_os_.marshal((short)20488/*entry*/);
		OctetsStream _temp_col_3 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(pvpnpckeys.size()); for (Long _v_ : pvpnpckeys) { _os_.marshal(_v_.longValue()); } _temp_col_3.marshal(_os_); _os_ = _temp_col_3;
		return _os_;
	}

	// Reads tagged entries into this bean. A field whose tag does not appear in the stream keeps
	// its current value.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short gives how many tag-and-value pairs follow; a count of 0 or below reads
		// no entries.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: { // roleids
				// Reads the set's block as one octets value and decodes it through a wrapped
				// stream. The outer stream has then already moved past the whole block, which is
				// why the loop can switch back to it afterwards.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// Elements are added to whatever the set already holds, so decoding into a
					// bean that is meant to mirror the stream needs empty sets first.
					roleids.add(_v_);
				}
				 _os_ = _temp_col_;
				break; }
			case 20482: { // leaderids
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					leaderids.add(_v_);
				}
				 _os_ = _temp_col_;
				break; }
			case 20483: { // pvenpckeys
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					pvenpckeys.add(_v_);
				}
				 _os_ = _temp_col_;
				break; }
			case 10244: { // sceneid
				sceneid = _os_.unmarshal_long();
				break; }
			case 8197: { // activityid
				activityid = _os_.unmarshal_int();
				break; }
			case 10246: { // pvpfuturekey
				pvpfuturekey = _os_.unmarshal_long();
				break; }
			case 10247: { // matchfuturekey
				matchfuturekey = _os_.unmarshal_long();
				break; }
			case 20488: { // pvpnpckeys
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					pvpnpckeys.add(_v_);
				}
				 _os_ = _temp_col_;
				break; }
			// A tag with no case is passed to skipUnknownField along with the stream, so the loop
			// can go on to the next entry.
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		// The outer stream is returned, positioned after the last entry read.
		return _os_;
	}

	// Produces a new parentless bean with the same contents.
	@Override
	public xbean.MagicianRoomInfo copy() {
		_xdb_verify_unsafe_();
		return new MagicianRoomInfo(this);
	}

	// Takes a PoolData from the shared pool and fills it from this bean.
	@Override
	public xbean.MagicianRoomInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	// Produces a new detached Data whose sets are HashSets filled from this bean's sets.
	@Override
	public xbean.MagicianRoomInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MagicianRoomInfo toBean() {
		_xdb_verify_unsafe_();
		return new MagicianRoomInfo(this);
	}

	@Override
	public xbean.MagicianRoomInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this bean itself, not a copy, because it is already in bean form.
	@Override
	public xbean.MagicianRoomInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call creates a new Const view; views read the live fields of this bean rather than a
	// snapshot.
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the field wrapped by Logs.logSet under the key "roleids", not the raw SetX. Changes
	// made through it go through that wrapper.
	@Override
	public Set<Long> getRoleids() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "roleids"), roleids);
	}

	@Override
	public Set<Long> getRoleidsAsData() {
		_xdb_verify_unsafe_();
		MagicianRoomInfo _o_ = this;
		Set<Long> roleids = new SetX();
		roleids.addAll(_o_.roleids);
		return roleids;
	}

	@Override
	public Set<Long> getLeaderids() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "leaderids"), leaderids);
	}

	@Override
	public Set<Long> getLeaderidsAsData() {
		_xdb_verify_unsafe_();
		MagicianRoomInfo _o_ = this;
		Set<Long> leaderids = new SetX();
		leaderids.addAll(_o_.leaderids);
		return leaderids;
	}

	@Override
	public Set<Long> getPvenpckeys() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "pvenpckeys"), pvenpckeys);
	}

	@Override
	public Set<Long> getPvenpckeysAsData() {
		_xdb_verify_unsafe_();
		MagicianRoomInfo _o_ = this;
		Set<Long> pvenpckeys = new SetX();
		pvenpckeys.addAll(_o_.pvenpckeys);
		return pvenpckeys;
	}

	@Override
	public long getSceneid() {
		_xdb_verify_unsafe_();
		return sceneid;
	}

	@Override
	public int getActivityid() {
		_xdb_verify_unsafe_();
		return activityid;
	}

	@Override
	public long getPvpfuturekey() {
		_xdb_verify_unsafe_();
		return pvpfuturekey;
	}

	@Override
	public long getMatchfuturekey() {
		_xdb_verify_unsafe_();
		return matchfuturekey;
	}

	@Override
	public Set<Long> getPvpnpckeys() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "pvpnpckeys"), pvpnpckeys);
	}

	@Override
	public Set<Long> getPvpnpckeysAsData() {
		_xdb_verify_unsafe_();
		MagicianRoomInfo _o_ = this;
		Set<Long> pvpnpckeys = new SetX();
		pvpnpckeys.addAll(_o_.pvpnpckeys);
		return pvpnpckeys;
	}

	// The same pattern serves all four scalar setters: verify, register a log keyed by the field
	// name, then assign.
	@Override
	public void setSceneid(long _v_) {
		_xdb_verify_unsafe_();
		// logIf runs before the assignment. If it calls create at this point, the LogLong saves
		// the old value, and rollback later copies _xdb_saved back into the field.
		Logs.logIf(new LogKey(this, "sceneid") {
				@Override
				protected Log create() {
					return new LogLong(this, sceneid) {
						@Override
						public void rollback() {
							sceneid = this._xdb_saved;
						}
					};
				}
			});
		sceneid = _v_;
	}

	@Override
	public void setActivityid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "activityid") {
				@Override
				protected Log create() {
					return new LogInt(this, activityid) {
						@Override
						public void rollback() {
							activityid = this._xdb_saved;
						}
					};
				}
			});
		activityid = _v_;
	}

	@Override
	public void setPvpfuturekey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pvpfuturekey") {
				@Override
				protected Log create() {
					return new LogLong(this, pvpfuturekey) {
						@Override
						public void rollback() {
							pvpfuturekey = this._xdb_saved;
						}
					};
				}
			});
		pvpfuturekey = _v_;
	}

	@Override
	public void setMatchfuturekey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "matchfuturekey") {
				@Override
				protected Log create() {
					return new LogLong(this, matchfuturekey) {
						@Override
						public void rollback() {
							matchfuturekey = this._xdb_saved;
						}
					};
				}
			});
		matchfuturekey = _v_;
	}

	// Accepts the bean or a Const, which is unwrapped to the bean it views. Any other type,
	// including Data, gives false. Fields are compared in marshal order and the first difference
	// stops the check.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MagicianRoomInfo _o_ = null;
		if (_o1_ instanceof MagicianRoomInfo) _o_ = (MagicianRoomInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!roleids.equals(_o_.roleids)) return false;
		if (!leaderids.equals(_o_.leaderids)) return false;
		if (!pvenpckeys.equals(_o_.pvenpckeys)) return false;
		if (sceneid != _o_.sceneid) return false;
		if (activityid != _o_.activityid) return false;
		if (pvpfuturekey != _o_.pvpfuturekey) return false;
		if (matchfuturekey != _o_.matchfuturekey) return false;
		if (!pvpnpckeys.equals(_o_.pvpnpckeys)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is the int sum of the four set hashes and the four scalars. Each long is cut to
		// its low 32 bits by the cast, and the sum wraps on overflow.
		int _h_ = 0;
		_h_ += roleids.hashCode();
		_h_ += leaderids.hashCode();
		_h_ += pvenpckeys.hashCode();
		_h_ += (int)sceneid;
		_h_ += (int)activityid;
		_h_ += (int)pvpfuturekey;
		_h_ += (int)matchfuturekey;
		_h_ += pvpnpckeys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids);
		_sb_.append(",");
		_sb_.append(leaderids);
		_sb_.append(",");
		_sb_.append(pvenpckeys);
		_sb_.append(",");
		_sb_.append(sceneid);
		_sb_.append(",");
		_sb_.append(activityid);
		_sb_.append(",");
		_sb_.append(pvpfuturekey);
		_sb_.append(",");
		_sb_.append(matchfuturekey);
		_sb_.append(",");
		_sb_.append(pvpnpckeys);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Builds one listener per field. The four sets get a ListenableSet and the four scalars a
	// ListenableChanged. Each name is the same string used in that field's LogKey in its getter or
	// setter.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet().setVarName("roleids"));
		lb.add(new ListenableSet().setVarName("leaderids"));
		lb.add(new ListenableSet().setVarName("pvenpckeys"));
		lb.add(new ListenableChanged().setVarName("sceneid"));
		lb.add(new ListenableChanged().setVarName("activityid"));
		lb.add(new ListenableChanged().setVarName("pvpfuturekey"));
		lb.add(new ListenableChanged().setVarName("matchfuturekey"));
		lb.add(new ListenableSet().setVarName("pvpnpckeys"));
		return lb;
	}

	// A read-only view of the enclosing bean. Reads call the bean's verify, wrap sets with
	// xdb.Consts.constSet and return scalars directly. Conversions, marshal, equality and the xdb*
	// queries delegate to the bean.
	private class Const implements xbean.MagicianRoomInfo {
		/**
		 * Lets copy paths and equals reach the underlying bean when given a Const.
		 */
		MagicianRoomInfo nThis() {
			return MagicianRoomInfo.this;
		}

		/**
		 * Both reset calls are rejected, since the view may not change the bean.
		 */
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.MagicianRoomInfo copy() {
			return MagicianRoomInfo.this.copy();
		}

		@Override
		public xbean.MagicianRoomInfo toPoolData() {
			return MagicianRoomInfo.this.toPoolData();
		}

		@Override
		public xbean.MagicianRoomInfo toData() {
			return MagicianRoomInfo.this.toData();
		}

		@Override
		public xbean.MagicianRoomInfo toBean() {
			return MagicianRoomInfo.this.toBean();
		}

		@Override
		public xbean.MagicianRoomInfo toDataIf() {
			return MagicianRoomInfo.this.toDataIf();
		}

		@Override
		public xbean.MagicianRoomInfo toBeanIf() {
			return MagicianRoomInfo.this.toBeanIf();
		}

		/**
		 * Returns this same view rather than building a new one.
		 */
		@Override
		public Bean toConst() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Passes the live field to xdb.Consts.constSet instead of a logged wrapper, so reads
		 * through the view register no log.
		 */
		@Override
		public Set<Long> getRoleids() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constSet(roleids);
		}

		/**
		 * Built the same way as the bean's method: a new SetX filled from the field, separate from
		 * the bean.
		 */
		@Override
		public Set<Long> getRoleidsAsData() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			MagicianRoomInfo _o_ = MagicianRoomInfo.this;
			Set<Long> roleids = new SetX();
			roleids.addAll(_o_.roleids);
			return roleids;
		}

		@Override
		public Set<Long> getLeaderids() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constSet(leaderids);
		}

		@Override
		public Set<Long> getLeaderidsAsData() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			MagicianRoomInfo _o_ = MagicianRoomInfo.this;
			Set<Long> leaderids = new SetX();
			leaderids.addAll(_o_.leaderids);
			return leaderids;
		}

		@Override
		public Set<Long> getPvenpckeys() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constSet(pvenpckeys);
		}

		@Override
		public Set<Long> getPvenpckeysAsData() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			MagicianRoomInfo _o_ = MagicianRoomInfo.this;
			Set<Long> pvenpckeys = new SetX();
			pvenpckeys.addAll(_o_.pvenpckeys);
			return pvenpckeys;
		}

		@Override
		public long getSceneid() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return sceneid;
		}

		@Override
		public int getActivityid() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return activityid;
		}

		@Override
		public long getPvpfuturekey() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return pvpfuturekey;
		}

		@Override
		public long getMatchfuturekey() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return matchfuturekey;
		}

		@Override
		public Set<Long> getPvpnpckeys() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constSet(pvpnpckeys);
		}

		@Override
		public Set<Long> getPvpnpckeysAsData() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			MagicianRoomInfo _o_ = MagicianRoomInfo.this;
			Set<Long> pvpnpckeys = new SetX();
			pvpnpckeys.addAll(_o_.pvpnpckeys);
			return pvpnpckeys;
		}

		/**
		 * Each setter runs the bean's verify first, then always throws
		 * UnsupportedOperationException.
		 */
		@Override
		public void setSceneid(long _v_) {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setActivityid(int _v_) {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPvpfuturekey(long _v_) {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMatchfuturekey(long _v_) {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Reports true, unlike the bean, which is how callers can tell the view apart.
		 */
		@Override
		public boolean isConst() {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MagicianRoomInfo.this.isData();
		}

		/**
		 * Writes the bean's current contents, so the view marshals exactly like the bean.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MagicianRoomInfo.this.marshal(_os_);
		}

		/**
		 * Decoding into a read-only view is refused after the verify check.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			MagicianRoomInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return MagicianRoomInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return MagicianRoomInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return MagicianRoomInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return MagicianRoomInfo.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const and the bean it views compare equal. A Const also
		 * equals another bean whose values match.
		 */
		@Override
		public boolean equals(Object obj) {
			return MagicianRoomInfo.this.equals(obj);
		}

		public int hashCode() {
			return MagicianRoomInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return MagicianRoomInfo.this.toString();
		}
	}

	// A detached copy with HashSet fields and no parent. It does no verify calls and no logging,
	// and gives direct access to its fields. The xdb* queries, toConst and both resets throw
	// UnsupportedOperationException.
	public static class Data implements xbean.MagicianRoomInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected HashSet<Long> roleids;
		protected HashSet<Long> leaderids;
		protected HashSet<Long> pvenpckeys;
		protected long sceneid;
		protected int activityid;
		protected long pvpfuturekey;
		protected long matchfuturekey;
		protected HashSet<Long> pvpnpckeys;

		/**
		 * Starts with four empty HashSets and every scalar at 0.
		 */
		public Data() {
			roleids = new HashSet<Long>();
			leaderids = new HashSet<Long>();
			pvenpckeys = new HashSet<Long>();
			pvpnpckeys = new HashSet<Long>();
		}

		/**
		 * Dispatches on the source form the same way the bean's copy constructor does, unwrapping
		 * a Const to its bean.
		 */
		Data(xbean.MagicianRoomInfo _o1_) {
			if (_o1_ instanceof MagicianRoomInfo)
				assign((MagicianRoomInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling its verify. Each set is rebuilt as a
		 * new HashSet.
		 */
		private void assign(MagicianRoomInfo _o_) {
			roleids = new HashSet<Long>();
			roleids.addAll(_o_.roleids);
			leaderids = new HashSet<Long>();
			leaderids.addAll(_o_.leaderids);
			pvenpckeys = new HashSet<Long>();
			pvenpckeys.addAll(_o_.pvenpckeys);
			sceneid = _o_.sceneid;
			activityid = _o_.activityid;
			pvpfuturekey = _o_.pvpfuturekey;
			matchfuturekey = _o_.matchfuturekey;
			pvpnpckeys = new HashSet<Long>();
			pvpnpckeys.addAll(_o_.pvpnpckeys);
		}

		private void assign(Data _o_) {
			roleids = new HashSet<Long>();
			roleids.addAll(_o_.roleids);
			leaderids = new HashSet<Long>();
			leaderids.addAll(_o_.leaderids);
			pvenpckeys = new HashSet<Long>();
			pvenpckeys.addAll(_o_.pvenpckeys);
			sceneid = _o_.sceneid;
			activityid = _o_.activityid;
			pvpfuturekey = _o_.pvpfuturekey;
			matchfuturekey = _o_.matchfuturekey;
			pvpnpckeys = new HashSet<Long>();
			pvpnpckeys.addAll(_o_.pvpnpckeys);
		}

		/**
		 * Writes the same count, tags, order and nested set blocks as the bean's marshal, so
		 * either form can decode what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8/*variable-count*/);
			_os_.marshal((short)20481/*entry*/);
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(roleids.size()); for (Long _v_ : roleids) { _os_.marshal(_v_.longValue()); } _temp_col_.marshal(_os_); _os_ = _temp_col_;
			_os_.marshal((short)20482/*entry*/);
			OctetsStream _temp_col_1 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(leaderids.size()); for (Long _v_ : leaderids) { _os_.marshal(_v_.longValue()); } _temp_col_1.marshal(_os_); _os_ = _temp_col_1;
			_os_.marshal((short)20483/*entry*/);
			OctetsStream _temp_col_2 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(pvenpckeys.size()); for (Long _v_ : pvenpckeys) { _os_.marshal(_v_.longValue()); } _temp_col_2.marshal(_os_); _os_ = _temp_col_2;
			_os_.marshal((short)10244/*entry*/);
			_os_.marshal(sceneid);
			_os_.marshal((short)8197/*entry*/);
			_os_.marshal(activityid);
			_os_.marshal((short)10246/*entry*/);
			_os_.marshal(pvpfuturekey);
			_os_.marshal((short)10247/*entry*/);
			_os_.marshal(matchfuturekey);
			_os_.marshal((short)20488/*entry*/);
			OctetsStream _temp_col_3 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(pvpnpckeys.size()); for (Long _v_ : pvpnpckeys) { _os_.marshal(_v_.longValue()); } _temp_col_3.marshal(_os_); _os_ = _temp_col_3;
			return _os_;
		}

		/**
		 * Same decoding as the bean's unmarshal without the verify step. Set elements are again
		 * added to the current contents rather than replacing them.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: { // roleids
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						roleids.add(_v_);
					}
					 _os_ = _temp_col_;
					break; }
				case 20482: { // leaderids
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						leaderids.add(_v_);
					}
					 _os_ = _temp_col_;
					break; }
				case 20483: { // pvenpckeys
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						pvenpckeys.add(_v_);
					}
					 _os_ = _temp_col_;
					break; }
				case 10244: { // sceneid
					sceneid = _os_.unmarshal_long();
					break; }
				case 8197: { // activityid
					activityid = _os_.unmarshal_int();
					break; }
				case 10246: { // pvpfuturekey
					pvpfuturekey = _os_.unmarshal_long();
					break; }
				case 10247: { // matchfuturekey
					matchfuturekey = _os_.unmarshal_long();
					break; }
				case 20488: { // pvpnpckeys
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						pvpnpckeys.add(_v_);
					}
					 _os_ = _temp_col_;
					break; }
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Produces a new plain Data, not a pooled one.
		 */
		@Override
		public xbean.MagicianRoomInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.MagicianRoomInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.MagicianRoomInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a parentless bean through the package copy constructor, which takes the Data
		 * assign path.
		 */
		@Override
		public xbean.MagicianRoomInfo toBean() {
			return new MagicianRoomInfo(this, null, null);
		}

		/**
		 * Returns this Data itself; toData above makes a new copy instead.
		 */
		@Override
		public xbean.MagicianRoomInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.MagicianRoomInfo toBeanIf() {
			return new MagicianRoomInfo(this, null, null);
		}

		/**
		 * A Data cannot be turned into a read-only view and always throws.
		 */
		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the live HashSet, so changes made by the caller apply to this Data directly.
		 */
		@Override
		public Set<Long> getRoleids() {
			return roleids;
		}

		/**
		 * Returns a new HashSet with the current elements, separate from the field.
		 */
		@Override
		public Set<Long> getRoleidsAsData() {
			Data _o_ = this;
			Set<Long> roleids = new HashSet<Long>();
			roleids.addAll(_o_.roleids);
			return roleids;
		}

		@Override
		public Set<Long> getLeaderids() {
			return leaderids;
		}

		@Override
		public Set<Long> getLeaderidsAsData() {
			Data _o_ = this;
			Set<Long> leaderids = new HashSet<Long>();
			leaderids.addAll(_o_.leaderids);
			return leaderids;
		}

		@Override
		public Set<Long> getPvenpckeys() {
			return pvenpckeys;
		}

		@Override
		public Set<Long> getPvenpckeysAsData() {
			Data _o_ = this;
			Set<Long> pvenpckeys = new HashSet<Long>();
			pvenpckeys.addAll(_o_.pvenpckeys);
			return pvenpckeys;
		}

		@Override
		public long getSceneid() {
			return sceneid;
		}

		@Override
		public int getActivityid() {
			return activityid;
		}

		@Override
		public long getPvpfuturekey() {
			return pvpfuturekey;
		}

		@Override
		public long getMatchfuturekey() {
			return matchfuturekey;
		}

		@Override
		public Set<Long> getPvpnpckeys() {
			return pvpnpckeys;
		}

		@Override
		public Set<Long> getPvpnpckeysAsData() {
			Data _o_ = this;
			Set<Long> pvpnpckeys = new HashSet<Long>();
			pvpnpckeys.addAll(_o_.pvpnpckeys);
			return pvpnpckeys;
		}

		/**
		 * Scalar setters are plain assignments with no log and no rollback.
		 */
		@Override
		public void setSceneid(long _v_) {
			sceneid = _v_;
		}

		@Override
		public void setActivityid(int _v_) {
			activityid = _v_;
		}

		@Override
		public void setPvpfuturekey(long _v_) {
			pvpfuturekey = _v_;
		}

		@Override
		public void setMatchfuturekey(long _v_) {
			matchfuturekey = _v_;
		}

		/**
		 * Reports true, which together with isConst false identifies the detached form.
		 */
		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public boolean isConst() {
			return false;
		}

		/**
		 * Parent, object id and variable name only have meaning for a managed bean, so all four
		 * queries throw.
		 */
		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Only Data, which includes PoolData, can compare equal here. So a PoolData and a plain
		 * Data with the same values are equal, while a bean or a Const gives false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!roleids.equals(_o_.roleids)) return false;
				if (!leaderids.equals(_o_.leaderids)) return false;
				if (!pvenpckeys.equals(_o_.pvenpckeys)) return false;
				if (sceneid != _o_.sceneid) return false;
				if (activityid != _o_.activityid) return false;
				if (pvpfuturekey != _o_.pvpfuturekey) return false;
				if (matchfuturekey != _o_.matchfuturekey) return false;
				if (!pvpnpckeys.equals(_o_.pvpnpckeys)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same sum as the bean's hash. For example, roleids {7}, sceneid 4294967301, activityid 3
		 * and everything else empty or 0 gives 7 + 5 + 3 = 15, since the cast keeps only the low
		 * 32 bits of 4294967301.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleids.hashCode();
			_h_ += leaderids.hashCode();
			_h_ += pvenpckeys.hashCode();
			_h_ += (int)sceneid;
			_h_ += (int)activityid;
			_h_ += (int)pvpfuturekey;
			_h_ += (int)matchfuturekey;
			_h_ += pvpnpckeys.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleids);
			_sb_.append(",");
			_sb_.append(leaderids);
			_sb_.append(",");
			_sb_.append(pvenpckeys);
			_sb_.append(",");
			_sb_.append(sceneid);
			_sb_.append(",");
			_sb_.append(activityid);
			_sb_.append(",");
			_sb_.append(pvpfuturekey);
			_sb_.append(",");
			_sb_.append(matchfuturekey);
			_sb_.append(",");
			_sb_.append(pvpnpckeys);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	// A Data that is reused through a shared pool. It fills its existing sets instead of
	// allocating new ones.
	public static final class PoolData extends Data {

		/**
		 * Creates a new PoolData whenever the pool needs a fresh instance.
		 */
		public static BeanPool<xbean.MagicianRoomInfo> dataPool = new BeanPool<xbean.MagicianRoomInfo>() {
			@Override
			protected xbean.MagicianRoomInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then fills it by the same form dispatch used elsewhere.
		 * A null source throws NullPointerException and an unknown form throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.MagicianRoomInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof MagicianRoomInfo)
				data.assign((MagicianRoomInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// The filled instance is registered with Procedure.paddData only while a transaction
			// is current; outside one it is simply returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance to dataPool._reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the four sets so a reused instance does not carry over old elements.
		 */
		@Override
		public void _reset_unsafe_() {
			roleids.clear();
			leaderids.clear();
			pvenpckeys.clear();
			pvpnpckeys.clear();
		}

		/**
		 * Clears and refills each existing set instead of replacing it, so the pooled HashSet
		 * objects are kept. Without the clear, elements from the previous use would remain.
		 */
		private void assign(MagicianRoomInfo _o_) {
			roleids.clear();
			roleids.addAll(_o_.roleids);
			leaderids.clear();
			leaderids.addAll(_o_.leaderids);
			pvenpckeys.clear();
			pvenpckeys.addAll(_o_.pvenpckeys);
			sceneid = _o_.sceneid;
			activityid = _o_.activityid;
			pvpfuturekey = _o_.pvpfuturekey;
			matchfuturekey = _o_.matchfuturekey;
			pvpnpckeys.clear();
			pvpnpckeys.addAll(_o_.pvpnpckeys);
		}

		private void assign(Data _o_) {
			roleids.clear();
			roleids.addAll(_o_.roleids);
			leaderids.clear();
			leaderids.addAll(_o_.leaderids);
			pvenpckeys.clear();
			pvenpckeys.addAll(_o_.pvenpckeys);
			sceneid = _o_.sceneid;
			activityid = _o_.activityid;
			pvpfuturekey = _o_.pvpfuturekey;
			matchfuturekey = _o_.matchfuturekey;
			pvpnpckeys.clear();
			pvpnpckeys.addAll(_o_.pvpnpckeys);
		}

		/**
		 * Copies through the pool again, so a copy of a PoolData is itself pooled and registered
		 * with the current transaction, if there is one.
		 */
		@Override
		public xbean.MagicianRoomInfo copy() {
			return newData(this);
		}
	}

}
