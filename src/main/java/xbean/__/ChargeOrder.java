/*
 * Stores one charge record of fourteen scalar fields: six strings, an int status, long roleid and
 * createtime, and further ints. It comes in the same forms as the map that contains it. The
 * managed XBean verifies every access and records each change through Logs.logIf, with a rollback
 * that puts the old value back. The Const view reads the bean and throws on every setter. Data and
 * the pooled PoolData are plain copies without logging. All forms marshal the same tagged layout:
 * a field count, then tag and value pairs, with strings encoded as UTF-16LE.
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

public final class ChargeOrder extends XBean implements xbean.ChargeOrder {
	/**
	 * The string fields start as "" and every setter rejects null. equals, hashCode and toString
	 * call methods on them without null checks, so they rely on this.
	 */
	protected int status;
	protected String platformsn;
	protected String plattype;
	protected String platformuid;
	protected String receipt;
	protected String transcationid;
	protected long roleid;
	protected int num;
	protected int goodid;
	protected int goodnum;
	protected long createtime;
	protected int userid;
	/**
	 * Starts at 10 in both the managed constructor and Data(). Every other numeric field starts at
	 * 0.
	 */
	protected int retrytimes;
	protected String extinfo;

	/**
	 * Empty on the managed bean; only PoolData returns itself to its pool here.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only the string fields to "". The numeric fields, including retrytimes, keep their
	 * current values.
	 */
	public void _reset_unsafe_() {
		platformsn = "";
		plattype = "";
		platformuid = "";
		receipt = "";
		transcationid = "";
		extinfo = "";
	}

	/**
	 * The int argument only selects this overload. It sets up the defaults that unmarshal then
	 * overwrites field by field, so any tag absent from the input keeps its default.
	 */
	ChargeOrder(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		platformsn = "";
		plattype = "";
		platformuid = "";
		receipt = "";
		transcationid = "";
		retrytimes = 10;
		extinfo = "";
	}

	public ChargeOrder() {
		this(0, null, null);
	}

	public ChargeOrder(ChargeOrder _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses assign by the runtime form of the source; a Const view is unwrapped to its outer
	 * bean. Any other implementation throws UnsupportedOperationException.
	 */
	ChargeOrder(xbean.ChargeOrder _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChargeOrder) assign((ChargeOrder)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies all fourteen fields after verifying the source bean. The strings are shared
	 * references, which works because String is immutable.
	 */
	private void assign(ChargeOrder _o_) {
		_o_._xdb_verify_unsafe_();
		status = _o_.status;
		platformsn = _o_.platformsn;
		plattype = _o_.plattype;
		platformuid = _o_.platformuid;
		receipt = _o_.receipt;
		transcationid = _o_.transcationid;
		roleid = _o_.roleid;
		num = _o_.num;
		goodid = _o_.goodid;
		goodnum = _o_.goodnum;
		createtime = _o_.createtime;
		userid = _o_.userid;
		retrytimes = _o_.retrytimes;
		extinfo = _o_.extinfo;
	}

	/**
	 * Same field-by-field copy from a detached Data; there is no bean to verify.
	 */
	private void assign(Data _o_) {
		status = _o_.status;
		platformsn = _o_.platformsn;
		plattype = _o_.plattype;
		platformuid = _o_.platformuid;
		receipt = _o_.receipt;
		transcationid = _o_.transcationid;
		roleid = _o_.roleid;
		num = _o_.num;
		goodid = _o_.goodid;
		goodnum = _o_.goodnum;
		createtime = _o_.createtime;
		userid = _o_.userid;
		retrytimes = _o_.retrytimes;
		extinfo = _o_.extinfo;
	}

	/**
	 * Writes the count 14 followed by fourteen tag and value pairs. Adding or removing a field
	 * means changing the count, the tags written here and the cases in unmarshal together, or
	 * readers will lose their place in the stream.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)14);
		_os_.marshal((short)8193);
		_os_.marshal(status);
		_os_.marshal((short)18434);
		// Strings use the UTF-16LE charset. The same charset must be used in unmarshal and in the
		// Octets accessors, or the text will not round-trip.
		_os_.marshal(platformsn, "UTF-16LE");
		_os_.marshal((short)18435);
		_os_.marshal(plattype, "UTF-16LE");
		_os_.marshal((short)18436);
		_os_.marshal(platformuid, "UTF-16LE");
		_os_.marshal((short)18437);
		_os_.marshal(receipt, "UTF-16LE");
		_os_.marshal((short)18438);
		_os_.marshal(transcationid, "UTF-16LE");
		_os_.marshal((short)10247);
		_os_.marshal(roleid);
		_os_.marshal((short)8200);
		_os_.marshal(num);
		_os_.marshal((short)8201);
		_os_.marshal(goodid);
		_os_.marshal((short)8202);
		_os_.marshal(goodnum);
		_os_.marshal((short)10251);
		_os_.marshal(createtime);
		_os_.marshal((short)8204);
		_os_.marshal(userid);
		_os_.marshal((short)8205);
		_os_.marshal(retrytimes);
		_os_.marshal((short)18446);
		_os_.marshal(extinfo, "UTF-16LE");
		return _os_;
	}

	/**
	 * Reads the count, then handles each tag on its own, so field order in the input does not
	 * matter. A repeated tag simply overwrites the earlier value.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				status = _os_.unmarshal_int();
				break;
			}
			case 18434: {
				platformsn = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18435: {
				plattype = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18436: {
				platformuid = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18437: {
				receipt = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18438: {
				transcationid = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 10247: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 8200: {
				num = _os_.unmarshal_int();
				break;
			}
			case 8201: {
				goodid = _os_.unmarshal_int();
				break;
			}
			case 8202: {
				goodnum = _os_.unmarshal_int();
				break;
			}
			case 10251: {
				createtime = _os_.unmarshal_long();
				break;
			}
			case 8204: {
				userid = _os_.unmarshal_int();
				break;
			}
			case 8205: {
				retrytimes = _os_.unmarshal_int();
				break;
			}
			case 18446: {
				extinfo = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			// An unknown tag is stepped over with XBean.skipUnknownField, so input written with
			// extra fields still loads the fields known here.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ChargeOrder copy() {
		_xdb_verify_unsafe_();
		return new ChargeOrder(this);
	}

	@Override
	public xbean.ChargeOrder toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ChargeOrder toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChargeOrder toBean() {
		_xdb_verify_unsafe_();
		return new ChargeOrder(this);
	}

	/**
	 * A managed bean always yields a new Data here; only Data.toDataIf returns itself.
	 */
	@Override
	public xbean.ChargeOrder toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns this without copying.
	 */
	@Override
	public xbean.ChargeOrder toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view that follows later changes to the bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public String getPlatformsn() {
		_xdb_verify_unsafe_();
		return platformsn;
	}

	@Override
	public Octets getPlatformsnOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPlatformsn(), "UTF-16LE");
	}

	@Override
	public String getPlattype() {
		_xdb_verify_unsafe_();
		return plattype;
	}

	@Override
	public Octets getPlattypeOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPlattype(), "UTF-16LE");
	}

	@Override
	public String getPlatformuid() {
		_xdb_verify_unsafe_();
		return platformuid;
	}

	@Override
	public Octets getPlatformuidOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPlatformuid(), "UTF-16LE");
	}

	@Override
	public String getReceipt() {
		_xdb_verify_unsafe_();
		return receipt;
	}

	@Override
	public Octets getReceiptOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getReceipt(), "UTF-16LE");
	}

	@Override
	public String getTranscationid() {
		_xdb_verify_unsafe_();
		return transcationid;
	}

	@Override
	public Octets getTranscationidOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getTranscationid(), "UTF-16LE");
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public int getGoodid() {
		_xdb_verify_unsafe_();
		return goodid;
	}

	@Override
	public int getGoodnum() {
		_xdb_verify_unsafe_();
		return goodnum;
	}

	@Override
	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public int getUserid() {
		_xdb_verify_unsafe_();
		return userid;
	}

	@Override
	public int getRetrytimes() {
		_xdb_verify_unsafe_();
		return retrytimes;
	}

	@Override
	public String getExtinfo() {
		_xdb_verify_unsafe_();
		return extinfo;
	}

	@Override
	public Octets getExtinfoOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getExtinfo(), "UTF-16LE");
	}

	/**
	 * Logs.logIf gets a LogKey naming this field before the assignment. The LogInt is built from
	 * the value status holds at that moment, which is the old value, and its rollback writes that
	 * saved value back. Putting the assignment first would save the new value, and a rollback
	 * would then restore nothing.
	 */
	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "status") {
			protected Log create() {
				return new LogInt(this, status) {
					public void rollback() { status = _xdb_saved; }
				};
			}
		});
		status = _v_;
	}

	/**
	 * Rejects null before anything is logged, so a failed call leaves both the field and the log
	 * unchanged.
	 */
	@Override
	public void setPlatformsn(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "platformsn") {
			protected Log create() {
				// LogString saves the old text; rollback restores it into platformsn through
				// _xdb_saved.
				return new LogString(this, platformsn) {
					public void rollback() { platformsn = _xdb_saved; }
				};
			}
		});
		platformsn = _v_;
	}

	/**
	 * Decodes the bytes as UTF-16LE and passes the result through setPlatformsn, so the null check
	 * and the change log apply as well. A null Octets fails on getString before any state changes.
	 */
	@Override
	public void setPlatformsnOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPlatformsn(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPlattype(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "plattype") {
			protected Log create() {
				return new LogString(this, plattype) {
					public void rollback() { plattype = _xdb_saved; }
				};
			}
		});
		plattype = _v_;
	}

	@Override
	public void setPlattypeOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPlattype(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPlatformuid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "platformuid") {
			protected Log create() {
				return new LogString(this, platformuid) {
					public void rollback() { platformuid = _xdb_saved; }
				};
			}
		});
		platformuid = _v_;
	}

	@Override
	public void setPlatformuidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPlatformuid(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same logged, null-rejecting pattern as the other string setters, here for receipt.
	 */
	@Override
	public void setReceipt(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "receipt") {
			protected Log create() {
				return new LogString(this, receipt) {
					public void rollback() { receipt = _xdb_saved; }
				};
			}
		});
		receipt = _v_;
	}

	@Override
	public void setReceiptOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setReceipt(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setTranscationid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "transcationid") {
			protected Log create() {
				return new LogString(this, transcationid) {
					public void rollback() { transcationid = _xdb_saved; }
				};
			}
		});
		transcationid = _v_;
	}

	@Override
	public void setTranscationidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setTranscationid(_v_.getString("UTF-16LE"));
	}

	/**
	 * Uses LogLong so the full 64-bit old roleid is saved for rollback.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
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
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, num) {
					public void rollback() { num = _xdb_saved; }
				};
			}
		});
		num = _v_;
	}

	@Override
	public void setGoodid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "goodid") {
			protected Log create() {
				return new LogInt(this, goodid) {
					public void rollback() { goodid = _xdb_saved; }
				};
			}
		});
		goodid = _v_;
	}

	@Override
	public void setGoodnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "goodnum") {
			protected Log create() {
				return new LogInt(this, goodnum) {
					public void rollback() { goodnum = _xdb_saved; }
				};
			}
		});
		goodnum = _v_;
	}

	/**
	 * createtime is also a long and is logged with LogLong for the same reason.
	 */
	@Override
	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createtime") {
			protected Log create() {
				return new LogLong(this, createtime) {
					public void rollback() { createtime = _xdb_saved; }
				};
			}
		});
		createtime = _v_;
	}

	@Override
	public void setUserid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "userid") {
			protected Log create() {
				return new LogInt(this, userid) {
					public void rollback() { userid = _xdb_saved; }
				};
			}
		});
		userid = _v_;
	}

	/**
	 * Logged like every other setter. A rollback returns retrytimes to its value before this call,
	 * not to the default of 10.
	 */
	@Override
	public void setRetrytimes(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "retrytimes") {
			protected Log create() {
				return new LogInt(this, retrytimes) {
					public void rollback() { retrytimes = _xdb_saved; }
				};
			}
		});
		retrytimes = _v_;
	}

	@Override
	public void setExtinfo(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "extinfo") {
			protected Log create() {
				return new LogString(this, extinfo) {
					public void rollback() { extinfo = _xdb_saved; }
				};
			}
		});
		extinfo = _v_;
	}

	/**
	 * Routes through setExtinfo after UTF-16LE decoding, as the other Octets setters do.
	 */
	@Override
	public void setExtinfoOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setExtinfo(_v_.getString("UTF-16LE"));
	}

	/**
	 * A Const view is unwrapped, so a bean and a view of an equal bean compare equal. A Data is
	 * never equal to a bean. Strings are compared with equals and numbers with !=.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeOrder _o_ = null;
		if (_o1_ instanceof ChargeOrder) _o_ = (ChargeOrder)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (status != _o_.status) return false;
		if (!platformsn.equals(_o_.platformsn)) return false;
		if (!plattype.equals(_o_.plattype)) return false;
		if (!platformuid.equals(_o_.platformuid)) return false;
		if (!receipt.equals(_o_.receipt)) return false;
		if (!transcationid.equals(_o_.transcationid)) return false;
		if (roleid != _o_.roleid) return false;
		if (num != _o_.num) return false;
		if (goodid != _o_.goodid) return false;
		if (goodnum != _o_.goodnum) return false;
		if (createtime != _o_.createtime) return false;
		if (userid != _o_.userid) return false;
		if (retrytimes != _o_.retrytimes) return false;
		if (!extinfo.equals(_o_.extinfo)) return false;
		return true;
	}

	/**
	 * Sum of every field's value or hash, which keeps it consistent with equals. The longs are
	 * narrowed by +=, which keeps the low 32 bits of the sum. For example, roleid 4294967297 (2^32
	 * + 1) adds 1, the same as roleid 1.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += status;
		_h_ += platformsn.hashCode();
		_h_ += plattype.hashCode();
		_h_ += platformuid.hashCode();
		_h_ += receipt.hashCode();
		_h_ += transcationid.hashCode();
		_h_ += roleid;
		_h_ += num;
		_h_ += goodid;
		_h_ += goodnum;
		_h_ += createtime;
		_h_ += userid;
		_h_ += retrytimes;
		_h_ += extinfo.hashCode();
		return _h_;
	}

	/**
	 * Comma-separated values in marshal order with strings in single quotes. A fresh bean prints
	 * "(0,'','','','','',0,0,0,0,0,0,10,'')".
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append("'").append(platformsn).append("'").append(",");
		_sb_.append("'").append(plattype).append("'").append(",");
		_sb_.append("'").append(platformuid).append("'").append(",");
		_sb_.append("'").append(receipt).append("'").append(",");
		_sb_.append("'").append(transcationid).append("'").append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(num).append(",");
		_sb_.append(goodid).append(",");
		_sb_.append(goodnum).append(",");
		_sb_.append(createtime).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(retrytimes).append(",");
		_sb_.append("'").append(extinfo).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One ListenableChanged per field; each var name matches the LogKey name used by that field's
	 * setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableChanged().setVarName("platformsn"));
		lb.add(new ListenableChanged().setVarName("plattype"));
		lb.add(new ListenableChanged().setVarName("platformuid"));
		lb.add(new ListenableChanged().setVarName("receipt"));
		lb.add(new ListenableChanged().setVarName("transcationid"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("num"));
		lb.add(new ListenableChanged().setVarName("goodid"));
		lb.add(new ListenableChanged().setVarName("goodnum"));
		lb.add(new ListenableChanged().setVarName("createtime"));
		lb.add(new ListenableChanged().setVarName("userid"));
		lb.add(new ListenableChanged().setVarName("retrytimes"));
		lb.add(new ListenableChanged().setVarName("extinfo"));
		return lb;
	}

	/**
	 * Read-only view. Every getter verifies the outer bean and reads its field; every setter
	 * verifies and then throws UnsupportedOperationException.
	 */
	private class Const implements xbean.ChargeOrder {
		ChargeOrder nThis() {
			return ChargeOrder.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ChargeOrder copy() {
			return ChargeOrder.this.copy();
		}

		@Override
		public xbean.ChargeOrder toPoolData() {
			return ChargeOrder.this.toPoolData();
		}

		@Override
		public xbean.ChargeOrder toData() {
			return ChargeOrder.this.toData();
		}

		@Override
		public xbean.ChargeOrder toBean() {
			return ChargeOrder.this.toBean();
		}

		@Override
		public xbean.ChargeOrder toDataIf() {
			return ChargeOrder.this.toDataIf();
		}

		@Override
		public xbean.ChargeOrder toBeanIf() {
			return ChargeOrder.this.toBeanIf();
		}

		@Override
		public int getStatus() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return status;
		}

		@Override
		public String getPlatformsn() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return platformsn;
		}

		/**
		 * The Octets getters call the outer bean's own getter, which verifies again and encodes as
		 * UTF-16LE.
		 */
		@Override
		public Octets getPlatformsnOctets() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return ChargeOrder.this.getPlatformsnOctets();
		}

		@Override
		public String getPlattype() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return plattype;
		}

		@Override
		public Octets getPlattypeOctets() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return ChargeOrder.this.getPlattypeOctets();
		}

		@Override
		public String getPlatformuid() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return platformuid;
		}

		@Override
		public Octets getPlatformuidOctets() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return ChargeOrder.this.getPlatformuidOctets();
		}

		@Override
		public String getReceipt() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return receipt;
		}

		@Override
		public Octets getReceiptOctets() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return ChargeOrder.this.getReceiptOctets();
		}

		@Override
		public String getTranscationid() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return transcationid;
		}

		@Override
		public Octets getTranscationidOctets() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return ChargeOrder.this.getTranscationidOctets();
		}

		@Override
		public long getRoleid() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getNum() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public int getGoodid() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return goodid;
		}

		@Override
		public int getGoodnum() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return goodnum;
		}

		@Override
		public long getCreatetime() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return createtime;
		}

		@Override
		public int getUserid() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return userid;
		}

		@Override
		public int getRetrytimes() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return retrytimes;
		}

		@Override
		public String getExtinfo() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return extinfo;
		}

		@Override
		public Octets getExtinfoOctets() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return ChargeOrder.this.getExtinfoOctets();
		}

		/**
		 * Verification runs before the throw, so an access that fails the check reports that
		 * failure first.
		 */
		@Override
		public void setStatus(int _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformsn(String _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformsnOctets(Octets _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlattype(String _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlattypeOctets(Octets _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformuid(String _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformuidOctets(Octets _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReceipt(String _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReceiptOctets(Octets _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTranscationid(String _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTranscationidOctets(Octets _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNum(int _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGoodid(int _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGoodnum(int _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatetime(long _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUserid(int _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRetrytimes(int _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExtinfo(String _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Like every other setter on the view, this always throws after verification.
		 */
		@Override
		public void setExtinfoOctets(Octets _v_) {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself.
		 */
		public Bean toConst() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeOrder.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChargeOrder.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeOrder.this.marshal(_os_);
		}

		/**
		 * Deserializing into a view is never allowed, even after the outer bean passes
		 * verification.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChargeOrder.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The view reports the outer bean's place in the tree.
		 */
		public Bean xdbParent() { return ChargeOrder.this.xdbParent(); }
		public boolean xdbManaged() { return ChargeOrder.this.xdbManaged(); }
		public String xdbVarname() { return ChargeOrder.this.xdbVarname(); }
		public Long xdbObjId() { return ChargeOrder.this.xdbObjId(); }

		/**
		 * Delegates to the outer bean, so a view equals the bean and any other view of an equal
		 * bean.
		 */
		@Override
		public boolean equals(Object obj) {
			return ChargeOrder.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeOrder.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeOrder.this.toString();
		}
	}

	/**
	 * Detached copy: setters assign directly with no logging or verification. String setters still
	 * reject null, because equals and hashCode need non-null strings.
	 */
	public static class Data implements xbean.ChargeOrder {
		protected int status;
		protected String platformsn;
		protected String plattype;
		protected String platformuid;
		protected String receipt;
		protected String transcationid;
		protected long roleid;
		protected int num;
		protected int goodid;
		protected int goodnum;
		protected long createtime;
		protected int userid;
		protected int retrytimes;
		protected String extinfo;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Same defaults as the managed bean, including retrytimes at 10. This keeps unmarshal
		 * results the same whichever form reads the stream.
		 */
		public Data() {
			platformsn = "";
			plattype = "";
			platformuid = "";
			receipt = "";
			transcationid = "";
			retrytimes = 10;
			extinfo = "";
		}

		/**
		 * Package-private conversion constructor that copies all fields from the given form.
		 */
		Data(xbean.ChargeOrder _o1_) {
			if (_o1_ instanceof ChargeOrder) assign((ChargeOrder)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * No verification of the source bean happens here; callers such as toData verify before
		 * constructing.
		 */
		private void assign(ChargeOrder _o_) {
			status = _o_.status;
			platformsn = _o_.platformsn;
			plattype = _o_.plattype;
			platformuid = _o_.platformuid;
			receipt = _o_.receipt;
			transcationid = _o_.transcationid;
			roleid = _o_.roleid;
			num = _o_.num;
			goodid = _o_.goodid;
			goodnum = _o_.goodnum;
			createtime = _o_.createtime;
			userid = _o_.userid;
			retrytimes = _o_.retrytimes;
			extinfo = _o_.extinfo;
		}

		private void assign(Data _o_) {
			status = _o_.status;
			platformsn = _o_.platformsn;
			plattype = _o_.plattype;
			platformuid = _o_.platformuid;
			receipt = _o_.receipt;
			transcationid = _o_.transcationid;
			roleid = _o_.roleid;
			num = _o_.num;
			goodid = _o_.goodid;
			goodnum = _o_.goodnum;
			createtime = _o_.createtime;
			userid = _o_.userid;
			retrytimes = _o_.retrytimes;
			extinfo = _o_.extinfo;
		}

		/**
		 * Byte-for-byte the same layout as the managed marshal, so a bean and a Data with equal
		 * fields produce identical streams.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)14);
			_os_.marshal((short)8193);
			_os_.marshal(status);
			_os_.marshal((short)18434);
			_os_.marshal(platformsn, "UTF-16LE");
			_os_.marshal((short)18435);
			_os_.marshal(plattype, "UTF-16LE");
			_os_.marshal((short)18436);
			_os_.marshal(platformuid, "UTF-16LE");
			_os_.marshal((short)18437);
			_os_.marshal(receipt, "UTF-16LE");
			_os_.marshal((short)18438);
			_os_.marshal(transcationid, "UTF-16LE");
			_os_.marshal((short)10247);
			_os_.marshal(roleid);
			_os_.marshal((short)8200);
			_os_.marshal(num);
			_os_.marshal((short)8201);
			_os_.marshal(goodid);
			_os_.marshal((short)8202);
			_os_.marshal(goodnum);
			_os_.marshal((short)10251);
			_os_.marshal(createtime);
			_os_.marshal((short)8204);
			_os_.marshal(userid);
			_os_.marshal((short)8205);
			_os_.marshal(retrytimes);
			_os_.marshal((short)18446);
			_os_.marshal(extinfo, "UTF-16LE");
			return _os_;
		}

		/**
		 * Same tag handling as the managed unmarshal, writing straight into the fields.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					status = _os_.unmarshal_int();
					break;
				}
				case 18434: {
					platformsn = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18435: {
					plattype = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18436: {
					platformuid = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18437: {
					receipt = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18438: {
					transcationid = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10247: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 8200: {
					num = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					goodid = _os_.unmarshal_int();
					break;
				}
				case 8202: {
					goodnum = _os_.unmarshal_int();
					break;
				}
				case 10251: {
					createtime = _os_.unmarshal_long();
					break;
				}
				case 8204: {
					userid = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					retrytimes = _os_.unmarshal_int();
					break;
				}
				case 18446: {
					extinfo = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ChargeOrder copy() {
			// Always a new plain Data, even for a PoolData, because PoolData overrides copy
			// itself.
			return new Data(this);
		}

		@Override
		public xbean.ChargeOrder toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ChargeOrder toData() {
			return new Data(this);
		}

		@Override
		public xbean.ChargeOrder toBean() {
			// Builds a new managed root bean from this copy.
			return new ChargeOrder(this, null, null);
		}

		@Override
		public xbean.ChargeOrder toDataIf() {
			// Already detached, so it returns itself; toData always makes a new copy.
			return this;
		}

		@Override
		public xbean.ChargeOrder toBeanIf() {
			return new ChargeOrder(this, null, null);
		}

		/**
		 * A Data belongs to no tree, so the tree queries and toConst all throw.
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

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getStatus() {
			return status;
		}

		@Override
		public String getPlatformsn() {
			return platformsn;
		}

		/**
		 * Encodes in UTF-16LE, the same as the managed bean.
		 */
		@Override
		public Octets getPlatformsnOctets() {
			return Octets.wrap(getPlatformsn(), "UTF-16LE");
		}

		@Override
		public String getPlattype() {
			return plattype;
		}

		@Override
		public Octets getPlattypeOctets() {
			return Octets.wrap(getPlattype(), "UTF-16LE");
		}

		@Override
		public String getPlatformuid() {
			return platformuid;
		}

		@Override
		public Octets getPlatformuidOctets() {
			return Octets.wrap(getPlatformuid(), "UTF-16LE");
		}

		@Override
		public String getReceipt() {
			return receipt;
		}

		@Override
		public Octets getReceiptOctets() {
			return Octets.wrap(getReceipt(), "UTF-16LE");
		}

		@Override
		public String getTranscationid() {
			return transcationid;
		}

		@Override
		public Octets getTranscationidOctets() {
			return Octets.wrap(getTranscationid(), "UTF-16LE");
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getNum() {
			return num;
		}

		@Override
		public int getGoodid() {
			return goodid;
		}

		@Override
		public int getGoodnum() {
			return goodnum;
		}

		@Override
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public int getUserid() {
			return userid;
		}

		@Override
		public int getRetrytimes() {
			return retrytimes;
		}

		@Override
		public String getExtinfo() {
			return extinfo;
		}

		@Override
		public Octets getExtinfoOctets() {
			return Octets.wrap(getExtinfo(), "UTF-16LE");
		}

		/**
		 * A plain field write with no log, so there is nothing to roll back.
		 */
		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public void setPlatformsn(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			platformsn = _v_;
		}

		/**
		 * Decodes UTF-16LE and goes through setPlatformsn for the null check.
		 */
		@Override
		public void setPlatformsnOctets(Octets _v_) {
			setPlatformsn(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPlattype(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			plattype = _v_;
		}

		@Override
		public void setPlattypeOctets(Octets _v_) {
			setPlattype(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPlatformuid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			platformuid = _v_;
		}

		@Override
		public void setPlatformuidOctets(Octets _v_) {
			setPlatformuid(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setReceipt(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			receipt = _v_;
		}

		@Override
		public void setReceiptOctets(Octets _v_) {
			setReceipt(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setTranscationid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			transcationid = _v_;
		}

		@Override
		public void setTranscationidOctets(Octets _v_) {
			setTranscationid(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}

		@Override
		public void setGoodid(int _v_) {
			goodid = _v_;
		}

		@Override
		public void setGoodnum(int _v_) {
			goodnum = _v_;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public void setUserid(int _v_) {
			userid = _v_;
		}

		/**
		 * No logging here, unlike the managed setRetrytimes.
		 */
		@Override
		public void setRetrytimes(int _v_) {
			retrytimes = _v_;
		}

		@Override
		public void setExtinfo(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			extinfo = _v_;
		}

		@Override
		public void setExtinfoOctets(Octets _v_) {
			setExtinfo(_v_.getString("UTF-16LE"));
		}

		/**
		 * Only another Data, including PoolData, can be equal; a managed bean or view never is.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (status != _o_.status) return false;
				if (!platformsn.equals(_o_.platformsn)) return false;
				if (!plattype.equals(_o_.plattype)) return false;
				if (!platformuid.equals(_o_.platformuid)) return false;
				if (!receipt.equals(_o_.receipt)) return false;
				if (!transcationid.equals(_o_.transcationid)) return false;
				if (roleid != _o_.roleid) return false;
				if (num != _o_.num) return false;
				if (goodid != _o_.goodid) return false;
				if (goodnum != _o_.goodnum) return false;
				if (createtime != _o_.createtime) return false;
				if (userid != _o_.userid) return false;
				if (retrytimes != _o_.retrytimes) return false;
				if (!extinfo.equals(_o_.extinfo)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same sum as the managed hashCode, including the truncation of the long fields.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += status;
			_h_ += platformsn.hashCode();
			_h_ += plattype.hashCode();
			_h_ += platformuid.hashCode();
			_h_ += receipt.hashCode();
			_h_ += transcationid.hashCode();
			_h_ += roleid;
			_h_ += num;
			_h_ += goodid;
			_h_ += goodnum;
			_h_ += createtime;
			_h_ += userid;
			_h_ += retrytimes;
			_h_ += extinfo.hashCode();
			return _h_;
		}

		/**
		 * Same format as the managed toString.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(status).append(",");
			_sb_.append("'").append(platformsn).append("'").append(",");
			_sb_.append("'").append(plattype).append("'").append(",");
			_sb_.append("'").append(platformuid).append("'").append(",");
			_sb_.append("'").append(receipt).append("'").append(",");
			_sb_.append("'").append(transcationid).append("'").append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(num).append(",");
			_sb_.append(goodid).append(",");
			_sb_.append(goodnum).append(",");
			_sb_.append(createtime).append(",");
			_sb_.append(userid).append(",");
			_sb_.append(retrytimes).append(",");
			_sb_.append("'").append(extinfo).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data. Instances are taken from dataPool and filled by assign, which overwrites all
	 * fourteen fields.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChargeOrder> dataPool = new BeanPool<xbean.ChargeOrder>() {
			protected xbean.ChargeOrder newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the source into it; a Const is unwrapped
		 * first. When a transaction is current, the instance is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.ChargeOrder bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ChargeOrder) data.assign((ChargeOrder)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Only the strings go back to "". Numeric fields keep stale values until the next assign
		 * overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			platformsn = "";
			plattype = "";
			platformuid = "";
			receipt = "";
			transcationid = "";
			extinfo = "";
		}

		/**
		 * Copies every field, so nothing from an earlier use survives the refill.
		 */
		private void assign(ChargeOrder _o_) {
			status = _o_.status;
			platformsn = _o_.platformsn;
			plattype = _o_.plattype;
			platformuid = _o_.platformuid;
			receipt = _o_.receipt;
			transcationid = _o_.transcationid;
			roleid = _o_.roleid;
			num = _o_.num;
			goodid = _o_.goodid;
			goodnum = _o_.goodnum;
			createtime = _o_.createtime;
			userid = _o_.userid;
			retrytimes = _o_.retrytimes;
			extinfo = _o_.extinfo;
		}

		private void assign(Data _o_) {
			status = _o_.status;
			platformsn = _o_.platformsn;
			plattype = _o_.plattype;
			platformuid = _o_.platformuid;
			receipt = _o_.receipt;
			transcationid = _o_.transcationid;
			roleid = _o_.roleid;
			num = _o_.num;
			goodid = _o_.goodid;
			goodnum = _o_.goodnum;
			createtime = _o_.createtime;
			userid = _o_.userid;
			retrytimes = _o_.retrytimes;
			extinfo = _o_.extinfo;
		}

		@Override
		public xbean.ChargeOrder copy() {
			return newData(this);
		}
	}
}
