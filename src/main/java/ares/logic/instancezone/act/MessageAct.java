/*
 * Act that sends the message given by the "msgid" parameter to the acting role.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;
import ares.logic.msg.Message;

import java.util.Map;

import xdb.Transaction;

public class MessageAct extends ServiceAct
{
	public final int	messageId;

	public MessageAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// A missing "msgid" throws NullPointerException on unboxing.
		messageId = (Integer) params.get("msgid");
	}

	@Override
	public int getType()
	{
		return 1;
	}

	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		Integer npcbaseId = (Integer) this.getParams().get("npcid");
		if (npcbaseId == null)
			npcbaseId = -1;
		// Outside a transaction the notice goes out at once; inside one it waits for commit, so a
		// rollback does not send it.
		if (Transaction.current() == null) // 是否已经在事务中了
			Message.sendMsgNotify(roleId, messageId, 0, null);
		else
			Message.psendMsgNotifyWhileCommit(roleId, messageId, 0, null);
		return true;
	}

}
