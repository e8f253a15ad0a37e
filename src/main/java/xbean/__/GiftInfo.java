/*
 * Holds one gift record of six fields (an id, three long timestamps or durations, a daily use
 * count and a list of integers) in three forms: the transactional bean, a detached Data copy, and
 * a read-only Const view over a live bean. Bean setters record an undo log before assigning, and
 * getNullgrids hands out the list through Logs.logList, while Data and Const skip logging
 * entirely. All three forms write and read the same tagged binary layout, so any form can marshal
 * and Data or the bean can rebuild from the bytes. PoolData reuses Data objects from a BeanPool
 * and registers them with the running transaction when one exists.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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

public final class GiftInfo extends XBean implements xbean.GiftInfo {
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the list; the scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		nullgrids.clear();
	}

	/**
	 * The int argument is unused here; it only keeps this signature apart from the copying
	 * constructor that takes a source, parent and name. nullgrids is set on every construction
	 * path, so other methods never see it null.
	 */
	GiftInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		nullgrids = new LinkedList<Integer>();
	}

	public GiftInfo() {
		this(0, null, null);
	}

	public GiftInfo(GiftInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms; a Const is unwrapped to the bean it views. Any other
	 * implementation, including null, raises UnsupportedOperationException.
	 */
	GiftInfo(xbean.GiftInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GiftInfo) {
			assign((GiftInfo) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The list is copied into a new LinkedList so the two beans never share entries; the source's
	 * verify check runs before its fields are read.
	 */
	private void assign(GiftInfo _o_) {
		_o_._xdb_verify_unsafe_();
		giftid = _o_.giftid;
		time = _o_.time;
		remaintime = _o_.remaintime;
		nullgrids = new LinkedList<Integer>();
		nullgrids.addAll(_o_.nullgrids);
		todayusenum = _o_.todayusenum;
		lastcleartime = _o_.lastcleartime;
	}

	private void assign(Data _o_) {
		giftid = _o_.giftid;
		time = _o_.time;
		remaintime = _o_.remaintime;
		nullgrids = new LinkedList<Integer>();
		nullgrids.addAll(_o_.nullgrids);
		todayusenum = _o_.todayusenum;
		lastcleartime = _o_.lastcleartime;
	}

	/**
	 * Writes the field count, then each field as a short tag followed by its value, in a fixed
	 * order; unmarshal keys on the same tags, so a tag must stay paired with its field type.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		{
			_xdb_verify_unsafe_();
			// Must equal the number of tag and value pairs written below, because unmarshal loops
			// exactly this many times.
			_os_.marshal((short) 6);
			_os_.marshal((short) 8193);
			_os_.marshal(this.giftid);
			_os_.marshal((short) 10242);
			_os_.marshal(this.time);
			_os_.marshal((short) 10243);
			_os_.marshal(this.remaintime);
			_os_.marshal((short) 20484);
			// The list goes into a separate stream so it lands in the outer stream as one nested
			// block. For [3, 7], the inner stream holds a compact count of 2 and then two ints,
			// and that block is written under its tag.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(nullgrids.size());
			for (Integer _v_ : nullgrids) {
				_os_.marshal(_v_.intValue());
			}
			// Nests the finished inner stream, then restores the outer one so later fields are
			// written to it.
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short) 8197);
			_os_.marshal(this.todayusenum);
			_os_.marshal((short) 10246);
			_os_.marshal(this.lastcleartime);
		}
		return _os_;
	}

	/**
	 * Reads the count, then dispatches each tag. Fields absent from the stream keep their current
	 * values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		{
			_xdb_verify_unsafe_();
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.giftid = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					this.time = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					this.remaintime = _os_.unmarshal_long();
					break;
				}
				case 20484: {
					OctetsStream _temp_col_ = _os_;
					// Reads the nested block written by marshal and parses it from its own stream,
					// then restores the outer stream.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// Entries are appended to whatever the list already holds.
						nullgrids.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8197: {
					this.todayusenum = _os_.unmarshal_int();
					break;
				}
				case 10246: {
					this.lastcleartime = _os_.unmarshal_long();
					break;
				}
				// Unknown tags are skipped by XBean.skipUnknownField, so streams carrying extra
				// fields can still be read.
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	public xbean.GiftInfo copy() {
		_xdb_verify_unsafe_();
		return new GiftInfo(this);
	}

	/**
	 * Returns a pooled Data copy from PoolData.newData rather than a freshly allocated one.
	 */
	public xbean.GiftInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.GiftInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GiftInfo toBean() {
		_xdb_verify_unsafe_();
		return new GiftInfo(this);
	}

	@Override
	public xbean.GiftInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GiftInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view that reads this bean's live fields instead of copying them.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getGiftid() {
		_xdb_verify_unsafe_();
		return giftid;
	}

	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

	public long getRemaintime() {
		_xdb_verify_unsafe_();
		return remaintime;
	}

	/**
	 * Returns the live list passed through Logs.logList, keyed by this bean and the field name,
	 * rather than the field itself.
	 */
	public List<Integer> getNullgrids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "nullgrids"), nullgrids);
	}

	/**
	 * Returns a fresh LinkedList copy, so changes to it never reach this bean and go through no
	 * logging.
	 */
	@Override
	public List<Integer> getNullgridsAsData() {
		_xdb_verify_unsafe_();
		GiftInfo _o_ = this;
		List<Integer> nullgrids = new LinkedList<Integer>();
		nullgrids.addAll(_o_.nullgrids);
		return nullgrids;
	}

	public int getTodayusenum() {
		_xdb_verify_unsafe_();
		return todayusenum;
	}

	public long getLastcleartime() {
		_xdb_verify_unsafe_();
		return lastcleartime;
	}

	/**
	 * The undo log is requested before the assignment, so a log created inside logIf records the
	 * old value, and rollback writes that value back. The same pattern repeats in each setter
	 * below.
	 */
	public void setGiftid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "giftid") {
			@Override
			protected Log create() {
				return new LogInt(this, giftid) {
					@Override
					public void rollback() {
						giftid = _xdb_saved;
					}
				};
			}
		});
		giftid = _v_;
	}

	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "time") {
			@Override
			protected Log create() {
				return new LogLong(this, time) {
					@Override
					public void rollback() {
						time = _xdb_saved;
					}
				};
			}
		});
		time = _v_;
	}

	public void setRemaintime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "remaintime") {
			@Override
			protected Log create() {
				return new LogLong(this, remaintime) {
					@Override
					public void rollback() {
						remaintime = _xdb_saved;
					}
				};
			}
		});
		remaintime = _v_;
	}

	public void setTodayusenum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todayusenum") {
			@Override
			protected Log create() {
				return new LogInt(this, todayusenum) {
					@Override
					public void rollback() {
						todayusenum = _xdb_saved;
					}
				};
			}
		});
		todayusenum = _v_;
	}

	public void setLastcleartime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastcleartime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastcleartime) {
					@Override
					public void rollback() {
						lastcleartime = _xdb_saved;
					}
				};
			}
		});
		lastcleartime = _v_;
	}

	/**
	 * Accepts another bean or a Const wrapping one; a Data object compares unequal even with
	 * identical fields. The list is compared element by element through LinkedList.equals.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GiftInfo _o_ = null;
		if (_o1_ instanceof GiftInfo) {
			_o_ = (GiftInfo) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}
		if (giftid != _o_.giftid)
			return false;
		if (time != _o_.time)
			return false;
		if (remaintime != _o_.remaintime)
			return false;
		if (!nullgrids.equals(_o_.nullgrids))
			return false;
		if (todayusenum != _o_.todayusenum)
			return false;
		if (lastcleartime != _o_.lastcleartime)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The long fields are added through compound assignment, which narrows each sum back to
		// int. For example, 0 plus time 4294967297 gives the int 1.
		int _h_ = 0;
		_h_ += giftid;
		_h_ += time;
		_h_ += remaintime;
		_h_ += nullgrids.hashCode();
		_h_ += todayusenum;
		_h_ += lastcleartime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(giftid).append(",");
		_sb_.append(time).append(",");
		_sb_.append(remaintime).append(",");
		_sb_.append(nullgrids).append(",");
		_sb_.append(todayusenum).append(",");
		_sb_.append(lastcleartime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares one change listener entry per field, by the same names that LogKey uses in the
	 * getters and setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("giftid"));
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("remaintime"));
		lb.add(new ListenableChanged().setVarName("nullgrids"));
		lb.add(new ListenableChanged().setVarName("todayusenum"));
		lb.add(new ListenableChanged().setVarName("lastcleartime"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean: getters read its live fields, and setters,
	 * unmarshal and the reset methods throw UnsupportedOperationException. Conversions, marshal,
	 * equality and xdb metadata are delegated to the bean.
	 */
	private class Const implements xbean.GiftInfo {
		GiftInfo nThis() {
			return GiftInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.GiftInfo copy() {
			return GiftInfo.this.copy();
		}

		public xbean.GiftInfo toPoolData() {
			return GiftInfo.this.toPoolData();
		}

		public xbean.GiftInfo toData() {
			return GiftInfo.this.toData();
		}

		public xbean.GiftInfo toBean() {
			return GiftInfo.this.toBean();
		}

		public xbean.GiftInfo toDataIf() {
			return GiftInfo.this.toDataIf();
		}

		public xbean.GiftInfo toBeanIf() {
			return GiftInfo.this.toBeanIf();
		}

		@Override
		public int getGiftid() {
			GiftInfo.this._xdb_verify_unsafe_();
			return giftid;
		}

		@Override
		public long getTime() {
			GiftInfo.this._xdb_verify_unsafe_();
			return time;
		}

		@Override
		public long getRemaintime() {
			GiftInfo.this._xdb_verify_unsafe_();
			return remaintime;
		}

		@Override
		public List<Integer> getNullgrids() {
			GiftInfo.this._xdb_verify_unsafe_();
			// Passes the live list through Consts.constList instead of the Logs.logList wrapper
			// the bean uses.
			return Consts.constList(nullgrids);
		}

		@Override
		public List<Integer> getNullgridsAsData() {
			GiftInfo.this._xdb_verify_unsafe_();
			GiftInfo _o_ = GiftInfo.this;
			List<Integer> nullgrids = new LinkedList<Integer>();
			nullgrids.addAll(_o_.nullgrids);
			return nullgrids;
		}

		@Override
		public int getTodayusenum() {
			GiftInfo.this._xdb_verify_unsafe_();
			return todayusenum;
		}

		@Override
		public long getLastcleartime() {
			GiftInfo.this._xdb_verify_unsafe_();
			return lastcleartime;
		}

		@Override
		public void setGiftid(int _v_) {
			GiftInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTime(long _v_) {
			GiftInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRemaintime(long _v_) {
			GiftInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodayusenum(int _v_) {
			GiftInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastcleartime(long _v_) {
			GiftInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself rather than making a second wrapper.
		 */
		public Bean toConst() {
			GiftInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GiftInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GiftInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return GiftInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			GiftInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GiftInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GiftInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return GiftInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GiftInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GiftInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GiftInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return GiftInfo.this.toString();
		}
	}

	/**
	 * A detached copy with no parent, no verify checks and no undo logging. Setters assign
	 * directly, and the xdb metadata methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GiftInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			nullgrids = new LinkedList<Integer>();
		}

		/**
		 * The same dispatch as the bean's copying constructor; a Const is read through the bean it
		 * wraps.
		 */
		Data(xbean.GiftInfo _o1_) {
			if (_o1_ instanceof GiftInfo) {
				assign((GiftInfo) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(GiftInfo _o_) {
			giftid = _o_.giftid;
			time = _o_.time;
			remaintime = _o_.remaintime;
			nullgrids = new LinkedList<Integer>();
			nullgrids.addAll(_o_.nullgrids);
			todayusenum = _o_.todayusenum;
			lastcleartime = _o_.lastcleartime;
		}

		private void assign(Data _o_) {
			giftid = _o_.giftid;
			time = _o_.time;
			remaintime = _o_.remaintime;
			nullgrids = new LinkedList<Integer>();
			nullgrids.addAll(_o_.nullgrids);
			todayusenum = _o_.todayusenum;
			lastcleartime = _o_.lastcleartime;
		}

		/**
		 * Produces the same tags and layout as the bean's marshal, so bytes from either form can
		 * be read into the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			{
				_os_.marshal((short) 6);
				_os_.marshal((short) 8193);
				_os_.marshal(this.giftid);
				_os_.marshal((short) 10242);
				_os_.marshal(this.time);
				_os_.marshal((short) 10243);
				_os_.marshal(this.remaintime);
				_os_.marshal((short) 20484);
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(nullgrids.size());
				for (Integer _v_ : nullgrids) {
					_os_.marshal(_v_.intValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
				_os_.marshal((short) 8197);
				_os_.marshal(this.todayusenum);
				_os_.marshal((short) 10246);
				_os_.marshal(this.lastcleartime);
			}
			return _os_;
		}

		/**
		 * Mirrors the bean's unmarshal, including appending list entries to the existing list.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			{
				for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
					short _tid_ = _os_.unmarshal_short();
					switch (_tid_) {
					case 8193: {
						this.giftid = _os_.unmarshal_int();
						break;
					}
					case 10242: {
						this.time = _os_.unmarshal_long();
						break;
					}
					case 10243: {
						this.remaintime = _os_.unmarshal_long();
						break;
					}
					case 20484: {
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							nullgrids.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 8197: {
						this.todayusenum = _os_.unmarshal_int();
						break;
					}
					case 10246: {
						this.lastcleartime = _os_.unmarshal_long();
						break;
					}
					default:
						XBean.skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.GiftInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.GiftInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GiftInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent and no variable name from a copy of these fields.
		 */
		@Override
		public xbean.GiftInfo toBean() {
			return new GiftInfo(this, null, null);
		}

		@Override
		public xbean.GiftInfo toDataIf() {
			// Returns this object, not a copy, so changes through the result alter this Data.
			return this;
		}

		@Override
		public xbean.GiftInfo toBeanIf() {
			return new GiftInfo(this, null, null);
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
		public int getGiftid() {
			return giftid;
		}

		@Override
		public long getTime() {
			return time;
		}

		@Override
		public long getRemaintime() {
			return remaintime;
		}

		@Override
		public List<Integer> getNullgrids() {
			// Returns the internal list itself; callers that modify it change this Data directly.
			return nullgrids;
		}

		@Override
		public List<Integer> getNullgridsAsData() {
			Data _o_ = this;
			List<Integer> nullgrids = new LinkedList<Integer>();
			nullgrids.addAll(_o_.nullgrids);
			return nullgrids;
		}

		@Override
		public int getTodayusenum() {
			return todayusenum;
		}

		@Override
		public long getLastcleartime() {
			return lastcleartime;
		}

		@Override
		public void setGiftid(int _v_) {
			giftid = _v_;
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public void setRemaintime(long _v_) {
			remaintime = _v_;
		}

		@Override
		public void setTodayusenum(int _v_) {
			todayusenum = _v_;
		}

		@Override
		public void setLastcleartime(long _v_) {
			lastcleartime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (including PoolData) can compare equal; a bean with the same
			// fields compares unequal here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (giftid != _o_.giftid)
					return false;
				if (time != _o_.time)
					return false;
				if (remaintime != _o_.remaintime)
					return false;
				if (!nullgrids.equals(_o_.nullgrids))
					return false;
				if (todayusenum != _o_.todayusenum)
					return false;
				if (lastcleartime != _o_.lastcleartime)
					return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// The same narrowing sum as the bean's hashCode, so a Data and a bean with equal
			// fields hash alike.
			int _h_ = 0;
			_h_ += giftid;
			_h_ += time;
			_h_ += remaintime;
			_h_ += nullgrids.hashCode();
			_h_ += todayusenum;
			_h_ += lastcleartime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(giftid).append(",");
			_sb_.append(time).append(",");
			_sb_.append(remaintime).append(",");
			_sb_.append(nullgrids).append(",");
			_sb_.append(todayusenum).append(",");
			_sb_.append(lastcleartime);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected int giftid;

		protected long time;

		protected long remaintime;

		/**
		 * Always a non-null LinkedList once a constructor finishes, since every constructor path
		 * either allocates it or throws.
		 */
		protected LinkedList<Integer> nullgrids;

		protected int todayusenum;

		protected long lastcleartime;
	}

	protected int giftid;

	protected long time;

	protected long remaintime;

	/**
	 * Set by every constructor path, so the list is never null after construction; copies get
	 * their own LinkedList.
	 */
	protected LinkedList<Integer> nullgrids;

	protected int todayusenum;

	protected long lastcleartime;

	/**
	 * A Data subclass whose instances come from dataPool. The implicit constructor runs Data(),
	 * which allocates the list that assign later clears and refills.
	 */
	public static final class PoolData extends Data {
		public static PoolData newData(xbean.GiftInfo bean) {
			// The pooled object is taken before the null check, so a null argument still draws one
			// instance from the pool before throwing.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof GiftInfo) {
				// Resolves to PoolData's own private assign methods, which reuse the existing list
				// instead of allocating a new one.
				data.assign((GiftInfo) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Outside a transaction the object is returned without being registered through
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool instead of clearing it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			this.nullgrids.clear();
		}

		private void assign(GiftInfo _o_) {
			this.giftid = _o_.giftid;
			this.time = _o_.time;
			this.remaintime = _o_.remaintime;
			// Clearing first keeps entries from a previous use of this pooled object out of the
			// copy.
			this.nullgrids.clear();
			this.nullgrids.addAll(_o_.nullgrids);
			this.todayusenum = _o_.todayusenum;
			this.lastcleartime = _o_.lastcleartime;
		}

		private void assign(Data _o_) {
			this.giftid = _o_.giftid;
			this.time = _o_.time;
			this.remaintime = _o_.remaintime;
			this.nullgrids.clear();
			this.nullgrids.addAll(_o_.nullgrids);
			this.todayusenum = _o_.todayusenum;
			this.lastcleartime = _o_.lastcleartime;
		}

		/**
		 * Draws another pooled object rather than allocating with new Data.
		 */
		public xbean.GiftInfo copy() {
			return newData(this);
		}

		/**
		 * Creates a new PoolData only when the pool needs a fresh instance, which is what lets
		 * newData cast every result to PoolData.
		 */
		public static BeanPool<xbean.GiftInfo> dataPool = new BeanPool<xbean.GiftInfo>() {
			@Override
			protected xbean.GiftInfo newBean() {
				return new PoolData();
			}
		};
	}
}
