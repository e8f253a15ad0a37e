/*
 * Sends a message notice to a role, using Message.psendMsgNotify inside a current xdb Transaction
 * and Message.sendMsgNotify otherwise.
 */
package ares.logic.friends;

import ares.logic.msg.Message;

import java.util.List;

import xdb.Transaction;

public class MessageSender {
    public static void sendMessageToRole(long roleId, int msgId, List<String> parameters) {
        if (Transaction.current() != null) {
            Message.psendMsgNotify(roleId, msgId, parameters);
        } else {
            Message.sendMsgNotify(roleId, msgId, parameters);
        }
    }
}
