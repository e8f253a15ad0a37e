/*
 * Holds one record of eight fields, one of them a map of Zuoye values keyed by int, in several
 * forms. The forms are the transactional bean itself, a read-only Const view over the bean's live
 * fields, a plain Data copy, and a pooled PoolData subclass. Bean setters register a rollback log
 * with Logs.logIf before writing, and the map is handed out through Logs.logMap, so changes made
 * inside a transaction can be undone. Every form marshals to the same tagged layout: a field
 * count, then a short tag before each value, with the map nested as one octets block. Conversions
 * between forms rebuild the map and wrap each value in the target form, so no Zuoye is shared
 * between the copies.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
 * Most members call _xdb_verify_unsafe_ from XBean before touching state. Const routes the same
 * check to the enclosing bean.
 */
public final class Disciple extends XBean implements xbean.Disciple
{
	protected boolean ischushi; // 是否已经出师了
	protected long shifurid; // 师傅角色id
	protected long canbaishinexttime; // 可以拜师的下次时间
	protected HashMap<Integer, xbean.Zuoye> zuoyemap; // 作业map
	protected long lastsettime; // 最近布置的时间
	protected int isyanshou; // 是否验收
	protected long joinshimentime; // 加入师门时间
	protected long chushitime; // 出师时间

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is cleared; the scalar fields keep whatever values they held.
	 */
	public void _reset_unsafe_() {
		zuoyemap.clear();
	}

	/**
	 * The int argument is not read. The map starts empty and the two time fields start at zero;
	 * the other fields keep Java defaults (false or 0).
	 */
	Disciple(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		joinshimentime = 0;
		chushitime = 0;
	}

	/**
	 * Builds a detached bean with no parent and no variable name.
	 */
	public Disciple() {
		this(0, null, null);
	}

