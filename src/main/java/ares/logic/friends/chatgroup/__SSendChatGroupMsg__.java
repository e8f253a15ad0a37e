/*
 * Empty abstract xio.Protocol base that SSendChatGroupMsg extends; adds nothing.
 */
package ares.logic.friends.chatgroup;

import xio.Protocol;

abstract class __SSendChatGroupMsg__ extends Protocol
{
}
