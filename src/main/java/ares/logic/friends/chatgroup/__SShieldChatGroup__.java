/*
 * Empty abstract xio.Protocol base that SShieldChatGroup extends; adds nothing.
 */
package ares.logic.friends.chatgroup;

import xio.Protocol;

abstract class __SShieldChatGroup__ extends Protocol
{
}