	public Disciple(Disciple _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete source type. A Const is unwrapped to the bean it views, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	Disciple(xbean.Disciple _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Disciple) assign((Disciple)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean first, copies the scalars, and rebuilds the map. Each value becomes a
	 * new Zuoye bean parented to this under the name "zuoyemap", so later edits to the copy never
	 * reach the source.
	 */
	private void assign(Disciple _o_) {
		_o_._xdb_verify_unsafe_();
		ischushi = _o_.ischushi;
		shifurid = _o_.shifurid;
		canbaishinexttime = _o_.canbaishinexttime;
		zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
			zuoyemap.put(_e_.getKey(), new Zuoye(_e_.getValue(), this, "zuoyemap"));
		lastsettime = _o_.lastsettime;
		isyanshou = _o_.isyanshou;
		joinshimentime = _o_.joinshimentime;
		chushitime = _o_.chushitime;
	}

	/**
	 * A Data source has no verify step, so the fields are copied directly. The map values are
	 * still rewrapped as Zuoye beans owned by this.
	 */
	private void assign(Data _o_) {
		ischushi = _o_.ischushi;
		shifurid = _o_.shifurid;
		canbaishinexttime = _o_.canbaishinexttime;
		zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
			zuoyemap.put(_e_.getKey(), new Zuoye(_e_.getValue(), this, "zuoyemap"));
		lastsettime = _o_.lastsettime;
		isyanshou = _o_.isyanshou;
		joinshimentime = _o_.joinshimentime;
		chushitime = _o_.chushitime;
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count of 8 must equal the number of tag/value pairs written below, because
		// unmarshal reads exactly that many pairs.
		_os_.marshal((short)8);
		_os_.marshal((short)2049);
		_os_.marshal(ischushi);
		_os_.marshal((short)10242);
		_os_.marshal(shifurid);
		_os_.marshal((short)10243);
		_os_.marshal(canbaishinexttime);
		_os_.marshal((short)22532);

		// The map goes into a fresh stream first: a compact uint32 size, then an int key and the
		// marshalled Zuoye for each entry. That stream is embedded in the caller's stream as one
		// octets value, which unmarshal reads back with unmarshal_Octets.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(zuoyemap.size());
		for (Map.Entry<Integer, xbean.Zuoye> _e_ : zuoyemap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Switches back to the caller's stream so the remaining fields follow the map block there,
		// and that stream is the one returned.
		_os_ = _temp_map_;

		_os_.marshal((short)10245);
		_os_.marshal(lastsettime);
		_os_.marshal((short)8198);
		_os_.marshal(isyanshou);
		_os_.marshal((short)10247);
		_os_.marshal(joinshimentime);
		_os_.marshal((short)10248);
		_os_.marshal(chushitime);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops over as many tag/value pairs as the leading count says. Each value is matched by
		// its tag, not its position. A field whose tag is absent keeps its current value, and an
		// unrecognised tag is handed to skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2049: {
				ischushi = _os_.unmarshal_boolean();
				break;
			}
			case 10242: {
				shifurid = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				canbaishinexttime = _os_.unmarshal_long();
				break;
			}
			case 22532: {

				OctetsStream _temp_map_ = _os_;
				// The whole map block is read from the outer stream in one step and parsed from
				// its own wrapped stream. The outer position therefore lands just past the block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries, the current map is replaced by a new one sized at twice
				// the count; for example, size 20 gives an initial capacity of 40. Below 12,
				// entries are put into the existing map.
				if (size >= 12)
				    zuoyemap = new HashMap<Integer, xbean.Zuoye>(size*2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a Zuoye bean parented to this before its bytes are
					// read into it.
					xbean.Zuoye _v_ = new Zuoye(0, this, "zuoyemap");
					_v_.unmarshal(_os_);
					zuoyemap.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 10245: {
				lastsettime = _os_.unmarshal_long();
				break;
			}
			case 8198: {
				isyanshou = _os_.unmarshal_int();
				break;
			}
			case 10247: {
				joinshimentime = _os_.unmarshal_long();
				break;
			}
			case 10248: {
				chushitime = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a new detached bean with a deep-copied map.
	 */
	public xbean.Disciple copy() {
		_xdb_verify_unsafe_();
		return new Disciple(this);
	}

	/**
	 * Delegates to PoolData.newData, which takes an instance from the pool and fills it from this
	 * bean.
	 */
	public xbean.Disciple toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.Disciple toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.Disciple toBean() {
		_xdb_verify_unsafe_();
		return new Disciple(this);
	}

	/**
	 * A bean is never Data, so toDataIf always builds a new copy, while toBeanIf returns this same
	 * object without copying.
	 */
	public xbean.Disciple toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.Disciple toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view. The view reads this bean's live fields, so it reflects
	 * later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public boolean getIschushi() {
		_xdb_verify_unsafe_();
		return ischushi;
	}

	public long getShifurid() {
		_xdb_verify_unsafe_();
		return shifurid;
	}

	public long getCanbaishinexttime() {
		_xdb_verify_unsafe_();
		return canbaishinexttime;
	}

	public Map<Integer, xbean.Zuoye> getZuoyemap() {
		_xdb_verify_unsafe_();
		// Returns a wrapper from Logs.logMap keyed to this bean and "zuoyemap" rather than the raw
		// field, so changes made through it can be logged.
		return Logs.logMap(new LogKey(this, "zuoyemap"), zuoyemap);
	}

	/**
	 * Takes a snapshot in which every value is converted to Zuoye.Data. Later changes to the bean
	 * do not show in the returned map, and edits to the map do not reach the bean.
	 */
	public Map<Integer, xbean.Zuoye> getZuoyemapAsData() {
		_xdb_verify_unsafe_();
		Disciple _o_ = this;
		Map<Integer, xbean.Zuoye> zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
			zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
		return zuoyemap;
	}

	public long getLastsettime() {
		_xdb_verify_unsafe_();
		return lastsettime;
	}

	public int getIsyanshou() {
		_xdb_verify_unsafe_();
		return isyanshou;
	}

	public long getJoinshimentime() {
		_xdb_verify_unsafe_();
		return joinshimentime;
	}

	public long getChushitime() {
		_xdb_verify_unsafe_();
		return chushitime;
	}

	public void setIschushi(boolean _v_) {
		_xdb_verify_unsafe_();
		// Logs.logIf receives a key whose create() builds the log on demand. The log captures
		// ischushi before the write below, and its rollback puts that saved value back, unboxing
		// it from Boolean.
		Logs.logIf(new LogKey(this, "ischushi") {
			protected Log create() {
				return new LogObject<Boolean>(this, ischushi) {
					public void rollback() { ischushi = (Boolean)_xdb_saved; }
				};
			}
		});
		// The assignment comes after the log is registered, so the saved value is the old one.
		ischushi = _v_;
	}

	public void setShifurid(long _v_) {
		_xdb_verify_unsafe_();
		// Same logging pattern as setIschushi, using LogLong for a long field. The four setters
		// for long fields below repeat it.
		Logs.logIf(new LogKey(this, "shifurid") {
			protected Log create() {
				return new LogLong(this, shifurid) {
					public void rollback() { shifurid = _xdb_saved; }
				};
			}
		});
		shifurid = _v_;
	}

	public void setCanbaishinexttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "canbaishinexttime") {
			protected Log create() {
				return new LogLong(this, canbaishinexttime) {
					public void rollback() { canbaishinexttime = _xdb_saved; }
				};
			}
		});
		canbaishinexttime = _v_;
	}

	public void setLastsettime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastsettime") {
			protected Log create() {
				return new LogLong(this, lastsettime) {
					public void rollback() { lastsettime = _xdb_saved; }
				};
			}
		});
		lastsettime = _v_;
	}

