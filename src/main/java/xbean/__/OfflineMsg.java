/*
 * Holds a record made of a role id, three strings, a list of raw Octets, a list of ShowInfoBean
 * entries, a send time and two ints, with a tagged binary form. The managed OfflineMsg logs every
 * setter through Logs.logIf so a transaction rollback restores old values, and it exposes its
 * lists through Logs.logList wrappers. Const is a read-only view of one instance, Data is an
 * unlogged copy, and PoolData reuses Data instances from a shared pool. marshal writes a field
 * count and then each field behind a short tag. unmarshal reads tags in any order and hands
 * unknown ones to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Strings are held as Java strings but exchanged as UTF-16LE, both in marshal/unmarshal and
 * through the *Octets accessors.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OfflineMsg extends XBean implements xbean.OfflineMsg {
	protected long roleid;
	// content, checkshiedmsg and url start as "" and their setters reject null. equals, hashCode
	// and toString call methods on them directly and rely on that.
	protected String content;
	// Copies of details share the element Octets objects, because addAll copies references only.
	protected LinkedList<Octets> details;
	// Entries built by assign or unmarshal are ShowInfoBean children whose parent is this bean and
	// whose variable name is "showinfos".
	protected LinkedList<xbean.ShowInfoBean> showinfos;
	protected long sendtime;
	protected String checkshiedmsg;
	protected String url;
	protected int voicetime;
	protected int urltype;

	public void _reset_unsafe_add_() {
	}

	// Empties the strings and lists in place but leaves roleid, sendtime, voicetime and urltype as
	// they are.
	public void _reset_unsafe_() {
		content = "";
		details.clear();
		showinfos.clear();
		checkshiedmsg = "";
		url = "";
	}

	// Sets the non-null defaults the rest of the class relies on; numeric fields start at 0.
	OfflineMsg(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		content = "";
		details = new LinkedList<Octets>();
		showinfos = new LinkedList<xbean.ShowInfoBean>();
		checkshiedmsg = "";
		url = "";
	}

	public OfflineMsg() {
		this(0, null, null);
	}

	public OfflineMsg(OfflineMsg _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three local implementations by concrete type, unwrapping Const to its
	// outer bean first. Any other implementation throws UnsupportedOperationException.
	OfflineMsg(xbean.OfflineMsg _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof OfflineMsg) assign((OfflineMsg)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Copies every field. details gets a new list holding the same Octets objects. Each
	// ShowInfoBean is rebuilt as a child of this bean, so the copy shares no children with the
	// source.
	private void assign(OfflineMsg _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		content = _o_.content;
		details = new LinkedList<Octets>();
		details.addAll(_o_.details);
		showinfos = new LinkedList<xbean.ShowInfoBean>();
		for (xbean.ShowInfoBean _v_ : _o_.showinfos)
			showinfos.add(new ShowInfoBean(_v_, this, "showinfos"));
		sendtime = _o_.sendtime;
		checkshiedmsg = _o_.checkshiedmsg;
		url = _o_.url;
		voicetime = _o_.voicetime;
		urltype = _o_.urltype;
	}

	// Same copy for an unmanaged source; no check runs on a Data.
	private void assign(Data _o_) {
		roleid = _o_.roleid;
		content = _o_.content;
		details = new LinkedList<Octets>();
		details.addAll(_o_.details);
		showinfos = new LinkedList<xbean.ShowInfoBean>();
		for (xbean.ShowInfoBean _v_ : _o_.showinfos)
			showinfos.add(new ShowInfoBean(_v_, this, "showinfos"));
		sendtime = _o_.sendtime;
		checkshiedmsg = _o_.checkshiedmsg;
		url = _o_.url;
		voicetime = _o_.voicetime;
		urltype = _o_.urltype;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count that unmarshal's loop reads back. It must equal the number of tag-value
		// pairs written below (nine), or the reader consumes the wrong number of pairs.
		_os_.marshal((short)9);
		// Each value follows its short tag, which unmarshal switches on. A tag must stay paired
		// with the same field and type on both sides.
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)18434);
		_os_.marshal(content, "UTF-16LE");
		_os_.marshal((short)20483);
		{
			// Each list is built in a separate stream (a compact uint32 count, then each element)
			// and written into the outer stream as one Octets value. unmarshal reads it back with
			// unmarshal_Octets and wraps it. For example, two entries become the count 2 followed
			// by both entries, all inside one nested value.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(details.size());
			for (Octets _v_ : details)
				_os_.marshal(_v_);
			// Restores the caller's stream so that the following tags land in it rather than in
			// the temporary one.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20484);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(showinfos.size());
			for (xbean.ShowInfoBean _v_ : showinfos)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)10245);
		_os_.marshal(sendtime);
		_os_.marshal((short)18438);
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		_os_.marshal((short)18439);
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal((short)8200);
		_os_.marshal(voicetime);
		_os_.marshal((short)8201);
		_os_.marshal(urltype);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count written by marshal, then that many tag-value pairs. Fields missing from
		// the stream keep their current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				content = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 20483: {
				// The nested block is unwrapped into its own stream. Elements are appended without
				// clearing details, so unmarshalling into a non-empty bean adds to the existing
				// list.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					Octets _v_ = _os_.unmarshal_Octets();
					details.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20484: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each element is created as a ShowInfoBean child of this bean before it reads
					// its own fields from the nested stream.
					xbean.ShowInfoBean _v_ = new ShowInfoBean(0, this, "showinfos");
					_v_.unmarshal(_os_);
					showinfos.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10245: {
				sendtime = _os_.unmarshal_long();
				break;
			}
			case 18438: {
				checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18439: {
				url = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8200: {
				voicetime = _os_.unmarshal_int();
				break;
			}
			case 8201: {
				urltype = _os_.unmarshal_int();
				break;
			}
			default:
				// Any other tag goes to XBean.skipUnknownField together with the stream, and the
				// loop moves on to the next pair.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.OfflineMsg copy() {
		_xdb_verify_unsafe_();
		// Full copy with no parent, built by the copying constructor.
		return new OfflineMsg(this);
	}

	@Override
	public xbean.OfflineMsg toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.OfflineMsg toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineMsg toBean() {
		_xdb_verify_unsafe_();
		return new OfflineMsg(this);
	}

	// On the managed bean toDataIf always makes a Data copy, while toBeanIf below returns this
	// bean itself.
	@Override
	public xbean.OfflineMsg toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineMsg toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public String getContent() {
		_xdb_verify_unsafe_();
		return content;
	}

	@Override
	public Octets getContentOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current string as UTF-16LE on every call.
		return Octets.wrap(getContent(), "UTF-16LE");
	}

	@Override
	public List<Octets> getDetails() {
		_xdb_verify_unsafe_();
		// Wraps the live list with Logs.logList under the key "details"; callers reach the list
		// through this wrapper, not the bare field.
		return Logs.logList(new LogKey(this, "details"), details);
	}

	@Override
	public List<Octets> getDetailsAsData() {
		_xdb_verify_unsafe_();
		OfflineMsg _o_ = this;
		List<Octets> details = new LinkedList<Octets>();
		details.addAll(_o_.details);
		return details;
	}

	@Override
	public List<xbean.ShowInfoBean> getShowinfos() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "showinfos"), showinfos);
	}

	@Override
	public List<xbean.ShowInfoBean> getShowinfosAsData() {
		_xdb_verify_unsafe_();
		OfflineMsg _o_ = this;
		List<xbean.ShowInfoBean> showinfos = new LinkedList<xbean.ShowInfoBean>();
		for (xbean.ShowInfoBean _v_ : _o_.showinfos)
			showinfos.add(new ShowInfoBean.Data(_v_));
		return showinfos;
	}

	@Override
	public long getSendtime() {
		_xdb_verify_unsafe_();
		return sendtime;
	}

	@Override
	public String getCheckshiedmsg() {
		_xdb_verify_unsafe_();
		return checkshiedmsg;
	}

	@Override
	public Octets getCheckshiedmsgOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getCheckshiedmsg(), "UTF-16LE");
	}

	@Override
	public String getUrl() {
		_xdb_verify_unsafe_();
		return url;
	}

	@Override
	public Octets getUrlOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getUrl(), "UTF-16LE");
	}

	@Override
	public int getVoicetime() {
		_xdb_verify_unsafe_();
		return voicetime;
	}

	@Override
	public int getUrltype() {
		_xdb_verify_unsafe_();
		return urltype;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// Saves the current roleid in a LogLong before it is overwritten; rollback writes the
		// saved value back.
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
	public void setContent(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before logging, so a failed call leaves neither a log entry nor a
		// change.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "content") {
			protected Log create() {
				return new LogString(this, content) {
					public void rollback() { content = _xdb_saved; }
				};
			}
		});
		content = _v_;
	}

	@Override
	public void setContentOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and goes through setContent, so its null check and logging
		// apply. A null Octets throws NullPointerException at getString.
		setContent(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setSendtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sendtime") {
			protected Log create() {
				return new LogLong(this, sendtime) {
					public void rollback() { sendtime = _xdb_saved; }
				};
			}
		});
		sendtime = _v_;
	}

	@Override
	public void setCheckshiedmsg(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "checkshiedmsg") {
			protected Log create() {
				return new LogString(this, checkshiedmsg) {
					public void rollback() { checkshiedmsg = _xdb_saved; }
				};
			}
		});
		checkshiedmsg = _v_;
	}

	@Override
	public void setCheckshiedmsgOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setCheckshiedmsg(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setUrl(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "url") {
			protected Log create() {
				return new LogString(this, url) {
					public void rollback() { url = _xdb_saved; }
				};
			}
		});
		url = _v_;
	}

	@Override
	public void setUrlOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setUrl(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setVoicetime(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "voicetime") {
			protected Log create() {
				return new LogInt(this, voicetime) {
					public void rollback() { voicetime = _xdb_saved; }
				};
			}
		});
		voicetime = _v_;
	}

	@Override
	public void setUrltype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "urltype") {
			protected Log create() {
				return new LogInt(this, urltype) {
					public void rollback() { urltype = _xdb_saved; }
				};
			}
		});
		urltype = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OfflineMsg _o_ = null;
		// Only an OfflineMsg or a Const view can be equal; a Data with the same values gives
		// false.
		if (_o1_ instanceof OfflineMsg) _o_ = (OfflineMsg)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!content.equals(_o_.content)) return false;
		// Lists compare element by element through LinkedList.equals, which relies on Octets and
		// ShowInfoBean equality.
		if (!details.equals(_o_.details)) return false;
		if (!showinfos.equals(_o_.showinfos)) return false;
		if (sendtime != _o_.sendtime) return false;
		if (!checkshiedmsg.equals(_o_.checkshiedmsg)) return false;
		if (!url.equals(_o_.url)) return false;
		if (voicetime != _o_.voicetime) return false;
		if (urltype != _o_.urltype) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// += with a long operand narrows the sum to its low 32 bits. For example, roleid
		// 4294967301 (2^32 + 5) adds 5. sendtime is folded the same way.
		_h_ += roleid;
		_h_ += content.hashCode();
		_h_ += details.hashCode();
		_h_ += showinfos.hashCode();
		_h_ += sendtime;
		_h_ += checkshiedmsg.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Strings are wrapped in single quotes, and lists print through their own toString.
		_sb_.append("'").append(content).append("'").append(",");
		_sb_.append(details).append(",");
		_sb_.append(showinfos).append(",");
		_sb_.append(sendtime).append(",");
		_sb_.append("'").append(checkshiedmsg).append("'").append(",");
		_sb_.append("'").append(url).append("'").append(",");
		_sb_.append(voicetime).append(",");
		_sb_.append(urltype);
		_sb_.append(")");
		return _sb_.toString();
	}

	// One change-listener entry per field, named like the log keys.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("content"));
		lb.add(new ListenableChanged().setVarName("details"));
		lb.add(new ListenableChanged().setVarName("showinfos"));
		lb.add(new ListenableChanged().setVarName("sendtime"));
		lb.add(new ListenableChanged().setVarName("checkshiedmsg"));
		lb.add(new ListenableChanged().setVarName("url"));
		lb.add(new ListenableChanged().setVarName("voicetime"));
		lb.add(new ListenableChanged().setVarName("urltype"));
		return lb;
	}

	// Read-only view over the outer bean. Getters read the outer fields after its check, lists
	// come back through Consts.constList, and every setter and unmarshal throws after the check.
	private class Const implements xbean.OfflineMsg {
		OfflineMsg nThis() {
			return OfflineMsg.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OfflineMsg copy() {
			return OfflineMsg.this.copy();
		}

		@Override
		public xbean.OfflineMsg toPoolData() {
			return OfflineMsg.this.toPoolData();
		}

		@Override
		public xbean.OfflineMsg toData() {
			return OfflineMsg.this.toData();
		}

		@Override
		public xbean.OfflineMsg toBean() {
			return OfflineMsg.this.toBean();
		}

		@Override
		public xbean.OfflineMsg toDataIf() {
			return OfflineMsg.this.toDataIf();
		}

		@Override
		public xbean.OfflineMsg toBeanIf() {
			return OfflineMsg.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getContent() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return content;
		}

		@Override
		public Octets getContentOctets() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return OfflineMsg.this.getContentOctets();
		}

		@Override
		public List<Octets> getDetails() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return Consts.constList(details);
		}

		@Override
		public List<Octets> getDetailsAsData() {
			OfflineMsg.this._xdb_verify_unsafe_();
			// Unlike getDetails on the view, this copy can be changed freely.
			OfflineMsg _o_ = OfflineMsg.this;
			List<Octets> details = new LinkedList<Octets>();
			details.addAll(_o_.details);
			return details;
		}

		@Override
		public List<xbean.ShowInfoBean> getShowinfos() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return Consts.constList(showinfos);
		}

		@Override
		public List<xbean.ShowInfoBean> getShowinfosAsData() {
			OfflineMsg.this._xdb_verify_unsafe_();
			OfflineMsg _o_ = OfflineMsg.this;
			List<xbean.ShowInfoBean> showinfos = new LinkedList<xbean.ShowInfoBean>();
			for (xbean.ShowInfoBean _v_ : _o_.showinfos)
				showinfos.add(new ShowInfoBean.Data(_v_));
			return showinfos;
		}

		@Override
		public long getSendtime() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return sendtime;
		}

		@Override
		public String getCheckshiedmsg() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return checkshiedmsg;
		}

		@Override
		public Octets getCheckshiedmsgOctets() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return OfflineMsg.this.getCheckshiedmsgOctets();
		}

		@Override
		public String getUrl() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return url;
		}

		@Override
		public Octets getUrlOctets() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return OfflineMsg.this.getUrlOctets();
		}

		@Override
		public int getVoicetime() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return voicetime;
		}

		@Override
		public int getUrltype() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return urltype;
		}

		@Override
		public void setRoleid(long _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContent(String _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContentOctets(Octets _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSendtime(long _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCheckshiedmsg(String _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCheckshiedmsgOctets(Octets _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUrl(String _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUrlOctets(Octets _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setVoicetime(int _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUrltype(int _v_) {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			OfflineMsg.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return OfflineMsg.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// marshal is allowed on the view and writes the outer bean's state.
			return OfflineMsg.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			OfflineMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return OfflineMsg.this.xdbParent(); }
		public boolean xdbManaged() { return OfflineMsg.this.xdbManaged(); }
		public String xdbVarname() { return OfflineMsg.this.xdbVarname(); }
		public Long xdbObjId() { return OfflineMsg.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return OfflineMsg.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OfflineMsg.this.hashCode();
		}

		@Override
		public String toString() {
			return OfflineMsg.this.toString();
		}
	}

	// Same fields and wire format as the bean, but with no logging, parent or check. Setters only
	// guard the strings against null.
	public static class Data implements xbean.OfflineMsg {
		protected long roleid;
		protected String content;
		protected LinkedList<Octets> details;
		protected LinkedList<xbean.ShowInfoBean> showinfos;
		protected long sendtime;
		protected String checkshiedmsg;
		protected String url;
		protected int voicetime;
		protected int urltype;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			content = "";
			details = new LinkedList<Octets>();
			showinfos = new LinkedList<xbean.ShowInfoBean>();
			checkshiedmsg = "";
			url = "";
		}

		/**
		 * Copies by concrete type like the bean constructor, but showinfos entries become
		 * ShowInfoBean.Data instead of managed children.
		 */
		Data(xbean.OfflineMsg _o1_) {
			if (_o1_ instanceof OfflineMsg) assign((OfflineMsg)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OfflineMsg _o_) {
			roleid = _o_.roleid;
			content = _o_.content;
			details = new LinkedList<Octets>();
			details.addAll(_o_.details);
			showinfos = new LinkedList<xbean.ShowInfoBean>();
			for (xbean.ShowInfoBean _v_ : _o_.showinfos)
				showinfos.add(new ShowInfoBean.Data(_v_));
			sendtime = _o_.sendtime;
			checkshiedmsg = _o_.checkshiedmsg;
			url = _o_.url;
			voicetime = _o_.voicetime;
			urltype = _o_.urltype;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			content = _o_.content;
			details = new LinkedList<Octets>();
			details.addAll(_o_.details);
			showinfos = new LinkedList<xbean.ShowInfoBean>();
			for (xbean.ShowInfoBean _v_ : _o_.showinfos)
				showinfos.add(new ShowInfoBean.Data(_v_));
			sendtime = _o_.sendtime;
			checkshiedmsg = _o_.checkshiedmsg;
			url = _o_.url;
			voicetime = _o_.voicetime;
			urltype = _o_.urltype;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same count, tags and order as OfflineMsg.marshal, so a stream written by one can be
			// read by the other.
			_os_.marshal((short)9);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)18434);
			_os_.marshal(content, "UTF-16LE");
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(details.size());
				for (Octets _v_ : details)
					_os_.marshal(_v_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20484);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(showinfos.size());
				for (xbean.ShowInfoBean _v_ : showinfos)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10245);
			_os_.marshal(sendtime);
			_os_.marshal((short)18438);
			_os_.marshal(checkshiedmsg, "UTF-16LE");
			_os_.marshal((short)18439);
			_os_.marshal(url, "UTF-16LE");
			_os_.marshal((short)8200);
			_os_.marshal(voicetime);
			_os_.marshal((short)8201);
			_os_.marshal(urltype);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					content = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 20483: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						Octets _v_ = _os_.unmarshal_Octets();
						details.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20484: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Here elements come from xbean.Pod.newShowInfoBeanData rather than the
						// managed child constructor.
						xbean.ShowInfoBean _v_ = xbean.Pod.newShowInfoBeanData();
						_v_.unmarshal(_os_);
						showinfos.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10245: {
					sendtime = _os_.unmarshal_long();
					break;
				}
				case 18438: {
					checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18439: {
					url = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8200: {
					voicetime = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					urltype = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.OfflineMsg copy() {
			return new Data(this);
		}

		@Override
		public xbean.OfflineMsg toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OfflineMsg toData() {
			return new Data(this);
		}

		@Override
		public xbean.OfflineMsg toBean() {
			// toBean and toBeanIf both build a new managed bean with no parent, while toDataIf
			// returns this unchanged.
			return new OfflineMsg(this, null, null);
		}

		@Override
		public xbean.OfflineMsg toDataIf() {
			return this;
		}

		@Override
		public xbean.OfflineMsg toBeanIf() {
			return new OfflineMsg(this, null, null);
		}

		/**
		 * A Data has no place in a bean tree, so these accessors and toConst always throw.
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public String getContent() {
			return content;
		}

		@Override
		public Octets getContentOctets() {
			return Octets.wrap(getContent(), "UTF-16LE");
		}

		@Override
		public List<Octets> getDetails() {
			// Returns the live list itself; changes go straight into this Data, with no logging.
			return details;
		}

		@Override
		public List<Octets> getDetailsAsData() {
			Data _o_ = this;
			List<Octets> details = new LinkedList<Octets>();
			details.addAll(_o_.details);
			return details;
		}

		@Override
		public List<xbean.ShowInfoBean> getShowinfos() {
			return showinfos;
		}

		@Override
		public List<xbean.ShowInfoBean> getShowinfosAsData() {
			Data _o_ = this;
			List<xbean.ShowInfoBean> showinfos = new LinkedList<xbean.ShowInfoBean>();
			for (xbean.ShowInfoBean _v_ : _o_.showinfos)
				showinfos.add(new ShowInfoBean.Data(_v_));
			return showinfos;
		}

		@Override
		public long getSendtime() {
			return sendtime;
		}

		@Override
		public String getCheckshiedmsg() {
			return checkshiedmsg;
		}

		@Override
		public Octets getCheckshiedmsgOctets() {
			return Octets.wrap(getCheckshiedmsg(), "UTF-16LE");
		}

		@Override
		public String getUrl() {
			return url;
		}

		@Override
		public Octets getUrlOctets() {
			return Octets.wrap(getUrl(), "UTF-16LE");
		}

		@Override
		public int getVoicetime() {
			return voicetime;
		}

		@Override
		public int getUrltype() {
			return urltype;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setContent(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			content = _v_;
		}

		@Override
		public void setContentOctets(Octets _v_) {
			setContent(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setSendtime(long _v_) {
			sendtime = _v_;
		}

		@Override
		public void setCheckshiedmsg(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			checkshiedmsg = _v_;
		}

		@Override
		public void setCheckshiedmsgOctets(Octets _v_) {
			setCheckshiedmsg(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setUrl(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			url = _v_;
		}

		@Override
		public void setUrlOctets(Octets _v_) {
			setUrl(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setVoicetime(int _v_) {
			voicetime = _v_;
		}

		@Override
		public void setUrltype(int _v_) {
			urltype = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equality requires another Data, including PoolData; a managed OfflineMsg with the
			// same values is not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (!content.equals(_o_.content)) return false;
				if (!details.equals(_o_.details)) return false;
				if (!showinfos.equals(_o_.showinfos)) return false;
				if (sendtime != _o_.sendtime) return false;
				if (!checkshiedmsg.equals(_o_.checkshiedmsg)) return false;
				if (!url.equals(_o_.url)) return false;
				if (voicetime != _o_.voicetime) return false;
				if (urltype != _o_.urltype) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += content.hashCode();
			_h_ += details.hashCode();
			_h_ += showinfos.hashCode();
			_h_ += sendtime;
			_h_ += checkshiedmsg.hashCode();
			_h_ += url.hashCode();
			_h_ += voicetime;
			_h_ += urltype;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(content).append("'").append(",");
			_sb_.append(details).append(",");
			_sb_.append(showinfos).append(",");
			_sb_.append(sendtime).append(",");
			_sb_.append("'").append(checkshiedmsg).append("'").append(",");
			_sb_.append("'").append(url).append("'").append(",");
			_sb_.append(voicetime).append(",");
			_sb_.append(urltype);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool whose factory makes a fresh PoolData when it has none to hand out.
		 */
		public static BeanPool<xbean.OfflineMsg> dataPool = new BeanPool<xbean.OfflineMsg>() {
			protected xbean.OfflineMsg newBean() {
				return new PoolData();
			}
		};

		/**
		 * Draws an instance from the pool and overwrites it from the source by concrete type,
		 * unwrapping Const. Inside a transaction it is registered with Procedure.paddData. A null
		 * source throws NullPointerException, and any other implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.OfflineMsg bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof OfflineMsg) data.assign((OfflineMsg)bean);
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
			// Passes this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears strings and lists in place; the numeric fields are overwritten by assign on
			// the next newData.
			content = "";
			details.clear();
			showinfos.clear();
			checkshiedmsg = "";
			url = "";
		}

		/**
		 * Reuses the existing lists by clearing them instead of allocating new ones. Each
		 * ShowInfoBean entry is itself drawn from ShowInfoBean's pool.
		 */
		private void assign(OfflineMsg _o_) {
			roleid = _o_.roleid;
			content = _o_.content;
			details.clear();
			details.addAll(_o_.details);
			showinfos.clear();
			for (xbean.ShowInfoBean _v_ : _o_.showinfos)
				showinfos.add(ShowInfoBean.PoolData.newData(_v_));
			sendtime = _o_.sendtime;
			checkshiedmsg = _o_.checkshiedmsg;
			url = _o_.url;
			voicetime = _o_.voicetime;
			urltype = _o_.urltype;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			content = _o_.content;
			details.clear();
			details.addAll(_o_.details);
			showinfos.clear();
			for (xbean.ShowInfoBean _v_ : _o_.showinfos)
				showinfos.add(ShowInfoBean.PoolData.newData(_v_));
			sendtime = _o_.sendtime;
			checkshiedmsg = _o_.checkshiedmsg;
			url = _o_.url;
			voicetime = _o_.voicetime;
			urltype = _o_.urltype;
		}

		@Override
		public xbean.OfflineMsg copy() {
			// A copy is another pooled instance, not a plain Data.
			return newData(this);
		}
	}
}
