/*
 * Carries a GM command line from the client to the server and runs it there. The link layer fills
 * command from one UTF-16LE string. process then finds the sender's role in the online table and
 * passes the account id, role id, link session and text to GMInteface.execCommand with the
 * privilege check on.
 */
package ares.logic.gm;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;
import gnet.link.Onlines;

/**
 * A GM command typed in the client ("//name args"): it runs through GMInteface with the sender's
 * account, role and session, and only for an account with GM privileges.
 */
public class CSendCommand extends __CSendCommand__
{
	public static final int PROTOCOL_TYPE = 4390912;

	public String command;

	protected void process()
	{
		// The context is the link dispatch that delivered this protocol; it supplies the account
		// id and the link session.
		final Dispatch from = (Dispatch) getContext();
		final long roleid = Onlines.getInstance().findRoleid(this);
		GMInteface.execCommand(from.userid, roleid, from.linksid, command, true);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CSendCommand()
	{
		command = "";
	}

	public CSendCommand(String _command_)
	{
		this.command = _command_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// marshal and unmarshal must both use UTF-16LE, since the command is the only field on the
		// wire.
		_os_.marshal(command, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		command = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendCommand) {
			CSendCommand _o_ = (CSendCommand)_o1_;
			if (!command.equals(_o_.command)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += command.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length of the command is printed, not its text; for example "//kick 5" shows as
		// (T8,).
		_sb_.append("T").append(command.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