	public void setIsyanshou(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern with LogInt, because isyanshou is an int.
		Logs.logIf(new LogKey(this, "isyanshou") {
			protected Log create() {
				return new LogInt(this, isyanshou) {
					public void rollback() { isyanshou = _xdb_saved; }
				};
			}
		});
		isyanshou = _v_;
	}

	public void setJoinshimentime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "joinshimentime") {
			protected Log create() {
				return new LogLong(this, joinshimentime) {
					public void rollback() { joinshimentime = _xdb_saved; }
				};
			}
		});
		joinshimentime = _v_;
	}

	public void setChushitime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chushitime") {
			protected Log create() {
				return new LogLong(this, chushitime) {
					public void rollback() { chushitime = _xdb_saved; }
				};
			}
		});
		chushitime = _v_;
	}

	/**
	 * A bean equals another bean or a Const view with the same field values. A Data object is
	 * never equal here, even with identical values.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Disciple _o_ = null;
		if (_o1_ instanceof Disciple) _o_ = (Disciple)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (ischushi != _o_.ischushi) return false;
		if (shifurid != _o_.shifurid) return false;
		if (canbaishinexttime != _o_.canbaishinexttime) return false;
		// Map equality uses HashMap.equals, which compares the entries by key and by each Zuoye's
		// equals.
		if (!zuoyemap.equals(_o_.zuoyemap)) return false;
		if (lastsettime != _o_.lastsettime) return false;
		if (isyanshou != _o_.isyanshou) return false;
		if (joinshimentime != _o_.joinshimentime) return false;
		if (chushitime != _o_.chushitime) return false;
		return true;
	}

	/**
	 * Sums the field hashes. The boolean contributes 1231 or 1237, and each long is added and then
	 * truncated to int. Example: with _h_ at 1231 and shifurid at 2^32+5, (int)(1231 + 4294967301)
	 * is 1236.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += ischushi ? 1231 : 1237;
		_h_ = (int)(_h_ + shifurid);
		_h_ = (int)(_h_ + canbaishinexttime);
		_h_ += zuoyemap.hashCode();
		_h_ = (int)(_h_ + lastsettime);
		_h_ += isyanshou;
		_h_ = (int)(_h_ + joinshimentime);
		_h_ = (int)(_h_ + chushitime);
		return _h_;
	}

	/**
	 * Prints the fields in declaration order, comma separated and in parentheses; the map uses
	 * HashMap.toString.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ischushi);
		_sb_.append(",");
		_sb_.append(shifurid);
		_sb_.append(",");
		_sb_.append(canbaishinexttime);
		_sb_.append(",");
		_sb_.append(zuoyemap);
		_sb_.append(",");
		_sb_.append(lastsettime);
		_sb_.append(",");
		_sb_.append(isyanshou);
		_sb_.append(",");
		_sb_.append(joinshimentime);
		_sb_.append(",");
		_sb_.append(chushitime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one listenable per field, with ListenableMap for the map and ListenableChanged for the
	 * rest. The names are the same strings used as LogKey names in the setters and getZuoyemap.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("ischushi"));
		lb.add(new ListenableChanged().setVarName("shifurid"));
		lb.add(new ListenableChanged().setVarName("canbaishinexttime"));
		lb.add(new ListenableMap().setVarName("zuoyemap"));
		lb.add(new ListenableChanged().setVarName("lastsettime"));
		lb.add(new ListenableChanged().setVarName("isyanshou"));
		lb.add(new ListenableChanged().setVarName("joinshimentime"));
		lb.add(new ListenableChanged().setVarName("chushitime"));
		return lb;
	}

	/**
	 * A read-only view that shares the enclosing bean's state and keeps no fields of its own.
	 * Getters read the live values, while setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.Disciple {
		Disciple nThis() {
			return Disciple.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.Disciple copy() {
			return Disciple.this.copy();
		}

		public xbean.Disciple toPoolData() {
			return Disciple.this.toPoolData();
		}

		public xbean.Disciple toData() {
			return Disciple.this.toData();
		}

		public xbean.Disciple toBean() {
			return Disciple.this.toBean();
		}

		public xbean.Disciple toDataIf() {
			return Disciple.this.toDataIf();
		}

		public xbean.Disciple toBeanIf() {
			return Disciple.this.toBeanIf();
		}

		public boolean getIschushi() {
			Disciple.this._xdb_verify_unsafe_();
			return ischushi;
		}

		public long getShifurid() {
			Disciple.this._xdb_verify_unsafe_();
			return shifurid;
		}

		public long getCanbaishinexttime() {
			Disciple.this._xdb_verify_unsafe_();
			return canbaishinexttime;
		}

		public Map<Integer, xbean.Zuoye> getZuoyemap() {
			Disciple.this._xdb_verify_unsafe_();
			// The map is wrapped with Consts.constMap instead of the logging wrapper the bean's
			// own getter uses.
			return Consts.constMap(zuoyemap);
		}

		public Map<Integer, xbean.Zuoye> getZuoyemapAsData() {
			Disciple.this._xdb_verify_unsafe_();
			Disciple _o_ = Disciple.this;
			Map<Integer, xbean.Zuoye> zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			return zuoyemap;
		}

		public long getLastsettime() {
			Disciple.this._xdb_verify_unsafe_();
			return lastsettime;
		}

		public int getIsyanshou() {
			Disciple.this._xdb_verify_unsafe_();
			return isyanshou;
		}

		public long getJoinshimentime() {
			Disciple.this._xdb_verify_unsafe_();
			return joinshimentime;
		}

		public long getChushitime() {
			Disciple.this._xdb_verify_unsafe_();
			return chushitime;
		}

		public void setIschushi(boolean _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setShifurid(long _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setCanbaishinexttime(long _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastsettime(long _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setIsyanshou(int _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setJoinshimentime(long _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setChushitime(long _v_) {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A view is already constant, so toConst returns the view itself.
		 */
		public Bean toConst() {
			Disciple.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Disciple.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return Disciple.this.isData();
		}

		/**
		 * Writes the enclosing bean's bytes, so a view marshals exactly like its bean.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return Disciple.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Disciple.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return Disciple.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Disciple.this.xdbManaged();
		}

		public String xdbVarname() {
			return Disciple.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Disciple.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return Disciple.this.equals(obj);
		}

		public int hashCode() {
			return Disciple.this.hashCode();
		}

		public String toString() {
			return Disciple.this.toString();
		}
	}

	/**
	 * Holds a plain copy of the same eight fields without transactional support. Nothing is
	 * verified or logged, setters write straight to the fields, and the xdb identity queries
	 * throw.
	 */
	public static class Data implements xbean.Disciple {
		protected boolean ischushi;
		protected long shifurid;
		protected long canbaishinexttime;
		protected HashMap<Integer, xbean.Zuoye> zuoyemap;
		protected long lastsettime;
		protected int isyanshou;
		protected long joinshimentime;
		protected long chushitime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty map and zero for the two time fields, matching the bean's defaults.
		 */
		public Data() {
			zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			joinshimentime = 0;
			chushitime = 0;
		}

		/**
		 * Same dispatch as the bean's copying constructor. A Const is unwrapped to its bean, and
		 * any other implementation throws.
		 */
		Data(xbean.Disciple _o1_) {
			if (_o1_ instanceof Disciple) assign((Disciple)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without verifying and converts each map value to Zuoye.Data, so
		 * the copy holds no bean references.
		 */
		private void assign(Disciple _o_) {
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		private void assign(Data _o_) {
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		/**
		 * Writes the same layout and tags as the bean's marshal, so bytes from either form can be
		 * read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)2049);
			_os_.marshal(ischushi);
			_os_.marshal((short)10242);
			_os_.marshal(shifurid);
			_os_.marshal((short)10243);
			_os_.marshal(canbaishinexttime);
			_os_.marshal((short)22532);

			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(zuoyemap.size());
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : zuoyemap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;

			_os_.marshal((short)10245);
			_os_.marshal(lastsettime);
			_os_.marshal((short)8198);
			_os_.marshal(isyanshou);
			_os_.marshal((short)10247);
			_os_.marshal(joinshimentime);
			_os_.marshal((short)10248);
			_os_.marshal(chushitime);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2049: {
					ischushi = _os_.unmarshal_boolean();
					break;
				}
				case 10242: {
					shifurid = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					canbaishinexttime = _os_.unmarshal_long();
					break;
				}
				case 22532: {

					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					// Same size rule as the bean: 12 or more entries replace the map with one
					// sized at twice the count, and fewer entries are put into the existing map.
					int size = _os_.uncompact_uint32();
					if (size >= 12)
					    zuoyemap = new HashMap<Integer, xbean.Zuoye>(size*2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created through Pod.newZuoyeData instead of as beans parented
						// to a record.
						xbean.Zuoye _v_ = Pod.newZuoyeData();
						_v_.unmarshal(_os_);
						zuoyemap.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 10245: {
					lastsettime = _os_.unmarshal_long();
					break;
				}
				case 8198: {
					isyanshou = _os_.unmarshal_int();
					break;
				}
				case 10247: {
					joinshimentime = _os_.unmarshal_long();
					break;
				}
				case 10248: {
					chushitime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.Disciple copy() {
			return new Data(this);
		}

		public xbean.Disciple toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.Disciple toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both return a new detached bean built from this data.
		 */
		public xbean.Disciple toBean() {
			return new Disciple(this, null, null);
		}

		/**
		 * Already in data form, so no copy is made.
		 */
		public xbean.Disciple toDataIf() {
			return this;
		}

		public xbean.Disciple toBeanIf() {
			return new Disciple(this, null, null);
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

		public boolean getIschushi() {
			return ischushi;
		}

		public long getShifurid() {
			return shifurid;
		}

		public long getCanbaishinexttime() {
			return canbaishinexttime;
		}

		/**
		 * Returns the live field itself. Changes through it alter this object directly and are not
		 * logged.
		 */
		public Map<Integer, xbean.Zuoye> getZuoyemap() {
			return zuoyemap;
		}

		public Map<Integer, xbean.Zuoye> getZuoyemapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Zuoye> zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			return zuoyemap;
		}

		public long getLastsettime() {
			return lastsettime;
		}

		public int getIsyanshou() {
			return isyanshou;
		}

		public long getJoinshimentime() {
			return joinshimentime;
		}

		public long getChushitime() {
			return chushitime;
		}

		public void setIschushi(boolean _v_) {
			ischushi = _v_;
		}

		public void setShifurid(long _v_) {
			shifurid = _v_;
		}

		public void setCanbaishinexttime(long _v_) {
			canbaishinexttime = _v_;
		}

		public void setLastsettime(long _v_) {
			lastsettime = _v_;
		}

		public void setIsyanshou(int _v_) {
			isyanshou = _v_;
		}

		public void setJoinshimentime(long _v_) {
			joinshimentime = _v_;
		}

		public void setChushitime(long _v_) {
			chushitime = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal. A bean with the same values is
		 * not.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (ischushi != _o_.ischushi) return false;
			if (shifurid != _o_.shifurid) return false;
			if (canbaishinexttime != _o_.canbaishinexttime) return false;
			if (!zuoyemap.equals(_o_.zuoyemap)) return false;
			if (lastsettime != _o_.lastsettime) return false;
			if (isyanshou != _o_.isyanshou) return false;
			if (joinshimentime != _o_.joinshimentime) return false;
			if (chushitime != _o_.chushitime) return false;
			return true;
		}

		/**
		 * Uses the same formula as the bean, so a bean and its data copy hash alike.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += ischushi ? 1231 : 1237;
			_h_ = (int)(_h_ + shifurid);
			_h_ = (int)(_h_ + canbaishinexttime);
			_h_ += zuoyemap.hashCode();
			_h_ = (int)(_h_ + lastsettime);
			_h_ += isyanshou;
			_h_ = (int)(_h_ + joinshimentime);
			_h_ = (int)(_h_ + chushitime);
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(ischushi);
			_sb_.append(",");
			_sb_.append(shifurid);
			_sb_.append(",");
			_sb_.append(canbaishinexttime);
			_sb_.append(",");
			_sb_.append(zuoyemap);
			_sb_.append(",");
			_sb_.append(lastsettime);
			_sb_.append(",");
			_sb_.append(isyanshou);
			_sb_.append(",");
			_sb_.append(joinshimentime);
			_sb_.append(",");
			_sb_.append(chushitime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reuses Data instances from a shared BeanPool instead of allocating a new one each time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Disciple> dataPool = new BeanPool<xbean.Disciple>() {
			protected xbean.Disciple newBean() { return new PoolData(); } 
		};

		/**
		 * Fills a pooled instance from a bean, a Const view or another data object; a null source
		 * throws NullPointerException. When a transaction is current, the result is passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.Disciple bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof Disciple) data.assign((Disciple)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to the shared pool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the map; the scalar fields keep their values until the next assign
		 * overwrites them.
		 */
		public void _reset_unsafe_() {
			zuoyemap.clear();
		}

		private void assign(Disciple _o_) {
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			// The instance may come back from the pool still holding entries, so the map is
			// cleared before refilling. Each value is a pooled Zuoye copy.
			zuoyemap.clear();
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), Zuoye.PoolData.newData(_e_.getValue()));
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		private void assign(Data _o_) {
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			zuoyemap.clear();
			for (Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), Zuoye.PoolData.newData(_e_.getValue()));
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		/**
		 * Returns another pooled instance rather than a plain Data.
		 */
		public xbean.Disciple copy() {
			return newData(this);
		}
	}
}
